/*
 * Holds typed references to an inflated tree's LinearLayout root and three children: a
 * TwinklingRefreshLayout, an ImageView and a RecyclerView. inflate produces the tree and passes it
 * to bind. bind resolves each child by id in that order and builds the instance only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class GlobalCountriesListDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TwinklingRefreshLayout mRefreshLayout;

    public final ImageView noDataImageView;

    public final RecyclerView rlCountryList;

    private GlobalCountriesListDialogBinding(LinearLayout rootView,
                                             TwinklingRefreshLayout mRefreshLayout,
                                             ImageView noDataImageView,
                                             RecyclerView rlCountryList) {
        this.rootView = rootView;
        this.mRefreshLayout = mRefreshLayout;
        this.noDataImageView = noDataImageView;
        this.rlCountryList = rlCountryList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GlobalCountriesListDialogBinding inflate(LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static GlobalCountriesListDialogBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent supply layout params;
        // addView below attaches only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.global_countries_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GlobalCountriesListDialogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.mRefreshLayout;
            // The generic lookup result is cast to TwinklingRefreshLayout on assignment, so a view
            // of another type under this id throws ClassCastException rather than yielding null.
            TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.noDataImageView;
            ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
            if (noDataImageView == null) {
                break missingId;
            }

            id = R.id.rl_country_list;
            RecyclerView rlCountryList = ViewBindings.findChildViewById(rootView, id);
            if (rlCountryList == null) {
                break missingId;
            }

            return new GlobalCountriesListDialogBinding((LinearLayout) rootView, mRefreshLayout, noDataImageView,
                    rlCountryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
