/*
 * Centered dialog that shows the given tips text as HTML, with an OK button styled by a
 * left-to-right gradient with 20dp corners.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.MessageEvent
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import org.greenrobot.eventbus.EventBus

class TipsDialog(context: Context, private var tips: String) : CenterDialog(context) {

    override fun initViews() {
        val gradientDrawableBuilder = GradientDrawableBuilder()
            .cornerRadius((DensityUtils.dp(context, 20f)).toFloat())
            .colors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
        gradientDrawableBuilder.applyTo(findViewById<Button>(R.id.okBtn))

        // Html.fromHtml lets the tips string carry markup such as bold or colored text.
        findViewById<TextView>(R.id.tipsTv).text = Html.fromHtml(tips)
        findViewById<Button>(R.id.okBtn).setOnClickListener(this::onOkClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.forbidden_handle_success
    }

    override fun getGravityMode(): Int {
        return 2
    }

    /**
     * Dismisses first, then posts a MessageEvent with code 2059 and int 8 on the default EventBus,
     * so subscribers to that code learn that OK was pressed.
     */
    private fun onOkClick(v: View?) {
        dismiss()
        val messageEvent = MessageEvent(2059)
        messageEvent.setEventInt(8)
        EventBus.getDefault().post(messageEvent)
    }
}
