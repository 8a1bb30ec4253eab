package kd.opmc.pbs.common.constants;

/**
 * @description: 基础资料引用数据合法性校验配置常量
 */
public interface OpmcDataRefValidationCfgConstants {
    /**
     * 实体
     */
    String ENTITY = "pbs_datarefvalidcfg";
    /**
     * 对象实体
     */
    String OBJECT_ENTITY = "entity";
    /**
     * 引用实体
     */
    String REFERENCE_ENTITY = "refentity";
    /**
     * 引用实体属性
     */
    String REFERENCE_ENTITY_PROPERTY = "refentityprop";
    /**
     * 实体状态属性
     */
    String STATUS_PROPERTY = "statusprop";
    /**
     * 状态值
     */
    String STATUS_VALUE = "statusvalue";
    /**
     * 是否生效
     */
    String ISVALID = "isvalid";
    /**
     * 描述
     */
    String DESCRIPTION = "description";
}
