/*
 * Shows a paged, pull-to-refresh list of users in one of three modes chosen by the "data_type"
 * extra, and sets the title to match. Each mode is backed by a different SocialServiceImpl page
 * call. loadData routes through fetchUsers, then replaces or extends the shared userList. It
 * advances offset by the number of rows received, and that value becomes the start position of the
 * next load-more request. initData must run before initView, because initView reads dataType and
 * wires up the adapter that initData creates. Row taps open a private-message screen, room taps
 * join the user's current room, and avatar taps open the profile.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.FollowUserAdapter;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;

public class PPUserFansActivity extends PPBaseActivity {
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    /**
     * Shared between the adapter and the load callbacks; it is cleared and appended in place,
     * never reassigned.
     */
    private final List<UserFollowDomain> userList = new ArrayList<>();
    private FollowUserAdapter adapter;
    /**
     * Count of rows loaded since the last reset, passed as the start position on load-more.
     * Example: a first load returning 20 rows makes it 20, and a later page of 5 rows makes it 25.
     */
    private int offset;
    private ImageView backButton;
    /**
     * 类型，0：粉丝，1：关注的人，2：好友
     */
    private int dataType = 0;
    /**
     * Read from the "mainpageyyid" extra, defaulting to 0. It is passed to the mode 0 and mode 1
     * service calls; mode 2 does not use it.
     */
    private long userId;
    private TextView titleText; // 标题

    private void initView() {
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refresh_contact_fragment);
        recyclerView = (RecyclerView) findViewWithId(R.id.rv_fans_contact_fragment);
        emptyLayout = (LinearLayout) findViewWithId(R.id.ll_no_data_fans_contact_fragment);
        backButton = (ImageView) findViewWithId(R.id.iv_back);
        titleText = (TextView) findViewWithId(R.id.tv_header_right2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 0 makes onSuccess treat the response as a first page, clearing the
                // list before adding rows.
                offset = 0;
                loadData(offset);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadData(offset);
            }
        });
        // A dataType other than 0, 1 or 2 leaves the title text unchanged.
        if (dataType == 0) {
            titleText.setText(getString(R.string.user_zone_Fans));
        } else if (dataType == 1) {
            titleText.setText(getString(R.string.user_zone_Follow));
        } else if (dataType == 2) {
            titleText.setText(getString(R.string.buddy));
        }
        // setListeners and setupRecyclerView both use the adapter built in initData, so they
        // depend on initData having run first.
        setListeners();
        setupRecyclerView();
        offset = 0;
        loadData(0);
    }

    private void initData(){
        userId = getIntent().getLongExtra("mainpageyyid", 0L);
        dataType = getIntent().getIntExtra("data_type", 0);
        adapter = new FollowUserAdapter(currentActivity, userList);
    }

    private void setListeners() {
        adapter.setOnItemClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onItemClick(UserFollowDomain data, int position) {
                if(data == null){
                    return;
                }
                Intent sendPrivateMsgIntent = new Intent(PPUserFansActivity.this, PPSendPrivateMsgActivity.class);
                sendPrivateMsgIntent.putExtra("private_msg_ssid", data.getSsId());
                // The account id extra is the user's id prefixed with "vc", so id 123 becomes
                // "vc123".
                sendPrivateMsgIntent.putExtra("private_msg_accid", "vc"+data.getSsId());
                startActivity(sendPrivateMsgIntent);
            }

            @Override
            public void onRoomClick(UserFollowDomain data, int position) {
                if(data == null){
                    return;
                }
                // The current room id is passed as a String.
                RoomJoinManager.enterRoomWithoutFlag(PPUserFansActivity.this, String.valueOf(data.getCurrentRoomId()));
            }
        });
        adapter.setOnHeadClickListener(new FollowUserAdapter.FollowUserClickListener() {
            @Override
            public void onItemClick(UserFollowDomain data, int position) {
                if(data == null){
                    return;
                }
                MyUtils.openUserProfile(PPUserFansActivity.this, data.getSsId());
            }

            @Override
            public void onRoomClick(UserFollowDomain data, int position) {

            }
        });
    }

    /**
     * 初始化 RecyclerView
     */
    private void setupRecyclerView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载用户数据
     */
    private void loadData(int page) {
        // page is a start position, not a page index. A value of 0 clears the list and resets
        // offset before the new rows are added.
        fetchUsers(page, new ResultCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> result) {
                if (page == 0) {
                    userList.clear();
                    offset = 0;
                }

                if (result != null && result.size() > 0) {
                    userList.addAll(result);
                    offset += result.size();
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    // An empty first page shows the empty layout. An empty later page keeps it
                    // hidden, because earlier rows are still listed.
                    if (page == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
                // The refresh layout is finished in whichever mode it is in, load-more or refresh,
                // on both success and failure.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception error) {
                // A failure shows the empty layout only for a first-page request with nothing
                // listed, so rows from earlier pages stay on screen after a failed load-more.
                if (page == 0 && userList.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取用户数据
     *
     * @param page     起始位置
     * @param callback 回调函数
     */
    private void fetchUsers(int page, ResultCallback<List<UserFollowDomain>> callback) {
        // Forwards the chosen service call's result or error straight to callback; every mode asks
        // for 20 rows starting at page. When dataType is not 0, 1 or 2, no call is made and
        // callback is never invoked, so the refresh indicator is not finished.
        if (dataType == 0) {
            // 获取粉丝列表
            SocialServiceImpl.getInstance().getBlockPage(userId, page, 20, new ResultCallback<List<UserFollowDomain>>() {
                @Override
                public void onSuccess(List<UserFollowDomain> result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Exception error) {
                    callback.onError(error);
                }
            });
        } else if (dataType == 1) {
            // 获取关注列表
            SocialServiceImpl.getInstance().getFriendPage(userId, page, 20, new ResultCallback<List<UserFollowDomain>>() {
                @Override
                public void onSuccess(List<UserFollowDomain> result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Exception error) {
                    callback.onError(error);
                }
            });
        } else if (dataType == 2) {
            // 获取好友列表
            SocialServiceImpl.getInstance().getFansPage(page, 20, new ResultCallback<List<UserFollowDomain>>() {
                @Override
                public void onSuccess(List<UserFollowDomain> result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Exception error) {
                    callback.onError(error);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysuser_fans);
        setTransparentStatusBar(true);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from position 0 every time the activity resumes. On first launch this follows
        // the load already started in initView, so two first-page requests are sent.
        offset = 0;
        loadData(0);
    }
}
