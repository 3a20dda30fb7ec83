/*
 * Lists shop commodities in a pull-to-refresh, paged list and lets the user buy one at one of two
 * price and duration options. onCreate creates the list, binds the views, and then loadData
 * installs the refresh listener and adapter and fetches the first page. offset counts the items
 * loaded so far and is the start of the next page; a refresh or a finished purchase resets it to
 * 0, so the next response replaces the list. Tapping buy on a row fills a bottom bar with both
 * options and selects the first. The bar's buy button opens a confirmation dialog whose purchase
 * type follows which option view is selected, and the returned code picks the message shown.
 */
package com.elnetro.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.AvatarBoxBuyAdapter;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.service.impl.ShopService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;

public class PPExpiredActivity extends PPBaseActivity implements View.OnClickListener{
    /**
     * 返回
     */
    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView commodityRecyclerView;
    /**
     * Number of items loaded so far and the start index of the next request. For example, after
     * two pages of 20 it is 40. A value of 0 makes the next successful response clear the list
     * first.
     */
    private int offset;
    /**
     * Shared by reference with the adapter, so it is only cleared and appended to, never
     * reassigned after initList.
     */
    private List<ShoppingCommodityDomain> commodities;
    private LinearLayout buyLayout;
    private TextView priceOneView, priceTwoView, buyButton;
    private LinearLayout noDataLayout;
    private AvatarBoxBuyAdapter adapter;
    /**
     * The last row whose buy action was tapped; null until then, in which case showBuyDialog only
     * shows an error toast.
     */
    private ShoppingCommodityDomain selectedCommodity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expired);

        // initList must come before loadData because the adapter is built on the list, and
        // bindViews must as well because setupList uses the refresh layout and the RecyclerView.
        initList();
        bindViews();

        loadData();

    }

    private void loadData() {
        setupList();
        loadCommodities();
    }

    /**
     * The selected state set here is what showBuyDialog reads to choose the purchase type. Any
     * index other than 1 or 2 changes nothing.
     */
    private void selectTab(TextView textView1, TextView textView2, int selectIndex) {
        switch (selectIndex) {
            case 1: // 点击一
                textView1.setSelected(true);
                textView1.setTextColor(getResources().getColor(R.color.ss_color));
                textView2.setSelected(false);
                textView2.setTextColor(Color.parseColor("#1f1f1f"));
                break;
            case 2: // 点击二
                textView1.setSelected(false);
                textView1.setTextColor(Color.parseColor("#1f1f1f"));
                textView2.setSelected(true);
                textView2.setTextColor(getResources().getColor(R.color.ss_color));
                break;
        }
    }

    private void initList() {
        commodities = new ArrayList<>();
    }

    private void loadCommodities() {
        // Requests a page of up to 20 items starting at offset.
        ShopService.getInstance().getShopItems(offset, 20, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> data) {
                // Ends whichever indicator is active; any load that is not a load-more, including
                // the first one from onCreate, is ended as a refresh.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (data != null) {
                    // Only a first-page response replaces the list; later pages append.
                    if (offset == 0) {
                        commodities.clear();
                    }
                    // 显示空数据提示
                    if (data.size() == 0 && offset == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                    }
                    // Hidden after every successful load, although selectedCommodity keeps its
                    // value.
                    buyLayout.setVisibility(View.GONE);
                    commodities.addAll(data);
                    // Advances by the number received. For example, 20 items at offset 0 set it to
                    // 20, and a short page of 7 then sets it to 27.
                    offset += data.size();

                    adapter.notifyDataSetChanged();
                } else if (offset == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onError(Exception e) {
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // A failed later page keeps the items already shown.
                if (offset == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void bindViews() {
        backButton = (ImageView) findViewWithId(R.id.back_btn);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refresh_expired);
        commodityRecyclerView = (RecyclerView) findViewWithId(R.id.rv_expired);
        buyLayout = (LinearLayout) findViewWithId(R.id.ll_my_avatar_box_buy);
        priceOneView = (TextView) findViewWithId(R.id.tv_my_avatar_box_price_one);
        priceTwoView = (TextView) findViewWithId(R.id.tv_my_avatar_box_price_two);
        buyButton = (TextView) findViewWithId(R.id.tv_my_avatar_box_price_buy);
        noDataLayout = (LinearLayout) findViewWithId(R.id.ll_my_avatar_box_no_data);

        priceOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(priceOneView, priceTwoView, 1);
            }
        });

        priceTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(priceOneView, priceTwoView, 2);
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBuyDialog();
            }
        });

        backButton.setOnClickListener(this);
    }

    private void setupList() {
        refreshLayout.setOnRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts from the first page; load-more reuses the current offset.
                offset = 0;
                loadCommodities();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadCommodities();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        commodityRecyclerView.setLayoutManager(layoutManager);
        adapter = new AvatarBoxBuyAdapter(this, commodities);
        // 设置购买监听器
        adapter.setBuyClickListener(new AvatarBoxBuyAdapter.BuyClickListener() {
            @Override
            public void onBuyClick(int position, ShoppingCommodityDomain domain) {
                if (domain!=null){
                    selectedCommodity=domain;
                    // The first option reads as price, a slash, then the day count with the 天
                    // suffix.
                    String one = domain.getShellPrice() + "/" + domain.getDays() + "天";
                    priceOneView.setText(one);
                    long days2 = domain.getDays2();
                    // A duration of 10000 days or more shows the 永久 label instead of a count: 30
                    // gives "30天", 10000 gives 永久.
                    String s = days2 >= 10000 ? "永久" : days2+"天";
                    String two = domain.getShellPrice2() + "/" + s;
                    priceTwoView.setText(two);
                    // The second option is hidden when its duration is zero or negative, even
                    // though its text was just set.
                    if (0>=domain.getDays2()){
                        priceTwoView.setVisibility(View.GONE);
                    }else {
                        priceTwoView.setVisibility(View.VISIBLE);
                    }
                    //默认选中第一项
                    selectTab(priceOneView, priceTwoView, 1);
                    if (buyLayout.getVisibility() != View.VISIBLE) {
                        buyLayout.setVisibility(View.VISIBLE);
                    }
                }


            }
        });

        commodityRecyclerView.setAdapter(adapter);
    }

    private void showBuyDialog() {
        if (selectedCommodity != null) {
            // The first option buys with type 1 and the second with type 3. If neither view is
            // selected, the type stays 1 and the duration text stays empty.
            int buyType = 1;
            String s = "";
            if (priceOneView.isSelected()){
                buyType = 1;
                s =selectedCommodity.getDays() +"天";
            }else if (priceTwoView.isSelected()){
                buyType = 3;
                long days2 = selectedCommodity.getDays2();
                s = days2>=10000?"永久":days2+"天";
            }
            // Copied into an effectively final local so the anonymous callback can use it.
            int finalBuyType = buyType;
            DialogHelper.showMsgDialog(this, "购买提示", "您将购买[" + selectedCommodity.getCommodityName() + "] " + "有效期 "+s+",是否继续?", "取消", "确定购买", new DialogHelper.ConfirmCancelCallback() {
                @Override
                public void onConfirm() {

                    // Sends the commodity id, a fixed argument of 2 and the chosen purchase type.
                    ShopService.getInstance().buyCommodity(selectedCommodity.getCommodityId(), 2, finalBuyType, new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long buyTag) {
                            // The list reloads from the start whatever the code is, and this
                            // reload runs alongside the message below.
                            offset=0;
                            loadCommodities();
                            // A null code shows no message at all; codes 1 to 6 each have a
                            // branch, and anything else falls to the generic failure toast.
                            if (buyTag != null) {
                                // 1：购买成功
                                if (1L == buyTag.longValue()) {
                                    // A classify value of 2 picks the hint about the shop's own
                                    // items page; every other value picks the room-menu hint.
                                    String s =2==selectedCommodity.getClassify()?"您可在商城我的商品选择使用显示。":"您可在房间“+”里,点击“我的头饰”选择使用显示。";
                                    DialogHelper.showOneButtonDialogNotCancelable(PPExpiredActivity.this, s
                                            , "知道了"
                                            , new DialogHelper.ConfirmCallback() {
                                                @Override
                                                public void onConfirm() {

                                                }
                                            });
                                }
                                // 2：登录信息失效
                                else if (2L == buyTag.longValue()) {
                                    showShortToast("登录信息失效，请尝试重新登录");
                                }
                                // 3：余额不足
                                else if (3L == buyTag.longValue()) {
                                    showShortToast(getString(R.string.not_sufficient_funds));
                                }
                                // 4：购买失败
                                else if (4L == buyTag.longValue()) {
                                    showShortToast("购买失败");
                                }
                                // 5:永久拥有，无需再次购买
                                else if (5L == buyTag.longValue()) {
                                    // As with the success hint, classify 2 selects one wording and
                                    // all other values the other.
                                    String s =2==selectedCommodity.getClassify()?"你已经永久拥有了该座驾，无需再次购买":"你已经永久拥有了该头饰，无需再次购买";
                                    showShortToast(s);
                                }
                                // 6:已下架，无法购买
                                else if (6L == buyTag.longValue()) {
                                    String s =2==selectedCommodity.getClassify()?"座驾已下架，无法购买":"头饰已下架，无法购买";
                                    showShortToast(s);
                                }
                                else {
                                    showShortToast("购买失败");
                                }
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            // A request error only shows the failure toast; unlike onSuccess it
                            // does not reload the list.
                            showShortToast("购买失败");
                        }
                    });
                }

                @Override
                public void onCancel2() {

                }
            });
        } else {
            showShortToast("商品信息异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                // Back closes the screen directly with finish.
                finish();
                break;
        }
    }
}
