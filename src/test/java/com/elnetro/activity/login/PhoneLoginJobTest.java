package com.elnetro.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 3: phone login by password, by SMS code, and by user ID, from the first screen on. */
public class PhoneLoginJobTest extends JobTestBase {

    /** Starts the screen the intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Waits until the screen starts another one (permission requests aside) and returns that intent. */
    static Intent started(Activity from, Class<?> expected) {
        final Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = shadowOf(from).getNextStartedActivity()) != null && got[0].getComponent() != null);
        assertEquals(expected.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /** The number screen, reached from the first screen, with the country the server gave (+966). */
    static Activity numberScreen(String number) throws Exception {
        Activity first = launch(PPLoginInputPhoneActivity.class, null);
        tap(first.findViewById(R.id.toPhoneNumLoginCL));
        Activity screen = open(started(first, PPPhoneNumberLoginActivity.class));
        idleFor(1000);
        idleUntil(() -> "+966".equals(((TextView) screen.findViewById(R.id.areaCodeTV)).getText().toString()));
        type(screen.findViewById(R.id.phoneNumET), number);
        tap(screen.findViewById(R.id.nextTV));
        return screen;
    }

    /** Types the code digit by digit, as the code screen's hidden input takes it, and goes on. */
    static void enterCode(Activity codeScreen, String code) {
        EditText input = codeScreen.findViewById(R.id.et);
        for (char c : code.toCharArray()) {
            input.setText(String.valueOf(c));
        }
        codeScreen.findViewById(R.id.nextTV).performClick();
    }

    @Test
    public void aRegisteredNumberLogsInWithItsPassword() throws Exception {
        Activity pwd = open(started(numberScreen("500000001"), PPPhonePwdLoginActivity.class));
        ((EditText) pwd.findViewById(R.id.enterPwdET)).setText(PASSWORD);
        pwd.findViewById(R.id.nextTV).performClick();

        started(pwd, PPMainTabNewActivity.class);
        assertEquals(100001L, Sheng.getInstance().getCurrentUser().getSsId());
        assertEquals(1, SharedPrefUtils.getLoginMethod());
        assertEquals(100001L, SharedPrefUtils.getLoginUserSsId());
    }

    @Test
    public void aNewNumberLogsInWithTheSmsCodeAndSetsAPassword() throws Exception {
        Activity code = open(started(numberScreen("555000123"), PPVerificationCodeLoginActivity.class));
        idleUntil(() -> backend.getState().smsCode("966555000123") != null);
        enterCode(code, backend.getState().smsCode("966555000123"));

        Activity reset = open(started(code, PPResetPasswordActivity.class));
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        ((EditText) reset.findViewById(R.id.enterPwdET)).setText("654321");
        reset.findViewById(R.id.nextTV).performClick();
        started(reset, LoginSuccessFillInfoActivity.class);

        // the new password now logs the new number in
        Sheng.getInstance().setCurrentUser(null);
        assertEquals(ssId, loginAs("966555000123", "654321").getSsId());
    }

    /** The text of the app's toast (CustomToast shows its own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void aWrongPasswordOrCodeKeepsTheUserOut() throws Exception {
        Activity pwd = open(started(numberScreen("500000001"), PPPhonePwdLoginActivity.class));
        ((EditText) pwd.findViewById(R.id.enterPwdET)).setText("wrong1");
        pwd.findViewById(R.id.nextTV).performClick();
        idleUntil(() -> pwd.getString(R.string.login_result_message_2).equals(toastText()));

        pwd.findViewById(R.id.forgetPwdTV).performClick();
        Activity code = open(started(pwd, PPVerificationCodeLoginActivity.class));
        idleUntil(() -> backend.getState().smsCode(PHONE_1) != null);
        String right = backend.getState().smsCode(PHONE_1);
        enterCode(code, right.equals("0000") ? "1111" : "0000");
        idleUntil(() -> code.getString(R.string.SMS_verification_code_error).equals(toastText()));
        for (Intent next; (next = shadowOf(code).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent()); // a permission request, no next screen
        }
        assertFalse(Sheng.getInstance().isLoggedIn());
    }

    @Test
    public void theIdScreenLogsInWithTheUserNumber() throws Exception {
        Activity first = launch(PPLoginInputPhoneActivity.class, null);
        first.findViewById(R.id.login_type).performClick();
        Activity id = open(started(first, PPIdPasswordLoginActivity.class));
        ((EditText) id.findViewById(R.id.edtLoginShengAccount)).setText("100002");
        ((EditText) id.findViewById(R.id.edtLoginShengPwd)).setText(PASSWORD);
        id.findViewById(R.id.btnLoginShengNext).performClick();

        started(id, PPMainTabNewActivity.class);
        assertEquals(100002L, Sheng.getInstance().getCurrentUser().getSsId());
        assertEquals("100002", SharedPrefUtils.getUserName());
    }
}
