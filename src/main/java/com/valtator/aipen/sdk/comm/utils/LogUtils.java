/*
 * Sends SDK log lines to logcat and, separately, appends them to a text file per day on external
 * storage. Each level method writes to logcat only while isDebug is true and then always calls
 * save. save returns at once unless setSaveLogSwitch(true) was called, so the two switches work
 * independently. cleanLogFile removes old day files by comparing their names with a cutoff name,
 * and checkPermission only reports whether the storage permission is granted.
 */
package com.valtator.aipen.sdk.comm.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * SDK log: logcat while isDebug is set, and one file a day (log_yyyyMMdd.txt in CACHE_DIR) while
 * the save switch is on.
 */
public class LogUtils {
    public static final String TAG = "NQPenSDK";
    public static final String CACHE_DIR = FileUtils.CACHE_DIR + "/log";
    public static boolean isDebug = true;
    private static boolean saveLog = false;

    public static void setSaveLogSwitch(boolean save) {
        saveLog = save;
    }

    /** The log files live on external storage, so writing them needs its permission. */
    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
        save("D", tag, msg);
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
        save("I", TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
        save("E", tag, msg);
    }

    /** Deletes the day files older than {@code days} days from today (days is negative). */
    public static void cleanLogFile(int days) {
        Calendar cal = Calendar.getInstance();
        // Adds days to today's date, so -7 gives the day a week back, and Calendar carries the
        // change across month and year ends.
        cal.add(Calendar.DAY_OF_MONTH, days);
        String oldest = "log_" + TimeUtils.convertTime("yyyyMMdd", cal.getTimeInMillis()) + ".txt";
        File[] files = new File(CACHE_DIR).listFiles();
        // listFiles returns null when the folder is missing or can't be read, and then there is
        // nothing to clean.
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            // The names compare as strings; yyyyMMdd is fixed-width with the year first, so string
            // order is day order. The cutoff day's own file is kept, and files not starting with
            // log_ are never touched.
            if (name.startsWith("log_") && name.compareTo(oldest) < 0) {
                f.delete();
            }
        }
    }

    /**
     * static synchronized, so lines from different threads are appended one at a time and don't
     * interleave in the file.
     */
    private static synchronized void save(String level, String tag, String msg) {
        if (!saveLog) {
            return;
        }
        // One Date serves both the file name and the time stamp, so a line always lands in the
        // file of the day its stamp shows.
        Date now = new Date();
        File file = new File(CACHE_DIR, "log_" + TimeUtils.format("yyyyMMdd", now) + ".txt");
        // FileWriter in append mode adds to the day file or creates it, and try-with-resources
        // closes it after each line.
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(TimeUtils.format("HH:mm:ss.SSS", now) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // Uses Log directly rather than e(), which would call save again for its own failure.
            Log.e(TAG, "log file: " + e.getMessage());
        }
    }
}
