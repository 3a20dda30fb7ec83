/*
 * Binds the fragment_h5 layout: a RelativeLayout root with one required WebView. inflate builds
 * the tree from the layout, and bind checks for the WebView below the root, returning the binding
 * or throwing with the id's resource name.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentH5Binding implements ViewBinding {
    private final RelativeLayout rootView;
    public final WebView webView;

    private FragmentH5Binding(RelativeLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    /**
     * The return sits inside the null check, so reaching the throw means the WebView was not
     * found. A view with that id but another class fails with ClassCastException instead.
     */
    public static FragmentH5Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
            return new FragmentH5Binding(
                (RelativeLayout) rootView, webView
            );

            } 
            String missingId2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    public static FragmentH5Binding inflate(LayoutInflater layoutInflater,
                                            ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_h5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Leaves the root detached and without parent-derived layout parameters.
     */
    public static FragmentH5Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
