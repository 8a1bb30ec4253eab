/*
 * Tests the workflow cache. Each structure is kept as text in the pbs_workflow_cache region under
 * WF: followed by its id. Beside these entries sit a tracker entry listing the ids, separated by
 * commas, and one holding the total size. Entries are put, overwritten, read and removed by id. At
 * 1000 entries the least recently used one is evicted, and reading an entry counts as using it. An
 * entry that has vanished from the region is dropped from the tracker on the next put, and the
 * size is recomputed.
 */
package kd.opmc.pbs.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.dataentity.entity.DynamicObject;
import org.junit.jupiter.api.Test;

class WorkflowCacheServiceTest {

    /**
     * Opens the same region the service uses, through the same module-qualified key, so the tests
     * can read and change the raw entries behind the service.
     */
    private static final DistributeSessionlessCache REGION = CacheFactory.getCommonCacheFactory()
            .getDistributeSessionlessCache(OpmcCacheUtils.getPBSCacheKey("pbs_workflow_cache"));

    /**
     * Builds a workflow with the given name and one node under key 1 named name + " node", so a
     * read-back can be checked at both levels.
     */
    private static CommonWorkflowCacheBo structure(String name) {
        DynamicObject workflow = new DynamicObject("pbs_workflow");
        workflow.set("name", name);
        DynamicObject node = new DynamicObject("pbs_flownodedef");
        node.set("name", name + " node");
        CommonWorkflowCacheBo cacheBo = new CommonWorkflowCacheBo();
        cacheBo.setWorkflow(workflow);
        cacheBo.setFlowNodeDefMap(Collections.singletonMap(1L, node));
        return cacheBo;
    }

    private static String workflowName(Long id) {
        CommonWorkflowCacheBo cached = WorkflowCacheService.get(id);
        // A missing entry gives null, so this returns null instead of failing on getWorkflow.
        return cached == null ? null : cached.getWorkflow().getString("name");
    }

    /**
     * Splits the tracker entry on commas into ids; this expects the entry to exist.
     */
    private static List<Long> trackedIds() {
        return Arrays.stream(((String) REGION.get("_WF_TRACKER_KEYS_")).split(","))
                .map(Long::valueOf).collect(Collectors.toList());
    }

    @Test
    void putGetOverwriteRemove() {
        WorkflowCacheService.put(1L, structure("first"));
        assertEquals("first", workflowName(1L));
        assertEquals("first node", WorkflowCacheService.get(1L).getFlowNodeDefMap().get(1L).getString("name"));
        assertNotNull(REGION.get("WF:1"));

        WorkflowCacheService.put(1L, structure("second"));
        assertEquals("second", workflowName(1L));

        WorkflowCacheService.remove(1L);
        assertNull(WorkflowCacheService.get(1L));
        assertNull(WorkflowCacheService.get(null));
        assertNull(WorkflowCacheService.get(2L));
    }

    @Test
    void leastRecentlyUsedEntryIsEvictedAtTheCap() {
        // Ids 1001 to 2000 fill the cache to its cap of 1000, and then reading 1001 makes it the
        // most recently used, which leaves 1002 the oldest.
        for (long id = 1001; id <= 2000; id++) {
            WorkflowCacheService.put(id, structure("w" + id));
        }
        assertEquals("w1001", workflowName(1001L));

        // One more put goes over the cap, so 1002 is evicted and the tracker still lists 1000 ids.
        WorkflowCacheService.put(2001L, structure("w2001"));

        assertNull(workflowName(1002L));
        assertEquals("w1001", workflowName(1001L));
        assertEquals("w2001", workflowName(2001L));
        assertEquals(1000, trackedIds().size());
    }

    @Test
    void goneEntryIsPrunedAndSizeCorrected() {
        WorkflowCacheService.put(3001L, structure("gone"));
        WorkflowCacheService.put(3002L, structure("live"));
        // Removing the raw entry behind the service leaves 3001 in the tracker until the next put
        // finds it gone.
        REGION.remove("WF:3001");

        WorkflowCacheService.put(3003L, structure("new"));

        List<Long> ids = trackedIds();
        assertFalse(ids.contains(3001L));
        // The expected size is the sum of the text lengths of every tracked id's entry, which
        // includes any entries from other tests, since the region is static and shared.
        long liveSize = ids.stream().mapToLong(id -> ((String) REGION.get("WF:" + id)).length()).sum();
        assertEquals(String.valueOf(liveSize), REGION.get("_WF_TRACKER_SIZE_"));
    }
}
