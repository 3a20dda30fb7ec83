/*
 * Shows a room ranking screen with two tabs, a top-three podium, a list of the remaining ranks, a
 * row for the current user and a single best-user header. Each tab requests a list with the same
 * argument 3 from a different ChatRoomServiceImpl method. Each response is split so that the first
 * three entries fill the podium and the rest fill a freshly created RankRoomAdapter. The same list
 * is scanned to place the current user. initView calls initViews, which wires the tabs and loads
 * the first tab, and then loadBestUser. Both loads write straight into the view fields found in
 * initViews, so those fields must be set first.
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
import com.elnetro.adapter.RankRoomAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.SumPriceRankDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;

import callback.ResultCallback;

import java.util.List;

public class TabRoomFragment extends LazyFragment {
    private final int defaultIndex = 0;
    private ImageView topUserAvatar, firstRankHead, secondRankHead, thirdRankHead, myAvatar,
            firstRankGrade, secondRankGrade, thirdRankGrade;
    private TextView bestNameView, myNickName, myRankText, firstRankName, secondRankName,
            thirdRankName, firstRankGot, secondRankGot, thirdRankGot, tabFirst, tabSecond;
    private RankRoomAdapter rankAdapter;
    private RelativeLayout mineLayout;
    private RecyclerView rankList;

    public TabRoomFragment() {
    }

    /**
     * Puts all three podium slots back to the default avatar, an empty name and hidden got and
     * grade views. showTopThree calls this first, so a slot with no entry is left blank instead of
     * showing the previous response.
     */
    private void resetRankViews() {
        firstRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
        firstRankName.setText("");
        firstRankGot.setVisibility(View.GONE);
        firstRankGrade.setVisibility(View.GONE);
        secondRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
        secondRankName.setText("");
        secondRankGot.setVisibility(View.GONE);
        secondRankGrade.setVisibility(View.GONE);
        thirdRankHead.setImageResource(R.drawable.chat_avatar_default_ss);
        thirdRankName.setText("");
        thirdRankGot.setVisibility(View.GONE);
        thirdRankGrade.setVisibility(View.GONE);
    }

    private void initViews() {
        mineLayout = rootView.findViewById(R.id.mineRL);
        myNickName = rootView.findViewById(R.id.myNickNameTV);
        myRankText = rootView.findViewById(R.id.myRankingTV);
        myAvatar = rootView.findViewById(R.id.myHeadPortraitCIV);
        firstRankHead = rootView.findViewById(R.id.iv_rank_first_head);
        secondRankHead = rootView.findViewById(R.id.iv_rank_second_head);
        thirdRankHead = rootView.findViewById(R.id.iv_rank_third_head);
        firstRankName = rootView.findViewById(R.id.tv_rank_first_name);
        secondRankName = rootView.findViewById(R.id.tv_rank_second_name);
        thirdRankName = rootView.findViewById(R.id.tv_rank_three_name);
        rankList = rootView.findViewById(R.id.rl_rank_list);
        firstRankGot = rootView.findViewById(R.id.tv_got_first);
        secondRankGot = rootView.findViewById(R.id.tv_got_second);
        thirdRankGot = rootView.findViewById(R.id.tv_got_third);
        firstRankGrade = rootView.findViewById(R.id.iv_first_rank_grade);
        secondRankGrade = rootView.findViewById(R.id.iv_second_rank_grade);
        thirdRankGrade = rootView.findViewById(R.id.iv_third_rank_grade);

        topUserAvatar = rootView.findViewById(R.id.lastCircle);
        bestNameView = rootView.findViewById(R.id.bestName);
        tabFirst = rootView.findViewById(R.id.text);
        tabSecond = rootView.findViewById(R.id.text_day);

        rankAdapter = new RankRoomAdapter(mActivity);
        rankList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Gives every row 15dp of space below and only the first row 5dp above; with a density of
        // 2, that is a 30px bottom on every row and a 10px top on row 0.
        rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dpToPx(mActivity, 15.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(mActivity, 5.0F);
                }
            }
        });
        rankList.setAdapter(rankAdapter);

        // Both tabs pass 3. This tab uses getRoomExpenseList, the other uses
        // getExpenseByType. Only the tapped tab gets the background, and both texts stay
        // white.
        tabFirst.setOnClickListener(v -> {
            loadPeriodRank(3);
            tabFirst.setBackgroundResource(R.drawable.week_day_bangdan);
            tabSecond.setBackgroundResource(0);
            tabFirst.setTextColor(Color.parseColor("#FFFFFF"));
            tabSecond.setTextColor(Color.parseColor("#FFFFFF"));
        });

        tabSecond.setOnClickListener(v -> {
            loadDailyRank(3);
            tabSecond.setBackgroundResource(R.drawable.week_day_bangdan);
            tabFirst.setBackgroundResource(0);
            tabSecond.setTextColor(Color.parseColor("#FFFFFF"));
            tabFirst.setTextColor(Color.parseColor("#FFFFFF"));
        });

        // The first load uses the first tab's request; the tab backgrounds are only changed when a
        // tab is tapped.
        loadRankings();
    }

    private void loadRankings() {
        loadPeriodRank(3);
    }

    private void loadDailyRank(int periodType) {
        ChatRoomServiceImpl.getInstance().getExpenseByType(periodType, 0, 50, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> result) {
                // Runs before the null check, so a null result still clears the current user's
                // row.
                updateMyRank(result);
                if (result != null) {
                    // A new adapter replaces the one from initViews on every response, so rows
                    // from an earlier tab or response do not remain.
                    rankAdapter = new RankRoomAdapter(mActivity);
                    rankList.setAdapter(rankAdapter);
                    rankAdapter.clearData();
                    // Ten entries, for example, put indices 0 to 2 on the podium and 3 to 9 (seven
                    // rows) in the list. Three or fewer put everything on the podium and leave the
                    // list empty.
                    if (result.size() > 3) {
                        showTopThree(result.subList(0, 3));
                        rankAdapter.setData(result.subList(3, result.size()));
                    } else {
                        showTopThree(result);
                    }
                    rankAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    private void updateMyRank(List<ChatRoomExpenseInfoBean> expenses) {
        showMyRank(expenses);
    }

    /**
     * Handles the response the same way as loadDailyRank; only the service method differs.
     */
    private void loadPeriodRank(int periodType) {
        ChatRoomServiceImpl.getInstance().getRoomExpenseList(periodType, 0, 50,
                new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onSuccess(List<ChatRoomExpenseInfoBean> result) {
                        updateMyRank(result);
                        if (result != null) {
                            rankAdapter = new RankRoomAdapter(mActivity);
                            rankList.setAdapter(rankAdapter);
                            rankAdapter.clearData();
                            if (result.size() > 3) {
                                showTopThree(result.subList(0, 3));
                                rankAdapter.setData(result.subList(3, result.size()));
                            } else {
                                showTopThree(result);
                            }
                            rankAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                    }
                });
    }

    /**
     * After the reset, each slot is filled in order. With fewer than three entries, get throws
     * IndexOutOfBoundsException, which the catch swallows. So with two entries, the first two
     * slots are filled and the third stays at its reset state, and an empty list leaves all three
     * reset.
     */
    private void showTopThree(List<ChatRoomExpenseInfoBean> topThree) {
        resetRankViews();
        try {
            if (topThree.get(0) != null) {
                ImageLoader.getInstance().loadWithError(mActivity, topThree.get(0).getRoomIcon(),
                        R.drawable.chat_avatar_default_ss, firstRankHead);
                firstRankName.setText(topThree.get(0).getRoomTitle());
            }
            if (topThree.get(1) != null) {
                ImageLoader.getInstance().loadWithError(mActivity, topThree.get(1).getRoomIcon(),
                        R.drawable.chat_avatar_default_ss, secondRankHead);
                secondRankName.setText(topThree.get(1).getRoomTitle());
            }
            if (topThree.get(2) != null) {
                ImageLoader.getInstance().loadWithError(mActivity, topThree.get(2).getRoomIcon(),
                        R.drawable.chat_avatar_default_ss, thirdRankHead);
                thirdRankName.setText(topThree.get(2).getRoomTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the logged-in user by comparing each entry's ssId with the stored login id, scanning
     * in order, so the first match wins. The rank shown is the index plus 1; a match at index 4
     * shows 5. With no match, the user's own nickname and avatar from the current user are shown
     * with the text 50+. A null list clears the nickname, rank and avatar.
     */
    private void showMyRank(List<ChatRoomExpenseInfoBean> ranks) {
        UserDomain currentUser = Sheng.getInstance().getCurrentUser();
        long myId = SharedPrefUtils.getLoginUserSsId();

        if (ranks == null) {
            myNickName.setText(null);
            myRankText.setText(null);
            myAvatar.setImageBitmap(null);
            return;
        }

        for (int i = 0; i < ranks.size(); i++) {
            ChatRoomExpenseInfoBean rank = ranks.get(i);
            if (rank.getSsId() == myId) {
                myNickName.setText(rank.getNickname());
                myRankText.setText(String.valueOf(i + 1));
                ImageLoader.getInstance().loadHeadImage(mActivity, 50, rank.getSex(), myAvatar, rank.getProfilePath());
                return;
            }
        }

        myNickName.setText(currentUser.getNickname());
        myRankText.setText("50+");
        ImageLoader.getInstance().loadHeadImage(mActivity, 50, currentUser.getSex(), myAvatar, currentUser.getProfilePath());
    }

    /**
     * Requests with the arguments 0L, 1L and 1. A null nickname means no best user is shown: an
     * empty path is loaded so the default head image appears, and the name is cleared. A failed
     * request leaves the header unchanged.
     */
    private void loadBestUser() {
        ChatRoomServiceImpl.getInstance().getTreasureStatus(0L, 1L, 1, new ResultCallback<SumPriceRankDomain>() {
            @Override
            public void onSuccess(SumPriceRankDomain result) {
                if (result.getNickname() != null) {
                    ImageLoader.getInstance().loadRounded(mActivity, result.getPastProfilePath(),
                            R.drawable.default_head_img, topUserAvatar);
                    bestNameView.setText(result.getNickname());
                } else {
                    ImageLoader.getInstance().loadRounded(mActivity, "", R.drawable.default_head_img, topUserAvatar);
                    bestNameView.setText("");
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        initViews();
        loadBestUser();
    }

    /**
     * Left empty; all loading starts from initView.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_room;
    }
}
