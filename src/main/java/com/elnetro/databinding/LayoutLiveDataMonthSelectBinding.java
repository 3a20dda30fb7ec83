/*
 * Binds the layout_live_data_month_select layout, whose root is a LinearLayout, to an object
 * holding its two TextViews, tvCurrent and tvLast. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up both children and builds the instance only when both exist;
 * otherwise it throws a NullPointerException naming the missing ID.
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

public final class LayoutLiveDataMonthSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvLast;

    private LayoutLiveDataMonthSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrent,
            @NonNull TextView tvLast) {
        this.rootView = rootView;
        this.tvCurrent = tvCurrent;
        this.tvLast = tvLast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout, so the layout root must be that type.
        return rootView;
    }

    @NonNull
    public static LayoutLiveDataMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveDataMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent. Attaching is done
        // below only when requested, and that case needs a non-null parent because addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_live_data_month_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveDataMonthSelectBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception,
        // with id naming the lookup that failed. tvCurrent is checked first, so if both views are
        // missing, tv_current is the one reported.
        missingId: {
            id = R.id.tv_current;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, R.id.tv_current);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tv_last;
            TextView tvLast = ViewBindings.findChildViewById(rootView, R.id.tv_last);
            if (tvLast == null) {
                break missingId;
            }

            return new LayoutLiveDataMonthSelectBinding((LinearLayout) rootView, tvCurrent, tvLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
