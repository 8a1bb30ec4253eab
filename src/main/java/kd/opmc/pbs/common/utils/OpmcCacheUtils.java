/*
 * Names the cache regions of the performance module: a key is qualified by the module's own name,
 * so its regions do not mix with another app's, and the same key always gives the same name.
 */
package kd.opmc.pbs.common.utils;

import kd.opmc.pbs.common.constants.PbsCommonConstants;

public class OpmcCacheUtils {

    private OpmcCacheUtils() {

    }

    /**
     * 获取绩效模块的缓存区域名，如 pbs_workflow_cache 得到 opmc-pbs-common_pbs_workflow_cache
     */
    public static String getPBSCacheKey(String key) {
        return PbsCommonConstants.OPMC_PBS_COMMON + "_" + key;
    }
}
