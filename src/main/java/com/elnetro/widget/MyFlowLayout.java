/*
 * Arranges child views in rows that wrap when the next child would pass the end padding, either
 * flush to the start padding or centred. onMeasure walks the visible children, wraps them against
 * the measured width, fills lineStarts with each row's width and adds up the row heights. onLayout
 * repeats the same walk and reads lineStarts to place each row. onLayout therefore relies on a
 * measure pass having run with the current children first.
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

public class MyFlowLayout extends ViewGroup {
    // Width taken by each row, filled in onMeasure and used to centre rows in onLayout
    private final List<Integer> lineStarts = new ArrayList<>();

    private int horizontalSpacing;
    private int verticalSpacing;

    // 1 aligns rows to the start padding, any other value centres them
    private final int alignment;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyFlowLayout);
        try {
            // Indexes 0 to 2 are positions within the MyFlowLayout styleable array; both spacings
            // default to 5 pixels when the attribute is absent.
            horizontalSpacing = a.getDimensionPixelSize(1, 5);
            verticalSpacing = a.getDimensionPixelSize(2, 5);
            // The default of 2 means rows are centred unless the attribute is set to 1.
            alignment = a.getInt(0, 2);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingStart();
        int y = getPaddingTop();
        int paddingEnd = getPaddingEnd();
        int rowHeight = 0;

        // Each centred row's start x comes from its lineStarts entry: width 300, entry 130 and
        // spacing 5 give x = (300 - 130 + 5) / 2 = 87.
        if (this.alignment == 1) {
            x = getPaddingStart();
        } else if (lineStarts.size() != 0) {
            //布局居中
            x = (getWidth() - lineStarts.get(0) + horizontalSpacing) / 2;
        } else {
            // Reached when there is no measure data, such as after clearLineStarts, so the first
            // row starts at the left edge.
            x = 0;
        }

        // Counts rows in the same order in which onMeasure appended to lineStarts.
        int lineIndex = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children are skipped here and in onMeasure, so both walks see the same rows.
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child too wide even for an empty row still wraps, leaving an empty row that adds
            // only verticalSpacing; onMeasure counts it the same way.
            if (x + childWidth + paddingEnd > width) {
                y += verticalSpacing + rowHeight;
                rowHeight = childHeight;
                lineIndex++;
                if (this.alignment == 1) {
                    x = getPaddingStart();
                } else if (lineStarts.size() > lineIndex) {
                    //更新居中值
                    x = (getWidth() - lineStarts.get(lineIndex) + horizontalSpacing) / 2;
                }
            }

            // The row height counts a wrapping child only in its new row, matching onMeasure so
            // measured and laid-out heights agree.
            rowHeight = Math.max(childHeight, rowHeight);

            // Coordinates are relative to this layout; rowHeight only serves to move y down to the
            // next row.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row limit for wrapping, taken from the width spec and also reported as the measured
        // width.
        int widthSize = resolveSize(0, widthMeasureSpec);

        int paddingStart = getPaddingStart();
        int paddingTop = getPaddingTop();
        int paddingEnd = getPaddingEnd();
        int paddingBottom = getPaddingBottom();

        int heightUsed = paddingTop;
        int lineWidth = paddingStart;
        int lineHeight = 0;
        // Cleared before the walk so the entries describe only this pass's rows.
        lineStarts.clear();

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild hands each child the parent specs reduced by this layout's padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int rowHeight = Math.max(childHeight, lineHeight);

            if (lineWidth + childWidth + paddingEnd > widthSize) {
                // The list is emptied at the start of each measure pass or by clearLineStarts.
                lineStarts.add(lineWidth);
                // Closes the finished row: its height plus one vertical gap move the next row
                // down.
                heightUsed += verticalSpacing + lineHeight;
                lineWidth = paddingStart;
                lineHeight = childHeight;
            } else {
                lineHeight = rowHeight;
            }

            // Every child adds a trailing gap, so a row entry is the start padding plus child
            // widths plus one spacing per child, e.g. 10 + 50 + 5 + 60 + 5 = 130.
            lineWidth += childWidth + horizontalSpacing;
        }
        // Records the final row, so lineStarts holds one entry per row, or a single start-padding
        // entry when no child is visible.
        lineStarts.add(lineWidth);

        // Two rows of 30 and 40 with spacing 5 and padding of 10 at top and bottom need 10 + 30 +
        // 5 + 40 + 10 = 95, which the height spec then caps or replaces.
        int height = resolveSize(heightUsed + lineHeight + paddingBottom, heightMeasureSpec);

        setMeasuredDimension(widthSize, height);
    }

    /**
     * Until the next measure pass, centred rows have no entries to centre by.
     */
    public void clearLineStarts() {
        lineStarts.clear();
    }

    /**
     * Neither setter requests a new layout; the values take effect on the next measure and layout
     * pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
