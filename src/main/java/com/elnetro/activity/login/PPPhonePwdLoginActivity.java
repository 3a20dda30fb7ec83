/*
 * Signs in a phone account with a password and, after the chat-server login, opens the main
 * screen. The country, phone number and new-user flag arrive as intent extras; onNextClick hands
 * area code plus number and the trimmed password to LoginPresenter, which reports back through the
 * LoginListener methods this class implements. onLoginSuccess only reports device details for the
 * returned login key, while onNimLoginSuccess closes the waiting dialog, saves the credentials and
 * login method, posts event 1005, sets the current user and opens the main tab screen. The
 * password field is kept between these steps because that success callback stores it.
 */
package com.elnetro.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.DeviceInfoServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;
import app.view.LoginListener;
import app.login.LoginPresenter;

public class PPPhonePwdLoginActivity extends PPBaseActivity implements LoginListener{

    private final int loginType = 1;

    private ImageView backButton;
    private TextView titleText;
    private TextView subtitleText;

    private TextView forgetPwdText;
    private LinearLayout passwordLayout;
    private EditText passwordEdit;
    private ImageView eyeButton;
    private TextView nextButton;

    private CountryCodeBean countryCode;
    private String phoneNum;
    private boolean isNewUser = false;
    private String password;

    private LoginPresenter presenter;

    /**
     * All three values travel as extras under the keys read back in readIntentExtras.
     */
    public static void start(Context context, CountryCodeBean countryCode, String phoneNum, boolean isNewUser) {
        Intent intent = new Intent(context, PPPhonePwdLoginActivity.class);
        intent.putExtra("bean", countryCode);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("isNewUser", isNewUser);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysphone_pwd_login);
        setTransparentStatusBar(true);
        requestPermissionIfNeeded(Manifest.permission.READ_PHONE_STATE,1);
        // The presenter is given this activity as its listener, so login results arrive through
        // the callbacks below.
        presenter = new LoginPresenter(this);

        initViews();

        readIntentExtras();
        setListeners();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back_s);
        titleText = findViewById(R.id.lTitleBigTV);
        subtitleText = findViewById(R.id.lTitleTV);
        titleText.setText(getString(R.string.Enter_password));
        subtitleText.setText(R.string.enter_the_password_to_login);
        forgetPwdText = findViewById(R.id.forgetPwdTV);
        passwordLayout = findViewById(R.id.enterPwdLL);
        nextButton = findViewById(R.id.nextTV);
        passwordEdit = findViewById(R.id.enterPwdET);
        eyeButton = findViewById(R.id.eyeIV);
        int[] colors = {0xFF5EC9FF,0xFF79F1FE};
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(colors);
        gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gd.setCornerRadius(DensityUtils.dpToPx(currentActivity,28));
        nextButton.setBackground(gd);
    }


    /**
     * Reports the device's MAC address and network type for the logged-in uid; both the success
     * and error results are ignored, so a failure here does not change the login flow.
     */
    private void sendLoginInfo(String uid) {
        String mac = DeviceInfo.getLocalMacAddress();
        int iNet = DeviceInfo.getNetworkType(this);
        DeviceInfoServiceImpl.getInstance().registerUser(uid,"", mac,1, "v1.40.15216.870000","",iNet,"","", 0.0, 0.0, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }


    private void readIntentExtras() {
        // A missing bean is replaced by an empty one, so countryCode is never null when
        // onNextClick reads its area code.
        countryCode = (CountryCodeBean) getIntent().getSerializableExtra("bean");
        if (countryCode == null) {
            countryCode = new CountryCodeBean();
        }
        phoneNum = getIntent().getStringExtra("phoneNum");
        // Defaults to false when the extra is absent.
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);

    }


    private void setListeners() {
        backButton.setOnClickListener(v -> onBackClick(v));
        eyeButton.setOnClickListener(view -> togglePasswordVisibility(view));
        forgetPwdText.setOnClickListener(v -> onForgetPwdClick(v));
        nextButton.setOnClickListener(v -> onNextClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onNextClick(View v) {
        // An empty password after trimming leaves the screen as it is, with no message and no
        // request.
        password = passwordEdit.getText().toString().trim();
        if (password == null || password.length() == 0) {

        } else {
            DialogHelper.showWaitingDialog(currentActivity, "logging in...");
            // The account is the area code followed directly by the number, e.g. "44" and
            // "7700900" give "447700900"; the first argument is passed as false.
            presenter.registerByPhone(false,PPPhonePwdLoginActivity.this, countryCode.getAreaCode() + phoneNum, password);
        }
    }


    @Override
    public void onLoginSuccess(UserDomain userDomain, int loginType) {
        // The waiting dialog stays up here; it is closed later by the chat-server success or
        // failure callback.
        sendLoginInfo(userDomain.getLoginKey());


    }

    // Stores the login state and opens the main screen
    @Override
    public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain userDomain, int loginType) {
        DialogHelper.cancelWaitingDialog();
        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setLoginMethod(loginType);
        // The loginType parameter, not the field, decides this; only for type 1 are the password
        // typed in onNextClick and the server's user name saved.
        if (loginType == 1) {
            SharedPrefUtils.setUserPassword(password);
            SharedPrefUtils.setUserName(userDomain.getUsername());
        }
        // Posted on the default EventBus before the current user is set and the main screen
        // started.
        MessageEvent event = new MessageEvent(1005);
        EventBus.getDefault().post(event);
        Sheng.getInstance().setCurrentUser(userDomain);
        startActivity(new Intent(PPPhonePwdLoginActivity.this, PPMainTabNewActivity.class));
        refreshSystemMessageCount();
        // Finishing after startActivity removes this screen, so going back from the main screen
        // does not return to the password prompt.
        finish();

    }

    @Override
    public void onNimLoginFailed(Exception ex) {
        // Both failure callbacks only close the dialog with no message; of the failure paths, only
        // onLoginFailedCode tells the user.
        DialogHelper.cancelWaitingDialog();
    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginFailed(Exception ex) {
        DialogHelper.cancelWaitingDialog();
    }

    @Override
    public void onLoginFailedCode(int code) {
        DialogHelper.cancelWaitingDialog();
        showToastFromResource(R.string.Login_to_the_communication_server_failed);
    }



    /**
     * A forgotten password falls back to the SMS code screen with the same country, number and
     * new-user flag.
     */
    private void onForgetPwdClick(View v) {
        PPVerificationCodeLoginActivity.launch(currentActivity, countryCode, phoneNum, isNewUser);
    }



    private void togglePasswordVisibility(View v) {
        // The check compares the whole input type to hidden-password text; any other value
        // switches the field back to hidden.
        if (passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            eyeButton.setImageResource(R.drawable.icon_eye_open);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            eyeButton.setImageResource(R.drawable.icon_eye_close);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }


    @Override
    public void onBackPressed() {
        finish();
        // The custom transition is applied right after finish so it replaces the default exit
        // animation for this screen.
        overridePendingTransition(R.anim.login_top_enter, R.anim.login_top_exit);
    }
}
