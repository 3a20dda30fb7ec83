/*
 * Binds the inner-comment item layout, a RelativeLayout root holding an avatar image and three
 * text views for content, date and nickname. inflate builds the tree and passes it to bind. bind
 * requires all four children in order and throws on the first one missing, so a returned binding
 * has no null fields.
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
 * Built only by bind, since the constructor is private; each field stays fixed to the view found
 * during binding.
 */
public final class ItemInnerCommentBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RoundImageView ivAvatar;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvNickname;

    private ItemInnerCommentBinding(RelativeLayout rootView, RoundImageView ivAvatar, TextView tvContent, TextView tvDate, TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvNickname = tvNickname;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemInnerCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInnerCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned, then attaches by hand; true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_inner_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInnerCommentBinding bind(View rootView) {
        // Lookups here pass literal integers rather than R.id fields, so the literal stored in id
        // must match the one passed to findChildViewById on the next line, or the exception would
        // name a view other than the missing one.
        int id = 2131297907;
        RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, 2131297907);
        if (ivAvatar != null) {
            id = 2131300647;
            TextView tvContent = ViewBindings.findChildViewById(rootView, 2131300647);
            if (tvContent != null) {
                id = 2131300673;
                TextView tvDate = ViewBindings.findChildViewById(rootView, 2131300673);
                if (tvDate != null) {
                    id = 2131300899;
                    TextView tvNickname = ViewBindings.findChildViewById(rootView, 2131300899);
                    if (tvNickname != null) {
                        // The RelativeLayout cast comes after all four lookups succeed, so a root
                        // of another type throws ClassCastException, not the NullPointerException
                        // below.
                        return new ItemInnerCommentBinding((RelativeLayout) rootView, ivAvatar, tvContent, tvDate, tvNickname);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
