/*
 * Gives every item the same top offset in pixels, so each item sits that far below the previous
 * one; the other sides stay at zero.
 */
package com.elnetro.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val topOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = topOffset
    }
}
