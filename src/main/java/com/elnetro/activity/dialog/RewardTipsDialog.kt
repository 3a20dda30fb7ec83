/*
 * Shows a centered tip that lists one or two invitation rewards and closes from its single button.
 * Window animation, gravity, size and content view are set in onCreate. bindRewards then styles
 * the button and fills the reward slots from rewards. Each slot takes its icon from rewardUrl and
 * its text from num and rewardType.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import com.elnetro.R
import com.elnetro.domain.SSUserInvitationCoinDomain
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.ResizableDialog
import kotlinx.android.synthetic.main.invite_reward_tips_dialog.*

class RewardTipsDialog(context: Context, private val rewards: List<SSUserInvitationCoinDomain>) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    // Setup runs in onCreate, which Dialog calls on the first show() or create(), not in the
    // constructor. applyLayoutParams comes after the gravity, size and content setters.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setWindowAnimations(R.style.AnimCenter)

        setGravityPosition(2)
        setHeight2(-2.0f)
        setWidth2(-2.0f)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.invite_reward_tips_dialog)
        applyLayoutParams()

        bindRewards()
    }

    // Reads views from invite_reward_tips_dialog, so it needs the content view that onCreate sets.
    // A list of size 0, or of more than 2, fills nothing. Only lists of exactly one or two entries
    // reach a branch.
    fun bindRewards() {

        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dp2px(context, 20.0f))
            .setGradientColors(
                intArrayOf(
                    Color.parseColor("#FFA956"),
                    Color.parseColor("#FF702B")
                )
            )
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .applyTo(receiver_btn)

        // The only button just dismisses the dialog; nothing is reported back.
        receiver_btn.setOnClickListener {
            onCloseClicked(it)
        }

        // Slot rule: types 1 and 2 set a name and keep the time as num plus the days string, for
        // example num 7 gives "7" followed by the days text. Any other type replaces that time
        // with the bare num and leaves the name as the layout has it.
        if (rewards.size == 1) {
            ImageLoader.getInstance().loadWithError(
                context, rewards[0].rewardUrl,
                0, reward_icon1
            )
            reward_time1.setText(rewards[0].num.toString() + "${getString2(R.string.days)}")
            if (rewards[0].rewardType == 1) {
                reward_name1.setText(getString2(R.string.send_head_wear_title))
            } else if (rewards[0].rewardType == 2) {
                reward_name1.setText(getString2(R.string.tab_store_Cars))
            } else {
                reward_time1.setText(rewards[0].num.toString())
            }
        } else if (rewards.size == 2) {
            // With two rewards, the first slot follows the same rules as the single case. The
            // second slot then repeats them with rewards[1].
            ImageLoader.getInstance().loadWithError(
                context, rewards[0].rewardUrl,
                0, reward_icon1
            )
            reward_time1.setText(rewards[0].num.toString() + "${getString2(R.string.days)}")
            if (rewards[0].rewardType == 1) {
                reward_name1.setText(getString2(R.string.send_head_wear_title))
            } else if (rewards[0].rewardType == 2) {
                reward_name1.setText(getString2(R.string.tab_store_Cars))
            } else {
                reward_time1.setText(rewards[0].num.toString())
            }

            ImageLoader.getInstance().loadWithError(
                context, rewards.get(1).rewardUrl,
                0, reward_icon2
            )
            reward_time2.setText(rewards[1].num.toString() + "${getString2(R.string.days)}")
            if (rewards[1].rewardType == 1) {
                reward_name2.setText(getString2(R.string.send_head_wear_title))
            } else if (rewards[1].rewardType == 2) {
                reward_name2.setText(getString2(R.string.tab_store_Cars))
            } else {
                reward_time2.setText(rewards[1].num.toString())
            }
        }
    }

    private fun onCloseClicked(it: View) {
        dismiss()
    }

}
