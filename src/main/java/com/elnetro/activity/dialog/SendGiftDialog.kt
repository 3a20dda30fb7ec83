/*
 * Shows a bottom-anchored dialog using the send_gift_dialog theme and the room_private_msg_dialog
 * layout. The dialog closes when its LikeDouYinFrameLayout root reports a close. onCreate sets the
 * animation, position, size and outside-tap cancelling before setContentView, then applies the
 * layout params and wires the close listener.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout
import com.elnetro.R
import com.elnetro.widget.ResizableDialog

class SendGiftDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.AnimBottom)
        setGravityPosition(0)
        setHeight2(-2f)
        setWidth2(-1f)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.room_private_msg_dialog)
        applyLayoutParams()
        setupCloseListener()
    }

    /**
     * Must run after setContentView, because findViewById looks up rootView in the content layout.
     */
    fun setupCloseListener() {
        val rootView = findViewById<LikeDouYinFrameLayout>(R.id.rootView)
        rootView.setOnCloseListener { this.dismiss() }
    }
}
