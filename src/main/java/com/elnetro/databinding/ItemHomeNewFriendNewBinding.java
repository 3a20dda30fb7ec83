/*
 * Gives typed access to the four child views of one inflated friend item, whose root is a
 * LinearLayout. Both inflate paths end in bind. bind finds each child by id in order and returns a
 * holder only when all four are present; otherwise it throws, naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeNewFriendNewBinding implements ViewBinding {
    public final CircleImageView civ;
    public final TextView followTV;
    public final TextView nickTV;
    public final TextView removeTV;
    private final LinearLayout rootView;

    private ItemHomeNewFriendNewBinding(LinearLayout rootView, CircleImageView civ, TextView followTV, TextView nickTV, TextView removeTV) {
        this.rootView = rootView;
        this.civ = civ;
        this.followTV = followTV;
        this.nickTV = nickTV;
        this.removeTV = removeTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so no container-based layout params are set on the root.
     */
    public static ItemHomeNewFriendNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeNewFriendNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the addView below does it, and
        // a null parent in that case throws.
        View root = inflater.inflate(R.layout.item_home_new_friend_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeNewFriendNewBinding bind(View rootView) {
        // id is updated before each lookup. If civ and followTV exist but nickTV does not, id
        // stays at R.id.nickTV and the exception names nickTV.
        int id = R.id.civ;
        CircleImageView civ = ViewBindings.findChildViewById(rootView, R.id.civ);
        if (civ != null) {
            id = R.id.followTV;
            TextView followTV = ViewBindings.findChildViewById(rootView, R.id.followTV);
            if (followTV != null) {
                id = R.id.nickTV;
                TextView nickTV = ViewBindings.findChildViewById(rootView, R.id.nickTV);
                if (nickTV != null) {
                    id = R.id.removeTV;
                    TextView removeTV = ViewBindings.findChildViewById(rootView, R.id.removeTV);
                    if (removeTV != null) {
                        // Requires the root to be a LinearLayout; otherwise the cast throws
                        // ClassCastException.
                        return new ItemHomeNewFriendNewBinding((LinearLayout) rootView, civ, followTV, nickTV, removeTV);
                    }
                }
            }
        }
        // Turns id into its resource name so the message identifies the first missing view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
