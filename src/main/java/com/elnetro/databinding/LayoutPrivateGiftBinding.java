package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code layout/layout_private_gift.xml}
 * layout resource file.
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to create instances.
 */
public final class LayoutPrivateGiftBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * The view at {@code R.id.btn_addNum}.
     */
    public final ImageView btnAddNum;

    /**
     * The view at {@code R.id.btn_sendGift}.
     */
    public final FrameLayout btnSendGift;

    /**
     * The view at {@code R.id.circleImages}.
     */
    public final CircleDotView circleImages;

    /**
     * The view at {@code R.id.face_viewPager}.
     */
    public final ViewPager faceViewPager;

    /**
     * The view at {@code R.id.ll_gift_num}.
     */
    public final LinearLayout llGiftNum;

    /**
     * The root view for {@code R.layout.layout_private_gift}.
     */
    public final RelativeLayout pagerRoot;

    /**
     * The view at {@code R.id.rb_1}.
     */
    public final RadioButton rb1;

    /**
     * The view at {@code R.id.rb_10}.
     */
    public final RadioButton rb10;

    /**
     * The view at {@code R.id.rb_11}.
     */
    public final RadioButton rb11;

    /**
     * The view at {@code R.id.rb_2}.
     */
    public final RadioButton rb2;

    /**
     * The view at {@code R.id.rb_3}.
     */
    public final RadioButton rb3;

    /**
     * The view at {@code R.id.rb_4}.
     */
    public final RadioButton rb4;

    /**
     * The view at {@code R.id.rb_5}.
     */
    public final RadioButton rb5;

    /**
     * The view at {@code R.id.rb_6}.
     */
    public final RadioButton rb6;

    /**
     * The view at {@code R.id.rb_7}.
     */
    public final RadioButton rb7;

    /**
     * The view at {@code R.id.rb_8}.
     */
    public final RadioButton rb8;

    /**
     * The view at {@code R.id.rb_9}.
     */
    public final RadioButton rb9;

    /**
     * The view at {@code R.id.rg_giftPrice}.
     */
    public final RadioGroup rgGiftPrice;

    /**
     * The view at {@code R.id.tv_chongzhi}.
     */
    public final TextView tvChongzhi;

    /**
     * The view at {@code R.id.tv_giftNum}.
     */
    public final TextView tvGiftNum;

    /**
     * The view at {@code R.id.tv_money}.
     */
    public final TextView tvMoney;

    /**
     * Eleven RadioButton parameters come in a row, in the order rb1, rb10, rb11, rb2 … rb9. The
     * call in bind() must keep exactly this order. A swap still compiles but binds each field to
     * the wrong button.
     */
    private LayoutPrivateGiftBinding(RelativeLayout rootView, ImageView btnAddNum,
            FrameLayout btnSendGift, CircleDotView circleImages,
            ViewPager faceViewPager, LinearLayout llGiftNum,
            RelativeLayout pagerRoot, RadioButton rb1, RadioButton rb10,
            RadioButton rb11, RadioButton rb2, RadioButton rb3,
            RadioButton rb4, RadioButton rb5, RadioButton rb6,
            RadioButton rb7, RadioButton rb8, RadioButton rb9,
            RadioGroup rgGiftPrice, TextView tvChongzhi,
            TextView tvGiftNum, TextView tvMoney) {
        this.rootView = rootView;
        this.btnAddNum = btnAddNum;
        this.btnSendGift = btnSendGift;
        this.circleImages = circleImages;
        this.faceViewPager = faceViewPager;
        this.llGiftNum = llGiftNum;
        // pagerRoot is the same object as rootView, so getRoot() and pagerRoot always return one
        // view.
        this.pagerRoot = pagerRoot;
        this.rb1 = rb1;
        this.rb10 = rb10;
        this.rb11 = rb11;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.rb7 = rb7;
        this.rb8 = rb8;
        this.rb9 = rb9;
        this.rgGiftPrice = rgGiftPrice;
        this.tvChongzhi = tvChongzhi;
        this.tvGiftNum = tvGiftNum;
        this.tvMoney = tvMoney;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutPrivateGiftBinding} without a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @return The newly created views.
     */
    public static LayoutPrivateGiftBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view gets no parent and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutPrivateGiftBinding} for views declared in {@code layout/layout_private_gift.xml}.
     * This does not attach the inflated view to its parent {@link ViewGroup}, unless {@code root} is not {@code null}
     * and {@code attachToRoot} is {@code true}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the View.
     * @param root Optional view to be the parent of the created views.
     * @param attachToRoot {@code true} to attach the inflated views to the {@code root} view, or {@code false} otherwise.
     * @return The newly created views.
     */
    public static LayoutPrivateGiftBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach. A non-null root only supplies layout
        // parameters for the new view.
        View view = inflater.inflate(R.layout.layout_private_gift, root, false);
        if (attachToRoot) {
            // Attaching happens here instead. With attachToRoot true and a null root, this throws
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views declared in the file {@code layout/layout_private_gift.xml}.
     * This does <em>not</em> inflate a new view hierarchy. The resource binding requires the views to have been inflated previously.
     *
     * @param rootView The root view of the previously inflated view hierarchy.
     * @return The newly created views.
     */
    public static LayoutPrivateGiftBinding bind(View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure. If several views are
            // missing, only the earliest one is reported.
            id = R.id.btn_addNum;
            // A null result counts as missing. A view of another class fails the cast with
            // ClassCastException instead.
            ImageView btnAddNum = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNum == null) {
                break missingId;
            }

            id = R.id.btn_sendGift;
            FrameLayout btnSendGift = ViewBindings.findChildViewById(rootView, id);
            if (btnSendGift == null) {
                break missingId;
            }

            id = R.id.circleImages;
            // The layout must declare CircleDotView or a subclass under this id, or the cast
            // throws.
            CircleDotView circleImages = ViewBindings.findChildViewById(rootView, id);
            if (circleImages == null) {
                break missingId;
            }

            id = R.id.face_viewPager;
            ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
            if (faceViewPager == null) {
                break missingId;
            }

            id = R.id.ll_gift_num;
            LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (llGiftNum == null) {
                break missingId;
            }

            // pagerRoot is the root itself, not a lookup, so it is never reported missing. This
            // cast runs only after the first five lookups pass. A root that is not a
            // RelativeLayout then throws ClassCastException. If one of those five views is
            // missing, the missing-view exception comes first.
            RelativeLayout pagerRoot = (RelativeLayout) rootView;

            // Button ids are checked in the order rb_1, rb_10, rb_11, rb_2 … rb_9. For example, if
            // rb_2 and rb_10 are both missing, rb_10 is the one named.
            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_10;
            RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
            if (rb10 == null) {
                break missingId;
            }

            id = R.id.rb_11;
            RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
            if (rb11 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb_3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb_4;
            RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
            if (rb4 == null) {
                break missingId;
            }

            id = R.id.rb_5;
            RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }

            id = R.id.rb_6;
            RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
            if (rb6 == null) {
                break missingId;
            }

            id = R.id.rb_7;
            RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
            if (rb7 == null) {
                break missingId;
            }

            id = R.id.rb_8;
            RadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
            if (rb8 == null) {
                break missingId;
            }

            id = R.id.rb_9;
            RadioButton rb9 = ViewBindings.findChildViewById(rootView, id);
            if (rb9 == null) {
                break missingId;
            }

            id = R.id.rg_giftPrice;
            // The group is looked up separately from the buttons. This binding does not check that
            // the buttons sit inside it.
            RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (rgGiftPrice == null) {
                break missingId;
            }

            id = R.id.tv_chongzhi;
            TextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
            if (tvChongzhi == null) {
                break missingId;
            }

            id = R.id.tv_giftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // Argument order must mirror the constructor's parameter list. The cast here targets
            // the same object already cast for pagerRoot.
            return new LayoutPrivateGiftBinding((RelativeLayout) rootView, btnAddNum, btnSendGift,
                    circleImages, faceViewPager, llGiftNum, pagerRoot, rb1, rb10, rb11, rb2, rb3,
                    rb4, rb5, rb6, rb7, rb8, rb9, rgGiftPrice, tvChongzhi, tvGiftNum, tvMoney);
        }
        // id still holds the failed lookup, so getResourceName gives the missing view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
