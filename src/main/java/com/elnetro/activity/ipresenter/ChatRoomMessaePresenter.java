package com.elnetro.activity.ipresenter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.UserGuardModelDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.im.account.ChatRoomStaticCache;
import com.elnetro.im.domain.PPMomentSomeOperatesAttachment;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.EmojiTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomMessaePresenter extends BasePresenter {
    private static final String TAG = ChatRoomMessaePresenter.class.getSimpleName();

    public GroupKRoomPresenter roomPresenter;
    public String roomId = "";
    private boolean stateFlag = false;
    private final String initialText = "";

    private List<ChatRoomMsgDomain> messages;
    private List<ChatRoomMsgDomain> chatMessages;

    private GroupRoomMsgAdapter messageAdapter;
    private GroupRoomMsgAdapter pinnedAdapter;

    private RecyclerView recyclerView;
    private RecyclerView pinnedRecyclerView;
    private FrameLayout overlayLayout;

    private final Handler uiHandler = new Handler();
    private boolean isClosed = false;

    // 收到私聊消息时在房间内显示提示
    private final Observer<List<IMMessage>> imMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            List<IMMessage> privateMessages = new ArrayList<>();
            for (IMMessage message : messages) {
                if (message.getDirect() == MsgDirectionEnum.In) {
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        MsgAttachment attachment = message.getAttachment();
                        if (attachment != null && attachment instanceof PPMomentSomeOperatesAttachment) {
                            long tmpSSID = 0;
                            try {
                                // The sender account has its "vc" prefix stripped before parsing.
                                // If parsing fails, the id stays 0 and never matches the account
                                // checked below.
                                tmpSSID = Long.parseLong(message.getFromAccount().replace("vc", ""));
                            } catch (Exception ignored) {
                            }
                            // An incoming custom PPMomentSomeOperatesAttachment from this account
                            // ends the scan. That message and every later one in the same batch
                            // are left out of the prompt, while earlier ones are kept.
                            if (tmpSSID == 103120168) {
                                break;
                            }
                        }
                    }
                    privateMessages.add(message);
                }
            }

            // The prompt appears only if some incoming message survived the scan, this activity is
            // on top, and getBeforeReview is false. Otherwise it is hidden.
            if (privateMessages.size() > 0 && Sheng.getInstance().isTopActivity(activity) && !com.elnetro.utils.SharedPrefUtils.getBeforeReview()) {
                // The slide-in runs only when the overlay is hidden, so a new batch while it is
                // visible just refreshes its contents. It starts above the view by topMargin +
                // 75dp and moves to 0 over 200 ms.
                if (overlayLayout.getVisibility() == View.GONE) {
                    LinearLayout linearLayout = (LinearLayout) overlayLayout.findViewById(R.id.show_recent_private_message_in_room_bg);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlayLayout.getLayoutParams();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", -(layoutParams.topMargin + MyUtils.dpToPxGlobal(75.0F)), 0);
                    animator.setDuration(200);
                    animator.start();

                    overlayLayout.setVisibility(View.VISIBLE);
                }
                final ImageView imageView = (ImageView) overlayLayout.findViewById(R.id.show_recent_private_message_in_room_image_view);
                final TextView nicknameTextView = (TextView) overlayLayout.findViewById(R.id.show_recent_private_message_in_nick_name_view);
                final EmojiTextView contentTextView = (EmojiTextView) overlayLayout.findViewById(R.id.show_recent_private_message_in_mesage_content_view);

                // Only the newest collected message is displayed.
                final IMMessage lastMessage = privateMessages.get(privateMessages.size() - 1);
                // The cached user info is used first. When it is missing, the info is fetched and
                // the cache is read again in the callback. A failed fetch leaves the previous
                // nickname and avatar in place.
                UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(lastMessage.getSessionId());
                if (userInfo != null) {
                    nicknameTextView.setText(userInfo.getName());
                    ImageLoader.getInstance().loadCosImage(activity, 50, 50, userInfo.getAvatar(), imageView);
                } else {
                    List<String> accounts = new ArrayList<>();
                    accounts.add(lastMessage.getSessionId());
                    NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> list) {
                            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(lastMessage.getSessionId());

                            if (userInfo != null) {
                                nicknameTextView.setText(userInfo.getName());
                                ImageLoader.getInstance().loadCosImage(activity, 50, 50, userInfo.getAvatar(), imageView);
                            }
                        }

                        @Override
                        public void onFailed(int i) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    });
                }

                if (lastMessage.getMsgType().equals(MsgTypeEnum.text)) {
                    // Text with this prefix is replaced by a placeholder label instead of the raw
                    // content.
                    if (lastMessage.getContent() != null && lastMessage.getContent().startsWith("&DynamicExpression%")) {
                        contentTextView.setEmojiText(MyUtils.getStringResource(R.string.text_tab_message_dynamic_image));
                    } else {
                        contentTextView.setEmojiText(lastMessage.getContent());
                    }
                } else if (lastMessage.getMsgType().equals(MsgTypeEnum.image) && lastMessage.getAttachment() != null) {
                    contentTextView.setEmojiText(MyUtils.getStringResource(R.string.text_tab_message_image));
                } else if (lastMessage.getMsgType().equals(MsgTypeEnum.audio) && lastMessage.getAttachment() != null) {
                    contentTextView.setEmojiText(MyUtils.getStringResource(R.string.text_tab_message_audio));
                } else if (lastMessage.getMsgType().equals(MsgTypeEnum.custom)) {
                    contentTextView.setEmojiText("[" + MyUtils.getStringResource(R.string.custome_message) + "]");
                } else {
                    contentTextView.setEmojiText("[" + MyUtils.getStringResource(R.string.custome_message) + "]");
                }
            } else {
                overlayLayout.setVisibility(View.GONE);
            }

            // The unread count receives the whole incoming batch, not just the messages shown, and
            // runs even when the prompt is hidden.
            roomPresenter.updateUnreadCount(messages);
        }
    };

    public ChatRoomMessaePresenter(Activity activity, GroupKRoomPresenter repository) {
        super(activity);
        this.roomPresenter = new WeakReference<>(repository).get();
    }

    private class RemoveTask implements Runnable {
        ChatRoomMessaePresenter presenter;
        private String key;

        @Override
        public void run() {
            // The task removes its own key before sending, so the map holds only tasks that have
            // not yet run. The key is also the text that gets sent.
            presenter.pendingRemovals.remove(key);
            presenter.roomPresenter.sendRoomText(key);
        }
    }

    // 待执行的任务，按key保存
    private final HashMap<String, Runnable> pendingRemovals = new HashMap<>();

    private void sendGiftMessage(int isAllMic, String msgText, String fromPhoto, String nickname,
                                 long ssId, long giftId, String giftName, String imgUrl,
                                 String sourceOfGift) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msgText);
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 8);
        extension.put("giftId", giftId);// 礼物Id
        extension.put("giftName", giftName);// 礼物名称
        extension.put("imgurl", imgUrl);// 礼物图片链接
        extension.put("toName", nickname);// 接收人的昵称
        extension.put("toUserPrifileUrl", fromPhoto);// 接收人的头像
        // "ssId" is always the current user as giver. "toSsId" and the "to" fields describe the
        // receiver.
        extension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());// 赠送人的ssid
        extension.put("toSsId", ssId);// 接收人的ssid
        extension.put("giftWay", 1);
        extension.put("wayName", sourceOfGift);

        extension.put("isAllMic", isAllMic);// 是否是全麦赠送
        extension.put("luckGiftType", 1);

        chatRoomMessage.setRemoteExtension(extension);

        // Anti-spam is attached but disabled, carrying type 1 and the message text.
        setAntiSpamOption(chatRoomMessage, false, 1, msgText);
        sendRoomMessage(chatRoomMessage);
    }

    private Map<String, Object> buildRoomExtensions() {
        Map<String, Object> extensions = MyUtils.getRoomBaseExtension();

        if (roomPresenter != null) {
            long masterSsId = roomPresenter.getkRoomView().getRoomUI().getControlView().getSsId();
            UserGuardModelDomain guardDomain = ChatRoomStaticCache.getGuardDomain(masterSsId);
            long currentTimeMillis = System.currentTimeMillis();
            // Guard type and icon are sent only while the guard has not expired; otherwise they
            // are 0 and "". The guard domain from the cache must not be null.
            extensions.put("guardType", guardDomain.getExpiryDate() > currentTimeMillis ? guardDomain.getType() : 0);
            extensions.put("guardIcoUrl", guardDomain.getExpiryDate() > currentTimeMillis ? guardDomain.getGuardIcoUrl() : "");
        }
        if (roomPresenter != null && roomPresenter.roomInfoDomain != null) {
            extensions.put("adminType", roomPresenter.roomInfoDomain.getAdminType());
            extensions.put("vestRemark", roomPresenter.roomInfoDomain.getVestRemark());
            // The barrage flag is added only for the "audio_anime" show type, as the string "1" or
            // "0".
            if ("audio_anime".equals(roomPresenter.roomInfoDomain.getShowType())) {
                extensions.put("isBarrage", com.elnetro.utils.SharedPrefUtils.isDanmuPreviewOpen() ? "1" : "0");
            }
        }
        return extensions;
    }

    private void addIncomingMessage(IMMessage message, boolean isLocal) {
        if (message != null && message.getRemoteExtension() != null) {
            Object rawType = message.getRemoteExtension().get("type");
            int type;
            // Only an Integer value is read as the type. Any other value, including a missing key,
            // counts as type 0.
            if (rawType instanceof Integer) {
                type = (int) rawType;
            } else {
                type = 0;
            }
            // && binds tighter than ||, so the message is skipped when it is a banner type while
            // banners are off, or when shouldDisplayType returns true.
            if (isBannerType(type) && !BadgeCacheUtils.isBannerEnabled() || shouldDisplayType(type)) {
                return;
            }
        }

        // Only the main list is trimmed. Once it exceeds 300 entries, the oldest 150 are dropped
        // and the adapter is told before anything is appended, so positions stay consistent. For
        // example, 301 entries become 151, and the new message lands at index 151. The pinned list
        // is never trimmed here.
        if (messages.size() > 300) {
            for (int i = 0; i < 150; i++) {
                messages.remove(0);
            }
            messageAdapter.notifyItemRangeRemoved(0, 150);// 更新页面
            // The trim runs before the filters below. A message that is then dropped still causes
            // the trim.
            ChatRoomMsgDomain msg = roomPresenter.parseMessage(message, false);

            //处理礼物ui显示
            boolean isGiftMsg = 8 == msg.getMsgType() || 43 == msg.getMsgType();
            boolean isBlindGift = !TextUtils.isEmpty(msg.getBoxUrl());
            if (isGiftMsg && isBlindGift) {
                //未开启的盲盒礼物不展示
                boolean isBlindGiftOpen = !TextUtils.isEmpty(msg.getBoxText());
                if (!isBlindGiftOpen) {
                    return;
                }
            }

            if (isDisplayableType(msg)) {
                // Special broadcasts go to the pinned list and scroll it. Everything else goes to
                // the main list.
                if (isSpecialBroadcast(msg)) {
                    chatMessages.add(msg);
                    pinnedAdapter.notifyItemInserted(chatMessages.size() - 1);
                    pinnedRecyclerView.smoothScrollToPosition(pinnedAdapter.getItemCount() - 1);
                } else {
                    messages.add(msg);
                    messageAdapter.notifyItemInserted(messages.size() - 1);
                    recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        } else {
            ChatRoomMsgDomain msg = roomPresenter.parseMessage(message, false);

            //处理礼物ui显示
            boolean isGiftMsg = 8 == msg.getMsgType() || 43 == msg.getMsgType();
            boolean isBlindGift = !TextUtils.isEmpty(msg.getBoxUrl());
            if (isGiftMsg && isBlindGift) {
                //未开启的盲盒礼物不展示
                boolean isBlindGiftOpen = !TextUtils.isEmpty(msg.getBoxText());
                if (!isBlindGiftOpen) {
                    return;
                }
            }
            if (isDisplayableType(msg)) {
                if (isSpecialBroadcast(msg)) {
                    chatMessages.add(msg);
                    pinnedAdapter.notifyItemInserted(chatMessages.size() - 1);
                    pinnedRecyclerView.smoothScrollToPosition(pinnedAdapter.getItemCount() - 1);
                } else {
                    messages.add(msg);
                    messageAdapter.notifyItemInserted(messages.size() - 1);
                    recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        }
    }

    //这两个表情不展示
    public static boolean isDisplayable(ChatRoomMsgDomain chatRoomMsgDomain) {
        // Only type 3 with extra 0 or 1 is hidden. All other types pass.
        return (chatRoomMsgDomain.getMsgType() != 3) || ((chatRoomMsgDomain.getExtra() != 1) && (chatRoomMsgDomain.getExtra() != 0));
    }

    private void sendBlindBoxWinMessages(int isAllMic, long fromSsId, List<Object> giftList, String fromNickName, List<Map<String, Object>> arrayList, int sendType) {
        // Messages go out only for send type 2 and only when the current user is the sender. One
        // message is sent per user-gift pair, so 3 users and 2 gifts give 6 messages.
        if (sendType == 2 && fromSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
            for (int i = 0; i < arrayList.size(); i++) {
                for (int j = 0; j < giftList.size(); j++) {
                    Map<String, Object> giftItem = (Map<String, Object>) giftList.get(j);
                    Map<String, Object> userItem = arrayList.get(i);
                    new StringBuilder().append("NewBlindBoxMessage: ").append(userItem.get("nicknames"));

                    // These values must be Integer. A missing entry throws on unboxing, and a Long
                    // throws ClassCastException.
                    int soulGold = (Integer) giftItem.get("giftPrice");
                    int giftId = (Integer) giftItem.get("giftId");
                    int giftNumber = (Integer) giftItem.get("giftNum");

                    String imgUrl = (String) giftItem.get("giftUrl");
                    String imgUrlEffect = (String) giftItem.get("giftUrl2");
                    String imgUrlEffect2 = (String) giftItem.get("giftUrl3");

                    String giftName = (String) giftItem.get("giftName");

                    // The count text is "X" plus the number, for example "X3".
                    String msgText = "X" + giftNumber;

                    // 有特效的礼物带礼物Id发送
                    if ((!TextUtils.isEmpty(imgUrlEffect) && imgUrlEffect.endsWith("zip")) || !TextUtils.isEmpty(imgUrlEffect2)) {
                        sendGiftMessage(isAllMic, msgText, (String) userItem.get("profilePath"),
                                (String) userItem.get("nickname"), (Integer) userItem.get("ssId"), giftId, giftName,
                                imgUrl, fromNickName + "（全麦）");
                    } else {
                        sendGiftMessage(isAllMic, msgText, (String) userItem.get("profilePath"),
                                (String) userItem.get("nickname"), (Integer) userItem.get("ssId"), -1, giftName,
                                imgUrlEffect, fromNickName + "（全麦）");
                    }
                }
            }

        }
    }

    private void setAntiSpamOption(ChatRoomMessage msg, boolean returnValue, int type, String data2) {
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = returnValue;
        com.alibaba.fastjson.JSONObject content = new com.alibaba.fastjson.JSONObject();
        content.put("type", type);
        content.put("data", data2);
        // The content is a JSON object of the form {"type": type, "data": data2}.
        option.content = content.toString();
        msg.setNIMAntiSpamOption(option);
    }

    //只显示以下类型的消息
    private boolean isVisibleType(ChatRoomMsgDomain message) {
        // This is a whitelist. Any type not listed returns false.
        return message.getMsgType() == 0
                || message.getMsgType() == 3
                || message.getMsgType() == 5
                || message.getMsgType() == 8
                || message.getMsgType() == 44
                || message.getMsgType() == 43
                || message.getMsgType() == 14
                || message.getMsgType() == 18
                || message.getMsgType() == 16
                || message.getMsgType() == 20
                || message.getMsgType() == 31
                || message.getMsgType() == 11
                || message.getMsgType() == 50
                || message.getMsgType() == 10050
                || message.getMsgType() == 36
                || message.getMsgType() == 37
                || message.getMsgType() == 100026
                || message.getMsgType() == 38
                || message.getMsgType() == 10002
                || message.getMsgType() == 10003
                || message.getMsgType() == 100003
                || message.getMsgType() == 48
                || message.getMsgType() == 100047
                || message.getMsgType() == 100004
                || message.getMsgType() == 100005
                || message.getMsgType() == 10009
                || message.getMsgType() == 100011
                || message.getMsgType() == 100012
                || message.getMsgType() == 100013
                || message.getMsgType() == 100014
                || message.getMsgType() == 100027
                || message.getMsgType() == 100015
                || message.getMsgType() == 100019
                || message.getMsgType() == 100021
                || message.getMsgType() == 100022
                || message.getMsgType() == 100024
                || message.getMsgType() == 100025
                || message.getMsgType() == 100017
                || message.getMsgType() == 100023
                || message.getMsgType() == 100018;

    }

}
