/*
 * Centered dialog that collects a URL typed by the user and passes it to the caller's callback.
 * The confirm button gets a purple left-to-right gradient with 15dp corners. On click it trims the
 * input, and it calls the callback and closes only when StringUtils2.isValidUrl accepts the text;
 * otherwise the dialog stays open with no feedback.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import android.widget.TextView
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.StringUtils2

class EnterYoutobeDialog(
    context: Context,
    private val callBack: (String) -> Unit
) : CenterDialog(context) {

    override fun getLayoutId(): Int = R.layout.enter_youtobe_dialog

    override fun initViews() {
        GradientDrawableBuilder()
            .gradientColors(
                intArrayOf(
                    Color.parseColor("#962FFF"),
                    Color.parseColor("#AB81FF"),
                )
            )
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .cornerRadius(DensityUtils.dpToPx(context, 15f))
            .applyTo(findViewById<TextView>(R.id.sureBtn))

        findViewById<TextView>(R.id.sureBtn).setOnClickListener {
            val url = findViewById<EditText>(R.id.youtobeUrlEd).text.toString().trim()
            if(StringUtils2.isValidUrl(url))
            {
                callBack.invoke(url)
                dismiss()
            }
        }

        // Cancel closes the dialog without calling the callback.
        findViewById<TextView>(R.id.cancelBtn).setOnClickListener{ dismiss() }

    }
}
