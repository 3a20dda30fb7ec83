/*
 * Shows a centered dialog whose help_dialog view is painted with a rounded, left-to-right
 * two-colour gradient and closes the dialog when tapped; getLayoutId names the layout whose views
 * initViews then styles and wires.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import kotlinx.android.synthetic.main.activity_help_dialog.*

class HelpDialog(context: Context) : CenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.activity_help_dialog
    }

    override fun initViews() {
        // The 25dp radius is converted to pixels for the device density, so the corner keeps its
        // physical size across screens.
        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dpToPx(context, 25f))
            .setColors(intArrayOf(Color.parseColor("#FFB888")
                , Color.parseColor("#FE5A7A")))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(help_dialog)
        help_dialog.setOnClickListener { onDismissClick(it) }
    }


    private fun onDismissClick(view: View) {
        dismiss()
    }
}
