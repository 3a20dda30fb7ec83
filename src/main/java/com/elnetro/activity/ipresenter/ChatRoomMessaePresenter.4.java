package com.elnetro.activity.ipresenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import callback.ResultCallback;
import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Builds and sends chat room messages (gifts, banners, dice results, images, mute notices)
// and loads, filters and converts message history.
public class ChatRoomMessaePresenter extends BasePresenter {
    private static final String TAG = "ChatRoomMessaePresenter";
    private final String defaultText;
    public String roomId = "";
    private RecyclerView recyclerView;
    private GroupRoomMsgAdapter messageAdapter;
    private GroupRoomMsgAdapter pinnedAdapter;
    private List<ChatRoomMsgDomain> messages;
    public GroupKRoomPresenter roomPresenter;
    private boolean debugLogging = false;

    public void reserveSendSlot(int priority, String identifier,
                                int displayTime, String targetUserId, String callerInfo) {
    }

    public void insertMessage(ChatRoomMsgDomain message) {
        sendGiftMessage2(message, false);
    }

    /**
     * With b set, the room is entered fresh: a tip is shown and enterChatRoom is called. Otherwise
     * the cached enter result is replayed to roomPresenter and debugLogging is switched on.
     */
    public void enterRoom(String mode, boolean b) {
        String chatRoomId = mode;
        this.roomId = chatRoomId;
        // Room info is read once before branching. Both the user-info refresh and the welcome
        // messages only happen for room type 0.
        ChatRoomInfoDomain roomInfo = this.roomPresenter.getRoomInfo();
        if (b) {
            sendSystemText(activity.getString(R.string.kroom_tip), 2);

            if (roomInfo != null) {
                if (roomInfo.getType() == 0)
                    updateRoomUserInfo();

            }
            enterChatRoom(chatRoomId);
        } else {
            debugLogging = true;
            EnterChatRoomResultData data = Sheng.getRoomTempCache().getYunxinRoomInfo();

            roomPresenter.onEnterRoomResult(data);

        }

        if (roomInfo != null && roomInfo.getType() == 0) {
            sendWelcomeMessages(b);
        }
    }

    public void addMessage(ChatRoomMsgDomain message) {
        // Past 300 entries the oldest 150 are dropped in one batch. A list of 301 shrinks to 151
        // and then grows to 152 with the new message. Because the count is over 300, there are
        // always at least 150 entries to remove.
        if (messages.size() > 300) {
            for (int j = 0; j < 150; j++) {
                messages.remove(0);
            }
            // The removal is reported before the add so that the adapter's positions match the
            // list again when notifyItemInserted uses messages.size() - 1.
            messageAdapter.notifyItemRangeRemoved(0, 150);
            messages.add(message);
            messageAdapter.notifyItemInserted(messages.size() - 1);
            recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);

        } else {
            messages.add(message);
            messageAdapter.notifyItemInserted(messages.size() - 1);
            recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }

    }

    /**
     * Removes every entry for which isDisplayable returns true. The removals can be scattered
     * through the list, so the whole adapter is refreshed afterwards.
     */
    public void removeFilteredMessages() {
        Iterator<ChatRoomMsgDomain> iterator = messages.iterator();

        while (iterator.hasNext()) {
            if (isDisplayable(iterator.next())) {
                iterator.remove();
            }
        }

        messageAdapter.notifyDataSetChanged();
    }

    public boolean isInCurrentRoom(ChatRoomMessage message) {
        // The session id is checked for null before equals. With roomId still at its initial "",
        // no message whose session id differs from it matches.
        return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null && message.getSessionId().equals(roomId);
    }

    public void loadMessageHistory() {
        // Asks for at most 15 text and audio messages older than the current time.
        MsgTypeEnum[] messageTypes = new MsgTypeEnum[]{MsgTypeEnum.text, MsgTypeEnum.audio};
        long timestamp = System.currentTimeMillis();
        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(roomId, timestamp, 15, QueryDirectionEnum.QUERY_OLD, messageTypes).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int i, List<ChatRoomMessage> messageList, Throwable e) {
                if (messageList != null) {
                    List<ChatRoomMessage> mutedMsgs = new ArrayList<>();
                    ChatRoomInfoDomain roomInfo = roomPresenter.getRoomInfo();
                    // If the room is muted, nothing is collected, and an empty list reaches
                    // refreshMessages.
                    if (roomInfo == null || !roomInfo.isMuted()) {
                        for (ChatRoomMessage message : messageList) {
                            // When a mute date is set, messages at or before that time are
                            // skipped. A mute date of 0 disables this cutoff.
                            if (roomInfo != null && roomInfo.getMuteDate() != 0L && roomInfo.getMuteDate() >= message.getTime()) {
                            } else {
                                MsgTypeEnum type = message.getMsgType();
                                if (isInCurrentRoom(message) && (type == MsgTypeEnum.text || type == MsgTypeEnum.audio)) {
                                    mutedMsgs.add(message);
                                }
                            }
                        }
                    }
                    // Reverses the order the query returned before the messages are converted and
                    // shown.
                    Collections.reverse(mutedMsgs);
                    List<ChatRoomMsgDomain> messageList2 = toDomainList(mutedMsgs, true);

                    // The cap is applied again after conversion. subList keeps only the first 15
                    // and is a view backed by the converted list.
                    if (messageList2.size() > 15) {
                        messageList2 = messageList2.subList(0, 15);
                    }

                    refreshMessages(messageList2, true);
                    if (messageList2 == null || messageList2.size() == 0) {
                        updateRoomUserInfo();
                    }
                } else {
                    // A null result gets the welcome messages, which the non-null path does not
                    // send.
                    sendWelcomeMessages(true);
                    updateRoomUserInfo();
                }

            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
            }

            @Override
            public void onFailed(int i) {
                super.onFailed(i);
            }
        });
    }

    public void enableMessaging() {
        registerObservers(true);
    }

    public void sendTypedTextMessage(String text, int extra, long crId) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        Map<String, Object> map = buildRoomExtensions();
        map.put("type", 3);
        map.put("extra", extra);
        map.put("crId", crId);
        message.setRemoteExtension(map);
        addIncomingMessage(message, true);
    }

    public void sendImageIfLegal(String imageUrl) {
        ChatRoomServiceImpl.getInstance().setRoomImage(imageUrl, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long j) {
                // The image message is only sent when setRoomImage reports exactly 1. Any other
                // value, or an error, shows the toast instead.
                if (j == 1) {
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
                    Map<String, Object> map = buildRoomExtensions();
                    map.put("type", 38);
                    map.put("imageUrl", imageUrl);
                    message.setRemoteExtension(map);
                    setAntiSpamOption(message, false, 1, "");
                    sendRoomMessage(message);
                } else {
                    showToast("Illegal image");
                }
            }

            @Override
            public void onError(Exception exc) {
                showToast("Illegal image");
            }
        });
    }

    public void sendGiftMessage(String msg, String toNickname, long toSsId,
                                long giftId, String giftImgUrl, String boxImgUrl, String boxRewardName,
                                String giftName, String boxRewardUrl,
                                String boxRewardCount, String toUserAvatarUrl, boolean isSend) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        Map<String, Object> map = buildRoomExtensions();
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        // Only when sending as a family member (familyId > 0) are nickName and avatar replaced by
        // the family's title and cover.
        if (isSend && userDomain != null && userDomain.getFamilyId() > 0) {
            map.put("nickName", userDomain.getTitile());
            map.put("userPrifileUrl", userDomain.getFamilyCover());

        }

        map.put("type", 43);
        map.put("giftId", giftId);
        map.put("imgurl", giftImgUrl);
        map.put("toName", toNickname);
        map.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());

        map.put("toSsId", toSsId);
        map.put("boxUrl", boxImgUrl);
        map.put("boxName", boxRewardName);
        map.put("giftName", giftName);
        // An empty or missing avatar is stored as "" rather than left absent.
        map.put("toUserPrifileUrl", StringUtils2.isNotEmpty(toUserAvatarUrl) ? toUserAvatarUrl : "");

        map.put("boxRewardUrl", boxRewardUrl);
        map.put("boxRewardCount", boxRewardCount);

        chatRoomMessage.setRemoteExtension(map);
        setAntiSpamOption(chatRoomMessage, false, 1, msg);

        sendRoomMessage(chatRoomMessage);
    }

    public void sendEggRewardBanner(EggBannerMsgDomain eggBannerDomain) {
        String bannerText = String.format(MyUtils.getStringResource(R.string.egg_big_reward_banner),
                eggBannerDomain.getNickName(), eggBannerDomain.getGiftName()
                        + " X" + eggBannerDomain.getGiftNum(),
                "" + eggBannerDomain.getGiftPrice());

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, bannerText);

        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 100004);
        extension.put("userPrifileUrl", eggBannerDomain.getProfilePath());
        extension.put("nickName", eggBannerDomain.getNickName());
        extension.put("ssId", eggBannerDomain.getSsId());
        // giftIcon carries the profile path, the same value as userPrifileUrl.
        extension.put("giftIcon", eggBannerDomain.getProfilePath());
        // Egg and luck-box banners share type 100004 and are told apart only by winningType: 0
        // here, 6 in sendLuckBoxRewardBanner.
        extension.put("winningType", 0);
        message.setRemoteExtension(extension);
        addIncomingMessage(message, true);
    }

    public void sendLuckBoxRewardBanner(EggBannerMsgDomain eggBannerDomain) {
        String bannerText = String.format(MyUtils.getStringResource(R.string.luck_box_reward_banner), eggBannerDomain.getGiftName() + " X" + eggBannerDomain.getGiftNum(), "" + eggBannerDomain.getGiftPrice());

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, bannerText);

        Map<String, Object> map = buildRoomExtensions();
        map.put("type", 100004);
        map.put("userPrifileUrl", eggBannerDomain.getProfilePath());
        map.put("nickName", eggBannerDomain.getNickName());
        map.put("ssId", eggBannerDomain.getSsId());
        map.put("giftIcon", eggBannerDomain.getProfilePath());

        map.put("winningType", 6);
        message.setRemoteExtension(map);
        addIncomingMessage(message, true);
    }

    public void sendVipNobleMessage(String msg, String vipIco, long ssId, String newNobleIco, int commonMessage, int recharge_svip_level) {
        // Level-1 messages are suppressed entirely in "meeting" rooms.
        if (recharge_svip_level == 1 && "meeting".equals(roomPresenter.getShowType()))
            return;
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        // A plain map is used here instead of buildRoomExtensions, so only the keys put below are
        // carried.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ssId", ssId);
        map.put("vipIcoUrl", vipIco);
        if (StringUtils2.isNotEmpty(newNobleIco)) {
            map.put("newnobleicoUrl", newNobleIco);
        }
        // Values go to the keys exactly as written: "flag" gets recharge_svip_level and
        // "recharge_svip_level" gets commonMessage. Receivers read them by these keys.
        map.put("flag", recharge_svip_level);
        map.put("recharge_svip_level", commonMessage);
        map.put("type", 2);
        chatRoomMessage.setRemoteExtension(map);

        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendPosterMessage(PosterDetailBean picUrl) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 100002);
        extension.put("posterJson", JSON.toJSONString(picUrl));
        message.setRemoteExtension(extension);
        addIncomingMessage(message, true);
    }

    public void sendAllRoomGiftBanner(GiftBannerBean bannerBean) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 37);
        extension.put("allRoomGiftBean", JSON.toJSONString(bannerBean));
        message.setRemoteExtension(extension);
        addIncomingMessage(message, true);
    }

    public List<ChatRoomMsgDomain> toDomainList(List<ChatRoomMessage> messageList, boolean isPin) {
        List<ChatRoomMsgDomain> msgLt = new ArrayList<>();
        for (ChatRoomMessage imMessage : messageList) {
            if (imMessage != null) {
                Map<?, ?> extension = imMessage.getRemoteExtension();
                if (extension != null) {
                    // 提取消息类型
                    int type = extension.get("type") instanceof Integer ? (Integer) extension.get("type") : 0;

                    // Banner types are dropped while banners are disabled in BadgeCacheUtils.
                    if (isBannerType(type)) {
                        if (!BadgeCacheUtils.isBannerEnabled()) {
                            continue;
                        }
                    }
                    // A message is dropped when shouldDisplayType returns true.
                    if (shouldDisplayType(type)) {
                        continue;
                    }
                }
            }

            // 解析消息为领域对象
            ChatRoomMsgDomain messageDomain = roomPresenter.parseMessage(imMessage, isPin);

            // 验证消息是否可见
            if (isVisibleType(messageDomain)) {
                // Pinned lists keep every visible message. Only non-pinned lists drop gift
                // messages that carry a box.
                if (!isPin) {
                    // Gift messages (8, 43) that carry a box are skipped
                    boolean skipOuterLayer = (8 == messageDomain.getMsgType() || 43 == messageDomain.getMsgType()) && !TextUtils.isEmpty(messageDomain.getBoxUrl());
                    if (skipOuterLayer) {
                        continue;
                    }
                    msgLt.add(messageDomain);
                } else {
                    msgLt.add(messageDomain);
                }
            }
        }
        return msgLt;
    }

    public void sendCommodityMessage(String commodityName, String carName, int duration, String targetNickname, long targetSsId) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 16);
        extension.put("commodityName", commodityName);
        // previewUrl carries the carName argument.
        extension.put("previewUrl", carName);
        // days is sent as a string, e.g. 7 becomes "7".
        extension.put("days", duration + "");
        extension.put("toName", targetNickname);
        extension.put("toSsId", targetSsId);
        message.setRemoteExtension(extension);
        sendRoomMessage(message);
    }

    public void sendDiceResult(String diceImageUrl, List<String> results) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 50); // Dice result message type
        extension.put("imgurl", diceImageUrl);
        extension.put("result", results);
        extension.put("expressionName", "dice");
        // toSsId is the sender's own ssId.
        extension.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public void sendExpressionMessage(String expressionName, String result, String val) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 18);
        extension.put("expressionName", expressionName);
        extension.put("result", result);
        extension.put("staticUrl", val);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public void sendMicrophoneStatus(int messageType, int statusValue) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", messageType);
        extension.put("freeMicrophone", statusValue);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public void sendRedPacketBest(int giftType, int giftId, String targetNickname, int giftCount) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 100047);
        extension.put("crId", giftType);
        extension.put("hbId", giftId);
        extension.put("bestNickName", targetNickname);
        extension.put("bestCoin", giftCount);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        addIncomingMessage(message, true);
    }

    public void sendMuteNotice(String ssId, String muteDuration, int newMode) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 100017); // Mute notice message type
        // The keys take the arguments as written: ssId under fromMuteNickname and muteDuration
        // under toMuteNickname.
        extension.put("fromMuteNickname", ssId);
        extension.put("toMuteNickname", muteDuration);
        extension.put("muteType", newMode);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public static boolean isBannerType(int type) {
        return 100004 == type || 10002 == type || 10003 == type || 100005 == type;
    }

    public void sendRoomMessage2(ChatRoomMessage message) {
        // false marks this as a first send, not a resend. The callbacks take no action on success
        // or failure.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                String tag = TAG;
            }

            @Override
            public void onFailed(int i) {
                String tag = TAG;
                new StringBuilder().append("消息发送失败 code:").append(i);
            }

            @Override
            public void onException(Throwable throwable) {
                String tag = TAG;
            }
        });
    }

    private class RemoveTask implements Runnable {
        private String messageKey;
        ChatRoomMessaePresenter presenter;

        @Override
        public void run() {
            // The key leaves pendingRemovals before the text is sent, so a re-entry during
            // sendRoomText no longer sees it as pending.
            presenter.pendingRemovals.remove(messageKey);
            presenter.roomPresenter.sendRoomText(messageKey);
        }
    }
}
