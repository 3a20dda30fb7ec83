package com.elnetro.activity.ipresenter;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.UserDomain;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CustomToast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomMessaePresenter extends BasePresenter {
    /**
     * Must be set before any method that reads room info is called.
     */
    public GroupKRoomPresenter roomPresenter;

    /**
     * The message is added to the local list straight after the send call, without waiting for any
     * send result.
     */
    private void sendRoomMessage(ChatRoomMessage message) {
        sendRoomMessage2(message);
        addIncomingMessage(message, true);
    }



    /**
     * These codes always count as special broadcasts. Type 3 counts only when its text contains
     * one of the two localized winning strings, and an empty text gives false.
     */
    private boolean isSpecialBroadcast(ChatRoomMsgDomain message) {
        if (message.getMsgType() == 100011
                || message.getMsgType() == 100013
                || message.getMsgType() == 100012
                || message.getMsgType() == 10003
                || message.getMsgType() == 10002
                || message.getMsgType() == 100014
                || message.getMsgType() == 100027 || message.getMsgType() == 100015 || message.getMsgType() == 100019 || message.getMsgType() == 100021 || message.getMsgType() == 100022 || message.getMsgType() == 100024 || message.getMsgType() == 100025 || message.getMsgType() == 10009 || message.getMsgType() == 100004 || message.getMsgType() == 100023 || message.getMsgType() == 88
        ) {
            return true;
        } else if (message.getMsgType() == 3) {
            if (StringUtils2.isNotEmpty(message.getMsg())) {
                return message.getMsg().contains(MyUtils.getStringResource(R.string.winning_the_gopher))
                        || message.getMsg().contains(MyUtils.getStringResource(R.string.winning_the_luckbox));
            }
        }
        return false;
    }

    /**
     * This is a whitelist, so a new message type is not treated as displayable until it is added
     * here. Every special-broadcast code is also in this list.
     */
    private boolean isDisplayableType(ChatRoomMsgDomain message){
        return message.getMsgType() ==  0
                || message.getMsgType() ==  3
                || message.getMsgType() == 5
                || message.getMsgType() ==  8
                || message.getMsgType() ==  44
                || message.getMsgType() ==  43
                || message.getMsgType() ==  15 || message.getMsgType() == 88
                || message.getMsgType() ==  100010

                || message.getMsgType() ==  14
                || message.getMsgType() ==  16 || message.getMsgType() == 18
                || message.getMsgType() ==  20

                || message.getMsgType() ==  28
                || message.getMsgType() ==  31
                || message.getMsgType() ==  32
                || message.getMsgType() ==  2
                || message.getMsgType() ==  11
                || message.getMsgType() ==  50 || message.getMsgType() == 10050
                || message.getMsgType() ==  36
                || message.getMsgType() ==  37
                || message.getMsgType() == 100026
                || message.getMsgType() ==  38
                || message.getMsgType() ==  100001
                || message.getMsgType() ==  100002
                || message.getMsgType() ==  10002
                || message.getMsgType() ==  10003
                || message.getMsgType() ==  100003 || message.getMsgType() == 48 || message.getMsgType() == 100047
                || message.getMsgType() ==  100004
                || message.getMsgType() ==  100005
                || message.getMsgType() ==  10009
                || message.getMsgType() ==  100011
                || message.getMsgType() ==  100012
                || message.getMsgType() ==  100013
                || message.getMsgType() ==  100014
                || message.getMsgType() ==  100027
                || message.getMsgType() ==  100015
                || message.getMsgType() ==  100019
                || message.getMsgType() ==  100021
                || message.getMsgType() ==  100022  || message.getMsgType() ==  100024
                || message.getMsgType() ==  100025  || message.getMsgType() ==  100017
                || message.getMsgType() ==  100023
                || message.getMsgType() == 100018;

    }

    /**
     * The current user is dereferenced without a check and must be set. With no room info, every
     * remark and URL stays empty and no auxiliary model is built.
     */
    private void updateRoomUserInfo() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        String vestRemark = "";
        String hyRemark = "";
        String commodityName = "";
        String dynamicUrl = "";
        String voiceUrl = "";
        ChatRoomInfoDomain domain = roomPresenter.getRoomInfo();
        CarEnterModel auxiliaryCarEnterModel = null;

        if (domain != null) {
            vestRemark = domain.getVestRemark();
            hyRemark = domain.getHyRemark();
            dynamicUrl = domain.getDynamicUrl();
            commodityName = domain.getCommodityName();
            voiceUrl = domain.getVoiceUrl();
            // The commodity name, avatar, text color and font size keys are copied only when the
            // dynamic effect is an .svga file.
            if (StringUtils2.isNotEmpty(dynamicUrl) && dynamicUrl.endsWith(".svga")){
                auxiliaryCarEnterModel = new CarEnterModel();
                auxiliaryCarEnterModel.setSendCommodityUserNicknameKey(domain.getSendCommodityUserNicknameKey());
                auxiliaryCarEnterModel.setReceiveCommodityUserNicknameKey(domain.getReceiveCommodityUserNicknameKey());
                auxiliaryCarEnterModel.setSendCommodityUserAvatorKey(domain.getSendCommodityUserAvatorKey());
                auxiliaryCarEnterModel.setReceiveCommodityUserAvatorKey(domain.getReceiveCommodityUserAvatorKey());
                auxiliaryCarEnterModel.setCommodityTextFontSize(domain.getCommodityTextFontSize());
                auxiliaryCarEnterModel.setCommodityTextColor(domain.getCommodityTextColor());
            }
        }

        String vipIcoUrl2 = user.getVipIcoUrl2();
        // A VIP icon is not shown when getVipIsValid() is 2.
        if (!TextUtils.isEmpty(vipIcoUrl2) && 2L == user.getVipIsValid()) {
            vipIcoUrl2 = "";
        }
        this.roomPresenter.handleCarEnter(
                user.getSsId(),
                user.getNickname(), vipIcoUrl2, false,
                vestRemark, hyRemark, user.getProfilePathPriority(),
                commodityName, dynamicUrl,voiceUrl, user.getVipEffectBgUrl(), (int) user.getVip(),user,auxiliaryCarEnterModel,user.getsVip());
    }


    /**
     * 消息状态变化
     */
    public class StatusObserver implements Observer<ChatRoomMessage> {
        @Override
        public void onEvent(ChatRoomMessage message) {
            // Status changes for other rooms are ignored.
            if (!isInCurrentRoom(message)) {
                return;
            }
            // Only incoming audio is re-added, and only once its attachment has finished
            // transferring and has a non-empty local path, so the entry is playable when shown.
            // The cast to AudioAttachment is guarded by the audio type check.
            if (message.getDirect() == MsgDirectionEnum.In) {
                if (message.getMsgType() == MsgTypeEnum.audio && message.getAttachStatus() == AttachStatusEnum.transferred
                        && !TextUtils.isEmpty(((AudioAttachment) message.getAttachment()).getPath())
                ) {
                    List<ChatRoomMessage> list = new ArrayList<>();
                    list.add(message);
                    addIncomingMessages(list);
                }
            }
        }
    }

    /**
     * Allows 200 px of slack. For example, extent 1000 plus offset 3850 plus 200 gives 5050, which
     * is at least a range of 5000, so this counts as bottom. A null view is never at bottom.
     */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return recyclerView.computeVerticalScrollExtent() + recyclerView
                .computeVerticalScrollOffset() + 200 >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * Every "vc" is removed before parsing, so "vc123" gives 123 and "vc12vc3" gives 123. Null,
     * empty or otherwise non-numeric input gives -1.
     */
    public long parseVcId(String vcId) {
        if (vcId == null) {
            return -1;
        }
        try {
            return Long.parseLong(vcId.replace("vc", ""));
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
        return -1;
    }

    public String roomId = "";
    private boolean debugLogging = false;

    //进入房间
    private void enterChatRoom(String roomId) {
        // Room info is dereferenced without a check, so it must be loaded before entering the
        // room.
        ChatRoomInfoDomain roomInfo = roomPresenter.getRoomInfo();
        EnterChatRoomData roomData = new EnterChatRoomData(roomId);
        // The notify extension carries the same decoration fields that updateRoomUserInfo passes
        // to handleCarEnter. The commodity keys are again added only for .svga effects.
        Map<String, Object> map = new HashMap<>();
        map.put("vestRemark", roomInfo.getVestRemark());
        map.put("hyRemark", roomInfo.getHyRemark());
        map.put("commodityName", roomInfo.getCommodityName());
        map.put("dynamicUrl", roomInfo.getDynamicUrl());
        map.put("voiceUrl", roomInfo.getVoiceUrl());
        map.put("sVip", getCurrentUser().getsVip());
        map.put("profilePath", getCurrentUser().getProfilePathPriority());
        map.put("headdressUrl", getCurrentUser().getHeaddressUrl());
        map.put("vipIcoUrl2", getCurrentUser().getVipIcoUrl2());
        if (StringUtils2.isNotEmpty(roomInfo.getDynamicUrl()) && roomInfo.getDynamicUrl().endsWith(".svga")){
            map.put("sendCommodityUserAvatorKey", roomInfo.getSendCommodityUserAvatorKey());
            map.put("receiveCommodityUserAvatorKey", roomInfo.getReceiveCommodityUserAvatorKey());
            map.put("sendCommodityUserNicknameKey", roomInfo.getSendCommodityUserNicknameKey());
            map.put("receiveCommodityUserNicknameKey", roomInfo.getReceiveCommodityUserNicknameKey());
            map.put("commodityTextColor", roomInfo.getCommodityTextColor());
            map.put("commodityTextFontSize", roomInfo.getCommodityTextFontSize());
        }
        roomData.setNotifyExtension(map);
        ChatMessageSender.enterChatRoom2(roomData, new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                // The result is cached before onEnterRoomResult runs, so code reached from that
                // callback can read it from the temp cache.
                debugLogging = true;
                Sheng.getRoomTempCache().setYunxinRoomInfo(param);
                roomPresenter.onEnterRoomResult(param);
            }

            @Override
            public void onFailed(int code) {
                // Failures only show a toast with the code. Exceptions are ignored.
                CustomToast.showShort("failed code =" + code);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * 单聊消息的观察者
     */
    private final Observer<List<IMMessage>> imMessageObserver;

    /**
     * 注册/注销聊天室观察者
     *
     * @param register 注册
     */
    public void registerObservers(boolean register) {
        //IMSDK 在线状态监听
        OnlineObserver tempStatusOb = Sheng.getRoomTempCache().getOnlineObserver();
        if (tempStatusOb != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(tempStatusOb, false);
            Sheng.getRoomTempCache().setOnlineObserver(null);
        }
        tempStatusOb = new OnlineObserver();
        Sheng.getRoomTempCache().setOnlineObserver(tempStatusOb);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(tempStatusOb, register);

        //IMSDK 消息接收监听
        MsgObserve msgReceiver = Sheng.getRoomTempCache().getMsgReceiver();
        if (msgReceiver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgReceiver, false);
            Sheng.getRoomTempCache().setMsgReceiver(null);
        }
        msgReceiver = new MsgObserve();
        Sheng.getRoomTempCache().setMsgReceiver(msgReceiver);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgReceiver, register);

        //IMSDK 消息更新
        StatusObserver tempStatusObserver = Sheng.getRoomTempCache().getStatusObserver();
        if (tempStatusObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(tempStatusObserver, false);
            Sheng.getRoomTempCache().setStatusObserver(null);
        }
        tempStatusObserver = new StatusObserver();
        Sheng.getRoomTempCache().setStatusObserver(tempStatusObserver);
        NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(tempStatusObserver, register);

        //IMSDK 全局通知监听
        NotifyObserver notifyObserver = Sheng.getRoomTempCache().getNotifyObserver();
        if (notifyObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifyObserver, false);
            Sheng.getRoomTempCache().setNotifyObserver(null);
        }
        notifyObserver = new NotifyObserver();
        Sheng.getRoomTempCache().setNotifyObserver(notifyObserver);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifyObserver, register);


        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // Unregistering before registering means this observer is never added twice, even if this
        // method is called repeatedly with true.
        service.observeReceiveMessage(imMessageObserver, false);
        service.observeReceiveMessage(imMessageObserver, register);
        // While registered, the P2P chatting account is set to "all"; when unregistering it goes
        // back to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount(register ? "all" : MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.P2P);
    }

    /**
     * A red packet is an empty text message with type 19 and its id under "hbId".
     */
    public void sendHongbaoMessage(long redId) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId,
                ""
        );
        Map<String, Object> remoteExtension = buildRoomExtensions();
        remoteExtension.put("type", 19);
        remoteExtension.put("hbId", redId);
        message.setRemoteExtension(remoteExtension);
        sendRoomMessage(message);
    }

    public void sendTextMessage(String msgStr) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId,
                msgStr
        );
        Map<String, Object> remoteExtension = buildRoomExtensions();
        remoteExtension.put("type", 0);
        message.setRemoteExtension(remoteExtension);
        // Text messages call setAntiSpamOption with true, while gift messages call it with false.
        setAntiSpamOption(message, true, 1, msgStr);
        sendRoomMessage(message);
    }

    public void sendGiftMessage(ChatRoomMsgDomain domain, boolean isFamilyGift) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId,
                domain.getMsg()
        );

        Map<String, Object> remoteExtension = buildRoomExtensions();
        UserDomain domain2 = Sheng.getInstance().getCurrentUser();
        // For a family gift, and only when the user has a family id above 0, the family title and
        // cover are put under "nickName" and "userPrifileUrl".
        if (isFamilyGift && domain2 != null && domain2.getFamilyId() > 0L) {
            remoteExtension.put("nickName", domain2.getTitile());
            remoteExtension.put("userPrifileUrl", domain2.getFamilyCover());
        }
        remoteExtension.put("type", 44);
        remoteExtension.put("giftId", domain.getBigGiftId());
        remoteExtension.put("giftName", domain.getGiftName());
        remoteExtension.put("imgurl", domain.getImgUrl());
        remoteExtension.put("toName", domain.getToName());
        remoteExtension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        remoteExtension.put("toSsId", domain.getToSsId());
        remoteExtension.put("giftLuckReward", domain.getGiftLuckReward());
        message.setRemoteExtension(remoteExtension);
        setAntiSpamOption(message, false, 1, domain.getMsg());
        sendRoomMessage(message);
    }

    /**
     * True only when room info exists, the room's message mode is 2, and the type is one of the
     * three listed control types.
     */
    public boolean isBroadcastControlType(int msgType) {
        if (roomPresenter.getRoomInfo() != null
                && roomPresenter.getRoomInfo().getMessageMode() == 2
                && (msgType == MsgTextDomian.ControlMsgType.ALL_USER_GIFT.getValue()
                || msgType == MsgTextDomian.ControlMsgType.LUCKY_WHEEL.getValue()
                || msgType == MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE_WORLD.getValue())
        ) {
            return true;
        }
        return false;
    }

    public void sendGameMessage(MsgTextDomian domain) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> remoteExtension = buildRoomExtensions();
        // The type flag maps to a room type code, and every code set here is also listed in
        // isSpecialBroadcast. A flag that matches none of the branches adds no "type" here, so the
        // type comes only from buildRoomExtensions.
        if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMONDS_WHEEL_MSG.getValue()) {
            remoteExtension.put("type", 100012);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.ROULETTE_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100013);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.FOOD_WHEEL_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100014);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.COLORS_TURN_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100027);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMOND_CHEST_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100015);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.TEEN_PATTI_DIAMOND_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100019);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.FAMOUS_CARS_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100021);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.LUCKY_FRUIT_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100022);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.TIGER_DRAGON_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100024);
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.LUCKY_CAPSULE_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100025);
            remoteExtension.put("awardName", domain.getAwardName());
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.COMMON_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100023);
            remoteExtension.put("gameName", domain.getGameName());
            remoteExtension.put("gameIcon", domain.getGameIcon());
        }

        remoteExtension.put("userPrifileUrl", domain.getProfileUrl());
        remoteExtension.put("coin", domain.getGiftNum());
        message.setRemoteExtension(remoteExtension);
        // The game message is only added to the local list and is not sent through the room
        // service, unlike sendRoomMessage.
        addIncomingMessage(message, true);
    }
}
