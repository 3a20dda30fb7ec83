/*
 * Shows a spending ranking for the ssId passed in the intent. One request to getSsChatRoomExpenses
 * fills two parts of the screen: the first three entries go to fixed podium views, and the rest go
 * to a RecyclerView through ExpenseListAdapter. bindMyRank scans the same result for the logged-in
 * user's ssId and shows that user's place, or "50+" with the current user's own profile when not
 * found. The send-gift area opens the chat room given by the crId extra. onCreate binds the views
 * and reads the extras before loadRank, because the load callback writes into those views.
 */
package com.elnetro.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.ExpenseListAdapter;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class CloseListActivity extends PPBaseActivity {


    private ImageView firstHeadImage,secondHeadImage,thirdHeadImage,myHeadImage,backImage;

    private TextView firstNameText,secondNameText,thirdNameText;

    private TextView firstPriceText, secondPriceText,thirdPriceText;

    private ImageView firstGradeImage, secondGradeImage, thirdGradeImage;
    private TextView myNickNameText, myRankText;

    private View statusBarView;
    private LinearLayout sendGiftLayout;
    private RecyclerView recyclerView;
    /**
     * Read from the "crId" extra, with 0 when absent, and used only by the send-gift click.
     */
    private long crId;
    /**
     * Read from the "ssId" extra, with 0 when absent, and used to choose which ranking loadRank
     * fetches.
     */
    private long ssId;
    /**
     * Stays null unless a load returns more than three entries.
     */
    private ExpenseListAdapter rankAdapter;
    /**
     * Cleared and refilled on each successful load with the full result, including the top three.
     */
    private final List<ChatRoomExpenseInfoBean> rankList = new ArrayList<>();

    /**
     * Uses whatever rankAdapter is at call time. From onError that can be null, which leaves the
     * list empty.
     */
    private void setupRecyclerView() {
        recyclerView.setAdapter(rankAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 15 dp below it. The first adapter position also gets 5 dp above
                // it, so the list does not touch the header.
                outRect.bottom = DensityUtils.dpToPx(currentActivity, 15.0F);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = DensityUtils.dpToPx(currentActivity, 5.0F);
                }
            }
        });
    }

    /**
     * The displayed rank is the list index plus one: a match at index 0 shows "1", and one at
     * index 7 shows "8". A null list clears the name, rank and avatar and returns early.
     */
    private void bindMyRank(List<ChatRoomExpenseInfoBean> rankInfos) {
        UserDomain meInfo = Sheng.getInstance().getCurrentUser();
        // The user's row is found by comparing ssIds with the stored login ssId, not the Sheng
        // user object.
        long mySsId = SharedPrefUtils.getLoginUserSsId();
        if (rankInfos == null) {
            myNickNameText.setText(null);
            myRankText.setText(null);
            myHeadImage.setImageBitmap(null);
            return;
        }
        for (int i = 0; i < rankInfos.size(); i++) {
            ChatRoomExpenseInfoBean rankInfoBean = rankInfos.get(i);
            if (rankInfoBean.getSsId() == mySsId) {
                myNickNameText.setText(rankInfoBean.getNickname());
                myRankText.setText(String.valueOf(i + 1));
                ImageLoader.getInstance().loadHeadImage(currentActivity, 50,
                        rankInfoBean.getSex(), myHeadImage, rankInfoBean.getProfilePath());
                return;
            }
        }
        // Reached only when no entry matches. The name and avatar then come from Sheng's current
        // user instead of the ranking.
        myNickNameText.setText(meInfo.getNickname());
        myRankText.setText("50+");
        ImageLoader.getInstance().loadHeadImage(currentActivity, 50,
                meInfo.getSex(), myHeadImage, meInfo.getProfilePath());
    }


    private void initViews() {
        recyclerView = findViewById(R.id.close_recycleView);
        firstHeadImage = findViewById(R.id.iv_rank_first_head);
        secondHeadImage = findViewById(R.id.iv_rank_second_head);
        thirdHeadImage = findViewById(R.id.iv_rank_third_head);
        firstNameText = findViewById(R.id.tv_rank_first_name);
        secondNameText = findViewById(R.id.tv_rank_second_name);
        thirdNameText = findViewById(R.id.tv_rank_three_name);
        firstPriceText = findViewById(R.id.tv_got_first);
        secondPriceText = findViewById(R.id.tv_got_second);
        thirdPriceText = findViewById(R.id.tv_got_third);
        firstGradeImage = findViewById(R.id.iv_first_rank_grade);
        secondGradeImage = findViewById(R.id.iv_second_rank_grade);
        thirdGradeImage = findViewById(R.id.iv_third_rank_grade);
        sendGiftLayout = findViewById(R.id.sendGift);
        myNickNameText = findViewById(R.id.myNickNameTV);
        myRankText = findViewById(R.id.myRankingTV);
        myHeadImage = findViewById(R.id.myHeadPortraitCIV);
        backImage = findViewById(R.id.iv_back);
        crId = getIntent().getLongExtra("crId", 0);
        // ssId has to be set before loadRank, which is why onCreate calls initViews first.
        ssId = getIntent().getLongExtra("ssId", 0);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sendGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the long crId into the String that enterRoomWithoutFlag
                // takes.
                RoomJoinManager.enterRoomWithoutFlag(currentActivity, crId + "");
            }
        });
    }

    private void loadRank() {
        // The request is made with arguments 0 and 50; the callback splits the result between the
        // podium and the list.
        ChatRoomServiceImpl.getInstance().getSsChatRoomExpenses(ssId, 0L, 50L, new ResultCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> rankInfos) {
                // bindMyRank runs before the size check and receives the whole list, so a user in
                // the top three is still found.
                bindMyRank(rankInfos);
                rankList.clear();
                rankList.addAll(rankInfos);
                // The split is by size. For example, 10 entries give podium indices 0 to 2 and a
                // subList(3, 10) of 7 rows for the adapter. subList is a view of rankInfos, not a
                // copy.
                if (rankInfos.size() > 3) {
                    bindTopThree(rankInfos.subList(0, 3));
                    rankAdapter = new ExpenseListAdapter(currentActivity, rankInfos.subList(3, rankInfos.size()));
                    setupRecyclerView();
                } else {
                    // With three or fewer entries no adapter is built and setupRecyclerView is not
                    // called, so the list area stays empty.
                    bindTopThree(rankInfos);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the RecyclerView gets its layout manager and spacing but no rows,
                // unless a rankAdapter was already built.
                setupRecyclerView();
            }
        });
    }

    /**
     * Each slot shows the avatar with a default drawable as fallback, the nickname, a VIP badge
     * when vipIcoUrl2 is non-empty and vipIsValid is 1, and sumPrice as text.
     */
    private void bindTopThree(List<ChatRoomExpenseInfoBean> result) {
        try {
            // With fewer than three entries, result.get on a missing index throws. The catch below
            // then stops binding, and the later podium slots keep their layout content.
            if (result.get(0) != null) {
                ImageLoader.getInstance().loadWithError(currentActivity, result.get(0).getProfilePath(), R.drawable.chat_avatar_default_ss, firstHeadImage);
                firstNameText.setText(result.get(0).getNickname());
                String vipIcoUrl = result.get(0).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vipIcoUrl) && result.get(0).getVipIsValid() == 1) {
                    firstGradeImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(currentActivity, vipIcoUrl, R.drawable.chat_avatar_default_ss, firstGradeImage);
                } else {
                    // The badge is hidden explicitly, so a slot never shows a badge the entry does
                    // not qualify for.
                    firstGradeImage.setVisibility(View.GONE);
                }
                firstPriceText.setText(String.valueOf(result.get(0).getSumPrice()));
            }
            if (result.get(1) != null) {
                ImageLoader.getInstance().loadWithError(currentActivity, result.get(1).getProfilePath(), R.drawable.chat_avatar_default_ss, secondHeadImage);
                secondNameText.setText(result.get(1).getNickname());
                String vipIcoUrl = result.get(1).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vipIcoUrl) && result.get(1).getVipIsValid() == 1) {
                    secondGradeImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(currentActivity, vipIcoUrl, R.drawable.chat_avatar_default_ss, secondGradeImage);
                } else {
                    secondGradeImage.setVisibility(View.GONE);
                }
                secondPriceText.setText(String.valueOf(result.get(1).getSumPrice()));
            }
            if (result.get(2) != null) {
                ImageLoader.getInstance().loadWithError(currentActivity, result.get(2).getProfilePath(), R.drawable.chat_avatar_default_ss, thirdHeadImage);
                thirdNameText.setText(result.get(2).getNickname());
                String vipIcoUrl = result.get(2).getVipIcoUrl2();
                if (StringUtils2.isNotEmpty(vipIcoUrl) && result.get(2).getVipIsValid() == 1) {
                    thirdGradeImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(currentActivity, vipIcoUrl, R.drawable.chat_avatar_default_ss, thirdGradeImage);
                } else {
                    thirdGradeImage.setVisibility(View.GONE);
                }
                thirdPriceText.setText(String.valueOf(result.get(2).getSumPrice()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_list);
        statusBarView = findViewById(R.id.statusBarView);
        setTransparentStatusBar(false);
        // The spacer view is sized to the status bar height so the content starts below the
        // transparent status bar set just above.
        statusBarView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);
        initViews();
        // The load must come after initViews, which sets ssId and binds the views that the
        // callback fills.
        loadRank();
    }

}
