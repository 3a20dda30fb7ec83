/*
 * Shows a fixed-size dialog for an invite code and acts on it. showWithCode stores the code, then
 * asks the account service for the matching inviter, whose nickname and avatar fill the title,
 * tips and header image. Pressing commit sends the same stored code to the family service. A
 * result of 1 closes the dialog and opens family creation with that code, and any other non-null
 * result shows a toast.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.elnetro.R
import com.elnetro.activity.PPCreateFamilyActivity
import com.elnetro.domain.SSUserBDInfoModel
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.ResizableDialog

import callback.ResultCallback

class InviteCodeDialog(context: Context) : ResizableDialog(context, R.style.send_gift_dialog), View.OnClickListener, ViewClickListener {
    val mContext: Context = context
    /**
     * Set by showWithCode and read later by onClick, so commit sends the code the dialog was last
     * shown with.
     */
    private var inviteCode: String = ""

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.layout_input_db_invite_code_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(280f)
        setHeight2(329f)
        applyLayoutParams()

        setupExtras()
        setupCommitButton()
    }

    private fun setupExtras() {

    }

    private fun setupCommitButton() {
        // Clicks reach this dialog's onClick through the DebouncedClickListener wrapper, not
        // directly.
        findViewById<TextView>(R.id.commit_button).setOnClickListener(DebouncedClickListener(this))
    }

    fun showWithCode(inviteCode: String) {
        super.show()
        this.inviteCode = inviteCode
        loadInviterInfo(inviteCode)
    }

    private fun loadInviterInfo(inviteCode: String) {
        AccountServiceImpl.getInstance().getBdInfoByCode(inviteCode, object : ResultCallback<SSUserBDInfoModel> {
            override fun onSuccess(result: SSUserBDInfoModel) {
                var nickname = result.nickname
                // Names longer than 6 characters are cut to their first 6 plus "...", so a
                // 9-character name shows as 6 characters and an ellipsis. The shortened name is
                // used in both the title and the tips.
                if(nickname.length>6) {
                    nickname = nickname.substring(0,6)+"..."
                }
                (findViewById<TextView>(R.id.nick_name_text_view)).text = Html.fromHtml(String.format(getString2(R.string.peplive_db_invite_input_title), MyUtils.spToPx(mContext, 17f), nickname))
                ImageLoader.getInstance().loadCosHead(context, 70, findViewById<CircleImageView>(R.id.head_image_view), result.profilePath)
                (findViewById<TextView>(R.id.tips_text_view)).text = String.format(getString2(R.string.peplive_db_invite_input_tips), nickname)
            }

            // A failed lookup leaves the inviter views as the layout defined them.
            override fun onError(e: Exception?) {

            }
        });
    }

    override fun onClick(v: View) {
        if (v.id == R.id.commit_button) {
            FamilyServiceImpl.getInstance().checkInvitationCode(inviteCode, object : ResultCallback<Long> {
                override fun onSuccess(result: Long?) {
                    if (result != null) {
                        // Only 1 allows the user to continue, and the dialog is dismissed before
                        // the activity starts. Other values show the no-right toast, and a null
                        // result does nothing.
                        if (result == 1L) {
                            dismiss()
                            PPCreateFamilyActivity.startWithInviteCode(context, inviteCode);
                        } else {
                            showToastById(R.string.peplive_db_invite_code_no_right_apply)
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    // Falls back to a fixed message when the exception or its message is null.
                    Toast.makeText(mContext, e?.localizedMessage ?: "Request failed", Toast.LENGTH_SHORT).show()
                }
            })

        }
    }
}
