/*
 * Stand-in for the host platform's InteServiceHelper: not the platform's code. Keeps each user's
 * date and time formats, the platform's defaults for a user who set none.
 */
package kd.bos.servicehelper.inte;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.format.FormatObject;

public class InteServiceHelper {

    private static final FormatObject DEFAULT_FORMAT = new FormatObject("yyyy-MM-dd", "HH:mm:ss");
    private static final Map<Long, FormatObject> USER_FORMATS = new ConcurrentHashMap<>();

    private InteServiceHelper() {
    }

    public static FormatObject getUserFormat(long userId) {
        return USER_FORMATS.getOrDefault(userId, DEFAULT_FORMAT);
    }

    public static void setUserFormat(long userId, FormatObject formatObject) {
        USER_FORMATS.put(userId, formatObject);
    }
}
