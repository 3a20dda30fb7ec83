package views;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up a child view by id for the view binding classes. Every method does the same lookup as
 * {@link ViewBindings#findChildViewById(View, int)}: it searches the children of {@code root}
 * (not {@code root} itself) and returns {@code null} when no child has the id, so a binding can
 * report the missing id instead of failing with an exception. The result type is taken from the
 * assignment or cast at the call site.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View root, @IdRes int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    @Nullable
    public static <T extends View> T findView(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }

    @Nullable
    public static <T extends View> T findChildView(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }

    @Nullable
    public static <T extends View> T find(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }

    @Nullable
    public static <T extends View> T findChild(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }

    @Nullable
    public static <T extends View> T findViewById(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }

    /**
     * Despite the name, returns {@code null} for a missing view like the other lookups; the
     * binding that calls it checks the result and reports the missing id itself.
     */
    @Nullable
    public static <T extends View> T findRequiredView(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }

    /** Same as {@link #findRequiredView(View, int)}. */
    @Nullable
    public static <T extends View> T findRequiredViewById(View root, @IdRes int id) {
        return findChildViewById(root, id);
    }
}
