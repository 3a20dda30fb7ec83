/*
 * Drives the chat-room message list of a voice room. Outgoing room messages are built on one
 * shared extension map from buildRoomExtensions, with an integer "type" choosing the kind.
 * sendRoomMessage sends a message through NIM and also echoes it into the local list, while
 * local-only entries go straight to addIncomingMessage. Incoming batches reach MsgObserve, which
 * hands control payloads to roomPresenter, turns some into local banner entries, or gathers plain
 * text for addIncomingMessages. The two lists passed to bindViews are the shared state: messages
 * feeds the main RecyclerView and chatMessages the pinned one. bindViews, the roomPresenter field
 * and roomId (set by enterRoom) must all be in place before registerObservers lets traffic in.
 */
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

import callback.ResultCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.elnetro.activity.dialog.PkResultDialog;
import com.elnetro.activity.dialog.ProfileAvatarDialog;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.PkResultBean;
import com.elnetro.domain.PkUpdataDomain;
import com.elnetro.domain.PosterDetailBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.ConnectedAttachment;
import com.elnetro.im.domain.DisConnectedAttachment;
import com.elnetro.im.domain.SpeakInfoAttachment;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.PosterServiceImpl;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CustomToast;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import java.util.Collections;
import java.util.Iterator;
import callback.SimpleCallback;

// Builds and sends chat room messages (gifts, banners, dice results, images, mute notices)
// and loads, filters and converts message history.
/**
 * Builds room chat messages from a shared extension map, with "type" choosing the kind. Some are
 * sent through sendRoomMessage; others are only added through addIncomingMessage. This class also
 * keeps the main and pinned message lists and their RecyclerViews in step.
 *
 * Presenter for the chat room message list. Its MsgObserve receives batches of chat room messages
 * from NIM. It routes each message to roomPresenter, to the message list, or to a system text.
 */
public class ChatRoomMessaePresenter extends BasePresenter {
    private static final String TAG = ChatRoomMessaePresenter.class.getSimpleName();

    /**
     * Must be set before any method that reads room info is called.
      *
     * Public and set from outside. Almost every branch below dereferences it, so it must be
     * assigned before the observer receives messages.
     */
    public GroupKRoomPresenter roomPresenter;
    /**
     * Chat room id that every built message is addressed to, assigned by enterRoom.
     * isInCurrentRoom, OnlineObserver and NotifyObserver compare incoming session or room ids
     * against it, so until enterRoom runs, incoming traffic fails those checks and is ignored.
     */
    public String roomId = "";
    private boolean stateFlag = false;
    private final String initialText = "";

    /**
     * Backing list of the main adapter, stored by reference in bindViews. Each add or remove here
     * must be followed by the matching messageAdapter notify call so adapter positions stay in
     * step with the list.
     */
    private List<ChatRoomMsgDomain> messages;
    /**
     * Backing list of the pinned adapter. Entries for which isSpecialBroadcast is true land here
     * instead of in messages. Unlike messages, this list is never trimmed by this class.
     */
    private List<ChatRoomMsgDomain> chatMessages;

    /**
     * Notified by index after every change to messages; the 300/150 trimming relies on
     * notifyItemRangeRemoved(0, 150) matching the removal exactly.
     */
    private GroupRoomMsgAdapter messageAdapter;
    /**
     * Adapter over chatMessages; notified with notifyItemInserted or notifyItemRangeInserted at
     * the tail, since pinned entries are only ever appended.
     */
    private GroupRoomMsgAdapter pinnedAdapter;

    /**
     * Main list view; scrolled to its last item after local inserts, and after batch inserts only
     * when already within 200 px of the bottom.
     */
    private RecyclerView recyclerView;
    /**
     * Pinned list view; scrolled to the end only when isScrolledToBottom reports it is already
     * near the end.
     */
    private RecyclerView pinnedRecyclerView;
    /**
     * Overlay that imMessageObserver slides in for the newest private message and hides again when
     * a batch brings none to show.
     */
    private FrameLayout overlayLayout;

    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the
     * constructing thread. It carries the delayed PK reload and any RemoveTask, and release clears
     * every pending callback on it.
     */
    private final Handler uiHandler = new Handler();
    /**
     * Debounce flag for PK power updates. While true, further updates do not schedule another
     * delayed loadPkInfo; the delayed task sets it back to false when it runs.
     */
    private boolean isClosed = false;

    // 收到私聊消息时在房间内显示提示
    /**
     * 单聊消息的观察者
     */
    private final Observer<List<IMMessage>> imMessageObserver = new Observer<List<IMMessage>>() {
        // For a non-empty batch, keeps the incoming messages and shows the newest one in the
        // overlay. This happens only while this activity is on top and
        // SharedPrefUtils.getBeforeReview() is false; otherwise the overlay is hidden. In both
        // cases the whole batch, outgoing messages included, ends with
        // roomPresenter.updateUnreadCount.
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // Collects only messages with direction In; messages this client sent itself never
            // reach the overlay.
            List<IMMessage> privateMessages = new ArrayList<>();
            for (IMMessage message : messages) {
                if (message.getDirect() == MsgDirectionEnum.In) {
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        MsgAttachment attachment = message.getAttachment();
                        // A custom PPMomentSomeOperatesAttachment from one particular account ends
                        // the scan with break. That message and every later one in the batch are
                        // left out, while those already collected stay.
                        if (attachment != null && attachment instanceof PPMomentSomeOperatesAttachment) {
                            long tmpSSID = 0;
                            try {
                                // Strips every "vc" from the sender account and parses the rest,
                                // so "vc123" gives 123. Any other shape throws, the exception is
                                // swallowed and tmpSSID stays 0, which never matches, so the
                                // message is kept.
                                tmpSSID = Long.parseLong(message.getFromAccount().replace("vc", ""));
                            } catch (Exception ignored) {
                            }
                            if (tmpSSID == 103120168) {
                                break;
                            }
                        }
                    }
                    privateMessages.add(message);
                }
            }

            // All three conditions must hold for the overlay to show; if any fails, the else
            // branch hides it even if it was visible.
            if (privateMessages.size() > 0 && Sheng.getInstance().isTopActivity(activity) && !com.elnetro.utils.SharedPrefUtils.getBeforeReview()) {
                // Animates only when the overlay is hidden, so a second batch while it is already
                // up just replaces the text and avatar without replaying the slide.
                if (overlayLayout.getVisibility() == View.GONE) {
                    LinearLayout linearLayout = (LinearLayout) overlayLayout.findViewById(R.id.show_recent_private_message_in_room_bg);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlayLayout.getLayoutParams();
                    // Starts the banner above its resting place by its top margin plus 75 dp and
                    // slides it to 0 over 200 ms. With a 20 px margin and 75 dp being 150 px, it
                    // starts at translationY -170.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", -(layoutParams.topMargin + MyUtils.dpToPxGlobal(75.0F)), 0);
                    animator.setDuration(200);
                    animator.start();

                    overlayLayout.setVisibility(View.VISIBLE);
                }
                final ImageView imageView = (ImageView) overlayLayout.findViewById(R.id.show_recent_private_message_in_room_image_view);
                final TextView nicknameTextView = (TextView) overlayLayout.findViewById(R.id.show_recent_private_message_in_nick_name_view);
                final EmojiTextView contentTextView = (EmojiTextView) overlayLayout.findViewById(R.id.show_recent_private_message_in_mesage_content_view);

                // The last collected message is the newest one in the batch and the only one the
                // overlay displays.
                final IMMessage lastMessage = privateMessages.get(privateMessages.size() - 1);
                // Reads the local user cache first. On a miss, fetchUserInfo fills the cache and
                // the callback reads it again by session id. If fetching fails, the previous name
                // and avatar stay on screen.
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
                            // Re-reads from the cache rather than using the returned list, so the
                            // lookup matches the synchronous path above; a still-missing entry
                            // leaves the views unchanged.
                            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(lastMessage.getSessionId());

                            if (userInfo != null) {
                                nicknameTextView.setText(userInfo.getName());
                                ImageLoader.getInstance().loadCosImage(activity, 50, 50, userInfo.getAvatar(), imageView);
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    });
                }

                // Text whose content starts with the dynamic-expression prefix shows a fixed label
                // instead of the raw marker. Image and audio get their own labels only when an
                // attachment is present, and every other type shows the bracketed custom label.
                if (lastMessage.getMsgType().equals(MsgTypeEnum.text)) {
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
                // Reached when nothing was collected, the activity is not on top, or the review
                // flag is set; the overlay is then hidden with no animation.
                overlayLayout.setVisibility(View.GONE);
            }

            // Forwards the original batch, not the filtered list, so unread counting also sees
            // outgoing messages and the ones the scan skipped.
            roomPresenter.updateUnreadCount(messages);
        }
    };

    /**
     * Calling get() on a freshly made WeakReference returns the same object at once, so
     * roomPresenter ends up as an ordinary strong reference to repository.
     */
    public ChatRoomMessaePresenter(Activity activity, GroupKRoomPresenter repository) {
        super(activity);
        this.roomPresenter = new WeakReference<>(repository).get();
    }

    /**
     * Posted on uiHandler under a key. When it runs, it drops its entry from pendingRemovals and
     * sends the key as room text through roomPresenter. A ChatRoomMemberIn notification whose
     * first target equals the key cancels it first. Both fields must be set before it is posted.
     */
    private class RemoveTask implements Runnable {
        ChatRoomMessaePresenter presenter;
        private String key;

        @Override
        public void run() {
            // Removes its own entry first, so pendingRemovals only ever holds tasks that are still
            // waiting to run.
            presenter.pendingRemovals.remove(key);
            presenter.roomPresenter.sendRoomText(key);
        }
    }

    // 待执行的任务，按key保存
    private final HashMap<String, Runnable> pendingRemovals = new HashMap<>();

    /**
     * Sends one type 8 gift line for a blind-box win. giftWay is fixed at 1, luckGiftType at 1,
     * and the sender ssId is always the current user. The fromPhoto argument fills
     * toUserPrifileUrl, and sourceOfGift fills wayName.
     */
    private void sendGiftMessage(int isAllMic, String msgText, String fromPhoto, String nickname,
                                 long ssId, long giftId, String giftName, String imgUrl,
                                 String sourceOfGift) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msgText);
        // Starts from the shared extension map; the puts that follow replace any base key of the
        // same name, so the message-specific values win.
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 8);
        extension.put("giftId", giftId);// 礼物Id
        extension.put("giftName", giftName);// 礼物名称
        extension.put("imgurl", imgUrl);// 礼物图片链接
        extension.put("toName", nickname);// 接收人的昵称
        extension.put("toUserPrifileUrl", fromPhoto);// 接收人的头像
        extension.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());// 赠送人的ssid
        extension.put("toSsId", ssId);// 接收人的ssid
        extension.put("giftWay", 1);
        extension.put("wayName", sourceOfGift);

        extension.put("isAllMic", isAllMic);// 是否是全麦赠送
        extension.put("luckGiftType", 1);

        // Must be attached before sending, since both the network send and the local echo read the
        // type and fields from the remote extension.
        chatRoomMessage.setRemoteExtension(extension);

        // Anti-spam is attached but disabled; the message text goes into the option's data field.
        setAntiSpamOption(chatRoomMessage, false, 1, msgText);
        sendRoomMessage(chatRoomMessage);
    }

    /**
     * Builds the map every room message starts from. Guard fields come from the guard cached for
     * the room master's ssId and count only while expiryDate is later than now; otherwise
     * guardType is 0 and guardIcoUrl is empty. Admin type and vest remark are added when room info
     * exists. isBarrage is added only for the audio_anime show type.
     */
    private Map<String, Object> buildRoomExtensions() {
        Map<String, Object> extensions = MyUtils.getRoomBaseExtension();

        if (roomPresenter != null) {
            // Dereferences the view chain and the cached guard domain without null checks, so both
            // must exist whenever roomPresenter is set.
            long masterSsId = roomPresenter.getkRoomView().getRoomUI().getControlView().getSsId();
            UserGuardModelDomain guardDomain = ChatRoomStaticCache.getGuardDomain(masterSsId);
            // The clock is read once so guardType and guardIcoUrl are decided at the same instant.
            // A guard that expired one millisecond ago yields type 0 and an empty icon for both.
            long currentTimeMillis = System.currentTimeMillis();
            extensions.put("guardType", guardDomain.getExpiryDate() > currentTimeMillis ? guardDomain.getType() : 0);
            extensions.put("guardIcoUrl", guardDomain.getExpiryDate() > currentTimeMillis ? guardDomain.getGuardIcoUrl() : "");
        }
        if (roomPresenter != null && roomPresenter.roomInfoDomain != null) {
            extensions.put("adminType", roomPresenter.roomInfoDomain.getAdminType());
            extensions.put("vestRemark", roomPresenter.roomInfoDomain.getVestRemark());
            if ("audio_anime".equals(roomPresenter.roomInfoDomain.getShowType())) {
                // Carries the local danmu preview switch as "1" or "0", so receivers get the
                // sender's setting only in audio_anime rooms.
                extensions.put("isBarrage", com.elnetro.utils.SharedPrefUtils.isDanmuPreviewOpen() ? "1" : "0");
            }
        }
        return extensions;
    }

    /**
     * Local display path for a single message. It first drops messages by extension type, then
     * trims the main list, then parses the message and checks the blind-box rule. Last, it appends
     * to the pinned or the main list depending on isSpecialBroadcast. sendRoomMessage and every
     * local-only builder end here.
     */
    private void addIncomingMessage(IMMessage message, boolean isLocal) {
        if (message != null && message.getRemoteExtension() != null) {
            // Only an Integer counts; a Long, a String or a missing "type" is treated as 0. Maps
            // built here always hold autoboxed ints, so they match.
            Object rawType = message.getRemoteExtension().get("type");
            int type;
            if (rawType instanceof Integer) {
                type = (int) rawType;
            } else {
                type = 0;
            }
            // && binds tighter than ||, so this reads (banner type && banners disabled) ||
            // shouldDisplayType(type). Type 10002 with banners off returns here, and so does type
            // 28 in a room with message mode 2.
            if (isBannerType(type) && !BadgeCacheUtils.isBannerEnabled() || shouldDisplayType(type)) {
                return;
            }
        }

        // Trims before adding: at 301 entries the oldest 150 are removed, leaving 151, and the new
        // message becomes the 152nd. The trim happens even if the message is rejected further
        // down.
        if (messages.size() > 300) {
            for (int i = 0; i < 150; i++) {
                messages.remove(0);
            }
            // Must follow the removals exactly, so the adapter drops positions 0 to 149 in step
            // with the list.
            messageAdapter.notifyItemRangeRemoved(0, 150);// 更新页面
            // Parsed with isPin false. Type decisions below use the parsed msgType, not the raw
            // extension value.
            ChatRoomMsgDomain msg = roomPresenter.parseMessage(message, false);

            //处理礼物ui显示
            boolean isGiftMsg = 8 == msg.getMsgType() || 43 == msg.getMsgType();
            // A gift (type 8 or 43) that carries a boxUrl is a blind box. It stays hidden until
            // boxText is non-empty; for example, boxUrl set and boxText empty returns without
            // adding anything.
            boolean isBlindGift = !TextUtils.isEmpty(msg.getBoxUrl());
            if (isGiftMsg && isBlindGift) {
                //未开启的盲盒礼物不展示
                boolean isBlindGiftOpen = !TextUtils.isEmpty(msg.getBoxText());
                if (!isBlindGiftOpen) {
                    return;
                }
            }

            // isDisplayableType is the whitelist here. Among allowed messages, isSpecialBroadcast
            // sends banners and game results to the pinned list and everything else to the main
            // list.
            if (isDisplayableType(msg)) {
                if (isSpecialBroadcast(msg)) {
                    chatMessages.add(msg);
                    // Notifies at size minus 1 after the add, then scrolls the pinned view to the
                    // new last item.
                    pinnedAdapter.notifyItemInserted(chatMessages.size() - 1);
                    pinnedRecyclerView.smoothScrollToPosition(pinnedAdapter.getItemCount() - 1);
                } else {
                    messages.add(msg);
                    messageAdapter.notifyItemInserted(messages.size() - 1);
                    recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        } else {
            // Same flow without trimming, taken while the main list holds 300 entries or fewer.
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
        // True for every entry except type 3 whose extra is 0 or 1. Type 3 with extra 2 gives
        // true, type 3 with extra 1 gives false, and type 8 gives true. removeFilteredMessages
        // removes the entries for which this is true.
        return (chatRoomMsgDomain.getMsgType() != 3) || ((chatRoomMsgDomain.getExtra() != 1) && (chatRoomMsgDomain.getExtra() != 0));
    }

    private void sendBlindBoxWinMessages(int isAllMic, long fromSsId, List<Object> giftList, String fromNickName, List<Map<String, Object>> arrayList, int sendType) {
        // Acts only when sendType is 2 and the box sender is the current user. It then sends one
        // gift message for each recipient and gift pair, so 2 recipients and 3 gifts send 6
        // messages.
        if (sendType == 2 && fromSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
            for (int i = 0; i < arrayList.size(); i++) {
                for (int j = 0; j < giftList.size(); j++) {
                    // Entries are cast straight to maps and Integers. A missing giftId, giftNum or
                    // ssId throws on unboxing, and because the caller runs inside MsgObserve's
                    // try, the remaining pairs are abandoned.
                    Map<String, Object> giftItem = (Map<String, Object>) giftList.get(j);
                    Map<String, Object> userItem = arrayList.get(i);
                    new StringBuilder().append("NewBlindBoxMessage: ").append(userItem.get("nicknames"));

                    int soulGold = (Integer) giftItem.get("giftPrice");
                    int giftId = (Integer) giftItem.get("giftId");
                    int giftNumber = (Integer) giftItem.get("giftNum");

                    String imgUrl = (String) giftItem.get("giftUrl");
                    String imgUrlEffect = (String) giftItem.get("giftUrl2");
                    String imgUrlEffect2 = (String) giftItem.get("giftUrl3");

                    String giftName = (String) giftItem.get("giftName");

                    // The text is "X" followed by the count, so giftNum 3 gives "X3".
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

    /**
     * Wraps the check settings in a NIMAntiSpamOption whose content is JSON with type and data.
     * type 1 and "hi" give {"type":1,"data":"hi"}. Every caller passes type 1, and only
     * sendTextMessage passes enable true.
     */
    private void setAntiSpamOption(ChatRoomMessage msg, boolean returnValue, int type, String data2) {
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = returnValue;
        com.alibaba.fastjson.JSONObject content = new com.alibaba.fastjson.JSONObject();
        content.put("type", type);
        content.put("data", data2);
        option.content = content.toString();
        msg.setNIMAntiSpamOption(option);
    }

    //只显示以下类型的消息
    private boolean isVisibleType(ChatRoomMsgDomain message) {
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

    private void sendRoomMessage(ChatRoomMessage message) {
        // The network send is asynchronous and its callbacks report nothing back. The sender's
        // copy is added at once by the next line, whatever the send outcome.
        sendRoomMessage2(message);
        // Echoes the message locally, so it passes the same type, blind-box and trim rules as a
        // received one.
        addIncomingMessage(message, true);
    }



    private boolean isSpecialBroadcast(ChatRoomMsgDomain message) {
        // Pinned types are the listed banner, game-result and lucky-reward types. Type 3 is also
        // pinned when its text contains either winning string resource; type 3 with empty text is
        // not.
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

    private boolean isDisplayableType(ChatRoomMsgDomain message){
        // Whitelist checked by addIncomingMessage against the parsed msgType. It is wider than
        // isVisibleType, so locally built entries such as announcements (100001), posters (100002)
        // and VIP broadcasts (15) can show here but are dropped from history.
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
     * Plays the current user's own entrance through handleCarEnter with isOther false. Room
     * decorations come from room info when it exists and are otherwise empty strings. An auxiliary
     * CarEnterModel is built only when dynamicUrl ends in ".svga".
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
            // Only .svga effects get the extra text and avatar keys; any other dynamic URL passes
            // a null model.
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
        // Blanks the secondary VIP icon when getVipIsValid() returns 2. With a URL set, 2 passes
        // "" and 1 passes the URL.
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
            if (!isInCurrentRoom(message)) {
                return;
            }
            if (message.getDirect() == MsgDirectionEnum.In) {
                // The audio type check comes first and && short-circuits, so the cast to
                // AudioAttachment is only reached for audio messages.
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

    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        if (recyclerView == null) return false;
        // Allows 200 px of slack. With range 5000 and extent 1000, offset 3850 gives 5050 and
        // counts as the bottom, while offset 3700 gives 4900 and does not.
        return recyclerView.computeVerticalScrollExtent() + recyclerView
                .computeVerticalScrollOffset() + 200 >= recyclerView.computeVerticalScrollRange();
    }

    public long parseVcId(String vcId) {
        // Returns -1 for null or for anything that does not parse once the "vc" pieces are gone.
        if (vcId == null) {
            return -1;
        }
        try {
            // replace removes every "vc", not only a prefix: "vc42" gives 42 and "vc1vc2" gives
            // 12.
            return Long.parseLong(vcId.replace("vc", ""));
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        }
        return -1;
    }
    /**
     * Set after a successful enter and on the re-entry path; OnlineObserver reads it only in the
     * UNLOGIN branch.
     */
    private boolean debugLogging = false;

    //进入房间
    private void enterChatRoom(String roomId) {
        // roomInfo is used without a null check, so room info must be loaded before entering.
        ChatRoomInfoDomain roomInfo = roomPresenter.getRoomInfo();
        EnterChatRoomData roomData = new EnterChatRoomData(roomId);
        // Notify extension carried on this member's join. Its keys match those MsgObserve reads
        // back from ChatRoomMemberIn notifications to play entrances.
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
        // The commodity text and avatar keys go in only for .svga effects, matching the .svga
        // check MsgObserve applies when reading them.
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
                // On success the result is cached on the room temp cache, so enterRoom with
                // isEnter false can later replay it without entering again.
                debugLogging = true;
                Sheng.getRoomTempCache().setYunxinRoomInfo(param);
                roomPresenter.onEnterRoomResult(param);
            }

            @Override
            public void onFailed(int code) {
                // Failures show a toast with the code. Exceptions show the fail text.
                CustomToast.showShort("failed code =" + code);
            }

            @Override
            public void onException(Throwable exception) {
                CustomToast.showShort(activity.getString(R.string.fail));
            }
        });
    }

    /**
     * 注册/注销聊天室观察者
     *
     * @param register 注册
     */
    public void registerObservers(boolean register) {
        //IMSDK 在线状态监听
        OnlineObserver tempStatusOb = Sheng.getRoomTempCache().getOnlineObserver();
        // Each observer kind goes through the same swap: the instance held in the room temp cache
        // is unregistered and cleared, then a new one is cached and registered or unregistered
        // according to register. Removing the cached instance first means repeated calls do not
        // leave two receivers of one kind, including an earlier presenter's receiver.
        if (tempStatusOb != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(tempStatusOb, false);
            Sheng.getRoomTempCache().setOnlineObserver(null);
        }
        // With register false, the fresh instance is stored and then passed with false, so the
        // cache keeps an observer that was never registered.
        tempStatusOb = new OnlineObserver();
        Sheng.getRoomTempCache().setOnlineObserver(tempStatusOb);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(tempStatusOb, register);

        //IMSDK 消息接收监听
        MsgObserve msgReceiver = Sheng.getRoomTempCache().getMsgReceiver();
        // The message receiver is the MsgObserve that dispatches everything arriving in the room.
        if (msgReceiver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgReceiver, false);
            Sheng.getRoomTempCache().setMsgReceiver(null);
        }
        msgReceiver = new MsgObserve();
        Sheng.getRoomTempCache().setMsgReceiver(msgReceiver);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgReceiver, register);

        //IMSDK 消息更新
        StatusObserver tempStatusObserver = Sheng.getRoomTempCache().getStatusObserver();
        // Status observer that adds incoming audio once its attachment finishes transferring.
        if (tempStatusObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(tempStatusObserver, false);
            Sheng.getRoomTempCache().setStatusObserver(null);
        }
        tempStatusObserver = new StatusObserver();
        Sheng.getRoomTempCache().setStatusObserver(tempStatusObserver);
        NIMClient.getService(ChatRoomServiceObserver.class).observeMsgStatus(tempStatusObserver, register);

        //IMSDK 全局通知监听
        NotifyObserver notifyObserver = Sheng.getRoomTempCache().getNotifyObserver();
        // Custom notifications carry room commands and reward popups, handled by NotifyObserver.
        if (notifyObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifyObserver, false);
            Sheng.getRoomTempCache().setNotifyObserver(null);
        }
        notifyObserver = new NotifyObserver();
        Sheng.getRoomTempCache().setNotifyObserver(notifyObserver);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifyObserver, register);


        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // imMessageObserver is one fixed field, so it is removed first and then added or removed
        // per the flag, which keeps it from being registered twice.
        service.observeReceiveMessage(imMessageObserver, false);
        service.observeReceiveMessage(imMessageObserver, register);
        // Sets the P2P chatting account to "all" while registered and to none on teardown.
        NIMClient.getService(MsgService.class).setChattingAccount(register ? "all" : MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.P2P);
    }

    public void sendHongbaoMessage(long redId) {
        // Red packet message of type 19 with empty text, sent and echoed, with no anti-spam option
        // attached.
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
        // Plain chat text, type 0. This is the only builder that enables the anti-spam check, on
        // the message text itself.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId,
                msgStr
        );
        Map<String, Object> remoteExtension = buildRoomExtensions();
        remoteExtension.put("type", 0);
        message.setRemoteExtension(remoteExtension);
        setAntiSpamOption(message, true, 1, msgStr);
        sendRoomMessage(message);
    }

    public void sendGiftMessage2(ChatRoomMsgDomain domain, boolean isFamilyGift) {
        // Type 44 gift built from a parsed domain. For a family gift, when the user's familyId is
        // above 0, the family title and cover replace nickName and userPrifileUrl.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                roomId,
                domain.getMsg()
        );

        Map<String, Object> remoteExtension = buildRoomExtensions();
        UserDomain domain2 = Sheng.getInstance().getCurrentUser();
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
        // Carries the luck reward along, so receivers can show it with the gift line.
        remoteExtension.put("giftLuckReward", domain.getGiftLuckReward());
        message.setRemoteExtension(remoteExtension);
        setAntiSpamOption(message, false, 1, domain.getMsg());
        sendRoomMessage(message);
    }

    public boolean isBroadcastControlType(int msgType) {
        // True only in rooms whose message mode is 2, and only for whole-room gifts, lucky wheel
        // and ludo world creation. MsgObserve skips such custom messages entirely.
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
        // Builds a local-only game result line; addIncomingMessage is called and nothing is sent.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> remoteExtension = buildRoomExtensions();
        // Maps each game typeFlag to its own message type. An unmatched flag gets no type key from
        // this method, yet userPrifileUrl and coin are still added.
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
            // The capsule game also carries the award name, and the common game carries its name
            // and icon.
            remoteExtension.put("type", 100025);
            remoteExtension.put("awardName", domain.getAwardName());
        } else if (domain.getTypeFlag() == MsgTextDomian.ControlMsgType.COMMON_GAME_MSG.getValue()) {
            remoteExtension.put("type", 100023);
            remoteExtension.put("gameName", domain.getGameName());
            remoteExtension.put("gameIcon", domain.getGameIcon());
        }

        remoteExtension.put("userPrifileUrl", domain.getProfileUrl());
        // coin holds the domain's gift count.
        remoteExtension.put("coin", domain.getGiftNum());
        message.setRemoteExtension(remoteExtension);
        addIncomingMessage(message, true);
    }
    private String defaultText;

    public void bindViews(RecyclerView recyclerView, GroupRoomMsgAdapter messageAdapter, List<ChatRoomMsgDomain> messages, RecyclerView pinnedRecyclerView, GroupRoomMsgAdapter pinnedAdapter, List<ChatRoomMsgDomain> chatMessages, FrameLayout overlayLayout) {
        // Stores the views, adapters and both lists by reference, not as copies. It must run
        // before any message is added or an observer delivers, since every add dereferences these
        // fields.
        this.recyclerView = recyclerView;
        this.messageAdapter = messageAdapter;
        this.messages = messages;
        this.pinnedRecyclerView = pinnedRecyclerView;
        this.pinnedAdapter = pinnedAdapter;
        this.chatMessages = chatMessages;
        this.overlayLayout = overlayLayout;
    }


    public void sendSystemText(String msg, int type) {

        // Local system line of type 3, with extra telling its kind. Callers here pass 2 for the
        // entry tip, 3 for welcome and fun-gift text, and 0 for admin, mute and kick notices.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 3);
        objectMap.put("extra", type);
        chatRoomMessage.setRemoteExtension(objectMap);
        // Only added locally; nothing is sent to other members.
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendCards(String cards) {
        // Sent and echoed as type 100018 carrying the cards string as given.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 100018);
        objectMap.put("cards", cards);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }


    public void sendLuckReward(LuckGiftRewardMsgDomain luckGiftRewardMsgDomain) {
        // Local lucky-reward line of type 88. Type 88 is one of isSpecialBroadcast's pinned types.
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
        // Unregisters every receiver through the same swap that registerObservers(true) performs.
        registerObservers(false);
    }

    public void sendBoxWithEmpty(String boxUrl, String emptyBoxUrl, String gitfName, boolean isAllSend) {
        // Type 20 box message, sent and echoed. When isAllSend is set and the user belongs to a
        // family, the family title and cover replace the sender fields.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        UserDomain user = Sheng.getInstance().getCurrentUser();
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
        // Local announcement of type 100001. Only extra 0 adds toName, taken from roomInfoDomain's
        // room image, so roomInfoDomain must be set for that case.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 100001);
        objectMap.put("extra", type);
        if (type == 0) {
            objectMap.put("toName", roomPresenter.roomInfoDomain.getRoomImage());
        }

        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);

    }

    public void refreshMessages(List<ChatRoomMsgDomain> messages, boolean isEnter) {
        // For a non-empty list, isEnter false replaces the main list and isEnter true appends.
        // Then the adapter refreshes, the user's entrance plays if entering, the view jumps to the
        // last item, and welcome lines are added.
        if (messages != null && !messages.isEmpty()) {
            if (!isEnter) {
                this.messages.clear();
            }
            this.messages.addAll(messages);
            // A full refresh is used because the list may have been cleared and refilled in one
            // step.
            messageAdapter.notifyDataSetChanged();
            if (isEnter) {
                // Plays the entrance before the welcome lines are added, so entering with history
                // shows the effect once here. loadMessageHistory covers the empty-history case
                // itself.
                updateRoomUserInfo();
            }
            recyclerView.scrollToPosition(this.messages.size() - 1);
            sendWelcomeMessages(isEnter);
        } else {
            // An empty or null list changes nothing and goes straight to the welcome lines, which
            // also do nothing when isEnter is false.
            sendWelcomeMessages(isEnter);
        }
    }

    public void sendWelcomeMessages(boolean isEnter) {
        // Does nothing unless entering a room that has info loaded.
        if (isEnter) {
            ChatRoomInfoDomain infoDomain = roomPresenter.getRoomInfo();
            if (infoDomain != null) {
                String welcomeMsg = "";
                // Uses the room's custom welcome text when set, otherwise the tip resource
                // formatted with the room title.
                if (TextUtils.isEmpty(infoDomain.getWelcomeMsg())) {
                    welcomeMsg = String.format(activity.getString(R.string.join_room_welcome_tip), infoDomain.getRoomTitle());
                } else {
                    welcomeMsg = infoDomain.getWelcomeMsg();
                }
                sendSystemText(welcomeMsg, 3);
                // App mode 2 reads the second fun-gift text field and every other mode reads the
                // first; an empty value adds nothing.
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
                    // The last argument 2 becomes the "flag" key and 0 becomes
                    // "recharge_svip_level". Since the early return in sendVipNobleMessage needs
                    // 1, this line is always added.
                    sendVipNobleMessage("", "", 0L, "", 0, 2);
                }

                // Fetched asynchronously, so the poster line can land after messages that arrive
                // in the meantime; a missing poster or an id of 0 adds nothing.
                PosterServiceImpl.getInstance().getPosterByCrId(infoDomain.getCrId(), new ResultCallback<PosterDetailBean>() {
                    @Override
                    public void onSuccess(PosterDetailBean data) {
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


    public List<ChatRoomMicPhoneDomain> getGiftUsers() {
        GroupKRoomPresenter presenter = roomPresenter;
        // Returns null when no room presenter is set, so callers must allow for a null list.
        return presenter == null ? null : presenter.getGiftUsers();
    }

    public void sendMagicBoxGift(GiftBannerBean giftBannerBean) {
        // Local type 100026 entry carrying the banner bean as a fastjson string. In message mode 2
        // rooms, shouldDisplayType drops it.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 100026);
        objectMap.put("allRoomMagicBoxGiftBean", com.alibaba.fastjson.JSON.toJSONString(giftBannerBean));
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendMuteState(int type) {
        // Sent and echoed as type 49 with the muted value, without an anti-spam option.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();

        objectMap.put("type", 49);
        objectMap.put("muted", type);
        chatRoomMessage.setRemoteExtension(objectMap);
        sendRoomMessage(chatRoomMessage);
    }

    public void registerMessageObserver() {
        // Only removes imMessageObserver and clears the P2P chatting account; it registers
        // nothing.
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(imMessageObserver, false);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.P2P);
    }

    public boolean isRoomSessionMessage(ChatRoomMessage message) {
        return message.getSessionType() == SessionTypeEnum.ChatRoom
                && message.getSessionId() != null
                && message.getSessionId().equals("");
    }

    public void addIncomingMessages(List<ChatRoomMessage> messages) {
        // Converts with isPin false, so history-only and box-gift filtering apply. An empty result
        // leaves both views untouched.
        List<ChatRoomMsgDomain> msgList = toDomainList(messages, false);
        if (msgList.size() == 0) {
            return;
        }

        int mainAdded = 0;
        int pinnedAdded = 0;
        // Each message goes to exactly one list, chosen by isSpecialBroadcast, and the counts
        // drive the range notifications below.
        for (ChatRoomMsgDomain msg : msgList) {
            if (isSpecialBroadcast(msg)) {
                chatMessages.add(msg);
                pinnedAdded++;
            } else {
                this.messages.add(msg);
                mainAdded++;
            }
        }

        // Keep the main list bounded: drop the oldest 150 entries once it passes 300
        int messageCount = this.messages.size();
        if (mainAdded > 0) {
            // Notifies the inserted tail before trimming. With 290 entries and 15 new main
            // messages, the list reaches 305 and positions 290 to 304 are inserted.
            messageAdapter.notifyItemRangeInserted(messageCount - mainAdded, mainAdded);
        }
        // Trims after inserting, unlike addIncomingMessage. In the example, 305 becomes 155 after
        // removing 150, and the view always jumps to the end after a trim.
        if (messageCount > 300) {
            for (int i = 0; i < 150; i++) {
                this.messages.remove(0);
            }
            messageAdapter.notifyItemRangeRemoved(0, 150);
            recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        } else {
            // Without a trim, the view follows only if already within 200 px of the bottom, so a
            // user reading older lines is not pulled down.
            if (isScrolledToBottom(recyclerView)) {
                recyclerView.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
            }
        }

        if (pinnedAdded > 0) {
            // Pinned entries are appended at the tail with the same follow-only-when-near-bottom
            // rule.
            pinnedAdapter.notifyItemRangeInserted(chatMessages.size() - pinnedAdded, pinnedAdded);
            if (isScrolledToBottom(pinnedRecyclerView)) {
                pinnedRecyclerView.smoothScrollToPosition(pinnedAdapter.getItemCount() - 1);
            }
        }
    }


    public void sendImageExpression(String imgurl, String expressionName, String result) {
        // Type 11 image expression, sent and echoed, with toSsId set to the sender's own ssId.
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
        // Type 17 expression that adds a static URL to the image-expression fields, sent and
        // echoed.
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

        // Returns when onLineCount, as a string, equals the cached room id; 123 against a cached
        // "123" adds nothing.
        if (String.valueOf(onLineCount).equals(Sheng.getRoomTempCache().getRoomId())) {
            return;
        }

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        // Local type 28 entry with the box image and text; message mode 2 rooms drop it through
        // shouldDisplayType.
        objectMap.put("type", 28);
        objectMap.put("boxUrl", boxUrl);
        objectMap.put("boxText", boxName);

        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        // Only added locally, so the anti-spam option set above never leaves the device.
        addIncomingMessage(chatRoomMessage, true);
    }

    public boolean shouldDisplayType(int type) {
        // Returns true for the types to drop, and every caller skips the message when it does. It
        // needs room info with message mode 2 and a type among the listed banners, box and
        // magic-box types. Type 28 in a mode 2 room gives true; in any other mode, false.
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
        // Local type 15 VIP broadcast. The text goes in as message content; the vest remark goes
        // under its own key, separate from the base vestRemark.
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
        // Writes type 10050 into the extension taken from msg, not a fresh base map, so room
        // identity fields come only from what msg carried. A missing extension becomes a map
        // holding just the type.
        Map<String, Object> objectMap = msg.getRemoteExtension();
        if (objectMap == null)
            objectMap = new HashMap<>();
        objectMap.put("type", 10050);
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendGiftMessage(ChatRoomMsgDomain msg, boolean isAllSend) {
        // Full type 8 gift line from a parsed domain. For an all-send by a family member, the
        // family title and cover replace the sender fields.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg.getMsg());
        Map<String, Object> objectMap = buildRoomExtensions();
        UserDomain user = Sheng.getInstance().getCurrentUser();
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
        // An empty or null receiver avatar is sent as "" so the key is always present.
        objectMap.put("toUserPrifileUrl", StringUtils2.isNotEmpty(msg.getToAvator()) ? msg.getToAvator() : "");
        objectMap.put("isLuckMax", msg.getIsLuckMax());
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, msg.getMsg());
        sendRoomMessage(chatRoomMessage);
    }

    public void sendFace(long id) {
        // Type 29 face with faceId, toSsId set to the sender, sent and echoed.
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
        // Local type 100011 banner with avatar and coin; the type is one of isSpecialBroadcast's
        // pinned types.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 100011);
        objectMap.put("userPrifileUrl", giftBannerBean.getAvatar());
        objectMap.put("coin", giftBannerBean.getCoin());
        chatRoomMessage.setRemoteExtension(objectMap);
        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendRoomInvite(String crId) {
        // Type 48 invitation carrying the target crId as given, sent and echoed.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 48);
        objectMap.put("crId", crId);
        chatRoomMessage.setRemoteExtension(objectMap);
        setAntiSpamOption(chatRoomMessage, false, 1, "");
        sendRoomMessage(chatRoomMessage);
    }

    public void sendVideo(String videoUrl) {
        // Sent without a local echo. Receivers treat a type 54 text as a room title update with
        // videoUrl rather than a chat line.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> objectMap = buildRoomExtensions();
        objectMap.put("type", 54);
        objectMap.put("videoUrl", videoUrl);
        chatRoomMessage.setRemoteExtension(objectMap);
        sendRoomMessage2(chatRoomMessage);
    }

    public void sendExpression(String id, String result) {
        // Type 14 expression with name and result, sent and echoed.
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
        // Cancels every pending uiHandler task, such as the delayed PK reload or a waiting
        // RemoveTask, before unregistering the receivers.
        uiHandler.removeCallbacksAndMessages(null);
        resetMessages();
    }

    public void reserveSendSlot(int priority, String identifier,
                                int displayTime, String targetUserId, String callerInfo) {
    }

    public void insertMessage(ChatRoomMsgDomain message) {
        // Sends the domain as a non-family type 44 gift through sendGiftMessage2.
        sendGiftMessage2(message, false);
    }

    /**
     * With isEnter set, the room is entered fresh: a tip is shown and enterChatRoom is called. Otherwise
     * the cached enter result is replayed to roomPresenter and debugLogging is switched on.
     */
    public void enterRoom(String mode, boolean isEnter) {
        String chatRoomId = mode;
        // roomId is set before anything else, so the entry tip and every later message address the
        // new room and isInCurrentRoom accepts its traffic.
        this.roomId = chatRoomId;
        ChatRoomInfoDomain roomInfo = this.roomPresenter.getRoomInfo();
        if (isEnter) {
            // The entry tip is a local system line with extra 2, shown before the enter request is
            // made.
            sendSystemText(activity.getString(R.string.kroom_tip), 2);

            if (roomInfo != null) {
                // Only rooms of type 0 play the user's own entrance here.
                if (roomInfo.getType() == 0)
                    updateRoomUserInfo();

            }
            enterChatRoom(chatRoomId);
        } else {
            debugLogging = true;
            // Replays the result cached by the last successful enterChatRoom instead of entering
            // again.
            EnterChatRoomResultData data = Sheng.getRoomTempCache().getYunxinRoomInfo();

            roomPresenter.onEnterRoomResult(data);

        }

        // Welcome lines are limited to type 0 rooms, and with isEnter false sendWelcomeMessages
        // does nothing, so only a fresh entry adds them.
        if (roomInfo != null && roomInfo.getType() == 0) {
            sendWelcomeMessages(isEnter);
        }
    }

    public void addMessage(ChatRoomMsgDomain message) {
        // Same 300/150 trim as addIncomingMessage, but with no type filtering; the entry always
        // goes to the main list and the view always scrolls to it.
        if (messages.size() > 300) {
            for (int j = 0; j < 150; j++) {
                messages.remove(0);
            }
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

    public void removeFilteredMessages() {
        // Removes through the iterator because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<ChatRoomMsgDomain> iterator = messages.iterator();

        while (iterator.hasNext()) {
            // Removes every entry for which isDisplayable is true, keeping only type 3 entries
            // whose extra is 0 or 1. [type 0, type 3 extra 1, type 3 extra 2] keeps just the
            // middle entry.
            if (isDisplayable(iterator.next())) {
                iterator.remove();
            }
        }

        // Removals are scattered, so a full refresh replaces per-index notifications.
        messageAdapter.notifyDataSetChanged();
    }

    public boolean isInCurrentRoom(ChatRoomMessage message) {
        // Matches only chat-room session messages whose session id equals roomId; a null session
        // id never matches.
        return message.getSessionType() == SessionTypeEnum.ChatRoom && message.getSessionId() != null && message.getSessionId().equals(roomId);
    }

    public void loadMessageHistory() {
        MsgTypeEnum[] messageTypes = new MsgTypeEnum[]{MsgTypeEnum.text, MsgTypeEnum.audio};
        long timestamp = System.currentTimeMillis();
        // Pulls up to 15 text and audio messages older than now from the server for this room.
        NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(roomId, timestamp, 15, QueryDirectionEnum.QUERY_OLD, messageTypes).setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> messageList, Throwable e) {
                if (messageList != null) {
                    List<ChatRoomMessage> mutedMsgs = new ArrayList<>();
                    ChatRoomInfoDomain roomInfo = roomPresenter.getRoomInfo();
                    // A muted room keeps no history at all. Otherwise, when muteDate is non-zero,
                    // messages at or before it are skipped: muteDate 1000 drops a message at 900
                    // and keeps one at 1100.
                    if (roomInfo == null || !roomInfo.isMuted()) {
                        for (ChatRoomMessage message : messageList) {
                            if (roomInfo != null && roomInfo.getMuteDate() != 0L && roomInfo.getMuteDate() >= message.getTime()) {
                            } else {
                                MsgTypeEnum type = message.getMsgType();
                                // Rechecks the room id and type, since both decide what may reach
                                // the list.
                                if (isInCurrentRoom(message) && (type == MsgTypeEnum.text || type == MsgTypeEnum.audio)) {
                                    mutedMsgs.add(message);
                                }
                            }
                        }
                    }
                    // The order is reversed before conversion; refreshMessages then appends and
                    // scrolls to the last entry, so whatever ends up last after reversal sits at
                    // the bottom.
                    Collections.reverse(mutedMsgs);
                    List<ChatRoomMsgDomain> messageList2 = toDomainList(mutedMsgs, true);

                    // Keeps at most the first 15 converted entries.
                    if (messageList2.size() > 15) {
                        messageList2 = messageList2.subList(0, 15);
                    }

                    // Appends history as an entry and plays the entrance when the list is
                    // non-empty. For an empty list, refreshMessages only adds welcome lines, so
                    // the entrance is played right after instead.
                    refreshMessages(messageList2, true);
                    if (messageList2 == null || messageList2.size() == 0) {
                        updateRoomUserInfo();
                    }
                } else {
                    // A null result still adds the welcome lines and plays the entrance, so
                    // entering never ends up silent.
                    sendWelcomeMessages(true);
                    updateRoomUserInfo();
                }

            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
            }

            @Override
            public void onFailed(int code) {
                super.onFailed(code);
            }
        });
    }

    public void enableMessaging() {
        // Registers every receiver; it should follow bindViews and enterRoom so incoming traffic
        // has views and a room id to match.
        registerObservers(true);
    }

    public void sendTypedTextMessage(String text, int extra, long crId) {
        // Local type 3 line like sendSystemText, with a crId attached.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        Map<String, Object> map = buildRoomExtensions();
        map.put("type", 3);
        map.put("extra", extra);
        map.put("crId", crId);
        message.setRemoteExtension(map);
        addIncomingMessage(message, true);
    }

    public void sendImageIfLegal(String imageUrl) {
        // Asks the server through setRoomImage first. A result of 1 sends the type 38 image
        // message; any other result, or an error, shows a toast instead.
        ChatRoomServiceImpl.getInstance().setRoomImage(imageUrl, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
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
        // The family title and cover replace the sender fields only when isSend is set and the
        // user has a positive familyId.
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
        map.put("toUserPrifileUrl", StringUtils2.isNotEmpty(toUserAvatarUrl) ? toUserAvatarUrl : "");

        map.put("boxRewardUrl", boxRewardUrl);
        map.put("boxRewardCount", boxRewardCount);

        chatRoomMessage.setRemoteExtension(map);
        setAntiSpamOption(chatRoomMessage, false, 1, msg);

        sendRoomMessage(chatRoomMessage);
    }

    public void sendEggRewardBanner(EggBannerMsgDomain eggBannerDomain) {
        // Fills the banner resource with the nickname, gift name plus " X" and count, and the
        // price; "Rose", 3 and 100 give the gift part "Rose X3" and price "100".
        String bannerText = String.format(MyUtils.getStringResource(R.string.egg_big_reward_banner),
                eggBannerDomain.getNickName(), eggBannerDomain.getGiftName()
                        + " X" + eggBannerDomain.getGiftNum(),
                "" + eggBannerDomain.getGiftPrice());

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, bannerText);

        Map<String, Object> extension = buildRoomExtensions();
        // Local type 100004 banner with winningType 0. It is dropped when banners are disabled or
        // in message mode 2, and pinned otherwise.
        extension.put("type", 100004);
        extension.put("userPrifileUrl", eggBannerDomain.getProfilePath());
        extension.put("nickName", eggBannerDomain.getNickName());
        extension.put("ssId", eggBannerDomain.getSsId());
        // giftIcon holds the profile path.
        extension.put("giftIcon", eggBannerDomain.getProfilePath());
        extension.put("winningType", 0);
        message.setRemoteExtension(extension);
        addIncomingMessage(message, true);
    }

    public void sendLuckBoxRewardBanner(EggBannerMsgDomain eggBannerDomain) {
        // Same as the egg banner except the text has no nickname and winningType is 6.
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
        // Only the meeting show type with recharge_svip_level 1 returns early.
        if (recharge_svip_level == 1 && "meeting".equals(roomPresenter.getShowType()))
            return;
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
        // Starts from an empty map instead of buildRoomExtensions, so no guard, admin or base
        // fields are attached.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ssId", ssId);
        map.put("vipIcoUrl", vipIco);
        if (StringUtils2.isNotEmpty(newNobleIco)) {
            map.put("newnobleicoUrl", newNobleIco);
        }
        // Stores recharge_svip_level under "flag" and commonMessage under "recharge_svip_level".
        map.put("flag", recharge_svip_level);
        map.put("recharge_svip_level", commonMessage);
        map.put("type", 2);
        chatRoomMessage.setRemoteExtension(map);

        addIncomingMessage(chatRoomMessage, true);
    }

    public void sendPosterMessage(PosterDetailBean picUrl) {
        // Local type 100002 entry carrying the poster bean as a fastjson string.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 100002);
        extension.put("posterJson", JSON.toJSONString(picUrl));
        message.setRemoteExtension(extension);
        addIncomingMessage(message, true);
    }

    public void sendAllRoomGiftBanner(GiftBannerBean bannerBean) {
        // Local type 37 whole-room gift banner carrying the bean as fastjson; it is dropped in
        // message mode 2 rooms.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 37);
        extension.put("allRoomGiftBean", JSON.toJSONString(bannerBean));
        message.setRemoteExtension(extension);
        addIncomingMessage(message, true);
    }

    public List<ChatRoomMsgDomain> toDomainList(List<ChatRoomMessage> messageList, boolean isPin) {
        // Conversion shared by history (isPin true) and incoming batches (isPin false). Messages
        // are dropped first by raw extension type, then by the isVisibleType whitelist on the
        // parsed result. Without isPin, gift types 8 and 43 that carry a boxUrl are dropped as
        // well.
        List<ChatRoomMsgDomain> msgLt = new ArrayList<>();
        for (ChatRoomMessage imMessage : messageList) {
            if (imMessage != null) {
                Map<?, ?> extension = imMessage.getRemoteExtension();
                if (extension != null) {
                    // 提取消息类型
                    int type = extension.get("type") instanceof Integer ? (Integer) extension.get("type") : 0;

                    // Banner types are dropped while banners are disabled, and message mode 2
                    // types are dropped by shouldDisplayType.
                    if (isBannerType(type)) {
                        if (!BadgeCacheUtils.isBannerEnabled()) {
                            continue;
                        }
                    }
                    if (shouldDisplayType(type)) {
                        continue;
                    }
                }
            }

            // 解析消息为领域对象
            ChatRoomMsgDomain messageDomain = roomPresenter.parseMessage(imMessage, isPin);

            // 验证消息是否可见
            if (isVisibleType(messageDomain)) {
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
        // Type 16 commodity message, sent and echoed. carName goes to previewUrl and duration is
        // stored as a string, so 7 becomes "7".
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 16);
        extension.put("commodityName", commodityName);
        extension.put("previewUrl", carName);
        extension.put("days", duration + "");
        extension.put("toName", targetNickname);
        extension.put("toSsId", targetSsId);
        message.setRemoteExtension(extension);
        sendRoomMessage(message);
    }

    public void sendDiceResult(String diceImageUrl, List<String> results) {
        // Type 50 dice result with the result list; the ROLL_DICE handler calls it only for the
        // current user's own roll.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 50); // Dice result message type
        extension.put("imgurl", diceImageUrl);
        extension.put("result", results);
        extension.put("expressionName", "dice");
        extension.put("toSsId", Sheng.getInstance().getCurrentUser().getSsId());
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public void sendExpressionMessage(String expressionName, String result, String val) {
        // Type 18 expression carrying a static URL in val, sent and echoed.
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
        // The caller picks the message type; freeMicrophone carries statusValue.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", messageType);
        extension.put("freeMicrophone", statusValue);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public void sendRedPacketBest(int giftType, int giftId, String targetNickname, int giftCount) {
        // Local type 100047 line. Despite the parameter names, giftType goes to crId and giftId
        // goes to hbId, matching the ROOM_HBRAINOVER handler's arguments.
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
        // Type 100017 mute notice, sent and echoed. ssId fills fromMuteNickname and muteDuration
        // fills toMuteNickname.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
        Map<String, Object> extension = buildRoomExtensions();
        extension.put("type", 100017); // Mute notice message type
        extension.put("fromMuteNickname", ssId);
        extension.put("toMuteNickname", muteDuration);
        extension.put("muteType", newMode);
        message.setRemoteExtension(extension);
        setAntiSpamOption(message, false, 1, "");
        sendRoomMessage(message);
    }

    public static boolean isBannerType(int type) {
        // The four banner types that the banner switch hides.
        return 100004 == type || 10002 == type || 10003 == type || 100005 == type;
    }

    public void sendRoomMessage2(ChatRoomMessage message) {
        // Sends with resend false. The callbacks only read TAG, so success and failure are not
        // reported anywhere.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                String tag = TAG;
            }

            @Override
            public void onFailed(int code) {
                String tag = TAG;
            }

            @Override
            public void onException(Throwable throwable) {
                String tag = TAG;
            }
        });
    }
    private GroupRoomMsgAdapter msgAdapter;

    /**
     * 观察NIM系统发过来的消息
     */
    public class MsgObserve implements Observer<List<ChatRoomMessage>> {

        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }

            // Holds only plain text messages for addIncomingMessages; custom messages never go
            // into it.
            List<ChatRoomMessage> addList = new ArrayList<>(messages.size());

            boolean needScrollToBottom = false;

            for (ChatRoomMessage message : messages) {
                if (isInCurrentRoom(message)) {
                    // Connected and Disconnected attachments skip the notification block but still
                    // reach the type dispatch below.
                    if (!(message != null && message.getAttachment() != null && message.getAttachment() instanceof ConnectedAttachment)
                            && !(message != null && message.getAttachment() != null && message.getAttachment() instanceof DisConnectedAttachment)) {
                        if (message != null && message.getAttachment() != null
                                && message.getAttachment() instanceof SpeakInfoAttachment) {

                            SpeakInfoAttachment attachment = (SpeakInfoAttachment) message.getAttachment();
                            String info = attachment.getInfo();
                            // SpeakInfo text goes to roomPresenter, and the message then falls
                            // through to the type dispatch.
                            roomPresenter.onTextEventEmpty(info);
                        } else if (message != null && message.getAttachment() != null && message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                            final ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                            if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberIn) {
                                String userStr = attachment.getOperator();

                                long userId = -1;
                                // Drops the first two characters and parses the rest, so "vc1234"
                                // gives 1234. Shorter or non-numeric operators stay at -1.
                                if (!TextUtils.isEmpty(userStr) && userStr.length() > 2) {
                                    try {
                                        userId = Long.parseLong(userStr.substring(2));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The label on the try lets break ownJoin leave the block for the
                                // user's own join. That skips handleCarEnter, but the online count
                                // refresh and pending-task cancel below still run.
                                ownJoin:
                                try {
                                    Map<String, Object> extension = attachment.getExtension();
                                    // Read here but unboxed only when compared further down; if
                                    // vipIsValid is missing, that throws and the catch plays a
                                    // plain entrance.
                                    Object isValid = extension.get("vipIsValid");
                                    String icoUrl = (String) extension.get("vipIcoUrl");
                                    String icoUrl2 = extension.get("vipIcoUrl2") != null ? (String) extension.get("vipIcoUrl2") : "";
                                    String profile = extension.get("profilePath") != null ? (String) extension.get("profilePath") : "";
                                    String vestRemark = extension.get("vestRemark") != null ? (String) extension.get("vestRemark") : "";
                                    String hyRemark = extension.get("hyRemark") != null ? (String) extension.get("hyRemark") : "";
                                    String commodityName = (String) extension.get("commodityName");

                                    String dynamicUrl;
                                    CarEnterModel carEnterModel = null;
                                    Object dynamicUrlObject = extension.get("dynamicUrl");
                                    if (dynamicUrlObject != null) {
                                        dynamicUrl = (String) dynamicUrlObject;
                                        // The CarEnterModel is built only for .svga effects, and
                                        // each key is copied only if it has the expected type, so
                                        // a wrong type leaves that setter uncalled.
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
                                    // vip and sVip default to 0 when absent, but a Long value
                                    // would throw and fall to the plain-entrance catch.
                                    int vip = extension.get("vip") != null ? (Integer) extension.get("vip") : 0;
                                    int sVip = extension.get("sVip") != null ? (Integer) extension.get("sVip") : 0;

                                    // The user's own entrance is played by updateRoomUserInfo
                                    // instead.
                                    if (userId == Sheng.getInstance().getCurrentUser().getSsId()) {
                                        break ownJoin;
                                    }

                                    UserDomain user = new UserDomain();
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
                                    String nobleHeadBorder = (String) extension.get("nobleHeadBorder");
                                    user.setNobleHeadBorder(nobleHeadBorder == null ? "" : nobleHeadBorder);
                                    String headdressUrl = (String) extension.get("headdressUrl");
                                    user.setHeaddressUrl(headdressUrl == null ? "" : headdressUrl);

                                    if ((Integer) isValid == 1) {
                                        // When valid with no secondary icon, the main icon is used
                                        // with "nn.png" replaced by "zz.png", so "a/nn.png"
                                        // becomes "a/zz.png".
                                        if (TextUtils.isEmpty(icoUrl2) && !TextUtils.isEmpty(icoUrl)) {
                                            roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), icoUrl.replace("nn.png", "zz.png"), true, vestRemark, hyRemark, profile, commodityName, dynamicUrl, voiceUrl, vipEffectBgUrl, vip, user, carEnterModel, sVip);
                                        } else {
                                            roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), icoUrl2, true, vestRemark, hyRemark, profile, commodityName, dynamicUrl, voiceUrl, vipEffectBgUrl, vip, user, carEnterModel, sVip);
                                        }
                                    } else {
                                        roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), "", true, vestRemark, hyRemark, profile, commodityName, dynamicUrl, voiceUrl, vipEffectBgUrl, vip, user, carEnterModel, sVip);
                                    }
                                } catch (Exception e) {
                                    // 扩展信息解析失败时按无特效入场处理
                                    roomPresenter.handleCarEnter(userId, attachment.getOperatorNick(), "", true, "", "", "", "", "", "", "", 0, null, null, 0);
                                }

                                //刷新房间显示人数
                                roomPresenter.refreshOnlineCount2();
                                // A member's arrival cancels a pending RemoveTask keyed by that
                                // member's first target id and drops it from the map.
                                String uuid = attachment.getTargets().get(0);
                                if (pendingRemovals.containsKey(attachment.getTargets().get(0))) {
                                    RemoveTask iii = (RemoveTask) pendingRemovals.get(uuid);
                                    uiHandler.removeCallbacks(iii);
                                    pendingRemovals.remove(uuid);
                                }
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberExit) {
                                //刷新房间显示人数
                                roomPresenter.refreshOnlineCount2();
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                                // Reloads room info. If the new admin is the current user, a
                                // notice is added and continue ends this message's handling;
                                // otherwise it falls through to the type dispatch.
                                roomPresenter.loadRoomInfo(false);

                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.appointed_administrator), 0);
                                    continue;
                                }
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                                // Reloads room info, adds a notice only when the removed admin is
                                // the current user, and always ends this message's handling.
                                roomPresenter.loadRoomInfo(false);

                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.dismissed_administrator), 0);
                                }
                                continue;
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberMuteAdd) {
                                // Mute and unmute notices appear only when the current user is the
                                // first target, and the message is then dropped either way.
                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.banned_voice), 0);
                                }
                                continue;
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberMuteRemove) {
                                if (attachment.getTargets().get(0).equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                    sendSystemText(activity.getString(R.string.relieve_banned_voice), 0);
                                }
                                continue;
                            } else if (attachment != null && attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                                // When the first target's nickname equals the operator's, the
                                // member left on their own: seats are reloaded with no notice.
                                // Otherwise a kick line is added.
                                if (TextUtils.equals(attachment.getTargetNicks().get(0), attachment.getOperatorNick())) {
                                    //主动退出
                                    roomPresenter.joinMicByShowType();
                                    continue;
                                }
                                sendSystemText(attachment.getTargetNicks().get(0) + activity.getString(R.string.kick_room_msg), 0);
                                continue;
                            }
                        }
                    }

                    // Notification messages that were not skipped above also reach this dispatch. So
                    // do Connected, Disconnected and SpeakInfo messages.
                    MsgTypeEnum msgType = message.getMsgType();
                    // Text messages with extension type 54 update the room title from videoUrl and
                    // are not listed; all other text goes to addList.
                    if (msgType == MsgTypeEnum.text) {
                        try {
                            Map<String, Object> remoteExtension = message.getRemoteExtension();
                            // The first clause adds nothing once the later checks hold, so this
                            // amounts to extension present and type 54. A missing or non-Integer
                            // type throws, is caught below, and the message is still added.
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
                                continue;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        addList.add(message);
                        // Any listed text message in the batch turns on the final
                        // addIncomingMessages call.
                        needScrollToBottom = true;
                    } else if (msgType == MsgTypeEnum.custom) {
                        message.getContent();

                        Map<String, Object> remoteExtension = message.getRemoteExtension();

                        if (remoteExtension != null) {
                            try {
                                // A missing typeFlag throws on unboxing and the catch at the end
                                // silently drops the message.
                                int typeFlag = (int) remoteExtension.get("typeFlag");
                                // In message mode 2 rooms, whole-room gift, lucky wheel and ludo
                                // world messages are ignored before any branch runs.
                                if (isBroadcastControlType(typeFlag)) {
                                    continue;
                                }
                                if (MsgTextDomian.ControlMsgType.GIFT_ALL_NO.getValue() == typeFlag) {
                                    // Both flags pass the raw extension to roomPresenter wrapped
                                    // in a MsgTextDomian.
                                    roomPresenter.handleControlMessage(new MsgTextDomian(typeFlag, remoteExtension));
                                } else if (MsgTextDomian.ControlMsgType.SEVEN_GAME_BANNER.getValue() == typeFlag) {
                                    roomPresenter.handleControlMessage(new MsgTextDomian(typeFlag, remoteExtension));
                                } else if (MsgTextDomian.ControlMsgType.CHAT_BROADCAST.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String vipIcoUrl2 = (String) remoteExtension.get("vipIcoUrl2");
                                    String vestRemark = (String) remoteExtension.get("vestRemark");
                                    String broadcastContent = (String) remoteExtension.get("content");
                                    // Positional constructor: the nickname, secondary VIP icon,
                                    // vest remark and broadcast content go into their slots and
                                    // the rest stay empty.
                                    roomPresenter.handleControlMessage(new MsgTextDomian(0L, 0, "", typeFlag, 0L, "", nickName, "", "", 0, vipIcoUrl2, vestRemark, broadcastContent));
                                } else if (MsgTextDomian.ControlMsgType.TIRE_CHANGE.getValue() == typeFlag) {
                                    String ssId = (String) remoteExtension.get("ssId");
                                    String headdressUrl = (String) remoteExtension.get("headdressUrl");
                                    String tag = TAG;
                                    new StringBuilder().append("onEvent: ").append(Long.parseLong(ssId));
                                    // ssId arrives as a string and is parsed here; a non-numeric
                                    // value throws and drops the message.
                                    roomPresenter.updateHeaddress(Long.parseLong(ssId), headdressUrl);
                                } else if (MsgTextDomian.ControlMsgType.ROOM_BOX_NOTIFICATE.getValue() == typeFlag) {

                                    String boxUrl = (String) remoteExtension.get("boxUrl");
                                    String boxText = (String) remoteExtension.get("boxText");

                                    // crId must be an Integer here; boxText is the text and boxUrl
                                    // goes in the icon slot.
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
                                    Integer gameId = 0;
                                    if (remoteExtension.get("gameId") != null) {
                                        gameId = (Integer) remoteExtension.get("gameId");
                                    }
                                    // gameId defaults to 0 when absent; gameType has no default
                                    // and must be present.
                                    roomPresenter.getkRoomView().onRoomEvent(gameType, gameId.intValue());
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
                                    String joinText = (String) remoteExtension.get("joinTest");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setNickname(nickName);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setContent(joinText);
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setCrId(crId);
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
                                    // Red packet notices hand the raw extension to roomPresenter.
                                    roomPresenter.onRedPacketReceived(remoteExtension);
                                } else if (MsgTextDomian.ControlMsgType.AUTO_ROULETTE_RESULT.getValue() == typeFlag) {
                                    List<Integer> ssIds = (List<Integer>) remoteExtension.get("ssIds");
                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    List<Long> ssIdList = new ArrayList<>();
                                    // Widens each Integer ssId to Long, so [5, 7] becomes [5L,
                                    // 7L].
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
                                    String rocketIcon = remoteExtension.get("rocketIcon") != null ? (String) remoteExtension.get("rocketIcon") : "";
                                    // A missing rocketIcon is passed as an empty string.
                                    roomPresenter.getkRoomView().onRoomTitleChanged(rocketIcon);
                                } else if (MsgTextDomian.ControlMsgType.OPEN_VIP.getValue() == typeFlag) {

                                    //房间内的有人开通vip了
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String roomTitle = (String) remoteExtension.get("roomTitle");
                                    String nobleName = (String) remoteExtension.get("nobleName");
                                    Integer nobleId = (Integer) remoteExtension.get("nobleId");
                                    String nobleIconUrl = (String) remoteExtension.get("nobleIconUrl");

                                    String profilePath = (String) remoteExtension.get("profilePath");

                                    OpenVipMessageBean bean = new OpenVipMessageBean();
                                    bean.setRoomTitle(roomTitle);
                                    bean.setNickName(nickName);
                                    bean.setNobleName(nobleName);
                                    bean.setNobleId(nobleId);
                                    bean.setNobleIconUrl(nobleIconUrl);

                                    bean.setProfilePath(profilePath);
                                    // VIP openings are queued on roomPresenter rather than added
                                    // to the chat list.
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
                                    // A slot win becomes a local type 10002 banner whose text is
                                    // the coin amount, for example "500".
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "" + coin);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 10002);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.NEWBLINDBOX.getValue() == typeFlag) {

                                    // Each field is read in its own try so one bad value keeps its
                                    // default without losing the rest. With the defaults, hostSsid
                                    // 0 and system -1, sendBlindBoxWinMessages sends nothing.
                                    long hostSsid = 0L;
                                    try {
                                        hostSsid = Long.parseLong(remoteExtension.get("ssId").toString());
                                    } catch (Exception e) {
                                        String tag = TAG;
                                        e.getMessage();
                                    }

                                    List models = new ArrayList<>();
                                    try {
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
                                    // models becomes the gift list and nicknames the recipient
                                    // list, boxName is used as the sender label, system is the
                                    // send type and isAll is the all-mic flag.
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
                                    // A greedy-game win becomes a local type 10003 banner with the
                                    // coin amount as text.
                                    extension.put("type", 10003);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.FRUIT_GAME_WINNER.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer showType = (Integer) remoteExtension.get("type");
                                    Integer coin = (Integer) remoteExtension.get("coin");
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
                                    Map<String, Object> extension = buildRoomExtensions();
                                    // The incoming "type" value is kept as show_type, and the
                                    // local entry is type 10009.
                                    extension.put("type", 10009);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("show_type", showType);
                                    extension.put("coin", coin);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.JOIN_ROOM_MEMBER.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("applyNickname");
                                    String profilePath = (String) remoteExtension.get("applyProfilePath");
                                    Integer ssId = (Integer) remoteExtension.get("applySsId");
                                    String userName = (String) remoteExtension.get("applyUsername");
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "");
                                    Map<String, Object> extension = buildRoomExtensions();
                                    // A member application becomes a local type 100003 entry built
                                    // from the apply-prefixed fields.
                                    extension.put("type", 100003);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    extension.put("userName", userName);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG.getValue() == typeFlag || MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag) {
                                    // type is 1 for the capsule machine and 2 for either egg
                                    // notice; it picks the text suffix and the notice callback.
                                    int type = 0;
                                    if (MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG.getValue() == typeFlag) {
                                        type = 1;
                                    } else if (MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY.getValue() == typeFlag || MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag) {
                                        type = 2;//砸金蛋
                                    } else if (MsgTextDomian.ControlMsgType.LUCKY_REWARD.getValue() == typeFlag) {
                                        type = 3;
                                    }

                                    String nickName = (String) remoteExtension.get("nickName");
                                    // Nicknames longer than 10 characters are truncated to 10
                                    // before use in the text and banner.
                                    if (StringUtils2.isNotEmpty(nickName) && nickName.length() > 10)
                                        nickName = StringUtils2.truncate(nickName, 10);

                                    String profilePath = (String) remoteExtension.get("profilePath");

                                    Integer ssId = (Integer) remoteExtension.get("ssId");
                                    int messType = 0;
                                    Object messTypeO = remoteExtension.get("messType");
                                    if (messTypeO instanceof Integer) {
                                        messType = (int) messTypeO;
                                    }
                                    // With badges disabled, messType becomes 0 so no top notice is
                                    // queued.
                                    if (!BadgeCacheUtils.isBadgeEnabled()) messType = 0;

                                    // The reward source depends on the flag: awardPrice for the
                                    // second egg notice, giftNum otherwise. A numeric string such
                                    // as "25" parses to 25, and any failure leaves 0.
                                    int giftNum = 0;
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

                                    int messFlag = 0;
                                    Object messFlagO = remoteExtension.get("messFlag");
                                    if (messFlagO instanceof Integer) {
                                        messFlag = (int) messFlagO;
                                    }
                                    // The second egg notice always uses the award-name text
                                    // (messFlag 3), whatever messFlag arrived.
                                    if (MsgTextDomian.ControlMsgType.SMASH_EGG_ALL_NOTIFY2.getValue() == typeFlag || MsgTextDomian.ControlMsgType.CAPSULE_TOY_MSG2.getValue() == typeFlag) {
                                        messFlag = 3;
                                    }

                                    MsgTextDomian msgTextDomian = new MsgTextDomian();
                                    msgTextDomian.setSsId(ssId);
                                    msgTextDomian.setTypeFlag(typeFlag);
                                    msgTextDomian.setGiftNum(giftNum);
                                    msgTextDomian.setProfileUrl(profilePath);
                                    msgTextDomian.setNickname(nickName);
                                    String text = "";
                                    // messFlag 1, 2 or 3 builds colored HTML text, and messType 1
                                    // also queues a top notice under a named queue. Any other
                                    // messFlag gives the plain coin text with no notice.
                                    if (messFlag == 1) {
                                        text = "<font color='#FFFFFF'>" + activity.getString(R.string.Congratulationsto) + "</font><font color='#F9F547'> " + nickName + " </font><font color='#FFFFFF'>" + activity.getString(R.string.forgetting) + "</font><font color='#F9F547'> " + giftNum + " </font>";
                                        if (type == 1) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.thecapsulemachine) + "</font>";
                                        } else if (type == 2) {
                                            text += "<font color='#FFFFFF'>" + activity.getString(R.string.smashegg_phone) + "</font>";
                                        }
                                        msgTextDomian.setContent(text);
                                        if (messType == 1) {
                                            final int finalType = type;
                                            // Sets the listener on each enqueue and then
                                            // dispatches the next queued notice, so notices show
                                            // one at a time.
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
                                                                        .showNiudanNotice((MsgTextDomian) data, finalType);
                                                        }

                                                    })
                                                    .dispatchNext("niudannotice");
                                        }
                                    } else if (messFlag == 3) {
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
                                                                        .showNiudanNotice((MsgTextDomian) data, finalType);
                                                        }

                                                    })
                                                    .dispatchNext("niudannotice");
                                        }
                                    } else {
                                        text = "<font color='#FFFFFF'>" + activity.getString(R.string.Congratulationsto) + "</font><font color='#F9F547'> " + nickName + " </font><font color='#FFFFFF'>" + activity.getString(R.string.won) + " </font><font color='#F9F547'> " + giftNum + " </font><font color='#FFFFFF'>coins.</font>";
                                    }

                                    // Every branch ends with a local type 100004 banner
                                    // (winningType 2) holding the same text.
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
                                    Map<String, Object> extension = buildRoomExtensions();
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
                                    // Each value is wrapped in a colored font tag before
                                    // formatting, so the banner's nickName field holds HTML, not
                                    // plain text.
                                    String nickName = "<font color = '#FFD27B'>" + remoteExtension.get("nickName") + "</font>";
                                    String giftName = "<font color = '#FFD27B'>" + remoteExtension.get("giftName") + "</font>";
                                    String giftNum = "<font color = '#FFD27B'>x" + remoteExtension.get("giftNum") + "</font>";
                                    String giftPrice = "<font color = '#FFD27B'>" + remoteExtension.get("giftPrice") + "</font>";
                                    Integer crId = (Integer) remoteExtension.get("crId");
                                    String msg = String.format(activity.getString(R.string.lucky_wheel_msg), nickName) + giftName + "(" + giftPrice + activity.getString(R.string.diamond) + ")" + giftNum;
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 100004);
                                    extension.put("userPrifileUrl", profilePath);
                                    extension.put("nickName", nickName);
                                    extension.put("ssId", ssId);
                                    extension.put("crId", crId);
                                    // Lucky wheel wins become type 100004 banners with winningType
                                    // 1; message mode 2 rooms never reach here because of
                                    // isBroadcastControlType.
                                    extension.put("winningType", 1);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);
                                } else if (MsgTextDomian.ControlMsgType.SMASH_EGG_MSG.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickname");
                                    String level = (String) remoteExtension.get("lev");
                                    // coin must arrive as a string and is inserted into a fixed
                                    // English line.
                                    String coin = (String) remoteExtension.get("coin");
                                    String profilePath = (String) remoteExtension.get("profilePath");
                                    Integer ssId = (Integer) remoteExtension.get("ssId");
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

                                    // A whole-room gift becomes a local type 8 line with giftId
                                    // -1, comboNum -1 and ssIds 0, using "X" plus the count as
                                    // text.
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
                                    Integer switchCharm = (Integer) remoteExtension.get("switchCharm");
                                    // Updates the cached charm switch only when room info exists,
                                    // then reloads seats regardless.
                                    if (switchCharm instanceof Integer && roomPresenter.getRoomInfo() != null) {
                                        roomPresenter.getRoomInfo().setSwitchCharm(switchCharm);
                                    }
                                    roomPresenter.joinMicByShowType();
                                } else if (MsgTextDomian.ControlMsgType.GIFT_ADD.getValue() == typeFlag) {
                                    // Each gift-list flag passes its own code to loadGiftList.
                                    roomPresenter.loadGiftList(35);
                                } else if (MsgTextDomian.ControlMsgType.GIFT_UPDATE.getValue() == typeFlag) {
                                    roomPresenter.loadGiftList(36);
                                } else if (MsgTextDomian.ControlMsgType.GIFT_BOTH.getValue() == typeFlag) {
                                    roomPresenter.loadGiftList(37);
                                } else if (MsgTextDomian.ControlMsgType.LUDO_START.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_ROLL_NOTICE.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_ROLL_RESULT.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_MOVE.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_JOIN.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_QUIT.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_GIVE_UP.getValue() == typeFlag
                                        || MsgTextDomian.ControlMsgType.LUDO_GAME_OVER.getValue() == typeFlag) {
                                    // Ludo events pass the whole message to the room view.
                                    roomPresenter.getkRoomView().handleLudoMessage(message);
                                } else if (MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE_WORLD.getValue() == typeFlag) {
                                    String nickName = (String) remoteExtension.get("nickName");
                                    // This local roomId shadows the field for the rest of the
                                    // block and holds the crId.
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
                                    int crId = (int) remoteExtension.get("crId");
                                    int id = (int) remoteExtension.get("hbId");
                                    int existCurrentRainHB = (int) remoteExtension.get("existCurrentRainHB");
                                    // The member info request is made only when existCurrentRainHB
                                    // is 0.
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
                                    // Both branches add the best-catcher line; the floating view
                                    // hides when flag is 2 or, otherwise, when onlineNum is 2.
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
                                    // Round-trips through fastjson to use its typed getters. Only
                                    // the current user's own roll is sent on as a dice result.
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    long ssId=jsonObject.getLong("ssId");
                                    if(ssId==Sheng.getInstance().getCurrentUser().getSsId()){
                                        List<String>siveList=JSON.parseArray(jsonObject.getJSONArray("sieves").toJSONString(),String.class);
                                        sendDiceResult(jsonObject.getString("url"),siveList);
                                    }
                                }
                                else if(MsgTextDomian.ControlMsgType.LOTTERY_END.getValue()==typeFlag){
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    LotteryRecordDomain record=new LotteryRecordDomain(4);
                                    // App mode 2 reads context2 and every other mode reads
                                    // context, the same split as the welcome fun-gift text.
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
                                    // Lottery records are queued as notices with the record kind
                                    // passed to the constructor.
                                    LotteryRecordDomain record=new LotteryRecordDomain(6);
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    record.setLotteryNum(jsonObject.getString("lotteryNum"));
                                    roomPresenter.enqueueNotice(record);
                                }

                                else if(MsgTextDomian.ControlMsgType.LOTTERY_WINNER_SCREEN.getValue()==typeFlag){
                                    JSONObject jsonObject= JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    String nicknalName=jsonObject.getString("nickname");
                                    // Truncates long nicknames to 10 characters before building
                                    // the winner text and local type 100004 banner (winningType
                                    // 3).
                                    if(StringUtils2.isNotEmpty(nicknalName)&& nicknalName.length()>10)nicknalName= StringUtils2.truncate(nicknalName,10);
                                    String  text="<font color='#FFFFFF'>"+activity.getString(R.string.Congratulationsto)+"</font><font color='#F9F547'> "+nicknalName+" </font><font color='#FFFFFF'>"+activity.getString(R.string.won)+" </font><font color='#F9F547'> " +jsonObject.getString("winCoin")+ " </font>";
                                    text=text+"<font color='#FFFFFF'>coins in lottery</font>";
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("type", 100004);
                                    extension.put("userPrifileUrl", jsonObject.getString("profilePath"));
                                    extension.put("nickName", nicknalName);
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
                                    // The lottery banner is queued as a top notice only when
                                    // badges are enabled, and no chat entry is added.
                                    if (BadgeCacheUtils.isBadgeEnabled()){
                                        RoomNoticeQueueUtil.Companion.getInstance()
                                                .enqueue("commonnotice", msgTextDomian)
                                                .setNoticeListener("commonnotice", new RoomSeatCallback() {
                                                    @Override
                                                    public void onResult(Object data) {
                                                        if (data instanceof MsgTextDomian)
                                                            roomPresenter.getkRoomView().getRoomUI()
                                                                    .showCommonBanner((MsgTextDomian) data, 1);
                                                    }

                                                })
                                                .dispatchNext("commonnotice");
                                    }
                                } else if(MsgTextDomian.ControlMsgType.PK_POWER_UPATE.getValue()== typeFlag){
                                    String json=JSON.toJSONString(remoteExtension);
                                    // fastjson serializes the map and Gson parses it into
                                    // PkUpdataDomain.
                                    PkUpdataDomain powerLevel=new Gson().fromJson(json,PkUpdataDomain.class);
                                    roomPresenter.updatePkDialog(powerLevel);
                                    // Debounce: while the dialog is visible, the first update
                                    // schedules loadPkInfo(false) 4000 ms later and later updates
                                    // only refresh the dialog. Updates at 0, 1 and 2 seconds give
                                    // one reload at 4 seconds.
                                    if(roomPresenter.isPkDialogVisible()&& !isClosed){
                                        isClosed=true;
                                        uiHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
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
                                    int crId=(int)remoteExtension.get("crId");
                                    // This branch reads the extension's "type", not typeFlag. Type
                                    // 2 with an info JSON string opens the avatar dialog for that
                                    // ssId.
                                    int type=(int)remoteExtension.get("type");
                                    roomPresenter.onMicStateChanged2(type);
                                    if(type==2){
                                        Object obj=remoteExtension.get("info");
                                        if(obj!=null){
                                            JSONObject json = JSON.parseObject((String) obj);
                                            int s=(int)json.get("ssId");
                                            String p=(String)json.get("profilePath");
                                            new ProfileAvatarDialog(activity, p,s).show();
                                        }

                                    }
                                }
                                else if(MsgTextDomian.ControlMsgType.PK_FINISH.getValue()== typeFlag){
                                    //PK结束
                                    roomPresenter.clearPkState();
                                    // PK state is cleared before the payload is parsed, so a parse
                                    // failure still leaves it cleared.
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

                                    if (winners!=null&&winners.size()>0){
                                        for (PkResultBean winnerRt : winners) {
                                            // Only the first winner entry matching the current
                                            // user adds a line: the no-coin text when coin is 0 or
                                            // less, otherwise the text with the amount.
                                            if (Sheng.getInstance().getCurrentUser().getSsId() == winnerRt.getSsId()) {
                                                String msg =winnerRt.getCoin()<=0?activity.getString(R.string.pk_winner_txt_noly_self) : String.format(activity.getString(R.string.pk_winner_txt_noly_self2), "" + winnerRt.getCoin());

                                                sendSystemText(msg, 3);
                                                break;
                                            }
                                        }
                                    }
                                    // The result dialog opens only when ping is 2.
                                    if(ping==2){
                                        new PkResultDialog(activity).showResults(winners,roomPresenter.roomInfoDomain.getCrId());
                                    }

                                }

                                else if(MsgTextDomian.ControlMsgType.PK_JOIN_OR_QUIT.getValue()== typeFlag){
                                    //有人加入或离开
                                    JSONObject jsonObject=JSON.parseObject(JSON.toJSONString(remoteExtension));
                                    int start=jsonObject.getIntValue("start");
                                    // With the dialog visible, it reloads and closes when start is
                                    // 2. With it hidden, start 0, 1 or 2 loads and shows it, and
                                    // other values do nothing.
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

                                    // Three award rows come from the numbered award and awardUrl
                                    // keys.
                                    List<AwardModel>awardModels=new ArrayList<>();
                                    awardModels.add(new AwardModel(jsonObject.getString("awardUrl"),jsonObject.getString("award")));
                                    awardModels.add(new AwardModel(jsonObject.getString("awardUrl2"),jsonObject.getString("award2")));
                                    awardModels.add(new AwardModel(jsonObject.getString("awardUrl3"),jsonObject.getString("award3")));

                                    long waitTime=jsonObject.getLongValue("waitTime");
                                    // When the inviting crId is this room's, the other side's
                                    // icon2 and showId2 are shown; otherwise icon and showId.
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
                                    // Types 1 and 2 take the first winner from winRtList, types 3
                                    // and 4 take showId and winIcon, and any other type leaves
                                    // both null.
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
                                    ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, "" + winCoin);
                                    Map<String, Object> extension = buildRoomExtensions();
                                    extension.put("nickName", nickName);
                                    extension.put("userPrifileUrl", icons);
                                    // PK wins become local type 100005 banners with the coin text;
                                    // message mode 2 rooms drop them.
                                    extension.put("type", 100005);
                                    extension.put("pkType", type);
                                    textMessage.setRemoteExtension(extension);
                                    addIncomingMessage(textMessage, true);

                                }
                                else if(MsgTextDomian.ControlMsgType.THREE_POKE_BANNER.getValue()== typeFlag){
                                    // With badges enabled, the banner joins roomPresenter's text
                                    // queue and the queue is processed at once.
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
                                    // Any other typeFlag needs Integer ssId and microphoneId. A
                                    // missing one throws and the catch drops the message silently;
                                    // crId is optional and defaults to 0.
                                    int ssId = (int) remoteExtension.get("ssId");
                                    int crId = (int) remoteExtension.get("microphoneId");

                                    long roomsId = 0;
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
                    // Clearing the flag also drops every text message collected earlier in this
                    // batch, since addList is listed only when the flag is true.
                    needScrollToBottom = false;
                }
            }
            // Collected text reaches the list in one batch call, so range notifications and
            // trimming happen once per batch.
            if (needScrollToBottom) {
                addIncomingMessages(addList);
            }
        }
    }
    private boolean roomEntered;

    public class OnlineObserver implements Observer<ChatRoomStatusChangeData> {

        @Override
        public void onEvent(ChatRoomStatusChangeData chatRoomStatusChangeData) {
            // Events for any other room id are ignored.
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
                // Only a broken network produces a visible toast; the other states change nothing.
                showToast("当前网络不可用");
            }
            int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
            new StringBuilder().append("chat room enter error code:").append(errorCode);
            new StringBuilder().append("chat room online status changed to ").append(chatRoomStatusChangeData.status.name());
        }
    }

    public class NotifyObserver implements Observer<CustomNotification> {

        @Override
        public void onEvent(CustomNotification notification) {
            // Handles custom notifications: type 5 shows an online reward popup, and any other
            // type is a seat command for the room named by roomid.
            if (notification == null) {
                return;
            }
            String content = notification.getContent();
            String account = notification.getSessionId();
            try {
                JSONObject json = JSON.parseObject(content);
                int type = json.getIntValue("type");
                if (type == 5) {
                    String giftNum = json.getString("giftNum");
                    String giftUrl = json.getString("giftUrl");
                    String giftName = json.getString("giftName");

                    // The popup title joins name and count, as in "Rose * 3"; confirming asks
                    // roomPresenter for the host seat.
                    DialogHelper.showDefaultOnlineRewardDialog(activity, (giftName + " * " + giftNum), giftUrl,
                        new SimpleCallback() {
                            @Override
                            public void onSuccess() {
                                if (roomPresenter != null) {
                                    roomPresenter.requestHostSeat();
                                }
                            }
                        });

                } else {
                    String roomid = json.getString("roomid");
                    // A missing roomid makes equals return false, so the notification is ignored.
                    if (!roomId.equals(roomid)) {
                        return;
                    }

                    // room commands sent by the server for the current room
                    int command = json.getIntValue("command");

                    // Commands 1, 2 and 9 are accepted but do nothing.
                    if (command == 1) {

                    } else if (command == 3) {
                        int seatNum = json.getIntValue("seatNum");
                        roomPresenter.requestMicSeat(seatNum);
                    } else if (command == 2) {
                    } else if (command == 4) {
                        final int seatNum = json.getIntValue("seatNum");
                        roomPresenter.dismissSeat(seatNum);
                        // Removing a seat also shows a toast, only in radio_station rooms.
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
                        // getIntValue already returns 0 for a missing key; black 1 calls onMsgSent
                        // and anything else clears that seat's gift animations.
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
                // Only JSONException is caught; other runtime failures in a branch propagate to
                // the caller.
                e.printStackTrace();
            }
        }
    }

}
