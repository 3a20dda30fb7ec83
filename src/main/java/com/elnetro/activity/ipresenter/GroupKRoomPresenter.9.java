package com.elnetro.activity.ipresenter;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.PkWinDialog;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.activity.manager.MeetingGroupRecyclerViewManager;
import com.elnetro.adapter.GroupRoomMsgAdapter;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.domain.PkUpdataDomain;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import callbacks.ResultCallback;
import com.elnetro.activity.ipresenter.RoomControlAccountProvider;
import callbacks.SimpleCallback;
import listener.GiftEventListener;
import notifier.ForegroundNotifier;

// Used here, declared elsewhere in this class:
//   private void showGiftBanner(GiftBannerBean bean, Bitmap bitmap)
//   private RoomBaseView getRoomUI()
//   public boolean isUserOnMic()
//   public void processMessageQueue()
//   public void leaveRoom(int i, boolean z)
//   public void changeMuteState(String s, SimpleCallback callback)
//   public void joinMicByShowType()
//   public int getRoomMode()
//   public void applyRoomMode()
//   public ChatRoomInfoDomain getRoomInfo()
//   public void retryRoomInfo()
public class GroupKRoomPresenter extends BasePresenter implements BoxNormalGiftShowListener, RoomControlAccountProvider {
    private PkWinDialog awardDialog;
    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;
    public String roomId;
    private TextView noticeText;
    RelativeLayout hbLayout;
    private TextView titleView;
    public List<ChatRoomMsgDomain> chatMessageList;
    public List<ChatRoomMsgDomain> gameMsgList;
    private GroupRoomMsgAdapter chatAdapter;
    private GroupRoomMsgAdapter giftAdapter;
    private boolean active;
    private final GiftEventListener roomView;
    private FrameLayout pkContainer;
    private RoomPKDialogView pkDialogView;
    private RecyclerView micRecyclerView;
    private RecyclerView chatRecyclerView;
    private MeetingGroupRecyclerViewManager meetingManager;
    private String channelName = "";
    private PKInfoBean pkInfo;
    private EditText inputEdit;
    private boolean isInRoom;
    private boolean bannerBusy;
    private boolean isPaused;
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
    public Queue<RedEnvelopeMessageDomain> redEnvelopeQueue = new LinkedList<>();
    public Queue<LotteryRecordDomain> lotteryQueue = new LinkedList<>();
    public Queue<MsgTextDomian> textMsgQueue = new LinkedList<>();
    public ChatRoomMessaePresenter messagePresenter;

    public void exitRoom() {
        // -1 marks a user who is not on a mic, so neither leaveRoom branch runs.
        int mode = -1;
        if(isUserOnMic()) {
            mode = getRoomMode();
        }

        micPhoneList.clear();
        // A positive mode leaves the seat, then either re-applies meeting mode or refetches room
        // info.
        if (mode > 0) {
            leaveRoom(mode, true);
            if(getRoomInfo() != null && "meeting".equals(getRoomInfo().getShowType())) {
                applyRoomMode();
            } else {
                retryRoomInfo();
            }
        } else if (mode == 0) {
            leaveRoom(mode, true);

            // Mode 0 also updates the mute state for the current login key after leaving.
            changeMuteState(Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                @Override
                public void onSuccess() {
                }
            });
        }

        RoomManager.Companion.getInstance().resetRoomState();
        if(getRoomInfo() != null) {
            // The chat room id is the numeric neteaseChatId converted to a string.
            NIMClient.getService(ChatRoomService.class).exitChatRoom(String.valueOf(getRoomInfo().getNeteaseChatId()));
        }

        Sheng.getRoomTempCache().clear();
        Sheng.getInstance().initialized = false;
        ForegroundNotifier.cancel();
    }

    public void dismissSeat(int mineState) {
        leaveRoom(mineState, false);
    }

    /**
     * 提交修改麦上资料
     */
    public void updateMicSeat(final int upMicIndex, final String accName, final SimpleCallback listener) {
        // A negative seat index returns without a request or a callback.
        if (upMicIndex < 0)
            return;
        ChatRoomServiceImpl.getInstance().requestMicrophone(roomId, upMicIndex, accName, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long domain) {
                if (domain != null && domain == 1) {
                    // The listener is called only when the server returns exactly 1, so it must
                    // not be null in that case. A null result or any other value shows a toast
                    // instead.
                    listener.onSuccess();
                } else {
                    showToast(activity.getString(R.string.operation_failed));
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void confirmSwitchRoom(final long targetRoomId) {
        if (targetRoomId > 0) {
            // Nothing happens when room info is missing or the target is the current room. Ids of
            // 0 or below are ignored as well.
            if(getRoomInfo() != null && getRoomInfo().getCrId() != targetRoomId) {
                String title = activity.getString(R.string.to_other_room);
                DialogUtils.showTitledDialog(activity, title, new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        RoomJoinManager.enterRoomWithoutFlag(activity, String.valueOf(targetRoomId));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        }
    }

    /**
     * 通知开始抢红包
     */
    public void noticeHbRainStart(final String roomId, final long hbID) {
        // roomId must not be null. Notices for any room other than the current one are ignored.
        if (!roomId.equals(this.roomId)) {
            return;
        }

        new StringBuilder().append("noticeHBRainStart hbId:").append(hbID);
        HongBaoServiceImpl.getInstance().grabHongBao(roomId, hbID, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long item) {
                // Only a result of 1 broadcasts the red packet rain start message.
                if (item == 1) {
                    new StringBuilder().append("sendNoticeHBRainStartMsg hbId:").append(hbID);
                    messagePresenter.sendHbRainStartMsg(roomId);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void setBannerEnabled2(boolean v) {
        active = v;
    }

    public void setBannerBusy(boolean v) {
        bannerBusy = v;
    }

    public void updatePkDialog(PkUpdataDomain data) {
        if (pkDialogView != null) {
            pkDialogView.updateProgress(data);
        }
    }

    public boolean isPkActive() {
        // 判断PK是开始了还是结束了。
        return (pkInfo != null && (pkInfo.getState() == 1 || pkInfo.getState() == 2));
    }

    /**
     * 初始化RecyclerView，设置适配器、布局管理器、动画
     */
    public void initRecyclerViews() {
        // The lists are cleared in place, not replaced, so the adapters built below bind to these
        // same list objects.
        if (chatMessageList != null) {
            chatMessageList.clear();
        }
        if (gameMsgList != null) {
            gameMsgList.clear();
        }

        FixLinearLayoutManager msgLayoutManager = new FixLinearLayoutManager(activity);
        micRecyclerView.setLayoutManager(msgLayoutManager);
        giftAdapter = new GroupRoomMsgAdapter(activity, chatMessageList, roomId, this);
        micRecyclerView.setAdapter(giftAdapter);
        micRecyclerView.setItemAnimator(new DefaultItemAnimator());

        FixLinearLayoutManager msgLayoutManager2 = new FixLinearLayoutManager(activity);
        // Each RecyclerView gets its own layout manager because RecyclerView rejects a
        // LayoutManager that is already attached elsewhere. The adapter, however, is shared, so
        // both views show chatMessageList.
        getRoomUI().getRoomMsgRecycler().setLayoutManager(msgLayoutManager2);
        getRoomUI().getRoomMsgRecycler().setAdapter(giftAdapter);
        getRoomUI().getRoomMsgRecycler().setItemAnimator(new DefaultItemAnimator());

        FixLinearLayoutManager msgLayoutManager3 = new FixLinearLayoutManager(activity);
        chatAdapter = new GroupRoomMsgAdapter(activity, gameMsgList, roomId, this);
        chatRecyclerView.setLayoutManager(msgLayoutManager3);
        chatRecyclerView.setAdapter(chatAdapter);
        chatRecyclerView.setItemAnimator(new DefaultItemAnimator());

        FixLinearLayoutManager msgLayoutManager4 = new FixLinearLayoutManager(activity);
        getRoomUI().getRoomGameMsgRecycler().setLayoutManager(msgLayoutManager4);
        getRoomUI().getRoomGameMsgRecycler().setAdapter(chatAdapter);
        getRoomUI().getRoomGameMsgRecycler().setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 根据消息状态处理横幅公告
     */
    public void handleBannerMsg(MsgTextDomian row) {
        // A value of 1 shows only a banner, and nothing at all when banners are disabled.
        if (row.getIsShowBanner() == 1) {
            if (BadgeCacheUtils.isBannerEnabled()) {
                textMsgQueue.add(row);
                processMessageQueue();
            }
        } else {
            // A value of 0 shows plain text only. Any value other than 0 or 1 shows plain text and
            // also queues a banner when banners are enabled.
            if (row.getIsShowBanner() == 0) {
                messagePresenter.showTextMsg(row);
            } else {
                if (BadgeCacheUtils.isBannerEnabled()) {
                    textMsgQueue.add(row);
                    processMessageQueue();
                }
                messagePresenter.showTextMsg(row);
            }
        }
    }

    public boolean isPkFinished() {
        // 判断PK是否已结束。
        return (pkInfo != null && (pkInfo.getState() == 2));
    }

    /**
     * 从队列中取出下一条横幅并展示
     */
    public void showNextBanner() {
        if (bannerBusy) {
            return;
        }

        if (giftBannerQueue.size() > 0) {
            synchronized (this) {
                // The flag is checked again inside the lock so that two callers that both passed
                // the unlocked check cannot both claim the banner slot.
                if (bannerBusy) {
                    return;
                }
                // The slot is claimed before the banner is dispatched and stays set until
                // setBannerBusy(false) is called.
                bannerBusy = true;
            }
            GiftBannerBean banner = giftBannerQueue.poll();
            if (banner.getBannerType() == GiftBannerBean.BANNER_TYPE.SEVEN_GAME) {
                roomView.showSevenGameBanner(banner);
            } else if (banner.getBannerType() == GiftBannerBean.BANNER_TYPE.PK_FINISH) {
                roomView.showPkFinishBanner(banner);
            } else if (banner.getBannerType() == GiftBannerBean.BANNER_TYPE.ROOM_GIFT_MAGIC_BOX) {
                roomView.showMagicBoxBanner(banner);
            } else {
                // Stage 1000 shows a stage banner. Any other positive stage shows nothing but
                // still keeps the slot claimed.
                if (banner.getStage() > 0) {
                    if (banner.getStage() == 1000) {
                        roomView.showStageBanner(banner);
                    }
                } else {
                    ImageLoader.getInstance().loadBitmapWithCallback(activity, banner.getGiftUrl(), 0, new ImageLoader.BitmapCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onResourceReady2(Bitmap resource) {
                            showGiftBanner(banner, resource);
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            }
        }
    }

    /**
     * 绑定房间内需要动态操作的视图控件
     */
    public void bindViews(RelativeLayout hbRain, TextView roomInfoTx) {
        hbLayout = hbRain;
        titleView = roomInfoTx;
    }

    /**
     * 清除PK标记状态
     */
    public void clearPkState() {
        // The mini view receives the old PK info before it is cleared.
        getRoomUI().updatePkMini(pkInfo);
        pkInfo = null;
        // 如果PK对话框已经显示，则隐藏它
        if (pkDialogView != null && pkDialogView.getVisibility() == View.VISIBLE) {
            pkDialogView.setVisibility(View.GONE);
            pkContainer.removeAllViews();
            pkDialogView = null;
        }
    }

    public void onMicStateChanged2(int index) {
        joinMicByShowType();
        roomView.refreshMicSeats();
    }

    /**
     * 展示中奖信息弹窗
     */
    public void showAwardDialog(String title, String content, List<AwardModel> awardModels, long giftValueUsed, long cash, long promCoin) {
        // The dialog is built once. Later calls show the first dialog again and ignore the new
        // title, content and amounts.
        if (awardDialog == null) {
            awardDialog = new PkWinDialog(activity, this,
                    title,
                    content,
                    awardModels,
                    giftValueUsed,
                    cash, promCoin
            );
        }
        awardDialog.show();
    }


    class PkCountDownTimer extends CountDownTimer {

        public PkCountDownTimer(long createDt) {
            // createDt is the total duration in milliseconds, with a tick every 1000 ms.
            super(createDt, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            getRoomUI().updatePkMini(pkInfo);
            // pkInfo is kept only when the PK finished (state 2). Any other state, or no PK, is
            // cleared after the mini view is refreshed.
            if (pkInfo == null || pkInfo.getState() != 2) {
                pkInfo = null;
            }
        }
    }

    class PlaceholderTimer extends CountDownTimer {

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
}
