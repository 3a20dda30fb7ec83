/*
 * Binds the dialog_manager layout, a LinearLayout holding two ImageViews and a TextView, to typed
 * fields. inflate builds the tree and passes the root to bind, which resolves the three children
 * by id and throws an exception naming the first one not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogManagerBinding implements ViewBinding {
    @NonNull
    public final ImageView dialogIcon;

    @NonNull
    public final ImageView dialogVoice;

    @NonNull
    public final TextView recorderDialogtext;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, and only with views it has already found to be non-null.
     */
    private DialogManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogIcon, @NonNull ImageView dialogVoice, @NonNull TextView recorderDialogtext) {
        this.rootView = rootView;
        this.dialogIcon = dialogIcon;
        this.dialogVoice = dialogVoice;
        this.recorderDialogtext = recorderDialogtext;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogManagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the parent only provides layout params; attaching is done
        // by the addView below, which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_manager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogManagerBinding bind(@NonNull View view) {
        // Set before each of the three lookups; if dialog_icon resolves but dialog_voice does not,
        // id holds dialog_voice when control reaches the throw.
        int id;
        id = R.id.dialog_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.dialog_voice;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.recorder_dialogtext;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new DialogManagerBinding((LinearLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // getResourceName converts the int id into its resource name so that the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
