/*
 * Lists users from the current user's follow list whose relation is not 1, fetched in pages of 200
 * through SocialServiceImpl and shown with FriendApplyAdapter. The activity owns the newFriends
 * list handed to the adapter; loadNewFriends fills or clears it and then notifies the adapter.
 * Pull-to-refresh restarts from offset 0, and load-more continues from the raw count fetched so
 * far. An empty view appears only when a first page leaves nothing to show.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.FriendApplyAdapter;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;

public class PPNewFriendActivity extends PPBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private RecyclerView newFriendList;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private FriendApplyAdapter newFriendAdapter;
    private List<UserFollowDomain> newFriends;
    /**
     * Raw count of users received so far, including those filtered out later; it is the start of
     * the next request.
     */
    private int offset;

    /**
     * The parameter shadows the field: inside the callback, offset is the value that was
     * requested, while the running total is reached through PPNewFriendActivity.this.
     */
    private void loadNewFriends(final int offset) {
        SocialServiceImpl.getInstance().getFollowList(Sheng.getInstance().getCurrentUser().getSsId(), offset, 200, new ResultCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> data) {
                if (offset == 0) {
                    // A first-page result wipes earlier rows and the running count, so a refresh
                    // never duplicates entries.
                    PPNewFriendActivity.this.offset = 0;
                    PPNewFriendActivity.this.newFriends.clear();
                }
                // The offset grows by the count returned before filtering; 200 returned with 30
                // removed adds 200.
                if (data != null) {
                    PPNewFriendActivity.this.offset += data.size();
                }
                //去掉已是好友和已在列表中的用户
                removeFilteredUsers(data);
                if (data != null && data.size() > 0) {
                   PPNewFriendActivity.this.newFriends.addAll(data);
                   PPNewFriendActivity.this.emptyView.setVisibility(View.GONE);
                } else {
                    // The empty view appears only when the first page has nothing left after
                    // filtering; an empty later page keeps the earlier rows visible.
                    if (offset == 0) {
                        PPNewFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        PPNewFriendActivity.this.emptyView.setVisibility(View.GONE);
                    }
                }
                // Stops whichever spinner triggered this load.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }else {
                    refreshLayout.finishRefreshing();
                }
                newFriendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception error) {
                // A failed first load shows the empty view only if nothing is listed yet, so rows
                // from an earlier success stay on screen.
                if (offset == 0 && newFriends.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }
    /**
     * Removes entries in place through the iterator, so the caller's list shrinks. contains uses
     * UserFollowDomain's equals, so users already listed, such as ones repeated on a later page,
     * are dropped.
     */
    private void removeFilteredUsers(List<UserFollowDomain> list) {
        Iterator<UserFollowDomain> iterator = list.iterator();
        while (iterator.hasNext()) {
            UserFollowDomain item = iterator.next();
            if (item.getRelation() == 1 || newFriends.contains(item)) {
                iterator.remove();
            }
        }
    }
    private ImageView linkManButton;

    private void initViews() {
        backButton = (ImageView) findViewWithId(R.id.iv_new_friend_back);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refresh_new_friend);
        newFriendList = (RecyclerView) findViewWithId(R.id.rv_new_friend);
        emptyView = (LinearLayout) findViewWithId(R.id.ll_no_data_new_friend);
        linkManButton = (ImageView) findViewWithId(R.id.iv_top_link_man);

        backButton.setOnClickListener(this);
        linkManButton.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Passing 0 takes the clearing path in loadNewFriends, which also resets the field
                // again once results arrive.
                offset = 0;
                PPNewFriendActivity.this.loadNewFriends(offset);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Continues from the raw count, so users filtered out earlier are not requested
                // again.
                PPNewFriendActivity.this.loadNewFriends(offset);
            }
        });
        // The adapter is given the same newFriends object that loadNewFriends clears and fills,
        // which is why that method only calls notifyDataSetChanged.
        newFriendAdapter = new FriendApplyAdapter(PPNewFriendActivity.this, newFriends);
        newFriendList.setLayoutManager(new FixLinearLayoutManager(this));
        newFriendList.setAdapter(newFriendAdapter);

        // Without a logged-in user no initial load starts, though the refresh listener is already
        // attached.
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        loadNewFriends(offset);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_link_man) {
            startActivity(new Intent(PPNewFriendActivity.this.currentActivity, PPLlinkManActivity.class));
        } else if (id == R.id.iv_new_friend_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_friend);
        // Must exist before initViews, which hands it to the adapter and may start loading into
        // it.
        newFriends = new ArrayList<>();
        initViews();
    }
}
