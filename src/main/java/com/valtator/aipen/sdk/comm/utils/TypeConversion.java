/*
 * Hex rendering of bytes, forwarded unchanged to BytesConvert.bytesToHex.
 */
package com.valtator.aipen.sdk.comm.utils;

public class TypeConversion {
    public static String byte2hex(byte[] bytes) {
        return BytesConvert.bytesToHex(bytes);
    }
}
