/*
 * Binds the city_list screen layout, rooted at a LinearLayout, to typed fields for its header
 * views, a ListView and a MyLetterListView. inflate creates the tree from the layout resource and
 * optionally adds it to a parent, then calls bind. bind finds the six required children in a fixed
 * order and passes them positionally to the private constructor. bind returns an instance only
 * when every child is present and of the declared class; otherwise it throws.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.activity.MyLetterListView;

import androidx.viewbinding.ViewBindings;

public final class CityListBinding implements ViewBinding {
    public final RelativeLayout cityLayout;
    /**
     * The view under cityLetterListView must be a MyLetterListView or a subclass. Any other class
     * fails the implicit cast in bind.
     */
    public final MyLetterListView cityLetterListView;
    public final ListView cityList;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvSave;

    /**
     * Arguments are positional. textView and textView2 are both TextViews, so swapping them
     * compiles but puts tv_save into tvName and tv_name into tvSave.
     */
    private CityListBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, MyLetterListView myLetterListView, ListView listView, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.cityLayout = relativeLayout;
        this.cityLetterListView = myLetterListView;
        this.cityList = listView;
        this.ivBack = imageView;
        this.tvName = textView;
        this.tvSave = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes get no LayoutParams until the caller
     * adds it to a container.
     */
    public static CityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. Attachment happens only through addView when
     * attachToParent is true, which needs a non-null parent.
     */
    public static CityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityListBinding bind(View view) {
        // Lookups run in the order city_layout, cityLetterListView, city_list, iv_back, tv_name,
        // tv_save. Before each one, i is set to that id so a failure can be reported by name.
        int i = R.id.city_layout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.city_layout);
        if (relativeLayout != null) {
            i = R.id.cityLetterListView;
            MyLetterListView myLetterListView = ViewBindings.findChildViewById(view, R.id.cityLetterListView);
            if (myLetterListView != null) {
                i = R.id.city_list;
                ListView listView = ViewBindings.findChildViewById(view, R.id.city_list);
                if (listView != null) {
                    i = R.id.iv_back;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (imageView != null) {
                        i = R.id.tv_name;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (textView != null) {
                            i = R.id.tv_save;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_save);
                            if (textView2 != null) {
                                // Every child was found at this point. The remaining failure is a
                                // root that is not a LinearLayout, which raises ClassCastException
                                // instead.
                                return new CityListBinding((LinearLayout) view, relativeLayout, myLetterListView, listView, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Names only the first missing id. With both tv_name and tv_save absent, the message
        // reports tv_name because the search stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
