package com.elnetro.activity.room;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPFullyOpenChatRoomActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.CreatePokeGameDialog;
import com.elnetro.activity.dialog.HelpInfoDialog;
import com.elnetro.activity.dialog.LuckBoxRewardDialog;
import com.elnetro.activity.dialog.RoomGiftDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.domain.PokeGameInfoDomain;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.PokeGameServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.RocketBannerView;

import callback.ResultCallback;
import gift.GiftEventListener;
import io.agora.rtc.video.VideoCanvas;
import java.util.Queue;
import redpacket.rain.RedPacketOverlay;
import app.voice.VoiceEventListener;

public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener {

    private ImageView backgroundImage;
    private RecyclerView recyclerView;
    private RocketBannerView rocketBannerView;

    private boolean initialized = false;
    public RoomGiftDialog roomGiftDialog;

    public GroupKRoomPresenter presenter;

    public RoomBaseView roomPresenter;
    private boolean isBannerShowing;
    private Queue<UserInfoDomain> giftMsgQueue;
    private boolean isBannerRunning;
    private FrameLayout videoContainer;
    private FrameLayout videoBgFrame;
    private SurfaceView remoteVideoView;
    private RedPacketOverlay redPacketOverlay;

    private CreatePokeGameDialog bannerDialog2 = null;
    private ObjectAnimator animator;
    private ObjectAnimator eggAnimator;
    private ObjectAnimator bannerAnimator;
    private ObjectAnimator pulseAnimator;

    private LuckBoxRewardDialog luckBoxRewardDialog;

    private void showHongbaoBanner(RedEnvelopeMessageDomain redEnvelope) {
        LinearLayout bannerLayout = (LinearLayout) findViewWithId(R.id.layout_redpacket_banner_root);
        ImageView towIdIcon = (ImageView) findViewWithId(R.id.layout_redpacket_banner_anonymous);
        TextView towIdText = (TextView) findViewWithId(R.id.layout_redpacket_banner_anonymous_tow_id);
        TextView hongbaoUserName = (TextView) findViewWithId(R.id.layout_redpacket_banner_anonymous_nick);
        TextView title = (TextView) findViewWithId(R.id.layout_redpacket_banner_title);

        // The click handler reads the envelope back from the tag, so a later banner that reuses
        // this layout opens its own hbId.
        bannerLayout.setTag(redEnvelope);
        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (tag != null) {
                    RedEnvelopeMessageDomain redEnvelopeMessageDomain = (RedEnvelopeMessageDomain)tag;
                    PPFullyOpenChatRoomActivity.Companion.start(currentActivity, redEnvelopeMessageDomain.getHbId());
                }
            }
        });

        // Only the value 1 hides the sender. Any other value shows the avatar, ID and nickname.
        if (redEnvelope.getIsAnonymous() == 1) { // 匿名红包
            towIdIcon.setImageResource(R.drawable.fully_open_chat_room_anonymous_head_icon);
            towIdText.setText("ID:????????");
            hongbaoUserName.setText(getString(R.string.fully_open_chat_room_mysterious_person_text));
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(currentActivity, 30, towIdIcon, redEnvelope.getProfilePath());
            towIdText.setText("ID:" + redEnvelope.getUserName());
            hongbaoUserName.setText(redEnvelope.getNickName());
        }
        title.setText(String.format(getString(R.string.fully_open_chat_room_send_hongbao_banner_text), redEnvelope.getRoomTitle()));
        // Three chained stages: slide in from the right edge for 1500 ms, hold in place for 4500
        // ms, slide out to the left for 1500 ms, so one banner stays 7500 ms in all.
        animator = ObjectAnimator.ofFloat(bannerLayout, "translationX", screenWidth, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A 0 to 0 translation does not move the view. It only serves as a 4500 ms timer between
        // the slide-in and the slide-out.
        eggAnimator = ObjectAnimator.ofFloat(bannerLayout, "translationX", 0, 0);
        bannerAnimator = ObjectAnimator.ofFloat(bannerLayout, "translationX", 0, -screenWidth);
        bannerAnimator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(1500);
        eggAnimator.setDuration(4500);
        bannerAnimator.setDuration(1500);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                bannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Each stage clears its own field when it ends and then starts the next one.
                // Android also calls onAnimationEnd after cancel(), so cancelling a stage still
                // moves the chain on.
                PPGroupKRoomActivity.this.animator = null;
                eggAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        eggAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                PPGroupKRoomActivity.this.eggAnimator = null;
                bannerAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        bannerAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                PPGroupKRoomActivity.this.bannerAnimator = null;
                bannerLayout.setVisibility(View.GONE);
                // Resets the offset left at -screenWidth so the next banner starts from a clean
                // position. The queue is only advanced after the slide-out ends.
                bannerLayout.setTranslationX(0);
                isBannerShowing = false;
                PPGroupKRoomActivity.this.processNextMessage();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    private void fetchRoomLongInfo(long id) {
        SocialServiceImpl.getInstance().removeFollower(id, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (aLong != null) {
                    aLong.intValue();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Banners are shown in FIFO order. Adding an entry always tries to start one at once.
     */
    private void enqueueBanner(UserInfoDomain userInfoDomain) {
        giftMsgQueue.add(userInfoDomain);
        processBannerQueue();
    }

    private void showVideoAlbumHelpDialog() {
       HelpInfoDialog dialog = new HelpInfoDialog(this, presenter);
       dialog.show();
       // The flag is set right after show(), so the help counts as seen even if the user dismisses
       // it at once.
       SharedPrefUtils.setSVipUploadVideoAlbumHelpInfo(true);
    }

    // Stretches the fade-in while the pulse runs, otherwise cancels it
    private void resetPulseAnimator() {
        if (pulseAnimator != null) {
            fadeInAnimator.setDuration(4500);
        } else if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
        }
    }

    // 展示视频房画面
    private void attachRemoteVideo(int uid) {
        ChatRoomInfoDomain roomInfoDomain = presenter.roomInfoDomain;
        // Runs only for the "audio_anime" show type when the remote view is already visible. In
        // every other case nothing is attached.
        if (roomInfoDomain != null && roomInfoDomain.getShowType().equals("audio_anime") && remoteVideoView != null && remoteVideoView.getVisibility() == View.VISIBLE) {
            //已经展示了。
            if (this.isFinishing()) {
                return;
            }

            // Leaves translucent bars and fullscreen and locks portrait before the video is laid
            // out at full screen width.
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            remoteVideoView.setVisibility(View.VISIBLE);
            videoBgFrame.setVisibility(View.GONE);
            // A View can have only one parent and addView throws if it already has one, so it is
            // detached first.
            if (remoteVideoView.getParent() != null) {
                ((ViewGroup)remoteVideoView.getParent()).removeView(remoteVideoView);
            }

            // 16:9 from the screen width, e.g. 1080 px wide gives 1080 * 0.5625 = 607.5, truncated
            // to 607 px.
            int realHeight = (int) (screenWidth * 0.5625);//默认是16:9的
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, realHeight);
            remoteVideoView.setLayoutParams(params);

            videoContainer.addView(remoteVideoView);
            getRtcEngine2().setupRemoteVideo(new VideoCanvas(remoteVideoView, 2, uid));
            getRtcEngine2().setRemoteVideoStreamType(uid, 0);
        }
    }

    private void uploadImageFile(final String path) {
        COSClient.getInstance().uploadImage(path, new COSUploadListener() {
            @Override
            public void upLoadSuccess(final String url) {
                if (!TextUtils.isEmpty(url)) {
                    // The upload result may arrive off the main thread. The view update is posted
                    // to the UI thread, and an empty URL is ignored.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadRoomBackground(url);
                        }
                    });
                }
            }

            @Override
            public void upLoadFailed(String result) {
            }

            @Override
            public void fileCannotRead() {
                showShortToast("文件不可用");
            }

            @Override
            public void onProgress(long progress, long max) {
            }
        });
    }

    private void showPokeGameDialog(final boolean isFromOnMic) {
        PokeGameServiceImpl.getInstance().getPokeGameInfo(getCurrentRoomId(), new ResultCallback<PokeGameInfoDomain>() {
            @Override
            public void onSuccess(PokeGameInfoDomain pokeGameInfoDomain) {
                // Status 2 always refuses to join. Status 3 opens the dialog only when the call
                // came from the mic and the presenter allows applying for the mic. Any other
                // status opens it without conditions.
                if(pokeGameInfoDomain.getStatus()==2){
                    CustomToast.showShort(getString(R.string.game_playing_no_join));

                }else if(pokeGameInfoDomain.getStatus()==3){
                    if (isFromOnMic && presenter.canApplyMic) {
                        // One dialog instance is reused. The isShowing check keeps a second tap
                        // from calling show() twice.
                        if (bannerDialog2 == null) {
                            bannerDialog2 = new CreatePokeGameDialog(currentActivity, getCurrentRoomId());
                        }
                        if (!bannerDialog2.isShowing()) {
                            bannerDialog2.show();
                        }
                    }else {
                        CustomToast.showShort(getString(R.string.game_playing_must_on_sit));
                    }

                }else {
					if (bannerDialog2 == null) {
                        bannerDialog2 = new CreatePokeGameDialog(currentActivity, getCurrentRoomId());
                    }
                    if (!bannerDialog2.isShowing()) {
                        bannerDialog2.show();
                    }
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private RecyclerView msgGameRecyclerView;
    private TextView msgTabGameText;
    private TextView firstTabText;
    private View firstTabIndicator;
    private View msgTabGameLine;

    /**
     * Index 0 shows the chat list. Any other value, not only 1, shows the game list.
     */
    private void switchTab(int index) {
        if (index == 0) {
            firstTabIndicator.setVisibility(View.VISIBLE);
            msgTabGameLine.setVisibility(View.INVISIBLE);
            firstTabText.setTextColor(Color.parseColor("#ffffff"));
            firstTabText.setTypeface(null, Typeface.BOLD);
            // The inactive tab is white at alpha 0x99, which is 153/255 or about 60% opacity.
            msgTabGameText.setTextColor(Color.parseColor("#99ffffff"));
            msgTabGameText.setTypeface(null, Typeface.NORMAL);
            recyclerView.setVisibility(View.VISIBLE);
            msgGameRecyclerView.setVisibility(View.GONE);
        } else {
            firstTabIndicator.setVisibility(View.INVISIBLE);
            msgTabGameLine.setVisibility(View.VISIBLE);
            msgTabGameText.setTextColor(Color.parseColor("#ffffff"));
            msgTabGameText.setTypeface(null, Typeface.BOLD);
            firstTabText.setTextColor(Color.parseColor("#99ffffff"));
            firstTabText.setTypeface(null, Typeface.NORMAL);
            recyclerView.setVisibility(View.GONE);
            msgGameRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void processBannerQueue() {
        // While a banner is running, new entries just wait in the queue. Only the fade-in is
        // adjusted here.
        if (this.isBannerRunning) {
            this.resetPulseAnimator();

            return;
        }

        // The check and the set happen under one lock, so only one caller wins and starts a
        // banner. A losing caller leaves the queue untouched.
        if (this.giftMsgQueue.size() > 0) {

            boolean isRunning;

            synchronized (this) {
                isRunning = this.isBannerRunning;
                if (!this.isBannerRunning) {
                    this.isBannerRunning = true;
                }
            }

            if (!isRunning) {
                this.showChatMessage(this.giftMsgQueue.poll());
            }
        }
    }


    private void updateSendPermission(int ssId) {
        // Sending is enabled when the room info is missing or the current user's ssId differs from
        // the room's. An ssId of 8 always disables it.
        roomPresenter.getTitleView().setupSendPermission((presenter.getRoomInfo() == null || presenter.getRoomInfo().getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) && ssId != 8);

    }

    private ObjectAnimator fadeInAnimator;
}
