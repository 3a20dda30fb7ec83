/*
 * Shows one seat in a one-to-one PK layout: an avatar, a name, a compact value and a ripple view.
 * setUserInfo fills the seat from a PKUserInfoBean or hides it, and every view lookup goes through
 * findCachedView.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.PKUserInfoBean
import com.elnetro.utils.ImageLoader
import java.math.BigDecimal
import java.math.RoundingMode

class PkOneToOneView @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        inflateLayout()
    }

    private fun inflateLayout() = inflate(context, R.layout.pk_user_sit_item_60, this)

    fun stopWave() {
        (findCachedView(R.id.wRippleView) as WaveRippleNewView).resetAndStart()
    }

    fun setUserInfo(bean: PKUserInfoBean) {
        (findCachedView(R.id.wRippleView) as WaveRippleNewView).stopRipples()

        // A negative ssId marks an empty seat. The name and value stay INVISIBLE and keep their
        // space, while the icon is GONE.
        if (bean.ssId < 0) {
            (findCachedView(R.id.userValueLL) as LinearLayout).visibility = INVISIBLE
            (findCachedView(R.id.userName) as TextView).visibility = INVISIBLE
            (findCachedView(R.id.userIcon) as RoundImageView).visibility = GONE
        } else {
            (findCachedView(R.id.userValueLL) as LinearLayout).visibility = VISIBLE
            (findCachedView(R.id.userName) as TextView).visibility = VISIBLE
            (findCachedView(R.id.userIcon) as RoundImageView).visibility = VISIBLE

            ImageLoader.getInstance().loadWithPlaceholder(
                context,
                45,
                findCachedView(R.id.userIcon) as RoundImageView,
                bean.profilePath
            )

            // Values are cut to one decimal, not rounded: 1,560,000 gives 1.5M and 2,399 gives
            // 2.3K. Exactly 1,000 shows as 1000, and 1,000,000 shows as 1000.0K. Building the
            // BigDecimal from the value's string keeps binary floating point out of the cut.
            if (bean.price > 1000000) {
                val num = BigDecimal(bean.price.toString()).movePointLeft(6).setScale(
                    1, RoundingMode.DOWN
                )
                (findCachedView(R.id.userValue) as TextView).text = String.format("%.1fM", num.toDouble())
            } else if (bean.price > 1000) {
                val num = BigDecimal(bean.price.toString()).movePointLeft(3).setScale(
                    1, RoundingMode.DOWN
                )
                (findCachedView(R.id.userValue) as TextView).text = String.format("%.1fK", num.toDouble())
            } else {
                (findCachedView(R.id.userValue) as TextView).text =
                    bean.price.toString()
            }

            (findCachedView(R.id.userName) as TextView).text = bean.nickname
        }
    }

    /**
     * This map is filled only after the init block, so findCachedView must not be called during
     * inflation. Null lookups are not cached and are searched again on each call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    fun findCachedView(id: Int): View? =
        viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
}
