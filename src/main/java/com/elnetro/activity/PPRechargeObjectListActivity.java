/*
 * Shows two tabs, friends and following, each a FriendsAndFollowingFragment in a ViewPager that
 * has a custom line-indicator tab bar. Each fragment gets a "type" int, 1 for friends and 2 for
 * following, plus the optional Class from the "clazz" extra, passed through unchanged. In
 * right-to-left layouts the titles and fragments are swapped together, so each tab still matches
 * its page.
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
import com.elnetro.activity.tabfragment.FriendsAndFollowingFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.utils.DensityUtils;
import com.elnetro.widget.tab.CustomLineTabView;

import java.util.ArrayList;
import java.util.List;

public class PPRechargeObjectListActivity extends PPBaseActivity {
    private ImageView backButton;
    private FrameLayout tabContainer;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysrecharge_object_list);
        setTransparentStatusBar(true);
        findViews();
        initTabs();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTabs() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Null when the screen was started through launch(), which passes null as the class.
        Class clazz = (Class) getIntent().getSerializableExtra("clazz");

        FriendsAndFollowingFragment f1 = new FriendsAndFollowingFragment();
        Bundle b1 = new Bundle();
        b1.putInt("type", 1);
        b1.putSerializable("clazz", clazz);
        f1.setArguments(b1);

        FriendsAndFollowingFragment f2 = new FriendsAndFollowingFragment();
        Bundle b2 = new Bundle();
        b2.putInt("type", 2);
        b2.putSerializable("clazz", clazz);
        f2.setArguments(b2);
        // Both lists are swapped together so that titles.get(i) always labels fragments.get(i); in
        // right-to-left layouts page 0 is Following instead of Friends.
        if (!Sheng.getInstance().isRtlLayout()) {
            titles.add(getString(R.string.activity_link_man_friends));
            titles.add(getString(R.string.fragment_related_title_following));
            fragments.add(f1);
            fragments.add(f2);
        } else {
            titles.add(getString(R.string.fragment_related_title_following));
            titles.add(getString(R.string.activity_link_man_friends));
            fragments.add(f2);
            fragments.add(f1);
        }
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // The pager and the tab bar are both set to index 0, so they start on the same entry.
        viewPager.setCurrentItem(0);
        // The indicator is 11dp wide, 4dp tall, with 2dp corners and 8dp above it; the tab bar is
        // linked to viewPager so that selections stay in step with pages.
        CustomLineTabView customLineTabView = new CustomLineTabView.TabOptions()
                .setContext(currentActivity)
                .setTitles(titles)
                .setNormalTextSize(15)
                .setNormalTextColor(Color.parseColor("#CCCCCC"))
                .setSelectedTextColor(Color.parseColor("#FF008D"))
                .setIndicatorColor(Color.parseColor("#FF008D"))
                .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 4))
                .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 11))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 2))
                .setIndicatorMarginTop(DensityUtils.dpToPx(currentActivity, 8))
                .setViewPager(viewPager)
                .build();
        tabContainer.addView(customLineTabView);
        customLineTabView.setSelected(0);
    }

    public static void launch(Context context) {
        launchWithClass(context, null);
    }

    /**
     * A Class is Serializable, so it is stored through putExtra's Serializable overload and read
     * back in initTabs with getSerializableExtra.
     */
    public static void launchWithClass(Context context, Class clazz) {
        Intent intent = new Intent(context, PPRechargeObjectListActivity.class);
        intent.putExtra("clazz", clazz);
        context.startActivity(intent);
    }

    private void findViews() {
        backButton = findViewById(R.id.backIV);
        tabContainer = findViewById(R.id.tabFL);
        viewPager = findViewById(R.id.viewPager);
    }
}
