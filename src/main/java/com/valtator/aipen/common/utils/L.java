/*
 * Thin wrappers that pass a caller's tag and message to Android Log.
 */
package com.valtator.aipen.common.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class L {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
