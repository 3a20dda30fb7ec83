/*
 * Two tests drive the settings screens against the test backend and check the result by logging in
 * again. The first signs in with a Google account, goes from settings to the account screen and
 * then to the binding screen, and types a phone number and password. It reads back the SMS code
 * that the backend recorded for that number and submits, then logs in with the phone and password
 * and expects the same ssId. The second opens the change-password screen from settings and tries a
 * new password of all digits, which starts no screen. It then tries a mixed one, which goes
 * through, and logs in with it. Each hop between screens goes through next().
 */
package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.NewUserJobTest;
import com.elnetro.domain.ThridPartInfoDomain;

import org.junit.Test;

/** Bind a phone (with a password) to an account made by third-party login, and change a password. */
public class AccountBindingJobTest extends MeJobTestBase {

    /** What the first screen does once Google has signed the user in: the backend login with that account. */
    private static void signedInWithGoogle(String openId) {
        // Only the open id is passed in by the caller; the other fields are fixed values.
        ThridPartInfoDomain google = new ThridPartInfoDomain();
        google.setOpenId(openId);
        google.setNickName("");
        google.setProfilePath("");
        google.setSex(2);
        NewUserJobTest.logIn(m -> m.loginWithGoogle(google));
    }

    /** Creates the screen that the given one started last, as the system would. */
    private static Activity next(Activity from) throws Exception {
        // A one-element array lets the lambda hand back the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] got = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so this poll both waits for the
        // start and takes that intent off the queue.
        idleUntil(() -> (got[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The class named in the intent's component is loaded and launched with that same intent,
        // so the new screen gets the extras the old one set.
        return launch(Class.forName(got[0].getComponent().getClassName()).asSubclass(Activity.class), got[0]);
    }

    @Test
    public void aPhoneAndPasswordAreBoundToAGoogleAccount() throws Exception {
        signedInWithGoogle("google-4711");
        // Kept so that the final login can show the phone was bound to this same account.
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        Activity settings = launch(PPSettingNewActivity.class, null);
        tap(scrollTo(settings.findViewById(R.id.accountLL)));
        Activity accounts = next(settings);
        View phoneRow = accounts.findViewById(R.id.phoneRL);
        // Waiting until the row is enabled keeps the tap from landing before the row is ready.
        idleUntil(phoneRow::isEnabled);
        tap(phoneRow);

        Activity binding = next(accounts);
        idleFor(1000);
        idleUntil(() -> "+966".equals(((TextView) binding.findViewById(R.id.countryCodeTV)).getText().toString()));
        type(binding.findViewById(R.id.phoneNumET), "555000888");
        type(binding.findViewById(R.id.enterPwdET), "bound123");
        tap(binding.findViewById(R.id.sendSmsTV));
        // The backend keys the code by the country code 966 followed by the typed 555000888,
        // without the plus sign.
        idleUntil(() -> backend.getState().smsCode("966555000888") != null);
        type(binding.findViewById(R.id.verificationCodeET), backend.getState().smsCode("966555000888"));
        tap(binding.findViewById(R.id.submitTV));
        // Each poll moves the clock 100 ms on, so a close delayed by 500 ms is reached after about
        // five polls.
        idleUntil(() -> {
            idleFor(100); // it closes half a second after the server agreed
            return binding.isFinishing();
        });
        assertEquals("The account is bound", toast());

        // Clearing the current user makes loginAs do a fresh login with phone and password.
        Sheng.getInstance().setCurrentUser(null);
        assertEquals(ssId, loginAs("966555000888", "bound123").getSsId());
    }

    @Test
    public void thePasswordIsChangedWithTheOldOne() throws Exception {
        loginAs(PHONE_1, PASSWORD);
        Activity settings = launch(PPSettingNewActivity.class, null);
        TextView row = settings.findViewById(R.id.change_password);
        // the row knows the password is set once its status line goes
        idleUntil(() -> settings.findViewById(R.id.passWordSettingStatus).getVisibility() == View.GONE);
        // Once the password is known to be set, the row reads the change_password text.
        assertEquals(settings.getString(R.string.change_password), row.getText().toString());
        tap(scrollTo(settings.findViewById(R.id.ll_modify_pwd)));
        Activity change = next(settings);

        type(change.findViewById(R.id.input_old_password), PASSWORD);
        type(change.findViewById(R.id.new_password), "20202020");
        tap(change.findViewById(R.id.confirm_button));
        assertNull(shadowOf(change).getNextStartedActivity()); // all digits: refused here
        // This value mixes letters and digits, unlike the refused 20202020.
        type(change.findViewById(R.id.new_password), "pass2020");
        tap(change.findViewById(R.id.confirm_button));
        next(change);

        // Only the new password is tried here, and it must return the ssId 100001 that PHONE_1
        // logged in with.
        assertEquals(100001L, loginAs(PHONE_1, "pass2020").getSsId());
    }
}
