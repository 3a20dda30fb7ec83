/*
 * Base activity that the app's screens extend. On create it adds itself to Sheng's activity list,
 * caches display metrics and registers on EventBus; on destroy it undoes both. Once event 1008
 * enables it, a NIM online-status observer reacts to KICKOUT or FORBIDDEN by logging out through
 * LoginServiceImpl, then clearing the user, preferences, IM session and room state and finishing
 * the other screens. Main-thread MessageEvents drive unread counts (1007 feeding 1006), recreation
 * (2023), invite dialogs (2033) and re-entry into the cached room (8002), and subclasses hook in
 * through handleMessageEventMain and handleMessageEventAsync. It also wraps room and voice-engine
 * helpers, hides the keyboard on touches outside a focused EditText, applies the locale wrapper to
 * contexts and checks the clipboard for an invite code after each resume.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callback.ResultCallback;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.InviteCodeDialog;
import com.elnetro.activity.login.PPIdPasswordLoginActivity;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.activity.room.PPSingleKRoomActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.ChatRoomNotifierImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.LocaleManager;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.RoomManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StatusBarUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CustomToast;

import io.agora.rtc.RtcEngine;

import java.util.List;

import callback.FollowCallback;
import app.media.SystemMessageManager;
import notifier.ForegroundNotifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.voice.EngineEventHandler;
import app.voice.VoiceWorkThread;

/**
 * The common part of all the activities, which simply provides convenience methods,
 * e.g. show toast.
 */
public class PPBaseActivity extends AppCompatActivity {


    /**
     * Filled from the default display in onCreate; before that the metrics object is null and the
     * numeric fields are zero.
     */
    public DisplayMetrics displayMetrics;
    public int screenWidth;
    public int screenHeight;
    public float density;
    public float scaledDensity;

    /**
     * Set to this activity in onCreate, so getContext returns null if called earlier.
     */
    public Activity currentActivity;


    private final AlertDialog alertDialog = null;
    /**
     * Each activity instance gets its own ChatRoomNotifierImpl, created in onCreate.
     */
    public ChatRoomCallback chatService;

    /**
     * Kept only by the two window callbacks below.
     */
    private boolean attachedToWindow;
    /**
     * Static, so it is shared by every PPBaseActivity instance even though each instance has its
     * own observer object; once any activity registers, observeOnlineStatus2(true) in another
     * activity returns early.
     */
    public static boolean observingOnlineStatus = false;
 
    /**
     * Only KICKOUT and FORBIDDEN are handled; other status codes are ignored. Both branches log
     * out and tear down local state in the same order. They differ in that FORBIDDEN may first
     * leave the room, and in the final event posted (2005 versus 2800).
     */
    Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {

        @Override
        public void onEvent(StatusCode code) {
            if (code == StatusCode.KICKOUT) {

                // A status event that arrives after the user has already logged out does nothing.
                if (!Sheng.getInstance().isLoggedIn()) return;

                // Captured before logout so that onCurrentUserChanged can later be given the user
                // that was replaced.
                final UserDomain previousUser = Sheng.getInstance().getCurrentUser();

                LoginServiceImpl.getInstance().logout(new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {

                        // Only a result of exactly 1 starts the teardown; a null or other result,
                        // or an error, leaves all local state as it was.
                        if (result != null && 1 == result.intValue()) {
                            // The observer is unregistered and the static flag cleared first, so
                            // no later status events reach this handler during teardown.
                            observeOnlineStatus2(false);
                            Sheng.getInstance().setCurrentUser(null);

                            // -1 marks that no user is stored, the same value getCurrentSsId
                            // returns when there is no user.
                            SharedPrefUtils.setLoginUserSsId(-1L);
                            MessageEvent msg = new MessageEvent(1005);
                            EventBus.getDefault().post(msg);
                            ForegroundNotifier.clearNotification();
                            
                            // Runs after the current user has been set to null, so listeners see
                            // the new empty state and receive the previous user as the argument.
                            Sheng.getInstance().onCurrentUserChanged(previousUser);
                            NIMClient.getService(AuthService.class).logout();
                            NimChatHelper.clear();
                            // Resets room state through RoomManager; the temporary room cache is
                            // reset right after.
                            leaveRoom();
                             
                            Sheng.getRoomTempCache().reset();
                            SharedPrefUtils.setKeepPassword(false);
                            
                            // The other activities are finished before 2005 is posted.
                            Sheng.getInstance().finishActivitiesExceptMain();

                            EventBus.getDefault().post(new MessageEvent(2005));

                            // Reloads system messages; the callback posts a 1007 event carrying
                            // the unread count.
                            refreshSystemMessageCount();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

            } else if (code == StatusCode.FORBIDDEN) {

                if (!Sheng.getInstance().isLoggedIn()) return;

                // When Sheng's initialized flag is set, setRoomAccount is called with the cached
                // room id and the user's accId, and the chat room is exited right away without
                // waiting for that call's result, all before logout starts.
                if (Sheng.getInstance().initialized) {
                    ChatRoomServiceImpl.getInstance().setRoomAccount(Sheng.getRoomTempCache().getRoomId(), getCurrentUser().getAccId(), new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                    releaseRoomResources();
                }

                final UserDomain previousUser = Sheng.getInstance().getCurrentUser();

                LoginServiceImpl.getInstance().logout(new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {

                        // Same success rule and teardown as the kick-out path above.
                        if (result != null && 1 == result.intValue()) {
                            observeOnlineStatus2(false);
                            Sheng.getInstance().setCurrentUser(null);

                            SharedPrefUtils.setLoginUserSsId(-1L);
                            MessageEvent msg = new MessageEvent(1005);
                            EventBus.getDefault().post(msg);
                            ForegroundNotifier.clearNotification();

                            Sheng.getInstance().onCurrentUserChanged(previousUser);
                            NIMClient.getService(AuthService.class).logout();
                            NimChatHelper.clear();
                            leaveRoom();

                            Sheng.getRoomTempCache().reset();
                            SharedPrefUtils.setKeepPassword(false);

                            Sheng.getInstance().finishActivitiesExceptMain();

                            // Posting 2800 here instead of 2005 lets subscribers tell a FORBIDDEN
                            // logout apart from a kick-out.
                            EventBus.getDefault().post(new MessageEvent(2800));

                            refreshSystemMessageCount();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set by the window callback; isAttachedToWindow reads only this flag.
        attachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    /**
     * False before the window attaches and again after it detaches.
     */
    public boolean isAttachedToWindow() {  
        return attachedToWindow;
    }

    public Context getContext() { return currentActivity; }

    /**
     * The generic result is cast at the call site, so asking for the wrong view type throws
     * ClassCastException there.
     */
    public <T extends View> T findChildView(View view, int id) {
        return view.findViewById(id);
    }

    public <T extends View> T findViewWithId(int id) {
        return findViewById(id);
    }

    /**
     * Gives the dimension in pixels, truncated to an int.
     */
    public int getDimensionOffset(int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    /**
     * Casts the Application to Sheng, so this works only inside that application class.
     */
    protected final VoiceWorkThread getWorkerThread2() {
        return ((Sheng) getApplication()).getWorkerThread();
    }

    /**
     * Goes through getWorkerThread2, so it needs Sheng's worker thread to exist.
     */
    protected final EngineEventHandler getWorkerCallback() {
        return getWorkerThread2().getEventHandler();
    }

    /**
     * Any exception thrown by CustomToast is swallowed, so a failed toast never breaks the caller.
     */
    public void showToastWithDuration(String msg, int duration) {
        try {
            CustomToast.showToast(msg, duration);
        } catch (Exception ex) {

        }
    }

    public void showShortToast(String text) {
        try {
            CustomToast.showToast(text, Toast.LENGTH_SHORT);
        } catch (Exception ex) {
        }
    }

    /**
     * Resolves the string resource inside the try, so a bad resource id is only printed, not
     * thrown.
     */
    public void showToastFromResource(int dbTipEnterUserpassJb) {
        try {
            CustomToast.showToast(getString(dbTipEnterUserpassJb), Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the request
     * and returns false, and the answer arrives later in onRequestPermissionsResult with the same
     * requestCode.
     */
    public boolean requestPermissionIfNeeded(String permission, int requestCode) {
        int result = ContextCompat.checkSelfPermission(this, permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2: when granted, Sheng's worker thread is initialized through
        // refreshApplicationState.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshApplicationState();
            }

        } else if (requestCode == 1113) {
            // Code 1113 reads the first result but does nothing with it.
            if (grantResults.length > 0) {
                int t = grantResults[0];
            }


        } else if (requestCode == 1114)//===>>>读取存储
        {
            // Codes 1114 and 1111 react only to a denial or an empty result array, by showing a
            // short toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                showShortToast("该功能需要读取存储权限");
            }
        } else if (requestCode == 1111) {//===>>>相机权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                showShortToast("该功能需要相机权限");
            }
        } else if (requestCode == 1115)//===>>>定位
        {
            try {
                // Needs five granted results. If the first is denied, or the array is empty, the
                // toast shows. If fewer than five come back, for example three all granted,
                // reading the fourth index throws and the empty catch swallows it, so no toast
                // appears.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED
                        && grantResults[4] == PackageManager.PERMISSION_GRANTED
                ) {

                } else {
                    showShortToast("该功能需要定位权限");
                }
            } catch (Exception ex) {
            }


        } else {
            // Any other request code is passed to the superclass, which forwards it to fragments.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Called after permission code 2 is granted and from the delayed task in onPostCreate.
     */
    private void refreshApplicationState() {
        ((Sheng) getApplication()).initWorkerThread();
    }

    /**
     * Passes the flag and the callback straight to the RoomManager singleton.
     */
    public void setRoomAudioEnabled(boolean enabled, VoiceWorkThread.Callback listener) {
        RoomManager.Companion.getInstance().setAudioCaptureEnabled(enabled, listener);
    }


    /**
     * The room id is concatenated into a string, so a null id becomes the text "null".
     */
    public void openPrivateChat(Long roomId, String peerId) {
        RoomJoinManager.joinRoom(PPBaseActivity.this, "" + roomId, peerId);
    }

    /**
     * Only resets RoomManager's room state; exiting the chat room is handled by
     * releaseRoomResources.
     */
    public void leaveRoom() {
        RoomManager.Companion.getInstance().resetRoomState();
    }
 
    public void releaseRoomResources() {
        RoomManager.Companion.getInstance().exitChatRoom2();
    }

    /**
     * Releases whatever worker thread RoomManager's createWorkerThread returns.
     */
    public void releaseRoomHelper() {
        RoomManager.Companion.getInstance().createWorkerThread().release();
    }

    /**
     * Static, so it can be used without an activity instance; it reads from the RoomManager
     * singleton.
     */
    public static AudioVideoPreProcessing getAudioVideoProcessor() {
        return RoomManager.Companion.getInstance().getAudioVideoPreProcessing();
    }
 
    /**
     * Lets the window draw under the navigation bar.
     */
    public void setTranslucentNavigation() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public void setNavBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    /**
     * Both values go unchanged to RoomManager.configureAudioStream.
     */
    protected void updateRoomLayout(int gridSize, int GridCount) {
        RoomManager.Companion.getInstance().configureAudioStream(gridSize, GridCount);
    }

    protected RtcEngine getRtcEngine2() {
        return getWorkerThread2().getRtcEngine();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity joins Sheng's list before any other setup; onDestroy removes it.
        Sheng.getInstance().addActivity(this);
        chatService = new ChatRoomNotifierImpl();
        currentActivity = PPBaseActivity.this;
        displayMetrics = new DisplayMetrics();
        // Uses the default display's metrics, so the width and height match the orientation at
        // creation time.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = displayMetrics.density;
        // Paired with unregister in onDestroy. EventBus throws if the same object registers twice,
        // so subclasses must not register again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs 500 ms after creation and skips activities that are already finishing. Only the
        // main tab and the two room screens initialize the worker thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (currentActivity instanceof PPMainTabNewActivity
                        || currentActivity instanceof PPGroupKRoomActivity
                        || currentActivity instanceof PPSingleKRoomActivity) {
                    refreshApplicationState();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // Leaves Sheng's list before super.onDestroy, and EventBus only after it.
        Sheng.getInstance().removeActivity(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public int getCurrentSsId() {
        // Casting the ssId to int truncates values beyond the int range; with no current user it
        // gives -1.
        return getCurrentUser() != null ? (int) getCurrentUser().getSsId() : -1;
    }

    public UserDomain getCurrentUser() {
        return Sheng.getInstance().getCurrentUser();
    }

    /**
     * Reads the platform's config_navBarInteractionMode integer. Where that resource does not
     * exist, getIdentifier returns 0 and the method returns false.
     */
    public boolean isGestureNavigation(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_navBarInteractionMode",
                "integer", "android");
        // mode 2 is gesture navigation
        return resourceId > 0 && resources.getInteger(resourceId) == 2;
    }

    /**
     * Returns the platform navigation_bar_height in pixels only when DensityUtils reports a
     * navigation bar. It returns 0 when there is no bar or when the resource is not found.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int otWidth = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
        if (DensityUtils.hasNavigationBar(context)) {
            return otWidth;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After every resume, including a return from another screen, the clipboard is checked one
        // second later. The handler is created on the main thread and is bound to its looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkClipboardInviteCode();
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes memory-trim levels to Glide so its image caches shrink as well.
        Glide.get(this).onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).onLowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls see the newest one.
        setIntent(intent);
    }

    private AppCompatDelegate wrappedDelegate = null;

    @Override
    public AppCompatDelegate getDelegate() {
        // Each call wraps the superclass delegate in a new AppCompatDelegateWrapper and keeps the
        // latest one in wrappedDelegate.
        return wrappedDelegate = new AppCompatDelegateWrapper(super.getDelegate());
    }

    /**
     * Makes the status bar transparent with dark icons. When asked to show the bar, it paints the
     * decor white and pads its top by the status bar height so content starts below the bar.
     */
    public void setTransparentStatusBar(boolean isShowStatusBar) {
        MyUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this);

        if (isShowStatusBar) {
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            getWindow().getDecorView().setPadding(
                    0, DensityUtils.getStatusBarHeight(this), 0, 0);
        }
    }

    /**
     * Same as setTransparentStatusBar, minus the dark status bar mode.
     */
    public void setFullScreenMode(boolean isShowStatusBar) {
        MyUtils.setTransparentStatusBar(this);
        if (isShowStatusBar) {
            getWindow().getDecorView().setBackgroundColor(Color.WHITE);
            getWindow().getDecorView().setPadding(
                    0, DensityUtils.getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        try {
            // On a down event the keyboard is hidden if the touch falls outside the focused
            // EditText, and then normal dispatch runs.
            if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                View localView = getCurrentFocus();
                if (localView != null) {
                    if ((localView.getWindowToken() != null) && isTouchOutsideEditText(localView, paramMotionEvent)) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(localView.getWindowToken(),
                                0);
                    }
                }
                // Other actions go straight to the window. If no view consumes them, they fall
                // through to onTouchEvent below, and so does any exception after it is printed.
                return super.dispatchTouchEvent(paramMotionEvent);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(paramMotionEvent)) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return onTouchEvent(paramMotionEvent);
    }

    /**
     * Compares the event's window coordinates with the view's rectangle in the window, and edges
     * count as outside. For an EditText at (100,200) sized 300x50, a touch is inside only for
     * 100<x<400 and 200<y<250, so x=100 counts as outside. A focused view that is not an EditText
     * gives false, so the keyboard stays.
     */
    public boolean isTouchOutsideEditText(View paramView, MotionEvent paramMotionEvent) {
        int[] arrayOfInt = new int[2];
        if (paramView != null) {
            if ((paramView instanceof EditText)) {
                arrayOfInt[0] = 0;
                arrayOfInt[1] = 0;
                paramView.getLocationInWindow(arrayOfInt);
                int i = arrayOfInt[0];
                int j = arrayOfInt[1];
                int k = j + paramView.getHeight();
                int m = i + paramView.getWidth();
                float f1 = paramMotionEvent.getX();
                float f2 = paramMotionEvent.getY();
                return (f1 <= i) || (f1 >= m) || (f2 <= j) || (f2 >= k);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no view consumed the event. A down event hides the keyboard for any focused
        // view and returns the hide call's result instead of the superclass's.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null &&
                    getCurrentFocus().getWindowToken() != null) {
                return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Copies the base context's whole configuration into the override and keeps only the
        // caller's uiMode. Only a night-mode change takes effect, while the locale and other
        // settings follow the base resources.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
 
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleManager before it is attached, so the activity's
        // resources use the app's chosen locale.
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(newBase));
    }

    @Override
    public Context createConfigurationContext(Configuration configuration) {
        // Configuration contexts get the same locale wrapper, so they match the activity itself.
        Context context = super.createConfigurationContext(configuration);
        return LocaleManager.getInstance().wrapContext(context);
    }

    public void observeOnlineStatus2(boolean register) {
        // Registering is skipped while the static flag is set, but unregistering always goes
        // through. Only the observer of the first activity that registered receives events until
        // it is unregistered.
        if (observingOnlineStatus && register) {
            return;
        }
        observingOnlineStatus = register;
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEventAsync(MessageEvent event) {
        handleMessageEventAsync(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        // The subclass hook runs before the shared handling below.
        handleMessageEventMain(event);
        switch (event.getState()) {
            case 2001: {
                // Only the main tab reloads system messages; its 1007 result comes back through
                // the next case.
                if (this instanceof PPMainTabNewActivity) {
                    refreshSystemMessageCount();
                }
                break;
            }
            case 1007: {
                // 1007 carries the unread system count. The main tab stores it in the static field
                // and posts the new total as 1006.
                if (this instanceof PPMainTabNewActivity) {
                    unreadSystemCount = event.getEventInt();
                    postTotalUnreadEvent();
                }
                break;
            }
            case 1008:
                // 1008 turns on the online-status observer, which is a no-op if one is already
                // registered.
                observeOnlineStatus2(true);
                break;
            case 2023:
                // Every live subscriber receives 2023, so every open screen is recreated.
                recreate();
                break;
            case 2033:
                // Shows an invite dialog built from the event's JSON string, but only when Sheng's
                // initialized flag is false, this activity is on top and it is not the group room
                // screen. Parse failures are only printed.
                if (!Sheng.getInstance().initialized &&
                        Sheng.getInstance().isTopActivity(this) &&
                        !(this instanceof PPGroupKRoomActivity)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = JSON.parseObject(event.getEventStr());
                        DialogHelper.showInviteOthersDialog(currentActivity, jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 8002: {
                int rid = event.getEventInt();
                // Only the main tab reopens the cached room. A single-chat room opens
                // PPSingleKRoomActivity with the cached boss data, any other room goes through
                // enterChatRoom, and a null cached room does nothing.
                if (this instanceof PPMainTabNewActivity) {
                    ChatRoomInfoDomain room = Sheng.getRoomTempCache().getChatRoomInfoDomain();
                    if (room != null && room.isSingChatRoom()) {
                        Intent intent = new Intent();
                        intent.setClass(this, PPSingleKRoomActivity.class);
                        intent.putExtra("privat_room_domain", room);
                        intent.putExtra("chatroomid", String.valueOf(rid));
                        intent.putExtra("privat_bossaccid", Sheng.getRoomTempCache().getBossAccid());
                        intent.putExtra("privat_bossavatar", Sheng.getRoomTempCache().getBossAvatar());
                        intent.putExtra("single_type", room.getShowType());
                        intent.putExtra("is_reload_data", false);
                        startActivity(intent);
                    } else {
                        if (room != null && !room.isSingChatRoom()) {
                            enterChatRoom(String.valueOf(rid));
                        }
                    }
                }
                break;
            }
        }
    }

    public void handleMessageEventMain(MessageEvent event) {
    }

    public void handleMessageEventAsync(MessageEvent event) {
    }

    private void postTotalUnreadEvent() {
        // Adds the four static counters; for example 2 friend, 3 chat, 0 notice and 5 system
        // unread posts 10 in a 1006 event.
        int num = unreadFriendCount + unreadChatCount + unreadNoticeCount + unreadSystemCount;
        MessageEvent messageEvent = new MessageEvent(1006);
        messageEvent.setEventInt(num);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Static, so shared by all activities; in this class only unreadSystemCount is ever assigned.
     */
    public static int unreadChatCount;
    public static int unreadFriendCount;
    public static int unreadNoticeCount;
    public static int unreadSystemCount;

    public void enterChatRoom(String chatRoomIId) {
        ChatRoomInfoDomain room = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        // When the cached room has a valid show type, the group room opens at once from the cache.
        // Otherwise its info is fetched first, and a null result or an error shows a failure toast
        // instead.
        if (room != null && StringUtils2.isValidShowType(room.getShowType())) {
            Intent intent = new Intent();
            intent.putExtra("is_reload_data", false);
            intent.putExtra("chatroomid", chatRoomIId);
            intent.putExtra("show_type", room.getShowType());
            intent.setClass(currentActivity, PPGroupKRoomActivity.class);
            startActivity(intent);
        } else {
            ChatRoomServiceImpl.getInstance().getChatRoomInfo(
                    chatRoomIId,
                    new ResultCallback<ChatRoomInfoDomain>() {
                        @Override
                        public void onSuccess(final ChatRoomInfoDomain room) {
                            if (room != null) {
                                Intent intent = new Intent();
                                intent.putExtra("is_reload_data", false);
                                intent.putExtra("chatroomid", chatRoomIId);
                                intent.putExtra("show_type", room.getShowType());
                                intent.setClass(currentActivity, PPGroupKRoomActivity.class);
                                startActivity(intent);
                            } else {
                                CustomToast.showShort("enter room fail");
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            CustomToast.showShort("enter room fail");
                        }
                    });
        }
    }

    /**
     * Counts messages whose read flag is false; for example, three messages with one unread post
     * 1007 with 1. A null or empty list, or a failed query, posts 0.
     */
    protected void refreshSystemMessageCount() {
        FollowCallback followCallback = new FollowCallback() {
            @Override
            public void onMessagesLoaded(List<SystemMessageDomain> messages) {
                if (messages == null || messages.size() == 0) {
                    MessageEvent messageEvent = new MessageEvent(1007);
                    messageEvent.setEventInt(0);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    int unread = 0;
                    for (SystemMessageDomain message : messages) {
                        if (message.getIsRead() == false) {
                            unread++;
                        }
                    }
                    MessageEvent messageEvent = new MessageEvent(1007);
                    messageEvent.setEventInt(unread);
                    EventBus.getDefault().post(messageEvent);
                }
            }

            @Override
            public void onQueryFailed() {
                MessageEvent messageEvent = new MessageEvent(1007);
                messageEvent.setEventInt(0);
                EventBus.getDefault().post(messageEvent);
            }
        };
        SystemMessageManager.getInstance().loadAllMessages(followCallback);
    }

    private void checkClipboardInviteCode() {
        // Skipped on the start and login screens, and when no user is logged in.
        if (this instanceof PPStartNewActivity
                || this instanceof PPLoginInputPhoneActivity
                || this instanceof PPIdPasswordLoginActivity) {
            return;
        }
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager)
                currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns a null clipboard text into "null", which has no marker and falls
        // through.
        String txt = String.valueOf(clipboard.getText());
        // The text must start with the marker prefix and end with the marker suffix.
        if (txt.contains("[DBInviteCode:\u3010##")
                && txt.contains("###\u3011]")
                && txt.startsWith("[DBInviteCode:\u3010##")
                && txt.startsWith("###\u3011]", txt.length() - 5)
        ) {
            // The prefix is 17 characters and the suffix 5. Text made of the prefix, "AB12" and
            // the suffix has length 26, so substring(17, 21) yields "AB12".
            String invite = txt.substring(17, txt.length() - 5);
            // The clipboard is emptied before the dialog opens, so the same code does not trigger
            // again on the next resume.
            if (!StringUtils2.isEmpty(invite)) {
                // 置空
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", ""));
                InviteCodeDialog icDialog = new InviteCodeDialog(currentActivity);
                icDialog.showWithCode(invite);
            }
        }
    }
}
