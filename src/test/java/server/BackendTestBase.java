package server;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.service.impl.LoginServiceImpl;

import java.lang.reflect.Method;

import app.config.ConfigurationHolder;
import callback.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the backend stand-in on the port the app's configuration names (18080) and sets up what
 * the app's service classes need: the configuration, OkHttpUtils and Sheng's current user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class BackendTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what Sheng.onCreate sets up for the services
        ConfigurationHolder.init(app);
        OkHttpUtils.init(app);
        DeviceInfo.setAppContext(app);
        // Sheng is the app's Application; the services read the current user from it.
        Sheng sheng = new Sheng();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(sheng, app);
        Sheng.instance = sheng;
        server = new BackendServer();
        server.start();
    }

    @After
    public void stopBackend() {
        State.skew = 0;
        server.stop();
    }

    /** A call of a service that answers through a ResultCallback. */
    protected interface Call<T> {
        void run(ResultCallback<T> callback);
    }

    /** Runs the call and idles the main looper (where the callbacks run) until it answers. */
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
        long end = System.currentTimeMillis() + 10000;
        while (got[1] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (got[1] == null) {
            fail("no answer");
        }
        if (got[1] == Boolean.FALSE) {
            throw new AssertionError("the call failed", (Exception) got[0]);
        }
        @SuppressWarnings("unchecked")
        T result = (T) got[0];
        return result;
    }

    /** Logs in with a password as the phone login screen does, and keeps the user as Sheng's current one. */
    protected static UserDomain login(String account, String password) {
        UserDomain user = await(cb -> LoginServiceImpl.getInstance().updateProfile(account, password, 3,
                "v1.40.15216.870000", "robolectric", "", cb));
        assertNotNull(user.getLoginKey());
        Sheng.getInstance().setCurrentUser(user);
        return user;
    }
}
