/*
 * Builds small JSON command payloads about chat-room events and sends each one as a peer-to-peer
 * custom notification to a single account through the NIM message service. Every public callback
 * checks its inputs and returns silently when a required value is missing. Otherwise it fills a
 * fresh CustomNotification with the account as session id, writes the room id, an integer command
 * code and any extra fields, then hands it to the shared private sender. Sending is
 * fire-and-forget: no result ever reaches the caller, and failures are only written to the Android
 * log.
 */
package com.elnetro.service.impl;

import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.utils.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天室通知发送实现类
 *
 */

public class ChatRoomNotifierImpl implements ChatRoomCallback {

    /**
     * Submits the notification asynchronously. Success is ignored and both failure paths only log
     * under the class tag, so a caller cannot tell whether delivery worked.
     */
    private void onChatRoomCommond(CustomNotification customNotification) {

        NIMClient.getService(MsgService.class).sendCustomNotification(customNotification).setCallback(new RequestCallback<Void>() {

            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // The code is appended directly after the text with no separator, so code 408 logs
                // as onFailed408.
                Log.e("ChatRoomNotifierImpl", new StringBuilder().append("onFailed").append(code).toString());
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("ChatRoomNotifierImpl", new StringBuilder().append("onFailed").append(exception.getMessage()).toString(), exception);
            }
        });
    }

    @Override
    public void onRoomUpdate(ChatRoomInfo enterSucInfo, String account, int muteInfo, int seatNum, String loginKey) {

        // All three values are required. A null room info, an empty account or an empty login key
        // drops the update without sending anything.
        if (enterSucInfo == null || StringUtils2.isEmpty(account) ||
                StringUtils2.isEmpty(loginKey)) return;

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        // P2P addresses the notification to the given account rather than to the room.
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        // If a put throws, the trace is printed and the partly filled object is still sent below,
        // so the receiver may get a payload missing the later fields.
        try {
            json.put("roomid", enterSucInfo.getRoomId());
            // Command codes are plain integers that the receiving side must read the same way;
            // each callback here writes its own fixed value.
            json.put("command", 6);
            json.put("muteInfo", muteInfo);
            json.put("seatNum", seatNum);
            json.put("loginKey", loginKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);
    }

    @Override
    public void onRoomEnter(ChatRoomInfo enterSucInfo, String account, int seatNum) {
        // Unlike onRoomUpdate, no login key is needed; the payload carries only the room id,
        // command 10 and the seat number.
        if (enterSucInfo == null || StringUtils2.isEmpty(account)) return;
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        try {
            json.put("roomid", enterSucInfo.getRoomId());
            json.put("command", 10);
            json.put("seatNum", seatNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);
    }

    @Override
    public void onRoomLeave(ChatRoomInfo enterSucInfo, String account) {
        // The leave payload has no seat or other extra field, just the room id and command 7.
        if (enterSucInfo == null || StringUtils2.isEmpty(account)) return;
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        try {
            json.put("roomid", enterSucInfo.getRoomId());
            json.put("command", 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);
    }

    @Override
    public void onRoomMessage(String roomId, String account, String nick, boolean isSilent) {
        // This callback takes the room id as a string rather than a ChatRoomInfo, and a silent
        // message is never forwarded; an empty but non-null room id still passes.
        if (roomId == null || StringUtils2.isEmpty(account) || isSilent) return;

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        try {
            json.put("roomid", roomId);
            json.put("command", 9);
            // With org.json, putting a null value removes the key, so a null nick yields a payload
            // without a nick field.
            json.put("nick", nick);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);
    }

    @Override
    public void onRoomKick(ChatRoomInfo enterSucInfo, String account, int seatNum) {
        if (enterSucInfo == null || StringUtils2.isEmpty(account)) return;

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        try {
            json.put("roomid", enterSucInfo.getRoomId());
            json.put("command", 8);
            json.put("seatNum", seatNum);
            // The kick payload adds a black flag fixed at 1 beside the seat number.
            json.put("black", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);
    }

    @Override
    public void onRoomMute(ChatRoomInfo enterSucInfo, String account, int seatNum) {
        if (enterSucInfo == null || StringUtils2.isEmpty(account)) return;

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        try {
            json.put("roomid", enterSucInfo.getRoomId());
            json.put("command", 4);
            json.put("seatNum", seatNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);

    }

    @Override
    public void onRoomAdmin(ChatRoomInfo enterSucInfo, String account, int seatNum) {
        if (enterSucInfo == null || StringUtils2.isEmpty(account)) return;
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);

        JSONObject json = new JSONObject();
        try {
            json.put("roomid", enterSucInfo.getRoomId());
            // Admin uses command code 8 with only the room id and seat number in the payload.
            json.put("command", 8);
            json.put("seatNum", seatNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(json.toString());
        onChatRoomCommond(notification);
    }
}
