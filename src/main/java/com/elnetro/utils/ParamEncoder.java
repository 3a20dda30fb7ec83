/*
 * joinParams joins values with "&" (commons-lang turns null elements into empty text), and
 * encodeBase64 Base64-encodes the UTF-8 bytes of MD5Utils.md5 of that joined string.
 */
package com.elnetro.utils;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

public class ParamEncoder {
    public static String joinParams(Object... params) {
        return StringUtils.join(params, "&");
    }
    public static String encodeBase64(String joinedParams) {
        String md5Signature = MD5Utils.md5(joinedParams);
        Base64 base64 = new Base64();
        return new String(base64.encode(md5Signature.getBytes(StandardCharsets.UTF_8)));
    }
}
