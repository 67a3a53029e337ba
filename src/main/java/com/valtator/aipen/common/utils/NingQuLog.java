package com.valtator.aipen.common.utils;

import android.util.Log;

/**
 * Log lines under the app's own tag when the caller names none.
 */
public class NingQuLog {

    /**
     * Used only by debug(); info() takes the caller's tag.
     */
    private static final String TAG = "NingQu";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
