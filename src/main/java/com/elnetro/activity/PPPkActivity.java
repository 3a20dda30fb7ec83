/*
 * Shows the user's PK panel: a header filled from an asynchronous PK profile request and a two-tab
 * pager for waiting and ongoing PK, with dot indicators that follow the selected page. onCreate
 * reads the room id from the launching intent, builds the tab titles, finds the views, starts the
 * profile load and then sets up the pager. confirmJoinOtherRoom and joinPk are public entry points
 * that use the stored room id. The first moves to another room after confirmation; the second
 * sends a join request and closes the screen on success.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnetro.R;
import com.elnetro.activity.tabfragment.BaseFragment;
import com.elnetro.activity.tabfragment.PkingFragment;
import com.elnetro.activity.tabfragment.WaitPkFragment;
import com.elnetro.adapter.TabPagerAdapter;
import com.elnetro.domain.PKUserInfoBean;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PkMessageUtils;
import com.elnetro.utils.RoomJoinManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

public class PPPkActivity extends PPBaseActivity implements View.OnClickListener {
    private TabPagerAdapter pagerAdapter;
    private TabLayout pkTabLayout;
    private String[] tabTitles;
    private ViewPager pkPager;
    private ImageView dotImage1;
    private ImageView dotImage2;
    private TextView combatPowerView;
    private LinearLayout progressLayout;
    private ImageView backButton;
    private String waitFightTitle;
    String inPkTitle;
    /**
     * Room id from the intent extra "crId", 0 when absent; confirmJoinOtherRoom compares against
     * it and joinPk sends it.
     */
    private long pkRoomId;
    private boolean hasCrId;
    private boolean isJoin;
    private TextView pkNameView;
    private ImageView goalImage;
    private ImageView pkCircleImage;
    private TextView experienceView;

    /**
     * Set up the ViewPager and its tabs
     */
    private void setupPager() {
        // Add fragments
        List<BaseFragment> fragments = new ArrayList<>();
        // Fragment order must match tabTitles: index 0 is the waiting list and index 1 the ongoing
        // PK, which PageChangeListener also assumes.
        fragments.add(new WaitPkFragment());
        fragments.add(new PkingFragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        pkPager.setAdapter(pagerAdapter);

        // Update the dot indicators on page change
        pkPager.setOnPageChangeListener(new PageChangeListener());

        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are applied again
        // after it; tabTitles must not be longer than the page count, or getTabAt returns null
        // there.
        for (int i = 0; i < tabTitles.length; i++) {
            pkTabLayout.addTab(pkTabLayout.newTab());
        }
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = pkTabLayout.getTabAt(i);
            tab.setText(tabTitles[i]);
        }
        pkTabLayout.setupWithViewPager(pkPager);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = pkTabLayout.getTabAt(i);
            tab.setText(tabTitles[i]);
        }
        pkTabLayout.getTabAt(0).select();
    }

    /**
     * Initialize the views
     */
    private void initViews() {
        progressLayout = (LinearLayout) findViewById(R.id.progress);
        this.pkTabLayout = (TabLayout) this.findViewById(R.id.pktab);
        this.pkPager = (ViewPager) this.findViewById(R.id.pk_pager);
        this.dotImage1 = findViewById(R.id.iv_dian1);
        this.dotImage2 = findViewById(R.id.iv_dian2);
        this.backButton = (ImageView) this.findViewWithId(R.id.ib_back);
        this.combatPowerView = (TextView) findViewById(R.id.sword);
        this.pkNameView = (TextView) findViewById(R.id.pkname);
        this.goalImage = (ImageView) findViewById(R.id.goalview);
        this.pkCircleImage = (ImageView) findViewById(R.id.pkcircle);
        this.experienceView = (TextView) findViewById(R.id.pkexperience);
        backButton.setOnClickListener(this);
    }

    /**
     * Fetches the PK profile asynchronously and fills the header, so initViews must have run
     * first; errors are ignored and the header keeps its layout defaults.
     */
    private void loadPkInfo() {
        PKServiceImpl.Companion.getInstance().loadUserPkInfo(new ResultCallback<PKUserInfoBean>() {

            @Override
            public void onSuccess(PKUserInfoBean pkInfo) {
                combatPowerView.setText(getResources().getString(R.string.Combat)+":"+pkInfo.getCombatPower());
                experienceView.setText(getResources().getString(R.string.warrior)+":"+pkInfo.getPkWin());
                pkNameView.setText(pkInfo.getNickname());
                ImageLoader.getInstance().loadRounded(PPPkActivity.this, pkInfo.getProfilePath(), R.drawable.circle_head_default, pkCircleImage);
                ImageLoader.getInstance().loadWithError(PPPkActivity.this, pkInfo.getUrl(), R.drawable.circle_head_default, goalImage);
                long combatPower = pkInfo.getCombatPower();
                long exp = pkInfo.getExperience();
                // Progress as a drawable level out of 10000: combat power 250 with experience 1000
                // gives 250 / 1000.0 * 10000 = 2500, a quarter full. Experience 0 makes the double
                // division infinite (NaN if power is also 0), which the int cast turns into
                // Integer.MAX_VALUE (or 0).
                int level = (int) (combatPower / (double) exp * 10000L);
                progressLayout.getBackground().setLevel(level);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    // Ask to switch rooms when the PK runs in another room
    public void confirmJoinOtherRoom(long crId) {
        // Prompts only for a positive room id that differs from this screen's room; with no intent
        // extra pkRoomId is 0, so any positive crId prompts.
        if (crId > 0 && pkRoomId != crId) {
            DialogUtils.showDialog(this,
                    getString(R.string.to_other_room),
                    new DialogUtils.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            // This screen closes before the other room is entered.
                            finish();
                            RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(crId));
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        }
    }

    /**
     * Sends the join request with the stored room id. A result code of 1 closes the screen, any
     * other code is shown as a toast through PkMessageUtils, and a null result or an error is
     * ignored.
     */
    public void joinPk(long gifteeId) {
        PKServiceImpl.Companion.getInstance().joinPkV3(gifteeId, pkRoomId, 1,2,0, new ResultCallback<PKServiceImpl.PKModel>() {
            @Override
            public void onSuccess(PKServiceImpl.PKModel result) {
                if (result != null) {
                    int code = result.getCode();
                    if (code == 1) {
                        finish();
                    } else {
                        showShortToast(PkMessageUtils.Companion.getPkErrorMessage((long) code));
                    }
                }
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk);
        setFullScreenMode(false);
        // Sizes the status bar spacer to the measured status bar height.
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Room which Pk started
        pkRoomId = getIntent().getLongExtra("crId", 0);
        hasCrId = getIntent().getBooleanExtra("crId", false);
        isJoin = getIntent().getBooleanExtra("isJoin", false);
        // Initialize fields
        this.waitFightTitle = getResources().getString(R.string.wait_fight);
        this.inPkTitle = getResources().getString(R.string.in_PK);

        tabTitles = new String[]{waitFightTitle, inPkTitle};

        // Order matters: views are found before loadPkInfo's callback writes to them, and
        // tabTitles is built before setupPager reads it.
        initViews();
        loadPkInfo();
        setupPager();
    }

    /**
     * Page change listener of the PK panel.
     * When the page changes, the dot indicators change accordingly.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Shows the dot for the selected page and hides the other; INVISIBLE keeps its space
            // so the layout does not shift. Positions other than 0 and 1 change nothing.
            switch (position) {
                case 0:
                    dotImage1.setVisibility(View.VISIBLE);
                    dotImage2.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    dotImage1.setVisibility(View.INVISIBLE);
                    dotImage2.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
