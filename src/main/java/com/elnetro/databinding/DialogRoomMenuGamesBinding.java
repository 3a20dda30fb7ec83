/*
 * Wraps the dialog_room_menu_games layout, whose root is a LinearLayout, and exposes that root
 * both through getRoot and as the public field llRoot. bind does no child lookups: it only rejects
 * null and casts, so it accepts any LinearLayout.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class DialogRoomMenuGamesBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Refers to the same object as rootView, so both names reach one view.
     */
    public final LinearLayout llRoot;

    private DialogRoomMenuGamesBinding(LinearLayout rootView, LinearLayout llRoot) {
        this.rootView = rootView;
        this.llRoot = llRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRoomMenuGamesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRoomMenuGamesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_menu_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRoomMenuGamesBinding bind(View rootView) {
        // Needed because, with no child lookups, nothing else would fail on a null root: casting
        // null succeeds and the binding would hold nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new DialogRoomMenuGamesBinding(linearLayout, linearLayout);
    }
}
