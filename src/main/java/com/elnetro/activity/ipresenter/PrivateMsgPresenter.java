/*
 * Drives a one-to-one chat screen built on the NIM instant-messaging SDK. It keeps the in-memory
 * message list behind ChatMsgListAdapter, fills it from history pages, the room temp cache and
 * live arrivals, and sends text, image, voice, gift and reply messages through one send path,
 * sendMessage6. Every incoming or loaded message passes through handleOperateAttachment, which
 * writes accept, reject, expiry and ticket-invalid states into the message's local extension and
 * saves them. When hasCp is true, adapter positions are treated as list index plus one, so every
 * position sent to the adapter or view is shifted by one. registerObservers(true) attaches the SDK
 * observers, and registerObservers(false) detaches them and also stops the handler, popup, player
 * and recorder.
 */
package com.elnetro.activity.ipresenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.adapter.ChatMsgListAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.PrivateMessageBean;
import com.elnetro.domain.SSUserVoiceCpIndexDomain;
import com.elnetro.domain.SsInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.domain.BroadCastInviteAttachment;
import com.elnetro.im.domain.BroadcastOperateAttachment;
import com.elnetro.im.domain.FamilyApplyAttachment;
import com.elnetro.im.domain.FamilyOperateAttachment;
import com.elnetro.im.domain.OutFamilyApplyAttachment;
import com.elnetro.im.domain.OutFamilyOperateAttachment;
import com.elnetro.im.domain.PPEarlySettlementAgencyBindApplyAttachment;
import com.elnetro.im.domain.PPEarlySettlementAgencyBindOperateAttachment;
import com.elnetro.im.domain.PPSettlableAgencyBindApplyAttachment;
import com.elnetro.im.domain.PPSettlableAgencyBindOperateAttachment;
import com.elnetro.im.domain.PrivateFreeGiftAttchment;
import com.elnetro.im.domain.PrivateGiftAttchment;
import com.elnetro.im.domain.ShareRoomAttachment;
import com.elnetro.im.domain.SingleChatRoomAttachment;
import com.elnetro.im.domain.SingleChatRoomNewAttachment;
import com.elnetro.im.domain.TicketInvalidAttachment;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.service.impl.VoiceCpServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.SharedPrefUtils;

import audio.AudioPlayer;
import callback.ResultCallback;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Uses activity and showToast from BasePresenter. State such as messageList, hasCp and the two
 * invalid-time marks is read and changed from SDK observers, request callbacks and adapter events
 * alike, with no locking.
 */
public class PrivateMsgPresenter extends BasePresenter {

    private final String          TAG             = this.getClass().getSimpleName();
    /**
     * Peer of the conversation. setToUserDomain can replace it later, but accountId and ssId below
     * are copied from the first value in the constructor and do not follow such a change.
     */
    private       UserDomain toUser;
    /**
     * When true, adapter positions are treated as messageList index + 1 everywhere in this class.
     * checkCpIndex may flip it from false to true once, and every later offset calculation uses
     * the new value.
     */
    private       boolean             hasCp;
    /**
     * Peer IM account id. Every outgoing message is addressed to it, and isP2pOfAccount filters
     * incoming ones by it.
     */
    private final String              accountId;
    /**
     * Peer's numeric id. It keys the shared-preference reward counter and coupon flag, and it is
     * passed to the daily reward and CP index server calls.
     */
    private final Long                ssId;
    private final ChatListView  view;
    private final UserDomain currentUser;
    private final ChatMsgListAdapter  adapter;
    /**
     * Ordered oldest first: live arrivals are sorted, history pages are prepended and sent
     * messages are appended. It is the list handed to the adapter's constructor.
     */
    private final List<IMMessage> messageList     = new ArrayList<>();
    /**
     * Uuid of the voice message now playing. It holds "" before any playback and "-1L" after a
     * stop; both are compared against uuids in playVoice and deleteMessage, and the adapter reads
     * it through getCurPlayMsgId.
     */
    private       String              curPlayMsgId    = "";
    /**
     * Number of messages requested per history query. Ticket-invalid and broadcast-operate entries
     * are removed after loading, so a page can add fewer rows than this.
     */
    private final int                 pageSize        = 20;
    private final int                 MSG_RESERVED_1  = 1001;
    /**
     * Posted when playback starts. obj carries the adapter position, and the handler refreshes
     * that row with payload 1.
     */
    private final int                 MSG_PLAY_START  = 1002;
    /**
     * Posted when playback stops or is toggled off. The row is refreshed with payload 0.
     */
    private final int                 MSG_PLAY_STOP   = 1003;
    /**
     * Used only to drop queued handler messages of this kind whose obj is true when a
     * ticket-invalid message arrives.
     */
    private final int                 MSG_EXPIRE_CHECK = 1004;
    private final int                 MSG_RESERVED_2   = 1005;

    /**
     * Anchor for history queries on an empty list. While it stays null, getQueryAnchor builds a
     * fresh empty message with time 0 on each call.
     */
    private       IMMessage emptyMessage;
    /**
     * True until the first successful history page arrives. queryCallback then scrolls to the
     * bottom once and clears it.
     */
    private       boolean             initialLoad      = true;
    /**
     * Time of the newest outgoing ticket-invalid message seen. Outgoing chat-room and share-room
     * messages older than it get marked ticketInvalid, and the mark only moves forward.
     */
    private       long                outInvalidTime   = 0;
    /**
     * Incoming counterpart of outInvalidTime. It is raised from both history pages and live
     * arrivals.
     */
    private       long                inInvalidTime    = 0;
    /**
     * Set through setBlocked. When true, sendText and sendImage only show the tip dialog, and
     * stopRecording cancels the recording instead of sending it.
     */
    private       boolean             blocked          = false;
    private       boolean             pendingFlag      = false;
    private final int                 defaultPosition = -1;
    private final int                 defaultIndex    = -1;
    private final int                 recordLimit     = 30;
    private final int                 unsetValue      = -1;
    private final int                 unsetCount      = -1;
    private final int                 displayLimit     = 30;
    private final long                lastQueryTime   = 0L;
    private final long                lastLoadTime    = 0L;
    /**
     * Copied from the isScroll argument of the latest queryHistory call. onHistoryLoaded scrolls
     * to the bottom only when it is false, and a newer call overwrites it before an older response
     * arrives.
     */
    private       boolean             skipScroll       = false;
    @SuppressLint("HandlerLeak")
    Handler             handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PLAY_START: {
                    // obj is the boxed adapter position from playVoice. A position of -1 means no
                    // specific row, so the whole list is refreshed instead.
                    int position = (Integer) msg.obj;
                    if (position != -1) adapter.notifyItemChanged(position, 1);
                    else adapter.notifyDataSetChanged();
                    break;
                }
                case MSG_PLAY_STOP: {
                    int position = (Integer) msg.obj;
                    if (position != -1) adapter.notifyItemChanged(position, 0);
                    else adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };
    /**
     * One player per presenter. registerObservers(false) releases it, while release only stops
     * playback.
     */
    private final AudioPlayer             audioPlayer;

    /**
     * Order matters here. The adapter is built on messageList before any load, and the header is
     * disabled if hasCp is already known. checkCpIndex attaches the adapter to the view only in
     * its callback, so the view has no adapter until claimActivity answers, with success or error.
     */
    public PrivateMsgPresenter(Activity context, ChatListView view, UserDomain toUser, boolean hasCp) {
        super(context);
        this.hasCp = hasCp;
        this.toUser = toUser;
        accountId = toUser.getAccId();
        ssId = toUser.getSsId();
        this.view = view;
        // Current user, captured once. Its ssId and nickname fill the push payload of every text,
        // image, voice and operate message.
        currentUser = Sheng.getInstance().getCurrentUser();
        audioPlayer = AudioPlayer.create(context);
        messageList.clear();
        adapter = new ChatMsgListAdapter(context, toUser, messageList);
        adapter.setChatActionListener(new ChatActionListener());
        loadAdapterData();
        checkCpIndex();
    }


    /**
     * With false, this first stops work that could outlive the screen: queued handler messages,
     * the long-click popup, the audio player and the recorder. Then, for either value, it
     * registers or unregisters the receive, receipt and status observers. A call with true should
     * be matched by a call with false on exit.
     */
    public void registerObservers(boolean register) {
        if (!register) {
            if (handler != null) {
                // Passing null removes every queued message and callback, so no play-start or
                // play-stop refresh reaches the adapter after teardown.
                handler.removeCallbacksAndMessages(null);
            }
            if (longClickDialog != null && longClickDialog.isShowing()) longClickDialog.dismiss();
            if (audioPlayer != null) {
                audioPlayer.release();
            }
            // Errors while destroying the recorder are only printed, so the observer
            // unregistration below still runs.
            try {
                if (audioRecorder != null) audioRecorder.destroyAudioRecorder();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register); // 注册或注销消息接收监听
        service.observeMessageReceipt(receiptObserver, register); // 注册或注销消息回执监听
        service.observeMsgStatus(statusObserver, register); // 注册或注销消息状态监听
    }

    /**
     * 发送文本消息
     * @param content 文本内容
     */
    public void sendText(String content) {
        // Blocked state stops the send before any message is built or shown; the user only sees
        // the tip dialog.
        if (blocked) {
            showSendTip();
            return;
        }
        // Runs on every text send, but it contacts the server only while the peer is a CP and the
        // daily counter is below 5.
        checkDailyFreeGift();
        // 1. 创建文本消息
        IMMessage message = MessageBuilder.createTextMessage(accountId, SessionTypeEnum.P2P, content);
        // Payload with the sender's session id (vc followed by the current user's ssId) and
        // nickname. The same two-key payload is built for image, voice and operate messages.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        message.setPushPayload(map);
        // 2. 发送消息
        setAntiSpamOption(message, true, 1, content);
        // false marks a new send: the message is appended to the list and shown at once, before
        // the server confirms it.
        sendMessage6(message, false);

    }

    /**
     * Compares today's date with the date of the stored reward time, both formatted as yyyy-MM-dd
     * in the default time zone. Example: a stored time of 23:50 yesterday and a current time of
     * 00:10 give different strings, so the result is false.
     */
    private boolean isToday() {
        Date date = new Date(System.currentTimeMillis());
        // The timestamp is keyed by the current user's ssId, while the counter in
        // checkDailyFreeGift is keyed by the peer's ssId.
        long cTime = SharedPrefUtils.getCpAddValueTime(Sheng.getInstance().getCurrentUser().getSsId());
        Date date1 = new Date(cTime);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date).equals(dateFormat.format(date1));
    }

    /**
     * Daily reward attempt. It first resets the peer's counter when the stored reward time is not
     * today, then calls joinActivity only if the peer is a CP and the counter is below 5. Example:
     * a counter of 5 left from yesterday is reset, so one more call is made today.
     */
    private void checkDailyFreeGift() {
        if (!isToday()) {
            SharedPrefUtils.resetCpValue(ssId);
        }
        if (hasCp && SharedPrefUtils.getCpValue(ssId) < 5) {
            VoiceCpServiceImpl.getInstance().joinActivity(ssId, 1, new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long reward) {
                    // Reward time, counter and the global value change only on success. Errors are
                    // ignored and leave the counter as it was, so the next text retries.
                    SharedPrefUtils.setCpAddValueTime(Sheng.getInstance().getCurrentUser().getSsId(), System.currentTimeMillis());
                    SharedPrefUtils.incrementCpValue(0, ssId);
                    // The returned reward is added to the global lastUpdateId.
                    Sheng.getInstance().setLastUpdateId(Sheng.getInstance().getLastUpdateId() + reward);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Asks the server for the peer's CP index. A positive cpNum while hasCp is false switches this
     * presenter into CP mode. In every outcome the adapter is attached to the view, and this is
     * the only place that happens.
     */
    private void checkCpIndex() {
        VoiceCpServiceImpl.getInstance().claimActivity(ssId, new ResultCallback<SSUserVoiceCpIndexDomain>() {
            @Override
            public void onSuccess(SSUserVoiceCpIndexDomain domain) {
                if (domain != null && domain.getCpNum() > 0 && !hasCp) {
                    // Switching mode here changes the row offset for all later notifications. The
                    // cast requires the presenter's activity to be a PPSendPrivateMsgActivity.
                    adapter.disableHeader();
                    hasCp = true;
                    ((PPSendPrivateMsgActivity) activity).setCpMessage(true);
                    // Unlike checkDailyFreeGift, this sets lastUpdateId to cpNum instead of adding
                    // to it.
                    Sheng.getInstance().setLastUpdateId(domain.getCpNum());
                }
                view.setMsgAdapter(adapter);
            }

            @Override
            public void onError(Exception e) {
                view.setMsgAdapter(adapter);
            }
        });
    }


    /**
     * Blocked state stops the send before anything is shown. The list is scrolled first, and a
     * path whose file does not exist returns silently with nothing sent.
     */
    public void sendImage(String path) {
        if (blocked) {
            showSendTip();
            return;
        }
        view.scrollToBottom();
        // 1. 创建图片消息
        File file = new File(path);
        if (!file.exists()) return;
        file.length();
        PrivateMessageBean bean = new PrivateMessageBean();
        bean.setSavepath(path);
        IMMessage message = MessageBuilder.createImageMessage(accountId, SessionTypeEnum.P2P, file);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        message.setPushPayload(map);
        // 2. 发送消息
        setAntiSpamOption(message, true, 2, path);
        // Anti-spam is enabled with type 2 and the local file path as reference data, whereas text
        // uses type 1 and the text itself.
        sendMessage6(message, false);
    }


    /**
     * Sends a paid-gift custom message; a null gift is ignored. Unlike text and image, only the
     * fixed push content is set here, with no push payload and no anti-spam option.
     */
    public void sendGift(GiftDomain giftDomain) {
        if (giftDomain == null) {
            return;
        }
        PrivateGiftAttchment attachment = new PrivateGiftAttchment(giftDomain);
        IMMessage message = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, attachment);
        String content = "Someone has sent you a mysterious gift, please check it in time!";
        message.setPushContent(content);
        sendMessage6(message, false);
    }

    /**
     * Works like sendGift but with the free-gift attachment. sendFreeGiftIfEligible calls it with
     * a zero-amount gift.
     */
    public void sendFreeGift(GiftDomain giftDomain) {
        if (giftDomain == null) {
            return;
        }
        PrivateFreeGiftAttchment attachment = new PrivateFreeGiftAttchment(giftDomain);
        IMMessage message = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, attachment);
        String content = "Someone has sent you a mysterious gift, please check it in time!";
        message.setPushContent(content);
        sendMessage6(message, false);
    }


    /**
     * Reads the SDK login status before anything else. If the SDK reports UNLOGIN, it logs in with
     * the current user's accId and token and, only after that succeeds, marks this session as the
     * active chat and loads older history. Any other status only marks the session, leaving
     * history to queryHistory or loadRoomChats. Login failures are ignored.
     */
    public void initChat() {
        // 检查SDK NIM的登陆状态
        StatusCode status = NIMClient.getStatus();
        // 获取用户信息
        List<String> ids = new ArrayList<>();
        ids.add("vc" + Sheng.getInstance().getCurrentUser().getSsId());
        // Requests the current user's own IM profile, whose id is vc followed by the ssId. Neither
        // the success callback nor the two failure callbacks change presenter state.
        NIMClient.getService(UserService.class).fetchUserInfo(ids).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> users) {
                for (UserInfo user : users) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("UserInfo Name: ").append(user.getName());
                    sb.append(" Avatar: ").append(user.getAvatar());

                }
            }

            @Override
            public void onFailed(int code) {
                // 获取用户信息失败
            }

            @Override
            public void onException(Throwable exception) {
                // 获取用户信息错误
            }
        });
        // 初始化会话窗口
        if (status == StatusCode.UNLOGIN) {
            // 登陆SDK NIM
            UserDomain user = currentUser;
            LoginInfo info = new LoginInfo(user.getAccId(), user.getToken());
            // 异步登陆
            NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    // On this path the chatting account is set before the history page is
                    // requested.
                    NIMClient.getService(MsgService.class).setChattingAccount(accountId, SessionTypeEnum.P2P);
                    // 查询聊天记录
                    queryHistory(QueryDirectionEnum.QUERY_OLD, false);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else {
            NIMClient.getService(MsgService.class).setChattingAccount(accountId, SessionTypeEnum.P2P);
        }
    }




    /**
     * Toggles playback of the voice message in the tapped row. Tapping the row that is already
     * playing stops it at once and posts a stop refresh. Any other row starts playing its
     * attachment path, and the player callbacks then set or clear curPlayMsgId and post refreshes
     * for the given position.
     */
    public void playVoice(final ChatMsgListAdapter.ChatItemViewHolder holder, final AnimationDrawable animationDrawable, final int position) {
        NIMMessage voiceMsg = holder.domain;
        // A match means this exact message is playing. The id is then reset to the -1L sentinel,
        // so a second tap starts the message again.
        if (curPlayMsgId.equals(voiceMsg.getUuid())) {
            audioPlayer.stop();
            setCurPlayMsgId("-1L");
            animationDrawable.stop();
            Message message1 = Message.obtain();
            message1.what = MSG_PLAY_STOP;
            message1.obj = position;
            handler.sendMessage(message1);
            return;
        }
        // The cast assumes the row holds an audio message; any other attachment type would throw
        // ClassCastException.
        AudioAttachment attachment = (AudioAttachment) voiceMsg.getAttachment();
        String voiceSrc = attachment.getPath();
        audioPlayer.play(voiceSrc, new AudioPlayer.PlayCallback() {
            @Override
            public void onStart() {
                // The id is set in onStart rather than at the play call, so curPlayMsgId names a
                // message only once the player reports that playback started.
                setCurPlayMsgId(holder.domain.getUuid());
                Message message1 = Message.obtain();
                message1.what = MSG_PLAY_START;
                message1.obj = position;
                handler.sendMessage(message1);
            }

            @Override
            public void onStop() {
                setCurPlayMsgId("-1L");
                animationDrawable.stop();
                Message message1 = Message.obtain();
                message1.what = MSG_PLAY_STOP;
                message1.obj = position;
                handler.sendMessage(message1);
            }
        });
    }

    /**
     * Holds the latest long-click popup. Each long click replaces it, and registerObservers(false)
     * dismisses the one still showing.
     */
    private Dialog longClickDialog;

    /**
     * Deletes one message from local storage and from the list. A null adapter list, an empty list
     * or an out-of-range position returns with nothing done; for example, a size of 3 accepts
     * positions 0 to 2 only.
     */
    public void deleteMessage(Integer position) {
        if (adapter == null || adapter.getList() == null) {
            return;
        }
        int size = adapter.getList().size();
        if (size <= 0 || position < 0 || position >= size) {
            return;
        }
        String uuid = ((IMMessage) adapter.getList().get(position)).getUuid();
        // Playback stops first if the deleted message is the one playing.
        if (curPlayMsgId.equals(uuid)) {
            audioPlayer.stop();
        }
        // Removes the message from the SDK's local history before the in-memory removal.
        NIMClient.getService(MsgService.class).deleteChattingHistory((IMMessage) adapter.getList().get(position));
        showToast("删除私信成功");
        // The cast to int selects List.remove(int index). Passing the Integer itself would select
        // the remove(Object) overload, which searches for an equal element instead.
        adapter.getList().remove((int) position);
        adapter.notifyDataSetChanged();
    }

    public UserDomain getToUserDomain() {
        return toUser;
    }

    /**
     * Rebuilds the list from scratch. It clears the list, pulls in the messages the user sent to
     * this peer from the room temp cache, and removes those from the cache so they are not added
     * twice. It then loads one page of older history anchored on the oldest of them.
     */
    public void loadRoomChats() {
        messageList.clear();
        adapter.notifyDataSetChanged();
        for (IMMessage roomChat : Sheng.getRoomTempCache().getRoomChatMeSend()) {
            if (isP2pOfAccount(roomChat)) {
                messageList.add(roomChat);
            }
        }
        // removeAll finds the cached entries by equals, and these are the same instances just
        // added to messageList.
        Sheng.getRoomTempCache().getRoomChatMeSend().removeAll(messageList);
        queryHistory(QueryDirectionEnum.QUERY_OLD, false);
    }

    /**
     * Requests one page of pageSize messages from the anchor chosen by getQueryAnchor; the result
     * arrives in queryCallback. isScroll true suppresses the scroll to bottom after the page is
     * inserted.
     */
    public void queryHistory(QueryDirectionEnum direction, boolean isScroll) {
        skipScroll = isScroll;
        NIMClient.getService(MsgService.class).queryMessageListEx(getQueryAnchor(direction), direction, pageSize, true).setCallback(queryCallback);
    }

    /**
     * Called by the SDK with each batch of received messages; null or empty batches are ignored.
     */
    private final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null && !messages.isEmpty()) {
                onNewMessages(messages);
            }
        }
    };

    /**
     * Adds live messages for this peer. Each kept message is appended, acknowledged with a read
     * receipt and dispatched by attachment type. Broadcast-operate and ticket-invalid messages are
     * handled but removed again, so they never become rows. Afterwards the list is sorted by time,
     * and the adapter is told of one insert only when the list grew.
     */
    public void onNewMessages(List<IMMessage> imMessages) {
        // Read before the batch is applied; the final scroll to bottom happens only when the view
        // reports hasMoreMessages as true.
        boolean isNewest = view.hasMoreMessages();
        boolean isInternal = false;
        int before = messageList.size();
        for (IMMessage message : imMessages) {
            // Messages of other sessions, and custom messages with a null attachment, are skipped
            // entirely.
            if (!isP2pOfAccount(message)) continue;
            if (message.getAttachment() == null && message.getMsgType() == MsgTypeEnum.custom) continue;
            // Set once any message passes the filters, even if that message is later removed from
            // the list.
            isInternal = true;
            messageList.add(message);
            // A receipt is sent for each accepted message, including the ones removed below.
            sendReadReceipt(accountId, message);
            if (message.getAttachment() instanceof FamilyOperateAttachment) {
                // 更新状态
                handleOperateAttachment(message);
            } else if (message.getAttachment() instanceof PPSettlableAgencyBindOperateAttachment) {
                handleOperateAttachment(message);
            } else if (message.getAttachment() instanceof PPEarlySettlementAgencyBindOperateAttachment) {
                handleOperateAttachment(message);
            } else if (message.getAttachment() instanceof BroadCastInviteAttachment) {
                handleOperateAttachment(message);
            } else if (message.getAttachment() instanceof BroadcastOperateAttachment) {
                // Removed before handling, so the operate message stays hidden while its target's
                // broadcastApplyState is still updated.
                messageList.remove(message);
                handleOperateAttachment(message);
            } else if (message.getAttachment() instanceof OutFamilyOperateAttachment) {
                handleOperateAttachment(message);
            } else if (message.getAttachment() instanceof TicketInvalidAttachment) {
                // 设置ticket无效
                messageList.remove(message);
                // Clears queued expire-check messages whose obj is true before the new invalid
                // time is applied.
                handler.removeMessages(MSG_EXPIRE_CHECK, true);
                // When this ticket is newer than inInvalidTime, every listed message is re-run
                // through handleOperateAttachment, so incoming chat-room invites older than the
                // new mark get ticketInvalid. Example: with a mark of 1000, a ticket at 5000
                // raises the mark, and an invite at 3000 is then marked.
                boolean hasNewTime = updateLatestReceivedTime(message.getTime());
                if (hasNewTime) {
                    for (IMMessage message1 : messageList) {
                        handleOperateAttachment(message1);
                    }
                }
                // false starts the backward scan at the last list item, since the ticket message
                // itself has already been removed.
                markLatestInvalid(false);
            } else if (message.getAttachment() instanceof SingleChatRoomAttachment || message.getAttachment() instanceof SingleChatRoomNewAttachment) {
                // true skips the last item, the chat-room message just appended, so only the
                // previous incoming invite is invalidated.
                markLatestInvalid(true);
            }
        }
        if (isInternal) {
            int after = messageList.size();
            // Worked case: before is 4, one text arrives and after is 5. Without CP the insert is
            // notified at 4, and with CP at 5, matching the one-row offset.
            if (after > before) { // 如果相等,说明收到重复信息,避免刷新.
                sortMessages(messageList);
                // updateUI
                if (hasCp) adapter.notifyItemInserted(after);
                else adapter.notifyItemInserted(after - 1);
                // Scrolls only when isNewest, which was read from view.hasMoreMessages() before
                // the batch was applied.
                if (isNewest) scrollToBottom();
            }
        }
    }

    /**
     * Sorts in place, oldest first; an empty list returns early.
     */
    private void sortMessages(List<IMMessage> list) {
        if (list.size() == 0) return;
        Collections.sort(list, MESSAGE_TIME_COMPARATOR);
    }

    /**
     * Time comparator shared by live batches and history pages.
     */
    private static final Comparator<IMMessage> MESSAGE_TIME_COMPARATOR = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage o1, IMMessage o2) {
            // The long difference is reduced to its sign rather than cast to int, because a cast
            // could overflow. For example, 1000 vs 2000 gives -1000 and thus -1. Equal times give
            // 0, and because Collections.sort is stable, such messages keep their order.
            long p = o1.getTime() - o2.getTime();
            return p == 0 ? 0 : p < 0 ? -1 : 1;
        }
    };

    /**
     * True only for P2P messages whose session id equals accountId. A null session id returns
     * false without calling equals.
     */
    public boolean isP2pOfAccount(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.P2P && message.getSessionId() != null && message.getSessionId().equals(accountId);
    }

    /**
     * Picks the history anchor. For an empty list it uses an empty message with time 0, or
     * emptyMessage if set. Otherwise it uses the newest message for QUERY_NEW and the oldest, at
     * index 0, for any other direction, which relies on messageList being ordered oldest first.
     */
    private IMMessage getQueryAnchor(QueryDirectionEnum direction) {
        if (messageList.size() == 0) return emptyMessage == null ? MessageBuilder.createEmptyMessage(accountId, SessionTypeEnum.P2P, 0) : emptyMessage;
        int pos;
        if (direction == QueryDirectionEnum.QUERY_NEW) pos = messageList.size() - 1;
        else pos = 0;
        return messageList.get(pos);
    }

    /**
     * Shared by all history queries. Only code 200 with no throwable counts as success. Any other
     * outcome just stops the refresh indicator and does not try the free gift.
     */
    private final RequestCallback<List<IMMessage>> queryCallback = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int code, List<IMMessage> messages, Throwable throwable) {
            if (code == 200 && throwable == null) {
                if (messages != null) {
                    onHistoryLoaded(messages);
                    // On the first successful page only, the list scrolls to the bottom regardless
                    // of skipScroll.
                    if (initialLoad) {
                        initialLoad = false;
                        scrollToBottom();
                    }
                }
                // Runs after every successful query while the flag is set, even when the page is
                // null; sendFreeGiftIfEligible guards against repeats with its stored coupon flag.
                if (checkFreeGift) sendFreeGiftIfEligible();
            } else {
                setLoading(false);
            }
        }
    };

    /**
     * Inserts an older page at the top. The page is sorted and scanned for receipts and special
     * attachments. It is then cleaned of ticket-invalid and broadcast-operate messages, run
     * through handleOperateAttachment and prepended. The loading indicator is cleared at the end.
     */
    private void onHistoryLoaded(List<IMMessage> messages) {
        if (messages == null) return;
        // The scroll decision uses skipScroll as it stands when the page arrives.
        boolean scroll = !skipScroll;
        if (messages.size() < 0) setLoading(false);
        else {
            sortMessages(messages);
            // The loop walks a copy while removing from messages itself; removing from the list
            // being iterated would throw ConcurrentModificationException.
            List<IMMessage> cloneList = new ArrayList<>();
            cloneList.addAll(messages);
            Iterator<IMMessage> iterator = cloneList.iterator();
            while (iterator.hasNext()) {
                IMMessage iMessage = iterator.next();
                // Custom messages with a null attachment skip the receipt and the special
                // handling, but they stay in the page.
                if (iMessage.getAttachment() == null && iMessage.getMsgType() == MsgTypeEnum.custom) continue;
                // Read receipts are sent only for incoming messages not yet marked as remote-read.
                if (iMessage.getDirect() == MsgDirectionEnum.In && !iMessage.isRemoteRead()) {
                    sendReadReceipt(accountId, iMessage);
                }
                // 检查无效单点消息
                if (iMessage.getAttachment() instanceof TicketInvalidAttachment) {
                    // The ticket marks are raised before processOperations runs, so chat-room
                    // messages in this same page that are older than the mark are invalidated in
                    // the same pass.
                    if (iMessage.getDirect() == MsgDirectionEnum.Out) {
                        updateLatestSentTime(iMessage.getTime());
                    } else {
                        updateLatestReceivedTime(iMessage.getTime());
                    }
                    // Ticket messages are removed from the page so they never become rows.
                    messages.remove(iMessage);
                } else if (iMessage.getAttachment() instanceof BroadCastInviteAttachment) {
                    // Invites older than 24 hours that have no local state get state 3 here.
                    handleOperateAttachment(iMessage);
                } else if (iMessage.getAttachment() instanceof BroadcastOperateAttachment) {                // 隐藏历史记录中广播消息
                    handleOperateAttachment(iMessage);
                    // Broadcast-operate messages apply their result to the referenced invite and
                    // are then hidden.
                    messages.remove(iMessage);
                }
            }
            // 更新状态
            processOperations(messages);
            // The page always goes in at index 0. For the QUERY_OLD pages requested by initChat
            // and loadRoomChats, this keeps the list oldest first.
            messageList.addAll(0, messages);
            // Notifies the adapter of the new rows from position 0 on, with a count equal to the
            // cleaned page size.
            adapter.notifyItemRangeInserted(0, messages.size());
            if (scroll) scrollToBottom();
            // Passes false, so the refresh indicator is switched off after a successful page.
            setLoading(false);
        }
    }

    /**
     * Applies the side effects of one message, chosen by attachment type. Operate replies set the
     * state of the referenced apply message, and broadcast invites expire after 24 hours.
     * Broadcast replies set the invite's state, and chat-room or share-room messages older than
     * the matching invalid time are marked ticketInvalid. Other types are left unchanged.
     */
    private void handleOperateAttachment(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof FamilyOperateAttachment) {
            // 更新本地消息状态
            Map<String, Object> localExtension = message.getLocalExtension();
            // operatedOrder makes each operate message take effect once. A message already flagged
            // returns here, so repeated loads or re-scans do not show the toast or rewrite the
            // target again.
            if (localExtension == null) {
                localExtension = new HashMap<>();
            } else {
                Object operatedOrder = localExtension.get("operatedOrder");
                if (operatedOrder != null && (Boolean) operatedOrder) return;
            }
            // The flag is set and saved before the asynchronous lookup, so a lookup that fails is
            // not retried by later passes.
            localExtension.put("operatedOrder", true);
            message.setLocalExtension(localExtension);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            // 解析operate消息 更新申请状态
            FamilyOperateAttachment operateAttachment = (FamilyOperateAttachment) attachment;
            String id = operateAttachment.getMessageId();
            boolean flag = operateAttachment.isAccept();
            List<String> uuids = new ArrayList<>();
            uuids.add(id);
            // Looks up the apply message by the uuid carried in the operate attachment. State 1
            // means accepted and 2 rejected; the value is written to the target's local extension
            // and saved.
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage target = param.get(0);
                        Map<String, Object> localExtension = target.getLocalExtension();
                        if (localExtension == null) localExtension = new HashMap<>();
                        if (flag) {
                            showToast("接受了申请");
                            localExtension.put("familyApplyState", 1);
                        } else {
                            localExtension.put("familyApplyState", 2);
                            showToast("拒绝了申请");
                        }
                        target.setLocalExtension(localExtension);
                        NIMClient.getService(MsgService.class).updateIMMessage(target);
                        // If the target is also in the on-screen list, that in-memory copy
                        // receives the same map and the list is refreshed; otherwise only the
                        // stored copy changes.
                        for (IMMessage im : messageList) {
                            if (im.getUuid().equals(id)) {
                                im.setLocalExtension(localExtension);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else if (attachment instanceof PPSettlableAgencyBindOperateAttachment) {
            // 更新本地消息状态
            Map<String, Object> localExtension = message.getLocalExtension();
            // Same once-only flow as the family branch, applied to settlable-agency replies and
            // writing the same familyApplyState values.
            if (localExtension == null) {
                localExtension = new HashMap<>();
            } else {
                Object operatedOrder = localExtension.get("operatedOrder");
                if (operatedOrder != null && (Boolean) operatedOrder) return;
            }
            localExtension.put("operatedOrder", true);
            message.setLocalExtension(localExtension);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            // 解析operate消息 更新申请状态
            PPSettlableAgencyBindOperateAttachment operateAttachment = (PPSettlableAgencyBindOperateAttachment) attachment;
            String id = operateAttachment.getMessageId();
            boolean flag = operateAttachment.isAccept();
            List<String> uuids = new ArrayList<>();
            uuids.add(id);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage target = param.get(0);
                        Map<String, Object> localExtension = target.getLocalExtension();
                        if (localExtension == null) localExtension = new HashMap<>();
                        if (flag) {
                            showToast("接受了申请");
                            localExtension.put("familyApplyState", 1);
                        } else {
                            localExtension.put("familyApplyState", 2);
                            showToast("拒绝了申请");
                        }
                        target.setLocalExtension(localExtension);
                        NIMClient.getService(MsgService.class).updateIMMessage(target);
                        for (IMMessage im : messageList) {
                            if (im.getUuid().equals(id)) {
                                im.setLocalExtension(localExtension);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else if (attachment instanceof PPEarlySettlementAgencyBindOperateAttachment) {
            // 更新本地消息状态
            Map<String, Object> localExtension = message.getLocalExtension();
            // Same once-only flow again, this time for early-settlement replies.
            if (localExtension == null) {
                localExtension = new HashMap<>();
            } else {
                Object operatedOrder = localExtension.get("operatedOrder");
                if (operatedOrder != null && (Boolean) operatedOrder) return;
            }
            localExtension.put("operatedOrder", true);
            message.setLocalExtension(localExtension);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            // 解析operate消息 更新申请状态
            PPEarlySettlementAgencyBindOperateAttachment operateAttachment = (PPEarlySettlementAgencyBindOperateAttachment) attachment;
            String id = operateAttachment.getMessageId();
            boolean flag = operateAttachment.isAccept();
            List<String> uuids = new ArrayList<>();
            uuids.add(id);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage target = param.get(0);
                        Map<String, Object> localExtension = target.getLocalExtension();
                        if (localExtension == null) localExtension = new HashMap<>();
                        if (flag) {
                            showToast("接受了申请");
                            localExtension.put("familyApplyState", 1);
                        } else {
                            localExtension.put("familyApplyState", 2);
                            showToast("拒绝了申请");
                        }
                        target.setLocalExtension(localExtension);
                        NIMClient.getService(MsgService.class).updateIMMessage(target);
                        for (IMMessage im : messageList) {
                            if (im.getUuid().equals(id)) {
                                im.setLocalExtension(localExtension);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else if (attachment instanceof BroadCastInviteAttachment) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in int range. An invite older than
            // that and still without any local extension gets broadcastApplyState 3, while one
            // already answered keeps its state. Example: an invite sent 25 hours ago and never
            // answered becomes 3.
            long time = message.getTime();
            long now = System.currentTimeMillis();
            if (now - time > 24 * 60 * 60 * 1000 && message.getLocalExtension() == null) {
                Map<String, Object> map = new HashMap<>();
                map.put("broadcastApplyState", 3);
                message.setLocalExtension(map);
                NIMClient.getService(MsgService.class).updateIMMessage(message);
            }
        } else if (attachment instanceof BroadcastOperateAttachment) {
            // This branch has no operatedOrder flag, so each time the same reply is handled it
            // writes the invite state again: 1 for accept, 2 for reject.
            BroadcastOperateAttachment operateAttachment = (BroadcastOperateAttachment) attachment;
            String id = operateAttachment.getMessageId();
            boolean flag = operateAttachment.isAccept();
            List<String> uuids = new ArrayList<>();
            uuids.add(id);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage target = param.get(0);
                        Map<String, Object> localExtension = target.getLocalExtension();
                        if (localExtension == null) {
                            localExtension = new HashMap<>();
                        }
                        if (flag) {
                            localExtension.put("broadcastApplyState", 1);
                        } else {
                            localExtension.put("broadcastApplyState", 2);
                        }
                        target.setLocalExtension(localExtension);
                        NIMClient.getService(MsgService.class).updateIMMessage(target);
                        for (IMMessage im : messageList) {
                            if (im.getUuid().equals(id)) {
                                im.setLocalExtension(localExtension);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else if (attachment instanceof OutFamilyOperateAttachment) {
            // Same once-only flow as the family branch, for out-family replies.
            Map<String, Object> localExtension = message.getLocalExtension();
            if (localExtension == null) {
                localExtension = new HashMap<>();
            } else {
                Object operatedOrder = localExtension.get("operatedOrder");
                if (operatedOrder != null && (Boolean) operatedOrder) return;
            }
            localExtension.put("operatedOrder", true);
            message.setLocalExtension(localExtension);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            // 解析operate消息 更新申请状态
            OutFamilyOperateAttachment operateAttachment = (OutFamilyOperateAttachment) attachment;
            String id = operateAttachment.getMessageId();
            boolean flag = operateAttachment.isAccept();
            List<String> uuids = new ArrayList<>();
            uuids.add(id);
            NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    if (param != null && param.size() > 0) {
                        IMMessage target = param.get(0);
                        Map<String, Object> localExtension = target.getLocalExtension();
                        if (localExtension == null) localExtension = new HashMap<>();
                        if (flag) {
                            showToast("接受了申请");
                            localExtension.put("familyApplyState", 1);
                        } else {
                            localExtension.put("familyApplyState", 2);
                            showToast("拒绝了申请");
                        }
                        target.setLocalExtension(localExtension);
                        NIMClient.getService(MsgService.class).updateIMMessage(target);
                        for (IMMessage im : messageList) {
                            if (im.getUuid().equals(id)) {
                                im.setLocalExtension(localExtension);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        } else if (message.getAttachment() instanceof SingleChatRoomAttachment ||
                message.getAttachment() instanceof ShareRoomAttachment ||
                message.getAttachment() instanceof SingleChatRoomNewAttachment) {
            // Outgoing messages are compared with outInvalidTime and incoming ones with
            // inInvalidTime. Example: with inInvalidTime at 5000, an incoming invite at 4000 is
            // marked, while one at 6000 is left alone. Any message is left alone while the mark is
            // still 0.
            if (message.getDirect() == MsgDirectionEnum.Out && message.getTime() < outInvalidTime) {
                Map<String, Object> localExtension = message.getLocalExtension();
                if (localExtension == null) localExtension = new HashMap<>();
                else {
                    Object o;
                    // Messages already marked return here, so each one is saved only once.
                    if ((o = localExtension.get("operatedOrder")) != null && (Boolean) o) return;
                }
                localExtension.put("operatedOrder", true);
                localExtension.put("ticketInvalid", true);
                message.setLocalExtension(localExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(message);
            } else if (message.getDirect() == MsgDirectionEnum.In && message.getTime() < inInvalidTime) {
                Map<String, Object> localExtension = message.getLocalExtension();
                if (localExtension == null) localExtension = new HashMap<>();
                else {
                    Object o;
                    if ((o = localExtension.get("operatedOrder")) != null && (Boolean) o) return;
                }
                localExtension.put("operatedOrder", true);
                localExtension.put("ticketInvalid", true);
                message.setLocalExtension(localExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(message);
            }
        }
    }

    /**
     * Runs handleOperateAttachment over a whole page, after its ticket and broadcast entries have
     * been handled.
     */
    private void processOperations(List<IMMessage> messages) {
        for (IMMessage iMessage : messages) {
            handleOperateAttachment(iMessage);
        }
    }

    /**
     * Sends a read receipt for the message through the SDK.
     */
    private void sendReadReceipt(String accountId, IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessageReceipt(accountId, message);
    }

    /**
     * Any receipt batch, for any session, makes the view reset its list; receipts are not matched
     * to messages here.
     */
    private final Observer<List<MessageReceipt>> receiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            messageReceipts.size();
            view.resetList();
        }
    };

    /**
     * Refreshes a row when the SDK reports a status change for a non-text message of this session.
     * Text rows get their status through the sendMessage6 callbacks.
     */
    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isP2pOfAccount(message) && message.getMsgType() != MsgTypeEnum.text) {
                int pos = messageList.indexOf(message);
                // indexOf relies on IMMessage equality, and the result is shifted by one in CP
                // mode.
                adapter.notifyItemChanged(hasCp ? pos + 1 : pos);
            }
        }
    };

    /**
     * Shows the blocked-sending tip; the confirm callback does nothing.
     */
    public void showSendTip() {
        DialogHelper.showOneButtonDialog(activity, activity.getString(R.string.text_send_message_tip), new DialogHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }
        });
    }

    // 将最近一条收到的单聊房间消息标记为失效，参数为 true 时跳过列表最后一条
    private void markLatestInvalid(boolean isSendTarget) {
        // Example: with 5 messages and isSendTarget true, the scan starts at index 3, skipping the
        // just-appended index 4. With 1 message the start is -1, so nothing happens.
        int start = isSendTarget ? messageList.size() - 2 : messageList.size() - 1;
        for (int i = start; i >= 0; i--) {
            IMMessage sendMessage = messageList.get(i);
            // Only incoming single-chat-room invites are candidates, and the scan stops at the
            // first one found from the end.
            if ((sendMessage.getAttachment() instanceof SingleChatRoomAttachment ||
                    sendMessage.getAttachment() instanceof SingleChatRoomNewAttachment) &&
                    sendMessage.getDirect() == MsgDirectionEnum.In) {
                // Asks the view to remove the row at the adapter position, then saves
                // ticketInvalid and operatedOrder on the message so later scans skip it.
                view.removeMessage(hasCp ? i + 1 : i);
                Map<String, Object> localExtension = sendMessage.getLocalExtension();
                if (localExtension == null) localExtension = new HashMap<>();
                localExtension.put("ticketInvalid", true);
                localExtension.put("operatedOrder", true);
                sendMessage.setLocalExtension(localExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(sendMessage);
                break;
            }
        }
    }

    /**
     * Raises inInvalidTime only for a strictly newer time and reports whether it changed. Example:
     * with a mark of 0, a time of 1200 returns true; a later 1100 returns false and the mark stays
     * at 1200.
     */
    private boolean updateLatestReceivedTime(long time) {
        if (time > inInvalidTime) {
            inInvalidTime = time;
            return true;
        }
        return false;
    }

    /**
     * Same rule as updateLatestReceivedTime, applied to outInvalidTime for outgoing tickets.
     */
    private boolean updateLatestSentTime(long time) {
        if (time > outInvalidTime) {
            outInvalidTime = time;
            return true;
        }
        return false;
    }

    /**
     * Recorder callbacks. A successful recording is sent at once as an audio message to the peer.
     */
    private final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            view.clearMessages();
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // recording becomes true only here, once the SDK reports the start; stopRecording sets
            // it back to false.
            recording = true;
            updateRecordingState(false);
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // 1. 创建音频消息
            IMMessage message = MessageBuilder.createAudioMessage(accountId, SessionTypeEnum.P2P, audioFile, audioLength);
            // Same push payload as text and image. Blocking is handled earlier in stopRecording,
            // which cancels the recording instead of completing it.
            Map<String, Object> map = new HashMap<>();
            map.put("sessionId", "vc" + currentUser.getSsId());
            map.put("nickName", currentUser.getNickname());
            message.setPushPayload(map);
            // 2. 发送消息
            sendMessage6(message, false);
        }

        @Override
        public void onRecordFail() {
            view.showEmptyState();
            // The failure toast appears only while recording is still true; once stopRecording has
            // cleared it, a failure is silent.
            if (recording) {
                showToast(activity.getString(R.string.fail));
            }
        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            view.showEmptyState();
            audioRecorder.handleEndRecord(true, maxTime);
        }
    };

    /**
     * Created lazily by startRecording and reused. stopRecording uses it, so a stopRecording call
     * must follow a startRecording call.
     */
    private AudioRecorder audioRecorder;
    private boolean       recording     = false; // 是否正在录音
    private boolean       recordAborted = false;

    /**
     * Creates the recorder on first use with AAC format and 60 as the maximum-duration argument.
     * It then keeps the screen on while recording and starts the recording.
     */
    public void startRecording() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(activity, RecordType.AAC, 60, recordCallback);
        }
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioRecorder.startRecord();
        recordAborted = false;
    }

    /**
     * Enters the room for the given ssId via RoomJoinManager, passing the id as a string;
     * share-room taps call this.
     */
    public void openUserProfile(long ssId) {
        RoomJoinManager.enterRoomWithoutFlag(activity, "" + ssId);
    }

    /**
     * Ends recording. abort true cancels, and abort false completes and sends through
     * onRecordSuccess, unless blocked is set. When blocked, the tip is shown and the recording is
     * cancelled; for example, blocked with abort false calls completeRecord(true).
     */
    public void stopRecording(boolean abort) {
        recording = false;
        // setFlags with value 0 and the keep-screen-on mask clears only that flag.
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (abort || !blocked) audioRecorder.completeRecord(abort);
        else {
            showSendTip();
            audioRecorder.completeRecord(true);
        }
        view.showEmptyState();
    }

    /**
     * The adapter reads this value back through ChatActionListener.getCurPlayMsgId.
     */
    public void setCurPlayMsgId(String curPlayMsgId) {
        this.curPlayMsgId = curPlayMsgId;
    }

    public void setToUserDomain(UserDomain toUserDomain) {
        this.toUser = toUserDomain;
        if (adapter != null) adapter.setToUserInfo(toUserDomain);
    }

    /**
     * Disables the adapter header when the CP state is already known at construction.
     */
    private void loadAdapterData() {
        if (hasCp) adapter.disableHeader();
    }

    private void setLoading(boolean refreshing) {
        view.setRefreshing(refreshing);
    }

    /**
     * Scrolls to the last row, shifted by one in CP mode; exceptions from the view are swallowed.
     * Example: 3 messages with hasCp give position 3, and without it 2. An empty list does
     * nothing.
     */
    public void scrollToBottom() {
        if (messageList.size() > 0) {
            try {
                view.scrollToPosition(hasCp ? messageList.size() : messageList.size() - 1);
            } catch (Exception e) {
            }
        }
    }

    private void updateRecordingState(boolean started) {
    }

    /**
     * Adapter event bridge: forwards taps, voice plays, resends, long clicks and the reply buttons
     * on apply and invite messages to the presenter and the service layer.
     */
    private class ChatActionListener implements ChatMsgListAdapter.ChatActionListener {

        @Override
        public void onItemClick(ChatMsgListAdapter.ChatItemViewHolder itemHolder) {
            view.showItemMenu(itemHolder);
        }

        @Override
        public void onVoicePlay(ChatMsgListAdapter.ChatItemViewHolder holder, AnimationDrawable animationDrawable, int mPosition) {
            playVoice(holder, animationDrawable, mPosition);
        }

        @Override
        public void onResendClick(int mPosition) {
            // Converts the adapter position back to a list index; in CP mode position 3 maps to
            // index 2. The message is sent again with resend true, so it is not appended a second
            // time.
            IMMessage imMessage = (IMMessage) adapter.getList().get(hasCp ? mPosition - 1 : mPosition);
            sendMessage6(imMessage, true);
        }

        @Override
        public void onShareRoomClick(ChatMsgListAdapter.ChatItemViewHolder holder, long ssId) {
            openUserProfile(ssId);
        }

        @Override
        public void onFamilyInviteClick(long id) {
        }

        @Override
        public void onCpInfoClick() {
        }

        @Override
        public void onCpChatClick() {
        }

        @Override
        public void onMessageLongClick(View v, int position, CharSequence text, boolean showCopy) {
            // A new popup is built on every long click. Its layout has a copy action only when
            // showCopy is true.
            longClickDialog = new Dialog(activity);
            Window window = longClickDialog.getWindow();
            if (showCopy) {
                window.setContentView(R.layout.private_message_long_click_show_delete_and_copy);
            } else {
                window.setContentView(R.layout.private_message_long_click_show_only_delete);
            }
            WindowManager.LayoutParams layoutParams = longClickDialog.getWindow().getAttributes();
            // The layout params are changed after show and applied again through setAttributes
            // below, which moves the visible popup.
            longClickDialog.show();
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            // 透明背景，去掉默认背景的内边距
            window.setBackgroundDrawable(new ColorDrawable(0));
            // A dim amount of 0 leaves the screen behind the popup undimmed.
            window.setDimAmount(0F);
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int clickViewWidth = v.getWidth();
            // Fixed popup size in dp, converted to px: 59.5 high, and 105.5 wide with copy or 71.5
            // without.
            int currentDialogHeight = DensityUtils.dpToPx(activity, 59.5f);
            int currentDialogWidth = DensityUtils.dpToPx(activity, showCopy ? 105.5f : 71.5f);
            // Centres the popup horizontally over the pressed view. Example at density 2: a view
            // with left edge 100 and width 200, and a popup 211 px wide, gives x = 100 + 100 - 105
            // = 95, using integer division.
            if (Sheng.getInstance().isSpecialMode()) {
                layoutParams.x = location[0] + clickViewWidth / 2 - currentDialogWidth / 2;
            } else {
                layoutParams.x = location[0] + clickViewWidth / 2 - currentDialogWidth / 2;
            }
            // Places the popup above the view, below a 9 dp gap. Example at density 2: view top
            // 800, popup height 119, status bar 48 and a gap of 18 give y = 800 - 119 - 48 - 18 =
            // 615.
            layoutParams.y = location[1] - currentDialogHeight - MyUtils.getStatusBarHeightRes(activity) - DensityUtils.dpToPx(activity, 9f);
            // 将属性设置给窗体
            longClickDialog.getWindow().setAttributes(layoutParams);
            longClickDialog.setCanceledOnTouchOutside(true);
            LinearLayout delete = (LinearLayout) window.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete uses the adapter position passed to the long click.
                    deleteMessage(position);
                    longClickDialog.dismiss();
                }
            });
            if (showCopy) {
                LinearLayout copy = (LinearLayout) window.findViewById(R.id.copy);
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the trimmed text through the legacy text ClipboardManager.
                        clipboardManager.setText(text.toString().trim());
                        longClickDialog.dismiss();
                    }
                });
            }
        }

        @Override
        public String getCurPlayMsgId() {
            // Lets the adapter compare each voice row with the id of the message now playing.
            return curPlayMsgId;
        }

        @Override
        public void onGiftSendClick() {
            view.notifyDataChanged();
        }

        @Override
        public void onFamilyApplyReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean accept) {
            // Replies to a family apply message. The server returns an Integer code: 16 means
            // timeout, 0 failure, 1 success, 2 login invalid, and, on accept only, 12 over size.
            // Only code 1 sends an operate reply and sets the local state.
            FamilyApplyAttachment attachment = (FamilyApplyAttachment) holder.domain.getAttachment();
            if (accept) {
                FamilyServiceImpl.getInstance().updateFamilyFlag(attachment.getFamilyId(), attachment.getSsId(), true, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // Code 16 returns before any other code is read.
                        if (data != null && data == 16) {
                            showToast(MyUtils.getStringResource(R.string.Family_apply_timeout));
                            return;
                        }
                        if (data == 0) {
                            showToast("接受失败");
                        } else if (data == 1) {
                            // 更新本地消息状态
                            sendFamilyOperate(holder.domain, true);
                            // sendFamilyOperate sends the result to the peer, and
                            // updateFamilyApplyState marks this row 1 or 2 and saves it.
                            updateFamilyApplyState(holder.domain, true);
                        } else if (data == 2) {
                            showToast("登录失效");
                        } else if (data == 12) {
                            showToast(MyUtils.getStringResource(R.string.family_apply_over_size));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("接受异常");
                    }
                });
            } else {
                FamilyServiceImpl.getInstance().updateFamilyFlag(attachment.getFamilyId(), attachment.getSsId(), false, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (data != null && data == 16) {
                            showToast(MyUtils.getStringResource(R.string.Family_apply_timeout));
                            return;
                        }
                        if (data == 0) {
                            showToast("拒绝失败");
                        } else if (data == 1) {
                            // 更新本地消息状态
                            sendFamilyOperate(holder.domain, false);
                            updateFamilyApplyState(holder.domain, false);
                        } else if (data == 2) {
                            showToast("登录失效");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("拒绝异常");
                    }
                });
            }

        }

        @Override
        public void onSettlableAgencyReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean accept) {
            // Settlable-agency reply. setFamilyFlag returns 1 for success, which shows success,
            // sends the operate reply and stores the state. 0 and unknown codes show fail, while 3
            // and 5 to 10 show their own string resources.
            PPSettlableAgencyBindApplyAttachment attachment = (PPSettlableAgencyBindApplyAttachment) holder.domain.getAttachment();
            FamilyServiceImpl.getInstance().setFamilyFlag(attachment.getSsId(), accept, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    if (data == 0) {
                        showToast(MyUtils.getStringResource(R.string.fail));
                    } else if (data == 1) {
                        // 更新本地消息状态
                        showToast(MyUtils.getStringResource(R.string.success));
                        sendSettlableOperate(holder.domain, accept);
                        updateFamilyApplyState(holder.domain, accept);
                    } else if (data == 3) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_three));
                    } else if (data == 5) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_five));
                    } else if (data == 6) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_six));
                    } else if (data == 7) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_seven));
                    } else if (data == 8) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_eight));
                    } else if (data == 9) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_nine));
                    } else if (data == 10) {
                        showToast(MyUtils.getStringResource(R.string.PP_settlable_agency_bind_result_ten));
                    } else {
                        showToast(MyUtils.getStringResource(R.string.fail));
                    }
                }

                @Override
                public void onError(Exception e) {
                    showToast(MyUtils.getStringResource(R.string.fail));
                }
            });
        }
        @Override
        public void onOutFamilyApplyReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean accept) {
            // Out-family reply: setFamilyMemberType is called with 1 to accept or 2 to reject. The
            // result codes are handled as in onFamilyApplyReply.
            OutFamilyApplyAttachment attachment = (OutFamilyApplyAttachment) holder.domain.getAttachment();
            if (accept) {
                FamilyServiceImpl.getInstance().setFamilyMemberType(attachment.getSsId(), attachment.getFamilyId(), 1, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (data != null && data == 16) {
                            showToast(MyUtils.getStringResource(R.string.Family_apply_timeout));
                            return;
                        }
                        if (data == 0) {
                            showToast("接受失败");
                        } else if (data == 1) {
                            // 更新本地消息状态
                            sendOutFamilyOperate(holder.domain, true);
                            updateFamilyApplyState(holder.domain, true);
                        } else if (data == 2) {
                            showToast("登录失效");
                        } else if (data == 12) {
                            showToast(MyUtils.getStringResource(R.string.family_apply_over_size));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("接受异常");
                    }
                });
            } else {
                FamilyServiceImpl.getInstance().setFamilyMemberType(attachment.getSsId(), attachment.getFamilyId(), 2, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (data != null && data == 16) {
                            showToast(MyUtils.getStringResource(R.string.Family_apply_timeout));
                            return;
                        }
                        if (data == 0) {
                            showToast("拒绝失败");
                        } else if (data == 1) {
                            // 更新本地消息状态
                            sendOutFamilyOperate(holder.domain, false);
                            updateFamilyApplyState(holder.domain, false);
                        } else if (data == 2) {
                            showToast("登录失效");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("拒绝异常");
                    }
                });
            }

        }
        @Override
        public void onEarlySettlementReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean accept) {
            // Early-settlement reply via updateSsFlag. Code 1 sends the operate reply and stores
            // the state, and 2, 3, 7, 8, 9 and 11 map to their own strings. 0 and other codes show
            // fail.
            PPEarlySettlementAgencyBindApplyAttachment attachment = (PPEarlySettlementAgencyBindApplyAttachment) holder.domain.getAttachment();
            FamilyServiceImpl.getInstance().updateSsFlag(attachment.getSsId(), accept, new ResultCallback<Integer>() {

                @Override
                public void onSuccess(Integer data) {
                    if (data == 0) {
                        showToast(MyUtils.getStringResource(R.string.fail));
                    } else if (data == 1) {
                        // 更新本地消息状态
                        showToast(MyUtils.getStringResource(R.string.success));
                        sendEarlySettleOperate(holder.domain, accept);
                        updateFamilyApplyState(holder.domain, accept);
                    } else if (data == 2) {
                        showToast(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_result_two));
                    } else if (data == 3) {
                        showToast(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_result_three));
                    } else if (data == 7) {
                        showToast(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_result_seven));
                    } else if (data == 8) {
                        showToast(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_result_eight));
                    } else if (data == 9) {
                        showToast(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_result_nine));
                    } else if (data == 11) {
                        showToast(MyUtils.getStringResource(R.string.PP_early_settlement_agency_bind_result_eleven));
                    } else {
                        showToast(MyUtils.getStringResource(R.string.fail));
                    }
                }

                @Override
                public void onError(Exception e) {
                    showToast(MyUtils.getStringResource(R.string.fail));
                }
            });
        }

        @Override
        public void onBroadcastReply(ChatMsgListAdapter.ChatItemViewHolder holder, boolean accept) {
            // Broadcast invite reply: respondFamilyApply gets 1 to accept or 2 to reject. Code 1
            // sends the operate reply and stores broadcastApplyState. Code 20 shows invalid and,
            // if the invite is older than 24 hours, stores state 3 and refreshes the list.
            BroadCastInviteAttachment attachment = (BroadCastInviteAttachment) holder.domain.getAttachment();
            if (accept) {
                FamilyServiceImpl.getInstance().respondFamilyApply(attachment.getFamilyId(), 1, new ResultCallback<SsInfoDomain>() {
                    @Override
                    public void onSuccess(SsInfoDomain data) {
                        if (data.getCode() == 0) {
                            showToast(MyUtils.getStringResource(R.string.fail));
                        } else if (data.getCode() == 1) {
                            sendBroadcastOperate(holder.domain, true);
                            updateBroadcastApplyState(holder.domain, true);
                        } else if (data.getCode() == 20) {
                            showToast("invalid");
                            long time = holder.domain.getTime();
                            long now = System.currentTimeMillis();
                            if (now - time > 24 * 60 * 60 * 1000) {
                                Map<String, Object> localExtension = holder.domain.getLocalExtension();
                                if (localExtension == null) {
                                    localExtension = new HashMap<>();
                                }
                                localExtension.put("broadcastApplyState", 3);
                                holder.domain.setLocalExtension(localExtension);
                                NIMClient.getService(MsgService.class).updateIMMessage(holder.domain);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("接受异常");
                    }
                });
            } else {
                FamilyServiceImpl.getInstance().respondFamilyApply(attachment.getFamilyId(), 2, new ResultCallback<SsInfoDomain>() {

                    @Override
                    public void onSuccess(SsInfoDomain data) {
                        if (data != null && data.getCode() == 16) {
                            showToast(MyUtils.getStringResource(R.string.Family_apply_timeout));
                            return;
                        }
                        if (data.getCode() == 0) {
                            showToast(MyUtils.getStringResource(R.string.fail));
                        } else if (data.getCode() == 1) {
                            sendBroadcastOperate(holder.domain, false);
                            updateBroadcastApplyState(holder.domain, false);
                        } else if (data.getCode() == 20) {
                            showToast("invalid");
                            long time = holder.domain.getTime();
                            long now = System.currentTimeMillis();
                            if (now - time > 24 * 60 * 60 * 1000) {
                                Map<String, Object> localExtension = holder.domain.getLocalExtension();
                                if (localExtension == null) {
                                    localExtension = new HashMap<>();
                                }
                                localExtension.put("broadcastApplyState", 3);
                                holder.domain.setLocalExtension(localExtension);
                                NIMClient.getService(MsgService.class).updateIMMessage(holder.domain);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("拒绝异常");
                    }
                });
            }
        }
    }

    /**
     * Builds the family operate reply from the apply message's uuid, the accept flag and the
     * family name. It is sent to the peer with the push payload and with anti-spam disabled.
     * Because it goes through sendMessage6 as a new send, the reply also appears in the list.
     */
    private void sendFamilyOperate(IMMessage replyMessage, boolean accept) {
        FamilyApplyAttachment applyAttachment = (FamilyApplyAttachment) replyMessage.getAttachment();
        // 2. 构建operate消息
        FamilyOperateAttachment operateAttachment = new FamilyOperateAttachment(replyMessage.getUuid(), accept, applyAttachment.getFamilyName());
        IMMessage operateMessage = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, operateAttachment);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        operateMessage.setPushPayload(map);
        // 3. 发operate消息
        setAntiSpamOption(operateMessage, false, 1, "");
        sendMessage6(operateMessage, false);
    }
    /**
     * Same reply construction, for settlable-agency apply messages.
     */
    private void sendSettlableOperate(IMMessage replyMessage, boolean accept) {
        PPSettlableAgencyBindApplyAttachment settlableAgencyBindApplyAttachment = (PPSettlableAgencyBindApplyAttachment) replyMessage.getAttachment();
        // 2. 构建operate消息
        PPSettlableAgencyBindOperateAttachment operateAttachment = new PPSettlableAgencyBindOperateAttachment(replyMessage.getUuid(), accept, settlableAgencyBindApplyAttachment.getFamilyName());
        IMMessage operateMessage = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, operateAttachment);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        operateMessage.setPushPayload(map);
        // 3. 发operate消息
        setAntiSpamOption(operateMessage, false, 1, "");
        sendMessage6(operateMessage, false);
    }
    /**
     * Same reply construction, for out-family apply messages.
     */
    private void sendOutFamilyOperate(IMMessage applyMessage, boolean accept) {
        OutFamilyApplyAttachment applyAttachment = (OutFamilyApplyAttachment) applyMessage.getAttachment();
        // 2. 构建operate消息
        OutFamilyOperateAttachment operateAttachment = new OutFamilyOperateAttachment(applyMessage.getUuid(), accept,applyAttachment.getFamilyName());
        IMMessage operateMessage = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, operateAttachment);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        operateMessage.setPushPayload(map);
        // 3. 发operate消息
        setAntiSpamOption(operateMessage, false, 1, "");
        sendMessage6(operateMessage, false);
    }
    /**
     * Same reply construction, for early-settlement apply messages.
     */
    private void sendEarlySettleOperate(IMMessage replyMessage, boolean accept) {
        PPEarlySettlementAgencyBindApplyAttachment applyAttachment = (PPEarlySettlementAgencyBindApplyAttachment) replyMessage.getAttachment();
        // 2. 构建operate消息
        PPEarlySettlementAgencyBindOperateAttachment operateAttachment = new PPEarlySettlementAgencyBindOperateAttachment(replyMessage.getUuid(), accept, applyAttachment.getFamilyName());
        IMMessage operateMessage = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, operateAttachment);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        operateMessage.setPushPayload(map);
        // 3. 发operate消息
        setAntiSpamOption(operateMessage, false, 1, "");
        sendMessage6(operateMessage, false);
    }

    /**
     * Attaches an anti-spam option whose content is JSON holding the type number and the reference
     * data. Example: sendText("hi") stores enable true with type 1 and data "hi". Operate replies
     * pass enable false, type 1 and empty data.
     */
    private void setAntiSpamOption(IMMessage operateMessage, boolean label, int type, String referContent) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = label;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("data", referContent);
        antiSpamOption.content = jsonObject.toString();
        operateMessage.setNIMAntiSpamOption(antiSpamOption);
    }

    // 构建operate消息 发operate消息
    private void sendBroadcastOperate(IMMessage replyMessage, boolean accept) {
        // The reply carries only the invite's uuid and the accept flag, with no family name.
        BroadCastInviteAttachment applyAttachment = (BroadCastInviteAttachment) replyMessage.getAttachment();
        // 2. 构建operate消息
        BroadcastOperateAttachment operateAttachment = new BroadcastOperateAttachment(replyMessage.getUuid(), accept);
        IMMessage operateMessage = MessageBuilder.createCustomMessage(accountId, SessionTypeEnum.P2P, operateAttachment);
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", "vc" + currentUser.getSsId());
        map.put("nickName", currentUser.getNickname());
        operateMessage.setPushPayload(map);
        // 3. 发operate消息
        setAntiSpamOption(operateMessage, false, 1, "");
        // sendMessage6 does not add broadcast-operate messages to the list and skips their status
        // updates.
        sendMessage6(operateMessage, false);
    }

    /**
     * Writes familyApplyState 1 for accept or 2 for reject on the replied message, saves it and
     * refreshes the whole list.
     */
    private void updateFamilyApplyState(IMMessage message, boolean accept) {
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension == null) localExtension = new HashMap<>();
        localExtension.put("familyApplyState", accept ? 1 : 2);
        message.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        adapter.notifyDataSetChanged();
    }

    /**
     * Broadcast counterpart of updateFamilyApplyState: it writes broadcastApplyState 1 or 2, saves
     * the message and refreshes the whole list.
     */
    private void updateBroadcastApplyState(IMMessage message, boolean accept) {
        int state;
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension == null) localExtension = new HashMap<>();
        if (accept) {
            state = 1;
        } else {
            state = 2;
        }
        localExtension.put("broadcastApplyState", state);
        message.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        adapter.notifyDataSetChanged();
    }

    /**
     * When true, each successful history query tries to send the one-time free gift.
     */
    private boolean checkFreeGift = false;

    public void setCheckFreeGift(boolean checkFreeGift) {
        this.checkFreeGift = checkFreeGift;
    }

    /**
     * Sends the free gift only if the stored coupon flag for this peer is not set, and then sets
     * the flag. This gives at most one automatic gift per peer for as long as the preferences
     * persist.
     */
    public void sendFreeGiftIfEligible() {
        if (!SharedPrefUtils.hasNewCoupon(ssId)) {
            // Zero-amount gift with fixed url and name values.
            GiftDomain giftDomain = new GiftDomain();
            giftDomain.setUrl("free_gift");
            giftDomain.setAmount(0);
            giftDomain.setGiftName("free");
            giftDomain.setAfterDiscountCharm(0D);
            // The view's loadHistory is called before the gift is sent.
            view.loadHistory();
            sendFreeGift(giftDomain);
            SharedPrefUtils.setHasNewCoupon(ssId);
        }
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * 发送消息，resend 为 true 时表示重发
     */
    public void sendMessage6(final IMMessage message, boolean resend) {
        // Every send, including a resend, replaces the message's remote extension with the room
        // base extension from MyUtils.
        message.setRemoteExtension(getBaseExtension());
        boolean updateStatus = true;
        // A resend keeps the message in place and only refreshes the list.
        if (resend) {
            adapter.notifyDataSetChanged();
        } else {
            // 刷新列表
            if (!(message.getAttachment() instanceof BroadcastOperateAttachment)) {
                // A new message is appended and notified at its adapter position. Example: a list
                // size of 4 after the add gives position 3, or 4 in CP mode.
                messageList.add(message);
                adapter.notifyItemInserted(hasCp ? messageList.size() : messageList.size() - 1);
                scrollToBottom();
            } else {
                // Broadcast-operate messages are sent but never listed, so the callbacks must not
                // look them up.
                updateStatus = false;
            }
        }
        // 是否需要更新发送状态
        boolean finalUpdateStatus = updateStatus;
        // The flag is copied into finalUpdateStatus because the anonymous callback can only
        // capture effectively final locals.
        NIMClient.getService(MsgService.class).sendMessage(message, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (!finalUpdateStatus) return;
                        // The index is looked up when the callback runs, because the list may have
                        // changed since the send. The row is updated at that index, shifted in CP
                        // mode.
                        int pos = messageList.indexOf(message);
                        message.setStatus(MsgStatusEnum.success);
                        view.updateMessage(hasCp ? pos + 1 : pos, message);
                    }

                    @Override
                    public void onFailed(int code) {
                        "私信发送失败 code : ".concat(String.valueOf(code));
                        // Code 7101 is shown as blocked by the peer, yet the message is stored as
                        // sent. Other failures are handled as an exception.
                        if (code == 7101) {
                            // 将消息置为已送达
                            showToast("你已被对方拉黑");
                            message.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                        } else {
                            // Other failure codes are routed into onException, so those failures
                            // mark the message failed as well.
                            onException(new Exception());
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
                        // Hidden broadcast-operate messages stop here, with no status change and
                        // no toast.
                        if (!finalUpdateStatus) return;
                        message.setStatus(MsgStatusEnum.fail);
                        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                        int pos = messageList.indexOf(message);
                        view.updateMessage(hasCp ? pos + 1 : pos, message);
                        showToast(activity.getString(R.string.fail));
                    }
                });
    }

    /**
     * Leaves the chat: SessionTypeEnum.None clears the chatting session in the SDK. Playback is
     * stopped, but the player is not released here.
     */
    public void release() {
        // 退出聊天界面
        NIMClient.getService(MsgService.class).setChattingAccount(accountId, SessionTypeEnum.None);
        if (audioPlayer != null) audioPlayer.stop();
    }

    /**
     * Base remote extension shared with room messages, provided by MyUtils.
     */
    private Map<String, Object> getBaseExtension() {

        return MyUtils.getRoomBaseExtension();
    }

}
