/*
 * Shows a list of image URLs in a RecyclerView whose scroll direction, item size and item spacing
 * come from XML attributes. The init block inflates the layout, reads the attributes, and builds
 * the private adapter and a LinearLayoutManager with the same orientation, so the axis the adapter
 * puts spacing on matches the scroll axis. Callers push URLs through setData, which refills
 * dataList and refreshes the adapter.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.utils.ImageLoader
import kotlinx.android.synthetic.main.view_easy_image_list.view.*

class EasyImageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {
    // The adapter receives this same instance at construction, so setData empties and refills it
    // in place rather than assigning a new list.
    val dataList: ArrayList<String> = arrayListOf()
    var adapter: BaseListAdapter<String>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_easy_image_list, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.EasyImageListView)
        // Styleable indices: 1 = orientation, 3 = item width, 0 = item height, 2 = item spacing
        var orientation = typeArray.getInt(1, RecyclerView.HORIZONTAL)
        // Width, height and spacing default to 0 px when the attribute is not set.
        val itemWidth = typeArray.getDimensionPixelSize(3, 0)
        val itemHeight = typeArray.getDimensionPixelSize(0, 0)
        val itemSpace = typeArray.getDimensionPixelSize(2, 0)
        // Recycled only after all four values have been read, since a TypedArray must not be read
        // after recycle.
        typeArray.recycle()
        adapter = ImageListAdapter(context, itemWidth, itemHeight, orientation, itemSpace, dataList)
        rv_list.layoutManager = LinearLayoutManager(context, orientation, false)
        rv_list.adapter = adapter
    }

    fun setData(data: List<String>) {
        dataList.clear()
        dataList.addAll(data)
        // Full refresh of every row; no per-item change is computed.
        adapter?.notifyDataSetChanged()
    }

    private class ImageListAdapter(context: Context, private val width: Int, private val height: Int
                                   , private val orientation: Int, private val margin: Int
                                   , list: ArrayList<String>)
        : BaseListAdapter<String>(context, list) {
        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_easy_image_list
        override fun bindItem(holder: CommonViewHolder?, position: Int, item: String?) {
            holder?.apply {
                val imageView = getImageView(R.id.imageView)
                imageView.layoutParams.width = width
                imageView.layoutParams.height = height
                // Only items after the first get the spacing, placed before them on the scroll
                // axis. With spacing 8 px, item 0 has 0 and items 1, 2 and so on each sit 8 px
                // after the one before. The else branch resets the margin to 0 because a recycled
                // holder may come from a later position and still carry the spacing.
                if (position > 0) {
                    if (orientation == RecyclerView.HORIZONTAL) {
                        (imageView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = margin
                    } else {
                        (imageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = margin
                    }
                } else {
                    if (orientation == RecyclerView.HORIZONTAL) {
                        (imageView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
                    } else {
                        (imageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                    }
                }
                // The load is sized with the same width and height that were just applied to the
                // view's layout params.
                ImageLoader.getInstance().loadCosPixelsAuto(context, width, height, item, imageView)
            }
        }
    }
}
