/*
 * Collects a new password of at least six characters for a phone number passed in through the
 * launching intent and sends it with the area code and the intent's code to the account service.
 * onCreate must run initViews, then initData, then bindListeners, because initData writes into
 * views that initViews looks up. A result of the string "true" opens either the profile-filling
 * screen for new users or the phone login screen for existing ones. The submit button is enabled
 * and dimmed as the text changes.
 */
package com.elnetro.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;

import callback.ResultCallback;

public class PPResetPasswordActivity extends PPBaseActivity {

    private ImageView backButton;
    private ImageView eyeIcon;
    private TextView nextButton;
    private TextView titleBigText;
    private TextView forgetPwdText;
    private TextView titleText;
    private EditText passwordInput;
    private LinearLayout passwordLayout;
    private boolean isNewUser = false;
    private CountryCodeBean countryCode;
    private String phoneNum;
    private String code;

    private void submitPassword(View view) {
        // Checks the trimmed text, while the watcher checks untrimmed length, so "  abcd" (six
        // characters, four after trimming) enables the button but stops here with a toast.
        if (passwordInput.getText() == null || passwordInput.getText().toString().trim().length() < 6) {
            showShortToast("Password length must not be less than 6");
            return;
        }
        DialogHelper.showWaitingDialog(currentActivity, "waiting...");
        // The service receives area code and phone number joined with no separator, so area code
        // "44" and phone "7000" become "447000".
        AccountServiceImpl.getInstance()
                .setNewPassword(
                        countryCode.getAreaCode() + phoneNum,
                        code,
                        passwordInput.getText().toString().trim(),
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                DialogHelper.cancelWaitingDialog();
                                // The dialog is already dismissed, so a null or non-"true" result
                                // leaves the user on this screen with no message.
                                if (result == null) return;
                                if ("true".equals(result)) {
                                    // This activity is not finished after navigation, so it stays
                                    // on the back stack.
                                    if (isNewUser) {
                                        LoginSuccessFillInfoActivity.Companion.start(currentActivity);
                                    } else {
                                        PPPhoneNumberLoginActivity.start(currentActivity, countryCode, phoneNum);
                                    }
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                // Failures dismiss the dialog and tell the user the password was not set.
                                DialogHelper.cancelWaitingDialog();
                                showToastFromResource(R.string.fail);
                            }
                        });
    }

    private void onBackClick(View view) {
        finish();
    }

    // Switches between a masked and a visible password field.
    private void togglePasswordVisibility(View view) {
        // Only this exact flag combination counts as masked; any other input type, including the
        // one set by the layout, falls to the else branch and becomes masked.
        if (passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            eyeIcon.setImageResource(R.drawable.icon_eye_open);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            eyeIcon.setImageResource(R.drawable.icon_eye_close);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Moves the cursor to the end of the text so it stays there after the input type changes.
        if (passwordInput.getText() != null) {
            passwordInput.setSelection(passwordInput.getText().length());
        }
    }

    /**
     * The extra keys must match those read in initData; localeCode is stored under "code" and
     * later sent as the second argument of setNewPassword.
     */
    public static void start(Context context, CountryCodeBean bean, String phone, String localeCode, boolean flag) {
        Intent intent = new Intent(context, PPResetPasswordActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("code", localeCode);
        intent.putExtra("isNewUser", flag);
        context.startActivity(intent);
    }

    private void initViews() {
        backButton = findViewById(R.id.back_icon);
        titleText = findViewById(R.id.lTitleTV);
        titleBigText = findViewById(R.id.lTitleBigTV);
        passwordLayout = findViewById(R.id.enterPwdLL);
        nextButton = findViewById(R.id.nextTV);
        passwordInput = findViewById(R.id.enterPwdET);
        eyeIcon = findViewById(R.id.eyeIV);
        forgetPwdText = findViewById(R.id.forgetPwdTV);
        // INVISIBLE hides the link but keeps its space in the layout.
        forgetPwdText.setVisibility(View.INVISIBLE);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{-10565121, -8785410});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // A 28dp corner radius gives the button rounded ends, and the gradient runs left to right.
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(currentActivity, 28f));
        nextButton.setBackground(gradientDrawable);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this::onBackClick);
        eyeIcon.setOnClickListener(this::togglePasswordVisibility);
        // Starts disabled at half opacity until the watcher sees six or more characters.
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.5f);

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordInput.getText() != null && passwordInput.getText().toString().length() >= 6) {
                    nextButton.setEnabled(true);
                    nextButton.setAlpha(1.0f);
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setAlpha(0.5f);
                }
            }
        });

        nextButton.setOnClickListener(this::submitPassword);
    }

    private void initData() {
        countryCode = (CountryCodeBean) getIntent().getSerializableExtra("bean");
        // Falls back to an empty bean so submitPassword can call getAreaCode without a null check
        // when the extra is missing.
        if (countryCode == null) countryCode = new CountryCodeBean();
        code = getIntent().getStringExtra("code");
        phoneNum = getIntent().getStringExtra("phoneNum");
        // Defaults to the existing-user path, with the "Reset password" title, when the flag is
        // absent.
        isNewUser = getIntent().getBooleanExtra("isNewUser", false);
        if (isNewUser) {
            titleBigText.setText(getString(R.string.Set_password));
        } else {
            titleBigText.setText(getString(R.string.Reset_password));
        }
        titleText.setText(R.string.create_a_new_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysphone_pwd_login);
        setTransparentStatusBar(true);
        initViews();
        initData();
        bindListeners();
    }
}
