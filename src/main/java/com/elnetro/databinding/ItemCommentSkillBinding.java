/*
 * Wraps the item_comment_skill layout, whose root is a single TextView with no children to look
 * up. bind checks only that a root was given and casts it, so the binding holds that one view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class ItemCommentSkillBinding implements ViewBinding {
    private final TextView rootView;

    private ItemCommentSkillBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemCommentSkillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommentSkillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommentSkillBinding bind(View rootView) {
        // Explicit null check: with no child lookups, nothing else here would reject a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a TextView.
        return new ItemCommentSkillBinding((TextView) rootView);
    }
}
