/*
 * Binds the item_common_chat_msg layout, a FrameLayout root with one required TextView child.
 * inflate creates the tree, and bind either wraps the root and that child or throws naming the
 * missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCommonChatMsgBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Never null, since bind throws rather than construct a binding without it.
     */
    public final TextView text;

    private ItemCommonChatMsgBinding(FrameLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommonChatMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommonChatMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_chat_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommonChatMsgBinding bind(View rootView) {
        // With a single child no running id variable is needed; the error path uses R.id.text
        // directly.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text != null) {
            // The root must be a FrameLayout or the cast throws.
            return new ItemCommonChatMsgBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(R.id.text);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
