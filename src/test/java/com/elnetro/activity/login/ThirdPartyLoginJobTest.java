package com.elnetro.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.domain.ThridPartInfoDomain;
import com.elnetro.utils.SharedPrefUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.login.LoginPresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Google and Facebook sign-in cannot be reached here, so their clients answer with a
 * failure; the first screen then stays as it is, with no login and no next screen. Their
 * answer, when there is one, logs in: a returning user goes to the main screen.
 */
public class ThirdPartyLoginJobTest extends JobTestBase {

    private static void signInFails(PPLoginInputPhoneActivity screen, int button) {
        tap(screen.findViewById(button));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        nextStarted();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idleFor(1000);
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());
        assertEquals(-1L, Sheng.getInstance().getCurrentUser().getSsId());
    }

    /**
     * Google's answer for an account, handed to the screen's login as the screen does: a new user
     * fills in the profile first, one who comes back goes to the main screen.
     */
    @Test
    public void aReturningGoogleUserGoesToTheMainScreen() throws ReflectiveOperationException {
        Class<?>[] screens = {LoginSuccessFillInfoActivity.class, PPMainTabNewActivity.class};
        for (int n = 0; n < 2; n++) {
            PPLoginInputPhoneActivity screen = launch(PPLoginInputPhoneActivity.class, null);
            ThridPartInfoDomain google = new ThridPartInfoDomain();
            google.setOpenId("google-4711");
            google.setAccessToken("token");
            google.setNickName("");
            google.setProfilePath("");
            google.setSex(2);
            Field login = PPLoginInputPhoneActivity.class.getDeclaredField("loginPresenter");
            login.setAccessible(true);
            ((LoginPresenter) login.get(screen)).loginWithGoogle(google);
            idleUntil(screen::isFinishing);
            List<String> started = new ArrayList<>();
            for (Intent next; (next = nextStarted()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            assertTrue(started.contains(screens[n].getName()));
            assertFalse(started.contains(screens[1 - n].getName()));
        }
    }

    @Test
    public void aFailedGoogleOrFacebookSignInLeavesTheScreenAsItWas() {
        PPLoginInputPhoneActivity screen = launch(PPLoginInputPhoneActivity.class, null);
        // a first start: the privacy policy shows above its Cancel and Ok, and Ok accepts it
        android.app.Dialog privacy = ShadowDialog.getLatestDialog();
        idleFor(100);
        android.view.View policy = privacy.findViewById(R.id.content);
        // (the host's WebView takes no layout here; the height the dialog measures it is its own)
        assertTrue(policy.isShown() && policy.getMeasuredHeight() > 0);
        tap(privacy.findViewById(R.id.btnOk));
        assertEquals(0, SharedPrefUtils.getLoginPrivacy());
        while (nextStarted() != null) {
            // the phone-state permission request that follows
        }
        signInFails(screen, R.id.lLayoutLoginWithGoogle);
        signInFails(screen, R.id.lLayoutLoginWithFacebook);
    }
}
