package com.elnetro.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.LuckInfoModel;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.footer.LoadingView;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ReviewUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.UrlConfig;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends ResizableDialog {

    private CustomViewPagerExt giftPager;
    private final List<GiftDomain> allGifts2 = new ArrayList<>();
    private final List<GiftDomain> hotGifts = new ArrayList<>();
    private final List<GiftDomain> bagGifts = new ArrayList<>();
    private final List<GiftDomain> historyGifts = new ArrayList<>();
    GiftAdapter giftAdapter2, giftAdapter3, giftAdapterMagic, bagGiftAdapter, giftAdapterPk;
    private RadioGroup giftBagRadioGroup, giftGroup;

    private GiftDomain defaultGift, currentGift, bonusGift, firstGift;
    private RadioButton giftRadioButton, luckyGiftRadio, allMicRadio, allRoomRadio, headRadioButton, num77Radio, num1Radio;
    private RadioButton num7Radio, cpGiftRadio, allRadioButton, filterRadioButton, micTabRadioButton, num777Radio, num17Radio;
    private RecyclerView giftRecyclerView;
    private ImageView addNumButton, luckyBadge, giftIconImage, giftDetailIcon;
    private LinearLayout giftListLayout, carsLayout, footerLayout, nobleLayout, bagGiftLayout, giftDetailLayout;
    private FrameLayout giftFrame;
    private TextView countdownText, levelText, titleText, countText2, jackpotTextView, awardTextView,
            durationText, countText, giftDetailText, nameText, bannerDescText, lotteryText, fundsTypeText, btnRecharge;
    private TextView hintText;
    private ProgressBar loadingBar;
    private LoadingView loadingView;
    private ImageView allMicIcon, arrowImage, bannerIcon;
    private IChatRoomService chatRoomService;
    private CircleImageView avatarFirst, avatarSecond, avatarThird, cpTopUser1Avatar, cpTopUser2Avatar;
    private RecyclerView infoRecyclerView;
    private ConstraintLayout layoutBottomBar, bottomLayout, contentLayout;
    private LinearLayout emptyView, firstRechargeLayout, buttonLayout, rechargeLayout, fundsTypeLayout;
    private RelativeLayout bannerLayout, comboStatusLayout;
    private View divider, dividerView;
    private int giftCount2;
    private LinearLayout layoutGiftG;
    private HorizontalScrollView giftScrollView;
    private boolean isAllSelected;
    private final View.OnClickListener blankClickListener;

    private void loadMagicBoxGifts2() {
        chatRoomService.getGiftsByClassify(102, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                // A null or empty result leaves hotGifts and the current selection unchanged.
                if (gifts == null || gifts.size() <= 0) {
                    return;
                }
                if (SharedPrefUtils.getBeforeReview()) {
                    // Walks backwards so that removing an entry does not shift the entries still
                    // to be visited. Gifts priced above 1000 are dropped while SharedPrefUtils
                    // reports the before-review state.
                    for (int i = gifts.size() - 1; i > 0; i--) {
                        if (gifts.get(i).getPrice() > 1000) {
                            gifts.remove(i);
                        }
                    }
                }
                hotGifts.clear();
                hotGifts.addAll(gifts);
                giftAdapterPk.notifyDataSetChanged();
                for (GiftDomain gift : hotGifts) {
                    // Adds only ids not yet cached. An entry already put there by the full-list
                    // load keeps its existing object.
                    if (!PPGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                        PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                    }
                }

                // Runs after the cache is updated, so the refreshed selection can find these gifts
                // in it.
                refreshSelectedGift();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private View createGiftPage() {
        View page = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView gv = page.findViewById(R.id.gridview);
        gv.setLayoutManager(new GridLayoutManager(context, 4));
        // The giftAdapter3 field is reassigned on each call and is backed by allGifts2.
        // loadBagGifts later notifies whichever adapter was created last.
        GiftAdapter adapter = giftAdapter3 = new GiftAdapter(context, allGifts2);
        gv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped gift becomes both the default and the current gift before
                // updateBoxState reads them.
                defaultGift = giftAdapter3.getGift(position);
                giftAdapter3.setChoseGift(defaultGift.getGiftId());
                currentGift = defaultGift;
                updateBoxState();
            }
        });
        // The adapter is stored as the page tag so it can be retrieved from the page view.
        page.setTag(giftAdapter3);
        return page;
    }


    /**
     * 加载幸运礼物信息
     */
    private void loadLuckInfo() {
        ChatRoomServiceImpl.getInstance().getLuckInfo(new ResultCallback<LuckInfoModel>() {
            @Override
            public void onSuccess(LuckInfoModel data) {
                levelText.setText(data.getDes());
                // Appending "" turns the value into text. Passing an int to setText would be read
                // as a string resource id.
                countdownText.setText(data.getTimes() + "");
            }

            @Override
            public void onError(Exception e) {
            }
        });

    }

    /***
     * 加载全部礼物并刷新礼物缓存
     */
    private void loadLuckGifts() {
        chatRoomService.getGifts(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> gifts) {
                if (gifts == null || gifts.size() <= 0) {
                    return;
                }
                // Rebuilds the shared gift cache from the full list. A null or empty response
                // returns first, so the old cache survives a failed or empty fetch.
                PPGroupKRoomActivity.giftDomainMap.clear();
                for (GiftDomain gift : gifts) {
                    PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 更新横滚动选择的礼物数量
     */
    private void refreshGiftNumber() {
        // When every recipient is selected, the count is capped at 1. The number picker is closed
        // and its trigger disabled, so a multi-count gift cannot go to everyone.
        if (isAllSelected) {
            // 所有人
            if (giftCount2 > 1) {
                giftCount2 = 1;
                // Clears the group before checking the 1 option, so only one count button ends up
                // checked.
                giftGroup.clearCheck();
                num1Radio.setChecked(true);
                // Concatenated to a String so setText shows the number rather than looking up a
                // resource id.
                countText2.setText(giftCount2 + "");

            }
            // The button icon is swapped only when the picker actually closes, so the icon matches
            // the picker's visibility.
            if (giftGroup.getVisibility() == View.VISIBLE) {
                giftGroup.setVisibility(View.GONE);
                addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
            }
            giftListLayout.setEnabled(false);
        } else {
            // For single recipients the highest allowed count is 17. Anything larger, such as 77
            // or 777, resets to 1, and those two options are hidden below.
            if (giftCount2 > 17) {
                if (giftGroup.getVisibility() == View.VISIBLE) {
                    giftCount2 = 1;
                    giftGroup.clearCheck();
                    num1Radio.setChecked(true);
                    giftGroup.setVisibility(View.VISIBLE);
                    addNumButton.setBackgroundResource(R.drawable.gift_dialog_dissmis_num);

                } else {
                    giftCount2 = 1;
                    giftGroup.clearCheck();
                    num1Radio.setChecked(true);

                }
                countText2.setText(giftCount2 + "");
            }
            num777Radio.setVisibility(View.GONE);
            num77Radio.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);

        }
    }

    private void loadBagGifts() {
        chatRoomService.getGiftsByClassify(100, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> result) {
                if (result != null && result.size() > 0) {

                    if (SharedPrefUtils.getBeforeReview()) {
                        // Walks backwards so that removal does not shift unvisited indices. This
                        // applies the same above-1000 price filter as the classify-102 load.
                        for (int i = result.size() - 1; i > 0; i--) {
                            if (result.get(i).getPrice() > 1000) {
                                result.remove(i);
                            }
                        }
                    }
                    allGifts2.clear();
                    allGifts2.addAll(result);

                    giftAdapter3.notifyDataSetChanged();
                    for (GiftDomain gift : allGifts2) {
                        // Adds only missing ids, so entries already in the shared cache are never
                        // overwritten by classify-100 data.
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
                        }
                    }

                    // Called only after the list, adapter and cache have been refreshed. An empty
                    // result skips the default selection entirely.
                    selectDefaultGift();

                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }


    private void initViews(View v) {
        allMicIcon = v.findViewById(R.id.fl_allMic);


        // Taps on the blank area outside the panel go to blankClickListener.
        v.findViewById(R.id.blank_view).setOnClickListener(blankClickListener);

        ImageLoader.getInstance().loadResourceId(context, R.drawable.all_mic_normal, allMicIcon);

        giftRecyclerView = v.findViewById(R.id.rv_user);
        hintText = v.findViewById(R.id.tv_timing_prompt);
        giftPager = v.findViewById(R.id.allMicNumtt2);
        comboStatusLayout = v.findViewById(R.id.luck_gift_tab);
        titleText = v.findViewById(R.id.tv_yuanbaoNum);
        btnRecharge = v.findViewById(R.id.btn_recharge);

        emptyView = v.findViewById(R.id.no_package_data);
        countText2 = v.findViewById(R.id.tv_giftNum);
        giftListLayout = v.findViewById(R.id.ll_gift_num);
        addNumButton = v.findViewById(R.id.btn_addNum);
        giftFrame = v.findViewById(R.id.btn_sendGift);
        giftScrollView = v.findViewById(R.id.sv_gift);
        giftGroup = v.findViewById(R.id.rg_giftPrice);
        levelText = v.findViewById(R.id.luckTextTv);
        countdownText = v.findViewById(R.id.luckRateTv);
        nameText = v.findViewById(R.id.vip_start_level);
        countText = v.findViewById(R.id.vip_end_level);
        loadingBar = v.findViewById(R.id.vip_progress);
        giftIconImage = v.findViewById(R.id.spicalGiftHelp);
        luckyBadge = v.findViewById(R.id.spical_order);
        avatarFirst = v.findViewById(R.id.giftRank1);
        avatarSecond = v.findViewById(R.id.giftRank2);
        avatarThird = v.findViewById(R.id.giftRank3);
        durationText = v.findViewById(R.id.vipProgressValue);
        cpTopUser1Avatar = v.findViewById(R.id.cp_top_user1);
        cpTopUser2Avatar = v.findViewById(R.id.cp_top_user2);
        num777Radio = v.findViewById(R.id.rb_5);
        num77Radio = v.findViewById(R.id.rb_6);

        num1Radio = v.findViewById(R.id.rb_8);
        num17Radio = v.findViewById(R.id.rb_10);
        num7Radio = v.findViewById(R.id.rb_11);

        divider = v.findViewById(R.id.rb_5_line);

        dividerView = v.findViewById(R.id.rb_6_line);

        loadingView = v.findViewById(R.id.loadView);
        giftDetailIcon = v.findViewById(R.id.gift_detail_icon);
        giftDetailLayout = v.findViewById(R.id.gift_detail_layout);
        giftDetailText = v.findViewById(R.id.gift_detail_text);
        bagGiftLayout = v.findViewById(R.id.ll_bag_gift);
        giftBagRadioGroup = v.findViewById(R.id.rg_giftBag);
        giftRadioButton = v.findViewById(R.id.rb_gift);
        luckyGiftRadio = v.findViewById(R.id.rb_lucky_gift);
        filterRadioButton = v.findViewById(R.id.rb_naming_gift);
        cpGiftRadio = v.findViewById(R.id.rb_cp_gift);
        allMicRadio = v.findViewById(R.id.rb_flag_gift);
        luckyGiftRadio = v.findViewById(R.id.rb_lucky_gift);
        allRadioButton = v.findViewById(R.id.rb_magic_box_gift);
        allRoomRadio = v.findViewById(R.id.rb_giftBag);
        headRadioButton = v.findViewById(R.id.rb_pk_gift);
        micTabRadioButton = v.findViewById(R.id.rb_quickEnter);
        firstRechargeLayout = v.findViewById(R.id.ll_first_recharge);
        contentLayout = v.findViewById(R.id.normal_gift_top_layout);
        bottomLayout = v.findViewById(R.id.cp_gift_top_layout);
        layoutBottomBar = v.findViewById(R.id.luck_gift_top_layout);
        layoutGiftG = v.findViewById(R.id.magic_box_top_layout);
        infoRecyclerView = v.findViewById(R.id.magic_box_can_gift_list_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        giftRecyclerView.setLayoutManager(layoutManager);
        bannerLayout = v.findViewById(R.id.rl_banner);
        bannerIcon = v.findViewById(R.id.iv_banner);
        bannerDescText = v.findViewById(R.id.tv_banner);
        rechargeLayout = v.findViewById(R.id.ll_recharge);
        fundsTypeLayout = v.findViewById(R.id.ll_funds_type);
        fundsTypeText = v.findViewById(R.id.tv_funds_type);
        arrowImage = v.findViewById(R.id.iv_funds_type);
        jackpotTextView = v.findViewById(R.id.luckyBoxRewardPoolCountTV);
        awardTextView = v.findViewById(R.id.luckyBoxTipTV);
        lotteryText = v.findViewById(R.id.tv_lottery);
        buttonLayout = v.findViewById(R.id.ll_send);

        // A TextView with marquee ellipsizing scrolls only while it is selected.
        awardTextView.setSelected(true);
        comboStatusLayout.setVisibility(View.GONE);
        List<View> pageViews = new ArrayList<>();
        // Pager positions follow the order pages are added here. Index 0 is always this page, and
        // the other pages exist only outside the before-review state.
        pageViews.add(createGiftPage2(0));

        if(!SharedPrefUtils.getBeforeReview()){

            luckyGiftRadio.setVisibility(View.VISIBLE);
        if (Sheng.getInstance().isNotificationEnabled()) {
            filterRadioButton.setVisibility(View.VISIBLE);
        } else {
            filterRadioButton.setVisibility(View.GONE);
        }
        allMicRadio.setVisibility(View.VISIBLE);
        allRoomRadio.setVisibility(View.VISIBLE);
        cpGiftRadio.setVisibility(View.VISIBLE);
        allRadioButton.setVisibility(View.VISIBLE);
        pageViews.add(createGiftGridView());
        pageViews.add(createGiftPage());
        pageViews.add(createMagicGiftPage());
        pageViews.add(createGiftPageView());
        pageViews.add(createLuckyGridView());
        pageViews.add(createGiftListPage(0));
        if (Sheng.getInstance().isNotificationEnabled()) {
            // The pack page is added last, and only when notifications are enabled. The filter
            // tab's visibility above follows the same condition.
            pageViews.add(createPackGiftPage());
        }

        }

        View cartView = View.inflate(context, R.layout.layout_gift_board_cart, null);
        carsLayout = cartView.findViewById(R.id.carsLL);
        footerLayout = cartView.findViewById(R.id.wearsLL);
        nobleLayout = cartView.findViewById(R.id.nobleLL);
        // 礼物页面
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pageViews);
        giftPager.setAdapter(pagerAdapter);
        GradientDrawableBuilder builder = new GradientDrawableBuilder();
        // ARGB colour with alpha 0x1A, which is 26 of 255 or about 10% opacity, on a 15dp corner
        // radius.
        Drawable drawable = builder.setColor(0x1AD8D8D8).setCornerRadius(MyUtils.dpToPxGlobal(15.0F)).build();
        fundsTypeLayout.setBackground(drawable);

        bindClickListeners();
        loadVipAndExpense();
        loadLuckInfo();
        ReviewUtils.runByReviewState(this::hideNormalGiftTop, this::showGiftLayout);
        luckyBadge.setOnClickListener(v1 -> loadGiftPage(2));
        // 打开帮助页面
        giftIconImage.setOnClickListener(v1 -> PPWebViewActivity.start(context, UrlConfig.CUSTOM_GIFT_HELP_URL));
    }

    private void hideNormalGiftTop() {
        contentLayout.setVisibility(View.GONE);

    }



    /**
     * The first gift is chosen only when none is held yet, so a reload keeps the earlier choice.
     * Room info is loaded for the selected id.
     */
    private void selectFirstLuckGift() {
        //默认选中第一个礼物
        if (historyGifts.size() > 0) {
            if (bonusGift == null) {
                bonusGift = giftAdapterMagic.getGift(0);
            }
            if (bonusGift != null) {
                giftAdapterMagic.setChoseGift(bonusGift.getGiftId());
                loadRoomInfo(bonusGift.getGiftId());
            }

        }
    }

    /**
     * Keeps an existing firstGift, and falls back to position 0 only when nothing has been chosen
     * yet.
     */
    private void selectFirstBagGift() {
        //默认选中第一个礼物
        if (bagGifts.size() > 0) {
            if (firstGift == null) {
                firstGift = giftAdapter2.getGift(0);
            }
            if (firstGift != null) {
                giftAdapter2.setChoseGift(firstGift.getGiftId());
            }
        }

    }

}
