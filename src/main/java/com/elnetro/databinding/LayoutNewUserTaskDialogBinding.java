package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_new_user_task_dialog.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutNewUserTaskDialogBinding implements ViewBinding {

    /**
     * Kept private; callers reach the root only through getRoot(), which returns this same
     * instance every time.
     */
    private final LinearLayout rootView;

    /**
     * The view at {@code R.id.more_tasks_button}.
     */
    public final TextView moreTasksButton;

    /**
     * The view at {@code R.id.tasks_recycler}.
     */
    public final RecyclerView tasksRecycler;

    /**
     * The view at {@code R.id.tv_title}.
     */
    public final TextView tvTitle;

    /**
     * Called only from bind() once every child lookup has succeeded, so no field of a built
     * binding is null.
     */
    private LayoutNewUserTaskDialogBinding(LinearLayout rootView,
            TextView moreTasksButton, RecyclerView tasksRecycler,
            TextView tvTitle) {
        this.rootView = rootView;
        this.moreTasksButton = moreTasksButton;
        this.tasksRecycler = tasksRecycler;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutNewUserTaskDialogBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutNewUserTaskDialogBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view gets no parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutNewUserTaskDialogBinding} for views declared in {@code layout/layout_new_user_task_dialog.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutNewUserTaskDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach. A non-null root only supplies layout
        // parameters for the new view.
        View view = inflater.inflate(R.layout.layout_new_user_task_dialog, root, false);
        if (attachToRoot) {
            // Attaching happens here instead. With attachToRoot true and a null root, this throws
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_new_user_task_dialog.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutNewUserTaskDialogBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure. When several views are
            // missing, only the earliest is reported.
            id = R.id.more_tasks_button;
            // A null result counts as missing. A view of another type fails this cast with
            // ClassCastException instead.
            TextView moreTasksButton = ViewBindings.findChildViewById(rootView, id);
            if (moreTasksButton == null) {
                break missingId;
            }

            id = R.id.tasks_recycler;
            RecyclerView tasksRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tasksRecycler == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutNewUserTaskDialogBinding((LinearLayout) rootView, moreTasksButton,
                    tasksRecycler, tvTitle);
        }
        // id still holds the lookup that failed, so its resource name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
