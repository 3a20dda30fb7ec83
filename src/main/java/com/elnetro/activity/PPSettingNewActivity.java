/*
 * Shows the signed-in user's settings screen: avatar, nickname and ID, the cache size, one
 * personal switch toggle, and rows that open privacy, block list, password, account binding,
 * account deletion and message-switch screens, plus a sign-in or sign-out button. onCreate reads
 * the user and services first, then binds views (which also starts the password-status request),
 * loads the switch and renders; onResume re-reads the user and fetches fresh account data from the
 * server. Async callbacks fill passwordStatus and switchInfo, and later taps read them. One
 * confirm dialog handles both cache clearing (type 1) and logout (type 3); a successful logout
 * tears down room, session, preferences and IM login, then opens the phone-login screen and closes
 * this one.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.AccountService;
import com.elnetro.service.IAccountService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.service.impl.SwitchServiceImpl;
import com.elnetro.utils.CacheUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.FullyOpenChatRoomUtile;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PublicRoomUtile;
import com.elnetro.utils.RoomManager;
import com.elnetro.widget.ludo.LudoManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import notifier.ForegroundNotifier;

/**
 * Every view wired in initViews uses this activity as its click listener, and onClick tells the
 * rows apart by view id.
 */
public class PPSettingNewActivity extends PPBaseActivity implements View.OnClickListener {


    private ImageView backImage;
    private LinearLayout clearCacheLayout, userBlackLayout, privacyLayout, deleteAccountLayout, accountLayout;
    private TextView changePasswordText, passwordStatusText, exitButtonText;
    private TextView cacheSizeText;
    /**
     * Server-side user id captured in initData; loadSwitchState sends it when asking for the
     * personal switches.
     */
    private long ssId;
    private ToggleButton stateToggle;
    private ImageView avatarImage;

    private TextView nicknameText, usernameText;
    private IAccountService accountService;
    private AccountService logoutService;
    /**
     * Re-read in onResume and replaced by the merged server result in fetchUserInfo;
     * refreshUserInfo checks it for null before using it.
     */
    private UserDomain currentUser;
    private View deleteAccountLine;

    private RelativeLayout modifyPwdLayout;

    /**
     * Null until loadPasswordStatus succeeds; 2 means a password exists (change it), 1 means none
     * yet (set one). Any other value leaves the row label as it is and makes taps on the row do
     * nothing.
     */
    private Long passwordStatus;

    /**
     * Must run after setContentView, because each lookup and cast depends on the view types in
     * activity_setting_new.
     */
    private void initViews() {
        backImage = (ImageView) findViewWithId(R.id.layout_title_back);
        avatarImage = (ImageView) findViewWithId(R.id.ivAvatar);

        nicknameText = (TextView) findViewWithId(R.id.tvNickname);
        usernameText = (TextView) findViewWithId(R.id.tvUsername);
        clearCacheLayout = (LinearLayout) findViewWithId(R.id.layout_setting_clear);
        cacheSizeText = (TextView) findViewWithId(R.id.tv_setting_cache_size);
        exitButtonText = (TextView) findViewWithId(R.id.btn_setting_exit);
        deleteAccountLayout = (LinearLayout) findViewWithId(R.id.delete_accountLL);
        deleteAccountLine = findViewWithId(R.id.line_delete_accountLL);
        accountLayout = (LinearLayout) findViewWithId(R.id.accountLL);
        userBlackLayout = (LinearLayout) findViewWithId(R.id.ll_userBlack);
        privacyLayout = (LinearLayout) findViewWithId(R.id.ll_privacy);
        stateToggle = (ToggleButton) findViewWithId(R.id.tb_state);
        modifyPwdLayout = (RelativeLayout) findViewWithId(R.id.ll_modify_pwd);
        changePasswordText = (TextView) findViewWithId(R.id.change_password);
        passwordStatusText = (TextView) findViewWithId(R.id.passWordSettingStatus);
        backImage.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        userBlackLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        stateToggle.setOnClickListener(this);
        deleteAccountLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        modifyPwdLayout.setOnClickListener(this);
        View exitBtnLL = findViewWithId(R.id.btn_setting_exit_layout);
        exitBtnLL.setOnClickListener(this);
        // Shows the screen width in dp in a dialog whose buttons do nothing. Returning false
        // leaves the long press unconsumed, so releasing can still deliver the normal click that
        // opens account binding.
        accountLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
               int i= MyUtils.getScreenWidthDp(currentActivity);

                DialogHelper.showMsgDialogWithCancel(currentActivity, ""+i, new DialogHelper.ConfirmCancelCallback() {

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
                return false;
            }
        });

        // The message-switch row has no field; it is wired directly to openMessageSwitch.
        findViewById(R.id.llMsgSwitch).setOnClickListener(v -> PPSettingNewActivity.this.openMessageSwitch(v));

        // With either value of the flag, the deletion row and its divider are shown.
        if (SharedPrefUtils.getBeforeReview()) {
            deleteAccountLayout.setVisibility(View.VISIBLE);
            deleteAccountLine.setVisibility(View.VISIBLE);
        } else {
            deleteAccountLayout.setVisibility(View.VISIBLE);
            deleteAccountLine.setVisibility(View.VISIBLE);
        }

        // The request is async, so the password row keeps its layout text until the callback runs.
        loadPasswordStatus();
    }

    /**
     * A logged-out user goes straight to phone login. A logged-in user first has the room restored
     * from its store, then must confirm, and only the confirm (type 3) actually logs out.
     */
    private void handleAuthClick() {
        UserDomain userCurrent = Sheng.getInstance().getCurrentUser();
        boolean islogin = Sheng.getInstance().isLoggedIn();
        if (!islogin) {
            //未登录去登录去
            Intent intent = new Intent(this, PPLoginInputPhoneActivity.class);
            startActivity(intent);
        } else {
            RoomManager.Companion.getInstance().restoreRoomFromStore();

            showConfirmDialog(R.string.dialog_title_login_out, R.string.dialog_msg_login_out, 3);

        }
    }

    /**
     * 加载密码设置状态
     */
    private void loadPasswordStatus() {
        // The status arrives through getWalletBalance's callback; it is stored before the null
        // check, so a null result keeps taps on the password row ignored.
        AccountServiceImpl.getInstance().getWalletBalance(new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                passwordStatus = result;
                if (result != null) {

                    // Example: a result of 2 shows the change-password label, 1 shows the
                    // set-password label, and both hide the status text.
                    if (result == 2) {
                        changePasswordText.setText(getString(R.string.change_password));
                        passwordStatusText.setVisibility(View.GONE);
                    } else if (result == 1) {
                        changePasswordText.setText(getString(R.string.SetPassWord));
                        passwordStatusText.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }


    /**
     * Asks for the switches of ssId and treats the last entry as the one the toggle shows. A null
     * or empty list, or an error, leaves switchInfo and the toggle as they were, so while
     * switchInfo is null, taps on the toggle send nothing.
     */
    private void loadSwitchState() {
        SwitchServiceImpl.getInstance().getPersonalSwitches(ssId, new ResultCallback<List<PersonalSwitchInfoDomain>>() {
            @Override
            public void onSuccess(List<PersonalSwitchInfoDomain> result) {
                if (result != null && result.size() > 0) {
                    switchInfoList.clear();
                    switchInfoList.addAll(result);
                    switchInfo = switchInfoList.get(result.size() - 1);
                    // Only state 1 shows as checked; any other state shows unchecked.
                    stateToggle.setChecked(switchInfo.getState() == 1);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });

    }

    public static void start(Context activity) {
        Intent starter = new Intent(activity, PPSettingNewActivity.class);
        activity.startActivity(starter);
    }

    /**
     * With a null currentUser the avatar, nickname and ID keep their earlier contents, but the
     * button label and cache size are still refreshed.
     */
    private void refreshUserInfo() {
        if (currentUser != null) {
            ImageLoader.getInstance().loadCosHead(currentActivity, 60, avatarImage, currentUser.getProfilePath());
            nicknameText.setText(currentUser.getNickname());
            usernameText.setText("ID:" + currentUser.getUsername());
        }
        boolean islogin = Sheng.getInstance().isLoggedIn();
        if (!islogin) {
            exitButtonText.setText(getString(R.string.login));
        } else {
            exitButtonText.setText(getString(R.string.sign_out));
        }

        // Any failure while measuring or formatting the cache is printed and leaves the previous
        // size text in place.
        try {
            // The external cache directory is added only while external storage is mounted. For
            // example, 3,145,728 bytes of cache plus 2,097,152 bytes of external cache gives
            // 5,242,880, which is then passed to formatSize.
            long size = CacheUtils.getFolderSize(this.getCacheDir());
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                size += CacheUtils.getFolderSize(this.getExternalCacheDir());
            }
            String mCacheSize = CacheUtils.formatSize(size);


            // Builds the label as the clean text followed by the size inside full-width
            // parentheses.
            cacheSizeText.setText(getString(R.string.all_clean) + "（" + mCacheSize + "）");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dereferences getCurrentUser() directly, so it throws a NullPointerException when there is no
     * current user. It must run before loadSwitchState and fetchUserInfo, which use ssId and
     * accountService.
     */
    private void initData() {
        ssId = Sheng.getInstance().getCurrentUser().getSsId();
        accountService = AccountServiceImpl.getInstance();
        logoutService = LoginServiceImpl.getInstance();
        currentUser = Sheng.getInstance().getCurrentUser();


    }

    /**
     * cUser is captured before the request so the merge uses the user as it was at call time. Both
     * callbacks end in refreshUserInfo, so on error the screen still shows whatever onResume last
     * loaded.
     */
    private void fetchUserInfo() {
        final UserDomain cUser = Sheng.getInstance().getCurrentUser();
        accountService.getAccountInfo(Sheng.getInstance().getCurrentUser().getSsId(), new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain result) {
                currentUser = BadgeCacheUtils.mergeUser(cUser, result);
                refreshUserInfo();
            }

            @Override
            public void onError(Exception error) {
                refreshUserInfo();
            }
        });
    }

    private void openMessageSwitch(View view) {
        Intent intent = new Intent(currentActivity, PPMessageSwitchActivity.class);
        startActivity(intent);
    }

    /**
     * type picks the confirm action: 1 clears the caches, 3 logs out, and any other value does
     * nothing. Cancel does nothing in every case.
     */
    private void showConfirmDialog(int titleRes, int msgRes, final int type) {

        DialogHelper.showSettingMsgDialog(this,
                getResources().getString(titleRes),
                getResources().getString(msgRes),
                getResources().getString(R.string.btn_cancel),
                getResources().getString(R.string.confirm),
                new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        switch (type) {
                            case 1:
                                CacheUtils.clearInternalCache(PPSettingNewActivity.this);
                                CacheUtils.clearExternalCache(PPSettingNewActivity.this);
                                // The label is set to zero directly rather than measuring the
                                // folders again.
                                cacheSizeText.setText(getString(R.string.all_clean) + "（0KB）");
                                break;
                            case 3:
                                // Both the success and error callbacks close this waiting dialog.
                                DialogHelper.showWaitingDialog(PPSettingNewActivity.this, getResources().getString(R.string.logining));
                                logoutService.logout(new ResultCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long status) {
                                        DialogHelper.cancelWaitingDialog();
                                        // Only a status of 1 counts as success; null or any other
                                        // value shows the failure toast and leaves the session in
                                        // place.
                                        if (status != null && 1 == status.intValue()) {

                                            FullyOpenChatRoomUtile.getInstance().exitRoom();
                                            PublicRoomUtile.getInstance().setInRoom(false);
                                            PPSettingNewActivity.this.observeOnlineStatus2(false);
                                            exitButtonText.setText(getResources().getString(R.string.login));

                                            // Listeners are notified while the user is still set;
                                            // the next line then clears it.
                                            Sheng.getInstance().onCurrentUserChanged(Sheng.getInstance().getCurrentUser());
                                            Sheng.getInstance().setCurrentUser(null);
                                            // -1 is stored as the saved user id, and later the
                                            // login method, once logout succeeds.
                                            SharedPrefUtils.setLoginUserSsId(-1L);
                                            EventBus.getDefault().post(new MessageEvent(1005));
                                            ForegroundNotifier.reset();
                                            SharedPrefUtils.setKeepPassword(false);


                                            releaseRoomResources();

                                            SharedPrefUtils.setLoginMethod(-1);
                                            // Also signs out of the NIM instant-messaging SDK,
                                            // separately from the app's own logout call.
                                            NIMClient.getService(AuthService.class).logout();


                                            Intent intent = new Intent(getContext(), PPLoginInputPhoneActivity.class);
                                            // NO_HISTORY keeps the login screen out of the back
                                            // stack once the user leaves it, and the clear flags
                                            // drop the activities above it; finish() below also
                                            // closes this screen.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);

                                            finish();
                                        } else {
                                            showShortToast(getResources().getString(R.string.logout_failed));

                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {

                                        showShortToast(getResources().getString(R.string.logout_failed));

                                        DialogHelper.cancelWaitingDialog();

                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onCancel2() {

                    }
                }
        );


    }


    /**
     * Sends the requested state for the switch type; only a true reply reloads the switches. After
     * false, null or an error, switchInfo is unchanged, and the toggle is not reset here from the
     * checked state the tap gave it.
     */
    private void updateSwitchState(int state, int type) {

        SwitchServiceImpl.getInstance().isSwitchOn(state, type, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean o) {
                if (o != null) {
                    if (o) {
                        loadSwitchState();
                    }

                }
            }

            @Override
            public void onError(Exception t) {

            }
        });
    }

    /**
     * Filled only by loadSwitchState; null until a non-empty switch list arrives.
     */
    private PersonalSwitchInfoDomain switchInfo;
    private final List<PersonalSwitchInfoDomain> switchInfoList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Shared by the privacy and block-list cases, which each set its target class.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.layout_title_back:
                finish();

                break;
            case R.id.tb_state:
                // Sends the opposite of the current state: 1 becomes 2, and any other value
                // becomes 1. Example: a switch in state 2 sends 1.
                if (switchInfo != null) {
                    if (switchInfo.getState() == 1) {
                        updateSwitchState(2, switchInfo.getType());
                    } else {
                        updateSwitchState(1, switchInfo.getType());
                    }
                }

                break;

            case R.id.ll_privacy:
                intent.setClass(this, PPPrivacyActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_userBlack:
                intent.setClass(this, PPUserBlackActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_setting_clear:
                showConfirmDialog(R.string.dialog_title_clear, R.string.dialog_msg_clear, 1);
                break;
            case R.id.ll_modify_pwd:
                if (Sheng.getInstance().isLoggedIn()) {
                    // While the status has not arrived (null), a tap on the password row does
                    // nothing.
                    if (passwordStatus != null) {
                        if (passwordStatus == 2) {
                            Intent intentPwd = new Intent(this, PPChangePassWordActivity.class);
                            startActivity(intentPwd);
                        } else if (passwordStatus == 1) {
                            PPSetPassWordActivity.Companion.start(this);
                        }
                    }
                } else {
                    Intent intentLogin = new Intent(this, PPLoginInputPhoneActivity.class);
                    startActivity(intentLogin);
                }

                break;
            case R.id.delete_accountLL:
                MyUtils.disableViewTemporarily(v);
                PPDeleteAccountActivity.Companion.start(currentActivity);

                break;
            case R.id.accountLL:
                MyUtils.disableViewTemporarily(v);
                PPAccountBindingActivity.start(currentActivity);

                break;
            case R.id.btn_setting_exit_layout://退出登录
                // During a Ludo game the user must confirm first; confirming leaves the game and
                // then continues to sign in or out, and cancelling does nothing.
                if(LudoManager.getInstance().isPlaying()){
                    DialogUtils.showDialog(currentActivity, getString(R.string.ludoing_join_other_roon), new DialogUtils.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            LudoManager.getInstance().leaveGame();
                            handleAuthClick();
                        }

                        @Override
                        public void onCancel() {}
                    });
                }else{
                    handleAuthClick();
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_new);
        setTransparentStatusBar(true);
        // The navigation bar is tinted only when gesture navigation is detected.
        if (isGestureNavigation(currentActivity)) {
            setNavBarColor(Color.parseColor("#f7f7f7"));
        }

        // Services and ssId must be ready before the views are bound and the switch request is
        // sent. refreshUserInfo then renders right away from the cached user.
        initData();
        initViews();
        loadSwitchState();
        refreshUserInfo();
    }

    /**
     * Runs after onCreate as well, so on first show the screen renders once from the cache and
     * again when fetchUserInfo's request returns. The button label is set here before the network
     * call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentUser = Sheng.getInstance().getCurrentUser();
        boolean islogin = Sheng.getInstance().isLoggedIn();
        if (!islogin) {
            exitButtonText.setText(getString(R.string.login));
        } else {
            exitButtonText.setText(getString(R.string.sign_out));
        }
        fetchUserInfo();
    }


}
