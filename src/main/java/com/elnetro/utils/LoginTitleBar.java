/*
 * Wraps an already inflated login title bar: the constructor resolves its child views once, and
 * setIvAction hides the right-side layout and attaches a click listener to the left image.
 */
package com.elnetro.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;

public class LoginTitleBar {

    private final Context context;
    private final View rootView;
    private LinearLayout titleRightLayout;
    private ImageView leftImage;
    private TextView rightTitle;
    private TextView rightTitleAlt;

    public LoginTitleBar(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initViews();
    }

    /**
     * The lookups run only here, so rootView must already contain these ids; a missing one leaves
     * a null field that setIvAction would dereference.
     */
    private void initViews() {
        leftImage = rootView.findViewById(R.id.ivLoginTitleLeft);
        titleRightLayout = rootView.findViewById(R.id.lLayoutLoginTitleRight);
        rightTitle = rootView.findViewById(R.id.tvLoginTitleRight);
        rightTitleAlt = rootView.findViewById(R.id.tvLoginTitleRight);
    }

    public void setIvAction(View.OnClickListener listener) {
        titleRightLayout.setVisibility(View.GONE);
        leftImage.setOnClickListener(listener);
    }
}
