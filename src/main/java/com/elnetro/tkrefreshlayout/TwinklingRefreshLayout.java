package com.elnetro.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import refresh.RefreshListener;

/**
 * Pull-to-refresh and load-more container around one scrolling child (a list, a scroll view).
 * <p>
 * Dragging down while the child is at its top pulls a header out above it; released past the
 * header height, the layout starts refreshing and calls {@link RefreshListener#onRefresh}.
 * Dragging up while the child is at its bottom pulls a footer out below it; released past the
 * footer height, and with load-more enabled, it starts loading and calls
 * {@link RefreshListener#onLoadMore}. Shorter pulls spring back. The screen ends each state with
 * {@link #finishRefreshing()} or {@link #finishLoadmore()} once its data has arrived. Header and
 * footer are drawn by the layout itself as a spinning arc in the uncovered space; with
 * {@link #setFloatRefresh(boolean)} the child stays in place and the header floats over it.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING_DOWN = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_PULLING_UP = 3;
    private static final int STATE_LOADING = 4;

    /** A finger move of 2 px pulls the header or footer out by 1 px. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MS = 250L;

    private final float headerHeight;
    private final float footerHeight;
    private final float maxPullHeight;
    private final int touchSlop;
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF spinnerBounds = new RectF();

    private RefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean floatRefresh;
    /** A refresh started while no listener was set; the listener hears of it once it is set. */
    private boolean refreshPending;

    private int state = STATE_IDLE;
    /** Current pull: positive while the header is out, negative while the footer is out. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;
    private float spinnerAngle;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = 60 * density;
        footerHeight = 60 * density;
        maxPullHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeWidth(3 * density);
        spinnerPaint.setStrokeCap(Paint.Cap.ROUND);
        spinnerPaint.setColor(Color.GRAY);
        setWillNotDraw(false);
    }

    // ---------------------------------------------------------------- listener and switches

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
        // Screens call startRefresh() before setting the listener (the library runs the refresh
        // after a post); that refresh reaches the listener now.
        if (refreshPending && listener != null && state == STATE_REFRESHING) {
            refreshPending = false;
            listener.onRefresh(this);
        }
    }

    /**
     * Whether pulling down may start a refresh. Turning it off while refreshing does not end the
     * refresh.
     */
    public void setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
    }

    /**
     * Whether pulling up may start loading more. Turning it off while loading does not end the
     * loading.
     */
    public void setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
    }

    public boolean isEnableLoadmore() {
        return enableLoadmore;
    }

    public boolean isLoadMoreEnable() {
        return enableLoadmore;
    }

    /**
     * With true, the child does not move when pulled; the header is drawn over it.
     */
    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
        applyOffset(offset);
    }

    // ---------------------------------------------------------------- states

    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    public boolean isLoadingMore() {
        return state == STATE_LOADING;
    }

    /**
     * Shows the header and starts a refresh as if the user had pulled, calling the listener's
     * onRefresh. Does nothing while refresh is disabled or another refresh or load is running.
     */
    public void startRefresh() {
        if (!enableRefresh || state == STATE_REFRESHING || state == STATE_LOADING) {
            return;
        }
        beginRefresh();
    }

    /**
     * Ends a running refresh and hides the header. Does nothing when no refresh is running.
     */
    public void finishRefreshing() {
        if (state != STATE_REFRESHING) {
            return;
        }
        state = STATE_IDLE;
        animateOffsetTo(0);
    }

    /**
     * Ends a running load-more and hides the footer. Does nothing when nothing is loading.
     */
    public void finishLoadmore() {
        if (state != STATE_LOADING) {
            return;
        }
        state = STATE_IDLE;
        animateOffsetTo(0);
    }

    public void finishLoadMore() {
        finishLoadmore();
    }

    private void beginRefresh() {
        state = STATE_REFRESHING;
        animateOffsetTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            refreshPending = true;
        }
    }

    private void beginLoadmore() {
        state = STATE_LOADING;
        animateOffsetTo(-footerHeight);
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    // ---------------------------------------------------------------- touch

    private View getTarget() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canChildScrollUp() {
        View target = getTarget();
        return target != null && target.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        View target = getTarget();
        return target != null && target.canScrollVertically(1);
    }

    /**
     * A pull down can start at the child's top and a pull up at its bottom, while no refresh or
     * load is running.
     */
    private boolean canPull(float dy) {
        if (state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && !canChildScrollUp();
        }
        if (dy < 0) {
            return enableLoadmore && !canChildScrollDown();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                if (!dragging) {
                    float dy = y - downY;
                    if (state == STATE_REFRESHING || state == STATE_LOADING
                            || (offset == 0 && !canPull(dy))) {
                        return super.onTouchEvent(ev);
                    }
                    dragging = true;
                }
                float next = offset + (y - lastY) * DRAG_RATE;
                lastY = y;
                // A drag keeps to the side where it started: a header pull cannot turn into a
                // footer pull in the same gesture, and the other way round.
                if (state == STATE_PULLING_DOWN || (state == STATE_IDLE && next > 0)) {
                    if (!enableRefresh) {
                        next = 0;
                    }
                    next = Math.max(0, Math.min(next, maxPullHeight));
                    state = next > 0 ? STATE_PULLING_DOWN : STATE_IDLE;
                } else if (state == STATE_PULLING_UP || (state == STATE_IDLE && next < 0)) {
                    if (!enableLoadmore) {
                        next = 0;
                    }
                    next = Math.min(0, Math.max(next, -maxPullHeight));
                    state = next < 0 ? STATE_PULLING_UP : STATE_IDLE;
                } else {
                    next = 0;
                }
                cancelAnimation();
                applyOffset(next);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * End of a drag: past the header height a refresh starts, past the footer height loading
     * starts, and anything shorter springs back.
     */
    private void release() {
        if (state == STATE_PULLING_DOWN) {
            if (offset >= headerHeight) {
                beginRefresh();
            } else {
                state = STATE_IDLE;
                animateOffsetTo(0);
            }
        } else if (state == STATE_PULLING_UP) {
            if (-offset >= footerHeight) {
                beginLoadmore();
            } else {
                state = STATE_IDLE;
                animateOffsetTo(0);
            }
        }
    }

    // ---------------------------------------------------------------- offset and drawing

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateOffsetTo(float target) {
        cancelAnimation();
        if (offset == target) {
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void applyOffset(float value) {
        offset = value;
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(floatRefresh && value > 0 ? 0 : value);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0) {
            return;
        }
        float size = Math.min(Math.abs(offset), headerHeight) * 0.4f;
        float centerX = getWidth() / 2f;
        float centerY = offset > 0 ? (floatRefresh ? headerHeight / 2f : offset / 2f)
                : getHeight() + offset / 2f;
        spinnerBounds.set(centerX - size / 2, centerY - size / 2, centerX + size / 2, centerY + size / 2);
        boolean running = state == STATE_REFRESHING || state == STATE_LOADING;
        // While pulling, the arc grows with the pull; while running it spins.
        float sweep = running ? 270f : 270f * Math.min(1f, Math.abs(offset) / headerHeight);
        canvas.drawArc(spinnerBounds, spinnerAngle, sweep, false, spinnerPaint);
        if (running) {
            spinnerAngle = (spinnerAngle + 10f) % 360f;
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running spring-back jumps to its end, so the child is not left half moved.
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
