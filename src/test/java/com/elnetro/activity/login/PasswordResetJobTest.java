/*
 * Drives the forgotten-password path through the helpers from PhoneLoginJobTest, where each
 * open(started(...)) waits for the previous screen to start the expected one and then builds it.
 * The screens must therefore be reached in this order.
 */
package com.elnetro.activity.login;

import static com.elnetro.activity.login.PhoneLoginJobTest.enterCode;
import static com.elnetro.activity.login.PhoneLoginJobTest.numberScreen;
import static com.elnetro.activity.login.PhoneLoginJobTest.open;
import static com.elnetro.activity.login.PhoneLoginJobTest.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.elnetro.JobTestBase;
import com.elnetro.R;

import org.junit.Test;

/** A user who forgot the password sets a new one with an SMS code, from the password screen. */
public class PasswordResetJobTest extends JobTestBase {

    @Test
    public void aForgottenPasswordIsReplacedWithAnSmsCode() throws Exception {
        Activity pwd = open(started(numberScreen("500000002"), PPPhonePwdLoginActivity.class));
        tap(pwd.findViewById(R.id.forgetPwdTV));
        Activity code = open(started(pwd, PPVerificationCodeLoginActivity.class));
        // The SMS code reaches the backend's state asynchronously, so reading it any earlier could
        // hand enterCode a null.
        idleUntil(() -> backend.getState().smsCode(PHONE_2) != null);
        enterCode(code, backend.getState().smsCode(PHONE_2));

        Activity reset = open(started(code, PPResetPasswordActivity.class));
        EditText input = reset.findViewById(R.id.enterPwdET);
        type(input, "12345");
        // With only "12345" typed, the next button stays disabled; the entry typed below is the
        // one that goes through.
        assertEquals(false, reset.findViewById(R.id.nextTV).isEnabled());
        type(input, "abc12345");
        tap(reset.findViewById(R.id.nextTV));
        Activity again = open(started(reset, PPPhoneNumberLoginActivity.class));
        assertEquals("500000002", ((EditText) again.findViewById(R.id.phoneNumET)).getText().toString());

        // Logging in through the backend with the new password shows the reset took effect for
        // user 100002.
        assertEquals(100002L, loginAs(PHONE_2, "abc12345").getSsId());
    }
}
