// Stand-in for the DKPlayer video player's log helper L (com.dueeeke.videoplayer.util).
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class L {

    private static final String TAG = "DKPlayer";

    private L() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
