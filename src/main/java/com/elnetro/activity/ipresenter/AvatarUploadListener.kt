/*
 * Turns upload results into user feedback: a successful upload with a non-empty URL is handed on
 * to be sent as an image, failures and unreadable files show a toast, and each of these three
 * outcomes dismisses the waiting dialog.
 */
package com.elnetro.activity.ipresenter

import android.text.TextUtils
import com.elnetro.R
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.utils.DialogHelper

class AvatarUploadListener(private val presenter: RoomBaseView) : COSUploadListener {

    override fun fileCannotRead() {
        presenter.showToast(presenter.getStringRes(R.string.file_is_not_available))
        DialogHelper.cancelWaitingDialog()
    }

    override fun upLoadFailed(msg: String) {
        presenter.showToast(presenter.getStringRes(R.string.tips_uploading_failed))
        DialogHelper.cancelWaitingDialog()
    }

    override fun upLoadSuccess(url: String) {
        // A finishing activity gets no send and no toast, but the dialog below is still dismissed.
        if (!presenter.mActivity.isFinishing) {
            if (!TextUtils.isEmpty(url)) {
                presenter.mPresenter.messagePresenter.sendImageIfLegal(url)
            } else {
                presenter.showToast(presenter.getStringRes(R.string.tips_uploading_failed))
            }
        }
        DialogHelper.cancelWaitingDialog()
    }

    override fun onProgress(progress: Long, total: Long) {}
}
