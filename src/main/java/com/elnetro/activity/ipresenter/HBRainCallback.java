/*
 * Checks the timing of an HB detail. If its add time has been reached, the presenter announces the
 * HB rain start. If not, it waits out the remaining gap on hbLayout and then asks for member info
 * again through HBRetryRunnable.
 */
package com.elnetro.activity.ipresenter;

import com.elnetro.domain.HBDomain;

import callback.ResultCallback;

class HBRainCallback implements ResultCallback<HBDomain> {
    final GroupKRoomPresenter presenter;
    final String roomId;
    final long ssId;

    HBRainCallback(GroupKRoomPresenter presenter, String roomId, long ssId) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.ssId = ssId;
    }

    @Override
    public void onSuccess(HBDomain obj) {
        // A negative value means addTime is still ahead; e.g. add 10,500 and current 10,000 give
        // -500, so the retry waits 500 ms.
        long intervalTime = obj.getCurrentTime() - obj.getAddTime();

        StringBuilder builder = new StringBuilder();
        builder.append("getHBDetail intervalTime:").append(intervalTime);
        builder.append("noticeHBRainStart hbId:").append(obj.getHbId());

        if (intervalTime >= 0) {
            presenter.noticeHbRainStart(roomId, ssId);
        } else {
            presenter.hbLayout.postDelayed(new HBRetryRunnable(this), Math.abs(intervalTime));
        }
    }

    @Override
    public void onError(Exception error) {

    }
}
