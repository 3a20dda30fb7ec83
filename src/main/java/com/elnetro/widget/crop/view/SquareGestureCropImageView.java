package com.elnetro.widget.crop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The crop view of the square crop screens: a {@link GestureCropImageView} whose window starts
 * square (ratio 1) until another ratio is set.
 */
public class SquareGestureCropImageView extends GestureCropImageView {

    public SquareGestureCropImageView(Context context) {
        this(context, null);
    }

    public SquareGestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareGestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTargetAspectRatio(1f);
    }
}
