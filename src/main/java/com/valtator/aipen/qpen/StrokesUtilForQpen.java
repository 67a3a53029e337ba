package com.valtator.aipen.qpen;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valtator.aipen.qpen.bean.PageStrokesCacheBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a page's stroke file: the JSON of a PageStrokesCacheBean.
 */
public class StrokesUtilForQpen {

    /**
     * Gives null when the file is missing or does not hold a page's strokes.
     */
    public static PageStrokesCacheBean getStrokes(File file) {
        // isFile is false both for a missing path and for a directory.
        if (!file.isFile()) {
            return null;
        }
        // try-with-resources closes the file on every path, and the text is read as UTF-8 whatever
        // the device default.
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, PageStrokesCacheBean.class);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
