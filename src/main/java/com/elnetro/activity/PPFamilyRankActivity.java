/*
 * Hosts a tabbed family ranking screen whose only tab is FamilyNewFragment, shown in a ViewPager
 * under a custom line tab strip. onCreate binds the views, builds the tabs and the background
 * gradient, then attaches the click handlers. The enter-family button starts hidden and becomes
 * visible only when setFamily receives a positive id, which its click handler then opens. Event
 * bus messages with state 2037 are forwarded to each attached FamilyNewFragment through
 * checkCreateStatus.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.FamilyNewFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.MessageEvent;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.tab.CustomLineTabView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PPFamilyRankActivity extends PPBaseActivity {
    private FrameLayout tabContainer;
    private ViewPager viewPager;
    private ImageView enterFamilyButton;
    private ImageView explainButton;
    private ImageView backButton;

    /**
     * Family opened by the enter button; null until setFamily receives a positive id.
     */
    private Long familyId;

    private void initTabs() {
        enterFamilyButton.setVisibility(View.GONE);

        GradientDrawableBuilder builder = new GradientDrawableBuilder();
        // The gradient runs right-to-left in RTL layouts and left-to-right otherwise, so the first
        // color sits at the reading start.
        if (Sheng.getInstance().isRtlLayout()) {
            builder.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        } else {
            builder.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        builder.setColors(new int[]{getResources().getColor(R.color.ss_color), getResources().getColor(R.color.ee_color)});
        builder.apply(findViewById(R.id.rootRL));

        List<String> titles = new ArrayList<>();
        titles.add(currentActivity.getString(R.string.New));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FamilyNewFragment());
        // Titles and fragments are reversed together so the title at each index still matches the
        // page of its fragment.
        if (Sheng.getInstance().isRtlLayout()) {
            Collections.reverse(titles);
            Collections.reverse(fragments);
        }
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        CustomLineTabView tabView = new CustomLineTabView.TabOptions()
                .setContext(currentActivity)
                .setViewPager(viewPager)
                .setTitles(titles)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 4.0F))
                .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 9.0F))
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 2.0F))
                .setIndicatorMarginTop(DensityUtils.dpToPx(currentActivity, 5.0F))
                .setSelectedTextColor(Color.WHITE)
                .setNormalTextColor(Color.WHITE)
                .setNormalTextSize(18)
                .setTabPadding(DensityUtils.dpToPx(currentActivity, 30.0F))
                .build();
        // Once the tab strip has finished drawing, page 0 and tab 0 are selected together so the
        // indicator and the pager agree.
        tabView.setViewFinishedDrawListener(new CustomLineTabView.OnViewFinishedDrawListener() {
            @Override public void onViewFinishedDraw() {
                viewPager.setCurrentItem(0);
                tabView.setSelected(0);
            }
        });
        tabContainer.addView(tabView);
    }

    private void initViews() {
        backButton = findViewById(R.id.btn_top_left_back);
        tabContainer = findViewById(R.id.tabFL);
        viewPager = findViewById(R.id.viewPager);
        enterFamilyButton = findViewById(R.id.enterFamilyIV);
        explainButton = findViewById(R.id.explainIV);
    }

    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        enterFamilyButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clicks do nothing until a family id has been set.
                if (familyId != null) {
                    PPFamilyCenterActivity.start(currentActivity, familyId);
                }
            }
        });
        explainButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                if (Sheng.getInstance().isRtlLayout()) intent.putExtra("weburltag",  UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Arabic.html");
                else intent.putExtra("weburltag",  UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/English.html");
                currentActivity.startActivity(intent);
            }
        });
    }

    @Override public void handleMessageEventMain(MessageEvent messageEvent) {
        if (messageEvent.getState() == 2037) {
            // Scans every fragment held by the support manager; null entries and fragments of
            // other types are skipped.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment f : fragments) {
                    if (f != null && f instanceof FamilyNewFragment) {
                        ((FamilyNewFragment) f).checkCreateStatus();
                    }
                }
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_rank);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        initViews();
        initTabs();
        initListeners();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PPFamilyRankActivity.class);
        context.startActivity(intent);
    }

    public void setFamily(Long familyId) {
        // Only ids above zero show the button. Null, zero or a negative id hides it but leaves any
        // earlier familyId in place.
        if (familyId != null && familyId > 0) {
            this.familyId = familyId;
            this.enterFamilyButton.setVisibility(View.VISIBLE);
        } else {
            this.enterFamilyButton.setVisibility(View.GONE);
        }
    }
}
