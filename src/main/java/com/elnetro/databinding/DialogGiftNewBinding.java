/*
 * Binds the children of the R.layout.dialog_gift_new layout to typed final fields, so callers
 * reach each view without their own findViewById calls. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up every required child by id in a fixed order, and calls
 * the private constructor to store them only once all lookups have succeeded. If any view is
 * absent from the tree, bind throws a NullPointerException naming the first missing id, so
 * removing or renaming an id in the layout fails at bind time rather than when the field is later
 * used.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.footer.LoadingView;
import com.elnetro.widget.CircleDotView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CustomViewPagerExt;

import androidx.viewbinding.ViewBindings;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout stored at construction. Every
 * field is final and set once, so a binding stays tied to the one view tree it was built from;
 * binding another tree means calling bind or inflate again for a new instance.
 */
public final class DialogGiftNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot. bind casts the incoming view to
     * RelativeLayout, so a layout whose root is another class fails with ClassCastException, and
     * only after all child lookups have passed.
     */
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout ids with each underscore dropped and the next character
     * upper-cased. For example, R.id.rb_5_line becomes rb5Line and R.id.dotView_gfitBag becomes
     * dotViewGfitBag. Ids without underscores, such as carsLL, keep their exact spelling.
     */
    public final View blankView;

    /**
     * Held as an ImageView even though the name starts with btn; the field type follows the view
     * class declared in the layout, not the name. This class attaches no listeners to any view, so
     * click handling is up to the caller.
     */
    public final ImageView btnAddNum;

    public final TextView btnRecharge;

    /**
     * A FrameLayout container rather than a Button, so any click listener set on it applies to the
     * whole frame.
     */
    public final FrameLayout btnSendGift;

    public final LinearLayout carsLL;

    /**
     * One of three ConstraintLayout fields, together with luckGiftTopLayout and
     * normalGiftTopLayout. The binding only holds references to them and changes no visibility.
     */
    public final ConstraintLayout cpGiftTopLayout;

    /**
     * CircleImageView is a project widget from com.elnetro.widget; the binding stores it as found
     * and loads no image into it.
     */
    public final CircleImageView cpTopUser1;

    public final CircleImageView cpTopUser2;

    /**
     * The five dotView_ ids all bind to the project's CircleDotView class, and each is required by
     * bind like every other field.
     */
    public final CircleDotView dotViewGfit;

    public final CircleDotView dotViewGfitBag;

    public final CircleDotView dotViewGfitBox;

    public final CircleDotView dotViewGfitCard;

    public final CircleDotView dotViewGfitNoble;

    /**
     * Typed as ImageView despite its prefix, so callers get ImageView methods directly without a
     * cast.
     */
    public final ImageView flAllMic;

    public final ImageView giftDetailIcon;

    public final LinearLayout giftDetailLayout;

    public final TextView giftDetailText;

    public final CircleImageView giftRank1;

    public final CircleImageView giftRank2;

    public final CircleImageView giftRank3;

    public final ImageView ivBanner;

    public final ImageView ivFundsType;

    public final LinearLayout llBagGift;

    public final LinearLayout llFirstRecharge;

    public final LinearLayout llFundsType;

    public final LinearLayout llGift;

    public final LinearLayout llGiftNum;

    public final LinearLayout llRecharge;

    public final LinearLayout llSend;

    /**
     * LoadingView comes from the project's tkrefreshlayout footer package. The binding only keeps
     * the reference and does not start or stop it.
     */
    public final LoadingView loadView;

    public final RelativeLayout luckGiftTab;

    public final ConstraintLayout luckGiftTopLayout;

    public final TextView luckRateTv;

    public final ImageView luckStartBg;

    public final TextView luckTextTv;

    public final TextView luckyBoxRewardPoolCountTV;

    public final TextView luckyBoxTipTV;

    /**
     * This class sets no adapter or layout manager on this RecyclerView or on rvUser; both arrive
     * exactly as the layout inflated them.
     */
    public final RecyclerView magicBoxCanGiftListRecyclerView;

    public final LinearLayout magicBoxTopLayout;

    public final LinearLayout noPackageData;

    public final LinearLayout nobleLL;

    public final ConstraintLayout normalGiftTopLayout;

    public final FrameLayout pagerRoot;

    public final LinearLayout quickEnterLL;

    public final ImageView rankBg;

    public final RadioButton rb10;

    public final RadioButton rb11;

    public final RadioButton rb5;

    /**
     * Typed as plain View, like blankView and rb6Line, so only View methods are available without
     * a cast.
     */
    public final View rb5Line;

    public final RadioButton rb6;

    public final View rb6Line;

    public final RadioButton rb8;

    public final RadioButton rbCpGift;

    public final RadioButton rbFlagGift;

    public final RadioButton rbGift;

    public final RadioButton rbGiftBag;

    public final RadioButton rbLuckyGift;

    public final RadioButton rbMagicBoxGift;

    public final RadioButton rbNamingGift;

    public final RadioButton rbPkGift;

    public final RadioButton rbQuickEnter;

    public final LinearLayout receiverUserLayout;

    /**
     * The binding does not link this RadioGroup or rgGiftPrice to any RadioButton field. Group
     * membership comes only from the layout tree, and check-change listeners must be added by the
     * caller.
     */
    public final RadioGroup rgGiftBag;

    public final RadioGroup rgGiftPrice;

    public final RelativeLayout rlBanner;

    public final RecyclerView rvUser;

    public final ImageView spicalGiftHelp;

    public final ImageView spicalOrder;

    /**
     * HorizontalScrollView holds a single direct child in the platform widget, so scrolled content
     * must sit under one container in the layout.
     */
    public final HorizontalScrollView svGift;

    public final TextView tvBanner;

    public final TextView tvFundsType;

    public final TextView tvGiftNum;

    public final TextView tvLottery;

    public final TextView tvTimingPrompt;

    /**
     * An ImageView despite the tv prefix; setText and other TextView calls are not available on
     * this field.
     */
    public final ImageView tvYuanbao;

    public final TextView tvYuanbaoNum;

    /**
     * CustomViewPagerExt is a project widget; the binding attaches no adapter to it.
     */
    public final CustomViewPagerExt viewPager;

    public final TextView vipEndLevel;

    /**
     * The binding sets neither the range nor the progress of this ProgressBar; both keep their
     * layout values until a caller changes them.
     */
    public final ProgressBar vipProgress;

    public final TextView vipProgressValue;

    public final TextView vipStartLevel;

    /**
     * The last field, and also the last id that bind checks, so a layout missing only
     * wears_LL-style trailing ids still runs every earlier lookup first.
     */
    public final LinearLayout wearsLL;

    /**
     * Private, so bind is the only way to build an instance. Arguments are stored unchanged in
     * parameter order. Because many parameters share a type, swapping two of them, for example rb5
     * and rb6, would still compile and silently cross-wire the fields, so edits must keep the
     * order at the call in bind.
     */
    private DialogGiftNewBinding(RelativeLayout rootView, View blankView, ImageView btnAddNum,
            TextView btnRecharge, FrameLayout btnSendGift, LinearLayout carsLL,
            ConstraintLayout cpGiftTopLayout, CircleImageView cpTopUser1, CircleImageView cpTopUser2,
            CircleDotView dotViewGfit, CircleDotView dotViewGfitBag, CircleDotView dotViewGfitBox,
            CircleDotView dotViewGfitCard, CircleDotView dotViewGfitNoble, ImageView flAllMic,
            ImageView giftDetailIcon, LinearLayout giftDetailLayout, TextView giftDetailText,
            CircleImageView giftRank1, CircleImageView giftRank2, CircleImageView giftRank3,
            ImageView ivBanner, ImageView ivFundsType, LinearLayout llBagGift,
            LinearLayout llFirstRecharge, LinearLayout llFundsType, LinearLayout llGift,
            LinearLayout llGiftNum, LinearLayout llRecharge, LinearLayout llSend, LoadingView loadView,
            RelativeLayout luckGiftTab, ConstraintLayout luckGiftTopLayout, TextView luckRateTv,
            ImageView luckStartBg, TextView luckTextTv, TextView luckyBoxRewardPoolCountTV,
            TextView luckyBoxTipTV, RecyclerView magicBoxCanGiftListRecyclerView,
            LinearLayout magicBoxTopLayout, LinearLayout noPackageData, LinearLayout nobleLL,
            ConstraintLayout normalGiftTopLayout, FrameLayout pagerRoot, LinearLayout quickEnterLL,
            ImageView rankBg, RadioButton rb10, RadioButton rb11, RadioButton rb5, View rb5Line,
            RadioButton rb6, View rb6Line, RadioButton rb8, RadioButton rbCpGift,
            RadioButton rbFlagGift, RadioButton rbGift, RadioButton rbGiftBag,
            RadioButton rbLuckyGift, RadioButton rbMagicBoxGift, RadioButton rbNamingGift,
            RadioButton rbPkGift, RadioButton rbQuickEnter, LinearLayout receiverUserLayout,
            RadioGroup rgGiftBag, RadioGroup rgGiftPrice, RelativeLayout rlBanner, RecyclerView rvUser,
            ImageView spicalGiftHelp, ImageView spicalOrder, HorizontalScrollView svGift,
            TextView tvBanner, TextView tvFundsType, TextView tvGiftNum, TextView tvLottery,
            TextView tvTimingPrompt, ImageView tvYuanbao, TextView tvYuanbaoNum,
            CustomViewPagerExt viewPager, TextView vipEndLevel, ProgressBar vipProgress,
            TextView vipProgressValue, TextView vipStartLevel, LinearLayout wearsLL) {
        // No null checks are done here. The fields are non-null only because bind rejects every
        // null lookup before it calls this constructor.
        this.rootView = rootView;
        this.blankView = blankView;
        this.btnAddNum = btnAddNum;
        this.btnRecharge = btnRecharge;
        this.btnSendGift = btnSendGift;
        this.carsLL = carsLL;
        this.cpGiftTopLayout = cpGiftTopLayout;
        this.cpTopUser1 = cpTopUser1;
        this.cpTopUser2 = cpTopUser2;
        this.dotViewGfit = dotViewGfit;
        this.dotViewGfitBag = dotViewGfitBag;
        this.dotViewGfitBox = dotViewGfitBox;
        this.dotViewGfitCard = dotViewGfitCard;
        this.dotViewGfitNoble = dotViewGfitNoble;
        this.flAllMic = flAllMic;
        this.giftDetailIcon = giftDetailIcon;
        this.giftDetailLayout = giftDetailLayout;
        this.giftDetailText = giftDetailText;
        this.giftRank1 = giftRank1;
        this.giftRank2 = giftRank2;
        this.giftRank3 = giftRank3;
        this.ivBanner = ivBanner;
        this.ivFundsType = ivFundsType;
        this.llBagGift = llBagGift;
        this.llFirstRecharge = llFirstRecharge;
        this.llFundsType = llFundsType;
        this.llGift = llGift;
        this.llGiftNum = llGiftNum;
        this.llRecharge = llRecharge;
        this.llSend = llSend;
        this.loadView = loadView;
        this.luckGiftTab = luckGiftTab;
        this.luckGiftTopLayout = luckGiftTopLayout;
        this.luckRateTv = luckRateTv;
        this.luckStartBg = luckStartBg;
        this.luckTextTv = luckTextTv;
        this.luckyBoxRewardPoolCountTV = luckyBoxRewardPoolCountTV;
        this.luckyBoxTipTV = luckyBoxTipTV;
        this.magicBoxCanGiftListRecyclerView = magicBoxCanGiftListRecyclerView;
        this.magicBoxTopLayout = magicBoxTopLayout;
        this.noPackageData = noPackageData;
        this.nobleLL = nobleLL;
        this.normalGiftTopLayout = normalGiftTopLayout;
        this.pagerRoot = pagerRoot;
        this.quickEnterLL = quickEnterLL;
        this.rankBg = rankBg;
        this.rb10 = rb10;
        this.rb11 = rb11;
        this.rb5 = rb5;
        this.rb5Line = rb5Line;
        this.rb6 = rb6;
        this.rb6Line = rb6Line;
        this.rb8 = rb8;
        this.rbCpGift = rbCpGift;
        this.rbFlagGift = rbFlagGift;
        this.rbGift = rbGift;
        this.rbGiftBag = rbGiftBag;
        this.rbLuckyGift = rbLuckyGift;
        this.rbMagicBoxGift = rbMagicBoxGift;
        this.rbNamingGift = rbNamingGift;
        this.rbPkGift = rbPkGift;
        this.rbQuickEnter = rbQuickEnter;
        this.receiverUserLayout = receiverUserLayout;
        this.rgGiftBag = rgGiftBag;
        this.rgGiftPrice = rgGiftPrice;
        this.rlBanner = rlBanner;
        this.rvUser = rvUser;
        this.spicalGiftHelp = spicalGiftHelp;
        this.spicalOrder = spicalOrder;
        this.svGift = svGift;
        this.tvBanner = tvBanner;
        this.tvFundsType = tvFundsType;
        this.tvGiftNum = tvGiftNum;
        this.tvLottery = tvLottery;
        this.tvTimingPrompt = tvTimingPrompt;
        this.tvYuanbao = tvYuanbao;
        this.tvYuanbaoNum = tvYuanbaoNum;
        this.viewPager = viewPager;
        this.vipEndLevel = vipEndLevel;
        this.vipProgress = vipProgress;
        this.vipProgressValue = vipProgressValue;
        this.vipStartLevel = vipStartLevel;
        // The constructor has no side effects beyond these assignments, so building a binding
        // never changes any view.
        this.wearsLL = wearsLL;
    }

    /**
     * Covariant override: ViewBinding declares getRoot as returning View, and narrowing the return
     * type to RelativeLayout lets callers use RelativeLayout methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
     * and the returned root is left detached for the caller to add.
     */
    public static DialogGiftNewBinding inflate(LayoutInflater inflater) {
        // The null parent is safe here because attachToParent is false, so parent.addView is never
        // reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the given parent so that the root gets LayoutParams generated by it, but
     * always with attachToRoot false. With true, LayoutInflater would return the parent instead of
     * the inflated root, and bind needs the layout's own RelativeLayout.
     */
    public static DialogGiftNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_new, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. When attachToParent is false, parent may be null and is used only
        // to build layout parameters.
        if (attachToParent) {
            // addView appends root as the parent's last child, reusing the LayoutParams produced
            // during inflation.
            parent.addView(root);
        }
        // bind runs after the attach. If a child id is missing, the exception is thrown after root
        // has already been added to parent, and the half-made root stays in the parent.
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, not only trees from inflate; rootView must be
     * that layout's RelativeLayout root. Found views are kept in locals and nothing is stored
     * until all of them are found.
     */
    public static DialogGiftNewBinding bind(View rootView) {
        // Each child view is looked up in turn; the first one missing ends the lookup
        // and its resource name is reported.
        int id;
        // A labeled block, not a loop. break missingId jumps to the statements after the block,
        // and the block itself always ends in return. The label shares its name with the String
        // near the end, which is legal because Java keeps labels and variables in separate
        // namespaces.
        missingId: {
            // id is declared outside the block and reassigned before each lookup, so after a break
            // it still holds the id of the lookup that just failed. If blank_view is missing, no
            // later id is tried, so a layout missing several ids reports only the first one in
            // this order.
            id = R.id.blank_view;
            // Whatever ViewBindings.findChildViewById does internally, a null result is treated here
            // as a missing view and ends the lookup. The result is assigned to the declared type,
            // so the variable's type must match the view class declared in the layout.
            View blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            id = R.id.btn_addNum;
            ImageView btnAddNum = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNum == null) {
                break missingId;
            }

            id = R.id.btn_recharge;
            TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.btn_sendGift;
            FrameLayout btnSendGift = ViewBindings.findChildViewById(rootView, id);
            if (btnSendGift == null) {
                break missingId;
            }

            id = R.id.carsLL;
            LinearLayout carsLL = ViewBindings.findChildViewById(rootView, id);
            if (carsLL == null) {
                break missingId;
            }

            id = R.id.cp_gift_top_layout;
            ConstraintLayout cpGiftTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpGiftTopLayout == null) {
                break missingId;
            }

            id = R.id.cp_top_user1;
            CircleImageView cpTopUser1 = ViewBindings.findChildViewById(rootView, id);
            if (cpTopUser1 == null) {
                break missingId;
            }

            id = R.id.cp_top_user2;
            CircleImageView cpTopUser2 = ViewBindings.findChildViewById(rootView, id);
            if (cpTopUser2 == null) {
                break missingId;
            }

            id = R.id.dotView_gfit;
            CircleDotView dotViewGfit = ViewBindings.findChildViewById(rootView, id);
            if (dotViewGfit == null) {
                break missingId;
            }

            id = R.id.dotView_gfitBag;
            CircleDotView dotViewGfitBag = ViewBindings.findChildViewById(rootView, id);
            if (dotViewGfitBag == null) {
                break missingId;
            }

            id = R.id.dotView_gfitBox;
            CircleDotView dotViewGfitBox = ViewBindings.findChildViewById(rootView, id);
            if (dotViewGfitBox == null) {
                break missingId;
            }

            id = R.id.dotView_gfitCard;
            CircleDotView dotViewGfitCard = ViewBindings.findChildViewById(rootView, id);
            if (dotViewGfitCard == null) {
                break missingId;
            }

            id = R.id.dotView_gfitNoble;
            CircleDotView dotViewGfitNoble = ViewBindings.findChildViewById(rootView, id);
            if (dotViewGfitNoble == null) {
                break missingId;
            }

            id = R.id.fl_allMic;
            ImageView flAllMic = ViewBindings.findChildViewById(rootView, id);
            if (flAllMic == null) {
                break missingId;
            }

            id = R.id.gift_detail_icon;
            ImageView giftDetailIcon = ViewBindings.findChildViewById(rootView, id);
            if (giftDetailIcon == null) {
                break missingId;
            }

            id = R.id.gift_detail_layout;
            LinearLayout giftDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftDetailLayout == null) {
                break missingId;
            }

            id = R.id.gift_detail_text;
            TextView giftDetailText = ViewBindings.findChildViewById(rootView, id);
            if (giftDetailText == null) {
                break missingId;
            }

            id = R.id.giftRank1;
            CircleImageView giftRank1 = ViewBindings.findChildViewById(rootView, id);
            if (giftRank1 == null) {
                break missingId;
            }

            id = R.id.giftRank2;
            CircleImageView giftRank2 = ViewBindings.findChildViewById(rootView, id);
            if (giftRank2 == null) {
                break missingId;
            }

            id = R.id.giftRank3;
            CircleImageView giftRank3 = ViewBindings.findChildViewById(rootView, id);
            if (giftRank3 == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_funds_type;
            ImageView ivFundsType = ViewBindings.findChildViewById(rootView, id);
            if (ivFundsType == null) {
                break missingId;
            }

            id = R.id.ll_bag_gift;
            LinearLayout llBagGift = ViewBindings.findChildViewById(rootView, id);
            if (llBagGift == null) {
                break missingId;
            }

            id = R.id.ll_first_recharge;
            LinearLayout llFirstRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llFirstRecharge == null) {
                break missingId;
            }

            id = R.id.ll_funds_type;
            LinearLayout llFundsType = ViewBindings.findChildViewById(rootView, id);
            if (llFundsType == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_gift_num;
            LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (llGiftNum == null) {
                break missingId;
            }

            id = R.id.ll_recharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            // loadView has no underscore, so field and id match exactly, as with carsLL, nobleLL,
            // quickEnterLL and wearsLL.
            id = R.id.loadView;
            LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
            if (loadView == null) {
                break missingId;
            }

            id = R.id.luck_gift_tab;
            RelativeLayout luckGiftTab = ViewBindings.findChildViewById(rootView, id);
            if (luckGiftTab == null) {
                break missingId;
            }

            id = R.id.luck_gift_top_layout;
            ConstraintLayout luckGiftTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (luckGiftTopLayout == null) {
                break missingId;
            }

            id = R.id.luckRateTv;
            TextView luckRateTv = ViewBindings.findChildViewById(rootView, id);
            if (luckRateTv == null) {
                break missingId;
            }

            id = R.id.luck_start_bg;
            ImageView luckStartBg = ViewBindings.findChildViewById(rootView, id);
            if (luckStartBg == null) {
                break missingId;
            }

            id = R.id.luckTextTv;
            TextView luckTextTv = ViewBindings.findChildViewById(rootView, id);
            if (luckTextTv == null) {
                break missingId;
            }

            id = R.id.luckyBoxRewardPoolCountTV;
            TextView luckyBoxRewardPoolCountTV = ViewBindings.findChildViewById(rootView, id);
            if (luckyBoxRewardPoolCountTV == null) {
                break missingId;
            }

            id = R.id.luckyBoxTipTV;
            TextView luckyBoxTipTV = ViewBindings.findChildViewById(rootView, id);
            if (luckyBoxTipTV == null) {
                break missingId;
            }

            id = R.id.magic_box_can_gift_list_recycler_view;
            RecyclerView magicBoxCanGiftListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxCanGiftListRecyclerView == null) {
                break missingId;
            }

            id = R.id.magic_box_top_layout;
            LinearLayout magicBoxTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (magicBoxTopLayout == null) {
                break missingId;
            }

            id = R.id.no_package_data;
            LinearLayout noPackageData = ViewBindings.findChildViewById(rootView, id);
            if (noPackageData == null) {
                break missingId;
            }

            // Lookups run in the case-sensitive character order of field names, so noPackageData
            // comes before nobleLL: 'P' (80) sorts ahead of 'b' (98).
            id = R.id.nobleLL;
            LinearLayout nobleLL = ViewBindings.findChildViewById(rootView, id);
            if (nobleLL == null) {
                break missingId;
            }

            id = R.id.normal_gift_top_layout;
            ConstraintLayout normalGiftTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalGiftTopLayout == null) {
                break missingId;
            }

            id = R.id.pagerRoot;
            FrameLayout pagerRoot = ViewBindings.findChildViewById(rootView, id);
            if (pagerRoot == null) {
                break missingId;
            }

            id = R.id.quickEnterLL;
            LinearLayout quickEnterLL = ViewBindings.findChildViewById(rootView, id);
            if (quickEnterLL == null) {
                break missingId;
            }

            id = R.id.rankBg;
            ImageView rankBg = ViewBindings.findChildViewById(rootView, id);
            if (rankBg == null) {
                break missingId;
            }

            // The same ordering puts rb10 and rb11 before rb5, because '1' sorts before '5'. If
            // rb_10 and rb_5 were both missing, rb_10 would be the one reported.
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

            id = R.id.rb_5;
            RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }

            id = R.id.rb_5_line;
            View rb5Line = ViewBindings.findChildViewById(rootView, id);
            if (rb5Line == null) {
                break missingId;
            }

            id = R.id.rb_6;
            RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
            if (rb6 == null) {
                break missingId;
            }

            id = R.id.rb_6_line;
            View rb6Line = ViewBindings.findChildViewById(rootView, id);
            if (rb6Line == null) {
                break missingId;
            }

            id = R.id.rb_8;
            RadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
            if (rb8 == null) {
                break missingId;
            }

            id = R.id.rb_cp_gift;
            RadioButton rbCpGift = ViewBindings.findChildViewById(rootView, id);
            if (rbCpGift == null) {
                break missingId;
            }

            id = R.id.rb_flag_gift;
            RadioButton rbFlagGift = ViewBindings.findChildViewById(rootView, id);
            if (rbFlagGift == null) {
                break missingId;
            }

            id = R.id.rb_gift;
            RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
            if (rbGift == null) {
                break missingId;
            }

            id = R.id.rb_giftBag;
            RadioButton rbGiftBag = ViewBindings.findChildViewById(rootView, id);
            if (rbGiftBag == null) {
                break missingId;
            }

            id = R.id.rb_lucky_gift;
            RadioButton rbLuckyGift = ViewBindings.findChildViewById(rootView, id);
            if (rbLuckyGift == null) {
                break missingId;
            }

            id = R.id.rb_magic_box_gift;
            RadioButton rbMagicBoxGift = ViewBindings.findChildViewById(rootView, id);
            if (rbMagicBoxGift == null) {
                break missingId;
            }

            id = R.id.rb_naming_gift;
            RadioButton rbNamingGift = ViewBindings.findChildViewById(rootView, id);
            if (rbNamingGift == null) {
                break missingId;
            }

            id = R.id.rb_pk_gift;
            RadioButton rbPkGift = ViewBindings.findChildViewById(rootView, id);
            if (rbPkGift == null) {
                break missingId;
            }

            id = R.id.rb_quickEnter;
            RadioButton rbQuickEnter = ViewBindings.findChildViewById(rootView, id);
            if (rbQuickEnter == null) {
                break missingId;
            }

            id = R.id.receiverUserLayout;
            LinearLayout receiverUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiverUserLayout == null) {
                break missingId;
            }

            id = R.id.rg_giftBag;
            RadioGroup rgGiftBag = ViewBindings.findChildViewById(rootView, id);
            if (rgGiftBag == null) {
                break missingId;
            }

            id = R.id.rg_giftPrice;
            RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (rgGiftPrice == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rv_user;
            RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }

            id = R.id.spicalGiftHelp;
            ImageView spicalGiftHelp = ViewBindings.findChildViewById(rootView, id);
            if (spicalGiftHelp == null) {
                break missingId;
            }

            id = R.id.spical_order;
            ImageView spicalOrder = ViewBindings.findChildViewById(rootView, id);
            if (spicalOrder == null) {
                break missingId;
            }

            id = R.id.sv_gift;
            HorizontalScrollView svGift = ViewBindings.findChildViewById(rootView, id);
            if (svGift == null) {
                break missingId;
            }

            id = R.id.tv_banner;
            TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
            if (tvBanner == null) {
                break missingId;
            }

            id = R.id.tv_funds_type;
            TextView tvFundsType = ViewBindings.findChildViewById(rootView, id);
            if (tvFundsType == null) {
                break missingId;
            }

            id = R.id.tv_giftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_lottery;
            TextView tvLottery = ViewBindings.findChildViewById(rootView, id);
            if (tvLottery == null) {
                break missingId;
            }

            id = R.id.tv_timing_prompt;
            TextView tvTimingPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvTimingPrompt == null) {
                break missingId;
            }

            // The result is assigned to ImageView. If the layout puts this id on a view of another
            // class, the cast the compiler inserts at this assignment throws ClassCastException
            // instead of the missing-view NullPointerException.
            id = R.id.tv_yuanbao;
            ImageView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
            if (tvYuanbao == null) {
                break missingId;
            }

            id = R.id.tv_yuanbaoNum;
            TextView tvYuanbaoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvYuanbaoNum == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPagerExt viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vip_end_level;
            TextView vipEndLevel = ViewBindings.findChildViewById(rootView, id);
            if (vipEndLevel == null) {
                break missingId;
            }

            id = R.id.vip_progress;
            ProgressBar vipProgress = ViewBindings.findChildViewById(rootView, id);
            if (vipProgress == null) {
                break missingId;
            }

            id = R.id.vipProgressValue;
            TextView vipProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (vipProgressValue == null) {
                break missingId;
            }

            id = R.id.vip_start_level;
            TextView vipStartLevel = ViewBindings.findChildViewById(rootView, id);
            if (vipStartLevel == null) {
                break missingId;
            }

            id = R.id.wearsLL;
            LinearLayout wearsLL = ViewBindings.findChildViewById(rootView, id);
            if (wearsLL == null) {
                break missingId;
            }

            // Reached only when every lookup has found its view, so every argument here is
            // non-null. The RelativeLayout cast on rootView happens only here, after all the
            // lookups.
            return new DialogGiftNewBinding((RelativeLayout) rootView, blankView, btnAddNum,
                    btnRecharge, btnSendGift, carsLL, cpGiftTopLayout, cpTopUser1, cpTopUser2,
                    dotViewGfit, dotViewGfitBag, dotViewGfitBox, dotViewGfitCard, dotViewGfitNoble,
                    flAllMic, giftDetailIcon, giftDetailLayout, giftDetailText, giftRank1, giftRank2,
                    giftRank3, ivBanner, ivFundsType, llBagGift, llFirstRecharge, llFundsType, llGift,
                    llGiftNum, llRecharge, llSend, loadView, luckGiftTab, luckGiftTopLayout, luckRateTv,
                    luckStartBg, luckTextTv, luckyBoxRewardPoolCountTV, luckyBoxTipTV,
                    magicBoxCanGiftListRecyclerView, magicBoxTopLayout, noPackageData, nobleLL,
                    normalGiftTopLayout, pagerRoot, quickEnterLL, rankBg, rb10, rb11, rb5, rb5Line, rb6,
                    rb6Line, rb8, rbCpGift, rbFlagGift, rbGift, rbGiftBag, rbLuckyGift, rbMagicBoxGift,
                    rbNamingGift, rbPkGift, rbQuickEnter, receiverUserLayout, rgGiftBag, rgGiftPrice,
                    rlBanner, rvUser, spicalGiftHelp, spicalOrder, svGift, tvBanner, tvFundsType,
                    tvGiftNum, tvLottery, tvTimingPrompt, tvYuanbao, tvYuanbaoNum, viewPager,
                    vipEndLevel, vipProgress, vipProgressValue, vipStartLevel, wearsLL);
        }
        // getResourceName returns the package-qualified name, so a missing R.id.carsLL gives a
        // name ending in id/carsLL. This runs only after a break, so id always refers to a real
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        // concat joins the fixed prefix and the resource name into one message, for example the
        // prefix followed by the name ending in id/carsLL.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
