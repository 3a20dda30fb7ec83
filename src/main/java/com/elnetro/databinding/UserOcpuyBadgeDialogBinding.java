/*
 * Binds a dialog layout rooted in a LinearLayout to four required children: a close ImageView, a
 * FrameLayout, a RecyclerView and a TextView. The inflate overloads create the tree and delegate
 * to bind, which can also wrap a tree inflated elsewhere. bind checks the children in declaration
 * order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class UserOcpuyBadgeDialogBinding implements ViewBinding {
    public final ImageView closeIV;
    public final FrameLayout contentBg;
    public final RecyclerView dataRecycle;
    public final TextView nodata;
    private final LinearLayout rootView;

    private UserOcpuyBadgeDialogBinding(LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.closeIV = imageView;
        this.contentBg = frameLayout;
        this.dataRecycle = recyclerView;
        this.nodata = textView;
    }

    public static UserOcpuyBadgeDialogBinding bind(View view) {
        int i;
        // The nested checks fix the search order closeIV, content_bg, data_recycle, nodata. For
        // example, if content_bg is absent, i becomes R.id.content_bg and the RecyclerView and
        // TextView are never looked up.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.closeIV);
        if (imageView != null) {
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.content_bg);
            if (frameLayout != null) {
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.data_recycle);
                if (recyclerView != null) {
                    TextView textView = ViewBindings.findChildViewById(view, R.id.nodata);
                    if (textView != null) {
                        // The cast requires the root to be a LinearLayout; another root type
                        // throws ClassCastException.
                        return new UserOcpuyBadgeDialogBinding((LinearLayout) view, imageView, frameLayout, recyclerView, textView);
                    }
                    i = R.id.nodata;
                } else {
                    i = R.id.data_recycle;
                }
            } else {
                i = R.id.content_bg;
            }
        } else {
            i = R.id.closeIV;
        }
        // The message joins the fixed prefix with the resource name of the id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UserOcpuyBadgeDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static UserOcpuyBadgeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that attaching is controlled only by attachToParent through
        // addView. viewGroup must be non-null when that flag is true.
        View inflate = layoutInflater.inflate(R.layout.user_ocpuy_badge_dialog, viewGroup, false);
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
