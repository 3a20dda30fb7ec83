/*
 * Binds the fragment_half_size_web_view layout: a RelativeLayout root with two required children,
 * mNullView as any View and mWebViewBox as a LinearLayout. bind finds them in that order and
 * throws naming the first missing one. inflate creates the tree and passes its root to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHalfSizeWebViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * This field is typed as plain View, so any view class with this id passes the lookup.
     */
    public final View mNullView;
    public final LinearLayout mWebViewBox;

    private FragmentHalfSizeWebViewBinding(RelativeLayout rootView, View mNullView,
                                           LinearLayout mWebViewBox) {
        this.rootView = rootView;
        this.mNullView = mNullView;
        this.mWebViewBox = mWebViewBox;
    }

    /**
     * If both children are absent, the message names mNullView, because it is checked first and
     * the break skips the second lookup.
     */
    public static FragmentHalfSizeWebViewBinding bind(View rootView) {
        // On a missing view, id holds the id of that view for the error message.
        int id;
        missingId: {
            id = R.id.mNullView;
            View mNullView = ViewBindings.findChildViewById(rootView, id);
            if (mNullView == null) {
                break missingId;
            }
            id = R.id.mWebViewBox;
            LinearLayout mWebViewBox = ViewBindings.findChildViewById(rootView, id);
            if (mWebViewBox == null) {
                break missingId;
            }
            return new FragmentHalfSizeWebViewBinding(
                (RelativeLayout) rootView, mNullView, mWebViewBox
            );
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    /**
     * attachToRoot is kept false so bind receives the layout root. Attaching is done by addView,
     * which needs a non-null viewGroup.
     */
    public static FragmentHalfSizeWebViewBinding inflate(LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_half_size_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentHalfSizeWebViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
