package com.elnetro.activity;

import android.app.Activity;
import android.view.View;

import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.utils.ReviewUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;

/**
 * Helpers of the Party-tab job tests: the review check the splash screen makes, the main screen,
 * the requests the app sends (path and form params, recorded on their way to the backend).
 */
public abstract class PartyJobTestBase extends MeJobTestBase {
    protected final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());
    private final Interceptor recorder = chain -> {
        Request request = chain.request();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("path", request.url().encodedPath().substring(1));
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        sent.add(params);
        return chain.proceed(request);
    };

    @Before
    public void recordRequests() {
        record(true);
    }

    @After
    public void stopRecording() {
        record(false);
    }

    /** Adds or removes the recorder and drops the shared client, which is then built with it. */
    private void record(boolean on) {
        OkHttpUtils http = OkHttpUtils.getInstance();
        synchronized (http) {
            OkHttpClient.Builder builder = field(http, "builder");
            if (on) {
                builder.interceptors().add(recorder);
            } else {
                builder.interceptors().remove(recorder);
            }
            try {
                Field built = OkHttpUtils.class.getDeclaredField("client");
                built.setAccessible(true);
                built.set(http, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The requests sent to the path, oldest first. */
    protected List<Map<String, String>> sentTo(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (sent) {
            for (Map<String, String> params : sent) {
                if (params.get("path").equals(path)) {
                    out.add(params);
                }
            }
        }
        return out;
    }

    /** Logs in and asks the review switch, as the splash screen does before the main screen. */
    protected void loginPastSplash(String phone) {
        loginAs(phone, PASSWORD);
        askReview();
    }

    /** Asks the review switch, as the splash screen does before the main screen. */
    protected static void askReview() {
        boolean[] asked = new boolean[1];
        ReviewUtils.checkReviewState(() -> asked[0] = true, () -> asked[0] = true);
        idleUntil(() -> asked[0]);
    }

    /** The main screen, started after a login, with its first requests answered and the dialogs it opened on its own closed. */
    protected static PPMainTabNewActivity mainScreen() {
        PPMainTabNewActivity main = mainScreenAsOpened();
        closeShownDialogs();
        return main;
    }

    /** The main screen, started after a login, with its first requests answered and the dialogs it opened on its own. */
    protected static PPMainTabNewActivity mainScreenAsOpened() {
        PPMainTabNewActivity main = launch(PPMainTabNewActivity.class, null);
        idleFor(3000);
        return main;
    }

    /**
     * The window's frames for a while, drawn as a device draws them, one each 16 ms: a pager's
     * slide to a tapped tab runs as its window draws.
     */
    protected static void frames(View anyView, long millis) {
        View root = anyView.getRootView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(screen);
        for (long t = 0; t < millis; t += 16) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(canvas);
        }
        screen.recycle();
        idleFor(20);
    }

    /** Drags the refresh layout by dy as a finger would: down pulls a refresh, up loads more. */
    protected static void drag(View layout, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 10, y + dy / 2, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Drags the refresh layout's list to its end and pulls up there, as a user loads more. */
    protected static void loadMore(View refreshLayout) {
        View list = ((android.view.ViewGroup) refreshLayout).getChildAt(0);
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            swipe(list, list.getHeight() / 2);
        }
        drag(refreshLayout, -400);
    }

    /** The current user sends one gift (id 1, a rose) to the user in the room, as the gift panel does. */
    protected static void sendRose(long toSsId, long roomId) {
        await(cb -> com.elnetro.service.impl.ChatRoomServiceImpl.getInstance().sendSsGift2(toSsId, 1L, "" + roomId, 1, 1,
                "" + System.currentTimeMillis(), cb));
    }

    /** Starts the screen the intent names. */
    protected static <A extends Activity> A open(android.content.Intent intent, Class<A> screen) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        A started = launch(screen, intent);
        idleFor(1000);
        return started;
    }
}
