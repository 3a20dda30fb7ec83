/*
 * Runs the launch splash screen. It starts an automatic login from saved preferences, asks the
 * server for a splash ad and caches the ad file, then shows the cached image or a looping video
 * with a per-second countdown on the skip label. When the countdown ends or the user skips, it
 * moves to the login or main tab screen. Control runs requestAdvertScreen → decideSplashFlow →
 * showSplashAd → image countdown or prepareVideo/setupVideoSurface → CountdownHandler →
 * navigateToMain, with navigateRunnable as the delayed fallback. Ad metadata lives in
 * SharedPrefUtils, while jumpUrl, localAdFilePath and countdownSeconds carry per-launch state
 * between these steps.
 */
package com.elnetro.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.login.LoginPresenter;
import app.media.SystemMessageManager;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.domain.AdvertScreenModelDomain;
import com.elnetro.domain.ThridPartInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.DeviceInfoServiceImpl;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.FileDownloader;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.ReviewUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;

import callback.ResultCallback;
import app.view.LoginListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PPStartNewActivity extends PPBaseActivity implements LoginListener, View.OnClickListener {

    /**
     * Image ads tick with MSG_COUNTDOWN_START from the first message on. Video ads send
     * MSG_COUNTDOWN_VIDEO once from onPrepared, and every later tick switches to
     * MSG_COUNTDOWN_START; the handler treats both codes the same way.
     */
    private static final int MSG_COUNTDOWN_START = 1001;
    private static final int MSG_COUNTDOWN_VIDEO = 1002;

    /** 开屏倒计时：收到消息后减 1 并回传，直至 0 */
    private final CountdownHandler handler = new CountdownHandler(this);
    /**
     * Starts empty so openAdWebPage does nothing until showSplashAd has loaded the stored target
     * link.
     */
    private String jumpUrl = "";
    /**
     * Set inside the showSplashAd runnable as the cache directory plus "<ad id>.<extension>";
     * prepareVideo reads it, so that runnable must assign it first.
     */
    private String localAdFilePath;
    /**
     * Taken from the deep link's roomId parameter; it is forwarded as the "chatroomid" extra only
     * when the user counts as logged in.
     */
    private String chatRoomId;
    /**
     * Filled from the stored ad duration before a video is prepared; onPrepared reads it to start
     * the video countdown.
     */
    private int countdownSeconds;

    private LoginPresenter presenter;
    private SurfaceView videoSurface;
    private MediaPlayer mediaPlayer;
    /**
     * Ensures prepareAsync runs once even if surfaceCreated fires again; calling prepareAsync on a
     * MediaPlayer that is already preparing throws IllegalStateException.
     */
    private boolean videoPrepareStarted;
    private TextView skipText;
    private ImageView startImage;
    private ImageView logoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_new);

        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the short-edges cutout mode lets the splash draw into the
            // display notch area.
            getWindow().getAttributes().layoutInDisplayCutoutMode = 
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Lays content edge to edge behind the status and navigation bars instead of insetting it.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // ReviewUtils receives two callbacks: one schedules navigation after 1.5 s, the other
        // starts the splash ad request.
        ReviewUtils.checkReviewState(this::postFallbackNavigation, this::loadAdvertScreen);

        getPackageManager().getLaunchIntentForPackage(getPackageName()).setFlags(getIntent().getFlags());
        Intent mIntent = getIntent();
        String action = mIntent.getAction();

        startImage = (ImageView) findViewWithId(R.id.iv_start);
        skipText = (TextView) findViewWithId(R.id.tv_time_start);
        logoView = (ImageView) findViewWithId(R.id.anim_start_logo);
        ImageLoader.getInstance().loadResourceSized(currentActivity,
                R.drawable.start_page_top,
                R.drawable.trancolor,
                logoView);
        skipText.setOnClickListener(this);
        startImage.setOnClickListener(this);
        videoSurface = (SurfaceView) findViewWithId(R.id.sv_start);

        // For an ACTION_VIEW deep link, the roomId query value is kept unless the path contains
        // "joingame"; a link with no path also qualifies. Example: .../room?roomId=42 stores "42",
        // while .../joingame?roomId=42 leaves chatRoomId null.
        if (Intent.ACTION_VIEW.equals(action)) {
            if (mIntent.getData() != null) {
                Uri uri = Uri.parse(mIntent.getData().toString());
                if (uri != null && (uri.getPath() == null || !uri.getPath().contains("joingame"))) {
                    chatRoomId = uri.getQueryParameter("roomId");
                }
            }
        }

        // The presenter reports back through this activity's LoginListener methods; autoLogin must
        // come after this line because it calls the presenter.
        presenter = new LoginPresenter(this);
        autoLogin();
    }

    private void postFallbackNavigation() {
        postNavigateDelayed();
    }

    @Override
    protected void onDestroy() {
        // mediaPlayer exists only after a video ad ran prepareVideo. The catch also covers
        // launches with no player and players in a state where stop is not allowed.
        super.onDestroy();
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so that onResume checks the flags of the latest launch.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a launch only brings the existing task to the front, this splash closes itself
        // instead of replaying the ad flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    /**
     * 是否在开屏显示广告（图片/视频）
     */
    private boolean isAdEnabled() {
        // A single switch for the ad path; it returns true, so decideSplashFlow always goes on to
        // the per-day check.
        return true;
    }

    /**
     * 决定开屏流程：有广告则展示，无广告则直接进主界面
     */
    private void decideSplashFlow() {
        if (isAdEnabled()) {
            // On the same day as the last showing, the ad is skipped only when the stored count
            // has reached Integer.MAX_VALUE. On a new day the count is reset to 0 and the ad is
            // shown.
            if (isSameDay()) {
                if (SharedPrefUtils.getStartActivityShowCount() >= Integer.MAX_VALUE) {
                    // 当日已达上限，不展示广告
                    handler.postDelayed(navigateRunnable, 0);
                } else {
                    showSplashAd();
                }
            } else {
                SharedPrefUtils.setStartActivityShowCount(0);
                showSplashAd();
            }
        } else {
            // 不展示广告，直接进入主界面（或登录页）
            handler.postDelayed(navigateRunnable, 0);
        }
    }

    /** 是否同一自然日（用于每日展示次数上限） */
    private boolean isSameDay() {
        // Compares the calendar dates of now and the last show time, formatted in the default time
        // zone. For example, 23:59 and 00:01 on the next day differ. A stored time of 0 formats as
        // 1970-01-01, so a first run counts as a new day.
        Date showDate = new Date(System.currentTimeMillis());
        Date currentDate = new Date(SharedPrefUtils.getStartActivityShowTime());
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(showDate).equals(format.format(currentDate));
    }

    /** 进入主界面（点击跳过 / 倒计时结束 / 无广告文件 / 视频出错） */
    private void navigateToMain() {
        // Drops pending countdown ticks and posted navigations, so a later timer cannot start a
        // second screen after this one.
        handler.removeCallbacksAndMessages(null);
        // Both branches open the main tab. The logged-out branch also resets the login method to
        // 0, and only the logged-in branch forwards the chat room id. navigateRunnable differs by
        // sending logged-out users to the phone login screen.
        if (SharedPrefUtils.getLoginMethod() == -1 || !Sheng.getInstance().isLoggedIn()) {
            Intent intent = new Intent(this, PPMainTabNewActivity.class);
            startActivity(intent);
            SharedPrefUtils.setLoginMethod(0);
        } else {
            Intent intent = new Intent(this, PPMainTabNewActivity.class);
            if (!StringUtils2.isEmpty(chatRoomId)) {
                intent.putExtra("chatroomid", chatRoomId);
            }
            startActivity(intent);
        }
        finish();
    }

    /**
     * 展示开屏广告（图片或视频）
     */
    private void showSplashAd() {
        jumpUrl = SharedPrefUtils.getStartActivityJumpUrl();

        // Posting with zero delay runs the ad setup on the main thread after the current message
        // has finished.
        skipText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the link again in case it was still empty when showSplashAd started.
                if (StringUtils2.isEmpty(jumpUrl)) {
                    jumpUrl = SharedPrefUtils.getStartActivityJumpUrl();
                }

                // Uses the same naming rule as the download in requestAdvertScreen. For example,
                // id 17 with a url ending in .mp4 gives "17.mp4"; a url without an extension gives
                // "17.".
                String adId = SharedPrefUtils.getStartActivityId()
                        + "."
                        + MimeTypeMap.getFileExtensionFromUrl(SharedPrefUtils.getStartActivityUrl());
                String dir = UrlConfig.ADVERT_CACHE_DIR;
                localAdFilePath = dir + adId;

                // exists becomes 1 only when the cached file is present. A missing file resets the
                // stored ad id to 0 and sends image and video ads straight to navigateToMain.
                int exists = 0;
                if (!StringUtils2.isEmpty(localAdFilePath)) {
                    if (new File(localAdFilePath).exists()) {
                        exists = 1;
                    } else {
                        SharedPrefUtils.setStartActivityId(0);
                    }
                }

                int displayTime = SharedPrefUtils.getStartActivityDuration();
                countdownSeconds = displayTime;

                // Type 1 is handled as an image in startImage, type 2 as a video played through
                // MediaPlayer, and any other type goes straight to the next screen.
                if (1 == SharedPrefUtils.getStartActivityType()) {
                    if (exists == 0) {
                        navigateToMain();
                        return;
                    }
                    // The image is loaded from the stored remote url when one is saved, otherwise
                    // from the cached file; either way the file must exist to reach this line.
                    if (StringUtils2.isNotEmpty(SharedPrefUtils.getStartActivityUrl())) {
                        ImageLoader.getInstance().loadWithError(PPStartNewActivity.this,
                                SharedPrefUtils.getStartActivityUrl(),
                                0,
                                startImage);
                    } else {
                        ImageLoader.getInstance().loadWithError(PPStartNewActivity.this,
                                dir + adId,
                                0,
                                startImage);
                    }
                    startImage.setVisibility(View.VISIBLE);

                    skipText.setText(displayTime + getString(R.string.Skip));
                    skipText.setVisibility(View.VISIBLE);

                    // Countdown trace for a 5-second duration: the label reads 5 now, then 4, 3, 2
                    // and 1 at one-second steps. The message with arg1 0 arrives at 5 s, sets the
                    // label to 0 and navigates. A duration of 0 sends -1 and navigates after 1 s.
                    Message msg = handler.obtainMessage(MSG_COUNTDOWN_START);
                    msg.arg1 = displayTime - 1;
                    handler.sendMessageDelayed(msg, 1000);
                    incrementLaunchCount();
                } else if (2 == SharedPrefUtils.getStartActivityType()) {
                    if (exists == 0) {
                        navigateToMain();
                        return;
                    }
                    // The surface callback uses mediaPlayer, but surfaceCreated is delivered later
                    // on the main thread, after this runnable has let prepareVideo create the
                    // player and set its data source.
                    setupVideoSurface();
                    prepareVideo();
                    incrementLaunchCount();
                } else {
                    navigateToMain();
                }
            }
        }, 0);
    }

    private void incrementLaunchCount() {
        // Stores the incremented count together with the current time; isSameDay reads that time
        // on the next launch.
        int launchCount = SharedPrefUtils.getStartActivityShowCount() + 1;
        SharedPrefUtils.setStartActivityShowRecord(System.currentTimeMillis(), launchCount);
    }

    private void updateSkipText(int seconds) {
        skipText.setText(seconds + getString(R.string.Skip));
    }

    private void loadAdvertScreen() {
        requestAdvertScreen();
    }

    /** 登录成功后上报设备信息 */
    private void reportLogin(String loginKey) {
        // Sends the login key, MAC address and network type to the device service. Success and
        // error results are both ignored.
        String macAddress = DeviceInfo.getLocalMacAddress();
        int networkType = DeviceInfo.getNetworkType(this);
        DeviceInfoServiceImpl.getInstance().registerUser(
                loginKey,
                "",
                macAddress,
                1,
                "v1.40.15216.870000",
                "",
                networkType,
                "",
                "",
                0,
                0,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {}

                    @Override
                    public void onError(Exception error) {}
                });
    }


    /** 调用开屏广告接口并缓存/展示 */
    private void requestAdvertScreen() {
        AccountServiceImpl.getInstance().getSplashAd(
                new ResultCallback<AdvertScreenModelDomain>() {
                    @Override
                    public void onSuccess(AdvertScreenModelDomain advertModel) {
                        // A usable ad needs a model with a non-empty file url. Otherwise the
                        // stored url is cleared and navigation is scheduled after 1.5 s.
                        if (advertModel != null && !StringUtils2.isEmpty(advertModel.getFileUrl())) {
                            boolean shouldDownload = true;

                            // The same url as the stored one means the file was downloaded before,
                            // so only the metadata is refreshed and the splash flow starts at
                            // once.
                            if (SharedPrefUtils.getStartActivityUrl().equals(advertModel.getFileUrl())) {
                                shouldDownload = false;
                                SharedPrefUtils.saveStartActivity(
                                        advertModel.getAdvertId(),
                                        advertModel.getAdvertFormat(),
                                        advertModel.getAdvertDuration(),
                                        advertModel.getFileUrl(),
                                        advertModel.getTargetUrl());
                                decideSplashFlow();
                            }

                            if (shouldDownload) {
                                // For a new url, the stored url is cleared and a 1.5 s fallback
                                // navigation is queued. The new ad's prefs are written only by the
                                // download callback, so the new ad can show on a later launch.
                                SharedPrefUtils.setStartActivityUrl("");
                                postNavigateDelayed();

                                // Above Lollipop without the write-storage permission, nothing is
                                // downloaded and navigation is posted right away.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                                        && ContextCompat.checkSelfPermission(currentActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    SharedPrefUtils.setStartActivityUrl("");
                                    handler.postDelayed(navigateRunnable, 0);
                                } else {
                                    String fileName = advertModel.getAdvertId()
                                            + "."
                                            + MimeTypeMap.getFileExtensionFromUrl(advertModel.getFileUrl());
                                    try {
                                        // The download runs on the shared thread pool, off the
                                        // main thread. Prefs are saved only when the file exists,
                                        // so showSplashAd on a later launch finds it under the
                                        // same name.
                                        Sheng.getInstance().cacheThreadPool.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    FileDownloader.getInstance().download(
                                                            advertModel.getFileUrl(),
                                                            UrlConfig.ADVERT_CACHE_DIR,
                                                            fileName,
                                                            new FileDownloader.DownloadCallback() {
                                                                @Override
                                                                public void onProgress(int progress) {}

                                                                @Override
                                                                public void onSuccess(File file) {
                                                                    if (file != null && file.exists()) {
                                                                        SharedPrefUtils.saveStartActivity(
                                                                                advertModel.getAdvertId(),
                                                                                advertModel.getAdvertFormat(),
                                                                                advertModel.getAdvertDuration(),
                                                                                advertModel.getFileUrl(),
                                                                                advertModel.getTargetUrl());
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure2(Exception e) {}
                                                            });
                                                } catch (Exception e) {
                                                    // ignore
                                                }
                                            }
                                        });
                                        // The splash flow does not wait for the download. It uses
                                        // whatever metadata is stored at this moment, and that
                                        // metadata now has an empty url.
                                        decideSplashFlow();
                                    } catch (Exception e) {
                                        // If handing the task to the thread pool throws, the
                                        // splash moves on immediately.
                                        handler.postDelayed(navigateRunnable, 0);
                                    }
                                }
                            }
                        } else {
                            SharedPrefUtils.setStartActivityUrl("");
                            postNavigateDelayed();
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // A failed ad request falls back to navigation after 1.5 s.
                        postNavigateDelayed();
                    }
                });
    }

    /**
     * Navigation used for fallbacks and the daily limit. Logged-out users, or a stored login
     * method of -1, go to the phone login screen with the method reset to 0; the others go to the
     * main tab with the optional chat room id.
     */
    Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacksAndMessages(null);
            if (SharedPrefUtils.getLoginMethod() == -1 || !Sheng.getInstance().isLoggedIn()) {
                Intent intent = new Intent(PPStartNewActivity.this, PPLoginInputPhoneActivity.class);
                startActivity(intent);
                SharedPrefUtils.setLoginMethod(0);
            } else {
                Intent intent = new Intent(PPStartNewActivity.this, PPMainTabNewActivity.class);
                if (!StringUtils2.isEmpty(chatRoomId)) {
                    intent.putExtra("chatroomid", chatRoomId);
                }
                startActivity(intent);
            }
            finish();
        }
    };

    /**
     * 显示视频广告的 SurfaceView，创建后开始准备播放
     */
    private void setupVideoSurface() {
        // Makes the surface visible and places it above the activity window, so the video covers
        // the views beneath it.
        videoSurface.setVisibility(View.VISIBLE);
        videoSurface.setZOrderOnTop(true);
        videoSurface.setZOrderMediaOverlay(true);
        SurfaceHolder surfaceHolder = videoSurface.getHolder();
        // SURFACE_TYPE_PUSH_BUFFERS is deprecated and ignored on current Android, where the buffer
        // type is set automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Attaches the display before preparing, so playback has a surface to draw on.
                mediaPlayer.setDisplay(holder);
                if (!videoPrepareStarted) {
                    videoPrepareStarted = true;
                    mediaPlayer.prepareAsync();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {}
        });
    }

    private void prepareVideo() {
        // A new player is created on every call; its lifetime ends in onDestroy.
        mediaPlayer = new MediaPlayer();

        MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Loops the video by restarting from the start, so the countdown rather than the
                // clip length decides when the splash ends.
                mp.seekTo(0);
                mp.start();
            }
        };
        mediaPlayer.setOnCompletionListener(onCompletionListener);

        MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Any playback error leaves the splash at once.
                navigateToMain();
                // Returning true keeps MediaPlayer from calling the completion listener after this
                // error callback.
                return true;
            }
        };
        mediaPlayer.setOnErrorListener(onErrorListener);

        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback and the countdown start together only once preparation finishes, so
                // slow decoding delays the first tick. The label first shows the full duration,
                // and the ticks then follow the same trace as the image countdown.
                mp.start();
                Message msg = handler.obtainMessage(MSG_COUNTDOWN_VIDEO);
                msg.arg1 = countdownSeconds - 1;
                skipText.setText(countdownSeconds + getString(R.string.Skip));
                skipText.setVisibility(View.VISIBLE);
                handler.sendMessageDelayed(msg, 1000);
            }
        };
        mediaPlayer.setOnPreparedListener(onPreparedListener);

        MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {}
        };
        mediaPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        try {
            // Preparation happens later in surfaceCreated; a data source that cannot be set is
            // only logged here.
            mediaPlayer.setDataSource(localAdFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postNavigateDelayed() {
        // The 1.5 s delay gives the ad request and login a short window before the fallback
        // navigation fires.
        handler.postDelayed(navigateRunnable, 1500);
    }

    private void autoLogin() {
        // Runs only when the keep-password flag is set, and then dispatches on the stored login
        // method. Method 1 logs in by account and password, 5 by a valid Facebook token and
        // profile, 6 by the stored Google data, and 7 by mobile number and login key. Methods 2,
        // 3, 4 and 8 do nothing. Any other value clears the stored user id to -1. Results return
        // through the LoginListener methods.
        if (SharedPrefUtils.isKeepPassword()) {
            String userName = SharedPrefUtils.getUserName();
            String passwd = SharedPrefUtils.getUserPassword();
            switch (SharedPrefUtils.getLoginMethod()) {
                case 1:
                    presenter.registerByAccount(false, currentActivity, userName, passwd);
                    break;
                case 2:
                case 3:
                case 4:
                    break;
                case 5:
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // Facebook login is attempted only when the current token exists, is not
                    // expired, has unexpired data access and comes with a cached profile;
                    // otherwise nothing happens.
                    if (accessToken != null && !accessToken.isExpired() && !accessToken.isDataAccessExpired()) {
                        String token = accessToken.getToken();
                        if (StringUtils2.isNotEmpty(token)) {
                            Profile profile = Profile.getCurrentProfile();
                            if (profile != null) {
                                final ThridPartInfoDomain info = new ThridPartInfoDomain();
                                info.setNickName(profile.getName());
                                info.setProfilePath("");
                                info.setSex(2);
                                info.setOpenId(profile.getId());
                                info.setAccessToken(token);
                                presenter.loginWithFacebook(info);
                            }
                        }
                    }
                    break;
                case 6:
                    final ThridPartInfoDomain info = SharedPrefUtils.getGoogleDomain();
                    presenter.loginWithGoogle(info);
                    break;
                case 7:
                    String username = SharedPrefUtils.getViewMobile();
                    String password = Sheng.getInstance().getCurrentUser().getLoginKey();
                    if (StringUtils2.isNotEmpty(username) && StringUtils2.isNotEmpty(password)) {
                        // If the cached user for the stored id has the same mobile number, it gets
                        // the login key and becomes the current user before the login request is
                        // made.
                        UserDomain userDomain = SystemMessageManager.getInstance().getUserById(SharedPrefUtils.getLoginUserSsId());
                        if (userDomain != null && username.equals(userDomain.getViewMobile())) {
                            userDomain.setLoginKey(password);
                            Sheng.getInstance().setCurrentUser(userDomain);
                        }
                        presenter.loginWithPassword(username, password);
                    }
                    break;
                case 8:
                    break;
                default:
                    SharedPrefUtils.setLoginUserSsId(-1);
                    break;
            }
        } else {
            SharedPrefUtils.setLoginUserSsId(-1);
        }
    }

    /** 点击开屏图片：停止视频并打开广告链接 */
    private void openAdWebPage() {
        // Stops a playing video ad; for image ads no player exists and the catch absorbs the call.
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            // ignore
        }
        // Without a target link, the click is ignored and the countdown keeps running.
        if (StringUtils2.isEmpty(jumpUrl)) {
            return;
        }
        // Stops the countdown so it cannot navigate while the web page is open. The splash is not
        // finished here, so it stays in the back stack.
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(PPStartNewActivity.this, PPWebViewActivity.class);
        intent.putExtra("isstart", true);
        intent.putExtra("weburltag", jumpUrl);
        intent.putExtra("websharetag", 0);
        startActivity(intent);
    }

    /** 开屏倒计时 Handler，弱引用避免内存泄漏 */
    static class CountdownHandler extends Handler {
        /**
         * The weak reference keeps pending delayed messages from holding on to a destroyed
         * activity; once the activity is gone, ticks are dropped.
         */
        WeakReference<PPStartNewActivity> activityRef;

        public CountdownHandler(PPStartNewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PPStartNewActivity activity = activityRef.get();
            if (msg == null || activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_COUNTDOWN_START:
                    if (msg.arg1 <= 0) {
                        activity.updateSkipText(0);
                        activity.navigateToMain();
                    } else {
                        // Each tick queues the next one before updating the label, so the label
                        // shows the current arg1 while the next tick is due one second later.
                        Message next = obtainMessage(MSG_COUNTDOWN_START);
                        next.arg1 = msg.arg1 - 1;
                        sendMessageDelayed(next, 1000);
                        activity.updateSkipText(msg.arg1);
                    }
                    break;
                case MSG_COUNTDOWN_VIDEO:
                    if (msg.arg1 <= 0) {
                        activity.updateSkipText(0);
                        activity.navigateToMain();
                    } else {
                        // 后续倒计时沿用 MSG_COUNTDOWN_START
                        Message next = obtainMessage(MSG_COUNTDOWN_START);
                        next.arg1 = msg.arg1 - 1;
                        sendMessageDelayed(next, 1000);
                        activity.updateSkipText(msg.arg1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the ad image opens its link, and tapping the skip label leaves at once.
        if (id == R.id.iv_start) {
            openAdWebPage();
        } else if (id == R.id.tv_time_start) {
            navigateToMain();
        }
    }

    @Override
    public void onLoginSuccess(UserDomain userDomain, int method) {
        // After a successful login, the login key is reported together with the device
        // information.
        String loginKey = userDomain.getLoginKey();
        reportLogin(loginKey);
    }

    @Override
    public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain userDomain, int method) {
        // After the chat service login succeeds, the system message count is refreshed.
        refreshSystemMessageCount();
    }

    /**
     * Login failures are ignored here, so the splash flow continues whatever the login result.
     */
    @Override
    public void onLoginFailed(Exception error) {

    }

    @Override
    public void onLoginFailedCode(int progress) {

    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onNimLoginFailed(Exception error) {

    }
}
