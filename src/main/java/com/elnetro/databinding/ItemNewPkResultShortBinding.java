/*
 * Does the same job for the item_new_pk_result_short layout: it exposes coinTextView, pkNickName
 * and pkUserCircle under a LinearLayout root. A call to inflate creates the view tree and hands it
 * to bind. bind checks the three children in declaration order and builds the instance only when
 * all are present. If one is absent, the NullPointerException carries the resource name of the
 * first child that failed, which helps tell which layout variant lacks it.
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

public final class ItemNewPkResultShortBinding implements ViewBinding {

    @NonNull
    public final TextView coinTextView;

    @NonNull
    public final TextView pkNickName;

    @NonNull
    public final RoundImageView pkUserCircle;

    @NonNull
    private final LinearLayout rootView;

    private ItemNewPkResultShortBinding(@NonNull LinearLayout rootView, @NonNull TextView coinTextView, @NonNull TextView pkNickName, @NonNull RoundImageView pkUserCircle) {
        this.rootView = rootView;
        this.coinTextView = coinTextView;
        this.pkNickName = pkNickName;
        this.pkUserCircle = pkUserCircle;
    }

    @NonNull
    public static ItemNewPkResultShortBinding bind(@NonNull View view) {
        // Only the first failed lookup decides the reported id, because later lookups sit inside
        // the branches of earlier successes. If pkNickName is absent, pkUserCircle is never
        // searched.
        int missingId = R.id.coinTextView;
        TextView coinTextView = ViewBindings.findChildViewById(view, R.id.coinTextView);
        if (coinTextView != null) {
            int pkNickNameId = R.id.pkNickName;
            TextView pkNickName = ViewBindings.findChildViewById(view, R.id.pkNickName);
            if (pkNickName != null) {
                int pkUserCircleId = R.id.pkUserCircle;
                RoundImageView pkUserCircle = ViewBindings.findChildViewById(view, R.id.pkUserCircle);
                if (pkUserCircle != null) {
                    return new ItemNewPkResultShortBinding((LinearLayout) view, coinTextView, pkNickName, pkUserCircle);
                }
                missingId = pkUserCircleId;
            } else {
                missingId = pkNickNameId;
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemNewPkResultShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewPkResultShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout params here; adding the view happens in the next
        // step, and only on request.
        View v = inflater.inflate(R.layout.item_new_pk_result_short, root, false);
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
