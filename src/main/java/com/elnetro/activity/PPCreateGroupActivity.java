/*
 * Hosts a three-step group creation flow in a pager with swiping turned off, so pages change only
 * through the public setCurrentPage. The room id, title and icon live in public fields that
 * setRoomInfo fills and the getters read, giving the steps one shared place for data across pages.
 * Activity results are passed on to every fragment the fragment manager holds.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.adapter.FragmentListPagerAdapter;
import com.elnetro.adapter.NoSwipeViewPager;
import com.elnetro.fragment.FirstCreateGroupFragment;
import com.elnetro.fragment.SecondCreateGroupFragment;
import com.elnetro.fragment.ThirdCreateGroupFragment;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class PPCreateGroupActivity extends PPBaseActivity {

    private NoSwipeViewPager viewPager;
    private List<Fragment> fragments;
    private FragmentListPagerAdapter pagerAdapter;
    private ImageView backButton;
    public long roomId;
    public String groupIcon;
    public String roomTitle;

    private void initViews() {
        viewPager = findViewById(R.id.myViewPager);
        backButton = findViewById(R.id.ibt_chat_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every callback of this listener is empty, so it has no effect on paging.
        viewPager.addOnPageChangeListener(new EmptyPageListener());

        fragments = new ArrayList<>();
        fragments.add(new FirstCreateGroupFragment());
        fragments.add(new SecondCreateGroupFragment());
        fragments.add(new ThirdCreateGroupFragment());
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Starts on the first step without a scroll animation.
        viewPager.setCurrentItem(0, false);

        viewPager.setCanSwipe(false);

    }

    /**
     * Jumps with no animation to the given index; with three fragments the valid pages are 0 to 2.
     */
    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page, false);
    }

    private class EmptyPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ra_create_group);
        setTransparentStatusBar(false);
        View statusView = findViewById(R.id.statusView);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        // Sizes the status bar spacer to the status bar height so the pager starts below it.
        layoutParams.height = MyUtils.getStatusBarHeightReflect(this);
        initViews();
    }

    public long getRoomId2() {
        return roomId;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    /**
     * roomId is unboxed into a primitive long field, so passing null throws a
     * NullPointerException.
     */
    public void setRoomInfo(Long roomId, String roomTitle, String groupIcon) {
        this.roomId = roomId;
        this.groupIcon = groupIcon;
        this.roomTitle = roomTitle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each non-null fragment receives the result with the request code unchanged, so the step
        // that started the request gets it no matter which page is showing.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment == null) continue;
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
