// Stand-in for the KQ activation SDK's string helper (utils.StringUtils, not served).
package utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
