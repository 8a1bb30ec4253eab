/*
 * Static converters between the platform's multi-language text types. Each one copies
 * language-code-to-text entries one by one from the source into the target.
 */
package kd.opmc.pbs.common.utils;

import com.google.common.collect.Maps;

import java.util.Map;

import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.OrmLocaleValue;

public class ILocaleStringConverterUtils {

    private ILocaleStringConverterUtils() {

    }

    /**
     * A null source gives a LocaleString holding a single space, not null, so callers always get
     * an object. Otherwise every language entry is copied into a new LocaleString.
     */
    public static LocaleString ormLocaleStringToLocaleString(ILocaleString iLocaleString) {
        if (iLocaleString == null) {
            return new LocaleString(" ");
        }
        LocaleString result = new LocaleString();
        for (Map.Entry<String, String> entry : iLocaleString.entrySet()) {
            result.setItem(entry.getKey(), entry.getValue());
        }

        return result;
    }

    /**
     * Writes each entry of localeString into the supplied ormLocaleValue, overwriting languages it
     * already holds and keeping the others, then returns that same instance.
     */
    @SuppressWarnings("unchecked")
    public static OrmLocaleValue localeStringToOrmLocaleString(LocaleString localeString, OrmLocaleValue ormLocaleValue) {
        for (Map.Entry<String, String> entry : localeString.entrySet()) {
            ormLocaleValue.put(entry.getKey(), entry.getValue());
        }
        return ormLocaleValue;
    }

    /**
     * Unlike the converter above, a null input returns null here. Entries are gathered into a map
     * sized for 16 languages and turned into a LocaleString via fromMap.
     */
    @SuppressWarnings("unchecked")
    public static LocaleString getLocaleString(OrmLocaleValue value) {
        if (value == null) {
            return null;
        }
        // CHECKSTYLE:OFF
        Map<String, String> map = Maps.newHashMapWithExpectedSize(16);
        // CHECKSTYLE:ON
        for (String loId : value.keySet()) {
            map.put(loId, value.get(loId));
        }
        return LocaleString.fromMap(map);
    }
}
