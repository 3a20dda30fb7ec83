/*
 * Gives direct field access to the fifteen child views of the hot-tab recommend-friend list item,
 * plus its LinearLayout root, so callers don't have to search the view tree. Both inflate
 * overloads build the tree and pass it to bind, which looks up every child before calling the
 * private constructor. Code that already has an inflated view can call bind directly. A returned
 * instance never holds a null field, and since every field is final, each one refers to the same
 * view for the life of the binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleProgressLayout;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.WebpImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, directly or by way of inflate, because the constructor
 * is private.
 */
public final class ItemHotTabRecommendFriendBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
     * so callers need no cast.
     */
    private final LinearLayout rootView;
    public final WebpImageView acvHotTabRecommendItemVoiceWave;
    public final CircleProgressLayout circleLayoutHotTabRecommend;
    public final GifMsgView gmvFlower;
    public final ImageView ivHotTabRecommendItemAddFriend;
    public final ImageView ivHotTabRecommendItemCons;
    public final ImageView ivHotTabRecommendItemFlowerNum;
    public final ImageView ivHotTabRecommendItemLike;
    public final ImageView ivHotTabRecommendItemSendFlower;
    public final ImageView ivHotTabRecommendItemVoice;
    public final FrameLayout rLayoutHotTabRecommend;
    public final FrameLayout rLayoutHotTabRecommendItem;
    public final RoundImageView rivHotTabRecommendItem;
    public final AgeGenderView tvHotTabRecommendItemAge;
    public final TextView tvHotTabRecommendItemFlowerNum;
    public final TextView tvHotTabRecommendItemName;

    /**
     * Only bind calls this, and only after all fifteen lookups have returned non-null views, so
     * every argument here is non-null.
     */
    private ItemHotTabRecommendFriendBinding(LinearLayout rootView, WebpImageView acvHotTabRecommendItemVoiceWave, CircleProgressLayout circleLayoutHotTabRecommend, GifMsgView gmvFlower, ImageView ivHotTabRecommendItemAddFriend, ImageView ivHotTabRecommendItemCons, ImageView ivHotTabRecommendItemFlowerNum, ImageView ivHotTabRecommendItemLike, ImageView ivHotTabRecommendItemSendFlower, ImageView ivHotTabRecommendItemVoice, FrameLayout rLayoutHotTabRecommend, FrameLayout rLayoutHotTabRecommendItem, RoundImageView rivHotTabRecommendItem, AgeGenderView tvHotTabRecommendItemAge, TextView tvHotTabRecommendItemFlowerNum, TextView tvHotTabRecommendItemName) {
        this.rootView = rootView;
        this.acvHotTabRecommendItemVoiceWave = acvHotTabRecommendItemVoiceWave;
        this.circleLayoutHotTabRecommend = circleLayoutHotTabRecommend;
        this.gmvFlower = gmvFlower;
        this.ivHotTabRecommendItemAddFriend = ivHotTabRecommendItemAddFriend;
        this.ivHotTabRecommendItemCons = ivHotTabRecommendItemCons;
        this.ivHotTabRecommendItemFlowerNum = ivHotTabRecommendItemFlowerNum;
        this.ivHotTabRecommendItemLike = ivHotTabRecommendItemLike;
        this.ivHotTabRecommendItemSendFlower = ivHotTabRecommendItemSendFlower;
        this.ivHotTabRecommendItemVoice = ivHotTabRecommendItemVoice;
        this.rLayoutHotTabRecommend = rLayoutHotTabRecommend;
        this.rLayoutHotTabRecommendItem = rLayoutHotTabRecommendItem;
        this.rivHotTabRecommendItem = rivHotTabRecommendItem;
        this.tvHotTabRecommendItemAge = tvHotTabRecommendItemAge;
        this.tvHotTabRecommendItemFlowerNum = tvHotTabRecommendItemFlowerNum;
        this.tvHotTabRecommendItemName = tvHotTabRecommendItemName;
    }

    /**
     * Returns the view passed to bind, so after inflate this is the freshly inflated layout root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemHotTabRecommendFriendBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflater has no parent to build layout params
        // from and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemHotTabRecommendFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the call returns the layout's own root
        // rather than the parent; when parent is non-null it still supplies the layout params.
        View root = inflater.inflate(R.layout.item_hot_tab_recommend_friend, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, after inflation; passing true with a null parent
            // throws NullPointerException at this call, before bind runs.
            parent.addView(root);
        }
        // Any exception from bind reaches the caller, and the view is already attached to parent
        // if attachToParent was true.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that
     * ViewBindings.findChildViewById returns null for. Views after it are never checked, so a layout missing
     * several views reports only the earliest one in this order.
     */
    public static ItemHotTabRecommendFriendBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when the chain falls through it holds the
        // ID of the lookup that failed; for example, if circleLayoutHotTabRecommend is absent, id
        // was last set at the second step and the message names that view.
        int id = R.id.acvHotTabRecommendItemVoiceWave;
        WebpImageView acvHotTabRecommendItemVoiceWave = ViewBindings.findChildViewById(rootView, R.id.acvHotTabRecommendItemVoiceWave);
        if (acvHotTabRecommendItemVoiceWave != null) {
            id = R.id.circleLayoutHotTabRecommend;
            CircleProgressLayout circleLayoutHotTabRecommend = ViewBindings.findChildViewById(rootView, R.id.circleLayoutHotTabRecommend);
            if (circleLayoutHotTabRecommend != null) {
                // The snake-case resource ID gmv_flower feeds the camel-case field gmvFlower; the
                // field name comes from the ID, so renaming the ID in the layout breaks this line.
                id = R.id.gmv_flower;
                GifMsgView gmvFlower = ViewBindings.findChildViewById(rootView, R.id.gmv_flower);
                if (gmvFlower != null) {
                    id = R.id.ivHotTabRecommendItemAddFriend;
                    ImageView ivHotTabRecommendItemAddFriend = ViewBindings.findChildViewById(rootView, R.id.ivHotTabRecommendItemAddFriend);
                    if (ivHotTabRecommendItemAddFriend != null) {
                        id = R.id.ivHotTabRecommendItemCons;
                        ImageView ivHotTabRecommendItemCons = ViewBindings.findChildViewById(rootView, R.id.ivHotTabRecommendItemCons);
                        if (ivHotTabRecommendItemCons != null) {
                            id = R.id.ivHotTabRecommendItemFlowerNum;
                            ImageView ivHotTabRecommendItemFlowerNum = ViewBindings.findChildViewById(rootView, R.id.ivHotTabRecommendItemFlowerNum);
                            if (ivHotTabRecommendItemFlowerNum != null) {
                                id = R.id.ivHotTabRecommendItemLike;
                                ImageView ivHotTabRecommendItemLike = ViewBindings.findChildViewById(rootView, R.id.ivHotTabRecommendItemLike);
                                if (ivHotTabRecommendItemLike != null) {
                                    id = R.id.ivHotTabRecommendItemSendFlower;
                                    ImageView ivHotTabRecommendItemSendFlower = ViewBindings.findChildViewById(rootView, R.id.ivHotTabRecommendItemSendFlower);
                                    if (ivHotTabRecommendItemSendFlower != null) {
                                        id = R.id.ivHotTabRecommendItemVoice;
                                        ImageView ivHotTabRecommendItemVoice = ViewBindings.findChildViewById(rootView, R.id.ivHotTabRecommendItemVoice);
                                        if (ivHotTabRecommendItemVoice != null) {
                                            id = R.id.rLayoutHotTabRecommend;
                                            FrameLayout rLayoutHotTabRecommend = ViewBindings.findChildViewById(rootView, R.id.rLayoutHotTabRecommend);
                                            if (rLayoutHotTabRecommend != null) {
                                                id = R.id.rLayoutHotTabRecommendItem;
                                                FrameLayout rLayoutHotTabRecommendItem = ViewBindings.findChildViewById(rootView, R.id.rLayoutHotTabRecommendItem);
                                                if (rLayoutHotTabRecommendItem != null) {
                                                    id = R.id.rivHotTabRecommendItem;
                                                    RoundImageView rivHotTabRecommendItem = ViewBindings.findChildViewById(rootView, R.id.rivHotTabRecommendItem);
                                                    if (rivHotTabRecommendItem != null) {
                                                        id = R.id.tvHotTabRecommendItemAge;
                                                        AgeGenderView tvHotTabRecommendItemAge = ViewBindings.findChildViewById(rootView, R.id.tvHotTabRecommendItemAge);
                                                        if (tvHotTabRecommendItemAge != null) {
                                                            id = R.id.tvHotTabRecommendItemFlowerNum;
                                                            TextView tvHotTabRecommendItemFlowerNum = ViewBindings.findChildViewById(rootView, R.id.tvHotTabRecommendItemFlowerNum);
                                                            if (tvHotTabRecommendItemFlowerNum != null) {
                                                                id = R.id.tvHotTabRecommendItemName;
                                                                TextView tvHotTabRecommendItemName = ViewBindings.findChildViewById(rootView, R.id.tvHotTabRecommendItemName);
                                                                if (tvHotTabRecommendItemName != null) {
                                                                    // The root is cast to LinearLayout only here, after
                                                                    // every child is found; a root of any other type
                                                                    // throws ClassCastException rather than the
                                                                    // NullPointerException below.
                                                                    return new ItemHotTabRecommendFriendBinding((LinearLayout) rootView, acvHotTabRecommendItemVoiceWave, circleLayoutHotTabRecommend, gmvFlower, ivHotTabRecommendItemAddFriend, ivHotTabRecommendItemCons, ivHotTabRecommendItemFlowerNum, ivHotTabRecommendItemLike, ivHotTabRecommendItemSendFlower, ivHotTabRecommendItemVoice, rLayoutHotTabRecommend, rLayoutHotTabRecommendItem, rivHotTabRecommendItem, tvHotTabRecommendItemAge, tvHotTabRecommendItemFlowerNum, tvHotTabRecommendItemName);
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
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into its full
        // package:type/entry name, so the message gives the view's name instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
