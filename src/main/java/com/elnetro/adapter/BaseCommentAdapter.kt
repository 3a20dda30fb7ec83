/*
 * Abstract RecyclerView adapter base whose view holder type must extend its own nested holder
 * class.
 */
package com.elnetro.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseCommentAdapter<VH : BaseCommentAdapter.BaseViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Subclasses such as CommentViewHolder extend this holder so they satisfy the adapter's type
     * bound.
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
