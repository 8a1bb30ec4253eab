/*
 * Tests conversion between the stored and plain forms of a multi-language text. Both directions
 * copy every language present. Writing into an existing stored value changes only the languages in
 * the source and returns that same object. Null input gives null from one method, and from the
 * other a text holding a single space.
 */
package kd.opmc.pbs.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.OrmLocaleValue;
import org.junit.jupiter.api.Test;

class ILocaleStringConverterUtilsTest {

    @Test
    void conversionsCopyEveryLanguage() {
        OrmLocaleValue orm = new OrmLocaleValue();
        orm.put("zh_CN", "考核");
        orm.put("en_US", "Assessment");
        LocaleString expected = new LocaleString();
        expected.setItem("zh_CN", "考核");
        expected.setItem("en_US", "Assessment");

        assertEquals(expected, ILocaleStringConverterUtils.ormLocaleStringToLocaleString(orm));
        assertEquals(expected, ILocaleStringConverterUtils.getLocaleString(orm));
    }

    @Test
    void localeStringIsWrittenIntoTheGivenValue() {
        OrmLocaleValue target = new OrmLocaleValue();
        target.put("zh_TW", "考核");
        target.put("en_US", "old");
        LocaleString source = new LocaleString();
        source.setItem("en_US", "Assessment");

        OrmLocaleValue result = ILocaleStringConverterUtils.localeStringToOrmLocaleString(source, target);

        // The target is filled in place, not replaced, so zh_TW keeps its text while en_US is
        // overwritten.
        assertSame(target, result);
        assertEquals("Assessment", result.get("en_US"));
        assertEquals("考核", result.get("zh_TW"));
    }

    @Test
    void nullInputs() {
        // LocaleString(" ") puts the space under zh_CN, the default language of LocaleString.
        assertEquals(new LocaleString(" "), ILocaleStringConverterUtils.ormLocaleStringToLocaleString(null));
        assertNull(ILocaleStringConverterUtils.getLocaleString(null));
    }
}
