package com.elnetro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.LruCache;

import com.elnetro.activity.ipresenter.AudioChannelManager;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.login.LoginManager2;
import app.media.SystemMessageManager;
import app.view.LoginListener;
import callback.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The host's part for the job tests: Robolectric creates Sheng from the manifest, the backend
 * stand-in runs on the port the app's configuration names, and a seeded user can log in through
 * the app's own LoginManager2, as the login screens do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /** Seeded users (stubs/server/seed.json), all with the password 123456. */
    protected static final String PHONE_1 = "966500000001";
    protected static final String PHONE_2 = "966500000002";
    protected static final String PASSWORD = "123456";

    protected BackendServer backend;

    @Before
    public void startHost() throws Exception {
        backend = new BackendServer();
        backend.start();
        // each test is a fresh start of the app: the message store opens its (new) database again
        Field store = SystemMessageManager.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
        // and its voice channel: the new app's engine has joined none
        Field channels = AudioChannelManager.class.getDeclaredField("instance");
        channels.setAccessible(true);
        channels.set(null, null);
        // and keeps no answers of an earlier test's backend
        Field answers = OkHttpUtils.class.getDeclaredField("cache");
        answers.setAccessible(true);
        ((LruCache<?, ?>) answers.get(OkHttpUtils.getInstance())).evictAll();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.elnetro.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.elnetro.FacebookInitProvider");
    }

    @After
    public void stopHost() {
        backend.stop();
    }

    /** Logs in with phone and password as the phone-password screen does (LoginManager2), IM login included. */
    protected UserDomain loginAs(String phone, String password) {
        final Object[] got = new Object[1];
        new LoginManager2(new LoginListener() {
            public void onLoginStart() {
            }

            public void onLoginSuccess(UserDomain userDomain, int method) {
            }

            public void onLoginFailed(Exception error) {
                got[0] = error;
            }

            public void onLoginFailedCode(int code) {
                got[0] = new AssertionError("IM login failed: " + code);
            }

            public void onNimLoginSuccess(LoginInfo loginInfo, UserDomain userDomain, int method) {
                got[0] = userDomain;
            }

            public void onNimLoginFailed(Exception error) {
                got[0] = error;
            }
        }).registerByPhone(false, RuntimeEnvironment.getApplication(), phone, password);
        idleUntil(() -> got[0] != null);
        if (!(got[0] instanceof UserDomain)) {
            throw new AssertionError("login failed", (Throwable) got[0]);
        }
        assertNotNull(Sheng.getInstance().getCurrentUser());
        return (UserDomain) got[0];
    }

    /** A call of a service that answers through a ResultCallback. */
    protected interface Call<T> {
        void run(ResultCallback<T> callback);
    }

    /** Runs the call and idles the main looper, where callbacks run, until it answers. */
    protected static <T> T await(Call<T> call) {
        final Object[] got = new Object[2];
        call.run(new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                got[0] = result;
                got[1] = Boolean.TRUE;
            }

            @Override
            public void onError(Exception e) {
                got[0] = e;
                got[1] = Boolean.FALSE;
            }
        });
        idleUntil(() -> got[1] != null);
        if (got[1] == Boolean.FALSE) {
            throw new AssertionError("the call failed", (Exception) got[0]);
        }
        @SuppressWarnings("unchecked")
        T result = (T) got[0];
        return result;
    }

    /**
     * Idles the main looper (and lets requests on other threads answer) until the condition holds; a view
     * the screen has not set up yet (a null adapter, row or text) counts as not yet.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) {
                assertTrue("timed out", condition.getAsBoolean());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /** Lets the main looper's clock run on, as delayed posts of the screens expect. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates, starts and resumes the screen as the system would for this intent. */
    protected static <A extends Activity> A launch(Class<A> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
