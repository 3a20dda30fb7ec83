/*
 * Resolves the children of the item_south_asia_msg_private layout into seven typed fields next to
 * its LinearLayout root. Callers either inflate the layout through inflate, which ends in bind, or
 * call bind on a root they already have. bind fails fast with a NullPointerException naming the
 * first ID it cannot find, so a returned instance has all seven fields set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSouthAsiaMsgPrivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivHeadimg;

    @NonNull
    public final ImageView ivOfficialUserIcon;

    /**
     * EmojiTextView comes from the app's widget package. The view under tv_msg_content must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EmojiTextView tvMsgContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnread;

    @NonNull
    public final TextView tvUsername;

    /**
     * Only bind calls this; it stores the references as given and checks nothing.
     */
    private ItemSouthAsiaMsgPrivateBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivHeadimg, @NonNull ImageView ivOfficialUserIcon,
            @NonNull EmojiTextView tvMsgContent, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvUnread, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivHeadimg = ivHeadimg;
        this.ivOfficialUserIcon = ivOfficialUserIcon;
        this.tvMsgContent = tvMsgContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnread = tvUnread;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ItemSouthAsiaMsgPrivateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so when a break leaves the block, id identifies
        // exactly the view that was absent.
        missingId: {
            id = R.id.iv_headimg;
            RoundImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadimg == null) {
                break missingId;
            }

            id = R.id.iv_official_user_icon;
            ImageView ivOfficialUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficialUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            EmojiTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            // tvName and tvTime use integer literal IDs while their neighbours use R.id constants.
            // bind treats both alike, so the literal must match the ID on the layout's element for
            // the lookup to succeed.
            id = 2131300887;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131301108;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Example: a layout holding the first five views but no tv_unread breaks here. The
            // exception names that resource, and tvUsername after it is never looked up.
            id = R.id.tv_unread;
            TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            id = 2131301141;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new ItemSouthAsiaMsgPrivateBinding((LinearLayout) rootView, ivHeadimg,
                    ivOfficialUserIcon, tvMsgContent, tvName, tvTime, tvUnread, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSouthAsiaMsgPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSouthAsiaMsgPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off keeps the returned view as the layout's own
        // root, which bind then casts to LinearLayout.
        View root = inflater.inflate(R.layout.item_south_asia_msg_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
