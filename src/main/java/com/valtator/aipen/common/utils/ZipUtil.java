/*
 * Extracts each entry of a zip archive under targetDir, placing it at the entry's path relative to
 * that folder. It creates folders as needed and copies file contents through an 8 KB buffer. The
 * archive and each stream are closed on return or on error. An IOException from any entry stops
 * the loop, and files already written stay on disk.
 */
package com.valtator.aipen.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a zip file into a folder, keeping the entries' paths.
 */
public class ZipUtil {

    public static void unzip(String zipPath, String targetDir) throws IOException {
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file entry may come before its folder entry, or have no folder entry at all,
                // so its parent folders are made here.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
