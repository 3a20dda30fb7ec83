/*
 * Shows a PK reward result in a centered dialog built from one PkRewardDomain. initViews styles
 * the OK button and the option frame, picks between a reward view and an empty view by rewardCode,
 * formats the reward count, and loads the reward icon. It then resets all three ranking slots to a
 * default head and the no_body text before filling as many of them as there are users. Tapping OK
 * dismisses the dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.elnetro.R
import com.elnetro.domain.PkRewardDomain
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import kotlinx.android.synthetic.main.pk_reward_dialog.*

class PkRewardDialog(context: Context, private var pkRewardDialog: PkRewardDomain) : CenterDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.pk_reward_dialog
    }

    override fun initViews() {
        // Orange gradient for the OK button, with a 20dp corner radius converted to pixels for the
        // screen density.
        GradientDrawableBuilder()
            .setColors(intArrayOf(Color.parseColor("#FEA731")
                , Color.parseColor("#FF7E40")))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setCornerRadius(DensityUtils.dpToPx(context, 20f))
            .applyTo(ok_btn)
        GradientDrawableBuilder()
            .setSolidColor(Color.parseColor("#1Affffff"))
            .setCornerRadius(DensityUtils.dpToPx(context, 4f))
            .applyTo(reward_option_fl)
        ok_btn.setOnClickListener { onOkClick(it) }
        // rewardCode 1 shows the reward frame, top image and count and hides the empty icon and
        // text; 2 does the reverse. Any other code changes no visibility, so the layout's own
        // settings stay.
        if(pkRewardDialog.rewardCode == 1) {
            reward_option_fl.visibility = View.VISIBLE
            reward_empty_icon.visibility = View.GONE
            reward_empty_tv.visibility = View.GONE
            reward_top_img.visibility = View.VISIBLE
            giftNum.visibility = View.VISIBLE
        }else if(pkRewardDialog.rewardCode == 2) {
            reward_option_fl.visibility = View.GONE
            reward_empty_icon.visibility = View.VISIBLE
            reward_empty_tv.visibility = View.VISIBLE
            reward_top_img.visibility = View.GONE
            giftNum.visibility = View.GONE
        }
        // Type 3 shows a plain count, so rewardNum 5 gives "*5". Every other type adds "h", so 5
        // gives "*5h". The text is set even when giftNum was hidden above.
        if(pkRewardDialog.rewardType == 3){
            giftNum.text = "*"+pkRewardDialog.rewardNum
        }else{
            giftNum.text = "*"+pkRewardDialog.rewardNum + "h"
        }
        ImageLoader.getInstance().loadWithError(context, pkRewardDialog.rewardIcon, 0, rewardIconIv)
        // Every slot is reset first, so any slot without a matching user keeps the default head
        // and no_body; with two users, the third slot still shows no_body.
        iv_box_gongxian_rank_king.setImageResource(R.drawable.default_head_img)
        tv_box_gongxian_rank_king_name.text = getString2(R.string.no_body)
        iv_box_gongxian_rank_second.setImageResource(R.drawable.default_head_img)
        tv_box_gongxian_rank_second_name.text = getString2(R.string.no_body)
        iv_box_gongxian_rank_third.setImageResource(R.drawable.default_head_img)
        tv_box_gongxian_rank_third_name.text = getString2(R.string.no_body)

        // The branches fill the first min(size, 3) slots in list order: index 0 goes to king, 1 to
        // second and 2 to third. An empty list matches no branch, and users past the third are
        // never shown.
        if(pkRewardDialog.userInfos.size == 1) {
            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_king, pkRewardDialog
                .userInfos[0].profilePath)
            tv_box_gongxian_rank_king_name.text = pkRewardDialog.userInfos[0].nickname

        }else if(pkRewardDialog.userInfos.size == 2) {
            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_king, pkRewardDialog.userInfos[0].profilePath)
            tv_box_gongxian_rank_king_name.text = pkRewardDialog.userInfos[0].nickname

            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_second, pkRewardDialog.userInfos[1].profilePath)
            tv_box_gongxian_rank_second_name.text = pkRewardDialog.userInfos[1].nickname
        }else if(pkRewardDialog.userInfos.size == 3){
            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_king, pkRewardDialog.userInfos[0].profilePath)
            tv_box_gongxian_rank_king_name.text = pkRewardDialog.userInfos[0].nickname

            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_second, pkRewardDialog.userInfos[1].profilePath)
            tv_box_gongxian_rank_second_name.text = pkRewardDialog.userInfos[1].nickname

            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_third, pkRewardDialog.userInfos[2].profilePath)
            tv_box_gongxian_rank_third_name.text = pkRewardDialog.userInfos[2].nickname
        }else if(pkRewardDialog.userInfos.size > 3) {
            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_king, pkRewardDialog.userInfos[0].profilePath)
            tv_box_gongxian_rank_king_name.text = pkRewardDialog.userInfos[0].nickname

            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_second, pkRewardDialog.userInfos[1].profilePath)
            tv_box_gongxian_rank_second_name.text = pkRewardDialog.userInfos[1].nickname

            ImageLoader.getInstance().loadWithPlaceholder(context, 50, iv_box_gongxian_rank_third, pkRewardDialog.userInfos[2].profilePath)
            tv_box_gongxian_rank_third_name.text = pkRewardDialog.userInfos[2].nickname
        }
    }

    private fun onOkClick(view: View) {
        dismiss()
    }

}
