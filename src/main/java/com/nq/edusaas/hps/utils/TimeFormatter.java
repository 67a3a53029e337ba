/*
 * Turns a millisecond duration into mm:ss, or hh:mm:ss once it reaches one hour.
 */
package com.nq.edusaas.hps.utils;

public class TimeFormatter {

    /**
     * Sub-second parts are dropped, and zero or negative input gives 00:00. For example, 3,725,000
     * ms is 3725 s, which gives 1 hour, 2 minutes and 5 s, so the result is 01:02:05; 65,000 ms
     * gives 01:05.
     */
    public static String formatDuration(long millis)
    {
        String strDuration = "00:00";
        long seconds = millis / 1000L;
        if (seconds <= 0L) {
            return strDuration;
        }
        long hour = seconds / 3600L;
        if (hour > 0L) {
            seconds -= hour * 3600L;
        }
        long minute = seconds / 60L;
        if (minute > 0L) {
            seconds -= minute * 60L;
        }
        String m = minute >= 10L ? minute + "" : "0" + minute;
        String s = seconds >= 10L ? seconds + "" : "0" + seconds;
        if (hour <= 0L) {
            return m + ":" + s;
        }
        return hour >= 10L ? hour + ":" + m + ":" + s : "0" + hour + ":" + m + ":" + s;
    }
}
