/*
 * Builds and sends NetEase NIM messages for the current user, whose profile each method reads from
 * Sheng.getInstance().getCurrentUser(). The two family-apply senders wrap a custom attachment in a
 * peer-to-peer message, add a push payload and the extension map from getPrivateBaseExtension,
 * then send. On failure code 7101 they also patch the local message status. sendChatRoomText sends
 * text into a chat room tagged with type 9. enterChatRoom2 writes noble and VIP profile fields
 * onto the enter request, joins, times the join and passes the result on to the caller's callback.
 * Every send is asynchronous, so results arrive later on the SDK callbacks.
 */
package com.elnetro.utils;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.FamilyApplyAttachment;
import com.elnetro.im.domain.OutFamilyApplyAttachment;

import java.util.HashMap;
import java.util.Map;

public class ChatMessageSender {

    /**
     * 家族界面发送个人消息
     * @param account   用户ID
     */
    public static void sendOutFamilyApply(final long sessionID, String account, String familyName) {
        // The current user must be non-null, because user.getSsId() below is called on it without
        // a check.
        final UserDomain user = Sheng.getInstance().getCurrentUser();
        // The attachment carries the session id, an empty string, the sender and the family name;
        // sendFamilyApply builds the same shape with FamilyApplyAttachment and an empty family
        // name.
        OutFamilyApplyAttachment attachment = new OutFamilyApplyAttachment(sessionID, "", user, familyName);
        // sessionType类型为P2P所以只能发给个人
        final IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, attachment);
        Map<String, Object> pushPayload = new HashMap<>();
        // sessionId is the user's ssId prefixed with "vc", so ssId 1024 gives "vc1024"; nickName
        // is the sender's nickname.
        pushPayload.put("sessionId", "vc" + user.getSsId());
        pushPayload.put("nickName", user.getNickname());
        message.setPushPayload(pushPayload);
        // The remote extension is a new map from getPrivateBaseExtension holding the sender's
        // nickname, avatar, VIP and chat bubble fields.
        message.setRemoteExtension(getPrivateBaseExtension());
        // 2、发送消息
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
                // 错误码7101时仍将消息标记为发送成功
                if (code == 7101) {
                    // setStatus only changes this in-memory object; updateIMMessageStatus hands
                    // the changed status to the message service so the stored record matches.
                    // Other failure codes leave the status untouched.
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * 家族界面发送个人消息
     * @param account   用户ID
     */
    public static void sendFamilyApply(final long sessionID, String account) {
        // Same flow as sendOutFamilyApply except for the attachment type and its empty family
        // name, so any change to payload or extension keys belongs in both methods.
        final UserDomain user = Sheng.getInstance().getCurrentUser();
        FamilyApplyAttachment attachment = new FamilyApplyAttachment(sessionID, "", user, "");
        // sessionType类型为P2P所以只能发给个人
        final IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, attachment);
        Map<String, Object> pushPayload = new HashMap<>();
        pushPayload.put("sessionId", "vc" + user.getSsId());
        pushPayload.put("nickName", user.getNickname());
        message.setPushPayload(pushPayload);
        message.setRemoteExtension(getPrivateBaseExtension());
        // 2、发送消息
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
                // 错误码7101时仍将消息标记为发送成功
                if (code == 7101) {
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
            }
        });
    }

    public static void sendChatRoomText(String msg) {
        // Null input and text that trims to exactly "0" are dropped without sending: " 0 " is
        // skipped, while "00" or an empty string is sent.
        if (msg == null || msg.trim().equals("0")) {
            return;
        }

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(msg, "");

        Map<String, Object> remoteExtension = MyUtils.getRoomBaseExtension();
        // The map returned by MyUtils.getRoomBaseExtension gets type 9 added and is then attached
        // as the message's remote extension.
        remoteExtension.put("type", 9);
        message.setRemoteExtension(remoteExtension);

        // The method returns before the send completes, and a failure is not reported back to the
        // caller.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
                new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Reads the current user on every call and returns a new HashMap, so a caller may add keys to
     * it without affecting other messages. vipIcoUrl, vipIcoUrl2 and familyname are always empty,
     * vip_valid is always 0 and familyid is always the string "-1".
     */
    public static Map<String, Object> getPrivateBaseExtension() {
        final UserDomain default_UserInfo = Sheng.getInstance().getCurrentUser();
        Map<String, Object> extension = new HashMap<>();
        extension.put("nickName", default_UserInfo.getNickname()); // 昵称
        extension.put("userPrifileUrl", default_UserInfo.getProfilePath()); // 头像URL
        extension.put("vip", default_UserInfo.getVip()); // vip等级
        extension.put("vipIcoUrl", "");
        extension.put("vipIcoUrl2", "");
        extension.put("vip_valid", 0);
        extension.put("familyid", "-1"); // familyid
        extension.put("familyname", "");
        // The bubble keys are set as a group: a null or empty airBubblesPast gives 0 and empty
        // strings for all eight bubble keys, and otherwise all eight are copied from the user.
        if (TextUtils.isEmpty(default_UserInfo.getAirBubblesPast())) {
            extension.put("airBubblesPast", 0);
            extension.put("airBubbleUrl", ""); // 气泡底图
            extension.put("airBubblesColor", ""); // 聊天文字颜色
            extension.put("airBubbleUrlLeftTop", ""); //  气泡左上
            extension.put("airBubbleUrlLeftBottom", ""); //  气泡左下
            extension.put("airBubbleUrlRightTop", ""); //  气泡右上
            extension.put("airBubbleUrlRightBottom", "");//  气泡右下
            extension.put("airBubbleUrlLeftBottomBig", "");//  气泡左下 大
            extension.put("airBubbleUrlRightBottomBig", "");//  气泡右下 大
        } else {
            // airBubblesPast must be a decimal integer: "3" is stored as Integer 3, while "3a"
            // makes Integer.parseInt throw NumberFormatException out of this method and out of the
            // send that called it.
            extension.put("airBubblesPast", Integer.parseInt(default_UserInfo.getAirBubblesPast()));
            extension.put("airBubbleUrl", default_UserInfo.getAirBubbleUrl()); // 气泡底图
            extension.put("airBubblesColor", default_UserInfo.getAirBubblesColor()); // 聊天文字颜色
            extension.put("airBubbleUrlLeftTop", default_UserInfo.getAirBubbleUrlLeftTop()); //  气泡左上
            extension.put("airBubbleUrlLeftBottom", default_UserInfo.getAirBubbleUrlLeftBottom()); //  气泡左下
            extension.put("airBubbleUrlRightTop", default_UserInfo.getAirBubbleUrlRightTop()); //  气泡右上
            extension.put("airBubbleUrlRightBottom", default_UserInfo.getAirBubbleUrlRightBottom()); //  气泡右下
            extension.put("airBubbleUrlLeftBottomBig", default_UserInfo.getAirBubbleUrlLeftBottomBig());//  气泡左下大
            extension.put("airBubbleUrlRightBottomBig", default_UserInfo.getAirBubbleUrlRightBottomBig());//  气泡右下大
        }

        return extension;
    }


    //进入房间，在拓展属性中添加贵族信息
    public static void enterChatRoom2(EnterChatRoomData data, final RequestCallback<EnterChatRoomResultData> callback) {
        //贵族信息
        if (data != null) {
            // The map is changed in place, so the keys put below travel with data into
            // enterChatRoom, and any existing keys with those names are overwritten with the
            // current user's values.
            Map<String, Object> extension = data.getNotifyExtension();
            final UserDomain default_UserInfo = Sheng.getInstance().getCurrentUser();
            // 拓展属性为空时新建并设置回data
            if (extension == null) {
                extension = new HashMap<>();
                data.setNotifyExtension(extension);
            }
            extension.put("newnobleId", default_UserInfo.getNewNobleId());
            extension.put("newnobleName", default_UserInfo.getNobleName());
            extension.put("newnobleicoUrl", default_UserInfo.getNobleIcoUrl());
            extension.put("nobleIsValid", default_UserInfo.getNobleIsValid());
            extension.put("nobleHeadBorder", default_UserInfo.getNobleHeadBorder());
            extension.put("vipIcoUrl", default_UserInfo.getVipIcoUrl());
            extension.put("vipIcoUrl2", default_UserInfo.getVipIcoUrl2());
            extension.put("vipIsValid", default_UserInfo.getVipIsValid());
            extension.put("profilePath", default_UserInfo.getProfilePath()); // 头像Url
            extension.put("vip", default_UserInfo.getVip());
            extension.put("vipEffectBgUrl", default_UserInfo.getVipEffectBgUrl()); // VIP背景图
        }

        // Start time of the join; each callback logs the elapsed time, so a start at 1000 ms and a
        // success at 1350 ms log 350 ms.
        final long nowTime = System.currentTimeMillis();

        // When data is null the extension block is skipped and null is still passed here. callback
        // must be non-null, because every branch calls it without a check.
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                FileLog.Companion.getInstance().logInfo("netease enterRoom success: " + (System.currentTimeMillis() - nowTime) + " ms ");
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int code) {
                FileLog.Companion.getInstance().logInfo("netease enterRoom failed: code :" + code + (System.currentTimeMillis() - nowTime) + " ms ");
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                // 应用层逻辑：进入失败
                FileLog.Companion.getInstance().logInfo("netease enterRoom exception: " + (System.currentTimeMillis() - nowTime) + " ms ");
                callback.onException(exception);
            }
        });
    }

}
