/*
 * Defines the field keys of the assessment-cycle form, from the custom-length settings to the
 * instance entry, plus named integer constants. Each value is fixed at compile time and shared by
 * every class that reads it.
 */
package kd.opmc.pbs.common.constants;

/**
 * Title: 绩效考核周期常量定义<br>
 * Description: 该类定义绩效考核周期中使用的常量<br>
 */
public interface PerfCecycleConstants {

    /************************************** 各元数据字段****************************************/

    //自定义周期
    String CUSTOMLENAP = "customlenap";
    //计算周期
    String CYCLELEN = "cyclelen";
    //自定义周期长度
    String CUSTOMLEN = "customlen";
    //自定义周期类型
    String CUSTOMLENTYPE = "customlentype";
    //自然周期结束时间
    String FENDTIME = "fendtime";
    //自然周期开始时间
    String FSTARTTIME = "fstarttime";
    //下次可用时间
    String NEXTAVL = "nextavl";
    //实例开始时间
    String INSSTARTTIME = "insstarttime";
    //实例名称
    String INSNAME = "insname";
    //实例结束时间
    String INSENDTIME = "insendtime";
    //下次可用时间
    String NEXTAVLTIME = "nextavltime";
    //下次开始时间
    String NEXTSTARTTIME = "nextstarttime";
    //实例状态
    String INSSTATUS = "insstatus";
    //计算周期单据体
    String CECYCLE = "cecycle";
    //考核周期实例分录
    String INSCYCLE = "inscycle";
    //实体标识
    String ENTRYENTITY = "entryentity";

    /************************************* 业务常量定义 ****************************************/
    //当前归属周期名称
    String CURRENTSTARTEND = "currentstartend";

    //当前归属自然自然周期ID
    String CECYCLE_ID = "cecycle.id";

    // 整数常量
    int MINUS_ONE = -1;

    /**
     * Each INT_ constant equals the number its name spells, so it can replace a bare literal
     * without changing any result.
     */
    int INT_ZERO = 0;

    int INT_ONE = 1;

    int INT_TWO = 2;

    int INT_THREE = 3;

    int INT_FOUR = 4;

    int INT_FIVE = 5;

    int INT_SIX = 6;

    int INT_SEVEN = 7;

    int INT_EIGHT = 8;

    int INT_NINE = 9;

    int INT_TEN = 10;

    int INT_ELEVEN = 11;

    int INT_TWELVE = 12;

    /**
     * Past twelve the names switch to digits, as in INT_30 and INT_365.
     */
    int INT_30 = 30;

    int INT_365 = 365;

}
