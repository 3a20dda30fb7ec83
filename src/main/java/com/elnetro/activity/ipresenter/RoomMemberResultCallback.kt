package com.elnetro.activity.ipresenter

import com.elnetro.R
import com.elnetro.utils.DialogHelper
import com.elnetro.widget.CustomToast
import callback.ResultCallback
import callback.SimpleCallback

class RoomMemberResultCallback(
    private val presenter: RoomBaseView,
    private val position: Int,
    private val callback: SimpleCallback?
) : ResultCallback<Long> {

    override fun onSuccess(result: Long?) {
        // 1 and 3 both count as a successful join
        if (result != null && result == 1L || result != null && result == 3L) {
            presenter.showToast(presenter.getStringRes(R.string.room_member_successfully))
            // A joined member then takes the seat it asked for; a position of zero or less takes
            // no seat, but the toast and title still run.
            if (position > 0) {
                presenter.mPresenter.requestMicAction(position, callback)
            }
            presenter.getTitleView()?.setCollapsed(false)
        }

        // These codes are checked apart from success; null, 2, 4 and any other value show nothing.
        if (result != null && result == 5L) {
            CustomToast.showShortResource(R.string.not_sufficient_funds)
        } else if (result != null && result == 6L) {
            // Code 6 opens the dialog to expand room membership instead of a toast.
            DialogHelper.showExpandJoinRoomMemberDialog(presenter.mActivity)
        } else if (result != null && result == 7L) {
            CustomToast.showShortResource(R.string.room_member_limit_max)
        }
    }

    override fun onError(e: Exception) {
        presenter.showToast(presenter.getStringRes(R.string.room_member_fail))
    }
}
