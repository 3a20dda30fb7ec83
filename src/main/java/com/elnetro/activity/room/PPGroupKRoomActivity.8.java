package com.elnetro.activity.room;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.HongBaoDialog;
import com.elnetro.activity.dialog.RedPacketRainResultDialog;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.BroadcastMsgUserDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.LotteryRecordDomain;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.ReceiveCoinResultDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.CommonGameRewardBanner;
import com.elnetro.widget.GiftComboButtonView;
import com.elnetro.widget.RoomBroadcastMsgWidget;
import com.elnetro.widget.RoomGiftBannerView;

import gift.GiftEventListener;
import java.util.List;
import java.util.Queue;

import net.ResultCallback;
import app.voice.MusicEvents;
import app.voice.StreamingClient;
import app.voice.VoiceEventListener;

public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener {
    private String roomId;
    private Handler mainHandler;
    private BoxRewardComboView boxRewardComboView;
    private TextView superWinnerText1;
    private TextView superWinnerText2;
    private RelativeLayout rootLayout;
    // 超级赢家房间头像
    private ImageView winnerProfileImage;
    private ImageView superIconImage;
    private ImageView slotIconImage;
    private ImageView iconImage;
    private RoomBroadcastMsgWidget broadcastWidget;
    private RedPacketRainResultDialog giftDialog;
    private GiftComboButtonView giftComboButtonView;
    private RoomGiftBannerView giftBannerView;
    private ShareSongDialog giftDialog3;
    private CommonGameRewardBanner commonGameRewardBanner;
    private LinearLayout superWinnerLayoutLl;
    // 最近一次红包雨的红包id
    private long lastCountdownTime;
    private Boolean entryPending;
    private FrameLayout pkMainFrame;
    private RelativeLayout bannerLayout3;
    private Button actionButton;
    private boolean stateFlag;
    public RoomBaseView roomPresenter;
    public GroupKRoomPresenter presenter;
    public Queue<BroadcastMsgUserDomain> broadcastQueue;
    private HongBaoDialog roomHeaderWidget;
    private FrameLayout hbButtonFrame; // 红包按钮
    private TextView hbResetNumText;
    private boolean boxRewardFlag;

    /**
     * Shows at most one queued broadcast at a time: boxRewardFlag is the busy flag, and once set,
     * later calls return until something clears it.
     */
    public void showNextBroadcast() {
        if (boxRewardFlag) return;
        if (broadcastQueue.size() > 0) {
            synchronized (this) {
                // Checked again inside the lock so that two callers passing the first check cannot
                // both claim the slot.
                if (boxRewardFlag) return;
                boxRewardFlag = true;
            }
            BroadcastMsgUserDomain m = broadcastQueue.poll();
            if (broadcastWidget != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) broadcastWidget.getLayoutParams();
                // Places the broadcast 10 px below bannerLayout3. For example, a 120 px banner
                // gives a margin of 130. The measured height is 0 until layout has run, so before
                // that the margin is just 10.
                params.topMargin = 10 + bannerLayout3.getMeasuredHeight();
                broadcastWidget.setLayoutParams(params);
                broadcastWidget.showMessage(m);
            }
        }
    }

    @Override
    public void onLeaveChannel() {
        if (giftDialog3 == null) return;
        giftDialog3.playNextAsync();
    }

    @Override
    public void onConnectionLost() {
        presenter.hasEmptyMic();
    }

    @Override
    public void onLotteryRecord(LotteryRecordDomain domain) {
        if (roomPresenter != null) {
            roomPresenter.showRoomMsg(domain);
        }
    }

    @Override
    public void onGameMessage(MsgTextDomian m) {
        // Common game rewards go to the reward banner, and the listed game types go to
        // showGameBanner. Every other type falls through to the super winner banner built below.
        if (m.getTypeFlag() == MsgTextDomian.ControlMsgType.COMMON_GAME_MSG.getValue()) {
            // 通用的奖励消息
            if (commonGameRewardBanner != null) {
                commonGameRewardBanner.showReward(m);
            }
        } else if (m.getTypeFlag() == MsgTextDomian.ControlMsgType.SLOT_GAME_NOTIFY.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.FOOD_WHEEL_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.COLORS_TURN_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.GREEDY_GAME_NOTIFY.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMOND_CHEST_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.TEEN_PATTI_DIAMOND_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.FAMOUS_CARS_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.LUCKY_FRUIT_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.TIGER_DRAGON_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.LUCKY_CAPSULE_GAME_MSG.getValue()
                || m.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMONDS_WHEEL_MSG.getValue()) {
            showGameBanner(m);
        } else {
            // A left-to-right gradient with 24dp corners. Each message type below sets its own two
            // colours, icon and caption.
            GradientDrawable backgroundGradient = new GradientDrawable();
            backgroundGradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            backgroundGradient.setCornerRadius(MyUtils.dip2px(24));
            if (m.getTypeFlag() == MsgTextDomian.ControlMsgType.DIAMONDS_WHEEL_MSG.getValue()) {
                backgroundGradient.setColors(new int[]{Color.parseColor("#F7511C"), Color.parseColor("#FA9E0D")});
                superIconImage.setVisibility(View.VISIBLE);
                slotIconImage.setVisibility(View.GONE);
                superIconImage.setImageResource(R.drawable.diamonds_wheel_icon);
                superWinnerText2.setText(R.string.diamonds_wheel); // 钻石 轮盘
            } else if (m.getTypeFlag() == MsgTextDomian.ControlMsgType.ROULETTE_GAME_MSG.getValue()) {
                backgroundGradient.setColors(new int[]{Color.parseColor("#2EAE56"), Color.parseColor("#66E0DF")});
                superIconImage.setVisibility(View.VISIBLE);
                slotIconImage.setVisibility(View.GONE);
                superIconImage.setImageResource(R.drawable.ralutte_game_icon);
                superWinnerText2.setText(R.string.in_roulette_game);
            } else if (m.getTypeFlag() == MsgTextDomian.ControlMsgType.THREE_POKE_BANNER.getValue()) {
                backgroundGradient.setColors(new int[]{Color.parseColor("#F7511C"), Color.parseColor("#F8967A")});
                superIconImage.setVisibility(View.VISIBLE);
                slotIconImage.setVisibility(View.GONE);
                superIconImage.setImageResource(R.drawable.img_banner_three_poke_icon);
                superWinnerText2.setText("In Teen Patti");
            } else {
                superIconImage.setVisibility(View.VISIBLE);
                superIconImage.setImageResource(R.drawable.banner_wheel_icon);
                slotIconImage.setVisibility(View.GONE);
                backgroundGradient.setColors(new int[]{Color.parseColor("#00A9D7"), Color.parseColor("#40D5B3")});
                superWinnerText2.setText(R.string.super_winner_text2);
            }
            superWinnerLayoutLl.setBackground(backgroundGradient);

            // The avatar is requested at 40x40.
            String avatarLink = COSClient.getInstance().pullSizeImagePath(currentActivity,
                    m.getProfileUrl(), 40, 40);
            ImageLoader.getInstance().loadRounded(currentActivity, avatarLink,
                    R.drawable.bg_translent, winnerProfileImage);

            // Only the gift count is wrapped in a yellow font tag, so Html.fromHtml colours the
            // number and not the rest of the text.
            superWinnerText1.setText(Html.fromHtml(String.format(getResources().getString(R.string.super_winner_text1),
                    "<font color='#F8E71C'>" + m.getGiftNum() + "</font>")));

            // Keeps the shown message on the view's tag so it can be read back from rootLayout.
            rootLayout.setTag(m);

            // The banner grows from half size and fades in from 0.2 alpha. All three animators run
            // together for 1 s.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(rootLayout, "scaleX", 0.5f, 1);
            anim1.setDuration(1000);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(rootLayout, "scaleY", 0.5f, 1);
            anim2.setDuration(1000);
            final ObjectAnimator anim3 = ObjectAnimator.ofFloat(rootLayout, "alpha", 0.2f, 1);
            anim3.setDuration(1000);
            anim3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Removes itself so this end handler runs once for this animator.
                    anim3.removeListener(this);
                    // The banner stays 4.5 s after the 1 s entry, about 5.5 s in all. Only then is
                    // it hidden, setSeatLocked(false) called and the presenter's message queue
                    // processed again.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rootLayout.setVisibility(View.GONE);
                            presenter.setSeatLocked(false);
                            presenter.processMessageQueue();
                        }
                    }, 4500);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationStart(Animator animator) {
                    // The banner becomes visible only once the animation starts, so it never shows
                    // at full size before scaling.
                    rootLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            anim1.start();
            anim2.start();
            anim3.start();
        }
    }

    @Override
    public void refreshMicState(boolean isInroom) {
        // Role stays 0 when no room info is cached.
        int role = 0;
        ChatRoomInfoDomain roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (roomInfo != null) {
            role = roomInfo.getAdminType();
        }
        // Mic controls are only set when the room mode is non-negative. In auction rooms the mic
        // is on only for voice type 1; elsewhere it is on unless the mic is banned.
        if (presenter.getRoomMode() >= 0) {
            boolean enabled;
            if (!Sheng.getRoomTempCache().isAuctionRoom()) {
                enabled = !Sheng.getRoomTempCache().isMicBanned();
            } else {
                if (presenter.getVoiceType(Sheng.getInstance().getCurrentUser().getSsId()) == 1) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            }
            roomPresenter.getBottomView().setMicEnabled(enabled);
            roomPresenter.setMicMute(presenter.getRoomMode(), !enabled);
        }

        SSMicrophoneUserModel micInfo = presenter.getMyMicInfo();
        roomPresenter.getBottomView().bindMicInfo(micInfo, role);

        // Must stay last: outside the room it overrides the state set above, leaving the mic
        // disabled and muted.
        if (!isInroom) {
            roomPresenter.getBottomView().setMicEnabled(false);
            roomPresenter.setMicMute(presenter.getRoomMode(), true);
        }
    }

    /**
     * Shows the result only for the rain id stored in lastCountdownTime, and only once. The id is
     * reset to -1 before the request, so a repeat call with the same id does nothing.
     */
    public void showRainResult(int hbId) {
        if (entryPending && lastCountdownTime == hbId) {
            new StringBuilder().append("lastHBRainId hbId:").append(lastCountdownTime);
            lastCountdownTime = -1;
            HongBaoServiceImpl.getInstance().getHongBaoRecordDetail(hbId, new ResultCallback<ReceiveCoinResultDomain>() {
                @Override
                public void onSuccess(ReceiveCoinResultDomain receiveCoinResult) {
                    // The dialog is skipped on a null result or while the activity is finishing.
                    // Errors are ignored.
                    if (receiveCoinResult != null && !currentActivity.isFinishing()) {
                        giftDialog = new RedPacketRainResultDialog(currentActivity);
                        giftDialog.showResult((int) receiveCoinResult.getReceiveCoin(), hbId);
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    @Override
    public void onGameEntryMessage(String m) {
        checkGameEntry(true, m);
    }

    // 礼物横幅的刷新
    @Override
    public void onGiftBanner(GiftBannerBean giftBannerBean, Bitmap giftBm) {
        if (giftBannerView == null) {
            return;
        }
        giftBannerView.showBanner(giftBannerBean, giftBm);
    }

    @Override
    public void onRedPacketReceived(long messageId) {
        hbButtonFrame.setVisibility(View.VISIBLE);
        // Expects the tag to already hold an Integer, such as the one loadHongBaoList sets.
        // Clamping to 98 before adding one keeps the badge at most 99: 5 shows 6, while 98 or 120
        // both show 99.
        int count = (int) hbResetNumText.getTag();
        if (count >= 98) {
            count = 98;
        }
        hbResetNumText.setText(String.valueOf(count + 1));
        hbResetNumText.setTag(count + 1);

        // The badge count is updated even while the dialog is open. Details are fetched only when
        // it is not showing.
        if (roomHeaderWidget != null && roomHeaderWidget.isShowing()) {
            return;
        }
        HongBaoServiceImpl.getInstance().getHongBaoDetailById(messageId, new ResultCallback<HBDomain>() {
            @Override
            public void onSuccess(HBDomain hbDomain) {
                // The reply can arrive after the activity is finishing, so no dialog is shown
                // then.
                if (isFinishing()) {
                    return;
                }
                if (hbDomain != null) {
                    // One dialog instance is created lazily and reused for every packet.
                    if (roomHeaderWidget == null) {
                        roomHeaderWidget = new HongBaoDialog(currentActivity);
                    }
                    roomHeaderWidget.setInRoom(true);
                    roomHeaderWidget.setHBRecord(hbDomain);
                    roomHeaderWidget.show();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    // 点击红包
    public void loadHongBaoList() {
        // Without a room id there is nothing to query.
        if (TextUtils.isEmpty(roomId)) return;
        if (roomHeaderWidget != null && roomHeaderWidget.isShowing()) {
            return;
        }
        HongBaoServiceImpl.getInstance().getHongBaoList(roomId, new ResultCallback<List<HBDomain>>() {
            @Override
            public void onSuccess(List<HBDomain> result) {
                if (isFinishing()) {
                    return;
                }
                // A non-empty list shows the button with a count capped at 99, e.g. 150 packets
                // show 99, and opens the first packet.
                if (result != null && result.size() > 0) {
                    hbButtonFrame.setVisibility(View.VISIBLE);
                    if (result.size() > 99) {
                        hbResetNumText.setText("99");
                        hbResetNumText.setTag(99);
                    } else {
                        hbResetNumText.setText(result.size() + "");
                        hbResetNumText.setTag(result.size());
                    }

                    result.get(0).getHbId();
                    if (roomHeaderWidget == null) {
                        roomHeaderWidget = new HongBaoDialog(currentActivity);
                    }
                    roomHeaderWidget.setInRoom(true);
                    roomHeaderWidget.setHBRecord(result.get(0));
                    roomHeaderWidget.show();
                } else {
                    // An empty list hides the button and resets the count to 0, so the next
                    // received packet shows 1.
                    hbButtonFrame.setVisibility(View.GONE);
                    hbResetNumText.setTag(0);
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the button is hidden, but the stored count is left as it was.
                hbButtonFrame.setVisibility(View.GONE);
            }
        });
    }

    private static final String TAG = PPGroupKRoomActivity.class.getName();
    private StreamingClient pickCallback = null;

    /**
     * Installs the music client on the shared audio processor, registers pre-processing, then sets
     * mic gain and effect to 0 and restores both volumes from stored preferences. The music state
     * listener is empty, so playback progress is ignored here.
     */
    public void initVoiceClient() {
        // 音乐回调
        pickCallback = new MusicEvents();
        pickCallback.setMusicStateListener(new MusicEvents.MusicStateListener() {
            @Override
            public void onMusicStateChanged(long second, long duration, boolean calledFromMediaPlayer) {
            }
        });

        PPBaseActivity.getAudioVideoProcessor().setStreamingClient(pickCallback);
        PPBaseActivity.getAudioVideoProcessor().registerPreProcessing();

        PPBaseActivity.getAudioVideoProcessor().enableMicGain(0);
        PPBaseActivity.getAudioVideoProcessor().setAudioEffect(0);
        PPBaseActivity.getAudioVideoProcessor().setAccompyVolValue(SharedPrefUtils.getAccompanyVolume());
        PPBaseActivity.getAudioVideoProcessor().setMicVolValue(SharedPrefUtils.getMicroVolume());
    }

    public void setMicUser(SSMicrophoneUserModel ssMicrophoneUserModel) {
        roomPresenter.getBottomView().setMicUser(ssMicrophoneUserModel);
    }

    @Override
    public BoxRewardComboView getBoxRewardView() {
        return boxRewardComboView;
    }

    @Override
    public GiftComboButtonView getComboButton() {
        return giftComboButtonView;
    }

    @Override
    public RoomBaseView getRoomUI() {
        return roomPresenter;
    }

    @Override
    public View getSecondView() {
        return pkMainFrame;
    }
}
