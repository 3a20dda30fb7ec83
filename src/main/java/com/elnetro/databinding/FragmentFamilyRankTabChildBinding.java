/*
 * Binds the fragment_family_rank_tab_child layout, whose RelativeLayout root holds twenty-seven
 * required children. They are a group named myFamily, three parallel top1/top2/top3 groups, a
 * list, a NestedScrollView and a refresh layout. bind looks up all twenty-seven in a fixed order,
 * aborts at the first missing one with a NullPointerException that names it, and builds the
 * binding only when every lookup succeeds. inflate creates the tree from the layout and passes its
 * root to bind, and getRoot returns that root.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cxd.regularpolygonview.RegularPolygonView;
import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.RadiusRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the private constructor, so a binding keeps the views found at
 * bind time. If views are later removed from the tree, the fields still hold them.
 */
public final class FragmentFamilyRankTabChildBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * This field is declared as plain View, so the lookup accepts any view class for this id.
     * Fields typed with a concrete class fail with ClassCastException if the layout uses another
     * class for that id.
     */
    public final View leftHornView;
    public final LinearLayout myFamilyContributionParentLL;
    public final TextView myFamilyContributionValTV;
    /**
     * This field shares its type with the three topN HeadIV fields, and all four lookups require
     * exactly that class. Changing the view class in the layout means changing the type here too.
     */
    public final RegularPolygonView myFamilyCoverIV;
    public final TextView myFamilyOrderTV;
    public final LinearLayout myFamilyParentLL;
    public final TextView myFamilyPeopleNumTV;
    public final TextView myFamilyTitleTV;
    public final NestedScrollView nsv;
    /**
     * This field is typed as RadiusRecyclerView, not RecyclerView. The id name recycler can belong
     * to a view of a different class in another layout, and only this field type decides which
     * class this layout must use.
     */
    public final RadiusRecyclerView recycler;
    public final View rightHornView;
    /**
     * The top1, top2 and top3 groups each have the same five members in the same order (BgView,
     * HeadIV, LL, NickTV, ValTV), and both bind and the constructor follow that order.
     */
    public final View top1BgView;
    public final RegularPolygonView top1HeadIV;
    public final LinearLayout top1LL;
    public final TextView top1NickTV;
    public final TextView top1ValTV;
    public final View top2BgView;
    public final RegularPolygonView top2HeadIV;
    public final LinearLayout top2LL;
    public final TextView top2NickTV;
    public final TextView top2ValTV;
    public final View top3BgView;
    public final RegularPolygonView top3HeadIV;
    public final LinearLayout top3LL;
    public final TextView top3NickTV;
    public final TextView top3ValTV;
    /**
     * This field is named twinkRFL, while the fragment_family_new binding uses twinklingRFL. Each
     * name follows the id in its own layout, so the two are not interchangeable.
     */
    public final TwinklingRefreshLayout twinkRFL;

    /**
     * Argument order must match the parameter list exactly. Many neighbouring parameters share a
     * type, such as the runs of TextView, so a swapped pair would still compile and bind the wrong
     * views.
     */
    private FragmentFamilyRankTabChildBinding(RelativeLayout rootView,
                                              View leftHornView, LinearLayout myFamilyContributionParentLL,
                                              TextView myFamilyContributionValTV,
                                              RegularPolygonView myFamilyCoverIV, TextView myFamilyOrderTV,
                                              LinearLayout myFamilyParentLL,
                                              TextView myFamilyPeopleNumTV, TextView myFamilyTitleTV,
                                              NestedScrollView nsv, RadiusRecyclerView recycler,
                                              View rightHornView, View top1BgView,
                                              RegularPolygonView top1HeadIV, LinearLayout top1LL,
                                              TextView top1NickTV, TextView top1ValTV, View top2BgView,
                                              RegularPolygonView top2HeadIV, LinearLayout top2LL,
                                              TextView top2NickTV, TextView top2ValTV, View top3BgView,
                                              RegularPolygonView top3HeadIV, LinearLayout top3LL,
                                              TextView top3NickTV, TextView top3ValTV,
                                              TwinklingRefreshLayout twinkRFL) {
        this.rootView = rootView;
        this.leftHornView = leftHornView;
        this.myFamilyContributionParentLL = myFamilyContributionParentLL;
        this.myFamilyContributionValTV = myFamilyContributionValTV;
        this.myFamilyCoverIV = myFamilyCoverIV;
        this.myFamilyOrderTV = myFamilyOrderTV;
        this.myFamilyParentLL = myFamilyParentLL;
        this.myFamilyPeopleNumTV = myFamilyPeopleNumTV;
        this.myFamilyTitleTV = myFamilyTitleTV;
        this.nsv = nsv;
        this.recycler = recycler;
        this.rightHornView = rightHornView;
        this.top1BgView = top1BgView;
        this.top1HeadIV = top1HeadIV;
        this.top1LL = top1LL;
        this.top1NickTV = top1NickTV;
        this.top1ValTV = top1ValTV;
        this.top2BgView = top2BgView;
        this.top2HeadIV = top2HeadIV;
        this.top2LL = top2LL;
        this.top2NickTV = top2NickTV;
        this.top2ValTV = top2ValTV;
        this.top3BgView = top3BgView;
        this.top3HeadIV = top3HeadIV;
        this.top3LL = top3LL;
        this.top3NickTV = top3NickTV;
        this.top3ValTV = top3ValTV;
        this.twinkRFL = twinkRFL;
    }

    /**
     * Lookups run from leftHornView to twinkRFL in field order, and each searches only below
     * rootView. The first null jumps past the return to the throw. With top2NickTV and nsv both
     * absent, the message names nsv, which is checked earlier. A view found with the right id but
     * the wrong class throws ClassCastException at the assignment, not the missing-view error.
     */
    public static FragmentFamilyRankTabChildBinding bind(View rootView) {
        // On a missing view, id holds the id of that view for the error message.
        int id;
        missingId: {
            id = R.id.leftHornView;
            View leftHornView = ViewBindings.findChildViewById(rootView, id);
            if (leftHornView == null) {
                break missingId;
            }
            id = R.id.myFamilyContributionParentLL;
            LinearLayout myFamilyContributionParentLL = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyContributionParentLL == null) {
                break missingId;
            }
            id = R.id.myFamilyContributionValTV;
            TextView myFamilyContributionValTV = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyContributionValTV == null) {
                break missingId;
            }
            id = R.id.myFamilyCoverIV;
            RegularPolygonView myFamilyCoverIV = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyCoverIV == null) {
                break missingId;
            }
            id = R.id.myFamilyOrderTV;
            TextView myFamilyOrderTV = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyOrderTV == null) {
                break missingId;
            }
            id = R.id.myFamilyParentLL;
            LinearLayout myFamilyParentLL = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyParentLL == null) {
                break missingId;
            }
            id = R.id.myFamilyPeopleNumTV;
            TextView myFamilyPeopleNumTV = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyPeopleNumTV == null) {
                break missingId;
            }
            id = R.id.myFamilyTitleTV;
            TextView myFamilyTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (myFamilyTitleTV == null) {
                break missingId;
            }
            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }
            // findChildViewById's generic return type is inferred from this local, so the checked
            // cast to RadiusRecyclerView happens at the assignment.
            id = R.id.recycler;
            RadiusRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.rightHornView;
            View rightHornView = ViewBindings.findChildViewById(rootView, id);
            if (rightHornView == null) {
                break missingId;
            }
            // The three ranking groups are checked one after another. A layout missing an entire
            // group reports that group's BgView, its first member, for example top1BgView.
            id = R.id.top1BgView;
            View top1BgView = ViewBindings.findChildViewById(rootView, id);
            if (top1BgView == null) {
                break missingId;
            }
            id = R.id.top1HeadIV;
            RegularPolygonView top1HeadIV = ViewBindings.findChildViewById(rootView, id);
            if (top1HeadIV == null) {
                break missingId;
            }
            id = R.id.top1LL;
            LinearLayout top1LL = ViewBindings.findChildViewById(rootView, id);
            if (top1LL == null) {
                break missingId;
            }
            id = R.id.top1NickTV;
            TextView top1NickTV = ViewBindings.findChildViewById(rootView, id);
            if (top1NickTV == null) {
                break missingId;
            }
            id = R.id.top1ValTV;
            TextView top1ValTV = ViewBindings.findChildViewById(rootView, id);
            if (top1ValTV == null) {
                break missingId;
            }
            id = R.id.top2BgView;
            View top2BgView = ViewBindings.findChildViewById(rootView, id);
            if (top2BgView == null) {
                break missingId;
            }
            id = R.id.top2HeadIV;
            RegularPolygonView top2HeadIV = ViewBindings.findChildViewById(rootView, id);
            if (top2HeadIV == null) {
                break missingId;
            }
            id = R.id.top2LL;
            LinearLayout top2LL = ViewBindings.findChildViewById(rootView, id);
            if (top2LL == null) {
                break missingId;
            }
            id = R.id.top2NickTV;
            TextView top2NickTV = ViewBindings.findChildViewById(rootView, id);
            if (top2NickTV == null) {
                break missingId;
            }
            id = R.id.top2ValTV;
            TextView top2ValTV = ViewBindings.findChildViewById(rootView, id);
            if (top2ValTV == null) {
                break missingId;
            }
            id = R.id.top3BgView;
            View top3BgView = ViewBindings.findChildViewById(rootView, id);
            if (top3BgView == null) {
                break missingId;
            }
            id = R.id.top3HeadIV;
            RegularPolygonView top3HeadIV = ViewBindings.findChildViewById(rootView, id);
            if (top3HeadIV == null) {
                break missingId;
            }
            id = R.id.top3LL;
            LinearLayout top3LL = ViewBindings.findChildViewById(rootView, id);
            if (top3LL == null) {
                break missingId;
            }
            id = R.id.top3NickTV;
            TextView top3NickTV = ViewBindings.findChildViewById(rootView, id);
            if (top3NickTV == null) {
                break missingId;
            }
            id = R.id.top3ValTV;
            TextView top3ValTV = ViewBindings.findChildViewById(rootView, id);
            if (top3ValTV == null) {
                break missingId;
            }
            id = R.id.twinkRFL;
            TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
            if (twinkRFL == null) {
                break missingId;
            }
            // This line is reached only when all twenty-seven lookups have succeeded. The cast of
            // rootView runs here, so a root that is not a RelativeLayout fails with
            // ClassCastException after every child was found.
            return new FragmentFamilyRankTabChildBinding(
                (RelativeLayout) rootView, leftHornView, myFamilyContributionParentLL,
                myFamilyContributionValTV, myFamilyCoverIV, myFamilyOrderTV,
                myFamilyParentLL,
                myFamilyPeopleNumTV, myFamilyTitleTV,
                nsv, recycler,
                rightHornView, top1BgView,
                top1HeadIV, top1LL, top1NickTV,
                top1ValTV, top2BgView, top2HeadIV,
                top2LL, top2NickTV, top2ValTV,
                top3BgView, top3HeadIV, top3LL,
                top3NickTV, top3ValTV, twinkRFL
            );
        }
        // getResourceName gives the full package:type/entry name of the failing id, which reads
        // more clearly in a crash log than the integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    /**
     * viewGroup is passed to the inflater only for layout parameters, always with attachToRoot
     * false, so the returned view is this layout's root. Attaching by hand afterwards lets bind
     * receive that root in both cases. attachToParent true with a null viewGroup fails at addView.
     */
    public static FragmentFamilyRankTabChildBinding inflate(LayoutInflater layoutInflater,
                                                            ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_family_rank_tab_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Produces a detached tree without parent-derived layout parameters; the caller attaches
     * getRoot() itself.
     */
    public static FragmentFamilyRankTabChildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
