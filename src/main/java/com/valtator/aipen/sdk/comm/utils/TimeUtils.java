/*
 * Formats times with SimpleDateFormat in Locale.US, using a new formatter on each call because
 * SimpleDateFormat is not thread-safe.
 */
package com.valtator.aipen.sdk.comm.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String convertTime(String pattern, long millis) {
        return format(pattern, new Date(millis));
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
