/*
 * Wraps one inflated layout in an object whose final fields point at its views: a LinearLayout
 * root containing a TextView, an ImageButton, a RecyclerView, a RelativeLayout and an EditText.
 * Both inflate overloads lead to bind, and bind is the only caller of the private constructor.
 * bind requires all five IDs under the given root and throws on the first one it cannot find, so
 * callers never get a partly filled object.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomInfoDialogMembersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSearchGo;

    @NonNull
    public final ImageButton ibtCleanSearch;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final EditText searchKey;

    private LayoutRoomInfoDialogMembersBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSearchGo, @NonNull ImageButton ibtCleanSearch,
            @NonNull RecyclerView rvMembers, @NonNull RelativeLayout searchBar,
            @NonNull EditText searchKey) {
        this.rootView = rootView;
        this.btnSearchGo = btnSearchGo;
        this.ibtCleanSearch = ibtCleanSearch;
        this.rvMembers = rvMembers;
        this.searchBar = searchBar;
        this.searchKey = searchKey;
    }

    /**
     * Returns the same LinearLayout that bind received, typed more narrowly than the View the
     * ViewBinding contract asks for.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomInfoDialogMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomInfoDialogMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose: if asked to attach, the inflater would return parent, and
        // bind would then search the wrong root. A given parent still supplies layout params.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_room_info_dialog_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomInfoDialogMembersBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.btn_search_go;
            TextView btnSearchGo = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchGo == null) {
                break missingId;
            }

            id = R.id.ibt_clean_search;
            ImageButton ibtCleanSearch = ViewBindings.findChildViewById(rootView, id);
            if (ibtCleanSearch == null) {
                break missingId;
            }

            id = R.id.rv_members;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.search_bar;
            RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // This ID is checked last, so when both search_bar and searchKey are missing, the
            // error names search_bar, the earlier one.
            id = R.id.searchKey;
            EditText searchKey = ViewBindings.findChildViewById(rootView, id);
            if (searchKey == null) {
                break missingId;
            }

            return new LayoutRoomInfoDialogMembersBinding((LinearLayout) rootView, btnSearchGo,
                    ibtCleanSearch, rvMembers, searchBar, searchKey);
        }
        // Reached only through a break, with id still holding the value set just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
