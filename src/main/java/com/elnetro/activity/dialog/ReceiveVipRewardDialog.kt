/*
 * Shows a centered dialog that reports the outcome of a VIP reward claim. The constructor sets the
 * layout and window, then builds in code a rounded white background and a rounded gold confirm
 * button. showResult shows the dialog and loads the icon through Glide. It picks title and content
 * texts by result code and sets a confirm action that dismisses the dialog and, for any code other
 * than 1, opens PPVipCenterActivity.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elnetro.R
import com.elnetro.activity.PPVipCenterActivity
import com.elnetro.utils.DensityUtils
import com.elnetro.widget.ResizableDialog

class ReceiveVipRewardDialog(context: Context) : ResizableDialog(context, R.style.dialog_tran) {
    private val TAG: String? = ReceiveVipRewardDialog::class.java.getCanonicalName()

    /**
     * Assigned in initViews, which runs from the constructor, so they are set before showResult
     * can use them.
     */
    private lateinit var rootLayout: LinearLayout
    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var contentView: TextView
    private lateinit var confirmView: TextView

    init {

        initWindow4()
    }

    private fun initViews() {
        rootLayout = findViewById<LinearLayout>(R.id.rootLL)
        iconView = findViewById<ImageView>(R.id.iconIV)
        titleView = findViewById<TextView>(R.id.titleTV)
        contentView = findViewById<TextView>(R.id.contentTV)
        confirmView = findViewById<TextView>(R.id.confirmTV)

        val rootDrawable = GradientDrawable()
        rootDrawable.setColor(Color.WHITE)
        rootDrawable.cornerRadius = DensityUtils.dpToPx(context, 15f).toFloat()

        rootLayout.background = rootDrawable

        val buttonDrawable = GradientDrawable()
        buttonDrawable.cornerRadius = DensityUtils.dpToPx(context, 20f).toFloat()
        buttonDrawable.setColor(Color.parseColor("#D7BA81"))

        confirmView.background = buttonDrawable
    }

    private fun initWindow4() {
        setContentView(R.layout.pop_receive_vip_reward_result)
        window!!.setWindowAnimations(R.style.AnimCenter)
        setCanceledOnTouchOutside(true)
        setGravityPosition(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        setWidth2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyLayoutParams()

        // Must follow setContentView, since initViews looks up views in that layout.
        this.initViews()
    }

    public fun showResult(ret: Int) {
        this.show()
        // Code 1 gets the "get" icon. Codes 2, 3 and any other value get the "not get" icon.
        val builder = Glide.with(context).load((if (ret == 1) R.drawable.pop_receive_vip_reward_icon_get else R.drawable.pop_receive_vip_reward_icon_not_get))
        builder.into(iconView)

        // A code outside 1 to 3 leaves the title and content as the layout or an earlier call left
        // them.
        when (ret) {
            1 -> {//领取成功
                titleView.setText(R.string.Receive_success)
                contentView.setText(R.string.Receive_success_content)

            }
            2 -> {//领取失败
                titleView.setText(R.string.Receive_failure)
                contentView.setText(R.string.Receive_fail_content)

            }
            3 -> {//无权领取
                titleView.setText(R.string.Receive_failure)
                contentView.setText(R.string.Receive_no_permission)
            }
        }

        // The listener is replaced on every call, so only the latest ret decides what confirm
        // does.
        confirmView.setOnClickListener(View.OnClickListener {
            dismiss()

            // Codes 2 and 3, and any unexpected value, send the user to the VIP center after the
            // dialog closes.
            if (ret != 1) {
                PPVipCenterActivity.launch(context)
            }
        })
    }

}
