/*
 * Drives a screen where the user picks a country area code and enters a phone number, password and
 * SMS code, then submits them to the account service's resetPassword call. onCreate inflates the
 * layout, styles the buttons in code, starts an asynchronous default area-code lookup and then
 * wires the click listeners. selectedCountry is the shared state: it gets a placeholder at once,
 * is replaced by the lookup result or a fallback, and is replaced again by any pick from the
 * area-code screen. Both the send-code and submit paths prefix its area code onto the typed
 * number.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.activity.login.PPSelectAreaCodeActivity;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.IntervalCountDownTimer;
import com.elnetro.utils.MD5Utils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;

public class PPPhoneBindingActivity extends PPBaseActivity{

    private ImageView backButton;
    private LinearLayout countryCodeLayout ;
    private ImageView countryFlagImage;
    private TextView countryCodeText;
    private EditText phoneNumberInput,passwordInput,verificationCodeInput;
    private  ImageView eyeIcon;
    private TextView  sendSmsButton,submitButton;
    private CountryCodeBean selectedCountry;
    /**
     * Fallback area code, used for the placeholder before the lookup returns and again if the
     * lookup fails.
     */
    private final int defaultValue = 1;
    /**
     * Label that takes the send button's place while the resend countdown runs.
     */
    private TextView countDownTV;

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        countryCodeLayout = findViewById(R.id.countryCodeLL);
        countryFlagImage = findViewById(R.id.countryFlagIV);
        countryCodeText = findViewById(R.id.countryCodeTV);
        phoneNumberInput = findViewById(R.id.phoneNumET);
        passwordInput = findViewById(R.id.enterPwdET);
        verificationCodeInput = findViewById(R.id.verificationCodeET);
        eyeIcon = findViewById(R.id.eyeIV);
        sendSmsButton = findViewById(R.id.sendSmsTV);
        countDownTV = findViewById(R.id.countDownTV);
        // Hidden at start so only the send button shows until a code is requested.
        countDownTV.setVisibility(View.GONE);
        submitButton = findViewById(R.id.submitTV);

        // Backgrounds are built in code. The countdown label gets the same 16dp corners as the
        // send button, so swapping one for the other keeps the shape and changes only the colour.
        new GradientDrawableBuilder()
                .setColor(Color.parseColor("#FDD43A"))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 16.0F))
                .into(sendSmsButton);

        new GradientDrawableBuilder()
                .setColor(Color.parseColor("#CCCCCC"))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 16.0F))
                .into(countDownTV);

        new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 25.0F))
                .setGradientColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .into(submitButton);
    }

    private void togglePasswordVisibility(View view) {
        // Tests for the exact hidden-password flag combination; any other input type falls to the
        // else branch and is switched back to hidden, so the eye icon always matches the new
        // state.
        if (passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            eyeIcon.setImageResource(R.drawable.icon_eye_open);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            eyeIcon.setImageResource(R.drawable.icon_eye_close);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back after the last character.
        passwordInput.setSelection(passwordInput.getText().length());
    }
    private void sendVerificationCode() {
        // Area code and number are joined with no plus sign or separator: area code "1" and number
        // " 5550100 " give "15550100". bindPhone builds the phone string the same way.
        String phoneWithAreaCode = selectedCountry.getAreaCode() + phoneNumberInput.getText().toString().trim();
        AccountServiceImpl.getInstance().sendVerifyCode(phoneWithAreaCode,
                21, selectedCountry.getAreaCode(),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only String results are handled, and only the codes listed below show a
                        // message; any other code gives no feedback.
                        if (result instanceof String) {
                            switch ((String) result) {
                                case "1": // Success
                                    showShortToast("Send successfully");
                                    break;
                                case "2": // Registration limit for this phone exceeded
                                case "12":
                                    showToastWithDuration(getResources().getString(R.string.Single_phone_exceeds_registration_limit), Toast.LENGTH_LONG);
                                    break;
                                case "3":
                                    showShortToast("unknown error");
                                    break;
                                case "6": // Language error
                                    showShortToast("language error");
                                    break;
                                case "13":
                                    showToastWithDuration(getResources().getString(R.string.phone_number_wrong), Toast.LENGTH_LONG);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showShortToast("send failed");
                    }
                });
    }
    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });

        countryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                PPSelectAreaCodeActivity.start(currentActivity,new PPSelectAreaCodeActivity.AreaCodeSelectListener(){
                    @Override
                    public void onAreaCodeSelected(CountryCodeBean countryCodeBean) {
                        // The picker may answer after this screen is gone or with no choice;
                        // either case keeps the previous selection.
                        if (currentActivity == null || countryCodeBean == null) {
                            return;
                        }
                        selectedCountry = countryCodeBean;
                        countryCodeText.setText("+" + selectedCountry.getAreaCode());
                        ImageLoader.getInstance().loadCosImage(currentActivity, 30, 22, selectedCountry.getCountryFlag(), countryFlagImage);
                    }
                });
            }
        });

        eyeIcon.setOnClickListener(this::togglePasswordVisibility);
        sendSmsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // These checks run before the send button is hidden, so the countdown starts only
                // when a request is really sent.
                if(TextUtils.isEmpty(phoneNumberInput.getText())){
                    return;
                }
                if (selectedCountry == null || selectedCountry.getAreaCode() == null){
                    return;
                }

                sendSmsButton.setVisibility(View.GONE);
                // Runs over 61000 ms with 1000 ms ticks. onTick shows whole seconds by integer
                // division, so 45500 ms left shows "45s".
                IntervalCountDownTimer countDownTimer = new IntervalCountDownTimer(61000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countDownTV.setText((millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out the label is hidden and the send button returns,
                        // allowing another request.
                        countDownTV.setVisibility(View.GONE);
                        sendSmsButton.setVisibility(View.VISIBLE);
                    }
                };
                countDownTimer.start();
                // Shown after the timer starts, so the label appears where the send button was
                // hidden.
                countDownTV.setVisibility(View.VISIBLE);
                // The request goes out after the UI swap, and the countdown keeps running whether
                // it succeeds or fails.
                sendVerificationCode();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // All three fields must be non-empty; the handler otherwise returns with no
                // message, and field contents are not checked further.
                if( TextUtils.isEmpty(phoneNumberInput.getText())||
                        TextUtils.isEmpty(passwordInput.getText())||
                        TextUtils.isEmpty(verificationCodeInput.getText())){
                    return;
                }
                if (selectedCountry == null || selectedCountry.getAreaCode() == null){
                    return;
                }
                bindPhone();
            }
        });

    }
    private void initCountryCode(){
        // Placeholder that holds only the default area code, so selectedCountry is non-null before
        // the lookup returns. The area-code label is not updated until a callback runs.
        selectedCountry = new CountryCodeBean(String.valueOf(defaultValue));
        // The waiting dialog stays up through the one-second delay and the lookup; both callbacks
        // below cancel it.
        DialogHelper.showWaitingDialog(currentActivity, "");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AccountServiceImpl.getInstance().getCountryCode("-1", new ResultCallback<CountryCodeBean>() {

                    @Override
                    public void onSuccess(CountryCodeBean countryCodeBean) {
                        DialogHelper.cancelWaitingDialog();
                        // The service result replaces the placeholder and updates the label and
                        // flag. A later pick from the area-code screen overwrites it.
                        selectedCountry = countryCodeBean;
                        countryCodeText.setText("+" + selectedCountry.getAreaCode());
                        ImageLoader.getInstance().loadCosImage(currentActivity, 30, 22, selectedCountry.getCountryFlag(), countryFlagImage);
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                        // On failure the selection is rebuilt from the default code with a bundled
                        // flag drawable, so the send and submit checks can still pass.
                        selectedCountry = new CountryCodeBean();
                        selectedCountry.setAreaCode(String.valueOf(defaultValue));
                        countryFlagImage.setImageResource(R.drawable.country_usa);
                        countryCodeText.setText("+" + selectedCountry.getAreaCode());
                    }
                });
            }
        },1000L);
    }


    private void bindPhone(){
        // The dialog shown here is cancelled in both callbacks below.
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        String phone = selectedCountry.getAreaCode() + phoneNumberInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // The trimmed password is hashed with md5Hex16 first; only the hash is passed to the
        // service.
        String encPwd = MD5Utils.md5Hex16(password);
        String vCode = verificationCodeInput.getText().toString().trim();

        AccountServiceImpl.getInstance().resetPassword(phone, vCode, encPwd, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                DialogHelper.cancelWaitingDialog();
                // A null result is treated like false and reported as a failure.
                if(result !=null &&result){
                    showToastFromResource(R.string.The_account_is_binded);
                    // Disabling submit blocks a second request during the 500 ms before the screen
                    // closes.
                    submitButton.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },500L);
                } else {
                    showShortToast("bind failed");
                }
            }
            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
                showShortToast("bind failed");
            }
        });

    }

    /**
     * Opens this screen with no extras; all of its state is set up in onCreate.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PPPhoneBindingActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        setContentView(R.layout.activity_yys_phone_binding);
        // initViews must run first because initCountryCode and the listeners use the view fields.
        // initCountryCode sets selectedCountry before any click handler can read it.
        initViews();
        initCountryCode();
        setListeners();
    }
}
