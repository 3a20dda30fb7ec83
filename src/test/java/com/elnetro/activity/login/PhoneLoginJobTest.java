package com.elnetro.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Phone login by password, by SMS code, and by user ID, from the first screen on. */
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
        return numberScreen(null, number);
    }

    /** The number screen, with the area code picked from its list when one is given. */
    static Activity numberScreen(String areaCode, String number) throws Exception {
        Activity first = launch(PPLoginInputPhoneActivity.class, null);
        tap(first.findViewById(R.id.toPhoneNumLoginCL));
        Activity screen = open(started(first, PPPhoneNumberLoginActivity.class));
        idleFor(1000);
        TextView code = screen.findViewById(R.id.areaCodeTV);
        idleUntil(() -> "+966".equals(code.getText().toString()));
        if (areaCode != null) {
            tap(screen.findViewById(R.id.areaCodeLL));
            Activity codes = open(started(screen, PPSelectAreaCodeActivity.class));
            RecyclerView list = codes.findViewById(R.id.rv);
            idleUntil(() -> list.getAdapter().getItemCount() > 0);
            int at = 0;
            while (!shows(row(list, at), areaCode)) {
                at++;
            }
            tap(row(list, at));
            assertEquals("+" + areaCode, code.getText().toString());
        }
        type(screen.findViewById(R.id.phoneNumET), number);
        tap(screen.findViewById(R.id.nextTV));
        return screen;
    }

    /** Whether a TextView under the view shows the text. */
    public static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the code boxes, types the code digit by digit as their hidden input takes it, and goes on. */
    static void enterCode(Activity codeScreen, String code) {
        tap(codeScreen.findViewById(R.id.codeCCET));
        EditText input = codeScreen.findViewById(R.id.et);
        for (char c : code.toCharArray()) {
            input.setText(String.valueOf(c));
        }
        tap(codeScreen.findViewById(R.id.nextTV));
    }

    @Test
    public void aRegisteredNumberLogsInWithItsPassword() throws Exception {
        Activity pwd = open(started(numberScreen("500000001"), PPPhonePwdLoginActivity.class));
        type(pwd.findViewById(R.id.enterPwdET), PASSWORD);
        tap(pwd.findViewById(R.id.nextTV));

        started(pwd, PPMainTabNewActivity.class);
        assertEquals(100001L, Sheng.getInstance().getCurrentUser().getSsId());
        assertEquals(1, SharedPrefUtils.getLoginMethod());
        assertEquals(100001L, SharedPrefUtils.getLoginUserSsId());
    }

    @Test
    public void aNewNumberLogsInWithTheSmsCodeAndSetsAPassword() throws Exception {
        // a number of the Emirates: its area code picked from the list
        Activity code = open(started(numberScreen("971", "555000123"), PPVerificationCodeLoginActivity.class));
        idleUntil(() -> backend.getState().smsCode("971555000123") != null);
        enterCode(code, backend.getState().smsCode("971555000123"));

        Activity reset = open(started(code, PPResetPasswordActivity.class));
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        type(reset.findViewById(R.id.enterPwdET), "654321");
        tap(reset.findViewById(R.id.nextTV));
        started(reset, LoginSuccessFillInfoActivity.class);

        // the new password now logs the new number in
        Sheng.getInstance().setCurrentUser(null);
        assertEquals(ssId, loginAs("971555000123", "654321").getSsId());
    }

    @Test
    public void aWrongPasswordOrCodeKeepsTheUserOut() throws Exception {
        Activity pwd = open(started(numberScreen("500000001"), PPPhonePwdLoginActivity.class));
        // an empty password: nothing is sent and no "logging in" spinner stays up
        tap(pwd.findViewById(R.id.nextTV));
        idleFor(500);
        android.app.Dialog spinner = ShadowDialog.getLatestDialog();
        assertFalse(spinner != null && spinner.isShowing());
        type(pwd.findViewById(R.id.enterPwdET), "wrong1");
        tap(pwd.findViewById(R.id.nextTV));
        idleUntil(() -> pwd.getString(R.string.login_result_message_2).equals(toast()));

        tap(pwd.findViewById(R.id.forgetPwdTV));
        Activity code = open(started(pwd, PPVerificationCodeLoginActivity.class));
        idleUntil(() -> backend.getState().smsCode(PHONE_1) != null);
        String right = backend.getState().smsCode(PHONE_1);
        enterCode(code, right.equals("0000") ? "1111" : "0000");
        idleUntil(() -> code.getString(R.string.SMS_verification_code_error).equals(toast()));
        for (Intent next; (next = shadowOf(code).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent()); // a permission request, no next screen
        }
        assertFalse(Sheng.getInstance().isLoggedIn());
    }

    @Test
    public void theIdScreenLogsInWithTheUserNumber() throws Exception {
        Activity first = launch(PPLoginInputPhoneActivity.class, null);
        tap(first.findViewById(R.id.login_type));
        Activity id = open(started(first, PPIdPasswordLoginActivity.class));
        type(id.findViewById(R.id.edtLoginShengAccount), "100002");
        type(id.findViewById(R.id.edtLoginShengPwd), PASSWORD);
        tap(id.findViewById(R.id.btnLoginShengNext));

        started(id, PPMainTabNewActivity.class);
        assertEquals(100002L, Sheng.getInstance().getCurrentUser().getSsId());
        assertEquals("100002", SharedPrefUtils.getUserName());
    }
}
