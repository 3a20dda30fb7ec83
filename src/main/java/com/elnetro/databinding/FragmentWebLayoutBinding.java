/*
 * Binds fragment_web_layout, whose only required child is a MyWebView under a ConstraintLayout
 * root. It follows the same inflate-then-bind path, where bind fails at once if the web view is
 * absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.MyWebView;

import androidx.viewbinding.ViewBindings;

public final class FragmentWebLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyWebView webView;

    private FragmentWebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so the root is added to parent at most once. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here can only report the webView id.
        missingId: {
            MyWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView == null) {
                id = R.id.webView;
                break missingId;
            }
            // Requires the layout root to be a ConstraintLayout, or ClassCastException is thrown.
            return new FragmentWebLayoutBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
