package com.elnetro.activity.room;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.activity.dialog.HotBannerDialog;
import com.elnetro.activity.dialog.MusicPanelDialog;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.activity.dialog.TopicCoverBgDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.LudoGameInfoBean;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.service.impl.LudoServiceImpl;
import com.elnetro.utils.MountEffectPlayer;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.LudoMainView;
import com.elnetro.widget.RoomBannerPageView;
import com.elnetro.widget.RoomLuckGiftBanner;
import com.elnetro.widget.fallingview.FallingView;

import callback.ResultCallback;
import config.ConfigProvider;
import foreground.ForegroundNotifier;
import gift.GiftEventListener;
import app.room.ranking.RoomRankingDialog;
import app.voice.MusicEvents;
import app.voice.VoiceEventListener;

public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements
        View.OnClickListener,
        VoiceEventListener,
        GiftEventListener {
    public GroupKRoomPresenter presenter;
    public RoomBaseView roomPresenter;
    private LinearLayout inRoomLayout;
    private EmojiTextView inRoomNameYellowView;
    private ImageView inRoomVipImage;
    private RecyclerView recyclerView;
    private RecyclerView msgGameRecyclerView;
    private ImageView coverImage;
    private TopicCoverBgDialog giftDialog6;
    private GiftBoxDialog giftDialog4;
    private ShareSongDialog giftDialog3;
    private RoomRankingDialog progressDialog;
    private TextView countdownText3;
    private FrameLayout micContainer;
    private FrameLayout bannerContainer;
    private RelativeLayout hbRainShowLayout;
    private TextView hbRainTimeText;
    private TextView hbResetNumText;
    private ImageView closeIcon;
    private FrameLayout effectContainer;
    private SVGAImageView cornerAnimView;
    private LottieAnimationView lottieView;
    private LinearLayout entranceLayout;
    private CircleImageView avatarImage2;
    private TextView msgAllTabRoomText;
    private View msgAllTabRoomLine;
    private TextView gameTabText;
    private View gameTabIndicator;
    private RoomLuckGiftBanner luckGiftBanner;
    private ImageView emojiIcon;
    private EmojiTextView emojiText;
    private ImageView backgroundImage;
    private ImageView backgroundImage2;
    /**
     * Remembered expanded banner height in px. It stays 0 until the first collapse measures it.
     */
    private int bannerHeight;
    private Boolean entryPending;
    private Boolean isRainHbEnrolled;
    private HotBannerDialog bannerDialog;
    private String roomId;
    private FrameLayout bannerFrame;
    private RoomBannerPageView bannerPageView;
    private ViewPager viewPager;
    private MusicPanelDialog infoDialog;
    private RelativeLayout bannerLayout3;
    private PrivateChatDialog activityDialog;
    private Handler mainHandler;
    private FallingView fallingView;
    private Boolean cachedFlag;
    private SVGAImageView giftAnimView;
    private View inputBar;
    private LudoMainView ludoView;
    private boolean audioMode;
    private SurfaceView remoteVideoView;
    private boolean initialized = false;

    private void initRoom() {
        // Only a user flagged as in a room (value 1) may continue. Anyone else gets a toast and
        // the activity finishes before any view or RTC setup.
        if (Sheng.getInstance().getCurrentUser().getIsInRoom() != 1) {
            CustomToast.showShort(getString(R.string.update_latest_version));
            finish();
            return;
        }
        RoomJoinManager.doNothing();
        // audioMode is false only when "api.formal" is exactly "0". Any other value, including
        // null, makes it true.
        audioMode = !"0".equals(ConfigProvider
                .getConfiguration().getString("api.formal"));
        MountEffectPlayer.initViews(backgroundImage2, cornerAnimView);
        giftDialog3 = new ShareSongDialog(this,
                presenter, 1);
        giftDialog3.show();
        if (activityDialog == null) {
            activityDialog = new PrivateChatDialog(currentActivity);
        }
        ForegroundNotifier.start();
        progressDialog = new RoomRankingDialog(this,
                presenter, 1);
        presenter.bindRoomViews(recyclerView, msgGameRecyclerView,
                inRoomLayout, emojiText, coverImage, inRoomVipImage,
                countdownText3, progressDialog, lottieView, effectContainer,
                avatarImage2, emojiIcon, closeIcon,
                inRoomNameYellowView, giftAnimView, activityDialog,
                bannerContainer, bannerFrame, micContainer, inputBar);

        presenter.bindHbRainViews(hbRainShowLayout, hbRainTimeText);
        ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache()
                .getChatRoomInfoDomain();
        setActivityModel(chatRoomInfoDomain);
        // A null room info or any show type other than "audio_anime" turns video off.
        // "audio_anime" enables video with local video turned off.
        if (chatRoomInfoDomain != null
                && "audio_anime".equals(chatRoomInfoDomain.getShowType())) {
            getRtcManager().getRtcEngine().enableVideo();
            getRtcManager().getRtcEngine().enableLocalVideo(false);
        } else {
            getRtcManager().getRtcEngine().disableVideo();
        }
        presenter.enterRoom();
        PPBaseActivity.getAudioVideoProcessor().setMusicStateListener(
                new MusicEvents.MusicStateListener() {
                    @Override
                    public void onPlayStateChanged(final long position,
                                                   final long duration, final boolean playing) {
                        // The player callback is moved to the UI thread because it touches the
                        // song dialogs.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both branches act only after ShareSongDialog.songStarted is set.
                                // While playing, the dialogs move on and hide. Otherwise they
                                // receive position and duration for the progress display.
                                if (playing) {
                                    if (ShareSongDialog.songStarted) {
                                        if (giftDialog3 != null) {
                                            giftDialog3.playNextAsync();
                                        }
                                        if (infoDialog != null) {
                                            infoDialog.onHidden();
                                        }
                                    }
                                } else {
                                    if (ShareSongDialog.songStarted) {
                                        if (giftDialog3 != null) {
                                            giftDialog3.updateProgress(
                                                    position, duration);
                                        }
                                        if (infoDialog != null) {
                                            infoDialog.updateProgress(position,
                                                    duration);
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
        // When initialized is set, the shared play position is reset to 0. Otherwise a cached
        // non-zero position restores the song at that point, and 0 means nothing to restore.
        if (initialized) {
            presenter.updateRoomNotice("1");
            Sheng.getRoomTempCache().setSharePlayPosition(0);
        } else {
            int currentPlayPosition = Sheng.getRoomTempCache().getSharePlayPosition();
            if (currentPlayPosition != 0) {
                MusicModelDomain musicModelDomain = Sheng.getRoomTempCache()
                        .getShareSongCurrentDomain();
                giftDialog3.restoreSong(musicModelDomain,
                        currentPlayPosition);
            }
        }
        // The mic button shows the inverse of the cached micClosed flag.
        roomPresenter.getBottomView().setMicOpen(
                !Sheng.getRoomTempCache().micClosed);
        presenter.setUserInfoObserver(true);
        presenter.refreshChatList();
        // refreshRoom runs 800 ms later on mainHandler, so mainHandler must already exist when
        // initRoom runs.
        mainHandler.postDelayed(() -> refreshRoom(), 800);
    }
    /**
     * Position 0 selects the room message tab, and every other position selects the game tab.
     * Exactly one of the two recyclers is visible at a time. "#99ffffff" is white at alpha 0x99
     * (153/255, about 60%), used for the inactive tab.
     */
    private void switchMsgTab(int position) {
        if (position == 0) {
            msgAllTabRoomLine.setVisibility(View.VISIBLE);
            gameTabIndicator.setVisibility(View.INVISIBLE);
            msgAllTabRoomText.setTextColor(Color.parseColor("#ffffff"));
            msgAllTabRoomText.setTypeface(null, Typeface.BOLD);
            gameTabText.setTextColor(Color.parseColor("#99ffffff"));
            gameTabText.setTypeface(null, Typeface.NORMAL);
            roomPresenter.getRoomMsgRecycler().setVisibility(View.VISIBLE);
            roomPresenter.getRoomGameMsgRecycler()
                    .setVisibility(View.GONE);
        } else {
            msgAllTabRoomLine.setVisibility(View.INVISIBLE);
            gameTabIndicator.setVisibility(View.VISIBLE);
            gameTabText.setTextColor(Color.parseColor("#ffffff"));
            gameTabText.setTypeface(null, Typeface.BOLD);
            msgAllTabRoomText.setTextColor(Color.parseColor("#99ffffff"));
            msgAllTabRoomText.setTypeface(null, Typeface.NORMAL);
            roomPresenter.getRoomMsgRecycler().setVisibility(View.GONE);
            roomPresenter.getRoomGameMsgRecycler()
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three animators start back to back with the same 1000 ms duration, so scale and fade run
     * together. The layout is made visible when the fade starts, so it can stay hidden until then.
     */
    private void playEntranceAnimation() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(entranceLayout,
                "scaleX", 0.5f, 1f);
        animatorX.setDuration(1000);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(entranceLayout,
                "scaleY", 0.5f, 1f);
        animatorY.setDuration(1000);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(entranceLayout,
                "alpha", 0.2f, 1f);
        animatorAlpha.setDuration(1000);
        animatorAlpha.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                entranceLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        animatorX.start();
        animatorY.start();
        animatorAlpha.start();
    }

    private void loadLudoGameInfo(int gameId, boolean autoShow) {
        LudoServiceImpl.getInstance().getGameInfo(gameId,
                new ResultCallback<LudoGameInfoBean>() {
                    @Override
                    public void onSuccess(LudoGameInfoBean bean) {
                        if (bean == null || bean.getCode() != 1) {
                            return;
                        }
                        long status = bean.getStatus();
                        // Status 1 or 2 always shows the game, whatever autoShow is. Any other
                        // status does something only when autoShow is set.
                        if (status == 2 || status == 1) {
                            if (ludoView == null) {
                                initLudoView();
                            }
                            ludoView.showGameWith(gameId, bean);
                        } else if (autoShow) {
                            // With the host on mic the game opens inside the room. Otherwise the
                            // Ludo web page opens in a separate activity.
                            if (presenter.isHostOnMic) {
                                if (ludoView == null) {
                                    initLudoView();
                                }
                                ludoView.showGameWith(gameId, bean);
                            } else {
                                Intent intent = new Intent(
                                        currentActivity,
                                        PPWebViewActivity.class);
                                intent.putExtra("weburltag", UrlConfig.LUDO_URL);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    /**
     * The force flag is passed on together with an empty string.
     */
    private void refreshRoomState(boolean force) {
        checkGameEntry(force, "");
    }

    /**
     * The dialog is created once and reused. It is shown with type 0 only if it is not already on
     * screen, so repeated taps do not stack it.
     */
    private void showRoomDialog() {
        if (giftDialog4 == null) {
            giftDialog4 = new GiftBoxDialog(currentActivity, roomId);
        }
        if (!giftDialog4.isShowing()) {
            giftDialog4.showWithType(0);
        }
    }

    private void enrollRainHb(long hbId) {
        new StringBuilder().append("enrollRainHB hbId:").append(hbId);
        // entryPending is unboxed here, so it must hold a value before the first call. After one
        // successful claim it becomes true and later calls skip the request.
        if (!entryPending) {
            HongBaoServiceImpl.getInstance().claimHongBao(hbId,
                    new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            // Only a result of 1 counts as enrolled. An error clears
                            // isRainHbEnrolled but leaves entryPending as it was, so another claim
                            // can be attempted.
                            if (result == 1) {
                                entryPending = true;
                                isRainHbEnrolled = true;
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            isRainHbEnrolled = false;
                        }
                    });
        }
    }

    /**
     * Lookup order is the presenter's room info, then the cached room info, then 0L when neither
     * exists.
     */
    private long getCurrentRoomId() {
        if (presenter != null && presenter.roomInfoDomain != null) {
            return presenter.roomInfoDomain.getCrId();
        }
        if (Sheng.getRoomTempCache().getChatRoomInfoDomain() != null) {
            return Sheng.getRoomTempCache().getChatRoomInfoDomain().getCrId();
        }
        return 0L;
    }
    private void animateBannerHeight(final boolean expand) {
        ValueAnimator animator;
        if (!expand) {
            // The expanded height is only measured on a collapse, and only while the stored value
            // is under 10 px. Once measured, it is reused so a later expand animates back to that
            // height. An expand that runs before any collapse animates from 0 to 0.
            if (bannerHeight < 10) {
                bannerHeight = bannerLayout3.getMeasuredHeight();
            }
            // A collapse animates from the stored height to 0 over 300 ms. The title bar is
            // animated in step with the banner.
            animator = ValueAnimator.ofInt(bannerHeight, 0);
        } else {
            animator = ValueAnimator.ofInt(0, bannerHeight);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                bannerLayout3.getLayoutParams().height = value;
                bannerLayout3.requestLayout();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after both directions, so the newest chat message stays in view once the
                // list area has changed size.
                recyclerView.scrollToPosition(presenter.chatMessageList.size() - 1);
                if (expand) {
                    LayoutParams layoutParams = bannerLayout3.getLayoutParams();
                    // After expanding, the fixed pixel height goes back to WRAP_CONTENT so the
                    // banner can resize with its content. A collapse leaves the height fixed at 0.
                    layoutParams.height = (int) LayoutParams.WRAP_CONTENT;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.setDuration(300);
        animator.start();
        roomPresenter.animateTitleBar(expand);
    }

}
