/*
 * Screen for logging in with an ID and a password. onCreate binds the views and wires the
 * listeners, which also prefill saved credentials, and then builds LoginPresenter with this
 * activity as its LoginListener. Tapping the login button checks the trimmed inputs, shows a
 * waiting dialog and calls registerByAccount. The presenter answers through the callbacks.
 * onLoginSuccess reports device info, while onNimLoginSuccess saves the credentials, posts event
 * 1005, sets the current user and opens the main tab. The failure callbacks only close the dialog.
 */
package com.elnetro.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.ChatRoomTempCache;
import com.elnetro.service.impl.DeviceInfoServiceImpl;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.LoginTitleBar;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.CustomToast;

import callback.ResultCallback;

import app.login.LoginPresenter;

import app.view.LoginListener;

public class PPIdPasswordLoginActivity extends PPBaseActivity implements View.OnClickListener, LoginListener {
    private Button clearAccountButton;
    private Button clearPasswordButton;
    private Button loginButton;
    private EditText accountInput;
    private EditText passwordInput;
    private LoginTitleBar topBarHelper;
    /**
     * account and password hold the last submitted values so that onNimLoginSuccess can save
     * exactly what was sent.
     */
    private String account;
    private String password;
    private View topBarView;
    private LoginPresenter loginPresenter;

    private final int loginType = 1;

    private void clearPassword() {
        passwordInput.setText("");
    }


    private void reportDeviceInfo(String loginKey) {
        String macAddress = DeviceInfo.getLocalMacAddress();
        int networkType = DeviceInfo.getNetworkType(this);
        // Sends the login key, MAC address and network type with fixed values for the other
        // fields; both results of the callback are ignored.
        DeviceInfoServiceImpl.getInstance().registerUser(loginKey, "", macAddress, 1,
                "v1.40.15216.870000",
                "", networkType, "", "", 0.0, 0.0,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    private void clearAccount() {
        accountInput.setText("");
    }

    private void initListeners() {
        topBarHelper = new LoginTitleBar(this, topBarView);
        topBarHelper.setIvAction(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The title bar's back action closes the screen with the same animation as
                // onBackPressed.
                PPIdPasswordLoginActivity.this.finish();
                PPIdPasswordLoginActivity.this.overridePendingTransition(R.anim.login_top_enter, R.anim.login_top_exit);
            }
        });
        clearAccountButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // INVISIBLE keeps the button's layout space, so the input does not shift as
                    // text appears or disappears.
                    clearPasswordButton.setVisibility(View.INVISIBLE);
                } else {
                    clearPasswordButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    clearAccountButton.setVisibility(View.INVISIBLE);
                } else {
                    clearAccountButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Prefill runs after the watchers are attached, so setText also makes the clear buttons
        // visible.
        if (StringUtils2.isNotEmpty(SharedPrefUtils.getUserName())) {
            accountInput.setText(SharedPrefUtils.getUserName());
            // Places the cursor after the restored account name.
            accountInput.setSelection(SharedPrefUtils.getUserName().length());
        }

        if (StringUtils2.isNotEmpty(SharedPrefUtils.getUserPassword())) {
            passwordInput.setText(SharedPrefUtils.getUserPassword());
        }
    }

    private void initViews() {
        topBarView = findViewById(R.id.top_bar_login);
        accountInput = (EditText) findViewById(R.id.edtLoginShengAccount);
        passwordInput = (EditText) findViewById(R.id.edtLoginShengPwd);
        clearAccountButton = (Button) findViewById(R.id.btnLoginShengClearPhone);
        clearPasswordButton = (Button) findViewById(R.id.btnLoginShengClearPwd);
        loginButton = (Button) findViewById(R.id.btnLoginShengNext);
    }

    private void attemptLogin() {
        // Trimmed values are stored in fields because the success callback arrives later and saves
        // them.
        account = accountInput.getText().toString().trim();
        password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            CustomToast.showShort("ID is Empty");
        } else if (TextUtils.isEmpty(password)) {
            CustomToast.showShort("Password is Empty");
        } else {
            // The dialog is closed by onNimLoginSuccess and by every failure callback, but not by
            // onLoginSuccess or onLoginStart.
            DialogHelper.showWaitingDialog(currentActivity, "正在登录...");
            loginPresenter.registerByAccount(false, this, account, password);
        }
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        switch (v.getId()) {
            case R.id.btnLoginShengClearPhone:
                clearAccount();
                return;
            case R.id.btnLoginShengClearPwd:
                clearPassword();
                return;
            case R.id.btnLoginShengNext:
                attemptLogin();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sheng);
        setTransparentStatusBar(true);
        // initViews must run first because initListeners uses the bound views.
        initViews();
        initListeners();
        loginPresenter = new LoginPresenter(this);
        ChatRoomTempCache.headdressUrlNormal = "headdressUrl_Normal";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.login_top_enter, R.anim.login_top_exit);
    }

    @Override
    public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain loginUser, int loginType) {
        DialogHelper.cancelWaitingDialog();
        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setLoginMethod(loginType);
        // The parameter shadows the loginType field, so only the presenter's value decides; only
        // type 1 stores the name and password.
        if (loginType == 1) {
            SharedPrefUtils.setUserPassword(password);
            SharedPrefUtils.setUserName(account);
        }
        MessageEvent event = new MessageEvent(1005);
        // The event is posted before the current user is set and the main tab starts.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        Sheng.getInstance().setCurrentUser(loginUser);
        startActivity(new Intent(this, PPMainTabNewActivity.class));
        refreshSystemMessageCount();
        finish();
    }

    @Override
    public void onNimLoginFailed(Exception error) {
        DialogHelper.cancelWaitingDialog();
    }

    @Override
    public void onLoginFailedCode(int statusCode) {
        DialogHelper.cancelWaitingDialog();
        showShortToast("登录通信服务器失败 " + statusCode);
    }

    @Override
    public void onLoginFailed(Exception error) {
        DialogHelper.cancelWaitingDialog();
    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginSuccess(UserDomain loginUser, int loginType) {
        // Only reports device info; navigation happens in onNimLoginSuccess.
        reportDeviceInfo(loginUser.getLoginKey());
    }
}
