/*
 * Shows a three-tab membership center whose tabs (lord, viscount, count, in that index order) each
 * map to an entry of the noble list, a pager fragment and a config id. `onCreate` builds the views
 * and the tabViews array, then starts the async list load, then attaches listeners. The shared tab
 * click handler is the only place that syncs tab highlight, pager page, selectedConfigId and the
 * buy or renew panel. The load callback drives it by calling callOnClick. Buying goes through a
 * confirm dialog that queries the selected config id; on success the list and the cached user are
 * reloaded.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.VipCenterFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.NobleInfoBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.NobleServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.viewpager.NoScrollViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PPVipCenterActivity extends PPBaseActivity {
    private ImageView backButton;
    private ImageView explainView;
    private View topBgView;
    private View statusView;
    private TextView lordView;
    private TextView countView;
    private TextView viscountView;
    private RelativeLayout tabsLayout;
    private NoScrollViewPager viewPager;
    private TextView buyVipView;
    private TextView renewVipView;
    private RelativeLayout buyVipLayout;
    private RelativeLayout renewVipLayout;
    private TextView vipCostView;
    private TextView vipDateView;
    private TextView expiryDateView;

    private View.OnClickListener tabClickListener;

    /**
     * Set only from a load with at least three entries; indices 0 to 2 line up with tabViews and
     * configIds.
     */
    private List<NobleInfoBean> nobleList;
    /**
     * Config id for each tab index, filled by loadNobleInfo and copied into selectedConfigId when
     * a tab is clicked.
     */
    private final long[] configIds = new long[3];
    private long selectedConfigId;
    /**
     * Remembered so a reload after a purchase reselects the same tab instead of falling back to
     * the default choice.
     */
    private View selectedTabView = null;

    public static void launch(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, PPVipCenterActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysvip_center);
        setFullScreenMode(false);
        initViews();
        loadData();
        setupListeners();
    }
    private void setupListeners() {
        backButton.setOnClickListener(this::onBackClicked);

        tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tab gets a new background on each click: the clicked one turns gold and
                // bold, the others transparent and not bold.
                for (int i = 0; i < tabViews.length; i++) {
                    TextView tabView = tabViews[i];
                    tabView.getPaint().setFakeBoldText(tabView == v);
                    tabView.invalidate();

                    GradientDrawable gd_background = new GradientDrawable();
                    gd_background.setColor(tabView == v ? Color.parseColor("#D7BA81") : Color.TRANSPARENT);
                    gd_background.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20));
                    tabView.setBackground(gd_background);

                    if (tabView == v) {
                        selectedTabView = v;
                        // The panels are updated only once a list of at least three entries has
                        // been loaded; before that, only the highlight changes.
                        if (nobleList != null && nobleList.size() >= 3) {
                            NobleInfoBean item = nobleList.get(i);
                            // Type 2 shows the renew panel with the expiry time, read by Date as
                            // epoch milliseconds, in "yyyy-MM-dd HH:mm" form. Type 1 shows the buy
                            // panel with coin cost and days. Any other type hides both panels.
                            if (item.getType() == 2) {
                                buyVipLayout.setVisibility(View.GONE);
                                renewVipLayout.setVisibility(View.VISIBLE);
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String dateStr = formatter.format(new Date(item.getExpiryDate()));
                                expiryDateView.setText(dateStr);
                            } else if (item.getType() == 1) {
                                renewVipLayout.setVisibility(View.GONE);
                                buyVipLayout.setVisibility(View.VISIBLE);
                                String string1 = currentActivity.getString(R.string.cost_diamonds);
                                vipCostView.setText(String.format(string1, item.getCoin()));
                                String string2 = currentActivity.getString(R.string.need_days);
                                vipDateView.setText(String.format(string2, item.getNobleDays()));
                            } else {
                                buyVipLayout.setVisibility(View.GONE);
                                renewVipLayout.setVisibility(View.GONE);
                            }
                        }
                        // If the pager throws, the exception is swallowed and selectedConfigId
                        // keeps its previous value, because the assignment below is skipped.
                        try {
                            viewPager.setCurrentItem(i);
                            selectedConfigId = configIds[i];
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        };
        // Each of the three tabs shares one handler; it finds the clicked tab by identity in
        // tabViews, not by view id.
        lordView.setOnClickListener(tabClickListener);
        viscountView.setOnClickListener(tabClickListener);
        countView.setOnClickListener(tabClickListener);

        // Buy and renew share one dialog; what is bought is decided only by selectedConfigId at
        // confirm time.
        buyVipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyDialog();
            }
        });
        renewVipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyDialog();
            }
        });

    }

    private void showBuyDialog() {
        DialogHelper.showMsgDialog(currentActivity, currentActivity.getString(R.string.Purchase_confirmation), currentActivity.getString(R.string.but_vip_dialog_content), currentActivity.getString(R.string.CANCEL), currentActivity.getString(R.string.CONFIRM), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                NobleServiceImpl.getInstance().queryNobleConfig(selectedConfigId, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer m) {
                        if (m != null) {
                            // Result 1 reloads the list, which re-clicks selectedTabView so the
                            // panel reflects the new type, and refreshes the account. Result -3
                            // opens the default page and -5 shows a retry toast. Null, other codes
                            // and errors are ignored.
                            switch (m) {
                                case 1:
                                    loadNobleInfo();
                                    refreshUserInfo();
                                    showShortToast(currentActivity.getString(R.string.Buy_success));
                                    break;
                                case -3:
                                    MyUtils.openDefaultPage(currentActivity);
                                    break;
                                case -5:
                                    showShortToast(currentActivity.getString(R.string.Please_try_later));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }

            @Override
            public void onCancel2() {

            }
        });
    }
    private void refreshUserInfo() {
        // Fetches the current user's account by its ssId and, when a result arrives, merges it
        // into the badge cache for that user.
        AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().getCurrentUser().getSsId(), new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain m) {
                if (m != null) {
                    BadgeCacheUtils.cacheUser(Sheng.getInstance().getCurrentUser(), m);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
    private void onBackClicked(View view) {
        currentActivity.finish();
    }

    private void loadData() {
        loadNobleInfo();
    }

    private void loadNobleInfo() {
        NobleServiceImpl.getInstance().getNobleList( new ResultCallback<List<NobleInfoBean>>() {
            @Override
            public void onSuccess(List<NobleInfoBean> m) {
                // A null list or one with fewer than three entries changes nothing; only the first
                // three entries are used.
                if(m != null && m.size() >= 3){
                    nobleList =  m;
                    List<Fragment> fragments = new ArrayList<>();
                    for(int i = 0; i < 3; ++i) {
                        fragments.add(VipCenterFragment.newInstance(m.get(i)));
                        configIds[i] = m.get(i).getConfigId();
                    }

                    try{
                        // The adapter is replaced on every load; any exception from setting it is
                        // ignored.
                        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
                    }catch (Exception ignored){

                    }

                    // A tab already chosen is reselected. Otherwise the first entry with
                    // getCurrentNoble() == 1 wins, else the lord tab. For example, flags [0, 1, 0]
                    // select viscountView at index 1.
                    if(selectedTabView != null) {
                        selectedTabView.callOnClick();
                    }else {
                        boolean hasClicked = false;
                        for(int i = 0; i < 3; ++i) {
                            if(m.get(i).getCurrentNoble() == 1) {
                                tabViews[i].callOnClick();
                                hasClicked = true;
                                break;
                            }
                        }

                        if(!hasClicked) {
                            lordView.callOnClick();
                        }
                    }
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        explainView = findViewById(R.id.explainIV);
        topBgView = findViewById(R.id.topBgView);
        statusView = findViewById(R.id.statusView);
        lordView  = findViewById(R.id.LordTV);
        viscountView = findViewById(R.id.ViscountTV);
        countView = findViewById(R.id.CountTV);
        tabsLayout = findViewById(R.id.tabsRL);
        viewPager = findViewById(R.id.vipVP);
        viewPager.setIsRetainPageTurningAnim(true);
        buyVipView = findViewById(R.id.goToBuyVipTV);
        renewVipView = findViewById(R.id.renewVipTV);
        buyVipLayout = findViewById(R.id.goToBuyVipRL);
        renewVipLayout = findViewById(R.id.renewVipRL);
        vipCostView = findViewById(R.id.vipCostTV);
        vipDateView = findViewById(R.id.vipDateTV);
        expiryDateView = findViewById(R.id.expiryDateTV);
        expiryDateView.setSelected(true);
        // The status spacer matches the status bar height, and the top background is 91dp plus
        // that height.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        topBgView.getLayoutParams().height = (int)DensityUtils.dpToPx(currentActivity, 91) + MyUtils.getStatusBarHeightReflect(currentActivity);
        GradientDrawable gd_background = new GradientDrawable();
        gd_background.setColor(Color.parseColor("#33FFFFFF"));
        gd_background.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20));
        tabsLayout.setBackground(gd_background);
        GradientDrawable gd_buy_background = new GradientDrawable();
        gd_buy_background.setColor(Color.parseColor("#D7BA81"));
        gd_buy_background.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20));
        buyVipView.setBackground(gd_buy_background);
        GradientDrawable cd_renew_background = new GradientDrawable();
        cd_renew_background.setColor(Color.parseColor("#D7BA81"));
        cd_renew_background.setCornerRadius(DensityUtils.dpToPx(currentActivity, 20));
        renewVipView.setBackground(cd_renew_background);
        // Order must match the noble list indices: lord 0, viscount 1, count 2.
        tabViews = new TextView[]{lordView, viscountView, countView};
    }

    /**
     * Assigned in initViews; it stays null until then, so the tab handler and load callback rely
     * on initViews running first.
     */
    private TextView[] tabViews = null;

}
