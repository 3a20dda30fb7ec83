package com.elnetro.activity.room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elnetro.R;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.PrivateChatDialog;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.BroadcastMsgUserDomain;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.EggBannerMsgDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.domain.LuckGiftRewardMsgDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.OpenVipMessageBean;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.CachePathManager;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.ImageUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.BoxRewardComboView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.LudoMainView;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoomWidget;
import com.elnetro.widget.fallingview.FallingView;
import com.elnetro.widget.ludo.LudoManager;

import java.io.File;
import java.util.List;
import java.util.Queue;

import callback.ResultCallback;
import callback.SimpleCallback;
import gift.GiftEventListener;
import picker.ImagePickerResult;
import app.voice.VoiceEventListener;

public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener {
    private TextView goodGiftTV;
    private int currentIndex;
    private TextView luxGiftTV;
    private CircleImageView circleImageView;
    private TextView pkTimerTV;
    private ObjectAnimator bannerAnimator;
    private FrameLayout effectContainer;
    private TextView bannerText;
    private TextView nobleMessageText;
    private CountDownTimer countDownTimer;
    private ImageView bannerIcon;
    private RelativeLayout nobleBanner;
    private TextView smallBannerText;
    private FrameLayout bannerBackground;
    private GiftBoxDialog giftDialog4;
    private RocketBannerView rocketBannerView;
    public GroupKRoomPresenter presenter;
    private FallingView fallingView;
    private BoxRewardComboView boxRewardComboView;
    private LudoMainView ludoView;
    public RoomBaseView roomPresenter;
    private ImageView nobleIconView;
    private String roomId;
    private RelativeLayout bannerLayout;
    private ImageView smallBannerIcon;
    private RoomWidget roomWidget;
    private PrivateChatDialog activityDialog;
    private Boolean cachedFlag;
    private Boolean entryPending;
    public Queue<BroadcastMsgUserDomain> broadcastQueue;
    private boolean isBannerShowing;
    public Queue<EggBannerMsgDomain> eggBannerQueue;

    /**
     * Shows the noble-opening banner and holds the presenter's message pipeline while it plays:
     * the banner slides in from the right, stays, then slides out left, and only then is the next
     * queued message processed.
     */
    @Override
    public void showNobleOpenBanner(OpenVipMessageBean bean) {
        ImageLoader.getInstance().loadCosImage(currentActivity, 29, 29, bean.getProfilePath(), circleImageView);
        ImageLoader.getInstance().loadCosImage(currentActivity, 35, 35, bean.getNobleIconUrl(), nobleIconView);

        // Only noble ids 1, 2 and 3 have a text; for any other id the text view is set to null
        // while the banner still animates.
        String nobleTip = null;
        switch (bean.getNobleId()) {
            case 1:
                nobleTip = String.format(getString(R.string.opened_the_Lord_Noble_Member), bean.getNickName());
                break;
            case 2:
                nobleTip = String.format(getString(R.string.opened_a_noble_viscount_member), bean.getNickName());
                break;
            case 3:
                nobleTip = String.format(getString(R.string.opened_the_Earl_of_nobility_Member), bean.getNickName());
                break;
            default:
                break;
        }

        nobleMessageText.setText(nobleTip);

        AnimatorSet animatorSet = new AnimatorSet();
        // Starts one full screen width to the right (translationX = screenWidth) and settles at 0,
        // its laid-out position.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(nobleBanner, "translationX", screenWidth, 0f);
        slideIn.setInterpolator(new AccelerateDecelerateInterpolator());
        // A 0-to-0 animator changes nothing; it exists only to keep the banner on screen for its
        // duration between the two slides.
        ObjectAnimator stay = ObjectAnimator.ofFloat(nobleBanner, "translationX", 0f, 0f);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(nobleBanner, "translationX", 0f, -screenWidth);
        slideOut.setInterpolator(new AccelerateInterpolator());
        slideIn.setDuration(1500);
        stay.setDuration(4500);
        slideOut.setDuration(1500);

        // Played strictly in order: 1500 + 4500 + 1500 ms, so each noble banner occupies the
        // pipeline for 7.5 seconds.
        animatorSet.playSequentially(slideIn, stay, slideOut);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                nobleBanner.setVisibility(View.VISIBLE);
                // Marks the presenter as busy so other messages wait instead of drawing over this
                // banner.
                presenter.isProcessing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                nobleBanner.setVisibility(View.GONE);
                // The busy flag must be cleared before asking for the next message, or the
                // presenter would still see itself as busy and skip it. A cancelled AnimatorSet
                // also reaches onAnimationEnd, so the pipeline is released either way.
                presenter.isProcessing = false;
                presenter.processNextMessage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    @Override
    public void handleMessageEventMain(MessageEvent event) {
        // Every event goes to the room view first, whatever its state; the branches below only add
        // this screen's own handling.
        if (roomPresenter != null) {
            roomPresenter.onMessageEvent(event);
        }
        if (event.getState() == 2002) {
            event.getEventInt();
            presenter.showBannerNotice();
        } else if (event.getState() == 20319) {
            presenter.sendTextMessage(event.getEventStr());
            presenter.loadMicPhoneList(event.getEventLong());
        } else if (event.getState() == 1009) {
            if (presenter.hasEmptyMic()) {
                takeEmptyMic();
            }
        } else if (event.getState() == 2061) {
            BroadcastMsgUserDomain messageBody = (BroadcastMsgUserDomain) event.getObj();

            broadcastQueue.add(messageBody);
            playNextBroadcast();

        } else if (event.getState() == 2062) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2064) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2082) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2066) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2067) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2069) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2074) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2076) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2077) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2065) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2075) {
            MsgTextDomian messageBody = (MsgTextDomian) event.getObj();
            presenter.handleBannerMsg(messageBody);
        } else if (event.getState() == 2038) {
            GiftBannerBean messageBody = (GiftBannerBean) event.getObj();
            // Tagged as a PK result before entering the shared gift banner queue, so it is told
            // apart from ordinary gift banners.
            messageBody.setBannerType(GiftBannerBean.BANNER_TYPE.PK_FINISH);

            presenter.giftBannerQueue.add(messageBody);
            presenter.showNextBanner();
        } else if (event.getState() == 2080) {
            GiftBannerBean messageBody = (GiftBannerBean) event.getObj();
            presenter.onGiftBannerReceived(messageBody);
        } else if (event.getState() == 2039) {

            GiftBannerBean messageBody = (GiftBannerBean) event.getObj();

            // The box gift banner is queued for every room, but the gift box stage and state below
            // are refreshed only when the message belongs to the current room.
            presenter.boxGiftBannerQueue.add(messageBody);
            presenter.playNextBoxGiftBanner();
            if (messageBody.getCrId() == (presenter.getRoomId3())) {
                // The gift box dialog may never have been created; only its stage load is skipped
                // then, and the box state is refreshed anyway.
                if (giftDialog4 != null) {

                    giftDialog4.loadStage(roomId, messageBody.getStage());
                }
                refreshGiftBoxState();
            }


        } else if (event.getState() == 2040) {
            LuckGiftRewardMsgDomain combo = (LuckGiftRewardMsgDomain) event.getObj();
            GiftBannerBean messageBody = new GiftBannerBean();
            messageBody.setAvatar(combo.getProfilePath());
            messageBody.setToName(combo.getNickName());
            messageBody.setCoin(combo.getCoin());
            messageBody.setRate(combo.getRate());
            messageBody.setCrId(combo.getCrId());
            messageBody.setStage(1000);  // luck gift banner
            // 1: banner only, 0: reward only, otherwise both
            if (combo.getIsShowBanner() == 1) {
                presenter.giftBannerQueue.add(messageBody);
                presenter.showNextBanner();
            } else if (combo.getIsShowBanner() == 0) {
                presenter.showLuckGiftReward(combo);
            } else {
                presenter.giftBannerQueue.add(messageBody);
                presenter.showNextBanner();
                presenter.showLuckGiftReward(combo);
            }

        } else if (event.getState() == 2072) {
            GiftBannerBean messageBody = (GiftBannerBean) event.getObj();
            // Same isShowBanner rule as the luck gift case: 1 queues the banner, 0 only shows the
            // gift, any other value does both.
            if (messageBody.getIsShowBanner() == 1) {
                presenter.giftBannerQueue.add(messageBody);
                presenter.showNextBanner();
            } else if (messageBody.getIsShowBanner() == 0) {
                presenter.showGiftBanner(messageBody);
            } else {
                presenter.giftBannerQueue.add(messageBody);
                presenter.showNextBanner();
                presenter.showGiftBanner(messageBody);
            }
        } else if (event.getState() == 2058) {
            EggBannerMsgDomain messageBody = (EggBannerMsgDomain) event.getObj();
            // Unlike the gift cases, only 0, 1 and 2 are handled here; any other isShowBanner
            // value drops the message.
            if (messageBody.getIsShowBanner() == 1) {
                eggBannerQueue.add(messageBody);
                playNextEggBanner();
            } else if (messageBody.getIsShowBanner() == 0) {
                presenter.showEggBanner2(messageBody);
            } else if (messageBody.getIsShowBanner() == 2) {
                eggBannerQueue.add(messageBody);
                playNextEggBanner();
                presenter.showEggBanner2(messageBody);
            }
        } else if (event.getState() == 2070) {
            EggBannerMsgDomain messageBody = (EggBannerMsgDomain) event.getObj();
            if (messageBody.getIsShowBanner() == 1) {
                eggBannerQueue.add(messageBody);
                playNextEggBanner();
            } else if (messageBody.getIsShowBanner() == 0) {
                presenter.showEggBanner(messageBody);
            } else if (messageBody.getIsShowBanner() == 2) {
                eggBannerQueue.add(messageBody);
                playNextEggBanner();
                presenter.showEggBanner(messageBody);
            }
        } else if (event.getState() == 2019) {
            presenter.refreshUnreadCount();
        } else if (event.getState() == 2007) {

            // The presenter reload runs first; the title refresh below arrives later and
            // asynchronously.
            presenter.loadRoomInfo();

            ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {

                @Override
                public void onSuccess(ChatRoomInfoDomain chatRoomInfo) {
                    // A failed or empty room info fetch leaves the title unchanged; nothing is
                    // retried.
                    if (chatRoomInfo != null) {
                        roomPresenter.updateRoomTitle(chatRoomInfo, 3);
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });


        } else if (event.getState() == 2010) {
            ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {

                @Override
                public void onSuccess(ChatRoomInfoDomain chatRoomInfo) {
                    if (chatRoomInfo != null) {
                        roomPresenter.updateRoomTitle(chatRoomInfo, 2);

                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });


        } else if (event.getState() == 2035) {
            presenter.toggleMicrophone(false);
        } else if (event.getState() == 20051) {

            loadPkTimer();

        } else if (event.getState() == 2078) {
            UserInfoDomain messageBody = (UserInfoDomain) event.getObj();
            enqueueBanner(messageBody);

        } else if (event.getState() == 2079) {
            RedEnvelopeMessageDomain messageBody = (RedEnvelopeMessageDomain) event.getObj();
            enqueueMessage(messageBody);
        }
    }

    @Override
    public void onRequestResult(int requestCode, SimpleCallback callback) {
        // Passed straight to the room view without the null check used when routing message
        // events.
        roomPresenter.confirmJoinRoom(requestCode, callback);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String imgPath;
        // Every result code other than RESULT_OK is ignored here, but super still receives all
        // results below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3003:
                    Uri uri = data.getData();
                    handlePickedUri(uri);
                    break;
                case 3004:
                    // Ignores the returned intent and reads the cover image from the fixed path it
                    // was written to.
                    handlePickedUri(Uri.fromFile(new File(UrlConfig.ROOM_COVER_PATH)));
                    break;
                case 3005:
                    if (data == null) {
                        return;
                    }
                    Uri originalUri = data.getData();
                    try {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Resolves the picked content URI to a file path through the media DATA
                        // column before uploading.
                        Cursor cursor = MediaStore.Images.Media.query(getContext().getContentResolver(), originalUri, proj);
                        cursor.moveToFirst();
                        int column_index = cursor.getColumnIndex(proj[0]);
                        imgPath = cursor.getString(column_index);
                        uploadImageFile(imgPath);
                        cursor.close();
                    } catch (Exception e1) {
                        // Any failure while resolving the path abandons the upload without notice.
                        break;
                    }
                    break;
                case 3006:
                    // The camera image is read from the chat cache as temp.jpg, rotated upright by
                    // its EXIF angle, and saved back over the same file before upload.
                    String capturePath = CachePathManager.getInstance().getChatPicCachePath() + "temp.jpg";
                    Bitmap bitmap = ImageUtils.rotateBitmap(currentActivity, capturePath, ImageUtils.getExifRotation(capturePath));
                    File file = ImageUtils.saveBitmapAsJpeg(bitmap, capturePath);
                    imgPath = file.getAbsolutePath();
                    uploadImageFile(imgPath);
                    // Recycled only after the bitmap has been written to file and the upload has
                    // been started from that file's path.
                    bitmap.recycle();
                    break;
                case 60001:
                case 60002:
                    List<String> imgSet = ImagePickerResult.obtainPaths(data);
                    // An empty selection sends nothing to the presenter.
                    if (imgSet.size() > 0) {
                        presenter.selectImages(imgSet);
                    }
                    break;
                case 50001:
                case 50002:
                    // Both codes belong to the rank dialog, which receives the original request
                    // code, result and data.
                    getRankDialog().handleActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onBackPressed() {
        // If the overlay permission check returns true the room is left at once; otherwise the
        // same steps run later from the callback. Both paths must keep the same order: tell Ludo
        // the player quit, send its view to the background, then exit the room.
        if (PermissionUtils.checkOverlayPermission(this, new SimpleCallback() {
            @Override
            public void onSuccess() {
                LudoManager.holder.getInstance().notifyQuit();
                if (ludoView != null) {
                    ludoView.onToBackground();
                }
                exitRoom();
            }
        })) {
            LudoManager.holder.getInstance().notifyQuit();
            if (ludoView != null) {
                ludoView.onToBackground();
            }
            exitRoom();

        }

    }



}
