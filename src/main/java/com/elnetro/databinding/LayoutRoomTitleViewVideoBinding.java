/*
 * Gives typed access to the views of the layout_room_title_view_video layout, whose root is a
 * RelativeLayout. The inflate methods create that root and pass it to bind, which can also be
 * given a root inflated elsewhere. bind looks up ten child views by id in a fixed order, uses the
 * root itself for kroomTopLayout, and throws naming the first absent id if any lookup fails.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRoomTitleViewVideoBinding implements ViewBinding {
    /**
     * Private root reference returned by getRoot; it is the same object as kroomTopLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ibtGengduo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExitRoom;

    @NonNull
    public final RoundImageView ivRoom;

    @NonNull
    public final ImageView ivRoomFollow;

    /**
     * Not a child view: bind assigns the root itself here, so this field and getRoot always refer
     * to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout kroomTopLayout;

    @NonNull
    public final LinearLayout rlInfo;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvRoomIdNew;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Private, so instances come only from bind after all its null checks have passed.
     */
    private LayoutRoomTitleViewVideoBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView ibtGengduo,
                                            @NonNull ImageView ivBack,
                                            @NonNull ImageView ivExitRoom,
                                            @NonNull RoundImageView ivRoom,
                                            @NonNull ImageView ivRoomFollow,
                                            @NonNull RelativeLayout kroomTopLayout,
                                            @NonNull LinearLayout rlInfo,
                                            @NonNull TextView tvFollow,
                                            @NonNull TextView tvRoomIdNew,
                                            @NonNull TextView tvRoomName,
                                            @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.ibtGengduo = ibtGengduo;
        this.ivBack = ivBack;
        this.ivExitRoom = ivExitRoom;
        this.ivRoom = ivRoom;
        this.ivRoomFollow = ivRoomFollow;
        this.kroomTopLayout = kroomTopLayout;
        this.rlInfo = rlInfo;
        this.tvFollow = tvFollow;
        this.tvRoomIdNew = tvRoomIdNew;
        this.tvRoomName = tvRoomName;
        this.tvRoomTag = tvRoomTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomTitleViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from its XML layout_
        // attributes until the caller sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomTitleViewVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; false keeps the inflater from
        // attaching so the attach step below stays explicit.
        View root = inflater.inflate(R.layout.layout_room_title_view_video, parent, false);
        // attachToParent true with a null parent fails on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomTitleViewVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name the view that was missing.
        int id;
        missingId: {
            // Order matters for the message: with ibt_gengduo and iv_back present but iv_exit_room
            // absent, the exception names iv_exit_room and the remaining ids are not looked up.
            id = R.id.ibt_gengduo;
            ImageView ibtGengduo = ViewBindings.findChildViewById(rootView, id);
            if (ibtGengduo != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.iv_exit_room;
                    ImageView ivExitRoom = ViewBindings.findChildViewById(rootView, id);
                    if (ivExitRoom != null) {
                        id = R.id.iv_room;
                        RoundImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
                        if (ivRoom != null) {
                            id = R.id.iv_room_follow;
                            ImageView ivRoomFollow = ViewBindings.findChildViewById(rootView, id);
                            if (ivRoomFollow != null) {
                                // id is left unchanged here, so this step can never be named in
                                // the error; a root that is not a RelativeLayout fails with
                                // ClassCastException instead.
                                RelativeLayout kroomTopLayout = (RelativeLayout) rootView;
                                id = R.id.rl_info;
                                LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
                                if (rlInfo != null) {
                                    id = R.id.tv_follow;
                                    TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFollow != null) {
                                        id = R.id.tv_room_id_new;
                                        TextView tvRoomIdNew = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRoomIdNew != null) {
                                            id = R.id.tv_room_name;
                                            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvRoomName != null) {
                                                id = R.id.tv_room_tag;
                                                TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
                                                if (tvRoomTag != null) {
                                                    // Reached only after all ten lookups succeed; the
                                                    // root is cast again and also passed as
                                                    // kroomTopLayout, so both arguments are one
                                                    // instance.
                                                    return new LayoutRoomTitleViewVideoBinding((RelativeLayout) rootView, ibtGengduo, ivBack, ivExitRoom, ivRoom, ivRoomFollow, kroomTopLayout, rlInfo, tvFollow, tvRoomIdNew, tvRoomName, tvRoomTag);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the last queried id into its package:type/entry resource name for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
