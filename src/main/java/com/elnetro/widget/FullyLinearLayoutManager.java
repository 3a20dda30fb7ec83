package com.elnetro.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical layout manager for a list inside a scrolling parent. Left without a height limit
 * (wrap content inside a scroll view), RecyclerView's auto-measure lays out all items, so the list
 * is as tall as its content and the parent scrolls it; with a fixed height it scrolls itself.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
