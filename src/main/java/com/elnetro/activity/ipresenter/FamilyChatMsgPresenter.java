/*
 * Runs a team chat screen on the NIM SDK. It owns the message list that the adapter renders, fills
 * it from paged history queries and live message observers, and sends text, image and recorded
 * audio messages into the same team session. The constructor builds the adapter over the shared
 * list, hands it to the activity and registers observers. A later registerObservers(false) must
 * unregister them and release the player, recorder, dialog and pending handler messages. Playback
 * state lives in curPlayMsgId, which the adapter reads back through the action listener to decide
 * which row shows as playing.
 */
package com.elnetro.activity.ipresenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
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
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.FamilyChatMsgListAdapter;
import com.elnetro.domain.UserDomain;
import com.elnetro.utils.MyUtils;
import audio.AudioPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FamilyChatMsgPresenter extends BasePresenter {

    private final String className = getClass().getSimpleName();

    private AlertDialog alertDialog3;
    private AudioPlayer audioPlayer;
    /**
     * Uuid of the message whose audio is playing, compared in playAudio and deleteMessage; it is
     * replaced by the marker "-1L" when playback stops or is toggled off.
     */
    private String curPlayMsgId = "";
    /**
     * Number of messages requested per history query in loadMessages.
     */
    private final int pageSize = 50;
    /**
     * The same list instance is given to the adapter, so adding, removing or sorting here changes
     * what it renders and must be followed by a notify call on chatAdapter.
     */
    private final List<IMMessage> messageList = new ArrayList();
    private final FamilyChatView view;
    private final FamilyChatMsgListAdapter chatAdapter;
    private AudioRecorder audioRecorder;
    private final String sessionId;
    private final UserDomain currentUser;
    private final int MSG_RESERVED_1001 = 1001;
    private final int MSG_PLAY_START = 1002;
    private final int MSG_PLAY_STOP = 1003;
    private final int MSG_RESERVED_1004 = 1004;
    private final int MSG_RESERVED_1005 = 1005;

    /**
     * Cleared after the first successful history query, the only one that forces a scroll to the
     * bottom from queryCallback.
     */
    private boolean firstLoad = true;
    private IMMessage anchorMessage; 
    private final long reservedTimeFirst = 0L;
    private final long reservedTimeSecond = 0L;
    /**
     * Set by each loadMessages call and read when that page arrives; false makes onHistoryLoaded
     * scroll to the bottom after inserting the page.
     */
    private boolean autoScroll = false;

    /**
     * The activity must implement FamilyChatView, otherwise the cast throws ClassCastException.
     * Observers are registered here, so each presenter needs a matching registerObservers(false).
     */
    public FamilyChatMsgPresenter(Activity activity, String sessionId) {
        super(activity);
        this.view = (FamilyChatView) activity;
        this.messageList.clear();
        this.chatAdapter = new FamilyChatMsgListAdapter(this.activity, messageList);
        this.chatAdapter.setChatActionListener(new ChatActionHandler());
        this.view.setMsgAdapter(chatAdapter);
        this.sessionId = sessionId;
        currentUser = Sheng.getInstance().getCurrentUser();
        registerObservers(true);
        audioPlayer = AudioPlayer.getInstance(this.activity);
    }

    /**
     * A Handler built without a looper argument binds to the looper of the thread constructing the
     * presenter; playback callbacks post here so adapter refreshes run on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PLAY_START:
                    // msg.obj holds the row position boxed as Integer; -1 means no row is known,
                    // so the whole list is redrawn. Payload 1 asks the adapter for a partial
                    // rebind of that row.
                    int positionStart = (int) msg.obj;
                    if (positionStart != -1) {
                        chatAdapter.notifyItemChanged(positionStart, 1);
                    } else {
                        chatAdapter.notifyDataSetChanged();
                    }
                    break;
                case MSG_PLAY_STOP:
                    int positionStop = (int) msg.obj;
                    if (positionStop != -1) {
                        // Payload 0 lets the adapter rebind only the stopped state of that row.
                        chatAdapter.notifyItemChanged(positionStop, 0);
                    } else {
                        chatAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    private Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Null or empty batches are dropped before any session filtering.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            onIncomingMessages(messages);
        }
    };

    private Observer<List<MessageReceipt>> receiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
        }
    };

    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isCurrentSession(message)) {
                // Only non-text messages of this session are redrawn on a status change, at the
                // index that indexOf finds in messageList.
                if (message.getMsgType() != MsgTypeEnum.text) {
                    int index = messageList.indexOf(message);
                    chatAdapter.notifyItemChanged(index);
                }
            }
        }
    };

    private static final Comparator<IMMessage> timeComparator = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage o1, IMMessage o2) {
            // Returns the sign of the difference instead of casting it to int, since a cast would
            // truncate: a gap of 4294967296 ms would cast to 0 and compare as equal.
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time < 0 ? -1 : 1);
        }
    };

    /**
     * Handles one history page: it sorts the page oldest first, sends read receipts for unread
     * incoming messages, drops notifications and prepends the rest, so older pages stack above the
     * rows already shown.
     */
    private void onHistoryLoaded(List<IMMessage> messages) {
        // A null page leaves the loading state untouched, while an empty page switches loading
        // off.
        if (messages == null) {
            return;
        }
        if (messages.size() == 0) {
            setLoadingState(false);
        } else {
            sortByTime(messages);

            // Receipts are sent before notifications are removed, so an unread incoming
            // notification still gets one; only custom messages without an attachment are skipped.
            List<IMMessage> unreadMessages = new ArrayList<>();
            unreadMessages.addAll(messages);
            for (IMMessage message : unreadMessages) {
                if (message.getAttachment() == null && message.getMsgType() == MsgTypeEnum.custom) {
                    continue;
                }
                if (message.getDirect() == MsgDirectionEnum.In && !message.isRemoteRead()) {
                    sendReadReceipt(sessionId, message);
                }
            }

            removeNotificationMessages(messages);
            // Example: with 10 rows shown and a page of 50 that loses 2 notifications, 48 rows are
            // inserted at 0 to 47 and the former first row moves to 48. The range uses the size
            // after removal, so it matches what was added.
            messageList.addAll(0, messages);
            chatAdapter.notifyItemRangeInserted(0, messages.size());
            if (!autoScroll) {
                scrollToBottom();
            }
            setLoadingState(true);
        }
    }

    /**
     * Picks the message the history query is measured from: the newest (last) entry for QUERY_NEW,
     * otherwise the oldest (first). With an empty list it falls back to anchorMessage or, if that
     * is null, an empty team message with time 0.
     */
    private IMMessage findQueryAnchor(QueryDirectionEnum direction) {
        if (messageList.size() == 0) {
            IMMessage message = anchorMessage;
            if (message == null) {
                message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.Team, 0L);
            }
            return message;
        }
        int anchorIndex = direction == QueryDirectionEnum.QUERY_NEW ? messageList.size() - 1 : 0;
        return messageList.get(anchorIndex);
    }

    private Map<String, Object> buildRemoteExtension() {
        return MyUtils.getRoomBaseExtension();
    }

    /**
     * Text is sent with type 1 and the message body, images with type 2 and the local file path;
     * both become a JSON object with type and data keys attached to the message.
     */
    private void setAntiSpamOption(IMMessage message, boolean enable, int data_type, String content) {
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = enable;
        JSONObject urs = new JSONObject();
        urs.put("type", data_type);
        urs.put("data", content);
        antiSpamOption.content = urs.toString();
        message.setNIMAntiSpamOption(antiSpamOption);
    }

    private void setLoadingState(boolean isLoading) {
        view.setLoading(isLoading);
    }

    /**
     * Uses the iterator's remove, because removing through the list during a for-each can throw
     * ConcurrentModificationException.
     */
    private void removeNotificationMessages(List<IMMessage> messages) {
        Iterator<IMMessage> iterator = messages.iterator();
        while (iterator.hasNext()) {
            IMMessage message = iterator.next();
            if (message.getMsgType() == MsgTypeEnum.notification) {
                iterator.remove();
            }
        }
    }

    private void sendReadReceipt(String account, IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessageReceipt(account, message);
    }

    /**
     * Sorts in place, ascending by time; Collections.sort is stable, so messages with equal times
     * keep their order.
     */
    private void sortByTime(List<IMMessage> messages) {
        if (messages.size() == 0) {
            return;
        }
        Collections.sort(messages, timeComparator);
    }

    /**
     * Only the UNLOGIN status triggers a login; on success the session is set as the chatting
     * account and the first history page is loaded. For any other status only the chatting account
     * is set here, with no history query.
     */
    public void startChatSession() {
        StatusCode st = NIMClient.getStatus();
        if (st == StatusCode.UNLOGIN) {
            UserDomain userDomain = currentUser;
            LoginInfo info = new LoginInfo(userDomain.getAccId(), userDomain.getToken());
            RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {

                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.Team);
                    loadMessages(QueryDirectionEnum.QUERY_OLD, false);
                }

                @Override
                public void onFailed(int code) {
                    showToast(activity.getString(R.string.fail));
                }

                @Override
                public void onException(Throwable exception) {
                    showToast(activity.getString(R.string.fail));
                }
            };
            NIMClient.getService(AuthService.class).login(info).setCallback(callback);
        } else {
            NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.Team);
        }
    }

    /**
     * Builds a team text message with a push payload carrying the session id prefixed with "vc"
     * and the sender nickname, enables anti-spam with type 1, and sends it as a new message.
     */
    public void sendTextMessage(String msg) {
        IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, msg);

        Map<String, Object> pushPayload = new HashMap<>();
        pushPayload.put("sessionId", "vc" + currentUser.getSsId());
        pushPayload.put("nickName", currentUser.getNickname());
        message.setPushPayload(pushPayload);

        setAntiSpamOption(message, true, 1, msg);
        boolean isResendMessage = false;
        sendMessage5(message, isResendMessage);
    }

    /**
     * Stores autoScroll for onHistoryLoaded, then queries up to pageSize messages from the anchor,
     * syncing from the server; the result arrives in queryCallback.
     */
    public void loadMessages(QueryDirectionEnum direction, boolean autoScroll) {
        this.autoScroll = autoScroll;
        IMMessage message = findQueryAnchor(direction);
        int limit = pageSize;
        boolean syncFromServer = true;
        NIMClient.getService(MsgService.class).queryMessageListEx(message, direction, limit, syncFromServer)
                .setCallback(queryCallback);
    }

    private RequestCallback<List<IMMessage>> queryCallback = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int code, List<IMMessage> messages, Throwable exception) {
            // Success needs both the success code and no exception; any other result switches
            // loading off.
            if (code == ResponseCode.RES_SUCCESS && exception == null) {
                if (messages != null) {
                    onHistoryLoaded(messages);
                    if (firstLoad) {
                        firstLoad = false;
                        scrollToBottom();
                    }
                }
            } else {
                setLoadingState(false);
            }
        }
    };

    /**
     * Passes the index of the last row to the view. Nothing happens when the list is empty, and
     * any exception thrown by the view is swallowed.
     */
    public void scrollToBottom() {
        if (messageList.size() > 0) {
            try {
                view.setUnreadCount(messageList.size() - 1);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Bounds check: with 5 rows, positions 0 to 4 pass, while 5 or -1 are ignored. Audio of the
     * deleted message is stopped first, then the message is removed from local history, the list
     * and the adapter.
     */
    public void deleteMessage(Integer position) {
        if (chatAdapter != null && chatAdapter.getList() != null) {
            int adapterSize = chatAdapter.getList().size();
            if (adapterSize > 0 && position >= 0 && position < adapterSize) {
                String deleteId = chatAdapter.getList().get(position).getUuid();
                if (curPlayMsgId.equals(deleteId)) {
                    audioPlayer.stop();
                }
                NIMClient.getService(MsgService.class).deleteChattingHistory(chatAdapter.getList().get(position));
                showToast("删除私信成功");
                // intValue() selects List.remove(int); passing the Integer itself would call
                // remove(Object) and look for an equal element instead of removing by index.
                chatAdapter.getList().remove(position.intValue());
                chatAdapter.notifyItemRemoved(position.intValue());
            }
        }
    }

    /**
     * Empties the list and redraws before querying, so findQueryAnchor falls back to anchorMessage
     * or an empty message and history is loaded again from there.
     */
    public void reloadMessages() {
        messageList.clear();
        chatAdapter.notifyDataSetChanged();
        loadMessages(QueryDirectionEnum.QUERY_OLD, false);
    }

    public boolean isCurrentSession(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.Team && message.getSessionId() != null &&
                message.getSessionId().equals(sessionId);
    }

    /**
     * With false, cleanup runs first: pending handler messages are dropped, the long-press dialog
     * is dismissed, the player is released and the recorder destroyed. Then all three observers
     * are unregistered with the same flag that registered them.
     */
    public void registerObservers(boolean register) {
        if (!register) {
            if (handler != null) {
                // A null token removes every pending callback and message, so no play start or
                // stop refresh reaches the adapter after teardown.
                handler.removeCallbacksAndMessages(null);
            }
            if (null != alertDialog3) {
                if (alertDialog3.isShowing()) {
                    alertDialog3.dismiss();
                }
            }
            if (null != audioPlayer) {
                audioPlayer.release();
            }
            try {
                if (null != audioRecorder) {
                    audioRecorder.destroyAudioRecorder();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MsgServiceObserve o = NIMClient.getService(MsgServiceObserve.class);
        o.observeReceiveMessage(incomingObserver, register);
        o.observeMessageReceipt(receiptObserver, register);

        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, register);
    }

    /**
     * Toggles playback. Tapping the row already playing stops it and reports a stop for that
     * position; any other row starts playing its attachment path, with start and stop refreshes
     * posted through the handler.
     */
    public void playAudio(final FamilyChatMsgListAdapter.ChatItemViewHolder holder, final AnimationDrawable animationDrawable, final int position) {
        final NIMMessage msgItem = holder.domain;

        if (curPlayMsgId.equals(msgItem.getUuid())) {
            audioPlayer.stop();
            setCurPlayMsgId("-1L");
            animationDrawable.stop();
            Message msg = Message.obtain();
            msg.what = MSG_PLAY_STOP;
            msg.obj = position;
            handler.sendMessage(msg);
            return;
        }

        // Assumes the row holds an audio message; any other attachment type fails this cast.
        String path = ((AudioAttachment) msgItem.getAttachment()).getPath();
        audioPlayer.play(path, new AudioPlayer.PlayCallback() {
            @Override
            public void onStart() {
                // The id is set in onStart rather than before play, so getCurPlayMsgId reports a
                // message only once playback has begun.
                setCurPlayMsgId(holder.domain.getUuid());
                Message msg = Message.obtain();
                msg.what = MSG_PLAY_START;
                msg.obj = position;
                handler.sendMessage(msg);
            }

            @Override
            public void onStop() {
                setCurPlayMsgId("-1L");
                animationDrawable.stop();
                Message msg = Message.obtain();
                msg.what = MSG_PLAY_STOP;
                msg.obj = position;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Must follow startRecording, since audioRecorder is only created there. Resetting recording
     * first means a later onRecordFail shows no toast, and setFlags(0, 128) clears the
     * keep-screen-on window flag that startRecording set.
     */
    public void finishRecording(boolean isLongClick) {
        recording = false;
        activity.getWindow().setFlags(0, 128);
        audioRecorder.completeRecord(isLongClick);
        view.scrollToLatest();
    }

    private boolean recording = false;
    private boolean recordAborted = false;
    /**
     * Callbacks from the recorder built in startRecording; a successful recording becomes a team
     * audio message, sent like any new message.
     */
    private final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            view.clearMessages();
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // recording is true only between this start and finishRecording; onRecordFail reads it
            // to decide whether to show a toast.
            recording = true;
            setRecordingUi(false);
        }

        @Override
        public void onRecordSuccess(File audioFile, long duration, RecordType recordType) {
            // Uses the same push payload as text messages; no anti-spam option is set for audio.
            IMMessage audioMessage = MessageBuilder.createAudioMessage(sessionId, SessionTypeEnum.Team, audioFile, duration);

            Map<String, Object> pushPayload = new HashMap<>();
            pushPayload.put("sessionId", "vc" + currentUser.getSsId());
            pushPayload.put("nickName", currentUser.getNickname());
            audioMessage.setPushPayload(pushPayload);
            boolean isResendMessage = false;
            sendMessage5(audioMessage, isResendMessage);
        }

        @Override
        public void onRecordFail() {
            view.scrollToLatest();
            if (recording) {
                showToast(activity.getString(R.string.fail));
            }
        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordReachedMaxTime(int max_second) {
            view.scrollToLatest();
            audioRecorder.handleEndRecord(true, max_second);
        }
    };

    private void setRecordingUi(boolean isCanceled) {
    }

    /**
     * Sets the chatting account type to None, undoing startChatSession, and stops any playing
     * audio.
     */
    public void leaveChatSession() {
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.None);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    /**
     * A new message is appended and shown before the send call, so its row appears at once; a
     * resend reuses the existing row and only redraws. The remote extension is set on both paths.
     */
    public void sendMessage5(final IMMessage message, boolean isResendMessage) {
        message.setRemoteExtension(buildRemoteExtension());
        if (isResendMessage) {
            chatAdapter.notifyDataSetChanged(); 
        } else {
            messageList.add(message);
            chatAdapter.notifyItemInserted(messageList.size() - 1);
            scrollToBottom();
        }
        RequestCallback<Void> callback = new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                boolean click = true;
                if (!click) {
                    return;
                }
                // The index is looked up when the callback runs, because incoming messages may
                // have been sorted into the list since, shifting positions.
                int index = messageList.indexOf(message);
                message.setStatus(MsgStatusEnum.success);
                view.updateMessage(index, message);
            }

            @Override
            public void onFailed(int code) {
                // Failure code 7101 still marks the message as sent locally
                if (code == 7101) {
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        };
        NIMClient.getService(MsgService.class).sendMessage(message, isResendMessage).setCallback(callback);
    }

    /**
     * needScroll is read from the view before anything is added. Only messages of this session
     * that are not attachment-less custom or notification messages are kept, and each kept one
     * gets a read receipt.
     */
    public void onIncomingMessages(List<IMMessage> messages) {
        boolean needScroll = view.hasMoreMessages();
        int messageScroll = messageList.size();
        boolean messageAdded = false;
        for (IMMessage message : messages) {
            if (!isCurrentSession(message)) {
                continue;
            }

            if (message.getAttachment() == null && (message.getMsgType() == MsgTypeEnum.custom ||
                    message.getMsgType() == MsgTypeEnum.notification)) {
                continue;
            }

            messageList.add(message);
            sendReadReceipt(sessionId, message);
            messageAdded = true;
        }

        if (messageAdded) {
            int newMessageScroll = messageList.size();
            if (newMessageScroll > messageScroll) {
                // The whole list is re-sorted by time because incoming messages are appended and
                // may be older than rows already shown; the full redraw covers any reordering.
                sortByTime(messageList);
                chatAdapter.notifyDataSetChanged();
                if (needScroll) {
                    scrollToBottom();
                }
            }
        }
    }

    /**
     * refreshList runs even when the file is missing, in which case nothing is sent. The anti-spam
     * option uses type 2 with the image path.
     */
    public void sendImageMessage(String imagePath) {
        view.refreshList();
        File file = new File(imagePath);
        if (!file.exists()) return;
        IMMessage message = MessageBuilder.createImageMessage(sessionId, SessionTypeEnum.Team, file);

        Map<String, Object> pushPayload = new HashMap<>();
        pushPayload.put("sessionId", "vc" + currentUser.getSsId());
        pushPayload.put("nickName", currentUser.getNickname());
        message.setPushPayload(pushPayload);
        setAntiSpamOption(message, true, 2, imagePath);
        boolean isResendMessage = false;
        sendMessage5(message, isResendMessage);
    }

    /**
     * The recorder is built once with AAC and a 60 second limit, then reused; setFlags(128, 128)
     * turns on the keep-screen-on window flag while recording.
     */
    public void startRecording() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(activity, RecordType.AAC, 60, recordCallback);
        }
        activity.getWindow().setFlags(128, 128);
        audioRecorder.startRecord();
        recordAborted = false;
    }

    public void setCurPlayMsgId(String curPlayMsgId) {
        this.curPlayMsgId = curPlayMsgId;
    }

    /**
     * Routes adapter callbacks back to the presenter, so list changes and sends go through the
     * methods above.
     */
    private class ChatActionHandler implements FamilyChatMsgListAdapter.ChatActionListener {
        @Override
        public void onAudioPlay(final FamilyChatMsgListAdapter.ChatItemViewHolder holder, final AnimationDrawable animationDrawable, int position) {
            playAudio(holder, animationDrawable, position);
        }

        @Override
        public void onResend(int position) {
            // Takes the message from the adapter's list and sends it with isResendMessage true, so
            // no new row is added.
            IMMessage message = chatAdapter.getList().get(position);
            sendMessage5(message,true);
        }

        @Override
        public void onItemClick(FamilyChatMsgListAdapter.ChatItemViewHolder params) {
            view.onMsgItemClick(params);
        }

        @Override
        public String getCurPlayMsgId() {
            return curPlayMsgId;
        }

        @Override
        public void onItemLongClick(final int position, final CharSequence text, final boolean showCopy) {
            // Menu layout: with copy, index 0 copies and 1 deletes; without copy, the single index
            // 0 deletes, which is why which == 0 checks showCopy.
            final CharSequence[] operationsList;
            if (showCopy) {
                operationsList = new String[]{activity.getString(R.string.msg_copy), activity.getString(R.string.msg_delete)};
            } else {
                operationsList = new String[]{activity.getString(R.string.msg_delete)};
            }

            try {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                adb.setTitle(null);
                adb.setItems(operationsList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {
                            if (showCopy) {
                                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the text with leading and trailing whitespace trimmed.
                                cm.setText(text.toString().trim());
                            } else {
                                deleteMessage(position);
                            }
                        } else {
                            deleteMessage(position);
                        }
                    }
                });
                // Kept in alertDialog3 so registerObservers(false) can dismiss it if it is still
                // showing.
                alertDialog3 = adb.create();
                alertDialog3.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
