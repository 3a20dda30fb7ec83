/*
 * Binds the item_chatroom_bg_list layout's RelativeLayout root and its two children to final
 * fields. Either inflate overload hands its new root to bind, which looks up both children by ID
 * and throws a NullPointerException naming the first one absent, so every field of a returned
 * binding is set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Builder class for a {@link ViewBinding} For an XML layout file named
 * {@code item_chatroom_bg_list.xml}.
 */
public final class ItemChatroomBgListBinding implements ViewBinding {
    /**
     * Root given to bind, narrowed to RelativeLayout; bind's cast requires the root to be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final RoundImageView rivSmallImg;

    /**
     * Private; bind calls it only after both lookups succeed.
     */
    private ItemChatroomBgListBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView ivChoose, @NonNull RoundImageView rivSmallImg) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.rivSmallImg = rivSmallImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatroomBgListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatroomBgListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root; the parent only lends
        // layout parameters, and when attachToParent is true it must be non-null for addView.
        View root = inflater.inflate(R.layout.item_chatroom_bg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatroomBgListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one ends the lookup.
        int id;
        // id records the ID being tried, so a break leaves it naming the missing child.
        missingId:
        {
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.riv_small_img;
            RoundImageView rivSmallImg = ViewBindings.findChildViewById(rootView, id);
            if (rivSmallImg == null) {
                break missingId;
            }

            return new ItemChatroomBgListBinding((RelativeLayout) rootView, ivChoose, rivSmallImg);
        }
        // Example: if iv_choose exists but riv_small_img does not, id is R.id.riv_small_img here
        // and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
