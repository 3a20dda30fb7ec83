/*
 * Arranges visible children in wrapping rows. onMeasure walks the children, measures each with its
 * margins and adds up row heights to size the view. onLayout repeats the same row-breaking walk to
 * place the children, so both passes have to break rows by the same rule or children land outside
 * the measured size. Children that are GONE take no space. Both passes cast every child's
 * parameters to MarginLayoutParams, which checkLayoutParams and the generateLayoutParams overrides
 * guarantee.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right (right to left in RTL) in rows, starting a new row when the
 * next child would not fit the width. Each child keeps its own margins; a row is as tall as its
 * tallest child.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds an item at the end with the given layout parameters (null: wrap its content).
     */
    public void addItemView(View view, LayoutParams params) {
        addView(view, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without a width limit everything goes in one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width less padding and its own margins,
            // whatever the row already holds.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The rowWidth > 0 test puts a child wider than the limit alone on a row instead of
            // leaving an empty row before it. With a limit of 300 and three children 120 wide, the
            // third gives 360 > 300 and starts a new row, so the rows are 240 and 120 wide and
            // widest ends at 240.
            if (rowWidth > 0 && rowWidth + childWidth > maxRowWidth) {
                widest = Math.max(widest, rowWidth);
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // Inside the loop only a break closes a row, so the last row is added here.
        widest = Math.max(widest, rowWidth);
        totalHeight += rowHeight;

        // An exact width is kept as given. Otherwise the widest row plus padding is used, capped
        // by an AT_MOST limit through resolveSize.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // The width comes from the final bounds, which onMeasure was asked to fit.
        int maxRowWidth = r - l - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowWidth > 0 && rowWidth + childWidth > maxRowWidth) {
                top += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            // In RTL, rowWidth counts from the right content edge. With a width of 300, no
            // padding, rowWidth 100 and a child 80 wide with margins of 10 each side, left is 300
            // - 100 - 80 + 10 = 130 and the child ends at 190, so its right margin reaches 200.
            int left = rtl ? (r - l - getPaddingRight() - rowWidth - childWidth + lp.leftMargin)
                    : (getPaddingLeft() + rowWidth + lp.leftMargin);
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any MarginLayoutParams passes, because the layout only reads margins.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Converting from MarginLayoutParams keeps the margins; other parameters keep only width
        // and height.
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return p == null ? generateDefaultLayoutParams() : new LayoutParams(p);
    }

    /**
     * Size and margins of an item.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
