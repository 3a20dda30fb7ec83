/*
 * Binds a phone number to the account using an SMS code. The send button calls sendSmsCode and,
 * unless the result is 2, starts a 90-second countdown that keeps the button unclickable. The bind
 * button checks both inputs, calls bindMobile, and on success posts a MessageEvent with code 1080
 * carrying the phone number on EventBus before closing the screen. The timer is created in
 * onCreate and cancelled in onDestroy.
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
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.AccountServiceImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：绑定手机号码界面
 */

public class PPPhoneBindActivity extends PPBaseActivity implements View.OnClickListener{
    private ImageView backButton;
    private EditText phoneInput; // 电话输入框
    private EditText codeInput; // 验证码输入框
    private Button sendButton; // 发送验证码的按钮
    private Button registerButton; // 注册的按钮
    /**
     * Created in onCreate and started only after the server accepts a send request.
     */
    private SendCodeTimer sendCodeTimer; // 发送倒数计数器
    private String phone; //手机号码
    private String code; //验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);

        beforeInit();
        initViews();
        initCountdownTimer();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating sendButton after the activity
        // is destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    // 初始化之前的设置
    private void beforeInit() {
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = findViewWithId(R.id.title_back_image_view);
        phoneInput = findViewWithId(R.id.et_phone);
        codeInput = findViewWithId(R.id.et_code);
        sendButton = findViewWithId(R.id.bt_send);
        registerButton = findViewWithId(R.id.bt_register);

        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    /**
     * 设置倒数计数器
     */
    private void initCountdownTimer() {
        // 90000 ms total with a 1000 ms interval, so onTick fires about once a second for 90
        // seconds.
        sendCodeTimer = new SendCodeTimer(90000, 1000);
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
            case R.id.bt_register: //点击绑定按钮
                register();
                break;
        }
    }

    /**
     *  绑定手机号码
     */
    private void register() {
        code = codeInput.getText().toString().trim();
        phone = phoneInput.getText().toString().trim();
        // The phone is only checked for being non-empty; its format is not checked here.
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入正确的手机号");
            return ;
        }

        // The code must be exactly 6 characters after trimming, so "12345" or "1234567" is
        // rejected before any request.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            showShortToast("验证码错误");
            return ;
        }

        AccountServiceImpl.getInstance().bindMobile(phone, code, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                showShortToast("手机号绑定成功");
                // Other screens listening on EventBus receive the newly bound number through the
                // event string.
                MessageEvent evt = new MessageEvent(1080);
                evt.setEventStr(phone);
                EventBus.getDefault().post(evt);

                finish();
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
        phone = this.phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入正确的手机号");
            return ;
        }

        AccountServiceImpl.getInstance().sendSmsCode(phone, 0, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // A result of 2 shows the daily-limit message and leaves the button usable; any
                // other result starts the countdown.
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
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendButton.setClickable(false);
            // Integer division drops the fraction, so 89400 ms left shows "89s重新发送".
            sendButton.setText(millisUntilFinished/1000+"s"+"重新发送");
        }

        @Override
        public void onFinish() {
            // Restores the original label and makes the button clickable again once the 90 seconds
            // are up.
            sendButton.setText("发送验证码");
            sendButton.setClickable(true);
        }
    }
}
