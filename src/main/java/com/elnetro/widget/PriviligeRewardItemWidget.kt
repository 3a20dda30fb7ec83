/*
 * Inflates a reward row layout into itself and fills its two text views with a reward's name and
 * count. Views are looked up once by id and kept in viewCache. An id that is not found is not
 * cached, so it is searched again on the next call.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R

class PriviligeRewardItemWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.privilige_reward_item_layout, this)
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun findCachedView(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View?>(resId)?.also { viewCache[resId] = it }
    }

    fun setData(rewardName: String,rewardNum:Long) {
        (findCachedView(R.id.rewardNameTv) as TextView).text = rewardName
        (findCachedView(R.id.rewardNumTv) as TextView).text = rewardNum.toString()
    }
}
