/*
 * Confirm/cancel callback that, on confirm, maps the room's show type to a numeric room type and
 * asks the chat room service to put the user on the chosen mic position. MicResultCallback handles
 * the reply.
 */
package com.elnetro.activity.ipresenter;

import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DialogHelper;

class MicQueueCallback implements DialogHelper.ConfirmCancelCallback {
    final GroupKRoomPresenter presenter;
    final int micPosition;

    MicQueueCallback(GroupKRoomPresenter presenter, int micPosition) {
        this.presenter = presenter;
        this.micPosition = micPosition;
    }

    @Override
    public void onConfirm() {
        // Stays 0 when room info is missing or the show type isn't listed; e.g. "film" gives 3 and
        // "thirty" gives 5.
        int roomType = 0;
        if (presenter.getRoomInfo() != null) {
            if ("topic".equals(presenter.getRoomInfo().getShowType()) || "audio_anime".equals(presenter.getRoomInfo().getShowType())) {
                roomType = 1;
            } else if ("fifteen".equals(presenter.getRoomInfo().getShowType())) {
                roomType = 2;
            } else if ("wedding".equals(presenter.getRoomInfo().getShowType()) || "twenty".equals(presenter.getRoomInfo().getShowType()) || "film".equals(presenter.getRoomInfo().getShowType())) {
                roomType = 3;
            } else if ("fullscreentwelve".equals(presenter.getRoomInfo().getShowType())) {
                roomType = 4;
            } else if ("thirty".equals(presenter.getRoomInfo().getShowType())) {
                roomType = 5;
            }
        }
        ChatRoomServiceImpl.getInstance().inviteToMicrophone(roomType, presenter.roomId, micPosition, 1, new MicResultCallback(this));
    }

    @Override
    public void onCancel2() {

    }


}
