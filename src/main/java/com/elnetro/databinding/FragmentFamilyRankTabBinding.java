/*
 * Binds the fragment_family_rank_tab layout: a LinearLayout root holding three tab TextViews and a
 * ViewPager. bind finds the four children in the order tab1TV, tab2TV, tab3TV, viewPager, and
 * throws with the resource name of the first absent one. The inflate overloads build the tree from
 * the layout and pass its root to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFamilyRankTabBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tab1TV;
    public final TextView tab2TV;
    public final TextView tab3TV;
    public final ViewPager viewPager;

    private FragmentFamilyRankTabBinding(LinearLayout rootView, TextView tab1TV, TextView tab2TV, TextView tab3TV, ViewPager viewPager) {
        this.rootView = rootView;
        this.tab1TV = tab1TV;
        this.tab2TV = tab2TV;
        this.tab3TV = tab3TV;
        this.viewPager = viewPager;
    }

    /**
     * Only descendants of rootView are searched. If tab2TV and viewPager are both absent, the
     * error names tab2TV, because the lookups stop at the first null.
     */
    public static FragmentFamilyRankTabBinding bind(View rootView) {
        // On a missing view, id holds the id of that view for the error message.
        int id;
        missingId: {
            id = R.id.tab1TV;
            TextView tab1TV = ViewBindings.findChildViewById(rootView, id);
            if (tab1TV == null) {
                break missingId;
            }
            id = R.id.tab2TV;
            TextView tab2TV = ViewBindings.findChildViewById(rootView, id);
            if (tab2TV == null) {
                break missingId;
            }
            id = R.id.tab3TV;
            TextView tab3TV = ViewBindings.findChildViewById(rootView, id);
            if (tab3TV == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast happens after all four views are found, so a root of another class raises
            // ClassCastException rather than the missing-view error.
            return new FragmentFamilyRankTabBinding(
                (LinearLayout) rootView, tab1TV, tab2TV,
                tab3TV, viewPager
            );
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * attachToRoot is always false at inflate, so the returned view is the layout root that bind
     * expects. addView then attaches it by hand, which needs a non-null viewGroup.
     */
    public static FragmentFamilyRankTabBinding inflate(LayoutInflater layoutInflater,
                                                       ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_family_rank_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentFamilyRankTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
