/*
 * Lets the user link a phone number, a Facebook account or a Google account to their account. On
 * every resume, loadBindingStates asks the account service which providers are bound. For each
 * bound provider it shows a check mark and disables its row; the rows start hidden and disabled
 * until that answer arrives. The Facebook row registers a login callback and then starts the
 * login. The Google row starts the sign-in screen for a result. onActivityResult hands every
 * result to the Facebook CallbackManager and handles the Google request code itself. Both paths
 * end in bindThirdPartAccount, with type 5 or 6 and the provider's user id.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import callback.ResultCallback;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.elnetro.R;
import com.elnetro.domain.AccountThirdPartStatesBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.MyUtils;

import java.util.Collections;

public class PPAccountBindingActivity extends PPBaseActivity {

    private ImageView backButton;
    private RelativeLayout phoneRow, facebookRow, googleRow;
    private ImageView phoneCheck, facebookCheck, googleCheck;

    private CallbackManager callbackManager;
    /**
     * Request code for the Google sign-in screen, matched again in onActivityResult.
     */
    private final int googleRequestCode = 1001;

    /**
     * Static launcher, so callers need no intent extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PPAccountBindingActivity.class);
        context.startActivity(starter);
    }

    /**
     * A null states object leaves the rows as they are, and errors are ignored, so the rows keep
     * their last state.
     */
    private void loadBindingStates() {
        AccountServiceImpl.getInstance().getThirdPartyStates(new ResultCallback<AccountThirdPartStatesBean>() {
            @Override
            public void onSuccess(AccountThirdPartStatesBean states) {
                if (states == null) {
                    return;
                }
                // A provider counts as bound only when its value is exactly 1. Any other value,
                // for example 0, leaves the row enabled and its check mark hidden.
                boolean phoneBound = states.getMobile() == 1;
                boolean facebookBound = states.getFacebook() == 1;
                boolean googleBound = states.getGoogle() == 1;

                // A bound row is disabled so that the same provider cannot be bound a second time
                // from this screen.
                phoneRow.setEnabled(!phoneBound);
                phoneCheck.setVisibility(phoneBound ? View.VISIBLE : View.GONE);

                facebookRow.setEnabled(!facebookBound);
                facebookCheck.setVisibility(facebookBound ? View.VISIBLE : View.GONE);

                googleRow.setEnabled(!googleBound);
                googleCheck.setVisibility(googleBound ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Exception exp) {

            }
        });
    }

    private void initCallbackManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    // account_type: 5 = Facebook, 6 = Google
    private void bindThirdPartAccount(long account_type, String openID){
        // Result codes: 1 shows a success toast and reloads the states so the new check mark
        // appears. Codes 2 to 4 show the raw code, and 5 and 6 show long toasts. A null code or
        // any other value does nothing.
        AccountServiceImpl.getInstance().bindThirdParty(account_type, openID, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                if (code==null) return;
                switch (code) {
                    case 1:
                        showToastFromResource(R.string.The_account_is_binded);
                        loadBindingStates();
                        break;
                    case 2:
                    case 3:
                    case 4:
                        showShortToast("error:"+code);
                        break;
                    // 5 and 6: the third-party account is already registered
                    case 5:
                        showToastWithDuration(currentActivity.getString(R.string.Your_Facebook_account_is_registered_with_SIGO), Toast.LENGTH_LONG);
                        break;
                    case 6:
                        showToastWithDuration(currentActivity.getString(R.string.Your_Google_account_is_registered_wiht_SIGO), Toast.LENGTH_LONG);
                        break;
                }
            }

            @Override
            public void onError(Exception exp) {
                showToastFromResource(R.string.fail);
            }
        });
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.back);
        phoneRow = (RelativeLayout) findViewById(R.id.phoneRL);
        facebookRow = (RelativeLayout) findViewById(R.id.facebookRL);
        googleRow = (RelativeLayout) findViewById(R.id.googleRL);
        phoneCheck = (ImageView) findViewById(R.id.phoneIV);
        facebookCheck = (ImageView) findViewById(R.id.facebookIV);
        googleCheck = (ImageView) findViewById(R.id.googleIV);

        // The rows start hidden and disabled, so nothing can be tapped before loadBindingStates
        // reports the real state.
        phoneCheck.setVisibility(View.GONE);
        facebookCheck.setVisibility(View.GONE);
        googleCheck.setVisibility(View.GONE);
        phoneRow.setEnabled(false);
        facebookRow.setEnabled(false);
        googleRow.setEnabled(false);
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        phoneRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                PPPhoneBindingActivity.launch(currentActivity);
            }
        });

        facebookRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // The callback is registered on the shared callbackManager before the login
                // starts. The login result comes back through onActivityResult, which forwards it
                // to callbackManager.
                LoginManager.getInstance()
                        .registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                // The id bound is read from the current Facebook Profile, not from
                                // loginResult. If no profile is available yet, nothing is bound.
                                Profile profile = Profile.getCurrentProfile();
                                if (profile != null) {
                                    bindThirdPartAccount(5L, profile.getId());
                                }
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onError(FacebookException error) {
                            }
                        });
                LoginManager.getInstance()
                        .logInWithReadPermissions(currentActivity, Collections.singletonList("public_profile"));
            }
        });

        googleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // Requests the id, the basic profile and the email; only the account id is later
                // sent to bindThirdPartAccount.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestId()
                        .requestProfile()
                        .requestEmail()
                        .build();
                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(currentActivity, gso);
                Intent googleSignInIntent = googleSignInClient.getSignInIntent();
                // The sign-in result comes back in onActivityResult under googleRequestCode.
                startActivityForResult(googleSignInIntent, googleRequestCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the Facebook login flow
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are seen only by the Facebook callback manager.
        if (requestCode == googleRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in does not succeed, so binding happens
                // only for a signed-in account.
                GoogleSignInAccount user = task.getResult(ApiException.class);
                String openID = user.getId();
                bindThirdPartAccount(6L, openID);
            } catch (ApiException e) {
                // Sign-in failed or was cancelled; nothing to bind
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_account_binding);
        setTransparentStatusBar(true);

        // initViews must run before setListeners, because the listeners are attached to the view
        // fields it assigns.
        initViews();

        // callbackManager is created before the Facebook listener can use it on a tap.
        initCallbackManager();

        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also shows a binding made on another screen, such as the phone
        // binding screen.
        loadBindingStates();
    }

}
