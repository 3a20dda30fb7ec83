/*
 * Shows a confirmation dialog whose title puts the caller's text into a localized prompt, with a
 * gradient buy button and an outlined cancel button. onCreate sets the window animation and size,
 * sets the content view and applies the layout params, then calls setupViews. Tapping buy runs the
 * listener and then dismisses the dialog. Tapping cancel only dismisses it.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.elnetro.R
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.widget.ResizableDialog
import kotlinx.android.synthetic.main.privilige_buy_tips.*

class BuyPrivilegeTipsDialog(context: Context, private var clickCallback : OnBuyClickListener, private var tipsText : String) : ResizableDialog(context, R.style.send_gift_dialog){

    // The caller implements this, and it is invoked only from the buy button's click handler.
    public interface OnBuyClickListener{
        public fun onBuyClick()
    }

    fun setupViews(){
        //购买背景
        val buyBg = GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(context, 20f)).setColors(intArrayOf(Color.parseColor("#F2DBA4"), Color.parseColor("#E0B46B"))).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        buyBg.applyTo(buyBtn)
        //取消背景
        val cancelBg = GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(context, 20f)).setSolidColor(Color.parseColor("#4dffffff")).setStrokeWidth(DensityUtils.dp2px(context, 0.5f)).setStrokeColor(Color.parseColor("#A78759"))
        cancelBg.applyTo(cancelBtn)
        // tipsText fills the first format placeholder of the localized prompt.
        title.text = String.format(getString2(R.string.buy_privilige_tips), tipsText)
        cancelBtn.setOnClickListener {
            dismiss()
        }
        buyBtn.setOnClickListener {
            // The callback runs before dismiss(), so it executes while the dialog is still
            // showing.
            clickCallback.onBuyClick()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // window is nullable, so the animation is set only when a window exists.
        if(window != null){
            window!!.setWindowAnimations(R.style.AnimRight)
        }
        setGravityPosition(2)
        setHeight2(-2f)
        setWidth2(-2f)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.privilige_buy_tips)
        applyLayoutParams()
        // This must run after setContentView because buyBtn, cancelBtn and title are synthetic
        // lookups on the inflated layout.
        setupViews()
    }
}
