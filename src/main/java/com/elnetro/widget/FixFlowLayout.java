package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The label screens' flow layout: labels in rows that wrap at the width, as {@link FlowLayout}.
 */
public class FixFlowLayout extends FlowLayout {

    public FixFlowLayout(Context context) {
        super(context);
    }

    public FixFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
