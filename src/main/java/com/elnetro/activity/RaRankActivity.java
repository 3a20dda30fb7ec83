/*
 * Shows a ranking screen with three swipeable pages: weekly and monthly TabRankFragment lists and
 * a GloryFragment, tied to a SlidingTabLayout. The country code passed to launch reaches both
 * ranking fragments. The top background image follows what is on screen. On the two ranking pages,
 * the fragments report sub-tab changes through onTabSelected, and page scrolling asks the visible
 * fragment for its selected sub-tab. The glory page uses one fixed image.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.GloryFragment;
import com.elnetro.activity.tabfragment.TabRankFragment;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RaRankActivity extends AppCompatActivity implements View.OnClickListener, TabRankFragment.OnTabSelectedListener {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TabRankFragment weeklyFragment;
    private TabRankFragment monthlyFragment;
    private final List<Fragment> fragments = new ArrayList<>();
    private View headerView;
    private RelativeLayout rankParent;
    /**
     * Read from "countryCode" in onCreate; it is -1 when the extra is missing.
     */
    private long countryCode;
    /**
     * Indexed directly by the sub-tab number from TabRankFragment, so only 0 to 3 are valid. Index
     * 0 is rank_top_two and index 1 is rank_top_first, so the order is not the drawable names'
     * order.
     */
    private final int[] topBgDrawables = {R.drawable.rank_top_two, R.drawable.rank_top_first, R.drawable.rank_top_three
            , R.drawable.rank_top_fourth};//排行榜顶部背景图
    private ImageView topBgImage;
    private ImageView backButton;


    /**
     * Uses the activity's fragment list as its pages. The fixed three titles mean getPageTitle
     * supports at most three pages.
     */
    private class RankPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;
        private final String[] titles = {getString(R.string.weekly), getString(R.string.monthly), getString(R.string.Glory)};

        public RankPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages rather than a crash.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the fragment manager may return restored fragments instead of getItem's.
            Object item = super.instantiateItem(container, position);
            // Only positions 0 and 1 are stored, because only those pages are TabRankFragment;
            // casting the GloryFragment at 2 would throw.
            if (position == 0) {
                weeklyFragment = (TabRankFragment) item;
            } else if (position == 1) {
                monthlyFragment = (TabRankFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The extra key here must match the one onCreate reads back.
     */
    public static void launch(Context context,long countryCode) {
        Intent intent = new Intent(context, RaRankActivity.class);
        intent.putExtra("countryCode",countryCode);
        context.startActivity(intent);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.rank_title);
        viewPager = findViewById(R.id.vp_rank);
        rankParent = findViewById(R.id.rl_rank_parent);
        headerView = findViewById(R.id.headerView);
        topBgImage = findViewById(R.id.iv_rank_bg_top);
        backButton.setOnClickListener(this);

        // An alpha of 0x20 is 32 out of 255, so the tab background is about 12.5% opaque.
        tabLayout.getBackground().setAlpha(0x20);
        ViewGroup.LayoutParams headerViewLayoutParams = headerView.getLayoutParams();
        // The header takes the status bar's height, so the tabs start below the status bar that
        // onCreate made transparent.
        headerViewLayoutParams.height = MyUtils.getStatusBarHeightReflect(this);
        headerView.setLayoutParams(headerViewLayoutParams);

        // Type 0 is weekly and 1 is monthly, and this activity is the listener, so their sub-tab
        // changes repaint the top background.
        weeklyFragment = TabRankFragment.newInstance(0, countryCode, this);
        monthlyFragment = TabRankFragment.newInstance(1, countryCode, this);
        fragments.add(weeklyFragment);
        fragments.add(monthlyFragment);
        // The list order sets the page order 0, 1, 2. The titles and the position checks in
        // instantiateItem and onPageScrolled rely on it.
        fragments.add(new GloryFragment());

        viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager(), fragments));
        // With three pages and a limit of 2, the other two pages are always within reach, so no
        // page is destroyed and getSelectedTab always asks a live fragment.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. It is called repeatedly while swiping, so
                // the background follows that page's sub-tab. Swiping from 1 to 2 keeps position at
                // 1 until page 2 settles.
                if(position==0){
                    // Null until the adapter has created or restored that page.
                    if (weeklyFragment!=null){
                        int selectedTab = weeklyFragment.getSelectedTab();
                        onTabSelected(selectedTab);
                    }
                }else if(position==1){
                    if (monthlyFragment!=null){
                        int selectedTab = monthlyFragment.getSelectedTab();
                        onTabSelected(selectedTab);
                    }
                }else if(position==2){
                    // The glory page has no sub-tabs, so it uses a single fixed background.
                    topBgImage.setImageResource(R.drawable.bg_top_glory);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onTabSelected(int selected) {//选择的排行榜选项卡
        // The value is used as an index as it is; see the range rule on topBgDrawables.
        topBgImage.setImageResource(topBgDrawables[selected]);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_rank);
        MyUtils.setTransparentStatusBar(this);
        countryCode = getIntent().getLongExtra("countryCode", -1);
        // countryCode is read before this call because the ranking fragments are built with it
        // here.
        initViews();
    }
}
