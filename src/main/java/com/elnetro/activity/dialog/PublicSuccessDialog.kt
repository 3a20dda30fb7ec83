/*
 * Shows a confirmation dialog whose one control is an OK button that dismisses it. initViews
 * paints that button with a left-to-right gradient and rounded corners. The overrides pick a
 * centered scale animation and stop taps outside the dialog from cancelling it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder

class PublicSuccessDialog(context: Context) : CenterDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.activity_public_success_dialog
    }

    override fun initViews() {
        // The first colour is on the left edge and the second on the right. The 30dp corner radius
        // is converted to pixels for the screen density before it is applied.
        GradientDrawableBuilder()
            .setColors(
                intArrayOf(
                    Color.parseColor("#FFB888"),
                    Color.parseColor("#FE5A7A"),
                )
            )
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(DensityUtils.dpToPx(context, 30f))
            .applyTo(findViewById<TextView>(R.id.okBtn))


        findViewById<TextView>(R.id.okBtn).setOnClickListener { dismiss() }
    }

    override fun getWindowAnimationStyle(): Int {
        return R.style.AnimCenterScale
    }

    /**
     * Returning false means a tap outside the dialog does not cancel it, so the OK button is the
     * on-screen way to close it.
     */
    override fun shouldCancelOnTouchOutside(): Boolean {
        return false
    }
}
