/*
 * Binds the dialog_room_password layout, a LinearLayout root, to a CheckCodeEditText, an ImageView
 * and two TextViews. bind resolves the four ids in order and throws naming the first one absent,
 * so a returned binding has no null field; inflate only builds the tree and defers to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CheckCodeEditText;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomPasswordBinding implements ViewBinding {
    /**
     * Typed as CheckCodeEditText, so the view under R.id.edtContent must be of that class;
     * otherwise assigning the lookup's result throws ClassCastException.
     */
    public final CheckCodeEditText edtContent;
    public final ImageView ivCancel;
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvDone;

    private DialogRoomPasswordBinding(LinearLayout rootView, CheckCodeEditText edtContent, ImageView ivCancel, TextView tvCancel, TextView tvDone) {
        this.rootView = rootView;
        this.edtContent = edtContent;
        this.ivCancel = ivCancel;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRoomPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so bind gets the layout root; a true attachToParent
     * requires a non-null parent.
     */
    public static DialogRoomPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Id styles are mixed: tvCancel uses R.id.tvCancel, but ivCancel and tvDone come from
     * iv_cancel and tv_done. Example: if only tv_done is absent, id holds R.id.tv_done and the
     * message names it.
     */
    public static DialogRoomPasswordBinding bind(View rootView) {
        int id = R.id.edtContent;
        CheckCodeEditText edtContent = ViewBindings.findChildViewById(rootView, R.id.edtContent);
        if (edtContent != null) {
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
            if (ivCancel != null) {
                id = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                if (tvCancel != null) {
                    id = R.id.tv_done;
                    TextView tvDone = ViewBindings.findChildViewById(rootView, R.id.tv_done);
                    if (tvDone != null) {
                        return new DialogRoomPasswordBinding((LinearLayout) rootView, edtContent, ivCancel, tvCancel, tvDone);
                    }
                }
            }
        }
        // getResourceName turns the failed int id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
