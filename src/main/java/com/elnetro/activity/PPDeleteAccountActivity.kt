/*
 * Runs the account deletion screen, where the delete button does nothing until an agreement toggle
 * is set, and then passes through an optional game guard and a confirmation dialog. Confirming
 * shows a waiting dialog. When the before-review flag is set, it first asks the account service
 * for check-in days, and only a value of 1 lets the flow continue. The deletion step logs out
 * through the login service. A logout result of 1 clears the session, preferences and chat SDK
 * login. Whatever the logout outcome, the phone-login screen then opens in a fresh task.
 */
package com.elnetro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import callback.ResultCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.login.PPLoginInputPhoneActivity
import com.elnetro.domain.MessageEvent
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.LoginServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.FullyOpenChatRoomUtile
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.utils.RoomManager
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.ludo.LudoManager
import launcher.ActivityLauncher
import notifier.ForegroundNotifier
import org.greenrobot.eventbus.EventBus

class PPDeleteAccountActivity : PPBaseActivity() {
    /**
     * Only onSelectClick changes this flag, and onDeleteClick reads it as the gate. It starts
     * false, so the first delete tap on a new screen shows the tips toast.
     */
    private var agreed = false

    /**
     * Fetches the agreement text asynchronously and writes it into the detail view; the error
     * branch is empty, so on failure the view keeps whatever the layout gave it.
     */
    private fun loadDetailText() {
        AccountServiceImpl.getInstance().getAgreementText(object : ResultCallback<String> {
            override fun onSuccess(s: String) {
                val tv = findViewById<TextView>(R.id.detail_text_view)
                tv.text = s
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun onDeleteClick(activity: PPDeleteAccountActivity, v: View) {
        if (!activity.agreed) {
            activity.showToastFromResource(R.string.peplive_delete_account_tips_text)
            return
        }
        val ludoManager = LudoManager.getInstance()
        // While a game is in progress, deletion waits for the user to accept leaving it: confirm
        // leaves the game and then opens the same confirmation dialog, while cancel ends the flow
        // with nothing changed.
        if (ludoManager.isPlaying) {
            DialogUtils.showDialog(
                activity.currentActivity,
                activity.getString(R.string.ludoing_join_other_roon),
                object : DialogUtils.DialogCallback() {
                    override fun onConfirm() {
                        LudoManager.getInstance().leaveGame()
                        activity.showConfirmDialog()
                    }

                    override fun onCancel() {}
                })
            return
        }
        activity.showConfirmDialog()
    }

    private fun onSelectClick(activity: PPDeleteAccountActivity, v: View) {
        // Each tap flips the flag and swaps the drawable to match, so the image mirrors the flag:
        // the first tap sets true and shows the selected image, and a second tap clears it.
        activity.agreed = !activity.agreed
        if (activity.agreed) {
            val iv = activity.findViewById<ImageView>(R.id.delete_account_select_image_view)
            iv.setImageResource(R.drawable.peplive_delete_account_select)
        } else {
            val iv = activity.findViewById<ImageView>(R.id.delete_account_select_image_view)
            iv.setImageResource(R.drawable.peplive_delete_account_no_select)
        }
    }

    private fun onBackClick(activity: PPDeleteAccountActivity, v: View) {
        activity.finish()
    }

    /**
     * Reached only after the user confirms and, when required, after a check-in result of 1. Both
     * logout callbacks cancel the waiting dialog that onConfirm opened.
     */
    private fun performAccountDeletion() {
        RoomManager.instance.restoreRoomFromStore()
        showShortToast("Account cancellation succeeded")
        LoginServiceImpl.getInstance()
            .logout(object : ResultCallback<Long?> {
                override fun onSuccess(s: Long?) {
                    DialogHelper.cancelWaitingDialog()
                    FullyOpenChatRoomUtile.getInstance().exitRoom()
                    PublicRoomUtile.getInstance().setInRoom(false)
                    // Only a non-null result equal to 1 counts as a successful logout. For
                    // example, 1 clears the session state below, while 0 or null shows the
                    // logout-failed toast.
                    if (s != null && 1 == s.toInt()) {
                        observeOnlineStatus2(false)
                        // The current user is passed here before the next line sets it to null, so
                        // this call still receives the outgoing user.
                        Sheng.getInstance().onCurrentUserChanged(Sheng.getInstance().currentUser)
                        Sheng.getInstance().currentUser = null
                        SharedPrefUtils.setLoginUserSsId(-1L)
                        val msgEvent = MessageEvent(1005)
                        EventBus.getDefault()
                            .post(msgEvent)
                        ForegroundNotifier.onLogout()
                        SharedPrefUtils.setKeepPassword(false)
                        releaseRoomResources()
                        SharedPrefUtils.setLoginMethod(-1)
                        NIMClient.getService(AuthService::class.java)
                            .logout()
                    } else {
                        this@PPDeleteAccountActivity.showShortToast(this@PPDeleteAccountActivity.getResources()
                            .getString(R.string.logout_failed))
                    }
                    // Runs after both branches above, so the login screen opens whether or not the
                    // logout result was 1.
                    val intent = Intent(
                        this@PPDeleteAccountActivity.getContext(),
                        PPLoginInputPhoneActivity::class.java
                    )
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from
                    // the login screen cannot return to this or any earlier screen.
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    this@PPDeleteAccountActivity.startActivity(intent)
                    this@PPDeleteAccountActivity.finish()
                }

                // A logout error skips all session clearing but still closes this screen and opens
                // the login screen in a cleared task.
                override fun onError(e: Exception) {
                    this@PPDeleteAccountActivity.showShortToast(this@PPDeleteAccountActivity.getResources()
                        .getString(R.string.logout_failed))
                    DialogHelper.cancelWaitingDialog()
                    val intent = Intent(
                        this@PPDeleteAccountActivity.getContext(),
                        PPLoginInputPhoneActivity::class.java
                    )
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    this@PPDeleteAccountActivity.startActivity(intent)
                    this@PPDeleteAccountActivity.finish()
                }
            })
    }

    private fun bindListeners() {
        val activity = this
        val backBtn = findViewById<AutoMirroredImageView>(R.id.backBtn)
        backBtn.setOnClickListener { v -> activity.onBackClick(activity, v) }
        val deleteBtn = findViewById<TextView>(R.id.delete_account_text_view)
        deleteBtn.setOnClickListener { v -> activity.onDeleteClick(activity, v) }
        val selectLayout = findViewById<LinearLayout>(R.id.delete_account_select_layout)
        selectLayout.setOnClickListener { v -> activity.onSelectClick(activity, v) }
        // Called once from onCreate, so the agreement text is requested once per screen creation.
        loadDetailText()
    }

    /**
     * Public because the game-leave dialog in onDeleteClick calls it on the activity reference; it
     * can therefore run either directly or after leaving a game.
     */
    fun showConfirmDialog() {
        DialogHelper.showSettingMsgDialog(
            this,
            getString(R.string.tips),
            getString(R.string.peplive_delete_account_confirm_text),
            getString(R.string.btn_cancel),
            getString(R.string.confirm),
            object : DialogHelper.ConfirmCancelCallback {
                override fun onConfirm() {
                    // Every exit of the flow below cancels this dialog: the check-in failure
                    // toast, the check-in error, and both logout callbacks.
                    DialogHelper.showWaitingDialog(
                        this@PPDeleteAccountActivity.currentActivity,
                        this@PPDeleteAccountActivity.getString(R.string.loading)
                    )
                    // With the flag false, deletion goes ahead without the check-in request.
                    val beforeReview = SharedPrefUtils.getBeforeReview()
                    if (beforeReview) {
                        AccountServiceImpl.getInstance()
                            .getCheckInDays(object : ResultCallback<Any?> {
                                override fun onSuccess(result: Any?) {
                                    // The callback is typed Any?, so the value is read as a Number
                                    // and widened; an Int 1 and a Long 1 both become 1L and pass
                                    // the check.
                                    handleResult((result as Number).toLong())
                                }

                                // The error ends the flow with a failure toast.
                                override fun onError(e: Exception) {
                                    DialogHelper.cancelWaitingDialog()
                                    this@PPDeleteAccountActivity.showShortToast("Account cancellation failed")
                                }

                                // A result of 1 allows the deletion to go on
                                private fun handleResult(result: Long) {
                                    if (result == 1L) {
                                        this@PPDeleteAccountActivity.performAccountDeletion()
                                    } else {
                                        DialogHelper.cancelWaitingDialog()
                                        this@PPDeleteAccountActivity.showShortToast("Account cancellation failed")
                                    }
                                }
                            })
                    } else {
                        this@PPDeleteAccountActivity.performAccountDeletion()
                    }
                }

                // Cancelling starts nothing and leaves agreed set, so another tap on delete
                // reopens this dialog.
                override fun onCancel2() {}
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the view lookups here and in bindListeners, which call
        // findViewById.
        setContentView(R.layout.delete_account_layout)
        setTransparentStatusBar(false)
        val statusBg = findViewById<View>(R.id.common_status_bg)
        statusBg.visibility = View.VISIBLE
        // With the status bar made transparent, this background view is sized to the status bar
        // height so the content below sits under the bar; it is set before the first layout pass.
        statusBg.layoutParams.height = MyUtils.getStatusBarHeightReflect(this.currentActivity)
        bindListeners()
    }

    companion object {
        /**
         * Launches this screen through the shared launcher with an empty argument array, so no
         * extras are passed.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, PPDeleteAccountActivity::class.java, arrayOf())
        }
    }
}
