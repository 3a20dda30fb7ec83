/*
 * Lets the user choose a ban type and a ban length, enter a reason, and submit a ban for the user
 * given by userId. The radio-group listeners set up in initViews keep banType and banDuration in
 * step with the checked options. submitBan reads those two fields and the reason text, then passes
 * them to AccountServiceImpl.banUser. On a positive result it shows a TipsDialog naming userName
 * and the day count, then closes this dialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import com.elnetro.R
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.CustomToast
import callback.ResultCallback

class BanUserDialog(context: Context, private val userId: Long, private val userName: String) : CenterDialog(context) {
    /**
     * Set to 1 when the forbiddenDevice option is checked and 2 for forbiddenId. It starts at 2,
     * so a submit without touching that group sends the forbiddenId value.
     */
    private var banType = 2
    /**
     * Ban length in days, always one of 1, 7, 15 or 30 from the duration group. It starts at 1.
     */
    private var banDuration = 1

    override fun getLayoutId(): Int {
        return R.layout.forbidden_user_dialog
    }

    override fun initViews() {
        // Rounded backgrounds are applied in code to both buttons and the reason field, with
        // corner radii passed through dpToPx so they scale with screen density.
        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context, 20f))
            .gradientColors(intArrayOf(Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(findViewById<Button>(R.id.confirmBtn))

        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context, 20f))
            .solidColor(Color.parseColor("#A8A8A8"))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(findViewById<Button>(R.id.cancelBtn))

        GradientDrawableBuilder()
            .cornerRadius(DensityUtils.dpToPx(context, 8f))
            .solidColor(Color.parseColor("#f3f3f3"))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(findViewById<EditText>(R.id.forbiddenReason))

        findViewById<Button>(R.id.confirmBtn).setOnClickListener { submitBan() }
        findViewById<Button>(R.id.cancelBtn).setOnClickListener { dismiss() }
        // A checked id not listed falls to the empty else branch, so the previous value stays in
        // place.
        findViewById<RadioGroup>(R.id.banTypeRg)
            .setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.forbiddenDevice -> banType = 1
                    R.id.forbiddenId -> banType = 2
                    else -> {}
                }
            }
        findViewById<RadioGroup>(R.id.banDurationRg)
            .setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.forbidden1Day -> banDuration = 1
                    R.id.forbidden7Day -> banDuration = 7
                    R.id.forbidden15Day -> banDuration = 15
                    R.id.forbidden30Day -> banDuration = 30
                    else -> {}
                }
            }
    }

    /**
     * A reason that StringUtils2 counts as empty stops here with a toast, and no request is sent.
     * Only a result above zero shows the tip and dismisses; zero or less leaves the dialog open
     * with no message. A service error shows a generic failure toast.
     */
    fun submitBan() {
        val reason = findViewById<EditText>(R.id.forbiddenReason).text.toString()
        if (StringUtils2.isEmpty(reason)) {
            CustomToast.showShort(getString2(R.string.ban_reason_fill))
            return
        }
        AccountServiceImpl.getInstance()
            .banUser(banType, banDuration.toLong(), reason, userId, object : ResultCallback<Long?> {
                override fun onSuccess(data: Long?) {
                    if (data!! > 0) {
                        // The tip is filled with userName in the first slot and the day count in
                        // the second; for example, banDuration 7 puts "7" in the second slot.
                        val tip = String.format(
                            getString2(R.string.forbidden_account_tips),
                            userName,
                            banDuration.toString()
                        )
                        TipsDialog(context, tip).showIfNotFinishing()
                        dismiss()
                    }
                }

                override fun onError(e: Exception) {
                    CustomToast.showShort(getString2(R.string.fail))
                }
            })
    }
}
