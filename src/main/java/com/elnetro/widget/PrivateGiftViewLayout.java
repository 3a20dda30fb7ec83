/*
 * A chat gift panel that loads up to eight gifts into a paged grid, lets the user pick one gift
 * and a count, and sends it for a recipient set through setTossid. setGiftType stores which send
 * service to use and starts the gift list load. refreshPages then builds the pages and preselects
 * the first gift. A tap on the send button checks coinBalance against price times count before
 * calling sendGift, so getAccountMoney must have run first or the balance stays zero. A successful
 * send is only reported to the GiftListener after the server's memo matches a signature recomputed
 * locally, and it also schedules a throttled balance refresh.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.adapter.GiftArrayAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;
import callback.ResultCallback;

/**
 * 私聊页的礼物面板自定义控件
 */
public class PrivateGiftViewLayout extends LinearLayout implements View.OnClickListener {
    private final Context context;
    private TextView moneyText;
    private TextView rechargeText;
    private TextView giftNumText;
    private ImageView addNumButton;
    private FrameLayout sendGiftButton;
    private RadioGroup priceGroup;
    private RadioButton radioGift1;
    private RadioButton radioGift2;
    private RadioButton radioGift3;
    private RadioButton radioGift4;
    private RadioButton radioGift5;
    private RadioButton radioGift6;
    private RadioButton radioGift7;
    private RadioButton radioGift8;
    private RadioButton radioGift9;
    private RadioButton radioGift10;
    private RadioButton radioGift11;
    private LinearLayout giftNumLayout;
    private ViewPager facePager;
    private CircleDotView dotView;
    private GiftArrayAdapter giftAdapter;
    private long tossId;
	/**
	 * Set by a grid item tap or by refreshPages preselecting item 0; onSendClick does nothing
	 * while it is null.
	 */
	private GiftDomain selectedGift;
	private int workId;
	private int chosenCount; // 选择的礼物数量（个数）
	/**
	 * Drives getPagerCount; it is 1 until a load succeeds and then equals gifts.size(), which is 1
	 * to 8.
	 */
	private int giftCount = 1;
    private final List<View> pageViews = new ArrayList<>();
	private long coinBalance; // 现有的电豆数量
	private boolean ready = true;
	private int giftType = 0;
	/**
	 * Created in initViews and refilled in place by loadGifts, so page lists taken from it with
	 * subList are copied into new lists in getPageGifts.
	 */
	private List<GiftDomain> gifts;
	private final int columns = 4;
	private final int spacing = 2;
	private GiftListener giftListener; // 发送成功后的回调
	/**
	 * A single reused instance, so refreshPages can remove it before adding it again and a reload
	 * never registers it twice.
	 */
	private final PageChangeListener pageChangeListener = new PageChangeListener();

    /**
     * Fired from sendGift only when the response code is 1 and the returned memo equals the
     * locally computed signature.
     */
    public interface GiftListener {
        void onGiftSent(GiftDomain gift, int count);
    }

    /**
     * Result of a gift sent from a gift panel: the gift (null when none was sent) and its count.
     */
    public interface OnGiftResultListener {
        void onGiftResult(GiftDomain gift, int count);
    }

    public PrivateGiftViewLayout(Context context) {
        this(context, null);
    }

    /**
     * Sets chosenCount to 1 before inflating, so a send made without touching the count panel
     * sends one gift.
     */
    public PrivateGiftViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.chosenCount = 1;
        this.ready = true;
        this.giftType = 0;
        initViews(context);
    }

    public void setGiftListener(GiftListener listener) {
        this.giftListener = listener;
    }
    /**
     * 设置礼物类型（由此进行礼物列表数据的加载）
     */
    public void setGiftType(int giftType) {
        // Each call clears and reloads the gift list. The stored type also picks the send branch
        // in sendGift, where 0 and 2 use the chat room service and 1 uses the gift service.
        this.giftType = giftType;
        loadGifts();
    }
    /**
     * 接收者的tossid
     */
    public void setTossid(long tossid) {
        // While this is 0, sendGift returns at once and re-enables the button, so it must be set
        // before any send can happen.
        this.tossId = tossid;
    }
    public void setWorkId(int workId) {
        // Sent only on the giftType 1 path, where it goes to GiftServiceImpl.sendGift.
        this.workId = workId;
    }


    /**
     * Asynchronously fetches the gift list, keeps at most the first 8 entries, then rebuilds the
     * pager from them.
     */
    private void loadGifts () {
        ChatRoomServiceImpl.getInstance().getGiftList3(new ResultCallback<List<GiftDomain>>() {
            @Override
            public void onSuccess(List<GiftDomain> backGifts) {
                // A null or empty response leaves the previous gifts and pages untouched.
                if (backGifts == null || backGifts.isEmpty()) return;
                gifts.clear();
                // 取前 8 个礼物
                if (backGifts.size() >= 8) {
                    gifts.addAll(backGifts.subList(0, 8));
                } else {
                    gifts.addAll(backGifts);
                }
                // giftCount must match gifts before refreshPages, because getPagerCount and
                // getPageGifts index gifts through it.
                giftCount = gifts.size();
                refreshPages(true);
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void noop () {
        return;
    }


    /**
     * 初始化控件
     */
    private void initViews(Context context) {
        // The list must exist before any load callback can clear it.
        gifts = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.layout_private_gift, this);
        priceGroup = findViewById(R.id.rg_giftPrice);
        facePager = findViewById(R.id.face_viewPager);
        dotView = findViewById(R.id.circleImages);
        giftNumLayout = findViewById(R.id.ll_gift_num);
        moneyText = findViewById(R.id.tv_money);
        rechargeText = findViewById(R.id.tv_chongzhi);
        giftNumText = findViewById(R.id.tv_giftNum);
        addNumButton = findViewById(R.id.btn_addNum);
        sendGiftButton = findViewById(R.id.btn_sendGift);
        // The count row, recharge text and send button all route through onClick by view id.
        giftNumLayout.setOnClickListener(this);
        rechargeText.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);
        radioGift1 = findViewById(R.id.rb_1);
        radioGift2 = findViewById(R.id.rb_2);
        radioGift3 = findViewById(R.id.rb_3);
        radioGift4 = findViewById(R.id.rb_4);
        radioGift5 = findViewById(R.id.rb_5);
        radioGift6 = findViewById(R.id.rb_6);
        radioGift7 = findViewById(R.id.rb_7);
        radioGift8 = findViewById(R.id.rb_8);
        radioGift9 = findViewById(R.id.rb_9);
        radioGift10 = findViewById(R.id.rb_10);
        radioGift11 = findViewById(R.id.rb_11);
        // Picking a count both sets chosenCount and collapses the count panel.
        priceGroup.setOnCheckedChangeListener(new CheckedChangeListener());
        addNumButton.setImageResource(R.drawable.img_private_gift_up);
		ready = false;
    }

    /**
     * 获取分页的礼物列表
     */
    private List<GiftDomain> getPageGifts (int index) {
        // Full pages take 8 gifts and the last page takes the rest. With 5 gifts, page 0 is
        // subList(0, 5).
        List<GiftDomain> pageGifts = new ArrayList<>();
        int pageCount = getPagerCount();
        if (index == pageCount - 1) {
            pageGifts.addAll(gifts.subList(index * 8, gifts.size()));
        } else {
            pageGifts.addAll(gifts.subList(index * 8, (index + 1) * 8));
        }
        return pageGifts;
    }

    /**
     * 分为多少页
     */
    private int getPagerCount() {
        // Rounds up. A count of 8 gives 8 / 8 = 1 page, and 5 gives 0 + 1 = 1 page. With at most 8
        // gifts loaded, the result is one page.
        int count = giftCount;
        return count % 8 == 0 ? count / 8 : count / 8 + 1;
    }

    /**
     * 创建礼物 ViewPager 分页的 View
     * @param index ViewPager 页角标
     */
    private View createPageView (int index) {
        // Inflates one grid page of 4 columns. Tapping an item selects that gift, collapses the
        // count panel and resets the count to 1.
        View view = View.inflate(context, R.layout.default_expression_gridview_private, null);
        final GridView pageGridView = view.findViewById(R.id.gridview);
        pageGridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        // gridview每行显示4个item
        pageGridView.setNumColumns(4);
        pageGridView.setNestedScrollingEnabled(false);
        pageGridView.setVerticalSpacing(MyUtils.dpToPx(context, 2.0F));
        // Only the first page's adapter is kept in the field, because refreshPages preselects item
        // 0 through giftAdapter.
        if (index == 0) {
			List<GiftDomain> pageGifts = getPageGifts(index);
			giftAdapter = new GiftArrayAdapter(context, 1, pageGifts);
            pageGridView.setAdapter(giftAdapter);
            pageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    selectedGift = giftAdapter.getItem(position);
                    giftAdapter.setChoseGift(selectedGift.getGiftId());
                    priceGroup.setVisibility(GONE);
                    addNumButton.setImageResource(R.drawable.img_private_gift_up);
                    // Checking rb_8 lets CheckedChangeListener set the count text to 1 and restore
                    // the colors.
                    radioGift8.setChecked(true);
                    // Set again directly because RadioGroup fires no change event when rb_8 is
                    // already checked.
                    chosenCount = 1;
                }
            });
            pageGridView.clearChoices();
            // The adapter is stored as the page view's tag so it can be reached from the view.
            view.setTag(giftAdapter);
        } else {
			List<GiftDomain> pageGifts = getPageGifts(index);
			final GiftArrayAdapter adapter = new GiftArrayAdapter(context, 1, pageGifts);
            pageGridView.setAdapter(adapter);
            pageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    selectedGift = adapter.getItem(position);
					adapter.setChoseGift(selectedGift.getGiftId());
					priceGroup.setVisibility(GONE);
					addNumButton.setImageResource(R.drawable.img_private_gift_up);
                    radioGift8.setChecked(true);
                    chosenCount = 1;
                }
            });
			pageGridView.clearChoices();
			view.setTag(adapter);
        }
        return view;
    }

    /**
     * The button is disabled at once so repeated taps cannot start parallel sends. It is
     * re-enabled here on early exits, and by sendGift's callbacks otherwise.
     */
    private void onSendClick(final View v) {
        v.setEnabled(false);
        if (selectedGift == null) {
            v.setEnabled(true);
            return;
        }
        // Local balance check. For example, price 10 with count 99 needs 990, so a balance of 500
        // opens the insufficient-coin dialog, whose confirm opens MyUtils.openDefaultPage.
        if (coinBalance < selectedGift.getPrice() * chosenCount) {
            DialogHelper.showMsgDialogWithCancel(context,
                    context.getString(R.string.send_headwear_no_coin),
                    new DialogHelper.ConfirmCancelCallback() {
                        @Override
                        public void onConfirm() {
                            MyUtils.openDefaultPage(context);
                        }

                        @Override
                        public void onCancel2() {
                            return;
                        }
                    });
            v.setEnabled(true);
        } else {
            // From here sendGift's callbacks own re-enabling the button.
            sendGift(selectedGift, chosenCount);
        }
    }

    /**
     * 发送礼物，成功时校验返回的签名
     */
    private void sendGift(final GiftDomain gift, final int count) {
        // No recipient means no request, and the button is made usable again.
        if (tossId == 0L) {
            sendGiftButton.setEnabled(true);
            return;
        }
        if (gift == null) return;
        sendGiftButton.setEnabled(false);
        final long giftId = gift.getGiftId();
        // Captured once so the same timestamp is sent with the request and used in the signature
        // check in the callback.
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        if (giftType == 0) {
            final int fromGiftUser = 3;
			// The giftType 0 path sends through the chat room service with fromGiftUser 3 and "-1"
			// as the third argument.
			ChatRoomServiceImpl.getInstance().sendSsGift(tossId, giftId, "-1",
                    count, fromGiftUser, timeStamp, new ResultCallback<SSGiftAjaxModelDomain>() {
				@Override
				public void onSuccess(SSGiftAjaxModelDomain data) {
					// The signature joins the same request values plus the returned code and
					// Base64-encodes them. It stays empty when no data came back.
					String sign = "";
					if (data != null) {
						sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(tossId, giftId, "-1", count, fromGiftUser, timeStamp, data.getGiftCode()));
					}
					// The button is re-enabled for every response before the result is checked.
					sendGiftButton.setEnabled(true);
					// Code 1 counts as sent only if the memo matches the recomputed signature. On
					// a mismatch nothing is shown or reported.
					if (data != null && data.getGiftCode() == 1) {
						String md5 = data.getGiftMemo();
						if (sign.equals(md5)) {
							if (giftListener != null) {
								giftListener.onGiftSent(gift, count);
							}
							showToast(context.getString(R.string.send_success));
							long nowTime = System.currentTimeMillis();
							// Balance refresh is throttled through a shared stored time. If the
							// last refresh was 1000 ms ago it is skipped; at 1500 ms or more the
							// time is saved and getAccountMoney runs 500 ms later.
							if (nowTime - SharedPrefUtils.getMyMoneyTime() >= 1500) {
								SharedPrefUtils.setMyMoneyTime(nowTime);
								sendGiftButton.postDelayed(new Runnable() {
									@Override
									public void run() {
										getAccountMoney();
									}
								}, 500);
							}
						}
					} else if (data != null && data.getGiftCode() == 2) { // 电豆不足
						// Code 2 shows the same insufficient-coin dialog as the local check. Code
						// 3 is ignored silently, and any other code or null data shows the fail
						// toast.
						DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.send_headwear_no_coin),
								new DialogHelper.ConfirmCancelCallback() {
									@Override
									public void onConfirm() {
										MyUtils.openDefaultPage(context);
									}

									@Override
									public void onCancel2() {
										return;
									}
								});
					} else if (data != null && data.getGiftCode() == 3) {
						//不提示
					} else {
						showToast(context.getString(R.string.fail));
					}
				}

				@Override
				public void onError(Exception e) {
					// A transport error also re-enables the button so the user can retry.
					sendGiftButton.setEnabled(true);
					showToast(context.getString(R.string.fail));
				}
			});
        } else if (giftType == 1) {
            final int fromGiftUser = 4;
			// The giftType 1 path uses the gift service with fromGiftUser 4 and workId. Its
			// response handling is the same as the giftType 0 path.
			GiftServiceImpl.getInstance().sendGift(tossId, giftId, count, fromGiftUser, workId, timeStamp, new ResultCallback<SSGiftAjaxModelDomain>() {
				@Override
				public void onSuccess(SSGiftAjaxModelDomain data) {
					String sign = "";
					if (data != null) {
						sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(tossId, giftId, "-1", count, fromGiftUser, timeStamp, data.getGiftCode()));
					}
					sendGiftButton.setEnabled(true);
					if (data != null && data.getGiftCode() == 1) {
						String md5 = data.getGiftMemo();
						if (sign.equals(md5)) {
							if (giftListener != null) {
								giftListener.onGiftSent(gift, count);
							}
							showToast(context.getString(R.string.send_success));
							long nowTime = System.currentTimeMillis();
							if (nowTime - SharedPrefUtils.getMyMoneyTime() >= 1500) {
								SharedPrefUtils.setMyMoneyTime(nowTime);
								sendGiftButton.postDelayed(new Runnable() {
									@Override
									public void run() {
										getAccountMoney();
									}
								}, 500);
							}
						}
					} else if (data != null && data.getGiftCode() == 2) {
						DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.send_headwear_no_coin),
								new DialogHelper.ConfirmCancelCallback() {
									@Override
									public void onConfirm() {
										MyUtils.openDefaultPage(context);
									}

									@Override
									public void onCancel2() {
										return;
									}
								});
					} else if (data != null && data.getGiftCode() == 3) {
						//不提示
					} else {
						showToast(context.getString(R.string.fail));
					}
				}

				@Override
				public void onError(Exception e) {
					sendGiftButton.setEnabled(true);
					showToast(context.getString(R.string.fail));
				}
			});
        } else if (giftType == 2) {
            final int fromGiftUser = 3;
			// The giftType 2 path sends the same request as giftType 0 and handles the response
			// the same way.
			ChatRoomServiceImpl.getInstance().sendSsGift(tossId, giftId, "-1", count, fromGiftUser, timeStamp, new ResultCallback<SSGiftAjaxModelDomain>() {
				@Override
				public void onSuccess(SSGiftAjaxModelDomain data) {
					String sign = "";
					if (data != null) {
						sign = ParamEncoder.encodeBase64(ParamEncoder.joinParams(tossId, giftId, "-1", count, fromGiftUser, timeStamp, data.getGiftCode()));
					}
					sendGiftButton.setEnabled(true);
					if (data != null && data.getGiftCode() == 1) {
						String md5 = data.getGiftMemo();
						if (sign.equals(md5)) {
							if (giftListener != null) {
								giftListener.onGiftSent(gift, count);
							}
							showToast(context.getString(R.string.send_success));
							long nowTime = System.currentTimeMillis();
							if (nowTime - SharedPrefUtils.getMyMoneyTime() >= 1500) {
								SharedPrefUtils.setMyMoneyTime(nowTime);
								sendGiftButton.postDelayed(new Runnable() {
									@Override
									public void run() {
										getAccountMoney();
									}
								}, 500);
							}
						}
					} else if (data != null && data.getGiftCode() == 2) { // 电豆不足
						DialogHelper.showMsgDialogWithCancel(context, context.getString(R.string.send_headwear_no_coin),
								new DialogHelper.ConfirmCancelCallback() {
									@Override
									public void onConfirm() {
										MyUtils.openDefaultPage(context);
									}

									@Override
									public void onCancel2() {
										return;
									}
								});
					} else if (data != null && data.getGiftCode() == 3) {
						//不提示
					} else {
						showToast(context.getString(R.string.fail));
					}
				}

				@Override
				public void onError(Exception e) {
					sendGiftButton.setEnabled(true);
					showToast(context.getString(R.string.fail));
				}
			});
        }
    }

    /**
     * 刷新分页
     */
	private void
	refreshPages(boolean isInitialize) {
        // Rebuilds every page from scratch, then resets the dots and the pager adapter to page 0.
        pageViews.clear();
        for (int i = 0; i < getPagerCount(); i++) {
            pageViews.add(createPageView(i));
        }
        // One dot per page, with the first one selected to match the new adapter's starting page.
        dotView.initDots(pageViews.size());
        dotView.setCustomCircleView(R.drawable.private_dot_blue, R.drawable.private_dot_normal);
        dotView.setDotSelectPos(0);
        ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(pageViews);
        facePager.setAdapter(viewPagerAdapter);
        // Removing first keeps exactly one registration across repeated reloads.
        facePager.removeOnPageChangeListener(pageChangeListener);
        facePager.addOnPageChangeListener(pageChangeListener);
		// Preselects the first gift so a send works without a tap. This relies on
		// createPageView(0) having just set giftAdapter.
		if (gifts.size() > 0) {
			selectedGift = giftAdapter.getItem(0);
			giftAdapter.setChoseGift(selectedGift.getGiftId());
		}
    }

    /**
     * Fetches the coin balance asynchronously into coinBalance and shows it in moneyText.
     * onSendClick's check depends on it.
     */
    @SuppressLint("SetTextI18n")
    public void getAccountMoney() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain data) {
                if (data != null) {
                    // Only a non-null response changes the balance; null data keeps the old value.
                    coinBalance = data.getCoin();
                    if (moneyText != null) {
                        moneyText.setText(coinBalance + "");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the balance becomes 0, so onSendClick refuses any gift with a positive
                // price until a later fetch succeeds.
                coinBalance = 0 ;
                if (moneyText != null) {
                    moneyText.setText(coinBalance + "");
                }
            }
        });
    }

    /**
     * 提示
     */
    public void showToast(String content) {
		// Any exception from showing the toast is swallowed, so a failed toast cannot break the
		// send callbacks.
		try {
			CustomToast.showToast(content, 0);
		} catch (Exception e) {
		}
    }

    // 监听ViewPager 的滑动事件
    // 更新小圆点的选中位置
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int currentItem) {
            // 当手动滑动ViewPager时需要修改小圆点选中位置
            dotView.setDotSelectPos(currentItem);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the count panel toggle, the recharge page or the send flow.
        switch (v.getId()) {
            case R.id.ll_gift_num:
                toggleGiftPanel();
                break;
            case R.id.tv_chongzhi:
                MyUtils.openDefaultPage(context);
                break;
            case R.id.btn_sendGift:
                onSendClick(v);
                break;
        }
    }
    /**
     * 切换礼物数量面板的状态
     */
    private void toggleGiftPanel() {
        // isShown also needs every ancestor to be visible, so a hidden panel opens on the next
        // tap.
        if (priceGroup.isShown()) {
            addNumButton.setImageResource(R.drawable.img_private_gift_up);
            priceGroup.setVisibility(GONE);
        } else {
            priceGroup.setVisibility(VISIBLE);
            addNumButton.setImageResource(R.drawable.img_private_gift_down);
        }
    }

    class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // All eleven count buttons are reset to the normal color first, so only the checked
            // one ends up highlighted.
            int nromalColor = Color.parseColor("#FF999999");
            int selectedColor = Color.parseColor("#F53F83");
            radioGift1.setTextColor(nromalColor);
            radioGift2.setTextColor(nromalColor);
            radioGift3.setTextColor(nromalColor);
            radioGift4.setTextColor(nromalColor);
            radioGift5.setTextColor(nromalColor);
            radioGift6.setTextColor(nromalColor);
            radioGift7.setTextColor(nromalColor);
            radioGift8.setTextColor(nromalColor);
            radioGift9.setTextColor(nromalColor);
            radioGift10.setTextColor(nromalColor);
            radioGift11.setTextColor(nromalColor);
            // Maps each radio id to a fixed gift count. For example, rb_4 gives 99 and rb_8 gives
            // 1.
            switch (checkedId) {
                case R.id.rb_1:
                    chosenCount = 1314;
                    radioGift1.setTextColor(selectedColor);
                    break;
                case R.id.rb_2:
                    chosenCount = 520;
                    radioGift2.setTextColor(selectedColor);
                    break;
                case R.id.rb_3:
                    chosenCount = 188;
                    radioGift3.setTextColor(selectedColor);
                    break;
                case R.id.rb_4:
                    chosenCount = 99;
                    radioGift4.setTextColor(selectedColor);
                    break;
                case R.id.rb_5:
                    chosenCount = 777;
                    radioGift5.setTextColor(selectedColor);
                    break;
                case R.id.rb_6:
                    chosenCount = 77;
                    radioGift6.setTextColor(selectedColor);
                    break;
                case R.id.rb_7:
                    chosenCount = 5;
                    radioGift7.setTextColor(selectedColor);
                    break;
                case R.id.rb_8:
                    chosenCount = 1;
                    radioGift8.setTextColor(selectedColor);
                    break;
                case R.id.rb_9:
                    chosenCount = 3344;
                    radioGift9.setTextColor(selectedColor);
                    break;
                case R.id.rb_10:
                    chosenCount = 17;
                    radioGift10.setTextColor(selectedColor);
                    break;
                case R.id.rb_11:
                    chosenCount = 7;
                    radioGift11.setTextColor(selectedColor);
                    break;
            }
            // Shows the new count and collapses the panel with the arrow reset, so picking a count
            // always closes the chooser.
            giftNumText.setText(chosenCount + "");
            priceGroup.setVisibility(GONE);
            addNumButton.setImageResource(R.drawable.img_private_gift_up);
        }
    }

}
