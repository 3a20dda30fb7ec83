package com.elnetro.activity.room;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.rastermill.FrameSequenceDrawable;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.HalfSizeWebViewFragment;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.SendHeadwearDialog;
import com.elnetro.activity.dialog.RoomGiftDialog;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.activity.dialog.LuckBoxRewardDialog;
import com.elnetro.activity.dialog.CreatePokeGameDialog;
import com.elnetro.activity.dialog.DialogMarker;
import com.elnetro.activity.dialog.HotBannerDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomUiPresenter;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.BroadcastMsgUserDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.MuteUserInfoDomain;
import com.elnetro.im.account.ChatRoomStaticCache;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ReviewUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MountEffectPlayer;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CommonGameRewardBanner;
import com.elnetro.widget.RoomBannerPageView;
import com.elnetro.widget.RoomBroadcastMsgWidget;

import callback.ResultCallback;
import callback.SimpleCallback;
import gift.GiftEventListener;
import io.agora.rtc.video.VideoCanvas;
import app.voice.VoiceEventListener;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Queue;

/**
 * Group K room screen. It handles clicks and receives voice and gift events, and most voice
 * callbacks are left empty.
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener
{
    private RoomBannerPageView bannerPageView;
    private ImageView backgroundImage;
    private RecyclerView recyclerView;
    private HotBannerDialog bannerDialog;
    private ImageView iconImage;
    public RoomGiftDialog roomGiftDialog;
    private FrameLayout contentFrame;
    private Button actionButton;
    private SurfaceView remoteVideoView;
    private LinearLayout bottomLayout;
    private CommonGameRewardBanner commonGameRewardBanner;
    private RoomBroadcastMsgWidget broadcastMsgWidget;
    private FrameLayout videoContainer;
    private SendHeadwearDialog sendHeadwearDialog;
    private ShareSongDialog shareSongDialog;
    private FrameLayout gameFrame;
    private LuckBoxRewardDialog luckBoxRewardDialog;
    private DialogMarker editRoomDialog;
    public GroupKRoomPresenter presenter;
    private TextView titleText;
    private LinearLayout topLayout;
    private ImageView backgroundImage2;
    private FrameLayout videoBgFrame;
    private FrameLayout animFrame;
    private ChatRoomInfo chatRoomInfo;
    public RoomUiPresenter roomPresenter;
    private ViewPager viewPager;
    private SVGAImageView cornerAnimView;
    private PrivateChatDialog privateChatDialog;
    private CreatePokeGameDialog createPokeGameDialog = null;
    private boolean initialized = false;
    private Boolean micState;
    private Boolean speakerState;
    public Queue<BroadcastMsgUserDomain> broadcastUserQueue;

    //————————————————————————————————————————————————————————————————
    // 生命周期 Lifecycle
    //————————————————————————————————————————————————————————————————

    @Override
    protected void onResume() {
        super.onResume();
        MountEffectPlayer.attachViews(backgroundImage2, cornerAnimView);

        presenter.joinMicByShowType();
        presenter.refreshOnlineCount2();
        presenter.refreshOnlineCount();

        ReviewUtils.runIfNotBeforeReview(this::initRoomData);

        // 获取未读消息
        roomPresenter.getBottomView().setMsgUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());

        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first layout pass, so each resume
                        // registers one that fires at most once.
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // While the banner dialog is showing, onResume returns here, so the cached video fill, the
        // poke game dialog, the countdown fetch and the tips fragment are all skipped for this
        // resume.
        if ((null != bannerDialog && bannerDialog.isShowing())) return;
        // 拉取活动横幅数据
        if (SharedPrefUtils.isRoomFunctionNoticeDue()) {
            // The banner id depends only on whether the layout is right-to-left.
            long id = 8;
            if (Sheng.getInstance().isRtlLayout()) {
                id = 9;
            }
            AccountServiceImpl.getInstance().getBanners(id, new ResultCallback<List<BannerDomain>>() {
                @Override
                public void onSuccess(List<BannerDomain> domains) {
                    // A null or empty banner list shows no dialog, and the notice check runs again
                    // on the next resume.
                    if (domains != null && domains.size() > 0) {
                        bannerDialog = new HotBannerDialog(currentActivity, domains);
                        bannerDialog.show();
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
        // 启动时先使用缓存进行填充
        if (!initialized) {
            ChatRoomInfoDomain entryInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            if (entryInfo != null && "audio_anime".equals(entryInfo.getShowType())) {
                // A cached remote uid of -1 takes the else branch: the video background frame
                // shows and the surface is detached and hidden.
                if (Sheng.getRoomTempCache().getRemoteUid() != -1 && remoteVideoView != null) {
                    videoBgFrame.setVisibility(View.GONE);
                    remoteVideoView.setVisibility(View.VISIBLE);
                    ViewGroup parent = (ViewGroup) remoteVideoView.getParent();
                    // A view can have only one parent, and addView throws IllegalStateException if
                    // it still has one. Note that removeAllViews clears every child of the old
                    // parent, not only the video view.
                    if (parent != null) parent.removeAllViews();
                    videoContainer.addView(remoteVideoView);
                    // The remote video canvas is set up only after the surface is attached to
                    // videoContainer.
                    getRtcEngine2().setupRemoteVideo(new VideoCanvas(remoteVideoView, VideoCanvas.RENDER_MODE_FIT, Sheng.getRoomTempCache().getRemoteUid()));
                    getRtcEngine2().setRemoteVideoStreamType(Sheng.getRoomTempCache().getRemoteUid(), 0);
                } else {
                    videoBgFrame.setVisibility(View.VISIBLE);
                    if (remoteVideoView != null && remoteVideoView.getParent() != null) {
                        ((ViewGroup) remoteVideoView.getParent()).removeView(remoteVideoView);
                        remoteVideoView.setVisibility(View.GONE);
                    }
                }
            }
        }
        loadPokeGameDialog();
        fetchCountdown();
        if (Sheng.getInstance().isShowTips()) {
            // The flag is cleared before posting, so the tips fragment is shown once even if
            // onResume runs again within the delay.
            Sheng.getInstance().setShowTips(false);
            // The fragment is shown 1500 ms after resume, on the main thread's Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) currentActivity).getSupportFragmentManager().beginTransaction();
                    HalfSizeWebViewFragment fragment = HalfSizeWebViewFragment.newInstance(UrlConfig.ACTIVITY_XBON_URL);
                    fragment.setActivity(currentActivity);
                    fragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DismissCallback() {
                        @Override
                        public void onDismiss(String dialogTag) {
                            try {
                                // Dismissal drops the fragment's tag from the shared web fragment
                                // map. Any exception there is only logged.
                                Sheng.getInstance().webViewFragments.remove(dialogTag);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    fragment.show(fragmentTransaction, fragment.getTag());

                }
            }, 1500);

        }

    }

    @Override
    protected void onStart() {
        // An exception from super.onStart is logged and swallowed, so mic seats are still reset.
        try {
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The presenter may not exist yet on the first start, hence the null check here and in
        // onStop.
        if (roomPresenter != null) {
            roomPresenter.resetMicSeats();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (roomPresenter != null) {
            roomPresenter.hideMicSeatBadges();
        }
    }
    //————————————————————————————————————————————————————————————————
    // 实现回调与监听接口
    //————————————————————————————————————————————————————————————————


    @Override
    public void setActivityModel(ChatRoomInfoDomain f) {
        // A null model leaves the current background unchanged.
        if (f == null) return;
        if (StringUtils2.isNotEmpty(f.getCustomBackground())) {
            // The background format is chosen by URL suffix alone, without a dot, so any URL
            // ending in these letters takes this path.
            if (f.getCustomBackground().endsWith("webp")) {
                ImageLoader.getInstance().loadWithCallback(PPGroupKRoomActivity.this, f.getCustomBackground(), R.drawable.kroom_bg03, new ImageLoader.DrawableCallback() {
                    @Override
                    public void onResourceReady3(Drawable resource) {
                        // The cast requires the loader to hand back a WebpDrawable for URLs ending
                        // in "webp". The buffer is copied to a byte array so FrameSequenceDrawable
                        // can decode the animation itself.
                        WebpDrawable wd = (WebpDrawable) resource;
                        ByteArrayInputStream bais = new ByteArrayInputStream(ByteBufferUtil.toBytes(wd.getBuffer()));
                        FrameSequenceDrawable es = new FrameSequenceDrawable(bais);
                        es.setLoopBehavior(2);
                        es.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                            @Override
                            public void onFinished(FrameSequenceDrawable drawable) {

                            }
                        });
                        backgroundImage.setImageDrawable(es);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {

                    }
                });
            } else if (f.getCustomBackground().endsWith("gif")) {
                ImageLoader.getInstance().loadWithError(currentActivity, f.getCustomBackground(), R.drawable.kroom_bg03, backgroundImage);
            } else {
                // Static images are requested at the screen's pixel size. The room-background path
                // below always asks for 360 by 640.
                String bgUrl = COSClient.pullSizeImagePathPx(currentActivity, f.getCustomBackground(), MyUtils.getScreenWidthPx(currentActivity), MyUtils.getScreenHeightPx(currentActivity));
                ImageLoader.getInstance().loadWithError(currentActivity, bgUrl, R.drawable.kroom_bg03, backgroundImage);
            }
        } else {
            try {
                // Integer.parseInt throws on a null, empty or non-numeric room background id. The
                // catch then shows the kroom_bg03 fallback.
                ChatRoomStaticCache.loadBackgroundCover(Integer.parseInt(f.getRoomBg()), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String image) {
                        String bgUrl = COSClient.pullSizeImagePathPx(currentActivity, image, 360, 640);
                        ImageLoader.getInstance().loadWithError(currentActivity, bgUrl, R.drawable.kroom_bg03, backgroundImage);
                    }

                    @Override
                    public void onError(Exception e) {
                        // An empty URL makes the loader fall back to the kroom_bg03 drawable.
                        ImageLoader.getInstance().loadWithError(currentActivity, "", R.drawable.kroom_bg03, backgroundImage);
                    }
                });
            } catch (Exception e) {
                ImageLoader.getInstance().loadWithError(currentActivity, "", R.drawable.kroom_bg03, backgroundImage);

            }
        }
    }

    public void setEditRoomDialog(DialogMarker editRoomDialog) {
        this.editRoomDialog = editRoomDialog;
    }

    @Override
    public void setRoomBannerView(List<BannerDomain> list) {
        if (bannerPageView == null) {
            return;
        }
        // A null or empty list hides the banner pager instead of keeping old banners on screen.
        if (list != null && !list.isEmpty()) {
            bannerPageView.setBanners(list);
            bannerPageView.setVisibility(View.VISIBLE);
        } else {
            bannerPageView.setVisibility(View.GONE);
        }
    }

    private void placeholder() {
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {

    }

    @Override
    public void onAudioQuality(int network, int time) {

    }

    @Override
    public void onChannelJoined(String logs) {

    }

    @Override
    public void onChannelEvent(String s, int i, int i1) {

    }

    @Override
    public void onEvent2(int event, Object... data1) {

    }

    @Override
    public void onRemoteEvent(int type, String roomId) {

    }


    public void placeholderAction() {
    }


    /**
     * Handles the mic action button. The choice depends on free seats, the user's admin type and
     * whether the host is on the mic.
     */
    class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With no empty mic and any nonzero admin type, the current user takes the mic if
            // already on it, otherwise asks for the host mic.
            if (!presenter.hasEmptyMic() && presenter.getAdminType2() != 0) {
                if(presenter.isUserOnMic()){
                    presenter.takeMicrophone();
                }else{
                    presenter.requestHostMicrophone(new SimpleCallback() {
                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            } else {
                // Branch order matters: this branch takes admin types of 2 and above while the
                // host is off the mic, so the later "!= 2" branch is reached only with the host
                // off the mic and admin type below 2.
                if (presenter.hasEmptyMic() && !presenter.isHostOnMic && presenter.getAdminType2() >= 2) {
                    DialogHelper.showMsgDialogWithCancel(PPGroupKRoomActivity.this, getString(R.string.are_you_sure),
                            new DialogHelper.ConfirmCancelCallback() {
                                @Override
                                public void onCancel2() {
                                }

                                @Override
                                public void onConfirm() {
                                    presenter.changeMuteState(Sheng.getInstance().getCurrentUserLoginKey(), new
                                            SimpleCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    // The kick runs only after changeMuteState reports
                                                    // success. A failure leaves the mic user in place.
                                                    chatService.kickMicUser(
                                                            chatRoomInfo,
                                                            presenter.getCurRoomControlAccount()
                                                    );
                                                }

                                            });
                                }
                            }
                    );
                } else if (presenter.hasEmptyMic() && presenter.isHostOnMic) {
                    // Room info is requested before the leave confirmation is shown, and does not
                    // wait for the user's answer.
                    presenter.getRoomInfo();
                    String tip = getString(R.string.are_you_leave_this_seat);
                    DialogHelper.showMsgDialogWithCancel(PPGroupKRoomActivity.this, tip, new DialogHelper.ConfirmCancelCallback() {
                        @Override
                        public void onCancel2() {

                        }

                        @Override
                        public void onConfirm() {
                            presenter.changeMuteState(Sheng.getInstance().getCurrentUserLoginKey(), new SimpleCallback() {
                                @Override
                                public void onSuccess() {
                                }
                            });
                        }
                    });
                } else if (presenter.hasEmptyMic() && presenter.getAdminType2() != 2) {
                    // 取到当前控制目标的信息
                    if (roomPresenter != null && roomPresenter.getControlView() != null) {
                        ChatRoomMicPhoneDomain currentDomain = roomPresenter.getControlView().getChatRoomMicPhoneDomain();
                        if (currentDomain != null) {
                            MuteUserInfoDomain muteUserInfoDomain = new MuteUserInfoDomain(currentDomain.getVoiceType(),
                                    currentDomain.getSsId(), currentDomain.getAccId(), currentDomain.getAdminType(), currentDomain.getNobleId()
                            );
                            // The noble icon URL is copied only when the noble flag equals 1.
                            // Otherwise the info domain keeps its default icon.
                            if (currentDomain.getNobleIsValid() == 1) {
                                muteUserInfoDomain.setNobleIcoUrl(currentDomain.getNobleIcoUrl());
                            }
                            presenter.showUserInfoDialog(muteUserInfoDomain,
                                    currentDomain.getSsId(), currentDomain.getNickname(), false, 0);
                        }
                    }
                } else if (!presenter.hasEmptyMic() && presenter.getAdminType2() == 0) {
                    showShortToast(getString(R.string.room_permission_denied));
                }
            }

        }


    }


}
