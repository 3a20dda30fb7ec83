/*
 * Changes the phone number bound to the current user. The old number field is filled from the
 * current user and locked when a stored view mobile exists. The SMS code goes to the new number,
 * and a 90-second countdown blocks resending. Submitting checks the password, both numbers and the
 * code in that order, then calls changeMobile and turns its numeric result into a message, closing
 * the screen only on result 1.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import callback.ResultCallback;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.SharedPrefUtils;

/**
 * Description：修改绑定手机号码界面
 */

public class PPPhoneBindResetActivity extends PPBaseActivity implements View.OnClickListener{
    private ImageView backButton;
    private EditText phoneInput; // 电话输入框
    private EditText codeInput; // 验证码输入框
    private Button sendButton; // 发送验证码的按钮
    private Button bindButton; // 绑定的按钮
    private ResendCodeTimer sendCodeTimer; // 发送倒数计数器
    private String oldPhone; //手机号码
    private String newPhone;
    private String code; //验证码
    private String newPassword; //密码
    private UserDomain currentUser;
    private EditText passwordInput; // 密码输入框
    private EditText newPhoneInput; // 新手机号输入框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind_reset);

        initViewsAndUser();
    }

    @Override
    protected void onDestroy() {
        // No null check here, because initViewsAndUser always creates the timer during onCreate.
        sendCodeTimer.cancel();
        super.onDestroy();
    }

    /**
     * 初始化控件和用户
     */
    private void initViewsAndUser() {
        currentUser = Sheng.getInstance().getCurrentUser();
        sendCodeTimer = new ResendCodeTimer(90000, 1000);

        backButton = findViewWithId(R.id.title_back_image_view);
        phoneInput = findViewWithId(R.id.et_phone);
        passwordInput = findViewWithId(R.id.et_password);
        newPhoneInput = findViewWithId(R.id.et_newPhone);
        codeInput = findViewWithId(R.id.et_code);

        sendButton = findViewWithId(R.id.bt_send);
        bindButton = findViewWithId(R.id.bt_bind);

        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);

        // if have set mobile, view it
        String mobile = SharedPrefUtils.getViewMobile();
        // The stored value only decides whether to lock the field; the text shown comes from
        // currentUser.getMobile().
        if (!TextUtils.isEmpty(mobile)) {
            phoneInput.setText(currentUser.getMobile());
            phoneInput.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_image_view:
                // 返回到上一个页面
                onBackPressed();
                break;
            case R.id.bt_send: // 点击发送验证码
                sendVerificationCode();
                break;
            case R.id.bt_bind: //点击绑定按钮
                submitRebind();
                break;
        }
    }

    // 提交手机绑定
    private void submitRebind() {
        code = this.codeInput.getText().toString().trim();
        oldPhone = this.phoneInput.getText().toString().trim();
        newPhone = this.newPhoneInput.getText().toString().trim();
        newPassword = this.passwordInput.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure, so password "12345" is
        // reported even when every other field is empty.
        if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6) {
            showShortToast("请输入正确的密码");
            return ;
        }

        if (TextUtils.isEmpty(oldPhone)) {
            showShortToast("请输入正确的手机号");
            return ;
        }

        if (TextUtils.isEmpty(newPhone)) {
            showShortToast("请输入正确的新手机号");
            return ;
        }

        if (TextUtils.isEmpty(code) || code.length() != 6) {
            showShortToast("验证码错误");
            return ;
        }

        // The stored mobile is sent as the old number when present; otherwise the typed oldPhone.
        String storedMobile = SharedPrefUtils.getViewMobile();
        AccountServiceImpl.getInstance().changeMobile(TextUtils.isEmpty(storedMobile) ? oldPhone : storedMobile,
                newPassword, newPhone, code, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Results 1 to 6 each map to their own message; null or any other value falls
                // through to the generic failure message, and only result 1 finishes the activity.
                if (result != null && result == 1) {
                    showShortToast("手机号绑定成功");
                    finish();
                } else if (result != null && result == 4) {
                    showShortToast("密码错误");
                } else if (result != null && result == 5) {
                    showShortToast("新手机号已被使用");
                } else if (result != null && result == 6) {
                    showShortToast("验证码错误");
                } else if (result != null && result == 2) {
                    showShortToast("登录失效");
                } else if (result != null && result == 3) {
                    showShortToast("旧手机号错误");
                } else {
                    showShortToast("手机号绑定失败");
                }
            }

            @Override
            public void onError(Exception exception) {
                showShortToast("手机号绑定失败");
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendVerificationCode() {
        // The code is requested for the new number, not for the old one.
        newPhone = this.newPhoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(newPhone)) {
            showShortToast("请输入正确的新手机号");
            return ;
        }

        AccountServiceImpl.getInstance().sendSmsCode(newPhone, 0, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // A result of 2 means the daily request limit was hit; any other result starts the
                // resend countdown.
                if (result == 2) {
                    showShortToast("超过每天验证码请求上限~");
                } else {
                    sendCodeTimer.start();
                }
            }

            @Override
            public void onError(Exception exception) {
                showShortToast("未知错误");
            }
        });
    }

    // 倒计时
    class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendButton.setClickable(false);
            // Shows whole seconds left, for example 45000 ms gives "45s重新发送", and keeps the button
            // unclickable until onFinish.
            sendButton.setText(millisUntilFinished/1000+"s"+"重新发送");
        }

        @Override
        public void onFinish() {
            sendButton.setText("发送验证码");
            sendButton.setClickable(true);
        }
    }
}
