/*
 * Builds the localized error text shown when data cannot be modified because another entity
 * references it. Each instance loads the template and the entity labels through ResManager when it
 * is constructed. It then maps entity numbers such as epa_activity to those labels. buildMessage
 * picks the label for an entity number and puts it into the template's {0} slot.
 */
package kd.opmc.pbs.common.utils;

import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.resource.ResManager;

public class OpmcDataValidationMessageBuilder {

    /**
     * The template has one placeholder, {0}, which is filled with the label of the referencing
     * entity.
     */
    private String MESSAGE_TEMPLATE = ResManager.loadKDString("数据已被“{0}”引用，不支持修改。", "OpmcDataValidationMessageBuilder_0", "opmc-pbs-common");

    private String EPA_PERFORMANCE_RESULT = ResManager.loadKDString("绩效结果", "OpmcDataValidationMessageBuilder_2", "opmc-pbs-common");
    private String PBS_NORDIS_RULE = ResManager.loadKDString("正态分布规则", "OpmcDataValidationMessageBuilder_3", "opmc-pbs-common");
    private String EPA_ASSESS_FORM = ResManager.loadKDString("评估表单", "OpmcDataValidationMessageBuilder_4", "opmc-pbs-common");
    private String EPA_PERF_WORKFLOW = ResManager.loadKDString("绩效工作流管理", "OpmcDataValidationMessageBuilder_5", "opmc-pbs-common");
    private String EPA_CALIB_ACTIVITY = ResManager.loadKDString("校准活动", "OpmcDataValidationMessageBuilder_6", "opmc-pbs-common");
    private String EPA_CALIB_GROUP = ResManager.loadKDString("校准组", "OpmcDataValidationMessageBuilder_7", "opmc-pbs-common");
    private String EPA_ACTEVAL_OBJ = ResManager.loadKDString("评估对象", "OpmcDataValidationMessageBuilder_8", "opmc-pbs-common");
    private String EPA_MP_CALC_ITEM = ResManager.loadKDString("结果汇总", "OpmcDataValidationMessageBuilder_9", "opmc-pbs-common");
    private String EPA_PERF_RESULT_BASE = ResManager.loadKDString("综合绩效结果", "OpmcDataValidationMessageBuilder_10", "opmc-pbs-common");
    private String HBSS_PERF_LEVEL = ResManager.loadKDString("等级规则", "OpmcDataValidationMessageBuilder_11", "opmc-pbs-common");
    private String EPA_EXECUTE_SCHEME = ResManager.loadKDString("考核周期执行计划", "OpmcDataValidationMessageBuilder_12", "opmc-pbs-common");
    private String EPA_ACTIVITY = ResManager.loadKDString("考核活动", "OpmcDataValidationMessageBuilder_13", "opmc-pbs-common");
    private String EPA_ACTIVITY_INTERVIEW = ResManager.loadKDString("面谈活动", "OpmcDataValidationMessageBuilder_14", "opmc-pbs-common");
    private String EPA_INTERACTCONF = ResManager.loadKDString("绩效面谈活动", "OpmcDataValidationMessageBuilder_15", "opmc-pbs-common");


    /**
     * The anonymous subclass's initializer reads the label fields. This works because Java runs
     * field initializers in textual order and every label is declared above. A label declared
     * below this map would still be null here, and ConcurrentHashMap rejects null values with a
     * NullPointerException.
     */
    private Map<String, String> ENTITY_MESSAGE_MAP = new ConcurrentHashMap<String, String>() {
        {
            put("epa_calibactivity", EPA_CALIB_ACTIVITY);
            put("epa_calibgroup", EPA_CALIB_GROUP);
            put("epa_executescheme", EPA_EXECUTE_SCHEME);
            put("epa_activity", EPA_ACTIVITY);
            put("epa_performanceresult", EPA_PERFORMANCE_RESULT);
            put("pbs_nordisrule", PBS_NORDIS_RULE);
            put("epa_assessform", EPA_ASSESS_FORM);
            put("epa_perfworkflow", EPA_PERF_WORKFLOW);
            put("epa_mpcalcitem", EPA_MP_CALC_ITEM);
            put("epa_perfresultbase", EPA_PERF_RESULT_BASE);
            put("hbss_perflevel", HBSS_PERF_LEVEL);
            put("epa_actevalobj", EPA_ACTEVAL_OBJ);
            put("epa_activity_interview", EPA_ACTIVITY_INTERVIEW);
            put("epa_interactconf", EPA_INTERACTCONF);
        }
    };

    /**
     * For epa_activity the result is the template with {0} replaced by the 考核活动 label. An entity
     * number that is not in the map yields a null argument, which MessageFormat renders as the
     * text "null".
     */
    public String buildMessage(String entityName) {
        return MessageFormat.format(MESSAGE_TEMPLATE, ENTITY_MESSAGE_MAP.get(entityName));
    }
}
