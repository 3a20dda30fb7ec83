/*
 * Base for popup dialogs whose onCreate configures animation, gravity, layout, outside-touch
 * cancelling and size from overridable hooks. Subclasses supply only the layout id and initViews.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import com.elnetro.R
import com.elnetro.widget.ResizableDialog

abstract class CenterDialog(context: Context) :
    ResizableDialog(context, R.style.send_gift_dialog) {


    /**
     * initViews runs last, so subclasses see the layout already inflated and the window
     * configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (window != null) {
            val window = window
            window!!.setWindowAnimations(getWindowAnimationStyle())
        }
        setGravityPosition(getGravityMode())


        setContentView(getLayoutId())

        setCanceledOnTouchOutside(shouldCancelOnTouchOutside())

        //设定宽高比例
        setWidth2(getDialogHeight())
        setHeight2(getDialogWidth())
        applyLayoutParams()



        initViews()
    }


    /**
     * 取消点击周围关闭dialog
     */
    open fun shouldCancelOnTouchOutside(): Boolean {
        // Returning false keeps the dialog open when the user taps outside it.
        return true
    }


    open fun getGravityMode(): Int {
        return 2
    }

    open fun getWindowAnimationStyle(): Int {
        return R.style.AnimCenter
    }

    open fun getDialogWidth(): Float {
        return -2f
    }

    open fun getDialogHeight(): Float {
        return -2f
    }

    abstract fun initViews()

    abstract fun getLayoutId(): Int

}
