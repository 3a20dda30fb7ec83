/*
 * Centered dialog that shows the salary help text given at construction, with a gradient close
 * button that dismisses it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder

/**
 * 主播大厅-->数据-->工资说明对话框
 *
 */
class SalaryHelpDialog(context: Context, private var content: String) : CenterDialog(context) {

    /**
     * The close button gets the same left-to-right gradient as the other dialogs, with 20dp
     * corners; the help text is set exactly as passed in.
     */
    override fun initViews() {

        GradientDrawableBuilder()
            .setColors(
                intArrayOf(
                    Color.parseColor("#FFB888"),
                    Color.parseColor("#FE5A7A")
                )
            )
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(
                DensityUtils.dp2px(context, 20F)
            )
            .applyTo(findViewById<TextView>(R.id.closeDialog))

        findViewById<TextView>(R.id.helpContent).text = content
        findViewById<TextView>(R.id.closeDialog).setOnClickListener { dismiss() }
    }

    /**
     * The ids looked up in initViews, helpContent and closeDialog, must exist in this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.host_data_salary_help
    }

}
