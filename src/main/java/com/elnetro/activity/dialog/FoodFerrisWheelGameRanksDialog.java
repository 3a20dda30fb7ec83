/*
 * Shows a bottom-anchored leaderboard dialog with daily and weekly tabs that share one
 * RecyclerView and one adapter. Tapping a tab toggles the two indicator views, then shows that
 * tab's cached list or fetches it from ForestServiceImpl. The callback caches the result and shows
 * it only if its tab is still selected. show() clears both caches and simulates a tap on the daily
 * tab, so each opening refetches. Rows are ItemView instances built in code: the top three rows
 * get a medal image, later rows get a number.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.ForestServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.List;

public class FoodFerrisWheelGameRanksDialog extends BaseDialog {

    private TextView dailyRankTV;
    private TextView weeklyRankTV;
    private View dailyRankView;
    private View weeklyRankView;
    private LinearLayout dailyRankLayout;
    private LinearLayout weeklyRankLayout;
    private RecyclerView rankList;
    private BaseRecyclerAdapter<IForestService.RankBean> rankAdapter;

    /**
     * A null list means not loaded since the last show(); a non-null list, even an empty one, is
     * reused by the tab listeners without a new request.
     */
    private List<IForestService.RankBean> dailyRanks;
    private List<IForestService.RankBean> weeklyRanks;

    public FoodFerrisWheelGameRanksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_food_ferris_wheel_game_ranks;
    }

    @Override
    protected void applyConfig(DialogConfig dialogConfig) {
        // Both dimensions wrap the content, and the dialog is pinned to the bottom centre with a
        // slide animation.
        dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfig.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfig.animationRes = R.style.AnimBottom;
        dialogConfig.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void bindContent(View contentView) {
        // show() later calls dailyRankLayout.callOnClick(), so it relies on this method having
        // already assigned dailyRankLayout.
        dailyRankTV = contentView.findViewById(R.id.dailyRankTV);
        weeklyRankTV = contentView.findViewById(R.id.weeklyRankTV);
        dailyRankView = contentView.findViewById(R.id.dailyRankView);
        weeklyRankView = contentView.findViewById(R.id.weeklyRankView);
        dailyRankLayout = contentView.findViewById(R.id.dailyRankLayout);
        weeklyRankLayout = contentView.findViewById(R.id.weeklyRankLayout);

        rankList = contentView.findViewById(R.id.recycler);
        rankList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        rankAdapter = new BaseRecyclerAdapter<IForestService.RankBean>(context) {

            @Override
            protected void onBindItem(BaseRecyclerAdapter<IForestService.RankBean>.ViewHolder holder, IForestService.RankBean rank, int position) {
                // The cast holds because createItemView below always returns an ItemView.
                ItemView itemView = (ItemView) holder.getItemView();
                // Rows are recycled, so both the icon and the number view have their visibility
                // set on every bind. Otherwise a row reused from position 0 at position 5 would
                // still show a medal.
                if (position < 3) {
                    itemView.rankIcon.setVisibility(View.VISIBLE);
                    itemView.rankNumberTV.setVisibility(View.GONE);

                    if (position == 0) {
                        itemView.rankIcon.setImageResource(R.drawable.food_ferris_wheel_rank_first);
                    } else if (position == 1) {
                        itemView.rankIcon.setImageResource(R.drawable.food_ferris_wheel_rank_second);
                    } else if (position == 2) {
                        itemView.rankIcon.setImageResource(R.drawable.food_ferris_wheel_rank_third);
                    }
                } else {
                    itemView.rankIcon.setVisibility(View.GONE);
                    itemView.rankNumberTV.setVisibility(View.VISIBLE);
                    // The expression is evaluated left to right, so the int addition happens
                    // before string conversion: position 3 shows "4", not "31".
                    itemView.rankNumberTV.setText(position + 1 + "");
                }

                ImageLoader.getInstance().loadCosHead(context, 30, itemView.avatarView, rank.getProfilePath());
                itemView.nicknameTV.setText(rank.getNickname());
                itemView.scoreTV.setText(String.valueOf(rank.getTotalResult()));
                // A new listener is set on every bind and captures the current rank. A recycled
                // row therefore opens the profile of the user it now shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserProfile(context, rank.getSsId());
                    }
                });
            }

            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @Override
            protected Object getEmptyViewLayout() {
                return R.layout.adapter_empty_view_small;
            }
        };
        rankList.setAdapter(rankAdapter);

        // This is the initial tab state before any data arrives. show() then repeats it through
        // the daily click handler.
        dailyRankView.setVisibility(View.VISIBLE);
        weeklyRankView.setVisibility(View.GONE);

        dailyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyRankView.setVisibility(View.VISIBLE);
                weeklyRankView.setVisibility(View.GONE);

                // The cached list is reused when present, so switching tabs back and forth makes
                // at most one request per tab per opening.
                if (dailyRanks != null) {
                    rankAdapter.setData(dailyRanks);
                } else {
                    ForestServiceImpl.getInstance().getRankList(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.RankBean> results) {
                            // The result is cached even when the user has moved to the weekly tab,
                            // so returning to daily needs no new request.
                            dailyRanks = results;
                            // The visibility check keeps a slow daily response from replacing the
                            // weekly list. This matters when the user switched tabs before the
                            // response arrived.
                            if (dailyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(dailyRanks);
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }

                // The scroll runs at once, before any asynchronous data comes in. It resets the
                // position left over from the other tab.
                rankList.scrollToPosition(0);
            }
        });

        weeklyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyRankView.setVisibility(View.GONE);
                weeklyRankView.setVisibility(View.VISIBLE);

                // This mirrors the daily branch, with the same caching and visibility rules for
                // the weekly list.
                if (weeklyRanks != null) {
                    rankAdapter.setData(weeklyRanks);
                } else {
                    ForestServiceImpl.getInstance().getWeeklyRank(0,Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.RankBean> results) {
                            weeklyRanks = results;
                            // This guard stops a late weekly response from overwriting the daily
                            // list after the user has switched back.
                            if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(weeklyRanks);
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }

                rankList.scrollToPosition(0);
            }
        });
    }

    @Override
    public void show() {
        super.show();

        // Both caches are cleared on every show, so a reopened dialog fetches fresh lists instead
        // of reusing those from the previous opening.
        weeklyRanks = null;
        dailyRanks = null;

        // callOnClick runs the daily listener synchronously. It selects the daily tab and, with
        // the cache just cleared, always starts a daily request.
        dailyRankLayout.callOnClick();
    }

    /**
     * Each ItemView is a horizontal row 45dp tall. From start to end it holds the rank icon or
     * number, the avatar, the nickname and the diamond score group.
     */
    private class ItemView extends LinearLayout {

        private LinearLayout.LayoutParams layoutParams;
        private ImageView rankIcon;
        private TextView rankNumberTV;
        private CircleImageView avatarView;
        private TextView nicknameTV;
        private TextView scoreTV;

        public ItemView(Context context) {
            super(context);
            // layoutParams is reused as scratch storage. Each child gets a fresh instance assigned
            // before use, so no two views share one params object.
            layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 45));
            setLayoutParams(layoutParams);
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            buildLayout(context);
        }

        private void buildLayout(Context context) {
            //rank icon
            rankIcon = new ImageView(context);
            // The rank icon and rank number share the same size and start margin. When one is
            // hidden (GONE) and the other shown, the avatar stays at the same horizontal offset.
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 21), DensityUtils.dpToPx(context, 23.5f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 18));
            rankIcon.setLayoutParams(layoutParams);
            addView(rankIcon);

            rankNumberTV = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 21), DensityUtils.dpToPx(context, 23.5f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 18));
            rankNumberTV.setLayoutParams(layoutParams);
            rankNumberTV.setGravity(Gravity.CENTER);
            rankNumberTV.setTextColor(Color.WHITE);
            rankNumberTV.setTextSize(11);
            addView(rankNumberTV);

            //icon
            avatarView = new CircleImageView(context);
            // The avatar is 30dp square, matching the size passed to loadCosHead when the row is
            // bound.
            int length = DensityUtils.dpToPx(context, 30);
            layoutParams = new LinearLayout.LayoutParams(length, length);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11.5f));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);

            //nick name
            nicknameTV = new TextView(context);
            // Zero width with weight 1 lets the nickname take all the leftover width. This pushes
            // the diamond group to the end of the row, and single-line ellipsizing trims long
            // names.
            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 9.5f));
            layoutParams.weight = 1;
            nicknameTV.setLayoutParams(layoutParams);
            nicknameTV.setTextColor(Color.WHITE);
            nicknameTV.setTextSize(11);
            nicknameTV.setMaxLines(1);
            nicknameTV.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameTV);

            //diamond
            LinearLayout diamondLayout = new LinearLayout(context);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 16.5f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 16.5f));
            diamondLayout.setLayoutParams(layoutParams);
            diamondLayout.setOrientation(LinearLayout.HORIZONTAL);
            diamondLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(diamondLayout);

            ImageView infoIcon = new ImageView(context);
            layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 17.5f), DensityUtils.dpToPx(context, 17.5f));
            infoIcon.setLayoutParams(layoutParams);
            // The diamond image is fixed, and only scoreTV changes per row. It is filled from
            // getTotalResult during binding.
            infoIcon.setImageResource(R.drawable.iv_diamond);
            diamondLayout.addView(infoIcon);

            scoreTV = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A start margin of 0 places the score directly against the diamond image.
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 0));
            scoreTV.setLayoutParams(layoutParams);
            scoreTV.setTextColor(Color.WHITE);
            scoreTV.setTextSize(11);
            diamondLayout.addView(scoreTV);
        }
    }
}
