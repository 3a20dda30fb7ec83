package com.elnetro.activity.ipresenter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.KRoomHugUserDialog;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.activity.dialog.RouletteDialog;
import com.elnetro.activity.dialog.SuperWinnerDialog;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.ControlRippleLayout;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.GiftDialog;
import com.elnetro.widget.RippleViewLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class GroupKRoomPresenter extends BasePresenter implements GiftDialogListener, ApiCallbacks.BoxNormalGiftShowListener {

    private TextView noticeText;
    private View backgroundView;
    public String roomId;
    private ChatRoomInfo chatRoomInfo;
    public ChatRoomInfoDomain roomInfoDomain;
    public Queue<GiftBannerBean> gifBannerQueue = new LinkedList<>();
    private boolean bannerPlaying2;
    private final roomview.GiftEventListener roomView;
    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();
    public Queue<ChatRoomMsgDomain> chatMsgQueue = new LinkedList<>();
    public ChatRoomMessaePresenter messagePresenter;
    private final Queue<HBDomain> hbQueue;
    private SSChatRoomMemberModel currentMember;
    private boolean active;
    private boolean bannerBusy;
    private PkCountDownTimer countDownTimer2;
    private RoomPKDialogView pkDialogView;
    private RouletteDialog adminDialog;
    private GiftDialog giftView;
    private KRoomHugUserDialog dialogPanel;
    public boolean isHostOnMic;
    private PrivateChatDialog chatPanel;
    private boolean isJoining = false;
    private boolean isInRoom;
    private final ChatRoomCallback roomService;
    private final Observer<List<NimUserInfo>> userInfoObserver;
    private int lastStatus;
    RoomCountDownTimer countDownTimer;

    public void buyRoomOption() {
        if (roomInfoDomain != null) {
            ChatRoomServiceImpl.getInstance().sendRoomMessage2(roomInfoDomain.getCrId(), "", new ApiCallbacks.ResultCallback<Long>() {
                @Override
                public void onSuccess(Long integerResponseDomain) {
                    // Result 1 is success, 4 is too frequent and 6 is insufficient funds. Any
                    // other code is shown as its raw number.
                    if (integerResponseDomain == 1) {
                        showToast(activity.getString(R.string.success));
                    } else if (integerResponseDomain == 4) {
                        showToast(activity.getString(R.string.frequent_operation));
                    } else if (integerResponseDomain == 6) {
                        showToast(activity.getString(R.string.not_sufficient_funds));
                    } else {
                        showToast(integerResponseDomain + "");
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    public void requestMicSeat(int i) {
        // Mic seat requests are ignored until the presenter is in the room.
        if (isInRoom) {
            onMicStateChanged(i);
        }
    }

    public void pollHbRain() {
        new StringBuilder().append("getHBRainQueue").append(hbQueue.size());
        // Each call takes at most one red packet from the queue. When the queue is empty, the rain
        // is loaded again instead.
        if (hbQueue != null && hbQueue.size() > 0) {
            HBDomain hbDomain = hbQueue.poll();
            new StringBuilder().append("mHBRainQueue.poll()").append(hbDomain.getHbId());
            requestMemberInfo(roomId, hbDomain.getHbId());
        } else {
            loadRedPacketRain();
        }
    }

    public void refreshUnreadCount() {
        // With no private chat panel, the unread badge is not updated either.
        if (chatPanel == null) {
            return;
        }
        getRoomUI().getBottomView().setMsgUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        chatPanel.refreshRecent();
    }

    public void updateMicStatus(int i, long micId) {
        roomView.onRoomEvent(i, micId);
    }

    public void showMicInvite(long ssId, String username, String userAvatar) {
        ChatRoomMicPhoneDomain data = new ChatRoomMicPhoneDomain();
        data.setSsId(ssId);
        data.setNickname(username);
        data.setProfilePath(userAvatar);
        // The invite builds a one-user list, so the gift dialog targets only this user at position
        // 0.
        data.setMicrophoneId(-1);
        List<ChatRoomMicPhoneDomain> mics = new ArrayList<>();
        mics.add(data);
        giftView.showWithMics(true, ssId, mics, 0, isPkFinished());
        giftView.show();
    }

    public void toggleRoomSwitch(final int i) {
        if (getRoomInfo() == null) {
            return;
        }
        ChatRoomServiceImpl.getInstance().setRoomMute(getRoomInfo().getCrId(), i, new ApiCallbacks.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long integerResponseDomain) {
                // The applied mute mode is the inverse of the requested switch. i == 0 sets mode
                // 1, any other i sets mode 0.
                if (integerResponseDomain == 1) {
                    if (i == 0) {
                        messagePresenter.setMuteMode(1);
                    } else {
                        messagePresenter.setMuteMode(0);
                    }
                } else if (integerResponseDomain == 0) {
                    if (i == 1) {
                        CustomToast.showShort("关闭失败");
                    } else {
                        CustomToast.showShort("开启失败");
                    }
                } else if (integerResponseDomain == -1) {
                    CustomToast.showShort("无操作权限");
                } else if (integerResponseDomain == -2) {
                    CustomToast.showShort("重复操作");
                } else if (integerResponseDomain == -3) {
                    CustomToast.showShort("参数有误");
                } else {
                    CustomToast.showShort("访问失败");
                }
            }

            @Override
            public void onError(Exception error) {
                CustomToast.showShort("连接失败");
            }
        });
    }

    public void sendRandomPhrase(String name) {
        Random random = new Random();
        if (Sheng.getRoomTempCache().quickPhrases.size() > 0) {
            // nextInt(size) yields 0..size-1. The size check above matters because nextInt(0)
            // throws IllegalArgumentException.
            int randomNumber = random.nextInt(Sheng.getRoomTempCache().quickPhrases.size());
            joinChatRoomChannel();
            // String.replace swaps every "xxx" in the phrase for the name, not only the first.
            messagePresenter.sendText(Sheng.getRoomTempCache().quickPhrases.get(randomNumber).getDictValue().replace("xxx", name));
        }
    }

    public void leaveRoom(int a, boolean force) {
        ((PPGroupKRoomActivity) activity).dismissOverlay();
        RoomManager.Companion.getInstance().storeRoomIndex(-1);
        Sheng.getRoomTempCache().setInRoom(false);
        Sheng.getRoomTempCache().setReadyToLeave(true);
        // Room index, in-room and ready-to-leave flags are reset before either exit path. force
        // skips quitRoom even when the video stream is enabled.
        if (isVideoStreamEnabled() && !force) {
            quitRoom(0);
        } else {
            RoomManager.Companion.getInstance().resetRoomState();
        }
    }

    public void resetChatInput() {
        messagePresenter.clearInput();
    }

    public void refreshRoomInfo() {
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ApiCallbacks.ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                // A null room info is ignored. Otherwise the cache and the field get the same
                // object.
                if (chatRoomInfoDomain != null) {
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(chatRoomInfoDomain);
                    roomInfoDomain = chatRoomInfoDomain;
                    // The muted state also refreshes the mute state. The open state only posts its
                    // message.
                    if (chatRoomInfoDomain.isMuted()) {
                        messagePresenter.showSystemMessage("Admin has closed the comment area. Only room owner and admins can text", 0);
                        messagePresenter.refreshMuteState();
                    } else {
                        messagePresenter.showSystemMessage("Admin has opened the comment area", 0);
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void showAdminMenu(final boolean b) {
        if (getRoomInfo() == null) return;
        ChatRoomServiceImpl.getInstance().getRoomOnlineCount(getRoomInfo().getCrId(), new ApiCallbacks.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer background) {
                if (background != null) {
                    // Status 0, 1 and 2 each reuse one lazily created RouletteDialog. Any other
                    // status does nothing.
                    if (background.equals(0)) {
                        if (adminDialog == null) {
                            adminDialog = new RouletteDialog(activity, roomId, GroupKRoomPresenter.this);
                        }
                        adminDialog.setRoomStatus(background);
                        // With the host on the mic, b set to true only records the status.
                        // Otherwise an animating dialog is shown, and a still one gets
                        // reopenIfInGame.
                        if (adminDialog != null && isHostOnMic) {
                            if (b) {
                                return;
                            }
                            if (adminDialog.isAnimating()) {
                                adminDialog.show();
                            } else {
                                adminDialog.reopenIfInGame();
                            }
                            return;
                        }
                        // Without the host on the mic, an animating dialog is shown even when b is
                        // true. Only a still dialog falls through to the b check and then
                        // SuperWinnerDialog.
                        if (adminDialog != null && adminDialog.isAnimating()) {
                            adminDialog.show();
                            return;
                        }
                        if (b) {
                            return;
                        }
                        SuperWinnerDialog adminRoleDialog = new SuperWinnerDialog(activity);
                        adminRoleDialog.show();
                    } else if (background.equals(1)) {
                        if (adminDialog == null) {
                            adminDialog = new RouletteDialog(activity, roomId, GroupKRoomPresenter.this);
                        }
                        if (adminDialog != null) {
                            adminDialog.setRoomStatus(background);
                            adminDialog.show();
                        }
                    } else if (background.equals(2)) {
                        if (adminDialog == null) {
                            adminDialog = new RouletteDialog(activity, roomId, GroupKRoomPresenter.this);
                        }
                        if (adminDialog != null) {
                            adminDialog.setRoomStatus(background);
                            adminDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void handleActionResult(int i, int i1, String s) {
        // Only i1 == 0 maps to a true status; any other value is false.
        boolean status = i1 == 0;
        applyRoomLockState(status, i, s);
    }

    public void clearGiftAnimations(int i) {
        roomView.clearGiftAnimations();
    }

    public void loadRoomBanners() {
        // App mode 2 requests banner flag 64. Every other mode requests 63.
        long bannerFlag = Sheng.getInstance().getAppMode() != 2 ? 63L : 64L;
        AccountServiceImpl.getInstance().getBanners(bannerFlag, new ApiCallbacks.ResultCallback<List<BannerDomain>>() {
            @Override
            public void onSuccess(List<BannerDomain> bannerDomains) {
                // A null banner list leaves the current banners unchanged.
                if (bannerDomains != null) roomView.setRoomBannerView(bannerDomains);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void setPendingPlayback(boolean a) {
        isJoining = a;
    }

    public void openAdminMenu() {
        showAdminMenu(false);
    }

    public void kickMemberAndReport(final long smId, final String userName, final int index, final Handler handler) {
        ChatRoomServiceImpl.getInstance().setRoomManager(smId, roomId, new ApiCallbacks.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long setRoomManager) {
                // Nothing happens unless the server returns exactly 1. The handler gets message 1
                // before the member is kicked from the chat room.
                if (setRoomManager != null && setRoomManager.intValue() == 1) {
                    showToast("success");
                    if (handler != null) handler.sendEmptyMessage(1);
                    NIMClient.getService(ChatRoomService.class).kickMember(chatRoomInfo.getRoomId(), userName, null);
                    roomService.onRoomKick(chatRoomInfo, userName, index);
                    int micPosition = getMicIndexBySsId(smId);
                    // The seat request runs only when the member was found on a mic seat, that is,
                    // position 0 or above.
                    if (micPosition >= 0) {
                        applyRoomAction(index, Sheng.getInstance().getCurrentUserLoginKey(), new ApiCallbacks.SimpleCallback() {
                            @Override
                            public void onSuccess() {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void dismissPkDialog() {
        if (pkDialogView != null) pkDialogView.playPkStartAnimation();
    }

    public void onMicSeatClicked(int i) {
        // Seat numbers arrive 1-based while seat views are 0-based, so seat 1 reads view 0. Only
        // an occupied seat (ssId > 0) triggers the mic action.
        RippleViewLayout micView = getRoomUI().getSeat(i - 1);
        if (micView != null) {
            ChatRoomMicPhoneDomain info = micView.getChatRoomMicPhoneDomain();
            if (info != null && info.getSsId() > 0) {
                requestMicAction(i, () -> GroupKRoomPresenter.this.muteMicUser(info, i));
            }
        }
    }

    @Override
    public void onGiftReceived(GiftDomain giftDomain) {
        // The box message is queued before showNextBoxReward runs, so it can be picked up by that
        // call.
        chatMsgQueue.add(giftDomain.getGiftBoxDomain().getmChatRoomMsgDomain());
        showNextBoxReward();
    }

    class PlaceholderTimer extends CountDownTimer {

        /**
         * Zero duration and zero interval; both callbacks are empty.
         */
        protected PlaceholderTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    }

    public void showBannerNotice() {
        messagePresenter.showSystemTip(9, 1);
    }

    public void requestMemberInfo(String roomId, long influenceId) {
        HongBaoServiceImpl.getInstance().openHongBao(influenceId, new HBRainCallback(this, roomId, influenceId));
    }

    public void syncOnlineCount() {
        if (roomInfoDomain != null) {
            // chatRoomInfo must already be set here. A missing roomInfoDomain is replaced by an
            // empty one that carries only the online count.
            roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
        } else {
            roomInfoDomain = new ChatRoomInfoDomain();
            roomInfoDomain.setOnlineNum(chatRoomInfo.getOnlineUserCount());
        }
        roomView.onMemberEntered(roomInfoDomain, 1);
        RoomManager.Companion.getInstance().enterRoomByIdString(roomId, roomInfoDomain.getRoomTitle());
        // The initialized flag is raised only after the member-entered event and the room entry
        // are done.
        Sheng.getInstance().initialized = true;
    }

    public void setOverlayAlpha(float alpha) {
        backgroundView.setAlpha(alpha);
    }

    public void loadMicList() {
        refreshMicCharm();
        ChatRoomServiceImpl.getInstance().getMicPhoneListByRoom(roomId, new ApiCallbacks.ResultCallback<List<ChatRoomMicPhoneDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomMicPhoneDomain> chatRoomMicPhoneDomains) {
                // Charm display mode is 1 when room info is missing or switchCharm is non-zero. It
                // is also forced to 1 while the PK panel is shown. Example: switchCharm 0 with the
                // PK panel hidden gives 0 for every seat.
                boolean isHourlyRanking = getRoomInfo() == null ? true : getRoomInfo().getSwitchCharm() != 0;
                isHourlyRanking = isHourlyRanking || getRoomUI().isPkAllMinShown();
                for (int i = 0; i < chatRoomMicPhoneDomains.size(); i++) {
                    ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = chatRoomMicPhoneDomains.get(i);
                    getRoomUI().setMicCharm(chatRoomMicPhoneDomain.getMicrophoneId(), chatRoomMicPhoneDomain.getPhaseCharmValue(), chatRoomMicPhoneDomain.getSex(), isHourlyRanking ? 1 : 0);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void playNextGiftBanner() {
        // The first check avoids taking the lock while a banner is already playing. The second
        // check inside the lock stops two callers from both claiming the slot. While
        // bannerPlaying2 stays true, later calls return without polling, so queued banners wait
        // their turn.
        if (bannerPlaying2) return;
        if (gifBannerQueue.size() > 0) {
            synchronized (GroupKRoomPresenter.this) {
                if (bannerPlaying2) return;
                bannerPlaying2 = true;
            }
            // The flag is set before polling, so at most one banner leaves the queue per claimed
            // slot.
            GiftBannerBean bannerBean = gifBannerQueue.poll();
            roomView.showGiftBanner(bannerBean);
        }
    }

    public void onControlViewTapped() {
        ControlRippleLayout anchorView = getRoomUI().getControlView();
        if (anchorView != null) showMicList(true, false, anchorView.getSsId(), 0);
    }

    public void applyRoomAction(final int index, String requestToken, final ApiCallbacks.SimpleCallback callback) {
        // A negative index returns at once, so the callback is never invoked.
        if (index < 0) return;
        ChatRoomServiceImpl.getInstance().requestMicrophone2(roomId, index, requestToken, new ApiCallbacks.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long integerResponseDomain) {
                // The callback runs only for result 1. A null or any other result shows the
                // failure toast.
                if (integerResponseDomain != null && integerResponseDomain == 1) {
                    callback.onSuccess();
                } else {
                    showToast(activity.getString(R.string.operation_failed));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void showGiftBanner(final GiftBannerBean giftBannerBean) {
        messagePresenter.appendGiftBanner(giftBannerBean);
    }
}
