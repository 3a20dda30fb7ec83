/*
 * Binds the fragment_glory layout: a LinearLayout root holding one required ViewPager. bind looks
 * it up below the root and either returns the binding or throws naming the missing id. inflate
 * builds the tree and passes its root to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentGloryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager viewPager;

    private FragmentGloryBinding(LinearLayout rootView, ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    /**
     * With a single view, the found branch returns directly. The statements after the if run only
     * when the lookup returned null, so id still holds R.id.viewPager for the message.
     */
    public static FragmentGloryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
            return new FragmentGloryBinding(
                (LinearLayout) rootView, viewPager
            );

            } 
            String missingId2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * attachToRoot stays false so bind gets the layout root. attachToParent true requires a
     * non-null viewGroup.
     */
    public static FragmentGloryBinding inflate(LayoutInflater layoutInflater,
                                               ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_glory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentGloryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
