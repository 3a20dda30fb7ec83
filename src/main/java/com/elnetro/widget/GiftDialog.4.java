package com.elnetro.widget;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.service.IChatRoomService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.tkrefreshlayout.footer.LoadingView;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tab keeps its own chosen gift in a separate field. Switching tabs copies that field into
 * currentGift, which updateBoxState then uses.
 */
public class GiftDialog extends ResizableDialog{
	private  ConstraintLayout layoutBottomBar;
	private final List<GiftDomain> allGifts = new ArrayList<>();
	private final List<GiftDomain> hotGifts = new ArrayList<>();
	private final List<GiftDomain> newGifts = new ArrayList<>();
	private final List<GiftDomain> historyGifts = new ArrayList<>();
	private GiftDomain selectedGift, defaultGift, firstGift, bonusGift, comboGift, bagGift, featuredGift, clickedGift, currentGift;
	private int firstPaidIndex;
	private int balanceType;  // 0 coins, 1 family coins
	private long coinBalance, diamondBalance;
	private ConstraintLayout contentLayout;
	private ImageView luckyBadge;
	private FrameLayout giftFrame;
	private ImageView giftIconImage;
	private TextView jackpotTextView;
	private String jackpotText, carouselText;
	private final String roomId;
	private TextView awardTextView;
	private TextView titleText;
	private RadioButton quickRadio;
	private RadioButton allMicRadio;
	private CustomViewPagerExt giftPager;
	private RadioGroup giftGroup, giftBagRadioGroup;
	GiftAdapter giftAdapterPk;
	GiftAdapter freeGiftAdapter;
	GiftAdapter giftAdapterMagic;
	GiftAdapter giftAdapterPack;
	private View dividerView;
	private LinearLayout emptyView;
	private LinearLayout giftListLayout;
	private TextView countText2;
	private ImageView addNumButton;
	private int giftCount2;
	private boolean allMicMode;
	private HorizontalScrollView giftScrollView;
	private LinearLayout buttonLayout;
	private RelativeLayout panelLayout;
	private RelativeLayout bannerLayout;
	private LinearLayout carsLayout;
	private LinearLayout footerLayout;
	private LinearLayout actionLayout;
	private LinearLayout firstRechargeLayout;
	private RadioButton allRoomRadio;
	private ImageView allMicIcon;
	private LinearLayout bagGiftLayout;
	private LinearLayout bottomBarLayout;
	private TextView layoutGiftH;
	private LinearLayout layoutGiftG;
	private TextView layoutGiftF;
	private LoadingView loadingView;
	private IChatRoomService chatRoomService;
	private ConstraintLayout bottomLayout1;

	private void bindClickListeners() {
		bannerLayout.setOnClickListener(this.blankClickListener);
		allMicIcon.setOnClickListener(this.blankClickListener);
		contentLayout.setOnClickListener(this.blankClickListener);
		layoutGiftF.setOnClickListener(this.blankClickListener);
		carsLayout.setOnClickListener(this.blankClickListener);
		bottomLayout1.setOnClickListener(this.blankClickListener);
		footerLayout.setOnClickListener(this.blankClickListener);
		actionLayout.setOnClickListener(this.blankClickListener);
		panelLayout.setOnClickListener(this.blankClickListener);
		giftListLayout.setOnClickListener(this.blankClickListener);
		giftFrame.setOnClickListener(this.blankClickListener);
		firstRechargeLayout.setOnClickListener(this.blankClickListener);
		layoutBottomBar.setOnClickListener(blankClickListener);
		layoutGiftG.setOnClickListener(blankClickListener);
		setupInfoList();
		bottomBarLayout.setOnClickListener(this.blankClickListener);
		layoutGiftH.setOnClickListener(this.blankClickListener);
		giftPager.addOnPageChangeListener(new TabPageChangeListener());
		giftGroup.setOnCheckedChangeListener(new QuantityChangeListener());
		giftBagRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				panelLayout.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
				bagGiftLayout.setVisibility(View.GONE);
				giftIconImage.setVisibility(View.GONE);
				luckyBadge.setVisibility(View.GONE);
				allMicMode = false;
				updatePanelForTab(checkedId);
				showGiftPanel();
				// Each tab maps to a fixed pager page, 0 to 7. rb_giftBag and rb_quickEnter both
				// use page 6.
				switch (checkedId) {
					case R.id.rb_gift:
						currentGift = selectedGift;
						updateBoxState();
						giftPager.setCurrentItem(0);
						emptyView.setVisibility(View.GONE);
						if (currentGift != null) {
							if (currentGift.getIsMagicGift() == 1 || currentGift.getIsMagicGift() == 2) {
								buttonLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_pk_gift:
						// pk 礼物
						currentGift = firstGift;

						updateBoxState();
						giftPager.setCurrentItem(1);
						emptyView.setVisibility(View.GONE);
						if (currentGift != null) {
							if (currentGift.getIsMagicGift() == 1 || currentGift.getIsMagicGift() == 2) {
								buttonLayout.setVisibility(View.GONE);
							}
						}

						break;
					// The labels show jackpotText and carouselText as last stored; they are not
					// fetched here.
					case R.id.rb_lucky_gift:
						currentGift = defaultGift;
						panelLayout.setVisibility(View.GONE);
						jackpotTextView.setText(jackpotText);
						awardTextView.setText(carouselText);
						giftPager.setCurrentItem(2);
						jackpotTextView.setVisibility(View.VISIBLE);
						awardTextView.setVisibility(View.VISIBLE);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_magic_box_gift:
						// 盲盒礼物
						currentGift = bonusGift;

						giftPager.setCurrentItem(3);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						refreshGiftNumber();
						break;
					case R.id.rb_cp_gift:
						// cp 礼物
						currentGift = clickedGift;
						giftPager.setCurrentItem(4);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						break;
					case R.id.rb_flag_gift:
						// flag 礼物
						currentGift = featuredGift;
						giftPager.setCurrentItem(5);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						break;
					// The bag contents are loaded again on every selection of this tab.
					case R.id.rb_giftBag:
						allMicMode = true;
						currentGift = bagGift;
						updateBoxState();
						giftPager.setCurrentItem(6);
						loadMagicBoxGifts();
						if (currentGift != null && currentGift.getIsMagicGift() == 3) {
							bagGiftLayout.setVisibility(View.GONE);
						} else {
							bagGiftLayout.setVisibility(View.GONE);
						}
						break;
					// currentGift is left unchanged here, so the gift from the previously shown
					// tab stays current.
					case R.id.rb_quickEnter:
						giftPager.setCurrentItem(6);
						emptyView.setVisibility(View.GONE);
						break;
					// The list is fetched again on every selection of this tab. smoothScrollTo
					// clamps Integer.MAX_VALUE to the maximum scroll, so this scrolls to the right
					// end. The 200 ms delay gives the view time to lay out first.
					case R.id.rb_naming_gift:
						// naming gift
						currentGift = comboGift;
						giftPager.setCurrentItem(7);
						updateBoxState();
						emptyView.setVisibility(View.GONE);
						if (allRoomRadio.isChecked() && currentGift != null) {
							if (currentGift.getIsMagicGift() == 3) {
								bagGiftLayout.setVisibility(View.GONE);
							}
						}
						giftIconImage.setVisibility(View.VISIBLE);
						luckyBadge.setVisibility(View.VISIBLE);
						loadGiftPage(2);
						giftScrollView.postDelayed(new Runnable() {
							@Override
							public void run() {
								giftScrollView.smoothScrollTo(Integer.MAX_VALUE, 0);
							}
						}, 200);
						break;
				}
			}
		});
		// On dismiss the quantity picker is reset: no choice checked, the count text restored from
		// giftCount2, and the picker collapsed with its toggle icon reset.
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				giftGroup.clearCheck();
				countText2.setText("" + giftCount2);
				if (giftGroup.getVisibility() == View.VISIBLE) {
					giftGroup.setVisibility(View.GONE);
					addNumButton.setBackgroundResource(R.drawable.gift_dialog_show_num);
				}
			}
		});
	}

	/**
	 * A null or empty result keeps the previous newGifts and skips afterGiftListLoaded. The
	 * loading view is hidden on both success and error.
	 */
	private void loadGiftPage(int gid) {
		loadingView.setVisibility(View.VISIBLE);
		chatRoomService.getGiftList(gid, new ResultCallback<List<GiftDomain>>() {
			@Override
			public void onSuccess(List<GiftDomain> gifts) {
				loadingView.setVisibility(View.GONE);
				if(gifts != null && gifts.size() > 0){

					if (SharedPrefUtils.getBeforeReview()) {
						// Walk backwards so remove(i) cannot shift entries not yet visited. Gifts
						// priced above 1000 are dropped while the getBeforeReview flag is set.
						for (int i = gifts.size() - 1; i > 0; i--) {
							if (gifts.get(i).getPrice() > 1000) {
								gifts.remove(i);
							}
						}
					}

					// newGifts backs giftAdapterPack, so the list is updated in place before
					// notifying.
					GiftDialog.this.newGifts.clear();
					GiftDialog.this.newGifts.addAll(gifts);
					GiftDialog.this.giftAdapterPack.notifyDataSetChanged();
					for(GiftDomain gift : GiftDialog.this.newGifts){
						// Only ids missing from the shared map are added, so an existing entry for
						// an id is kept.
						if(!PPGroupKRoomActivity.giftDomainMap.containsKey(gift.getGiftId())){
							PPGroupKRoomActivity.giftDomainMap.put(gift.getGiftId(), gift);
						}
					}
					GiftDialog.this.afterGiftListLoaded();
				}
			}

			@Override
			public void onError(Exception e) {
				loadingView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Result codes: 1 means sent, 2 means insufficient funds, 3 shows the
	 * R.string.not_gift_yourself toast; null or any other value does nothing. giftFrame is enabled
	 * again after every success or error response.
	 */
	private void sendGift(long giftId, int count) {
		chatRoomService.sendGift(giftId, roomId, count, 2, new ResultCallback<Long>() {
			@Override
			public void onSuccess(Long result) {
				giftFrame.setEnabled(true);
				if (result != null && result.longValue() == 1L) {
					GiftDialog.this.dismiss();
					long currentTimeMillis = System.currentTimeMillis();
					// refresh the balance at most once every 1.5 seconds
					if (currentTimeMillis - SharedPrefUtils.getLastGiftTime() >= 1500L) {
						// The timestamp lives in shared preferences, so the throttle spans dialog
						// instances. With a send at t=0 and another at t=1.0s, only the first
						// schedules a refresh, and it runs at t=1.5s.
						SharedPrefUtils.setLastGiftTime(currentTimeMillis);
						giftFrame.postDelayed(new Runnable() {
							@Override
							public void run() {
								refreshCoinBalance();
							}
						}, 1500L);
					}
				} else if (result != null && result.longValue() == 2L) {
					onGiftSendFailed();
					DialogHelper.showConfirmDialog(context, context.getString(R.string.not_sufficient_funds),
							new DialogHelper.OnDialogClickListener() {
						@Override
						public void onConfirm() {
							GiftDialog.this.dismiss();
							MyUtils.startRechargeActivity(context);
						}

						@Override
						public void onCancel() {
						}
					});
				} else if (result != null && result.longValue() == 3L) {
					showToast(context.getString(R.string.not_gift_yourself));
				}
			}

			@Override
			public void onError(Exception e) {
				onGiftSendFailed();
				giftFrame.setEnabled(true);
				showToast("\u8d60\u9001\u5931\u8d25");
			}
		});
	}

	/**
	 * An out-of-range firstPaidIndex, including a negative one, falls back to 0. For example,
	 * index 5 with 3 gifts selects the first gift. With an empty allGifts nothing changes.
	 */
	private void selectDefaultGift(boolean setCurrent) {
		if (allGifts.size() > 0) {
			int index = (firstPaidIndex < 0 || firstPaidIndex >= allGifts.size()) ? 0 : firstPaidIndex;
			selectedGift = allGifts.get(index);
			freeGiftAdapter.setChoseGift(selectedGift.getGiftId());
			if (setCurrent)
				currentGift = selectedGift;
			updateBoxState();
		}
	}

	/**
	 * Both balances are stored, but only the one matching balanceType is shown. Any other
	 * balanceType leaves the title unchanged, and errors are ignored.
	 */
	private void refreshCoinBalance() {
		AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
			@Override
			public void onSuccess(MoneyDomain money) {
				if (money != null) {
					coinBalance = money.getCoin();
					diamondBalance = money.getFamilyCoin();
					if (balanceType == 1) {
						titleText.setText("" + diamondBalance);
					} else if (balanceType == 0) {
						titleText.setText("" + coinBalance);
					}
				}
			}

			@Override
			public void onError(Exception e) {
			}
		});
	}

	/**
	 * Four-column grid over historyGifts. A tap also calls loadRoomInfo with the gift id. The page
	 * is tagged with its adapter.
	 */
	private View createMagicGiftPage() {
		View page = View.inflate(context, R.layout.gift_page_view, null);
		RecyclerView recyclerView = page.findViewById(R.id.gridview);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		giftAdapterMagic = new GiftAdapter(context, historyGifts);
		recyclerView.setAdapter(giftAdapterMagic);
		giftAdapterMagic.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				bonusGift = giftAdapterMagic.getGift(position);
				giftAdapterMagic.setChoseGift(bonusGift.getGiftId());
				loadRoomInfo(bonusGift.getGiftId());
				currentGift = bonusGift;
				updateBoxState();
			}
		});
		page.setTag(giftAdapterMagic);
		return page;
	}

	/**
	 * Four-column grid over newGifts, the list that loadGiftPage fills.
	 */
	private View createPackGiftPage() {
		View page = View.inflate(context, R.layout.gift_page_view, null);
		RecyclerView recyclerView = page.findViewById(R.id.gridview);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
		giftAdapterPack = new GiftAdapter(context, newGifts);
		recyclerView.setAdapter(giftAdapterPack);
		giftAdapterPack.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				comboGift = giftAdapterPack.getGift(position);
				giftAdapterPack.setChoseGift(comboGift.getGiftId());
				currentGift = comboGift;
				updateBoxState();
			}
		});
		page.setTag(giftAdapterPack);
		return page;
	}

	/**
	 * Runs only when hotGifts is non-empty. A featuredGift that is already set is kept; otherwise
	 * the first item of giftAdapterPk is used, and the adapter is marked only if that item is
	 * non-null.
	 */
	private void refreshSelectedGift() {
		if (hotGifts.size() > 0) {
			if (featuredGift == null) {
				featuredGift = giftAdapterPk.getGift(0);
			}
			if (featuredGift != null) {
				giftAdapterPk.setChoseGift(featuredGift.getGiftId());
			}
		}
	}

	private final View.OnClickListener blankClickListener;
}
