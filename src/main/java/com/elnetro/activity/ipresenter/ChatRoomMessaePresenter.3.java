package com.elnetro.activity.ipresenter;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.PosterServiceImpl;
import com.elnetro.utils.StringUtils2;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds room chat messages from a shared extension map, with "type" choosing the kind. Some are
 * sent through sendRoomMessage; others are only added through addIncomingMessage. This class also
 * keeps the main and pinned message lists and their RecyclerViews in step.
 */
public class ChatRoomMessaePresenter extends BasePresenter {
    private List<ChatRoomMsgDomain> chatMessages;
    private RecyclerView pinnedRecyclerView;
    private RecyclerView recyclerView;
    private GroupRoomMsgAdapter pinnedAdapter;
    private FrameLayout overlayLayout;
    private GroupRoomMsgAdapter messageAdapter;
    private List<ChatRoomMsgDomain> messages;
    public String roomId = "";
    private final String defaultText;
    private final Handler uiHandler;
    private final Observer<List<IMMessage>> imMessageObserver;
    private final HashMap<String, Runnable> pendingRemovals;
    public GroupKRoomPresenter roomPresenter;

    private class RemoveTask implements Runnable {
        ChatRoomMessaePresenter presenter;
        private String key;

        @Override
        public void run() {
            // The entry is removed from pendingRemovals before sending, so the map only ever holds
            // tasks that have not run yet.
            presenter.pendingRemovals.remove(key);
            presenter.roomPresenter.sendRoomText(key);
        }
    }

    /**
     * The lists are kept by reference and changed in place by this class. Each adapter must be
     * backed by the list passed alongside it, or the item notifications here will not match what
     * it shows.
     */
    public void bindViews(RecyclerView recyclerView, GroupRoomMsgAdapter messageAdapter, List<ChatRoomMsgDomain> messages, RecyclerView pinnedRecyclerView, GroupRoomMsgAdapter pinnedAdapter, List<ChatRoomMsgDomain> chatMessages, FrameLayout overlayLayout) {
        this.recyclerView = recyclerView;
        this.messageAdapter = messageAdapter;
        this.messages = messages;
        this.pinnedRecyclerView = pinnedRecyclerView;
        this.pinnedAdapter = pinnedAdapter;
        this.chatMessages = chatMessages;
        this.overlayLayout = overlayLayout;
    }


    /**
     * Every system line is sent with "type" 3. The caller's type is carried only in "extra", so
     * receivers must branch on "extra".
     */
    public void sendSystemText(String msg, int type) {

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 3);
        objectMap.put("extra", type);
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    /**
     * Outgoing user-triggered messages here set the anti-spam option with the same false/1
     * arguments. Only the gift message passes its text as the last argument.
     */
    public void sendCards(String cards) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 100018);
        objectMap.put("cards", cards);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }


    public void sendLuckReward(LuckGiftRewardMsgDomain luckGiftRewardMsgDomain) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 88);
        objectMap.put("profilePath", luckGiftRewardMsgDomain.getProfilePath());
        objectMap.put("rate", luckGiftRewardMsgDomain.getRate());
        objectMap.put("coin", luckGiftRewardMsgDomain.getCoin());
        objectMap.put("nickName", luckGiftRewardMsgDomain.getNickName());
        objectMap.put("crId", luckGiftRewardMsgDomain.getCrId());
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);

    }

    public void resetMessages() {
        registerObservers(false);
    }

    public void sendBoxWithEmpty(String boxUrl, String emptyBoxUrl, String gitfName, boolean isAllSend) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // Same family override rule as sendGiftMessage: it applies only when isAllSend is set, the
        // user exists and familyId is above 0.
        if (isAllSend && user != null) {
            if (user.getFamilyId() > 0) {
                objectMap.put("nickName", user.getTitile());
                objectMap.put("userPrifileUrl", user.getFamilyCover());
            }
        }

        objectMap.put("type", 20);
        objectMap.put("boxUrl", boxUrl);
        objectMap.put("boxEmptyUrl", emptyBoxUrl);
        objectMap.put("boxName", gitfName);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void sendAnnouncement(int type) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 100001);
        objectMap.put("extra", type);
        // Only announcement type 0 carries the room image, under the key "toName".
        if (type == 0) {
            objectMap.put("toName", roomPresenter.roomInfoDomain.getRoomImage());
        }

        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);

    }

    /**
     * When isEnter is true, the incoming batch is appended to what is already shown; otherwise it
     * replaces the list. An empty or null batch leaves the list untouched but still runs the
     * welcome step.
     */
    public void refreshMessages(List<ChatRoomMsgDomain> messages, boolean isEnter) {
        if (messages != null && !messages.isEmpty()) {
            if (!isEnter) {
                this.messages.clear();
            }
            this.messages.addAll(messages);
            messageAdapter.notifyDataSetChanged();
            if (isEnter) {
                updateRoomUserInfo();
            }
            // Scrolls to the last index after the list has been filled. This only runs when the
            // batch was non-empty, so the index is at least 0.
            recyclerView.scrollToPosition(this.messages.size() - 1);
            sendWelcomeMessages(isEnter);
        } else {
            sendWelcomeMessages(isEnter);
        }
    }

    /**
     * Does nothing unless the user is entering, or when room info is null. Welcome lines are added
     * in a fixed order: the greeting, then the mode-specific extra text, then the admin/meeting
     * notice. The poster arrives later from an async call, so it always lands after them.
     */
    public void sendWelcomeMessages(boolean isEnter) {
        if (isEnter) {
            ChatRoomInfoDomain infoDomain = roomPresenter.getRoomInfo();
            if (infoDomain != null) {
                String welcomeMsg = "";
                // Falls back to the localized join tip, filled with the room title, when the room
                // has no custom welcome text.
                if (TextUtils.isEmpty(infoDomain.getWelcomeMsg())) {
                    welcomeMsg = String.format(activity.getString(R.string.join_room_welcome_tip), infoDomain.getRoomTitle());
                } else {
                    welcomeMsg = infoDomain.getWelcomeMsg();
                }
                sendSystemText(welcomeMsg, 3);
                // App mode 2 reads the second extra-text field; every other mode reads the first.
                // Only one of the two is ever shown.
                if (Sheng.getInstance().getAppMode() != 2) {
                    if (StringUtils2.isNotEmpty(infoDomain.getExtraFunGiftsContext())) {
                        sendSystemText(infoDomain.getExtraFunGiftsContext(), 3);
                    }
                } else {
                    if (StringUtils2.isNotEmpty(infoDomain.getExtraFunGiftsContext2())) {
                        sendSystemText(infoDomain.getExtraFunGiftsContext2(), 3);
                    }
                }

                if (infoDomain.getAdminType() == 1 || infoDomain.getAdminType() == 2 || "meeting".equals(infoDomain.getShowType())) {
                    sendVipNobleMessage("", "", 0L, "", 0, 2);
                }

                PosterServiceImpl.getInstance().getPosterDetail(infoDomain.getCrId(), new ApiCallbacks.ResultCallback<PosterDetailBean>() {
                    @Override
                    public void onSuccess(PosterDetailBean data) {
                        // Only a poster with an id above 0 is shown. A null result or a fetch
                        // error adds nothing.
                        if (data != null && data.getId() > 0L) {
                            ChatRoomMessaePresenter.this.sendPosterMessage(data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }
    }


    /**
     * Returns null, not an empty list, when no room presenter is attached; callers must check for
     * it.
     */
    public List<ChatRoomMicPhoneDomain> getGiftUsers() {
        GroupKRoomPresenter presenter = roomPresenter;
        return presenter == null ? null : presenter.getGiftUsers();
    }

    public void sendMagicBoxGift(GiftBannerBean giftBannerBean) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 100026);
        // The bean is stored as a JSON string rather than a map, so readers must parse it back
        // from text.
        objectMap.put("allRoomMagicBoxGiftBean", com.alibaba.fastjson.JSON.toJSONString(giftBannerBean));
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendMuteState(int type) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 49);
        objectMap.put("muted", type);
        chatRoomMessage.setRemoteExtension(objectMap);
        sendRoomMessage(chatRoomMessage);
    }

    public void registerMessageObserver() {
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(imMessageObserver, false);
        // MSG_CHATTING_ACCOUNT_NONE tells the SDK that no peer-to-peer chat is in the foreground,
        // so P2P messages are treated as arriving outside an open conversation.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.P2P);
    }

    public boolean isRoomSessionMessage(ChatRoomMessage message) {
        return message.getSessionType() == SessionTypeEnum.ChatRoom
                && message.getSessionId() != null
                && message.getSessionId().equals("");
    }

    public void addIncomingMessages(List<ChatRoomMessage> messages) {
        List<ChatRoomMsgDomain> msgList = toDomainList(messages, false);
        // An empty conversion result returns before any adapter or scroll call.
        if (msgList.size() == 0) {
            return;
        }

        for (ChatRoomMsgDomain msg : msgList) {
            // Special broadcasts go only to the pinned list (chatMessages); everything else goes
            // to the main list. No message lands in both.
            if (isSpecialBroadcast(msg)) {
                chatMessages.add(msg);
            } else {
                this.messages.add(msg);
            }
        }

        // Keep the main list bounded: drop the oldest 150 entries once it passes 300
        int messageCount = this.messages.size();
        // Worked example: at 301 entries the first 150 are removed one by one from the front,
        // leaving 151, and the adapter gets one range-removed notice for positions 0 to 149. After
        // a trim the list always scrolls to the end, even if the user had scrolled up.
        if (messageCount > 300) {
            for (int i = 0; i < 150; i++) {
                this.messages.remove(0);
            }
            messageAdapter.notifyItemRangeRemoved(0, 150);
            recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        } else {
            messageAdapter.notifyItemInserted(this.messages.size() - 1);
            if (isScrolledToBottom(recyclerView)) {
                recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            }
        }

        if (chatMessages.size() > 0) {
            pinnedAdapter.notifyItemInserted(chatMessages.size() - 1);
            if (isScrolledToBottom(pinnedRecyclerView)) {
                pinnedRecyclerView.smoothScrollToPosition(pinnedAdapter.getItemCount() - 1);
            }
        }
    }


    public void sendImageExpression(String imgurl, String expressionName, String result) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 11);
        objectMap.put("imgurl", imgurl);
        objectMap.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        objectMap.put("expressionName", expressionName);
        objectMap.put("result", result);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void sendStaticExpression(String imgurl, String expressionName, String result, String staticUrl) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 17);
        objectMap.put("imgurl", imgurl);
        objectMap.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        objectMap.put("expressionName", expressionName);
        objectMap.put("result", result);
        objectMap.put("staticUrl", staticUrl);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void sendBoxMessage(String boxUrl, String boxName, long onLineCount) {

        // The method returns early, sending nothing, when the decimal form of onLineCount equals
        // the cached room id.
        if (String.valueOf(onLineCount).equals(Sheng.getRoomTempCache().getRoomId())) {
            return;
        }

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 28);
        objectMap.put("boxUrl", boxUrl);
        objectMap.put("boxText", boxName);

        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        addIncomingMessage(chatRoomMessage, true);
    }

    /**
     * Always false when room info is missing or the message mode is not 2. Only the listed types
     * pass in that mode.
     */
    public boolean shouldDisplayType(int type) {
        return roomPresenter.getRoomInfo() != null && roomPresenter.getRoomInfo().getMessageMode() == 2 && (
                type == 100004
                        || type == 10002
                        || type == 37
                        || type == 100026
                        || type == 28
                        || type == 100005
                        || type == 10003
        );
    }

    public void sendVipBroadcast(String nickName, String url, String remark, String msg) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 15);
        objectMap.put("vipUrl", url);
        objectMap.put("vestRemarkBroadCast", remark);
        objectMap.put("nickName", nickName);
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void forwardMessage(IMMessage msg) {

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        // Keeps every extension field of the given message and only replaces "type". A message
        // without extensions starts from an empty map.
        Map<String, Object> objectMap = msg.getRemoteExtension();
        if (objectMap == null)
            objectMap = new HashMap<>();
        objectMap.put("type", 10050);
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendGiftMessage(ChatRoomMsgDomain msg, boolean isAllSend) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg.getMsg());
        Map<String, Object> objectMap = buildRoomExtensions();
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // Family title and cover are added only for an all-send by a user with familyId above 0.
        // Otherwise the nickname and avatar come only from buildRoomExtensions.
        if (isAllSend && user != null) {
            if (user.getFamilyId() > 0) {
                objectMap.put("nickName", user.getTitile());
                objectMap.put("userPrifileUrl", user.getFamilyCover());
            }
        }

        objectMap.put("type", 8);
        objectMap.put("giftId", msg.getBigGiftId());
        objectMap.put("imgurl", msg.getImgUrl());
        objectMap.put("luckGiftType", msg.getIsLuckGift());
        objectMap.put("toName", msg.getToName());
        objectMap.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        objectMap.put("toSsId", msg.getToSsId());
        objectMap.put("comboNum", msg.getComboNum());
        objectMap.put("isAllMic", msg.getIsAllMic());
        objectMap.put("giftName", msg.getGiftName());
        objectMap.put("giftNumber", msg.getGiftNum());
        objectMap.put("giftLuckReward", msg.getGiftLuckReward());
        objectMap.put("luckRewardRate", msg.getLuckRewardRate());
        objectMap.put("toUserPrifileUrl", StringUtils2.isNotEmpty(msg.getToAvator()) ? msg.getToAvator() : "");
        objectMap.put("isLuckMax", msg.getIsLuckMax());
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, msg.getMsg());
        sendRoomMessage(chatRoomMessage);
    }

    public void sendFace(long id) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 29);
        objectMap.put("faceId", id);
        objectMap.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void sendGiftBanner(GiftBannerBean giftBannerBean) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 100011);
        objectMap.put("userPrifileUrl", giftBannerBean.getAvatar());
        objectMap.put("coin", giftBannerBean.getCoin());
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendRoomInvite(String crId) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 48);
        objectMap.put("crId", crId);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void sendVideo(String videoUrl) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 54);
        objectMap.put("videoUrl", videoUrl);
        chatRoomMessage.setRemoteExtension(objectMap);
        // Goes through sendRoomMessage2 and, unlike the other outgoing messages here, sets no
        // anti-spam option.
        sendRoomMessage2(chatRoomMessage);
    }

    public void sendExpression(String id, String result) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 14);
        objectMap.put("expressionName", id);
        objectMap.put("result", result);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void release() {
        // The null token clears every pending callback and message on this handler. This runs
        // before the reset so that no delayed task fires after teardown.
        uiHandler.removeCallbacksAndMessages(null);
        resetMessages();
    }


}
