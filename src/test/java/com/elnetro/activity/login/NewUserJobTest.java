/*
 * Registers and profiles a new user through the app's own presenter, services and screens. logIn
 * gives a LoginPresenter a listener that ignores every callback except the NIM login success,
 * where it makes that user current, and idles until that callback has run. newUser asks for an SMS
 * code and logs in with the code the local backend stored for the phone. One test fills the
 * profile and checks what the backend saved; the other follows the register guide to a suggested
 * person.
 */
package com.elnetro.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.CountrySelectActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PPRegisterGuideActivity;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.function.Consumer;

import app.login.LoginPresenter;
import app.view.LoginListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** A new user fills in the profile (name, head, country, gender); the guide suggests people of the country. */
public class NewUserJobTest extends JobTestBase {

    /** Logs in the way the given LoginPresenter call does, as the login screens use it, and returns the user. */
    public static UserDomain logIn(Consumer<LoginPresenter> how) {
        // A one-element array lets the anonymous listener hand the user back, because an inner
        // class can only capture effectively final locals.
        UserDomain[] got = new UserDomain[1];
        how.accept(new LoginPresenter(new LoginListener() {
            public void onLoginStart() {
            }

            public void onLoginSuccess(UserDomain userDomain, int method) {
            }

            public void onLoginFailed(Exception error) {
            }

            public void onLoginFailedCode(int code) {
            }

            // Failure callbacks set nothing, so only a completed NIM login ends the wait below.
            public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain userDomain, int method) {
                Sheng.getInstance().setCurrentUser(userDomain);
                got[0] = userDomain;
            }

            public void onNimLoginFailed(Exception error) {
            }
        }));
        idleUntil(() -> got[0] != null);
        return got[0];
    }

    /** Registers a new number by SMS code, as the code screen does. */
    private UserDomain newUser(String phone) {
        await(cb -> AccountServiceImpl.getInstance().sendVerifyCode(phone, 23, "966", cb));
        // The code is read from the local backend's state, where sendVerifyCode left it, instead
        // of being typed on the code screen.
        return logIn(m -> m.loginWithCode(phone, backend.getState().smsCode(phone)));
    }

    @Test
    public void theFilledProfileIsSavedAndTheFirstRoomOpens() {
        long ssId = newUser("966555000777").getSsId();
        LoginSuccessFillInfoActivity fill = launch(LoginSuccessFillInfoActivity.class, null);
        type(fill.findViewById(R.id.edit_username), "Newcomer");
        tap(fill.findViewById(R.id.rlSex1));

        tap(fill.findViewById(R.id.tv_country));
        // Robolectric does not start the requested activity, so the pending request is taken here
        // and the country screen is launched by hand with its intent.
        ShadowActivity.IntentForResult pick = shadowOf(fill).getNextStartedActivityForResult();
        nextStarted();
        Activity countries = launch(CountrySelectActivity.class, pick.intent);
        RecyclerView list = countries.findViewById(R.id.recycler);
        tap(row(list, 1));
        tap(countries.findViewById(R.id.confirm));
        // The picked country comes back to the fill screen through receiveResult, carrying the
        // country screen's own result code and intent as the system would deliver them.
        shadowOf(fill).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());

        tap(fill.findViewById(R.id.next));
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps each polled intent; starts without a component
        // are passed over until one naming an activity appears.
        idleUntil(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        assertEquals(PPMainTabNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getStringExtra("chatroomid"));

        // The profile is read back from the service by the registration's ssId, so the checks
        // cover what the backend saved: the typed name, sex 1 from rlSex1 and country code 971
        // from the list's second row.
        UserDomain saved = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(ssId, cb));
        assertEquals("Newcomer", saved.getNickname());
        assertEquals(1, saved.getSex());
        assertEquals("971", saved.getCountryCode());
    }

    @Test
    public void theGuideLeadsToAPersonOfTheUsersCountry() {
        // The guide's suggestions and the final country check both depend on the logged-in user's
        // country.
        loginAs(PHONE_1, PASSWORD);
        Activity guide = launch(PPRegisterGuideActivity.class, null);
        RecyclerView people = guide.findViewById(R.id.recycler1);
        idleUntil(() -> people.getAdapter().getItemCount() > 0);
        tap(row(people, 0));

        Intent next = nextStarted();
        assertEquals(PPMainTabNewActivity.class.getName(), next.getComponent().getClassName());
        // The tapped person's ssId travels in the userzonessid extra; 0 is returned if the extra
        // is absent.
        long shown = next.getLongExtra("userzonessid", 0);
        UserDomain person = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(shown, cb));
        assertEquals(Sheng.getInstance().getCurrentUser().getCountryCode(), person.getCountryCode());
        assertTrue(guide.isFinishing());
    }
}
