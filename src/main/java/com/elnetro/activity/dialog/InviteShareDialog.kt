/*
 * Builds an invite message and link for the current user, then lets them copy the link, send
 * message and link through WhatsApp, or share through the Facebook share dialog. The layout and
 * click listeners are bound in init, so the views exist as soon as the dialog is constructed. Call
 * showInvite rather than show: it fills inviteContent and shareLink, which otherwise stay empty
 * for every share action. Each action dismisses the dialog before it does its work.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.SharedInfoDomain
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.CustomToast
import com.elnetro.widget.ResizableDialog
import kotlinx.android.synthetic.main.layout_share_db_invite_code_dialog.*

class InviteShareDialog(val mContext: Context) : ResizableDialog(mContext, R.style.send_gift_dialog),
    View.OnClickListener, ViewClickListener {

    // Both fields stay empty strings until showInvite assigns them.
    private var inviteContent = ""
    private var shareLink = ""

    init {
        initLayout()
    }

    private fun initLayout() {
        setContentView(R.layout.layout_share_db_invite_code_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(340f)
        setHeight2(397f)
        applyLayoutParams()
        initData()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Each button gets its own DebouncedClickListener with this dialog as its target.
        whatsapp_layout.setOnClickListener(DebouncedClickListener(this))
        facebook_layout.setOnClickListener(DebouncedClickListener(this))
        copy_link_layout.setOnClickListener(DebouncedClickListener(this))
    }

    fun showInvite(inviteCode : String){
        // The dialog is shown first, and share_content is filled later in the same call.
        super.show()
        // The localized template takes the current user's nickname followed by the invite code.
        inviteContent = String.format(
            getString2(R.string.peplive_db_invite_info_front_content),
            Sheng.getInstance().currentUser.nickname,
            inviteCode
        )
        // The link template is filled with the current username and the app mode, in that order.
        shareLink = String.format(
            SharedInfoDomain.SHARED_BD_INVITE_CODE,
            Sheng.getInstance().currentUser.username,
            Sheng.getInstance().appMode
        )
        // The detail template gets the invite text and an empty string, and the result is rendered
        // as HTML.
        share_content.text = Html.fromHtml(String.format(getString2(R.string.peplive_db_invite_info_detail), inviteContent, ""))
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.copy_link_layout -> {
                dismiss()
                // Clipboard errors are caught and printed, and the success toast is skipped when
                // the copy fails.
                try {
                    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", shareLink))
                    showToast("copy success")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.whatsapp_layout -> {
                dismiss()
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Message and link are joined with a single space into one plain-text extra.
                    putExtra(Intent.EXTRA_TEXT, "$inviteContent $shareLink")
                        type = "text/plain"
                    // Setting the package limits the intent to WhatsApp, and resolveActivity below
                    // returns null if nothing can handle it.
                    `package` = "com.whatsapp"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (intent.resolveActivity(mContext.packageManager) != null) {
                    mContext.startActivity(intent)
                }else{
                    CustomToast.showShort("not found whatsApp")
                }
            }
            R.id.facebook_layout -> {
                dismiss()
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse("$shareLink"))
                    .setQuote("$inviteContent $shareLink")
                    .build()
                val callbackManager = CallbackManager.Factory.create()
                // This cast requires the dialog to have been created with an Activity context, and
                // any other context throws ClassCastException.
                val shareDialog =
                    ShareDialog(context as Activity)
                shareDialog.registerCallback(callbackManager, ShareCallback())
                shareDialog.show(content)
            }
        }
    }

    class ShareCallback : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {

        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
        }
    }

    private fun initData() {}

}
