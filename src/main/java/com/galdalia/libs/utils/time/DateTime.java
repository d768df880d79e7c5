/*
 * Stores a single millisecond instant and converts between it and text through a fresh
 * SimpleDateFormat per call; the static comparisons just compare those instants, so two values
 * parsed from the same text are equal.
 */
package com.galdalia.libs.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A point in time, read and written as "yyyy-MM-dd HH:mm:ss" in the default time zone.
 */
public class DateTime {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Milliseconds since the epoch.
     */
    private final long time;

    /**
     * Null, empty or unparsable text gives the time 0.
     */
    public DateTime(String s) {
        long t;
        try {
            // Catching Exception rather than only ParseException is what also sends a null s,
            // which makes parse throw, to time 0.
            t = newFormat().parse(s).getTime();
        } catch (Exception e) {
            t = 0;
        }
        time = t;
    }

    public DateTime(Date date) {
        time = date.getTime();
    }

    public static DateTime Now() {
        return new DateTime(new Date());
    }

    /**
     * Never throws: null, empty or unparsable text gives the time 0.
     */
    public static DateTime create(String s) {
        return new DateTime(s);
    }

    public String format() {
        // Seconds are the finest unit written, so format then parse drops milliseconds:
        // 12:00:00.750 comes back as 12:00:00.000.
        return newFormat().format(new Date(time));
    }

    public String formatDateTime() {
        return format();
    }

    /**
     * a is strictly later than b.
     */
    public static boolean after(DateTime a, DateTime b) {
        // Equal instants give false here but true from both Contain methods.
        return a.time > b.time;
    }

    /**
     * a is earlier than or equal to b.
     */
    public static boolean beforeContain(DateTime a, DateTime b) {
        return a.time <= b.time;
    }

    /**
     * a is later than or equal to b.
     */
    public static boolean afterContain(DateTime a, DateTime b) {
        return a.time >= b.time;
    }

    // SimpleDateFormat is not thread-safe, so each call gets its own. Locale.US keeps ASCII digits.
    private static SimpleDateFormat newFormat() {
        return new SimpleDateFormat(PATTERN, Locale.US);
    }
}
