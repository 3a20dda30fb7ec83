package com.elnetro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a banner's action url outside the app, with whichever app handles it (a browser for a web
 * link, a store or another app for its own scheme).
 */
public class ActionUrlRouter {

    public static void open(Context context, String actionUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
        context.startActivity(intent);
    }
}
