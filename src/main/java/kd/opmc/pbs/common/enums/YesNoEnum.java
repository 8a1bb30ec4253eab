/*
 * Two-state flag whose keys 0 and 1 are available as an int and, through getKeyStr, as the strings
 * "0" and "1".
 */
package kd.opmc.pbs.common.enums;

/**
 * 布尔枚举
 *
 */
public enum YesNoEnum {
    NO(0),
    YES(1);

    private final int key;

    YesNoEnum(int key) {
        this.key = key;
    }

    public int getKey() {
        return this.key;
    }

    public String getKeyStr() {
        return String.valueOf(this.key);
    }

}
