/*
 * Shows a dice face by first displaying a generic dice image, then swapping in the face for the
 * given value after one second if the view is still attached.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elnetro.R
import com.elnetro.utils.ImageLoader

class LudoDiceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    /**
     * Holds the last value passed to setDice.
     */
    private var dice: Int = 0

    fun setDice(value: Int) {
        dice = value
        // Values outside 1..6 fall back to the first face, so 0 or 7 both show dice_1.
        val diceResId = when (value) {
            1 -> R.drawable.dice_1
            2 -> R.drawable.dice_2
            3 -> R.drawable.dice_3
            4 -> R.drawable.dice_4
            5 -> R.drawable.dice_5
            6 -> R.drawable.dice_6
            else -> R.drawable.dice_1
        }
        ImageLoader.getInstance().loadResourceId(context, R.drawable.dice, this)
        // debug trace text, built but not logged
        "LudoDiceView$this"
        postDelayed({ loadDiceImage(this, diceResId) }, 1000)
    }

    private fun loadDiceImage(view: LudoDiceView, resId: Int) {
        // Skips loading if the view was detached during the one-second delay.
        if (view.isAttachedToWindow) {
            ImageLoader.getInstance().loadResourceId(view.context, resId, view)
        }
        // debug trace text, built but not logged
        "LudoDiceView$view"
        "isAttachedToWindow:${view.isAttachedToWindow}"
    }


    override fun onDetachedFromWindow() {
        // debug trace text, built but not logged
        "LudoDiceView$this"
        super.onDetachedFromWindow()
    }
}
