/*
 * Screen that sends an SMS code to the number made from the country area code and the phone number
 * passed in, then checks the code the user types. A 60-second countdown keeps the resend button
 * grey and disabled until it ends. After the server accepts the code, new users log in through
 * LoginPresenter and other users go to the password-reset screen. As the presenter's
 * LoginListener, the activity handles the login callbacks: it saves login preferences, sets the
 * current user, then opens either the password-reset screen or the main tab screen and closes
 * itself.
 */
package com.elnetro.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CheckCodeEditText;

import callback.ResultCallback;
import app.view.LoginListener;
import app.login.LoginPresenter;

public class PPVerificationCodeLoginActivity extends PPBaseActivity implements LoginListener {
    private LoginPresenter loginPresenter;
    private TextView sendAgainButton;
    private TextView nextButton;
    private TextView phoneNumText;
    private CheckCodeEditText codeInput;
    private CountryCodeBean countryCode;
    private String phoneNumber;
    private boolean isNewUser = false;
    private TextView remainTimeText;
    private CountDownTimer countDownTimer;
    private ImageView backButton;
    private boolean phoneStatePermitted;

    /**
     * 发送短信用于验证手机号
     */
    private void sendVerificationCode() {
        // The area code and local number are joined with no separator, and verifyCode builds the
        // same string, so both server calls see the same number; for example area code "44" and
        // number "7700" give "447700".
        final String phone = countryCode.getAreaCode() + phoneNumber;
        AccountServiceImpl.getInstance().sendVerifyCode(phone, 23, countryCode.getAreaCode(),new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                // Only a String reply matching one of the listed codes shows a toast; any other
                // value or object type is ignored.
                if (object instanceof String) {
                    switch ((String) object) {
                        case "1":
                            showShortToast("Send successfully");
                            break;
                        case "6":
                            showShortToast("language error");
                            break;
                        case "2":
                        case "12":
                            showShortToast(currentActivity.getString(R.string.Single_phone_exceeds_registration_limit));
                            break;
                        case "13":
                            showToastFromResource(R.string.phone_number_wrong);
                            // This code is the only one that closes the screen, after its message
                            // is shown.
                            finish();
                            break;
                        case "3":
                            showShortToast("unknown error");
                            break;
                    }
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysverification_code_login);
        setTransparentStatusBar(true);

        phoneStatePermitted = requestPermissionIfNeeded(Manifest.permission.READ_PHONE_STATE, 1);

        // Order matters: initData writes into the views found by initViews and sends the first
        // code, and setListeners attaches handlers to those same views.
        initViews();
        initData();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void goBack(View view) {
        currentActivity.finish();
    }

    private void setListeners() {
        backButton.setOnClickListener(view -> goBack(view));
        sendAgainButton.setOnClickListener(view -> resendCode(view));
        codeInput.setInputCompleteListener(new CheckCodeEditText.OnCodeInputListener() {
            @Override
            public void onInputChanged(int length) {
                // Exactly four characters give the active background and any other length the grey
                // one; this only swaps the background and does not enable or disable the button.
                updateNextButton(length == 4 ? true : false);
            }

            @Override
            public void onCodeDeleted() {
            }
        });
        nextButton.setOnClickListener(view -> verifyCode(view));
    }

    private void initData() {
        // A missing "bean" extra falls back to an empty CountryCodeBean, so later getAreaCode
        // calls are not made on null.
        countryCode = (CountryCodeBean) getIntent().getSerializableExtra("bean");
        if (countryCode == null) countryCode = new CountryCodeBean();
        phoneNumber = getIntent().getStringExtra("phoneNum");
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);
        phoneNumText.setText(getString(R.string.enter_sms_code) + " " + phoneNumber);
        loginPresenter = new LoginPresenter(this);

        // Runs 60000 ms in 1000 ms ticks, and integer division shows whole seconds left: with
        // 59400 ms remaining the label reads "（59S)".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainTimeText.setText("（" + millisUntilFinished / 1000 + "S)");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is cleared and the resend button gets its
                // active colour and becomes clickable again.
                remainTimeText.setText(null);
                sendAgainButton
                        .setTextColor(Color.parseColor("#4CADFF"));
                sendAgainButton.setEnabled(true);

            }
        }.start();
        // The timer is already running here, so the resend button is greyed and disabled before
        // the first code is even sent.
        sendAgainButton
                .setTextColor(Color.parseColor("#CCCCCC"));
        sendAgainButton.setEnabled(false);
        sendVerificationCode();
    }

    /**
     * The extra keys must match those read in initData: "bean", "phoneNum" and "isNewUser".
     */
    public static void launch(Context context, CountryCodeBean countryCodeBean, String phoneNumber, boolean isNewUser) {
        Intent intent = new Intent(context, PPVerificationCodeLoginActivity.class);
        intent.putExtra("bean", countryCodeBean);
        intent.putExtra("phoneNum", phoneNumber);
        intent.putExtra("isNewUser", isNewUser);
        context.startActivity(intent);
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        sendAgainButton = findViewById(R.id.sendAgainTV);
        sendAgainButton
                .setTextColor(Color.parseColor("#4CADFF"));
        phoneNumText = findViewById(R.id.phoneNumTV);
        nextButton = findViewById(R.id.nextTV);
        remainTimeText = findViewById(R.id.remainTimeTV);
        remainTimeText.setText(null);
        codeInput = findViewById(R.id.codeCCET);
        // The next button starts with the grey background until four characters are entered.
        updateNextButton(false);
    }

    @Override
    public void onLoginStart() {

    }


    @Override
    public void onLoginSuccess(UserDomain user, int userType) {
        // Makes the next button clickable again, then passes the user's login key on to the
        // presenter.
        nextButton.setEnabled(true);

        loginPresenter.sendVerifyCode(this, user.getLoginKey());
    }

    @Override
    public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain user, int account) {
        // The waiting dialog is dismissed only while the activity is not finishing, but the
        // preferences and current user below are saved either way.
        if (!isFinishing()) {
            DialogHelper.cancelWaitingDialog();
        }

        SharedPrefUtils.setLoginMethod(account);
        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setUserName(user.getUsername());

        Sheng.getInstance().setCurrentUser(user);
        //还没有设置密码需要设置密码
        if (user.getIsFirst() == 1) {
            // The entered code is passed along with the number, so the password screen receives
            // the same values that were just verified.
            PPResetPasswordActivity.start(currentActivity, countryCode, phoneNumber, codeInput.getTextContent(), isNewUser);
        } else {
            //完全登陆成功
            Intent intent = new Intent(currentActivity, PPMainTabNewActivity.class);
            startActivity(intent);
        }
        // The transition is applied after the next screen starts and before this one finishes.
        overridePendingTransition(R.anim.login_bottom_enter, R.anim.login_bottom_exit);
        refreshSystemMessageCount();
        finish();
    }

    @Override
    public void onNimLoginFailed(Exception e) {
        DialogHelper.cancelWaitingDialog();
    }

    @Override
    public void onLoginFailed(Exception e) {
        nextButton.setEnabled(true);
    }

    @Override
    public void onLoginFailedCode(int stateCode) {
        DialogHelper.cancelWaitingDialog();
        // The state code is appended to the toast text so the failing value can be seen.
        showShortToast("登录通信服务器失败 " + stateCode);
    }


    /**
     * 验证验证码
     */
    private void verifyCode(View view) {
        final String phone = countryCode.getAreaCode() + phoneNumber;
        final String code = codeInput.getTextContent();
        // Both verifyMobile callbacks dismiss this dialog.
        DialogHelper.showWaitingDialog(currentActivity, "waiting...");
        AccountServiceImpl.getInstance().verifyMobile(phone, code, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                DialogHelper.cancelWaitingDialog();
                // A result of 1 sends new users to a code login and other users to the password
                // screen; 2 shows the wrong-code message; any other value shows the expired-code
                // message.
                if (result == 1) {
                    if (isNewUser)
                        loginPresenter.loginWithCode(phone, code);
                    else
                        PPResetPasswordActivity.start(currentActivity, countryCode, phoneNumber, codeInput.getTextContent(), isNewUser);
                } else if (result == 2) {
                    showShortToast(getString(R.string.SMS_verification_code_error));
                } else {
                    showShortToast("你的验证码已失效，请重新收取验证码填写");
                }
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    /**
     * 重新发送
     */
    private void resendCode(View view) {
        // Resend can only be tapped after onFinish, so this restarts the countdown from the full
        // 60 seconds.
        countDownTimer.start();
        sendAgainButton
                .setTextColor(Color.parseColor("#CCCCCC"));
        sendAgainButton.setEnabled(false);
        sendVerificationCode();
    }

    /**
     * True gives a left-to-right blue gradient and false a flat grey fill, both with a 28 dp
     * corner radius converted to pixels.
     */
    public void updateNextButton(boolean visible) {
        if (visible) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColors(new int[]{0xFF5EC9FF, 0xFF79F1FE});
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gd.setCornerRadius(DensityUtils.dp2px(currentActivity, 28));
            nextButton.setBackground(gd);
        } else {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(0xFFD8D8D8);
            gd.setCornerRadius(DensityUtils.dp2px(currentActivity, 28));
            nextButton.setBackground(gd);
        }
    }
}
