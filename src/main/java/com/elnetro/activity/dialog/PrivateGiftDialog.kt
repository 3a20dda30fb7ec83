/*
 * Hosts a PrivateGiftViewLayout inside a resizable dialog. The constructor inflates and sizes it
 * once, then a show call pushes the room id, and optionally a work id, into the gift view. Until
 * setResultListener supplies another listener, any gift callback just dismisses the dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.elnetro.R
import com.elnetro.widget.PrivateGiftViewLayout
import com.elnetro.widget.ResizableDialog

class PrivateGiftDialog : ResizableDialog {
    private var tossId: Long = 0
    private var giftType = 0
    lateinit var mGiftView: PrivateGiftViewLayout

    constructor(context: Context) : this(context, 0)

    /**
     * giftType must be assigned before initView, because bindGiftView hands it to the gift view.
     * The lateinit mGiftView is bound here, so no other method works until the constructor
     * finishes.
     */
    constructor(context: Context, gType: Int) : super(context, R.style.send_gift_dialog) {
        giftType = gType
        initView()
    }

    /**
     * Shows the dialog before setting the ids and refreshes the balance on every show. workId is
     * narrowed with toInt, so values outside Int range wrap.
     */
    fun showWithIds(roomId: Long, workId: Long) {
        super.show()
        tossId = roomId
        mGiftView.setTossid(roomId)
        mGiftView.setWorkId(workId.toInt())
        mGiftView.getAccountMoney()
    }

    fun showWithTossId(roomId: Long) {
        super.show()
        tossId = roomId
        mGiftView.setTossid(roomId)
    }

    fun initView() {
        window!!.setWindowAnimations(R.style.AnimBottom) //设置窗口弹出动画
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_private_gift, null, false)
        bindGiftView(view)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidthRatio(0.0)
        setHeight2(275F)
        applyLayoutParams()
    }

    fun setResultListener(listener: PrivateGiftViewLayout.GiftListener) {
        mGiftView.setGiftListener(listener)
    }

    fun bindGiftView(v: View) {
        mGiftView = v.findViewById<View>(R.id.gift_view) as PrivateGiftViewLayout
        mGiftView.setGiftListener { _, _ -> dismiss() }
        mGiftView.getAccountMoney()
        mGiftView.noop()
        mGiftView.setGiftType(giftType)
    }
}
