package com.elnetro.cityadaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import wheel.ArrayWheelAdapter;

/**
 * A vertical picker wheel: the adapter's items in a column, the current one in the middle between
 * two lines, the others above and below fading with their distance. A drag turns the wheel, a
 * fling keeps it turning, and when it stops it settles on the item nearest the middle, which
 * becomes the current item. The wheel does not go round past its first or last item.
 */
public class WheelView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final TouchFlingScroller scroller;

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems;
    private int currentItem;
    /** How far the column is moved from the current item's place, in pixels (down is positive). */
    private int scrollingOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = Math.round(40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
        scroller = new TouchFlingScroller(context, new TouchFlingScroller.ScrollCallback() {
            @Override
            public void scrollBy(int distance) {
                doScroll(distance);
            }

            @Override
            public void onScrollBegin() {
            }

            @Override
            public void onFlingFinished() {
                // Settles on the nearest item: scrolls the remaining offset back to 0.
                if (scrollingOffset != 0) {
                    WheelView.this.scroller.startScroll(scrollingOffset, 0);
                }
            }

            @Override
            public void onScrollEnd() {
                scrollingOffset = 0;
                invalidate();
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * How many items the wheel shows when its height is not fixed by its layout.
     */
    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes the item at index the current one; an index outside the items is ignored.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return;
        }
        currentItem = index;
        scrollingOffset = 0;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Moves the column by delta pixels; every whole item passed changes the current item, and at
     * the first or last item the column can move at most half an item further.
     */
    private void doScroll(int delta) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        scrollingOffset += delta;
        int passed = scrollingOffset / itemHeight;
        int rest = scrollingOffset % itemHeight;
        // More than half an item past counts as the next item.
        if (Math.abs(rest) > itemHeight / 2) {
            passed += rest > 0 ? 1 : -1;
        }
        int position = currentItem - passed;
        if (position < 0) {
            passed = currentItem;
            position = 0;
        } else if (position >= count) {
            passed = currentItem - count + 1;
            position = count - 1;
        }
        currentItem = position;
        scrollingOffset -= passed * itemHeight;
        int limit = itemHeight / 2;
        if (currentItem == 0 && scrollingOffset > limit) {
            scrollingOffset = limit;
        } else if (currentItem == count - 1 && scrollingOffset < -limit) {
            scrollingOffset = -limit;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = itemHeight * Math.max(visibleItems, 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        int reach = getHeight() / itemHeight / 2 + 1;
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = currentItem - reach; i <= currentItem + reach; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY) / (getHeight() / 2f + itemHeight);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
            CharSequence text = adapter.getItemText(i);
            canvas.drawText(text == null ? "" : text.toString(), centerX, y + textOffset, textPaint);
        }
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouch(event);
    }
}
