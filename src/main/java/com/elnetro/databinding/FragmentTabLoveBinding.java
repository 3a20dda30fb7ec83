/*
 * Wraps the four views of the fragment_tab_love layout in typed, final fields. Both inflate
 * overloads build the tree and pass it to bind, which looks up each child by ID in order and
 * throws a NullPointerException naming the first ID that is not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.PagerTopWidget;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabLoveBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final PagerTopWidget pbGiftWall;

    public final RecyclerView richRecycle;

    public final TextView seeAll;

    public final AutoMirroredImageView seeMore;

    /**
     * Private, so only bind creates instances, after all four lookups have succeeded.
     */
    private FragmentTabLoveBinding(LinearLayout rootView, PagerTopWidget pbGiftWall,
            RecyclerView richRecycle, TextView seeAll, AutoMirroredImageView seeMore) {
        this.rootView = rootView;
        this.pbGiftWall = pbGiftWall;
        this.richRecycle = richRecycle;
        this.seeAll = seeAll;
        this.seeMore = seeMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root gets no parent-based layout params.
     */
    public static FragmentTabLoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabLoveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; when attachToParent is true, parent must be non-null for
        // the addView call below.
        View root = inflater.inflate(R.layout.fragment_tab_love, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabLoveBinding bind(View rootView) {
        // Assigned before each search, so after a break it holds the missing ID.
        int id;
        missingId: {
            // Order matters only for the report: if pb_gift_wall and seeMore are both absent, the
            // error names pb_gift_wall.
            id = R.id.pb_gift_wall;
            PagerTopWidget pbGiftWall = ViewBindings.findChildViewById(rootView, id);
            if (pbGiftWall == null) {
                break missingId;
            }

            id = R.id.richRecycle;
            RecyclerView richRecycle = ViewBindings.findChildViewById(rootView, id);
            if (richRecycle == null) {
                break missingId;
            }

            id = R.id.seeAll;
            TextView seeAll = ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.seeMore;
            AutoMirroredImageView seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            return new FragmentTabLoveBinding((LinearLayout) rootView, pbGiftWall, richRecycle,
                    seeAll, seeMore);
        }
        // Turns the numeric ID into a name of the form package:id/entry; the caller gets this
        // exception, never a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
