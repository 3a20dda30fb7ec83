/*
 * Binds the fragment_user_zone_info layout, rooted in a NestedScrollView, to sixteen typed child
 * views. The inflate overloads build the tree from the layout resource, add it to a parent only
 * when asked, and pass the root to bind. bind looks up each id in a fixed order inside a labeled
 * block. The first miss jumps to a single throw that names that id, and only a full set of views
 * reaches the private constructor. Callers then read the public final fields, and getRoot returns
 * the scroll view that was bound.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserZoneInfoBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because bind casts the passed root to it, so the layout root must
     * be that class or a subclass.
     */
    private final NestedScrollView rootView;

    public final CircleImageView agencyIcon;

    public final LinearLayout agencyLayout;

    public final ImageView agencyLevel;

    public final TextView agencyName;

    public final TextView agencyPersonNum;

    public final RecyclerView gift2Recycler;

    public final TextView giftNumTextView;

    public final LinearLayout giftTiaozhuan;

    public final LinearLayout gifts2ParentLL;

    public final RoundImageView love1HeadCIV;

    public final ImageView love1WearlessView;

    public final RoundImageView love2HeadCIV;

    public final ImageView love2WearlessView;

    public final LinearLayout loveContentLL;

    public final RelativeLayout loveParentLL;

    public final ImageView onlineIV;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private FragmentUserZoneInfoBinding(NestedScrollView rootView, CircleImageView agencyIcon,
            LinearLayout agencyLayout, ImageView agencyLevel, TextView agencyName,
            TextView agencyPersonNum, RecyclerView gift2Recycler, TextView giftNumTextView,
            LinearLayout giftTiaozhuan, LinearLayout gifts2ParentLL, RoundImageView love1HeadCIV,
            ImageView love1WearlessView, RoundImageView love2HeadCIV, ImageView love2WearlessView,
            LinearLayout loveContentLL, RelativeLayout loveParentLL, ImageView onlineIV) {
        this.rootView = rootView;
        this.agencyIcon = agencyIcon;
        this.agencyLayout = agencyLayout;
        this.agencyLevel = agencyLevel;
        this.agencyName = agencyName;
        this.agencyPersonNum = agencyPersonNum;
        this.gift2Recycler = gift2Recycler;
        this.giftNumTextView = giftNumTextView;
        this.giftTiaozhuan = giftTiaozhuan;
        this.gifts2ParentLL = gifts2ParentLL;
        this.love1HeadCIV = love1HeadCIV;
        this.love1WearlessView = love1WearlessView;
        this.love2HeadCIV = love2HeadCIV;
        this.love2WearlessView = love2WearlessView;
        this.loveContentLL = loveContentLL;
        this.loveParentLL = loveParentLL;
        this.onlineIV = onlineIV;
    }

    /**
     * The lookups use ViewBindings.findChildViewById, which searches the root's descendants, so a
     * view is found however deeply it is nested. Only presence and declared type matter: a view of
     * another type under one of these ids fails with ClassCastException when it is assigned to its
     * typed local.
     */
    public static FragmentUserZoneInfoBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each step sets id before its lookup, so at any break id names the view just found
        // missing. For example, with agency_icon through gift2Recycler present but giftNumTextView
        // absent, the first six checks pass and the seventh breaks with id ==
        // R.id.giftNumTextView.
        missingId: {
            id = R.id.agency_icon;
            CircleImageView agencyIcon = ViewBindings.findChildViewById(rootView, id);
            if (agencyIcon == null)
                break missingId;
            id = R.id.agency_layout;
            LinearLayout agencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (agencyLayout == null)
                break missingId;
            id = R.id.agency_level;
            ImageView agencyLevel = ViewBindings.findChildViewById(rootView, id);
            if (agencyLevel == null)
                break missingId;
            id = R.id.agency_name;
            TextView agencyName = ViewBindings.findChildViewById(rootView, id);
            if (agencyName == null)
                break missingId;
            id = R.id.agency_person_num;
            TextView agencyPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (agencyPersonNum == null)
                break missingId;
            id = R.id.gift2Recycler;
            RecyclerView gift2Recycler = ViewBindings.findChildViewById(rootView, id);
            if (gift2Recycler == null)
                break missingId;
            id = R.id.giftNumTextView;
            TextView giftNumTextView = ViewBindings.findChildViewById(rootView, id);
            if (giftNumTextView == null)
                break missingId;
            id = R.id.gift_tiaozhuan;
            LinearLayout giftTiaozhuan = ViewBindings.findChildViewById(rootView, id);
            if (giftTiaozhuan == null)
                break missingId;
            id = R.id.gifts2ParentLL;
            LinearLayout gifts2ParentLL = ViewBindings.findChildViewById(rootView, id);
            if (gifts2ParentLL == null)
                break missingId;
            id = R.id.love1HeadCIV;
            RoundImageView love1HeadCIV = ViewBindings.findChildViewById(rootView, id);
            if (love1HeadCIV == null)
                break missingId;
            id = R.id.love1WearlessView;
            ImageView love1WearlessView = ViewBindings.findChildViewById(rootView, id);
            if (love1WearlessView == null)
                break missingId;
            id = R.id.love2HeadCIV;
            RoundImageView love2HeadCIV = ViewBindings.findChildViewById(rootView, id);
            if (love2HeadCIV == null)
                break missingId;
            id = R.id.love2WearlessView;
            ImageView love2WearlessView = ViewBindings.findChildViewById(rootView, id);
            if (love2WearlessView == null)
                break missingId;
            id = R.id.loveContentLL;
            LinearLayout loveContentLL = ViewBindings.findChildViewById(rootView, id);
            if (loveContentLL == null)
                break missingId;
            id = R.id.loveParentLL;
            RelativeLayout loveParentLL = ViewBindings.findChildViewById(rootView, id);
            if (loveParentLL == null)
                break missingId;
            id = R.id.onlineIV;
            ImageView onlineIV = ViewBindings.findChildViewById(rootView, id);
            if (onlineIV == null)
                break missingId;
            // Reached only after all sixteen views were found. The NestedScrollView cast is the
            // last check, so a wrong root type surfaces as ClassCastException only when every id
            // is present.
            return new FragmentUserZoneInfoBinding((NestedScrollView)rootView, agencyIcon, agencyLayout, agencyLevel, agencyName, agencyPersonNum, gift2Recycler, giftNumTextView, giftTiaozhuan, gifts2ParentLL, love1HeadCIV, love1WearlessView, love2HeadCIV, love2WearlessView, loveContentLL, loveParentLL, onlineIV);
        }
        // getResourceName turns the integer id into its resource name, so the message reads like
        // "Missing required view with ID: package:id/onlineIV" rather than showing a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentUserZoneInfoBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller places
        // getRoot() into a container later.
        return inflate(inflater, null, false);
    }

    public static FragmentUserZoneInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root. With true, the parent would
        // come back, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_user_zone_info, parent, false);
        // A null parent with attachToParent set to true throws a NullPointerException at addView.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
