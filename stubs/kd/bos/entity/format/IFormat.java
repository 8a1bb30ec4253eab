/*
 * Stand-in for the host platform's IFormat: not the platform's code. Gives the java.text.Format of
 * one kind for a FormatObject.
 */
package kd.bos.entity.format;

import java.text.Format;

public interface IFormat {

    Format getFormat(FormatObject formatObject);
}
