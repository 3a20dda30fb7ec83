/*
 * Subclasses WebView with only a Context constructor, passed straight to WebView.
 */
package com.elnetro.widget;

import android.content.Context;
import android.webkit.WebView;

public class X5WebView extends WebView {
    public X5WebView(Context context) {
        super(context);
    }

}
