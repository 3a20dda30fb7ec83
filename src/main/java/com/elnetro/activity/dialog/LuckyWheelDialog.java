/*
 * Shows a lucky-wheel screen: on creation it loads the user's balance and ticket count plus the
 * wheel's prize segments, then lets the user spin once or ten times, buy tickets, browse a paged
 * win history, read rules and open a ranking dialog. A spin runs as a chain: startDraw locks the
 * controls and asks the server, a successful reply is kept in resultBean and handed to the
 * turntable, and the turntable's rotate-end callback unlocks the controls and opens the result
 * dialog from that same resultBean. The result dialog's claim and exchange buttons also read
 * resultBean, so it must stay set until they are used. The history list and its adapter share
 * recordList, which loadRecords replaces or extends page by page.
 */
package com.elnetro.activity.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.LuckyWheelInfoBean;
import com.elnetro.domain.LuckyWheelPrizeBean;
import com.elnetro.domain.LuckyWheelResultBean;
import com.elnetro.service.impl.LuckyWheelServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.TurnTableMainViewNew;

import callback.ResultCallback;
import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheelDialog extends ResizableDialog implements View.OnClickListener {

    /**
     * Sent with every drawPrize request; fixed for the dialog's lifetime.
     */
    private final String wheelId;
    private ImageView cancelButton;
    private ImageView startButton;
    private TurnTableMainViewNew turntable;
    private TextView diamondText;
    private TextView ticketNumText;
    private TextView bagText;
    private RadioGroup ticketGroup;

    private final List<LuckyWheelPrizeBean> wheelPrizes = new ArrayList<>();

    private LuckyWheelInfoBean wheelInfo;
    /**
     * Number of spins per draw request, either 1 or 10 depending on the checked radio button;
     * starts at 1 to match a single spin.
     */
    private int drawCount = 1;

    /**
     * Kept so showBuyTicketDialog can return early instead of stacking a second purchase window
     * while one is visible.
     */
    private AlertDialog buyTicketDialog;
    /**
     * Holds the last successful draw reply (code 1) and is cleared at the start of every draw
     * response, so a failed draw never shows an old result; read by the rotate-end callback and by
     * the result dialog's buttons.
     */
    private LuckyWheelResultBean resultBean;
    /**
     * Backing list of the history adapter; loadRecords clears it on offset 0 and appends
     * otherwise, and its size is the next load-more offset.
     */
    private final List<LuckyWheelPrizeBean> recordList = new ArrayList<>();
    /**
     * Null until the history dialog is first opened, which is why loadRecords checks it before
     * notifying; each opening replaces it with a fresh adapter over the same list.
     */
    private BaseListAdapter<LuckyWheelPrizeBean> prizeAdapter;
    private BagClickListener bagCallback;
    /**
     * Created on first use and reused on later taps.
     */
    private LuckyTurntableHandLuckRankDialog rankDialog;

    public LuckyWheelDialog(Context ctx, String wheelId) {
        super(ctx, R.style.send_gift_dialog);
        this.wheelId = wheelId;
    }

    /**
     * Locks everything that could start another request or close the dialog while a spin is
     * pending, including back-press cancelling; every outcome of a draw (failure, rotate failure
     * or rotate end) calls this again with true.
     */
    private void setControlsEnabled(boolean enabled) {
        if (enabled) {
            enableGroup(ticketGroup);
        } else {
            disableGroup(ticketGroup);
        }
        bagText.setEnabled(enabled);
        setCancelable(enabled);
        cancelButton.setEnabled(enabled);
        startButton.setEnabled(enabled);
    }

    // page is the offset of the first record to load; 0 reloads the list
    private void loadRecords(final TwinklingRefreshLayout layout, final int page) {
        // The offset is passed straight through, so load-more with 20 records already held asks
        // for records starting at 20.
        LuckyWheelServiceImpl.getInstance().getPrizeRecords(1, page, 20,
                new ResultCallback<List<LuckyWheelPrizeBean>>() {

                    @Override
                    public void onSuccess(List<LuckyWheelPrizeBean> data) {
                        // Refresh and load-more indicators are stopped on every reply, including
                        // empty ones, so the pull gesture never stays stuck.
                        finishRefresh(layout);
                        // An empty or null reply leaves the current records untouched, even on a
                        // refresh from offset 0.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        // Offset 0 replaces the list; any other offset appends, e.g. 20 held plus
                        // 20 received gives 40.
                        if (page == 0) {
                            recordList.clear();
                        }
                        recordList.addAll(data);
                        if (prizeAdapter != null) {
                            prizeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        finishRefresh(layout);
                    }
                });
    }

    /**
     * Replaces the cached segments with the server list; on error the previous segments and
     * turntable stay as they were.
     */
    private void loadWheelPrizes() {
        LuckyWheelServiceImpl.getInstance().getPrizeList(new ResultCallback<List<LuckyWheelPrizeBean>>() {

            @Override
            public void onSuccess(List<LuckyWheelPrizeBean> data) {
                wheelPrizes.clear();
                if (data != null && data.size() > 0) {
                    wheelPrizes.addAll(data);
                }
                if (!wheelPrizes.isEmpty()) {
                    // the turntable holds at most eight prizes
                    if (wheelPrizes.size() > 8) {
                        // A reply of 10 prizes puts only the first 8 on the wheel; the sub-list is
                        // a view backed by wheelPrizes.
                        turntable.setPrizes(wheelPrizes.subList(0, 8), true);
                    } else {
                        turntable.setPrizes(wheelPrizes, true);
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    /**
     * The context is cast to Activity, so this dialog must be created with an Activity; the check
     * stops a dialog from opening over a finishing screen.
     */
    private void showRankDialog() {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        if (rankDialog == null) {
            rankDialog = new LuckyTurntableHandLuckRankDialog((Activity) context);
        }
        rankDialog.show();
    }

    /**
     * Load-more is only ended when it is running, while refreshing is always ended; a null layout,
     * as on the first history load, does nothing.
     */
    private void finishRefresh(TwinklingRefreshLayout layout) {
        if (layout != null) {
            if (layout.isLoadingMore()) {
                layout.finishLoadmore();
            }
            layout.finishRefreshing();
        }
    }

    /**
     * Must run after setContentView in onCreate, since every lookup reads the dialog's inflated
     * layout and later loads write to these views.
     */
    private void initViews() {
        cancelButton = ((ImageView) findView(R.id.iv_cancel));
        View addTicketButton = findView(R.id.ll_buy_ticket);
        ticketNumText = (TextView) findView(R.id.tv_ticket_num);
        bagText = (TextView) findView(R.id.tv_bag);
        View recordButton = findView(R.id.tv_luck_record);
        View ruleButton = findView(R.id.tv_rules);
        ticketGroup = (RadioGroup) findView(R.id.radio_group);
        diamondText = (TextView) findView(R.id.tv_diamond_balance);
        cancelButton.setOnClickListener(this);
        addTicketButton.setOnClickListener(this);
        bagText.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        ruleButton.setOnClickListener(this);
        turntable = (TurnTableMainViewNew) findView(R.id.turn);
        startButton = (ImageView) findView(R.id.iv_start);
        startButton.setOnClickListener(this);

        findView(R.id.tv_hand_luck_rank).setOnClickListener(this);

        // Both the failed and completed paths unlock the controls that startDraw locked; only a
        // completed spin with a stored code-1 reply opens the result dialog.
        turntable.setOnRotateAnimatorListener(new TurnTableMainViewNew.OnRotateAnimatorListener() {

            @Override
            public void onRotateStart() {
            }

            @Override
            public void onRotateFailed() {
                setControlsEnabled(true);
            }

            @Override
            public void onRotateEnd(Animator animation, LuckyWheelPrizeBean bean) {
                setControlsEnabled(true);
                if (resultBean != null && resultBean.getCode() == 1) {
                    showResultDialog(resultBean.getList(), false);
                }
            }
        });
        // Tapping a segment builds a one-item list with a count of 1 from that segment's name,
        // price and image and shows it in gift mode, which displays the price and hides the claim
        // and exchange actions.
        turntable.setItemClickListener(item -> {
            List<LuckyWheelPrizeBean> list = new ArrayList<LuckyWheelPrizeBean>();
            LuckyWheelPrizeBean bean = new LuckyWheelPrizeBean();
            bean.setGiftName(item.getGiftName());
            bean.setGiftPrice(item.getGiftPrice());
            bean.setGiftUrl(item.getGiftUrl());
            bean.setGiftNum(1);
            list.add(bean);
            showResultDialog(list, true);
        });

        // Only the two known radio ids change drawCount; any other id leaves the last value.
        ticketGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_hit1: {
                        drawCount = 1;
                    }
                    break;
                    case R.id.rb_hit10: {
                        drawCount = 10;
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Caches the info so the purchase dialog can read the ticket price, and refreshes the balance
     * and ticket labels; called on creation, after a successful draw, a purchase and an exchange.
     * On error the labels keep their old values.
     */
    private void loadWheelInfo() {
        LuckyWheelServiceImpl.getInstance().getWheelInfo(new ResultCallback<LuckyWheelInfoBean>() {

            @Override
            public void onSuccess(LuckyWheelInfoBean data) {
                if (data != null) {
                    wheelInfo = data;
                    diamondText.setText(String.format(getString2(R.string.wheel_diamond_num) + data.getCoin()));
                    ticketNumText.setText(getString2(R.string.chat_square_dialog_raffle) + data.getTurntableNum());
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    /**
     * Controls are locked before the request so repeated taps cannot send a second draw while one
     * is pending.
     */
    private void startDraw() {
        setControlsEnabled(false);
        LuckyWheelServiceImpl.getInstance().drawPrize(drawCount, wheelId, new ResultCallback<LuckyWheelResultBean>() {

            @Override
            public void onSuccess(LuckyWheelResultBean data) {
                resultBean = null;
                if (data != null) {
                    long code = data.getCode();
                    // Code 1 hands the returned prize id to the turntable and reloads info to show
                    // the spent tickets; controls stay locked here and are unlocked by the rotate
                    // listener instead.
                    if (code == 1L) {
                        resultBean = data;
                        turntable.setReuslt(data.getPropId());
                        loadWheelInfo();
                    } else if (code == 2L) {
                        showToast("抽奖券不足");
                        showBuyTicketDialog();
                    } else if (code == 3L) {
                        showToast("谢谢参与~");
                    } else if (code == 4L) {
                        showToast("抽奖暂未开启~");
                    } else {
                        showToast("抽奖失败");
                    }
                    // Every non-1 code unlocks here, because no spin will follow to trigger the
                    // rotate listener.
                    if (code != 1L) {
                        setControlsEnabled(true);
                    }
                } else {
                    showToast("抽奖异常");
                    setControlsEnabled(true);
                }
            }

            @Override
            public void onError(Exception ex) {
                resultBean = null;
                setControlsEnabled(true);
                showToast("抽奖异常");
            }
        });
    }

    /**
     * Opens a centred purchase window whose count field starts from the layout's own value; the
     * total price follows the typed count through the text watcher below.
     */
    public void showBuyTicketDialog() {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        if (buyTicketDialog != null && buyTicketDialog.isShowing()) {
            return;
        }
        // The builder's dialog is shown first and its window content is then replaced with the
        // custom layout.
        buyTicketDialog = new AlertDialog.Builder(context).show();
        Window win = buyTicketDialog.getWindow();
        win.setContentView(R.layout.dialog_lucky_wheel_buy_ticket);
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // AlertDialog windows block the soft keyboard by default; clearing this flag lets the
        // count field take input, and the soft-input mode asks for the keyboard to show.
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final TextView buyButton = (TextView) win.findViewById(R.id.tv_buy);
        final ImageView cancelButton = (ImageView) win.findViewById(R.id.iv_cancel);
        final ImageView subButton = (ImageView) win.findViewById(R.id.iv_sub);
        final ImageView addButton = (ImageView) win.findViewById(R.id.iv_add);
        final EditText numText = (EditText) win.findViewById(R.id.edt_num);
        final TextView priceText = (TextView) win.findViewById(R.id.tv_price);

        // The unit price appears only if wheel info has already loaded.
        if (wheelInfo != null) {
            priceText.setText("" + wheelInfo.getTurntablePrice());
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                buyTicketDialog.dismiss();
            }
        });

        // Steps down by 10 with a floor of 1: 25 becomes 15, while 10 or 8 become 1.
        subButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String numStr = numText.getText().toString();
                int num;
                try {
                    num = Integer.valueOf(numStr);
                    if (10 >= num) {
                        numText.setText(String.valueOf(1));
                    } else {
                        num -= 10;
                        numText.setText(String.valueOf(num));
                    }
                } catch (Exception e) {
                    showToast("数量错误");
                    return;
                }
            }
        });
        // Steps up by 10 while below MAX_ADD_NUM, so 9995 becomes 10005; the text watcher then
        // clamps that back to 10000.
        addButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String numStr = numText.getText().toString();
                int num;
                try {
                    num = Integer.valueOf(numStr);
                    if (MAX_ADD_NUM > num) {
                        num += 10;
                        numText.setText(String.valueOf(num));
                    }
                } catch (Exception e) {
                    showToast("数量错误");
                    return;
                }
            }
        });
        // keeps the count between 1 and MAX_ADD_NUM and updates the total price
        numText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    long price = 0;
                    // Without loaded info the unit price stays 0, so every total shown is 0.
                    if (wheelInfo == null) {
                        showToast("无法获取抽奖券价格");
                    } else {
                        price = wheelInfo.getTurntablePrice();
                    }

                    // An emptied field shows a total of 0 and is not reset, letting the user type
                    // a fresh number.
                    if (s == null || s.length() == 0) {
                        priceText.setText("" + 0);
                        return;
                    }
                    // Non-numeric text or a value past int range throws here and the catch resets
                    // the count to 1.
                    int num = Integer.valueOf(s.toString());
                    if (MAX_ADD_NUM < num) {
                        showToast(getString2(R.string.wheel_dialog_max_raffle));
                        numText.setText("" + MAX_ADD_NUM);
                        priceText.setText("" + price * MAX_ADD_NUM);
                    } else if (num <= 0) {
                        showToast(getString2(R.string.wheel_dialog_min_raffle));
                        numText.setText("" + 1);
                        priceText.setText("" + 1 * price);
                    } else {
                        // A leading zero such as "05" is rewritten as "5"; the price is int times
                        // long, so 3 tickets at 100 show 300.
                        if (s.toString().startsWith("0")) {
                            numText.setText("" + num);
                        }
                        priceText.setText("" + num * price);
                    }
                } catch (Exception e) {
                    showToast("请输入正确的数量");
                    numText.setText("" + 1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The window is dismissed before the request; if the count cannot be parsed the purchase
        // falls back to 1 ticket.
        buyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                buyTicketDialog.dismiss();
                int num = 1;
                try {
                    num = Integer.valueOf(numText.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LuckyWheelServiceImpl.getInstance().getPointBalance(num, new ResultCallback<Long>() {

                    @Override
                    public void onSuccess(Long data) {
                        // Reply 1 means bought and reloads the ticket count; reply 2 asks whether
                        // to leave, and confirming closes this dialog before opening the page via
                        // MyUtils; anything else, null or an error shows a failure message.
                        if (data != null) {
                            if (data == 1) {
                                showToast(getString2(R.string.purchase_success));
                                loadWheelInfo();
                            } else if (data == 2) {
                                showToast("钻石余额不足");
                                DialogHelper.showMsgDialogWithCancel(context, getString2(R.string.bablance_not_enough),
                                        new DialogHelper.ConfirmCancelCallback() {
                                            @Override
                                            public void onConfirm() {
                                                LuckyWheelDialog.this.dismiss();
                                                MyUtils.openDefaultPage(LuckyWheelDialog.this.context);
                                            }

                                            @Override
                                            public void onCancel2() {
                                            }
                                        });
                            } else {
                                showToast(getString2(R.string.fail));
                            }
                        } else {
                            showToast(getString2(R.string.fail));
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        showToast(getString2(R.string.fail));
                    }
                });
            }
        });
    }

    /**
     * Opens a full-width bottom sheet listing past wins, with pull-to-refresh reloading from
     * offset 0 and load-more continuing from the current list size.
     */
    public void showRecordDialog() {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.dialog_lucky_wheel_record);
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = win.getAttributes();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        win.setAttributes(attributes);
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));

        final ImageView closeButton = (ImageView) win.findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) win.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadRecords(layout, 0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                loadRecords(layout, recordList.size());
            }
        });

        // This local shadows the field of the same name; the adapter below is given the field
        // through this.recordList.
        RecyclerView recordList = (RecyclerView) win.findViewById(R.id.rv_record);
        recordList.setLayoutManager(new LinearLayoutManager(context));
        // Built over the shared list, so records from an earlier opening show at once until the
        // initial reload replaces them.
        prizeAdapter = new BaseListAdapter<LuckyWheelPrizeBean>(context, this.recordList) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_lucky_wheel_record;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, LuckyWheelPrizeBean bean) {
                // Each row shows the count prefixed with "x", the price, a 50 by 50 image and the
                // win time formatted as year.month.day hour:minute.
                holder.setText2(R.id.tv_count, "x" + bean.getGiftNum());
                holder.setText2(R.id.tv_price, "" + bean.getGiftPrice());
                ImageLoader.getInstance().loadCosImageSized(LuckyWheelDialog.this.context, 50, 50, R.drawable.trancolor,
                        holder.getImageView(R.id.iv_logo), bean.getGiftUrl());
                holder.setText2(R.id.tv_gift_time,
                        MyUtils.formatDateWithPattern(bean.getAddDate(), "yyyy.MM.dd HH:mm"));
            }
        };
        recordList.setAdapter(prizeAdapter);
        // The first page loads with no refresh layout to finish, replacing any old records.
        loadRecords(null, 0);
    }

    /**
     * Has two modes: gift mode previews a tapped segment with its price, while draw mode hides the
     * price row and shows the total value and diamond exchange amount from resultBean, so draw
     * mode relies on the caller having checked resultBean as onRotateEnd does. Nothing opens for a
     * finishing Activity or an empty list.
     */
    public void showResultDialog(List<LuckyWheelPrizeBean> list, boolean isGift) {
        if (context == null || ((Activity) context).isFinishing() || list == null || list.isEmpty()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.dialog_lucky_wheel_result);
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));

        final TextView okButton = (TextView) win.findViewById(R.id.okTV);
        final TextView priceText = (TextView) win.findViewById(R.id.iv_price);
        final LinearLayout giftPriceLayout = win.findViewById(R.id.gift_price_layout);
        final TextView titleText = win.findViewById(R.id.wheel_result_title);
        final TextView desText = win.findViewById(R.id.wheel_result_des);
        final LinearLayout actionsLayout = win.findViewById(R.id.actionsLL);
        final TextView exchangeValText = win.findViewById(R.id.exchangeValTV);
        final TextView exchangeButton = win.findViewById(R.id.exchangeTV);

        // Both buttons get the same left-to-right gold gradient with 20 dp corners.
        new GradientDrawableBuilder().cornerRadius(DensityUtils.dpToPx(context, 20.0F))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .colors(new int[]{Color.parseColor("#ffe077"), Color.parseColor("#e19517")}).into(exchangeButton);
        new GradientDrawableBuilder().cornerRadius(DensityUtils.dpToPx(context, 20.0F))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .colors(new int[]{Color.parseColor("#ffe077"), Color.parseColor("#E19517")}).into(okButton);
        if (isGift) {
            actionsLayout.setVisibility(View.GONE);
            giftPriceLayout.setVisibility(View.VISIBLE);
            priceText.setText("" + list.get(0).getGiftPrice());
            titleText.setText(context.getString(R.string.wheel_gift_title_result));
            desText.setText(context.getString(R.string.wheel_gift_title_tips_result));
            exchangeValText.setText(null);
        } else {
            actionsLayout.setVisibility(View.VISIBLE);
            giftPriceLayout.setVisibility(View.GONE);
            titleText.setText(context.getString(R.string.wheel_gift_title));
            // The amounts are wrapped in a coloured font tag, inserted into the string resource
            // through String.format and rendered through Html.fromHtml.
            desText.setText(Html.fromHtml(String.format(context.getString(R.string.it_value_s_diamonds),
                    "<font color='#FFC02C' weight='bold'>" + resultBean.getTotalGiftPrice() + "</font>")));
            exchangeValText.setText(Html.fromHtml(String.format(context.getString(R.string.can_be_exchanged_to_s_diamonds),
                    "<font color='#FFC02C' weight='bold'>" + resultBean.getDiamonds() + "</font>")));
        }

        // Claims the reward with mode 1; reply 1 closes the dialog, 6 shows the daily exchange
        // limit message, other codes are shown raw, and a null reply leaves the dialog open
        // without a message.
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LuckyWheelServiceImpl.getInstance().receiveReward(resultBean.getRewardId(), 1,
                        new ResultCallback<Integer>() {

                            @Override
                            public void onSuccess(Integer data) {
                                if (data != null) {
                                    if (data != 1) {
                                        if (data == 6) {
                                            showToastById(R.string.Diamond_exchange_reached_the_limit_today);
                                        } else {
                                            showToast("error:" + data);
                                        }
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onError(Exception ex) {
                                showToast(getString2(R.string.fail));
                            }
                        });
            }
        });
        // Same reply handling as the claim button but with mode 2; success also reloads wheel info
        // so the balance label reflects the exchange.
        exchangeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LuckyWheelServiceImpl.getInstance().receiveReward(resultBean.getRewardId(), 2,
                        new ResultCallback<Integer>() {

                            @Override
                            public void onSuccess(Integer data) {
                                if (data != null) {
                                    if (data != 1) {
                                        if (data == 6) {
                                            showToastById(R.string.Diamond_exchange_reached_the_limit_today);
                                        } else {
                                            showToast("error:" + data);
                                        }
                                    } else {
                                        showToast("success");
                                        loadWheelInfo();
                                        dialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onError(Exception ex) {
                                showToast(getString2(R.string.fail));
                            }
                        });
            }
        });

        // Prizes from the draw scroll horizontally, one item per prize with its count and name.
        RecyclerView prizeList = (RecyclerView) win.findViewById(R.id.rv_record);
        prizeList.setLayoutManager(new FixLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        BaseListAdapter<LuckyWheelPrizeBean> adapter = new BaseListAdapter<LuckyWheelPrizeBean>(context, list) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_lucky_wheel_result;
            }

            @Override
            public void bindItem(CommonViewHolder holder, int position, LuckyWheelPrizeBean bean) {
                holder.setText2(R.id.tv_count, "x" + bean.getGiftNum());
                holder.setText2(R.id.tv_prize_name, bean.getGiftName());
                ImageLoader.getInstance().loadCosImageSized(LuckyWheelDialog.this.context, 50, 50, R.drawable.trancolor,
                        holder.getImageView(R.id.iv_logo), bean.getGiftUrl());
            }
        };

        prizeList.setAdapter(adapter);
    }

    /**
     * Upper bound for the ticket count in the purchase dialog, enforced by the add button and the
     * text watcher.
     */
    private static final int MAX_ADD_NUM = 10000;

    /**
     * Enables each direct child button; the RadioGroup itself is not touched.
     */
    public void enableGroup(RadioGroup rgp) {
        int count = rgp.getChildCount();
        for (int i = 0; i < count; i++) {
            rgp.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Shows a full-width bottom sheet with the rules layout; its only behaviour is the close
     * button.
     */
    public void showRuleDialog() {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.dialog_lucky_wheel_rule);
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = win.getAttributes();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        win.setAttributes(attributes);
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));

        final ImageView closeButton = (ImageView) win.findViewById(R.id.iv_cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Disables each child button so the spin count cannot change during a draw.
     */
    public void disableGroup(RadioGroup rgp) {
        int count = rgp.getChildCount();
        for (int i = 0; i < count; i++) {
            rgp.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Handles only the main layout's views; the sub-dialogs reuse the iv_cancel id but attach
     * their own listeners, so their close buttons never reach this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.iv_start:
                startDraw();
                break;
            case R.id.ll_buy_ticket:
                showBuyTicketDialog();
                break;
            case R.id.tv_bag:
                // The bag listener runs before this dialog is dismissed; with no listener set the
                // tap only dismisses.
                if (bagCallback != null) {
                    bagCallback.onBagClick();
                }
                dismiss();
                break;
            case R.id.tv_luck_record:
                showRecordDialog();
                break;
            case R.id.tv_rules:
                showRuleDialog();
                break;
            case R.id.tv_hand_luck_rank:
                showRankDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: content must be set before initViews looks up views, and initViews must
        // run before the loads whose callbacks write to those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lucky_wheel);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        // Starts non-cancelable; the first setControlsEnabled(true) after a draw makes it
        // cancelable.
        setCancelable(false);
        setWidthRatio(-1);
        setHeight2(-1.0F);
        applyLayoutParams();
        initViews();
        loadWheelInfo();
        loadWheelPrizes();
    }

    /**
     * Stores the listener called when the bag label is tapped; may be left null.
     */
    public void setCallback(BagClickListener callback) {
        this.bagCallback = callback;
    }

    /**
     * Implemented by the host to react to the bag label, called just before this dialog closes.
     */
    public interface BagClickListener {
        void onBagClick();
    }
}
