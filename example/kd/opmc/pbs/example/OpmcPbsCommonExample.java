/*
 * A short example of what a caller of the library does, run on the platform stand-ins of stubs/.
 */
package kd.opmc.pbs.example;

import java.util.HashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DataStore;
import kd.bos.entity.operate.result.OperationResult;
import kd.opmc.pbs.common.utils.CommonWorkflowCacheBo;
import kd.opmc.pbs.common.utils.OperationServiceUtil;
import kd.opmc.pbs.common.utils.OpmcDataValidationMessageBuilder;
import kd.opmc.pbs.common.utils.WorkflowCacheService;

/**
 * Runs three calls of the library, one after another, on the in-memory platform: a round trip
 * through the workflow cache, a save of two records, and the building of a validation message.
 */
public class OpmcPbsCommonExample {

    public static void main(String[] args) {
        // The form metadata row must be saved before the save further down, because the operation
        // takes the app number of the saved records' entity, epa here, from the bos_formmeta row
        // whose number is that entity name.
        DynamicObject form = new DynamicObject("bos_formmeta");
        form.set("number", "epa_activity");
        form.set("appnumber", "epa");
        DataStore.save(form);

        DynamicObject workflow = new DynamicObject("pbs_workflow");
        workflow.set("name", "年度考核审批");
        CommonWorkflowCacheBo cacheBo = new CommonWorkflowCacheBo();
        cacheBo.setWorkflow(workflow);
        // An empty node map is enough here, since only the workflow's name is read back.
        cacheBo.setFlowNodeDefMap(new HashMap<>());
        WorkflowCacheService.put(1001L, cacheBo);
        System.out.println("cached workflow: " + WorkflowCacheService.get(1001L).getWorkflow().getString("name"));

        DynamicObject first = new DynamicObject("epa_activity");
        first.set("id", 1L);
        DynamicObject second = new DynamicObject("epa_activity");
        second.set("id", 2L);
        // Both records belong to epa_activity, the entity registered above, so ids 1 and 2 come
        // back as the success ids.
        OperationResult result = OperationServiceUtil.executeOperate(new DynamicObject[]{first, second}, "save");
        System.out.println("save succeeded: " + result.isSuccess() + ", ids " + result.getSuccessPkIds());

        // Prints the message that names 考核活动 as the entity referencing the data.
        System.out.println(new OpmcDataValidationMessageBuilder().buildMessage("epa_activity"));
    }
}
