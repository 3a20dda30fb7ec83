package com.elnetro.activity.room;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.CreatePokeGameDialog;
import com.elnetro.activity.dialog.LuckyWheelDialog;
import com.elnetro.activity.dialog.MusicPanelDialog;
import com.elnetro.activity.dialog.PokeResultDialog;
import com.elnetro.activity.dialog.SendHeadwearDialog;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.activity.dialog.pops.JoinRoomTipPopup;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MusicModelDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.TickCallbackTimer;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoomGiftBannerView;

import api.ResultCallback;
import callback.PermissionCallback;
import gift.GiftEventListener;
import io.agora.rtc.IRtcEngineEventHandler;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import permission.PermissionHelper;
import redpacket.rain.RedPacketOverlay;
import app.voice.VoiceEventListener;

/**
 * Group room screen. It reacts to voice and gift callbacks, room event codes, the red-packet rain
 * and the music dialogs, and keeps one instance of each dialog.
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener {

    private FrameLayout hongbaoReminderView;
    private TextView hbRainCountdownHits;
    private ImageView backgroundImage;
    private int currCrId;
    private RelativeLayout hbRainDynamicView;
    private boolean isHeader;
    private CountDownTimer countDownTimer;
    private SurfaceView videoView;
    private TickCallbackTimer countTimer;
    private LinearLayout onlinePeopleRootLayout;
    private RelativeLayout hongbaoHintLayout;
    private SendHeadwearDialog giftDialog2;
    private ShareSongDialog shareSongDialog;
    private ConstraintLayout giftBannerContainer;
    private RoomGiftBannerView bannerGiftView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private TextView hbRainCountdownView;
    private MusicPanelDialog musicPanelDialog;
    private RocketBannerView rocketBannerView;
    private LinearLayout pkInviteLayout;
    private FrameLayout hbRainShowFrame;
    private SVGAImageView giftAnimationView;
    public GroupKRoomPresenter presenter;
    private RedPacketOverlay viewFinder;
    private String roomId;
    private ViewPager viewPager;
    private LuckyWheelDialog luckyWheelDialog;
    private ResizableDialog infoDialog;
    private CreatePokeGameDialog bannerDialog = null;
    private String roomType = "common";
    private Boolean cachedFlag;
    private Boolean isFinishRain;
    private long hbRID;
    private boolean hasCheckedRole;

    @Override
    public void onVideoSeatShown(int seatNum) {
        // Callbacks can arrive off the UI thread, so view changes are posted. Nothing happens
        // while the video view is already shown, so repeated calls never reattach; the seat number
        // is cached for later use.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoView != null && !videoView.isShown()) {
                    videoView.setVisibility(View.VISIBLE);
                    attachRemoteVideo(seatNum);
                    Sheng.getRoomTempCache().setVideoSeat(seatNum);
                }
            }
        });
    }

    public void showMusicList() {
        FileLog.COMPANION.getInstance().logInfo("打开音乐列表GroupK");
        List<String> permissionDenied = new ArrayList<>();
        // Android 13 and up need the three granular media permissions, while older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 13版本以上
            permissionDenied.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissionDenied.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissionDenied.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            permissionDenied.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        // 申请多个权限
        PermissionHelper.with(this).permissions(permissionDenied).request(new PermissionCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) FileLog.COMPANION.getInstance().logInfo("给权限了");
            }
        });
        // The dialog below is shown whatever the permission result is, because the request does
        // not block. It is created once and reused, so its state carries over between openings.
        if (shareSongDialog == null) {
            shareSongDialog = new ShareSongDialog(this, presenter, 1);
        }
        int index = Sheng.getRoomTempCache().getShareSongIndex();
        // Index 0 means no shared song is stored. Any other index restores the current song into
        // the dialog before it is shown.
        if (index != 0) {
            MusicModelDomain musicModelDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
            shareSongDialog.restoreSong(musicModelDomain, index);

        }
        shareSongDialog.show();
    }

    public void checkHbRainSwitch() {
        // The say and share completion flags are reset on every check, whatever the switch turns
        // out to be.
        SharedPrefUtils.setHbRainSayComplete(false);
        SharedPrefUtils.setHbRainShareComplete(false);
        if (Sheng.getRoomTempCache().getChatRoomInfoDomain() != null) {
            ChatRoomServiceImpl.getInstance().getSwitchInfo("activity12", presenter.getRoomId3(), new ResultCallback<List<SSResSwitchInfoDomain>>() {
                @Override
                public void onSuccess(List<SSResSwitchInfoDomain> result) {
                    // The hint stays only when the first switch entry has state 1. An empty list,
                    // any other state or an error hides it.
                    if (result != null && result.size() > 0) {
                        if (result.get(0).getState() == 1) {
                            presenter.refreshHbStatus();
                        } else {
                            hongbaoHintLayout.setVisibility(View.GONE);
                        }
                    } else {
                        hongbaoHintLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    hongbaoHintLayout.setVisibility(View.GONE);
                }

            });
        } else {
            // With no room info yet, the hint is left untouched while the room info is still
            // loading.
            if (!presenter.isLoadingRoomInfo) hongbaoHintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGiftBanner(GiftBannerBean bean) {
        if (rocketBannerView != null) {
            rocketBannerView.showBanner(bean);
        }
    }

    @Override
    public void onRoomRefresh() {
        fetchCountdown();
    }

    public void showOptionDialog() {
        if (luckyWheelDialog == null) {
            // The room id is passed as a string.
            luckyWheelDialog = new LuckyWheelDialog(currentActivity, "" + presenter.getRoomId3());
            luckyWheelDialog.setCallback(new LuckyWheelDialog.BagClickListener() {
                @Override
                public void onBagClick() {
                    presenter.showMicList(true, false, 0L, 1);
                }
            });
        }
        luckyWheelDialog.show();
    }

    public void showMusicControl() {
        if (musicPanelDialog == null) {
            musicPanelDialog = new MusicPanelDialog(currentActivity, shareSongDialog);
            musicPanelDialog.setMusicPanelHandle(new MusicPanelDialog.MusicListCallback() {
                @Override
                public void onMusicListClick() {
                    showMusicList();

                }
            });
        }
        // shareSongDialog exists only after showMusicList has run, so the link back to this panel
        // is set only then.
        if (shareSongDialog != null) {
            shareSongDialog.setMusicControlDialog(musicPanelDialog);
        }
        int index = Sheng.getRoomTempCache().getShareSongIndex();
        if (index != 0) {
            MusicModelDomain musicModelDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
            musicPanelDialog.setMusicPlaying(musicModelDomain, index);
        }
        musicPanelDialog.show();
    }

    @Override
    public void onRoomEvent(int code, long payload) {
        if (code == 10) {
            // Code 10 opens the create dialog one second later. One instance is reused and is
            // never shown twice.
            pkInviteLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bannerDialog == null) {
                        bannerDialog = new CreatePokeGameDialog(currentActivity, getCurrentRoomId());
                    }
                    if (!bannerDialog.isShowing()) {
                        bannerDialog.show();
                    }
                }
            }, 1000L);

        } else if (code == 12) {
            // Code 12 shows the result for the payload, posts event 20320 with value 0 and reloads
            // the mic list.
            new PokeResultDialog(currentActivity, payload).show();
            MessageEvent event = new MessageEvent(20320);
            event.setEventInt(0);
            EventBus.getDefault().llI1lIIl11(event);

            presenter.loadMicPhoneList(payload);
        } else {
            // Other codes go to the game dialog only while it is open. Codes 4 and 11 also reload
            // the mic list.
            if (bannerDialog != null && bannerDialog.isShowing()) {
                bannerDialog.handleGameEvent(code);
            }
            if (code == 4 || code == 11) {
                presenter.loadMicPhoneList(payload);
            }
        }
    }

    // Prepares a 30-second join reminder for visitors who are not members of the room.
    public void checkMemberRole2() {
        // Meeting rooms skip the member query and go straight to checkMemberRole.
        if ("meeting".equals(roomType)) {
            checkMemberRole();
            return;
        }
        // roomId must parse as a long, otherwise Long.parseLong throws NumberFormatException.
        AccountServiceImpl.getInstance().getRoomMember(Sheng.getInstance().getCurrentUser().getSsId(), Long.parseLong(roomId), new ResultCallback<SSChatRoomMemberModel>() {
            @Override
            public void onSuccess(SSChatRoomMemberModel model) {
                // The reply can arrive after the activity has started finishing, so it is ignored
                // then.
                if (isFinishing()) {
                    return;
                }
                // A role of 0 or more gives send permission 8. A null model or a negative role
                // gives 0.
                if (model != null && model.getRole() >= 0) {
                    updateSendPermission(8);
                } else {
                    updateSendPermission(0);
                }
                if (model != null && model.getRole() == -1 && !"fullscreentwelve".equals(roomType)
                        && !"wedding".equals(roomType)
                        && !"thirty".equals(roomType)
                        && !"twenty".equals(roomType)
                        && !"film".equals(roomType)
                        && !"fifteen".equals(roomType)
                        && !"topic".equals(roomType)
                        && !"audio_anime".equals(roomType)) {
                    // The interval equals the whole duration, and onTick does nothing, so only
                    // onFinish matters.
                    countDownTimer = new CountDownTimer(30000L, 30000L) {
                        @Override
                        public void onFinish() {
                            // Membership is queried again after the wait, and the popup appears
                            // only if the role is still -1.
                            AccountServiceImpl.getInstance().getRoomMember(Sheng.getInstance().getCurrentUser().getSsId(), Long.parseLong(roomId), new ResultCallback<SSChatRoomMemberModel>() {
                                @Override
                                public void onSuccess(SSChatRoomMemberModel model1) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (model1.getRole() == -1) {
                                        JoinRoomTipPopup popup = new JoinRoomTipPopup(currentActivity);
                                        popup.setOnJoinListener(new JoinRoomTipPopup.OnJoinListener() {
                                            @Override
                                            public void onJoin() {
                                                // A join tap is ignored once the room info is gone.
                                                if (Sheng.getRoomTempCache().getChatRoomInfoDomain() == null) {
                                                    return;
                                                }
                                                checkMemberRole();
                                            }
                                        });
                                        popup.showRoomTip(R.layout.activity_group_kroom, roomId);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    };
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void showSendGiftDialog(String accId, long userId, String userName) {
        if (giftDialog2 == null) {
            giftDialog2 = new SendHeadwearDialog(this, presenter);
        }
        // One dialog is reused and retargeted for each recipient.
        giftDialog2.showForTarget(accId, userId, userName);
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {

        for (IRtcEngineEventHandler.AudioVolumeInfo info : speakers) {
            // One UI post per speaker. Each runnable keeps its own info from its iteration.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int uid = info.uid;
                    // Agora reports the local user with uid 0, so that uid is replaced by the
                    // value from NimChatHelper before the check.
                    if (uid == 0) {
                        uid = NimChatHelper.getLastResultCode();
                    }
                    presenter.checkAbnormalUser(uid, info.volume);
                }
            });
        }
    }

    // Shows the red-packet rain overlay together with its 10-second countdown.
    public void startRoomEntry(long date) {
        // These are recorded before any early return, so the rain id is kept even when nothing is
        // shown.
        isFinishRain = Boolean.FALSE;
        hbRID = date;

        // The overlay is created before the early returns, so it exists even when the reminder
        // view is not ready.
        if (this.viewFinder == null) {
            this.viewFinder = new RedPacketOverlay(this);
        }
        if (hongbaoReminderView == null) {
            return;
        }
        // cachedFlag is set in onShow and cleared in onHide. A start while a rain is on screen is
        // therefore ignored.
        if (cachedFlag) {
            return;
        }
        if (countTimer == null) {
            // This gives 10 seconds with one tick per second. For example, 7000 ms left shows
            // "7s". When it ends, it stops the overlay. It is created once and reused for later
            // rains.
            countTimer = new TickCallbackTimer(10000L, 1000L, new TickCallbackTimer.TickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick2(long time) {
                    hbRainCountdownView.setText(time / 1000L + "s");
                }

                @Override
                public void onFinish2() {
                    viewFinder.stop();
                }
            });
        }
        Dialog dialog = this.infoDialog;
        // The info dialog is closed so it does not cover the rain.
        if (dialog != null && dialog.isShowing()) {
            this.infoDialog.dismiss();
        }
        hongbaoReminderView.setVisibility(View.VISIBLE);

        // Stopping first keeps a previous run from overlapping the new one.
        this.viewFinder.stop();
        RedPacketOverlay overlay = this.viewFinder;
        if (overlay != null) {
            overlay.start(100, new RedPacketOverlay.Callback2() {
                @Override
                public void onDropTapped() {
                    enrollRainHb(date);
                }


                @Override
                public void onShow() {
                    // The countdown and the presenter call start only once the overlay is actually
                    // visible.
                    countTimer.start();
                    presenter.retryHbRain();
                    cachedFlag = Boolean.TRUE;
                }

                @Override
                public void onHide() {
                    cachedFlag = Boolean.FALSE;
                    hongbaoReminderView.setVisibility(View.GONE);
                    endHongBaoRain(roomId, date);
                    // The reference is dropped so the next start builds a fresh overlay.
                    viewFinder = null;
                }

                @Override
                public void onPrepare() {
                }
            });
        }
    }
}
