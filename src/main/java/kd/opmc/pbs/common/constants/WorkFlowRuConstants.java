/*
 * Collects the keys of the performance workflow runtime: entity keys for the process, node, role,
 * task and report tables, field keys, dotted paths into referenced records, flags, and int limits
 * for message-queue batching. All are interface constants, hence public, static and final, so
 * callers share one value with no state or call order to observe. Changing a String or int here
 * reaches callers only after they are recompiled, since compile-time constants are copied into
 * them.
 */
package kd.opmc.pbs.common.constants;

/**
 * Title: 绩效工作流流程实例常量<br>
 * 
 */
public interface WorkFlowRuConstants {
    // 绩效工作流流程实例节点表
    String PBS_FLOW_RU_NODE = "pbs_flowrunode";
    // 绩效工作流流程实例表
    String PBS_FLOW_RU_PROC = "pbs_flowruproc";
    // 绩效工作流流程实例角色表
    String PBS_FLOW_RU_ROLE = "pbs_flowrurole";
    // 绩效工作流流程实例任务表
    String PBS_FLOW_RU_TASK = "pbs_flowrutask";
    // 绩效工作流流程实例任务处理人表
    String PBS_FLOW_RU_TASK_INDENTRY = "pbs_flowrutaskindentry";
    // 绩效工作流流程实例监控报表
    String PBS_FLOWRUMONITORREPORT = "pbs_flowrumonitorreport";
    // 绩效工作流流程实例节点监控报表
    String PBS_FLOWRUNODEMONITOR = "pbs_flowrunodemonitor";
    // 工作流跨节点监控报表
    String PBS_CROSSNODEMONITOR = "pbs_crossnodemonitor";
    // 绩效工作流节点处理明细
    String PBS_FLOW_RU_OP_RECORD = "pbs_flowruoprecord";

    //绩效工作流暂停单
    String PBS_PAUSE_FLOW = "pbs_pauseflow";
    String PAUSE_TYPE = "pausetype";

    //操作类型
    String OP_TYPE = "optype";
    String DESCRIBE = "describe";

    // 节点名称
    String NODE_NAME = "nodename";
    // 是否跨节点
    String IS_CROSS = "iscross";
    // 节点状态
    String NODE_STATUS = "nodestatus";
    // 段落角色类型
    String ROLE_TYPE = "roletype";
    /**
     * Dotted form of REPORT_RU_ROLE_BASE_DATA with .id appended; the next line does the same for
     * the node key.
     */
    String RU_ROLE_BASE_DATA_ID = "rurolebasedata.id";
    String RU_NODE_BASE_DATA_ID = "runodebasedata.id";
    // 角色状态
    String ROLE_STATUS = "rolestatus";
    // 任务处理人
    String TASK_HANDLER = "taskhandler";

    // 角色基础资料
    String REPORT_RU_NODE_BASE_DATA = "runodebasedata";
    String REPORT_RU_ROLE_BASE_DATA = "rurolebasedata";
    String REPORT_RU_TASK_BASE_DATA = "rutaskbasedata";
    String REPORT_RU_COOPTASK_BASE_DATA = "rucooptaskbasedata";

    /**
     * Three spellings of one reference: the bare key, the dotted .id path, and the underscore form
     * flowruproc_id; pick the form the caller's query expects.
     */
    String FLOW_RU_PROC = "flowruproc";
    String FLOW_RU_PROC_ID = "flowruproc.id";
    String FLOW_RUPROC_ID = "flowruproc_id";
    // 流程状态
    String PROC_STATUS = "procstatus";
    // 任务状态
    String TASK_STATUS = "taskstatus";
    // 流转时间
    String UPDATE_STATUS_TIME = "updatestatustime";
    // 耗时
    String NODE_WEIGHT = "nodeweight";
    String ROLE_WEIGHT = "roleweight";
    String HANDLER = "handler";

    // 当前节点
    String CURRENT_NODE = "currentnode";
    /**
     * Paths from CURRENT_NODE to its id and its name.
     */
    String CURRENT_NODE_ID = "currentnode.id";
    String CURRENT_NODE_NAME = "currentnode.name";
    // 年份
    String ASSESS_YEAR = "assessyear";
    // 周期
    String ASSESS_PERIOD = "assessperiod";
    // 绩效活动
    String ACTIVITY = "activity";
    // 组织/职位
    String PERF_ORG = "perforg";

    String ADMIN_ORG = "adminorg";

    // 流程版本
    String FLOW_V = "flowv";
    String INDEX = "index";
    String NODE_NUM = "nodenum";

    // 流程实例节点
    String FLOW_RU_NODE = "flowrunode";
    /**
     * Dotted paths from FLOW_RU_NODE to its id and to its iscrossnode and nodestatus fields, which
     * match ISCROSSNODE and NODE_STATUS.
     */
    String FLOW_RU_NODE_ID = "flowrunode.id";
    String FLOW_RU_NODE_ISCROSSNODE = "flowrunode.iscrossnode";
    String FLOW_RU_NODE_NODE_STATUS = "flowrunode.nodestatus";
    // 流程实例角色
    String FLOW_RU_ROLE = "flowrurole";
    String FLOW_RU_ROLE_ID = "flowrurole.id";
    String FLOW_RU_ROLE_SETNO = "flowrurole.setno";
    /**
     * Walks two references, flowrurole and then roletype, to reach the role type's name.
     */
    String FLOW_RU_ROLE_ROLE_TYPE = "flowrurole.roletype.name";
    /**
     * A camel-case key, unlike the lowercase field keys around it.
     */
    String PK_ID = "pkId";
    //绩效评价对象
    String ACT_EVAL_OBJ = "actevalobj";
    String TASK_ID = "taskId";

    // ========= 定义流程角色 ===============
    String FLOW_DEF_ROLE = "flowdefrole";
    /**
     * Same three forms as the process reference: bare, dotted .id and underscore _id.
     */
    String FLOW_DEF_ROLE_ID = "flowdefrole.id";
    String FLOWDEF_ROLE_ID = "flowdefrole_id";
    // 是否流出
    String FLOWDEF_ROLE_OUTFLOW = "flowdefrole.outflow";
    // 流入角色最低要求人数
    String FLOWDEF_ROLE_MINNUM = "flowdefrole.minnum";
    // 移动对象的类型
    String REF_OBJ_TYPE = "refobjtype";
    // 定义流程
    String DEF_PROC = "defproc";
    // 主要流程
    String MAJOR_PROC = "majorproc";
    // 主要节点
    String MAJOR_NODE = "majornode";
    // 开始时间
    String START_TIME = "starttime";
    // 是否替换处理人
    String IS_REPLACE = "isreplace";
    // 是否删除运维数据
    String IS_DELETE_OP = "isdeleteop";
    // 是否已回滚
    String IS_ROLLBACKED = "isrollbacked";
    // 是否自动挂起
    String IS_HANDLER_EMPTY = "ishandlerempty";
    // 移动对象类型
    String MO_OBJ_TYPE = "moobjtype";
    // 移动对象名称
    String MO_OBJ_NAME = "moobjname";
    // 暂停的流程实例id
    String PROC_RU_ID = "PROC_RU_ID";
    // 暂停的节点实例id
    String NODE_RU_ID = "NODE_RU_ID";
    // 绩效活动名称
    String ACTIVITY_NAME = "activityname";
    // 绩效评价对象名称
    String ACT_EAV_OBJ_NAME = "acteavobjname";
    // 绩效评价对象单据编号
    String ACT_EVA_OBJ_BILLNO = "acteavobjbillno";
    // 流程名称
    String PROC_NAME = "procname";

    String FLOWNODE_DEF = "flownodedef";
    //设置方式
    String SETTING_MODE = "settingmode";
    //是否已设置处理人
    String IS_SETHANDLER = "issethandler";

    String TURNOVERSORT="turnoversort";

    String ROLLBACK_NODE = "rollbackNode";

    String REASON = "reason";
    String BILLNO = "billno";
    String MODIFYER = "modifyer";
    String REMARK = "remark";
    String DESCRIPTION = "description";
    /**
     * Entity key of the batch-task map; unlike its neighbours it names an entity, not a field.
     */
    String PBS_BATCHTASKMAP = "pbs_batchtaskmap";
    //是否跨节点
    String ISCROSSNODE = "iscrossnode";
    String ISCROSSROLE = "iscrossrole";
    String ISCROSSEVALUATE = "iscrossevaluate";
    String CROSSROLESET = "crossroleset";
    String CROSSROLESET_ID = "crossroleset.id";
    String SETNO = "setno";
    String RUTASK = "rutask";
    String INDICATOR = "indicator";
    String AREAREG = "areareg";
    /**
     * Same string as PerfCecycleConstants.ENTRYENTITY and NordisRuleConstants.ENTRY_ENTITY.
     */
    String ENTRYENTITY = "entryentity";
    /**
     * hosttask and its dotted .id path, following the same pattern as FLOW_RU_PROC.
     */
    String HOSTTASK ="hosttask" ;
    String HOSTTASK_ID = "hosttask.id";
    // 是否为协同任务
    String ISCOTASK = "iscotask";
    // 处理协同
    String ISCOHANDLERDEAL = "iscohandlerdeal";
    //生成预下发任务MQ一次加载角色数
    int PRECREATEINST_MQ_THRESHOD=20;
    //启动预下发mq中预下发单的条数的阈值
    int PRECREATEINST_MQ_PERCOUNT=500;
    //启流程中，启动流程MQ中一次启动流程的条数
    int STARTWORKFLOW_MQ_PERCOUNT=200;
    //启流程中，启动流程MQ中一次加载角色数
    int STARTFLOW_MQ_THRESHOD=5;
    /**
     * Plain int of 500; like the MQ limits above it is inlined into callers.
     */
    int CONCURRENT_QUERY_ROLECOUNT = 500;
    /**
     * Fixed text STARTFLOW, which the name marks as a Redis key prefix.
     */
    String STARTFLOW_REDIS_KEYPRFIX = "STARTFLOW";
    //是否跳过过期
    String IS_SKIPEXPIRED="isskipexpired";
}
