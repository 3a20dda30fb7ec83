// Stand-in for the DKPlayer video player's BaseVideoController (com.dueeeke.videoplayer.controller): the view laid over a VideoView.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller shows its layout ({@link #getLayoutId()}, none when 0) and the component views
 * added to it.
 */
public abstract class BaseVideoController extends FrameLayout {

    private final List<View> components = new ArrayList<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
    }

    protected abstract int getLayoutId();

    /** Whether to warn before playing over a mobile network. */
    public boolean showNetWarning() {
        return true;
    }

    /**
     * Adds a component. A dissociated one stays where it is (e.g. in a list item) and is only
     * remembered; any other is laid over the video.
     */
    public void addControlComponent(View component, boolean isDissociate) {
        if (components.contains(component)) {
            return;
        }
        components.add(component);
        if (!isDissociate) {
            addView(component);
        }
    }
}
