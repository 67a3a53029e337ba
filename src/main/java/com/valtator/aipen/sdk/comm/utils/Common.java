package com.valtator.aipen.sdk.comm.utils;

public class Common {
    /** Pen coordinates are in dots of 1/200 inch. */
    public static final float DOTS_PER_INCH = 200f;

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    public static int mm2dot(float mm) {
        // Rounds to the nearest dot. One inch is 25.4 mm, so 10 mm gives 78.74, which rounds to 79
        // dots.
        return Math.round(mm / 25.4f * DOTS_PER_INCH);
    }
}
