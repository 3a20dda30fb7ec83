/*
 * Connects one chat room session of the NIM SDK to a RecyclerView message list and to a companion
 * SingleKRoomPresenter. Before any observer fires or any message is sent, the caller must call
 * setup with the view, the adapter and the backing list, and setSingleKRoomPresenter with the room
 * presenter, because nearly every path uses both. joinRoom2 stores roomId and enters the room. The
 * observers registered through observeMessages then drop SDK events for other rooms, convert chat
 * messages through the room presenter, and either append them to the shared list with matching
 * adapter notifications or pass them to the room presenter. Each outgoing send method builds a
 * text message whose remote extension holds the current user's profile plus a type key, sets an
 * anti-spam option, shows the message locally and then sends it.
 */
package com.elnetro.activity.ipresenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.im.domain.ConnectedAttachment;
import com.elnetro.im.domain.DisConnectedAttachment;
import com.elnetro.im.domain.SpeakInfoAttachment;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.CustomToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleChatRoomMesPresenter extends BasePresenter {
    private static final String TAG = SingleChatRoomMesPresenter.class.getSimpleName();
    /**
     * Backing list that the caller hands to setup and shares with the adapter; every insertion
     * goes into this list first, and the adapter is then notified at positions computed from its
     * new size.
     */
    private List<ChatRoomMsgDomain> messageList;
    /**
     * Converts SDK messages into list items and receives room-level events such as destroy, kick,
     * mic refresh and member entry; set through setSingleKRoomPresenter.
     */
    private SingleKRoomPresenter kRoomPresenter;
    /**
     * Set to true only in the joinRoom2 success callback; the online status observer reads it in
     * the UNLOGIN branch.
     */
    private boolean isRoomEntered = false;

    /**
     * Set by joinRoom2 before entering; every observer compares incoming events against it, so
     * events for other rooms are ignored.
     */
    public String roomId = "";
    /**
     * Set in setup; controls which converted messages reach the list. With roomType 2, only items
     * whose msgType is 3 or lower are listed and the rest go to the room presenter.
     * addMessageToList lists everything for any other room type, while convertMessages also lists
     * everything for roomType 0 but forwards every item for other values, for example roomType 1.
     */
    private int roomType = 0;

    private RecyclerView recyclerView;
    private GroupRoomMsgAdapter messageAdapter;

    public SingleChatRoomMesPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Parses each custom notification's content as a JSON object, ignores it unless its "roomid"
     * equals roomId, and then branches on the integer "command" value; only JSONException from
     * parsing is caught and printed.
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (customNotification == null) {
                return;
            }
            String content = customNotification.getContent();
            customNotification.getSessionId();
            JSONObject jsonObject = null;
            try {
                jsonObject = JSONObject.parseObject(content);
                String roomid = jsonObject.getString("roomid");
                if (!roomId.equals(roomid)) {
                    return;
                }
                // getIntValue yields 0 when "command" is absent, and no branch below matches 0, so
                // such notifications have no effect.
                int command = jsonObject.getIntValue("command");
                String nickname = jsonObject.getString("nick");
                // Command 9: the room presenter handles the destroy and is set to status 2, and a
                // synthetic list entry is built with zero ids, empty nickname and avatar, and a
                // date one millisecond after the epoch.
                if (command == 9) {
                    kRoomPresenter.handleRoomDestroy(customNotification.getFromAccount(), nickname);
                    ChatRoomMsgDomain userMessage = new ChatRoomMsgDomain();
                    userMessage.setSsId(0l);
                    userMessage.setPostDate(new Date(1));
                    userMessage.setNickName("");
                    userMessage.setAvator("");
                    userMessage.setVipId(0l);
                    // This placeholder type is always overwritten by one of the branches below: 6
                    // when the sender's account equals the room creator, otherwise 5.
                    userMessage.setMsgType(1000);
                    kRoomPresenter.updateRoomStatus(2);
                    if (kRoomPresenter != null && kRoomPresenter.roomInfo != null && kRoomPresenter.roomInfo.getCreator() != null && customNotification.getFromAccount().equals(kRoomPresenter.roomInfo.getCreator())) {
                        userMessage.setMsg(nickname + "退出了");
                        userMessage.setMsgType(6);
                    } else {
                        userMessage.setMsg(nickname + "离开了房间");
                        userMessage.setMsgType(5);
                    }
                    // The synthetic entry is appended only when roomType is not 2; the scroll and
                    // the insert notification both use the last index after the add.
                    if (roomType != 2) {
                        messageList.add(userMessage);
                        recyclerView.smoothScrollToPosition(messageList.size() - 1);
                        messageAdapter.notifyItemInserted(messageList.size() - 1);
                    }
                } else if (command == 13) {
                    kRoomPresenter.refreshMicUsers();
                } else if (command == 8) {
                    // Command 8 acts only when the notification comes from the room creator's
                    // account; from anyone else it is ignored.
                    if (customNotification.getFromAccount().equals(kRoomPresenter.roomInfo.getCreator())) {
                        kRoomPresenter.onKickedFromRoom();
                    }
                } else if (command == 6) {
                    // Command 6 passes "muteInfo" to the room presenter; getIntValue gives 0 when
                    // the key is missing.
                    int muteInfo = jsonObject.getIntValue("muteInfo");
                    kRoomPresenter.notifyHostState(muteInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 发送消息到聊天室
     */
    public void sendMessage7(ChatRoomMessage message) {
        // The second argument false asks the SDK for a normal send rather than a resend. Success
        // does nothing. Failure and exception show a generic toast, and the message stays in the
        // local list because addAndSendMessage added it before sending.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailed(int code) {
                "消息发送失败 code:".concat(String.valueOf(code));
                showToast(activity.getString(R.string.fail));
            }

            @Override
            public void onException(Throwable exception) {
                showToast(activity.getString(R.string.fail));
            }
        });
    }

    /**
     * 观察消息发送状态
     */
    private final Observer<ChatRoomMessage> messageStatusObserver = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage message) {
            if (isCurrentRoomMessage(message)) {
                if (message.getDirect() == MsgDirectionEnum.In && message.getMsgType() == MsgTypeEnum.audio) {
                    // 语音附件需已传输完成且有本地路径
                    if (message.getAttachStatus() == AttachStatusEnum.transferred &&
                            !TextUtils.isEmpty(((AudioAttachment) message.getAttachment()).getPath())) {
                        List<ChatRoomMessage> messageList = new ArrayList<>();
                        messageList.add(message);
                        appendMessages(messageList);
                    }
                }
            }
        }
    };

    /**
     * 聊天室在线状态变化
     */
    private final Observer<ChatRoomStatusChangeData> onlineStatusObserver = new Observer<ChatRoomStatusChangeData>() {
        // Events for other rooms are dropped first. Of the statuses checked, only NET_BROKEN has a
        // visible effect, a toast; the other branches and the enter error code lookups leave
        // nothing behind.
        @Override
        public void onEvent(ChatRoomStatusChangeData chatRoomStatusChangeData) {
            if (!chatRoomStatusChangeData.roomId.equals(roomId)) {
                return;
            }
            if (chatRoomStatusChangeData.status == StatusCode.CONNECTING) {
            } else if (chatRoomStatusChangeData.status == StatusCode.LOGINING) {
            } else if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
            } else if (chatRoomStatusChangeData.status == StatusCode.UNLOGIN) {
                if (isRoomEntered) {
                    int code = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                    "chat room enter error code:".concat(String.valueOf(code));
                }
            } else if (chatRoomStatusChangeData.status == StatusCode.NET_BROKEN) {
                showToast("当前网络不可用");
            }
            int code = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
            "chat room enter error code:".concat(String.valueOf(code));
            "chat room online status changed to ".concat(String.valueOf(chatRoomStatusChangeData.status.name()));
        }
    };

    /**
     * Stores the references as given, without copying them, so later changes to messageList are
     * seen by the adapter that shares it. Call this before registering observers or sending.
     */
    public void setup(RecyclerView recyclerView, GroupRoomMsgAdapter chatRoomMsgAdap, List<ChatRoomMsgDomain> messageList, int roomType) {
        this.recyclerView = recyclerView;
        this.messageAdapter = chatRoomMsgAdap;
        this.messageList = messageList;
        this.roomType = roomType;
    }


    /**
     * Registers all four observers at once; unregisterObservers must be called with the same
     * presenter instance, because the SDK is given these exact observer objects.
     */
    public void registerObservers() {
        observeMessages(true);
    }


    /**
     * Shows the message locally before sending, so the sender sees it right away whether or not
     * the send later fails.
     */
    private void addAndSendMessage(ChatRoomMessage message) {
        addMessageToList(message, true);
        sendMessage7(message);
    }


    /**
     * Converts through the room presenter, then applies the roomType rule. With roomType 2, items
     * whose msgType is 3 or lower are listed and higher types go to handleRoomMessage. Every other
     * roomType lists every item.
     */
    private void addMessageToList(IMMessage message, boolean saveToDb) {
        // 这里可以过滤消息
        ChatRoomMsgDomain userMessage = kRoomPresenter.convertMessage(message);
        if (roomType == 2) {
            if (userMessage.getMsgType() <= 3) {
                messageList.add(userMessage);
                recyclerView.smoothScrollToPosition(messageList.size() - 1);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
            } else if (kRoomPresenter != null) {
                kRoomPresenter.handleRoomMessage(userMessage);
            }
        } else {

                messageList.add(userMessage);
                recyclerView.smoothScrollToPosition(messageList.size() - 1);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
        }


    }


    /**
     * Builds a new map on each call from the current user's profile, so callers can add or
     * overwrite keys without affecting other messages. The key names, such as "userPrifileUrl",
     * are spelled exactly as receivers read them.
     */
    private Map<String, Object> buildExtensionMap() {
        Map<String, Object> extension = new HashMap<>();
        extension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        extension.put("userPrifileUrl", Sheng.getInstance().getCurrentUser().getProfilePath());
        extension.put("vip", Sheng.getInstance().getCurrentUser().getVip());
        extension.put("vipIcoUrl", Sheng.getInstance().getCurrentUser().getVipIcoUrl());

        extension.put("vipIcoUrl2", Sheng.getInstance().getCurrentUser().getVipIcoUrl2());

        extension.put("vip_valid", Sheng.getInstance().getCurrentUser().getVipIsValid());

        return extension;
    }

    /**
     * 为消息设置反垃圾选项
     */
    private void setAntiSpamOption(ChatRoomMessage rmMessage, boolean isEnable, int type, String content) {
        // Wraps the type and content into a JSON string with "type" and "data" keys. For example,
        // sendTextMessage("hi") produces enable true with type 1 and data "hi"; every other caller
        // here passes enable false.
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = isEnable;
        JSONObject extension = new JSONObject();
        extension.put("type", type);
        extension.put("data", content);
        option.content = extension.toString();
        rmMessage.setNIMAntiSpamOption(option);
    }

    /**
     * *********************** 收发消息 ***********************
     */

    public void sendImageMessage(String imgurl, String expressionName, String result) {
        // Image message: empty text body, extension type 11, the image URL, and toSsId set to the
        // sender's own ssId. The image URL is also given as the anti-spam data.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", 11);
        extension.put("imgurl", imgurl);

        extension.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());

        extension.put("expressionName", expressionName);
        extension.put("result", result);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, imgurl);
        addAndSendMessage(message);
    }

    /**
     * 是否是当前房间的消息
     */
    public boolean isCurrentRoomMessage(ChatRoomMessage message) {
        // The null check on sessionId comes before equals, so messages without a session id count
        // as not belonging to the room.
        return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null
                && message.getSessionId().equals(roomId);
    }

    public void replaceMessages(List<ChatRoomMsgDomain> messages) {
        // A null or empty argument leaves the current list untouched. Otherwise the list is
        // refilled in place, so the adapter keeps the same list reference, and is redrawn with a
        // full data-set notification.
        if (messages != null && !messages.isEmpty()) {
            messageList.clear();
            messageList.addAll(messages);
            recyclerView.smoothScrollToPosition(messageList.size() - 1);
            messageAdapter.notifyDataSetChanged();
        }
    }

    public void appendMessages(List<ChatRoomMessage> messages) {
        List<ChatRoomMsgDomain> UserMessages = convertMessages(messages);
        // Returning early when nothing survives conversion also avoids scrolling to index -1 on an
        // empty list.
        if (UserMessages.size() == 0) return;
        messageList.addAll(UserMessages);
        recyclerView.smoothScrollToPosition(messageList.size() - 1);
        // The range start is computed after addAll. For example, a list of 10 with 3 new items has
        // size 13, so the range starts at 10 with a count of 3.
        messageAdapter.notifyItemRangeInserted(messageList.size() - UserMessages.size(), UserMessages.size());

    }

    public List<ChatRoomMsgDomain> convertMessages(List<ChatRoomMessage> messages) {
        List<ChatRoomMsgDomain> UserMessages = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            // 这里可以过滤消息
            ChatRoomMsgDomain userMessage = kRoomPresenter.convertMessage(message);
            // Since && binds tighter than ||, this reads as (roomType 2 and msgType at most 3) or
            // roomType 0; any other room type sends every message to handleRoomMessage.
            if (roomType == 2 && userMessage.getMsgType() <= 3
                    || roomType == 0) {
                UserMessages.add(userMessage);
            } else if (kRoomPresenter != null) {
                kRoomPresenter.handleRoomMessage(userMessage);
            }

        }
        return UserMessages;
    }

    /**
     * Handles each batch of incoming chat room messages for the current room. Attachment checks
     * trigger side effects such as member-entry banners; text messages are collected and appended
     * in a single call at the end.
     */
    private final Observer<List<ChatRoomMessage>> receiveMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if ((messages != null) && !messages.isEmpty()) {
                List<ChatRoomMessage> msgList = new ArrayList<>(messages.size());
                boolean needRefreshUserList = false;
                for (ChatRoomMessage message : messages) {
                    if (isCurrentRoomMessage(message)) {

                        // Connected and disconnected attachments trigger nothing here; as with
                        // every message, the type check below still runs afterwards.
                        if ((message != null) && (((message.getAttachment()) != null) && ((message.getAttachment()) instanceof ConnectedAttachment)) ||
                                ((message != null) && (((message.getAttachment()) != null) && ((message.getAttachment()) instanceof DisConnectedAttachment)))) {
                            // 不必显示
                        } else if ((message != null) && (((message.getAttachment()) != null) && ((message.getAttachment()) instanceof SpeakInfoAttachment))) {
                            // The speak info is read but leads to no action.
                            SpeakInfoAttachment info = (SpeakInfoAttachment) message.getAttachment();
                            String actionInfo = info.getInfo();
                            // 不必显示
                        } else if ((message != null) && (((message.getAttachment()) != null) && ((message.getAttachment()) instanceof ChatRoomNotificationAttachment))) {
                            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                            // Only member-entry notifications are acted on; other notification
                            // types fall through to the type check.
                            if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                                // 成员进入房间，显示进场消息
                                Map<String, Object> extension = attachment.getExtension();
                                if (extension != null) {
                                    Object vipIcoUrl = extension.get("vipIcoUrl");
                                    Object vipIcoUrl2 = extension.get("vipIcoUrl2");
                                    Object vipIsValid = extension.get("vipIsValid");
                                    Object profilePath = extension.get("profilePath");
                                    Object vestRemark = extension.get("vestRemark");
                                    Object hyRemark = extension.get("hyRemark");
                                    Object commodityName = extension.get("commodityName");
                                    Object dynamicUrl = extension.get("dynamicUrl");

                                    Object sendCommodityUserAvatorKey = extension.get("sendCommodityUserAvatorKey");
                                    Object receiveCommodityUserAvatorKey = extension.get("receiveCommodityUserAvatorKey");
                                    Object sendCommodityUserNicknameKey = extension.get("sendCommodityUserNicknameKey");
                                    Object receiveCommodityUserNicknameKey = extension.get("receiveCommodityUserNicknameKey");
                                    Object commodityTextColor = extension.get("commodityTextColor");
                                    Object commodityTextFontSize = extension.get("commodityTextFontSize");

                                    Object voiceUrl = extension.get("voiceUrl");
                                    Object vipEffectBgUrl = extension.get("vipEffectBgUrl");
                                    Object vip = extension.get("vip");
                                    // Any failed cast in this block, for example a "vip" value
                                    // stored as a Long, jumps to the catch, which still announces
                                    // the entry but with all optional fields empty.
                                    try {
                                        String vip_imgurl1 = (String) vipIcoUrl;
                                        String vip_imgurl2 = vipIcoUrl2 != null ? (String) vipIcoUrl2 : "";
                                        String userProfileUrl = profilePath != null ? (String) profilePath : "";
                                        String vestRemarkUrl = vestRemark != null ? (String) vestRemark : "";
                                        String hyRemarkUrl = hyRemark != null ? (String) hyRemark : "";
                                        String commodityNameUrl = (String) commodityName;
                                        String dynamicUrlUrl = "";
                                        // The car entry model is built only when the dynamic URL
                                        // is non-empty and ends with ".svga". Each field is copied
                                        // only if its value has the expected type, so missing or
                                        // mistyped keys leave that field unset.
                                        CarEnterModel carEnterModel = null;
                                        if (dynamicUrl != null) {
                                            dynamicUrlUrl = (String) dynamicUrl;
                                            if (StringUtils2.isNotEmpty(dynamicUrlUrl) && dynamicUrlUrl.endsWith(".svga")) {
                                                carEnterModel = new CarEnterModel();
                                                if (sendCommodityUserAvatorKey instanceof String) {
                                                    carEnterModel.setSendCommodityUserAvatorKey((String) sendCommodityUserAvatorKey);
                                                }
                                                if (receiveCommodityUserAvatorKey instanceof String) {
                                                    carEnterModel.setReceiveCommodityUserAvatorKey((String) receiveCommodityUserAvatorKey);
                                                }
                                                if (sendCommodityUserNicknameKey instanceof String) {
                                                    carEnterModel.setSendCommodityUserNicknameKey((String) sendCommodityUserNicknameKey);
                                                }
                                                if (receiveCommodityUserNicknameKey instanceof String) {
                                                    carEnterModel.setReceiveCommodityUserNicknameKey((String) receiveCommodityUserNicknameKey);
                                                }
                                                if (commodityTextColor instanceof String) {
                                                    carEnterModel.setCommodityTextColor((String) commodityTextColor);
                                                }
                                                if (commodityTextFontSize instanceof Integer) {
                                                    carEnterModel.setCommodityTextFontSize((int) commodityTextFontSize);
                                                }
                                            }
                                        }


                                        String voiceUrlUrl = voiceUrl != null ? (String) voiceUrl : "";
                                        String vipEffectBgUrlUrl = vipEffectBgUrl != null ? (String) vipEffectBgUrl : "";
                                        // Casting an Object to int needs an Integer; any other
                                        // boxed number throws and takes the fallback path.
                                        int vipType = vip != null ? (int) vip : 0;
                                        // The badge is chosen only when "vipIsValid" is the
                                        // Integer 1. If the second icon is empty and the first is
                                        // not, the first is used with "nn.png" replaced by
                                        // "zz.png": "x_nn.png" becomes "x_zz.png". Otherwise the
                                        // second icon is used, even when empty.
                                        if (vipIsValid instanceof Integer && (int) vipIsValid == 1) {
                                            if (TextUtils.isEmpty(vip_imgurl2) && !TextUtils.isEmpty(vip_imgurl1)) {
                                                kRoomPresenter.onRoomEnterMessage(attachment.getOperatorNick(), vip_imgurl1.replace("nn.png", "zz.png"), true, vestRemarkUrl, hyRemarkUrl, userProfileUrl, commodityNameUrl, dynamicUrlUrl, voiceUrlUrl, vipEffectBgUrlUrl, vipType, carEnterModel);
                                            } else {
                                                kRoomPresenter.onRoomEnterMessage(attachment.getOperatorNick(), vip_imgurl2, true, vestRemarkUrl, hyRemarkUrl, userProfileUrl, commodityNameUrl, dynamicUrlUrl, voiceUrlUrl, vipEffectBgUrlUrl, vipType, carEnterModel);
                                            }
                                        } else {
                                            kRoomPresenter.onRoomEnterMessage(attachment.getOperatorNick(), "", true, vestRemarkUrl, hyRemarkUrl, userProfileUrl, commodityNameUrl, dynamicUrlUrl, voiceUrlUrl, vipEffectBgUrlUrl, vipType, carEnterModel);
                                        }
                                    } catch (Exception e) {
                                        kRoomPresenter.onRoomEnterMessage(attachment.getOperatorNick(), "", true, "", "", "", "", "", "", "", 0, null);
                                    }
                                } else {
                                    kRoomPresenter.onRoomEnterMessage(attachment.getOperatorNick(), "", true, "", "", "", "", "", "", "", 0, null);
                                }
                                // Runs after every member-entry banner, whichever path produced
                                // it, so the member list reloads for the entering account.
                                kRoomPresenter.loadRoomMembers(attachment.getOperator());
                            }
                        }
                        // This type check runs for every current-room message, whether or not an
                        // attachment branch above matched.
                        MsgTypeEnum msgTypeEnum = message.getMsgType();
                        if (msgTypeEnum == MsgTypeEnum.text) {
                            // The message is added before its extension is inspected, so if
                            // getRemoteExtension returns null the outer catch swallows the error
                            // and the message is still shown.
                            msgList.add(message);
                            needRefreshUserList = true;
                            //更新房间设置信息
                            try {
                                Object msgType = message.getRemoteExtension().get("type");
                                if(msgType instanceof Integer) {
                                    // Type 30 carries room settings: the room presenter is updated
                                    // and the message is removed from the batch. The flag is
                                    // recomputed from what remains. For example, with [text A,
                                    // type 30 B] the flag stays true; with [B, text C] it is false
                                    // after B and true again after C.
                                    if (30 == (int) msgType) {
                                            try {
                                                String showType = (String) message.getRemoteExtension().get("showType");
                                                String roomAffiche = (String) message.getRemoteExtension().get("roomAffiche");
                                                String roomAfficheTitle = (String) message.getRemoteExtension().get("roomAfficheTitle");
                                                String roomTitle = (String) message.getRemoteExtension().get("roomTitle");
                                                kRoomPresenter.updateRoomInfo(showType, roomAffiche, roomAfficheTitle, roomTitle);
                                            } catch (Exception e) {
                                            }
                                            msgList.remove(message);
                                            needRefreshUserList = !msgList.isEmpty();
                                        }
                                    }

                            }catch (Exception e){

                            }
                        } else if (msgTypeEnum == MsgTypeEnum.custom) {
                            String content = message.getContent();
                            Map<String, Object> extension = message.getRemoteExtension();
                            if (extension != null) {
                                try {
                                    int ssId = (int) extension.get("ssId");
                                    int mMicId = (int) extension.get("microphoneId");
                                    String nickName = (String) extension.get("nickname");
                                    int flag = (int) extension.get("typeFlag");
                                    int type = (int) message.getRemoteExtension().get("type");
                                } catch (Exception e) {
                                }
                            }
                        }
                    }

                }

                // A single append per batch gives one range insert and one scroll; the collected
                // messages still pass through convertMessages, so the roomType filter applies.
                if (needRefreshUserList) {
                    appendMessages(msgList);
                }

            }
        }
    };

    public void observeMessages(boolean register) {
        // The same flag registers or unregisters all four observers, which keeps registration
        // symmetric.
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(receiveMessageObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(messageStatusObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    public void unregisterObservers() {
        observeMessages(false);
    }

    public void sendExpression(String expressionName, String result) {
        // Expression message with extension type 14 and an empty body; anti-spam is off with empty
        // data.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", 14);
        extension.put("expressionName", expressionName);
        extension.put("result", result);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        addAndSendMessage(message);
    }


    public void sendGift(String giftName, String content, String sendNickName, long sendId, long giftId, String imgurl, String userPrifileUrl) {
        // The gift text becomes the message body and the anti-spam data. The extension's "ssId" is
        // put again with the same sender id, "toSsId" is the recipient's id, and a null or empty
        // recipient profile URL is stored as an empty string.
        ChatRoomMessage fileMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        Map<String, Object> extension = buildExtensionMap();
        extension.put("giftName", giftName);
        extension.put("type", 8);
        extension.put("giftId", giftId);
        extension.put("imgurl", imgurl);
        extension.put("toName", sendNickName);
        extension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("toSsId", sendId);
        extension.put("toUserPrifileUrl", (StringUtils2.isNotEmpty(userPrifileUrl)) ? userPrifileUrl : "");
        fileMessage.setRemoteExtension(extension);
        setAntiSpamOption(fileMessage, false, 1, content);
        addAndSendMessage(fileMessage);
    }

    public void sendRoomBackground(int backgroundId, String roomBgUrl, String customBgUrl) {
        // The caller's backgroundId is stored under "type", the key every other sender here uses
        // for the message type.
        ChatRoomMessage fileMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", backgroundId);
        extension.put("roomBg", roomBgUrl);
        extension.put("customBackground", customBgUrl);
        fileMessage.setRemoteExtension(extension);
        setAntiSpamOption(fileMessage, false, 1, "");
        addAndSendMessage(fileMessage);
    }



    public void sendTextMessage(String content) {
        // The only sender here with anti-spam enabled, checking the typed text; extension type is
        // 0.
        ChatRoomMessage fileMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", 0);
        fileMessage.setRemoteExtension(extension);
        setAntiSpamOption(fileMessage, true, 1, content);
        addAndSendMessage(fileMessage);
    }

    public void sendTip(String content, int tipType) {
        // Shown locally only through addMessageToList and never sent; extension type 3 with the
        // tip kind under "extra". joinRoom2 uses it with tip kind 2 after a successful entry.
        ChatRoomMessage fileMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", 3);
        extension.put("extra", tipType);
        fileMessage.setRemoteExtension(extension);
        addMessageToList(fileMessage, true);
    }

    public void sendVipMessage(String imgurl, String vipName) {
        // VIP announcement with extension type 12; "nickName" is put again with the same current
        // nickname that buildExtensionMap already set.
        ChatRoomMessage fileMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", 12);
        extension.put("vipUrl", imgurl);
        extension.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        extension.put("vipName", vipName);
        fileMessage.setRemoteExtension(extension);
        setAntiSpamOption(fileMessage, false, 1, "");
        addAndSendMessage(fileMessage);
    }



    public void sendExpressionImage(String imgurl, String expressionName, String result, String gif) {
        // Extension type 17; the gif argument is stored under "staticUrl" as given.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildExtensionMap();
        extension.put("type", 17);
        extension.put("imgurl", imgurl);
        extension.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        extension.put("expressionName", expressionName);
        extension.put("result", result);
        extension.put("staticUrl", gif);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        addAndSendMessage(message);
    }

    /**
     * Removes every occurrence of "mchang", not only a leading one, then parses the rest as a
     * long: "mchang3234" gives 3234. A null or non-numeric input gives -1.
     */
    public long parseRoomId(String input) {
        long output = -1L;
        if (input == null) return output;
        try {
            //去掉前面的名称 如：mchang3234
            return Long.parseLong(input.replace("mchang", ""));
        } catch (NumberFormatException e) {
            e.getLocalizedMessage();
        }
        return output;
    }

    /**
     * Sets roomId before entering, so the observers start filtering for this room at once.
     * roomInfoDomain must not be null. The notify extension carries the fields that the receive
     * observer reads back from member-entry notifications.
     */
    public void joinRoom2(String id, boolean needSendMsg, ChatRoomInfoDomain roomInfoDomain) {
        this.roomId = id;
        EnterChatRoomData data = new EnterChatRoomData(id);
        Sheng.getInstance().getCurrentUser();
        Map<String, Object> extension = new HashMap<>();

        extension.put("vestRemark", roomInfoDomain.getVestRemark());
        extension.put("hyRemark", roomInfoDomain.getHyRemark());
        extension.put("commodityName", roomInfoDomain.getCommodityName());
        extension.put("dynamicUrl", roomInfoDomain.getDynamicUrl());

        // The commodity display keys are sent only for ".svga" dynamic URLs, the same condition
        // the receive side uses before building a CarEnterModel.
        if (StringUtils2.isNotEmpty(roomInfoDomain.getDynamicUrl()) && roomInfoDomain.getDynamicUrl().endsWith(".svga")) {
            extension.put("sendCommodityUserAvatorKey", roomInfoDomain.getSendCommodityUserAvatorKey());
            extension.put("receiveCommodityUserAvatorKey", roomInfoDomain.getReceiveCommodityUserAvatorKey());

            extension.put("sendCommodityUserNicknameKey", roomInfoDomain.getSendCommodityUserNicknameKey());
            extension.put("receiveCommodityUserNicknameKey", roomInfoDomain.getReceiveCommodityUserNicknameKey());
            extension.put("commodityTextColor", roomInfoDomain.getCommodityTextColor());
            extension.put("commodityTextFontSize", roomInfoDomain.getCommodityTextFontSize());

        }
        extension.put("voiceUrl", roomInfoDomain.getVoiceUrl());
        data.setNotifyExtension(extension);
        ChatMessageSender.enterChatRoom2(data, new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // The room presenter is told about the entry before isRoomEntered becomes true and
                // the waiting dialog is dismissed.
                kRoomPresenter.onEnterRoomSuccess(result);
                isRoomEntered = true;
                DialogHelper.cancelWaitingDialog();

                // The welcome tip goes through sendTip, so it appears on this device only.
                if (needSendMsg) {
                    sendTip(activity.getString(R.string.kroom_tip), 2);
                }
            }

            @Override
            public void onFailed(int code) {
                // The waiting dialog is dismissed on every outcome. Codes 13003 and 404 get
                // specific toasts; any other failure code shows nothing.
                DialogHelper.cancelWaitingDialog();
                if (code == 13003) {
                    showToast("你已被房主拉入黑名单，暂时不能进入！");
                } else if (code == 404) {
                    showToast("您已进入异次元");
                } else {
                    "joinRoom() enterChatRoom failed code = ".concat(String.valueOf(code));
                }
            }

            @Override
            public void onException(Throwable exception) {
                DialogHelper.cancelWaitingDialog();
                CustomToast.showShort("进入房间异常");
            }
        });
    }



    /**
     * Must be set before observers are registered or messages are sent, since conversion and room
     * events go through this reference.
     */
    public void setSingleKRoomPresenter(SingleKRoomPresenter kRoomPresenter) {
        this.kRoomPresenter=kRoomPresenter;
    }
}
