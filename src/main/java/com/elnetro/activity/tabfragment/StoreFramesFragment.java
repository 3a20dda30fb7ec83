/*
 * Shows shop commodities in a two-column grid, fetched page by page from ShopService, and lets the
 * user pick one and buy it through a bottom dialog. setupViews builds the grid and requests the
 * first page. loadData attaches pull-to-refresh and load-more; these reset or keep the shared
 * offset before calling loadCommodities again. Tapping a cell records selectedId, redraws the grid
 * so the tick follows the tap, and opens BuyDialog. BuyDialog offers up to two duration/price
 * options taken from the commodity, asks for confirmation, sends the purchase and reacts to the
 * returned code.
 */
package com.elnetro.activity.tabfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;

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

import callback.ResultCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

import adapter.BaseRecyclerAdapter;

public class StoreFramesFragment extends LazyNewFragment {
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    /**
     * Id of the last tapped commodity; bindItem compares every cell against it to decide which one
     * shows the tick. It starts at 0, so before any tap a tick appears only on a commodity whose
     * id is 0.
     */
    long selectedId;
    /**
     * Count of commodities received so far, sent as the start position of the next request and
     * reset to 0 by pull-to-refresh. For example, after two full pages it is 40, and load-more
     * asks for items 40 to 59.
     */
    private int offset = 0;
    private final int pageSize = 20;


    @Override
    protected void parseArguments(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twink_recyler;
    }

    @Override
    protected void initView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(0xfff7f7f7);
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Each cell gets 15dp on its outer side and 7.5dp toward the other column, so the two
        // halves meet as a 15dp gap between columns, equal to the screen edges.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                int pd15 = DensityUtils.dp2px(activity, 15);
                int pd7 = DensityUtils.dp2px(activity, 7.5f);
                // The outer and inner gaps of the two columns swap sides in right-to-left layouts.
                if (!Sheng.getInstance().isRtlLayout()) {
                    // (pos + 1) % 2 is 1 for even positions (first column) and 0 for odd ones. In
                    // left-to-right layouts pos 0 gives 1, so left 15dp and right 7.5dp; pos 3
                    // gives 0, so left 7.5dp and right 15dp.
                    switch ((pos + 1) % 2) {
                        case 0:
                            outRect.left = pd7;
                            outRect.right = pd15;
                            break;
                        case 1:
                            outRect.left = pd15;
                            outRect.right = pd7;
                            break;
                    }

                } else {
                    switch ((pos + 1) % 2) {
                        case 0:
                            outRect.left = pd15;
                            outRect.right = pd7;
                            break;
                        case 1:
                            outRect.left = pd7;
                            outRect.right = pd15;
                            break;
                    }

                }
                // Only positions 0 and 1, the first row, get a top gap. Every cell gets a 15dp
                // bottom gap, which also spaces the rows apart.
                if (pos < 2) {
                    outRect.top = pd15;
                }
                outRect.bottom = pd15;
            }
        });
        adapter = new StoreCommodityAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The first page is requested here while offset is still 0, so its result replaces the
        // adapter data.
        loadCommodities();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void loadData() {
        // Refresh sets offset back to 0 so the response replaces the list. Load-more leaves offset
        // as it is, so the next page is appended after the items already shown.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                offset = 0;
                loadCommodities();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadCommodities();
            }
        });
    }


    /**
     * Requests pageSize items starting at offset. The callback chooses between replacing and
     * appending by reading offset, so offset must change only after that check, as it does below.
     */
    private void loadCommodities() {
        ShopService.getInstance().getCommodities(1, offset, pageSize, new ResultCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onSuccess(List<ShoppingCommodityDomain> commodityDomains) {
                // offset 0 means a first load or a refresh, so the list is replaced; any other
                // value appends. Example: the first page of 20 sets offset to 20, and the next
                // load-more appends its items after those 20.
                if (offset == 0) {
                    adapter.setData(commodityDomains);
                } else {
                    adapter.addData(commodityDomains);
                }
                // A null result leaves offset unchanged, and so does an empty list, so the next
                // load-more asks for the same position again.
                if (commodityDomains != null) {
                    offset += commodityDomains.size();
                }
                // Success and error both stop the refresh indicator, and end load-more only when
                // one is running, so the layout is not left in a loading state.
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

    /**
     * Grid adapter: inflates one card per commodity and opens BuyDialog on tap.
     */
    class StoreCommodityAdapter extends BaseRecyclerAdapter<ShoppingCommodityDomain> {

        @Override
        protected Object createEmptyView() {
            return null;
        }

        @Override
        protected Object createItemView() {
            // Inflated without a parent, so explicit layout params are set: full cell width and a
            // fixed 185dp height.
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_store_cars, null, false);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 185)));
            new GradientDrawableBuilder().setSolidColor(0xffffffff).setCornerRadius(DensityUtils.dp2px(context, 11)).applyTo(itemView);
            // The label view from the shared layout is removed, so these cards never show it.
            itemView.removeView(itemView.findViewById(R.id.labelTV));
            // The card's own contents keep left-to-right order in RTL locales; only the grid
            // spacing above mirrors.
            itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            return itemView;
        }

        @Override
        protected void bindItem(BaseRecyclerAdapter<ShoppingCommodityDomain>.ViewHolder holder, ShoppingCommodityDomain data, int position) {
            ImageView carIV = (ImageView) holder.findView(R.id.carIV);
            ImageView selectedIV = (ImageView) holder.findView(R.id.selectedIV);
            TextView nameTV = (TextView) holder.findView(R.id.nameTV);
            TextView valTV = (TextView) holder.findView(R.id.valTV);
            // The preview image is requested at 100 by 100.
            ImageLoader.getInstance().loadCosImage(context, 100, 100, data.getPreviewUrl(), carIV);

            nameTV.setText(data.getCommodityName());
            valTV.setText(String.valueOf(data.getShellPrice()));
            // INVISIBLE rather than GONE keeps the tick's space, so the card layout does not shift
            // when the selection moves.
            selectedIV.setVisibility(selectedId == data.getCommodityId() ? View.VISIBLE : View.INVISIBLE);
            // A new listener is made on every bind so it holds the commodity now shown in this
            // recycled view.
            holder.getItemView().setOnClickListener(new CommodityClickListener(data));
        }


        class CommodityClickListener implements View.OnClickListener {
            private final ShoppingCommodityDomain data;

            public CommodityClickListener(ShoppingCommodityDomain data) {
                this.data = data;
            }

            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                // The whole grid is redrawn so the old tick hides and the new one shows before the
                // dialog opens.
                selectedId = data.getCommodityId();
                notifyDataSetChanged();
                new BuyDialog(context, data).show();
            }
        }

        public StoreCommodityAdapter(Context context) {
            super(context);
        }
    }

    class BuyDialog extends BaseDialog {

        private UserHeadWearView headView;
        private TextView priceTV;
        private TextView buyTV;
        private CircleImageView avatarIV;
        private final ShoppingCommodityDomain commodity;
        private TextView nameTV;
        private TextView desTV;
        private RecyclerView typeRecyclerV;
        private final List<ItemBean> items;
        private ItemBean selectedItem;
        private BaseRecyclerAdapter<ItemBean> optionAdapter;

        /**
         * One option is added for each non-zero duration, numbered in the order added. If
         * getDays() is 0 but getDays2() is 7, the only option is id 1 with 7 days and
         * getShellPrice2(). If both are 0, items stays empty and selectedItem stays null.
         */
        public BuyDialog(Context context, ShoppingCommodityDomain data) {
            super(context);
            this.commodity = data;
            items = new ArrayList<>();
            int i = 1;
            if (commodity.getDays() != 0) {
                items.add(new ItemBean(i++, commodity.getDays(), commodity.getShellPrice()));
            }
            if (commodity.getDays2() != 0) {
                items.add(new ItemBean(i++, commodity.getDays2(), commodity.getShellPrice2()));
            }
            if (!items.isEmpty()) {
                selectedItem = items.get(0);
            }
        }


        @Override
        protected void bindContent(View rootView) {
            avatarIV = rootView.findViewById(R.id.avatarIV);
            headView = rootView.findViewById(R.id.headUHWV);
            nameTV = rootView.findViewById(R.id.nameTV);
            desTV = rootView.findViewById(R.id.desTV);
            priceTV = rootView.findViewById(R.id.valTV);
            buyTV = rootView.findViewById(R.id.buyTV);
            typeRecyclerV = rootView.findViewById(R.id.recyclerView);
            int pd = DensityUtils.dp2px(context, 15);
            // The buy button gets a rounded horizontal gradient running from start to end.
            new GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(context, 25)).setOrientation(GradientDrawableBuilder.Gravity.START_END).setGradientColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")}).applyTo(buyTV);
            typeRecyclerV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Adds 14dp after each option chip on the side that follows it in reading order: right
            // in left-to-right layouts, left in right-to-left ones.
            typeRecyclerV.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int ps = DensityUtils.dp2px(context, 14);
                    if (Sheng.getInstance().isRtlLayout()) {
                        outRect.left = ps;
                    } else {
                        outRect.right = ps;
                    }
                }
            });
            // Builds one text chip per duration option; the selected chip gets a tinted fill, a
            // thicker stroke and bold text.
            optionAdapter = new BaseRecyclerAdapter<ItemBean>(context) {
                @Override
                protected Object createItemView() {
                    TextView view = new TextViewBuilder().setContext(context).setMinWidth(DensityUtils.dp2px(context, 76)).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(DensityUtils.dp2px(context, 36)).setGravity(Gravity.CENTER).setTextSize(12).build();
                    int hpd = DensityUtils.dp2px(context, 10);
                    view.setPadding(hpd, 0, hpd, 0);
                    return view;
                }

                @Override
                protected Object createEmptyView() {
                    return null;
                }

                @Override
                protected void bindItem(BaseRecyclerAdapter<ItemBean>.ViewHolder holder, final ItemBean data, int position) {
                    TextView view = (TextView) holder.getItemView();
                    // Selection is matched by day count, not by identity, so two options with the
                    // same days would both be drawn as selected.
                    final boolean selected = selectedItem.getDays() == data.getDays();
                    view.setText(data.getDays() + "Days");
                    if (selected) {
                        view.setTextColor(Color.parseColor("#333333"));
                        view.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                        new GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(context, 18)).setSolidColor(Color.parseColor("#33FE5A7A")).setStrokeColor(Color.parseColor("#FE5A7A")).setStrokeWidth(DensityUtils.dp2px(context, 1.5f)).applyTo(view);
                        // Binding the selected chip also writes its price into priceTV, so the
                        // shown price follows the selection each time the chips are rebound.
                        priceTV.setText(String.valueOf(data.getPrice()));
                    } else {
                        view.setTextColor(Color.parseColor("#999999"));
                        view.getPaint().setTypeface(Typeface.DEFAULT);
                        new GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2px(context, 18)).setSolidColor(0xffffffff).setStrokeColor(Color.parseColor("#DDDDDD")).setStrokeWidth(DensityUtils.dp2px(context, 0.5f)).applyTo(view);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the chip that is already selected does nothing. Otherwise
                            // selectedItem moves and the redraw restyles both chips and updates
                            // the price.
                            if (!selected) {
                                selectedItem = data;
                                notifyDataSetChanged();
                            }
                        }
                    });

                }
            };
            typeRecyclerV.setAdapter(optionAdapter);
            optionAdapter.setData(items);

            // The current user's avatar is shown next to a preview of the commodity being bought.
            UserDomain ud = Sheng.getInstance().getCurrentUser();
            ImageLoader.getInstance().loadCosHead(context, 92, avatarIV, ud.getProfilePath());
            headView.loadHeadwear(commodity.getPreviewUrl(), 120, 120);
            nameTV.setText(commodity.getCommodityName());
            desTV.setText(commodity.getDes());
            // Sets the price from the default option so it is shown before the chips bind.
            priceTV.setText(String.valueOf(selectedItem.getPrice()));
            buyTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without any duration option there is nothing to buy, and the tap is ignored.
                    if (selectedItem != null) {
                        // The first duration option is bought as type 1, any other as type 3.
                        final int buyType = selectedItem.getId() != 1 ? 3 : 1;
                        // The purchase is sent only after the user confirms this dialog;
                        // cancelling does nothing.
                        DialogHelper.showConfirmDialog(BuyDialog.this.context, StoreFramesFragment.this.getResources().getString(R.string.shop_buy_tips_title),
                                StoreFramesFragment.this.getResources().getString(R.string.shop_buy_frames_tips),
                                StoreFramesFragment.this.getResources().getString(R.string.shop_buy_cancel),
                                StoreFramesFragment.this.getResources().getString(R.string.shop_buy),
                                new DialogHelper.ConfirmCancelCallback() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends the commodity id and the buyType chosen above; the
                                        // returned Long is a result code read below.
                                        ShopService.getInstance().buyCommodity(commodity.getCommodityId(), 1, buyType, new ResultCallback<Long>() {
                                            @Override
                                            public void onSuccess(Long aLong) {
                                                // 1: bought, 3: not enough funds, 4: purchase failed
                                                if (aLong != null) {
                                                    if (1 == aLong) {
                                                        // On success the hosting store activity refreshes
                                                        // its mine tab, but only when the dialog's context
                                                        // is a PPStoreActivity. The dialog then closes.
                                                        if (BuyDialog.this.context instanceof PPStoreActivity) {
                                                            ((PPStoreActivity) BuyDialog.this.context).refreshMineFragment();
                                                        }
                                                        BuyDialog.this.dismiss();
                                                        BuyDialog.this.showToast("success");
                                                    } else if (3 == aLong) {
                                                        // Not enough funds: a toast, then a second dialog
                                                        // whose confirm button calls MyUtils.openDefaultPage
                                                        // with the dialog's context.
                                                        BuyDialog.this.showToast(outerFragment().getString(R.string.tips_recharge));
                                                        DialogHelper.showConfirmDialog(BuyDialog.this.context, StoreFramesFragment.this.getString(R.string.tips),
                                                                StoreFramesFragment.this.getString(R.string.not_sufficient_funds),
                                                                StoreFramesFragment.this.getString(R.string.btn_cancel),
                                                                StoreFramesFragment.this.getString(R.string.recharge_title),
                                                                new DialogHelper.ConfirmCancelCallback() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        MyUtils.openDefaultPage(BuyDialog.this.context);
                                                                    }

                                                                    @Override
                                                                    public void onCancel2() {

                                                                    }
                                                                });
                                                    } else if (4 == aLong) {
                                                        BuyDialog.this.showToast(outerFragment().getString(R.string.purchase_failure));
                                                    } else {
                                                        // Any other code is shown raw in the toast.
                                                        BuyDialog.this.showToast("error:" + aLong);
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
         * One duration option. id is its 1-based position in items and decides the buyType sent
         * with the purchase.
         */
        class ItemBean implements Serializable {
            private final long days;
            private final long price;
            private final int id;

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

        @Override
        protected Object createContentView() {
            return R.layout.dialog_store_cars_buy;
        }

        /**
         * Opens as a full-width bottom sheet, 340dp tall, using the AnimBottom animation.
         */
        @Override
        protected void applyConfig(BaseDialog.DialogConfig config) {
            config.gravity = Gravity.BOTTOM;
            config.animationRes = R.style.AnimBottom;
            config.width = ViewGroup.LayoutParams.MATCH_PARENT;
            config.height = DensityUtils.dp2px(context, 340);
        }

        /**
         * Gives the nested callbacks the enclosing fragment for string lookups.
         */
        final StoreFramesFragment outerFragment() {
            return StoreFramesFragment.this;
        }
    }

}
