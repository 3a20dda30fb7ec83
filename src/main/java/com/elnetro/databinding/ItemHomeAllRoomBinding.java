/*
 * Binds the seven child views of one inflated room item to typed fields, with a LinearLayout as
 * the root. inflate produces the view tree and always finishes through bind. bind requires every
 * child to exist: it checks them one by one and throws on the first absent one instead of
 * returning a partial holder.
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

public final class ItemHomeAllRoomBinding implements ViewBinding {
    public final RoundImageView ivHead;
    /**
     * Private; getRoot returns this same LinearLayout that bind cast from its argument.
     */
    private final LinearLayout rootView;
    public final TextView tvArea;
    public final TextView tvNote;
    public final TextView tvOnlineNum;
    public final TextView tvOnlineTime;
    public final TextView tvRoomName;
    /**
     * Typed ImageView despite its tv prefix, matching the ImageView lookup of R.id.tv_type in
     * bind.
     */
    public final ImageView tvType;

    private ItemHomeAllRoomBinding(LinearLayout rootView, RoundImageView ivHead, TextView tvArea, TextView tvNote, TextView tvOnlineNum, TextView tvOnlineTime, TextView tvRoomName, ImageView tvType) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvArea = tvArea;
        this.tvNote = tvNote;
        this.tvOnlineNum = tvOnlineNum;
        this.tvOnlineTime = tvOnlineTime;
        this.tvRoomName = tvRoomName;
        this.tvType = tvType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root gets no layout params derived from a container.
     */
    public static ItemHomeAllRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeAllRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that attaching happens only in the addView below. A
        // non-null parent is still used to build layout params for the root.
        View root = inflater.inflate(R.layout.item_home_all_room, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeAllRoomBinding bind(View rootView) {
        // id holds whichever lookup is in progress. If iv_head, tv_area and tv_note are found but
        // tv_online_num is not, control falls out of the nesting with id equal to
        // R.id.tv_online_num, and that is the name reported.
        int id = R.id.iv_head;
        RoundImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
        if (ivHead != null) {
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, R.id.tv_area);
            if (tvArea != null) {
                id = R.id.tv_note;
                TextView tvNote = ViewBindings.findChildViewById(rootView, R.id.tv_note);
                if (tvNote != null) {
                    id = R.id.tv_online_num;
                    TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, R.id.tv_online_num);
                    if (tvOnlineNum != null) {
                        id = R.id.tv_online_time;
                        TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, R.id.tv_online_time);
                        if (tvOnlineTime != null) {
                            id = R.id.tv_room_name;
                            TextView tvRoomName = ViewBindings.findChildViewById(rootView, R.id.tv_room_name);
                            if (tvRoomName != null) {
                                id = R.id.tv_type;
                                ImageView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
                                if (tvType != null) {
                                    // The holder is built only after all seven lookups succeed;
                                    // the cast throws ClassCastException if the root is not a
                                    // LinearLayout.
                                    return new ItemHomeAllRoomBinding((LinearLayout) rootView, ivHead, tvArea, tvNote, tvOnlineNum, tvOnlineTime, tvRoomName, tvType);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing int id into its resource name for the message before throwing.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
