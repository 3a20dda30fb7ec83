/*
 * A row view for one gold-egg award: bind loads the gift image into giftIcon and writes the count
 * into giftName. Child views are looked up by id and cached.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.elnetro.R
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.utils.ImageLoader

class EggRewardItemView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.egg_reward_item_layout, this)
    }

    /**
     * The count label is "x" followed by giftNum, so a giftNum of 3 shows as "x3".
     */
    fun bind(domain: SSHitGoldEggAwardModelDomain) {
        ImageLoader.getInstance().loadWithError(
            context,
            domain.giftUrl,
            0, findCachedView(R.id.giftIcon) as ImageView?
        )
        (findCachedView(R.id.giftName) as TextView).setText("x" + domain.giftNum)
    }

    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(@IdRes id: Int): View? {
        // Caches found views by id. A null result is not kept as a hit, so a missing id is looked
        // up again on each call.
        return viewCache.getOrPut(id) { findViewById<View>(id)?.also {  viewCache[id] = it } }
    }
}
