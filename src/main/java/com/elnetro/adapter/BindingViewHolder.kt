/*
 * Wraps a view binding in a RecyclerView holder rooted at the binding's root view.
 */
package com.elnetro.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root)
