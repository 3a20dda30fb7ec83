/*
 * Binds the item_new_pk_wait_fight layout, whose root is a FrameLayout. Four required children are
 * exposed as fields: pkCircle, pkContent, pkNickName and the inner LinearLayout wholeLayout. bind
 * nests one lookup per child in that order. It returns only after all four succeed and otherwise
 * throws with the first missing id. The inflate overloads create the tree, optionally add it to a
 * parent, and pass it through the same bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewPkWaitFightBinding implements ViewBinding {

    @NonNull
    public final RoundImageView pkCircle;

    @NonNull
    public final TextView pkContent;

    @NonNull
    public final TextView pkNickName;

    @NonNull
    private final FrameLayout rootView;

    /**
     * An inner container found by id, distinct from rootView; the root itself is the FrameLayout
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout wholeLayout;

    private ItemNewPkWaitFightBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView pkCircle, @NonNull TextView pkContent, @NonNull TextView pkNickName, @NonNull LinearLayout wholeLayout) {
        this.rootView = rootView;
        this.pkCircle = pkCircle;
        this.pkContent = pkContent;
        this.pkNickName = pkNickName;
        this.wholeLayout = wholeLayout;
    }

    @NonNull
    public static ItemNewPkWaitFightBinding bind(@NonNull View view) {
        // Lookups run pkCircle, pkContent, pkNickName, then wholeLayout. If pkCircle and pkContent
        // exist but pkNickName does not, missingId becomes pkNickNameId and wholeLayout is never
        // searched.
        int missingId = R.id.pkCircle;
        RoundImageView pkCircle = ViewBindings.findChildViewById(view, R.id.pkCircle);
        if (pkCircle != null) {
            int pkContentId = R.id.pkContent;
            TextView pkContent = ViewBindings.findChildViewById(view, R.id.pkContent);
            if (pkContent != null) {
                int pkNickNameId = R.id.pkNickName;
                TextView pkNickName = ViewBindings.findChildViewById(view, R.id.pkNickName);
                if (pkNickName != null) {
                    int wholeLayoutId = R.id.wholeLayout;
                    LinearLayout wholeLayout = ViewBindings.findChildViewById(view, R.id.wholeLayout);
                    if (wholeLayout != null) {
                        // The cast to FrameLayout must match the layout root's type, or this line
                        // fails before any instance exists.
                        return new ItemNewPkWaitFightBinding((FrameLayout) view, pkCircle, pkContent, pkNickName, wholeLayout);
                    }
                    missingId = wholeLayoutId;
                } else {
                    missingId = pkNickNameId;
                }
            } else {
                missingId = pkContentId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemNewPkWaitFightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewPkWaitFightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach false and adding afterwards means bind always receives the
        // inflated root itself rather than the parent.
        View v = inflater.inflate(R.layout.item_new_pk_wait_fight, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
