/*
 * Gives typed access to the views of the dialog_automatic_hind_exit_room_layout resource: a
 * RelativeLayout root and three TextViews. Both inflate overloads end in bind, which finds each
 * view by id before the private constructor runs. As a result, a returned binding never holds a
 * null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAutomaticHindExitRoomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ivCancel;

    @NonNull
    public final TextView ivOk;

    @NonNull
    public final TextView tv;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked for
     * null.
     */
    private DialogAutomaticHindExitRoomLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ivCancel, @NonNull TextView ivOk, @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivOk = ivOk;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAutomaticHindExitRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAutomaticHindExitRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the parent supply layout
        // parameters but leaves the attaching to the next step.
        View root = inflater.inflate(R.layout.dialog_automatic_hind_exit_room_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAutomaticHindExitRoomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path with id still set
        // to the view being sought. For example, if iv_cancel and iv_ok are found but tv is not,
        // id equals R.id.tv when the block exits, and the message names tv.
        missingId: {
            id = R.id.iv_cancel;
            TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_ok;
            TextView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a
            // RelativeLayout.
            return new DialogAutomaticHindExitRoomLayoutBinding((RelativeLayout) rootView, ivCancel, ivOk,
                    tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
