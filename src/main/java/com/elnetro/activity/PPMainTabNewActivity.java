package com.elnetro.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.facebook.LoggingBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.UserProfileDialog;
import com.elnetro.activity.ipresenter.HeartbeatPresenter;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.activity.tabfragment.SouthAsiaMainTabMyFragment;
import com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new.MainTabAHNNewFragment;
import com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend.MainTabSoulFriendFragment;
import com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend.SouthAsiaMainTabMRFFragment;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.CosSignDomain;
import com.elnetro.domain.FirstRechargeBean;
import com.elnetro.domain.GashaponDomain;
import com.elnetro.domain.GiftBannerBean;
import com.elnetro.domain.InviteBean;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.SSDictModel;
import com.elnetro.domain.SystemBroadcastBean;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.im.account.ChatRoomStaticCache;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.im.domain.PPMomentSomeOperatesAttachment;
import com.elnetro.service.cos.sign.SignImpl;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.service.impl.SystemMessageServiceImpl;
import com.elnetro.utils.AudioPlayerManager;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.FloatingRoomWindow;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MainTabItem;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PermissionUtils;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.BottomTabView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RocketBannerView;
import com.elnetro.widget.TabMainGiftBannerView;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;
import crop.CropBuilder;
import dialog.GashaponDialog;
import job.JobHelper;
import callback.FollowCallback;
import app.media.SystemMessageManager;
import notifier.ForegroundNotifier;
import startup.StartupHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;

/**
 * 首页
 * */
public class PPMainTabNewActivity extends PPBaseActivity {

    private SouthAsiaMainTabMRFFragment messageTabFragment;
    private SouthAsiaMainTabMomentsFragment momentsTabFragment;
    private MainTabAHNNewFragment roomTabFragment;
    private MainTabSoulFriendFragment soulFriendTabFragment;

    /**
     * Index order is fixed by bindFragments: 0 soul friend, 1 rooms, 2 moments, 3 messages, 4 my.
     * selectTabFragment and the bottom tabs rely on this order. The message badge is taken from
     * bottom tab 3.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    private SouthAsiaMainTabMyFragment myTabFragment;

    private HeartbeatPresenter mainPresenter;

    private BottomTabView bottomTabView;
    private TextView messageBadgeView;
    private RefreshMainTabActivityReceiver refreshReceiver;
    private TabMainGiftBannerView giftBannerView;
    /**
     * True while a gift or rocket banner is showing. It is cleared only by the banners' hide and
     * dismiss callbacks set in initViews.
     */
    private boolean giftBannerShowing = false;
    private FrameLayout recentMomentPrivateMsgLayout;
    private RocketBannerView rocketBannerView;

    private AppUpdateManager appUpdateManager;
    private AppUpdateManager installListenerManager;
    private InstallStateUpdatedListener installListener;

    private String chatRoomId;

    /**
     * Last selected tab index. 1 is treated as the home tab by restoreTab and showHomeIfNotLogged.
     */
    private int currentTabIndex = 0;

    private final boolean initialized = false;
    private final int reservedValue = 85;
    private final int reservedCount = 5;
    boolean firstShow = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 112 with RESULT_OK registers the install listener. 112 is the
        // request code passed to startUpdateFlowForResult in handleUpdateInfo. The listener shows
        // the restart snackbar once the flexible download completes.
        if (7001 != requestCode && requestCode == 112 && resultCode == RESULT_OK) {
            PPMainTabNewActivity activity = this;
            if (installListener != null) {
                installListenerManager.unregisterListener(installListener);
            }
            installListener =
                    state -> activity.onInstallStateChanged(state);
            installListenerManager = appUpdateManager;
            appUpdateManager.registerListener(installListener);
        }
        // Photo results are acted on only for RESULT_OK. 3002 crops the file the camera wrote to
        // ROOM_COVER_PATH, and 3001 crops the picked URI.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3002: { // TAKE_PHOTO_REQUEST
                    cropImage(Uri.fromFile(new File(UrlConfig.ROOM_COVER_PATH)));
                    break;
                }
                case 3001: { // SELECT_PHOTO_REQUEST
                    cropImage(data.getData());
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always asks through the exit dialog.
        DialogHelper.showExitAppDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_main_tab_new);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        MyUtils.setTransparentStatusBar(currentActivity);
        Glide.get(this).clearMemory();
        registerRefreshReceiver();
        observeMessages(true);
        if (SharedPrefUtils.getMessageList() != null) {
            inviteList = SharedPrefUtils.getMessageList();
        }
        ChatRoomStaticCache.init(Sheng.getInstance());
        PermissionUtils.checkPhoneStatePermission(this);
        // The room id travels as a String extra, so startWithChatRoom puts String.valueOf(roomId).
        // A long extra here would read back as null and be skipped.
        chatRoomId = getIntent().getStringExtra("chatroomid");
        if (!TextUtils.isEmpty(chatRoomId)) {
            // The runnable reads the chatRoomId field when it runs, not now. An onNewIntent
            // arriving within the 2.5 s changes which room is entered. Posting also defers the
            // work until after onCreate returns and initAll has built the views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomJoinManager.enterRoomWithoutFlag(currentActivity, chatRoomId);
                }
            }, 2500L);
        }
        // A missing extra reads as 0, and only ids above 0 open a profile.
        long userZoneSsId = getIntent().getLongExtra("userzonessid", 0);
        if (userZoneSsId > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyUtils.openUserProfile(currentActivity, userZoneSsId);
                }
            }, 2500L);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showGashaponDialog();
            }
        }, 3 * 1000L);
        initAll();
        if (!SharedPrefUtils.getBeforeReview()) {
            loadSystemMessages();
        }
        FloatingRoomWindow.getInstance();
        observeOnlineStatus2(true);
        SignImpl.getInstance().getSign(2, new ResultCallback<CosSignDomain>() {
            @Override
            public void onSuccess(CosSignDomain result) {
                if (result != null) {
                    Sheng.getInstance().setImageToken(result.getSignStr());
                    Sheng.getInstance().setDomain(result.getCosPath());
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
        uploadDeviceInfo();
        StartupHelper.init(currentActivity);
        fetchFirstRechargeState();
        reportTimeZone();
    }

    @Override
    protected void onDestroy() {
        ForegroundNotifier.stop();
        super.onDestroy();
        // Unregisters the same observer instances passed in onCreate. NIM matches them by
        // identity, so these fields must stay final.
        observeMessages(false);
        unregisterReceiver(refreshReceiver);
        // Pairs with startTimer in initAll. Without it the heartbeat timer outlives the activity.
        mainPresenter.cancelTimer();
        if (installListener != null) {
            installListenerManager.unregisterListener(installListener);
            installListener = null;
        }
        ChatRoomStaticCache.release();
        giftBannerQueue.clear();
        if (UserProfileDialog.Companion.isInitialized()) {
            Context context = getContext();
            ((UserProfileDialog) UserProfileDialog.Companion.getValue(context)).dismiss();
            UserProfileDialog.Companion.reset();
        }
        // Leaves every chat room, whatever mode it was entered in.
        NIMClient.getService(ChatRoomService.class).exitChatRooms(ChatRoomModeEnum.ALL);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent above makes getIntent return this new intent. The views already exist here, so
        // the shorter 1 s delay on bottomTabView is used.
        chatRoomId = getIntent().getStringExtra("chatroomid");
        if (!TextUtils.isEmpty(chatRoomId)) {
            try {
                bottomTabView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RoomJoinManager.enterRoomWithoutFlag(currentActivity, chatRoomId);
                    }
                }, 1000L);
            } catch (Exception e) {
            }
        }
        long userZoneSsId = getIntent().getLongExtra("userzonessid", 0);
        if (userZoneSsId > 0) {
            try {
                bottomTabView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyUtils.openUserProfile(currentActivity, userZoneSsId);
                    }
                }, 1000L);
            } catch (Exception e) {
            }
        }
        // Runs after the extras are handled so that a reused activity also returns to the home
        // tab.
        restoreTab();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the new-register flag on every pause. The forced home tab in restoreTab therefore
        // applies only until the first time the screen is left.
        SharedPrefUtils.setNewRegister(getCurrentUser().getSsId(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.facebook.FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // The total unread count is read only when both NIM and the app session are logged in;
        // otherwise it is reset to 0.
        if (NIMClient.getStatus() == StatusCode.LOGINED && Sheng.getInstance().isLoggedIn()) {
            unreadFriendCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        } else {
            unreadFriendCount = 0;
        }
        if (Sheng.getInstance().isLoggedIn()) {
            if (!SharedPrefUtils.getBeforeReview()) {
                loadSystemMessages();
            }
        } else {
            refreshSystemMessageCount();
            Intent intent = new Intent(this, PPLoginInputPhoneActivity.class);
            startActivity(intent);
        }
        refreshUnreadBadge();
        // The notification prompt appears at most once. The flag is set right after showing,
        // whichever button is chosen.
        if (Sheng.getInstance().isLoggedIn() && !isNotificationEnabled(this) && !SharedPrefUtils.isNotificationCall()) {
            DialogHelper.showPermissionDialog(this, "Tip", getString(R.string.text_notification_message_cant_receive), "Cancel", "Open", new DialogHelper.ConfirmCancelCallback() {
                @Override
                public void onCancel2() {

                }

                @Override
                public void onConfirm() {
                    openAppSettings();
                }
            });
            SharedPrefUtils.setNotificationCall(true);
        }
        mainPresenter.syncVolume();
        NimChatHelper.setLastResultCode((int) Sheng.getInstance().getCurrentUser().getSsId());
        checkAccountStatus();
        showHomeIfNotLogged();
        PPMainTabNewActivity activity = this;
        // A new AppUpdateManager is made on every resume. onActivityResult uses this field, which
        // is set from the first resume onward.
        appUpdateManager = AppUpdateManagerFactory.create(currentActivity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo1 -> {
            activity.handleUpdateInfo(appUpdateInfo1);
        });
        loadRoomDictCache();
        JobHelper.getInstance().bind(this);

        ChatRoomServiceImpl.getInstance().getAccessCode(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Sheng.getInstance().lastRoute = result;
            }

            @Override
            public void onError(Exception error) {
            }

        });

        refreshPublicRoom();
        refreshFullyOpenRoom();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stop();
        }
    }

    /**
     * Saves nothing; the lint suppression covers the missing super call. After recreation the tabs
     * are rebuilt from the layout by initAll instead of from saved state.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Falls back to the general settings screen if the app details screen can't be started.
     */
    private void openAppSettings() {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    /**
     * The public room connection is deferred by 2 s after each resume.
     */
    private void refreshPublicRoom() {
        bottomTabView.postDelayed(new Runnable() {
            @Override
            public void run() {
                PublicRoomUtile.getInstance().connect();
            }
        }, 2 * 1000L);
    }

    public static void startWithChatRoom(Context context, long roomId) {
        Intent intent = new Intent(context, PPMainTabNewActivity.class);
        intent.putExtra("chatroomid", String.valueOf(roomId));
        context.startActivity(intent);
    }

    /**
     * Each cache is fetched only while empty. An error leaves it empty, so the next resume
     * retries.
     */
    private void loadRoomDictCache() {
        if (Sheng.getRoomTempCache().greatList == null || Sheng.getRoomTempCache().greatList.isEmpty()) {
            ChatRoomServiceImpl.getInstance().getDictList(10L, 1L, new ResultCallback<List<SSDictModel>>() {
                @Override
                public void onSuccess(List<SSDictModel> result) {
                    Sheng.getRoomTempCache().setGreatList(result);
                }

                @Override
                public void onError(Exception error) {
                }
            });
        }
        if (Sheng.getRoomTempCache().buyChatMemberPrice == null) {
            ChatRoomServiceImpl.getInstance().getBuyChatMemberPrice(new ResultCallback<BuyChatMemberPrice>() {
                @Override
                public void onSuccess(BuyChatMemberPrice result) {
                    Sheng.getRoomTempCache().buyChatMemberPrice = result;
                }

                @Override
                public void onError(Exception error) {

                }
            });
        }
    }

    private void selectTabFragment(int index) {
        if (index > tabFragments.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < tabFragments.size(); i++) {
            if (i == index) {
                ft.show(tabFragments.get(i));
                MyUtils.setTransparentStatusBar(this);
            } else {
                ft.hide(tabFragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void checkAccountStatus() {
        // Runs at most once a day. The save time is marked only when the call returns 0; any other
        // result or an error checks again on the next resume.
        if (!SharedPrefUtils.isLoginSavedToday()) {
            if (Sheng.getInstance().isLoggedIn()) {
                AccountServiceImpl.getInstance().getLoginUserId(new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        if (result == 0) {
                            SharedPrefUtils.markLoginSaveTime();
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                    }
                });
            }
        }
    }

    /**
     * Result 1 or 2 marks the button as already followed. The true tag then stops the follow tap
     * from calling loadFollowStatus. The callback is skipped if the activity is gone or finishing.
     */
    private void showFollowState(TextView view, long ssId) {
        SocialServiceImpl.getInstance().unblock(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (currentActivity == null || currentActivity.isFinishing()) {
                    return;
                }
                if (result == 1 || result == 2) {
                    view.setTag(true);
                    view.setText(R.string.new_moment_private_message_already_follow);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * Only index 1 produces a MessageEvent, with state 2026; other indices do nothing.
     */
    private static void dispatchSecondTabSelect(int index) {
        if (index == 1) {
            EventBus.getDefault().post(new MessageEvent(2026));
        }
    }

    private void initViews() {
        recentMomentPrivateMsgLayout = (FrameLayout) findViewById(R.id.show_recent_moment_private_message);
        recentMomentPrivateMsgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recentMomentPrivateMsgLayout.setVisibility(View.GONE);
            }
        });
        LinearLayout bgRecentMomentPrivateMessage = (LinearLayout) recentMomentPrivateMsgLayout.findViewById(R.id.bg_recent_moment_private_message);
        bgRecentMomentPrivateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recentMomentPrivateMsgLayout.setVisibility(View.GONE);
            }
        });
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgRecentMomentPrivateMessage.getLayoutParams();
        // The notice sits below the transparent status bar. The same margin sets how far the
        // slide-in animation starts above the screen.
        layoutParams.topMargin = MyUtils.getStatusBarHeightReflect(currentActivity);
        bgRecentMomentPrivateMessage.setLayoutParams(layoutParams);
        bottomTabView = (BottomTabView) findViewWithId(R.id.bottom_view_main);
        giftBannerView = (TabMainGiftBannerView) findViewWithId(R.id.giftBannerView);
        rocketBannerView = (RocketBannerView) findViewWithId(R.id.rocketBannerView);
        rocketBannerView.setCallBack(new RocketBannerView.BannerCallback() {
            @Override
            public void onBannerClick(long roomId) {
                RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(roomId));
            }

            @Override
            public void onBannerHidden() {
                giftBannerShowing = false;
                showNextGiftBanner();
            }
        });
        giftBannerView.setCallBack(new TabMainGiftBannerView.Callback2() {
            @Override
            public void onGiftClick(long roomId) {
                RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(roomId));
            }

            @Override
            public void onBannerDismiss() {
                giftBannerShowing = false;
                showNextGiftBanner();
            }
        });
        if (Sheng.getInstance().isLoggedIn()) {
            FirebaseCrashlytics.getInstance().setUserId(Sheng.getInstance().getCurrentUser().getUsername());
        }
    }

    /**
     * Runs 200 ms later on the UI thread, after the resume work above.
     */
    private void refreshFullyOpenRoom() {
        bottomTabView.postDelayed(new Runnable() {
            @Override
            public void run() {
                FullyOpenChatRoomUtile.getInstance().ensureLoggedIn();
            }
        }, 200);
    }

    /**
     * A freshly registered user is always sent home. Otherwise home is restored only when another
     * tab was current.
     */
    private void restoreTab() {
        if (Sheng.getInstance().isLoggedIn() && getCurrentUser().getSsId() > 0) {
            if (SharedPrefUtils.isNewRegister(getCurrentUser().getSsId())) {
                currentTabIndex = 1;
                showFragment(roomTabFragment);
                bottomTabView.setSelectedTab(1);
                return;
            }
        }
        if (Sheng.getInstance().isLoggedIn() && currentTabIndex != 1) {
            showFragment(roomTabFragment);
            bottomTabView.setSelectedTab(1);
        } else {
            showHomeIfNotLogged();
        }
    }

    /**
     * Audio stops on every tab switch. The tab still switches when the app or IM session is
     * missing, with the login screen opened on top.
     */
    private void onTabSelected(int selectedPosition) {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stop();
        }
        if (selectedPosition == 0) {
            soulFriendTabFragment.refresh();
        }
        boolean imLogin = Sheng.getInstance().isLoggedIn() && NimChatHelper.isLoggedIn();
        if (!imLogin) {
            Intent intent = new Intent(currentActivity, PPLoginInputPhoneActivity.class);
            currentActivity.startActivity(intent);
        }
        currentTabIndex = selectedPosition;
        selectTabFragment(selectedPosition);
        // The invite list is cleared only once, the first time displayMode is still 0.
        if (Sheng.getInstance().displayMode == 0) {
            inviteList.clear();
            Sheng.getInstance().displayMode = 1;
        }
        if (!SharedPrefUtils.getBeforeReview()) {
            loadSystemMessages();
        }
    }

    private void reportTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // The short name without daylight saving is sent. The server result is ignored.
        String timeZoneName = tz.getDisplayName(false, TimeZone.SHORT);
        AccountServiceImpl.getInstance().reportTimezone(timeZoneName, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * The tab fragments are declared in the layout, so findFragmentById finds them right after
     * setContentView. Clearing first keeps the list at five entries if this runs again.
     */
    private void bindFragments() {
        fragmentManager = getSupportFragmentManager();
        soulFriendTabFragment = (MainTabSoulFriendFragment) fragmentManager.findFragmentById(R.id.soul_tab_fragment);
        roomTabFragment = (MainTabAHNNewFragment) fragmentManager.findFragmentById(R.id.room_main_tab_fragment);
        momentsTabFragment = (SouthAsiaMainTabMomentsFragment) fragmentManager.findFragmentById(R.id.dynamic_main_tab_fragment);
        messageTabFragment = (SouthAsiaMainTabMRFFragment) fragmentManager.findFragmentById(R.id.message_main_tab_fragment);
        myTabFragment = (SouthAsiaMainTabMyFragment) fragmentManager.findFragmentById(R.id.my_main_tab_fragment);
        tabFragments.clear();
        tabFragments.add(soulFriendTabFragment);
        tabFragments.add(roomTabFragment);
        tabFragments.add(momentsTabFragment);
        tabFragments.add(messageTabFragment);
        tabFragments.add(myTabFragment);
        showFragment(roomTabFragment);
    }

    /**
     * Shown at most once. The switch is set after the dialog appears and blocks later calls, and
     * before-review mode also blocks it. Only a result with crId above 0 shows it.
     */
    private void showGashaponDialog() {
        if (SharedPrefUtils.isRecommendNewUserSwitchOn()) {
            return;
        }
        if (SharedPrefUtils.getBeforeReview()) {
            return;
        }
        SocialServiceImpl.getInstance().getGashapon(new ResultCallback<GashaponDomain>() {
            @Override
            public void onSuccess(GashaponDomain gashaponDomain) {
                if (gashaponDomain.getCrId() > 0) {
                    new GashaponDialog(currentActivity, gashaponDomain).show();
                    SharedPrefUtils.setRecommendNewUserSwitch(true);
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private void showHomeIfNotLogged() {
        if (!Sheng.getInstance().isLoggedIn() && currentTabIndex != 1) {
            showFragment(roomTabFragment);
            bottomTabView.setSelectedTab(1);
        }
    }

    private void observeMessages(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * A flexible update is started only when one is available, the flexible type is allowed and
     * the preference permits a check. A download finished in an earlier session skips straight to
     * the restart prompt.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                if (SharedPrefUtils.shouldCheckUpdate()) {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            currentActivity,
                            112);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    /**
     * completeUpdate installs the downloaded flexible update and restarts the app.
     */
    private static void completeFlexibleUpdate(AppUpdateManager appUpdateManager, View view) {
        appUpdateManager.completeUpdate();
    }

    /**
     * Both branches emit the same event. The 1006 case in handleMessageEventMain recomputes the
     * sum and draws the badge.
     */
    public void refreshUnreadBadge() {

        if (unreadFriendCount + unreadChatCount + unreadSystemCount > 0) {
            EventBus.getDefault().post(new MessageEvent(1006));
        } else {
            EventBus.getDefault().post(new MessageEvent(1006));
        }
    }

    private void registerRefreshReceiver() {
        refreshReceiver = new RefreshMainTabActivityReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.elnetro.push.receiver");
        // The flags overload of registerReceiver exists from API 26. Older versions use the
        // two-argument form. The receiver must be unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, filter);
        }
    }

    public class RefreshMainTabActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without the "bundle" extra, or with an unlisted jumpType, are ignored.
            // Handled types act after a 1500 ms delay.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                int type = bundle.getInt("jumpType");
                switch (type) {
                    case 1:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(PPMainTabNewActivity.this, PPNotificationMessageActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }, 1500L);
                        break;
                    case 2:
                        final String largeString = bundle.getString("roomId");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Sheng.getInstance().isLoggedIn()) {
                                    openPrivateChat(Long.parseLong(largeString), null);
                                } else {
                                    Intent intent = new Intent(PPMainTabNewActivity.this, PPLoginInputPhoneActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }, 1500L);
                        break;
                    // The "roomId" key carries a user ssId here. An unparseable value stays 0, and
                    // any value below 1 is dropped silently. The IM account is "vc" plus the ssId,
                    // the same prefix showMomentOperateNotice strips.
                    case 4:
                        final String roomIdForChat = bundle.getString("roomId");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Sheng.getInstance().isLoggedIn()) {
                                    Intent intent = new Intent(currentActivity, PPSendPrivateMsgActivity.class);
                                    long privateMsgSsId = 0;
                                    try {
                                        privateMsgSsId = Long.valueOf(roomIdForChat).longValue();
                                    } catch (Exception e) {
                                    }
                                    if (privateMsgSsId < 1) {
                                        return;
                                    }
                                    intent.putExtra("private_msg_ssid", privateMsgSsId);
                                    intent.putExtra("private_msg_accid", "vc" + privateMsgSsId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(PPMainTabNewActivity.this, PPLoginInputPhoneActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }, 1500L);
                        break;
                    case 6:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1500L);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Exactly one fragment is shown, matched by identity; all the others are hidden in the same
     * transaction.
     */
    private void showFragment(Fragment showFragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment f : tabFragments) {
            if (f == showFragment) {
                fragmentTransaction.show(f);
                MyUtils.setTransparentStatusBar(this);
            } else {
                fragmentTransaction.hide(f);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only the DOWNLOADED state has an effect, and it shows the restart prompt.
     */
    private void onInstallStateChanged(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADING) {
            long bytesDownloaded = installState.bytesDownloaded();
            long totalBytesToDownload = installState.totalBytesToDownload();
        }
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        }
    }

    public static void startWithUserZone(Context context, long userSsId) {
        Intent intent = new Intent(context, PPMainTabNewActivity.class);
        intent.putExtra("userzonessid", userSsId);
        context.startActivity(intent);
    }

    /**
     * Type 12 messages are neither counted nor saved. An empty result leaves unreadSystemCount
     * unchanged and only refreshes the stored count.
     */
    private void loadSystemMessages() {
        SystemMessageServiceImpl.getInstance().fetchSystemMessages(new ResultCallback<List<SystemMessageDomain>>() {
            @Override
            public void onSuccess(List<SystemMessageDomain> result) {
                List<SystemMessageDomain> saveList = new ArrayList<>();
                for (SystemMessageDomain domain : result) {
                    if (domain.getType() != 12) {
                        saveList.add(domain);
                    }
                }
                if (saveList.size() > 0) {
                    unreadSystemCount = saveList.size();
                    refreshUnreadBadge();
                    SystemMessageManager.getInstance().saveMessages(saveList, new FollowCallback() {
                        @Override
                        public void onSaveSuccess() {
                            super.onSaveSuccess();
                            refreshSystemMessageCount();
                        }
                    });
                } else {
                    refreshSystemMessageCount();
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat supportManager = NotificationManagerCompat.from(context);
        return supportManager.areNotificationsEnabled();
    }

    /**
     * Pending type 1 means a first recharge is still open. A null result or an error both reset it
     * to 0.
     */
    private void fetchFirstRechargeState() {
        AccountServiceImpl.getInstance().getFirstRechargeInfo(new ResultCallback<FirstRechargeBean>() {
            @Override
            public void onSuccess(FirstRechargeBean result) {
                if (result != null && !result.isFirstRechargeComplete()) {
                    Sheng.getInstance().setPendingType(1);
                } else {
                    Sheng.getInstance().setPendingType(0);
                }
            }

            @Override
            public void onError(Exception error) {
                Sheng.getInstance().setPendingType(0);
            }
        });
    }

    /**
     * The crop is square (1:1) and always overwrites the same cached "cropped.png".
     */
    private void cropImage(Uri uri) {
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        CropBuilder.of(uri, outputUri)
                .withAspectRatio(1f, 1f)
                .withActivityClass(PPCropActivity.class)
                .start(PPMainTabNewActivity.this);
    }

    private void setupBottomTabs() {
        MainTabItem[] tabs = MainTabItem.values();
        List<BottomTabView.TabItemView> tabItems = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            BottomTabView.TabItemView tabItem = new BottomTabView.TabItemView(
                    this, getString(tabs[i].getTextResId()),
                    tabs[i].getIconResId(), tabs[i].getActiveIconResId());
            tabItems.add(tabItem);
        }
        // Tab 3's text view is the unread badge drawn by event 1006. MainTabItem must therefore
        // have at least four entries.
        messageBadgeView = tabItems.get(3).getMsgTV();

        bottomTabView.setTabItemViews(tabItems);
        PPMainTabNewActivity activity = this;
        bottomTabView.setOnTabItemSelectListener(i -> activity.onTabSelected(i));
        bottomTabView.setOnSecondSelectListener(i -> dispatchSecondTabSelect(i));
        bottomTabView.setSelectedTab(1);

    }

    /**
     * The snackbar is indefinite, so it stays until RESTART is tapped. It builds its own
     * AppUpdateManager instead of using the field.
     */
    private void showUpdateSnackbar() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(currentActivity);
        Snackbar snackbar = Snackbar.make(findViewById(R.id.cl_update),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> completeFlexibleUpdate(appUpdateManager, view));
        snackbar.setActionTextColor(Color.parseColor("#FF008D"));
        snackbar.show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PPMainTabNewActivity.class));
    }

    /**
     * initViews must run first because setupBottomTabs uses bottomTabView. The timer started here
     * is cancelled in onDestroy.
     */
    private void initAll() {
        UserProfileDialog.Companion.reset();
        initViews();
        bindFragments();
        setupBottomTabs();
        mainPresenter = new HeartbeatPresenter(PPMainTabNewActivity.this);
        mainPresenter.startTimer();
    }

    private void uploadDeviceInfo(){

        String brand = Build.BRAND;
        String model = Build.MODEL;
        String androidVersion = "ANDROID" + Build.VERSION.SDK_INT;
        String machineCode = DeviceInfo.getMachineCode();

        String totalMemorySize;
        try {
            FileInputStream is = new FileInputStream(new File("/proc/meminfo"));
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String memoryLine = br.readLine();
            br.close();
            StringBuffer sb = new StringBuffer();

            // Only the digits of the first meminfo line are kept. For example, "MemTotal: 3844560
            // kB" gives 3844560 / 1000 / 1000 = 3.84456GB. Any read or parse failure sends an
            // empty string.
            char[] temp = memoryLine.toCharArray();
            for (char c : temp) {
                if (c >= '0' && c <= '9') {
                    sb.append(c);
                }
            }

            float memorySzie = Float.valueOf(sb.toString());
            float totalMemory = memorySzie / 1000F;
            totalMemory = totalMemory / 1000F;
            totalMemorySize = totalMemory + "GB";

        } catch (Exception e) {
            e.printStackTrace();
            totalMemorySize = "";
        }

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes, so three divisions by 1000 give decimal GB. For example,
        // 2500000000 becomes 2.5GB.
        float availableSzie = mi.availMem / 1000F;
        availableSzie = availableSzie / 1000F;
        availableSzie = availableSzie / 1000F;
        String availableMemorySize = availableSzie+"GB";

        long blockSize;
        long availableBlocks;
        long blockCount;

        String  totalStorage = "";
        long availableStorage = 0;
        // If StatFs fails, total storage is sent empty and available storage is sent as a
        // formatted zero.
        try {
            StatFs statFs = new StatFs("/mnt/sdcard");
            blockSize = statFs.getBlockSize();
            blockCount = statFs.getBlockCount();
            totalStorage = Formatter.formatFileSize(currentActivity,blockCount*blockSize);
            availableBlocks = statFs.getAvailableBlocks();
            availableStorage = availableBlocks*blockSize;
        } catch (Exception e) {
            e.printStackTrace();
        }

        String availableStorageSize = Formatter.formatFileSize(this,availableStorage);


        AccountServiceImpl.getInstance().uploadInfo(model,brand,totalMemorySize,availableMemorySize,totalStorage,availableStorageSize,machineCode,androidVersion);

    }

    /**
     * The notice is hidden first, so each batch replaces any earlier notice. An empty batch, the
     * before-review mode, or this activity not being on top leaves it hidden.
     */
    public void showMomentOperateNotice(List<IMMessage> messageList) {
        recentMomentPrivateMsgLayout.setVisibility(View.GONE);
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        if (SharedPrefUtils.getBeforeReview()) {
            return;
        }

        PPMainTabNewActivity activity = (PPMainTabNewActivity) currentActivity;
        if (!Sheng.getInstance().isTopActivity(activity)) {
            return;
        }
        // Keep only incoming moment-operation notices from account 103120168
        List<IMMessage> momentOperateList = new ArrayList<>();
        for (IMMessage message : messageList) {
            if (message.getDirect() == MsgDirectionEnum.In && message.getMsgType() == MsgTypeEnum.custom) {
                MsgAttachment attachment = message.getAttachment();
                if (attachment != null && attachment instanceof PPMomentSomeOperatesAttachment) {
                    // A sender id that doesn't parse after removing "vc" stays 0 and is dropped by
                    // the check below.
                    long fromSsId = 0;
                    try {
                        fromSsId = Long.parseLong(message.getFromAccount().replace("vc", ""));
                    } catch (Exception e) {
                    }
                    if (fromSsId == 103120168) {
                        momentOperateList.add(message);
                    }
                }
            }
        }
        if (momentOperateList.size() <= 0) {
            return;
        }
        // Only the most recent matching message in the batch is shown.
        IMMessage lastMessage = momentOperateList.get(momentOperateList.size() - 1);
        NIMMessage messageForShow = (IMMessage) lastMessage;
        if (messageForShow != null && messageForShow instanceof PPMomentSomeOperatesAttachment) {
            return;
        }
        PPMomentSomeOperatesAttachment o = (PPMomentSomeOperatesAttachment) messageForShow.getAttachment();
        // The layout was set GONE at the top, so this slide-in always runs. It starts above the
        // screen by the status-bar margin plus 75 dp and ends at rest after 200 ms.
        if (recentMomentPrivateMsgLayout.getVisibility() == View.GONE) {
            LinearLayout bg_recent_moment_private_message =
                    (LinearLayout) recentMomentPrivateMsgLayout.findViewById(R.id.bg_recent_moment_private_message);
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) bg_recent_moment_private_message.getLayoutParams();
            ObjectAnimator showAction =
                    ObjectAnimator.ofFloat(bg_recent_moment_private_message, "translationY",
                            -(layoutParams.topMargin + MyUtils.dpToPxGlobal(75.0F)), 0.0F);
            showAction.setDuration(200);
            showAction.start();
            recentMomentPrivateMsgLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout bg_recent_moment_private_message_high =
                (LinearLayout) recentMomentPrivateMsgLayout.findViewById(R.id.bg_recent_moment_private_message_high);
        ImageView show_moment_recent_private_message_high =
                (ImageView) bg_recent_moment_private_message_high.findViewById(R.id.show_moment_recent_private_message_high);
        TextView show_moment_recent_private_message_nick_name_view_high =
                (TextView) bg_recent_moment_private_message_high.findViewById(R.id.show_moment_recent_private_message_nick_name_view_high);
        EmojiTextView show_moment_recent_private_message_in_mesage_content_view_high =
                (EmojiTextView) bg_recent_moment_private_message_high.findViewById(R.id.show_moment_recent_private_message_in_mesage_content_view_high);
        TextView show_moment_recent_private_message_operate_view_high =
                (TextView) bg_recent_moment_private_message_high.findViewById(R.id.show_moment_recent_private_message_operate_view_high);
        LinearLayout bg_recent_moment_private_message_low =
                (LinearLayout) recentMomentPrivateMsgLayout.findViewById(R.id.bg_recent_moment_private_message_low);
        // Operate types 1 to 4 use the detailed layout with avatar and action button. Any other
        // type shows only the low layout.
        if (o.getOperateType() != 1 && o.getOperateType() != 2 && o.getOperateType() != 3 && o.getOperateType() != 4) {
            bg_recent_moment_private_message_high.setVisibility(View.GONE);
            bg_recent_moment_private_message_low.setVisibility(View.VISIBLE);
        } else {
            bg_recent_moment_private_message_high.setVisibility(View.VISIBLE);
            bg_recent_moment_private_message_low.setVisibility(View.GONE);
            ImageLoader.getInstance().loadWithPlaceholder(currentActivity,
                    50, show_moment_recent_private_message_high, o.getProfilePath());
            show_moment_recent_private_message_high.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(currentActivity, o.getSsId());
                }
            });
            if (o.getOperateType() == 2) {
                show_moment_recent_private_message_nick_name_view_high.setText(o.getNickName() +
                        getString(R.string.new_moment_private_message_follow));
                show_moment_recent_private_message_in_mesage_content_view_high.setEmojiText(
                        getString(R.string.new_moment_private_message_follow_you));
                // Tag false means "not yet followed". showFollowState may flip it to true, after
                // which taps do nothing.
                show_moment_recent_private_message_operate_view_high.setTag(false);
                show_moment_recent_private_message_operate_view_high.setText(
                        getString(R.string.new_moment_private_message_follow));
                showFollowState(show_moment_recent_private_message_operate_view_high, o.getSsId());
            } else if (o.getOperateType() == 1) {
                show_moment_recent_private_message_nick_name_view_high
                        .setText(o.getNickName() +
                                MyUtils.getStringResource(R.string.new_moment_private_message_click_praise));
                show_moment_recent_private_message_in_mesage_content_view_high
                        .setEmojiText(getString(R.string.new_moment_private_message_click_praise_you));
                // A null tag marks the non-follow types, whose button opens the moment detail.
                show_moment_recent_private_message_operate_view_high.setTag(null);
                show_moment_recent_private_message_operate_view_high.setText(getString(R.string.new_moment_private_message_view));
            } else if (o.getOperateType() == 3) {
                show_moment_recent_private_message_nick_name_view_high
                        .setText(o.getNickName() +
                                MyUtils.getStringResource(R.string.new_moment_private_message_send_gifts));
                show_moment_recent_private_message_in_mesage_content_view_high
                        .setEmojiText(getString(R.string.new_moment_private_message_send_gifts_you));
                show_moment_recent_private_message_operate_view_high.setTag(null);
                show_moment_recent_private_message_operate_view_high.setText(getString(R.string.new_moment_private_message_view));
            } else {
                show_moment_recent_private_message_nick_name_view_high
                        .setText(o.getNickName() +
                                MyUtils.getStringResource(R.string.new_moment_private_message_comment));
                show_moment_recent_private_message_in_mesage_content_view_high
                        .setEmojiText(getString(R.string.new_moment_private_message_comment_you));
                show_moment_recent_private_message_operate_view_high.setTag(null);
                show_moment_recent_private_message_operate_view_high.setText(getString(R.string.new_moment_private_message_view));
            }
            show_moment_recent_private_message_operate_view_high.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follow taps query the follow state only while the tag is still false. Other
                    // types close the notice and open the moment by work_id.
                    if (o.getOperateType() == 2) {
                        Object followTag = show_moment_recent_private_message_operate_view_high.getTag();
                        if (followTag != null && !((boolean) followTag)) {
                            loadFollowStatus(show_moment_recent_private_message_operate_view_high, o.getSsId());
                        }
                    } else {
                        recentMomentPrivateMsgLayout.setVisibility(View.GONE);
                        Intent intent = new Intent(currentActivity, RuDynamicDetailActivity.class);
                        intent.putExtra("work_id", o.getWorkId());
                        currentActivity.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Only a result of 1 switches the button to "already followed". Any other result or an error
     * leaves it unchanged.
     */
    private void loadFollowStatus(TextView view, long ssId) {
        SocialServiceImpl.getInstance().getFollowCount(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    view.setText(R.string.new_moment_private_message_already_follow);
                    view.setTag(true);
                }
            }
            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * Loaded from saved preferences in onCreate when present. It is cleared once in onTabSelected.
     */
    private List<InviteBean> inviteList = new ArrayList<>();

    /**
     * Only one banner is on screen at a time, across both banner views. The flag is re-checked
     * inside the lock so two callers can't both poll. Each view's hide or dismiss callback clears
     * the flag and calls back here for the next entry.
     */
    public void showNextGiftBanner() {
        if (giftBannerShowing) {
            return;
        }
        if (giftBannerQueue.size() > 0) {
            synchronized (this) {
                if (giftBannerShowing) {
                    return;
                }
                giftBannerShowing = true;
            }
            GiftBannerBean gift = giftBannerQueue.poll();
            // A stage above 0 goes to the rocket banner directly. Otherwise the gift image is
            // loaded first and the plain banner is shown only once the bitmap is ready.
            if (gift.getStage() > 0) {
                rocketBannerView.showBanner(gift);
            } else {
                ImageLoader.getInstance().loadBitmapWithCallback(currentActivity, gift.getGiftUrl(), 0, new ImageLoader.BitmapCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResourceReady2(Bitmap bitmap) {
                        giftBannerView.showBanner(gift, bitmap);
                    }

                    @Override
                    public void onError() {
                        giftBannerShowing = false;
                        showNextGiftBanner();
                    }
                });
            }
        }
    }

    /**
     * FIFO of pending gift and rocket banners, filled by events 2072 and 2039 and drained one at a
     * time by showNextGiftBanner. It is cleared in onDestroy.
     */
    public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<GiftBannerBean>();

    @Override
    public void handleMessageEventMain(MessageEvent event) {
        // States 1003, 2003 and 1004 are ignored here.
        if (1003 != event.getState() && 2003 != event.getState() && 1004 != event.getState()) {
            // 2072 and 2039 are handled identically. Both are queued only while banners are
            // enabled in BadgeCacheUtils.
            if (2072 == event.getState()) {
                if (BadgeCacheUtils.isBannerEnabled()) {
                    GiftBannerBean bean = (GiftBannerBean) event.getObj();
                    giftBannerQueue.add(bean);
                    showNextGiftBanner();
                }
            }
            else if (2039 == event.getState()) {
                if (BadgeCacheUtils.isBannerEnabled()) {
                    GiftBannerBean bean = (GiftBannerBean) event.getObj();
                    giftBannerQueue.add(bean);
                    showNextGiftBanner();
                }
            }
            else if (2005 == event.getState()) {
                ForegroundNotifier.clearAll();
                SharedPrefUtils.setKeepPassword(false);
                SharedPrefUtils.setLoginMethod(-1);
                releaseRoomResources();
                NIMClient.getService(AuthService.class).logout();
                String staticMsg = getString(R.string.text_user_account_other_login);
                String staticMsg2 = getString(R.string.text_other_login_offline);
                DialogHelper.showTwoLineOneButtonDialog(this, staticMsg, staticMsg2, new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(currentActivity, PPLoginInputPhoneActivity.class);
                        startActivity(intent);
                    }
                });
            }
            else if (2800 == event.getState()) {
                ForegroundNotifier.clearAll();
                SharedPrefUtils.setKeepPassword(false);
                SharedPrefUtils.setLoginMethod(-1);
                releaseRoomResources();
                NIMClient.getService(AuthService.class).logout();
                DialogHelper.showOneButtonDialog(PPMainTabNewActivity.this, getString(R.string.Account_is_frozen), new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(currentActivity, PPLoginInputPhoneActivity.class);
                        startActivity(intent);
                    }
                });
            }
            else if (1006 == event.getState()) {
                // Sum of the three unread counters. Any positive total shows the number and the
                // message tab's red dot. Zero hides the badge. The null check guards events
                // arriving before setupBottomTabs.
                final int messageNumber = unreadFriendCount + unreadChatCount + unreadSystemCount;
                try {
                    if (messageNumber > 0) {
                        if (messageBadgeView != null) {
                            messageBadgeView.setText("" + messageNumber);
                            messageBadgeView.setVisibility(View.VISIBLE);
                            messageTabFragment.setRedDot(true);
                            roomTabFragment.refreshMessage();
                        }
                    } else {
                        if (messageBadgeView != null) {
                            messageBadgeView.setText("0");
                            messageBadgeView.setVisibility(View.GONE);
                            messageTabFragment.setRedDot(false);
                            roomTabFragment.refreshMessage();
                        }
                    }
                } catch (Exception e) {
                }
            }
            else if (1008 == event.getState()) {
                // This refreshes only the counter; the badge is redrawn on the next 1006.
                unreadFriendCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            }
        }
    }

    private final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messageList) {
            // The SDK total unread count is read 1500 ms after the messages arrive, not
            // immediately. The moment notice below is handled at once.
            bottomTabView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    unreadFriendCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                    refreshUnreadBadge();
                }
            }, 1500L);
            showMomentOperateNotice(messageList);
        }
    };

    private final Observer<BroadcastMessage> broadcastObserver = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            if (broadcastMessage != null) {
                try {
                    SystemBroadcastBean bean = com.alibaba.fastjson.JSON.parseObject(broadcastMessage.getContent(), SystemBroadcastBean.class);
                    if (bean != null) {
                        if (bean.getApp() == 5) {
                            bean.getSysFlag();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (notification == null) {
                return;
            }
            String content = notification.getContent();
            String from = notification.getSessionId();
            try {
                int type = com.alibaba.fastjson.JSON.parseObject(content).getIntValue("type");
                // Type 1000 is forwarded as MessageEvent 2033 with the raw content. It is skipped
                // if the user refused invites today, a room is open (initialized), or before-review mode is
                // on.
                if (type == 1000) {
                    if (!SharedPrefUtils.isInviteRefusedToday(Sheng.getInstance().getCurrentUser().getSsId())
                            && !Sheng.getInstance().initialized && !SharedPrefUtils.getBeforeReview()) {
                        MessageEvent mev = new MessageEvent(2033);
                        mev.setEventStr(content);
                        EventBus.getDefault().post(mev);
                    }
                } else if (type == 4) {
                    RoomManager.Companion.getInstance().resetRoomState();
                } else if (type == 3) {
                    RoomManager.Companion.getInstance().setLiveRole(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    };

}
