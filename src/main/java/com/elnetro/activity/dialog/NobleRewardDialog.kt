/*
 * Centered dialog that shows noble reward items or, if there are none, only a help text with a
 * close button. onCreate sets up the window and calls refreshRewards, which switches between the
 * two layouts and builds one reward widget per item across two rows. Tapping the claim button asks
 * NoblePrivilegeServiceImpl for the noble level and dismisses only when that returns 1.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SSNobleCoinDomain
import com.elnetro.service.impl.NoblePrivilegeServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.widget.CustomToast
import com.elnetro.widget.PriviligeRewardItemWidget
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback

class NobleRewardDialog(context: Context, var dataList: List<SSNobleCoinDomain>, private var textHelp: String) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.AnimCenterScale)
        }

        setGravityPosition(2)
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        setWidth2(287f)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.privilige_reward_layout)

        applyLayoutParams()

        refreshRewards()
    }

    fun refreshRewards() {
        // With an empty list, the reward title, rows and claim button are hidden and textHelp is
        // shown instead.
        if (dataList.size == 0) {
            findViewById<TextView>(R.id.title).visibility= View.GONE
            findViewById<LinearLayout>(R.id.row1).visibility= View.GONE
            findViewById<LinearLayout>(R.id.row2).visibility= View.GONE
            findViewById<TextView>(R.id.receiverReward).visibility= View.GONE

            findViewById<LinearLayout>(R.id.closeLayout).visibility= View.VISIBLE
            findViewById<TextView>(R.id.desc).visibility= View.VISIBLE

            findViewById<ImageView>(R.id.closeDialog).setOnClickListener { onCloseClicked(this) }

            findViewById<TextView>(R.id.desc).text = textHelp
        } else {
            findViewById<TextView>(R.id.title).visibility= View.VISIBLE
            findViewById<LinearLayout>(R.id.row1).visibility= View.VISIBLE
            findViewById<LinearLayout>(R.id.row2).visibility= View.VISIBLE
            findViewById<TextView>(R.id.receiverReward).visibility= View.VISIBLE

            findViewById<LinearLayout>(R.id.closeLayout).visibility= View.GONE
            findViewById<TextView>(R.id.desc).visibility= View.GONE

            // The second row appears only when there are items beyond the first three. For
            // example, 3 items show row1 only, while 5 items show row1 plus row2.
            if (dataList.size >= 4) {
                findViewById<LinearLayout>(R.id.row1).visibility= View.VISIBLE
                findViewById<LinearLayout>(R.id.row2).visibility= View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.row1).visibility= View.VISIBLE
                findViewById<LinearLayout>(R.id.row2).visibility= View.GONE
            }

            // Every reward widget gets the same width of 85dp converted to pixels, with wrapping
            // height.
            val itemWidth = DensityUtils.dpToPx(context, 85f)
            val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Items at index 0 to 2 go into row1 and the rest go into row2. With 5 items, row1
            // holds three widgets and row2 holds two; row2 has no upper limit.
            for ((index, item) in dataList.withIndex()) {
                if (index < 3) {
                    PriviligeRewardItemWidget(context).apply {
                        setLayoutParams(params)  // ✅ Set width
                        setData(item.newNobleName, item.coin)
                        this@NobleRewardDialog.findViewById<LinearLayout>(R.id.row1).addView(this)
                    }
                } else {
                    PriviligeRewardItemWidget(context).apply {
                        setLayoutParams(params)  // ✅ Set width
                        setData(item.newNobleName, item.coin)
                        this@NobleRewardDialog.findViewById<LinearLayout>(R.id.row2).addView(this)
                    }
                }
            }

            // This is only wired in the non-empty layout; the empty layout wires the close icon
            // instead.
            findViewById<TextView>(R.id.receiverReward).setOnClickListener { onRewardClicked(this) }
        }
    }

    private fun onRewardClicked(dialog: NobleRewardDialog) {
        NoblePrivilegeServiceImpl.getInstance().getNobleLevel(object : ResultCallback<Int?> {
            override fun onSuccess(integer: Int?) {
                // Only an exact value of 1 counts as success. Null or any other number leaves the
                // dialog open with no message.
                if (integer == 1) {
                    CustomToast.showShort(dialog.getString2(R.string.success))
                    dialog.dismiss()
                }
            }
            override fun onError(e: Exception?) {
                // The dialog stays open after a failure, so the user can tap the claim button
                // again.
                CustomToast.showShort(dialog.getString2(R.string.fail))
            }
        })
    }

    private fun onCloseClicked(dialog: NobleRewardDialog) {
        dialog.dismiss()
    }
}
