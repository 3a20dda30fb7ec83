/*
 * Shows a two-tab leaderboard: a podium for the top three, a scrolling list for the rest, the
 * current user's own place, and the previous period's best user with the amount still needed to
 * move up. initView binds every view, sets up the list and both tab listeners, then loads the
 * first tab's list. Each list request returns through a service callback that fills the user's
 * panel, then the podium, then a newly built CharmRankAdapter. A separate request fills the
 * previous-best block, and onResume repeats it for the tab held in rankType. rankType is written
 * by the tab listeners and read by showTopThree to decide whether podium values are shown.
 */
package com.elnetro.activity.tabfragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.adapter.CharmRankAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.SumPriceRankDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import callback.ResultCallback;

import java.util.List;

public class TabCharmFragment extends LazyFragment {

    /**
     * Panel for the logged-in user's own placing, filled by showMyRank after every list load.
     */
    private RelativeLayout mineLayout;
    private TextView myNickName, myRanking;
    /**
     * The three grade images show a top-three entry's VIP icon only when its URL is non-empty and
     * getVipIsValid() returns 1.
     */
    private ImageView myHeadIV, firstGradeIV, secondGrade, thirdGrade;
    private ImageView bestIconIV;
    private ImageView firstHeadIV, secondHead, thirdHead;
    private TextView firstName, secondName, thirdName;
    /**
     * Value labels under each podium slot; they are visible only while rankType is 1.
     */
    private TextView firstSumPrice, secondSumPrice, thirdSumPrice;

    private RecyclerView rankList;
    /**
     * Replaced by a new instance on every successful list load, so anything holding the old
     * adapter stops being shown.
     */
    private CharmRankAdapter rankAdapter;

    /**
     * 上个周期的最佳用户, 以及提升排名还需要的数值
     */
    private ImageView pastHeadIV;
    /**
     * Filled by loadBestRecord; all three labels are set to empty text when the response has no
     * past nickname or next value.
     */
    private TextView bestName, pastGoalTV, gapGoalTV;

    private NestedScrollView nestedScrollView;
    private TextView firstTab, secondTab;
    /**
     * Podium icons shown by the first tab's listener and hidden by the second's.
     */
    private ImageView  secondIcon,firstIcon,thirdIcon;

    // 当前选中的榜单: 1 第一个标签(显示数值); 2 第二个标签.
    private int rankType = 1;

    /**
     * Loads the second tab's list through getExpenseByType, with the same callback handling as
     * loadFirstRank except that the adapter is built with mode 2.
     */
    private void loadSecondRank(int item) {
        ChatRoomServiceImpl.getInstance().getExpenseByType(item, 0, 50, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> result) {
                // Runs before the null check so that a null result still clears the user's panel.
                refreshMyRank(result);
                if (result != null) {
                    rankAdapter = new CharmRankAdapter(mActivity, 2);
                    rankList.setAdapter(rankAdapter);
                    rankAdapter.clearData();
                    // A list of more than three is split at index 3: with 50 entries, 0..2 go to
                    // the podium and 3..49 to the list. With three or fewer, everything goes to
                    // the podium and the list stays empty after clearData.
                    if (result.size() > 3) {
                        showTopThree(result.subList(0, 3));
                        rankAdapter.setData(result.subList(3, result.size()));
                    } else
                        showTopThree(result);
                    rankAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored, leaving the podium, list and user panel as the previous load
            // left them.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void refreshMyRank(List<ChatRoomExpenseInfoBean> result) {
        showMyRank(result);
    }

    /**
     * Default view on creation: the first tab with argument 2, the same argument its click
     * listener passes.
     */
    private void loadDefaultRank() {
        loadFirstRank(2);
    }

    /**
     * 前三名显示
     */
    private void showTopThree(List<ChatRoomExpenseInfoBean> topThree) {
        // Clears all three slots first, so a slot with no entry is left blank instead of showing
        // the previous tab's user.
        resetTopThree();
        // A list shorter than three makes get throw IndexOutOfBoundsException; the catch below
        // ends the method there, so the slots not yet reached keep the state resetTopThree gave
        // them.
        try {
            if (topThree.get(0) != null) {
                ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50, firstHeadIV, topThree.get(0).getProfilePathPriority());
                firstName.setText(topThree.get(0).getNickname());
                String vvicUrl = topThree.get(0).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vvicUrl) && topThree.get(0).getVipIsValid() == 1) {
                    firstGradeIV.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(mActivity, vvicUrl, R.drawable.chat_avatar_default_ss, firstGradeIV);
                } else
                    firstGradeIV.setVisibility(View.GONE);

                // Values are shown only on the first tab; on the second tab the label is hidden
                // even though the entry carries a value.
                if (rankType == 1) {
                    firstSumPrice.setVisibility(View.VISIBLE);
                    firstSumPrice.setText(String.valueOf(topThree.get(0).getSumPrice()));
                }else
                    firstSumPrice.setVisibility(View.GONE);
            }

            if (topThree.get(1) != null) {
                ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50, secondHead, topThree.get(1).getProfilePathPriority());
                secondName.setText(topThree.get(1).getNickname());
                String vvicUrl = topThree.get(1).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vvicUrl) && topThree.get(1).getVipIsValid() == 1) {
                    secondGrade.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(mActivity, vvicUrl, R.drawable.chat_avatar_default_ss, secondGrade);
                } else
                    secondGrade.setVisibility(View.GONE);

                if (rankType == 1) {
                    secondSumPrice.setVisibility(View.VISIBLE);
                    secondSumPrice.setText(String.valueOf(topThree.get(1).getSumPrice()));
                }else
                    secondSumPrice.setVisibility(View.GONE);
            }

            if (topThree.get(2) != null) {
                ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50, thirdHead, topThree.get(2).getProfilePathPriority());
                thirdName.setText(topThree.get(2).getNickname());
                String vvicUrl = topThree.get(2).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vvicUrl) && topThree.get(2).getVipIsValid() == 1) {
                    thirdGrade.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(mActivity, vvicUrl, R.drawable.chat_avatar_default_ss, thirdGrade);
                } else
                    thirdGrade.setVisibility(View.GONE);

                if (rankType == 1) {
                    thirdSumPrice.setVisibility(View.VISIBLE);
                    thirdSumPrice.setText(String.valueOf(topThree.get(2).getSumPrice()));
                }else
                    thirdSumPrice.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both tab listeners pass 2 as item and their tab number as type; onResume passes rankType as
     * type, so the block follows the selected tab.
     */
    private void loadBestRecord(int item, int type) {
        ChatRoomServiceImpl.getInstance().getTreasureStatus(0L, item, type, new ResultCallback<SumPriceRankDomain>() {
            @Override
            public void onSuccess(SumPriceRankDomain result) {
                // A missing past nickname is treated as "no previous winner", even if the result
                // itself is non-null.
                if (result!=null && result.getPastNickname() != null) {
                    ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50, pastHeadIV, result.getPastProfilePath());
                    bestName.setText(result.getPastNickname());
                    pastGoalTV.setText(String.valueOf(result.getPastSumPrice()));
                } else {
                    // Loads an empty path with the default head drawable, which resets the
                    // previous-best avatar.
                    ImageLoader.getInstance().loadRounded(mActivity, "",R.drawable.default_head_img, pastHeadIV);
                    bestName.setText("");
                    pastGoalTV.setText("");
                }
                // The next value is inserted into the is_needed_to_improve_ranking format string
                // through its toString(); when it is null, the gap label is cleared.
                if (result!=null && result.getNextSumPrice() != null)
                    gapGoalTV.setText(String.format(mActivity.getString(R.string.is_needed_to_improve_ranking), result.getNextSumPrice().toString()));
                else
                    gapGoalTV.setText("");
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 清除前三名的头像、昵称和数值
     */
    private void resetTopThree() {
        // Restores the placeholder avatar and hides the value and grade views; showTopThree makes
        // them visible again only for slots it fills.
        firstHeadIV.setImageResource(R.drawable.chat_avatar_default_ss);
        firstName.setText("");
        firstSumPrice.setVisibility(View.GONE);
        firstGradeIV.setVisibility(View.GONE);

        secondHead.setImageResource(R.drawable.chat_avatar_default_ss);
        secondName.setText("");
        secondSumPrice.setVisibility(View.GONE);
        secondGrade.setVisibility(View.GONE);

        thirdHead.setImageResource(R.drawable.chat_avatar_default_ss);
        thirdName.setText("");
        thirdSumPrice.setVisibility(View.GONE);
        thirdGrade.setVisibility(View.GONE);
    }

    /**
     * 查询第一个标签的排行榜
     */
    private void loadFirstRank(int roomExpenseType) {
        // Same flow as loadSecondRank, but through getRoomExpenseList and with adapter mode 1, the
        // mode the adapter in initViews also starts with.
        ChatRoomServiceImpl.getInstance().getRoomExpenseList(roomExpenseType, 0, 50, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> result) {
                refreshMyRank(result);
                if (result != null) {
                    rankAdapter = new CharmRankAdapter(mActivity, 1);
                    rankList.setAdapter(rankAdapter);

                    rankAdapter.clearData();
                    if (result.size() > 3) {
                        showTopThree(result.subList(0, 3));
                        rankAdapter.setData(result.subList(3, result.size()));
                    } else
                        showTopThree(result);
                    rankAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The user's place is their position in the returned list plus one: a matching ssId at index 4
     * shows "5". The loop returns at the first match.
     */
    private void showMyRank(List<ChatRoomExpenseInfoBean> datas) {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        // Matching uses the login id saved in shared preferences, not the id on the UserDomain
        // object; that object is only used for the fallback display.
        long myId = SharedPrefUtils.getLoginUserSsId();
        // A null list blanks the panel entirely; the "50+" fallback below applies only to a
        // non-null list that lacks the user, including an empty one.
        if (datas == null) {
            myNickName.setText(null);
            myRanking.setText(null);
            myHeadIV.setImageBitmap(null);
        } else {
            for (int i = 0; i < datas.size(); i++) {
                ChatRoomExpenseInfoBean exp = datas.get(i);
                if (exp.getSsId() == myId) {
                    myNickName.setText(exp.getNickname());
                    myRanking.setText(String.valueOf(i + 1));
                    ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50,myHeadIV, exp.getProfilePathPriority());
                    return;
                }
            }

            // The user is not in the returned list, so their own profile data is shown with the
            // "50+" label.
            myNickName.setText(user.getNickname());
            myRanking.setText("50+");
            ImageLoader.getInstance().loadWithPlaceholder(mActivity, 50,myHeadIV, user.getProfilePathPriority());
        }
    }


    /**
     * Must run before any load, because every callback writes into the views bound here; it ends
     * by starting the default load.
     */
    private void initViews() {
        mineLayout = rootView.findViewById(R.id.mineRL);
        myNickName = rootView.findViewById(R.id.myNickNameTV);
        myRanking = rootView.findViewById(R.id.myRankingTV);
        myHeadIV = rootView.findViewById(R.id.myHeadPortraitCIV);

        firstHeadIV = rootView.findViewById(R.id.iv_rank_first_head);
        secondHead = rootView.findViewById(R.id.iv_rank_second_head);
        thirdHead = rootView.findViewById(R.id.iv_rank_third_head);

        firstName = rootView.findViewById(R.id.tv_rank_first_name);
        secondName = rootView.findViewById(R.id.tv_rank_second_name);
        thirdName = rootView.findViewById(R.id.tv_rank_three_name);
        rankList = rootView.findViewById(R.id.rl_rank_list);

        firstSumPrice = rootView.findViewById(R.id.tv_got_first);
        secondSumPrice = rootView.findViewById(R.id.tv_got_second);
        thirdSumPrice = rootView.findViewById(R.id.tv_got_third);

        firstGradeIV = rootView.findViewById(R.id.iv_first_rank_grade);
        secondGrade = rootView.findViewById(R.id.iv_second_rank_grade);
        thirdGrade = rootView.findViewById(R.id.iv_third_rank_grade);
        pastHeadIV = rootView.findViewById(R.id.lastCircle);
        bestName = rootView.findViewById(R.id.bestName);
        pastGoalTV = rootView.findViewById(R.id.bestGoal);
        bestIconIV = rootView.findViewById(R.id.bestIcon);

        firstTab = rootView.findViewById(R.id.tv_first);
        secondTab = rootView.findViewById(R.id.tv_second);
        secondIcon = rootView.findViewById(R.id.secIconIV);
        firstIcon = rootView.findViewById(R.id.firstIconIV);
        thirdIcon = rootView.findViewById(R.id.thirdIconIV);

        gapGoalTV = rootView.findViewById(R.id.gapGoal);

        // A first adapter is attached right away so the list has one before the first response
        // replaces it.
        rankAdapter = new CharmRankAdapter(mActivity, 1);
        nestedScrollView = rootView.findViewById(R.id.nest);
        rankList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Gives every row 15dp of bottom spacing and gives only the first row an extra 5dp of top
        // spacing.
        rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dp2px(mActivity,15.0F);
                // getChildAdapterPosition can return NO_POSITION for a view being removed; that
                // value is not 0, so such a view gets only the bottom offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0)
                    outRect.top = DensityUtils.dp2px(mActivity,5.0F);
            }
        });
        rankList.setAdapter(rankAdapter);

        // Starts both requests, then restyles the tabs, then sets rankType; the podium reads
        // rankType only inside the list response.
        firstTab.setOnClickListener(view -> {
            loadFirstRank(2);
            loadBestRecord(2, 1);
            firstTab.setBackgroundResource(R.drawable.week_day_bangdan);
            secondTab.setBackgroundResource(0);
            secondIcon.setVisibility(View.VISIBLE);
            firstIcon.setVisibility(View.VISIBLE);
            thirdIcon.setVisibility(View.VISIBLE);
            rankType = 1;
        });
        // Mirror of the first tab: the second list, the previous-best request with type 2, the
        // highlight on this tab, and the podium icons hidden.
        secondTab.setOnClickListener(view -> {
            loadSecondRank(2);
            loadBestRecord(2, 2);

            secondTab.setBackgroundResource(R.drawable.week_day_bangdan);
            firstTab.setBackgroundResource(0);
            secondIcon.setVisibility(View.GONE);
            firstIcon.setVisibility(View.GONE);
            thirdIcon.setVisibility(View.GONE);
            rankType = 2;
        });

        loadDefaultRank();
    }

    @Override
    protected void initView(View view) {
        initViews();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id looked up in initViews.
        return R.layout.fragment_tab_charm;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the best record of the selected tab: rankType is the type its listener passes.
        loadBestRecord(2, rankType);
    }

}
