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

import org.robolectric.shadows.ShadowToast;

/** Helpers of the "me and money" job tests: list rows, toasts and a screen's own fields. */
public abstract class MeJobTestBase extends JobTestBase {

    /** Fetches the COS upload signature as the main screen does after login. */
    protected static void cosSign() {
        CosSignDomain sign = await(cb -> SignImpl.getInstance().getSign(2, cb));
        Sheng.getInstance().setImageToken(sign.getSignStr());
        Sheng.getInstance().setDomain(sign.getCosPath());
    }

    /**
     * The row at the position once it is an item row (holding the view id; for rows built in code,
     * id 0: of view type 0, BaseRecyclerAdapter's item rows), once the screen has laid it out.
     */
    protected static View row(RecyclerView list, int position, int idInRow) {
        View[] got = new View[1];
        list.scrollToPosition(position); // as a user scrolls to it
        idleUntil(() -> {
            idleFor(16);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            boolean item = holder != null && (idInRow == 0 ? holder.getItemViewType() == 0
                    : holder.itemView.findViewById(idInRow) != null);
            got[0] = item ? holder.itemView : null;
            return got[0] != null;
        });
        return got[0];
    }

    /**
     * A finger's drag across the area by dy px upwards (a negative dy drags down) that stops before it lifts,
     * as a user who drags a page to a control: the page follows the finger and does not fling on.
     */
    protected static void slide(View area, int dy) {
        idleFor(20);
        int[] at = new int[2];
        area.getLocationInWindow(at);
        float x = at[0] + area.getWidth() / 2f;
        float y = at[1] + area.getHeight() / 2f + dy / 2f;
        View root = area.getRootView();
        long downTime = android.os.SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 2; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i > steps + 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float atY = y - dy * Math.min(i, steps) / (float) steps;
            long time = downTime + 20L * Math.min(i, steps) + (i > steps ? 1000 : 0); // the finger rests, then lifts
            android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, time, action, x, atY, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        still(area);
    }

    /**
     * Drags the control's scrolling parent (a list or page) with {@link #slide} until the control lies wholly
     * in what it shows, and lets the page come to rest: a scrolling page takes the next touch to stop itself.
     */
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
            slide(scroller, Math.max(-scroller.getHeight() / 2, Math.min(scroller.getHeight() / 2, dy)));
            control.getLocationInWindow(place);
            if (place[1] == before) {
                break; // the page goes no further
            }
        }
        return still(control);
    }

    /** The list's row, the list dragged with {@link #slide} until it shows the row whole, once the list is at rest. */
    protected static View row(RecyclerView list, int position) {
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            idleFor(16);
            if (list.findViewHolderForAdapterPosition(position) == null && list.getChildCount() > 0) {
                int first = list.getChildAdapterPosition(list.getChildAt(0));
                slide(list, position < first ? -list.getHeight() / 2 : list.getHeight() / 2);
            }
        }
        return scrollTo(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * The control, once every page or list that scrolls it has stopped moving: its fling has run out and the
     * stretch of its edge (a drag past its end) has sprung back. The screen draws its frames meanwhile, as a
     * device does (an edge springs back as it is drawn).
     */
    protected static <V extends View> V still(V control) {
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

    /** The text of the last toast (CustomToast puts it in its own view), or null. */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.content)).getText().toString();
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
