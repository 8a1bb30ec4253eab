/*
 * Mutable result holder for batch work. It carries a numeric code and summary text, plus optional
 * collections keyed by record id: processed ids, per-record detail text, per-record result values
 * and nested per-record error messages. Every field starts unset, so callers fill only what they
 * need through the setters and must expect null collections otherwise. The setters store the
 * caller's collection references as given.
 */
package kd.opmc.pbs.common.utils;

import java.util.List;
import java.util.Map;

/**
 * 公共返回结果bo类
 */

public class CommonResultBo {

    /**
     * 结果码
     */
    private int code;

    /**
     * 结果集合
     */
    private List<Long> idList;

    /**
     * 记录执行结果映射
     */
    private Map<Long, String> detailMap;

    /**
     * 记录执行结果映射
     */
    private Map<Long, Long> resultMap;

    /**
     * 错误信息映射
     */
    private Map<Long, Map<Long,String>> erroMsgMap;
    /**
     * 结果描述
     */
    private String sumResult;

    /**
     * Leaves code at 0 and sumResult and every collection null.
     */
    public CommonResultBo(){

    }
    /**
     * Sets only the code and the summary; all collections stay null until a setter fills them.
     */
    public CommonResultBo(int code,String sumResult){
        this.code=code;
        this.sumResult=sumResult;
    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Map<Long, String> getDetailMap() {
        return detailMap;
    }

    public void setDetailMap(Map<Long, String> detailMap) {
        this.detailMap = detailMap;
    }

    public Map<Long, Long> getResultMap() {
        return resultMap;
    }

    public void setResultMap(Map<Long, Long> resultMap) {
        this.resultMap = resultMap;
    }

    public String getSumResult() {
        return sumResult;
    }

    public void setSumResult(String sumResult) {
        this.sumResult = sumResult;
    }

    public Map<Long, Map<Long, String>> getErroMsgMap() {
        return erroMsgMap;
    }

    public void setErroMsgMap(Map<Long, Map<Long, String>> erroMsgMap) {
        this.erroMsgMap = erroMsgMap;
    }
}
