/*
 * Holds the moments tab: three SouthAsiaMomentFragment pages (follow, moment, me) in a ViewPager
 * under a custom tab strip, opening on the middle page. For right-to-left layouts the page order
 * is mirrored. The root view is inflated once and reused on later onCreateView calls, detached
 * from its old parent each time. On first inflation it loads cached invites from SharedPrefUtils,
 * then asks the service for up to five more, appends them and saves the list and an unread count.
 * The post button opens the photo-posting screen.
 */
package com.elnetro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.BaseFragment;
import com.elnetro.activity.tabfragment.SouthAsiaMomentFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.InviteBean;
import com.elnetro.service.impl.SystemMessageServiceImpl;
import com.elnetro.utils.StatusBarUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.DensityUtils;
import com.elnetro.widget.TextGradientHelper;
import com.elnetro.widget.tab.CustomLineTabView;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 动态
 * 朋友圈，发现，我
 */

public class SouthAsiaMainTabMomentsFragment extends BaseFragment {
    private ViewPager viewPager;
    private View rootView;
    private LinearLayout tabContainer;
    private TextView postText;

    /**
     * The number of invites asked for in each loadInvites request.
     */
    private final int inviteCount = 5;
    /**
     * Replaced by the cached list in onCreateView when one exists; new batches are appended to it.
     */
    private List<InviteBean> inviteList = new ArrayList<>();


    // 加载邀请
    private void loadInvites() {
        SystemMessageServiceImpl.getInstance().getInvites(inviteCount, new ResultCallback<List<InviteBean>>() {

            @Override
            public void onSuccess(List<InviteBean> result) {
                // An empty batch leaves both the saved list and the unread count untouched.
                if (result.size() > 0) {
                    // Only the new batch is reversed and placed after the cached invites.
                    // Cached [A, B] plus result [D, C] becomes [A, B, C, D].
                    List<InviteBean> batch = new ArrayList<>(result);
                    Collections.reverse(batch);
                    inviteList.addAll(batch);
                    SharedPrefUtils.saveMessageList(inviteList);
                    // The unread count is set to this batch's size, not added to the old count: 3
                    // stored unread followed by a batch of 2 leaves 2.
                    SharedPrefUtils.setUnreadMessageNum(result.size());
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    private void openPushPhoto(View v) {
        // The View parameter is there so the method fits OnClickListener as the method reference
        // in initViews.
        Intent intent = new Intent(activity, SouthAsiaUserPushPhotoActivity.class);
        startActivity(intent);
    }

    private synchronized void setupTabs() {
        final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // Titles are added in the same order as the fragments below, so title i labels page i.
        titles.add(getString(R.string.south_asia_main_tab_dynamic_follow));
        titles.add(getString(R.string.south_asia_main_tab_dynamic_new));
        titles.add(getString(R.string.south_asia_main_tab_dynamic_me));

        Fragment momentFragment = SouthAsiaMomentFragment.newInstance(SouthAsiaMomentFragment.MomentType.FOLLOW);//关注
        Fragment exploreFragment = SouthAsiaMomentFragment.newInstance(SouthAsiaMomentFragment.MomentType.MOMENT);//发现
        Fragment meFragment = SouthAsiaMomentFragment.newInstance(SouthAsiaMomentFragment.MomentType.ME);//我

        fragments.add(momentFragment);
        fragments.add(exploreFragment);
        fragments.add(meFragment);
        // 从右到左的语言倒序显示选项卡
        if (Sheng.getInstance().isRtlLayout()){
            Collections.reverse(fragments);
            Collections.reverse(titles);
        }
        Sheng.getInstance().isRtlLayout();


        // The child fragment manager is used because these pages sit inside this fragment.
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        // Index 1 is the moment page in both orders, as shown at the RTL reversal.
        viewPager.setCurrentItem(1);

        final CustomLineTabView customLineTabView = new CustomLineTabView.TabOptions()
                .setContext(activity)
                .setViewPager(viewPager)
                .setTabPadding(DensityUtils.dpToPx(activity, 18))
                .setIndicatorResId(R.drawable.select_line_drawable)
                .setIndicatorHeight(DensityUtils.dpToPx(activity, 18))
                .setIndicatorWidth(DensityUtils.dpToPx(activity, 32))
                .setIndicatorMarginTop(DensityUtils.dpToPx(activity, 15))
                .setSelectedTextColor(Color.WHITE)
                .setNormalTextColor(Color.parseColor("#949494"))
                .setNormalTextSize(16)
                .setSelectedTextSize(21)
                .setBold(true)
                .setTitles(titles)
                .build();
        // Page order is already mirrored by hand, so the strip is held left-to-right to keep an
        // RTL layout from mirroring the tabs a second time.
        tabContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Clears any earlier strip so a repeat call does not stack two of them.
        tabContainer.removeAllViews();
        tabContainer.addView(customLineTabView);

        customLineTabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {
                // Selecting tab 1 once drawing finishes moves the indicator to match
                // setCurrentItem(1). The size check makes sure that index exists.
                if (1 < fragments.size())
                    customLineTabView.setSelected(1);
            }
        });
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        viewPager = rootView.findViewById(R.id.view_pager);
        tabContainer = rootView.findViewById(R.id.tab_layout);
        postText = rootView.findViewById(R.id.iv_text_post);
        TextGradientHelper.applyGradient(postText, R.color.color_FFDBC3, R.color.color_FFAABB);

        rootView.findViewById(R.id.iv_post).setOnClickListener(this::openPushPhoto);

        setupTabs();
        initEvents();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and loading happen only the first time; later calls return the same view with
        // its pages and state.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_tab_moments, container, false);
            LinearLayout rootLL = rootView.findViewById(R.id.rootLL);
            // The top padding equals the status bar height, so content starts below it.
            rootLL.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);

            if (SharedPrefUtils.getMessageList() != null) {
                inviteList = SharedPrefUtils.getMessageList();
            }

            initViews();
            // Runs after the cache is read, so a new batch is appended after the cached invites
            // instead of replacing them.
            loadInvites();

        }
        // A reused view may still be attached to its previous container. It is removed first
        // because Android throws when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initEvents() {
    }

    private void initData() { }

}
