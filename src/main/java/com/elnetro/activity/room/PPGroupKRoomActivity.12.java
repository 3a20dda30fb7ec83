package com.elnetro.activity.room;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import callback.ResultCallback;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.CreatePokeGameDialog;
import com.elnetro.activity.dialog.RoomGiftDialog;
import com.elnetro.activity.dialog.SendGiftDialog;
import com.elnetro.activity.dialog.SendHeadwearDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.MsgTextDomian;
import com.elnetro.domain.RedEnvelopeMessageDomain;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.CountdownTicker;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MountEffectPlayer;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.ResizableDialog;
import gift.GiftEventListener;
import app.room.ranking.RoomRankingDialog;
import app.voice.VoiceEventListener;

/**
 * Room screen that routes every clickable view through one click handler and listens for voice and
 * gift events. Many branches read presenter state, so the presenter must exist before any click
 * arrives.
 */
public class PPGroupKRoomActivity extends PPPickPicBaseActivity
    implements
        View.OnClickListener,
        VoiceEventListener,
        GiftEventListener {
    private CircleImageView circleImageView;
    private int currentCrId = 0; // 记录原始RecyclerView高度
    private TextView countdownText4;
    private ObjectAnimator animator;
    private LinearLayout entranceLayout;
    private RelativeLayout bannerLayout3;
    private ImageView backgroundImage2;
    private boolean hasRewardEntry;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public RoomGiftDialog dialog;
    public GroupKRoomPresenter presenter;
    private SendHeadwearDialog giftDialog2;
    private RoomRankingDialog progressDialog;
    private RecyclerView recyclerView;
    private CreatePokeGameDialog bannerDialog2 = null;
    private ResizableDialog activeDialog;
    private LinearLayout pkResultLayout;
    private FrameLayout bannerFrame;
    private String roomId;
    private Handler mainHandler;
    int roomFlag;

    /**
     * The shared click handler is dispatched on the view id. Branches that read v.getTag() expect
     * the adapter to have stored the matching domain object on that view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_recent_private_message_in_room_bg:
                bannerFrame.setVisibility(View.GONE);
                SendGiftDialog dialog = new SendGiftDialog(currentActivity);
                dialog.show();
                break;
            case R.id.show_recent_private_message_in_room_view:
                bannerFrame.setVisibility(View.GONE);
                break;
            case R.id.roomMsgPageInput:
                presenter.openMessageInput(null);
                break;
            case R.id.llay_topic:
                // Topic/Announcement button - 查看房间公告/话题
                ChatRoomInfoDomain infoDomain = presenter.chatRoomInfo;
                if (infoDomain != null) {
                    String topic = infoDomain.getRoomAffiche();
                    DialogHelper.showRoomTopicDialog(this, topic, 1);
                }
                break;
            case R.id.msg_tab_game:
                switchTab(1);
                break;
            case R.id.msg_all_tab_game:
                switchMsgTab(1);
                break;
            case R.id.msg_tab_room:
                switchTab(0);
                break;
            case R.id.msg_all_tab_room:
                switchMsgTab(0);
                break;
            case R.id.fruit_game_layout:
                // The cast throws ClassCastException if the tag holds another type. A null tag
                // fails with NullPointerException at getCrId().
                MsgTextDomian msgTextDomian = (MsgTextDomian) v.getTag();
                // Asks to switch only when the message belongs to a different room than the
                // current one.
                if (msgTextDomian.getCrId() != presenter.getRoomId3()) {
                    presenter.confirmSwitchRoom(msgTextDomian.getCrId());
                }
                break;
            case R.id.superRedLayout:
                RedEnvelopeMessageDomain dto = (RedEnvelopeMessageDomain) v.getTag();
                // Unlike the two message branches, this one asks to switch even when the packet's
                // room is the current room.
                presenter.confirmSwitchRoom(dto.getCrId());
                break;
            case R.id.super_winner_layout:
                MsgTextDomian msgTextDomian2 = (MsgTextDomian) v.getTag();
                if (msgTextDomian2.getCrId() != presenter.getRoomId3()) {
                    presenter.confirmSwitchRoom(msgTextDomian2.getCrId());
                }
                break;
            case R.id.openRocket:
                // 隐藏布局

                entranceLayout.setVisibility(View.GONE);

                // 延迟 8 秒后执行方法
                entranceLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.setBannerEnabled2(false);
                    }
                }, 8000); // 8 秒 = 8000 毫秒
                showGiftDialog();
                break;
            case R.id.rocketIconEnter:
                showRoomDialog();
                break;
            case R.id.eggHitEnterAuto:
                showHitEggDialog();
                break;
            case R.id.luckBoxEnterAuto:
                showLuckBoxDialog();
                break;

            case R.id.opPkResult:
                // Claims first, then hides the result panel so the same result cannot be tapped
                // twice.
                claimPkReward();
                pkResultLayout.setVisibility(View.GONE);
                break;

            case R.id.messageRanking:
                progressDialog.show();
                presenter.refreshOnlineCount();
                presenter.loadCharmList(3);
                presenter.loadWealthList(1);
                break;
           
            case R.id.fl_hb_rain_show:
                // Blocks repeat taps while the fetch is pending. Both callbacks turn clicking back
                // on.
                v.setClickable(false);
                try {
                    // Long.valueOf throws NumberFormatException for a null or non-numeric roomId,
                    // and that lands in the catch below.
                    HongBaoServiceImpl.getInstance().fetchHongBaoText(Long.valueOf(roomId), new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Skip when the activity is gone or finishing
                            Activity a = currentActivity;
                            if (a == null || a.isFinishing()) return;
                            v.setClickable(true);
                            // The dialog is built once and reused. Later taps only refresh the
                            // text and show it again.
                            if (activeDialog == null){
                                activeDialog = new ResizableDialog(currentActivity, R.style.send_gift_dialog);
                                activeDialog.setContentView(R.layout.dialog_red_packet_wait);
                                activeDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
                                activeDialog.setGravityPosition(2);
                                activeDialog.setCanceledOnTouchOutside(true);
                                // Set width and height

                                activeDialog.setWidth2(300);
                                activeDialog.setHeight2(365);

                                activeDialog.applyLayoutParams();
                                
                                // Help toggle button and help panel
                                ImageView cancelbtn = activeDialog.findViewById(R.id.cancel_btn);
                                NestedScrollView helpIcon = activeDialog.findViewById(R.id.helpLayout);
                                
                                FrameLayout hitArea = activeDialog.findViewById(R.id.hit_area);

                                // Tapping outside the help panel closes it if it is open.
                                hitArea.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (helpIcon.getVisibility() == View.VISIBLE) {
                                            helpIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                // Swallow clicks on the help panel itself
                                helpIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                int radius = DensityUtils.dpToPx(currentActivity,10); // Convert 10dp to pixels
                                new GradientDrawableBuilder()
                                        .setColors(new int[]{Color.parseColor("#F8EDD4"), Color.parseColor("#FFFFFF")})
                                        .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                                        .setCornerRadius(radius)
                                        .setBackground(helpIcon);

                                // The cancel button toggles the help panel rather than closing the
                                // dialog.
                                cancelbtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (helpIcon.getVisibility() == View.VISIBLE) {
                                            helpIcon.setVisibility(View.GONE);
                                        } else {
                                            helpIcon.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                                // Closing the dialog also hides the help panel, so each new show
                                // starts with it closed.
                                activeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        if (helpIcon.getVisibility() == View.VISIBLE) {
                                            helpIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                            TextView tv_hb_text = activeDialog.findViewById(R.id.tv_hb_text);
                            tv_hb_text.setText(result);


                            activeDialog.show();

                            // The rules are fetched on every show and fill helpTv after the dialog
                            // is already visible.
                            HongBaoServiceImpl.getInstance().getHongBaoRules(new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    TextView helpTv = activeDialog.findViewById(R.id.helpTv);
                                    helpTv.setText(result);
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                        }
                        @Override
                        public void onError(Exception e) {
                            v.setClickable(true);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.redpackage_icon:
                showRedPacket();
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_kroom);

        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Transparent status bar drawn over the layout
        Window windows = getWindow();
        // LAYOUT_FULLSCREEN lets content draw under the status bar. LAYOUT_STABLE keeps the insets
        // fixed when system bars change.
        windows.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect while this flag is set.
        windows.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        windows.setStatusBarColor(android.graphics.Color.TRANSPARENT);

        // Ensure global countdown is running globally
        if (!CountdownTicker.getInstance().isRunning()) {
            CountdownTicker.getInstance().start(CountdownTicker.DEFAULT_TIMEOUT_MS);
        }

        mainHandler = new Handler(getMainLooper());

        // Registers this activity for worker callbacks before the views and the room are set up.
        getWorkerCallback().setCallback(this);

        // Views must exist before initRoom, which may fill them.
        initViews();
        initRoom();

        hasRewardEntry = false;
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Taller than the visible frame by more than a third of the screen counts as
                // keyboard open. For example, with screenHeight 2400 and visible 1500,
                // keyboardHeight is 900, which is greater than 800, so the keyboard counts as
                // open.
                int visibleHeight = r.bottom - r.top;
                int keyboardHeight = screenHeight - visibleHeight;
                boolean isKeyboardShowing = keyboardHeight > screenHeight / 3;

                // Detect keyboard state change
                if ((hasRewardEntry && !isKeyboardShowing) ||
                        (!hasRewardEntry && isKeyboardShowing)) {
                    hasRewardEntry = isKeyboardShowing;

                    if (hasRewardEntry) {
                        // Keyboard opening, shrink RecyclerView height
                        int newHeight = screenHeight
                                - keyboardHeight
                                - DensityUtils.dpToPx(currentActivity, 45)
                                - DensityUtils.dpToPx(currentActivity, 50);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                        // This is saved only on the closed-to-open change, so the shrunk height
                        // never overwrites the saved one. It is restored when the keyboard closes.
                        currentCrId = params.height; // Save original height
                        params.height = newHeight;
                        recyclerView.setLayoutParams(params);
                    } else {
                        // Keyboard closed, restore original RecyclerView height
                        int safeHeight = DensityUtils.dpToPx(currentActivity, 454);

                        if (getChatRoomInfo() == null) {

                        } else {
                            if ("common".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 419);
                            } else if ("group".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 350);
                            } else if ("topic".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 443);
                            } else if ("fifteen".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 537);
                            } else if ("twenty".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 631);
                            } else if ("thirty".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 631);
                            } else if ("wedding".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 631);
                            } else if ("fullscreentwelve".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 631);
                            } else if ("film".equals(getChatRoomInfo().getShowType())) {
                                safeHeight = DensityUtils.dpToPx(currentActivity, 631);
                            }
                        }


                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

                        params.height = currentCrId;
                        recyclerView.setLayoutParams(params);
                        
                    }
                }
            }
        };
        // Attached to the decor view, so the listener runs on every layout pass of the whole
        // window.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        RoomManager.Companion.getInstance().startFlowWindowService(this);

        // Only room codes 1 to 3 start the ludo entry, half a second after creation.
        if (RoomJoinManager.getRoomCode() == 1 || RoomJoinManager.getRoomCode() == 2 || RoomJoinManager.getRoomCode() == 3) {
            mainHandler.postDelayed(() -> startLudoEntry(), 500);
        }

        // getChatRoomInfo() is dereferenced without a check here, so it must be non-null once
        // initRoom returns.
        if (Sheng.getInstance().getCurrentUser().getsVip() > 0 && getChatRoomInfo().getAdminType() == 2 && !SharedPrefUtils.getSVipUploadVideoAlbumHelpInfo()) {
            // 大V才显示发视频相册帮助
            mainHandler.postDelayed(() -> showVideoAlbumHelpDialog(), 500);
        }
        // Room info is loaded only while getBeforeReview() is false.
        if(SharedPrefUtils.getBeforeReview() == false){
            loadRoomInfo();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape the back key is consumed and does nothing.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest launch data.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        // Stops mount effects as the room leaves the foreground.
        MountEffectPlayer.release();
        if (presenter.getRoomInfo() != null) {
            String roomBg = presenter.getRoomInfo().getRoomImage();
        }
        // Broadcasts event 9007 carrying the current mic list size, or 0 without a presenter.
        MessageEvent event = new MessageEvent(9007);
        event.setEventInt(presenter != null ? presenter.micPhoneList.size() : 0);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);

        // Auto-play in the gift dialog stops when the room is paused.
        if (dialog != null && dialog.isAutoPlayingState()) {
            dialog.setAutoPlay(false);
        }

        super.onPause();
    }

}
