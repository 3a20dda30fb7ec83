package com.elnetro.activity.ipresenter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPCropMultipleSquareActivity;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.activity.dialog.RouletteDialog;
import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.TickCallbackTimer;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.domain.util.BadgeCacheUtils;

import apicallbacks.BoxNormalGiftShowListener;
import apicallbacks.ResultCallback;
import apicallbacks.SimpleCallback;

import listener.GiftEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Presenter for a group room. It holds the FIFO queues for banners, notices and red packets, and
 * it relays seat, mic and room-info changes to the view.
 */
public class GroupKRoomPresenter extends BasePresenter implements RoomControlAccountProvider, BoxNormalGiftShowListener {
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();

    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();

    public Queue<RedEnvelopeMessageDomain> hbMsgQueue = new LinkedList<>();
    public ChatRoomMessaePresenter messagePresenter;
    private LottieAnimationView giftAnimView;
    private boolean isJoining = false;
    private EditText inputEdit;
    private boolean isActive = true;
    private final GiftEventListener roomView;
    public boolean isAutoMic = false;
    RelativeLayout hbLayout;
    private String channelName = "";
    private PkCountDownTimer countDownTimer2;
    private int countDownSeconds;
    private RouletteDialog adminDialog;
    public String roomId;

    private MeetingGroupRecyclerViewManager meetingManager;
    private boolean bannerPlaying2;

    private LinearLayout micLayout;

    private boolean bannerEnabled;

    private RoomPKDialogView pkDialogView;
    private FrameLayout container;
    private RecyclerView micRecyclerView;
    private EmojiTextView chatInputView;
    private TextView noticeText;
    public boolean canApplyMic;
    public int roomMode;

    private TickCallbackTimer coolingTimer;
    private TickCallbackTimer microphoneManager;
    private final Queue<HBDomain> hbQueue;
    private final Observer<List<NimUserInfo>> userInfoObserver;

    public boolean isLoadingRoomInfo;
    private final Queue<OpenVipMessageBean> openVipQueue;
    private boolean isBannerShowing;
    /**
     * Hit counter used only by checkAbnormalUser and reset after 14.
     */
    private int micCount;
    private ChatRoomInfo chatRoomInfo;

    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;
    public  boolean isHostOnMic;
    private boolean isInRoom;
    private final ChatRoomCallback roomService;

    // ==================== 房间信息 ====================

    public ChatRoomInfoDomain roomInfoDomain;

    private SVGAImageView svgaView;

    public void loadRoomInfo() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(this.roomId, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                // A null result keeps the previous domain. Writing it to the cache lets
                // getFreeMicCount fall back to it.
                if (data != null) {
                    roomInfoDomain = data;
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(roomInfoDomain);
                }
            }

            @Override
            public void onError(Exception exception) {
            }

        });
    }

    /**
     * A count above 10 refreshes the seat list and the PK seat highlight at once, before any of
     * the room checks below, so it happens even when the rest of the method returns early.
     */
    public void checkAbnormalUser(int userId, int count) {
        if (count > 10) {
            getRoomUI().updateMicList(userId, micPhoneList);
            if (isPkDialogVisible()) {
                pkDialogView.highlightUserSeat(userId);
            }
        }

        String currentRoomId;
        if (Sheng.getRoomTempCache() == null) {
            currentRoomId = "";
        } else {
            currentRoomId = Sheng.getRoomTempCache().getRoomId();
        }
        // The rest runs only when the cached room id is non-empty, matches this room, and the user
        // holds no seat (getMicIndexBySsId returns -1).
        if (!StringUtils2.isNotEmpty(currentRoomId) || !currentRoomId.equals(this.roomId) || getMicIndexBySsId(userId) != -1) {
            return;
        }
        this.micCount = this.micCount + 1;
        FileLog.COMPANION.getInstance().logInfo("异常用户ssID" + userId);
        // micCount is shared by all users, so 14 such hits in total are needed before anything
        // below runs; the counter then restarts at 0.
        if (this.micCount < 14) {
            return;
        }
        this.micCount = 0;
        try {
            // These checks are independent, not else-if, so one hit can call updateRoomInfo more
            // than once. Any exception is swallowed, and micCount is still reset.
            if (NimChatHelper.getLastResultCode() == ((long) userId)) {
                updateRoomInfo(String.valueOf(userId), String.valueOf(userId));
            }
            if (NimChatHelper.getLastResultCode() == getFirstMicSsId()) {
                updateRoomInfo(String.valueOf(Sheng.getInstance().getCurrentUserSsId()), String.valueOf(userId));
            }
            if (NimChatHelper.getLastResultCode() == getLastMicSsId()) {
                updateRoomInfo(String.valueOf(Sheng.getInstance().getCurrentUserSsId()), String.valueOf(userId));
            }
        } catch (Exception e) {
        }
    }

    public void sendShareMessage(long shareId, String content, String title, String mode, String channel) {
        // A share only starts the animation while the full blind animation is not already showing.
        if (!Sheng.getRoomTempCache().blindFullShown) {
            GiftAnimManager.enqueueBlindFull(this.giftAnimView, PPGroupKRoomActivity.giftDomainMap, shareId, null, this.svgaView, content, title, mode, channel);
        }
    }

    public void sendChatMessage(String message) {
        this.messagePresenter.sendText(message);
    }

    public void sendRoomMessage(String message, int type) {
        roomService.onRoomUpdate(chatRoomInfo,message, type, roomMode, getLoginKey2());
    }

    public int getFreeMicCount() {
        // Prefers this presenter's domain, then the shared cache, and finally 0.
        if (this.roomInfoDomain != null) {
            return this.roomInfoDomain.getFreeMicrophone();
        }
        ChatRoomInfoDomain tempRoom = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (tempRoom != null) {
            return tempRoom.getFreeMicrophone();
        }
        return 0;
    }

    public void requestMicrophone() {
        // Only admin types 1 and 2 may move seats. Other users get no request and no feedback.
        if (getAdminType2() == 1 || getAdminType2() == 2) {
            long userId = Sheng.getInstance().getCurrentUser().getSsId();
            ChatRoomServiceImpl.getInstance().moveSeat(getRoomId3(), userId, new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long resultCode) {
                    if (resultCode == 1) {
                        showToast(activity.getString(R.string.success));
                    } else if (resultCode == 2) {
                        showToast(activity.getString(R.string.No_permission));
                    } else if (resultCode == 3) {
                        showToast(activity.getString(R.string.already_on_mic));
                    } else if (resultCode == 4) {
                        showToast(activity.getString(R.string.Mic_occupied_by_others));
                    } else if (resultCode == 14) {
                        showToast(activity.getString(R.string.Users_not_seated_cant_get_on_mic));
                    } else {
                        // Unmapped result codes are shown raw so they stay visible.
                        showToast("onMicrophone2 error code: " + resultCode);
                    }
                }

                @Override
                public void onError(Exception exception) {
                }
            });
        }
    }

    public void refreshOnlineCount2() {
        if (this.chatRoomInfo != null && this.chatRoomInfo.getRoomId() != null) {
            NIMClient.getService(ChatRoomService.class).fetchRoomInfo(this.chatRoomInfo.getRoomId()).setCallback(new RequestCallback<ChatRoomInfo>() {
                @Override
                public void onSuccess(ChatRoomInfo roomInfo) {
                    if (roomInfo != null) {
                        if (roomInfoDomain != null) {
                            roomInfoDomain.setOnlineNum(roomInfo.getOnlineUserCount());
                        } else {
                            roomInfoDomain = new ChatRoomInfoDomain();
                            roomInfoDomain.setOnlineNum(roomInfo.getOnlineUserCount());
                        }
                    } else if (roomInfoDomain != null) {
                        roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
                    } else {
                        roomInfoDomain = new ChatRoomInfoDomain();
                        roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
                    }
                    roomView.onRoomInfoChanged(roomInfoDomain, 1);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    public void exitRoom() {


        RoomManager.Companion companion = RoomManager.Companion;
        RoomManager roomManager = companion.getInstance();
        // Falls back to tone quality 0 when there is no room info. The audio stream is
        // reconfigured before the activity is closed.
        int d = getRoomInfo() == null ? 0 : getRoomInfo().getToneQuality();
        roomManager.configureAudioStream(d, 0);
        ((PPGroupKRoomActivity) activity).closeRoom();

        // For this channel name the channel is never left; only a failure toast is shown.
        if ("sigo0".equals(channelName)) {
            showToast("加入房间失败，退出重试~");
        } else {
            companion.getInstance().leaveChannel(channelName
                    , getCurrentUserId());
        }
    }

    public void setPendingFlag(boolean isPending) {
        this.bannerPlaying2 = isPending;
    }

    public void sendNotice(String text) {
        openMessageInput(text);
    }

    public void refreshMicView() {
        roomView.onRefreshMicView();
    }

    public void hideMicView() {
        roomView.onHideMicView();
    }

    public void sendRoomText(String text) {
        ChatRoomServiceImpl.getInstance().setRoomAccount(roomId, text, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    public void notifyUserEntered(String userName, long userId, long time) {
        messagePresenter.sendSystemMessage(userName, 4);
    }

    public void onRedPacketReceived(Map<String, Object> data) {
        try {
            String nickName = (String) data.get("nickName");
            String profilePath = (String) data.get("profilePath");
            // Each number must arrive boxed as Integer before being widened to long. A Long value
            // or a missing key throws, the exception is swallowed, and the red packet is never
            // queued.
            long hbId = ((Integer) data.get("hbId")).intValue();
            long crId = ((Integer) data.get("crId")).intValue();
            long coin = ((Integer) data.get("coin")).intValue();
            String message = (String) data.get("message");
            RedEnvelopeMessageDomain domain = new RedEnvelopeMessageDomain();
            domain.setCrId(crId);
            domain.setHbId(hbId);
            domain.setCoin(coin);
            domain.setNickName(nickName);
            domain.setProfilePath(profilePath);
            domain.setMessage(message);
            hbMsgQueue.add(domain);
            drainPendingQueue();
        } catch (Exception e) {
        }
    }

    public void refreshMicList() {
        leaveRoom(0, false);
    }

    public void setBannerEnabled(boolean enabled) {
        this.bannerEnabled = enabled;
    }

    public void toggleMicrophone(boolean isClose) {
        if (!canApplyMic) {
            showToast(activity.getString(R.string.room_not_on_seat));
            return;
        }

        if (isClose) {
            // With auto mic on, a close request changes nothing. The room state is reported only
            // when the joined channel belongs to this room.
            if (!isAutoMic) {
                if (RoomJoinManager.getInstance().isCurrentChannelOfAccount(roomId)) {
                    notifyRoomState(1);
                }
                isActive = false;
                Sheng.getRoomTempCache().setMicOn(false);
                if (getRoomUI() != null) {
                    getRoomUI().getBottomView().setBottomVisible(true);
                    getRoomUI().setMicMute(getRoomMode(), false);
                }
            }
        } else {
            // Opening always reports state 0, and isActive is set last, after the cache and UI.
            notifyRoomState(0);
            Sheng.getRoomTempCache().setMicOn(true);
            if (getRoomUI() != null) {
                getRoomUI().getBottomView().setBottomVisible(false);
                getRoomUI().setMicMute(getRoomMode(), true);
            }
            isActive = true;
        }
    }

    public void refreshFreeMic() {
        messagePresenter.refreshMicCount();
    }

    public int getVoiceType(long userId) {
        int index = getMicIndexBySsId(userId);
        // A user with no seat gets -1 without a list scan, and the scan also yields -1 if the seat
        // lookup and the list disagree.
        if (index < 0) {
            return -1;
        }
        for (ChatRoomMicPhoneDomain phone : micPhoneList) {
            if (userId == phone.getSsId()) {
                return phone.getVoiceType();
            }
        }
        return -1;
    }

    public void shareMusic(MusicModelDomain song, int position) {
        Sheng.getRoomTempCache().setShareSongIndex(position);
        Sheng.getRoomTempCache().setShareSongCurrentDomain(song);
        roomView.playShareSong(song, position);
    }

    public void selectImages(List<String> paths) {
        GroupKRoomPresenter context = this;
        // 1.9722222 is 71/36, so a crop 710 px wide comes out 360 px tall.
        float ratio = 1.9722222F;
        PPCropMultipleSquareActivity.startCropWithRatio(activity, paths, ratio, urls -> context.uploadRoomImage(urls));
    }

    public void updateRoomTitle(String title) {
        roomView.onRoomTitleChanged(title);
    }

    public void hideFloatView() {
        if (hbLayout != null) {
            hbLayout.setVisibility(View.GONE);
        }
    }

    // ==================== 红包雨 ====================

    public void loadRedPacketRain() {
        // Without room info there is no crId to query, so nothing is loaded.
        if (roomInfoDomain == null) {
            return;
        }
        HongBaoServiceImpl.getInstance().getHongBaoHistory(roomInfoDomain.getCrId() + "", new ResultCallback<List<HBDomain>>() {
            @Override
            public void onSuccess(List<HBDomain> result) {
                // An empty or null history refreshes the packet status instead of polling the rain
                // queue.
                if (result == null || result.size() <= 0) {
                    refreshHbStatus();
                    return;
                }
                Iterator<HBDomain> iterator = result.iterator();
                while (iterator.hasNext()) {
                    HBDomain hbmodle = iterator.next();
                    new StringBuilder().append("mHBRainQueue add").append(hbmodle.getHbId());
                    hbQueue.add(hbmodle);
                }
                pollHbRain();
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    public void showEggBanner2(EggBannerMsgDomain domain) {
        messagePresenter.showEggBanner(domain);
    }

    public void cancelTimers() {
        if (adminDialog != null) {
            adminDialog.releaseResources();
        }
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            // Nulling the timer makes repeated calls skip the cancel.
            countDownTimer2 = null;
        }
    }

    public void enqueueNotice(LotteryRecordDomain notice) {
        // Notices queue in arrival order, and each add tries to show the next one right away.
        pendingMessages.add(notice);
        pollNextMessage();
    }

    public void refreshChatList() {
        messagePresenter.refreshList();
    }

    public void takeMicrophone() {
        // The mic is marked off locally before the request, and it is not restored if the request
        // fails or errors.
        isActive = false;
        Sheng.getRoomTempCache().setMicOn(false);
        requestHostMicrophone(new SimpleCallback() {
            @Override
            public void onSuccess() {
            }
        });
    }

    public void onGiftBannerReceived(GiftBannerBean banner) {
        Queue<GiftBannerBean> queue;
        // A flag of 1 sends the banner to the queue only, 0 to the message list only, and any
        // other value to both. Queued banners are dropped, not deferred, while the badge cache is
        // not loaded.
        if (banner.getIsShowBanner() == 1) {
            if (BadgeCacheUtils.isLoaded()) {
                queue = this.giftBannerQueue;
                queue.add(banner);
                showNextBanner();
            }
        } else if (banner.getIsShowBanner() == 0) {
            this.messagePresenter.showGiftBanner(banner);
        } else {
            if (BadgeCacheUtils.isLoaded()) {
                queue = this.giftBannerQueue;
                queue.add(banner);
                showNextBanner();
            }
            this.messagePresenter.showGiftBanner(banner);
        }
    }

    public void requestHostMicrophone(SimpleCallback callback) {
        ChatRoomServiceImpl.getInstance().verifyRoomEntry(roomId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long resultCode) {
                // Only code 1 sets isHostOnMic and runs the callback. Code 4 means the host seat
                // is taken, a null or any other code shows a generic failure, and onError is
                // silent.
                if (resultCode != null && resultCode == 1) {
                    isHostOnMic = true;
                    callback.onSuccess();
                } else if (resultCode != null && resultCode == 4) {
                    showToast("主持位已有人");
                } else {
                    showToast("上麦失败");
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    public  void requestHostSeat() {
        showMicList(true, false, 0L, 1);
    }

    public void refreshMicCharm() {
        // With the PK minimum view hidden, no request is made and every seat's charm is reset to 0
        // without highlight.
        if (!getRoomUI().isPkAllMinShown()) {
            Iterator<ChatRoomMicPhoneDomain> iterator = micPhoneList.iterator();
            while (iterator.hasNext()) {
                getRoomUI().setPkMicCharm(iterator.next().getMicrophoneId(), 0L, false);
            }
            return;
        }
        ChatRoomServiceImpl.getInstance().getChatRoomMicList(roomId, new ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> result) {
                long highestValue = 0L;
                Iterator<ChatRoomMicPhoneDomain> iterator = result.iterator();
                while (iterator.hasNext()) {
                    ChatRoomMicPhoneDomain mic = iterator.next();
                    if (mic.getPhaseCharmValue() > highestValue) {
                        highestValue = mic.getPhaseCharmValue();
                    }
                }
                for (int i = 0; i < result.size(); i++) {
                    ChatRoomMicPhoneDomain mic = result.get(i);
                    // Every seat tying the top value is highlighted. For example, values 5, 9, 9
                    // light two seats, and all zero values light every seat.
                    getRoomUI().setPkMicCharm(mic.getMicrophoneId(), mic.getPhaseCharmValue(), mic.getPhaseCharmValue() == highestValue);
                }
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }
}
