package com.elnetro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new.TabHotFragment;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.login.LoginPresenter;
import app.view.LoginListener;
import callback.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import server.BackendServer;

/**
 * The host's part for the job tests: Robolectric creates Sheng from the manifest, the backend
 * stand-in runs on the port the app's configuration names, and a seeded user can log in through
 * the app's own LoginPresenter, as the login screens do. Each test starts the app as a fresh process
 * would ({@link FreshProcess}).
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
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.elnetro.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.elnetro.FacebookInitProvider");
        // Sheng.onCreate's thread sets up the device info and the HTTP client, as on a device before a first tap
        idleUntil(() -> OkHttpUtils.getContext() != null);
    }

    @After
    public void stopHost() {
        backend.stop();
    }

    /** Logs in with phone and password as the phone-password screen does (LoginPresenter), IM login included. */
    protected UserDomain loginAs(String phone, String password) {
        final Object[] got = new Object[1];
        new LoginPresenter(new LoginListener() {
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

    /** Idles until no request of the app is under way and the answers have been handled. */
    protected static void answered() {
        okhttp3.Dispatcher http = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int quiet = 0; quiet < 3; ) {
            idleUntil(() -> http.runningCallsCount() == 0 && http.queuedCallsCount() == 0);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /**
     * Lets the main looper's clock run on, as delayed posts of the screens expect, in steps of 100 ms;
     * the requests the app makes meanwhile answer within the step that made them, as on a device,
     * however slow this machine is.
     */
    protected static void idleFor(long millis) {
        for (long step = 0; step < millis; step += 100) {
            answered();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - step)));
        }
        answered();
    }

    /** Creates, starts and resumes the screen as the system would for this intent. */
    protected static <A extends Activity> A launch(Class<A> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The row at the position once it is an item row (holding the view id; id 0: of view type 0,
     * BaseRecyclerAdapter's item rows), the list dragged by a finger until it shows the row whole.
     */
    protected static View row(RecyclerView list, int position, int idInRow) {
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        View[] got = new View[1];
        idleUntil(() -> {
            View item = row(list, position);
            RecyclerView.ViewHolder holder = list.getChildViewHolder(item); // the row's own, as the list may rebind meanwhile
            boolean ready = item.getParent() == list && holder.getAdapterPosition() == position
                    && (idInRow == 0 ? holder.getItemViewType() == 0 : item.findViewById(idInRow) != null);
            got[0] = ready ? item : null;
            return ready;
        });
        return got[0];
    }

    /** The list's row at that position, once the screen has laid it out, the list dragged by a finger until it shows the row whole. */
    protected static View row(RecyclerView list, int position) {
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            idleFor(16);
            if (list.findViewHolderForAdapterPosition(position) == null && list.getChildCount() > 0) {
                // a finger drags the list towards the row
                int first = list.getChildAdapterPosition(list.getChildAt(0));
                swipe(list, position < first ? -list.getHeight() / 2 : list.getHeight() / 2);
            }
        }
        return scrollTo(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * A user's tap on the control, a finger down and up at its centre as it shows on the screen: the window
     * lays out, and the touch goes to the window's root view (the activity's, dialog's or popup's), which hands
     * it to whatever a finger there would touch. Fails, naming the control, when it is not shown, has no width
     * or height, its centre lies outside the window or outside what its parents show, another view takes the
     * touch, or it shows neither a word nor an image.
     */
    protected static void tap(View control) {
        touchDown(control);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field as a user does: the field is tapped as {@link #tap} taps (a hint counts as its word), then takes the text. */
    protected static void type(TextView field, CharSequence text) {
        tap(field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's drag across the area (a list or a scrolling page) by dy px upwards (a negative dy drags down):
     * the finger rests at its end before it lifts, so the page doesn't fling, and the page comes to rest.
     */
    protected static void swipe(View area, int dy) {
        idleFor(20);
        int[] at = new int[2];
        area.getLocationInWindow(at);
        float x = at[0] + area.getWidth() / 2f;
        float y = at[1] + area.getHeight() / 2f + dy / 2f;
        View root = area.getRootView();
        long downTime = android.os.SystemClock.uptimeMillis();
        long time = downTime;
        int steps = 10;
        for (int i = 0; i <= steps + 3; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps + 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float fingerY = y - dy * Math.min(i, steps) / (float) steps;
            MotionEvent event = MotionEvent.obtain(downTime, time, action, x, fingerY, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            time += i < steps ? 20 : 100;
        }
        int before = Integer.MIN_VALUE;
        for (int i = 0; i < 100 && before != scrolled(area); i++) {
            before = scrolled(area);
            idleFor(50);
        }
        still(area);
    }

    /** How far the area has scrolled (its own scroll, or a list's offset). */
    private static int scrolled(View area) {
        return area instanceof RecyclerView ? ((RecyclerView) area).computeVerticalScrollOffset() : area.getScrollY();
    }

    /** Drags the control's scrolling parent (a list or scroll view) as a finger would until the control lies wholly in what it shows. */
    protected static <V extends View> V scrollTo(V control) {
        idleFor(20);
        View scroller = control;
        do {
            scroller = scroller.getParent() instanceof View ? (View) scroller.getParent() : null;
        } while (scroller != null && !scroller.canScrollVertically(1) && !scroller.canScrollVertically(-1));
        for (int i = 0; scroller != null && i < 50; i++) {
            android.graphics.Rect shown = new android.graphics.Rect();
            if (control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight()) {
                break;
            }
            int[] place = new int[2];
            int[] area = new int[2];
            control.getLocationInWindow(place);
            scroller.getLocationInWindow(area);
            int dy = place[1] + control.getHeight() / 2 - (area[1] + scroller.getHeight() / 2);
            if (Math.abs(dy) < 2 * android.view.ViewConfiguration.get(control.getContext()).getScaledTouchSlop()) {
                break; // as near as a drag brings it (a shorter one would be a tap on what lies under the finger)
            }
            int before = place[1];
            swipe(scroller, Math.max(-scroller.getHeight() / 2, Math.min(scroller.getHeight() / 2, dy)));
            control.getLocationInWindow(place);
            if (place[1] == before) {
                break; // the page goes no further
            }
        }
        return still(control);
    }

    /**
     * The control, once every page or list that scrolls it has stopped moving: its fling has run out and the
     * stretch of its edge (a drag past its end) has sprung back. The screen draws its frames meanwhile, as a
     * device does (an edge springs back as it is drawn).
     */
    private static <V extends View> V still(V control) {
        for (View p = control; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            for (int i = 0; i < 50 && moving(p); i++) {
                View root = control.getRootView();
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                            android.graphics.Bitmap.Config.ARGB_8888)));
                }
                idleFor(100);
            }
        }
        return control;
    }

    private static boolean moving(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        for (Class<?> c = view.getClass(); c != null && c != View.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    if (f.getType() == android.widget.OverScroller.class || f.getType() == android.widget.EdgeEffect.class) {
                        f.setAccessible(true);
                        Object value = f.get(view);
                        if (value instanceof android.widget.OverScroller && !((android.widget.OverScroller) value).isFinished()
                                || value instanceof android.widget.EdgeEffect && !((android.widget.EdgeEffect) value).isFinished()) {
                            return true;
                        }
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field this host keeps closed: not a scroller of the page
                }
            }
        }
        return false;
    }

    /** Lays the window out, checks the control as {@link #tap} says and sends the finger down and up. */
    private static void touchDown(View control) {
        idleFor(20);
        String name = nameOf(control);
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " has no size: " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0);
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        assertTrue(name + " lies outside the " + root.getWidth() + "x" + root.getHeight() + " window at " + at[0] + "," + at[1],
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(name + "'s centre is not in what its parents show",
                control.getGlobalVisibleRect(shown) && shown.contains((int) x, (int) y));
        assertTrue(name + " shows neither a word nor an image", showsWordOrImage(control));
        View cover = coveringWindow(root);
        if (cover != null) {
            String window = nameOf(cover);
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                window = dialog.getWindow().getDecorView() == cover ? dialog.getClass().getName() : window;
            }
            throw new AssertionError(name + " is covered by a window over it: " + window);
        }
        long time = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        View target = touchTarget(root);
        // a parent may take the tap of a word inside it (a row), but not a page that scrolls: it only stops or drags
        boolean page = target instanceof android.widget.ScrollView || target instanceof android.widget.HorizontalScrollView
                || target instanceof androidx.core.widget.NestedScrollView;
        if (target != control && !isInside(target, control) && (page || !isInside(control, target))) {
            MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0);
            root.dispatchTouchEvent(cancel);
            cancel.recycle();
            throw new AssertionError("the touch on " + name + " goes to " + (target == null ? "nothing in the window" : nameOf(target)));
        }
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
    }

    /** The view that took the finger's down: the end of the window's chain of touch targets. */
    private static View touchTarget(View root) {
        try {
            Field first = android.view.ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View view = root;
            while (view instanceof android.view.ViewGroup) {
                Object target = first.get(view);
                if (target == null) {
                    return view == root ? null : view;
                }
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A dialog's window of the control's screen shown over the control's window after it: a modal window takes
     * every touch on the screen. Windows that let touches outside them through (popups, the floating room) don't count.
     */
    @SuppressWarnings("unchecked")
    private static View coveringWindow(View root) {
        try {
            Object global = android.view.WindowManagerGlobal.getInstance();
            Field viewsField = global.getClass().getDeclaredField("mViews");
            Field paramsField = global.getClass().getDeclaredField("mParams");
            viewsField.setAccessible(true);
            paramsField.setAccessible(true);
            List<View> views = (List<View>) viewsField.get(global);
            List<android.view.WindowManager.LayoutParams> params = (List<android.view.WindowManager.LayoutParams>) paramsField.get(global);
            int passThrough = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            int own = views.indexOf(root);
            for (int i = own + 1; own >= 0 && i < views.size(); i++) {
                android.view.WindowManager.LayoutParams window = params.get(i);
                // a dialog stands over its own screen's windows; a later screen stands over it and them
                if (window.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                        && window.token == params.get(own).token
                        && views.get(i).getVisibility() == View.VISIBLE && (window.flags & passThrough) == 0) {
                    return views.get(i);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean isInside(View view, View parent) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    /** A word (its text or hint, or a shown TextView inside it) or an image (a drawable, or a background that isn't transparent). */
    private static boolean showsWordOrImage(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null
                && ((TextView) view).getHint().toString().trim().length() > 0)) {
            return true;
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background != null && !(background instanceof android.graphics.drawable.ColorDrawable
                && android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) background).getColor()) == 0)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsWordOrImage(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String nameOf(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        } catch (android.content.res.Resources.NotFoundException e) {
            id = view.getId() + " ";
        }
        return id + "(" + view.getClass().getSimpleName() + ")";
    }

    /** The main screen's Party tab's hot rooms, once its country tags and first page are in. */
    protected static TabHotFragment hotTab(FragmentActivity main) {
        Fragment party = main.getSupportFragmentManager().findFragmentById(R.id.room_main_tab_fragment);
        for (Fragment f : party.getChildFragmentManager().getFragments()) {
            if (f instanceof TabHotFragment) {
                // once the tag list has answered and its first page is shown
                idleUntil(() -> {
                    idleFor(100);
                    return !f.getChildFragmentManager().getFragments().isEmpty();
                });
                return (TabHotFragment) f;
            }
        }
        throw new AssertionError("no hot tab");
    }

    /** The last shown dialog of that class, or null. */
    protected static <D extends android.app.Dialog> D shown(Class<D> type) {
        D found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** The view of that id under the root that shows on the screen (a pager holds others beside it), or null. */
    /** The screen's next layout, while the choreographer is paused (this host runs a slide's whole chain in one frame). */
    protected static void layOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
    }

    protected static <V extends View> V onScreen(View root, int id) {
        if (root.getId() == id && root.isShown() && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            @SuppressWarnings("unchecked")
            V found = (V) root;
            return found;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            V found = onScreen(((android.view.ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the last toast (CustomToast puts it in its own view), or null. */
    protected static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(R.id.content)).getText().toString();
    }

    /**
     * The user closes with the phone's back key each dialog that a screen opened on its own (the daily
     * sign-in, the room's banner), as they stand over what the user came to tap.
     */
    protected static void closeShownDialogs() {
        idleFor(20);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                back(dialog);
            }
        }
    }

    /** The user presses the phone's back key while the dialog is on top. */
    protected static void back(android.app.Dialog dialog) {
        View window = dialog.getWindow().getDecorView();
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idleFor(20);
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Robolectric gives each test a new Application, but one class loader serves all the tests of a
     * configuration, so the static fields of the app (src/main) and its stand-ins (stubs) would carry
     * one test's state (users, rooms, caches, listeners, singletons) into the next. Before each test's
     * Application is created (Robolectric calls this plugin, registered in META-INF/services), every
     * static field of those classes that their static initializer gave a value it can be given again
     * goes back to that value: a field it does not set goes back to null, 0 or false (the lazily made
     * singletons, contexts, flags); one it sets to a constant, to that constant; a collection it
     * creates empty is emptied; an object it creates with no arguments (LocalImServer, the Kotlin
     * companions) gets the fields of a new one; a Kotlin lazy value is made again on its next use.
     * What a static initializer makes otherwise (a Handler, a started Thread, a path) is left as it is.
     * EventBus's default bus, where the screens register, is made again too.
     */
    public static final class FreshProcess implements TestEnvironmentLifecyclePlugin {
        private static final Object UNSET = new Object();
        /** Per class of the app: its static fields' resets. */
        private static final Map<String, List<Reset>> RESETS = new HashMap<>();
        /** Static fields that another class's static initializer sets. */
        private static final Set<String> SET_ELSEWHERE = new HashSet<>();

        /** How one static field goes back to what its class's static initializer gave it. */
        private static final class Reset {
            final Field field;
            final Object value;
            final Constructor<?> maker;

            Reset(Field field, Object value, Constructor<?> maker) {
                this.field = field;
                this.value = value;
                this.maker = maker;
            }
        }

        @Override
        public void onSetupApplicationState() {
            try {
                ClassLoader loader = FreshProcess.class.getClassLoader();
                if (RESETS.isEmpty()) {
                    List<Object[]> summaries = new ArrayList<>();
                    summarize(new File("src/main/java"), "", summaries);
                    summarize(new File("stubs"), "", summaries);
                    for (Object[] summary : summaries) {
                        RESETS.put((String) summary[0], resetsOf(loader, summary));
                    }
                }
                for (List<Reset> resets : RESETS.values()) {
                    if (resets == null || resets.isEmpty()
                            || notInitialized(resets.get(0).field.getDeclaringClass())) {
                        continue;
                    }
                    for (Reset reset : resets) {
                        apply(reset);
                    }
                }
                Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
            } catch (ReflectiveOperationException | IOException e) {
                throw new AssertionError("could not reset the app's static state", e);
            }
        }

        /**
         * For each class compiled from the source folder (target/classes), the name, static fields and
         * what its static initializer stores in them: {name, List of FieldNode, Map of field to value}.
         */
        private static void summarize(File sources, String dir, List<Object[]> summaries) throws IOException {
            File[] files = new File(sources, dir).listFiles();
            File[] compiled = new File("target/classes", dir).listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    summarize(sources, dir + file.getName() + "/", summaries);
                }
            }
            for (File classFile : compiled == null ? new File[0] : compiled) {
                if (!classFile.getName().endsWith(".class")) {
                    continue;
                }
                ClassNode node = new ClassNode();
                try (InputStream in = new java.io.FileInputStream(classFile)) {
                    new ClassReader(in).accept(node, ClassReader.SKIP_FRAMES);
                }
                if (node.sourceFile == null || !new File(sources, dir + node.sourceFile).exists()) {
                    continue;
                }
                Map<String, Object> given = new HashMap<>();
                for (MethodNode method : node.methods) {
                    if (!method.name.equals("<clinit>")) {
                        continue;
                    }
                    for (AbstractInsnNode insn = method.instructions.getFirst(); insn != null; insn = insn.getNext()) {
                        if (insn.getOpcode() != Opcodes.PUTSTATIC) {
                            continue;
                        }
                        FieldInsnNode put = (FieldInsnNode) insn;
                        if (!put.owner.equals(node.name)) {
                            SET_ELSEWHERE.add(put.owner + "." + put.name);
                        } else {
                            given.put(put.name, given.containsKey(put.name) ? UNSET : stored(put));
                        }
                    }
                }
                List<FieldNode> statics = new ArrayList<>();
                for (FieldNode f : node.fields) {
                    if ((f.access & Opcodes.ACC_STATIC) != 0 && f.value == null && !f.name.startsWith("$")) {
                        statics.add(f);
                    }
                }
                summaries.add(new Object[] {node.name.replace('/', '.'), statics, given});
            }
        }

        /** A class loaded but not initialized has its first values yet (and reading them would initialize it). */
        private static boolean notInitialized(Class<?> type) throws ReflectiveOperationException {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return (Boolean) unsafeClass.getMethod("shouldBeInitialized", Class.class).invoke(theUnsafe.get(null), type);
        }

        /** The resets of a class of the app, from its summary. */
        @SuppressWarnings("unchecked")
        private static List<Reset> resetsOf(ClassLoader loader, Object[] summary) throws ReflectiveOperationException {
            String name = (String) summary[0];
            String internalName = name.replace('.', '/');
            Map<String, Object> given = (Map<String, Object>) summary[2];
            List<Reset> resets = new ArrayList<>();
            if (((List<?>) summary[1]).isEmpty()) {
                return resets;
            }
            Class<?> type;
            try {
                type = Class.forName(name, false, loader);
                type.getDeclaredFields();
            } catch (LinkageError e) {
                return resets; // a class that cannot load here never ran
            }
            for (FieldNode f : (List<FieldNode>) summary[1]) {
                if (SET_ELSEWHERE.contains(internalName + "." + f.name)) {
                    continue;
                }
                Field field = type.getDeclaredField(f.name);
                boolean isFinal = (f.access & Opcodes.ACC_FINAL) != 0;
                Object value = given.containsKey(f.name) ? given.get(f.name) : defaultOf(field.getType());
                if (value instanceof String[]) {
                    value = maker(loader, (String[]) value);
                }
                if (value instanceof Constructor || !isFinal && value != UNSET) {
                    field.setAccessible(true);
                    resets.add(value instanceof Constructor
                            ? new Reset(field, null, (Constructor<?>) value) : new Reset(field, value, null));
                } else if (value == UNSET && field.getType().getName().equals("kotlin.Lazy")) {
                    field.setAccessible(true);
                    resets.add(new Reset(field, UNSET, null));
                }
            }
            return resets;
        }

        /** The value a PUTSTATIC stores when it is a constant or a new object made with no arguments, else UNSET. */
        private static Object stored(FieldInsnNode put) {
            AbstractInsnNode prev = before(put);
            switch (prev.getOpcode()) {
                case Opcodes.ACONST_NULL:
                    return null;
                case Opcodes.ICONST_M1: case Opcodes.ICONST_0: case Opcodes.ICONST_1: case Opcodes.ICONST_2:
                case Opcodes.ICONST_3: case Opcodes.ICONST_4: case Opcodes.ICONST_5:
                    return narrow(prev.getOpcode() - Opcodes.ICONST_0, put.desc);
                case Opcodes.LCONST_0: case Opcodes.LCONST_1:
                    return (long) (prev.getOpcode() - Opcodes.LCONST_0);
                case Opcodes.FCONST_0: case Opcodes.FCONST_1: case Opcodes.FCONST_2:
                    return (float) (prev.getOpcode() - Opcodes.FCONST_0);
                case Opcodes.DCONST_0: case Opcodes.DCONST_1:
                    return (double) (prev.getOpcode() - Opcodes.DCONST_0);
                case Opcodes.BIPUSH: case Opcodes.SIPUSH:
                    return narrow(((IntInsnNode) prev).operand, put.desc);
                case Opcodes.LDC:
                    Object constant = ((LdcInsnNode) prev).cst;
                    return constant instanceof Integer ? narrow((Integer) constant, put.desc)
                            : constant instanceof Type ? UNSET : constant;
                case Opcodes.INVOKESPECIAL:
                    MethodInsnNode init = (MethodInsnNode) prev;
                    AbstractInsnNode dup = before(init);
                    int nulls = 0;
                    while (dup != null && dup.getOpcode() == Opcodes.ACONST_NULL) {
                        nulls++;
                        dup = before(dup);
                    }
                    if (!init.name.equals("<init>") || dup == null || dup.getOpcode() != Opcodes.DUP
                            || !(before(dup) instanceof TypeInsnNode) || before(dup).getOpcode() != Opcodes.NEW
                            || nulls != Type.getArgumentTypes(init.desc).length) {
                        return UNSET;
                    }
                    return new String[] {init.owner, init.desc};
                default:
                    return UNSET;
            }
        }

        /** The constructor that a static initializer calls with nulls: {owner, descriptor}. */
        private static Constructor<?> maker(ClassLoader loader, String[] init) throws ReflectiveOperationException {
            Class<?> made = Class.forName(init[0].replace('/', '.'), false, loader);
            Type[] args = Type.getArgumentTypes(init[1]);
            Class<?>[] params = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                params[i] = Class.forName(args[i].getClassName(), false, loader);
            }
            Constructor<?> maker = made.getDeclaredConstructor(params);
            if (!Modifier.isPublic(maker.getModifiers()) || !Modifier.isPublic(made.getModifiers())) {
                maker.setAccessible(true);
            }
            return maker;
        }

        /** The instruction before this one, past labels and line numbers. */
        private static AbstractInsnNode before(AbstractInsnNode insn) {
            do {
                insn = insn.getPrevious();
            } while (insn != null && insn.getOpcode() < 0);
            return insn;
        }

        private static Object narrow(int value, String desc) {
            switch (desc) {
                case "Z": return value != 0;
                case "B": return (byte) value;
                case "S": return (short) value;
                case "C": return (char) value;
                case "I": return value;
                default: return UNSET;
            }
        }

        private static Object defaultOf(Class<?> type) {
            if (!type.isPrimitive()) {
                return null;
            }
            if (type == boolean.class) {
                return false;
            }
            if (type == char.class) {
                return (char) 0;
            }
            return narrowNumber(type);
        }

        private static Object narrowNumber(Class<?> type) {
            if (type == byte.class) return (byte) 0;
            if (type == short.class) return (short) 0;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            return 0d;
        }

        private static void apply(Reset reset) throws ReflectiveOperationException {
            if (reset.maker == null && reset.value != UNSET) {
                reset.field.set(null, reset.value);
                return;
            }
            Object current = reset.field.get(null);
            if (current == null) {
                return;
            }
            if (reset.maker == null) {
                // a Kotlin lazy value (its maker is gone once it has run): the value it made is renewed
                Field value;
                try {
                    value = current.getClass().getDeclaredField("_value");
                } catch (NoSuchFieldException e) {
                    return;
                }
                value.setAccessible(true);
                current = value.get(current);
                if (current != null && isOfTheApp(current.getClass())) {
                    Constructor<?> maker = current.getClass().getDeclaredConstructor();
                    maker.setAccessible(true);
                    renew(current, maker);
                }
            } else if (current.getClass() == reset.maker.getDeclaringClass()) {
                renew(current, reset.maker);
            }
        }

        private static boolean isOfTheApp(Class<?> type) {
            List<Reset> resets = RESETS.get(type.getName());
            return resets != null;
        }

        /** Empties a collection; gives any other object (others may hold it) the fields of a new one. */
        private static void renew(Object current, Constructor<?> maker) throws ReflectiveOperationException {
            if (current instanceof Collection) {
                ((Collection<?>) current).clear();
            } else if (current instanceof Map) {
                ((Map<?, ?>) current).clear();
            } else if (isOfTheApp(current.getClass())) {
                Object fresh = maker.newInstance(new Object[maker.getParameterCount()]);
                for (Class<?> c = current.getClass(); isOfTheApp(c); c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            f.set(current, rebound(f.get(fresh), fresh, current));
                        }
                    }
                }
            }
        }

        /** A value of the new object's fields, with its inner objects (alone or in a collection) moved to the kept one. */
        private static Object rebound(Object value, Object fresh, Object current) throws ReflectiveOperationException {
            if (value instanceof Map) {
                for (Object inner : ((Map<?, ?>) value).values()) {
                    rebound(inner, fresh, current);
                }
            } else if (value instanceof Collection) {
                for (Object inner : (Collection<?>) value) {
                    rebound(inner, fresh, current);
                }
            } else if (value != null && isOfTheApp(value.getClass())) {
                for (Field f : value.getClass().getDeclaredFields()) {
                    if (f.getName().startsWith("this$")) {
                        f.setAccessible(true);
                        if (f.get(value) == fresh) {
                            f.set(value, current);
                        }
                    }
                }
            }
            return value;
        }
    }
}
