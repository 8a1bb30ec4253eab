/*
 * Stand-in for the host platform's ILocaleString: not the platform's code. A multi-language text,
 * language code to text.
 */
package kd.bos.dataentity.entity;

import java.util.Map;

public interface ILocaleString extends Map<String, String> {
}
