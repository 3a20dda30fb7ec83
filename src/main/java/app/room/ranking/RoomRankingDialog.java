/*
 * Shows a bottom dialog holding a two-page ViewPager of room rankings, with the wealth list on
 * page 0 and the charm list on page 1, plus a row giving the current user's own place in the list
 * on show. onCreate sizes the window and then calls initViews, which wires the radio groups, the
 * pager and the two pull-to-refresh layouts. A refresh loads data through the presenter when
 * rankType is 1, split by day or week, or through ChatRoomServiceImpl when rankType is 3, whose
 * callbacks pass results to setCharmList or setWealthList. Those refill the lists behind the
 * adapters, and LoadRankingTask works out the own-rank row off the main thread whenever the page
 * changes or the list on show is replaced.
 */
package app.room.ranking;

import android.app.Activity;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.RoomRankingAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.RoundImageView;

import callback.ResultCallback;
import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with two ranking pages, wealth and charm, plus the current user's own position in
 * the list of the page on show.
 */
public class RoomRankingDialog extends ResizableDialog implements View.OnClickListener {

    public GroupKRoomPresenter presenter;
    private final Activity hostActivity;
    /**
     * Read once from the presenter in the constructor and sent with every service request.
     */
    private long roomId;
    private ImageView closeImage;
    private ImageView roomBgImage;
    private RadioGroup rankingGroup;
    private RadioButton charmButton;
    private RadioButton wealthButton;
    private ViewPager rankingPager;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private TextView firstNoDataText;
    private TextView secondNoDataText;
    private LinearLayout firstNoDataLayout;
    private LinearLayout secondNoDataLayout;
    private RelativeLayout rankLayout;
    private RelativeLayout secondRankLayout;
    private TextView dayRankInfo;
    private TextView secondDayRankInfo;
    private RadioGroup dayWeekGroup;
    private RadioGroup secondDayWeekGroup;
    private RadioButton dayButton;
    private RadioButton weekButton;
    private RadioButton secondDayButton;
    private RadioButton secondWeekButton;
    private TwinklingRefreshLayout firstRefreshLayout;
    private TwinklingRefreshLayout secondRefreshLayout;
    private RoundImageView myAvatarImage;
    private TextView rankingOutText;
    private LinearLayout rankingInLayout;
    private TextView myRankingText;
    private TextView valueText;
    private RoomRankingAdapter charmAdapter;
    private RoomRankingAdapter wealthAdapter;
    private LinearLayout rankingStateLayout;
    /**
     * Picks the load path: 1 uses the presenter's day/week loads, 3 hides the rl_rank blocks and
     * uses the service requests, and for any other value a refresh requests nothing.
     */
    private final int rankType;
    /**
     * Starts as a task that is never executed, so the first check in loadRanking sees loading
     * false and cancels nothing.
     */
    private LoadRankingTask loadTask = new LoadRankingTask();
    /**
     * Handed to charmAdapter at creation and only ever cleared and refilled, never reassigned.
     */
    private final List<ChatRoomExpenseInfoBean> charmList = new ArrayList<>();
    private final List<ChatRoomExpenseInfoBean> wealthList = new ArrayList<>();
    private final int pageSize = 20;
    /**
     * True while page 1, the charm page, is selected; setCharmList and setWealthList read it to
     * decide whether their new list should recompute the own-rank row.
     */
    private boolean charmSelected = false;

    /**
     * Only stores its arguments and the presenter's room id; no views exist until onCreate runs.
     */
    public RoomRankingDialog(Activity activity, GroupKRoomPresenter presenter,
                             final int rankType) {
        super(activity, R.style.room_ranking_dialog);
        this.hostActivity = activity;
        this.presenter = presenter;
        this.rankType = rankType;
        this.roomId = presenter.getRoomId3();
    }

    private void initViews() {
        closeImage = findViewById(R.id.iv_close);
        rankingGroup = findViewById(R.id.rg_ranking);
        charmButton = findViewById(R.id.rb_charm);
        wealthButton = findViewById(R.id.rb_wealth);

        roomBgImage = (ImageView) findView(R.id.iv_room_bg);
        rankingPager = (ViewPager) findViewById(R.id.pager_ranking);

        rankingStateLayout = (LinearLayout) findView(R.id.llay_ranking_state);
        myAvatarImage = (RoundImageView) findView(R.id.iv_my_avatar);
        rankingOutText = (TextView) findView(R.id.tv_ranking_out);
        rankingInLayout = (LinearLayout) findView(R.id.llay_ranking_in);
        myRankingText = (TextView) findView(R.id.tv_my_ranking);
        valueText = (TextView) findView(R.id.tv_value);

        closeImage.setOnClickListener(this);

        List<View> views = new ArrayList<>();
        // Both pages inflate the same layout, so each looks up its views through its own root and
        // not through the dialog.
        View firstView = getLayoutInflater().inflate(R.layout.layout_kroom_zhoubang, null);
        View secondView = getLayoutInflater().inflate(R.layout.layout_kroom_zhoubang, null);

        // fist view
        firstRefreshLayout = (TwinklingRefreshLayout) firstView.findViewById(R.id.refreshLayout);
        firstRecyclerView = (RecyclerView) firstView.findViewById(R.id.recyclerView);
        firstNoDataLayout = (LinearLayout) firstView.findViewById(R.id.no_data_layout);
        firstNoDataText = (TextView) firstView.findViewById(R.id.no_data_msg_text_view);
        rankLayout = (RelativeLayout) firstView.findViewById(R.id.rl_rank);
        dayWeekGroup = (RadioGroup) firstView.findViewById(R.id.rg_ranking);
        dayButton = firstView.findViewById(R.id.rb_day);
        weekButton = firstView.findViewById(R.id.rb_week);
        dayRankInfo = (TextView) firstView.findViewById(R.id.day_rank_info);

        firstNoDataText.setText("no data");

        //second view
        secondRefreshLayout = (TwinklingRefreshLayout) secondView.findViewById(R.id.refreshLayout);
        secondRecyclerView = (RecyclerView) secondView.findViewById(R.id.recyclerView);
        secondNoDataLayout = (LinearLayout) secondView.findViewById(R.id.no_data_layout);
        secondNoDataText = (TextView) secondView.findViewById(R.id.no_data_msg_text_view);
        secondRankLayout = (RelativeLayout) secondView.findViewById(R.id.rl_rank);
        secondDayWeekGroup = (RadioGroup) secondView.findViewById(R.id.rg_ranking);
        secondDayButton = secondView.findViewById(R.id.rb_day);
        secondWeekButton = secondView.findViewById(R.id.rb_week);
        secondDayRankInfo = (TextView) secondView.findViewById(R.id.day_rank_info);

        secondNoDataText.setText("no data");

        // Load-more is off for both pages, so only a pull-down refresh starts a load.
        firstRefreshLayout.setEnableLoadmore(false);
        secondRefreshLayout.setEnableLoadmore(false);

        FixLinearLayoutManager fixLinearLayoutManager0 = new FixLinearLayoutManager(hostActivity);
        firstRecyclerView.setLayoutManager(fixLinearLayoutManager0);
        firstRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the row at adapter position 0 gets a bottom gap of 8 times the display
                // density, e.g. 24 px at density 3.0; the int cast drops fractions, so 8 × 2.625
                // gives 21.
                int itemPosition = parent.getChildPosition(view);
                if (itemPosition == 0) {
                    outRect.bottom = (int) (8 * displayMetrics.density);
                }
            }
        });

        FixLinearLayoutManager fixLinearLayoutManager1 = new FixLinearLayoutManager(hostActivity);
        secondRecyclerView.setLayoutManager(fixLinearLayoutManager1);
        secondRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same first-row gap as the charm page's list.
                int itemPosition = parent.getChildPosition(view);
                if (itemPosition == 0) {
                    outRect.bottom = (int) (8 * displayMetrics.density);
                }
            }
        });
        // firstView holds the charm list and secondView the wealth list, although their order in
        // the pager below is the reverse.
        charmAdapter = new RoomRankingAdapter(hostActivity, charmList, 1);
        firstRecyclerView.setAdapter(charmAdapter);
        wealthAdapter = new RoomRankingAdapter(hostActivity, wealthList, 2);
        secondRecyclerView.setAdapter(wealthAdapter);

        // Adding secondView first makes page 0 the wealth page and page 1 the charm page;
        // onPageSelected and the radio listener both depend on this order.
        views.add(secondView);
        views.add(firstView);
        RankingPagerAdapter rankingPagerAdapter = new RankingPagerAdapter(views);
        rankingPager.setAdapter(rankingPagerAdapter);
        rankingPager.setOnPageChangeListener(new PageChangeListener());
        // This starts the wealth page's refresh while page 0, the wealth page, is on screen.
        rankingPager.setCurrentItem(0);
        secondRefreshLayout.startRefresh();
        // Page 0 pairs with bg_charm_bang1 and page 1 with bg_charm_bang, both here and in the
        // listeners.
        roomBgImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.bg_charm_bang1));

        // rankType 3 hides the rl_rank block of both pages; every other value shows it.
        if (this.rankType == 3) {
            rankLayout.setVisibility(View.GONE);
            secondRankLayout.setVisibility(View.GONE);
        } else {
            rankLayout.setVisibility(View.VISIBLE);
            secondRankLayout.setVisibility(View.VISIBLE);
        }

        rankingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A swipe reaches this listener too, because onPageSelected checks the matching
                // button; the pager is then already on that page, so the early return skips the
                // repeated background change and setCurrentItem.
                switch (checkedId) {
                    case R.id.rb_wealth:
                        if (rankingPager.getCurrentItem() == 0) {
                            return;
                        }

                        roomBgImage.setImageDrawable(getContext().getResources().
                                getDrawable(R.drawable.bg_charm_bang1));
                        rankingPager.setCurrentItem(0);
                        break;
                    case R.id.rb_charm:
                        if (rankingPager.getCurrentItem() == 1) {
                            return;
                        }

                        roomBgImage.setImageDrawable(getContext().getResources().
                                getDrawable(R.drawable.bg_charm_bang));
                        rankingPager.setCurrentItem(1);
                        break;

                    default:
                        break;
                }
            }
        });

        dayWeekGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rankType 1 reacts: the charm page passes 3 for day and 4 for week to
                // loadCharmList, and the day info text is shown only for day.
                switch (checkedId) {
                    case R.id.rb_day:
                        if (1 == rankType) {
                            presenter.loadCharmList(3);
                            dayRankInfo.setVisibility(View.VISIBLE);
                        }
                        break;

                    case R.id.rb_week:
                        if (1 == rankType) {
                            presenter.loadCharmList(4);
                            dayRankInfo.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        secondDayWeekGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The wealth page passes 1 for day and 2 for week to loadWealthList, with the same
                // rankType 1 guard.
                switch (checkedId) {
                    case R.id.rb_day:
                        if (1 == rankType) {
                            presenter.loadWealthList(1);
                            secondDayRankInfo.setVisibility(View.VISIBLE);
                        }
                        break;

                    case R.id.rb_week:
                        if (1 == rankType) {
                            presenter.loadWealthList(2);
                            secondDayRankInfo.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        firstRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The load runs 500 ms after the pull, and for rankType 1 it reads whichever
                // day/week button is checked at that moment.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (1 == rankType) {
                            if (dayButton.isChecked()) {
                                presenter.loadCharmList(3);
                            } else {
                                presenter.loadCharmList(4);
                            }
                        } else if (2 != rankType && 3 == rankType) {
                            // This branch is reached only when rankType is 3, because 3 ==
                            // rankType already implies 2 != rankType.
                            requestCharmList();
                        }
                    }
                }, 500);
            }
        });

        secondRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Same delayed pattern as the charm page, feeding the wealth loads.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (1 == rankType) {
                            if (secondDayButton.isChecked()) {
                                presenter.loadWealthList(1);
                            } else {
                                presenter.loadWealthList(2);
                            }
                        } else if (2 != rankType && 3 == rankType) {
                            requestWealthList();
                        }
                    }
                }, 500);
            }
        });

        // The avatar is loaded only here, during view setup, from the current user's profile path.
        String urlPath = Sheng.getInstance().getCurrentUser().getProfilePathPriority();
        ImageLoader.getInstance().loadWithPlaceholder(context, 40, myAvatarImage, urlPath);

    }

    /**
     * Recomputes the own-rank row for the given list. Only a task whose doInBackground has started
     * and not yet reached onPostExecute has loading true, so only that one is cancelled; a
     * cancelled AsyncTask skips onPostExecute, so its stale result never reaches the views.
     */
    private void loadRanking(List<ChatRoomExpenseInfoBean> list) {
        if (loadTask != null && loadTask.loading) {
            loadTask.loading = false;
            loadTask.cancel(true);
        }

        if (list != null && !list.isEmpty()) {
            loadTask = new LoadRankingTask();
            // The task scans a copy, so setCharmList or setWealthList clearing the field list
            // afterwards cannot change the list under the background loop; the copy still holds
            // the same bean objects.
            loadTask.execute(new ArrayList<>(list));
        } else {
            // A null or empty list drops back to the out text, keeping whatever text it already
            // has, with an empty value.
            rankingInLayout.setVisibility(View.GONE);
            rankingOutText.setVisibility(View.VISIBLE);
            valueText.setText("");
        }
    }

    /**
     * Asks the service for list type 2 of this room; success and error both end in setWealthList,
     * an error with null, which shows the no-data view and finishes the refresh.
     */
    public void requestWealthList() {
        // This method is used to request the rich list
        ChatRoomServiceImpl.getInstance().getRoomExpenseList(this.roomId, 2, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(final List<ChatRoomExpenseInfoBean> result) {
                RoomRankingDialog.this.setWealthList(result);
            }
            @Override
            public void onError(Exception e) {
                RoomRankingDialog.this.setWealthList(null);
            }
        });
    }

    /**
     * Same as requestWealthList with list type 1, ending in setCharmList.
     */
    public void requestCharmList() {
        // This method is used to request the charm list
        ChatRoomServiceImpl.getInstance().getRoomExpenseList(this.roomId, 1, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(final List<ChatRoomExpenseInfoBean> result) {
                RoomRankingDialog.this.setCharmList(result);
            }
            @Override
            public void onError(Exception e) {
                RoomRankingDialog.this.setCharmList(null);
            }
        });
    }
    /**
     * Only the close image is registered with this listener; any other id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Finds the logged-in user in a ranking list in the background and shows the result in the
     * own-rank row on the main thread. rank is written by doInBackground and read by
     * onPostExecute, which AsyncTask runs after it.
     */
    private class LoadRankingTask extends AsyncTask<List<ChatRoomExpenseInfoBean>, Void, ChatRoomExpenseInfoBean> {
        private boolean loading;
        private int rank;

        @Override
        protected void onPostExecute(ChatRoomExpenseInfoBean handExpenseListBean) {
            super.onPostExecute(handExpenseListBean);
            this.loading = false;
            if (handExpenseListBean != null) {
                // Overwrites the bean's id with the 1-based position; since the copied list shares
                // its beans, the same object in the page list gets this id too.
                handExpenseListBean.setId(rank);
                rankingOutText.setVisibility(View.GONE);
                // The shown rank is the position found by doInBackground, not the id sent by the
                // server.
                myRankingText.setText(getContext().getResources().getString(R.string.room_tips_start)
                        + handExpenseListBean.getId() + getContext().getResources()
                        .getString(R.string.room_tips_end));

                myRankingText.setVisibility(View.VISIBLE);
                rankingInLayout.setVisibility(View.VISIBLE);
                // The sum price is written even though the value text stays hidden.
                valueText.setText(String.valueOf(handExpenseListBean.getSumPrice()));
                valueText.setVisibility(View.GONE);
            } else {
                rankingInLayout.setVisibility(View.GONE);
                myRankingText.setVisibility(View.GONE);
                valueText.setVisibility(View.GONE);
                // The user is not in the list, so the row shows the tv_room string in place of a
                // position.
                rankingOutText.setText(getContext().getResources().getString(R.string.tv_room));
                rankingOutText.setVisibility(View.VISIBLE);
            }
        }

        @SafeVarargs
        protected final ChatRoomExpenseInfoBean doInBackground(List<ChatRoomExpenseInfoBean>... params) {
            // Set only once the background work has actually started.
            this.loading = true;
            List<ChatRoomExpenseInfoBean> list = params[0];
            long currentUserSsId = SharedPrefUtils.getLoginUserSsId();
            ChatRoomExpenseInfoBean handExpenseListBean;
            // Linear scan for the first entry matching the logged-in ssId; e.g. a match at index 2
            // gives rank 3, and no match returns null.
            for (int i = 0; i < list.size(); i++) {
                handExpenseListBean = list.get(i);
                if (currentUserSsId == handExpenseListBean.getSsId()) {
                    // Found the current user's position
                    rank = i + 1;
                    return handExpenseListBean;
                }
            }
            return null;
        }
    }


    /**
     * Serves the fixed list of two prebuilt page views; each view is its own page key, so
     * isViewFromObject compares by identity.
     */
    private class RankingPagerAdapter extends PagerAdapter {

        public List<View> pageViews;

        public RankingPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removing only detaches the view; it stays in pageViews and instantiateItem adds it
            // back.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }

    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Each branch sets charmSelected first, so that list results arriving during the
            // refresh update the right row, then starts that page's refresh, syncs the radio
            // button and recomputes the own-rank row from the list already held.
            if (pos == 1) {
                charmSelected = true;
                firstRefreshLayout.startRefresh();
                charmButton.setChecked(true);
                loadRanking(charmList);
                roomBgImage.setImageDrawable(getContext().getResources().
                        getDrawable(R.drawable.bg_charm_bang));

            } else if (pos == 0){
                charmSelected = false;
                secondRefreshLayout.startRefresh();
                wealthButton.setChecked(true);
                loadRanking(wealthList);
                roomBgImage.setImageDrawable(getContext().getResources().
                        getDrawable(R.drawable.bg_charm_bang1));
            }
        }
    }

    /**
     * The window is animated and sized first, and initViews runs last because it needs the content
     * view. The height is two thirds of the getScreenHeightDp value, e.g. 720 gives 480.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kroom_zhoubang);

        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);

        setGravityPosition(0);
        setWidthRatio(0.0);
        setHeight2((int) (MyUtils.getScreenHeightDp(context) * 2.0 / 3.0));
        applyLayoutParams();

        initViews();
    }

    /**
     * Called from requestCharmList's callback with the result or null. The own-rank row is
     * recomputed from the new list before charmList is refilled; the list is then replaced in
     * place, the no-data view toggled, and the refresh finished in every case.
     */
    public void setCharmList(List<ChatRoomExpenseInfoBean> list) {
        // call the load ranking function again (this is to update my own ranking info), while this page shows
        if (charmSelected) {
            loadRanking(list);
        }

        // Null and empty lists both leave charmList empty and show the no-data view.
        if (list!=null && list.size()>0) {
            charmList.clear();
            charmList.addAll(list);
            firstNoDataLayout.setVisibility(View.GONE);

        } else {
            charmList.clear();
            firstNoDataLayout.setVisibility(View.VISIBLE);
        }

        charmAdapter.notifyDataSetChanged();
        firstRefreshLayout.finishRefreshing();
    }

    /**
     * Mirrors setCharmList for the wealth page, recomputing the own-rank row only while page 0 is
     * selected.
     */
    public void setWealthList(List<ChatRoomExpenseInfoBean> list) {
        // call the load ranking function again (this is to update my own ranking info), while this page shows
        if (!charmSelected) {
            loadRanking(list);
        }

        if (list!=null && list.size()>0) {
            wealthList.clear();
            wealthList.addAll(list);
            secondNoDataLayout.setVisibility(View.GONE);

        } else {
            wealthList.clear();
            secondNoDataLayout.setVisibility(View.VISIBLE);
        }

        wealthAdapter.notifyDataSetChanged();
        secondRefreshLayout.finishRefreshing();
    }

    /**
     * After super.show the views exist, since Dialog runs onCreate on the first show. Checking the
     * day buttons fires the day/week listeners only when the check state changes, which for
     * rankType 1 loads the day lists; a later show with day already checked loads nothing here.
     */
    @Override
    public void show() {
        super.show();

        if (dayButton != null) {
            dayButton.setChecked(true);
            dayRankInfo.setVisibility(View.VISIBLE);
        }

        if (secondDayButton != null) {
            secondDayButton.setChecked(true);
            secondDayRankInfo.setVisibility(View.VISIBLE);
        }
    }
}
