/*
 * Handles the result of a chat-room file upload. A non-empty URL is sent on as an image message,
 * but only while the activity is still open. An empty URL, an upload failure or an unreadable file
 * each show a short toast instead.
 */
package com.elnetro.activity

import android.text.TextUtils
import com.elnetro.R
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.FullyOpenChatRoomUtile

/**
 * 聊天室文件上传回调
 */
class ChatRoomUploadListener internal constructor(private val activity: PPFullyOpenChatRoomActivity) : COSUploadListener {

    override fun upLoadSuccess(uploadUrl: String) {
        if (!activity.isFinishing) {
            if (!TextUtils.isEmpty(uploadUrl)) {
                FullyOpenChatRoomUtile.getInstance().sendImageMessage(uploadUrl)
            } else {
                activity.showShortToast(activity.getString(R.string.tips_uploading_failed))
            }
        }
        // This runs even when the activity is finishing, so every outcome except progress
        // dismisses the waiting dialog.
        DialogHelper.cancelWaitingDialog()
    }

    override fun onProgress(bytesProgress: Long, bytesTotal: Long) {
    }

    override fun upLoadFailed(errMsg: String) {
        activity.showShortToast(activity.getString(R.string.tips_uploading_failed))
        DialogHelper.cancelWaitingDialog()
    }

    override fun fileCannotRead() {
        activity.showShortToast(activity.getString(R.string.file_is_not_available))
        DialogHelper.cancelWaitingDialog()
    }
}
