/*
 * Binds the item_pop_superwinner_new layout, a RelativeLayout with five required children. These
 * are a count TextView, a CircleImageView, an ImageView and two TextViews. bind looks them up in
 * the order countTV, headCIV, iv, nickTV, numTV. It builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the id held in missingId. The inflate overloads create the tree, optionally attach it, and
 * always go through bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemPopSuperwinnerNewBinding implements ViewBinding {

    @NonNull
    public final TextView countTV;

    @NonNull
    public final CircleImageView headCIV;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView nickTV;

    @NonNull
    public final TextView numTV;

    @NonNull
    private final RelativeLayout rootView;

    private ItemPopSuperwinnerNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTV, @NonNull CircleImageView headCIV, @NonNull ImageView iv, @NonNull TextView nickTV, @NonNull TextView numTV) {
        this.rootView = rootView;
        this.countTV = countTV;
        this.headCIV = headCIV;
        this.iv = iv;
        this.nickTV = nickTV;
        this.numTV = numTV;
    }

    @NonNull
    public static ItemPopSuperwinnerNewBinding bind(@NonNull View view) {
        // missingId begins at countTV's id, so a missing countTV reports it directly. Each deeper
        // failure overwrites missingId with the id of the lookup that failed at that level.
        int missingId = R.id.countTV;
        TextView countTV = ViewBindings.findChildViewById(view, R.id.countTV);
        if (countTV != null) {
            int headCIVId = 2131297647;
            CircleImageView headCIV = ViewBindings.findChildViewById(view, R.id.headCIV);
            if (headCIV != null) {
                int ivId = R.id.iv;
                ImageView iv = ViewBindings.findChildViewById(view, R.id.iv);
                if (iv != null) {
                    int nickTVId = R.id.nickTV;
                    TextView nickTV = ViewBindings.findChildViewById(view, R.id.nickTV);
                    if (nickTV != null) {
                        int numTVId = R.id.numTV;
                        TextView numTV = ViewBindings.findChildViewById(view, R.id.numTV);
                        if (numTV != null) {
                            // The root cast and argument order must match the constructor. Since
                            // nickTV and numTV are both TextViews, swapping them would compile
                            // without error.
                            return new ItemPopSuperwinnerNewBinding((RelativeLayout) view, countTV, headCIV, iv, nickTV, numTV);
                        }
                        // For example, if the first four children are present and numTV is not,
                        // control falls here and the thrown message names the numTV resource.
                        missingId = numTVId;
                    } else {
                        missingId = nickTVId;
                    }
                } else {
                    missingId = ivId;
                }
            } else {
                missingId = headCIVId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemPopSuperwinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopSuperwinnerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params only; whether the view joins it is decided by
        // attachToRoot just after.
        View v = inflater.inflate(R.layout.item_pop_superwinner_new, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
