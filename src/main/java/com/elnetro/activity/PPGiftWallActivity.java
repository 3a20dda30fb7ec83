/*
 * Shows a gift wall screen with two swipeable tabs, each a pull-to-refresh list of gift records
 * fetched page by page from the gift service. onCreate sizes the header to the status bar, then
 * runs initViews, initPages and setRefreshListeners in that order, so the views and adapters exist
 * before the first loads and the listeners touch them. Each tab keeps its own item offset;
 * loadGifts reads it, replaces the list when it is zero or appends otherwise, then advances it by
 * the number of items received and ends the running refresh or load-more gesture. Taps on a row
 * open the sender's or receiver's profile or join the room.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.SSGiftWallModel;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StatusBarUtils;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.tab.CustomLineTabView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ResultCallback;

import refresh.RefreshListener;

import adapter.BaseRecyclerAdapter;

public class PPGiftWallActivity extends PPBaseActivity implements View.OnClickListener {

    private ImageView backIv, helpIv;

    private TwinklingRefreshLayout newRefreshLayout, richRefreshLayout;
    private FrameLayout tabLayout;
    private ViewPager viewPager;
    /**
     * These values are passed as the type argument to the gift service and serve as case labels in
     * loadGifts. Being final with constant initializers makes them constant expressions, which
     * Java requires for switch labels.
     */
    private final int newTabType = 1, richTabType = 2;

    /**
     * Despite the names, these count items already loaded, not page numbers. They are used as the
     * start offset of the next request, and zero means the next result replaces the list.
     */
    private int newPage = 0, richPage = 0;
    private final int pageSize = 20;

    private GiftWallAdapter newAdapter, richAdapter;

    /**
     * Must run before initPages, which adds the tab strip to tabLayout and binds viewPager.
     */
    private void initViews() {
        tabLayout = (FrameLayout) findViewWithId(R.id.tabFL);
        viewPager = (ViewPager) findViewWithId(R.id.viewPager);
        backIv = (ImageView) findViewWithId(R.id.img_back);
        helpIv = (ImageView) findViewWithId(R.id.img_help);

        backIv.setOnClickListener(this);
        helpIv.setOnClickListener(this);
    }

    /**
     * Any type other than the two tab constants returns before a request is made. The callback
     * captures type and updates only that tab's adapter, counter and refresh layout.
     */
    private void loadGifts(int type) {
        // offset of the next page, taken from the tab's own counter
        int start;
        if (type == newTabType) {
            start = newPage;
        } else if (type == richTabType) {
            start = richPage;
        } else {
            return;
        }
        GiftServiceImpl.getInstance().getGiftWallList(type, start, pageSize, new ResultCallback<List<SSGiftWallModel>>() {
            @Override
            public void onSuccess(List<SSGiftWallModel> data) {
                switch (type) {
                    case newTabType:
                        // A zero offset marks a first load or a pull-to-refresh, so the adapter is
                        // replaced. Any other value means load-more, so the page is appended.
                        if (newPage == 0) {
                            newAdapter.setData(data);
                        } else {
                            newAdapter.addData(data);
                        }

                        if (data != null) {
                            // Advances by the real count rather than pageSize, so a short last
                            // page keeps the offset exact. For example, 20 then 7 items give
                            // offsets 20 and 27. A null result leaves the offset unchanged.
                            newPage += data.size();
                        }

                        // Ends whichever gesture is active. The first loads from initPages fall
                        // into finishRefreshing because no load-more is in progress then.
                        if (!newRefreshLayout.isLoadingMore()) {
                            newRefreshLayout.finishRefreshing();
                        } else {
                            newRefreshLayout.finishLoadmore();
                        }
                        break;

                    case richTabType:
                        if (richPage == 0) {
                            richAdapter.setData(data);
                        } else {
                            richAdapter.addData(data);
                        }

                        if (data != null) {
                            richPage += data.size();
                        }

                        if (!richRefreshLayout.isLoadingMore()) {
                            richRefreshLayout.finishRefreshing();
                        } else {
                            richRefreshLayout.finishLoadmore();
                        }

                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the offset and list are left as they were, so the next load-more
                // retries the same start. Only the spinner is stopped.
                switch (type){
                    case newTabType:
                        if (!newRefreshLayout.isLoadingMore()) {
                            newRefreshLayout.finishRefreshing();
                        } else {
                            newRefreshLayout.finishLoadmore();
                        }
                        break;

                    case richTabType:
                        if (!richRefreshLayout.isLoadingMore()) {
                            richRefreshLayout.finishRefreshing();
                        } else {
                            richRefreshLayout.finishLoadmore();
                        }
                        break;
                }
            }
        });
    }

    private void setRefreshListeners() {
        newRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The offset is reset before loading so onSuccess replaces the list instead of
                // appending to stale rows.
                newPage = 0;
                loadGifts(newTabType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Keeps the current offset, so the request continues right after the items already
                // shown.
                loadGifts(newTabType);
            }
        });

        richRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                richPage = 0;
                loadGifts(richTabType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadGifts(richTabType);
            }
        });
    }

    private void initPages() {
        // Both pages inflate the same layout with no parent. Each gets its own refresh layout,
        // recycler and adapter, and these are stored in the fields that loadGifts uses.
        View newView = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null);
        newRefreshLayout = newView.findViewById(R.id.refreshLayout);
        RecyclerView newRecycler = newView.findViewById(R.id.recyclerView);
        newAdapter = new GiftWallAdapter(this);
        newRecycler.setLayoutManager(new LinearLayoutManager(this));
        newRecycler.setAdapter(newAdapter);

        View richView = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null);
        richRefreshLayout = richView.findViewById(R.id.refreshLayout);
        RecyclerView richRecycler = richView.findViewById(R.id.recyclerView);
        richAdapter = new GiftWallAdapter(this);
        richRecycler.setLayoutManager(new LinearLayoutManager(this));
        richRecycler.setAdapter(richAdapter);

        List<View> viewList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        viewList.add(newView);
        viewList.add(richView);
        titleList.add(currentActivity.getString(R.string.NEW));
        titleList.add(currentActivity.getString(R.string.RICH));

        // right-to-left layouts show the pages in reverse order
        if (Sheng.getInstance().isRtlLayout()) {
            // Views and titles are reversed together so each title stays paired with its page.
            Collections.reverse(viewList);
            Collections.reverse(titleList);
        }

        ViewListPagerAdapter adapter = new ViewListPagerAdapter(viewList);
        viewPager.setAdapter(adapter);
        // After the reversal the NEW page sits at index 1 in RTL and index 0 otherwise, so NEW is
        // the first page shown in both directions.
        viewPager.setCurrentItem(Sheng.getInstance().isRtlLayout() ? 1 : 0);

        CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                .setContext(currentActivity)
                .setTitles(titleList)
                .setTabPadding(DensityUtils.dp2px(currentActivity, 65))
                .setViewPager(viewPager)
                .setIndicatorWidth(DensityUtils.dp2px(currentActivity, 9))
                .setIndicatorHeight(DensityUtils.dp2px(currentActivity, 4))
                .setIndicatorDrawable(new GradientDrawableBuilder()
                        .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                        .setColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                        .setCornerRadius(DensityUtils.dp2px(currentActivity, 2))
                        .build())
                .setIndicatorMarginTop(DensityUtils.dp2px(currentActivity, 6))
                .setSelectedTextSize(15)
                .setNormalTextSize(15)
                .setNormalTextColor(Color.parseColor("#C0C0C0"))
                .setSelectedTextColor(Color.parseColor("#333333"))
                .build();
        // The selection is applied only after the tab view has drawn. Index 1 in RTL again points
        // at the NEW tab, matching the pager.
        tabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {
                tabView.setSelected(Sheng.getInstance().isRtlLayout() ? 1 : 0);
            }
        });

        tabLayout.addView(tabView);

        // The first load for both tabs starts here with offsets at zero, before
        // setRefreshListeners has attached the gesture callbacks.
        loadGifts(newTabType);
        loadGifts(richTabType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_help:
                // The help icon opens the in-app web view, passing the URL and title as extras
                // under these keys.
                Intent intent = new Intent(this, PPWebViewActivity.class);
                intent.putExtra("weburltag", "http://www.baidu.com");
                intent.putExtra("webtitletag", "礼物墙说明");
                startActivity(intent);
                break;

            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_wall);

        MyUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this);
        // Under the transparent status bar, headerRL's height is set to the status bar height so
        // the content below is not hidden under it.
        View statusBarV = findViewById(R.id.headerRL);
        ViewGroup.LayoutParams layoutParams = statusBarV.getLayoutParams();
        layoutParams.height = MyUtils.getStatusBarHeightReflect(this);
        statusBarV.setLayoutParams(layoutParams);

        initViews();
        initPages();
        setRefreshListeners();
    }

    /**
     * Binds gift records to rows. The NEW and RICH tabs each use a separate instance.
     */
    private class GiftWallAdapter extends BaseRecyclerAdapter<SSGiftWallModel> {

        protected GiftWallAdapter(Context context) {
            super(context);
        }

        @Override
        protected Object createItemView() {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_gift_wall_new, null);
            // The item is inflated with no parent and so has no layout params of its own. Setting
            // them here gives the row the full screen width, with the height set by its content.
            layout.setLayoutParams(new ViewGroup.LayoutParams(MyUtils.getScreenWidthPx(context), ViewGroup.LayoutParams.WRAP_CONTENT));
            return layout;
        }

        @Override
        protected void bindData(ViewHolder holder, final SSGiftWallModel model, int position) {
            CircleImageView senderCIV = (CircleImageView) holder.getView(R.id.senderCIV);
            CircleImageView receiverCIV = (CircleImageView) holder.getView(R.id.receiverCIV);
            TextView giftCountTV = (TextView) holder.getView(R.id.giftCountTV);
            ImageView giftIV = (ImageView) holder.getView(R.id.giftIV);
            TextView dateTimeTV = (TextView) holder.getView(R.id.dateTimeTV);
            TextView senderNickTV = (TextView) holder.getView(R.id.senderNickTV);
            TextView receiverNickTV = (TextView) holder.getView(R.id.receiverNickTV);
            TextView diaCountTV = (TextView) holder.getView(R.id.diaCountTV);
            TextView toRoomTV = (TextView) holder.getView(R.id.toRoomTV);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // getTimetext must hold a decimal number string, which is read as epoch milliseconds.
            // A non-numeric value makes Long.valueOf throw a NumberFormatException. The date is
            // formatted in the device's default time zone.
            long timeStamp = Long.valueOf(model.getTimetext());
            String dateTime = sdf.format(timeStamp);
            dateTimeTV.setText(dateTime);

            ImageLoader.getInstance().loadCosHead(context, 55, senderCIV, model.getSsIdProfilePath());
            ImageLoader.getInstance().loadCosHead(context, 55, receiverCIV, model.getToSsIdProfilePath());
            senderNickTV.setText(model.getSsIdNickname());
            receiverNickTV.setText(model.getToSsIdNickname());
            ImageLoader.getInstance().loadCosSized(context, 50, 50, model.getGiftUrl(), giftIV);
            String giftCountStr;
            // Puts the multiplication sign on the reading side: a count of 3 shows as "x3" left to
            // right and "3x" in RTL layouts.
            if (Sheng.getInstance().isRtlLayout()) {
                giftCountStr = model.getGiftNum() + "x";
            } else {
                giftCountStr = "x" + model.getGiftNum();
            }
            giftCountTV.setText(giftCountStr);
            diaCountTV.setText(String.format(model.getSsIdMoney()));
            // The room name is HTML-escaped before it is wrapped in the colour tag, so markup
            // characters in a name appear as text. A null name renders as "null" through
            // String.valueOf.
            toRoomTV.setText(Html.fromHtml(String.format(context.getString(R.string.Go_XXX_to_watch), "<font color='#EB3C58'>" + TextUtils.htmlEncode(String.valueOf(model.getRoomName())) + "</font>")));

            // The listeners are set again on every bind so a recycled row opens the profiles of
            // the model it now shows.
            senderCIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(context, model.getSsId());
                }
            });

            receiverCIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(context, model.getToSsId());
                }
            });

            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else on the row joins the gift's room, with the room id
                    // passed as a string.
                    RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(model.getRoomId()));
                }
            });
        }

        @Override
        protected Object emptyViewLayout() {
            // Returns a layout resource id rather than a view, used by the base adapter for its
            // empty state.
            return R.layout.adapter_empty_view_small;
        }

    }

}
