/*
 * Serializable holder for one approval flow's cached data: the approval unit record, the flow
 * definition, and two lookups from id to node definition and to node role definition. It only
 * stores what callers put in. Nothing here loads, checks or links the pieces, so keeping the maps
 * consistent with flowDef is up to the caller.
 */
package kd.opmc.pbs.common.utils;

import java.io.Serializable;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 公共审批流缓存信息
 */

public class CommonWorkflowCacheBo implements Serializable {
    /**
     * Fixed version id, so serialized instances stay compatible while the field layout does not
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 审批单元信息
     */
    private DynamicObject workflow;
    /**
     * 审批流信息
     */
    private DynamicObject flowDef;
    /**
     * 节点信息
     */
    private Map<Long, DynamicObject> flowNodeDefMap;
    /**
     * 节点角色信息
     */
    private Map<Long, DynamicObject> flowRoleDefMap;

    public DynamicObject getWorkflow() {
        return workflow;
    }

    public void setWorkflow(DynamicObject workflow) {
        this.workflow = workflow;
    }

    public DynamicObject getFlowDef() {
        return flowDef;
    }

    public void setFlowDef(DynamicObject flowDef) {
        this.flowDef = flowDef;
    }

    public Map<Long, DynamicObject> getFlowNodeDefMap() {
        return flowNodeDefMap;
    }

    public void setFlowNodeDefMap(Map<Long, DynamicObject> flowNodeDefMap) {
        this.flowNodeDefMap = flowNodeDefMap;
    }

    public Map<Long, DynamicObject> getFlowRoleDefMap() {
        return flowRoleDefMap;
    }

    public void setFlowRoleDefMap(Map<Long, DynamicObject> flowRoleDefMap) {
        this.flowRoleDefMap = flowRoleDefMap;
    }
}
