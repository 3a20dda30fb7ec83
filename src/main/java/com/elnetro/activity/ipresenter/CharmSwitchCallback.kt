/*
 * Handles the answer to a charm switch request: a result of exactly 1 records the switch at the
 * stored position, and anything else, including null, shows a failure toast.
 */
package com.elnetro.activity.ipresenter

import com.elnetro.R
import com.elnetro.domain.ChatRoomInfoDomain
import callback.ResultCallback

class CharmSwitchCallback(
    private val domain: ChatRoomInfoDomain,
    private val position: Int,
    private val presenter: RoomBaseView
) : ResultCallback<Long> {

    override fun onSuccess(result: Long?) {
        if (result != null && result == 1L) {
            domain.setSwitchCharm(position)
        } else {
            presenter.showToast(presenter.getStringRes(R.string.fail))
        }
        // Runs after both success and failure, but not when onError is called.
        presenter.mPresenter.joinMicByShowType()
    }

    override fun onError(e: Exception) {
    }
}
