package com.elnetro.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 2: Google and Facebook sign-in cannot be reached here, so their clients answer with a
 * failure; the first screen then stays as it is, with no login and no next screen.
 */
public class ThirdPartyLoginJobTest extends JobTestBase {

    private static void signInFails(PPLoginInputPhoneActivity screen, int button) {
        screen.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        nextStarted();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idleFor(1000);
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());
        assertEquals(-1L, Sheng.getInstance().getCurrentUser().getSsId());
    }

    @Test
    public void aFailedGoogleOrFacebookSignInLeavesTheScreenAsItWas() {
        PPLoginInputPhoneActivity screen = launch(PPLoginInputPhoneActivity.class, null);
        signInFails(screen, R.id.lLayoutLoginWithGoogle);
        signInFails(screen, R.id.lLayoutLoginWithFacebook);
    }
}
