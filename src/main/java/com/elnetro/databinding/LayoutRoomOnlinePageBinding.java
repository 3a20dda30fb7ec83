/*
 * Gives typed access to three children of a LinearLayout-rooted layout: a LinearLayout, a
 * TwinklingRefreshLayout and a RecyclerView. The inflate overloads produce the view tree and
 * delegate to bind, which resolves each ID in order and constructs the object only when all three
 * are found. Nothing is kept beyond these final references, and bind throws rather than returning
 * an incomplete object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomOnlinePageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final RecyclerView rlOnlineDialogList;

    /**
     * Private, so bind is the only way to obtain an instance, and it calls this only after all
     * three views were found.
     */
    private LayoutRoomOnlinePageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refresh,
            @NonNull RecyclerView rlOnlineDialogList) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.refresh = refresh;
        this.rlOnlineDialogList = rlOnlineDialogList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomOnlinePageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never handed to the inflater, which would return parent instead of the
        // layout root. addView attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_room_online_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomOnlinePageBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // no_data_layout is checked first, so it is the name reported whenever it is missing,
            // whatever the state of the other two.
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rl_online_dialog_list;
            RecyclerView rlOnlineDialogList = ViewBindings.findChildViewById(rootView, id);
            if (rlOnlineDialogList == null) {
                break missingId;
            }

            return new LayoutRoomOnlinePageBinding((LinearLayout) rootView, noDataLayout, refresh,
                    rlOnlineDialogList);
        }
        // Reached only after a break, with id set to the absent view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
