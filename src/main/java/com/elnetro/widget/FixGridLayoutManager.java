/*
 * A GridLayoutManager that catches an IndexOutOfBoundsException thrown during child layout and
 * prints its stack trace instead of letting it propagate. It also turns off predictive item
 * animations.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FixGridLayoutManager extends GridLayoutManager {

    public FixGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FixGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If super throws, this layout pass returns without rethrowing, and the rest of its
            // layout work is not done.
            super.onLayoutChildren(recycler,state);
        } catch (IndexOutOfBoundsException e) {
            //swallow java.lang.IndexOutOfBoundsException instead of crashing
            e.printStackTrace();
        }
    }

    /**
     * Disable predictive animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false lets RecyclerView skip the pre-layout pass used for predictive item
        // animations.
        return false;
    }
}
