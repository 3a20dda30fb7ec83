package com.elnetro.activity.ipresenter

import com.elnetro.R
import com.elnetro.widget.CustomToast
import callback.ResultCallback
import callback.SimpleCallback

class JoinRoomCallback(
    private val presenter: RoomBaseView,
    private val position: Int,
    private val callback: SimpleCallback?
) : ResultCallback<Long> {

    override fun onSuccess(result: Long?) {
        // 1: joined, 2: member limit reached, anything else is shown as an error
        if (result != null && result == 1L) {
            presenter.showToast(presenter.getStringRes(R.string.room_member_successfully))
            // A joined member then takes the seat it asked for; a position of zero or less takes
            // no seat, but the toast and title still run.
            if (position > 0) {
                presenter.mPresenter.requestMicAction(position, callback)
            }
            presenter.getTitleView()?.setCollapsed(false)
        } else if (result != null && result == 2L) {
            CustomToast.showShortResource(R.string.room_member_limit_max)
        } else {
            // A null result shows "errornull", and 4 shows "error4".
            CustomToast.showShort("error$result")
        }
    }

    /**
     * Any failed request shows the same join-failed toast.
     */
    override fun onError(e: Exception) {
        presenter.showToast(presenter.getStringRes(R.string.room_member_fail))
    }
}
