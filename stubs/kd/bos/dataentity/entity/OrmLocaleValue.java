/*
 * Stand-in for the host platform's OrmLocaleValue: not the platform's code. The stored form of a
 * multi-language text, language code to text.
 */
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class OrmLocaleValue extends HashMap<String, String> implements ILocaleString {

    private static final long serialVersionUID = 1L;
}
