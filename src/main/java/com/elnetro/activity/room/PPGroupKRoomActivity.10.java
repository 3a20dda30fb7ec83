package com.elnetro.activity.room;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.activity.dialog.LuckBoxRewardDialog;
import com.elnetro.activity.dialog.MusicPanelDialog;
import com.elnetro.activity.dialog.PPLuckBoxGameDialog;
import com.elnetro.activity.dialog.RoomGiftDialog;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomNoticeQueueUtil;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.GiftComboUtils;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.LudoMainView;
import com.elnetro.widget.RoomMagicBoxGiftBannerView;
import com.elnetro.widget.RoomMenuView;
import com.elnetro.widget.fallingview.FallingView;
import com.elnetro.widget.ludo.LudoManager;

import callbacks.ResultCallback;
import egg.dialog.EggGiftDialog;
import gift.GiftEventListener;
import io.agora.rtc.video.VideoCanvas;
import java.util.List;
import app.room.ranking.RoomRankingDialog;
import app.voice.VoiceEventListener;

/**
 * Group karaoke room screen. It receives voice and gift events through its listener interfaces and
 * closes the room through onRoomLeave, which ends by calling exitRoom and finish().
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements
        View.OnClickListener,
        VoiceEventListener,
         GiftEventListener {
    private EmojiTextView emojiText;
    private View overlayView;

    private CircleImageView avatarImage2;
    private ImageView backgroundImage2;

    private String roomId;
    private FrameLayout videoContainer;
    private boolean audioMode; // true: first seat's ssId is 100000000 + uid, else 100000 + uid
    private Handler mainHandler;
    private SurfaceView remoteVideoView; // remote video surface for "audio_anime" rooms

    private FrameLayout micContainer;
    private FrameLayout boxContainer;
    private FrameLayout videoBgFrame;
    private RoomMagicBoxGiftBannerView giftBannerView;
    private CountDownTimer countDownTimer;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private ImageView rocketEnterImage;
    private ImageView eggHitEnterImage;
    private ImageView luckBoxEnterImage;
    private boolean boxRewardFlag;

    public GroupKRoomPresenter presenter;
    public RoomBaseView roomPresenter;
    public RoomMenuView menuView;

    private BoxRewardComboView boxRewardComboView;
    private CountDownTimer countdownTimer;
    private TextView countdownText4;
    private Boolean cachedFlag;

    private FallingView fallingView;

    private LudoMainView ludoView;

    private ShareSongDialog giftDialog3;
    private GiftBoxDialog giftDialog4;
    private LuckBoxRewardDialog giftDialog5;
    public RoomGiftDialog dialog;
    private EggGiftDialog giftInfoDialog;
    private RoomRankingDialog progressDialog;

    private MusicPanelDialog infoDialog;
    private PPLuckBoxGameDialog luckBoxDialog;

    private ObjectAnimator animator, eggAnimator, bannerAnimator, pulseAnimator, fadeInAnimator, exitAnimator;

    /**
     * The dialog is created once and reused, but its listener is set again on every call and
     * replaces the previous one.
     */
    public void showHitEggDialog() {
        if (dialog == null) {
            dialog = new RoomGiftDialog(this, roomId, presenter.messagePresenter);
        }
        dialog.setOnClickHitEggListener(new RoomGiftDialog.OnHitEggListener() {
            @Override
            public void onHitResult(List<SSHitGoldEggAwardModelDomain> multipleEggAward, int max_gift_price_id, int max_gift_price, int pro_gift_price, int max_egg_price_id) {
                for (SSHitGoldEggAwardModelDomain domain : multipleEggAward) {
                    // Every award priced at or above pro_gift_price is shown. All of them go
                    // through the one EggGiftDialog, so several qualifying awards in one result
                    // update and re-show the same dialog.
                    if (domain.getGiftPrice() >= pro_gift_price) {
                        if (giftInfoDialog == null) {
                            giftInfoDialog = new EggGiftDialog(currentActivity);
                        }
                        giftInfoDialog.setGiftInfo(domain);
                        giftInfoDialog.show();
                    }
                }
            }

            @Override
            public void onAutoStop(boolean auto) {
                // While auto-hitting runs, the egg entry icon takes the menu's place. When it
                // stops, the menu comes back.
                if (auto) {
                    eggHitEnterImage.setVisibility(View.VISIBLE);
                    menuView.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadResourceSized(currentActivity, R.drawable.egg_smash_icon, 0, eggHitEnterImage);
                } else {
                    eggHitEnterImage.setVisibility(View.GONE);
                    menuView.setVisibility(View.VISIBLE);
                }
            }
        });
        // No dialog is shown once the activity is finishing, because the window it would attach to
        // is going away.
        if (!PPGroupKRoomActivity.this.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void onShowHitEggDialog() {
        showHitEggDialog();
    }

    @Override
    public void onBannerHeightChanged(boolean state) {
        animateBannerHeight(state);
    }

    @Override
    public void onBoxVisibilityChanged(Integer visible) {
        if (boxContainer != null) {
            // When getBeforeReview() is true, the box stays visible whatever value the caller
            // passes.
            if (SharedPrefUtils.getBeforeReview()) {
                boxContainer.setVisibility(View.VISIBLE);
            } else {
                boxContainer.setVisibility(visible);
            }
        }
    }

    @Override
    public void onMusicChanged(MusicModelDomain music, int position) {
        roomPresenter.getTitleView().setTitleIndex(position);
        if (infoDialog != null) {
            infoDialog.setMusicPlaying(music, position);
        }
    }

    @Override
    public void onRemoteVideoChanged(boolean state, int uid) {
        // Remote video is handled only in "audio_anime" rooms. Every other show type ignores these
        // events.
        if (presenter.roomInfoDomain == null || !presenter.roomInfoDomain.getShowType().equals("audio_anime")) {
            return;
        }
        if (state) {
            if (audioMode) {
                // Only the first seat's video is shown. For example, uid 12345 matches a seat ssId
                // of 100012345. The length check keeps uid below 100000000, so the sum stays in
                // that offset range.
                if (String.valueOf(uid).length() < 9 && presenter.micPhoneList.get(0).getSsId() == 100000000 + uid) {
                    remoteVideoView.setVisibility(View.VISIBLE);
                    attachRemoteVideo(uid);
                    // The shown uid is remembered so that a later "off" event tears down only the
                    // stream that is on screen.
                    Sheng.getRoomTempCache().setTempRoomId(uid);
                }
            } else {
                // Same match with the smaller offset. For example, uid 42 matches ssId 100042, and
                // uid must stay below 100000.
                if (String.valueOf(uid).length() < 6 && presenter.micPhoneList.get(0).getSsId() == 100000 + uid) {
                    remoteVideoView.setVisibility(View.VISIBLE);
                    attachRemoteVideo(uid);
                    Sheng.getRoomTempCache().setTempRoomId(uid);
                }
            }
        } else {
            // An "off" event for any other uid is ignored.
            if (Sheng.getRoomTempCache().getTempRoomId() == uid) {
                if (remoteVideoView != null) {
                    remoteVideoView.setVisibility(View.GONE);
                    // Binding a null view to the uid detaches its rendering before the surface is
                    // removed. -1 then marks that no remote video is shown.
                    getRtcEngine2().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_FIT, uid));
                    Sheng.getRoomTempCache().setTempRoomId(-1);
                    videoContainer.removeView(remoteVideoView);
                    videoBgFrame.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showLuckBoxDialog() {
        // The game dialog and its listener are built only once, on first use.
        if (luckBoxDialog == null) {
            luckBoxDialog = new PPLuckBoxGameDialog(currentActivity, getCurrentRoomId(), presenter.messagePresenter);
            luckBoxDialog.setOnClickHitEggListener(new PPLuckBoxGameDialog.OnHitEggListener() {
                @Override
                public void onHitEggDismiss(boolean state) {
                    // While the auto game runs, its entry icon replaces the menu.
                    if (state) {
                        luckBoxEnterImage.setVisibility(View.VISIBLE);
                        menuView.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadResourceSized(currentActivity, R.drawable.luck_box_auto_enter, 0, luckBoxEnterImage);
                    } else {
                        luckBoxEnterImage.setVisibility(View.GONE);
                        menuView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onHitResult(List<? extends SSHitGoldEggAwardModelDomain> multipleEggAward, int max_gift_price_id, int max_gift_price, int pro_gift_price, int max_egg_price_id) {
                    for (SSHitGoldEggAwardModelDomain domain : multipleEggAward) {
                        // Awards at or above pro_gift_price are shown one after another in the
                        // single reused LuckBoxRewardDialog.
                        if (domain.getGiftPrice() >= pro_gift_price) {
                            if (giftDialog5 == null) {
                                giftDialog5 = new LuckBoxRewardDialog(currentActivity);
                            }
                            giftDialog5.setGiftInfo(domain);
                            giftDialog5.show();
                        }
                    }
                }
            });
        }
        if (!PPGroupKRoomActivity.this.isFinishing()) {
            luckBoxDialog.show();
        }
    }

    /**
     * 退聊天室，清除该清除的数据
     */
    public void exitRoom() {
        roomPresenter.refreshSeatStates();
        presenter.resetChatInput();
        if (giftDialog3 != null) {
            giftDialog3.releaseHandler();
        }
        if (infoDialog != null) {
            infoDialog.stopProgressUpdates();
        }
        GiftComboUtils.COMPANION.getInstance().clearPending();
        refreshLuckDialog();
        presenter.refreshFreeMic();
        presenter.setUserInfoObserver(false);
        presenter.micPhoneList.clear();
        if (giftDialog3 != null) {
            giftDialog3.onRecycle();
        }
        // Removing every pending callback stops posted work from running after finish().
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        getWorkerCallback().removeListener(this);
        if (presenter != null) {
            presenter.cancelTimers();
        }
        // The remote view is detached using the uid saved in onRemoteVideoChanged, and only if the
        // view is still attached.
        if (presenter.roomInfoDomain != null && presenter.roomInfoDomain.getShowType().equals("audio_anime")) {
            if (remoteVideoView != null && remoteVideoView.getParent() != null) {
                getRtcEngine2().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_FIT, Sheng.getRoomTempCache().getTempRoomId()));
                videoContainer.removeView(remoteVideoView);
            }
        }
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        RoomNoticeQueueUtil.Companion.getInstance().clearQueues();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Listeners are removed before cancel(), since cancel() would otherwise deliver cancel and
        // end callbacks into the closing screen. Each field is nulled so the same cleanup can run
        // again without effect.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (eggAnimator != null) {
            eggAnimator.removeAllListeners();
            eggAnimator.cancel();
            eggAnimator = null;
        }
        if (bannerAnimator != null) {
            bannerAnimator.removeAllListeners();
            bannerAnimator.cancel();
            bannerAnimator = null;
        }
        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        if (exitAnimator != null) {
            exitAnimator.removeAllListeners();
            exitAnimator.cancel();
            exitAnimator = null;
        }
        // finish() runs last, after all timers, listeners and views have been released.
        finish();
    }

    @Override
    public void onRoomMenuRefresh() {
        menuView.refreshGiftDialog();
        if (giftDialog4 != null) {
            giftDialog4.refreshStage();
        }
    }

    @Override
    public void onBackgroundChanged(String bg) {
        menuView.setBackgroundImage(bg);
        ImageLoader.getInstance().loadWithError(currentActivity, bg, 0, rocketEnterImage);
    }

    @Override
    public void onRoomAction(String action) {
        roomPresenter.onRoomAction(action);
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    @Override
    public void onMessageReceived(IMMessage message) {
        ludoView.onMessageReceived(message);
    }

    @Override
    public void onGiftBannerReceived(GiftBannerBean giftBannerBean) {
        // A banner that arrives before the banner view exists is dropped.
        if (giftBannerView == null) return;
        giftBannerView.showBanner(giftBannerBean);
    }

    public void dismissOverlay() {
        if (giftDialog3 != null) {
            giftDialog3.hideDialog();
        }
    }

    public void openChatOrReturn(long roomId) {
        // Leaving the room finishes this activity, so it must not be the one that launches the
        // next room.
        onRoomLeave();
        List<Activity> activityList = Sheng.getInstance().getActivityList();
        if (activityList.size() > 0) {
            // When this room is on top of the activity list, the activity beneath it is used to
            // enter the new room. Otherwise the topmost activity is used.
            if (activityList.get(activityList.size() - 1) instanceof PPGroupKRoomActivity) {
                RoomJoinManager.enterRoomWithoutFlag(
                        activityList.get(activityList.size() - 2),
                        String.valueOf(roomId));
            } else {
                RoomJoinManager.enterRoomWithoutFlag(
                        activityList.get(activityList.size() - 1),
                        String.valueOf(roomId));
            }
        } else {
            RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(roomId));
        }
    }

    public void followRoom(long id) {
        SocialServiceImpl.getInstance().getFollowCount(id, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // 1 means the follow succeeded and -1 triggers a fetch of the room info. Any other
                // result, and any error, is ignored without feedback.
                if (result == 1) {
                    showToastFromResource(R.string.follow_room_successfully);
                } else if (result == -1) {
                    fetchRoomLongInfo(id);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onRoomLeave() {
        // Server-side leave, notice reset and the stopping of shared tickers, music and animations
        // happen before exitRoom, which releases local state and finishes the activity.
        presenter.exitRoom();
        presenter.updateRoomNotice("0");
        CountdownTicker.getInstance().reset();
        PPBaseActivity.getAudioVideoProcessor().setMusicStateListener(null);
        GiftAnimManager.stopAll();
        if (ludoView != null) {
            ludoView.exitGame();
        }
        // The shared Ludo game is left even when no Ludo view was created.
        LudoManager.holder.getInstance().leaveGame();
        exitRoom();
    }
}
