package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A horizontal list placed inside a {@link ViewPager2}: while the finger is on the list the pager
 * does not take its swipes, so dragging the list scrolls the list instead of turning the page.
 */
public class CustomRecycleView extends RecyclerView {

    private ViewPager2 viewPager;

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The pager around this list.
     */
    public void setViewPage(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (viewPager != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    viewPager.setUserInputEnabled(false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    viewPager.setUserInputEnabled(true);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
