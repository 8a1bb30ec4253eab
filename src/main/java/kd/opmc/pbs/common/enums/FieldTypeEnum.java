/*
 * Maps field-type codes, the strings "1" to "15", to enum constants, and turns a stored code back
 * into its constant by a linear scan of values().
 */
package kd.opmc.pbs.common.enums;

import java.util.Arrays;

public enum FieldTypeEnum {
    /**
     * 多语言文本字段
     */
    MuliLangText("1"),
    /**
     * 文本字段
     */
    Text("2"),
    /**
     * 下拉字段
     */
    Combo("3"),
    /**
     * 日期字段
     */
    Date("4"),
    /**
     * 布尔字段
     */
    Boolean("5"),
    /**
     * 浮点数字段
     */
    Decimal("6"),
    /**
     * 长整形字段
     */
    Long("7"),
    /**
     * 整形字段
     */
    Integer("8"),
    /**
     * 基础资料字段
     */
    Basedata("9"),
    /**
     * 附件字段
     */
    Attachment("10"),
    /**
     * 多行文本配置属性
     */
    TextAreaProp("11"),
    /**
     * 多语言文本配置属性
     */
    MuliLangGlTextProp("12"),
    /**
     * 大数据文本配置属性
     */
    LargeTextProp("13"),
    /**
     * 多选下拉配置属性
     */
    MulComboProp("14"),
    /**
     * 日期时间配置属性
     */
    DateTimeProp("15");

    private final String value;

    FieldTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the constant whose code equals the argument, or null when nothing matches. A null or
     * unknown code such as "16" gives null, not an exception, so callers must check the result.
     * Codes are unique, so the first match is the only one.
     */
    public static FieldTypeEnum getFieldPropEnum(String value) {
        return Arrays.stream(values()).filter(e -> e.getValue().equals(value)).findFirst().orElse(null);
    }
}
