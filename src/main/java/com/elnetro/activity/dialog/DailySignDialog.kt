/*
 * Shows a fixed-size daily check-in dialog with a grid of sign-in rewards, a check-in button and a
 * link to PPCheckAndTasksActivity. Construction runs setupDialog, which inflates the layout, binds
 * SignRewardAdapter to the grid, starts the login-state request and installs debounced click
 * handlers. Pressing check-in calls AccountServiceImpl.getSignAward, and the result code chooses
 * between a reward popup and a toast. loadSignData then fetches the activity list and passes it to
 * bindSignData to redraw the grid and the button. The login-state flags set by checkSignStatus
 * decide whether closing the reward popup opens NewUserTaskDialog.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elnetro.R
import com.elnetro.activity.PPCheckAndTasksActivity
import com.elnetro.adapter.SignRewardAdapter
import com.elnetro.domain.SSSignActivityListDomain
import com.elnetro.domain.SignAwardModel
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback

class DailySignDialog(val mContext: Context) : ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener, ViewClickListener {
    /**
     * Holds the last value given to bindSignData, possibly null. onClick reads its isShow to block
     * a repeat check-in.
     */
    private var signActivityList: SSSignActivityListDomain? = null
    private val signAdapter: SignRewardAdapter by lazy { SignRewardAdapter(mContext, 8) }
    /**
     * Set only when getLoginState returns 1 and never reset. It stays false if that call fails or
     * has not returned yet; the reward popup opens NewUserTaskDialog on dismiss unless the call failed.
     */
    private var signedIn = false
    /**
     * Set only in getLoginState's onError and never reset. When true, closing the reward popup
     * does not open NewUserTaskDialog, even though signedIn is false.
     */
    private var loginStateFailed = false
    private fun initGridView() {
        val gridView = findViewById<View>(R.id.gv_daily_sign) as GridView
        gridView.adapter = signAdapter
        checkSignStatus()
    }

    /**
     * Reloads the sign activity list and rebinds it. Errors are ignored, so the grid and the
     * button keep their previous state.
     */
    private fun loadSignData() {
        AccountServiceImpl.getInstance().getSignActivityList(object : ResultCallback<SSSignActivityListDomain?> {
            override fun onSuccess(domain: SSSignActivityListDomain?) {
                bindSignData(domain)
            }

            override fun onError(e: Exception) {}
        })
    }

    /**
     * setContentView must run first because initGridView and setupClickListeners look up views in
     * that layout.
     */
    private fun setupDialog() {
        setContentView(R.layout.layout_daily_sign_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(300f)
        setHeight2(427f)
        applyLayoutParams()
        initGridView()
        setupClickListeners()
    }

    private fun checkSignStatus() {
        AccountServiceImpl.getInstance().getLoginState(object : ResultCallback<Any?> {
            override fun onSuccess(o: Any?) {
                // The result must be a Number. Any status other than 1, such as 0, leaves signedIn
                // false, so the reward popup will later open NewUserTaskDialog.
                val status = (o as Number).toInt()
                if (status == 1) {
                    signedIn = true
                }
            }

            override fun onError(e: Exception) {
                loginStateFailed = true
            }
        })
    }

    private fun setupClickListeners() {
        (findViewById<View>(R.id.check_in_button) as TextView).setOnClickListener(DebouncedClickListener(this))
        (findViewById<View>(R.id.enter_check_and_task_activity) as TextView).setOnClickListener(DebouncedClickListener(this))
    }

    /**
     * A null argument clears signActivityList and leaves the views untouched. The next check-in
     * press then gets past the isShow guard.
     */
    fun bindSignData(data: SSSignActivityListDomain?) {
        signActivityList = data
        if (data != null) {
            signAdapter.setSignedDays(data.signDays)
            val rewardList = data.signRewardList
            // Rewards are replaced only when at least seven arrive, and only the first seven are
            // used. Nine rewards give items 0 to 6, while five leave the adapter's previous
            // rewards in place. The grid is refreshed either way.
            if (rewardList != null && rewardList.isNotEmpty() && rewardList.size >= 7) {
                signAdapter.setRewards(rewardList.subList(0, 7))
            }
            signAdapter.notifyDataSetChanged()
            // isShow 0 draws the received state and disables the button. Any other value restores
            // the purple top-to-bottom gradient, with a 17.5 dp radius converted to pixels, and
            // re-enables it. The button therefore follows each rebind.
            if (data.isShow == 0) {
                (findViewById<View>(R.id.check_in_button) as TextView).setBackgroundResource(R.drawable.peplive_new_sign_received)
                (findViewById<View>(R.id.check_in_button) as TextView).text = mContext.getText(R.string.peplive_daily_received)
                (findViewById<View>(R.id.check_in_button) as TextView).isClickable = false
            } else {
                GradientDrawableBuilder()
                        .setColors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#906EF6")))
                        .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                        .setCornerRadius(DensityUtils.dp2px(context, 17.5f).toFloat())
                        .applyTo(findViewById<View>(R.id.check_in_button) as TextView)
                (findViewById<View>(R.id.check_in_button) as TextView).text = mContext.getText(R.string.peplive_daily_check_in)
                (findViewById<View>(R.id.check_in_button) as TextView).isClickable = true
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.check_in_button -> {
                // isShow == 0 means today's reward has already been received
                if (signActivityList?.isShow == 0) {
                    // This guard stops a request even if a click arrives while the button is
                    // marked received.
                    return
                }
                // The waiting dialog is cancelled at the start of both onSuccess and onError.
                DialogHelper.showWaitingDialog(mContext, "waiting...")
                AccountServiceImpl.getInstance().getSignAward(object : ResultCallback<SignAwardModel> {
                    override fun onSuccess(t: SignAwardModel) {
                        DialogHelper.cancelWaitingDialog()
                        when (t.code) {
                            1 -> {
                                // Code 1 means the award was granted. The sign dialog closes first
                                // and a separate popup shows the rewards; its content view is set
                                // after show() returns, and its views are looked up in that
                                // layout.
                                dismiss()
                                val builder = AlertDialog.Builder(context, R.style.dialog_half_tran).show()
                                builder.setContentView(R.layout.dialog_sign_reawrd)
                                // NewUserTaskDialog opens only when getLoginState did not fail and
                                // either returned a status other than 1 or has not returned yet.
                                builder.setOnDismissListener {
                                    if (!signedIn && !loginStateFailed) {
                                        val status3setting = NewUserTaskDialog(mContext)
                                        status3setting.show()
                                    }
                                }
                                val rewards1 = builder.findViewById<LinearLayout>(R.id.sign_seven_one_rewards)
                                val rewardImage1 = builder.findViewById<ImageView>(R.id.sign_seven_one_rewards_image)
                                val rewardName1 = builder.findViewById<TextView>(R.id.sign_seven_one_rewards_name)
                                val rewards2 = builder.findViewById<LinearLayout>(R.id.sign_seven_two_rewards)
                                val rewardImage2 = builder.findViewById<ImageView>(R.id.sign_seven_two_rewards_image)
                                val rewardName2 = builder.findViewById<TextView>(R.id.sign_seven_two_rewards_name)
                                val buttonOk = builder.findViewById<TextView>(R.id.ok_button)
                                GradientDrawableBuilder()
                                        .setColors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#906EF6")))
                                        .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                                        .setCornerRadius(DensityUtils.dp2px(context, 17.5f).toFloat())
                                        .applyTo(buttonOk)
                                // Both reward rows start hidden and are revealed by count, using
                                // only the first two entries. An empty list shows neither row, one
                                // reward shows only the first row, and two or more show both.
                                rewards1?.visibility = View.GONE
                                rewards2?.visibility = View.GONE
                                if (t.list.size >= 2) {
                                    rewards2?.visibility = View.VISIBLE
                                    ImageLoader.getInstance().loadCosImage(mContext, 50, 50, t.list[1].rewardUrl, rewardImage2)
                                    rewardName2?.text = t.list[1].rewardName.toString()
                                }
                                if (t.list.size >= 1) {
                                    rewards1?.visibility = View.VISIBLE
                                    ImageLoader.getInstance().loadCosImage(mContext, 50, 50, t.list[0].rewardUrl, rewardImage1)
                                    rewardName1?.text = t.list[0].rewardName.toString()
                                }
                                buttonOk?.setOnClickListener { builder.dismiss() }
                            }
                            -1 -> showToastById(R.string.peplive_daily_sign_in_result_negative_1)
                            -2 -> showToastById(R.string.peplive_daily_sign_in_result_negative_2)
                            -3 -> showToastById(R.string.peplive_daily_sign_in_result_negative_3)
                            -4 -> showToastById(R.string.peplive_daily_sign_in_result_negative_4)
                            // Codes -1 to -4 and 2 each show their own toast; any other code shows
                            // nothing.
                            2 -> showToastById(R.string.peplive_daily_sign_in_result_positive_2)
                        }
                        // Runs after every successful response, including code 1 after this dialog
                        // was dismissed, so the button and grid reflect the new state.
                        loadSignData()
                    }

                    override fun onError(e: Exception) {
                        // A failed request shows no message and triggers no reload.
                        DialogHelper.cancelWaitingDialog()
                    }
                })
            }
            R.id.enter_check_and_task_activity -> {
                dismiss()
                PPCheckAndTasksActivity.start(context)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Because this block
     * comes last, signedIn and loginStateFailed are already false when setupDialog starts the
     * login-state request. If it were placed higher, their initializers could overwrite a value
     * set by a callback that returned at once.
     */
    init {
        setupDialog()
    }
}
