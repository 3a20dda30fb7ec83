package d0;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Stands in, under the name that 30 view binding classes import, for the view binding library's
 * {@link ViewBindings}: the same child-view lookup as {@link views.ViewFinder}.
 */
public final class llI11IIIll1 {

    private llI11IIIll1() {
    }

    /**
     * Returns the child of {@code root} with the given id, or {@code null} when there is none, as
     * {@link ViewBindings#findChildViewById(View, int)} does.
     */
    @Nullable
    public static <T extends View> T llI11IIIll1(View root, @IdRes int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
