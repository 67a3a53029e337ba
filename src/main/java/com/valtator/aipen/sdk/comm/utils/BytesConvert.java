package com.valtator.aipen.sdk.comm.utils;

/**
 * Hex text (upper case, no separators) and ASCII conversions of byte arrays.
 */
public class BytesConvert {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        // null gives an empty string, not an exception.
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // & 0x0F drops the sign bits of negative bytes: -1 (0xFF) gives "FF".
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /** Reads pairs of hex digits; an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Takes upper or lower case; a non-hex pair throws NumberFormatException. "0aFF" gives
            // {10, -1}.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** One char per byte, up to the first 0 byte. */
    public static String bytesToAscii(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (b == 0) {
                break;
            }
            // & 0xFF maps bytes 128 to 255 to chars U+0080 to U+00FF instead of negative values.
            sb.append((char) (b & 0xFF));
        }
        return sb.toString();
    }
}
