package com.elnetro.activity.ipresenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.KRoomHugUserDialog;
import com.elnetro.activity.dialog.PkWinDialog;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.RoomPKDialogView;
import com.elnetro.domain.AwardModel;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.PKInfoBean;
import com.elnetro.service.ChatRoomService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RippleViewLayout;
import com.elnetro.widget.ResizableDialog;

import callback.BoxNormalGiftShowListener;
import callback.ResultCallback;
import callback.SimpleCallback;
import gift.IGiftsListener;
import app.room.ranking.RoomRankingDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class GroupKRoomPresenter extends BasePresenter  implements RoomControlAccountProvider, BoxNormalGiftShowListener {


    public ArrayList<ChatRoomMicPhoneDomain> micPhoneList;




    public ChatRoomInfoDomain roomInfoDomain;
    private ChatRoomInfo chatRoomInfo;
    public String roomId;
    // set while a gift message is being played
    private boolean isHost;
    public boolean isInRoom = false;
    RoomCountDownTimer countDownTimer;

    private TextView titleView;
    private TextView hintView;
    private FrameLayout giftContainer;
    private KRoomHugUserDialog dialogPanel;
    public Queue<MsgTextDomian> textMsgQueue = new LinkedList<>();
    private String channelName = "";
    private long lastClickTime;
    private int countDownSeconds;
    private boolean isExiting;
    private final IGiftsListener giftListener;
    private final ChatRoomService roomService;
    private final Handler uiHandler;




    public ChatRoomMessaePresenter messagePresenter;
    private EmojiTextView chatInputView;
    private PrivateChatDialog chatPanel;


    public void sendTextMessage(String text) {
        messagePresenter.sendText(text);
    }

    public void processMessageQueue() {
        if (isHost) {
            return;
        }
        if (textMsgQueue.size() > 0) {
            synchronized (this) {
                if (isHost) {
                    return;
                }
                isHost = true;
            }
            MsgTextDomian goo = textMsgQueue.poll();
            giftListener.playGift(goo);
        }
    }

    public void onMsgSent(int num) {
        giftListener.onGiftFinished();
    }

    public void startRoomTimer() {
        countDownTimer = new RoomCountDownTimer(countDownSeconds, 1000L);
        countDownTimer.start();
    }

    private PKInfoBean pkInfo;
    private FrameLayout pkContainer;
    private RoomPKDialogView pkDialogView;

    class PkCountDownTimer extends CountDownTimer {
        public PkCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            getRoomUI().updatePkMini(pkInfo);
            if (pkInfo != null) {
                if (pkInfo.getState() == 2) {

                    return;
                }
            }
            pkInfo = null;
        }
    }

    private PkCountDownTimer countDownTimer2;

    public void loadPkInfo(final boolean refresh) {
        if (getRoomInfo() == null) return;
        PKServiceImpl.Companion.getInstance().loadPkInfo(getRoomInfo().getCrId(),new ResultCallback<PKInfoBean>() {

            @Override
            public void onSuccess(final PKInfoBean pkInfo) {
                GroupKRoomPresenter.this.pkInfo = pkInfo;
                if (pkInfo == null) {
                    return;
                }

                if (pkInfo.getState() != 1 && pkInfo.getState() != 2) {
                    if (pkInfo.getState() == 4) {
                        List<AwardModel> awardList = new ArrayList<>();
                        awardList.add(new AwardModel(pkInfo.getAwardUrl(),
                                pkInfo.getAward()));
                        awardList.add(new AwardModel(pkInfo.getAwardUrl2(),
                                pkInfo.getAward2()));
                        awardList.add(new AwardModel(pkInfo.getAwardUrl3(),
                                pkInfo.getAward3()));

                        String crId;
                        String roomIcon;
                        if (roomInfoDomain.getCrId() == pkInfo.getCrId()) {
                            crId = "" + pkInfo.getToCrId();
                            roomIcon = pkInfo.getRoomIcon2();
                        } else {
                            crId = "" + pkInfo.getCrId();
                            roomIcon = pkInfo.getRoomIcon();
                        }
                        showAwardDialog(roomIcon, crId, awardList,
                                pkInfo.getWaitingCountDown(),
                                pkInfo.getCrId(), pkInfo.getGameId());
                    } else {
                        clearPkState();
                    }

                    return;
                }

                if (awardDialog != null && awardDialog.isShowing()) {
                    awardDialog.dismiss();
                }

                refreshPkState();

                if (pkInfo.getState() == 1) {
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        countDownTimer2 = null;
                    }
                    countDownTimer2 = new PkCountDownTimer(GroupKRoomPresenter.this.pkInfo.getWaitingCountDown() * 1000L);
                    countDownTimer2.start();
                } else {
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        countDownTimer2 = null;
                    }
                }

                if (refresh) {
                    if (pkContainer.getChildCount() > 1) {
                        pkContainer.removeAllViews();
                        pkDialogView = null;
                        pkDialogView = new RoomPKDialogView(
                                activity);
                        FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParam.gravity = Gravity.CENTER;
                        pkContainer.addView(pkDialogView,mParam);
                        pkDialogView
                                .setCallBack(new RoomPKDialogView.DismissCallBack() {
                                    @Override
                                    public void dismiss() {

                                        getRoomUI().setPkInfo(GroupKRoomPresenter.this.pkInfo);
                                        pkDialogView.setVisibility(View.GONE);
                                    }
                                });
                    } else if (pkContainer.getChildCount() == 1) {
                        if (pkDialogView == null) {
                            pkContainer.removeAllViews();
                            pkDialogView = new RoomPKDialogView(
                                    activity);
                            FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            mParam.gravity = Gravity.CENTER;
                            pkContainer.addView(pkDialogView,mParam);
                            pkDialogView
                                    .setCallBack(new RoomPKDialogView.DismissCallBack() {
                                        @Override
                                        public void dismiss() {
                                            pkDialogView.setVisibility(View.GONE);

                                            getRoomUI().setPkInfo(GroupKRoomPresenter.this.pkInfo);
                                        }
                                    });
                        }
                    } else {
                        pkDialogView = new RoomPKDialogView(
                                activity);
                        FrameLayout.LayoutParams mParam = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParam.gravity = Gravity.CENTER;
                        pkContainer.addView(pkDialogView,mParam);
                        pkDialogView
                                .setCallBack(new RoomPKDialogView.DismissCallBack() {
                                    @Override
                                    public void dismiss() {
                                        getRoomUI().setPkInfo(GroupKRoomPresenter.this.pkInfo);
                                        pkDialogView.setVisibility(View.GONE);
                                    }
                                });
                    }


                    if (pkDialogView != null) {
                        pkDialogView.setVisibility(View.VISIBLE);
                        pkDialogView.setPresenter(GroupKRoomPresenter.this);
                        pkDialogView.setPkInfo(pkInfo);
                    }
                    getRoomUI().updatePkMini(pkInfo);
                } else {
                    if (pkDialogView != null) {
                        pkDialogView.setPkInfo(GroupKRoomPresenter.this.pkInfo);
                    }

                }
            }

            @Override
            public void onError(final Exception e) {
                if (refresh) {
                    if (pkDialogView != null) {
                        pkDialogView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    public long getRoomId3() {
        long roomId3 = 0;
        try {
            roomId3 = Long.valueOf(roomId);
        } catch (Exception e) {
            e.printStackTrace();
            if (getRoomInfo() != null) {
                return getRoomInfo().getCrId();
            }
        }
        return roomId3;
    }

    public void sendGiftToRoom(long toUid, String giftId) {
        getRoomUI().showUserCard(getMicIndexBySsId(toUid), giftId, getRoomInfo());
    }


    @Override
    public void onChatMessage(ChatRoomMsgDomain msg) {
        messagePresenter.handleMessage(msg);
    }


    private RoomRankingDialog charmListDialog;


    public void updateUnreadCount(List<IMMessage> imMessageList) {
        if (chatPanel == null) {
            return;
        }


        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                getRoomUI().getBottomView().setMsgUnreadCount(unreadCount);
            }
        }, 1500);
    }


    public void showEggBanner(EggBannerMsgDomain data) {
        messagePresenter.showBanner(data);
    }


    public void sendMicMessage(String nickName, String content, int flags) {
        messagePresenter.sendMessage(nickName, content, flags);
    }




    private AlertDialog alertDialog4;

    private TextView contentView;

    public void showLeftTimerDialog(final DialogHelper.ConfirmCallback confirmCallback) {

        if (alertDialog4 != null && alertDialog4.isShowing()) {
            if (activity.isFinishing()) {
                return;
            }
        }

        alertDialog4 = new AlertDialog.Builder(
                activity).show();
        Window window = alertDialog4.getWindow();
        window.setContentView(R.layout.alter_lefttimer_dialog);
        window.setBackgroundDrawable(new ColorDrawable(0));
        alertDialog4.setCancelable(false);
        contentView = (TextView) window.findViewById(R.id.content);
        TextView tvReason = (TextView) window.findViewById(R.id.reason);
        tvReason.setText(R.string.tips_out);
        Button btn = (Button) window
                .findViewById(R.id.dialog_button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog4.dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
            }

        });
        alertDialog4.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                cancelSeatTimer();
            }
        });
        startRoomTimer();
    }

    public Queue<LotteryRecordDomain> pendingMessages = new LinkedList<>();


    private PkWinDialog awardDialog;

    public void loadWealthList(int time) {
        ChatRoomServiceImpl.getInstance().getRoomExpenses(roomId, time, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> data) {
                if (charmListDialog != null && charmListDialog.isShowing()) {

                    charmListDialog.setWealthList(data);
                }

            }

            @Override
            public void onError(Exception e) {
                if (charmListDialog != null && charmListDialog.isShowing()) {

                    charmListDialog.setWealthList(null);
                }
            }
        });
    }

    public void onMicStateChanged(int state) {

        if (state == 0) {
            if (ChannelManager.getInstance().isCurrentChannel(channelName)) {
                notifyRoomState(1);
                isActive = false;
            } else {
                notifyRoomState(0);
                RoomManager.Companion.getInstance().resetRoomState();
            }
        } else {

            notifyRoomState(0);
        }
        if (state != 0) {
            getRoomUI().getBottomView().setBottomVisible(false);
            Sheng.getRoomTempCache().setMicStateChanged(true);
            isActive = true;

            if (state > 0) {
                getRoomUI().setMicMute(state, true);
            }

        }
    }


    private boolean isActive = true;


    public void sendMsgType(int flag) {
        messagePresenter.sendMsgType(9, flag);
    }








    public void showOnlineUserMenu(final int position) {
        final ResizableDialog dialog = new ResizableDialog(
                activity, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.handle_online_user_hug_dialog);
        dialog.setGravityPosition(2);
        dialog.setWidth2(329.0F);

        dialog.setHeight2(-2.0F);
        dialog.applyLayoutParams();

        dialog.show();
        TextView btnHug = (TextView) dialog.findViewById(R.id.tv_hug_online_user_hug_dialog);
        TextView btnUnLock = (TextView) dialog.findViewById(R.id.tv_lock_online_user_hug_dialog);
        final TextView btnSwitchMic = (TextView) dialog.findViewById(R.id.tv_switch_mic_online_user_hug_dialog);
        //如果自己已经上麦就换麦，如果自己没有上麦请麦
        if (getMicIndexBySsId(Sheng.getInstance().getCurrentUserSsId()) >= 0) {
            btnSwitchMic.setText(MyUtils.getStringResource(R.string.room_switch_mic));
        } else {
            btnSwitchMic.setText(MyUtils.getStringResource(R.string.up_mic_sit));
        }

        try {
            RippleViewLayout seat = getRoomUI().getSeat(position - 1);

            if (seat != null) {

                if (seat.getChatRoomMicPhoneDomain().getLockSate() == 0) {
                    btnUnLock.setText(activity.getString(R.string.room_open_the_seat));
                } else if (1 == seat.getChatRoomMicPhoneDomain().getLockSate()) {
                    btnUnLock.setText(activity.getString(R.string.room_close_the_seat));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        btnHug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dialogPanel == null) {
                    dialogPanel = new KRoomHugUserDialog(activity);
                }
                dialogPanel.setData(GroupKRoomPresenter.this, roomService, chatRoomInfo, position, roomId);
                dialogPanel.show();
            }
        });
        btnUnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                toggleSeatLock(position);
            }
        });
        btnSwitchMic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (btnSwitchMic.getText().toString().equals(MyUtils.getStringResource(R.string.up_mic_sit))) {
                    requestMicSeatSimple(position);
                } else {
                    if (position == 0) {
                        changeMuteState(Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                            @Override
                            public void onSuccess() {

                            }
                        });
                    } else {
                        requestMicSeatSimple(position);
                    }
                }
            }
        });


    }

}
