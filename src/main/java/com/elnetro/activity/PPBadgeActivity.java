/*
 * Shows one user's badge page. The top holds an avatar, a nickname and a strip of small badge
 * icons, and below it a two-page pager shows three-column grids for two badge types. onCreate runs
 * findViews, setupPages and setListeners in that order: setupPages uses the views found first and
 * can re-show the wear row that findViews hides. setupPages reads the target user id from the
 * intent, builds both grid pages, then starts one account request and one request per badge type,
 * and the callbacks fill the header and the two adapters. The icon strip reloads on every
 * onResume, and the tab styling follows the pager through highlightTab.
 */
package com.elnetro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.BadgePagesFragment;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.BadgeBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.BadgeService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.TextViewBuilder;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

public class PPBadgeActivity extends PPBaseActivity {

    private ImageView backIV;
    private ImageView helpIV;

    private CircleImageView avatarView;
    private TextView nicknameTV;
    private TextView wearTV;
    private RelativeLayout wearParent;

    private LinearLayout myBadgesLayout;

    private LinearLayout tabParent;
    private TextView honorTab;

    private TextView activityTab;

    private ViewPager viewPager;

    private BadgePagesFragment  badgePagesFragment;

    /**
     * Id of the user whose badges are shown, read from the "ssId" intent extra and 0 when the
     * extra is absent. Every request in this screen passes it.
     */
    private long userSsId;

    /**
     * These two values are badge type codes sent to BadgeService and used to pick the adapter.
     * They are not pager positions, which are 0 for honor and 1 for activity.
     */
    private final int honorTabIndex = 1;
    private final int activityTabIndex = 2;

    private RecyclerView honorRecyclerView;
    private BadgeAdapter honorAdapter;
    private RecyclerView activityRecyclerView;
    private BadgeAdapter activityAdapter;

    private void setupPages() {
        // The wear row was hidden in findViews and is shown again only when the shown user is the
        // current user, so other users' pages never offer the wear button.
        userSsId = getIntent().getLongExtra("ssId", 0);
        if (userSsId == Sheng.getInstance().getCurrentUser().getSsId()) {
            findViewById(R.id.wearParentRL).setVisibility(View.VISIBLE);
        }
        // honor
        View honor = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null, false);
        // Both pages inflate the same layout, so each lookup below is scoped to its own inflated
        // view rather than the activity.
        TwinklingRefreshLayout refreshHonor = honor.findViewById(R.id.refreshLayout);
        // Pull-to-refresh and load-more are both off, so this layout only hosts the grid; the data
        // is loaded once by loadBadgeList.
        refreshHonor.setEnableRefresh(false);
        refreshHonor.setEnableLoadmore(false);
        honorRecyclerView = honor.findViewById(R.id.recyclerView);
        honorRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        honorRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 30dp gap under every cell and no side or top offset, spacing the rows of
                // the three-column grid.
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 30);
            }
        });
        honorAdapter = new BadgeAdapter(currentActivity, honorTabIndex);
        honorRecyclerView.setAdapter(honorAdapter);

        // activity
        View activity = LayoutInflater.from(currentActivity).inflate(R.layout.fragment_twink_recyler, null, false);
        TwinklingRefreshLayout refreshActivity = activity.findViewById(R.id.refreshLayout);
        refreshActivity.setEnableRefresh(false);
        refreshActivity.setEnableLoadmore(false);
        activityRecyclerView = activity.findViewById(R.id.recyclerView);
        activityRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        activityRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 30);
            }
        });
        activityAdapter = new BadgeAdapter(currentActivity, activityTabIndex);
        activityRecyclerView.setAdapter(activityAdapter);


        // The order of this list fixes the pager positions, honor at 0 and activity at 1, which
        // onPageSelected and the tab click handlers rely on.
        List<View> views = new ArrayList<>();
        views.add(honor);
        views.add(activity);

        ViewListPagerAdapter adapter = new ViewListPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the selected page back to its tab label, so swiping and tapping both
                // restyle the tabs.
                if (position == 0) {
                    highlightTab(honorTab);
                } else if (position == 1) {
                    highlightTab(activityTab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The starting highlight is set directly because setCurrentItem(0) on a pager already at
        // page 0 does not raise onPageSelected.
        highlightTab(honorTab);
        viewPager.setCurrentItem(0);

        // The account request and the two type requests run independently and may finish in any
        // order. Each callback writes only its own views, so the order does not matter.
        loadUserInfo();

        loadBadgeList(honorTabIndex);
        loadBadgeList(activityTabIndex);
    }

    private void loadUserInfo() {
        AccountServiceImpl.getInstance().getAccountInfo(userSsId, new ResultCallback<UserDomain>() {
            @SuppressLint("NewApi")
            @Override
            public void onSuccess(UserDomain user) {
                // The waiting dialog is closed on success and on error alike. A null user leaves
                // the avatar and nickname unchanged.
                DialogHelper.cancelWaitingDialog();
                if (user != null) {
                    ImageLoader.getInstance().loadCosImage(currentActivity, 56, 56, user.getProfilePath(), avatarView);
                    nicknameTV.setText(user.getNickname());
                }
            }

            @Override
            public void onError(Exception e) {
                DialogHelper.cancelWaitingDialog();
            }
        });
    }

    private void loadBadges() {
        BadgeService.getInstance().getBadges(userSsId, new ResultCallback<List<BadgeBean>>() {
            @Override
            public void onSuccess(List<BadgeBean> badges) {
                // A null list leaves the old icons in place. Otherwise the strip is cleared before
                // adding, so repeated onResume calls do not stack duplicates, and an empty list
                // simply clears it.
                if (badges != null) {
                    myBadgesLayout.removeAllViews();
                    // Each icon gets a 28dp square slot with a 5dp end margin, while the image
                    // itself is requested at 25 by 25.
                    int itemPx = DensityUtils.dpToPx(currentActivity, 28);
                    int rightPx = DensityUtils.dpToPx(currentActivity, 5);
                    for (BadgeBean badge : badges) {
                        ImageView img = new ImageView(currentActivity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemPx, itemPx);
                        params.setMarginEnd(rightPx);
                        img.setLayoutParams(params);
                        ImageLoader.getInstance().loadCosImage(currentActivity, 25, 25,
                                badge.getMinIconUrl(), img);
                        myBadgesLayout.addView(img);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadBadgeList(int badgeType) {
        BadgeService.getInstance().getBadgesByType(userSsId, badgeType, new ResultCallback<List<BadgeBean>>() {
            @Override
            public void onSuccess(List<BadgeBean> data) {
                // badgeType is the value this request was made with, so each response lands in the
                // adapter for its own tab. A type other than the two constants is ignored.
                if (badgeType == honorTabIndex) {
                    honorAdapter.setData(data);
                } else if (badgeType == activityTabIndex) {
                    activityAdapter.setData(data);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure only a toast is shown, and the adapter keeps whatever it held before.
                showToastFromResource(R.string.fail);
            }
        });
    }

    private void setListeners() {
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PPBadgeActivity.this.finish();
            }
        });

        wearTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the badge wear screen. The button can be reached only when the wear row
                // was made visible in setupPages.
                PPBadgeWearActivity.start(currentActivity);
            }
        });

        helpIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                // 拼接上host
                intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Badge.html");
                currentActivity.startActivity(intent);
            }
        });

        honorTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the pager is moved here. The tab styling follows through onPageSelected.
                viewPager.setCurrentItem(0);
            }
        });

        activityTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });

    }


    private void highlightTab(TextView textView) {
        // Styles both tabs on every call: the given tab gets the gradient pill, white bold text,
        // and every other tab is reset. For example, highlightTab(activityTab) clears honorTab and
        // fills activityTab.
        TextView[] tabs = {honorTab, activityTab};
        for (int i = 0; i < tabs.length; i++) {
            TextView textView1 = tabs[i];
            if (textView1 == textView) {
                // Draws a horizontal start-to-end gradient between the two blue shades, with a
                // 20dp corner radius.
                new GradientDrawableBuilder()
                        .setOrientation(GradientDrawableBuilder.Gravity.START_END)
                        .setColors(new int[]{Color.parseColor("#5EC9FF"), Color.parseColor("#79F1FE")})
                        .setCornerRadius(DensityUtils.dpToPx(currentActivity, 20))
                        .applyTo(textView1);
                textView1.setTextColor(Color.WHITE);
                textView1.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                // Removing the background undoes the gradient applied when this tab was last
                // selected.
                textView1.setBackground(null);
                textView1.setTextColor(Color.parseColor("#9C41F5"));
                textView1.getPaint().setTypeface(Typeface.DEFAULT);
            }
        }
    }

    private void findViews() {
        backIV = findViewById(R.id.backIV);
        helpIV = findViewById(R.id.helpIV);

        avatarView = findViewById(R.id.avatarView);
        nicknameTV = findViewById(R.id.nicknameTV);
        wearTV = findViewById(R.id.wearTV);
        wearParent = findViewById(R.id.wearParentRL);
        // Hidden by default; setupPages shows it only when the page belongs to the current user.
        wearParent.setVisibility(View.GONE);

        myBadgesLayout = findViewById(R.id.myBadgesLL);
        // Emptied so the strip shows only icons added by loadBadges.
        myBadgesLayout.removeAllViews();

        tabParent = findViewById(R.id.tabParentLL);
        honorTab = findViewById(R.id.tabHonorTV);
        activityTab = findViewById(R.id.tabActivityTV);

        viewPager = findViewById(R.id.viewPager);

        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 17))
                .setSolidColor(Color.WHITE)
                .applyTo(wearTV);

        new GradientDrawableBuilder()
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 19))
                .setSolidColor(0x88FFFFFF)
                .applyTo(findViewById(R.id.wearParentRL));

        // The eight radii come in pairs per corner. The first four entries are 15dp and the last
        // four are 0, so only the two corners named by the first pairs are rounded.
        new GradientDrawableBuilder()
                .setCornerRadii(new float[]{DensityUtils.dpToPx(currentActivity, 15), DensityUtils.dpToPx(currentActivity, 15),
                        DensityUtils.dpToPx(currentActivity, 15), DensityUtils.dpToPx(currentActivity, 15),
                        0,0,0,0})
                .setSolidColor(Color.WHITE)
                .applyTo(findViewById(R.id.contentLL));

        new GradientDrawableBuilder()
                .setSolidColor(0xfff7f0ff)
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 20))
                .applyTo(tabParent);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in two steps when the badge fragment is attached. A visible fragment is
        // only hidden and the activity stays open; a hidden one is removed and the activity
        // finishes. Without an attached fragment, back just finishes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (badgePagesFragment != null && badgePagesFragment.isAdded()) {
            if (!badgePagesFragment.isHidden()) {
                transaction.hide(badgePagesFragment);
                transaction.commit();
            } else {
                transaction.remove(badgePagesFragment);
                transaction.commit();
                PPBadgeActivity.this.finish();
            }
        } else {
            PPBadgeActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_badge);
        setTransparentStatusBar(false);

        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        // Sizes the status spacer to the status bar height, so content starts below the bar after
        // setTransparentStatusBar.
        lp.height = MyUtils.getStatusBarHeightReflect(this.currentActivity);

        // findViews must run first because setupPages and setListeners use the fields it assigns.
        findViews();
        setupPages();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on each resume rather than once in onCreate, so the small icon strip refreshes
        // when returning from other screens such as the wear screen.
        loadBadges();
    }

    /**
     * One instance serves each tab. tabIndex records which badge type it was created for.
     */
    private class BadgeAdapter extends BaseRecyclerAdapter<BadgeBean> {

        private final int tabIndex;

        protected BadgeAdapter(Context context, int tabIndex) {
            super(context);
            this.tabIndex = tabIndex;
        }

        @Override
        protected Object createItemView() {
            // Each grid cell is a fresh ItemView: a 90dp image above a one-line gray label.
            return new ItemView(context);
        }

        @Override
        protected void bindItemView(BaseRecyclerAdapter<BadgeBean>.ViewHolder vh, BadgeBean item, int position) {
        }

        @Override
        protected Object getEmptyView() {
            return null;
        }
    }

    /**
     * Builds its children in code and lays them out top to bottom, centered horizontally.
     */
    private class ItemView extends LinearLayout {

        private LinearLayout.LayoutParams layoutParams;

        public ItemView(Context context) {
            super(context);
            int itemHeight = DensityUtils.dpToPx(context, 90);

            // The layoutParams field is reassigned before each child, so the container, the image
            // and the label each get their own params object.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setLayoutParams(layoutParams);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView imageView = new ImageView(context);
            // A fixed 90dp square for the badge image, taken from itemHeight.
            layoutParams = new LinearLayout.LayoutParams(itemHeight, itemHeight);
            imageView.setLayoutParams(layoutParams);
            this.addView(imageView);

            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The label sits 10dp below the image, at 12 size and gray, and is cut to one line
            // with an ellipsis at the end.
            layoutParams.topMargin = DensityUtils.dpToPx(context, 10);
            TextView textView = new TextViewBuilder().setContext(context)
                    .setLayoutParams(layoutParams)
                    .setTextColor(0xFF999999)
                    .setTextSize(12)
                    .setMaxLines(1)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .build();
            this.addView(textView);
        }

    }
}
