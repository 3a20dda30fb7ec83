/*
 * Shows a static waiting screen whose title row and confirm button get left-to-right gradient
 * backgrounds. Both the back icon and the confirm button just close the activity, and all views
 * are fetched through a small cache keyed by id.
 */
package com.elnetro.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils

class PPFamilyAdWaitActivity : PPBaseActivity() {

    /**
     * Holds views by layout id for the life of the activity, so repeated lookups of the same id
     * skip findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yys_family_ad_wait)
        // The status bar is made transparent, so the title row below is padded down by the status
        // bar height to keep its content clear of it.
        MyUtils.setTransparentStatusBar(this)

        (findCachedView(R.id.ll_title) as LinearLayout).setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0)

        (findCachedView(R.id.ll_title) as LinearLayout).background = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()

        (findCachedView(R.id.iv_back) as ImageView).setOnClickListener {
            finish()
        }

        (findCachedView(R.id.tv_confirm) as TextView).background = GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")))
            .setCornerRadius(MyUtils.dpToPxGlobal(25f))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()

        (findCachedView(R.id.tv_confirm) as TextView).setOnClickListener {
            finish()
        }

    }

    // 缓存找到的 View，找不到时不缓存
    private fun findCachedView(id: Int): View? {
        // Every caller casts the result to a non-null view type, so each id passed in must exist
        // in the current layout.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
