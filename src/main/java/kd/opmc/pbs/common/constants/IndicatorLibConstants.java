package kd.opmc.pbs.common.constants;

/**
 * Title: 绩效指标库常量<br>
 * 
 */
public interface IndicatorLibConstants {

    // 绩效指标
    String PBS_INDICATOR = "pbs_indicator";
    // 绩效指标库
    String PBS_INDICATORLIB = "pbs_indicatorlib";
    // 绩效指标库监听表单域注册
    String PBS_INDICATORLIBFIELDREG = "pbs_indecatorlibfieldreg";
    // 绩效指标类型
    String PBS_INDICATORTYPE = "pbs_indicatortype";
    // 绩效指标库对应表单元数据注册
    String PBS_INDICATORLIBFORMAP = "pbs_indicatorlibformmap";
    //绩效域注册
    String  PBS_AREAFIELDREG = "pbs_areafieldreg";
}
