/*
 * Holds the seven child views of the countrylist_layout layout, which has a LinearLayout root, in
 * typed final fields. inflate inflates and then calls bind; bind searches each id in turn and
 * builds the instance only when all seven exist. Several ids (country_name, iv_back,
 * no_data_image_view, rl_top_title, view_bar) share names with the country room list binding, and
 * R.id constants are unique per name, so both classes search for the same int values in their own
 * trees. Behaviour for the views is supplied by whoever holds the binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

public final class CountrylistLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countryName;

    /**
     * Typed as the app's AutoMirroredImageView; another class under iv_back makes the assignment
     * in bind throw ClassCastException.
     */
    @NonNull
    public final AutoMirroredImageView ivBack;

    /**
     * Found under the id mRefreshLayout and typed as the app's TwinklingRefreshLayout; a
     * mismatched class fails in bind.
     */
    @NonNull
    public final TwinklingRefreshLayout mRefreshLayout;

    @NonNull
    public final ImageView noDataImageView;

    /**
     * Found under rl_country_list; bind sets no adapter, so the list stays empty until the caller
     * supplies one.
     */
    @NonNull
    public final RecyclerView rlCountryList;

    @NonNull
    public final RelativeLayout rlTopTitle;

    /**
     * Typed as plain View, so any view class under view_bar satisfies bind.
     */
    @NonNull
    public final View viewBar;

    private CountrylistLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView countryName, @NonNull AutoMirroredImageView ivBack,
            @NonNull TwinklingRefreshLayout mRefreshLayout, @NonNull ImageView noDataImageView,
            @NonNull RecyclerView rlCountryList, @NonNull RelativeLayout rlTopTitle,
            @NonNull View viewBar) {
        this.rootView = rootView;
        this.countryName = countryName;
        this.ivBack = ivBack;
        this.mRefreshLayout = mRefreshLayout;
        this.noDataImageView = noDataImageView;
        this.rlCountryList = rlCountryList;
        this.rlTopTitle = rlTopTitle;
        this.viewBar = viewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrylistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountrylistLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached with parent used only for layout params; attaching needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.countrylist_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrylistLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from country_name to view_bar; a null result breaks out with id naming that
        // view, e.g. a missing rl_country_list is reported and rl_top_title and view_bar are
        // skipped.
        missingId: {
            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AutoMirroredImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.mRefreshLayout);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.no_data_image_view;
            ImageView noDataImageView = ViewBindings.findChildViewById(rootView, R.id.no_data_image_view);
            if (noDataImageView == null) {
                break missingId;
            }

            id = R.id.rl_country_list;
            RecyclerView rlCountryList = ViewBindings.findChildViewById(rootView, R.id.rl_country_list);
            if (rlCountryList == null) {
                break missingId;
            }

            id = R.id.rl_top_title;
            RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, R.id.rl_top_title);
            if (rlTopTitle == null) {
                break missingId;
            }

            id = R.id.view_bar;
            View viewBar = ViewBindings.findChildViewById(rootView, R.id.view_bar);
            if (viewBar == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; a tree from another layout throws
            // ClassCastException here.
            return new CountrylistLayoutBinding((LinearLayout) rootView, countryName, ivBack,
                    mRefreshLayout, noDataImageView, rlCountryList, rlTopTitle, viewBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
