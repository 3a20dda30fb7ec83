/*
 * Binds the invite-game list item, a RelativeLayout root holding an avatar image and text views
 * for the invite label, nickname and sex. inflate builds the tree and passes it to bind. bind
 * calls the private constructor only once all four children are found, so a returned binding never
 * holds a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once by the private constructor, so a binding keeps the views found
 * when it was built.
 */
public final class ItemInviteGameBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RoundImageView ivAvatar;
    public final TextView tvInvite;
    public final TextView tvNickname;
    public final TextView tvSex;

    private ItemInviteGameBinding(RelativeLayout rootView, RoundImageView ivAvatar, TextView tvInvite, TextView tvNickname, TextView tvSex) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvInvite = tvInvite;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemInviteGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned and bound; attaching happens on the
        // next lines only if asked.
        View root = inflater.inflate(R.layout.item_invite_game, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException before
            // bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the avatar, invite, nickname and sex views in that order. Stops at the first one
     * ViewBindings.findChildViewById does not return and names it in the exception.
     */
    public static ItemInviteGameBinding bind(View rootView) {
        // The literal passed to the lookup and the one stored in id are the same value; if they
        // differed, the exception would report the wrong view.
        int id = 2131297907;
        RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, 2131297907);
        if (ivAvatar != null) {
            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, R.id.tv_invite);
            if (tvInvite != null) {
                // id is set before each lookup so that after a failed lookup it names the view
                // just searched for; a missing nickname, for example, leaves id at this value.
                id = 2131300899;
                TextView tvNickname = ViewBindings.findChildViewById(rootView, 2131300899);
                if (tvNickname != null) {
                    id = R.id.tv_sex;
                    TextView tvSex = ViewBindings.findChildViewById(rootView, R.id.tv_sex);
                    if (tvSex != null) {
                        // The RelativeLayout cast is made only after every lookup succeeds, so a
                        // root of another type fails with ClassCastException.
                        return new ItemInviteGameBinding((RelativeLayout) rootView, ivAvatar, tvInvite, tvNickname, tvSex);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
