/*
 * Binds the viewed_user_item layout, a LinearLayout root with a nickname TextView and a
 * RoundImageView icon, into final fields. inflate creates the tree and always hands it to bind.
 * bind resolves both children and throws if either is absent, so a returned holder has both fields
 * set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewedUserItemBinding implements ViewBinding {
    public final TextView nickName;
    private final LinearLayout rootView;
    public final RoundImageView viewedUserIcon;

    private ViewedUserItemBinding(LinearLayout rootView, TextView nickName, RoundImageView viewedUserIcon) {
        this.rootView = rootView;
        this.nickName = nickName;
        this.viewedUserIcon = viewedUserIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewedUserItemBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static ViewedUserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params, and addView below does the
        // attaching. A true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.viewed_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewedUserItemBinding bind(View rootView) {
        // nick_name is looked up before viewedUserIcon. Keeping id one step ahead of each lookup
        // lets the message name the child that was not found, e.g. viewedUserIcon when only the
        // icon is missing.
        int id = R.id.nick_name;
        TextView nickName = ViewBindings.findChildViewById(rootView, R.id.nick_name);
        if (nickName != null) {
            id = R.id.viewedUserIcon;
            RoundImageView viewedUserIcon = ViewBindings.findChildViewById(rootView, R.id.viewedUserIcon);
            if (viewedUserIcon != null) {
                // The cast assumes a LinearLayout root; another root type throws
                // ClassCastException.
                return new ViewedUserItemBinding((LinearLayout) rootView, nickName, viewedUserIcon);
            }
        }
        // Runs only after a failed lookup, reporting it by resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
