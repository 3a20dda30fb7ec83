/*
 * An image view that loads its source resource through ImageLoader instead of the default
 * decoding. It does this once, at construction time.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elnetro.R
import com.elnetro.utils.ImageLoader

class WebpImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatImageView(context, attrs, defStyle) {
    init {
        // Index 0 of the AppCompatImageView styleable is read. Its default of -1 means no resource
        // was given.
        context.obtainStyledAttributes(attrs, R.styleable.AppCompatImageView).apply {
            try {
                // Only positive ids are loaded. Without an attribute nothing is requested, and
                // images set later must be set by the caller.
                getResourceId(0, -1).let { resId -> if (resId > 0) {
                    ImageLoader.getInstance().loadResourceId(context, resId, this@WebpImageView)
                } }
            } finally { recycle() }
        }
    }
}
