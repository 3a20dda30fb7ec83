/*
 * Shows a reward popup with the current user's avatar, which callers fill with gift details
 * through setGiftInfo. The layout, window setup and click handling are all done in the
 * constructor, so the views already exist when setGiftInfo is called. Each show starts a fresh
 * three-second countdown that writes the seconds left into the button label and then dismisses the
 * dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.SSHitGoldEggAwardModelDomain
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView

class LuckBoxRewardDialog(val mContext: Context) :
    ResizableDialog(mContext, R.style.send_gift_dialog) {

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.luck_box_big_reward_dialog)
        val window = window
        // Assumes the window exists at construction, since the !! throws otherwise.
        window!!.setWindowAnimations(R.style.AnimCenter)

        setCanceledOnTouchOutside(true)

        setGravityPosition(2)
        setWidthRatio(LayoutParams.WRAP_CONTENT.toDouble())
        setHeight2(LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()


        initClickListeners()

        //头像
        ImageLoader.getInstance().loadCosHead(
            mContext,
            40,
            findViewById<RoundImageView>(R.id.iv_user),
            Sheng.getInstance().currentUser?.profilePath
        )
    }

    private fun initClickListeners() {
        findViewById<TextView>(R.id.iv_i_know).setOnClickListener { dismiss() }
    }

    /**
     * Builds the gift text from name, price and the diamond string; for example, name "Rose",
     * price 10 and count 3 give "Rose(10" + diamond + ")" and "RoseX3".
     */
    fun setGiftInfo(info: SSHitGoldEggAwardModelDomain) {
        // Gift details
        findViewById<TextView>(R.id.tv_get_gift).text =
            info.giftName + "(" + info.giftPrice + getString2(
                R.string.diamond
            ) + ")"
        ImageLoader.getInstance().loadWithError(
            mContext, info.giftUrl, 0,
            findViewById<View>(R.id.iv_gift) as ImageView
        )
        findViewById<TextView>(R.id.tv_get_gift_num).text = info.giftName + "X" + info.giftNum
        findViewById<TextView>(R.id.giftValue).text = info.giftPrice.toString()
    }

    /**
     * Holds the running countdown so that a later show can cancel it.
     */
    private var countDownTimer: CloseCountDownTimer? = null
    override fun show() {
        super.show()

        // Cancelling the old timer first keeps a repeated show from running two countdowns that
        // would both dismiss and relabel.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        if (countDownTimer == null) {
            // Runs 3000 ms in total and ticks every 1000 ms.
            countDownTimer = CloseCountDownTimer(3000, 1000)
        }
        countDownTimer!!.start()

    }

    /**
     * Inner class, so dismiss and findViewById act on the enclosing dialog.
     */
    private inner class CloseCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            dismiss()
        }

        override fun onTick(l: Long) {
            // Integer division truncates the remaining milliseconds, so 2500 ms shows as "2s".
            val l1 = l / 1000
            findViewById<TextView>(R.id.iv_i_know).setText(
                getString2(R.string.i_know) + " " + l1 + "s"
            )
        }
    }
}
