/*
 * Wraps the views of the fragment_tab_home_explore_top_privates layout in typed, final fields.
 * Both inflate overloads build the tree and hand it to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up 21 children by ID, one after another. At the first miss it throws a
 * NullPointerException naming that ID, so a built binding never holds a null view. The views fall
 * into seven groups of three, told apart by the suffixes One, Two and Three, with First in one
 * field and digits in another group.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabHomeExploreTopPrivatesBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * ivBgHeadOne, ivBgHeadThree and ivBgHeadTwo come from iv_bg_head_one, iv_bg_head_three and
     * iv_bg_head_two; fields are declared, passed and looked up in that One, Three, Two order.
     */
    public final ImageView ivBgHeadOne;

    public final ImageView ivBgHeadThree;

    public final ImageView ivBgHeadTwo;

    /**
     * Uses First where the sibling fields use One; its ID is iv_private_user_head_first, so a
     * rename must keep field, ID and lookup in step.
     */
    public final CircleImageView ivPrivateUserHeadFirst;

    public final CircleImageView ivPrivateUserHeadThree;

    public final CircleImageView ivPrivateUserHeadTwo;

    /**
     * Declared as RoundImageView, unlike the CircleImageView heads above; the lookup returns
     * whatever type is asked for, so the layout must hold a matching view under iv_under_img_one.
     */
    public final RoundImageView ivUnderImgOne;

    public final RoundImageView ivUnderImgThree;

    public final RoundImageView ivUnderImgTwo;

    /**
     * The ll prefix sits on a RelativeLayout field, since the declared type comes from the
     * layout's view, not from the ID name.
     */
    public final RelativeLayout llPrivatesOne;

    public final RelativeLayout llPrivatesThree;

    public final RelativeLayout llPrivatesTwo;

    /**
     * rlHead1 to rlHead3 use digit suffixes, so their IDs are rl_head1, rl_head2 and rl_head3,
     * unlike the word suffixes of the other groups.
     */
    public final RelativeLayout rlHead1;

    public final RelativeLayout rlHead2;

    public final RelativeLayout rlHead3;

    public final RelativeLayout rlImgOne;

    public final RelativeLayout rlImgThree;

    public final RelativeLayout rlImgTwo;

    /**
     * tvPrivateOne, tvPrivateThree and tvPrivateTwo are the last three lookups in bind.
     */
    public final TextView tvPrivateOne;

    public final TextView tvPrivateThree;

    public final TextView tvPrivateTwo;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the 22 arguments
     * are stored as given.
     */
    private FragmentTabHomeExploreTopPrivatesBinding(LinearLayout rootView, ImageView ivBgHeadOne,
            ImageView ivBgHeadThree, ImageView ivBgHeadTwo,
            CircleImageView ivPrivateUserHeadFirst, CircleImageView ivPrivateUserHeadThree,
            CircleImageView ivPrivateUserHeadTwo, RoundImageView ivUnderImgOne,
            RoundImageView ivUnderImgThree, RoundImageView ivUnderImgTwo,
            RelativeLayout llPrivatesOne, RelativeLayout llPrivatesThree,
            RelativeLayout llPrivatesTwo, RelativeLayout rlHead1, RelativeLayout rlHead2,
            RelativeLayout rlHead3, RelativeLayout rlImgOne, RelativeLayout rlImgThree,
            RelativeLayout rlImgTwo, TextView tvPrivateOne, TextView tvPrivateThree,
            TextView tvPrivateTwo) {
        this.rootView = rootView;
        this.ivBgHeadOne = ivBgHeadOne;
        this.ivBgHeadThree = ivBgHeadThree;
        this.ivBgHeadTwo = ivBgHeadTwo;
        this.ivPrivateUserHeadFirst = ivPrivateUserHeadFirst;
        this.ivPrivateUserHeadThree = ivPrivateUserHeadThree;
        this.ivPrivateUserHeadTwo = ivPrivateUserHeadTwo;
        this.ivUnderImgOne = ivUnderImgOne;
        this.ivUnderImgThree = ivUnderImgThree;
        this.ivUnderImgTwo = ivUnderImgTwo;
        this.llPrivatesOne = llPrivatesOne;
        this.llPrivatesThree = llPrivatesThree;
        this.llPrivatesTwo = llPrivatesTwo;
        this.rlHead1 = rlHead1;
        this.rlHead2 = rlHead2;
        this.rlHead3 = rlHead3;
        this.rlImgOne = rlImgOne;
        this.rlImgThree = rlImgThree;
        this.rlImgTwo = rlImgTwo;
        this.tvPrivateOne = tvPrivateOne;
        this.tvPrivateThree = tvPrivateThree;
        this.tvPrivateTwo = tvPrivateTwo;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTabHomeExploreTopPrivatesBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params built from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentTabHomeExploreTopPrivatesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent only lets the inflater build layout params for the
        // root, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_tab_home_explore_top_privates, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    public static FragmentTabHomeExploreTopPrivatesBinding bind(View rootView) {
        // Assigned before each search, so after a break it still holds the ID of the view that was
        // not found.
        int id;
        // Labeled block: a failed lookup breaks to the error path after it and skips the
        // constructor.
        missingId: {
            // Only the first missing view in this order is reported; if iv_bg_head_three and
            // iv_bg_head_two are both absent, the message names iv_bg_head_three, which is checked
            // first.
            id = R.id.iv_bg_head_one;
            ImageView ivBgHeadOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeadOne == null) {
                break missingId;
            }

            id = R.id.iv_bg_head_three;
            ImageView ivBgHeadThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeadThree == null) {
                break missingId;
            }

            id = R.id.iv_bg_head_two;
            ImageView ivBgHeadTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeadTwo == null) {
                break missingId;
            }

            id = R.id.iv_private_user_head_first;
            CircleImageView ivPrivateUserHeadFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateUserHeadFirst == null) {
                break missingId;
            }

            id = R.id.iv_private_user_head_three;
            CircleImageView ivPrivateUserHeadThree = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateUserHeadThree == null) {
                break missingId;
            }

            id = R.id.iv_private_user_head_two;
            CircleImageView ivPrivateUserHeadTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateUserHeadTwo == null) {
                break missingId;
            }

            id = R.id.iv_under_img_one;
            RoundImageView ivUnderImgOne = ViewBindings.findChildViewById(rootView, id);
            if (ivUnderImgOne == null) {
                break missingId;
            }

            id = R.id.iv_under_img_three;
            RoundImageView ivUnderImgThree = ViewBindings.findChildViewById(rootView, id);
            if (ivUnderImgThree == null) {
                break missingId;
            }

            id = R.id.iv_under_img_two;
            RoundImageView ivUnderImgTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivUnderImgTwo == null) {
                break missingId;
            }

            id = R.id.ll_privates_one;
            RelativeLayout llPrivatesOne = ViewBindings.findChildViewById(rootView, id);
            if (llPrivatesOne == null) {
                break missingId;
            }

            id = R.id.ll_privates_three;
            RelativeLayout llPrivatesThree = ViewBindings.findChildViewById(rootView, id);
            if (llPrivatesThree == null) {
                break missingId;
            }

            id = R.id.ll_privates_two;
            RelativeLayout llPrivatesTwo = ViewBindings.findChildViewById(rootView, id);
            if (llPrivatesTwo == null) {
                break missingId;
            }

            id = R.id.rl_head1;
            RelativeLayout rlHead1 = ViewBindings.findChildViewById(rootView, id);
            if (rlHead1 == null) {
                break missingId;
            }

            id = R.id.rl_head2;
            RelativeLayout rlHead2 = ViewBindings.findChildViewById(rootView, id);
            if (rlHead2 == null) {
                break missingId;
            }

            id = R.id.rl_head3;
            RelativeLayout rlHead3 = ViewBindings.findChildViewById(rootView, id);
            if (rlHead3 == null) {
                break missingId;
            }

            id = R.id.rl_img_one;
            RelativeLayout rlImgOne = ViewBindings.findChildViewById(rootView, id);
            if (rlImgOne == null) {
                break missingId;
            }

            id = R.id.rl_img_three;
            RelativeLayout rlImgThree = ViewBindings.findChildViewById(rootView, id);
            if (rlImgThree == null) {
                break missingId;
            }

            id = R.id.rl_img_two;
            RelativeLayout rlImgTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlImgTwo == null) {
                break missingId;
            }

            id = R.id.tv_private_one;
            TextView tvPrivateOne = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateOne == null) {
                break missingId;
            }

            id = R.id.tv_private_three;
            TextView tvPrivateThree = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateThree == null) {
                break missingId;
            }

            id = R.id.tv_private_two;
            TextView tvPrivateTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateTwo == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null views.
            return new FragmentTabHomeExploreTopPrivatesBinding((LinearLayout) rootView,
                    ivBgHeadOne, ivBgHeadThree, ivBgHeadTwo, ivPrivateUserHeadFirst,
                    ivPrivateUserHeadThree, ivPrivateUserHeadTwo, ivUnderImgOne, ivUnderImgThree,
                    ivUnderImgTwo, llPrivatesOne, llPrivatesThree, llPrivatesTwo, rlHead1, rlHead2,
                    rlHead3, rlImgOne, rlImgThree, rlImgTwo, tvPrivateOne, tvPrivateThree,
                    tvPrivateTwo);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception, never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
