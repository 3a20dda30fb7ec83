/*
 * Wraps the views of the fragment_tab_game layout in typed, final fields so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up each required child by ID in a fixed
 * order. At the first miss it throws a NullPointerException naming that ID, so a binding exists
 * only when every field holds a view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.WebpImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabGameBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of any other type
     * fails with ClassCastException before any binding is built.
     */
    private final LinearLayout rootView;

    /**
     * Found through R.id.bannerFL; like every looked-up field here it is never null in a built
     * instance, because bind throws before constructing when a lookup returns null.
     */
    public final FrameLayout bannerFL;

    public final CircleImageView cp1HeadCIV;

    public final WebpImageView cp1WearlessView;

    public final CircleImageView cp2HeadCIV;

    public final WebpImageView cp2WearlessView;

    public final LinearLayout cpContentLL;

    public final TextView cpDayNumTV;

    public final TextView cpValTV;

    public final FrameLayout flBroadcast;

    public final FrameLayout flPk;

    public final RecyclerView gameRecycler;

    public final ImageView ivPkMore;

    public final AutoMirroredImageView normalMoreIV;

    public final RecyclerView normalRecycler;

    /**
     * Same object as rootView: bind takes it from the root by cast rather than by ID, so no
     * missing-view check covers it.
     */
    public final LinearLayout rootLL;

    public final AutoMirroredImageView topicMoreIV;

    public final RecyclerView topicRecycler;

    public final TwinklingRefreshLayout twinklingRFL;

    /**
     * Private, so instances come only from bind, after all lookups have succeeded; each argument
     * is stored as given.
     */
    private FragmentTabGameBinding(LinearLayout rootView, FrameLayout bannerFL,
            CircleImageView cp1HeadCIV, WebpImageView cp1WearlessView,
            CircleImageView cp2HeadCIV, WebpImageView cp2WearlessView,
            LinearLayout cpContentLL, TextView cpDayNumTV, TextView cpValTV,
            FrameLayout flBroadcast, FrameLayout flPk, RecyclerView gameRecycler,
            ImageView ivPkMore, AutoMirroredImageView normalMoreIV,
            RecyclerView normalRecycler, LinearLayout rootLL,
            AutoMirroredImageView topicMoreIV, RecyclerView topicRecycler,
            TwinklingRefreshLayout twinklingRFL) {
        this.rootView = rootView;
        this.bannerFL = bannerFL;
        this.cp1HeadCIV = cp1HeadCIV;
        this.cp1WearlessView = cp1WearlessView;
        this.cp2HeadCIV = cp2HeadCIV;
        this.cp2WearlessView = cp2WearlessView;
        this.cpContentLL = cpContentLL;
        this.cpDayNumTV = cpDayNumTV;
        this.cpValTV = cpValTV;
        this.flBroadcast = flBroadcast;
        this.flPk = flPk;
        this.gameRecycler = gameRecycler;
        this.ivPkMore = ivPkMore;
        this.normalMoreIV = normalMoreIV;
        this.normalRecycler = normalRecycler;
        this.rootLL = rootLL;
        this.topicMoreIV = topicMoreIV;
        this.topicRecycler = topicRecycler;
        this.twinklingRFL = twinklingRFL;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the inflater gets no parent from which to build the root's
     * layout params.
     */
    public static FragmentTabGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; parent is still passed so the inflater can build the
        // root's layout params from it, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_tab_game, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    public static FragmentTabGameBinding bind(View rootView) {
        // Holds the ID of the current lookup; each step assigns it before searching, so after a
        // break it names exactly the view that was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the error path after it, skipping the
        // constructor, while success leaves through the return at its end.
        missingId: {
            // Lookups run in this fixed order and only the first miss is reported; if both
            // bannerFL and cpValTV are absent, the error names bannerFL.
            id = R.id.bannerFL;
            FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
            if (bannerFL == null) {
                break missingId;
            }

            id = R.id.cp1HeadCIV;
            CircleImageView cp1HeadCIV = ViewBindings.findChildViewById(rootView, id);
            if (cp1HeadCIV == null) {
                break missingId;
            }

            id = R.id.cp1WearlessView;
            WebpImageView cp1WearlessView = ViewBindings.findChildViewById(rootView, id);
            if (cp1WearlessView == null) {
                break missingId;
            }

            id = R.id.cp2HeadCIV;
            CircleImageView cp2HeadCIV = ViewBindings.findChildViewById(rootView, id);
            if (cp2HeadCIV == null) {
                break missingId;
            }

            id = R.id.cp2WearlessView;
            WebpImageView cp2WearlessView = ViewBindings.findChildViewById(rootView, id);
            if (cp2WearlessView == null) {
                break missingId;
            }

            id = R.id.cpContentLL;
            LinearLayout cpContentLL = ViewBindings.findChildViewById(rootView, id);
            if (cpContentLL == null) {
                break missingId;
            }

            id = R.id.cpDayNumTV;
            TextView cpDayNumTV = ViewBindings.findChildViewById(rootView, id);
            if (cpDayNumTV == null) {
                break missingId;
            }

            id = R.id.cpValTV;
            TextView cpValTV = ViewBindings.findChildViewById(rootView, id);
            if (cpValTV == null) {
                break missingId;
            }

            id = R.id.fl_broadcast;
            FrameLayout flBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (flBroadcast == null) {
                break missingId;
            }

            id = R.id.fl_pk;
            FrameLayout flPk = ViewBindings.findChildViewById(rootView, id);
            if (flPk == null) {
                break missingId;
            }

            id = R.id.gameRecycler;
            RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gameRecycler == null) {
                break missingId;
            }

            id = R.id.iv_pk_more;
            ImageView ivPkMore = ViewBindings.findChildViewById(rootView, id);
            if (ivPkMore == null) {
                break missingId;
            }

            id = R.id.normalMoreIV;
            AutoMirroredImageView normalMoreIV = ViewBindings.findChildViewById(rootView, id);
            if (normalMoreIV == null) {
                break missingId;
            }

            id = R.id.normalRecycler;
            RecyclerView normalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (normalRecycler == null) {
                break missingId;
            }

            // rootLL is the root view itself
            LinearLayout rootLL = (LinearLayout) rootView;

            id = R.id.topicMoreIV;
            AutoMirroredImageView topicMoreIV = ViewBindings.findChildViewById(rootView, id);
            if (topicMoreIV == null) {
                break missingId;
            }

            id = R.id.topicRecycler;
            RecyclerView topicRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topicRecycler == null) {
                break missingId;
            }

            id = R.id.twinklingRFL;
            TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, id);
            if (twinklingRFL == null) {
                break missingId;
            }

            // Reached only when all 17 ID lookups returned non-null views.
            return new FragmentTabGameBinding((LinearLayout) rootView, bannerFL, cp1HeadCIV,
                    cp1WearlessView, cp2HeadCIV, cp2WearlessView, cpContentLL, cpDayNumTV, cpValTV,
                    flBroadcast, flPk, gameRecycler, ivPkMore, normalMoreIV, normalRecycler, rootLL,
                    topicMoreIV, topicRecycler, twinklingRFL);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so a
        // missing gameRecycler yields a message ending in id/gameRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception, never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
