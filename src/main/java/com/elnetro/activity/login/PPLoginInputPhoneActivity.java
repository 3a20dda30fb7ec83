/*
 * Runs the sign-in entry screen: onCreate builds the views and a tappable terms and privacy label,
 * wires click handlers and the Google and Facebook sign-in clients, and asks for privacy consent
 * on first use. Taps open the ID/password or phone screens, or start a Google or Facebook flow
 * whose result returns through onActivityResult and is packed into a ThridPartInfoDomain for the
 * LoginPresenter. The presenter answers through the LoginListener methods: onLoginStart shows a
 * waiting dialog, the three failure methods dismiss it and show a toast, onLoginSuccess registers
 * the device with the login key, and onNimLoginSuccess saves login settings, posts an EventBus
 * event and opens the next screen.
 */
package com.elnetro.activity.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.domain.CosSignDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.ThridPartInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.sign.SignImpl;
import com.elnetro.service.impl.DeviceInfoServiceImpl;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;
import app.login.LoginPresenter;

import java.util.ArrayList;
import java.util.Collections;

import app.view.LoginListener;

/**
 * Entry screen for phone, ID/password, Google and Facebook login; as the LoginListener it
 * dismisses the waiting dialog and routes the user once the presenter reports a result.
 */
public class PPLoginInputPhoneActivity extends PPBaseActivity implements View.OnClickListener, LoginListener {

    private ConstraintLayout phoneLoginView;
    private View googleLoginView;
    private View facebookLoginView;
    private LinearLayout loginTypeView;
    private LoginPresenter loginPresenter;
    private final int initialStep = 1;
    /**
     * Matched in onActivityResult to tell a Google sign-in result apart from the results the
     * Facebook CallbackManager consumes.
     */
    private final int googleSignInRequestCode = 1001;
    private final int permissionRequestCode = 1002;
    private CallbackManager callbackManager;
    /**
     * Local asset page shown by the consent dialog in showPrivacyDialog.
     */
    private final String privacyUrl = "file:///android_asset/VecoPrivacy.html";
    private GoogleSignInClient googleSignInClient;
    /**
     * Set only when Facebook reported success before its profile was loaded; onDestroy stops it.
     */
    private ProfileTracker profileTracker;
    private TextView privacyText;


    /**
     * Returns true when the permission is already granted or the system wants a rationale shown,
     * and false after queuing it. For example, an ungranted permission the user has not declined
     * before is added to the list and false is returned, while one declined before is not added,
     * so no request is made for it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean requestPermissionIfMissing(ArrayList<String> permissionsToRequest, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsToRequest.add(permission);
                return false;
            }
        }
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PPLoginInputPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Needs initViews to have run first, because the four view fields used here are assigned
     * there.
     */
    private void bindClickListeners() {
        findViewById(R.id.lLayoutLoginWithHuaWei).setOnClickListener(this);
        googleLoginView.setOnClickListener(this);
        facebookLoginView.setOnClickListener(this);
        loginTypeView.setOnClickListener(this);
        phoneLoginView.setOnClickListener(this);
        configureGoogleSignIn();
        // The same CallbackManager must receive results in onActivityResult, or this Facebook
        // callback never fires.
        callbackManager = CallbackManager.Factory.create();
        // 登录回掉
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Right after a Facebook login the current profile can still be null,
                        // which is why the tracker branch below exists.
                        Profile profile = Profile.getCurrentProfile();
                        if (profile != null) {
                            ThridPartInfoDomain info = new ThridPartInfoDomain();
                            info.setNickName(profile.getName());
                            info.setProfilePath("");
                            info.setSex(2);
                            info.setOpenId(profile.getId());
                            info.setAccessToken(AccessToken.getCurrentAccessToken().getToken());
                            // Both branches build the same request: Facebook name and id, the
                            // current access token, an empty profile path and sex 2.
                            loginPresenter.loginWithFacebook(info);
                            return;
                        }
                        // Profile not loaded yet: log in once it arrives
                        profileTracker = new ProfileTracker() {
                            @Override
                            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                                if (newProfile != null) {
                                    ThridPartInfoDomain info = new ThridPartInfoDomain();
                                    info.setNickName(newProfile.getName());
                                    info.setProfilePath("");
                                    info.setSex(2);
                                    info.setOpenId(newProfile.getId());
                                    info.setAccessToken(AccessToken.getCurrentAccessToken().getToken());
                                    loginPresenter.loginWithFacebook(info);
                                }

                            }
                        };
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });

        // Fetches a signature and stores its string and storage path on the shared Sheng instance;
        // a null result leaves them unchanged and errors are ignored.
        SignImpl.getInstance().getSign(2, new ResultCallback<CosSignDomain>() {
                    @Override
                    public void onSuccess(CosSignDomain domain) {
                        if (domain!= null) {
                            Sheng.getInstance().setImageToken(domain.getSignStr());
                            Sheng.getInstance().setDomain(domain.getCosPath());
                        }
                    }
                    @Override
                    public void onError(Exception e) {}
                });
    }

    /**
     * The start time is handed to the presenter before the sign-in screen opens; the result comes
     * back in onActivityResult under googleSignInRequestCode.
     */
    private void startGoogleSignIn() {
        loginPresenter.setAuthStartTime(System.currentTimeMillis());
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, googleSignInRequestCode);
    }

    private void showPrivacyDialog() {
        // The dialog appears only while the stored flag is -1. Declining stores -1 again and exits
        // the process, so it comes back on every launch until accepted; accepting stores 0, so
        // later launches skip it.
        if (SharedPrefUtils.getLoginPrivacy() == -1) {
            DialogHelper.showWebViewDialog(this, privacyUrl, new DialogHelper.ConfirmCancelCallback() {
                @Override
                public void onConfirm() {
                    SharedPrefUtils.setLoginPrivacy(0);
                    // The phone-state permission request and SDK setup run only after consent is
                    // given.
                    requestPhoneStatePermission();
                    Sheng.getInstance().initSdk();
                }

                @Override
                public void onCancel2() {
                    SharedPrefUtils.setLoginPrivacy(-1);
                    System.exit(0);
                }
            });
        }
    }

    private void initViews() {
        googleLoginView = findViewById(R.id.lLayoutLoginWithGoogle);
        facebookLoginView = findViewById(R.id.lLayoutLoginWithFacebook);
        loginTypeView = findViewById(R.id.login_type);
        phoneLoginView = findViewById(R.id.toPhoneNumLoginCL);
        privacyText = findViewById(R.id.tv_privacy);

        String pricacyLabel = getString(R.string.login_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pricacyLabel);

        // Opens the terms page in the in-app web view when the matching part of the label is
        // tapped, drawn bold, white and underlined.
        ClickableSpan termSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转新的页面
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                intent.putExtra("weburltag","http://privacy.example/terms_of_service.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(true);
            }
        };
        // The label text must contain the terms string exactly, since indexOf returns -1 otherwise
        // and gives an invalid span range. For example, if the terms text starts at index 9 and is
        // 5 characters long, the span covers 9 to 14.
        spannableStringBuilder.setSpan(termSpan, pricacyLabel.indexOf(getString(R.string.terms_of_use)), pricacyLabel.indexOf(getString(R.string.terms_of_use)) + getString(R.string.terms_of_use).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan policyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转新的页面
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                intent.putExtra("weburltag","http://privacy.example/privacy_policy.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(true);
            }
        };
        // The same rule applies to the privacy text: it must appear in the label, and only its
        // first occurrence becomes clickable.
        spannableStringBuilder.setSpan(policyClickSpan, pricacyLabel.indexOf(getString(R.string.privacy_policy_s)), pricacyLabel.indexOf(getString(R.string.privacy_policy_s)) + getString(R.string.privacy_policy_s).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        privacyText.setText(spannableStringBuilder);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not react.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored tap highlight that LinkMovementMethod would
        // otherwise draw over the link.
        privacyText.setHighlightColor(currentActivity.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Builds the login request from a Google account, saves it in shared preferences and passes it
     * to the presenter; a null account does nothing.
     */
    private void handleGoogleAccount(GoogleSignInAccount acct) {
        if (acct == null) return;
        ThridPartInfoDomain thridPartInfoDomain = new ThridPartInfoDomain();
        String googleUserId = acct.getId();
        String googletoken = acct.getIdToken();
        String googleNickName = acct.getDisplayName();
        Uri googleProfilePath = acct.getPhotoUrl();
        thridPartInfoDomain.setOpenId(googleUserId);
        try {
            // The ID token is parsed as JSON and one field is read from it; if parsing fails, the
            // stack trace is printed and the access token stays unset, but login still goes ahead.
            thridPartInfoDomain.setAccessToken(com.alibaba.fastjson.JSON.parseObject(googletoken).getString("obfuscatedIdentifier"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        thridPartInfoDomain.setNickName("");
        thridPartInfoDomain.setProfilePath("");
        thridPartInfoDomain.setSex(2);
        SharedPrefUtils.setGoogleDomain(thridPartInfoDomain);
        loginPresenter.loginWithGoogle(thridPartInfoDomain);
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that is swallowed, so no
     * login request is sent.
     */
    private void handleGoogleSignInTask(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Signed in successfully
            handleGoogleAccount(account);
        } catch (ApiException e) {

        }
    }

    /**
     * Called after the presenter's first login step; registers this device under the login key
     * with its MAC address and network type, and ignores the outcome.
     */
    private void loginWithLoginKey(String loginKey) {
        String deviceMac = DeviceInfo.getLocalMacAddress();
        int networkType = DeviceInfo.getNetworkType(this);
        DeviceInfoServiceImpl.getInstance().registerUser(loginKey, "", deviceMac, 1, "v1.40.15216.870000", "", networkType, "", "", 0D, 0D, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The client requests the account id, profile and email; handleGoogleAccount later reads the
     * id and ID token from the returned account.
     */
    private void configureGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPhoneStatePermission() {
        // Runtime permissions exist only from Android M on, so older versions skip the request
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsToRequest = new ArrayList<>();
            requestPermissionIfMissing(permissionsToRequest, Manifest.permission.READ_PHONE_STATE);
            // The request is made only if requestPermissionIfMissing queued the permission; its
            // boolean result is not used here.
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_overseas);
        setFullScreenMode(false);
        setTranslucentNavigation();
        View navigationSpaceView = findViewById(R.id.navigationSpace);
        // Sets the spacer view to the navigation bar height so content stays clear of the
        // translucent navigation bar.
        navigationSpaceView.getLayoutParams().height = getNavigationBarHeight(getContext());
        initViews();
        bindClickListeners();
        showPrivacyDialog();
        // The presenter is created last; the listeners set up above use it only in callbacks that
        // run after onCreate returns.
        loginPresenter = new LoginPresenter(this);
    }

    @Override
    public void onLoginSuccess(UserDomain user, int loginChannel) {
        loginWithLoginKey(user.getLoginKey());
    }

    @Override
    public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain user, int loginChannel) {
        // isFinishing guards dismissing the waiting dialog while the activity is closing; the same
        // guard is used in every failure callback.
        if (!isFinishing()) {
            DialogHelper.cancelWaitingDialog();
        }

        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setLoginMethod(loginChannel);

        MessageEvent messageEvent = new MessageEvent(1005);
        EventBus.getDefault().post(messageEvent);

        Sheng.getInstance().setCurrentUser(user);
        // A registerUser value of 2 goes straight to the main tabs; any other value opens the
        // profile fill-in screen.
        if (user.getRegisterUser() == 2) {
            Intent intent = new Intent();
            intent.setClass(this, PPMainTabNewActivity.class);
            startActivity(intent);
        } else {
            LoginSuccessFillInfoActivity.Companion.start(currentActivity);
        }

        refreshSystemMessageCount();
        // Finishing removes this screen, so Back from the next screen does not return to login.
        finish();
    }

    @Override
    public void onLoginFailed(Exception e) {
        if (!isFinishing()) {
            DialogHelper.cancelWaitingDialog();
        }
        // The toast joins the login_failed text with the exception message.
        showShortToast(getResources().getString(R.string.login_failed) + " : " + e.getMessage());
    }

    @Override
    public void onLoginStart() {
        DialogHelper.showWaitingDialog(this, getResources().getString(R.string.logining));
    }

    @Override
    public void onNimLoginFailed(Exception exception) {
        if (!isFinishing()) {
            DialogHelper.cancelWaitingDialog();
        }
        // A toast appears only when the exception has a non-empty message, and it shows fixed text
        // rather than that message.
        if (exception != null && StringUtils2.isNotEmpty(exception.getMessage())) {
            showShortToast("exception loginFail");
        }
    }

    @Override
    public void onLoginFailedCode(int errorCode) {
        if (!isFinishing()) {
            DialogHelper.cancelWaitingDialog();
        }
        // For example, error code 401 shows the login_failed text followed by " code : 401".
        showShortToast(getResources().getString(R.string.login_failed) + " code : " + errorCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to Facebook's CallbackManager first, since the Facebook login flow
        // reports back through this method.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only results under googleSignInRequestCode are read as Google sign-in results.
        if (requestCode == googleSignInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInTask(task);
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows an exit dialog instead of the default behavior of closing this screen.
        DialogHelper.showExitAppDialog(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onClick(View view) {
        // The first login row also has this activity as its click listener but has no case here,
        // so its clicks fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.login_type:
                Intent i = new Intent(this, PPIdPasswordLoginActivity.class);
                startActivity(i);
                break;
            case R.id.toPhoneNumLoginCL:
                PPPhoneNumberLoginActivity.launch(currentActivity);
                break;
            case R.id.lLayoutLoginWithGoogle:
                startGoogleSignIn();
                break;
            case R.id.lLayoutLoginWithFacebook:
                // Asks only for the public_profile permission; the outcome comes back through
                // onActivityResult to the callback registered in bindClickListeners.
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tracker keeps listening for profile changes until stopped, so it is stopped here
        // when one was created.
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
    }
}
