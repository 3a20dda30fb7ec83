/*
 * Shows the current user's visitors in a pull-to-refresh list whose rows route taps to joining a
 * room, a private message or a profile. onCreate finds the views, wires the adapter and refresh
 * listener, then resets the stored visit count and change mark. onResume reloads every time the
 * screen comes back, and the first load also starts there. The visitors list is handed to the
 * adapter at construction, and loadVisitors notifies the adapter after changing it.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.VisitorListAdapter;
import com.elnetro.domain.UserVisitorDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.FixLinearLayoutManager;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

public class PPVisitorActivity extends PPBaseActivity implements View.OnClickListener {

    private RecyclerView visitorsRecyclerView;
    private VisitorListAdapter visitorAdapter;
    /**
     * Cleared and refilled in place by loadVisitors and never reassigned.
     */
    private final List<UserVisitorDomain> visitors = new ArrayList<>();
    private TwinklingRefreshLayout refreshLayout;
    private ImageView backButton;
    private TextView titleText;
    private ImageView emptyView;

    private void initAdapter() {
        visitorsRecyclerView.setLayoutManager(new FixLinearLayoutManager(this));
        visitorAdapter = new VisitorListAdapter(this, visitors);
        visitorsRecyclerView.setAdapter(visitorAdapter);
        visitorAdapter.setOnItemClickListener(new VisitorListAdapter.VisitorActionListener() {
            @Override
            public void onRoomClick(UserVisitorDomain domain, int type) {
                // Each row callback ignores a null item.
                if(domain == null)
                {
                    return;
                }
                RoomJoinManager.enterRoomWithoutFlag(PPVisitorActivity.this,
                        String.valueOf(domain.getCurrentRoomId()));
            }

            @Override
            public void onItemClick(UserVisitorDomain domain, int type) {
                if(domain == null)
                {
                    return;
                }
                Intent intent = new Intent(PPVisitorActivity.this,
                        PPSendPrivateMsgActivity.class);
                intent.putExtra("private_msg_ssid", domain.getSsId());
                // The private message screen gets the ssId and an account id made by prefixing
                // "vc" to it.
                intent.putExtra("private_msg_accid", "vc" + domain.getSsId());
                startActivity(intent);
            }

            @Override
            public void onHeadClick(UserVisitorDomain domain, int type) {
                if(domain == null)
                {
                    return;
                }
                MyUtils.openUserProfile(PPVisitorActivity.this, domain.getSsId());
            }
        });
        // Load-more is disabled, so only a pull refresh calls loadVisitors, always with page 0.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadVisitors(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * page only decides whether to clear before appending, because getVisitors is not given it; a
     * null or empty result leaves the existing entries in place, so a refresh that returns nothing
     * still shows the old list.
     */
    private void loadVisitors(int page) {
        SocialServiceImpl.getInstance().getVisitors(new ResultCallback<List<UserVisitorDomain>>() {
            @Override
            public void onSuccess(List<UserVisitorDomain> result) {
                if (result != null && result.size() > 0) {
                    if (page == 0) {
                        visitors.clear();
                    }
                    visitors.addAll(result);
                    visitorAdapter.notifyDataSetChanged();
                }
                // The list or the empty view is shown based on the total list size, not on this
                // result alone.
                if (visitors.size() > 0) {
                    visitorsRecyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    visitorsRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Closes whichever indicator, refresh or load-more, is active.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // On error only the list visibility changes; the empty view keeps its previous
                // state.
                if (visitors.size() > 0) {
                    visitorsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    visitorsRecyclerView.setVisibility(View.GONE);
                }
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initViews() {
        backButton = findViewWithId(R.id.iv_back);
        visitorsRecyclerView = findViewWithId(R.id.rv_fans_contact_fragment);
        refreshLayout = findViewWithId(R.id.refresh_contact_fragment);
        titleText = findViewWithId(R.id.tv_title_bar);
        emptyView = findViewWithId(R.id.ll_no_data_fans_contact_fragment);

        titleText.setText(getString(R.string.user_zone_Visitors));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view wired to this listener.
        if(v.getId() == R.id.iv_back)
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysuser_fans_new);
        setTransparentStatusBar(true);

        initPlaceholder();
        initViews();
        initAdapter();

        // Each time the screen is created, the stored "visit_count" is updated with 0 and the
        // visit-change mark is cleared.
        SharedPrefUtils.updateCount("visit_count",0,true);
        SharedPrefUtils.setVisitChangeMark(false);
    }

    private void initPlaceholder() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the list each time the activity returns to
        // the foreground.
        loadVisitors(0);
    }
}
