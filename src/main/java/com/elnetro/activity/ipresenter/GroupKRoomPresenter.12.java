package com.elnetro.activity.ipresenter;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import callback.ResultCallback;
import com.elnetro.activity.ipresenter.RoomControlAccountProvider;
import callback.SimpleCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.RippleViewLayout;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import listener.GiftEventListener;
import app.room.ranking.RoomRankingDialog;

public class GroupKRoomPresenter extends BasePresenter implements BoxNormalGiftShowListener, RoomControlAccountProvider {

    private final GiftEventListener roomView;
    private final ChatRoomCallback roomService;
    public ChatRoomInfoDomain roomInfo;
    public ChatRoomMessaePresenter messagePresenter;
    public String roomId;
    private int micCount;
    private ChatRoomInfo chatRoomInfo;
    private AlertDialog alertDialog4;
    private boolean bannerEnabled;
    private boolean bannerPlaying;
    private FrameLayout container;
    private MeetingGroupRecyclerViewManager meetingManager;
    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();
    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;
    private EnterEffectQueue actionSheet;
    private long countDownTimeMs;
    private TextView contentView;
    private EditText inputEdit;
    private View backgroundView;
    private boolean active;
    private TextView noticeText;
    private PKInfoBean pkInfo;
    private FrameLayout pkContainer;
    private RoomPKDialogView pkDialogView;
    private RoomRankingDialog charmListDialog;
    private SSChatRoomMemberModel currentMember;

    public void loadCharmList(int type) {

        ChatRoomServiceImpl
                .getInstance().getRoomExpenses(roomId, type, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onSuccess(List<ChatRoomExpenseInfoBean> success) {
                        // Results are only applied while the dialog is still showing. On error the
                        // list is cleared whether it shows or not.
                        if (charmListDialog.isShowing()) {
                            charmListDialog.setCharmList(success);
                        }
                    }

                    @Override
                    public void onError(Exception error) {

                        charmListDialog.setCharmList(null);
                    }
                });
    }

    /**
     * Shows at most one banner at a time. The flag is set before polling, and later calls return
     * early while it stays true.
     */
    public void pollNextMessage() {
        if (bannerEnabled) {
            return;
        }
        if (pendingMessages.size() > 0) {
            // Re-check inside the lock so that two callers who both passed the first check cannot
            // both claim the banner and poll two messages.
            synchronized (this) {
                if (bannerEnabled) {
                    return;
                }
                bannerEnabled = true;
            }
            LotteryRecordDomain message = pendingMessages.poll();
            this.roomView.showBanner(message);
        }
    }

    public void checkHbRainStart() {
        if (roomInfo == null) {
            return;
        }
 
        HongBaoServiceImpl
                .getInstance().getHongBaoDetail(roomInfo.getCrId()+"", new ResultCallback<HBDomain>() {
                    @Override
                    public void onSuccess(HBDomain success) {
                        if (success != null) {
                            new StringBuilder().append("noticeHBRainStart hbId:").append(success.getHbId());
                            // Time left in a 60-second window since the rain was added, in ms. For
                            // example, addTime 10,000 and currentTime 25,000 give 45,000 ms. A
                            // zero or negative result starts no countdown.
                            long diff = 60 * 1000 - (success.getCurrentTime() - success.getAddTime());
                            if (diff > 0) {
                                startRainCountDown(diff, success.getHbId());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {

                    }
                });
    }

    public void showLuckGiftReward(LuckGiftRewardMsgDomain luckGiftRewardMsgDomain) {
        messagePresenter.addLuckGiftRewardMsg(luckGiftRewardMsgDomain);
    }

    public int getMicIndexBySsId(long ssId) {
        for (ChatRoomMicPhoneDomain item : micPhoneList) {
            if (ssId == item.getSsId()) {
                return item.getMicrophoneId();
            }
        }
        // -1 means no seat holds this ssId. micPhoneList must be set before calling.
        return -1;
    }

    public void sendChatMessage(String chatText, String imageUrl) {

        // 如果为空，不处理
        if (TextUtils.isEmpty(chatText) && TextUtils.isEmpty(imageUrl)) {
            return;
        }

        com.elnetro.domain.EnterRoomDomain roomDomain = new com.elnetro.domain.EnterRoomDomain(chatText, imageUrl, true);
        actionSheet.enqueue(roomDomain);
    }

    public void onMicSeatClick2(final int index) {
        // Seat index is 1-based here but the seat lookup is 0-based, so index 1 maps to seat 0.
        RippleViewLayout layout = getRoomUI().getSeat(index - 1);
        if (layout != null) {
            final ChatRoomMicPhoneDomain micPhone = layout.getChatRoomMicPhoneDomain();
            // An occupied seat has its occupant muted first, and the lock toggles only after that
            // request succeeds. An empty seat toggles straight away.
            if (micPhone != null && micPhone.getSsId() > 0) {
                applyRoomAction(index, Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                    @Override
                    public void onSuccess() {
                        roomService.onRoomMute(chatRoomInfo,
                                micPhone.getAccId(), index);
                        toggleSeatLock(index);
                    }
                });
            } else {
                toggleSeatLock(index);
            }
        }
    }

    public int getAdminType2() {
        ChatRoomInfoDomain temp = this.roomInfo;
        // 0 when no room info has been loaded yet.
        return (temp != null) ? temp.getAdminType() : 0;
    }

    public void showMicInviteDialog(final int position) {
        DialogHelper.showMsgNoTitleDialog(activity,
                activity.getResources().getString(R.string.mic_invite_dialog_new),
                activity.getResources().getString(R.string.btn_cancel),
                activity.getResources().getString(R.string.btn_confirm), new MicQueueCallback(this, position));
    }

    public void setMeetingGroupRecyclerViewManager(MeetingGroupRecyclerViewManager manager) {
        this.meetingManager = manager;
    }

    public void setRoomMemberBean(SSChatRoomMemberModel chatRoomMemberBean) {
        currentMember = chatRoomMemberBean;
    }

    /**
     * Zero duration and zero interval.
     */
    abstract class PlaceholderTimer extends CountDownTimer {

        protected PlaceholderTimer() {
            super(0, 0);
        }
    }

    class PkCountDownTimer extends CountDownTimer {

        /**
         * Ticks every second, but only onFinish does any work.
         */
        public PkCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onFinish() {
            getRoomUI().updatePkMini(pkInfo);
            // A PK in state 2 keeps its info after the countdown ends. Any other state clears it.
            if (pkInfo != null && pkInfo.getState() == 2) {
                return;
            }
            pkInfo = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private class RoomCountDownTimer extends CountDownTimer {

        public RoomCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            cancelSeatTimer();

            if (alertDialog4 != null) {
                if (alertDialog4.isShowing()) {
                    alertDialog4.dismiss();
                    alertDialog4 = null;
                }
            }

            // Stop before reloading or rejoining so that a closing screen does not start network
            // work.
            if (activity.isFinishing()) {
                return;
            }
            // Without room info, load it first. Otherwise rejoin the chat room and the mic as the
            // show type requires.
            if (roomInfo == null) {
                loadRoomInfo(true);
            } else {

                messagePresenter.enterChatRoom(String.valueOf(roomInfo.getNeteaseChatId()), bannerPlaying);
                joinMicByShowType();
                if (roomInfo.getStreamPushUrl() != null) {
                    // A push URL of "1" outside the audio_anime show type makes the timer leave
                    // the room rather than stay.
                    if (roomInfo.getStreamPushUrl().equals("1") && !roomInfo.getShowType().equals("audio_anime")) {
                        leaveRoom();
                    }
                }
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 3,725,000 ms gives 3,725 s, shown as "01:02:05". Hours are not capped
            // at 24.
            long secondsTotal = millisUntilFinished / 1000;
            String timeString = String.format("%02d:%02d:%02d",
                    secondsTotal / 3600,                    // 小时
                    (secondsTotal % 3600) / 60,             // 分钟
                    secondsTotal % 60                       // 秒
            );

            contentView.setText(timeString);
        }
    }

    private static void doNothing() {
    }

    public void onTextEventEmpty(String prizeId) {

    }

    public void onRoomEventEmpty() {

    }

    public void enterRoom() {
        roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // Nothing is set up when the cache holds no room info.
        if (roomInfo == null) {
            return;
        }
        this.roomView.showRoomInfo(roomInfo, 0);

        // 设置当前的云信房间id
        Sheng.getRoomTempCache().setYunxinId(String.valueOf(roomInfo.getNeteaseChatId()));

        // 设置房间频道
        AudioChannelManager.getInstance().setCurrentRoomChanel(String.format("veco%s", "" + roomInfo.getCrId()));

        if (bannerPlaying) {
            leaveRoom();
        } else {

            // Only reset and join when not already on this room's channel, so an active channel is
            // not torn down.
            if (!AudioChannelManager.getInstance().isCurrentChannelOfUid(roomInfo.getCrId())) {
                RoomManager.Companion.getInstance().resetRoomState();
                RoomManager.Companion.getInstance().joinChannelAndTrack(String.format("veco%s", "" + roomInfo.getCrId()), (int) Sheng.getInstance().getCurrentUser().getSsId());
            }

        }

        if (bannerPlaying) {
            Sheng.getRoomTempCache().clearTempState();
        }

        // Runs in both branches, including after leaveRoom when bannerPlaying is set.
        messagePresenter.enterChatRoom(String.valueOf(roomInfo.getNeteaseChatId()), bannerPlaying);
    }
}
