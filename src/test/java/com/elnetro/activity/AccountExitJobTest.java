package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.utils.SharedPrefUtils;
import com.netease.nimlib.local.LocalImServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log out and delete the account from the settings, and the forced logout when the account logs in elsewhere. */
public class AccountExitJobTest extends JobTestBase {

    /** Logs in and leaves what the login screens store for the next start. */
    private UserDomain loggedIn() {
        UserDomain me = loginAs(PHONE_1, PASSWORD);
        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setLoginMethod(1);
        return me;
    }

    private static void confirm(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(button));
    }

    /** Waits for the login screen to be started and checks that nothing of the session is left. */
    private void backAtTheLoginScreen() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null
                && PPLoginInputPhoneActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertFalse(Sheng.getInstance().isLoggedIn());
        assertFalse(SharedPrefUtils.isKeepPassword());
        assertEquals(-1, SharedPrefUtils.getLoginMethod());
    }

    private static void assertFails(Runnable call) {
        try {
            call.run();
        } catch (AssertionError expected) {
            return;
        }
        throw new AssertionError("it went through");
    }

    @Test
    public void logOutEndsTheSessionOnBothSides() {
        UserDomain me = loggedIn();
        Activity settings = launch(PPSettingNewActivity.class, null);
        tap(scrollTo(settings.findViewById(R.id.btn_setting_exit_layout)));
        confirm(R.id.btnOk);

        backAtTheLoginScreen();
        assertTrue(settings.isFinishing());
        // the saved login key no longer logs in
        assertFails(() -> JobTestBase.<UserDomain>await(cb -> LoginServiceImpl.getInstance().getUserInfo(PHONE_1, me.getLoginKey(), cb)));
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        loggedIn();
        SharedPrefUtils.setBeforeReview(true);
        Activity screen = launch(PPDeleteAccountActivity.class, null);
        tap(screen.findViewById(R.id.delete_account_text_view));
        assertEquals(null, nextStarted());
        tap(screen.findViewById(R.id.delete_account_select_layout));
        tap(screen.findViewById(R.id.delete_account_text_view));
        confirm(R.id.btnOk);

        backAtTheLoginScreen();
        assertFails(() -> loginAs(PHONE_1, PASSWORD));
    }

    @Test
    public void aLoginElsewhereSendsTheUserBackToTheLoginScreen() {
        UserDomain me = loggedIn();
        PPBaseActivity.observingOnlineStatus = false; // as in a new process
        launch(PPMainTabNewActivity.class, null);
        idleFor(3000);
        while (nextStarted() != null) {
            // screens the main tab opened on its own
        }

        // the account logs in on another device: the key this app holds is replaced
        await(cb -> LoginServiceImpl.getInstance().updateProfile(PHONE_1, PASSWORD, 1, "v1.40.15216.870000", "other", "", cb));
        LocalImServer.get().kickOut(me.getAccId());
        idleUntil(() -> !Sheng.getInstance().isLoggedIn());
        confirm(R.id.dialog_button);
        backAtTheLoginScreen();
    }
}
