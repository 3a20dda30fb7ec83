package com.elnetro.activity.room;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPFullyOpenChatRoomActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.MusicPanelDialog;
import com.elnetro.activity.dialog.RoomGiftDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMemberDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.GroupService;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.GiftAnimManager;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.EggBigRewardBanner;
import com.elnetro.widget.LuckBoxRewardBannerView;
import com.elnetro.widget.PkWinBannerView;
import com.elnetro.widget.RoomBannerPageView;
import com.elnetro.widget.RoomLuckGiftBanner;
import com.elnetro.widget.RoomMagicBoxGiftBannerView;
import com.elnetro.widget.SevenGameBannerView;
import com.elnetro.widget.fallingview.FallingView;

import callback.ResultCallback;
import component.RoomComponent;
import gift.GiftEventListener;
import app.voice.VoiceEventListener;
import io.agora.rtc.video.VideoCanvas;
import java.util.Queue;

/**
 * Group room screen. It handles voice and gift events and runs several banner queues, each of
 * which shows one item at a time.
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener,
        VoiceEventListener,
        GiftEventListener {
    public GroupKRoomPresenter presenter;
    private boolean autoEnterFlag;
    private boolean initialized = false;
    public RoomBaseView roomPresenter;
    public RoomGiftDialog giftDialog;
    private MusicPanelDialog musicPanelDialog;
    private RoomComponent roomComponent;
    private ImageView coverImage;
    private ImageView backgroundImage;
    private ObjectAnimator pulseAnimator;
    private ObjectAnimator fadeInAnimator;
    private ObjectAnimator exitAnimator;
    private SurfaceView remoteVideoView;
    private int currentCrId;
    private TextView eventCoinText;
    private TextView desWordsText;
    private ConstraintLayout bannerLayout;
    private SevenGameBannerView sevenGameBanner;
    private RecyclerView recyclerView;
    private CountDownTimer countDownTimer;
    private TextView countdownText4;
    private ImageView avatarImage;
    private PkWinBannerView pkWinBanner;
    private ChatRoomInfo chatRoomInfo;
    private LottieAnimationView lottieView;
    private FallingView fallingView;
    /**
     * Chat messages waiting for the slide-in panel. Its size at show time decides how long a
     * message stays on screen.
     */
    private Queue<UserInfoDomain> giftMsgQueue;
    public Queue<EggBannerMsgDomain> eggBannerQueue;//砸蛋中奖信息
    /**
     * Cleared when a chat panel's exit animation ends.
     */
    private boolean isBannerRunning;
    private FrameLayout videoContainer;
    private FrameLayout videoBgFrame;
    private RoomMagicBoxGiftBannerView giftBannerView;
    private RoomLuckGiftBanner luckGiftBanner;
    private LuckBoxRewardBannerView luckBoxBanner;

    private RoomBannerPageView bannerPageView;
    private EggBigRewardBanner eggBigRewardBanner;

    @Override
    public void onRoomReady() {
        showPokeGameDialog(true);
    }

    @Override
    public void setRoomInfo(ChatRoomInfo chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    @Override
    public void onMemberEntered(ChatRoomInfoDomain roomData, int totalMembers) {
        // Applies only when the entered room data's ssId equals the current user's.
        if ((roomData.getSsId() == Sheng.getInstance().getCurrentUser().getSsId())) {
            updateSendPermission(8);
        }
        roomPresenter.updateRoomTitle(roomData, totalMembers);
    }


    @Override
    public void onClientRoleChanged(int i, int i1) {
        // Acts only when the uid whose role changed is the one whose remote video is shown.
        int remoteVideoUid = Sheng.getRoomTempCache().getRemoteVideoUid();
        if (remoteVideoUid == i) {
            // The view changes are posted to the UI thread.
            runOnUiThread(() -> {
                if (remoteVideoView != null) {
                    remoteVideoView.setVisibility(View.GONE);
                    // Binding a null view detaches the remote stream. The cached uid is reset to
                    // -1 so a later role change for the same uid does nothing here.
                    getRtcEngine2().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_FIT,
                            i));
                    Sheng.getRoomTempCache().setRemoteVideoUid(-1);
                    videoContainer.removeView(remoteVideoView);
                    videoBgFrame.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void showImageBanner(String qqUrl, int giftId) {
        // Ignored when the URL is empty or the gift id is below 520.
        if (TextUtils.isEmpty(qqUrl) || giftId < 520) {
            return;
        }
        // Icon count by gift id: 520 gives 60, 1314 gives 90, 3344 gives 120. Any other id of 520
        // or more gives the default 60.
        int icons = 60;
        if (520 == (giftId)) {
            icons = 60;
        } else if (1314 == (giftId)) {
            icons = 90;
        } else if (3344 == (giftId)) {
            icons = 120;
        }
        GiftAnimManager.enqueueFalling(fallingView, qqUrl, icons);
    }

    @Override
    public void showSevenGameGift(GiftBannerBean giftBannerBean) {
        if (sevenGameBanner != null) {
            sevenGameBanner.bindGift(giftBannerBean);
        }
    }

    /**
     * Calls unblock for the room owner's ssId and follows the room only when the result is 0.
     * Errors are ignored.
     */
    public void fetchRoomOwnerState() {
        SocialServiceImpl.getInstance().unblock(presenter.roomInfoDomain.getSsId(),
                new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long obj) {
                        if (obj == 0) {
                            followRoom(presenter.roomInfoDomain.getSsId());
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    public void clearRoomCache() {
        RoomManager.Companion.getInstance().createWorkerThread().clearCache();
    }

    public void refreshRoomMembers() {
        roomPresenter.shareRoom();
    }

    /**
     * Shows one queued egg or luck-box reward. autoEnterFlag is set here and never cleared here,
     * so every later call returns at once until other code clears it.
     */
    public void playNextEggBanner() {
        if (autoEnterFlag) {
            return;
        }
        if (eggBannerQueue.size() > 0) {
            //当前处理完之前，拒绝其他
            synchronized (this) {
                if (autoEnterFlag) {
                    return;
                }
                autoEnterFlag = true;
            }
            EggBannerMsgDomain msgDomain = eggBannerQueue.poll();
            // A game type of 1 goes to the luck-box banner. Any other type goes to the egg reward
            // banner.
            if (msgDomain.getGameType() == 1) {
                if (luckBoxBanner != null) {
                    luckBoxBanner.showBanner(msgDomain);
                }
            } else {
                if (eggBigRewardBanner != null) {
                    eggBigRewardBanner.bind(msgDomain);
                }
            }
        }
    }

    @Override
    public void showLuckGiftBanner(GiftBannerBean giftBannerBean) {
        if (luckGiftBanner == null) {
            return;
        }
        luckGiftBanner.showBanner(giftBannerBean);

    }

    @Override
    public void showPkWinBanner(GiftBannerBean giftBannerBean) {
        if (pkWinBanner != null) {
            pkWinBanner.showBanner(giftBannerBean);
        }
    }

    /**
     * 检索在该房间内，我的角色
     */
    public void checkMemberRole() {
        // Does nothing until the presenter has room info.
        if (presenter.getRoomInfo() == null) {
            return;
        }
        // Rooms of show type "meeting" look up membership through GroupService. All other rooms
        // use AccountServiceImpl.
        if ("meeting".equals(presenter.getShowType())) {
            GroupService.getInstance().getChatRoomMember(Sheng.getInstance().getCurrentUser().getSsId(),
                    presenter.getRoomId3(), new ResultCallback<ChatRoomMemberDomain>() {
                        @Override
                        public void onSuccess(ChatRoomMemberDomain obj) {
                            // A member with a role of 0 or more gets 8. A null result or a
                            // negative role gets 0. On error the current permission is left as it
                            // is.
                            if (obj != null && obj.getRole() >= 0) {
                                updateSendPermission(8);
                            } else {
                                updateSendPermission(0);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
            return;
        }
        AccountServiceImpl.getInstance().getRoomMember(Sheng.getInstance().getCurrentUser().getSsId(),
                presenter.getRoomId3(), new ResultCallback<SSChatRoomMemberModel>() {
                    @Override
                    public void onSuccess(SSChatRoomMemberModel obj) {
                        if (obj != null && obj.getRole() >= 0) {
                            updateSendPermission(8);
                        } else {
                            updateSendPermission(0);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    private void showChatMessage(UserInfoDomain item) {
        LinearLayout chatPanel = findViewWithId(R.id.chat_panel);
        ImageView userAvatar = findViewWithId(R.id.sender_avatar);
        TextView senderIdText = findViewWithId(R.id.sender_id);
        TextView nicknameText = findViewWithId(R.id.sender_nickname);
        AgeGenderView ageGenderView = findViewWithId(R.id.sender_age);
        ImageView vipIcon = findViewWithId(R.id.sender_v);
        ImageView premiumIcon = findViewWithId(R.id.sender_sv);
        ImageView nobleIcon = findViewWithId(R.id.sender_noble);
        TextView messageText = findViewWithId(R.id.sender_msg);
        // The tag holds the current item. The click opens the full chat room, not the sender.
        chatPanel.setTag(item);
        chatPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPFullyOpenChatRoomActivity.companion.onRowClick(currentActivity);
            }
        });//启动全员聊天
        // An anonymous sender gets a placeholder avatar and a masked ID, and has no badges. Its
        // avatar click is removed so no profile can be opened.
        if (item.getIsAnonymous() == 1) { //匿名
            userAvatar.setImageResource(R.drawable.fully_open_chat_room_anonymous_head_icon);
            senderIdText.setText("ID:????????");
            nicknameText.setText(getString(R.string.fully_open_chat_room_mysterious_person_text));
            nicknameText.setTextColor(Color.WHITE);
            ageGenderView.setVisibility(View.GONE);
            vipIcon.setVisibility(View.GONE);
            premiumIcon.setVisibility(View.GONE);
            nobleIcon.setVisibility(View.GONE);
            userAvatar.setOnClickListener(null);
        } else {
            ImageLoader.getInstance().loadWithPlaceholder(currentActivity,
                    30, userAvatar, item.getProfilePath());
            senderIdText.setText("ID:" + item.getUsername());
            nicknameText.setText(item.getNickName());
            nicknameText.setTextColor(Color.WHITE);
            ageGenderView.setVisibility(View.VISIBLE);
            ageGenderView.setAgeAndGender(item.getAge(), item.getSex());
            // All badges are hidden first, then each one is shown only if its data is present.
            // This keeps badges from an earlier message from staying on this one.
            vipIcon.setVisibility(View.GONE);
            premiumIcon.setVisibility(View.GONE);
            nobleIcon.setVisibility(View.GONE);
            if (item.getVipIsValid() == 1 && StringUtils2.isNotEmpty(item.getVipIcoUrl2())) {
                // The colours are applied in order: VIP, then noble, then super-VIP level. A later
                // one overrides an earlier one, so the super-VIP colour wins when its level is
                // above 0.
                nicknameText.setTextColor(MyUtils.getVipColor(item.getVip()));
                vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(currentActivity, item.getVipIcoUrl2(),
                        R.drawable.trancolor, vipIcon);
            }
            if (item.getNewNobleId() > 0 && StringUtils2.isNotEmpty(item.getNewNobleIcoUrl())) {
                nicknameText.setTextColor(MyUtils.getLevelColorLight(item.getNewNobleId()));
                nobleIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(currentActivity, item.getNewNobleIcoUrl(),
                        R.drawable.trancolor, nobleIcon);
            }
            if (StringUtils2.isNotEmpty(item.getsVipUrl())) {
                // The super-VIP icon is shown whenever its URL is set. Its colour is applied only
                // for levels above 0.
                if (item.getsVipLevel() > 0) {
                    nicknameText.setTextColor(MyUtils.getLevelColorDark(item.getsVipLevel()));
                }
                premiumIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(currentActivity, item.getsVipUrl(),
                        R.drawable.trancolor, premiumIcon);
            }
            userAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(currentActivity, item.getSsId());
                }
            });

        }
        messageText.setText(item.getMsg());
        // Three chained stages. The panel slides in from the right edge over 1500 ms, holds at
        // translationX 0, then slides out to the left over 1500 ms.
        pulseAnimator = ObjectAnimator.ofFloat(chatPanel, "translationX", screenWidth, 0);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeInAnimator = ObjectAnimator.ofFloat(chatPanel, "translationX", 0, 0);
        exitAnimator = ObjectAnimator.ofFloat(chatPanel, "translationX", 0, -screenWidth);
        exitAnimator.setInterpolator(new AccelerateInterpolator());
        pulseAnimator.setDuration(1500L);
        // The hold length is fixed when the message starts. With a backlog the total is 1500 +
        // 4500 + 1500 = 7500 ms. With an empty queue it is 1500 + 180000 + 1500 = 183000 ms, and
        // an item queued meanwhile does not shorten it.
        if (giftMsgQueue.size() > 0) { //还有队列，加快
            fadeInAnimator.setDuration(4500L);
        } else {
            fadeInAnimator.setDuration(180000L);
        }
        exitAnimator.setDuration(1500L);
        pulseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                chatPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each stage starts the next only in onAnimationEnd. The cancel callbacks are
                // empty, so a cancelled stage stops the chain and isBannerRunning stays true.
                pulseAnimator = null;
                fadeInAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeInAnimator = null;
                exitAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        exitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exitAnimator = null;
                chatPanel.setVisibility(View.GONE);
                chatPanel.setTranslationX(0);
                // The running flag is cleared before processBannerQueue so the next queued message
                // can start.
                isBannerRunning = false;
                processBannerQueue();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        pulseAnimator.start();
    }

    @Override
    public void showSuperHongbaoBanner(RedEnvelopeMessageDomain snap) {
        // The avatar is requested at 40x40. The nickname is cut to 15 characters before display.
        String avatarUrl = COSClient.getInstance().pullSizeImagePath(currentActivity, snap.getProfilePath(), 40, 40);
        ImageLoader.getInstance().loadWithError(currentActivity, avatarUrl, R.drawable.bg_translent, avatarImage);
        String truncatedNickname = StringUtils2.truncate(snap.getNickName(), 15);
        eventCoinText.setText(truncatedNickname);
        countdownText4.setText(currentActivity.getString(R.string.super_hongbao_banner_des) + snap.getCoin());
        desWordsText.setText(snap.getMessage());
        // These local animators shadow the fields of the same names. This banner's chain therefore
        // never touches the chat panel's animators.
        ObjectAnimator pulseAnimator = ObjectAnimator.ofFloat(bannerLayout, "translationX", screenWidth, 0);
        bannerLayout.setTag(snap);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(bannerLayout, "translationX", 0, 0);
        ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(bannerLayout, "translationX", 0, -screenWidth);
        exitAnimator.setInterpolator(new AccelerateInterpolator());
        pulseAnimator.setDuration(1500L);
        fadeInAnimator.setDuration(4500L);
        exitAnimator.setDuration(1500L);
        pulseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                bannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeInAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exitAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        exitAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bannerLayout.setVisibility(View.GONE);
                bannerLayout.setTranslationX(0);
                // The pending flag is cleared before the queue is drained so the drain can start
                // the next item.
                presenter.setPendingPlayback(false);
                presenter.drainPendingQueue();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        pulseAnimator.start();
    }

}
