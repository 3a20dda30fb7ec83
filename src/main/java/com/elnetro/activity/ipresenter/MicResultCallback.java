/*
 * Handles the server's reply to a mic request. It refreshes the group room activity's cache and
 * member role, turns the status code into a mic state change or a toast, and then calls
 * joinMicByShowType whether the request succeeded, was refused or failed.
 */
package com.elnetro.activity.ipresenter;

import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.utils.RoomManager;

import callback.ResultCallback;

class MicResultCallback implements ResultCallback<Long> {
    final MicQueueCallback queueCallback;

    MicResultCallback(MicQueueCallback queueCallback) {
        this.queueCallback = queueCallback;
    }

    @Override
    public void onSuccess(Long result) {
        // The cast and calls are wrapped so that a presenter whose activity is null or isn't a
        // PPGroupKRoomActivity only logs the error and still handles the code.
        try {
            PPGroupKRoomActivity curRoomActivity = (PPGroupKRoomActivity) queueCallback.presenter.activity;
            curRoomActivity.clearRoomCache();
            curRoomActivity.checkMemberRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Codes 2 to 6 explain a refusal: no permission, already on the mic, seat taken, not
        // free-mic mode, seat locked. Unknown codes show nothing.
        switch (result.intValue()) {
            case 0:
                queueCallback.presenter.showToast("上麦失败");
                break;
            case 1:
                // Code 1 is success: the mic state updates only if the current audio channel
                // belongs to this room; otherwise the room state is reset.
                if (AudioChannelManager.getInstance().isCurrentChannelOfAccount(queueCallback.presenter.roomId)) {
                    queueCallback.presenter.onMicStateChanged(queueCallback.micPosition);
                } else {
                    RoomManager.Companion.getInstance().resetRoomState();
                }
                break;
            case 2:
                queueCallback.presenter.showToast("你没有上麦权限哦~");
                break;
            case 3:
                queueCallback.presenter.showToast("你已经在麦上了哦~");
                break;
            case 4:
                queueCallback.presenter.showToast("麦上已经有人了哦~");
                break;
            case 5:
                queueCallback.presenter.showToast("不是自由麦模式哦~");
                break;
            case 6:
                queueCallback.presenter.showToast("该位置已上锁~");
                break;
            default:
                break;
        }
        queueCallback.presenter.joinMicByShowType();
    }

    @Override
    public void onError(Exception error) {
        queueCallback.presenter.showToast("上麦失败");
        queueCallback.presenter.joinMicByShowType();
    }
}
