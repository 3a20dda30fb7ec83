/*
 * Keeps one shared session with the app's open chat room. It logs into the NIM SDK with the
 * current user's credentials, asks the app server which room to use and enters it. It then sends
 * text, image, gift, red-packet and voice messages and passes incoming ones to whichever of the
 * room screen (activity) and the message tab (messageFragment) is set. ensureLoggedIn starts the
 * chain login, loadChatRoomInfo, enterChatRoom; only a successful enter sets entered and registers
 * the receive observer, and exitRoom undoes both. Outgoing messages carry the sender's profile and
 * a "type" code in a remote extension map that convertToDomains reads back into list rows.
 */
package com.elnetro.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPFullyOpenChatRoomActivity;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend.SouthAsiaTabMessageFragment;
import com.elnetro.adapter.FullyOpenChatRoomMsgAdapter.MessageViewHolder;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.FullyOpenChatRoomMsgDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import audio.AudioPlayer;
import callback.ResultCallback;

public class FullyOpenChatRoomUtile {

    /**
     * Created lazily by getInstance; every caller shares it, so the room id, mute flag and
     * playback state are common to the tab and the room screen.
     */
    private static FullyOpenChatRoomUtile sInstance;

    /**
     * Public and assigned from outside; most UI updates through it are skipped while it is null.
     */
    public PPFullyOpenChatRoomActivity activity;
    /**
     * Receives a single preview message and the online count for the message tab; while it is null
     * those updates are dropped.
     */
    public SouthAsiaTabMessageFragment messageFragment;
    private AudioRecorder audioRecorder;
    private AudioPlayer audioPlayer;
    /**
     * Starts as an empty object so refreshOnlineCount can call getOnlineNumV2 before the server
     * lookup returns; replaced by loadChatRoomInfo and setmChatRoomInfoDomain.
     */
    private ChatRoomInfoDomain chatRoomInfo = new ChatRoomInfoDomain();
    /**
     * The NIM room id used by every send, history pull and room-info fetch; it stays null until
     * enterChatRoom runs, and isCurrentRoomMessage matches nothing while it is null.
     */
    private String chatRoomId;
    /**
     * Set from the member record returned on entering, then flipped by mute add and remove
     * notifications that name the current user's account.
     */
    public boolean muted = false;
    /**
     * When true, text, gift, red-packet and voice messages carry isAnonymous 1, otherwise 0; image
     * messages carry no such key, so receivers read 0 for them.
     */
    public boolean anonymous = false;
    /**
     * True only between a successful enterChatRoom and exitRoom or a credential change;
     * loadChatRoomInfo checks it so the room is not entered twice.
     */
    private boolean entered = false;
    /**
     * Setting it makes the next ensureLoggedIn call treat the session as new and clear entered, so
     * the room is entered again; ensureLoggedIn resets it to false.
     */
    public boolean reloginRequired = false;
    /**
     * Credentials seen on the previous ensureLoggedIn call; a mismatch with the current user's
     * values resets the entered state.
     */
    private String lastAccId;
    private String lastToken;
    private boolean recording = false;
    private boolean recordStarted = false;
    /**
     * Uuid of the message whose audio is playing; "-1L" is written when playback stops, and
     * playVoice compares against it to choose between stopping and playing.
     */
    private String curPlayMsgId = "";
    private final int playStartWhat = 0x3E9;
    private final int playStopWhat = 0x3EA;
    /**
     * Created on the first playVoice call with the no-argument Handler constructor, so it binds to
     * the looper of that calling thread; playback callbacks post to it so list refreshes run
     * there.
     */
    private Handler handler = null;

    // recording callback
    private final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordFail() {
            if (activity == null) return;
            if (recording) {
            }
        }

        // Ends the recording at the limit through handleEndRecord even when no screen is set, then
        // lets the screen close its recording UI.
        @Override
        public void onRecordReachedMaxTime(int sec) {
            audioRecorder.handleEndRecord(true, sec);
            PPFullyOpenChatRoomActivity act = activity;
            if (act == null) return;
            act.cancelVoiceRecord();
        }

        @Override
        public void onRecordReady() { }

        // Marks a recording in progress; stopRecording and release clear it again.
        @Override
        public void onRecordStart(File audioFile, RecordType type) {
            recording = true;
            PPFullyOpenChatRoomActivity act = activity;
            if (act == null) return;
            act.resetVoiceRecorder();
        }

        // The finished file is sent only while a room screen is set; with activity null the
        // recording is dropped.
        @Override
        public void onRecordSuccess(File audioFile, long duration, RecordType type) {
            if (activity == null) return;
            sendAudioMessage(audioFile, duration);
        }

        @Override
        public void onRecordCancel() { }
    };

    /**
     * A single observer instance is kept so the same object can be registered in enterChatRoom and
     * unregistered in exitRoom.
     */
    private final MsgObserve msgObserver = new MsgObserve();

    /**
     * Creates the instance on the first call; the whole method is synchronized, so concurrent
     * first calls still end with one instance.
     */
    public static synchronized FullyOpenChatRoomUtile getInstance() {
        if (sInstance == null) {
            synchronized (FullyOpenChatRoomUtile.class) {
                if (sInstance == null) {
                    sInstance = new FullyOpenChatRoomUtile();
                }
            }
        }
        return sInstance;
    }

    private FullyOpenChatRoomUtile() {
        entered = false;
    }

    // --- Login and room enter ---

    public void ensureLoggedIn() {
        // Credentials are read fresh on each call. If the account or token differs from the last
        // call, or reloginRequired is set, entered is cleared so loadChatRoomInfo enters again
        // under the new identity. Example: switching from account A to B makes accId differ from
        // lastAccId, so entered becomes false and both stored values become B's.
        String accId = Sheng.getInstance().getCurrentUser().getAccId();
        String token = Sheng.getInstance().getCurrentUser().getToken();

        if (!TextUtils.equals(accId, lastAccId) || !TextUtils.equals(token, lastToken) || reloginRequired) {
            entered = false;
            reloginRequired = false;
            lastAccId = accId;
            lastToken = token;
        }

        // Already logged in goes straight to the room lookup; logged out logs in first; any other
        // status, such as a connection still in progress, clears entered and starts the lookup
        // directly.
        StatusCode status = NIMClient.getStatus();
        if (status == StatusCode.LOGINED) {
            loadChatRoomInfo();
        } else if (status == StatusCode.UNLOGIN) {
            LoginInfo info = new LoginInfo(accId, token);
            // The room lookup starts once the login request succeeds.
            NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    loadChatRoomInfo();
                }

                // A failed login ends the chain silently; the room is not entered until
                // ensureLoggedIn is called again.
                @Override
                public void onFailed(int code) { }

                @Override
                public void onException(Throwable exception) { }
            });
            entered = false;
        } else {
            entered = false;
            loadChatRoomInfo();
        }
    }

    private void loadChatRoomInfo() {
        // Returns at once while already entered, so repeated ensureLoggedIn calls do not enter the
        // same room twice.
        if (entered) return;
        // Asks the app server which room belongs to this user; its NIM id, converted to a string,
        // is what enterChatRoom enters. On error nothing happens and entered stays false.
        ChatRoomServiceImpl.getInstance().getMyChatRoom(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                chatRoomInfo = data;
                enterChatRoom(String.valueOf(data.getNeteaseChatId()));
            }

            @Override
            public void onError(Exception e) { }
        });
    }

    private void enterChatRoom(String roomId) {
        // The id is stored before the empty check, so an empty id still replaces the previous room
        // id and later sends target it.
        chatRoomId = roomId;
        if (StringUtils2.isEmpty(roomId)) return;

        EnterChatRoomData enterData = new EnterChatRoomData(chatRoomId);
        NIMClient.getService(ChatRoomService.class)
                .enterChatRoomEx(enterData, 10000)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        // Mute state comes from the member record returned by the enter call.
                        muted = result.getMember().isMuted();
                        if (messageFragment != null) {
                            messageFragment.refreshRoomState();
                        }
                        if (activity != null) {
                            activity.initRoom();
                        }
                        // entered is set after the UI callbacks and the observer is registered
                        // last, so incoming messages start arriving only once the room counts as
                        // entered.
                        entered = true;
                        NIMClient.getService(ChatRoomServiceObserver.class)
                                .observeReceiveMessage(msgObserver, true);
                    }

                    @Override
                    public void onFailed(int code) { }

                    @Override
                    public void onException(Throwable exception) { }
                });
    }

    public boolean isEntered() {
        return entered;
    }

    public void exitRoom() {
        // Only an entered room is unregistered and exited; calling this twice or before entering
        // does nothing.
        if (entered) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(msgObserver, false);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(chatRoomId);
            entered = false;
        }
    }

    // --- Building message extensions ---

    private Map<String, Object> buildUserExtension() {
        // Builds the sender profile attached to every outgoing message. convertToDomains reads the
        // same keys, including the spelling "userPrifileUrl", so a key renamed on one side only
        // makes that field show up empty on receivers.
        Map<String, Object> ext = new HashMap<String, Object>();
        UserDomain user = Sheng.getInstance().getCurrentUser();
        ext.put("ssId", user.getSsId());
        ext.put("userPrifileUrl", user.getProfilePathPriority());
        ext.put("userName", user.getUsername());
        ext.put("nickName", user.getNickname());
        ext.put("user_sex", user.getSex());
        ext.put("user_age", user.getAge());
        ext.put("vip", user.getVip());
        ext.put("vipIcoUrl", user.getVipIcoUrl());
        ext.put("vipIcoUrl2", user.getVipIcoUrl2());
        ext.put("vip_valid", user.getVipIsValid());
        ext.put("recharge_svip_level", user.getsVip());
        ext.put("recharge_svip_url", user.getsVipUrl());
        ext.put("newnobleName", user.getNobleName());
        ext.put("newnobleicoUrl", user.getNewnobleicoUrl());
        ext.put("newnobleId", user.getNewNobleId());
        return ext;
    }

    /**
     * Turns an account id into a numeric user id by deleting every "vc" substring and parsing the
     * rest. Example: "vc10234" gives 10234; null, or text that is still not numeric after removal
     * such as "abc", gives -1.
     */
    private long parseUserId(String accId) {
        if (accId == null) return -1L;
        try {
            return Long.parseLong(accId.replace("vc", ""));
        } catch (Exception e) {
            e.getLocalizedMessage();
            return -1L;
        }
    }

    // --- Message sending ---

    private void sendChatRoomMessage(ChatRoomMessage msg) {
        // Sent with the resend argument false. Success and exceptions are ignored; a failure shows
        // a generic fail toast on the room screen when one is set.
        NIMClient.getService(ChatRoomService.class).sendMessage(msg, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) { }

                    @Override
                    public void onFailed(int code) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("消息发送失败");
                        sb.append(" code:");
                        sb.append(code);
                        PPBaseActivity act = activity;
                        if (act != null) {
                            act.showShortToast(act.getString(R.string.fail));
                        }
                    }

                    @Override
                    public void onException(Throwable exception) { }
                });
    }

    /**
     * The message is shown locally right after the send is issued, without waiting for the result,
     * so it stays on screen even when the send later fails and the toast appears.
     */
    private void sendAndShow(ChatRoomMessage msg) {
        sendChatRoomMessage(msg);
        showMessageLocally(msg);
    }

    /**
     * Wraps the single message in a list so it goes through the same conversion as incoming ones.
     * For gift and voice messages convertToDomains returns no entry, so neither the tab nor the
     * list changes.
     */
    private void showMessageLocally(ChatRoomMessage msg) {
        List<ChatRoomMessage> list = new ArrayList<ChatRoomMessage>();
        list.add(msg);

        List<FullyOpenChatRoomMsgDomain> domains = convertToDomains(list, false);
        if (domains.size() > 0 && messageFragment != null) {
            messageFragment.showRoomMessage(domains.get(0));
        }

        if (domains.size() > 0 && activity != null) {
            activity.getMessageList().addAll(domains);
            activity.getMessageAdapter().notifyDataSetChanged();
            // The list holds at least the row just added, so size minus one is a valid last
            // position.
            activity.getRecyclerView().smoothScrollToPosition(activity.getMessageList().size() - 1);
        }
    }

    /**
     * Text messages use extension type 0 and are the only ones sent with the anti-spam check
     * enabled, with the typed text as its content.
     */
    public void sendTextMessage(String text) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, text);
        Map<String, Object> ext = buildUserExtension();
        ext.put("type", 0);
        ext.put("isAnonymous", anonymous ? 1 : 0);
        msg.setRemoteExtension(ext);
        setAntiSpamOption(msg, true, 1, text);
        sendAndShow(msg);
    }

    public void sendImageMessage(final String imageUrl) {
        // The image url is first checked by the app server; only a result of 1 leads to sending,
        // any other value or an error shows "Illegal image".
        ChatRoomServiceImpl.getInstance().setRoomImage(imageUrl, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == 1L) {
                    // The image travels as an empty text message whose extension type 4 and
                    // imageUrl carry it, which is how convertToDomains recognizes it.
                    ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "");
                    Map<String, Object> ext = buildUserExtension();
                    ext.put("type", 4);
                    ext.put("imageUrl", imageUrl);
                    msg.setRemoteExtension(ext);
                    setAntiSpamOption(msg, false, 1, "");
                    sendAndShow(msg);
                } else {
                    PPBaseActivity act = activity;
                    if (act != null) {
                        act.showShortToast("Illegal image");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                PPBaseActivity act = activity;
                if (act != null) {
                    act.showShortToast("Illegal image");
                }
            }
        });
    }

    public void sendGiftMessage(FullyOpenChatRoomMsgDomain gift) {
        // Gifts are empty text messages with extension type 2 plus recipient name, image url and
        // count.
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "");
        Map<String, Object> ext = buildUserExtension();
        ext.put("type", 2);
        ext.put("toName", gift.getToName());
        ext.put("imgurl", gift.getImgUrl());
        ext.put("giftNumber", gift.getGiftNum());
        ext.put("isAnonymous", anonymous ? 1 : 0);
        msg.setRemoteExtension(ext);
        setAntiSpamOption(msg, false, 1, "");
        sendAndShow(msg);
    }

    /**
     * Red packets use extension type 3; hbId is put in as a long, and convertToDomains reads it
     * through Number so either numeric type works.
     */
    public void sendRedPacketMessage(long hbId, String messageWords) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(chatRoomId, "");
        Map<String, Object> ext = buildUserExtension();
        ext.put("type", 3);
        ext.put("hbId", hbId);
        ext.put("messageWords", messageWords);
        ext.put("isAnonymous", anonymous ? 1 : 0);
        msg.setRemoteExtension(ext);
        setAntiSpamOption(msg, false, 1, "");
        sendAndShow(msg);
    }

    private void setAntiSpamOption(ChatRoomMessage msg, boolean enabled, int checkType, String content) {
        // Wraps the check type and content as a JSON string with keys type and data, for example
        // type 1 and data "hello" for the text hello; message kinds other than text pass enabled
        // false and an empty content.
        NIMAntiSpamOption antiSpam = new NIMAntiSpamOption();
        antiSpam.enable = enabled;
        JSONObject obj = new JSONObject();
        obj.put("type", checkType);
        obj.put("data", content);
        antiSpam.content = obj.toString();
        msg.setNIMAntiSpamOption(antiSpam);
    }

    // --- Voice recording and playback ---

    public void startRecording() {
        // Does nothing without a room screen, since the recorder needs it as its context. The
        // window flag 0x80 set here is cleared again in stopRecording. The recorder is built once
        // with AAC format and a limit of 60 and reused for later recordings.
        if (activity == null) return;
        activity.getWindow().setFlags(0x80, 0x80);
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(activity, RecordType.AAC, 60, recordCallback);
        }
        audioRecorder.startRecord();
        recordStarted = false;
    }

    public void stopRecording(boolean record) {
        recording = false;
        // startRecording must have run first, since audioRecorder is created only there; the
        // argument goes to completeRecord unchanged.
        audioRecorder.completeRecord(record);
        if (activity == null) return;
        // Clears the same bit that startRecording set, by passing value 0 under mask 0x80.
        activity.getWindow().setFlags(0, 0x80);
        PPFullyOpenChatRoomActivity act = activity;
        if (act != null) {
            act.cancelVoiceRecord();
        }
    }

    public void sendAudioMessage(File audioFile, long duration) {
        // Voice messages use the SDK audio type instead of a "type" extension, so only the profile
        // and isAnonymous go into the extension; convertToDomains maps them to msgType 1.
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomAudioMessage(chatRoomId, audioFile, duration);
        Map<String, Object> ext = buildUserExtension();
        ext.put("isAnonymous", anonymous ? 1 : 0);
        msg.setRemoteExtension(ext);
        setAntiSpamOption(msg, false, 1, "");
        sendAndShow(msg);
    }

    public void playVoice(final MessageViewHolder holder, final int position) {
        // Needs a room screen for both the player and the adapter updates; the player and handler
        // are created once and reused.
        if (activity == null) return;
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer.create(activity);
        }
        if (handler == null) {
            // 1001 marks a start and 1002 a stop; obj holds the adapter position, refreshed
            // partially with payload 1 or 0, while a position of -1 refreshes the whole list.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1001:
                            int playPos = (int) msg.obj;
                            if (playPos != -1) {
                                activity.getMessageAdapter().notifyItemChanged(playPos, 1);
                            } else {
                                activity.getMessageAdapter().notifyDataSetChanged();
                            }
                            break;
                        case 1002:
                            int stopPos = (int) msg.obj;
                            if (stopPos != -1) {
                                activity.getMessageAdapter().notifyItemChanged(stopPos, 0);
                            } else {
                                activity.getMessageAdapter().notifyDataSetChanged();
                            }
                            break;
                    }
                }
            };
        }

        final FullyOpenChatRoomMsgDomain domain = holder.message;
        // Tapping the message that is playing stops it; tapping any other starts it. Example: with
        // curPlayMsgId "abc", tapping message "abc" stops playback and posts 1002, while tapping
        // "xyz" plays its saved file and, once started, sets curPlayMsgId to "xyz".
        if (curPlayMsgId.equals(domain.getMesUUId())) {
            audioPlayer.stop();
            setCurPlayMsgId("-1L");
            Message msg = Message.obtain();
            msg.what = 1002;
            msg.obj = position;
            handler.sendMessage(msg);
        } else {
            audioPlayer.play(domain.getSavePath(), new AudioPlayer.PlayCallback() {
                @Override
                public void onStart() {
                    // The id is recorded only when playback actually starts; a failed start goes
                    // to onError, which writes "-1L" and posts a stop refresh.
                    setCurPlayMsgId(domain.getMesUUId());
                    Message msg = Message.obtain();
                    msg.what = 1001;
                    msg.obj = position;
                    handler.sendMessage(msg);
                }

                @Override
                public void onError() {
                    setCurPlayMsgId("-1L");
                    Message msg = Message.obtain();
                    msg.what = 1002;
                    msg.obj = position;
                    handler.sendMessage(msg);
                }
            });
        }
    }

    public void stopPlayback() {
        // Stops the player if one exists but leaves curPlayMsgId unchanged, unlike release.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    public void onPlayVoiceClick(MessageViewHolder holder, int position) {
        playVoice(holder, position);
    }

    /**
     * Marks the voice message at position in the screen's list as played and redraws its row.
     * name is the local file name of its audio ("s_" + voice url + "." + extension).
     */
    public void setAudioAlerady(int position, String name) {
        if (activity == null) return;
        // position must be valid in the room screen's list, otherwise get throws
        // IndexOutOfBoundsException.
        activity.getMessageList().get(position).setAlread(true);
        activity.getMessageAdapter().notifyItemChanged(position);
    }

    private void setCurPlayMsgId(String id) {
        this.curPlayMsgId = id;
    }

    public String getCurPlayMsgId() {
        return curPlayMsgId;
    }

    public void release() {
        // Frees the recorder and player and drops any pending start or stop refresh; the next
        // startRecording or playVoice creates fresh ones. The room itself is not exited here.
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
            audioRecorder = null;
        }
        recording = false;
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        setCurPlayMsgId("-1L");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // --- Message observer ---

    public class MsgObserve implements Observer<List<ChatRoomMessage>> {
        /**
         * Handles each batch the SDK pushes: messages from other rooms are dropped, notifications
         * update the online count or the mute flag, custom messages with a typeFlag become
         * EventBus events, and text messages are collected and shown together at the end. Other
         * kinds, such as audio, are not handled here.
         */
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.size() <= 0) return;

            // Filter messages for current room only
            List<ChatRoomMessage> filtered = new ArrayList<ChatRoomMessage>();
            for (ChatRoomMessage m : messages) {
                if (isCurrentRoomMessage(m)) {
                    filtered.add(m);
                }
            }

            List<ChatRoomMessage> textMsgList = new ArrayList<ChatRoomMessage>();
            for (ChatRoomMessage m : filtered) {
                // Notification messages never reach the text list; each one ends with continue
                // after its handling.
                if (m != null && m.getAttachment() != null && m.getAttachment() instanceof ChatRoomNotificationAttachment) {
                    ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) m.getAttachment();
                    if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                        // Both joining and leaving refresh the count on the tab and on the room
                        // screen (target 3).
                        refreshOnlineCount(3);
                    } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
                        refreshOnlineCount(3);
                    } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                    } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                    } else if (attachment.getType() == NotificationType.ChatRoomMemberMuteAdd) {
                        // Mute changes apply only when the current user's account is among the
                        // targets.
                        for (String target : attachment.getTargets()) {
                            if (target.equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                muted = true;
                            }
                        }
                    } else if (attachment.getType() == NotificationType.ChatRoomMemberMuteRemove) {
                        for (String target : attachment.getTargets()) {
                            if (target.equals(Sheng.getInstance().getCurrentUser().getAccId())) {
                                muted = false;
                            }
                        }
                    } else if (attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) {
                    } else {
                        attachment.getType();
                    }
                    continue;
                }

                MsgTypeEnum msgType = m.getMsgType();
                if (msgType == MsgTypeEnum.custom) {
                    Map<String, Object> ext = m.getRemoteExtension();
                    // Custom messages without an extension or without a typeFlag are skipped.
                    if (ext == null) continue;
                    try {
                        Object typeFlag = ext.get("typeFlag");
                        if (typeFlag == null) continue;
                        // typeFlag must be an Integer; any other type throws ClassCastException,
                        // which the catch below turns into skipping the message.
                        int flag = (int) typeFlag;
                        if (flag == MsgTextDomian.ControlMsgType.FULLY_OPEN_CHAT_ROOM_TOP_MSG.getValue()) {
                            // Top-message and red-packet notices are forwarded only while one of
                            // the two room screens is on top and SharedPrefUtils.getBeforeReview()
                            // is false.
                            if (!(Sheng.getInstance().getTopActivity() instanceof PPFullyOpenChatRoomActivity)
                                    && !(Sheng.getInstance().getTopActivity() instanceof PPGroupKRoomActivity)) {
                                continue;
                            }
                            if (SharedPrefUtils.getBeforeReview()) continue;

                            UserInfoDomain userInfo = new UserInfoDomain();
                            userInfo.setMsg((String) ext.get("msg"));
                            // ssId, crId and vipIsValid are unboxed with intValue(), so a missing
                            // value throws NullPointerException and the catch drops the whole
                            // notice; the optional sVip fields are null-checked first.
                            userInfo.setSsId(((Integer) ext.get("ssId")).intValue());
                            userInfo.setUsername((String) ext.get("username"));
                            userInfo.setNickName((String) ext.get("nickName"));
                            userInfo.setProfilePath((String) ext.get("profilePath"));
                            userInfo.setCrId(((Integer) ext.get("crId")).intValue());
                            userInfo.setRoomTitle((String) ext.get("roomTitle"));
                            userInfo.setAge((Integer) ext.get("age"));
                            userInfo.setSex((Integer) ext.get("sex"));
                            userInfo.setNewNobleId((Integer) ext.get("newNobleId"));
                            userInfo.setNewNobleIcoUrl((String) ext.get("newnobleicoUrl"));
                            userInfo.setVip((Integer) ext.get("vip"));
                            userInfo.setVipIsValid(((Integer) ext.get("vipIsValid")).intValue());
                            userInfo.setVipIcoUrl2((String) ext.get("vipIcoUrl2"));

                            Object sVipLevel = ext.get("sVipLevel");
                            if (sVipLevel != null) {
                                userInfo.setsVipLevel(((Integer) sVipLevel).intValue());
                            }
                            Object sVipUrl = ext.get("sVipUrl");
                            if (sVipUrl != null) {
                                userInfo.setsVipUrl((String) sVipUrl);
                            }

                            // Posted with event code 2078 and the UserInfoDomain as payload;
                            // subscribers tell top messages from red packets (2079) by this code.
                            MessageEvent event = new MessageEvent(2078);
                            event.setObj(userInfo);
                            EventBus.getDefault().post(event);
                        } else if (flag == MsgTextDomian.ControlMsgType.FULLY_OPEN_CHAT_ROOM_HONGBAO_MSG.getValue()) {
                            if (!(Sheng.getInstance().getTopActivity() instanceof PPFullyOpenChatRoomActivity)
                                    && !(Sheng.getInstance().getTopActivity() instanceof PPGroupKRoomActivity)) {
                                continue;
                            }
                            if (SharedPrefUtils.getBeforeReview()) continue;

                            RedEnvelopeMessageDomain hongbao = new RedEnvelopeMessageDomain();
                            hongbao.setUserName((String) ext.get("username"));
                            // ssId, crId and hbId are required the same way; a missing one drops
                            // the notice.
                            hongbao.setSsId(((Integer) ext.get("ssId")).intValue());
                            hongbao.setCrId(((Integer) ext.get("crId")).intValue());
                            hongbao.setHbId(((Integer) ext.get("hbId")).intValue());
                            hongbao.setNickName((String) ext.get("nickName"));
                            hongbao.setProfilePath((String) ext.get("profilePath"));
                            hongbao.setRoomTitle((String) ext.get("roomTitle"));

                            MessageEvent event = new MessageEvent(2079);
                            event.setObj(hongbao);
                            EventBus.getDefault().post(event);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msgType == MsgTypeEnum.text) {
                    textMsgList.add(m);
                }
            }

            // Only the first converted message of the batch goes to the tab, while the room screen
            // gets all of them appended and scrolls to the end.
            if (textMsgList.size() > 0) {
                List<FullyOpenChatRoomMsgDomain> domains = convertToDomains(textMsgList, false);
                if (domains.size() > 0 && messageFragment != null) {
                    messageFragment.showRoomMessage(domains.get(0));
                }

                if (domains.size() > 0 && activity != null) {
                    activity.getMessageList().addAll(domains);
                    activity.getMessageAdapter().notifyDataSetChanged();
                    activity.getRecyclerView().smoothScrollToPosition(activity.getMessageList().size() - 1);
                }
            }
        }
    }

    // --- Other methods ---

    public void loadHistory(final int target) {
        // Pulls up to 100 text messages older than the current time from the current room. target
        // 1 sends the first converted message to the tab, target 2 replaces the room screen's
        // whole list, and other values do nothing with the result. A null or empty result,
        // including after a failure, is ignored.
        MsgTypeEnum[] types = new MsgTypeEnum[]{MsgTypeEnum.text};
        long now = System.currentTimeMillis();
        NIMClient.getService(ChatRoomService.class)
                .pullMessageHistoryExType(chatRoomId, now, 100, QueryDirectionEnum.QUERY_OLD, types)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> list, Throwable exception) {
                        if (list == null || list.size() <= 0) return;
                        List<ChatRoomMessage> filtered = new ArrayList<ChatRoomMessage>();
                        for (ChatRoomMessage m : list) {
                            MsgTypeEnum msgType = m.getMsgType();
                            if (isCurrentRoomMessage(m) && msgType == MsgTypeEnum.text) {
                                filtered.add(m);
                            }
                        }

                        if (target == 1 && messageFragment != null) {
                            List<FullyOpenChatRoomMsgDomain> domains = convertToDomains(filtered, true);
                            if (domains.size() > 0) {
                                messageFragment.showRoomMessage(domains.get(0));
                            }
                        } else if (target == 2 && activity != null) {
                            // The pull result is reversed before conversion for the room screen,
                            // so its order is flipped compared with target 1, which takes index 0
                            // of the unreversed result; the view then jumps without animation to
                            // the last row.
                            Collections.reverse(filtered);
                            List<FullyOpenChatRoomMsgDomain> domains = convertToDomains(filtered, true);
                            if (domains.size() > 0) {
                                activity.getMessageList().clear();
                                activity.getMessageList().addAll(domains);
                                activity.getMessageAdapter().notifyDataSetChanged();
                                activity.getRecyclerView().scrollToPosition(activity.getMessageList().size() - 1);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        super.onException(exception);
                    }

                    @Override
                    public void onFailed(int code) {
                        super.onFailed(code);
                    }
                });
    }

    /**
     * Fetches live room info and adds an extra amount to its online count: a random value from 0
     * to 9 plus the server-provided getOnlineNumV2. Example: SDK count 20, onlineNumV2 5 and
     * random 3 give 28. target 1 updates the tab, 2 the room screen, 3 both with the same number.
     */
    public void refreshOnlineCount(final int target) {
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(chatRoomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo info) {
                        if (info == null) return;
                        int count = new Random().nextInt(10) + chatRoomInfo.getOnlineNumV2();
                        if (target == 1) {
                            if (messageFragment != null) {
                                messageFragment.setRoomOnlineCount(info.getOnlineUserCount() + count);
                            }
                        } else if (target == 2) {
                            if (activity != null) {
                                activity.setOnlineNumber(info.getOnlineUserCount() + count);
                            }
                        } else if (target == 3) {
                            if (messageFragment != null) {
                                messageFragment.setRoomOnlineCount(info.getOnlineUserCount() + count);
                            }
                            if (activity != null) {
                                activity.setOnlineNumber(info.getOnlineUserCount() + count);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) { }

                    @Override
                    public void onException(Throwable exception) { }
                });
    }

    public ChatRoomInfoDomain getmChatRoomInfoDomain() {
        return chatRoomInfo;
    }

    public void setmChatRoomInfoDomain(ChatRoomInfoDomain info) {
        this.chatRoomInfo = info;
    }

    // --- Conversion helpers ---

    private List<FullyOpenChatRoomMsgDomain> convertToDomains(List<ChatRoomMessage> messages, boolean isHistory) {
        // Converts SDK messages into list rows, keeping only text messages with a known "type"
        // code: 0 plain text, 3 red packet, 4 image. Type 2 gifts and audio messages are parsed
        // but produce no row, and unknown codes or messages with no extension are skipped. A
        // conversion that hits a wrong type or missing value skips that one message without
        // stopping the loop.
        List<FullyOpenChatRoomMsgDomain> result = new ArrayList<FullyOpenChatRoomMsgDomain>();

        for (ChatRoomMessage msg : messages) {
            try {
                FullyOpenChatRoomMsgDomain domain = new FullyOpenChatRoomMsgDomain();
                boolean valid = true;

                if (msg.getMsgType() == MsgTypeEnum.text) {
                    Map<String, Object> ext = msg.getRemoteExtension();
                    if (ext == null) { valid = false; }
                    else {
                        Object typeObj = ext.get("type");
                        if (typeObj == null) {
                            valid = false;
                        } else {
                            // The code must be an Integer; casting a boxed Long to int throws
                            // ClassCastException and the message is skipped.
                            int type = (int) typeObj;
                            if (type == 0) {
                                String text = msg.getContent();
                                Object anonVal = ext.get("isAnonymous");
                                domain.setMsgType(0);
                                domain.setMsg(text);
                                // A missing isAnonymous counts as 0.
                                domain.setIsAnonymous(anonVal != null ? (int) anonVal : 0);
                            } else if (type == 2) {
                                String toName = (String) ext.get("toName");
                                String imgUrl = (String) ext.get("imgurl");
                                // giftNumber is required; a missing value throws
                                // NullPointerException when unboxed.
                                int giftNum = (int) ext.get("giftNumber");
                                Object anonVal = ext.get("isAnonymous");
                                domain.setMsgType(2);
                                domain.setToName(toName);
                                domain.setImgUrl(imgUrl);
                                domain.setGiftNum(giftNum);
                                domain.setIsAnonymous(anonVal != null ? (int) anonVal : 0);
                                // gift entries are filled in but not kept in the result
                                valid = false;
                            } else if (type == 3) {
                                // Read through Number so either an Integer or a Long works, then
                                // truncated to int.
                                int hbId = ((Number) ext.get("hbId")).intValue();
                                String words = (String) ext.get("messageWords");
                                Object anonVal = ext.get("isAnonymous");
                                domain.setMsgType(3);
                                domain.setHbId(hbId);
                                domain.setMessageWords(words);
                                domain.setIsAnonymous(anonVal != null ? (int) anonVal : 0);
                            } else if (type == 4) {
                                String imgUrl = (String) ext.get("imageUrl");
                                domain.setMsgType(4);
                                domain.setImageUrl(imgUrl);
                            } else {
                                valid = false;
                            }
                        }
                    }
                } else if (msg.getMsgType() == MsgTypeEnum.audio) {
                    String path = ((AudioAttachment) msg.getAttachment()).getPath();
                    int duration = (int) ((AudioAttachment) msg.getAttachment()).getDuration();
                    domain.setMsgType(1);
                    domain.setSavePath(path);
                    domain.setMsgLen(duration);
                    // audio entries are filled in but not kept in the result
                    valid = false;
                } else {
                    valid = false;
                }

                // Shared fields are filled only for kept rows: sender account, numeric id from
                // parseUserId, and the message time both as a Date and as raw milliseconds.
                if (valid) {
                    domain.setMesUUId(msg.getUuid());
                    domain.setAccId(msg.getFromAccount());
                    domain.setSsId(parseUserId(msg.getFromAccount()));
                    domain.setPostDate(new Date(msg.getTime()));
                    domain.setTime(msg.getTime());

                    Map<String, Object> userExt = msg.getRemoteExtension();
                    if (userExt != null) {
                        Object nickName = userExt.get("nickName");
                        Object avator = userExt.get("userPrifileUrl");
                        Object username = userExt.get("userName");
                        Object sex = userExt.get("user_sex");
                        Object age = userExt.get("user_age");
                        Object vip = userExt.get("vip");
                        userExt.get("vipIcoUrl");
                        Object vipIco2 = userExt.get("vipIcoUrl2");
                        Object vipValid = userExt.get("vip_valid");
                        Object nobleIco = userExt.get("newnobleicoUrl");
                        Object nobleName = userExt.get("newnobleName");
                        Object nobleId = userExt.get("newnobleId");
                        Object sVipLevel = userExt.get("recharge_svip_level");
                        Object sVipUrl = userExt.get("recharge_svip_url");

                        // Missing profile fields default to empty strings or 0; numeric ones must
                        // be Integers and are widened to long, so vip 2 becomes 2L.
                        domain.setAvator(avator == null ? "" : (String) avator);
                        domain.setUsername(username == null ? "" : (String) username);
                        domain.setNickName(nickName == null ? "" : (String) nickName);
                        domain.setSex(sex == null ? 0 : (int) sex);
                        domain.setAge(age == null ? 0 : (int) age);
                        domain.setVipId(vip == null ? 0L : (long) (int) vip);

                        if (vipIco2 != null) {
                            // The row's vip icon comes from vipIcoUrl2, or an empty string when
                            // that key is absent.
                            domain.setVipUrl((String) vipIco2);
                        } else {
                            domain.setVipUrl("");
                        }
                        domain.setVipValid(vipValid == null ? 0L : (long) (int) vipValid);
                        domain.setsVipLevel(sVipLevel == null ? 0L : (long) (int) sVipLevel);
                        domain.setsVipUrl(sVipUrl == null ? "" : (String) sVipUrl);
                        domain.setNobleIcoUrl(nobleIco == null ? "" : (String) nobleIco);
                        domain.setNobleName(nobleName == null ? "" : (String) nobleName);
                        domain.setNobleId(nobleId == null ? 0L : (long) (int) nobleId);
                    }

                    result.add(domain);
                }
            } catch (ClassCastException | NullPointerException e) {
                // messages whose fields do not have the expected types are skipped
                e.printStackTrace();
            }
        }
        return result;
    }

    private boolean isCurrentRoomMessage(ChatRoomMessage msg) {
        // A message belongs to the current room when it is a chat-room message whose session id
        // equals chatRoomId; while chatRoomId is null, no message matches.
        return msg.getSessionType() == SessionTypeEnum.ChatRoom
                && msg.getSessionId() != null
                && msg.getSessionId().equals(chatRoomId);
    }
}
