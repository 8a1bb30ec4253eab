/*
 * Stand-in for the host platform's TimeLineServiceUtil: not the platform's code. The timeline's
 * maximum effective end date, 9999-12-31.
 */
package kd.hr.hbp.business.service.timeline.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeLineServiceUtil {

    private TimeLineServiceUtil() {
    }

    public static Date getMaxEffEndDate() {
        return new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime();
    }
}
