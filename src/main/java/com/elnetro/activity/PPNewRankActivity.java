/*
 * Hosts a set of ranking pages in a ViewPager under a tab strip with a white indicator, opened
 * through start with a requested tab position. onCreate reads that position from the intent, sizes
 * the status-bar spacer and builds the tabs. setupTabs builds the title list and fragment list in
 * matching order, adding the first page only when a shared-preference flag is false, and reverses
 * both lists for right-to-left layouts. It then maps the requested position onto the final page
 * index for both the pager and the tab strip.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.TabCharmFragment;
import com.elnetro.activity.tabfragment.TabDiamondFragment;
import com.elnetro.activity.tabfragment.TabLoveFragment;
import com.elnetro.activity.tabfragment.TabRoomFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.tab.CustomLineTabView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PPNewRankActivity extends PPBaseActivity{
    private ImageView backButton;
    private ViewPager viewPager;
    private FrameLayout tabContainer;
    private View rootView;
    private List<Fragment> fragments;
    /**
     * Requested tab, counted left to right; it comes from the position extra and may be shifted
     * down in setupTabs when the first page is left out.
     */
    private int currentPosition = 0;
    private void initViews(){
        currentPosition = getIntent().getIntExtra("position", 0);
        viewPager = findViewById(2131301284);
        tabContainer = findViewById(R.id.tabView);
        backButton = findViewById(2131298193);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPNewRankActivity.this.finish();
            }
        });
    }
    /**
     * Callers pass pos counted left to right, including the optional first page; setupTabs applies
     * the mirroring and the shift.
     */
    public static void start(Context activity, int pos){
        Intent intent = new Intent(activity, PPNewRankActivity.class);
        intent.putExtra("position", pos);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_new_rank);
        setFullScreenMode(false);
        initViews();
        // Spacer sized to the status bar height
        rootView = findViewById(2131301289);
        rootView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);
        setupTabs();
    }
    private void setupTabs(){
        List<String> pageTitles = new ArrayList<>();
        // The same flag controls both the title and the fragment, so the two lists stay the same
        // length and aligned.
        if(!SharedPrefUtils.getBeforeReview()){
            pageTitles.add(currentActivity.getString(R.string.text_gift_wall));
        }
        pageTitles.add(currentActivity.getString(R.string.receiving_gifts_list));
        pageTitles.add(currentActivity.getString(R.string.sending_gifts_list));
        pageTitles.add(currentActivity.getString(R.string.Room));

        fragments = new ArrayList<>();
        if(!SharedPrefUtils.getBeforeReview()){
            TabLoveFragment f0 = new TabLoveFragment();
            fragments.add(f0);
        }
        TabCharmFragment f1 = new TabCharmFragment();
        TabDiamondFragment f2 = new TabDiamondFragment();
        TabRoomFragment f3 = new TabRoomFragment();
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        if (Sheng.getInstance().isRtlLayout()) {
            Collections.reverse(fragments);
            Collections.reverse(pageTitles);
        }
        FragmentListAdapter newsPagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(newsPagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOffscreenPageLimit(2);

        CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                .setViewPager(viewPager)
                .setContext(currentActivity)
                .setTabPadding(DensityUtils.dpToPx(currentActivity, 35))
                .setIndicatorColor(Color.WHITE)
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 2))
                .setIndicatorMarginTop(DensityUtils.dpToPx(currentActivity, 10))
                .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 2))
                .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 15))
                .setSelectedTextColor(Color.WHITE)
                .setNormalTextSize(14)
                .setInitialPosition(Sheng.getInstance().isRtlLayout() ? fragments.size() - 1 : 0)
                .setNormalTextColor(Color.parseColor("#B3FFFFFF"))
                .setTitles(pageTitles)
                .setBold(true)
                .build();
        // The lists are already reversed for right-to-left, so the container is fixed to
        // left-to-right layout direction.
        tabContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        tabContainer.addView(tabView);
        // The listener reads currentPosition when it fires, not when it is registered, and mirrors
        // it as size - 1 - position for right-to-left.
        tabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override
            public void onViewFinishedDraw() {
                if (Sheng.getInstance().isRtlLayout()) {
                    tabView.setSelected(fragments.size() - 1 - currentPosition);
                } else {
                    tabView.setSelected(currentPosition);
                }
            }
        });
        // When the first page is left out, every requested position moves down by one and stops at
        // 0. Example: position 2 becomes 1, and with three pages in right-to-left the pager index
        // is 3 - 1 - 1 = 1.
        if(SharedPrefUtils.getBeforeReview()){
            currentPosition--;
            if(currentPosition < 0) currentPosition=0;
        }
        if (Sheng.getInstance().isRtlLayout()) {
            viewPager.setCurrentItem(fragments.size() - 1 - currentPosition);
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
    }
}
