/*
 * Wraps one inflated list-item layout and exposes its ten child views, plus the LinearLayout root,
 * as typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first child it could not find, so a
 * returned holder never has a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemHbTokenListBinding implements ViewBinding {
    public final FrameLayout fraHbPassword;
    public final ImageView ivMask;
    public final CircleImageView ivUserhead;
    public final ImageView ivVip;
    public final LinearLayout llName;
    /**
     * Private and reached through getRoot, which returns it already typed as LinearLayout; it is
     * the same view bind received, cast.
     */
    private final LinearLayout rootView;
    public final Button resetSend;
    public final ProgressBar sendProgress;
    public final TextView tvHbPassword;
    public final TextView tvName;
    public final TextView tvSendtime;

    /**
     * Private, so bind is the only way to obtain an instance; it stores the references it is given
     * and does no lookups or checks of its own.
     */
    private ItemHbTokenListBinding(LinearLayout rootView, FrameLayout fraHbPassword, ImageView ivMask, CircleImageView ivUserhead, ImageView ivVip, LinearLayout llName, Button resetSend, ProgressBar sendProgress, TextView tvHbPassword, TextView tvName, TextView tvSendtime) {
        this.rootView = rootView;
        this.fraHbPassword = fraHbPassword;
        this.ivMask = ivMask;
        this.ivUserhead = ivUserhead;
        this.ivVip = ivVip;
        this.llName = llName;
        this.resetSend = resetSend;
        this.sendProgress = sendProgress;
        this.tvHbPassword = tvHbPassword;
        this.tvName = tvName;
        this.tvSendtime = tvSendtime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the inflater builds no parent-derived layout params for the root.
     */
    public static ItemHbTokenListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHbTokenListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still lets it build the
        // root's layout params from that container, and any attaching is done by the addView
        // below.
        View root = inflater.inflate(R.layout.item_hb_token_list, parent, false);
        // If attachToParent is true but parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHbTokenListBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was just missing. For example, if fra_hbPassword and iv_mask are found but iv_userhead
        // is not, the loop exits with id equal to R.id.iv_userhead and the message names that
        // view.
        int id = R.id.fra_hbPassword;
        FrameLayout fraHbPassword = ViewBindings.findChildViewById(rootView, R.id.fra_hbPassword);
        if (fraHbPassword != null) {
            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
            if (ivMask != null) {
                id = R.id.iv_userhead;
                CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, R.id.iv_userhead);
                if (ivUserhead != null) {
                    id = R.id.iv_vip;
                    ImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.iv_vip);
                    if (ivVip != null) {
                        id = R.id.ll_name;
                        LinearLayout llName = ViewBindings.findChildViewById(rootView, R.id.ll_name);
                        if (llName != null) {
                            id = R.id.reset_send;
                            Button resetSend = ViewBindings.findChildViewById(rootView, R.id.reset_send);
                            if (resetSend != null) {
                                id = R.id.send_progress;
                                ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, R.id.send_progress);
                                if (sendProgress != null) {
                                    id = R.id.tv_hbPassword;
                                    TextView tvHbPassword = ViewBindings.findChildViewById(rootView, R.id.tv_hbPassword);
                                    if (tvHbPassword != null) {
                                        id = R.id.tv_name;
                                        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                        if (tvName != null) {
                                            id = R.id.tv_sendtime;
                                            TextView tvSendtime = ViewBindings.findChildViewById(rootView, R.id.tv_sendtime);
                                            if (tvSendtime != null) {
                                                // The cast requires the bound tree's root to be a
                                                // LinearLayout. Any other root type throws
                                                // ClassCastException here even after every child was
                                                // found.
                                                return new ItemHbTokenListBinding((LinearLayout) rootView, fraHbPassword, ivMask, ivUserhead, ivVip, llName, resetSend, sendProgress, tvHbPassword, tvName, tvSendtime);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/entry name, so the NullPointerException message is readable.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}
