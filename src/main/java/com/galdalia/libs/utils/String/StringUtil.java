/*
 * Null-tolerant emptiness checks for any CharSequence; isNoEmpty is the exact negation of isEmpty.
 */
package com.galdalia.libs.utils.String;

public class StringUtil {
    /**
     * True when s is null or has length 0. Blank text is not empty.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNoEmpty(CharSequence s) {
        return !isEmpty(s);
    }
}
