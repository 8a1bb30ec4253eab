/*
 * Holds constants shared across the performance module: module names, permission item ids, button
 * and field keys of the ownership area, a fixed area id, and a few other keys. Being interface
 * fields they are static and final, and the String and Long values are shared by every class that
 * reads them.
 */
package kd.opmc.pbs.common.constants;

/**
 * Title: 绩效管理中通用常量定义<br>
 * Description: 该类仅仅定义本系统内多处引用的常量<br>
 */
public interface PbsCommonConstants {

    //造型后 模型层
    String OPMC_PBS_FORMPLUGIN = "opmc-pbs-formplugin";
    //造型后 平台层
    String OPMC_PBS_OPPLUGIN = "opmc-pbs-opplugin";
    //造型前 模型层
    String OPMC_PBS_BUSINESS = "opmc-pbs-business";
    //造型前 平台层
    String OPMC_PBS_COMMON = "opmc-pbs-common";

    /**
     * Permission item ids kept as opaque strings; use them exactly as given.
     */
    String PERMITEM_VIEW = "47150e89000000ac";
    String PERMITEM_NEW = "47156aff000000ac";

    /******************************归属态区域*****************************************/
    // 功能按钮-添加字段
    String ADD_FIELD = "addfield";
    /**
     * Move buttons listed next to ADD_FIELD; the entry-level moves follow below.
     */
    String MOVE_TOP = "movetop";
    String MOVE_BOTTOM = "movebottom";
    // 移动到第一组
    String MOVE_ENTRY_UP = "moveentryup";
    // 移动到下一组
    String MOVE_ENTRY_DOWN = "moveentrydown";
    String AREA_CLICK_FIELD = "areaclickfield";
    String SEQ = "seq";
    String AREA_FIELD = "areafield";
    // 自定义字段名称
    String FIELD_CUST_NAME = "fieldcustname";
    // 自定义字段类型
    String CUSTOM_AREA_FIELD_TYPE = "fieldtype";
    // 自定义字段长度
    String FIELD_LENGTH = "fieldlength";
    // 基础资料id
    String F_BASE_DATA_ID = "fbasedataid";
    // 属性类型
    String PROP_TYPE = "proptype";
    String MAX = "max";
    // 是否必填
    String IS_MUST_INPUT = "ismustinput";
    // 域id
    Long AREA_ID = 2066782889013550080L;
    // 边界人员--职员编码
    String AREA_FIELD_NUMBER = "areafield.number";
    // 评估类型
    String EVAL_TYPE = "evaltype";

    // 员工工号
    String EMP_NUMBER = "empnumber";

    // 绩效组织视图
    String PERFORMANCE_ORG_VIEW = "36";

    //从集成平台来的任务(集成平台)
    String IS_FROM_PLATFORM_TASK = "isFromPlatformTask";

}
