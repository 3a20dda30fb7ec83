/*
 * Inline view, not a separate dialog window, that inflates the egg reward panel into itself and is
 * shown or hidden by changing its own visibility. setAgainVisible makes it visible and decides
 * whether the again button appears. setGiftInfo fills the flow layout with one EggRewardItemView
 * per award and resizes the panel. Confirm hides the view, while again first notifies the
 * registered AgainCallback, if there is one, and then hides it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.widget.EggRewardItemView
import com.elnetro.widget.MyFlowLayout

// Shows the gifts won from smashing an egg
class SmashEggNormalGiftDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until setAgainCallBack is called; until then the again button only hides the
     * view.
     */
    private var againCallBack: AgainCallback?=null
    private var hideAgain = false

    init{
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.dialog_egg_get_normal_gift, this)

        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context,20f))
            .solidColor(Color.parseColor("#FFD22D"))
            .applyTo(findViewById<TextView>(R.id.confirmBtn))

        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context,20f))
            .gradientColors(intArrayOf(
                Color.parseColor("#66C5FF"),
                Color.parseColor("#41AAEC")
            ))
            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .applyTo(findViewById<TextView>(R.id.againBtn))

        findViewById<TextView>(R.id.confirmBtn).setOnClickListener {
            visibility = View.GONE
        }

        findViewById<TextView>(R.id.againBtn).setOnClickListener {
            againCallBack?.onAgain()
            visibility = View.GONE
        }
    }

    // Shows this view; passing true hides the again button
    fun setAgainVisible(visible: Boolean) {
        visibility = View.VISIBLE
        hideAgain = visible
        if(hideAgain){
            findViewById<TextView>(R.id.againBtn).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.againBtn).visibility = View.VISIBLE
        }
    }

    fun setAgainCallBack(againCallBack: AgainCallback){
        this.againCallBack = againCallBack

    }

    fun setGiftInfo(modelDomains: List<SSHitGoldEggAwardModelDomain>) {

        findViewById<MyFlowLayout>(R.id.flowLayout).apply {
            // Children and line starts are cleared together, so repeated calls replace the
            // previous awards instead of stacking them.
            removeAllViews()
            clearLineStarts()
        }
        modelDomains.forEach { model ->
            val itemView = EggRewardItemView(context).apply {
                bind(model)
            }
            findViewById<MyFlowLayout>(R.id.flowLayout).addView(itemView)
        }

        // Three or fewer awards use a 283dp-wide panel and four or more use a 323dp one, and the
        // height is 236.5dp either way. For example, two awards give 283 by 236.5 dp, converted to
        // pixels.
        if (modelDomains.size<=3){
            val layoutParams = findViewById<LinearLayout>(R.id.rootViewLL).layoutParams
            layoutParams.width = DensityUtils.dpToPx(context,283f)
            layoutParams.height = DensityUtils.dpToPx(context,236.5f)
            // Assigning the params back makes the view request a new layout with the changed size.
            findViewById<LinearLayout>(R.id.rootViewLL).layoutParams = layoutParams
        }else{
            val layoutParams = findViewById<LinearLayout>(R.id.rootViewLL).layoutParams
            layoutParams.width = DensityUtils.dpToPx(context,323f)
            layoutParams.height = DensityUtils.dpToPx(context,236.5f)
            findViewById<LinearLayout>(R.id.rootViewLL).layoutParams = layoutParams
        }
    }

    interface AgainCallback{
        fun onAgain()
    }
}
