/*
 * Bottom sheet that offers to share a room link to WhatsApp or Facebook. The layout and click
 * listeners are set up in the constructor, and showShare then shows the dialog and builds the link
 * from the current user's loginKey and the room ID. Every click goes through a
 * DebouncedClickListener to onClick, which dismisses the dialog before starting the chosen share.
 */
package com.elnetro.activity.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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

class ShareEventDialog(val mContext: Context) :
    ResizableDialog(mContext, R.style.send_gift_dialog), View.OnClickListener, ViewClickListener {

    /**
     * Set by showShare; onClick reads it for both share targets.
     */
    private var shareUrl = ""

    init {
        // Runs during construction, so the content view and listeners exist before the dialog is
        // first shown.
        initView()
    }

    private fun initView() {
        setContentView(R.layout.layout_share_event_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(0)
        setWidth2(ViewGroup.LayoutParams.MATCH_PARENT.toFloat())
        setHeight2(155f)
        applyLayoutParams()
        initEmptyState()
        bindClickListeners()
    }

    private fun initEmptyState() {}

    private fun bindClickListeners() {
        findViewById<LinearLayout>(R.id.whatsapp_layout)
            .setOnClickListener(DebouncedClickListener(this))

        findViewById<LinearLayout>(R.id.facebook_layout)
            .setOnClickListener(DebouncedClickListener(this))

        findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener(DebouncedClickListener(this))
    }

    fun showShare(roomId: String) {
        super.show()
        // The template receives the user's loginKey first and the roomId second.
        shareUrl= java.lang.String.format(SharedInfoDomain.SHARED_WEB_URL_ROOM2, Sheng.getInstance()
            .getCurrentUser().loginKey, roomId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.whatsapp_layout -> {
                dismiss()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // The shared text is the link with a leading space.
                sendIntent.putExtra(Intent.EXTRA_TEXT, " $shareUrl")
                sendIntent.type = "text/plain"
                sendIntent.setPackage("com.whatsapp")
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Checking for a handler first means a toast is shown, instead of starting an
                // activity nothing can handle, when WhatsApp is not installed.
                if (sendIntent.resolveActivity(mContext.packageManager) != null) {
                    mContext.startActivity(sendIntent)
                } else {
                    CustomToast.showShort("not found whatsApp")
                }

            }

            R.id.facebook_layout -> {
                dismiss()
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .setQuote(" $shareUrl")
                    .build()
                val callbackManager = CallbackManager.Factory.create()
                // Requires the dialog to have been constructed with an Activity context; any other
                // Context type fails this cast.
                val dialog = ShareDialog(context as Activity)

                dialog.registerCallback(callbackManager, ShareCallback())

                dialog.show(content)
            }

            R.id.iv_close -> dismiss()
        }
    }

    /**
     * Receives the Facebook share outcome. Success, cancel and error are all ignored.
     */
    class ShareCallback : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
        }

        override fun onCancel() {
            // Handle cancel (do nothing)
        }

        override fun onError(error: FacebookException) {
            // Handle error (do nothing)
        }
    }
}
