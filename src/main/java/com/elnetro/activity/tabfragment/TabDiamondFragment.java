/*
 * Shows a spending leaderboard with week and month tabs, filled from ChatRoomServiceImpl requests
 * whose callbacks write straight into the views. initViews binds every view, sets up the list
 * spacing and starts the week request, and the tab listeners start either the week or month
 * request plus loadBestRank. Each list response feeds three places in turn: the user's own row
 * (bindMyRank), the three header slots (bindTopThree) and a fresh adapter holding entries from
 * index 3 on. rankType is the shared state: the listeners set it, bindTopThree reads it to show or
 * hide sums, and onResume passes it to loadBestRank.
 */
package com.elnetro.activity.tabfragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.adapter.RankListAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.SumPriceRankDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.DensityUtils;

import callback.ResultCallback;

import java.util.List;

/**
 * Every field below is assigned in initViews, which must run before any load method or callback
 * touches the views.
 */
public class TabDiamondFragment extends LazyFragment {

  private RecyclerView rankList;
  private TextView myNickName;
  private TextView myRanking;
  private ImageView myHeadPortrait;
  private RankListAdapter rankAdapter;

  private ImageView firstRankHead, secondRankHead, thirdRankHead;
  private TextView firstRankName, secondRankName, thirdRankName;
  private TextView firstRankGold, secondRankGold, thirdRankGold;
  private ImageView firstIcon, secIcon, thirdIcon;

  private RelativeLayout mineLayout;
  private ImageView firstRankGrade, secondRankGrade, thirdRankGrade;
  private ImageView lastCircle;
  private TextView bestName;
  private TextView bestGoal;
  private ImageView bestIcon;
  private TextView gapGoal;
  private TextView weekTab, monthTab;

  /**
   * Holds 1 for the week tab and 2 for the month tab, as set by the tab listeners; starts at 1
   * because the week list loads first.
   */
  private int rankType = 1;


  /**
   * 进入界面时或者点击周榜时，加载周榜排行
   */
  private void loadWeekRank(int TypeId) {
    // Requests 50 entries starting at 0; bindMyRank shows "50+" when the user is not among the
    // entries returned.
    ChatRoomServiceImpl.getInstance().getRoomExpenseList(TypeId, 0, 50, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {

      @Override
      public void onSuccess(List<ChatRoomExpenseInfoBean> result) {
        // Runs before the null check because bindMyRank handles null itself by clearing the user's
        // row.
        refreshMyRank(result);
        if (result != null) {
          // A new adapter is installed on every response, so no rows from the previous tab remain;
          // the second argument is 1 here and 0 in the month loader.
          rankAdapter = new RankListAdapter(mActivity, 1);
          rankList.setAdapter(rankAdapter);
          rankAdapter.clearList();
          // Example: with 10 entries, indices 0 to 2 go to the header and the adapter gets the 7
          // entries at indices 3 to 9 as a subList view of the result.
          if (result.size() > 3) {
            bindTopThree(result.subList(0, 3));
            rankAdapter.setData(result.subList(3, result.size()));
          } else {
            // With 3 or fewer entries the adapter stays empty; bindTopThree fills as many slots as
            // exist and the rest stay reset.
            bindTopThree(result);
          }
          rankAdapter.notifyDataSetChanged();
        }
      }

      // Errors are ignored, so the views keep whatever the previous load showed.
      @Override
      public void onError(Exception e) {

      }
    });
  }

  private void loadMonthRank(int TypeId) {
    // Same flow as the week loader but through getExpenseByType.
    ChatRoomServiceImpl.getInstance().getExpenseByType(TypeId, 0, 50, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
      @Override
      public void onSuccess(List<ChatRoomExpenseInfoBean> list) {
        refreshMyRank(list);
        if (list != null) {
          rankAdapter = new RankListAdapter(mActivity, 0);
          rankList.setAdapter(rankAdapter);
          rankAdapter.clearList();
          if (list.size() > 3) {
            bindTopThree(list.subList(0, 3));
            rankAdapter.setData(list.subList(3, list.size()));
          } else {
            bindTopThree(list);
          }

          rankAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onError(Exception e) {
      }
    });
  }

  /**
   * 更新我的排名
   */
  private void refreshMyRank(List<ChatRoomExpenseInfoBean> list){
    bindMyRank(list);
  }

  /**
   * 进入加载默认周榜排行
   */
  private void loadDefaultRank() {
    loadWeekRank(1);
  }

  /**
   * 绑定前三榜单
   */
  private void bindTopThree(List<ChatRoomExpenseInfoBean> data) {
    // Clearing first means a slot this data does not fill shows the default avatar instead of the
    // previous tab's entry.
    resetTopThree();
    try {
      // Each slot reads a fixed index; with 2 entries, data.get(2) throws
      // IndexOutOfBoundsException, which the catch below absorbs after slots one and two are
      // filled.
      if (data.get(0) != null) {
        ImageLoader.getInstance().loadWithPlaceholder(mActivity,50,firstRankHead,
                data.get(0).getProfilePathPriority());
        firstRankName.setText(data.get(0).getNickname());
        String iconUrl = data.get(0).getVipIcoUrl2();
        // The VIP badge is shown only when the icon URL is non-empty and getVipIsValid() equals 1;
        // otherwise it is hidden.
        if (StringUtils2.isNotEmpty(iconUrl) && data.get(0).getVipIsValid() == 1L) {
          firstRankGrade.setVisibility(View.VISIBLE);
          ImageLoader.getInstance().loadWithError(mActivity, iconUrl, R.drawable.chat_avatar_default_ss,
                  firstRankGrade);
        } else {
          firstRankGrade.setVisibility(View.GONE);
        }
        // The sum is shown only while rankType is 1; the listeners set rankType after starting the
        // request, so this reads whatever value it holds when the callback runs.
        if (rankType == 1) {
          firstRankGold.setVisibility(View.VISIBLE);
          firstRankGold.setText(String.valueOf(data.get(0).getSumPrice()));
        } else {
          firstRankGold.setVisibility(View.GONE);
        }
      }
      if (data.get(1) != null) {
        ImageLoader.getInstance().loadWithPlaceholder(mActivity,50,secondRankHead,
                data.get(1).getProfilePathPriority());
        secondRankName.setText(data.get(1).getNickname());
        String iconUrl = data.get(1).getVipIcoUrl2();
        if (StringUtils2.isNotEmpty(iconUrl) && data.get(1).getVipIsValid() == 1L) {
          secondRankGrade.setVisibility(View.VISIBLE);
          ImageLoader.getInstance().loadWithError(mActivity, iconUrl, R.drawable.chat_avatar_default_ss,
                  secondRankGrade);
        } else {
          secondRankGrade.setVisibility(View.GONE);
        }
        if (rankType == 1) {
          secondRankGold.setVisibility(View.VISIBLE);
          secondRankGold.setText(String.valueOf(data.get(1).getSumPrice()));
        } else {
          secondRankGold.setVisibility(View.GONE);
        }
      }
      if (data.get(2) != null) {
        ImageLoader.getInstance().loadWithPlaceholder(mActivity,50, thirdRankHead,
                data.get(2).getProfilePathPriority());
        thirdRankName.setText(data.get(2).getNickname());
        String iconUrl = data.get(2).getVipIcoUrl2();
        if (StringUtils2.isNotEmpty(iconUrl) && data.get(2).getVipIsValid() == 1L) {
          thirdRankGrade.setVisibility(View.VISIBLE);
          ImageLoader.getInstance().loadWithError(mActivity, iconUrl, R.drawable.chat_avatar_default_ss,
                  thirdRankGrade);
        } else {
          thirdRankGrade.setVisibility(View.GONE);
        }
        if (rankType == 1) {
          thirdRankGold.setVisibility(View.VISIBLE);
          thirdRankGold.setText(String.valueOf(data.get(2).getSumPrice()));
        } else {
          thirdRankGold.setVisibility(View.GONE);
        }
      }

    } catch (Exception e) {
      // Any exception in binding stops the remaining slots but leaves the earlier ones filled.
      e.printStackTrace();
    }
  }

  /**
   * Fills the previous-holder panel (avatar, name, sum) and the gap text; sumPriceType is 1 from
   * the week listener, 2 from the month listener, and rankType from onResume.
   */
  private void loadBestRank(long toSsId, int sumPriceType){
    ChatRoomServiceImpl.getInstance().getTreasureStatus(0L, toSsId, sumPriceType, new ResultCallback<SumPriceRankDomain>() {
      @Override
      public void onSuccess(SumPriceRankDomain rank) {
        // The panel is filled only when the previous holder's nickname is present; otherwise it
        // shows the default head and empty text.
        if (rank != null && rank.getPastNickname() != null) {
          ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50, lastCircle, rank.getPastProfilePath());
            bestName.setText(rank.getPastNickname());
          bestGoal.setText(String.valueOf(rank.getPastSumPrice()));
        } else {
          ImageLoader.getInstance().loadRounded(mActivity, "",R.drawable.default_head_img, lastCircle);
          bestName.setText("");
          bestGoal.setText("");
        }

        if (rank != null && rank.getNextSumPrice() != null) {
          // The next-rank sum is inserted into the localized template through its toString();
          // without it the gap text is cleared.
          gapGoal.setText(String.format(mActivity.getString(R.string.is_needed_to_improve_ranking), rank.getNextSumPrice().toString()));
        } else {
          gapGoal.setText("");
        }
      }

      @Override
      public void onError(Exception e) {

      }
    });

  }

  /**
   * 重新设置榜单第一名，第二名，第三名
   */
  private void resetTopThree() {
    // Also hides the sum and badge, so bindTopThree has to show them again for each slot it fills.
    firstRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
      firstRankName.setText("");
    firstRankGold.setVisibility(View.GONE);
    firstRankGrade.setVisibility(View.GONE);
    secondRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
      secondRankName.setText("");
    secondRankGold.setVisibility(View.GONE);
    secondRankGrade.setVisibility(View.GONE);
    thirdRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
      thirdRankName.setText("");
    thirdRankGold.setVisibility(View.GONE);
    thirdRankGrade.setVisibility(View.GONE);
  }

  /**
   * 绑定用户自己的排名
   */
  private void bindMyRank(List<ChatRoomExpenseInfoBean> data) {
    UserDomain self = Sheng.getInstance().getCurrentUser();
    // Entries are matched by comparing this stored id with each entry's ssId, not by nickname.
    long myssid = SharedPrefUtils.getLoginUserSsId();//自己的ssid
    // A null list clears the row without falling back to the current user's profile.
    if (data == null) {
      myNickName.setText(null);
      myRanking.setText(null);
      myHeadPortrait.setImageBitmap(null);
      return;
    }

    boolean find = false;
    // The rank is the list position plus one, e.g. a match at index 4 shows "5"; the loop stops at
    // the first match.
    for (int i = 0; i < data.size(); i++) {
      ChatRoomExpenseInfoBean bean = data.get(i);
      if (bean.getSsId() == myssid) {
        find = true;
        myNickName.setText(bean.getNickname());
        myRanking.setText(String.valueOf(i + 1));
        ImageLoader.getInstance().loadWithPlaceholder(mActivity,50, myHeadPortrait,
                bean.getProfilePathPriority());
        break;
      }
    }

    // When the user is absent from the list, the row uses the current user's own nickname and
    // avatar with the label "50+".
    if (!find) {// 没找到自己
      myNickName.setText(self.getNickname());
      myRanking.setText("50+");
      ImageLoader.getInstance().loadWithPlaceholder(mActivity,50, myHeadPortrait,
              self.getProfilePathPriority());
    }
  }

  private void initViews() {
    mineLayout = rootView.findViewById(R.id.mineRL);
    myNickName = rootView.findViewById(R.id.myNickNameTV);
    myRanking = rootView.findViewById(R.id.myRankingTV);
    myHeadPortrait = rootView.findViewById(R.id.myHeadPortraitCIV);

    firstRankHead = rootView.findViewById(R.id.iv_rank_first_head);
    secondRankHead = rootView.findViewById(R.id.iv_rank_second_head);
    thirdRankHead = rootView.findViewById(R.id.iv_rank_third_head);
    firstRankName = rootView.findViewById(R.id.tv_rank_first_name);
    secondRankName = rootView.findViewById(R.id.tv_rank_second_name);
    thirdRankName = rootView.findViewById(R.id.tv_rank_three_name);
    rankList = rootView.findViewById(R.id.rl_rank_list);
    firstRankGold = rootView.findViewById(R.id.tv_got_first);
    secondRankGold = rootView.findViewById(R.id.tv_got_second);
    thirdRankGold = rootView.findViewById(R.id.tv_got_third);
    firstRankGrade = rootView.findViewById(R.id.iv_first_rank_grade);
    secondRankGrade = rootView.findViewById(R.id.iv_second_rank_grade);
    thirdRankGrade = rootView.findViewById(R.id.iv_third_rank_grade);
    lastCircle = rootView.findViewById(R.id.lastCircle);
    bestName = rootView.findViewById(R.id.bestName);
    bestGoal = rootView.findViewById(R.id.bestGoal);
    bestIcon = rootView.findViewById(R.id.bestIcon);
    gapGoal = rootView.findViewById(R.id.gapGoal);
    weekTab = rootView.findViewById(R.id.weekTab);
    monthTab = rootView.findViewById(R.id.monthTab);
    secIcon = rootView.findViewById(R.id.secIconIV);
    firstIcon = rootView.findViewById(R.id.firstIconIV);
    thirdIcon = rootView.findViewById(R.id.thirdIconIV);

    // This adapter is only a placeholder until a response arrives and its callback installs a new
    // adapter.
    rankAdapter = new RankListAdapter(mActivity, 1);
    rankList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // Adds 15dp below every row and 5dp above the first row only, converted to pixels for the
    // device density.
    rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = DensityUtils.dpToPx(mActivity, 15.0F);
        if (parent.getChildAdapterPosition(view) == 0) {
          outRect.top = DensityUtils.dpToPx(mActivity, 5.0F);
        }
      }
    });
    // Because each callback installs its own adapter, this request and the one from
    // loadDefaultRank each replace the list when they return, and whichever finishes last is what
    // stays on screen.
    loadWeekRank(1);
    rankList.setAdapter(rankAdapter);


    // Week tab: reloads the list with type 1 and the best-rank panel with sumPriceType 1, marks
    // this tab with the background drawable and shows the three rank icons.
    weekTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadWeekRank(1);
        loadBestRank(1, 1);
        weekTab.setBackgroundResource(R.drawable.week_day_bangdan);
        monthTab.setBackgroundResource(0);
        // Both labels are set to white in both listeners, so only the background marks the
        // selected tab.
        weekTab.setTextColor(Color.parseColor("#FFFFFF"));
        monthTab.setTextColor(Color.parseColor("#FFFFFF"));
        secIcon.setVisibility(View.VISIBLE);
        firstIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.VISIBLE);
        rankType = 1;
      }
    });


    monthTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadMonthRank(1);
        loadBestRank(1, 2);

        monthTab.setBackgroundResource(R.drawable.week_day_bangdan);
        weekTab.setBackgroundResource(0);
        monthTab.setTextColor(Color.parseColor("#FFFFFF"));
        weekTab.setTextColor(Color.parseColor("#FFFFFF"));
        // The month tab hides the three rank icons that the week tab shows.
        secIcon.setVisibility(View.GONE);
        firstIcon.setVisibility(View.GONE);
        thirdIcon.setVisibility(View.GONE);
        rankType = 2;
      }
    });

    loadDefaultRank();
  }

  @Override
  protected void initView(View view) {
    // Views are bound and the first request starts here; lazyLoad below is empty, so no loading
    // waits for the fragment to become visible.
    initViews();
  }

  @Override
  protected void lazyLoad() {

  }

  /**
   * initViews never calls loadBestRank, so the best-rank panel is first filled here and is
   * refreshed on every resume.
   */
  @Override
  public void onResume() {
    super.onResume();
    // Requests the selected tab's sumPriceType: rankType is the value its listener passes.
    loadBestRank(1, rankType);
  }

  @Override
  protected int getLayoutId() {
    // initViews looks up every view by id in this layout.
    return R.layout.fragment_tab_diamond;
  }
}
