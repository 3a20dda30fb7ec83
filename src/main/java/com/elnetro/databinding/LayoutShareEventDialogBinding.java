/*
 * Gives typed access to the views of layout_share_event_dialog: a LinearLayout root holding two
 * LinearLayouts and an ImageView. The inflate methods inflate the layout and pass its root to
 * bind, which looks up the three ids in order and throws naming the first absent one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutShareEventDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout facebookLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout whatsappLayout;

    private LayoutShareEventDialogBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout facebookLayout,
                                          @NonNull ImageView ivClose,
                                          @NonNull LinearLayout whatsappLayout) {
        this.rootView = rootView;
        this.facebookLayout = facebookLayout;
        this.ivClose = ivClose;
        this.whatsappLayout = whatsappLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout_ attributes yield no layout params until the caller
        // supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareEventDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is the explicit addView below, which fails
        // on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_event_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareEventDialogBinding bind(@NonNull View rootView) {
        // Holds the id being queried; if the first layout is found but iv_close is not, the error
        // names iv_close and the last id is never looked up.
        int id;
        missingId: {
            id = R.id.facebook_layout;
            LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
            if (facebookLayout != null) {
                id = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.whatsapp_layout;
                    LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
                    if (whatsappLayout != null) {
                        // Reached only when all three lookups succeed; a root of another type than
                        // LinearLayout throws ClassCastException.
                        return new LayoutShareEventDialogBinding((LinearLayout) rootView, facebookLayout, ivClose, whatsappLayout);
                    }
                }
            }
            break missingId;
        }
        // The message uses the full package:type/entry name of the absent id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
