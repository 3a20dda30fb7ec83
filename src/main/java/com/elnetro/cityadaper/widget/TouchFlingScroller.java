/*
 * Turns touch events and programmatic requests into scrollBy deltas for a ScrollCallback. Finger
 * moves are passed straight through. A fling or startScroll runs the Scroller, and Handler
 * messages advance it until it finishes; then onFlingFinished fires and a stop message leads to
 * onScrollEnd. The scrolling flag pairs each onScrollBegin with one onScrollEnd, and
 * scheduleMessage clears any queued message before posting a new one.
 */
package com.elnetro.cityadaper.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class TouchFlingScroller {
    public interface ScrollCallback {
        void scrollBy(int distance);

        void onScrollBegin();
        void onFlingFinished();
        void onScrollEnd();
    }

    private final Context context;
    private final ScrollCallback callback;

    private Scroller scroller;
    /**
     * Scroller Y seen at the previous step; reset to 0 before each fling or startScroll because
     * both start the scroller at 0.
     */
    private int lastScrollY;
    private float lastTouchY;

    /**
     * True from onScrollBegin until onScrollEnd, so repeated begins or ends are reported once.
     */
    private boolean scrolling;

    /* LIFECYCLE */

    public TouchFlingScroller(Context context, ScrollCallback callback) {
        // gestureListener is already set here because field initializers run before the
        // constructor body.
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.callback = callback;
        this.context = context;
    }

    private final int MSG_FLING = 0;
    private final int MSG_STOP = 1;

    // Drives the scroller step by step until it finishes, then moves on to the next phase.
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // delta is previous minus current, so a fling started with the negated velocity
            // reports deltas in the finger's direction. A downward fling moves y from 0 to -20,
            // giving +20, the same sign as a downward drag. For startScroll(100) the deltas sum to
            // -100.
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = lastScrollY - y;

            lastScrollY = y;
            if (delta != 0) {
                callback.scrollBy(delta);
            }
            // Positions are ints, so this holds only once the final position is reached, and
            // forcing the finish ends the loop.
            if (Math.abs(y - scroller.getFinalY()) < 1 ) {
                y = scroller.getFinalY();
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                // Posted again with no delay, so the scroll advances each time the looper delivers
                // the message.
                handler.sendEmptyMessage(msg.what);
            } else if (msg.what == MSG_FLING) {
                finishFling();
            } else {
                endScroll();
            }
        }
    };

    private void scheduleMessage(int msg) {
        cancelMessages();
        handler.sendEmptyMessage(msg);
    }

    private void beginScroll() {
        if (!scrolling) {
            scrolling = true;
            callback.onScrollBegin();
        }
    }

    /**
     * If onFlingFinished starts a new scroll, the MSG_STOP posted afterwards replaces that
     * scroll's MSG_FLING. The handler then runs it to the end and calls endScroll, with no second
     * onFlingFinished.
     */
    private void finishFling() {
        callback.onFlingFinished();
        scheduleMessage(MSG_STOP);
    }

    void endScroll() {
        if (scrolling) {
            callback.onScrollEnd();
            scrolling = false;
        }
    }

    private void cancelMessages() {
        handler.removeMessages(MSG_FLING);
        handler.removeMessages(MSG_STOP);
    }

    /* GESTURE HANDLING */

    private final GestureDetector gestureDetector;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling uses the negated vertical velocity and effectively unbounded Y limits,
            // with X fixed at 0.
            lastScrollY = 0; // begin fling from 0
            scroller.fling(0, lastScrollY, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            scheduleMessage(MSG_FLING);
            return true;
        }
    };

    /* SCROLLING */

    public void startScroll(int distance, int duration) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, (duration != 0) ? duration : 400);
        scheduleMessage(MSG_FLING);
        beginScroll();
    }

    public boolean onTouch(MotionEvent event) {
        switch (event.getAction()) {
            default:
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // Touching down halts a running fling or scroll and drops its pending message,
                // without calling onScrollEnd.
                scroller.forceFinished(true);
                cancelMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // Truncated to whole pixels, and lastTouchY moves only on a nonzero delta, so
                // small moves add up. Moves to 0.4 and then 0.8 px give 0 each time, and 1.2 px
                // gives 1.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    beginScroll();
                    callback.scrollBy(delta);
                    lastTouchY = event.getY();
                }
                break;
        }
        // An UP the detector doesn't report as handled, so no fling was started, goes straight to
        // finishFling and the stop phase still runs.
        if (!gestureDetector.onTouchEvent(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                finishFling();
            }
        }
        return true;
    }

    public void stopScroll() {
        // The next queued message then finds the scroller finished and moves on to finishFling or
        // endScroll.
        scroller.forceFinished(true);
    }

    /* MISC */

    public void setInterpolator(Interpolator interpolator) {
        // The new scroller with this interpolator is used by later flings and startScroll calls.
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }
}
