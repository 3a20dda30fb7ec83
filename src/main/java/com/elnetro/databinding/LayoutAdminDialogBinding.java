/*
 * Gives typed access to the child views of R.layout.layout_admin_dialog so callers use fields
 * instead of repeated id lookups. Either inflate overload inflates that layout and passes the
 * result to bind. bind can also be called on a view inflated elsewhere. It looks up each required
 * child by id in a fixed order and builds the instance only when every lookup succeeds. Fields
 * never change after construction, and getRoot returns the LinearLayout that bind received.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutAdminDialogBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot. It is the same object passed to bind,
     * cast to LinearLayout, so a layout whose root is another type makes bind throw
     * ClassCastException after all child lookups pass.
     */
    private final LinearLayout rootView;

    public final ImageView adminHelp;

    public final LinearLayout adminNoDataLayout;

    public final LinearLayout helpInfo;

    public final ImageButton ibtClean;

    public final LinearLayout llAdmin;

    public final LinearLayout noDataLayout;

    /**
     * refresh and refreshAdmin share the type TwinklingRefreshLayout but come from different ids
     * (refresh, refresh_admin). Their positions in bind's constructor call must match the
     * parameters, or the two are swapped without any compile error.
     */
    public final TwinklingRefreshLayout refresh;

    public final TwinklingRefreshLayout refreshAdmin;

    public final RecyclerView rlAdminDialogList;

    public final RecyclerView rlOnlineDialogList;

    public final RelativeLayout searchBar;

    public final EditText searchKey;

    public final TextView tvExpandSize;

    public final TextView tvOnlineCount;

    /**
     * Private, so bind is the only way to create an instance. That is why every field is non-null:
     * bind calls this only after all fourteen lookups return a view.
     */
    private LayoutAdminDialogBinding(LinearLayout rootView, ImageView adminHelp, LinearLayout adminNoDataLayout, LinearLayout helpInfo, ImageButton ibtClean, LinearLayout llAdmin, LinearLayout noDataLayout, TwinklingRefreshLayout refresh, TwinklingRefreshLayout refreshAdmin, RecyclerView rlAdminDialogList, RecyclerView rlOnlineDialogList, RelativeLayout searchBar, EditText searchKey, TextView tvExpandSize, TextView tvOnlineCount) {
        this.rootView = rootView;
        this.adminHelp = adminHelp;
        this.adminNoDataLayout = adminNoDataLayout;
        this.helpInfo = helpInfo;
        this.ibtClean = ibtClean;
        this.llAdmin = llAdmin;
        this.noDataLayout = noDataLayout;
        this.refresh = refresh;
        this.refreshAdmin = refreshAdmin;
        this.rlAdminDialogList = rlAdminDialogList;
        this.rlOnlineDialogList = rlOnlineDialogList;
        this.searchBar = searchBar;
        this.searchKey = searchKey;
        this.tvExpandSize = tvExpandSize;
        this.tvOnlineCount = tvOnlineCount;
    }

    public static LayoutAdminDialogBinding bind(View view) {
        // Before each lookup, i is set to the id being looked up. When a lookup returns null, the
        // nested ifs fall through to the end with i still naming that id, which the exception then
        // reports.
        int i = R.id.admin_help;
        ImageView adminHelp = ViewBindings.findChildViewById(view, R.id.admin_help);
        if (adminHelp != null) {
            i = R.id.admin_no_data_layout;
            LinearLayout adminNoDataLayout = ViewBindings.findChildViewById(view, R.id.admin_no_data_layout);
            if (adminNoDataLayout != null) {
                i = R.id.help_info;
                LinearLayout helpInfo = ViewBindings.findChildViewById(view, R.id.help_info);
                if (helpInfo != null) {
                    i = R.id.ibt_clean;
                    ImageButton ibtClean = ViewBindings.findChildViewById(view, R.id.ibt_clean);
                    if (ibtClean != null) {
                        i = R.id.ll_admin;
                        LinearLayout llAdmin = ViewBindings.findChildViewById(view, R.id.ll_admin);
                        if (llAdmin != null) {
                            i = R.id.no_data_layout;
                            LinearLayout noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
                            if (noDataLayout != null) {
                                i = R.id.refresh;
                                TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(view, R.id.refresh);
                                if (refresh != null) {
                                    i = R.id.refresh_admin;
                                    TwinklingRefreshLayout refreshAdmin = ViewBindings.findChildViewById(view, R.id.refresh_admin);
                                    if (refreshAdmin != null) {
                                        i = R.id.rl_admin_dialog_list;
                                        RecyclerView rlAdminDialogList = ViewBindings.findChildViewById(view, R.id.rl_admin_dialog_list);
                                        if (rlAdminDialogList != null) {
                                            i = R.id.rl_online_dialog_list;
                                            RecyclerView rlOnlineDialogList = ViewBindings.findChildViewById(view, R.id.rl_online_dialog_list);
                                            if (rlOnlineDialogList != null) {
                                                i = R.id.search_bar;
                                                RelativeLayout searchBar = ViewBindings.findChildViewById(view, R.id.search_bar);
                                                if (searchBar != null) {
                                                    i = R.id.searchKey;
                                                    EditText searchKey = ViewBindings.findChildViewById(view, R.id.searchKey);
                                                    if (searchKey != null) {
                                                        i = R.id.tv_expand_size;
                                                        TextView tvExpandSize = ViewBindings.findChildViewById(view, R.id.tv_expand_size);
                                                        if (tvExpandSize != null) {
                                                            i = R.id.tv_online_count;
                                                            TextView tvOnlineCount = ViewBindings.findChildViewById(view, R.id.tv_online_count);
                                                            // The constructor is reached only when this last
                                                            // lookup also succeeds. Any null along the chain
                                                            // skips the return and drops to the throw below.
                                                            if (tvOnlineCount != null)
                                                                return new LayoutAdminDialogBinding((LinearLayout)view, adminHelp, adminNoDataLayout, helpInfo, ibtClean, llAdmin, noDataLayout, refresh, refreshAdmin, rlAdminDialogList, rlOnlineDialogList, searchBar, searchKey, tvExpandSize, tvOnlineCount);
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
            } 
        } 
        // getResourceName gives the package-qualified type/entry name. Example: if admin_help and
        // admin_no_data_layout are found but help_info is not, i is R.id.help_info and the message
        // ends in that id's full name. Only the first missing id in lookup order is reported.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the inflater has no parent LayoutParams to resolve the root's
     * layout_ attributes against.
     */
    public static LayoutAdminDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAdminDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so inflate returns the inflated
        // root itself rather than the parent. Passing parent still lets the root's layout_
        // attributes become LayoutParams for that parent.
        View view = inflater.inflate(R.layout.layout_admin_dialog, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException before bind runs.
        if (attachToParent)
            parent.addView(view); 
        // If bind throws because a required id is absent, a view already added to parent stays
        // there.
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
