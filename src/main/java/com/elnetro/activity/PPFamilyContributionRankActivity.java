/*
 * Shows a paged list of families, gated by the current user's own family membership. Every load
 * starts with loadMemberState: when the creator's family is pending verification it shows only the
 * verifying text, otherwise it reveals the list and create button and calls loadFamilies.
 * loadFamilies reads and advances the shared pageOffset, so a zero offset replaces the adapter
 * data and any other offset appends. onResume and pull-to-refresh reset pageOffset to 0 before
 * calling loadMemberState, while load-more keeps it. Each path closes the refresh layout's
 * indicators when its callback returns.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.FamilyInfoBean;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;

import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;
import refresh.RefreshListener;

public class PPFamilyContributionRankActivity extends PPBaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;

    /**
     * Number of families already shown. It is both the offset of the next request and the switch
     * between replacing the list (0) and appending to it (any other value).
     */
    private int pageOffset = 0;
    private final int pageSize = 20;


    private TwinklingRefreshLayout refreshLayout;
    private BaseRecyclerAdapter<FamilyInfoBean> adapter;
    private TextView operateButton;
    private RelativeLayout operateLayout;
    private TextView verifyingText;
    private ImageView explainImage;

    private void initRecyclerView() {
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll by
        // itself; refresh and load-more reach the code through refreshLayout's listener.
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BaseRecyclerAdapter<FamilyInfoBean>(currentActivity) {
            @Override protected Object getItemLayoutId() {
                return R.layout.item_family_contribution_rank;
            }

            @Override protected void bindData(BaseRecyclerAdapter<FamilyInfoBean>.ViewHolder holder, FamilyInfoBean bean, int position) {
                CircleImageView familyHeadCIV = (CircleImageView) holder.findView(R.id.familyHeadCIV);
                TextView familyTitleTV = (TextView) holder.findView(R.id.familyTitleTV);
                TextView familyNoticeTV = (TextView) holder.findView(R.id.familyNoticeTV);
                TextView familyMemberTV = (TextView) holder.findView(R.id.familyMemberTV);
                ImageView countryIV = (ImageView) holder.findView(R.id.countryIV);
                ImageLoader.getInstance().loadCosHead(currentActivity, 40, familyHeadCIV, bean.getFamilyCover());
                // Member count is shown as active over limit, e.g. 12 active members with a limit
                // of 50 gives "12/50".
                familyMemberTV.setText(bean.getActiveNumber() + "/" + bean.getUpperLimit());
                familyTitleTV.setText(bean.getTitile());
                familyNoticeTV.setText(bean.getNotice());
                // Holders are reused, so the flag view is explicitly hidden when no flag is set
                // and explicitly made visible again for rows that have one.
                if (StringUtils2.isEmpty(bean.getCountryFlag())) {
                    countryIV.setVisibility(View.GONE);
                } else {
                    countryIV.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImage(currentActivity, 20, 14, bean.getCountryFlag(), countryIV);
                }
                // Tapping a row opens that family's center page by its family id.
                holder.getItemView().setOnClickListener(v -> onItemClick(bean, v));
            }

            // Layout the adapter uses for its empty state, when it holds no families.
            @Override protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_family_contribution_rank;
            }

            private void onItemClick(FamilyInfoBean bean, View view) {
                PPFamilyCenterActivity.start(currentActivity, bean.getFamilyId());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void loadFamilies() {
        // Requests 20 families starting at pageOffset. On success the offset grows by the size of
        // the returned list: after a first page of 20 it becomes 20, and the next load-more asks
        // from 20 and appends. A null list leaves the offset unchanged.
        FamilyServiceImpl.getInstance().loadFamilyList(pageOffset, 20, new ResultCallback<List<FamilyInfoBean>>() {
            @Override public void onSuccess(List<FamilyInfoBean> list) {
                if (pageOffset == 0) {
                    adapter.replaceData(list);
                } else {
                    adapter.appendData(list);
                }
                if (list != null) {
                    pageOffset += list.size();
                }
                // Both indicators are closed whether the call came from a refresh or a load-more,
                // so neither spinner stays open.
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }

            // On failure the list and the offset are left as they were; only the indicators are
            // closed.
            @Override public void onError(Exception e) {
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }


    private void loadMemberState() {
        FamilyServiceImpl.getInstance().loadMyFamilyMember(new ResultCallback<FamilyMemberInfoBean>() {
            @Override public void onSuccess(FamilyMemberInfoBean bean) {
                // With no membership record the user sees the list and the create button as usual,
                // and loadFamilies closes the indicators when it finishes.
                if (bean == null) {
                    verifyingText.setVisibility(View.GONE);
                    operateLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loadFamilies();
                    return;
                }
                // The creator's family is still being verified
                if (bean.getState() == 2 && bean.getRole() == 1) {
                    verifyingText.setVisibility(View.VISIBLE);
                    operateLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    verifyingText.setVisibility(View.GONE);
                    operateLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loadFamilies();
                }
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }

            @Override public void onError(Exception e) {
                // When the membership check fails, the list and create button are hidden and no
                // families are loaded; verifyingText keeps its current visibility.
                operateLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }


    private void initViews() {
        explainImage = findViewById(R.id.explainIV);
        backButton = findViewById(R.id.btn_top_left_back);
        refreshLayout = findViewById(R.id.twinkRFL);
        recyclerView = findViewById(R.id.recyclerView);
        operateButton = findViewById(R.id.operateTV);
        operateLayout = findViewById(R.id.operateRL);
        verifyingText = findViewById(R.id.createFamilyVerifyingTV);
        // Hidden until loadMemberState decides whether the verifying state applies.
        verifyingText.setVisibility(View.GONE);

        // The root background is a diagonal purple gradient running from top-right to bottom-left.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TR_BL);
        drawable.setColors(new int[]{Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")});
        findViewById(R.id.rootRL).setBackground(drawable);

        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(Color.WHITE);
        // White pill background for the create button, with a 20dp corner radius converted to
        // pixels.
        drawable1.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20.0F));
        operateButton.setBackground(drawable1);
    }

    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at offset 0 so the next family load replaces the list;
                // load-more below keeps the offset and appends.
                pageOffset = 0;
                loadMemberState();
            }

            @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMemberState();
            }
        });
        operateButton.setOnClickListener(v -> {
            PPCreateFamilyActivity.Launcher.start(currentActivity);
        });
        explainImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                // The help page is chosen by layout direction: the Arabic page for right-to-left,
                // otherwise the English page, both under API_SHARE_URL.
                if (Sheng.getInstance().isRtlLayout()) intent.putExtra("weburltag",  UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Arabic.html");
                else intent.putExtra("weburltag",  UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/English.html");
                currentActivity.startActivity(intent);
            }
        });
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_contribution_rank);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        // The spacer view is sized to the status bar height so the content starts below it.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        initViews();
        // The adapter must exist before any load runs, because loadFamilies writes straight into
        // it.
        initRecyclerView();
        initListeners();
    }

    @Override protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so a family created elsewhere shows its
        // verifying state. pageOffset is reset first, so the family load that follows replaces
        // the list.
        pageOffset = 0;
        loadMemberState();
    }
}
