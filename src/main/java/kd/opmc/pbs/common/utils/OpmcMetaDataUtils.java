/*
 * Resolves the business application id for an entity number. It tries up to three sources in turn,
 * stops at the first non-empty answer, and returns an empty string when none gives one.
 */
package kd.opmc.pbs.common.utils;

import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;

public class OpmcMetaDataUtils {

    /**
     * First reads the cached perm_bizobjapp row whose bizobj.id equals the entity number. If that
     * gives nothing, it reads bizappid from the cached bos_formmeta row with that number. If that
     * is also empty, it reads the app that bos_devportal_unitrelform links to the form's id.
     */
    public static String getBizAppId(String entityNumber) {
        String bizAppId = "";
        QFilter qFilter = new QFilter("bizobj.id", "=", entityNumber);
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache("perm_bizobjapp", "bizapp.id", new QFilter[]{qFilter});
        if (dynamicObject != null) {
            bizAppId = dynamicObject.getString("bizapp.id");
        }
        if (HRStringUtils.isEmpty(bizAppId)) {
            QFilter[] filterArray = {new QFilter("number", "=", entityNumber)};
            DynamicObject formDynamic = BusinessDataServiceHelper.loadSingleFromCache("bos_formmeta", "id,bizappid", filterArray);
            // With no bos_formmeta row the result stays empty and the third lookup is skipped.
            if (Objects.nonNull(formDynamic)) {
                String formId = formDynamic.getString("id");
                bizAppId = formDynamic.getString("bizappid");
                if (HRStringUtils.isEmpty(bizAppId)) {
                    bizAppId = getAppIdByFormId(formId);
                }

            }
        }

        return bizAppId;
    }

    /**
     * Uses a direct query rather than the cache, and returns the bizapp field of a
     * bos_devportal_unitrelform row whose form equals formId.
     */
    private static String getAppIdByFormId(String formId) {
        QFilter[] filters = {new QFilter("form", "=", formId)};
        DynamicObject unitRelForm = QueryServiceHelper.queryOne("bos_devportal_unitrelform", "bizapp", filters);
        // 表单未关联应用时返回空串
        if (unitRelForm == null) {
            return "";
        }
        return unitRelForm.getString("bizapp");
    }
}
