/*
 * Stand-in for the host platform's LocaleString: not the platform's code. A multi-language text,
 * language code to text.
 */
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class LocaleString extends HashMap<String, String> implements ILocaleString {

    private static final long serialVersionUID = 1L;

    /**
     * The language that a text given without one is kept under.
     */
    public static final String DEFAULT_LANGUAGE = "zh_CN";

    public LocaleString() {
    }

    public LocaleString(String text) {
        put(DEFAULT_LANGUAGE, text);
    }

    public void setItem(String language, String text) {
        put(language, text);
    }

    public static LocaleString fromMap(Map<String, String> map) {
        LocaleString result = new LocaleString();
        result.putAll(map);
        return result;
    }
}
