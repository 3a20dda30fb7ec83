/*
 * Collects a country calling code and phone number, asks the login service whether that number
 * already has an account, and routes to the next login screen. onCreate binds views, then fills
 * the area code either from intent extras or, when either extra is missing, from a delayed country
 * lookup that falls back to +1. The chosen CountryCodeBean is held in countryCode and may be
 * replaced by the area-code picker; onNextClick builds the queried number from the displayed area
 * code text, not from the bean. An existing account goes to the password screen; a new one goes to
 * the SMS code screen only if a server switch allows it.
 */
package com.elnetro.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.domain.SwitchBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;

import java.io.Serializable;

import callback.ResultCallback;

public class PPPhoneNumberLoginActivity extends PPBaseActivity {

    private final int loginType = 1;


    private ImageView backButton;
    private TextView nextButton;

    private LinearLayout areaCodeLayout;
    private ImageView countryFlagView;
    private TextView areaCodeText;

    private LinearLayout phoneNumLayout;
    private EditText phoneNumberEdit;

    private String phoneNum;
    private CountryCodeBean countryCode;


    /**
     * Starts the screen with no extras, so readIntentExtras takes the lookup path and the phone
     * field starts empty.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PPPhoneNumberLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_yysphone_number_login);
        setTransparentStatusBar(true);
        // initViews must run before readIntentExtras, which writes to areaCodeText,
        // phoneNumberEdit and countryFlagView; those fields are null until found here.
        initViews();
        readIntentExtras();
        setListeners();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back_s);
        areaCodeLayout = findViewById(R.id.areaCodeLL);
        areaCodeText = findViewById(R.id.areaCodeTV);
        phoneNumLayout = findViewById(R.id.phoneNumLL);
        phoneNumberEdit = findViewById(R.id.phoneNumET);
        nextButton = findViewById(R.id.nextTV);
        countryFlagView = findViewById(R.id.countryFlagIV);
        // The delete icon clears only the phone field; the area code and country are left as they
        // are.
        findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumberEdit.setText("");
            }
        });
        GradientDrawable gradientDrawable = new GradientDrawable();
        int[] colors = {0xFF5EC9FF,0xFF79F1FE};
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(colors);
        gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // The corner radius is converted from 28dp so the rounded ends scale with screen density.
        gd.setCornerRadius(DensityUtils.dpToPx(currentActivity,28));
        nextButton.setBackground(gd);

    }


    /**
     * Both extras must be non-null to be used; if either is null the country is fetched even when
     * the other was supplied, and a supplied phone number is then not shown in the field.
     */
    private void readIntentExtras() {
        phoneNum = getIntent().getStringExtra("phoneNum");

        Serializable obj = getIntent().getSerializableExtra("bean");
        countryCode = (CountryCodeBean) obj;

        if (countryCode == null || phoneNum == null) {
            // No country passed in: look it up after a short delay, falling back to +1
            DialogHelper.showWaitingDialog(currentActivity, "");
            // Handler() binds to the looper of the thread running onCreate, the main thread, so
            // the lookup is started there 1000 ms after the waiting dialog appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AccountServiceImpl.getInstance().getCountryCode("-1", new ResultCallback<CountryCodeBean>() {
                        @Override
                        public void onSuccess(CountryCodeBean data) {
                            DialogHelper.cancelWaitingDialog();
                            // On success countryCode is replaced by the returned bean, and both
                            // the "+code" label and the flag image are refreshed from it.
                            countryCode = data;
                            areaCodeText.setText("+" + countryCode.getAreaCode());
                            ImageLoader.getInstance().loadCosImage(currentActivity, 30, 22, countryCode.getCountryFlag(), countryFlagView);
        
                        }

                        @Override
                        public void onError(Exception e) {
                            DialogHelper.cancelWaitingDialog();
                            // The fallback bean carries only area code "1" and no flag to load, so
                            // a bundled flag image is set directly.
                            countryCode = new CountryCodeBean();
                            countryCode.setAreaCode(String.valueOf(1));
                            
                            countryFlagView.setImageResource(R.drawable.country_usa);
                            areaCodeText.setText("+" + countryCode.getAreaCode());
                        }
                    });
                }
    
            }, 1000);

        } else {
            // With both extras present the screen is prefilled directly, with no service call and
            // no waiting dialog.
            areaCodeText.setText("+" + countryCode.getAreaCode());
            phoneNumberEdit.setText(phoneNum);
            ImageLoader.getInstance().loadCosImage(currentActivity, 30, 22, countryCode.getCountryFlag(), countryFlagView);
        }
    }

    private void setListeners() {
        backButton.setOnClickListener(v -> onBackClick(v));
        areaCodeLayout.setOnClickListener(v -> openAreaCodeSelector(v));
        nextButton.setOnClickListener(v -> onNextClick(v));

    }

    /**
     * Requires a non-empty phone field; otherwise a toast is shown and nothing is sent.
     */
    private void onNextClick(View v) {
        if (TextUtils.isEmpty(phoneNumberEdit.getText())) {
            showShortToast(currentActivity.getString(R.string.Please_enter_phone_number));
            return;
        } else {
            // The label holds the code with a leading "+", e.g. "+44"; dropping the first
            // character gives "44". A label of one character or less is used unchanged.
            String areaCodeNum = areaCodeText.getText().toString();
            if (areaCodeNum != null && areaCodeNum.length() > 1) {
                areaCodeNum = areaCodeNum.substring(1);
            }
            // Whitespace is trimmed from both ends only; with area "44" and input " 7700900 " the
            // queried number is "447700900".
            final String inputPhone = phoneNumberEdit.getText().toString().trim();
            // This default affects only the bean handed to the next screen; the query below uses
            // the label text read above.
            if (countryCode == null || countryCode.getAreaCode() == null) {
                countryCode = new CountryCodeBean();
                countryCode.setAreaCode(String.valueOf(1));
            }

            DialogHelper.showWaitingDialog(currentActivity, "waiting...");
            LoginServiceImpl.getInstance().getLoginState(areaCodeNum + inputPhone, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer loginState) {
                    DialogHelper.cancelWaitingDialog();
                    // A null state ends the flow silently, after the dialog is already closed.
                    if (loginState == null) {
                        return;
                    }
                    // State 0 marks a number with no account; any other value is treated as an
                    // existing user.
                    boolean isNewUser = loginState == 0;
                    if (isNewUser) {
                        // New users may only continue by SMS code when switch 58 is on
                        AccountServiceImpl.getInstance().getSwitchByType(58, new ResultCallback<SwitchBean>() {
                            @Override
                            public void onSuccess(SwitchBean resultDomain) {
                                // If the switch is on, the new user continues on the
                                // verification-code screen; if it is off or the switch request
                                // fails, a toast points the user to a third-party login.
                                boolean open = resultDomain.isState();
                                if (open) {
                                    PPVerificationCodeLoginActivity.launch(currentActivity, countryCode, inputPhone, isNewUser);
                                } else {
                                    showToastFromResource(R.string.please_use_a_third_party_login);
                                }


                            }

                            @Override
                            public void onError(Exception e) {
                                showToastFromResource(R.string.please_use_a_third_party_login);
                            }
                        });

                    } else {
                        // Existing users go to the password screen, with isNewUser passed as
                        // false.
                        PPPhonePwdLoginActivity.start(currentActivity, countryCode, inputPhone, isNewUser);
                    }

                }

                @Override
                public void onError(Exception e) {
                    DialogHelper.cancelWaitingDialog();
                    showToastFromResource(R.string.fail);
                }
            });

        }
    }

    /**
     * The picker reports back through a listener; a null bean leaves the current country, label
     * and flag unchanged.
     */
    private void openAreaCodeSelector(View v) {
        PPSelectAreaCodeActivity.start(currentActivity, new PPSelectAreaCodeActivity.AreaCodeSelectListener() {
            @Override
            public void onAreaCodeSelected(CountryCodeBean bean) {
                if (areaCodeText != null && bean != null) {
                    countryCode = bean;
                    areaCodeText.setText("+" + countryCode.getAreaCode());
                    ImageLoader.getInstance().loadCosImage(currentActivity, 30, 22, countryCode.getCountryFlag(), countryFlagView);

                }
            }
        });
    }



    private void onBackClick(View v) {
        currentActivity.finish();
    }

    /**
     * Starts the screen with a country and number to prefill; both must be non-null for
     * readIntentExtras to take the prefill path.
     */
    public static void start(Context context, CountryCodeBean countryCode, String phoneNum) {
        Intent intent = new Intent(context, PPPhoneNumberLoginActivity.class);
        intent.putExtra("bean", countryCode);
        intent.putExtra("phoneNum", phoneNum);
        context.startActivity(intent);
    }

}
