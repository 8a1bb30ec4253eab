/*
 * Stand-in for the host platform's FormatTypes: not the platform's code. The kinds of format.
 */
package kd.bos.entity.format;

public enum FormatTypes {
    Date,
    Time
}
