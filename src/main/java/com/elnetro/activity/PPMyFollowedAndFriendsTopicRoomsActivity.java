/*
 * Shows two paged lists of topic rooms, one on each ViewPager page, and each list has its own
 * offset, refresh layout and adapter fed by TopicRoomService. onCreate sizes the status bar
 * spacer, then bindViews finds and styles the top-level views. initPages then inflates both pages,
 * wires their lists and starts the first load of each. Last, initListeners hooks up the tabs,
 * pull-to-refresh and the create button, and it relies on views created by the earlier steps. In
 * right-to-left layouts the page order is reversed, and every tab-to-page mapping swaps indices 0
 * and 1 to match.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPTopicRoomModeSettingActivity;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;
import app.familyroom.TopicRoomAdapter;

public class PPMyFollowedAndFriendsTopicRoomsActivity extends PPBaseActivity {

    private ImageView backButton;
    private TextView followedTab;
    private TextView friendsTab;
    private NoScrollViewPager viewPager;
    private LinearLayout createRoomLayout;

    private TwinklingRefreshLayout followedRefreshLayout;
    private RecyclerView followedRecyclerView;
    /**
     * Number of followed rooms received so far, used as the start of the next request; resetting
     * it to 0 makes the next result replace the list instead of extending it.
     */
    private int followedOffset = 0;
    /**
     * Rooms requested per call, shared by both lists.
     */
    private final int pageSize = 20;

    private TwinklingRefreshLayout friendsRefreshLayout;
    private RecyclerView friendsRecyclerView;
    /**
     * Same role as followedOffset, for the friends list.
     */
    private int friendsOffset = 0;

    private TopicRoomAdapter followedAdapter;
    private TopicRoomAdapter friendsAdapter;

    /**
     * Attaches all click and refresh handlers; it has to run after initPages, because the refresh
     * layouts it uses are only assigned there.
     */
    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the tapped tab a translucent rounded background; each branch below clears
                // the other tab so only one tab stays highlighted.
                new GradientDrawableBuilder().setColor(0x55FFFFFF).setCornerRadius(DensityUtils.dpToPx(currentActivity, 20.0F)).applyTo(v);
                if (v == followedTab) {
                    friendsTab.setBackground(null);
                    // Under RTL the pages were reversed, so the followed page sits at index 1
                    // instead of 0.
                    viewPager.setCurrentItem(Sheng.getInstance().isRtlLayout() ? 1 : 0);
                } else if (v == friendsTab) {
                    followedTab.setBackground(null);
                    viewPager.setCurrentItem(Sheng.getInstance().isRtlLayout() ? 0 : 1);
                }
            }
        };

        followedTab.setOnClickListener(clickListener);
        friendsTab.setOnClickListener(clickListener);

        followedRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // With the offset back at 0, loadFollowedRooms replaces the adapter data rather
                // than appending to it.
                followedOffset = 0;
                loadFollowedRooms();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The offset is kept, so the request continues after the rooms already shown;
                // after one full page of 20, it asks from 20.
                loadFollowedRooms();
            }
        });

        friendsRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                friendsOffset = 0;
                loadFriendRooms();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadFriendRooms();
            }
        });

        createRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only when the create button is visible, which depends on the launch
                // extra.
                PPTopicRoomModeSettingActivity.startCreate(currentActivity);
            }
        });

    }

    /**
     * Fetches a page starting at followedOffset, with 2 as the first argument. On success, an
     * offset of 0 means a fresh list and the data replaces the adapter content; otherwise the data
     * is appended, and the offset then grows by the count received. Success and error both stop
     * the refresh spinner, and the load-more spinner if it is running.
     */
    private void loadFollowedRooms() {
        TopicRoomService.getInstance().loadRooms(2, followedOffset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                if (followedOffset == 0) {
                    followedAdapter.setData(data);
                } else {
                    followedAdapter.addData(data);
                }
                if (data != null) {
                    // A null page leaves the offset unchanged; a short page of 7 moves it from 20
                    // to 27.
                    followedOffset += data.size();
                }
                followedRefreshLayout.finishRefreshing();
                if (followedRefreshLayout.isLoadingMore()) {
                    followedRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception error) {
                followedRefreshLayout.finishRefreshing();
                if (followedRefreshLayout.isLoadingMore()) {
                    followedRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Mirrors loadFollowedRooms for the friends list, passing 1 instead of 2 as the first argument
     * and using the friends offset, adapter and refresh layout.
     */
    private void loadFriendRooms() {
        TopicRoomService.getInstance().loadRooms(1, friendsOffset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                if (friendsOffset == 0) {
                    friendsAdapter.setData(data);
                } else {
                    friendsAdapter.addData(data);
                }
                if (data != null) {
                    friendsOffset += data.size();
                }
                friendsRefreshLayout.finishRefreshing();
                if (friendsRefreshLayout.isLoadingMore()) {
                    friendsRefreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception error) {
                friendsRefreshLayout.finishRefreshing();
                if (friendsRefreshLayout.isLoadingMore()) {
                    friendsRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Inflates the same page layout twice and keeps each copy's refresh layout and list, then
     * builds the pager, both lists and their adapters. It then selects and highlights the followed
     * tab and starts loading both lists; it needs viewPager and followedTab from bindViews.
     */
    private void initPages() {
        // 动态添加多个view，填充ViewPager
        View page1View = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null);
        followedRefreshLayout = (TwinklingRefreshLayout) page1View.findViewById(R.id.refreshLayout);
        followedRecyclerView = (RecyclerView) page1View.findViewById(R.id.recyclerView);

        View page2View = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null);
        friendsRefreshLayout = (TwinklingRefreshLayout) page2View.findViewById(R.id.refreshLayout);
        friendsRecyclerView = (RecyclerView) page2View.findViewById(R.id.recyclerView);

        List<View> pageViews = new ArrayList<>();
        pageViews.add(page1View);
        pageViews.add(page2View);

        // After the reversal, index 0 holds the friends page, which is why every setCurrentItem
        // call swaps 0 and 1 under RTL.
        if (Sheng.getInstance().isRtlLayout()) {
            // 需要反向顺序
            Collections.reverse(pageViews);
        }

        viewPager.setAdapter(new ViewListPagerAdapter(pageViews));
        viewPager.setIsRetainPageTurningAnim(true);

        // 使用 RecyclerView.ItemDecoration 在每个item之间添加间距
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The adapter position, not the child index, decides which item is first, so only
                // the real first item gets the top gap.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) { // 第一个item的顶部间距为 15dp
                    outRect.top = DensityUtils.dpToPx(currentActivity, 15.0F);
                }
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 10.0F); // 每个item的底部间距为 10dp
            }
        };

        followedRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false));
        followedRecyclerView.addItemDecoration(itemDecoration);
        followedAdapter = new TopicRoomAdapter(currentActivity);
        followedRecyclerView.setAdapter(followedAdapter);

        friendsRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false));
        friendsRecyclerView.addItemDecoration(itemDecoration);
        friendsAdapter = new TopicRoomAdapter(currentActivity);
        friendsRecyclerView.setAdapter(friendsAdapter);

        // Opens on the followed page in either direction, matching the highlight applied to
        // followedTab just below.
        viewPager.setCurrentItem(Sheng.getInstance().isRtlLayout() ? 1 : 0);

        new GradientDrawableBuilder().setColor(0x55FFFFFF).setCornerRadius(DensityUtils.dpToPx(currentActivity, 20.0F)).applyTo(followedTab);

        // Both offsets are still 0 here, so each first result goes through setData.
        loadFollowedRooms();
        loadFriendRooms();
    }

    /**
     * Looks up the top-level views and paints their backgrounds; it also reads the flag that start
     * puts into the intent.
     */
    private void bindViews() {
        backButton = findViewById(R.id.backBtn);
        followedTab = findViewById(R.id.tabFollowedTV);
        friendsTab = findViewById(R.id.tabFriendsTV);
        viewPager = findViewById(R.id.viewPager);
        createRoomLayout = findViewById(R.id.createRoomLL);

        boolean isShowCreateButton = getIntent().getBooleanExtra("isShowCreateButton", false);
        // A missing extra defaults to false, which hides the create button.
        createRoomLayout.setVisibility(isShowCreateButton ? View.VISIBLE : View.GONE);

        new GradientDrawableBuilder().setColor(0x33FFFFFF).setCornerRadius(DensityUtils.dpToPx(currentActivity, 20.0F)).applyTo(findViewById(R.id.rl_functional_button));

        int corner = DensityUtils.dpToPx(currentActivity, 15.0F);
        // In GradientDrawable radii order (top-left, top-right, bottom-right, bottom-left, each as
        // an x,y pair), only the two top corners are rounded, so the white panel behind the pages
        // has a square bottom.
        new GradientDrawableBuilder().setCornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0}).setColor(0xFFFFFFFF).applyTo(viewPager);

        int radius = DensityUtils.dpToPx(currentActivity, 25.0F);
        new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadius(radius)
                .setColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .applyTo(createRoomLayout);
    }

    /**
     * Launcher; the flag is stored under the same key that bindViews reads to decide whether the
     * create-room button shows.
     */
    public static void start(Context context, boolean isShowCreateButton) {
        Intent intent = new Intent(context, PPMyFollowedAndFriendsTopicRoomsActivity.class);
        intent.putExtra("isShowCreateButton", isShowCreateButton);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_my_followed_topic_rooms);
        setFullScreenMode(false);
        // The spacer is shown and given the status bar height before the views are bound, the
        // pages built and the listeners attached, in that order.
        View statusBarView = findViewById(R.id.statusView);
        statusBarView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = MyUtils.getStatusBarHeightReflect(currentActivity);

        bindViews();
        initPages();
        initListeners();
    }
}
