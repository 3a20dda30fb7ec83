// Part of the stand-in for the app's HTTP backend (see BackendServer): the digests the app's checks compare with.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** MD5 in the forms the app uses (MD5Utils, ParamEncoder). */
final class Md5 {
    private Md5() {
    }

    /** Lower-case hex MD5 of s. */
    static String hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The middle 16 hex digits of the MD5, as the app hashes passwords (MD5Utils.md5Hex16). */
    static String hex16(String s) {
        return hex(s).substring(8, 24);
    }

    /**
     * The app's signature of values (ParamEncoder): the values joined with "&" (null as empty),
     * MD5 in hex, then Base64.
     */
    static String sign(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < values.length; n++) {
            if (n > 0) {
                sb.append('&');
            }
            if (values[n] != null) {
                sb.append(values[n]);
            }
        }
        return Base64.getEncoder().encodeToString(hex(sb.toString()).getBytes(StandardCharsets.UTF_8));
    }
}
