/*
 * A ViewGroup that places children in rows, starting a new row when the next child would pass the
 * available width. Children are separated by columnInterval, rows by lineInterval, and each row is
 * mirrored when the layout direction is right-to-left. onMeasure applies the same wrap test as
 * onLayout to size the group from its rows. onLayout then regroups the children into the lines and
 * lineHeights fields and positions them, reading child margins from the nested LayoutParams that
 * every child is converted to.
 */
package com.elnetro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elnetro.R;

import java.util.ArrayList;
import java.util.List;

public class FixAutoDirectionFlowLayout extends ViewGroup {

    private FixAutoDirectionFlowLayout.LayoutParams lastLayoutParams;
    private final List<Integer> lineHeights = new ArrayList<>();
    private final List<List<View>> lines = new ArrayList<>();

    //列和列之间的间隙
    private int columnInterval = 0;
    //行和行之间的间距
    private int lineInterval = 0;

    public FixAutoDirectionFlowLayout(Context context) {
        this(context, null);
    }

    public FixAutoDirectionFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixAutoDirectionFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Index 0 of the styleable is the column gap and index 1 the row gap, both read as
            // pixel sizes; without attributes both stay 0.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FixAutoDirectionFlowLayout, defStyleAttr, 0);
            columnInterval = array.getDimensionPixelSize(0, 0);
            lineInterval = array.getDimensionPixelSize(1, 0);
            array.recycle();
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        lastLayoutParams = new LayoutParams(getContext(), attrs);
        return lastLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copying from MarginLayoutParams keeps the existing margins; any other params keep only
        // width and height.
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for any other type makes the framework convert the child's params
        // through generateLayoutParams, so the casts in onMeasure and onLayout hold.
        return p instanceof LayoutParams;
    }

    public int getColumnInterval() {
        return columnInterval;
    }

    public int getLineInterval() {
        return lineInterval;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int lineWidth = 0;//行宽
        int lineHeight = 0;//行高
        //View集合
        List<View> lineViews = new ArrayList<>();
        //记录每一行的最大高度
        lineHeights.clear();
        lines.clear();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            FixAutoDirectionFlowLayout.LayoutParams p = (FixAutoDirectionFlowLayout.LayoutParams) child.getLayoutParams();
            // A GONE child counts as zero size but is still added to its line; it is skipped only
            // when placed.
            int childWidth = View.GONE == child.getVisibility() ? 0 : child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            int childHeight = View.GONE == child.getVisibility() ? 0 : child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            //换行
            if (width < lineWidth + childWidth) {
                //记录这一行所有的view以及最大高度
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineViews = new ArrayList<>();
                //重置
                lineWidth = 0;
                lineHeight = childHeight;
            }
            // lineWidth includes a trailing columnInterval after each child, so the wrap test
            // counts a gap before the next child. With width 300, 100-pixel children and interval
            // 10, lineWidth goes 110 then 220, and the third child (320 > 300) starts a new line.
            // A child wider than the whole width still wraps even on an empty line, leaving an
            // empty line of height 0 before it.
            lineWidth += childWidth + columnInterval;
            lineHeight = Math.max(lineHeight, childHeight);
            lineViews.add(child);
        }
        // The last line is never closed inside the loop, so it is stored here; with no children, a
        // single empty line of height 0 is stored.
        lineHeights.add(lineHeight);
        lines.add(lineViews);
        int left;
        int top;
        int lineNum = lines.size();
        int childTop = 0;
        for (int i = 0; i < lineNum; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            //列左坐标
            int childLeft = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (View.GONE == child.getVisibility()) {
                    continue;
                }
                FixAutoDirectionFlowLayout.LayoutParams lp = (FixAutoDirectionFlowLayout.LayoutParams) child.getLayoutParams();
                // For left-to-right, childLeft is the distance from the left edge. Otherwise it is
                // measured from the right edge, so each row's first child sits at the right and
                // the roles of the two margins swap.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                    int lc = childLeft + lp.leftMargin;
                    left = lc;
                    top = childTop + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    childLeft += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + columnInterval;
                } else {
                    // For example, width 300, childLeft 0, rightMargin 4 and measured width 50
                    // give a right edge of 296 and a left edge of 246.
                    int rc = width - childLeft - lp.rightMargin;
                    left = rc - child.getMeasuredWidth();
                    top = childTop + lp.topMargin;
                    child.layout(left, top, rc, top + child.getMeasuredHeight());
                    childLeft += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + columnInterval;
                }
            }
            // Each row advances by its tallest child including margins, so shorter children sit at
            // the top of their row.
            childTop += lineHeight + lineInterval;

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //如果是wrap_content设置为我们计算的值
        //否则：直接设置为父控件建议的值
        if (1073741824 == widthMode && 1073741824 == heightMode) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(widthSize, heightSize);
            return;
        }
        int childNum = getChildCount();
        //宽度方向最大的值
        int flowWidth = widthSize;
        //宽度
        int lineWidth = 0;
        //高度方向最大值
        int flowHeight = 0;
        //高度
        int lineHeight = 0;

        // This is the same wrap test as onLayout, but flowWidth starts at the spec width, so rows
        // wrap at that size and the computed width is never below it.
        for (int i = 0; i < childNum; i++) {
            View child = getChildAt(i);
            int childWidth = 0;
            int childHeight = 0;
            //测量子View
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                FixAutoDirectionFlowLayout.LayoutParams p = (FixAutoDirectionFlowLayout.LayoutParams) child.getLayoutParams();
                childWidth = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                childHeight = child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            }
            //换行判断
            if (flowWidth < lineWidth + childWidth) {
                //存储最大值：行宽
                flowWidth = Math.max(flowWidth, lineWidth);
                //重新重置行宽
                lineWidth = childWidth + columnInterval;
                //将当前高度相加
                flowHeight += lineHeight + lineInterval;
                //重置行高
                lineHeight = childHeight;
            } else {
                //未换行
                //叠加行宽
                lineWidth += childWidth + columnInterval;
                //得到当前行最大高度
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //最后一行
            if (childNum - 1 == i) {
                // The final row adds its height with no trailing lineInterval: two rows of 40 with
                // lineInterval 8 give 40 + 8 + 40 = 88. With no children the loop never runs and
                // the height stays 0.
                flowHeight += lineHeight;
                flowWidth = Math.max(lineWidth, flowWidth);
            }
        }
        // Only a non-exact dimension takes the computed value; an exact one keeps the parent's
        // size.
        if (1073741824 != widthMode) {
            widthSize = flowWidth;
        }
        if (1073741824 != heightMode) {
            heightSize = flowHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * The setters only store the gap, and neither requests a new measure or layout, so the value
     * applies on the next pass.
     */
    public void setColumnInterval(final int columnInterval) {
        this.columnInterval = columnInterval;
    }

    public void setLineInterval(final int lineInterval) {
        this.lineInterval = lineInterval;
    }

    /**
     * Margin-aware params with no extra fields; the four constructors serve the
     * generateLayoutParams hooks above.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

}
