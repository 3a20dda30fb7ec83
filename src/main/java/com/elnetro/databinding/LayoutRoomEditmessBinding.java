/*
 * Gives typed, field-level access to the views of one inflated layout: a LinearLayout root holding
 * an ExpressionViewLayout, an ImageView, an EditText, a ToggleButton and a TextView. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each child by ID and hands them all to the private constructor. If any of the five IDs is
 * absent, bind throws and no instance is created, so every field of a returned object is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.ExpressionViewLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomEditmessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpressionViewLayout expresViewLayout;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final EditText privateMsgContent;

    @NonNull
    public final ToggleButton tbRadio;

    @NonNull
    public final TextView tvSend;

    private LayoutRoomEditmessBinding(@NonNull LinearLayout rootView,
            @NonNull ExpressionViewLayout expresViewLayout, @NonNull ImageView ivEmoji,
            @NonNull EditText privateMsgContent, @NonNull ToggleButton tbRadio,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.expresViewLayout = expresViewLayout;
        this.ivEmoji = ivEmoji;
        this.privateMsgContent = privateMsgContent;
        this.tbRadio = tbRadio;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomEditmessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated on its own, so no container
        // layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomEditmessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this call returns the layout's own root rather than
        // parent, and attaching is done by addView instead. parent may be null only when
        // attachToParent is false, since addView on null throws.
        View root = inflater.inflate(R.layout.layout_room_editmess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomEditmessBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first one missing is reported by its ID.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view. For
            // example, if only iv_emoji is absent, the first lookup succeeds, id becomes
            // R.id.iv_emoji and the message names that ID.
            id = R.id.expresViewLayout;
            ExpressionViewLayout expresViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (expresViewLayout == null) {
                break missingId;
            }

            id = R.id.iv_emoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.private_msg_content;
            EditText privateMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (privateMsgContent == null) {
                break missingId;
            }

            id = R.id.tb_radio;
            ToggleButton tbRadio = ViewBindings.findChildViewById(rootView, id);
            if (tbRadio == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Throws ClassCastException if bind was handed a root that is not a LinearLayout.
            return new LayoutRoomEditmessBinding((LinearLayout) rootView, expresViewLayout, ivEmoji,
                    privateMsgContent, tbRadio, tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
