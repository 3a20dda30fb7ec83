/*
 * Shows a three-column grid of diamond exchange items and the user's diamond and charm balances,
 * and runs an exchange when an item is tapped. onCreate binds the views, then setupList attaches
 * the adapter to the shared coinList, sets the tap listener and starts three independent
 * asynchronous loads. The adapter reads coinList directly, so that list is refilled in place and
 * the adapter notified. A tap stores the item in selectedCoin and opens a confirmation dialog.
 * Confirming sends a purchase for that item's id, and a result of 1 reloads both balances.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.CoinChangeAdapter;
import com.elnetro.domain.ChangeCoinDomain;
import com.elnetro.domain.MoneyDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.CoinExchangeApi;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.FixGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

public class PPExChangeDiamondActivity extends PPBaseActivity implements View.OnClickListener {
    private TextView charmTextView;
    private RecyclerView balanceRecyclerView;
    private FrameLayout titleView;
    private TextView coinTextView;
    private ImageView backButton;
    private CoinChangeAdapter adapter;
    private int type;
    private GridLayoutManager gridLayoutManager;
    /**
     * Built once and handed to CoinChangeAdapter, so it must remain this same instance; loads
     * clear and refill it rather than reassigning it.
     */
    private final List<ChangeCoinDomain> coinList = new ArrayList<>();
    /**
     * Null until the list loads or an item is tapped; showExchangeConfirm checks for null before
     * building a purchase.
     */
    private ChangeCoinDomain selectedCoin; // 当前选中的钻石项


    /**
     * Errors are ignored here, so a failed request leaves whatever list and selection were already
     * present.
     */
    private void loadCoinList() {
        CoinExchangeApi.getInstance().getCoinExchangeItemsByType(3, new ResultCallback<List<ChangeCoinDomain>>() {
            @Override
            public void onSuccess(List<ChangeCoinDomain> data) {
                // Clearing first makes a repeat load replace the grid instead of appending to it;
                // null data leaves the grid empty.
                coinList.clear();
                if (data != null) {
                    coinList.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // On an empty or null result selectedCoin keeps its earlier value, which may still
                // be null.
                if (data != null && data.size() > 0) {
                    selectedCoin = data.get(0); // 默认选第一个
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Makes its own getMoneyInfo request and updates only the diamond count; a null result or an
     * error leaves the shown text unchanged.
     */
    private void loadCoinBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain moneyDomain) {
                if (moneyDomain != null) {
                    coinTextView.setText(String.valueOf(moneyDomain.getCoin()));
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Duplicates the balance request in loadCoinBalance but writes only the charm count, so the
     * two labels update independently.
     */
    private void loadCharmBalance() {
        AccountServiceImpl.getInstance().getMoneyInfo(new ResultCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain moneyDomain) {
                if (moneyDomain != null) {
                    charmTextView.setText(moneyDomain.getCharmNum() + "");
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void showExchangeConfirm() {
        if (selectedCoin == null) {
            showShortToast("商品信息异常");
            return;
        }

        DialogHelper.showShopStoreMsgDialog(this,
                getResources().getString(R.string.shop_buy_tips_title),
                getResources().getString(R.string.exchange_diamonds),
                getResources().getString(R.string.shop_buy_cancel),
                getResources().getString(R.string.shop_buy),
                new DialogHelper.ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        // The waiting dialog is shown before the request, and both onSuccess and
                        // onError cancel it.
                        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.waitting_text));
                        AccountServiceImpl.getInstance().buyCommodity(1, selectedCoin.getId(), new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long ret) {
                                DialogHelper.cancelWaitingDialog();
                                // Result 1 is success, 2 shows a login-expired toast, and any
                                // other value falls to the default failure toast.
                                switch (ret.intValue()) {
                                    default:
                                        showShortToast(getString(R.string.exchange_diamond_failed));
                                        break;
                                    case 1:
                                        showShortToast(getString(R.string.exchange_diamond_successfull));
                                        // 兑换成功后，刷新钻石和魅力值余额
                                        loadCoinBalance();
                                        loadCharmBalance();
                                        break;
                                    case 2:
                                        showShortToast("登陆失效");
                                        break;
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                DialogHelper.cancelWaitingDialog();
                                showShortToast(getString(R.string.exchange_diamond_failed));
                            }
                        });
                    }

                    @Override
                    public void onCancel2() {
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_diamond);
        bindViews();
        setupList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void bindViews() {
        // Defaults to 1 when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        titleView = (FrameLayout) findViewWithId(R.id.title_view);
        // Keeps the title bar drawn above any overlapping views in the layout.
        titleView.bringToFront();
        backButton = (ImageView) findViewWithId(R.id.back_btn);
        coinTextView = (TextView) findViewWithId(R.id.tv_diamond_count);
        balanceRecyclerView = (RecyclerView) findViewWithId(R.id.balance_recyclerview);

        charmTextView = (TextView) findViewWithId(R.id.tv_charm_count);

        backButton.setOnClickListener(this);
    }

    /**
     * Must run after bindViews, because the loads write to the bound text views and the adapter
     * goes onto the bound RecyclerView.
     */
    private void setupList() {

        // Three columns per row; the adapter is given its own spanCount constant separately.
        gridLayoutManager = new FixGridLayoutManager(this, 3);
        balanceRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CoinChangeAdapter(this, coinList, CoinChangeAdapter.spanCount);
        balanceRecyclerView.setAdapter(adapter);

        // 设置点击事件：点击后弹出确认对话框
        adapter.setOnItemClickListener(new CoinChangeAdapter.CoinClickListener() {
            @Override
            public void onCoinClick(ChangeCoinDomain item, int position) {
                selectedCoin = item;
                showExchangeConfirm();
            }
        });

        // The three requests run concurrently, and each callback touches only its own view or
        // list, so completion order does not matter.
        loadCoinBalance();
        loadCharmBalance();
        loadCoinList();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }
}
