/*
 * Gathers the string keys of the grade-rule forms as interface constants, which Java makes public,
 * static and final. They cover the organisation and level settings, the minimum and maximum score
 * and rank fields, the entries and the ratio-rule keys. Code reads them by name instead of
 * repeating literals, and there is no state or call order to keep.
 */
package kd.opmc.pbs.common.constants;

/**
 * Title: 绩效等级规则常量<br>
 *
 *
 */
public interface NordisRuleConstants {
    // ----------业务属性
    // 组织
    String CREATE_ORG = "createorg";
    // 适用绩效等级
    String IND_PERF_LEVEL = "indperflevel";
    // 启用组织相关等级
    String IS_EN_ORG_RELIND_LEVEL = "isenorgrelindlevel";
    // 启用评价等级标准规则
    String IS_ENDEF_LEVEL_RULE = "isendeflevelrule";
    // 默认等级样式
    String DEFAULT_LEVEL_STYLE = "defaultlevelstyle";


    /**
     * Entity key of the grade-rule form itself; the keys below name its fields, tabs and entries.
     */
    String PBS_NORDISRULE = "pbs_nordisrule";
    //评价等级标准规则维护
    String NORDIS_RULE_SET_AP = "nordisrulesetap";

    //控制策略
    String CTRL_STRATEGY = "ctrlstrategy";
    //分数体系
    String SCORE_SYSTEM = "scoresystem";
    //最低等级
    String MIN_SCORE = "minscore";
    String MIN_RANK = "minrank";
    String SCORE_MIN_OPERATION = "scoreminoperation";
    //最低等级-等级
    String RANK_TEXT = "ranktext";
    //最低等级-分数
    String SCORE_TEXT = "scoretext";
    //最高等级-explain
    String SCORE_MAX_OPERATION = "scoremaxoperation";
    //最高等级
    String MAX_SCORE = "maxscore";
    String MAX_RANK = "maxrank";
    String SCORE_DESCRIPTION = "scoredescription";
    //评价字段分组信息
    String ENTRY_FIELD_GROUP_AP = "entryfieldgroupap";
    //二级指标转换
    String LEVEL_CONVERT_ENTRY = "levelconvertentry";
    //组织绩效关联关系
    String ORG_PERF_ENTRY = "orgperfentry";
    //评价等级
    String SCORE_LEVEL = "scorelevel";

    String PBS_RATIORULE = "pbs_ratiorule";

    /**
     * Holds the same string as NORDIS_RULE_SET_AP, so both names resolve to one key.
     */
    String NOR_DIS_RULE_SET_AP = "nordisrulesetap";
    String RATIO_RULE_ENTRY = "ratioruleentry";
    //自定义控制页签
    String CUSTOM_CONTROL_AP = "customcontrolap";

    /**
     * Keys for an expression type with paired number and operator fields, numbered one and two.
     */
    String EXP_TYPE = "exptype";
    String NUM_ONE = "numone";
    String NUM_TWO = "numtwo";
    String OPE_ONE = "opeone";
    String OPE_TWO = "opetwo";
    String ENTRY_ENTITY = "entryentity";
    String LEVEL_NAME = "levelname";

    String PBS_CHECKSUMTIP = "pbs_checksumtip";
}
