/*
 * Date helpers built on HRDateTimeUtils. Two format a date with the current user's date or time
 * format settings. Two pairs return the first or last second of a given day or of today, and one
 * returns the timeline's maximum effective end date. The day-boundary methods format the date to
 * yyyy-MM-dd and parse it back with a fixed time appended, so their result depends on how
 * HRDateTimeUtils formats and parses.
 */
package kd.opmc.pbs.common.utils;

import java.text.ParseException;
import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.entity.format.FormatFactory;
import kd.bos.entity.format.FormatObject;
import kd.bos.entity.format.FormatTypes;
import kd.bos.entity.format.IFormat;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.inte.InteServiceHelper;
import kd.hr.hbp.business.service.timeline.util.TimeLineServiceUtil;
import kd.hr.hbp.common.util.HRDateTimeUtils;

public class OpmcDateUtils extends HRDateTimeUtils {
    private static final Log logger = LogFactory.getLog(OpmcDateUtils.class);

    /**
     * The format settings are looked up on every call from the current request's user, so a
     * RequestContext must be present.
     */
    public static String formatTimeUser(Date date) {
        IFormat format = FormatFactory.get(FormatTypes.Time);
        FormatObject formatObject = InteServiceHelper.getUserFormat(RequestContext.get().getCurrUserId());
        return format.getFormat(formatObject).format(date);
    }

    public static String formatDateUser(Date date) {
        IFormat format = FormatFactory.get(FormatTypes.Date);
        FormatObject formatObject = InteServiceHelper.getUserFormat(RequestContext.get().getCurrUserId());
        return format.getFormat(formatObject).format(date);
    }

    public static Date getMidnight() {
        return getMidnight(new Date());
    }
    public static Date getDefaultBsled() {
        return TimeLineServiceUtil.getMaxEffEndDate();
    }
    /**
     * A null date returns null. Otherwise the time of day is dropped by the round trip through the
     * day string, so 14:30 on any day becomes that same day at 00:00:00.
     */
    public static Date getMidnight(Date date) {
        if (date == null) {
            return null;
        } else {
            String dateStr = HRDateTimeUtils.format(date, "yyyy-MM-dd");

            try {
                return HRDateTimeUtils.parseDate(dateStr + " 00:00:00");
            } catch (ParseException parseException) {
                logger.error("parse date error!", parseException);
                throw new KDException(parseException, new ErrorCode(OpmcDateUtils.class.getName(), parseException.getMessage()), new Object[0]);
            }
        }
    }

    public static Date getLastSecond() {
        return getLastSecond(new Date());
    }

    /**
     * Same round trip as getMidnight but with 23:59:59, so any time on a day maps to that day's
     * last whole second. The result has no milliseconds, so a time later than .000 within that
     * final second falls after it.
     */
    public static Date getLastSecond(Date date) {
        if (date == null) {
            return null;
        } else {
            String dateStr = HRDateTimeUtils.format(date, "yyyy-MM-dd");

            try {
                return HRDateTimeUtils.parseDate(dateStr + " 23:59:59");
            } catch (ParseException parseException) {
                logger.error("parse date error!", parseException);
                throw new KDException(parseException, new ErrorCode(OpmcDateUtils.class.getName(), parseException.getMessage()), new Object[0]);
            }
        }
    }
}
