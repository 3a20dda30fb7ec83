/*
 * Asks the user to confirm clearing charm. Confirming invokes the caller's Callback2 and then
 * dismisses, while cancelling only dismisses. Both buttons get rounded 30dp backgrounds built in
 * code: gray for cancel and a two-color orange gradient for OK.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder

class ClearCharmTipDialog(context: Context, private var callback: Callback2) : CenterDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.clear_charm_tip_dialog
    }

    override fun initViews() {
        val cancelBtn = findViewById<TextView>(R.id.cancelBtn)
        val okBtn = findViewById<TextView>(R.id.okBtn)

        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dpToPx(context, 30f))
            .setSolidColor(Color.parseColor("#E9E9E9"))
            .applyTo(cancelBtn)

        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dpToPx(context, 30f))
            .setGradientColors(intArrayOf(Color.parseColor("#FFA956"), Color.parseColor("#FF702B")))
            .applyTo(okBtn)

        okBtn.setOnClickListener { onOkClicked(this) }
        cancelBtn.setOnClickListener { onCancelClicked(this) }
    }

    private fun onCancelClicked(dialog: ClearCharmTipDialog) {
        dialog.dismiss()
    }

    /**
     * The callback runs while the dialog is still showing, before dismiss.
     */
    private fun onOkClicked(dialog: ClearCharmTipDialog) {
        dialog.callback.onConfirm()
        dialog.dismiss()
    }

    /**
     * Implemented by the caller to act on confirmation; the code here never calls it on cancel.
     */
    interface Callback2 {
        fun onConfirm()
    }
}
