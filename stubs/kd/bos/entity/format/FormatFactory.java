/*
 * Stand-in for the host platform's FormatFactory: not the platform's code. Formats a date with the
 * FormatObject's date or time pattern.
 */
package kd.bos.entity.format;

import java.text.SimpleDateFormat;

public class FormatFactory {

    private FormatFactory() {
    }

    public static IFormat get(FormatTypes type) {
        return formatObject -> new SimpleDateFormat(
                type == FormatTypes.Date ? formatObject.getDatePattern() : formatObject.getTimePattern());
    }
}
