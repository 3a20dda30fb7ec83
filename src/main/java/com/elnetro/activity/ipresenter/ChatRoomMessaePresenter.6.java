package com.elnetro.activity.ipresenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.utils.DialogHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomMessaePresenter extends BasePresenter {
    private RecyclerView recyclerView;
    private GroupRoomMsgAdapter pinnedAdapter;
    private boolean debugLogging = false;
    public String roomId = "";
    private boolean roomEntered;

    private class RemoveTask implements Runnable {
        ChatRoomMessaePresenter presenter;
        private String key;

        @Override
        public void run() {
            // The key is dropped from pendingRemovals before sending, so the map holds only tasks
            // that have not run yet.
            presenter.pendingRemovals.remove(key);

            presenter.roomPresenter.sendRoomText(key);
        }
    }

    private final HashMap<String, Runnable> pendingRemovals;
    public GroupKRoomPresenter roomPresenter;

    public class OnlineObserver implements Observer<ChatRoomStatusChangeData> {

        @Override
        public void onEvent(ChatRoomStatusChangeData chatRoomStatusChangeData) {
            // Status changes for any other room are ignored.
            if (!chatRoomStatusChangeData.roomId.equals(roomId)) {
                return;
            }
            StatusCode status = chatRoomStatusChangeData.status;
            if (status == StatusCode.CONNECTING) {

            } else if (status == StatusCode.LOGINING) {

            } else if (status == StatusCode.LOGINED) {

            } else if (status == StatusCode.UNLOGIN) {
                if (debugLogging) {
                    int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                    new StringBuilder().append("chat room enter error code:").append(errorCode);
                }
            } else if (status == StatusCode.NET_BROKEN) {
                showToast("当前网络不可用");
            }
            int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
            new StringBuilder().append("chat room enter error code:").append(errorCode);
            new StringBuilder().append("chat room online status changed to ").append(chatRoomStatusChangeData.status.name());
        }
    }


    public class StatusObserver implements Observer<ChatRoomMessage> {
        @Override
        public void onEvent(ChatRoomMessage message) {
            if (isInCurrentRoom(message)) {
                // The audio type test must stay before the cast so that the AudioAttachment cast
                // only runs on audio messages. Only incoming audio whose attachment has finished
                // transferring and has a local path is passed on.
                if (message.getDirect() == MsgDirectionEnum.In
                    && message.getMsgType() == MsgTypeEnum.audio
                    && message.getAttachStatus() == AttachStatusEnum.transferred
                    && !TextUtils.isEmpty(((AudioAttachment) message.getAttachment()).getPath())) {
                    // The message is wrapped in a one-element list because addIncomingMessages
                    // takes a list.
                    List<ChatRoomMessage> list = new ArrayList<>();
                    list.add(message);
                    addIncomingMessages(list);
                }

            }
        }
    }

    public class NotifyObserver implements Observer<CustomNotification> {

        @Override
        public void onEvent(CustomNotification notification) {
            if (notification == null) {
                return;
            }
            String content = notification.getContent();
            String account = notification.getSessionId();
            try {
                JSONObject json = JSON.parseObject(content);
                int type = json.getIntValue("type");
                // Type 5 is handled before the room check, so the reward dialog shows whatever
                // room the notification names.
                if (type == 5) {
                    String giftNum = json.getString("giftNum");
                    String giftUrl = json.getString("giftUrl");
                    String giftName = json.getString("giftName");

                    // The dialog label joins name and count, e.g. "Rose" and "3" give "Rose * 3".
                    // A missing field shows as "null".
                    DialogHelper.showDefaultOnlineRewardDialog(activity, (giftName + " * " + giftNum), giftUrl,
                        new ApiCallbacks.SimpleCallback() {
                            @Override
                            public void onSuccess() {
                                if (roomPresenter != null) {
                                    roomPresenter.requestHostSeat();
                                }
                            }
                        });

                } else {
                    String roomid = json.getString("roomid");
                    // The room id is read from the lowercase key "roomid". A missing key gives
                    // null, which never equals roomId, so the notification is dropped.
                    if (!roomId.equals(roomid)) {
                        return;
                    }

                    // room commands sent by the server for the current room
                    int command = json.getIntValue("command");

                    if (command == 1) {

                    } else if (command == 3) {
                        int seatNum = json.getIntValue("seatNum");
                        roomPresenter.requestMicSeat(seatNum);
                    } else if (command == 2) {
                    } else if (command == 4) {
                        final int seatNum = json.getIntValue("seatNum");
                        roomPresenter.dismissSeat(seatNum);
                        // The toast is shown only when room info exists and the show type is
                        // radio_station.
                        if (roomPresenter.getRoomInfo() != null &&
                            "radio_station".equals(roomPresenter.getRoomInfo().getShowType())) {
                            showToast("你已被抱下麦~");
                        }
                    } else if (command == 6) {

                        final int seatNum = json.getIntValue("seatNum");
                        final int muteInfo = json.getIntValue("muteInfo");
                        final String loginKey = json.getString("loginKey");
                        roomPresenter.handleActionResult(seatNum, muteInfo, loginKey);

                    } else if (command == 7) {
                        roomPresenter.refreshMicList();

                    } else if (command == 8) {

                        final int targetSeatNum = json.getIntValue("seatNum");
                        // A missing or unreadable "black" value leaves the flag at 0, which clears
                        // the gift animations. Only a flag of exactly 1 takes the onMsgSent
                        // branch.
                        int blackFlag = 0;
                        try {
                            blackFlag = json.getIntValue("black");
                        } catch (Exception e) {
                        }
                        if (1 == blackFlag) {
                            roomPresenter.onMsgSent(targetSeatNum);
                        } else {
                            roomPresenter.clearGiftAnimations(targetSeatNum);
                        }

                    } else if (command == 9) {

                    } else if (command == 10) {
                        int seatNum = json.getIntValue("seatNum");
                        roomPresenter.showMicInviteDialog(seatNum);

                    } else if (command == 11) {
                        roomPresenter.joinMicByShowType();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
