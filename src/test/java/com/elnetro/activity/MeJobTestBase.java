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
     * Drags the control into view as {@link JobTestBase#scrollTo} does, then lets the page or list come to rest:
     * a drag ends in a fling, which runs on a while (against the page's end too), and a scrolling page takes the
     * next touch to stop itself, as a user waits for it to stop before tapping.
     */
    protected static <V extends View> V scrollTo(V control) {
        return still(JobTestBase.scrollTo(control));
    }

    /** The list's row as {@link JobTestBase#row} drags it into view, once the list and page have come to rest. */
    protected static View row(RecyclerView list, int position) {
        return still(JobTestBase.row(list, position));
    }

    /** The control, once every page or list that scrolls it has stopped moving. */
    protected static <V extends View> V still(V control) {
        for (View p = control; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            for (int i = 0; i < 50 && moving(p); i++) {
                idleFor(100);
            }
        }
        return control;
    }

    private static boolean moving(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
        }
        for (Class<?> c = view.getClass(); c != null && c != View.class; c = c.getSuperclass()) {
            try {
                Field scroller = c.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                Object value = scroller.get(view);
                return value instanceof android.widget.OverScroller && !((android.widget.OverScroller) value).isFinished();
            } catch (NoSuchFieldException e) {
                // on to the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Taps the main screen's Me tab in its bottom bar and returns the tab's view. */
    protected static View meTab(PPMainTabNewActivity main) {
        tap(((android.view.ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(4));
        idleFor(1000);
        return main.getSupportFragmentManager().findFragmentById(R.id.my_main_tab_fragment).getView();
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
