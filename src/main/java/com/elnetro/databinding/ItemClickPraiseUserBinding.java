/*
 * Binds the item_click_praise_user layout, a LinearLayout root with an AgeGenderView, two
 * TextViews and a RoundImageView, to typed fields. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each required child in a fixed order, so every instance holds
 * non-null references to all four children.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemClickPraiseUserBinding implements ViewBinding {
    public final AgeGenderView agv;
    public final TextView infoTextView;
    public final TextView nickname;
    private final LinearLayout rootView;
    public final RoundImageView userIcon;

    private ItemClickPraiseUserBinding(LinearLayout rootView, AgeGenderView ageGenderView, TextView infoTextView, TextView nickname, RoundImageView userIcon) {
        this.rootView = rootView;
        this.agv = ageGenderView;
        this.infoTextView = infoTextView;
        this.nickname = nickname;
        this.userIcon = userIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClickPraiseUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClickPraiseUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, which still lets it take layout params from
        // parent; attachment is done explicitly below so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.item_click_praise_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClickPraiseUserBinding bind(View rootView) {
        // id always holds the ID being checked, so the error path below reports that exact view;
        // e.g. if agv and infoTextView are found but nickname is not, id ends as R.id.nickname.
        int id = R.id.agv;
        AgeGenderView ageGenderView = ViewBindings.findChildViewById(rootView, R.id.agv);
        if (ageGenderView != null) {
            id = R.id.infoTextView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, R.id.infoTextView);
            if (infoTextView != null) {
                id = R.id.nickname;
                TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
                if (nickname != null) {
                    id = R.id.user_icon;
                    RoundImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.user_icon);
                    if (userIcon != null) {
                        return new ItemClickPraiseUserBinding((LinearLayout) rootView, ageGenderView, infoTextView, nickname, userIcon);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
