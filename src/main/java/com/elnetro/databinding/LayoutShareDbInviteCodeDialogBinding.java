/*
 * Gives typed access to the views of layout_share_db_invite_code_dialog: a LinearLayout root with
 * three LinearLayouts and one TextView. The inflate methods inflate the layout and hand its root
 * to bind. bind looks up the four ids in a fixed order, starting with copy_link_layout, and throws
 * naming the first absent one, so a returned binding never holds a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutShareDbInviteCodeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout copyLinkLayout;

    @NonNull
    public final LinearLayout facebookLayout;

    /**
     * The only TextView in this binding; the other three fields are LinearLayouts.
     */
    @NonNull
    public final TextView shareContent;

    @NonNull
    public final LinearLayout whatsappLayout;

    private LayoutShareDbInviteCodeDialogBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout copyLinkLayout,
                                                 @NonNull LinearLayout facebookLayout,
                                                 @NonNull TextView shareContent,
                                                 @NonNull LinearLayout whatsappLayout) {
        this.rootView = rootView;
        this.copyLinkLayout = copyLinkLayout;
        this.facebookLayout = facebookLayout;
        this.shareContent = shareContent;
        this.whatsappLayout = whatsappLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareDbInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no layout params from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareDbInviteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only lets the inflater create layout params; the explicit addView below
        // attaches, and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_share_db_invite_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareDbInviteCodeDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so the error reports e.g. R.id.share_content when
        // the first two views exist but that one does not.
        int id;
        missingId: {
            id = R.id.copy_link_layout;
            // Lookups search below rootView, so ids also used by other layouts, such as those
            // shared with LayoutShareEventDialogBinding, match only views inside this root.
            LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkLayout != null) {
                id = R.id.facebook_layout;
                LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
                if (facebookLayout != null) {
                    id = R.id.share_content;
                    TextView shareContent = ViewBindings.findChildViewById(rootView, id);
                    if (shareContent != null) {
                        id = R.id.whatsapp_layout;
                        LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
                        if (whatsappLayout != null) {
                            // The cast throws ClassCastException if the root is not a
                            // LinearLayout.
                            return new LayoutShareDbInviteCodeDialogBinding((LinearLayout) rootView, copyLinkLayout, facebookLayout, shareContent, whatsappLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
