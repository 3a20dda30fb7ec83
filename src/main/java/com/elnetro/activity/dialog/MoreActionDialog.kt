/*
 * Shows a bottom action sheet whose visible entries depend on whether the given userId matches the
 * current user's ssId. initView sets the layout and window, sizes a spacer view to the navigation
 * bar height, picks the visible entries and binds the clicks. Each entry calls the matching
 * MoreActionListener method and then dismisses; cancel only dismisses.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.widget.ResizableDialog

class MoreActionDialog(
    val mContext: Context,
    private val userId: Long?,
    val listener: MoreActionListener
) : ResizableDialog(mContext, R.style.send_gift_dialog) {

    /**
     * A null userId counts as self only when selfId is also null, because Kotlin == on nullable
     * values compares by value and treats two nulls as equal.
     */
    private var dynamicUserId: Long? = userId

    /**
     * Read once when the dialog is built, so a later change of the current user does not change
     * the menu.
     */
    private val selfId = Sheng.getInstance().currentUser.ssId

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.layout_dynamic_detail_more_dialog)
        val window = window
        // The !! throws if the dialog has no window at this point.
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(-2f)
        applyLayoutParams()

        // The spacer is always made visible at this height, and it gets the tinted background only
        // when isGestureNavigation returns false.
        val navigationBarHeight = getNavigationBarHeight(context)
        findViewById<View>(R.id.navigationBarView).visibility = View.VISIBLE
        findViewById<View>(R.id.navigationBarView).layoutParams.height = navigationBarHeight

        if (!isGestureNavigation(mContext)) {
            findViewById<View>(R.id.navigationBarView).setBackgroundColor(Color.parseColor("#86000000"))
        }

        applyLayoutParams()
        updateMenuVisibility()
        bindClickListeners()
    }

    private fun updateMenuVisibility() {
        // If the ids match, only tv_delete is visible; otherwise only tv_jubao is. tv_pingbi is
        // hidden in both cases.
        val isSelf = selfId == dynamicUserId
        if (isSelf) {
            findViewById<TextView>(R.id.tv_jubao).visibility = View.GONE
            findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pingbi).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_jubao).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            findViewById<TextView>(R.id.tv_pingbi).visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        // Each action calls the listener before dismiss, so the listener runs while this dialog is
        // still showing.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        
        findViewById<TextView>(R.id.tv_pingbi).setOnClickListener {
            listener.onBlock()
            dismiss()
        }
        
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            listener.onDelete()
            dismiss()
        }
        
        findViewById<TextView>(R.id.tv_jubao).setOnClickListener {
            listener.onReport()
            dismiss()
        }
    }

    interface MoreActionListener {
        fun onReport()
        fun onBlock()
        fun onDelete()
    }
}
