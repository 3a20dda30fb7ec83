package com.elnetro.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import callback.ResultCallback;
import callback.SimpleCallback;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.BannerDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift dialog for a room: loads the gift list and banner, and holds the chosen quantity,
 * recipients and funds type that later sends use.
 */
public class GiftDialog extends ResizableDialog {
    private RelativeLayout comboStatusLayout;
    private boolean isFamilyFunds;
    private LinearLayout buttonLayout;
    private LinearLayout bagGiftLayout;
    private View dividerView;
    private TextView countText2;
    private TextView hintText;
    private ImageView addNumButton;
    private RadioGroup giftGroup;
    private RadioButton num777Radio;
    private RadioButton num77Radio;
    private RadioButton num7Radio;
    private RadioButton num17Radio;
    private RadioButton num1Radio;
    private RadioButton giftRadioButton;
    private RadioButton allRadioButton;
    private RadioButton cpGiftRadio;
    private RadioButton filterRadioButton;
    private RadioButton head6RadioButton;
    private RadioButton allMicRadio;
    private RadioButton allRoomRadio;
    private CustomViewPagerExt giftPager;
    GiftAdapter freeGiftAdapter;
    private GiftDomain currentGift;
    private BannerDomain banner;
    private IChatRoomService chatRoomService;
    private LinearLayout giftListLayout;
    private LinearLayout bottomBarLayout;
    private TextView bannerDescText;
    private ImageView bannerIcon;
    private TextView titleText;
    private ImageView arrowImage;
    private LinearLayout micListLayout;
    private LinearLayout popupContent;
    private int micPageIndex;
    private final List<GiftDomain> allGifts = new ArrayList<>();

    /**
     * Quantity for the next send: 1, 7, 17, 77 or 777 from the quantity radios, or any value
     * through setSelectedCount. Box gifts reset it to 1.
     */
    private int giftCountSelect;

    private long familyFunds;
    private long coinBalance;
    /**
     * 1 means family funds and 0 means personal funds, as set by FundsPopup.
     */
    private int fundsType;
    private boolean isAllMicSelected;
    private long lastSendGiftTime;
    private TextView jackpotTextView;
    private TextView awardTextView;
    private String lastMessage;
    private String awardText;
    private ImageView giftIconImage;
    private ImageView luckyBadge;
    private RadioButton allMicRadio2;
    private TextView layoutGiftH;

    /**
     * 加载普通礼物列表
     */
    public void loadGiftList() {
        // When getBeforeReview is set, gifts come from getGiftPage instead of getGiftList. Both
        // callbacks apply the same filtering and replacement.
        if (!SharedPrefUtils.getBeforeReview()) {
            //一般礼物列表
            chatRoomService.getGiftList(5, new ResultCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> giftDomains) {
                    // A null or empty result, or an error, leaves the previous list and adapter
                    // contents unchanged.
                    if (giftDomains != null && giftDomains.size() > 0) {
                        // 评审期间，只保留价格不超过1000的礼物
                        if (SharedPrefUtils.getBeforeReview()) {
                            // 尾部逆序遍历去除
                            for (int i = giftDomains.size()-1; i > 0; i--) {
                                GiftDomain giftDomain = giftDomains.get(i);
                                if (giftDomain.getPrice() > 1000) {
                                    // Removing at i only shifts later items, which have already
                                    // been visited, so the descending index stays valid.
                                    giftDomains.remove(i);
                                }
                            }
                        }
                        // Set to the list size after filtering, so it counts only the gifts that
                        // remain.
                        micPageIndex = giftDomains.size();
                        // The shared list is cleared and refilled rather than reassigned, so the
                        // adapter keeps pointing at the same list object.
                        allGifts.clear();
                        allGifts.addAll(giftDomains);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            GiftServiceImpl.getInstance().getGiftPage(2L, 0L, 10L, new ResultCallback<List<GiftDomain>>() {

                @Override
                public void onSuccess(List<GiftDomain> giftDomains1) {
                    if (giftDomains1 != null && giftDomains1.size() > 0) {
                        // 评审期间，只保留价格不超过1000的礼物
                        if (SharedPrefUtils.getBeforeReview()) {
                            // 尾部逆序遍历去除
                            for (int i = giftDomains1.size()-1; i > 0; i--) {
                                GiftDomain giftDomain = giftDomains1.get(i);
                                if (giftDomain.getPrice() > 1000) {
                                    giftDomains1.remove(i);
                                }
                            }
                        }

                        micPageIndex = giftDomains1.size();
                        allGifts.clear();
                        allGifts.addAll(giftDomains1);
                        freeGiftAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    public void setSelectedCount(int count) {
        this.giftCountSelect = count;
        sendGift();
    }
    public void refreshGiftView() {
        // The combo status only stays visible while the gift tab is checked.
        if (!giftRadioButton.isChecked()) {
            if (comboStatusLayout.getVisibility() == View.VISIBLE) {
                comboStatusLayout.setVisibility(View.GONE);
            }
        }
        if (currentGift != null) {
            // Ids -1 and -2 are not sent to a mic: the mic list and combo status are hidden, and a
            // gradient header with its own text is shown instead.
            if (currentGift.getGiftId() == -1) {
                layoutGiftH.setVisibility(View.VISIBLE);
                layoutGiftH.setText(R.string.five_synthesis);
                micListLayout.setVisibility(View.GONE);
                layoutGiftH.setBackground(new GradientDrawableBuilder()
                        .setColors(new int[]{0xFF8C46F7, 0xFFB83AF3})
                        .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .setCornerRadius(MyUtils.dpToPxGlobal(15))
                        .build());
                comboStatusLayout.setVisibility(View.GONE);

                jackpotTextView.setText(lastMessage);
                awardTextView.setText(awardText);
            } else  if (currentGift.getGiftId() == -2) {
                layoutGiftH.setVisibility(View.VISIBLE);
                layoutGiftH.setText(R.string.fill_in_lottery_number);
                micListLayout.setVisibility(View.GONE);
                layoutGiftH.setBackground(new GradientDrawableBuilder()
                        .setColors(new int[]{0xFF8C46F7, 0xFFB83AF3})
                        .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .setCornerRadius(MyUtils.dpToPxGlobal(15))
                        .build());
                comboStatusLayout.setVisibility(View.GONE);

                jackpotTextView.setText(lastMessage);
                awardTextView.setText(awardText);
            } else if (currentGift.isLotteryGift()) {
                buttonLayout.setVisibility(View.GONE);
                bagGiftLayout.setVisibility(View.GONE);
                comboStatusLayout.setVisibility(View.GONE);

                jackpotTextView.setText(lastMessage);
                awardTextView.setText(awardText);

                layoutGiftH.setVisibility(View.GONE);
                micListLayout.setVisibility(View.VISIBLE);
            } else {
                layoutGiftH.setVisibility(View.GONE);
                micListLayout.setVisibility(View.VISIBLE);
            }
        } else {
            layoutGiftH.setVisibility(View.GONE);
            micListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 礼物盒打开状态需要重置数量和肉眼可见的视图
     */
    public void updateBoxState() {
        // Box gifts are always sent one at a time. The quantity picker is cleared and hidden, the
        // count is reset to 1, and the list area stops taking clicks.
        if (currentGift != null && "box".equals(currentGift.getGiftType())) {
            // 隐藏数量选择切换按钮
            giftGroup.clearCheck();
            giftGroup.setVisibility(View.GONE);
            // 重置显示数量
            giftCountSelect= 1;
            countText2.setText("" + giftCountSelect);
            // 不可点
            giftListLayout.setClickable(false);
        } else {
            // 礼物不是box 可点击
            giftListLayout.setClickable(true);
        }
        // Runs last so the header and mic list match the gift whose box state was just applied.
        refreshGiftView();
    }

    /**
     * 距上次送礼不足10秒时关闭弹窗并显示连击按钮
     */
    public void hideComboButtonIfExpired() {
        if (this.context instanceof PPGroupKRoomActivity) {
            PPGroupKRoomActivity activity = (PPGroupKRoomActivity) this.context;
            GiftComboButtonView comboButton = activity.getComboButton();
            long timesplit = System.currentTimeMillis() - lastSendGiftTime;
            boolean isShow = isShowing();
            // Runs only while the dialog is showing, the combo button is hidden and fewer than 10
            // * 1000 = 10000 ms have passed since lastSendGiftTime. The dialog then closes and the
            // combo button takes its place.
            if (comboButton != null && comboButton.getVisibility() == View.GONE && isShowing() && timesplit < 10 * 1000) {
                dismiss();
                // Both number groups are turned on first. One is turned off again only when
                // allRadioButton is checked: numbers for all-mic, num4 otherwise.
                comboButton.setNumbersVisible(true);
                comboButton.setNum4Visible(true);
                if (isAllMicSelected) {
                    if (allRadioButton.isChecked()) {
                        comboButton.setNumbersVisible(false);
                    }
                } else {
                    if (allRadioButton.isChecked()) {
                        comboButton.setNum4Visible(false);
                    }
                }
                comboButton.show();
            }
        }
    }


    /**
     * 加载横幅活动
     */
    public void loadBanners() {
        // appMode 2 asks for banner position 16; any other mode asks for 15.
        long position = Sheng.getInstance().getAppMode() != 2 ? 15 : 16;
        AccountServiceImpl.getInstance().getBanners(position, new ResultCallback<List<BannerDomain>>() {

            @Override
            public void onSuccess(List<BannerDomain> bannerDomains) {
                // Only the first banner is used. On empty, null or error, banner is cleared, but
                // the icon and text from an earlier load stay on screen.
                if (bannerDomains == null || bannerDomains.isEmpty())
                    banner = null;
                else {
                    banner = bannerDomains.get(0);
                    ImageLoader.getInstance().loadWithError(context, banner.getImgUrl2(), R.drawable.trancolor, bannerIcon);
                    bannerDescText.setText(banner.getDes());
                }
            }

            @Override
            public void onError(Exception e) {
                banner = null;
            }
        });
    }

    public void flashHintView() {
        // Nothing happens while the hint is already shown, so a repeated call doesn't restart the
        // timer or queue another hide. isShown is also false while a parent is hidden.
        if (hintText != null && !hintText.isShown()) {
            hintText.setVisibility(View.VISIBLE);
            // Hides the hint again after 2000 ms, that is 2 seconds.
            hintText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hintText.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }

    @Override
    public void show() {
        super.show();
        stopGiftCombo();
        loadLuckyBoxPool();
        if (currentGift != null) {
            // Magic gift types 1 and 2 hide the button layout. Type 3 hides the bag layout only
            // when allRoomRadio is checked.
            if (currentGift.getIsMagicGift() == 1 || currentGift.getIsMagicGift() == 2 ) {
                buttonLayout.setVisibility(View.GONE);
            }
        }
        if (allRoomRadio.isChecked()) {
            if (currentGift != null) {
                if (currentGift.getIsMagicGift() == 3) {
                    bagGiftLayout.setVisibility(View.GONE);
                }
            }
        }
        // Each show starts with the bottom bar hidden and the popup content visible, whatever
        // state the last close left.
        bottomBarLayout.setVisibility(View.GONE);
        popupContent.setVisibility(View.VISIBLE);
        loadVipAndExpense();
        loadProfileAvatars();
    }

    /**
     * 批量赠送对象选择弹窗
     */
    private class BatchSendPopup extends BasePopupWindow {
        TextView allMicText;
        TextView allUserText;
        SimpleCallback selectCallback;

        public BatchSendPopup(Context context, SimpleCallback selectCallback) {
            super(context, R.layout.layout_gift_board_batch_send);
            this.selectCallback = selectCallback;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            setWidth(MyUtils.dpToPxGlobal(120));
            setHeight(MyUtils.dpToPxGlobal(80));
        }

        @Override
        public void initViews() {
            allMicText = (TextView) findView(R.id.tv_all_mic);
            allUserText = (TextView) findView(R.id.tv_all_user);
            allMicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allMicText.setTextColor(Color.parseColor("#84C4FF"));
                    allUserText.setTextColor(Color.parseColor("#FFFFFF"));
                    // The two options set isAllMicSelected and isFamilyFunds to opposite values,
                    // so showDimmed highlights at most one of them.
                    isAllMicSelected = true;
                    if (allRadioButton.isChecked()) {
                        showGiftPanel();
                        refreshGiftNumber();
                    }
                    // isFamilyFunds is cleared only after showGiftPanel and refreshGiftNumber, so
                    // those calls still see its earlier value.
                    isFamilyFunds = false;
                    selectCallback.onSuccess();
                    dismiss();
                }
            });
            allUserText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allUserText.setTextColor(Color.parseColor("#84C4FF"));
                    allMicText.setTextColor(Color.parseColor("#FFFFFF"));
                    isFamilyFunds = true;
                    isAllMicSelected = false;
                    if (allRadioButton.isChecked()) {
                        showGiftPanel();
                        refreshGiftNumber();
                    }
                    selectCallback.onSuccess();
                    dismiss();
                }
            });
        }

        @Override
        public void showDimmed(View parentView, int dimGravity, int dimAmount) {
            super.showDimmed(parentView, dimGravity, dimAmount);
            // The popup is reused, so both texts are reset to white before the current choice is
            // highlighted.
            allMicText.setTextColor(Color.parseColor("#FFFFFF"));
            allUserText.setTextColor(Color.parseColor("#FFFFFF"));
            if (isAllMicSelected) {
                allMicText.setTextColor(Color.parseColor("#84C4FF"));
            }

            if (isFamilyFunds) {
                allUserText.setTextColor(Color.parseColor("#84C4FF"));
            }
        }
    }

    /**
     * 资金类型选择弹窗
     */
    private class FundsPopup extends BasePopupWindow {
        ImageView familyFundsIcon;
        ImageView personalFundsIcon;
        TextView familyFundsText;
        TextView personalFundsText;
        LinearLayout familyFundsLayout;
        LinearLayout personalFundsLayout;
        SimpleCallback selectCallback;

        public FundsPopup(Context context, SimpleCallback selectCallback) {
            super(context, R.layout.layout_gift_board_funds_type);
            this.selectCallback = selectCallback;
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(MyUtils.dpToPxGlobal(90));
        }

        @Override
        public void initViews() {
            familyFundsLayout = (LinearLayout) findView(R.id.ll_family_funds);
            familyFundsIcon = (ImageView) findView(R.id.iv_family_funds);
            familyFundsText = (TextView) findView(R.id.tv_family_funds);

            personalFundsLayout = (LinearLayout) findView(R.id.ll_personal_funds);
            personalFundsIcon = (ImageView) findView(R.id.iv_personal_funds);
            personalFundsText = (TextView) findView(R.id.tv_personal_funds);

            familyFundsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    familyFundsIcon.setSelected(true);
                    personalFundsIcon.setSelected(false);
                    fundsType = 1;
                    selectCallback.onSuccess();
                    dismiss();
                }
            });

            personalFundsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    familyFundsIcon.setSelected(false);
                    personalFundsIcon.setSelected(true);
                    fundsType = 0;
                    selectCallback.onSuccess();
                    dismiss();
                }
            });
        }

        @Override
        public void showDimmed(View parentView, int dimGravity, int dimAmount) {
            super.showDimmed(parentView, dimGravity, dimAmount);
            // Balances are read each time the popup opens, so they show the latest coinBalance and
            // familyFunds values.
            personalFundsText.setText(getString2(R.string.mine_funds) + ":" + coinBalance);
            familyFundsText.setText(getString2(R.string.family_funds) + ":" + familyFunds);


            familyFundsIcon.setSelected(fundsType == 1);
            personalFundsIcon.setSelected(fundsType == 0);
            // The arrow is swapped while the popup is open. The dismiss override swaps it back,
            // and both option clicks close through that override.
            arrowImage.setImageResource(R.drawable.gift_dialog_dissmis_num);
        }

        @Override
        public void dismiss() {
            super.dismiss();
            arrowImage.setImageResource(R.drawable.gift_dialog_show_num);
        }
    }

    class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swiping is reset to all on every page change, so the right-only limit set for page 0
            // is lifted once another page is selected.
            giftPager.setAllowedSwipeDirection(CustomViewPagerExt.SwipeDirection.all);
            // Icon and badge are hidden first, so only page 7 shows them.
            giftIconImage.setVisibility(View.GONE);
            luckyBadge.setVisibility(View.GONE);
            // Pages 0 to 7 each check one tab. Any other position checks none.
            if (position == 1) {
                head6RadioButton.setChecked(true);
            } else if (position == 0) {
                allMicRadio2.setChecked(true);
                // When the head6 tab is hidden, page 0 allows only SwipeDirection.right.
                if (head6RadioButton.getVisibility() == View.GONE) {
                    giftPager.setAllowedSwipeDirection(CustomViewPagerExt.SwipeDirection.right);
                } else {
                    giftPager.setAllowedSwipeDirection(CustomViewPagerExt.SwipeDirection.all);
                }
            } else if (position == 2) {
                giftRadioButton.setChecked(true);
            } else if (position == 3) {
                allRadioButton.setChecked(true);
            } else if (position == 4) {
                cpGiftRadio.setChecked(true);
            } else if (position == 5) {
                allMicRadio.setChecked(true);
            }  else if (position == 6) {
                allRoomRadio.setChecked(true);
            } else if (position == 7) {
                filterRadioButton.setChecked(true);

                giftIconImage.setVisibility(View.VISIBLE);
                luckyBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    class QuantityChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // All five quantity radios go back to grey, then the selected one turns pink.
            int defaultColor = Color.parseColor("#FF999999");
            int selectedColor = Color.parseColor("#F53F83");
            num777Radio.setTextColor(defaultColor);
            num77Radio.setTextColor(defaultColor);
            num1Radio.setTextColor(defaultColor);
            num17Radio.setTextColor(defaultColor);
            num7Radio.setTextColor(defaultColor);
            // An id that matches no case, such as -1 after clearCheck, leaves giftCountSelect as
            // it was. The count text still refreshes and the picker still closes.
            switch (checkedId) {
                case R.id.rb_5:
                    giftCountSelect = 777;
                    num777Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_6:
                    giftCountSelect= 77;
                    num77Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_8:
                    giftCountSelect = 1;
                    num1Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_10:
                    giftCountSelect = 17;
                    num17Radio.setTextColor(selectedColor);
                    break;
                case R.id.rb_11:
                    giftCountSelect= 7;
                    num7Radio.setTextColor(selectedColor);
                    break;
            }
            countText2.setText("" + giftCountSelect);
            giftGroup.setVisibility(View.GONE);
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        }
    }
}
