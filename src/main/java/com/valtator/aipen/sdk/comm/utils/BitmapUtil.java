package com.valtator.aipen.sdk.comm.utils;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * Writes {@code data} (one grey byte a pixel, top row first) as an 8-bit BMP with a grey
     * palette. Returns false when the file can't be written.
     */
    public static boolean getBmpWith8(byte[] data, String path, int width, int height) {
        // Each BMP row is padded to a multiple of 4 bytes: width 10 gives rowSize 12.
        int rowSize = (width + 3) & ~3;
        // A 14-byte file header, a 40-byte info header and 256 palette entries of 4 bytes make
        // 1078.
        int offset = 14 + 40 + 256 * 4;
        byte[] bmp = new byte[offset + rowSize * height];
        bmp[0] = 'B';
        bmp[1] = 'M';
        putInt(bmp, 2, bmp.length);
        putInt(bmp, 10, offset);
        putInt(bmp, 14, 40);
        putInt(bmp, 18, width);
        // A positive height means the rows are stored bottom-up.
        putInt(bmp, 22, height);
        bmp[26] = 1;
        bmp[28] = 8;
        putInt(bmp, 34, rowSize * height);
        putInt(bmp, 46, 256);
        for (int i = 0; i < 256; i++) {
            int p = 54 + i * 4;
            // Entry i is grey (i, i, i), so each pixel byte is its own grey level.
            bmp[p] = bmp[p + 1] = bmp[p + 2] = (byte) i;
        }
        // BMP rows run bottom-up.
        for (int y = 0; y < height; y++) {
            int src = (height - 1 - y) * width;
            // A row past the end of data stays zero, which is palette entry 0, black.
            if (src + width <= data.length) {
                System.arraycopy(data, src, bmp, offset + y * rowSize, width);
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bmp);
            return true;
        } catch (IOException e) {
            LogUtils.e("getBmpWith8 " + path + ": " + e.getMessage());
            return false;
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
