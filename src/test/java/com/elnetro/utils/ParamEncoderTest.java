/*
 * Plain JUnit test without Robolectric: it checks that joinParams joins its arguments with "&" and
 * that encodeBase64 of the joined text gives one fixed string.
 */
package com.elnetro.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParamEncoderTest {

    @Test
    public void checkSumIsBase64OfTheLowerCaseMd5OfTheJoinedParams() {
        String joined = ParamEncoder.joinParams("key", 7);

        assertEquals("key&7", joined);
        // md5("key&7") = 807e530e2bca83179462150d2cc27de7, as lower-case hex text, then Base64
        assertEquals("ODA3ZTUzMGUyYmNhODMxNzk0NjIxNTBkMmNjMjdkZTc=", ParamEncoder.encodeBase64(joined));
    }
}
