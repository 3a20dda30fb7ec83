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
