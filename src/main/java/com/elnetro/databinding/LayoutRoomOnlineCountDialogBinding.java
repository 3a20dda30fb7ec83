/*
 * Maps a LinearLayout-rooted layout onto three typed references: a LinearLayout, a TextView and a
 * ViewPager. Either inflate overload builds the tree and calls bind, the only path to the private
 * constructor. bind finds the three IDs in a fixed order and throws on the first absent one, so a
 * returned object always has all three.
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
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomOnlineCountDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain LinearLayout, so only LinearLayout methods are available on it without a
     * cast.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tvOnlineCount;

    @NonNull
    public final ViewPager viewPager;

    private LayoutRoomOnlineCountDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tabLayout, @NonNull TextView tvOnlineCount,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvOnlineCount = tvOnlineCount;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomOnlineCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is built on its own and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomOnlineCountDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_room_online_count_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomOnlineCountDialogBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_online_count;
            TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineCount == null) {
                break missingId;
            }

            // view_pager is looked up last; if it alone is missing, id ends as R.id.view_pager and
            // that name is reported.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LayoutRoomOnlineCountDialogBinding((LinearLayout) rootView, tabLayout,
                    tvOnlineCount, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
