/*
 * Binds the activity_message_new_friend layout, holding its root LinearLayout and five children as
 * final fields. Both inflate paths build the tree and call bind, which checks the children in
 * declaration order. bind returns a binding only when all five are found; otherwise it throws
 * naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageNewFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final AutoMirroredImageView ivBack;

    @NonNull
    public final RecyclerView messageFriendFollowRecycle;

    @NonNull
    public final ImageView noDataLayout;

    @NonNull
    public final LinearLayout titleLL;

    /**
     * Private so that bind, after its checks, is the only source of instances; the fields are
     * never reassigned.
     */
    private ActivityMessageNewFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
            @NonNull AutoMirroredImageView ivBack, @NonNull RecyclerView messageFriendFollowRecycle,
            @NonNull ImageView noDataLayout, @NonNull LinearLayout titleLL) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.ivBack = ivBack;
        this.messageFriendFollowRecycle = messageFriendFollowRecycle;
        this.noDataLayout = noDataLayout;
        this.titleLL = titleLL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageNewFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root parent-based layout parameters
        // without adding it. The explicit addView that follows requires a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_message_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMessageNewFriendBinding bind(@NonNull View rootView) {

        int id;
        // id is set before each lookup, so the labeled break carries the failing ID out of the
        // block to the error below.
        missingId: {
            id = R.id.clear_text;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.messageFriendFollowRecycle;
            RecyclerView messageFriendFollowRecycle = ViewBindings.findChildViewById(rootView, id);
            if (messageFriendFollowRecycle == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            // Here no_data_layout is bound as an ImageView, so the view with that ID in this
            // layout must be an ImageView or a subclass. Any other type throws ClassCastException
            // on assignment.
            ImageView noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.titleLL;
            LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
            if (titleLL == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which fails if the layout's top element is any
            // other class.
            return new ActivityMessageNewFriendBinding((LinearLayout) rootView, clearText, ivBack,
                    messageFriendFollowRecycle, noDataLayout, titleLL);
        }
        // The message is built from the resource name, for example the package:id/titleLL form
        // when only titleLL is missing, after the other four lookups have succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
