/*
 * Holds dice views in a row and clears them all one second after a removal is requested, ignoring
 * further requests while one is pending.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class LudoDiceListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Set from scheduling until the delayed clear runs, so at most one clear is queued at a time.
     */
    var removing = false
    var mLastAddViewTime:Long = 0

    private fun clearAndReset(view: LudoDiceListView) {
        view.removing = false
        view.removeAllViews()
    }


    fun scheduleRemoval() {
        if (!removing && childCount >= 1) {
            removing = true
            postDelayed({ clearAndReset(this) }, 1000)
        }
    }

    override fun addView(child: View?) {
        super.addView(child)
        mLastAddViewTime = System.currentTimeMillis()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
    }
}
