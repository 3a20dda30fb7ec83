/*
 * Binds the item_new_label_layout layout: a LinearLayout root holding a FixFlowLayout and two
 * TextViews. inflate builds the tree and passes it to bind, which resolves labels, title and
 * titleNum in that order and throws for the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.viewbinding.ViewBinding;

import com.elnetro.widget.FixFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemNewLabelLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FixFlowLayout labels;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleNum;

    private ItemNewLabelLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FixFlowLayout labels, @NonNull TextView title, @NonNull TextView titleNum) {
        this.rootView = rootView;
        this.labels = labels;
        this.title = title;
        this.titleNum = titleNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because androidx.core.R is imported as R, an unqualified R in this class refers to the
        // androidx.core resources. The app's layout and ids are therefore named here with the full
        // com.elnetro.R path.
        View root = inflater.inflate(com.elnetro.R.layout.item_new_label_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewLabelLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = com.elnetro.R.id.labels;
            FixFlowLayout labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            // The title id is taken from androidx.core.R rather than com.elnetro.R, so this lookup
            // succeeds only if the layout's title view carries that resource id.
            id = androidx.core.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.elnetro.R.id.titleNum;
            TextView titleNum = ViewBindings.findChildViewById(rootView, id);
            if (titleNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. All three children have been found by
            // the time it runs.
            return new ItemNewLabelLayoutBinding((LinearLayout) rootView, labels, title, titleNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
