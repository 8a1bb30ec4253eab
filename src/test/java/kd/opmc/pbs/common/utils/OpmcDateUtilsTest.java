/*
 * Tests the date helpers: formatting with the date and time patterns set for the current user, and
 * finding the first and last second of a day, either a given one or today. Null dates give null.
 */
package kd.opmc.pbs.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import kd.bos.context.RequestContext;
import kd.bos.entity.format.FormatObject;
import kd.bos.servicehelper.inte.InteServiceHelper;
import org.junit.jupiter.api.Test;

class OpmcDateUtilsTest {

    private static final Date AFTERNOON = new GregorianCalendar(2026, Calendar.MARCH, 5, 14, 30, 15).getTime();

    @Test
    void formatsWithTheCurrentUsersSettings() {
        // Both lines are needed, because the format is looked up by the current user's id: user 7
        // gets the patterns, and then 7 is made the current user.
        InteServiceHelper.setUserFormat(7L, new FormatObject("dd/MM/yyyy", "HH:mm"));
        RequestContext.get().setCurrUserId(7L);

        assertEquals("05/03/2026", OpmcDateUtils.formatDateUser(AFTERNOON));
        // The time pattern HH:mm drops the seconds, so 14:30:15 prints as 14:30.
        assertEquals("14:30", OpmcDateUtils.formatTimeUser(AFTERNOON));
    }

    @Test
    void dayBounds() {
        // For 14:30:15, midnight is 00:00:00 and the last second is 23:59:59 of the same day, both
        // with zero milliseconds.
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 5).getTime(), OpmcDateUtils.getMidnight(AFTERNOON));
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 5, 23, 59, 59).getTime(),
                OpmcDateUtils.getLastSecond(AFTERNOON));
        assertNull(OpmcDateUtils.getMidnight(null));
        assertNull(OpmcDateUtils.getLastSecond(null));
        assertEquals(new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime(), OpmcDateUtils.getDefaultBsled());
    }

    @Test
    void todaysBoundsSurroundNow() {
        Date midnight = OpmcDateUtils.getMidnight();
        Date now = new Date();
        assertFalse(now.before(midnight));
        // Today's last second is widened by 1000 ms, because it marks 23:59:59 and now may fall
        // inside that final second.
        assertFalse(now.after(new Date(OpmcDateUtils.getLastSecond().getTime() + 1000)));
    }
}
