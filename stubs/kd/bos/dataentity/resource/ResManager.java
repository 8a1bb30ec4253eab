/*
 * Stand-in for the host platform's ResManager: not the platform's code. Gives the text in the
 * default language, which is the text itself.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    private ResManager() {
    }

    public static String loadKDString(String text, String resourceId, String module) {
        return text;
    }
}
