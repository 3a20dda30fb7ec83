/*
 * Tells whether two millisecond timestamps lie less than 60,000 ms apart, in either order.
 */
package com.elnetro.utils;

public class TimeUtils {

    public static boolean isWithinOneMinute(long time1, long time2) {
        return Math.abs(time1 - time2) < (60 * 1000);
    }
}
