/*
 * Lists the current user's fans or friends, as chosen by the "type" argument, in a paged
 * pull-to-refresh list where tapping a person opens a recharge screen for them. loadFollows sends
 * the request for the current offset. The shared followCallback then either replaces the list
 * (offset 0) or appends to it, and advances offset. The "clazz" argument decides which recharge
 * screen a tap opens. setupViews builds the adapter and callback before loading the first page,
 * since loadFollows hands that callback to the service.
 */
package com.elnetro.activity.tabfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPIncomeActivity;
import com.elnetro.activity.PPRechargeCoinToDiaForOtherActivity;
import com.elnetro.activity.PPRechargeForOthersActivity;
import com.elnetro.activity.PPRechargeObjectListActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.UserFollowDomain;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import refresh.RefreshListener;

import adapter.BaseRecyclerAdapter;

import java.util.List;

public class FriendsAndFollowingFragment extends LazyNewFragment {
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private BaseRecyclerAdapter<UserFollowDomain> adapter;
    private ImageView emptyView;
    /**
     * Screen class passed in as "clazz"; when it is PPIncomeActivity or WalletCoinsFragment, a tap
     * opens the coin-to-diamond flow instead of the plain recharge one.
     */
    private Class targetClass;

    private ResultCallback<List<UserFollowDomain>> followCallback;

    /**
     * 1 loads fans and 2 loads friends of the logged-in user; any other value sends no request.
     */
    private int type = 1;

    private int offset = 0;

    private final int pageSize = 30;

    /**
     * Fans are requested without a user id; friends are requested for the logged-in user's ssId.
     * Both use offset as the start index and a page size of 30.
     */
    private void loadFollows() {
        if (type == 1) {
            SocialServiceImpl
                    .getInstance()
                    .getFansPage(offset, pageSize, followCallback);
        } else if (type == 2) {
            SocialServiceImpl
                    .getInstance()
                    .getFriendPage(Sheng.getInstance().getCurrentUser().getSsId(), offset, pageSize, followCallback);
        }
    }

    @Override
    protected void loadData() {
        // Refresh restarts from 0 and replaces the list; load-more continues from the current
        // offset and appends.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                offset = 0;
                loadFollows();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadFollows();
            }
        });
    }

    @Override
    protected void parseArguments(Bundle argument) {
        if (argument != null) {
            // When arguments are present but hold no "type" key, getInt yields 0 and nothing
            // loads; the default of 1 applies only when arguments are null.
            type = argument.getInt("type");
            targetClass = (Class) argument.getSerializable("clazz");
        }
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.twi_refresh);
        recyclerView = view.findViewById(R.id.rv);
        emptyView = view.findViewById(R.id.noDataView);
    }

    @Override
    protected void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseRecyclerAdapter<UserFollowDomain>(activity) {
            @Override
            protected Object getItemLayoutId() {
                return R.layout.item_friends_and_following;
            }

            @Override
            protected void convert(ViewHolder holder, UserFollowDomain item, int position) {
                CircleImageView avatar = holder.findView(R.id.civ);
                TextView tvName = holder.findView(R.id.tvName);
                AgeGenderView age = holder.findView(R.id.ageGenderView);
                ImageView ivBadge = holder.findView(R.id.badgeIV);
                ImageLoader.getInstance().loadCosHead(activity, 55, avatar, item.getProfilePath());
                tvName.setText(item.getNickname());
                age.setAgeAndGender(item.getAge(), item.getSex());
                // Holders are reused, so the badge is cleared for non-VIP users; otherwise a
                // previous row's icon would show.
                if (item.getVipIsValid() == 1) {// vip
                    ImageLoader.getInstance().loadCosImage(activity, 50, 16,
                            item.getVipIcoUrl2(), ivBadge);
                } else {
                    ivBadge.setImageDrawable(null);
                }
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After launching the coin-to-diamond screen, the host is cast to
                        // PPRechargeObjectListActivity and finished, so this path needs that
                        // activity as host and back does not return to this list.
                        if (targetClass != null && (targetClass == PPIncomeActivity.class || targetClass == WalletCoinsFragment.class)) {
                            PPRechargeCoinToDiaForOtherActivity.launch(activity, item.getSsId(), item.getUsername(),
                                    item.getProfilePath());
                            ((PPRechargeObjectListActivity) activity).finish();
                            return;
                        }
                        PPRechargeForOthersActivity.launch(activity, item.getSsId(), item.getProfilePath());
                    }
                });
            }

            @Override
            protected Object getHeaderView() {
                return null;
            }
        };
        recyclerView.setAdapter(adapter);
        followCallback = new ResultCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> result) {
                // A first page replaces the data and sets the empty placeholder; later pages are
                // appended and never change it.
                if (offset == 0) {
                    adapter.setData(result);
                    if (result != null && result.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter.addData(result);
                }
                // A null page leaves offset unchanged, so the next load-more asks for the same
                // range.
                if (result != null) {
                    offset += result.size();
                }
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore())
                    refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Exception error) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore())
                    refreshLayout.finishLoadmore();
            }
        };
        // The first page loads here, once the views and callback exist; a later refresh resets
        // offset to 0.
        loadFollows();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twink_recyler;
    }
}
