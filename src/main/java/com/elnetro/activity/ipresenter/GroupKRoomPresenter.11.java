package com.elnetro.activity.ipresenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.RouletteDialog;
import com.elnetro.activity.dialog.MeetingBgDialog;
import com.elnetro.domain.CarEnterModel;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.ImageLoader;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.widget.ExpressionViewLayout;
import com.elnetro.widget.RippleViewLayout;
import com.elnetro.widget.ResizableDialog;
import callback.BoxNormalGiftShowListener;
import callback.ResultCallback;
import callback.SimpleCallback;
import event.GiftEventListener;
import app.audio.BadWordFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Presenter for the group room: mic seats, the chat input dialog, entry banners and the
 * red-envelope and VIP message queues.
 */
public class GroupKRoomPresenter extends BasePresenter
        implements RoomControlAccountProvider, BoxNormalGiftShowListener {

    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;

    /**
     * Built with zero duration and zero interval, and both callbacks are empty, so it shows
     * nothing while it runs.
     */
    class RoomCountDownTimer extends CountDownTimer {

        protected RoomCountDownTimer() {
            super(0L, 0L);
        }

        @Override
        public void onTick(long millisUntilFinished) {}

        @Override
        public void onFinish() {}
    }

    /**
     * Entries with ssId 0 are free seats; mic id 0 is the host seat. Both the UI and the audio
     * channel get the raw list first, even when it is null or empty.
     */
    public void updateMicList(List<ChatRoomMicPhoneDomain> users) {
        getRoomUI().onMicUsersChanged(users);
        // Despite its name, this collects the mic ids of entries with ssId 0, which are then
        // passed to updateMicSeatState.
        ArrayList<Integer> occupiedMicIds = new ArrayList<>();
        AudioChannelManager.getInstance().setMicUserList(users);
        if (users != null && users.size() > 0) {
            micPhoneList.clear();
            // Charm values are shown unless the room switches them off and the PK panel is hidden.
            // With no room info, they are shown.
            int switchCharm = getRoomInfo() == null ? 1 : getRoomInfo().getSwitchCharm();
            int isIntimacyShowOn = (switchCharm != 0 || getRoomUI().isPkAllMinShown()) ? 1 : 0;
            for (int i2 = 0; i2 < users.size(); i2++) {
                if (0 == users.get(i2).getSsId()) {
                    int mid = users.get(i2).getMicrophoneId();
                    occupiedMicIds.add(mid);
                    if (mid != 0) {
                        getRoomUI().setMicUser(mid, users.get(i2), isIntimacyShowOn);
                    } else {
                        // An empty host seat still shows the room owner's avatar and nickname as a
                        // placeholder. It is skipped when roomInfoDomain is null.
                        isHostOnMic = false;
                        if (roomInfoDomain != null) {
                            ChatRoomMicPhoneDomain hostDomain = new ChatRoomMicPhoneDomain();
                            hostDomain.setProfilePath(roomInfoDomain.getProfilePath());
                            hostDomain.setNickname(roomInfoDomain.getHouseOwnerNickName());
                            getRoomUI().setMicUser(0, hostDomain, isIntimacyShowOn);
                        }
                    }
                } else {
                    micPhoneList.add(users.get(i2));
                    if (users.get(i2).getMicrophoneId() == 0) {
                        // True only when the current user sits on the host seat. Another user
                        // there sets it to false.
                        isHostOnMic = users.get(i2).getSsId() == Sheng.getInstance().getCurrentUser().getSsId();
                        getRoomUI().setMicUser(0, users.get(i2), isIntimacyShowOn);
                    } else {
                        int micId = users.get(i2).getMicrophoneId();
                        getRoomUI().setMicUser(micId, users.get(i2), isIntimacyShowOn);
                    }
                    // For this entry, its mic id is stored. In meeting rooms, the background
                    // dialog opens at most once, because isBannerShowing is cleared before launch.
                    // It only opens if the entry has a room background path.
                    if (users.get(i2).getSsId() == NimChatHelper.getLastResultCode()) {
                        RoomManager.Companion.getInstance().storeRoomIndex(users.get(i2).getMicrophoneId());
                        if (getRoomInfo() != null && "meeting".equals(getRoomInfo().getShowType())) {
                            if (isBannerShowing && StringUtils2.isNotEmpty(users.get(i2).getRoomProfilePathBg())) {
                                isBannerShowing = false;
                                MeetingBgDialog.launcher.launch(activity, this);
                            }
                        }
                    }
                }
            }
            // Set in both branches. applyForSeat reads this as "already on a seat".
            canApplyMic = isUserOnMic();
        } else {
            micPhoneList.clear();
            canApplyMic = isUserOnMic();
        }
        updateMicSeatState(occupiedMicIds);
        refreshMicState();
        refreshMicCharm();
        // Runs once per needsInitialCheck, and only while the banner is playing.
        if (bannerPlaying && needsInitialCheck) {
            needsInitialCheck = false;
            // adminType 2 requests the host mic only when every seat is taken and the room is not
            // a meeting. In meetings, adminType 1 or 2 counts as host on mic without a request.
            if (roomInfoDomain != null && roomInfoDomain.getAdminType() == 2
                    && !hasEmptyMic() && !"meeting".equals(roomInfoDomain.getShowType())) {
                requestHostMicrophone(new SimpleCallback() {
                    @Override public void onSuccess() {}
                });
            } else if (roomInfoDomain != null
                    && (roomInfoDomain.getAdminType() == 2 || roomInfoDomain.getAdminType() == 1)
                    && "meeting".equals(roomInfoDomain.getShowType())) {
                isHostOnMic = true;
            }
            if (getRoomInfo() != null
                    && getRoomInfo().getSsId() != Sheng.getInstance().getCurrentUser().getSsId()
                    && !"meeting".equals(getShowType())) {
                SocialServiceImpl.getInstance().unblock(getRoomInfo().getSsId(),
                        new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        // Two calls 30 s apart (1000 * 30 = 30000 ms). setExitState(0) is set only
                        // if both return 0 and the activity is still alive.
                        if (result == 0L) {
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getRoomInfo() != null
                                            && getRoomInfo().getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                                        SocialServiceImpl.getInstance().unblock(getRoomInfo().getSsId(),
                                                new ResultCallback<Long>() {
                                            @Override
                                            public void onSuccess(Long result) {
                                                if (result == 0L
                                                        && activity != null && !activity.isFinishing()) {
                                                    messagePresenter.setExitState(0);
                                                }
                                            }
                                            @Override public void onError(Exception err) {}
                                        });
                                    }
                                }
                            }, 1000 * 30);
                        }
                    }
                    @Override public void onError(Exception err) {}
                });
            }
            // isHostOnMic is checked again when the timer fires, so a host who takes the mic
            // within 30 s prevents setExitState(1).
            if (!isHostOnMic) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isHostOnMic && activity != null && !activity.isFinishing()) {
                            messagePresenter.setExitState(1);
                        }
                    }
                }, 1000 * 30);
            }
        }
    }

    /**
     * index is 1-based; the seat views are 0-based, hence index - 1.
     */
    public void onMicSeatClick(int index) {
        micCount2 = index;
        RippleViewLayout seat = getRoomUI().getSeat(index - 1);
        if (seat != null) {
            ChatRoomMicPhoneDomain mic = seat.getChatRoomMicPhoneDomain();
            // An occupied seat opens either the leave confirmation (own seat) or the user card. It
            // never goes on to request a seat.
            if (!seat.isMicAvailable() && mic != null) {
                if (NimChatHelper.getAccount() != null
                        && NimChatHelper.getAccount().equals(mic.getAccId())) {
                    confirmLeaveSeat();
                } else {
                    MuteUserInfoDomain muteUserInfoDomain =
                            new MuteUserInfoDomain(mic.getVoiceType(), mic.getSsId(), mic.getAccId(),
                                    mic.getAdminType(), mic.getNobleId());
                    // The noble icon is passed only when the nobility is valid (1).
                    if (mic.getNobleIsValid() == 1) {
                        muteUserInfoDomain.setNobleIcoUrl(mic.getNobleIcoUrl());
                    }
                    showUserInfoDialog(muteUserInfoDomain, mic.getSsId(), mic.getNickname(), false, 0);
                }
                return;
            }
            // An ordinary user (adminType 0) gets a direct seat request while the host is off the
            // mic.
            if (!isHostOnMic && getRoomInfo() != null && getRoomInfo().getAdminType() == 0) {
                requestMicSeatSimple(index);
                return;
            }
        }
        // Reached also when the seat view is null. The user menu opens only when exactly one mic
        // is free.
        if (getFreeMicCount() != 0 && 1 == getFreeMicCount()) {
            showOnlineUserMenu(index);
        }
    }

    public void handleCarEnter(long ssId, String icon, String nickname, boolean isLuxury, String medal,
            String frame, String banner, String fx, String vipMedal, String vipFrame, String extra, int vipLevel,
            UserDomain user, CarEnterModel carEnterModel, int flag) {
        // Blocked users and an active presenter get no entry message. Luxury entries always show;
        // others show only while the banner is playing.
        if (!StringUtils2.isBlocked(ssId) && !active) {
            if (isLuxury) {
                showJoinRoomMessage(ssId, icon, nickname, medal, frame, banner, fx, vipMedal, vipFrame, extra,
                        vipLevel, user, carEnterModel, flag);
            } else if (bannerPlaying) {
                showJoinRoomMessage(ssId, icon, nickname, medal, frame, banner, fx, vipMedal, vipFrame, extra,
                        vipLevel, user, carEnterModel, flag);
            }
        }
    }

    @Override
    public void onChatEvent(String account, int micId, int currentState) {
        updateMicState(account, micId, currentState, true);
    }

    public void showUserCard(long ssId) {
        // No card is shown for the current user.
        if (ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
            return;
        }
        showUserInfoDialog(null, ssId, "", true, 2);
    }

    /**
     * Opens the chat input dialog. If already open and a nickname is given, inserts @nickname at cursor.
     * Build a ResizableDialog containing an EditText plus inline emoji panel.
     */
    public void openMessageInput(String nickname) {
        // A muted room blocks input only for adminType 0. Admins can still type.
        if (getRoomInfo() != null && getRoomInfo().isMuted() && getRoomInfo().getAdminType() == 0) {
            showToast("the room be banned chat");
            return;
        }

        // If the dialog is already open, a mention is inserted at the cursor, and nothing is
        // rebuilt or rewired.
        if (chatBackground != null && chatBackground.isShowing() && !TextUtils.isEmpty(nickname)) {
            int pos = inputEdit.getSelectionStart();
            inputEdit.getText().insert(pos, "@" + nickname + " ");
            return;
        }

        // The dialog is created once and reused. The views and listeners below are set again on
        // every open.
        if (chatBackground == null) {
            chatBackground = new ResizableDialog(activity, R.style.dialog_tran);
            chatBackground.setContentView(R.layout.layout_room_editmess);
            chatBackground.setCanceledOnTouchOutside(true);
            chatBackground.setGravityPosition(0);
            chatBackground.setWidthRatio(0.0d);
            chatBackground.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // 45 is the collapsed height; 252 makes room for the emoji panel.
        chatBackground.setHeight2(45.0f);
        chatBackground.applyLayoutParams();
        chatBackground.show();
        inputEdit = chatBackground.findViewById(R.id.private_msg_content);
        inputEdit.findFocus();
        inputEdit.requestFocus();

        if (!TextUtils.isEmpty(nickname)) {
            int pos = inputEdit.getSelectionStart();
            inputEdit.getText().insert(pos, "@" + nickname + " ");
        }

        // The room view stays unpaused while input is open; dismissing the dialog pauses it again.
        roomView.setPaused(false);
        chatBackground.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                roomView.setPaused(true);
            }
        });

        final ImageView avatar = chatBackground.findViewById(R.id.lv_private_header_icon);
        final ImageView emojiButton = (ImageView) chatBackground.findViewById(R.id.iv_emoji);
        final TextView sendBtn = (TextView) chatBackground.findViewById(R.id.tv_send);
        final ExpressionViewLayout expressionLayout =
                (ExpressionViewLayout) chatBackground.findViewById(R.id.expresViewLayout);
        expressionLayout.setInputMes(inputEdit);
        expressionLayout.setVisibility(View.GONE);
        emojiButton.setSelected(false);
        expressionLayout.setService(getServiceId());
        expressionLayout.reload();

        Sheng.getInstance().getCurrentUser();
        String avatarUrl = COSClient.pullSizeImagePath(activity,
                Sheng.getInstance().getCurrentUser().getProfilePath(), 50, 50);
        ImageLoader.getInstance().loadWithError(activity, avatarUrl, R.drawable.chat_avatar_default_ss, avatar);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}
        });

        inputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatBackground.setHeight2(45.0f);
                chatBackground.applyLayoutParams();
                emojiButton.setSelected(false);
                expressionLayout.setVisibility(View.GONE);
            }
        });

        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the panel is hidden. The keyboard is hidden first so the panel
                // replaces it.
                if (!expressionLayout.isShown()) {
                    MyUtils.hideSoftKeyboard(activity, inputEdit);
                    chatBackground.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    chatBackground.setHeight2(252.0f);
                    chatBackground.applyLayoutParams();
                    expressionLayout.setVisibility(View.VISIBLE);
                    emojiButton.setSelected(true);
                }
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = inputEdit.getText().toString();
                // Whitespace-only text is ignored. A bad word keeps the dialog open with the text
                // intact.
                if (message.trim().length() > 0) {
                    if (BadWordFilter.containsBadWord(message)) {
                        showToast(activity.getString(R.string.bad_word_match));
                        return;
                    }
                    if (chatBackground != null) {
                        // Dismissed before sending; the field is cleared afterwards, so the next
                        // open starts empty.
                        chatBackground.dismiss();
                        messagePresenter.sendText(message);
                        joinChatRoomChannel();
                        inputEdit.setText("");
                    }
                }
            }
        });
    }

    /**
     * Drains the red envelope message queue. If not currently joining,
     * dequeues one message and shows the red envelope view.
     */
    public void drainPendingQueue() {
        // Cheap early exit. The synchronized check below stops two callers from both dequeuing.
        if (isJoining) {
            return;
        }
        if (hbMsgQueue.size() > 0) {
            synchronized (this) {
                if (isJoining) {
                    return;
                }
                // Not cleared here. Until it is reset, later calls return without dequeuing, so at
                // most one envelope is shown at a time.
                isJoining = true;
            }
            RedEnvelopeMessageDomain msg = hbMsgQueue.poll();
            // poll takes one message per call; any others stay queued.
            roomView.showRedEnvelope(msg);
        }
    }

    public Queue<RedEnvelopeMessageDomain> hbMsgQueue = new LinkedList<>();

    public void retryRoomInfo() {
        requestMicAction(roomMode, () -> doNothing());
    }

    public boolean isHostOnMic;

    public void enqueueVipMessage(OpenVipMessageBean msg) {
        // Exceptions from adding or processing are swallowed, so a failing message is dropped
        // silently.
        try {
            openVipQueue.add(msg);
            processNextMessage();
        } catch (Exception e) {
            // ignored
        }
    }

    public void applyForSeat() {
        if (canApplyMic) {
            showToast(activity.getString(R.string.already_on_seat));
            return;
        }
        ChatRoomServiceImpl.getInstance().enterChatRoom(getRoomId3(),
                new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Positive means success, -4 already seated, -6 not in the room. Any other code is
                // shown raw. Errors are ignored.
                if (result > 0) {
                    showToast(activity.getString(R.string.Application_successful));
                } else if (result == -4L) {
                    showToast(activity.getString(R.string.already_on_seat));
                } else if (result == -6L) {
                    showToast(activity.getString(R.string.User_is_not_in_the_room));
                } else {
                    showToast("agreeOrRefuseOnSeat error code: " + result);
                }
            }
            @Override public void onError(Exception err) {}
        });
    }

    private RecyclerView micRecyclerView;
    private EnterEffectQueue actionSheet;
    public int roomMode;
    public boolean canApplyMic;
    private boolean bannerPlaying;
    private AlertDialog alertDialog2;
    public ChatRoomInfoDomain roomInfoDomain;
    private boolean active;
    public boolean isAutoMic = false;
    private ResizableDialog chatBackground;
    private RouletteDialog adminDialog;
    public String roomId;
    private PrivateChatDialog chatPanel;
    private boolean isHost;
    private int micCount2;
    private String channelName = "";
    public ChatRoomMessaePresenter messagePresenter;
    private boolean isJoining = false;
    private PKInfoBean pkInfo;
    private TextView noticeText;
    private final GiftEventListener roomView;
    private boolean isInRoom;
    private boolean isActive = true;
    private final Queue<OpenVipMessageBean> openVipQueue;
    private boolean needsInitialCheck;
    private final Handler uiHandler;
    private boolean isBannerShowing;
    private EditText inputEdit;
    private int micCount;
    private boolean bannerEnabled;
    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();
}
