/*
 * Gives typed access to the three required children of the item_new_pk_result_long layout:
 * coinTextView, pkNickName and pkUserCircle. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order. It either returns an instance with every field set or throws
 * an exception naming the first child it could not find. The fields are final, so an instance
 * keeps the views that existed when bind ran.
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
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewPkResultLongBinding implements ViewBinding {

    @NonNull
    public final TextView coinTextView;

    @NonNull
    public final TextView pkNickName;

    @NonNull
    public final RoundImageView pkUserCircle;

    @NonNull
    private final LinearLayout rootView;

    private ItemNewPkResultLongBinding(@NonNull LinearLayout rootView, @NonNull TextView coinTextView, @NonNull TextView pkNickName, @NonNull RoundImageView pkUserCircle) {
        this.rootView = rootView;
        this.coinTextView = coinTextView;
        this.pkNickName = pkNickName;
        this.pkUserCircle = pkUserCircle;
    }

    @NonNull
    public static ItemNewPkResultLongBinding bind(@NonNull View view) {
        // missingId starts at the first lookup's id, so a miss there needs no reassignment. Each
        // deeper branch changes it only when its own lookup fails. For example, if coinTextView
        // and pkNickName are found but pkUserCircle is not, the message names pkUserCircle.
        int missingId = R.id.coinTextView;
        TextView coinTextView = ViewBindings.findChildViewById(view, R.id.coinTextView);
        if (coinTextView != null) {
            int pkNickNameId = R.id.pkNickName;
            TextView pkNickName = ViewBindings.findChildViewById(view, R.id.pkNickName);
            if (pkNickName != null) {
                int pkUserCircleId = R.id.pkUserCircle;
                RoundImageView pkUserCircle = ViewBindings.findChildViewById(view, R.id.pkUserCircle);
                if (pkUserCircle != null) {
                    // The cast expects the bound view to be the layout's LinearLayout root; any
                    // other view type fails here with ClassCastException.
                    return new ItemNewPkResultLongBinding((LinearLayout) view, coinTextView, pkNickName, pkUserCircle);
                }
                missingId = pkUserCircleId;
            } else {
                missingId = pkNickNameId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemNewPkResultLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewPkResultLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root while attaching false lets the inflater take layout params from the parent
        // without adding the view, so attaching is done separately below.
        View v = inflater.inflate(R.layout.item_new_pk_result_long, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
