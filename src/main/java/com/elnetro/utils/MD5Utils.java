/*
 * Computes MD5 digests of strings as hex text and builds file names from them. md5 and md5Hex16
 * each create a fresh MessageDigest, hash UTF-8 bytes and return lowercase hex, 32 and 16
 * characters long. md5Cached reuses one static MessageDigest made in the static initializer and
 * returns uppercase hex of the platform-default encoding. generateFileName builds on md5Cached.
 */
package com.elnetro.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    private static final char[] hexDigits = {'0', '1', '2',
            '3', '4', '5', '6', '7', '8', '9', 'A',
            'B', 'C', 'D', 'E', 'F'};
    /**
     * Shared by md5Cached. It stays null if MD5 is unavailable, and md5Cached then returns null.
     */
    private static MessageDigest md5Digest;

    static {
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static String md5(String source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = md.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Maps a signed byte onto 0 to 255 and pads it to two digits. For example, -1
                // becomes 255, giving "ff", and 10 gives "0a".
                int value = b;
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(value));
            }

            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned on any failure, including a null source, whose NullPointerException is caught
        // above.
        return "";
    }

    /**
     * md5 算法，使用共享的 MessageDigest，输出大写十六进制
     */
    public static String md5Cached(String toEncrypt) {
        if (md5Digest == null) {
            return null;
        }
        try {
            // Uses the platform default charset, so non-ASCII input can hash differently from md5.
            // digest() resets the shared instance for the next call.
            md5Digest.update(toEncrypt.getBytes());
            byte[] encryptedStringBytes = md5Digest.digest();

            int j = encryptedStringBytes.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (byte byte0 : encryptedStringBytes) {
                // The byte is sign-extended before the shift, and the 0x0f mask removes the extra
                // bits. For example, byte 0xAB (-85) yields 'A' and then 'B'.
                str[k++] = hexDigits[byte0 >>> 4 & 0x0f];
                str[k++] = hexDigits[byte0 & 0x0f];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String generateFileName(String ext, String origin) {
        // The current time in milliseconds makes repeated names for the same origin differ. The
        // result is 32 uppercase hex characters plus "." and ext, or "null.jpg" for ext "jpg" when
        // md5Cached returns null.
        return MD5Utils.md5Cached("Android" + System.currentTimeMillis() + origin) + "." + ext;
    }

    public static String md5Hex16(String source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = md.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                int value = b;
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(value));
            }
            // Characters 8 to 23 of the 32-character hex string, which are digest bytes 4 through
            // 11.
            return hex.substring(8, 24); // 取中间16位
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
