package com.elnetro.activity.room;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPCropActivity;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.TopicCoverBgDialog;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.activity.dialog.GiftBoxKingDialog;
import com.elnetro.activity.dialog.PkRewardDialog;
import com.elnetro.activity.dialog.CreatePokeGameDialog;
import com.elnetro.activity.dialog.SlotGameDialog3;
import com.elnetro.activity.dialog.RedPacketRainResultDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.activity.ipresenter.RoomBaseView;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.RocketRewardDomain;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.PkRewardDomain;
import com.elnetro.domain.PkRewardSecond;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.LudoServiceImpl;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.service.impl.RoomServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.ForestServiceImpl2;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.LudoMainView;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.RoomBroadcastMsgWidget;
import api.ResultCallback;
import crop.CropBuilder;
import listener.GiftEventListener;
import app.voice.StreamingClient;
import app.voice.VoiceEventListener;
import org.greenrobot.eventbus.EventBus;
import java.io.File;

public class PPGroupKRoomActivity extends PPPickPicBaseActivity implements View.OnClickListener, VoiceEventListener, GiftEventListener {

    private int currentCrId;

    private String roomId;

    private FrameLayout baseFrame;

    private LinearLayout pkResultLayout;
    private Button opPkResultButton;
    private TextView countdownText2;


    private RecyclerView recyclerView;

    private boolean hasRewardEntry;

    public GroupKRoomPresenter presenter;
    public RoomBaseView roomPresenter;

    private CountDownTimer pkCountDownTimer;
    private CountDownTimer countdownTimer, ludoCountDownTimer;

    private CreatePokeGameDialog bannerDialog2 = null;
    private TopicCoverBgDialog giftDialog6;
    private GiftBoxDialog giftDialog4;

    private ImageView backgroundImage;

    private RedPacketRainResultDialog giftDialog;

    private RoomBroadcastMsgWidget broadcastWidget;

    private LudoMainView ludoView;

    private StreamingClient pickCallback = null;

    private RocketBannerView rocketBannerView;

    private void loadRoomExtras() {
        presenter.loadRoomBanners();
        loadRocketStatus();
        loadPkTimer();
        loadRocketIcon();
    }

    private void handlePickedUri(Uri sourceUri) {
        // The picked image is cropped to a square. Every crop writes the same cached file,
        // replacing the previous one.
        CropBuilder.of(sourceUri, Uri.fromFile(new File(getCacheDir(), "cropped.png")))
                .withAspectRatio(1.0F, 1.0F)
                .withActivityClass(PPCropActivity.class)
                .start(this);
    }



    private void endHongBaoRain(String gameFlag, long hongBaoId) {
        new StringBuilder().append("endHBRain hbId:").append(hongBaoId);
        HongBaoServiceImpl.getInstance().queryHongBaoStatus(gameFlag, hongBaoId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                result.longValue();
            }

            @Override
            public void onError(Exception exception) {
            }
        });

    }

    private void refreshRoom() {
        checkMemberRole2();
        updateRoomViews();
        updateRoomStatus();
        presenter.checkHbRainStart();
        refreshRoomState(false);
    }

    private void loadPkTimer() {

        // Long.parseLong throws for a non-numeric roomId before any request is made.
        PKServiceImpl.Companion.getInstance().loadRewardSecond(Long.parseLong(roomId),
                new ResultCallback<PkRewardSecond>() {
                    @Override
                    public void onSuccess(PkRewardSecond reward) {
                        // The game id is stored as a Long tag, and claimPkReward casts it back.
                        // The claim button stays hidden until this countdown finishes, so the tag
                        // is set before it can be tapped.
                        opPkResultButton.setTag(Long.valueOf(reward.getGameId()));
                        try {
                            // An endTime of zero or less hides the whole PK result area. An error
                            // response hides it too.
                            if (reward.getEndTime() > 0) {
                                countdownText2.setVisibility(View.VISIBLE);
                                pkResultLayout.setVisibility(View.VISIBLE);
                                opPkResultButton.setVisibility(View.GONE);
                                // A repeated load cancels the earlier timer so two timers never
                                // write to the same text.
                                if (pkCountDownTimer != null) {
                                    pkCountDownTimer.cancel();
                                }
                                // endTime is in seconds, so it is scaled to milliseconds with a
                                // one-second tick. For example, endTime 90 gives a 90000 ms timer
                                // whose text counts down from about 90 to 1, using integer
                                // division of the remaining milliseconds.
                                pkCountDownTimer = new CountDownTimer(1000L * reward.getEndTime(), 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        countdownText2.setText(String.valueOf(millisUntilFinished / 1000));
                                    }

                                    public void onFinish() {
                                        opPkResultButton.setVisibility(View.VISIBLE);
                                        countdownText2.setVisibility(View.GONE);
                                    }
                                };
                                pkCountDownTimer.start();
                            } else {
                                pkResultLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        pkResultLayout.setVisibility(View.GONE);
                    }
                });
    }

    private void loadRoomInfo() {
        ChatRoomServiceImpl.getInstance().getCurrentUserDetail(new ResultCallback<UserInfoDomain>() {
            @Override
            public void onSuccess(UserInfoDomain user) {
                // A banner is queued only when the user's crId matches the current room's crId.
                if (user != null && user.getCrId() == FullyOpenChatRoomUtile.getInstance().getmChatRoomInfoDomain().getCrId()) {
                    enqueueBanner(user);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void showGiftDialog() {
        // The waiting dialog is cancelled on both success and error.
        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.loading));
        RoomServiceImpl.getInstance().getRoomDetail(presenter.getRoomId3(), new ResultCallback<RocketRewardDomain>() {
            @Override
            public void onSuccess(RocketRewardDomain rewardDomain) {
                DialogHelper.cancelWaitingDialog();
                new GiftBoxKingDialog(currentActivity).showReward(rewardDomain, new GiftBoxKingDialog.RewardCallback() {});
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
        // The rocket icon reload starts right after the request is sent, without waiting for its
        // result.
        loadRocketIcon();
    }

    private void refreshAfterGame() {
        PKServiceImpl.Companion.getInstance().settleAllMicPk(getCurrentRoomId(), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Only result 1 resets the minimized PK display and refreshes the all-mic PK
                // state.
                if (result == 1) {
                    roomPresenter.updatePkMinimized(false, 0);
                    presenter.refreshAllMicPk();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void checkGameEntry(final boolean isShowDialog, String roomUrl) {

        // A non-numeric roomId leaves the id at 0, and the request is still sent with it.
        long roomLongId = 0;
        try {
            roomLongId = Long.valueOf(roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LudoServiceImpl.getInstance().rollDice(roomLongId, new ResultCallback<Integer>() {
            public void onSuccess(Integer gameId) {
                // A positive game id loads that game. A null, zero or negative id, like an error,
                // opens an entry point only when isShowDialog is true.
                if(gameId != null && gameId> 0){
                    loadLudoGameInfo(gameId, isShowDialog);
                }else {
                    if(isShowDialog){

                        if (presenter.useLudoView) {
                            if (ludoView== null) {
                                initLudoView();
                            }
                            ludoView.showAndJoin();
                        } else if (StringUtils2.isNotEmpty(roomUrl)) {

                            Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                            intent.putExtra("weburltag", roomUrl);
                            startActivity(intent);
                        }
                    }
                }
            }

            public void onError(Exception e) {
                if(isShowDialog){
                    if (presenter.useLudoView) {
                        if (ludoView == null) {
                            initLudoView();
                        }
                        ludoView.showAndJoin();
                    } else if (StringUtils2.isNotEmpty(roomUrl)) {
                        Intent intent2 = new Intent(currentActivity, PPWebViewActivity.class);
                        intent2.putExtra("weburltag", roomUrl);
                        startActivity(intent2);
                    }
                }
            }
        });
    }

    private void uploadRoomBackground(final String localImagePath) {
        ChatRoomServiceImpl.getInstance().updateRoomImage(getCurrentRoomId(), localImagePath, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long code) {
                if (code == null) {
                    return;
                }
                long errorCode = code.longValue();
                if (errorCode == 0 || errorCode == 1 || errorCode == 2 || errorCode == 3) {
                    return;
                }
                // only result 4 applies the new background
                if (errorCode != 4) {
                    return;
                }
                // The image path is requested at the screen's pixel size. The bundled background
                // is shown if loading fails.
                String url = COSClient.pullSizeImagePathPx(currentActivity, localImagePath, MyUtils.getScreenWidthPx(currentActivity), MyUtils.getScreenHeightPx(currentActivity));
                ImageLoader.getInstance().loadWithError(currentActivity, url, R.drawable.kroom_bg03, backgroundImage);
                // Event 2002 carries the room's free-microphone value, taken from the presenter's
                // room info or the cached copy.
                MessageEvent event2 = new MessageEvent(2002);
                event2.setEventInt(PPGroupKRoomActivity.this.getChatRoomInfo().getFreeMicrophone());
                EventBus.getDefault().llI1lIIl11(event2);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * The dialog is created once and reused on later calls.
     */
    private TopicCoverBgDialog getRankDialog() {
        if (this.giftDialog6 == null) {
            this.giftDialog6 = new TopicCoverBgDialog(this.currentActivity);
        }
        return this.giftDialog6;
    }

    private void claimPkReward() {
        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.loading));
        // This reads the game id that loadPkTimer stored on the button.
        long gameId = (Long) opPkResultButton.getTag();
        PKServiceImpl.Companion.getInstance().loadRewardDomain(Long.valueOf(roomId), gameId, new ResultCallback<PkRewardDomain>() {
            @Override
            public void onSuccess(PkRewardDomain reward) {
                DialogHelper.cancelWaitingDialog();
                // Reward codes 1 and 2 open the reward dialog. Code 10 shows nothing, and every
                // other code shows the failure toast.
                if (reward.getRewardCode() == 1 || reward.getRewardCode() == 2) {
                    new PkRewardDialog(currentActivity, reward).show();
                } else if (reward.getRewardCode() != 10) {
                    CustomToast.showShort(getString(R.string.fail));
                }
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    /**
     * The presenter's room info is preferred. The temp cache is used when the presenter or its
     * info is null.
     */
    private ChatRoomInfoDomain getChatRoomInfo(){
        ChatRoomInfoDomain infoDomain;
        if(presenter != null && presenter.roomInfoDomain != null) {
            infoDomain = presenter.roomInfoDomain;
        }else{
            infoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        }

        return infoDomain;
    }

    // handles a pending entry request: 1 slot game, 2 ludo url, 3 option dialog
    private void startLudoEntry() {
        if(RoomJoinManager.getRoomCode() == 1){

            ForestServiceImpl2.getInstance().queryFlag(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The slot dialog opens only if the presenter still has room info when the
                    // flag arrives.
                    if( presenter.getRoomInfo() != null ){

                        new SlotGameDialog3(currentActivity,aBoolean).show();
                    }
                }

                @Override
                public void onError(Exception e) {
                }
            });

        }else if(RoomJoinManager.getRoomCode() == 2){
            String roomUrl = RoomJoinManager.getLudoUrl();
            showLudoGame(roomUrl);
        }else if(RoomJoinManager.getRoomCode() == 3){
            showOptionDialog();
        }
        // The pending request is cleared right after dispatch so it runs only once. For code 1
        // this happens before the flag query returns.
        RoomJoinManager.setRoomCode(0);
        RoomJoinManager.setLudoUrl("");
    }

    /**
     * The dialog is dismissed only when it exists and is showing, so null or already-closed
     * dialogs are ignored.
     */
    private void dismissLoading(ResizableDialog loadingDialog) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void startLudoTimer(long remainingMillis) {
        // While the minimized all-mic PK view is already shown, no new timer is started and the
        // running one is kept.
        if (roomPresenter.isPkAllMinShown()) {
            return;
        }

        if (ludoCountDownTimer != null) {
            ludoCountDownTimer.cancel();
        }

        // The display is updated at once instead of waiting for the first tick. For example, 65500
        // ms shows 65.
        roomPresenter.updatePkMinimized(true, remainingMillis / 1000);

        ludoCountDownTimer = new CountDownTimer(remainingMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                roomPresenter.updatePkMinimized(true, millisUntilFinished / 1000);
            }
            // The field is cleared before settling, so a later startLudoTimer does not cancel a
            // finished timer.
            public void onFinish() {
                roomPresenter.updatePkMinimized(false, 0);
                ludoCountDownTimer.cancel();
                ludoCountDownTimer = null;
                refreshAfterGame();
            }
        }.start();
    }

    /**
     * The ludo view is built on first use and added full width at the bottom of baseFrame. It
     * stays hidden until showAndJoin and is bound to both presenters.
     */
    private void initLudoView() {
        ludoView = new LudoMainView(currentActivity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        ludoView.setLayoutParams(lp);
        ludoView.setVisibility(View.GONE);
        baseFrame.addView(ludoView);
        ludoView.bindPresenter(presenter);
        roomPresenter.setLudoView(ludoView);
    }
}
