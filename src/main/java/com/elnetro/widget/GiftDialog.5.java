package com.elnetro.widget;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.ChatRoomMessaePresenter;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.LuckyBoxRewardPoolBean;
import com.elnetro.domain.VipCenterDomain;
import com.elnetro.domain.LuckyGiftBean;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.NobleServiceImpl2;
import com.elnetro.service.impl.LuckyBoxServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;

public class GiftDialog extends ResizableDialog {

    private final ChatRoomMessaePresenter presenter;
    private TextView nameText;
    private TextView countText;
    private TextView countText2;
    private LinearLayout carsLayout;
    private LinearLayout jumpShareLayout;
    private ImageView addNumButton;
    private CircleImageView avatarFirst;
    private CircleImageView avatarSecond;
    private CircleImageView avatarThird;
    private RadioButton giftRadioButton;
    private List<ChatRoomMicPhoneDomain> displayedMics;
    private final HashMap<Long, ChatRoomMicPhoneDomain> micBySsId = new HashMap();
    private int firstPaidIndex; // 第一个付费礼物下标，均从0开始
    private final List<GiftDomain> allGifts2 = new ArrayList<>();
    private final List<GiftDomain> historyGifts = new ArrayList<>();
    private final List<GiftDomain> gridGifts = new ArrayList<>();
    private GiftDomain currentGift; // 当前选中礼物
    private GiftDomain clickedGift; // 点击的选中礼物
    private RadioGroup giftGroup;
    private RadioButton num77Radio;
    private RadioButton num1Radio;
    private BaseListAdapter<String> magicBoxInfoAdapter;
    private long coinBalance;
    private long diamondBalance;
    private int balanceType;
    private boolean allMicMode; // 是否麦上全麦
    private boolean allRoomMode; // 是否是全房间打赏
    private int giftCount; // 礼物数量
    private TextView titleText;
    private RadioButton allRoomRadio;
    private RadioButton allMicRadio;
    private RadioButton allMicRadio2;
    private RadioButton num17Radio;
    private RadioButton num7Radio;
    private RadioButton num777Radio;
    private String lastMessage;
    private ImageView giftIconImage;
    private int cpGiftCount;
    private IChatRoomService chatRoomService;
    private GiftDomain defaultGift;
    private ProgressBar loadingBar;
    private TextView durationText;

    /**
     * Hiding the panel clears the checked count. Showing it re-checks the radio that matches
     * giftCount, so a count outside 1, 7, 17, 77 and 777 opens with nothing checked.
     */
    private void toggleNumPanel() {
        if (giftGroup.isShown()) {
            giftGroup.clearCheck();
            giftGroup.setVisibility(View.GONE);
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
        } else {
            giftGroup.clearCheck();
            switch (giftCount) {
                case 1:
                    num1Radio.setChecked(true);
                    break;
                case 7:
                    num7Radio.setChecked(true);
                    break;
                case 17:
                    num17Radio.setChecked(true);
                    break;
                case 77:
                    num77Radio.setChecked(true);
                    break;
                case 777:
                    num777Radio.setChecked(true);
                    break;
            }
            giftGroup.setVisibility(View.VISIBLE);
            addNumButton.setBackgroundResource(R.drawable.gift_dialog_dissmis_num);
        }
    }

    /**
     * A gift counts as paid unless it is both flagged "free" and priced 0. If no gift in the list
     * qualifies, firstPaidIndex keeps its previous value.
     */
    private void updateFirstPaidIndex(List<GiftDomain> list) {
        // 查找第一个非免费礼物
        for (int i = 0; i < list.size(); i++) {
            GiftDomain domain = list.get(i);
            if (!"free".equals(domain.getGiftFlag()) || domain.getPrice() != 0) {
                firstPaidIndex = i;
                break;
            }
        }
    }

    /**
     * The default is taken from adapter position 0 only once and reused on later calls. Nothing is
     * selected while allGifts2 is empty.
     */
    private void selectDefaultGift2() {
        if (allGifts2.size() > 0) {
            if (defaultGift == null)
                defaultGift = giftAdapter3.getGift(0);
            if (defaultGift != null) {
                giftAdapter3.setChoseGift(defaultGift.getGiftId());
            }
        }
    }

    GiftAdapter giftAdapter3;
    GiftAdapter giftAdapterMagic;
    GiftAdapter bagGiftAdapter;
    private TextView jackpotTextView;
    private TextView awardTextView;
    private String carouselText;
    private String awardText;
    private String jackpotText;

    /**
     * This loads the gift list shown by giftAdapterMagic into historyGifts, then selects the first
     * lucky gift.
     */
    private void loadGiftTabs() {
        chatRoomService.getGiftsByClassify(1003, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> list) {
                if (list != null && list.size() > 0) {
                    if (SharedPrefUtils.getBeforeReview()) {
                        // The loop walks backward so that removing an item does not shift the
                        // items still to be checked.
                        for (int i = list.size() - 1; i > 0; i--) {
                            if (list.get(i).getPrice() > 1000) {
                                list.remove(i);
                            }
                        }
                    }
                    historyGifts.clear();
                    historyGifts.addAll(list);
                    giftAdapterMagic.notifyDataSetChanged();
                    for (GiftDomain giftDomain : historyGifts) {
                        // giftDomainMap is shared and static. An id already present keeps its
                        // existing entry, so the first list to load wins.
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(giftDomain.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(giftDomain.getGiftId(), giftDomain);
                        }
                    }
                    selectFirstLuckGift();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadLuckyBoxPool() {
        LuckyBoxServiceImpl.getInstance().getRewardPool(new ResultCallback<LuckyBoxRewardPoolBean>() {
            @Override
            public void onSuccess(LuckyBoxRewardPoolBean bean) {
                if (bean == null) {
                    return;
                }
                jackpotText = bean.getJackpot();
                lastMessage = bean.getLotteryPool();
                StringBuffer stringBuffer = new StringBuffer();
                if (bean.getTimeList() != null && bean.getTimeList().size() > 0) {
                    for (LuckyBoxRewardPoolBean.RewardBean rewardBean : bean.getTimeList()) {
                        // The trailing spaces separate entries once they are joined into one
                        // scrolling line.
                        stringBuffer.append(String.format((getString2(R.string.luck_box_carousel) + "           "), rewardBean.getNickname(), rewardBean.getDiamond()));
                    }
                }
                StringBuffer stringBuffer2 = new StringBuffer();
                if (bean.getLotteryAwardUsers() != null && bean.getLotteryAwardUsers().size() > 0) {
                    for (LuckyBoxRewardPoolBean.RewardBean rewardBean : bean.getLotteryAwardUsers()) {
                        stringBuffer2.append(String.format((getString2(R.string.lottery_gift_notify) + "           "), rewardBean.getNickname(), rewardBean.getCoin()));
                    }
                }
                carouselText = stringBuffer.toString();
                awardText = stringBuffer2.toString();
                // An award text that is only blanks falls back to the fixed award string.
                if (StringUtils2.isEmpty(awardText.trim())) {
                    awardText = getString2(R.string.the_million_diamond_award);
                }

                // The labels are only updated while the gift tab is checked. The texts are
                // otherwise kept in fields for later.
                if (giftRadioButton.isChecked()) {
                    jackpotTextView.setText(jackpotText);
                    awardTextView.setText(carouselText);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The checks run in order and each failure returns before anything is sent.
     */
    private void sendGift() {
        if (currentGift == null) {
            showToast("请选择打赏礼物~");
            return;
        }
        // A room-wide send needs allMicRadio2 checked and a gift that is not free. It sends once
        // with giftCount and skips the per-mic loop.
        if (allRoomMode) {
            if (!allMicRadio2.isChecked()) {
                showToast(getString2(R.string.gift_board_all_room_limit));
                return;
            }
            if ("free".equals(currentGift.getGiftFlag()) && currentGift.getPrice() == 0) {
                showToast(getString2(R.string.text_gift_dialog_cant_all_mic));
                return;
            }
            sendGift(currentGift.getGiftId(), giftCount);
            return;
        }
        if (displayedMics == null || displayedMics.isEmpty()) return;
        if (micBySsId.isEmpty()) return;
        int micCount = micBySsId.size(); // 被打赏YY数量
        // In all-mic mode the sender is left out of the count when others are on mic too. For
        // example, 4 mics including self give 3, and self alone stays 1.
        if (allMicMode) {
            boolean contains = micBySsId.containsKey(Sheng.getInstance().getCurrentUser().getSsId());
            if (contains) {
                if (micBySsId.size() == 1) {
                    micCount = micBySsId.size();
                } else {
                    micCount = micBySsId.size() - 1;
                }
            } else {
                micCount = micBySsId.size();
            }
        }
        // All-mic mode checks the gift's amount rather than the balance. The amount must cover
        // giftCount × micCount, e.g. 7 × 3 = 21.
        if (allMicMode && currentGift != null && (currentGift.getAmount() < (giftCount * micCount))) {
            showToast(getString2(R.string.text_gift_dialog_num_enough));
            return;
        }
        if (!allMicMode) {
            // balanceType 1 charges diamonds, any other value charges coins. The long cast keeps
            // the product from overflowing int: 2 mics × price 500 × 777 = 777000.
            long balance = balanceType == 1 ? diamondBalance : coinBalance;
            if (currentGift != null && balance < ((long) micCount * currentGift.getPrice() * giftCount)) { // 花费钻石不够
                // The combo is stopped before the funds dialog opens, so it does not keep firing
                // behind it.
                stopGiftCombo();
                DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.not_sufficient_funds),
                        new DialogHelper.ConfirmCancelCallback() {
                            @Override
                            public void onConfirm() {
                                GiftDialog.this.dismiss();
                                MyUtils.openDefaultPage(context);
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                return;
            }
        }
        // A free gift may only go to a single mic.
        if (allMicRadio2.isChecked() && micCount > 1 && "free".equals(currentGift.getGiftFlag()) && currentGift.getPrice() == 0) {
            showToast(getString2(R.string.text_gift_dialog_cant_all_mic));
            return;
        }
        // That single mic may only receive a free gift one at a time.
        if (allMicRadio2.isChecked() && micCount == 1 && "free".equals(currentGift.getGiftFlag()) && currentGift.getPrice() == 0 && giftCount > 1) {
            showToast(getString2(R.string.text_gift_dialog_num_enough));
            return;
        }
        ChatRoomMicPhoneDomain firstMic = null;
        int mCount = 0;
        // micBySsId is a HashMap, so the "first" mic is whichever the iteration yields first, not
        // the first seat.
        for (ChatRoomMicPhoneDomain micPhoneStatusBean : micBySsId.values()) {
            mCount++;
            sendGift(micPhoneStatusBean, allMicMode);
            if (mCount == 1) {
                firstMic = micPhoneStatusBean;
            }
        }
        if (currentGift != null) {
            // mCount counts every entry in micBySsId, including the sender, unlike micCount above.
            // For example, 1 mic × price 100 × 7 = 700 reaches the threshold.
            long totalPrice = (long) mCount * currentGift.getPrice() * giftCount;
            if (mCount == 1) {
                if (firstMic != null && totalPrice >= 700) {
                    String url2 = currentGift.getUrl2();
                    String url3 = currentGift.getUrl3();
                    // The announcement is only sent when url2 is empty or does not end in ".zip",
                    // and url3 is empty.
                    if (TextUtils.isEmpty(url2) || (!TextUtils.isEmpty(url2) && !url2.endsWith(".zip"))) {
                        if (TextUtils.isEmpty(url3)) {
                            presenter.sendGift(0, currentGift.getUrl(), giftCount, firstMic.getNickname(), firstMic.getProfilePath());
                        }
                    }
                }
            } else {
                if (totalPrice >= 700) {
                    String url = currentGift.getUrl();
                    String url2 = currentGift.getUrl2();
                    String url3 = currentGift.getUrl3();
                    if (TextUtils.isEmpty(url2) || (!TextUtils.isEmpty(url2) && !url2.endsWith(".zip"))) {
                        if (TextUtils.isEmpty(url3)) {
                            // Type 1 is the multi-mic announcement. It is labelled "全麦" and uses
                            // the first mic's avatar.
                            presenter.sendGift(1, url, giftCount, "全麦", firstMic.getProfilePath());
                        }
                    }
                }
            }
        }
    }

    /**
     * The fields are filled from the VIP center result and the room expense list, each in its own
     * callback.
     */
    private void loadVipAndExpense() {
        NobleServiceImpl2.getInstance().getVipCenter(new ResultCallback<VipCenterDomain>() {
            @Override
            public void onSuccess(VipCenterDomain result) {
                nameText.setText(result.getVipFirstName());
                countText.setText(result.getVipSecondName());
                // Progress is the share of the way from the first VIP value to the second,
                // truncated to an int. For example, consume 1500, first 1000 and second 2000 give
                // 50%.
                int v = result.getConsumeTotalNum() - result.getVipFirstValue();
                int v1 = result.getVipSecondValue() - result.getVipFirstValue();
                float progress = (float) v * 100f / v1;
                int p = (int) progress;
                loadingBar.setProgress(p);

                // The percentage maps onto 0–150 dp and is shifted left by 15.75 dp, clamped to
                // the range 0–134.25. For example, 40% gives 60 − 15.75 = 44.25 dp.
                float p2 = p * 1.5f;
                float l2 = p2;
                if (p2 <= 15.75) {
                    l2 = 0;
                } else if (p2 >= 150) {
                    l2 = 134.25f;
                } else {
                    l2 = l2 - 15.75f;
                }

                ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) durationText.getLayoutParams();
                textParams.setMarginStart(DensityUtils.dpToPx(context, l2));
                durationText.setLayoutParams(textParams);
                durationText.setText(p + "%");
            }

            @Override
            public void onError(Exception e) {
            }
        });
        ChatRoomServiceImpl.getInstance().getChatRoomExpenseList(new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> list) {
                // Only the first three entries are shown. A shorter list leaves the remaining
                // avatars as they were.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        ImageLoader.getInstance().loadCosHead(GiftDialog.this.context, 30, avatarFirst, list.get(0).getProfilePath());
                    } else if (i == 1) {
                        ImageLoader.getInstance().loadCosHead(GiftDialog.this.context, 30, avatarSecond, list.get(1).getProfilePath());
                    } else if (i == 2) {
                        ImageLoader.getInstance().loadCosHead(GiftDialog.this.context, 30, avatarThird, list.get(2).getProfilePath());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * onGiftsLoaded runs only after the list is refilled and cached. An empty or null result
     * changes nothing.
     */
    private void loadAllGifts() {
        chatRoomService.getGiftsByClassify(1001, new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> list) {
                if (list != null && list.size() > 0) {
                    gridGifts.clear();
                    gridGifts.addAll(list);
                    bagGiftAdapter.notifyDataSetChanged();
                    for (GiftDomain giftDomain : gridGifts) {
                        if (!PPGroupKRoomActivity.giftDomainMap.containsKey(giftDomain.getGiftId())) {
                            PPGroupKRoomActivity.giftDomainMap.put(giftDomain.getGiftId(), giftDomain);
                        }
                    }
                    onGiftsLoaded();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private View createGiftPageView() {
        View pageView = View.inflate(context, R.layout.gift_page_view, null);
        RecyclerView recyclerView = pageView.findViewById(R.id.gridview);
        // The grid has four columns. The adapter is built over gridGifts, which loadAllGifts
        // refills.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(bagGiftAdapter = new GiftAdapter(context, gridGifts));
        bagGiftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked gift becomes the one sendGift uses.
                clickedGift = bagGiftAdapter.getGift(position);
                bagGiftAdapter.setChoseGift(clickedGift.getGiftId());
                currentGift = clickedGift;
                onGiftSelected();
            }
        });
        // The tag keeps the page's adapter reachable from the page view.
        pageView.setTag(bagGiftAdapter);
        return pageView;
    }

    private void loadRoomInfo(long roomId) {
        chatRoomService.getLuckyGiftInfo(roomId, new ResultCallback<LuckyGiftBean>() {
            @Override
            public void onSuccess(LuckyGiftBean result) {
                if (result != null) {
                    // The share URL is kept as the layout's tag for later use. A null result
                    // leaves the previous tag and items in place.
                    jumpShareLayout.setTag(result.getJumpShareUrl());
                    magicBoxInfoAdapter.setItems(result.getList());
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

}
