/*
 * Binds the dialog_room_pk_result layout, a LinearLayout root, to four RoundImageView avatars, two
 * ImageViews and a TextView. bind resolves the seven ids in order and throws naming the first one
 * absent; inflate creates the tree and defers to bind, so every returned binding has all fields
 * set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomPkResultBinding implements ViewBinding {
    public final RoundImageView ivAvatar;
    public final RoundImageView ivAvatar2;
    public final RoundImageView ivAvatar3;
    public final RoundImageView ivAvatar4;
    public final ImageView ivBg;
    public final ImageView ivClose;
    /**
     * The root LinearLayout bind received, exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvReward;

    private DialogRoomPkResultBinding(LinearLayout rootView, RoundImageView ivAvatar, RoundImageView ivAvatar2, RoundImageView ivAvatar3, RoundImageView ivAvatar4, ImageView ivBg, ImageView ivClose, TextView tvReward) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvReward = tvReward;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRoomPkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the result is the layout root bind expects; when
     * attachToParent is true, parent must be non-null for addView.
     */
    public static DialogRoomPkResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_pk_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The avatar ids differ in style: ivAvatar comes from R.id.ivAvatar, the others from
     * iv_avatar2, iv_avatar3 and iv_avatar4. id is set before each lookup, so if the first three
     * avatars are found and iv_avatar4 is not, the message names iv_avatar4.
     */
    public static DialogRoomPkResultBinding bind(View rootView) {
        int id = R.id.ivAvatar;
        // Each avatar view must be a RoundImageView, since the lookup result is assigned to that
        // type and a mismatch throws ClassCastException.
        RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
        if (ivAvatar != null) {
            id = R.id.iv_avatar2;
            RoundImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, R.id.iv_avatar2);
            if (ivAvatar2 != null) {
                id = R.id.iv_avatar3;
                RoundImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, R.id.iv_avatar3);
                if (ivAvatar3 != null) {
                    id = R.id.iv_avatar4;
                    RoundImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, R.id.iv_avatar4);
                    if (ivAvatar4 != null) {
                        id = R.id.iv_bg;
                        ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                        if (ivBg != null) {
                            id = R.id.iv_close;
                            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                            if (ivClose != null) {
                                id = R.id.tv_reward;
                                TextView tvReward = ViewBindings.findChildViewById(rootView, R.id.tv_reward);
                                if (tvReward != null) {
                                    // Reached only after all seven lookups succeed; the cast
                                    // requires a LinearLayout root.
                                    return new DialogRoomPkResultBinding((LinearLayout) rootView, ivAvatar, ivAvatar2, ivAvatar3, ivAvatar4, ivBg, ivClose, tvReward);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the int id becomes its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
