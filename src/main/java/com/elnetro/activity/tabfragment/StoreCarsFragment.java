/*
 * Shows store cars as a paged two-column grid inside a pull-to-refresh layout, and lets the user
 * buy one through a bottom dialog. setupViews builds the grid and requests the first page.
 * loadData wires pull-down to reset offset and reload, and pull-up to fetch from the current
 * offset. loadData2 is the single fetch path: at offset 0 it replaces the adapter data, otherwise
 * it appends, and offset then grows by the number of items returned. selectedCommodityId is shared
 * with the adapter and its click listener to mark the tapped car. BuyDialog turns that commodity's
 * one or two duration and price options into choices and submits the purchase.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPStoreActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.ShoppingCommodityDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ShopService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.TextViewBuilder;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.UserHeadWearView;

import app.dialog.BaseDialog;

import callback.ResultCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

import adapter.BaseRecyclerAdapter;

public class StoreCarsFragment extends LazyNewFragment {
    /**
     * Items requested per page. Offset advances by the count actually returned, not by this value,
     * so a short last page still leaves offset at the true item count.
     */
    private final int pageSize = 20;
    /**
     * Index of the next item to request. Pull-to-refresh resets it to 0, which makes loadData2
     * replace the list instead of appending to it.
     */
    private int offset = 0;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<ShoppingCommodityDomain> adapter;
    /**
     * Package-visible so the adapter and its click listener can read and set it. It starts at 0,
     * so no cell is marked unless a commodity has id 0.
     */
    long selectedCommodityId;


    /**
     * Requests one page from searchCommodities with the fixed first arguments 2 and 1, the current
     * offset and pageSize. Example: after a first page of 20, offset is 20; a load-more that
     * returns 7 appends them and moves offset to 27.
     */
    private void loadData2() {
        ShopService.getInstance().searchCommodities(2, 1, offset, pageSize, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> datas) {
                // Checked before offset is advanced below, so a response at offset 0 replaces the
                // data and later ones append.
                if (offset == 0) {
                    adapter.setData(datas);
                } else {
                    adapter.addData(datas);
                }
                // A null list leaves offset unchanged, so the next load-more asks for the same
                // position again.
                if (datas != null) {
                    offset += datas.size();
                }
                // Success and error both end the refresh animation. finishLoadmore is called only
                // when isLoadingMore() returns true.
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {}

    @Override
    protected void parseArguments(Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twink_recyler;
    }

    @Override
    protected void loadData() {
        // Only registers the listeners; no request is sent from here.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Resetting offset before the fetch makes loadData2 treat the response as a fresh
                // first page.
                offset = 0;
                loadData2();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Continues from the offset left by the previous response, without resetting it.
                loadData2();
            }
        });
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setBackgroundColor(0xFFF7F7F7);
    }

    @Override
    protected void setupViews() {
        // Two spans, matching the modulo-2 column logic in the decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                //2,可以根据position即位置来设置
                int position = parent.getChildAdapterPosition(view);
                // top is 15dp and also serves as the outer edge gap. spacing is 7.5dp, so two
                // neighbouring cells together leave 15dp between them, equal to the edge gap.
                int top = DensityUtils.dpToPx(activity, 15);
                int spacing = DensityUtils.dpToPx(activity, 7.5f);
                if (!Sheng.getInstance().isRtlLayout()) {
                    // (position + 1) % 2 is 1 for even positions and 0 for odd ones. Example:
                    // position 0 gives 1, so left is 15dp and right is 7.5dp; position 1 gives 0,
                    // so left is 7.5dp and right is 15dp.
                    switch ((position + 1) % 2) {
                        case 0:
                            outRect.left = spacing;
                            outRect.right = top;
                            break;
                        case 1:
                            outRect.left = top;
                            outRect.right = spacing;
                            break;
                    }
                } else {
                    // Swaps the two gaps for right-to-left layouts. Position 0 now gets 7.5dp on
                    // the left and 15dp on the right.
                    switch ((position + 1) % 2) {
                        case 0:
                            outRect.left = top;
                            outRect.right = spacing;
                            break;
                        case 1:
                            outRect.left = spacing;
                            outRect.right = top;
                            break;
                    }
                }
                // Only positions 0 and 1, the first row, get a top gap. Every item gets a 15dp
                // bottom gap, so rows end up 15dp apart.
                if (position < 2) {
                    outRect.top = top;
                }
                outRect.bottom = top;
            }
        });
        // Created before loadData2 runs, because the response callback writes into this adapter.
        adapter = new StoreCarsFragment$StoreCarsAdapter(this, activity);
        recyclerView.setAdapter(adapter);

        loadData2();
    }

    /**
     * Bottom dialog for buying one commodity. It offers up to two duration options and shows the
     * price of the chosen one. On confirmation it calls buyCommodity and reacts to the returned
     * status code. As an inner class it reaches the fragment's resources for its strings.
     */
    class BuyDialog extends BaseDialog {
        private final ShoppingCommodityDomain commodity;
        private CircleImageView avatarView;
        private UserHeadWearView headView;
        private TextView buyButton;
        private TextView nameView;
        private TextView descView;
        private TextView priceView;
        private RecyclerView recyclerView;
        private BaseRecyclerAdapter<ItemBean> adapter;
        private final List<ItemBean> items;
        /**
         * The chosen option. It is null only when the commodity has neither days nor days2 set.
         */
        private ItemBean selectedItem;

        public BuyDialog(Context context, ShoppingCommodityDomain commodity) {
            super(context);
            this.commodity = commodity;
            items = new ArrayList<>();

            // Ids are given in order: the first present option gets 1 and the second gets begin.
            // Example: days 0 and days2 30 give one item with id 1 and 30 days. With both
            // non-zero, the ids are 1 and 2.
            int begin = 1;
            if (commodity.getDays() != 0) {
                items.add(new ItemBean(begin++, commodity.getDays(), commodity.getShellPrice()));
            }
            if (commodity.getDays2() != 0) {
                items.add(new ItemBean(begin, commodity.getDays2(), commodity.getShellPrice2()));
            }

            // The first option starts out selected.
            if (!items.isEmpty()) {
                selectedItem = items.get(0);
            }
        }

        @Override
        protected Object createContentView() {
            return R.layout.dialog_store_cars_buy;
        }

        @Override
        protected void applyConfig(DialogConfig dialogConfig) {
            dialogConfig.gravity = Gravity.BOTTOM;
            dialogConfig.animationRes = R.style.AnimBottom;
            dialogConfig.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Fixed 340dp height, with the width spanning the screen.
            dialogConfig.height = DensityUtils.dpToPx(context, 340);
        }

        @Override
        protected void bindContent(View dialog) {

            avatarView = dialog.findViewById(R.id.avatarCIV);
            headView = dialog.findViewById(R.id.headUHWV);
            nameView = dialog.findViewById(R.id.nameTV);
            descView = dialog.findViewById(R.id.desTV);
            priceView = dialog.findViewById(R.id.valTV);
            buyButton = dialog.findViewById(R.id.buyTV);
            recyclerView = dialog.findViewById(R.id.recyclerView);

            DensityUtils.dpToPx(context, 15);
            new GradientDrawableBuilder()
                    .cornerRadius(DensityUtils.dpToPx(context, 25))
                    .gravity(GradientDrawableBuilder.Gravity.START_END)
                    .colors(new int[]{0xFFFFB888, 0xFFFE5A7A})
                    .applyTo(buyButton);

            // The options sit in a single horizontal row.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int spacing = DensityUtils.dpToPx(context, 14);

                    // The 14dp gap goes on the trailing side: right in left-to-right layouts, left
                    // in right-to-left ones.
                    if (!Sheng.getInstance().isRtlLayout()) {
                        outRect.right = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            });

            adapter = new BaseRecyclerAdapter<ItemBean>(context) {
                @Override
                protected void bindView(ViewHolder holder, ItemBean item, int position) {
                    TextView textView = (TextView) holder.getItemView();
                    // selectedItem is non-null here, because rows exist only when items is
                    // non-empty, and that is when the constructor set it. Matching is by days, so
                    // two options with equal days would both appear selected.
                    boolean selected = selectedItem.getDays() == item.getDays();

                    textView.setText(item.getDays() + "Days");
                    if (selected) {
                        textView.setTextColor(Color.parseColor("#333333"));
                        textView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

                        new GradientDrawableBuilder()
                                .cornerRadius(DensityUtils.dpToPx(context, 18))
                                .solidColor(0x33FE5A7A).strokeColor(0xFFFE5A7A)
                                .strokeWidth(DensityUtils.dpToPx(context, 1.5f))
                                .applyTo(textView);

                        // Binding the selected row also rewrites the dialog's price, so after
                        // notifyDataSetChanged the price follows the new choice.
                        priceView.setText(String.valueOf(item.getPrice()));

                    } else {
                        textView.setTextColor(Color.parseColor("#999999"));
                        textView.getPaint().setTypeface(Typeface.DEFAULT);

                        new GradientDrawableBuilder()
                                .cornerRadius(DensityUtils.dpToPx(context, 18))
                                .solidColor(0xFFFFFFFF).strokeColor(0xFFDDDDDD)
                                .strokeWidth(DensityUtils.dpToPx(context, 0.5f))
                                .applyTo(textView);
                    }

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // selected is fixed at bind time. Tapping the option already chosen
                            // does nothing; tapping another one rebinds every row to move the
                            // highlight.
                            if (!selected) {
                                selectedItem = item;
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                protected Object getEmptyView() {
                    return null;
                }

                @Override
                protected Object createView() {
                    // Each option is a plain TextView at least 76dp wide and 36dp high, with 10dp
                    // horizontal padding.
                    TextView holderView = new TextViewBuilder().setContext(context)
                            .setMinWidth(DensityUtils.dpToPx(context, 76)).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setHeight(DensityUtils.dpToPx(context, 36)).setGravity(Gravity.CENTER)
                            .setTextSize(12).build();
                    int betweenSpacing = DensityUtils.dpToPx(context, 10);
                    holderView.setPadding(betweenSpacing, 0, betweenSpacing, 0);
                    return holderView;
                }

            };

            recyclerView.setAdapter(adapter);
            // Receives the list the constructor filled; the options do not change while the dialog
            // is open.
            adapter.setData(items);

            // Reads the current user each time the content is bound, to show their avatar and
            // headwear.
            UserDomain user = Sheng.getInstance().getCurrentUser();
            ImageLoader.getInstance().loadCosHead(context, 92, avatarView, user.getProfilePath());
            headView.loadHeadwear(user.getHeaddressUrl(), 120, 120);

            nameView.setText(commodity.getCommodityName());
            descView.setText(commodity.getDes());
            // Sets the first price before any row binds; binding the selected row later writes the
            // same value.
            priceView.setText(String.valueOf(selectedItem.getPrice()));

            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no option available, the buy button does nothing.
                    if (selectedItem != null) {
                        // Option id 1 maps to pay type 1. Any other id, which here can only be 2,
                        // maps to pay type 3.
                        int payType = selectedItem.getId() == 1 ? 1 : 3;
                        // Asks for confirmation first; only onConfirm sends the purchase.
                        DialogHelper.showShopStoreMsgDialog(context, StoreCarsFragment.this.getResources().getString(R.string.shop_buy_tips_title),
                                StoreCarsFragment.this.getResources().getString(R.string.shop_buy_cars_tips), StoreCarsFragment.this.getResources().getString(R.string.shop_buy_cancel),
                                StoreCarsFragment.this.getResources().getString(R.string.shop_buy),
                                new DialogHelper.ConfirmCancelCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends the commodity id, the fixed second argument 1 and
                                        // the chosen pay type.
                                        ShopService.getInstance().buyCommodity(commodity.getCommodityId(), 1, payType, new ResultCallback<Long>() {
                                            @Override
                                            public void onSuccess(final Long result) {
                                                // A null result is ignored without feedback, and any
                                                // code not handled below is shown raw as error:
                                                // followed by the number.
                                                if (result != null) {
                                                    //1 -> success, 3 -> insufficient funds, 4 -> purchase failure
                                                    if (1 == result) {
                                                        // The host store activity is told to refresh its
                                                        // mine fragment before this dialog closes.
                                                        if (context instanceof PPStoreActivity) {
                                                            ((PPStoreActivity) context).refreshMineFragment();
                                                        }
                                                        dismiss();
                                                        showToast("success");
                                                    } else if (3 == result) {
                                                        // For insufficient funds, a toast is shown along
                                                        // with a second dialog whose confirm opens the
                                                        // default page.
                                                        showToast(getFragment().getString(R.string.tips_recharge));

                                                        DialogHelper.showShopStoreMsgDialog(context, StoreCarsFragment.this.getString(R.string.tips), StoreCarsFragment.this.getString(R.string.not_sufficient_funds),
                                                                StoreCarsFragment.this.getString(R.string.btn_cancel), StoreCarsFragment.this.getString(R.string.recharge_title), new DialogHelper.ConfirmCancelCallback() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        MyUtils.openDefaultPage(context);
                                                                    }

                                                                    @Override
                                                                    public void onCancel2() {

                                                                    }
                                                                });
                                                    } else if (4 == result) {
                                                        showToast(getFragment().getString(R.string.purchase_failure));
                                                    } else {
                                                        showToast("error:" + result);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel2() {

                                    }
                                });
                    }
                }
            });
        }

        /**
         * Lets nested callbacks reach the enclosing fragment to look up strings.
         */
        final StoreCarsFragment getFragment() {
            return StoreCarsFragment.this;
        }

        /**
         * One purchasable option: its order id (1 or 2), its duration in days and its price.
         */
        class ItemBean implements Serializable {
            private final int id;
            private final long days;
            private final long price;

            public ItemBean(int id, long days, long price) {
                this.id = id;
                this.days = days;
                this.price = price;
            }

            public long getDays() {
                return days;
            }

            public int getId() {
                return id;
            }

            public long getPrice() {
                return price;
            }
        }
    }
}
