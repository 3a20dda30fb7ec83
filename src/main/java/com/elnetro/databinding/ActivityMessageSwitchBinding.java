/*
 * Binds the activity_message_switch layout: a back image, a room-notify image, a container and an
 * image inside it are kept as final fields next to the root LinearLayout. inflate creates the tree
 * and hands it to bind, which finds the four children in order. bind returns a binding only if all
 * are present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRoomNotify;

    @NonNull
    public final LinearLayout llFloat;

    @NonNull
    public final ImageView tbFloat;

    /**
     * Only bind reaches this constructor, once each of the four views has been found.
     */
    private ActivityMessageSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivRoomNotify, @NonNull LinearLayout llFloat, @NonNull ImageView tbFloat) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRoomNotify = ivRoomNotify;
        this.llFloat = llFloat;
        this.tbFloat = tbFloat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent contributing layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent only shapes layout parameters. Adding is done
        // separately and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_message_switch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMessageSwitchBinding bind(@NonNull View rootView) {

        int id;
        // Each step writes its ID into id first, so breaking out leaves the ID of the first view
        // that was not found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_room_notify;
            ImageView ivRoomNotify = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomNotify == null) {
                break missingId;
            }

            id = R.id.ll_float;
            LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
            if (llFloat == null) {
                break missingId;
            }

            id = R.id.tb_float;
            // tb_float is bound as an ImageView; a view of another class under that ID throws
            // ClassCastException here.
            ImageView tbFloat = ViewBindings.findChildViewById(rootView, id);
            if (tbFloat == null) {
                break missingId;
            }

            return new ActivityMessageSwitchBinding((LinearLayout) rootView, ivBack, ivRoomNotify, llFloat, tbFloat);
        }
        // Turns the failing ID into its package:id/name form. For instance, a missing
        // iv_room_notify is reported even if ll_float and tb_float are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
