/*
 * Binds the dialog_lucky_wheel_record layout to typed fields for an AutoMirroredImageView, a
 * TwinklingRefreshLayout and a RecyclerView under a FrameLayout root. inflate builds the layout
 * and delegates to bind, which looks up the three children in a fixed order and returns a binding
 * only when all of them are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyWheelRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AutoMirroredImageView ivCancel;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private DialogLuckyWheelRecordBinding(@NonNull FrameLayout rootView, @NonNull AutoMirroredImageView ivCancel, @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLuckyWheelRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLuckyWheelRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here; attachment happens in the next step, so passing
        // attachToParent as true with a null viewGroup fails there.
        View inflate = layoutInflater.inflate(R.layout.dialog_lucky_wheel_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLuckyWheelRecordBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress; when the chain stops at a null result, the throw
        // below reports that id, for example refresh_layout if only iv_cancel was found.
        int id;
        id = R.id.iv_cancel;
        AutoMirroredImageView autoMirroredImageView = ViewBindings.findChildViewById(view, id);
        if (autoMirroredImageView != null) {
            id = R.id.refresh_layout;
            TwinklingRefreshLayout twinklingRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (twinklingRefreshLayout != null) {
                id = R.id.rv_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The FrameLayout cast relies on the layout's root element being a
                    // FrameLayout.
                    return new DialogLuckyWheelRecordBinding((FrameLayout) view, autoMirroredImageView, twinklingRefreshLayout, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
