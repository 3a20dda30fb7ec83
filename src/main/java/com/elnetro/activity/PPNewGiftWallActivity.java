/*
 * Shows two scrollable lists of gift-wall records, one for received gifts and one for sent gifts,
 * as pages of a ViewPager under a tab strip with a gradient indicator. onCreate sizes the
 * status-bar spacer, then calls initViews, initPages and setRefreshListeners in that order,
 * because the listeners use the refresh layouts that initPages creates. Each list keeps its own
 * offset. loadGifts sends that offset as the start index with a page size of 20. The callback then
 * replaces or appends the adapter data, advances the offset by the number of rows returned, and
 * closes whichever refresh or load-more state the layout is in. Row binding and click handling for
 * both lists are in the inner GiftWallAdapter.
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

public class PPNewGiftWallActivity extends PPBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private ViewPager viewPager;
    private FrameLayout tabContainer;
    private TwinklingRefreshLayout receivedRefreshLayout;
    private TwinklingRefreshLayout sentRefreshLayout;
    private GiftWallAdapter receivedGiftAdapter;
    private GiftWallAdapter sentGiftAdapter;
    private ImageView helpButton;
    /**
     * These action types are passed to the service and also used as case labels in loadGifts, so
     * they must stay final with constant initializers for those case labels to compile.
     */
    private final int typeReceived = 1;
    private final int typeSent = 2;
    /**
     * Number of received rows loaded so far; it is also the start index of the next request, and
     * pull-to-refresh resets it to 0 so the next success replaces the data instead of appending.
     */
    private int receivedOffset = 0;
    private int sentOffset = 0;
    /**
     * Rows requested per call, for either list.
     */
    private final int pageSize = 20;
    /**
     * Must run after setContentView and before initPages, which adds the tab strip to
     * tabContainer.
     */
    private void initViews(){
        tabContainer = (FrameLayout) findViewWithId(R.id.tabFL);
        viewPager = (ViewPager) findViewWithId(2131301284);
        backButton = (ImageView) findViewWithId(2131297920);
        helpButton = (ImageView) findViewWithId(R.id.img_help);

        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
    }

    private void initPages(){
        // Both pages inflate the same layout with no parent, so each gets its own refresh layout
        // and recycler view; they differ only in the adapter and fields bound to them.
        View view1 = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null);
        receivedRefreshLayout = view1.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView1 = view1.findViewById(R.id.recycler_view);
        // render list
        receivedGiftAdapter = new GiftWallAdapter(PPNewGiftWallActivity.this);
        recyclerView1.setLayoutManager(new LinearLayoutManager(PPNewGiftWallActivity.this));
        recyclerView1.setAdapter(receivedGiftAdapter);


        View view2 = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null);
        sentRefreshLayout = view2.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView2 = view2.findViewById(R.id.recycler_view);
        // render list
        sentGiftAdapter = new GiftWallAdapter(PPNewGiftWallActivity.this);
        recyclerView2.setLayoutManager(new LinearLayoutManager(PPNewGiftWallActivity.this));
        recyclerView2.setAdapter(sentGiftAdapter);


        List<View> listViews = new ArrayList<>();
        List<String> tagTitles = new ArrayList<>();
        listViews.add(view1);
        tagTitles.add(getContext().getString(R.string.Heartbeat_Zone));
        listViews.add(view2);
        tagTitles.add("Sent");

        // Both lists are reversed together so that page index and title index stay paired; for
        // right-to-left, received becomes page 1 and sent becomes page 0.
        if (Sheng.getInstance().isRtlLayout()) {
            Collections.reverse(listViews);
            Collections.reverse(tagTitles);
        }

        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(listViews);

        viewPager.setAdapter(pagerAdapter);
        // Selects the received page in either direction: index 0 normally, or index 1 after the
        // reversal above.
        viewPager.setCurrentItem(Sheng.getInstance().isRtlLayout() ? 1 : 0);

        // The strip is tied to viewPager and takes the titles in the same order as the pages; the
        // indicator gradient runs in the opposite direction for right-to-left layouts.
        CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                .setContext(currentActivity)
                .setTitles(tagTitles)
                .setTabPadding(DensityUtils.dpToPx(currentActivity, 65))
                .setViewPager(viewPager)
                .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 9))
                .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 4))
                .setIndicatorDrawable(new GradientDrawableBuilder()
                        .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                        .setColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                        .setCornerRadius(DensityUtils.dpToPx(currentActivity, 2))
                        .build())
                .setIndicatorMarginTop(DensityUtils.dpToPx(currentActivity,6))
                .setSelectedTextSize(15)
                .setNormalTextSize(15)
                .setNormalTextColor(Color.parseColor("#C0C0C0"))
                .setSelectedTextColor(Color.parseColor("#333333"))
                .build();
        tabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {}
        });
        tabContainer.addView(tabView);
        // Both lists start loading with offset 0 before the refresh listeners are attached; their
        // callbacks end with the same finish logic as later loads.
        loadGifts(typeReceived);
        loadGifts(typeSent);
    }

    /**
     * Pull-to-refresh sets the list's offset to 0 before loading, so the reload starts at the
     * first row and the success path replaces the data. Load-more keeps the offset, so with 20
     * rows shown the request starts at index 20 and the result is appended.
     */
    private void setRefreshListeners(){
        receivedRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                receivedOffset = 0;
                loadGifts(typeReceived);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadGifts(typeReceived);
            }
        });
        sentRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                sentOffset = 0;
                loadGifts(typeSent);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadGifts(typeSent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_new_gift_wall);
        MyUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this);
        // Spacer sized to the status bar height
        View navCon = findViewById(2131301289);
        ViewGroup.LayoutParams navConLayoutParams = navCon.getLayoutParams();
        navConLayoutParams.height = MyUtils.getStatusBarHeightReflect(this);
        navCon.setLayoutParams(navConLayoutParams);

        initViews();
        initPages();
        setRefreshListeners();
    }

    /**
     * Requests the next page for one list, using that list's current offset as the start index;
     * any type other than the two constants returns without sending a request.
     */
    private void loadGifts(int actionType){
        int requestIndex = 0;
        switch (actionType) {
            case typeReceived:
                requestIndex = this.receivedOffset;
                break;
            case typeSent:
                requestIndex = this.sentOffset;
                break;
            default:
                return;
        }
        // The callback reads the offset fields when it runs, not the requestIndex captured above,
        // to choose between replacing and appending.
        GiftServiceImpl.getInstance().getGiftWallList(actionType, requestIndex, pageSize, new ResultCallback<List<SSGiftWallModel>>() {
            @Override
            public void onSuccess(List<SSGiftWallModel> data) {
                switch (actionType){
                    case typeReceived: {
                        // Example: the first load returns 20 rows, the offset is 0, so setData
                        // runs and the offset becomes 20. A load-more that returns 7 rows is
                        // appended and makes the offset 27.
                        if (receivedOffset == 0) {
                            receivedGiftAdapter.setData(data);
                        } else {
                            receivedGiftAdapter.addData(data);
                        }
                        // A null result leaves the offset unchanged, and an empty list adds 0, so
                        // either way the next load-more asks for the same index again.
                        if (data != null) {
                            receivedOffset += data.size();
                        }
                        // The success and error paths end with the same isLoadingMore() branch, so
                        // a failed load ends the layout's state the same way a successful one
                        // does.
                        if (!receivedRefreshLayout.isLoadingMore()) {
                            receivedRefreshLayout.finishRefreshing();
                        } else {
                            receivedRefreshLayout.finishLoadmore();
                        }
                        break;
                    }
                    case typeSent: {
                        // Same steps as the received branch, applied to the sent adapter, offset
                        // and refresh layout.
                        if (sentOffset == 0) {
                            sentGiftAdapter.setData(data);
                        } else {
                            sentGiftAdapter.addData(data);
                        }
                        if (data != null) {
                            sentOffset += data.size();
                        }
                        if (!sentRefreshLayout.isLoadingMore()) {
                            sentRefreshLayout.finishRefreshing();
                        } else {
                            sentRefreshLayout.finishLoadmore();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(Exception throwError) {
                switch (actionType) {
                    case typeSent:{
                        if (!sentRefreshLayout.isLoadingMore()) {
                            sentRefreshLayout.finishRefreshing();
                        } else {
                            sentRefreshLayout.finishLoadmore();
                        }
                        break;
                    }
                    case typeReceived: {
                        if (!receivedRefreshLayout.isLoadingMore()) {
                            receivedRefreshLayout.finishRefreshing();
                        } else {
                            receivedRefreshLayout.finishLoadmore();
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131297920:
                onBackPressed();
                break;
            case R.id.img_help:
                Intent intent = new Intent(PPNewGiftWallActivity.this, PPWebViewActivity.class);
                intent.putExtra("weburltag", "http://www.baidu.com");
                intent.putExtra("webtitletag","礼物墙说明");
                startActivity(intent);
                break;
        }
    }

    /**
     * One row adapter class serves both lists; as an inner class it can reach the activity's
     * currentActivity when a row is tapped.
     */
    private class GiftWallAdapter extends BaseRecyclerAdapter<SSGiftWallModel> {

        protected GiftWallAdapter(Context context) {
            super(context);
        }

        @Override
        protected Object createItemView() {
            // A view inflated without a parent loses its XML root layout params, so explicit
            // params set the width to the screen width and the height to wrap content.
            View view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_gift_wall_new, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(MyUtils.getScreenWidthPx(context), ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        protected void bindItem(BaseRecyclerAdapter<SSGiftWallModel>.ViewHolder holder, SSGiftWallModel model, int position) {
            CircleImageView senderCIV = (CircleImageView) holder.findViewById(R.id.senderCIV);
            CircleImageView receiverCIV = (CircleImageView) holder.findViewById(R.id.receiverCIV);
            TextView giftCountTV = (TextView) holder.findViewById(R.id.giftCountTV);
            ImageView giftIV = (ImageView) holder.findViewById(R.id.giftIV);
            TextView dateTimeTV = (TextView) holder.findViewById(R.id.dateTimeTV);
            TextView senderNickTV = (TextView) holder.findViewById(R.id.senderNickTV);
            TextView receiverNickTV = (TextView) holder.findViewById(R.id.receiverNickTV);
            TextView diaCountTV = (TextView) holder.findViewById(R.id.diaCountTV);
            TextView toRoomTV = (TextView) holder.findViewById(R.id.toRoomTV);


            // The timetext value is parsed as milliseconds since the epoch and formatted in the
            // device's default time zone; a non-numeric value makes Long.valueOf throw
            // NumberFormatException during binding.
            String d = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(model.getTimetext()));
            dateTimeTV.setText(d);
            ImageLoader.getInstance().loadCosHead(context, 55,
                    senderCIV, model.getSsIdProfilePath());
            ImageLoader.getInstance().loadCosHead(context, 55,
                    receiverCIV, model.getToSsIdProfilePath());
            senderNickTV.setText(model.getSsIdNickname());
            receiverNickTV.setText(model.getToSsIdNickname());
            ImageLoader.getInstance().loadCosImage(context, 50, 50,
                    model.getGiftUrl(), giftIV);
            // The count marker goes before the number for left-to-right, as in x3, and after it
            // for right-to-left, as in 3x.
            String giftCountStr = "x" + model.getGiftNum();
            if(Sheng.getInstance().isRtlLayout()){
                giftCountStr = model.getGiftNum() + "x";
            }
            giftCountTV.setText(giftCountStr);
            diaCountTV.setText(String.format(model.getSsIdMoney()));

            // Room name is user content; escape it before it goes into the HTML markup
            String download = String.format(context.getString(R.string.Go_XXX_to_watch), "<font color='#EB3C58'>" + TextUtils.htmlEncode(String.valueOf(model.getRoomName())) + "</font>");
            // String.valueOf turns a null room name into the text null instead of failing; after
            // escaping, the font tag is the only markup Html.fromHtml receives.
            toRoomTV.setText(Html.fromHtml(download));

            // Each bind replaces the listeners, so a recycled row always acts on the model it
            // currently shows.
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

            // Tapping the row outside the avatars enters the room, passing its id converted to
            // text.
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomJoinManager.enterRoomWithoutFlag(PPNewGiftWallActivity.this.currentActivity, String.valueOf(model.getRoomId()));
                }
            });
        }

        @Override
        protected Object getEmptyLayoutId() {
            return R.layout.adapter_empty_view_small;
        }
    }
}
