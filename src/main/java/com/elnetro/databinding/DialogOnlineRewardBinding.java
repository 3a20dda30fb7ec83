/*
 * Binds a reward dialog layout: a LinearLayout root holding a RoundImageView icon and title,
 * content and ok text views. The inflate overloads create the root and call bind, which resolves
 * the four ids in the order iv_icon, tv_content, tv_ok, tv_title and throws a NullPointerException
 * at the first gap.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogOnlineRewardBinding implements ViewBinding {
    /**
     * Typed as the app's RoundImageView. bind casts the view found under iv_icon to that class, so
     * a plain ImageView there throws ClassCastException.
     */
    public final RoundImageView ivIcon;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvOk;
    public final TextView tvTitle;

    private DialogOnlineRewardBinding(LinearLayout linearLayout, RoundImageView roundImageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.ivIcon = roundImageView;
        this.tvContent = textView;
        this.tvOk = textView2;
        this.tvTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogOnlineRewardBinding bind(View view) {
        int i = R.id.iv_icon;
        RoundImageView roundImageView = ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.tv_content;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_ok;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_title;
                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root must be a LinearLayout for this cast; getRoot later returns it
                        // with that type.
                        return new DialogOnlineRewardBinding((LinearLayout) view, roundImageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Any null lookup falls through to here. i still holds that lookup's id, so the message
        // names it, for example "com.elnetro:id/tv_title".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogOnlineRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOnlineRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root, which bind needs. Attaching is
        // left to the attachToParent branch, and a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.dialog_online_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
