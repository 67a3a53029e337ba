/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lower-case hex
 * characters.
 */
package nq.com.ahlibrary.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a UTF-8 string, as 32 lower-case hex digits; used for the request signs.
 */
public class MD5 {

    public static String getMD5(String source) throws UnsupportedEncodingException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this case becomes an unchecked error
            // instead of a declared one.
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest(source.getBytes("UTF-8"))) {
            // %02x keeps the leading zero, so byte 0x0a gives "0a" and the result stays 32
            // characters long.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
