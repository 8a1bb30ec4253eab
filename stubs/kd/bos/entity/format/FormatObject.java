/*
 * Stand-in for the host platform's FormatObject: not the platform's code. A user's date and time
 * format patterns.
 */
package kd.bos.entity.format;

public class FormatObject {

    private final String datePattern;
    private final String timePattern;

    public FormatObject(String datePattern, String timePattern) {
        this.datePattern = datePattern;
        this.timePattern = timePattern;
    }

    public String getDatePattern() {
        return datePattern;
    }

    public String getTimePattern() {
        return timePattern;
    }
}
