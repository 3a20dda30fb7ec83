/*
 * Auto-advances a RecyclerView by one item every five seconds while it is attached to a window,
 * and ignores touch. Attaching posts scrollRunnable after the interval. Each run advances
 * showPosition while it is below the last index, then sends a message whose handler posts the
 * runnable again. The cycle continues until detaching removes all pending callbacks and messages.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ShowChatGiftView extends RecyclerView {

    private final int scrollIntervalMillis = 5000;//间隔5秒

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    private int showPosition = 0;

    public ShowChatGiftView(Context context) {
        super(context);
    }

    public ShowChatGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true consumes every touch without passing it to RecyclerView, so the list
        // cannot be dragged.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrollHandler.postDelayed(scrollRunnable, scrollIntervalMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token removes both the pending runnable and any queued message, ending the loop
        // before the view detaches.
        scrollHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @SuppressLint("HandlerLeak")
    private final Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scrollHandler.postDelayed(scrollRunnable, scrollIntervalMillis);
        }
    };

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With no adapter, or at the last item, it only reschedules, e.g. with 3 items the
            // positions go 0, 1, 2 and then stay at 2.
            if (getAdapter() != null && showPosition < getAdapter().getItemCount() - 1) {
                showPosition++;
                smoothScrollToPosition(showPosition);
            }
            scrollHandler.sendMessage(Message.obtain());
        }
    };
}
