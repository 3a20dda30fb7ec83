/*
 * Collects eight required children of a LinearLayout-rooted layout into one binding: a
 * RelativeLayout, four ImageViews, two TextViews and a plain View. inflate creates the tree from
 * R.layout.user_planet_layout and passes it to bind. bind descends through eight nested lookups
 * and returns a binding only when every view is found. It never returns a partly filled binding:
 * the first missing view ends the search with a NullPointerException naming that view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UserPlanetLayoutBinding implements ViewBinding {
    public final RelativeLayout head;
    public final ImageView headBg;
    public final ImageView headImg;
    public final ImageView mIvRoomTag;
    public final TextView mTvAudioTag;
    public final TextView name;
    private final LinearLayout rootView;
    /**
     * Typed as plain View because bind looks it up only as View, so no specific widget type is
     * required of it.
     */
    public final View viewSexCircle;
    public final ImageView wRippleView;

    /**
     * The parameters arrive in the same order bind finds the views, so each argument matches the
     * field assigned from it.
     */
    private UserPlanetLayoutBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, View view, ImageView imageView4) {
        this.rootView = linearLayout;
        this.head = relativeLayout;
        this.headBg = imageView;
        this.headImg = imageView2;
        this.mIvRoomTag = imageView3;
        this.mTvAudioTag = textView;
        this.name = textView2;
        this.viewSexCircle = view;
        this.wRippleView = imageView4;
    }

    public static UserPlanetLayoutBinding bind(View view) {
        int i;
        // Lookups run head, head_bg, headImg, mIvRoomTag, mTvAudioTag, name, view_sex_circle,
        // wRippleView. Tracing one case: if headImg and name are both missing, the search stops at
        // headImg, i becomes R.id.headImg, and name is never reported.
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.head);
        if (relativeLayout != null) {
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.head_bg);
            if (imageView != null) {
                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.headImg);
                if (imageView2 != null) {
                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.mIvRoomTag);
                    if (imageView3 != null) {
                        TextView textView = ViewBindings.findChildViewById(view, R.id.mTvAudioTag);
                        if (textView != null) {
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.name);
                            if (textView2 != null) {
                                View findChildView = ViewBindings.findChildViewById(view, R.id.view_sex_circle);
                                if (findChildView != null) {
                                    ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.wRippleView);
                                    if (imageView4 != null) {
                                        // The root passed to bind must be a LinearLayout;
                                        // otherwise this cast throws ClassCastException after all
                                        // eight lookups have succeeded.
                                        return new UserPlanetLayoutBinding((LinearLayout) view, relativeLayout, imageView, imageView2, imageView3, textView, textView2, findChildView, imageView4);
                                    }
                                    i = R.id.wRippleView;
                                } else {
                                    i = R.id.view_sex_circle;
                                }
                            } else {
                                i = R.id.name;
                            }
                        } else {
                            i = R.id.mTvAudioTag;
                        }
                    } else {
                        i = R.id.mIvRoomTag;
                    }
                } else {
                    i = R.id.headImg;
                }
            } else {
                i = R.id.head_bg;
            }
        } else {
            i = R.id.head;
        }
        // Each else branch stores only the id whose lookup failed, so the message names exactly
        // one view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UserPlanetLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Creates a detached tree with no parent, which the caller must attach itself.
        return inflate(layoutInflater, null, false);
    }

    public static UserPlanetLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false lets a non-null parent supply layout params
        // without adding the view. addView runs only when attachToParent is true, so viewGroup
        // must be non-null then.
        View inflate = layoutInflater.inflate(R.layout.user_planet_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
