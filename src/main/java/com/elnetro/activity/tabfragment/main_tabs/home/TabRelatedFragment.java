/*
 * A home tab with three title tabs (0 friends, 1 joined, 2 following) over one RecyclerView inside
 * a pull-to-refresh layout. Selecting a tab marks its title, stores currentTab and requests the
 * first page from the RelatedRoomService fetch method for that tab. A pull refresh repeats the
 * request for currentTab. Each result callback writes to the shared adapter only if currentTab
 * still names its tab, and always stops the refresh animation, on success or error. The root view
 * is built once and reused by later onCreateView calls.
 */
package com.elnetro.activity.tabfragment.main_tabs.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.BaseFragment;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.RelatedRoomService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.StatusBarUtils;

import java.util.List;

import refresh.RefreshListener;

import app.familyroom.HotChildRoomAdapter;

import callback.ResultCallback;

public class TabRelatedFragment extends BaseFragment implements  View.OnClickListener {

    /**
     * One adapter serves all three tabs; setData swaps its contents whenever the selected tab's
     * first page arrives.
     */
    private HotChildRoomAdapter adapter;
    /**
     * Cached so views, listeners and the adapter are set up only once for this fragment instance.
     */
    private View rootView;

    private TextView tvTitleFriends, tvTitleJoined, tvTitleFollowing;
    private RecyclerView relateList;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * Read by the refresh listener and the callbacks to choose the request and decide whether a
     * result is shown.
     */
    private int currentTab = 0;
    /**
     * Every fetch asks for this many items from start 0, and load-more is disabled, so each tab
     * shows only its first page.
     */
    private final int pageSize = 100;

    private void initViews(View view) {
        LinearLayout rootLL = view.findViewById(R.id.rootLL);
        // Top padding is the status bar height plus dip2px(activity, 50), which keeps the content
        // below the status bar.
        rootLL.setPadding(0, StatusBarUtils.getStatusBarHeight(activity) + DensityUtils.dip2px(activity, 50.0F), 0, 0);
        tvTitleFriends = (TextView) findView(view, R.id.tv_title_friends);
        tvTitleJoined = (TextView) findView(view, R.id.tv_title_joined);
        tvTitleFollowing = (TextView) findView(view, R.id.tv_title_following);

        relateList = (RecyclerView) findView(view, R.id.rl_relate_list);
        refreshLayout = (TwinklingRefreshLayout) findView(view, R.id.refreshLayout);
        // 禁用加载更多
        refreshLayout.setEnableLoadmore(false);

        tvTitleFollowing.setOnClickListener(this);
        tvTitleFriends.setOnClickListener(this);
        tvTitleJoined.setOnClickListener(this);

        // The adapter must exist before selectTab, because the load callbacks call
        // adapter.setData. setupAdapter also calls loadFriends(0) itself, so with currentTab 0 two
        // friends requests go out on the first build.
        setupAdapter();
        setupRefresh();
        selectTab(currentTab);
    }

    /**
     * An index outside 0 to 2 is stored but changes no title and starts no load; onClick only
     * passes 0, 1 or 2.
     */
    private void selectTab(int tabIndex) {
        currentTab = tabIndex;
        switch (tabIndex) {
            case 0:
                tvTitleFriends.setSelected(true);
                tvTitleJoined.setSelected(false);
                tvTitleFollowing.setSelected(false);
                // Each case selects one title and clears the other two, so exactly one title shows
                // as selected.
                loadFriends(0);
                break;
            case 1:
                tvTitleFriends.setSelected(false);
                tvTitleJoined.setSelected(true);
                tvTitleFollowing.setSelected(false);
                loadJoined(0);
                break;
            case 2:
                tvTitleFriends.setSelected(false);
                tvTitleJoined.setSelected(false);
                tvTitleFollowing.setSelected(true);
                loadFollowing(0);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Applied to the host activity's window only when the root is first built.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            rootView = inflater.inflate(R.layout.fragment_tab_home_related, container, false);
            initViews(rootView);
        }
        // A view can have only one parent, and a reused root may still be attached to the previous
        // container; detaching it here keeps the fragment manager's addView from throwing
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupAdapter() {
        relateList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HotChildRoomAdapter(context);
        relateList.setAdapter(adapter);
        loadFriends(0);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The else branch handles tab 2 and any other value.
                if (currentTab == 0) {
                    loadFriends(0);
                } else if (currentTab == 1) {
                    loadJoined(0);
                } else {
                    loadFollowing(0);
                }
            }

        });
    }

    /**
     * Fetches through fetchChatRoomListFormatted; the callback captures startIndex to test it
     * later.
     */
    private void loadFriends(int startIndex) {
        RelatedRoomService.getInstance().
                fetchChatRoomListFormatted(startIndex, pageSize, Sheng.getInstance().getAppMode(),
                        new ResultCallback<List<ChatRoomInfoDomain>>() {
                            @Override
                            public void onSuccess(List<ChatRoomInfoDomain> result) {
                                // Only a first-page result for the selected tab replaces the adapter
                                // data; a result for a later start index or another tab is dropped.
                                if (startIndex == 0 && currentTab == 0) {
                                    adapter.setData(result);
                                }
                                // This runs even when the result was dropped. If the user pulls on
                                // tab 1 while an older friends request is pending, that friends
                                // response stops the spinner before the joined data arrives.
                                refreshLayout.finishRefreshing();
                                // Load-more is disabled in initViews, so this is normally false
                                // and only the refresh is finished.
                                if (refreshLayout.isLoadingMore()) {
                                    refreshLayout.finishLoadmore();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                // On error the adapter keeps its current data; only the animations
                                // are stopped.
                                refreshLayout.finishRefreshing();
                                if (refreshLayout.isLoadingMore()) {
                                    refreshLayout.finishLoadmore();
                                }
                            }

                        });
    }

    /**
     * Same flow as loadFriends through fetchChatRoomListDefault; a result is shown only while
     * currentTab is 1.
     */
    private void loadJoined(int startIndex) {
        RelatedRoomService.getInstance().
                fetchChatRoomListDefault(startIndex, pageSize, Sheng.getInstance().getAppMode(),
                        new ResultCallback<List<ChatRoomInfoDomain>>() {
                            @Override
                            public void onSuccess(List<ChatRoomInfoDomain> result) {
                                if (startIndex == 0 && currentTab == 1) {
                                    adapter.setData(result);
                                }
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
     * Same flow through fetchChatRoomListTemplate; a result is shown only while currentTab is 2.
     */
    private void loadFollowing(int startIndex) {
        RelatedRoomService.getInstance().
                fetchChatRoomListTemplate(startIndex, pageSize, Sheng.getInstance().getAppMode(),
                        new ResultCallback<List<ChatRoomInfoDomain>>() {
                            @Override
                            public void onSuccess(List<ChatRoomInfoDomain> result) {
                                if (startIndex == 0 && currentTab == 2) {
                                    adapter.setData(result);
                                }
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
    public void onClick(View v) {
        // Clicks from any view other than the three titles fall through without effect.
        switch (v.getId()) {
            case R.id.tv_title_friends:
                selectTab(0);
                break;
            case R.id.tv_title_joined:
                selectTab(1);
                break;
            case R.id.tv_title_following:
                selectTab(2);
                break;
        }
    }
}
