package kd.opmc.pbs.common.constants;

/**
 * 绩效参数配置常量
 */
public interface PerfParamConfigConstants {
    /**
     * 绩效维护参数
     */
    String MAINTAIN_PARAM = "maintainparam";

    /**
     * 是否开启业绩实际值汇总
     */
    String IS_OPEN_PERF_SUM = "isopenperfsum";
}
