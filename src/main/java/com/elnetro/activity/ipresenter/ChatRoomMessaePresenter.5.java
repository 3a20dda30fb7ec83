package com.elnetro.activity.ipresenter;

import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.PkResultDialog;
import com.elnetro.activity.dialog.ProfileAvatarDialog;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.PkResultBean;
import com.elnetro.domain.PkUpdataDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.im.domain.ConnectedAttachment;
import com.elnetro.im.domain.DisConnectedAttachment;
import com.elnetro.im.domain.SpeakInfoAttachment;
import com.elnetro.utils.StringUtils2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the chat room message list. Its MsgObserve receives batches of chat room messages
 * from NIM. It routes each message to roomPresenter, to the message list, or to a system text.
 */
public class ChatRoomMessaePresenter extends BasePresenter {

    private static final String TAG;

    private List<ChatRoomMsgDomain> chatMessages;
    private RecyclerView recyclerView;
    private RecyclerView pinnedRecyclerView;
    private GroupRoomMsgAdapter msgAdapter;
    /**
     * Session id used when this class builds local text messages with ChatRoomMessageBuilder. It
     * starts as "" until it is assigned.
     */
    public String roomId = "";
    private final String defaultText;
    private final Handler uiHandler;
    /**
     * True while a delayed PK reload is pending. PK power updates inside that 4000 ms window
     * schedule no further reload.
     */
    private boolean isClosed;
    /**
     * Keyed by a member account id taken from notification targets. Each value is a RemoveTask
     * posted on uiHandler. A ChatRoomMemberIn for the same id takes the entry out and cancels its
     * task.
     */
    private final HashMap<String, Runnable> pendingRemovals;
    /**
     * Public and set from outside. Almost every branch below dereferences it, so it must be
     * assigned before the observer receives messages.
     */
    public GroupKRoomPresenter roomPresenter;

    /**
     * Posted on uiHandler with presenter and key already filled in. When it runs, it drops its own
     * map entry and then sends key as room text.
     */
    private class RemoveTask implements Runnable {
        ChatRoomMessaePresenter presenter;
        private String key;

        @Override
        public void run() {
            // The entry is removed first. A later join for the same key then finds nothing to
            // cancel for a task that has already fired.
            presenter.pendingRemovals.remove(key);
            presenter.roomPresenter.sendRoomText(key);
        }
    }

    /**
     * 观察NIM系统发过来的消息
     */
    public class MsgObserve implements Observer<List<ChatRoomMessage>> {

        /**
         * Handles one batch of messages. Current-room notifications drive room state. Text
         * messages are collected and added together at the end. Custom messages are dispatched on
         * their "typeFlag" extension value, and some of them are turned into local text messages.
         */
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // A null or empty batch changes nothing.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // Sized to the batch because at most one entry per message goes in. Only current-room
            // text messages are added to it.
            List<ChatRoomMessage> addList = new ArrayList<>(messages.size());

            // Set once a text message is collected. It decides at the end whether addList is
            // handed over at all.
            boolean needScrollToBottom = false;

            for (ChatRoomMessage message : messages) {
                // Messages that isInCurrentRoom rejects skip all handling below. Only the session
                // check at the end of the loop still looks at them.
                if (isInCurrentRoom(message)) {
                    // Connected and disconnected attachments skip the notification handling and go
                    // straight to the message type dispatch.
                    if (!(message != null && message.getAttachment() != null && message.getAttachment() instanceof ConnectedAttachment)
                            && !(message != null && message.getAttachment() != null && message.getAttachment() instanceof DisConnectedAttachment)) {
                        if (message != null && message.getAttachment() != null
                                && message.getAttachment() instanceof SpeakInfoAttachment) {

                            // After the info is passed on, the message still continues to the type
                            // dispatch below.
                            SpeakInfoAttachment attachment = (SpeakInfoAttachment) message.getAttachment();
                            String info = attachment.getInfo();
                            roomPresenter.onTextEventEmpty(info);
                        } else if (message != null && message.getAttachment() != null && message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                            final ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                            if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberIn) {
                                String userStr = attachment.getOperator();

                                long userId = -1;
                                // The id is the operator account minus its first two characters;
                                // for example, "xy1024" gives 1024. An account of two characters
                                // or fewer, or a tail that is not a number, leaves userId at -1.
                                if (!TextUtils.isEmpty(userStr) && userStr.length() > 2) {
                                    try {
                                        userId = Long.parseLong(userStr.substring(2));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Any failure while reading the extension goes to the catch, which
                                // still shows the entry without effects. This covers a null
                                // extension and any value of an unexpected type.
                                try {
                                    Map<String, Object> extension = attachment.getExtension();
                                    Object isValid = extension.get("vipIsValid");
                                    String icoUrl = (String) extension.get("vipIcoUrl");
                                    // Optional strings default to "". vipIcoUrl and commodityName
                                    // stay null when absent.
                                    String icoUrl2 = extension.get("vipIcoUrl2") != null ? (String) extension.get("vipIcoUrl2") : "";
                                    String profile = extension.get("profilePath") != null ? (String) extension.get("profilePath") : "";
                                    String vestRemark = extension.get("vestRemark") != null ? (String) extension.get("vestRemark") : "";
                                    String hyRemark = extension.get("hyRemark") != null ? (String) extension.get("hyRemark") : "";
                                    String commodityName = (String) extension.get("commodityName");

                                    String dynamicUrl;
                                    CarEnterModel carEnterModel = null;
                                    Object dynamicUrlObject = extension.get("dynamicUrl");
                                    // A dynamicUrl that is not a String fails the cast, and the
                                    // whole entry falls back to the plain version in the catch.
                                    if (dynamicUrlObject != null) {
                                        dynamicUrl = (String) dynamicUrlObject;
                                        // The car model is built only for a non-empty URL ending
                                        // in ".svga"; otherwise carEnterModel stays null. Each
                                        // field is set only when its value has the expected type,
                                        // so a wrong type leaves that field unset instead of
                                        // failing the entry. For example, a font size of 14 is
                                        // used, but the string "14" is ignored.
                                        if (StringUtils2.isNotEmpty(dynamicUrl) && dynamicUrl.endsWith(".svga")) {
                                            Object sendCommodityUserAvatorKey = extension.get("sendCommodityUserAvatorKey");
                                            Object receiveCommodityUserAvatorKey = extension.get("receiveCommodityUserAvatorKey");
                                            Object sendCommodityUserNicknameKey = extension.get("sendCommodityUserNicknameKey");
                                            Object receiveCommodityUserNicknameKey = extension.get("receiveCommodityUserNicknameKey");
                                            Object commodityTextColor = extension.get("commodityTextColor");
                                            Object commodityTextFontSize = extension.get("commodityTextFontSize");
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
                                                carEnterModel.setCommodityTextFontSize((Integer) commodityTextFontSize);
                                            }
                                        }
                                    } else {
                                        dynamicUrl = "";
                                    }
                                    String voiceUrl = extension.get("voiceUrl") != null ? (String) extension.get("voiceUrl") : "";
                                    String vipEffectBgUrl = extension.get("vipEffectBgUrl") != null ? (String) extension.get("vipEffectBgUrl") : "";
                                    // vip and sVip default to 0 when absent. A value that is not
                                    // an Integer throws and leads to the plain fallback.
                                    int vip = extension.get("vip") != null ? (Integer) extension.get("vip") : 0;
                                    int sVip = extension.get("sVip") != null ? (Integer) extension.get("sVip") : 0;

                                    // The current user's own join shows no entry effect. If the
                                    // account could not be parsed, userId is -1 and matches only a
                                    // current ssId of -1.
                                    if (userId == Sheng.getInstance().getCurrentUser().getSsId()) {
                                        return;
                                    }

                                    UserDomain user = new UserDomain();
                                    // Noble fields are set only when present, so the UserDomain
                                    // keeps its own defaults for absent ones.
                                    if (extension.get("newnobleId") != null) {
                                        user.setNewNobleId((Integer) extension.get("newnobleId"));
                                    }
                                    if (extension.get("nobleIsValid") != null) {
                                        user.setNobleIsValid((Integer) extension.get("nobleIsValid"));
                                    }
                                    if (extension.get("newnobleName") != null) {
                                        user.setNobleName((String) extension.get("newnobleName"));
                                    }
                                    if (extension.get("newnobleicoUrl") != null) {
                                        user.setNobleIcoUrl((String) extension.get("newnobleicoUrl"));
                                    }
                                    // Head border and headdress are always set, using "" for
                                    // absent values.
                                    String nobleHeadBorder = (String) extension.get("nobleHeadBorder");
                                    user.setNobleHeadBorder(nobleHeadBorder == null ? "" : nobleHeadBorder);
                                    String headdressUrl = (String) extension.get("headdressUrl");
                                    user.setHeaddressUrl(headdressUrl == null ? "" : headdressUrl);

                                    // A null vipIsValid fails the unboxing here and leads to the
                                    // plain fallback.
                                    if ((Integer) isValid == 1) {
                                        // With no second icon but a first one, the first icon is
                                        // used with "nn.png" replaced by "zz.png"; for example,
                                        // ".../a_nn.png" becomes ".../a_zz.png". In every other
                                        // case icoUrl2 is used, even when it is "".
                                        if (TextUtils.isEmpty(icoUrl2) && !TextUtils.isEmpty(icoUrl)) {
                                            roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), icoUrl.replace("nn.png", "zz.png"), true, vestRemark, hyRemark, profile, commodityName, dynamicUrl, voiceUrl, vipEffectBgUrl, vip, user, carEnterModel, sVip);
                                        } else {
                                            roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), icoUrl2, true, vestRemark, hyRemark, profile, commodityName, dynamicUrl, voiceUrl, vipEffectBgUrl, vip, user, carEnterModel, sVip);
                                        }
                                    } else {
                                        // Any vipIsValid other than 1 shows the entry without an
                                        // icon but keeps the other effects.
                                        roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), "", true, vestRemark, hyRemark, profile, commodityName, dynamicUrl, voiceUrl, vipEffectBgUrl, vip, user, carEnterModel, sVip);
                                    }
                                } catch (Exception e) {
                                    // 扩展信息解析失败时按无特效入场处理
                                    roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), "", true, "", "", "", "", "", "", "", 0, null, null, 0);
                                }

                                //刷新房间显示人数
                                roomPresenter.refreshMemberCount();
                                // The first target is the member who joined. An empty targets list
                                // throws here, outside any catch in this method.
                                String uuid = attachment.getTargets().get(0);
                                // A join cancels the RemoveTask still pending for the same id, so
                                // that task's room text is never sent.
                                if (pendingRemovals.containsKey(attachment.getTargets().get(0))) {
                                    // Entries must be RemoveTask instances, or this cast throws.
                                    RemoveTask iii = (RemoveTask) pendingRemovals.get(uuid);
                                    uiHandler.removeCallbacks(iii);
                                    pendingRemovals.remove(uuid);
                                }
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberExit) {
                                //刷新房间显示人数
                                roomPresenter.refreshMemberCount();
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                                // Manager changes reload room info before the current user is told
                                // of their own change.
                                roomPresenter.loadRoomInfo(false);

                                // Targets are compared with the current user's accId here, not
                                // with the ssId parsed for joins.
                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.appointed_administrator), 0);
                                    return;
                                }
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                                roomPresenter.loadRoomInfo(false);

                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.dismissed_administrator), 0);
                                }
                                return;
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberMuteAdd) {
                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.banned_voice), 0);
                                }
                                return;
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberMuteRemove) {
                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.relieve_banned_voice), 0);
                                }
                                return;
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                                // A kick where the target and operator nicknames match is treated
                                // as the member leaving on their own. No kick text is shown, and
                                // joinMicByShowType runs instead.
                                if (TextUtils.equals(attachment.getTargetNicks().get(0), attachment.getOperatorNick())) {
                                    //主动退出
                                    roomPresenter.joinMicByShowType();
                                    return;
                                }
                                // The first target nickname is put in front of the kick text.
                                sendSystemText(attachment.getTargetNicks().get(0) + activity.getString(R.string.kick_room_msg), 0);
                                return;
                            }
                        }
                    }

                    // Notification messages that did not return above also reach this dispatch. So
                    // do Connected, Disconnected and SpeakInfo messages.
                    MsgTypeEnum msgType = message.getMsgType();
                    if (msgType == MsgTypeEnum.text) {
                        // A missing or non-integer "type" throws inside this try. The catch only
                        // logs, so such a message is still added to the list below.
                        try {
                            Map<String, Object> remoteExtension = message.getRemoteExtension();
                            // Only a text message whose "type" is 54 enters this branch. It
                            // updates the room title from "videoUrl" and is not shown in the list.
                            if ((remoteExtension == null || (int) remoteExtension.get("type") != 33)
                                    && remoteExtension != null
                                    && (int) remoteExtension.get("type") == 54) {
                                Object o = remoteExtension.get("videoUrl");
                                if (o != null) {
                                    String videoUrl = (String) o;
                                    if (StringUtils2.isNotEmpty(videoUrl)) {
                                        roomPresenter.updateRoomTitle(videoUrl);
                                    }
                                }
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This is the only place that feeds addList. Custom messages never go into
                        // it.
                        addList.add(message);
                        needScrollToBottom = true;
                    } else if (msgType == MsgTypeEnum.custom) {
                        message.getContent();

                        // A custom message without a remote extension is ignored.
                        Map<String, Object> remoteExtension = message.getRemoteExtension();

                        if (remoteExtension != null) {
                            // Every cast below throws on an absent numeric value or on a value of
                            // another type. The empty catch at the end then drops the message
                            // without any sign. "typeFlag" itself must be an int.
                            try {
                                int typeFlag = (int) remoteExtension.get("typeFlag");
                                // Flags accepted by isBroadcastControlType get no handling here.
                                if (isBroadcastControlType(typeFlag)) {
                                    return;
                                }
                                if (MsgTextDomian.ControlMsgType.GIFT_ALL_NO.getValue() == typeFlag) {
                                    roomPresenter.handleControlMessage(new MsgTextDomian(typeFlag, remoteExtension));
                                } else if (MsgTextDomian.ControlMsgType.SEVEN_GAME_BANNER.getValue() == typeFlag) {
                                    roomPresenter.handleControlMessage(new MsgTextDomian(typeFlag, remoteExtension));
                                } else if (MsgTextDomian.ControlMsgType.CHAT_BROADCAST.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String vipIcoUrl2 = (String) remoteExtension.get("vipIcoUrl2");
                                    String vestRemark = (String) remoteExtension.get("vestRemark");
                                    String broadcastContent = (String) remoteExtension.get("content");
                                    roomPresenter.handleControlMessage(new MsgTextDomian(0L, 0, "", typeFlag, 0L, "", nickName, "", "", 0, vipIcoUrl2, vestRemark, broadcastContent));
                                } else if (MsgTextDomian.ControlMsgType.TIRE_CHANGE.getValue() == typeFlag) {
                                    // "ssId" arrives as a String in this message and must parse as
                                    // a long.
                                    String ssId = (String) remoteExtension.get("ssId");
                                    String headdressUrl = (String) remoteExtension.get("headdressUrl");
                                    String tag = TAG;
                                    new StringBuilder().append("onEvent: ").append(Long.parseLong(ssId));
                                    roomPresenter.updateHeaddress(Long.parseLong(ssId), headdressUrl);
                                } else if (MsgTextDomian.ControlMsgType.ROOM_BOX_NOTIFICATE.getValue() == typeFlag) {

                                    String boxUrl = (String) remoteExtension.get("boxUrl");
                                    String boxText = (String) remoteExtension.get("boxText");

                                    // The Integer crId is widened to fill the long room id
                                    // parameter.
                                    MsgTextDomian msgTextDomian = new MsgTextDomian(0L, 0, boxText, typeFlag, ((Integer) remoteExtension.get("crId")).intValue(), "", "", "", "", 0, boxUrl, "", "");
                                    roomPresenter.handleControlMessage(msgTextDomian);

                                } else if (MsgTextDomian.ControlMsgType.ROOM_SMASH_BOX_NOTIFICATE.getValue() == typeFlag) {

                                    String giftUrl = (String) remoteExtension.get("hitGoldEggText");

                                    MsgTextDomian msgTextDomian = new MsgTextDomian(0L, 0, giftUrl, typeFlag, 0L, "", "", "", "", 0, "", "", "");
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.OPEN_ROULETTE.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String gameChip = (String) remoteExtension.get("gameChip");
                                    String gameChipMsg = (String) remoteExtension.get("gameChipMsg");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    String profilePath = remoteExtension.get("profilePath") != null ? (String) remoteExtension.get("profilePath") : "";
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    msgTextDomian.setContent(gameChipMsg);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.POKE_GAME_MESSAGE.getValue() == typeFlag) {
                                    Integer gameType = (Integer) remoteExtension.get("gameType");
                                    // gameId defaults to 0 when absent. gameType has no default.
                                    Integer gameId = 0;
                                    if (remoteExtension.get("gameId") != null) {
                                        gameId = (Integer) remoteExtension.get("gameId");
                                    }
                                    roomPresenter.showGameEntrance(gameType, gameId.intValue());
                                } else if (MsgTextDomian.ControlMsgType.OPEN_ROULETTE_FULL_USER.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    String profilePath = remoteExtension.get("profilePath") != null ? (String) remoteExtension.get("profilePath") : "";
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.LUCK_STAR_TODAY.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer reward = (Integer) remoteExtension.get("reward");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setGiftNum(reward);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.WINNER_ROULETTE.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String gameChip = (String) remoteExtension.get("gameChip");
                                    String gameChipMsg = (String) remoteExtension.get("gameChipMsg");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    String rewardUrl = (String) remoteExtension.get("rewardUrl");
                                    Integer rewardNum = (Integer) remoteExtension.get("rewardNum");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setContent(gameChipMsg);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    msgTextDomian.setGiftUrl(rewardUrl);
                                    msgTextDomian.setGiftNum(rewardNum);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.JOIN_ROULETTE.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    // The join text is read from the key "joinTest".
                                    String joinText = (String) remoteExtension.get("joinTest");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setContent(joinText);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    // Only the join message carries the whole extension. The exit
                                    // message below does not.
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.OUT_ROULETTE.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    String joinText = (String) remoteExtension.get("joinTest");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setContent(joinText);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.AUTO_ROULETTE_REWARD.getValue() == typeFlag) {
                                    String rewardUrl = (String) remoteExtension.get("rewardUrl");
                                    Integer rewardNum = (Integer) remoteExtension.get("rewardNum");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setGiftUrl(rewardUrl);
                                    msgTextDomian.setGiftNum(rewardNum);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.SUPER_REDPACKAGE_NOTIFY.getValue() == typeFlag) {
                                    roomPresenter.showSuperRedPacket(remoteExtension);
                                } else if (MsgTextDomian.ControlMsgType.AUTO_ROULETTE_RESULT.getValue() == typeFlag) {
                                    // Each Integer id is widened to Long; for example, [7, 9]
                                    // becomes [7L, 9L]. An absent "ssIds" throws in the loop, and
                                    // the message is dropped.
                                    List<Integer> ssIds = (List<Integer>) remoteExtension.get("ssIds");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    List<Long> ssIdList = new ArrayList<>();
                                    for (Integer ssId : ssIds) {
                                        ssIdList.add(Long.valueOf(ssId.intValue()));
                                    }
                                    msgTextDomian.setSsIds(ssIdList);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.LUCK_BAG_BIG_COIN.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    Integer rewardNum = (Integer) remoteExtension.get("rewardNum");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    msgTextDomian.setGiftNum(rewardNum);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.TURN_GAME_OVER.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.TURN_GAME_LUCKY_REWARD.getValue() == typeFlag) {
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.TURN_GAME_LUCKY_REWARD_NEW.getValue() == typeFlag) {
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.TURN_GAME_SHOW_LUCKY_POOL.getValue() == typeFlag) {
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.TURN_GAME_BETTING_RESULT.getValue() == typeFlag) {
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.TURN_GAME_SOMEONE_BETTING.getValue() == typeFlag) {
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.AWARD_ROCKET.getValue() == typeFlag) {
                                    if (remoteExtension.get("profilePath") != null) {
                                        String profilePath = (String) remoteExtension.get("profilePath");
                                    }
                                    if (remoteExtension.get("ssId") != null) {
                                        ((Integer) remoteExtension.get("ssId")).intValue();
                                    }
                                    if (remoteExtension.get("stage") != null) {
                                        ((Integer) remoteExtension.get("stage")).intValue();
                                    }
                                } else if (MsgTextDomian.ControlMsgType.AWARD_ROCKET_PRECENT.getValue() == typeFlag) {
                                    // An absent icon is passed on as "".
                                    String rocketIcon = remoteExtension.get("rocketIcon") != null ? (String) remoteExtension.get("rocketIcon") : "";
                                    roomPresenter.updateRocketIcon(rocketIcon);
                                } else if (MsgTextDomian.ControlMsgType.OPEN_VIP.getValue() == typeFlag) {

                                    //房间内的有人开通vip了
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String roomTitle = (String) remoteExtension.get("roomTitle");
                                    String nobleName = (String) remoteExtension.get("nobleName");
                                    Integer nobleId = (Integer) remoteExtension.get("nobleId");
                                    String nobleIconUrl = (String) remoteExtension.get("nobleIconUrl");

                                    String profilePath = (String) remoteExtension.get("profilePath");

                                    // VIP opening notices go to their own queue in roomPresenter,
                                    // not through handleControlMessage.
                                    OpenVipMessageBean bean = new OpenVipMessageBean();
                                    bean.setRoomTitle(roomTitle);
                                    bean.setNickName(nickName);
                                    bean.setNobleName(nobleName);
                                    bean.setNobleId(nobleId);
                                    bean.setNobleIconUrl(nobleIconUrl);

                                    bean.setProfilePath(profilePath);
                                    roomPresenter.enqueueVipMessage(bean);

                                } else if (MsgTextDomian.ControlMsgType.SLOT_GAME_NOTIFY.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer coin = (Integer) remoteExtension.get("coin");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setGiftNum(coin);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.SLOT_GAME_WINNER_MSG.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer coin = (Integer) remoteExtension.get("coin");
                                    // Winner notices become local text messages whose content is
                                    // the coin amount; for example, coin 500 gives "500", and an
                                    // absent coin gives "null". They are added to the list, not
                                    // sent.
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "" + coin);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    // Keys put after buildRoomExtensions overwrite any key of the
                                    // same name that it returned.
                                    extension.put("type", 10002);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.NEWBLINDBOX.getValue() == typeFlag) {

                                    // Each field is read in its own try. One bad field keeps its
                                    // default while the rest are still read.
                                    long hostSsid = 0L;
                                    try {
                                        // An absent ssId throws on toString and leaves 0. A value
                                        // such as "321" parses to 321.
                                        hostSsid = Long.parseLong(remoteExtension.get("ssId").toString());
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }

                                    List models = new ArrayList<>();
                                    try {
                                        // Casting null succeeds, so an absent "models" yields null
                                        // rather than the empty default. Only a value of another
                                        // type keeps the empty list. The same holds for
                                        // "nicknames" and "boxName".
                                        models = (List) remoteExtension.get("models");
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }

                                    List nickNames = new ArrayList<>();
                                    try {
                                        nickNames = (List) remoteExtension.get("nicknames");
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }

                                    String boxName = "";
                                    try {
                                        boxName = (String) remoteExtension.get("boxName");
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }

                                    int real = -1;
                                    try {
                                        // An absent "system" fails the unboxing and leaves -1. An
                                        // absent "isAll" leaves 0 in the same way.
                                        real = (int) remoteExtension.get("system");
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }

                                    int all = 0;
                                    try {
                                        all = (int) remoteExtension.get("isAll");
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }
                                    sendBlindBoxWinMessages(all, hostSsid, models, boxName, nickNames, real);
                                } else if (MsgTextDomian.ControlMsgType.GREEDY_GAME_NOTIFY.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer coin = (Integer) remoteExtension.get("coin");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setGiftNum(coin);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.GREEDY_GAME_WINNER_MSG.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer coin = (Integer) remoteExtension.get("coin");
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "" + coin);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 10003);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.FRUIT_GAME_WINNER.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    // The display kind is read from "type" and stored as
                                    // "show_type". The new extension's "type" is set to 10009,
                                    // which would overwrite it.
                                    Integer showType = (Integer) remoteExtension.get("type");
                                    Integer coin = (Integer) remoteExtension.get("coin");
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 10009);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("show_type", showType);
                                    extension.put("coin", coin);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.JOIN_ROOM_MEMBER.getValue() == typeFlag) {
                                    // The applicant's details are read from the keys with the
                                    // "apply" prefix.
                                    String nickName = (String) remoteExtension.get("applyNickname");
                                    String profilePath = (String) remoteExtension.get("applyProfilePath");
                                    Integer ssId = (Integer) remoteExtension.get("applySsId");
                                    String userName = (String) remoteExtension.get("applyUsername");
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 100003);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    extension.put("userName", userName);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG.getValue() == typeFlag || MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag) {
                                    // type is 1 for capsule messages and 2 for both smash egg
                                    // notices.
                                    int type = 0;
                                    if (MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG.getValue() == typeFlag) {
                                        type = 1;
                                    } else if (MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY.getValue() == typeFlag || MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag) {
                                        type = 2;//砸金蛋
                                    } else if (MsgTextDomian.ControlMsgType.LUCKY_REWARD.getValue() == typeFlag) {
                                        type = 3;
                                    }

                                    String nickName = (String) remoteExtension.get("nickName");
                                    // Names over 10 characters are passed through
                                    // StringUtils2.truncate with a limit of 10. This happens
                                    // before the name is used in the text and the extension.
                                    if (StringUtils2.isNotEmpty(nickName) && nickName.length() > 10)
                                        nickName = StringUtils2.truncate(nickName, 10);

                                    String profilePath = (String) remoteExtension.get("profilePath");

                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    int messType = 0;
                                    // messType 1 also queues a banner below. Any value that is not
                                    // an Integer counts as 0.
                                    Object messTypeO = remoteExtension.get("messType");
                                    if (messTypeO instanceof Integer) {
                                        messType = (int) messTypeO;
                                    }
                                    // With badges disabled, no banner is queued, whatever the
                                    // sender asked for.
                                    if (!BadgeCacheUtils.isBadgeEnabled()) messType = 0;

                                    int giftNum = 0;
                                    // An Integer value is used as is, and any other value is read
                                    // as a String and parsed; for example, "120" gives 120. An
                                    // absent or non-numeric value throws, is logged, and leaves
                                    // giftNum at 0.
                                    try {
                                        if (type == 3) {
                                            Object giftO = remoteExtension.get("reward");
                                            if (giftO instanceof Integer) {
                                                giftNum = (int) giftO;
                                            } else {
                                                String strGiftNum = (String) giftO;
                                                giftNum = Integer.valueOf(strGiftNum);
                                            }
                                        } else {
                                            // The second smash egg notice carries its amount as
                                            // "awardPrice" instead of "giftNum".
                                            if (MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag) {
                                                Object giftNumObject = remoteExtension.get("awardPrice");
                                                if (giftNumObject instanceof Integer) {
                                                    giftNum = (int) giftNumObject;
                                                } else {
                                                    String strGiftNum = (String) giftNumObject;
                                                    giftNum = Integer.valueOf(strGiftNum);
                                                }
                                            } else {
                                                Object giftNumObject = remoteExtension.get("giftNum");
                                                if (giftNumObject instanceof Integer) {
                                                    giftNum = (int) giftNumObject;
                                                } else {
                                                    String strGiftNum = (String) giftNumObject;
                                                    giftNum = Integer.valueOf(strGiftNum);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // awardName stays "" unless a String is present. Only the
                                    // messFlag 3 text uses it.
                                    String awardName = "";
                                    try {
                                        if (MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag) {
                                            Object giftNumObject = remoteExtension.get("awardName");
                                            if (giftNumObject instanceof String) {
                                                awardName = (String) giftNumObject;
                                            }
                                        } else if (MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG2.getValue() == typeFlag) {
                                            Object giftNumObject = remoteExtension.get("awardName");
                                            if (giftNumObject instanceof String) {
                                                awardName = (String) giftNumObject;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // messFlag picks the text template below. Any value that is
                                    // not an Integer counts as 0.
                                    int messFlag = 0;
                                    Object messFlagO = remoteExtension.get("messFlag");
                                    if (messFlagO instanceof Integer) {
                                        messFlag = (int) messFlagO;
                                    }
                                    // These types always use the award name template, whatever
                                    // messFlag was sent.
                                    if (MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag || MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG2.getValue() == typeFlag) {
                                        messFlag = 3;
                                    }

                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setGiftNum(giftNum);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setNickname(nickName);
                                    // The text is HTML with white labels and the name and amount
                                    // in yellow. Every path builds it. It becomes the list message
                                    // below whether or not a banner is queued.
                                    String text = "";
                                    if (messFlag == 1) {
                                        // messFlag 1 uses the Congratulationsto and forgetting
                                        // strings and goes to the "entityallnotice" queue.
                                        text = "<font color='#FFFFFF'>" + activity.getString(R.string.Congratulationsto) + "</font><font color='#F9F547'> " + nickName + " </font><font color='#FFFFFF'>" + activity.getString(R.string.forgetting) + "</font><font color='#F9F547'> " + giftNum + " </font>";
                                        if (type == 1) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.thecapsulemachine) + "</font>";
                                        } else if (type == 2) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.smashegg_phone) + "</font>";
                                        }
                                        msgTextDomian.setContent(text);
                                        if (messType == 1) {
                                            // Copied to a final local because the anonymous
                                            // callback can only capture effectively final
                                            // variables, and type is assigned more than once.
                                            final int finalType = type;
                                            // The listener is set again on every enqueue, and then
                                            // dispatchNext is called for that same key.
                                            RoomNoticeQueueUtil.Companion.getInstance()
                                                    .enqueue("entityallnotice", msgTextDomian)
                                                    .setNoticeListener("entityallnotice", new RoomSeatCallback() {
                                                        @Override
                                                        public void onResult(Object data) {
                                                            if (data instanceof MsgTextDomian)
                                                                roomPresenter.getkRoomView().getRoomUI()
                                                                        .showEntityNotice((MsgTextDomian) data, finalType);
                                                        }

                                                    })
                                                    .dispatchNext("entityallnotice");
                                        }
                                    } else if (messFlag == 2) {
                                        // messFlag 2 and 3 share the "niudannotice" queue and
                                        // showCapsuleNotice.
                                        text = "<font color='#FFFFFF'>" + activity.getString(R.string.Congratulationsto) + "</font><font color='#F9F547'> " + nickName + " </font><font color='#FFFFFF'>" + activity.getString(R.string.won) + " </font><font color='#F9F547'> " + giftNum + " </font>";
                                        if (type == 1) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.capsulemachine) + "</font>";
                                        } else if (type == 2) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.smashegg_diamond) + "</font>";
                                        } else if (type == 3) {
                                            String msg = activity.getString(R.string.text_notify_lucky_reward);
                                            text = String.format(msg, nickName, giftNum);
                                        }
                                        msgTextDomian.setContent(text);
                                        if (messType == 1) {
                                            final int finalType = type;
                                            RoomNoticeQueueUtil.Companion.getInstance()
                                                    .enqueue("niudannotice", msgTextDomian)
                                                    .setNoticeListener("niudannotice", new RoomSeatCallback() {
                                                        @Override
                                                        public void onResult(Object data) {
                                                            if (data instanceof MsgTextDomian)
                                                                roomPresenter.getkRoomView().getRoomUI()
                                                                        .showCapsuleNotice((MsgTextDomian) data, finalType);
                                                        }

                                                    })
                                                    .dispatchNext("niudannotice");
                                        }
                                    } else if (messFlag == 3) {
                                        // messFlag 3 shows the award name in place of an amount.
                                        text = "<font color='#FFFFFF'>" + activity.getString(R.string.Congratulationsto) + "</font><font color='#F9F547'> " + nickName + " </font><font color='#FFFFFF'>" + activity.getString(R.string.won) + " </font><font color='#F9F547'> " + awardName + " </font>";
                                        if (type == 1) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.capsulemachine) + "</font>";
                                        } else if (type == 2) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.smashegg_diamond) + "</font>";
                                        }
                                        msgTextDomian.setContent(text);
                                        if (messType == 1) {
                                            final int finalType = type;
                                            RoomNoticeQueueUtil.Companion.getInstance()
                                                    .enqueue("niudannotice", msgTextDomian)
                                                    .setNoticeListener("niudannotice", new RoomSeatCallback() {
                                                        @Override
                                                        public void onResult(Object data) {
                                                            if (data instanceof MsgTextDomian)
                                                                roomPresenter.getkRoomView().getRoomUI()
                                                                        .showCapsuleNotice((MsgTextDomian) data, finalType);
                                                        }

                                                    })
                                                    .dispatchNext("niudannotice");
                                        }
                                    } else {
                                        // Any other messFlag gives a plain coins text and queues
                                        // no banner.
                                        text = "<font color='#FFFFFF'>" + activity.getString(R.string.Congratulationsto) + "</font><font color='#F9F547'> " + nickName + " </font><font color='#FFFFFF'>" + activity.getString(R.string.won) + " </font><font color='#F9F547'> " + giftNum + " </font><font color='#FFFFFF'>coins.</font>";
                                    }

                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    // All win texts share type 100004 and are told apart by
                                    // winningType: 2 here, 1 for the wheel, 0 for eggs and 3 for
                                    // the lottery.
                                    extension.put("type", 100004);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    extension.put("winningType", 2);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.LUCKY_WHEEL.getValue() == typeFlag) {
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    // The name is wrapped in font markup, and that wrapped form is
                                    // also stored as "nickName". Absent values print as "null"
                                    // through string concatenation; for example, giftNum 3 shows
                                    // as "x3".
                                    String nickName = "<font color = '#FFD27B'>" + remoteExtension.get("nickName") + "</font>";
                                    String giftName = "<font color = '#FFD27B'>" + remoteExtension.get("giftName") + "</font>";
                                    String giftNum = "<font color = '#FFD27B'>x" + remoteExtension.get("giftNum") + "</font>";
                                    String giftPrice = "<font color = '#FFD27B'>" + remoteExtension.get("giftPrice") + "</font>";
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    // The message is the formatted name, then the gift name, then
                                    // the price with the diamond label in brackets, then the
                                    // count.
                                    String msg = String.format(activity.getString(R.string.lucky_wheel_msg), nickName) + giftName + "(" + giftPrice + activity.getString(R.string.diamond) + ")" + giftNum;
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 100004);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    extension.put("crId", crId);
                                    extension.put("winningType", 1);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.SMASH_EGG_MSG.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickname");
                                    String level = (String) remoteExtension.get("lev");
                                    String coin = (String) remoteExtension.get("coin");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    // "coin" is a String in this message, and an absent one prints
                                    // as "null".
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, String.format("Open eggs  get %s coin rewards", coin));
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 100004);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    extension.put("winningType", 0);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.ALL_USER_GIFT.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String text1 = (String) remoteExtension.get("toName");
                                    Integer giftNum = (Integer) remoteExtension.get("giftNum");
                                    String giftUrl = (String) remoteExtension.get("imgurl");

                                    // The text is "X" plus the count; for example, 5 gives "X5".
                                    // The sender and receiver ids are fixed at 0, and the gift ids
                                    // at -1.
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "X" + giftNum);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 8);
                                    extension.put("giftId", -1);
                                    extension.put("imgurl", giftUrl);
                                    String toPath = (String) extension.get("toUserPrifileUrl");
                                    String sPath = (String) extension.get("userPrifileUrl");
                                    extension.put("toName", text1);
                                    extension.put("ssId", 0);
                                    extension.put("toSsId", 0);
                                    extension.put("comboNum", -1);
                                    extension.put("smallGiftId", -1);
                                    extension.put("nickName", nickName);
                                    extension.put("giftName", "");
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.CHARM_STATE_CHANGE.getValue() == typeFlag) {
                                    // An absent value passes the cast as null and fails the
                                    // instanceof test, so the room info is left as it was.
                                    // joinMicByShowType runs either way.
                                    Integer switchCharm = (Integer) remoteExtension.get("switchCharm");
                                    if (switchCharm instanceof Integer && roomPresenter.getRoomInfo() != null) {
                                        roomPresenter.getRoomInfo().setSwitchCharm(switchCharm);
                                    }
                                    roomPresenter.joinMicByShowType();
                                } else if (MsgTextDomian.ControlMsgType.GIFT_ADD.getValue() == typeFlag) {
                                    roomPresenter.refreshGiftPanel(35);
                                } else if (MsgTextDomian.ControlMsgType.GIFT_UPDATE.getValue() == typeFlag) {
                                    roomPresenter.refreshGiftPanel(36);
                                } else if (MsgTextDomian.ControlMsgType.GIFT_BOTH.getValue() == typeFlag) {
                                    roomPresenter.refreshGiftPanel(37);
                                } else if (MsgTextDomian.ControlMsgType.LUDO_START.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_ROLL_NOTICE.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_ROLL_RESULT.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_MOVE.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_JOIN.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_QUIT.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_GIVE_UP.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_OVER.getValue() == typeFlag) {
                                    // Ludo messages are passed whole to the room view, extension
                                    // included.
                                    roomPresenter.getkRoomView().handleLudoMessage(message);
                                } else if (MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE_WORLD.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    // This local roomId holds the extension's crId and hides the
                                    // roomId field inside this branch.
                                    Integer roomId = (Integer) remoteExtension.get("crId");
                                    String profilePath = remoteExtension.get("profilePath") == null ? "" : (String) remoteExtension.get("profilePath");

                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setCrId(roomId);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    roomPresenter.handleControlMessage(msgTextDomian);
                                } else if (MsgTextDomian.ControlMsgType.OFFICIAL_HB_RAIN_UPDATE.getValue() == typeFlag) {
                                    //官方红包雨状态更新
                                    roomPresenter.refreshHbStatus();
                                } else if (MsgTextDomian.ControlMsgType.ROOM_HBRAINLIST.getValue() == typeFlag) {
                                    // All three ints are required. An absent one drops the
                                    // message.
                                    int crId = (int) remoteExtension.get("crId");
                                    int id = (int) remoteExtension.get("hbId");
                                    int existCurrentRainHB = (int) remoteExtension.get("existCurrentRainHB");
                                    // Member info is requested only when existCurrentRainHB is 0.
                                    // The crId is passed as a string; for example, 88 becomes
                                    // "88".
                                    if (existCurrentRainHB == 0) {
                                        roomPresenter.requestMemberInfo("" + crId, id);
                                    }
                                } else if (MsgTextDomian.ControlMsgType.ROOM_HBRAINOVER.getValue() == typeFlag) {
                                    int crId = (int) remoteExtension.get("crId");
                                    int id = (int) remoteExtension.get("hbId");
                                    int roomStage = (int) remoteExtension.get("roomStage");
                                    String nickname = (String) remoteExtension.get("bestNickName");
                                    int coin = (int) remoteExtension.get("bestCoin");
                                    int onlineNum = (int) remoteExtension.get("onlineNum");
                                    int flag = (int) remoteExtension.get("flag");
                                    // The best-result message is always sent. Flag 2 always hides
                                    // the float view; any other flag hides it only when onlineNum
                                    // is 2.
                                    if (flag == 2) {
                                        sendRedPacketBest(crId, id, nickname, coin);
                                        roomPresenter.hideFloatView();
                                    } else {
                                        sendRedPacketBest(crId, id, nickname, coin);
                                        if (onlineNum == 2) {
                                            roomPresenter.hideFloatView();
                                        }
                                    }
                                }

                                else if (MsgTextDomian.ControlMsgType.ROLL_DICE.getValue() == typeFlag) {
                                    // The extension is round-tripped through fastjson so that its
                                    // typed getters can be used.
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    // getLong returns null for an absent id, and unboxing that
                                    // null throws.
                                    long ssId=jsonObject.getLong("ssId");
                                    // Only the current user's roll is shown. Rolls by others
                                    // change nothing here.
                                    if(ssId==Sheng.getInstance().getCurrentUser().getSsId()){
                                        List<String>siveList=JSON.parseArray(jsonObject.getJSONArray("sieves").toJSONString(),String.class);
                                        sendDiceResult(jsonObject.getString("url"),siveList);
                                    }
                                }
                                else if(MsgTextDomian.ControlMsgType.LOTTERY_END.getValue()==typeFlag){
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    LotteryRecordDomain record=new LotteryRecordDomain(4);
                                    // App mode 2 reads "context2". Every other mode reads
                                    // "context".
                                    String text= Sheng.getInstance().getAppMode()!=2?jsonObject.getString("context"):jsonObject.getString("context2");
                                    record.setUserName(text);
                                    roomPresenter.enqueueNotice(record);
                                }

                                else if(MsgTextDomian.ControlMsgType.LOTTERY_START.getValue()==typeFlag){
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    LotteryRecordDomain record=new LotteryRecordDomain(5);
                                    String text= Sheng.getInstance().getAppMode()!=2?jsonObject.getString("context"):jsonObject.getString("context2");
                                    record.setUserName(text);
                                    roomPresenter.enqueueNotice(record);
                                }

                                else if(MsgTextDomian.ControlMsgType.LOTTERY_WINNER_RESULT.getValue()==typeFlag){
                                    LotteryRecordDomain record=new LotteryRecordDomain(6);
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    record.setLotteryNum(jsonObject.getString("lotteryNum"));
                                    roomPresenter.enqueueNotice(record);
                                }

                                else if(MsgTextDomian.ControlMsgType.LOTTERY_WINNER_SCREEN.getValue()==typeFlag){
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    String nicknalName=jsonObject.getString("nickname");
                                    // Names over 10 characters are passed through
                                    // StringUtils2.truncate with a limit of 10.
                                    if(StringUtils2.isNotEmpty(nicknalName)&& nicknalName.length()>10)nicknalName= StringUtils2.truncate(nicknalName,10);
                                    String  text="<font color='#FFFFFF'>"+activity.getString(R.string.Congratulationsto)+"</font><font color='#F9F547'> "+nicknalName+" </font><font color='#FFFFFF'>"+activity.getString(R.string.won)+" </font><font color='#F9F547'> " +jsonObject.getString("winCoin")+ " </font>";
                                    // The lottery texts end with a fixed English "coins in
                                    // lottery" suffix.
                                    text=text+"<font color='#FFFFFF'>coins in lottery</font>";
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 100004);
                                    extension.put("userPrifileUrl", jsonObject.getString("profilePath"));
                                    extension.put("nickName", nicknalName);
                                    // getIntValue gives 0 for an absent ssId.
                                    extension.put("ssId", jsonObject.getIntValue("ssId"));
                                    extension.put("winningType", 3);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                }

                                else if(MsgTextDomian.ControlMsgType.LOTTERY_WINNER_BANNER.getValue()==typeFlag){
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    String nicknalName=jsonObject.getString("nickname");
                                    if(StringUtils2.isNotEmpty(nicknalName)&& nicknalName.length()>10)nicknalName= StringUtils2.truncate(nicknalName,10);
                                    String  text="<font color='#FFFFFF'>"+activity.getString(R.string.Congratulationsto)+"</font><font color='#F9F547'> "+nicknalName+" </font><font color='#FFFFFF'>"+activity.getString(R.string.won)+" </font><font color='#F9F547'> " +jsonObject.getString("winCoin")+ " </font>";
                                    text=text+"<font color='#FFFFFF'>coins in lottery</font>";
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setContent(text);
                                    msgTextDomian.setProfileUrl(jsonObject.getString("profilePath"));
                                    // With badges disabled, the lottery winner banner is not shown
                                    // at all.
                                    if (BadgeCacheUtils.isBadgeEnabled()){
                                        RoomNoticeQueueUtil.Companion.getInstance()
                                                .enqueue("commonnotice", msgTextDomian)
                                                .setNoticeListener("commonnotice", new RoomSeatCallback() {
                                                    @Override
                                                    public void onResult(Object data) {
                                                        if (data instanceof MsgTextDomian)
                                                            roomPresenter.getkRoomView().getRoomUI()
                                                                    .showCommonNotice((MsgTextDomian) data, 1);
                                                    }

                                                })
                                                .dispatchNext("commonnotice");
                                    }
                                } else if(MsgTextDomian.ControlMsgType.PK_POWER_UPATE.getValue()== typeFlag){
                                    String json=JSON.toJSONString(remoteExtension);
                                    // Gson reads the fastjson string into PkUpdataDomain, so the
                                    // extension keys must match that class's field names.
                                    PkUpdataDomain powerLevel=new Gson().fromJson(json,PkUpdataDomain.class);
                                    roomPresenter.updatePkDialog(powerLevel);
                                    // The dialog is updated on every message, but a reload is
                                    // scheduled only when none is pending. Updates at 0 s, 1 s and
                                    // 3 s give a single reload at 4 s. An update after that can
                                    // schedule the next one.
                                    if(roomPresenter.isPkDialogVisible()&& !isClosed){
                                        isClosed=true;
                                        uiHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // The flag is cleared before loadPkInfo. An
                                                    // exception there then cannot leave reloads blocked.
                                                    isClosed=false;
                                                    //重新加载
                                                    roomPresenter.loadPkInfo(false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, 4000L);
                                    }
                                }
                                else if(MsgTextDomian.ControlMsgType.PK_AII_MIC_STATE.getValue()== typeFlag){
                                    // crId and type are both required ints. An absent one drops
                                    // the message.
                                    int crId=(int)remoteExtension.get("crId");
                                    int type=(int)remoteExtension.get("type");
                                    roomPresenter.onMicStateChanged2(type);
                                    // For type 2, "info" is a JSON string that holds the ssId and
                                    // profilePath of the avatar to show.
                                    if(type==2){
                                        Object obj=remoteExtension.get("info");
                                        if(obj!=null){
                                            JSONObject json = JSON.parseObject((String) obj);
                                            // fastjson yields an Integer for numbers in int range,
                                            // so this cast holds. A larger id would fail it.
                                            int s=(int)json.get("ssId");
                                            String p=(String)json.get("profilePath");
                                            new ProfileAvatarDialog(activity, p,s).show();
                                        }

                                    }
                                }
                                else if(MsgTextDomian.ControlMsgType.PK_FINISH.getValue()== typeFlag){
                                    //PK结束
                                    roomPresenter.clearPkState();
                                    // clearPkState has already run, so the PK state is cleared
                                    // even if the result below fails to parse.
                                    JSONObject jsonObject=JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    List<PkResultBean> winners= JSON.parseArray(jsonObject.getString("winRtList"), PkResultBean.class);
                                    List<PkResultBean> looseds= JSON.parseArray(jsonObject.getString("loseRtList"),PkResultBean.class);
                                    String  winCoin= jsonObject.getString("winCoin");
                                    String  loseCoin= jsonObject.getString("loseCoin");
                                    long   win_crId= jsonObject.getLongValue("winCrId");
                                    long lose_crId=jsonObject.getLongValue("loseCrId");
                                    int type=jsonObject.getIntValue("type");
                                    int ping=jsonObject.getIntValue("ping");

                                    List<PkResultBean> rtlist= JSON.parseArray(jsonObject.getString("rtList"), PkResultBean.class);
                                    List<PkResultBean> rtlist2= JSON.parseArray(jsonObject.getString("rtList2"), PkResultBean.class);
                                    int winBonus=jsonObject.getIntValue("winBonus");
                                    int winCoin2=jsonObject.getIntValue("winCoin2");
                                    int loseBonus=jsonObject.getIntValue("loseBonus");
                                    int loseCoin2=jsonObject.getIntValue("loseCoin2");

                                    // Only the first entry with the current user's ssId produces a
                                    // message. A coin of 0 or less uses the text without an
                                    // amount.
                                    if (winners!=null&&winners.size()>0){
                                        for (PkResultBean winnerRt : winners) {
                                            if (Sheng.getInstance().getCurrentUser().getSsId() == winnerRt.getSsId()) {
                                                String msg =winnerRt.getCoin()<=0?activity.getString(R.string.pk_winner_txt_noly_self) : String.format(activity.getString(R.string.pk_winner_txt_noly_self2), "" + winnerRt.getCoin());

                                                sendSystemText(msg, 3);
                                                break;
                                            }
                                        }
                                    }
                                    // The result dialog is shown only when ping is 2, with the
                                    // winners and this room's crId.
                                    if(ping==2){
                                        new PkResultDialog(activity).showResults(winners,roomPresenter.roomInfoDomain.getCrId());
                                    }

                                }

                                else if(MsgTextDomian.ControlMsgType.PK_JOIN_OR_QUIT.getValue()== typeFlag){
                                    //有人加入或离开
                                    JSONObject jsonObject=JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    // start is 0 when absent.
                                    int start=jsonObject.getIntValue("start");
                                    // With the dialog open, every change reloads it, and start 2
                                    // also dismisses it. With the dialog closed, start 0, 1 or 2
                                    // loads with true, and other values are ignored.
                                    if(roomPresenter.isPkDialogVisible()){
                                        //重新加载
                                        roomPresenter.loadPkInfo(false);
                                        if(start==2){
                                            roomPresenter.dismissPkDialog();
                                        }
                                    }else {
                                        if(start==0||start==1||start==2){
                                            //加载
                                            roomPresenter.loadPkInfo(true);
                                        }
                                    }

                                }
                                else if(MsgTextDomian.ControlMsgType.PK_WAIT_QUIT.getValue()== typeFlag){
                                    roomPresenter.clearPkState();
                                }
                                else if(MsgTextDomian.ControlMsgType.PK_AUTO_INVITE.getValue()== typeFlag){
                                    JSONObject jsonObject=JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    long gameId=jsonObject.getLongValue("gameId");
                                    String icon=jsonObject.getString("icon");
                                    long crId=jsonObject.getLongValue("crId");
                                    String showId=jsonObject.getString("showId");
                                    long toCrId=jsonObject.getLongValue("toCrId");
                                    String icon2=jsonObject.getString("icon2");
                                    String showId2=jsonObject.getString("showId2");

                                    // There are always three awards, in the order award, award2,
                                    // award3. Absent fields become nulls inside the models.
                                    List<AwardModel>awardModels=new ArrayList<>();
                                    awardModels.add(new AwardModel(jsonObject.getString("awardUrl"),jsonObject.getString("award")));
                                    awardModels.add(new AwardModel(jsonObject.getString("awardUrl2"),jsonObject.getString("award2")));
                                    awardModels.add(new AwardModel(jsonObject.getString("awardUrl3"),jsonObject.getString("award3")));

                                    long waitTime=jsonObject.getLongValue("waitTime");
                                    // When the invite's crId equals this room's, icon2 and showId2
                                    // are passed; otherwise icon and showId are passed.
                                    boolean i_qr=crId==roomPresenter.roomInfoDomain.getCrId();
                                    String name=i_qr?icon2:icon;
                                    String path=i_qr?showId2:showId;
                                    roomPresenter.showAwardDialog(name,path,awardModels,waitTime,crId,gameId);

                                }
                                else if(MsgTextDomian.ControlMsgType.AUTO_PK_WAIT_TIME.getValue()==typeFlag||
                                        MsgTextDomian.ControlMsgType.AUTO_PK_START.getValue()==typeFlag){
                                    //不处理
                                }

                                else if(MsgTextDomian.ControlMsgType.PK_WINNER_NOTIFY.getValue()== typeFlag){
                                    JSONObject jsonObject=JSON.parseObject(JSON.toJSONString(remoteExtension));

                                    int winCoin=jsonObject.getIntValue("winCoin");
                                    int type=jsonObject.getIntValue("type");
                                    String nickName=null;
                                    String icons=null;
                                    // Types 1 and 2 take the first entry of winRtList, and an
                                    // empty list throws and drops the message. Types 3 and 4 use
                                    // showId and winIcon. Any other type leaves the name and icon
                                    // null.
                                    if(type==1||type==2){
                                        List<UserDomain> finalWinners= JSON.parseArray(jsonObject.getString("winRtList"), UserDomain.class);

                                        if(finalWinners!=null) {
                                            nickName = finalWinners.get(0).getNickname();
                                            icons = finalWinners.get(0).getProfilePath();
                                        }

                                    }else if(type==3||type==4){
                                        String showId=jsonObject.getString("showId");
                                        String winIcon=jsonObject.getString("winIcon");

                                        nickName=showId;
                                        icons=winIcon;
                                    }
                                    // The text is the win amount; for example, 800 gives "800".
                                    // pkType carries the PK type along.
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "" + winCoin);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("nickName", nickName);
                                    extension.put("userPrifileUrl", icons);
                                    extension.put("type", 100005);
                                    extension.put("pkType", type);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);

                                }
                                else if(MsgTextDomian.ControlMsgType.THREE_POKE_BANNER.getValue()== typeFlag){
                                    // With badges disabled, this banner is dropped. Otherwise it
                                    // joins roomPresenter's text queue, and that queue is
                                    // processed at once.
                                    if (BadgeCacheUtils.isBadgeEnabled()){
                                        String nickName = (String) remoteExtension.get("nickName");
                                        String profilePath = (String) remoteExtension.get("profilePath");
                                        Integer ssId = (Integer) remoteExtension.get("ssId");
                                        Integer coin = (Integer) remoteExtension.get("coin");
                                        MsgTextDomian msgTextDomian = new MsgTextDomian();
                                        msgTextDomian.setNickname(nickName);
                                        msgTextDomian.setProfileUrl(profilePath);
                                        msgTextDomian.setSsId(ssId);
                                        msgTextDomian.setGiftNum(coin);
                                        msgTextDomian.setTypeFlag(typeFlag);
                                        msgTextDomian.setOriginalExtension(remoteExtension);
                                        roomPresenter.textMsgQueue.add(msgTextDomian);
                                        roomPresenter.processMessageQueue();
                                    }
                                }
                                else {
                                    // Flags not listed above take this generic path. "ssId" and
                                    // "microphoneId" are required ints, and the microphone id is
                                    // passed in the slot named crId.
                                    int ssId = (int) remoteExtension.get("ssId");
                                    int crId = (int) remoteExtension.get("microphoneId");

                                    long roomsId = 0;
                                    // crId is optional and stays 0 unless it is an Integer.
                                    if (remoteExtension.get("crId") instanceof Integer)
                                        roomsId = (int) remoteExtension.get("crId");

                                    String nickName = (String) remoteExtension.get("nickname");

                                    MsgTextDomian msgTextDomian = new MsgTextDomian(ssId, crId, nickName, typeFlag, roomsId, "", "", "", "", 0, "", "", "");
                                    msgTextDomian.setOriginalExtension(remoteExtension);
                                    roomPresenter.handleControlMessage(msgTextDomian);

                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                } else if (isRoomSessionMessage(message) && (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.audio || message.getMsgType() == MsgTypeEnum.custom)) {
                    needScrollToBottom = false;
                }
            }
            // addList is handed over only if the flag is still true here. A current-room text sets
            // it, and a later message in the branch above clears it again.
            if (needScrollToBottom) {
                addIncomingMessages(addList);
            }
        }
    }
}
