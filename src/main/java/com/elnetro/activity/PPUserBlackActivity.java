/*
 * Shows a pull-to-refresh list of users fetched in pages from SocialServiceImpl. Tapping a row
 * calls the service's block method with that user's id, and tapping an avatar opens the user's
 * profile. loadBlackList fills the shared blackList that the adapter displays. Each completion
 * toggles the empty-state layout and ends whichever refresh gesture is running. Refresh requests
 * start from 0 and replace the list, load-more requests append to it, and a successful block call
 * triggers a fresh first-page load.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.BlackListAdapter;
import com.elnetro.domain.FriendDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;

/**
 * 黑名单
 */
public class PPUserBlackActivity extends PPBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    /**
     * 当前用户ID
     */
    private long currentUserId;

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BlackListAdapter adapter;
    /**
     * Shared by the adapter and the load callbacks. It is mutated in place and never reassigned,
     * so it stays the list handed to the adapter in initAdapter.
     */
    private final List<FriendDomain> blackList = new ArrayList<>();
    private final int pageSize = 20;
    private LinearLayout emptyLayout;

    /**
     * 加载黑名单列表
     */
    private void loadBlackList(int page) {
        // 使用回调方式获取用户黑名单列表
        SocialServiceImpl.getInstance().getVisitorPage(page, pageSize, new ResultCallback<List<FriendDomain>>() {
            @Override
            public void onSuccess(List<FriendDomain> result) {
                // Only a request for 0 clears the list before appending; any other value appends.
                // Load-more passes the count of rows already held, so with 20 rows loaded the next
                // request passes 20. A null result leaves the list untouched but still ends the
                // refresh indicator and updates the empty layout.
                if (result != null && result.size() >= 0) {
                    if (page == 0) {
                        blackList.clear();
                    }
                    blackList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                // The same isLoadingMore() branch runs in onError, so refreshLayout gets the same
                // call on success and on failure.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
                // Visibility follows the total list size rather than this page, so an empty later
                // page keeps the existing rows visible.
                if (blackList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception error) {
                // On failure the empty layout is shown even when rows from earlier pages are still
                // listed.
                emptyLayout.setVisibility(View.VISIBLE);
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 获取当前用户ID
        currentUserId = Sheng.getInstance().getCurrentUser().getSsId();

        backButton = (ImageView) findViewWithId(R.id.iv_back);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewWithId(R.id.black_list_recyclerview);
        emptyLayout = (LinearLayout) findViewWithId(R.id.no_data_layout);

        backButton.setOnClickListener(this);
        initAdapter();
    }

    /**
     * 从黑名单中移除用户
     *
     * @param userId 要移除的用户ID
     */
    private void removeBlack(long userId) {
        // 使用回调方式移除黑名单
        SocialServiceImpl.getInstance().block(userId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // 0-移除成功
                if (result != null && result == 0) {
                    // Only a 0 result counts as success and reloads the list from the first page.
                    // A null result, any other value, or an error shows the failure toast instead
                    // and leaves the list as it is.
                    showShortToast(getString(R.string.tips_remove_block));
                    loadBlackList(0); // 重新加载列表
                } else {
                    showShortToast(getString(R.string.tips_remove_block_failure));
                }
            }

            @Override
            public void onError(Exception error) {
                showShortToast(getString(R.string.tips_remove_block_failure));
            }
        });
    }

    /**
     * 初始化适配器和刷新控件
     */
    private void initAdapter() {
        adapter = new BlackListAdapter(currentActivity, blackList);
        recyclerView.setAdapter(adapter);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(currentActivity);
        recyclerView.setLayoutManager(layoutManager);
        // A row tap calls removeBlack at once with no confirmation step, while an avatar tap opens
        // the profile. Both read the id from the tapped FriendDomain.
        adapter.setOnItemClickListener(new BlackListAdapter.BlackListClickListener() {
            @Override
            public void onItemClick(FriendDomain data, int position) {
                removeBlack(data.getSsId());
            }
        });
        adapter.setOnHeadClickListener(new BlackListAdapter.BlackListClickListener() {
            @Override
            public void onItemClick(FriendDomain data, int position) {
                MyUtils.openUserProfile(currentActivity, data.getSsId());
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadBlackList(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Passes the number of rows already loaded rather than a page index, so the next
                // request continues where the list ends.
                loadBlackList(blackList.size());
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_black);
        setTransparentStatusBar(true);
        loadBlackList(0);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page whenever the activity resumes, replacing whatever rows were
        // loaded.
        loadBlackList(0);
    }

}
