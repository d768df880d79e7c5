/*
 * Lenient text-to-number conversion in which 0 means both a parsed zero and a failure.
 */
package com.galdalia.libs.math;

/**
 * Decimal parsing of trimmed text. Null, empty or unparsable text gives 0.
 */
public class Convert {
    public static int toInt(String s) {
        return toInt32(s);
    }

    public static int toInt32(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toInt64(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
