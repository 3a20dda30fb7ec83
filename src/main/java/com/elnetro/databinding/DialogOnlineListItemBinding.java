/*
 * Binds one row of an online-user list: a RelativeLayout root holding a FrameLayout head area,
 * seven ImageViews, an info LinearLayout, an AgeGenderView and a nickname text view. Either
 * inflate overload creates the row and hands it to bind, which checks eleven ids one after another
 * and returns an instance only when every one is found. Keeping the returned object lets a caller
 * reach the row's views again without repeating the lookups.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;

import androidx.viewbinding.ViewBindings;

public final class DialogOnlineListItemBinding implements ViewBinding {
    public final ImageView badgeIV;
    public final ImageView ivHeadBg;
    public final ImageView ivMaJia;
    public final ImageView ivOnlineItemHead;
    public final ImageView ivUserCar;
    public final LinearLayout llInfo;
    public final ImageView nobleIcon;
    /**
     * Typed as the app's AgeGenderView even though the id is rl_age_bg. bind casts the found view
     * to that class, so the layout must use it or a subclass under that id.
     */
    public final AgeGenderView rlAgeBg;
    public final FrameLayout rlHead;
    private final RelativeLayout rootView;
    public final TextView tvItemNick;
    public final ImageView vipIV;

    /**
     * Arguments follow the alphabetical order of the field names, after the root. Seven are
     * ImageViews, so swapping two of them would compile but make a field point at the wrong view.
     */
    private DialogOnlineListItemBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, ImageView imageView6, AgeGenderView ageGenderView, FrameLayout frameLayout, TextView textView, ImageView imageView7) {
        this.rootView = relativeLayout;
        this.badgeIV = imageView;
        this.ivHeadBg = imageView2;
        this.ivMaJia = imageView3;
        this.ivOnlineItemHead = imageView4;
        this.ivUserCar = imageView5;
        this.llInfo = linearLayout;
        this.nobleIcon = imageView6;
        this.rlAgeBg = ageGenderView;
        this.rlHead = frameLayout;
        this.tvItemNick = textView;
        this.vipIV = imageView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs eleven lookups, each nested inside the previous one, so the first null leaves the
     * remaining lookups unrun. Each result is cast to its declared local type, so an id whose view
     * has another class fails with ClassCastException, not with the message below.
     */
    public static DialogOnlineListItemBinding bind(View view) {
        int i = R.id.badgeIV;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_head_bg;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_ma_jia;
                ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.iv_online_item_head;
                    ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = R.id.iv_user_car;
                        ImageView imageView5 = ViewBindings.findChildViewById(view, i);
                        if (imageView5 != null) {
                            i = R.id.ll_info;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.noble_icon;
                                ImageView imageView6 = ViewBindings.findChildViewById(view, i);
                                if (imageView6 != null) {
                                    i = R.id.rl_age_bg;
                                    AgeGenderView ageGenderView = ViewBindings.findChildViewById(view, i);
                                    if (ageGenderView != null) {
                                        i = R.id.rl_head;
                                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                                        if (frameLayout != null) {
                                            i = R.id.tv_item_nick;
                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.vipIV;
                                                ImageView imageView7 = ViewBindings.findChildViewById(view, i);
                                                if (imageView7 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root cast then requires view to be a
                                                    // RelativeLayout.
                                                    return new DialogOnlineListItemBinding((RelativeLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, imageView6, ageGenderView, frameLayout, textView, imageView7);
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
        }
        // i holds the id of the first lookup that failed. With every view present up to noble_icon
        // but no rl_age_bg, the message ends with "com.elnetro:id/rl_age_bg".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogOnlineListItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row's root takes no layout params from a container and stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    public static DialogOnlineListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the row the parent's layout params and
        // leaves attaching to whoever owns that parent. Passing attachToParent true with a null
        // parent throws.
        View root = inflater.inflate(R.layout.dialog_online_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a row missing a child can already sit in parent
        // when the exception is thrown.
        return bind(root);
    }
}
