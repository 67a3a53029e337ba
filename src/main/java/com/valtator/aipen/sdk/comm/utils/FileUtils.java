package com.valtator.aipen.sdk.comm.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The SDK's folders on external storage and the file helpers it calls.
 */
public class FileUtils {
    /**
     * Read once when the class loads. The log and image folders are built on this path.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/aipen";
    public static final String CACHE_DIR_IMAGE = CACHE_DIR + "/image";

    /** Creates the file and its folders; returns null when it can't be created. */
    public static File createNewFile(String path) {
        File file = new File(path);
        createDir(file.getParentFile());
        try {
            // A file that already exists counts as created, so a second call returns it rather
            // than null.
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            LogUtils.e("createNewFile " + path + ": " + e.getMessage());
        }
        return null;
    }

    public static boolean createDir(File dir) {
        // Also true when the folder is already there. A null folder, as for a path with no parent,
        // gives false.
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }
}
