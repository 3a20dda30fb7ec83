package com.elnetro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.CosSignDomain;
import com.elnetro.service.cos.sign.SignImpl;

import java.lang.reflect.Field;

/** Helpers of the "me and money" job tests: the Me tab and its entries, toasts and a screen's own fields. */
public abstract class MeJobTestBase extends JobTestBase {

    /** Fetches the COS upload signature as the main screen does after login. */
    protected static void cosSign() {
        CosSignDomain sign = await(cb -> SignImpl.getInstance().getSign(2, cb));
        Sheng.getInstance().setImageToken(sign.getSignStr());
        Sheng.getInstance().setDomain(sign.getCosPath());
    }

    /** Taps the main screen's Me tab in its bottom bar and returns the tab's view. */
    protected static View meTab(PPMainTabNewActivity main) {
        closeDailySign();
        tap(((android.view.ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(4));
        idleFor(1000);
        return main.getSupportFragmentManager().findFragmentById(R.id.my_main_tab_fragment).getView();
    }

    /**
     * Closes the daily sign-in dialog the main screen shows over itself, as a user does who taps beside it
     * (it closes on a touch outside it), so that the screen under it takes the next taps.
     */
    protected static void closeDailySign() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof com.elnetro.activity.dialog.DailySignDialog) {
                long time = android.os.SystemClock.uptimeMillis();
                for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    android.view.MotionEvent touch = android.view.MotionEvent.obtain(time, time, action, -50, -50, 0);
                    dialog.dispatchTouchEvent(touch);
                    touch.recycle();
                }
            }
        }
        idleFor(100);
    }

    /** The Me tab's grid entry of that title, dragged into view. */
    protected static View meEntry(View me, int title) {
        RecyclerView grid = me.findViewById(R.id.new_setting_icons_list);
        String word = me.getContext().getString(title);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        scrollTo(grid);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View entry = row(grid, i);
            if (word.contentEquals(((TextView) entry.findViewById(R.id.setting_title)).getText())) {
                return entry;
            }
        }
        throw new AssertionError("no entry " + word);
    }

    /** The newest showing dialog that holds a view of that id, once there is one. */
    protected static android.app.Dialog dialogWith(int id) {
        android.app.Dialog[] got = new android.app.Dialog[1];
        idleUntil(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    got[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return got[0];
    }

    /** Taps the control and returns the next screen the app starts. */
    protected static android.content.Intent tapFor(View control) {
        while (nextStarted() != null) {
            // screens started before the tap
        }
        tap(control);
        android.content.Intent[] next = new android.content.Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** A field of a screen that it keeps to itself (the page views of a pager, say). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // on to the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
