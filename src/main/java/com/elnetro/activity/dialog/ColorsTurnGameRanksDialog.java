/*
 * Shows a bottom-anchored dialog with a daily tab and a weekly tab that share one ranking list.
 * bindContent finds the views and builds an adapter whose rows are ItemView instances created in
 * code. It also sets click handlers on the two tabs. Each handler either reuses the list cached
 * for its tab or asks ColorGameServiceImpl.fetchResultRanks for it, passing 1 for daily and 2 for
 * weekly. The visibility of dailyRankView and weeklyRankView is the only record of which tab is
 * selected, and the asynchronous callbacks check it before pushing data. show clears both caches
 * and clicks the daily tab, so every showing fetches daily ranks again and fetches weekly ranks on
 * the first weekly click.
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
import com.elnetro.domain.ColorGameResultModel;
import com.elnetro.service.impl.ColorGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColorsTurnGameRanksDialog extends BaseDialog {

    /**
     * Both tabs use this one adapter, and switching tabs only swaps its data through setData.
     */
    private BaseRecyclerAdapter rankAdapter;
    /**
     * Exactly one of these two marker views is VISIBLE at a time, and that shows which tab is
     * selected.
     */
    private View dailyRankView;
    private View weeklyRankView;
    private LinearLayout dailyRankLayout;
    private LinearLayout weeklyRankLayout;
    private TextView dailyRankTV;
    private TextView weeklyRankTV;

    private RecyclerView rankRecyclerView;
    /**
     * A null list means its tab has not been fetched since the last show. A list returned by the
     * service stays cached until show resets it. After an error the list stays null, so the next
     * click on that tab tries the fetch again.
     */
    private List<ColorGameResultModel.ColorGameResultRankModel> dailyRankList;
    private List<ColorGameResultModel.ColorGameResultRankModel> weeklyRankList;

    public ColorsTurnGameRanksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_colors_turn_game_ranks;
    }

    /**
     * Sets the window to full width and content height, pins it to the bottom centre, and applies
     * the AnimBottom animation style.
     */
    @Override
    protected void applyConfig(final DialogConfig config) {
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void bindContent(final View root) {
        dailyRankTV = root.findViewById(R.id.dailyRankTV);
        weeklyRankTV = root.findViewById(R.id.weeklyRankTV);
        dailyRankView = root.findViewById(R.id.dailyRankView);
        weeklyRankView = root.findViewById(R.id.weeklyRankView);
        dailyRankLayout = root.findViewById(R.id.dailyRankLayout);
        weeklyRankLayout = root.findViewById(R.id.weeklyRankLayout);
        rankRecyclerView = root.findViewById(R.id.rankRecyclerView);
        rankRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rankAdapter = new BaseRecyclerAdapter<ColorGameResultModel.ColorGameResultRankModel>(context) {
            @Override
            protected Object getEmptyLayout() {
                // Empty-state layout for the adapter; the error callbacks pass an empty list
                // instead of keeping the other tab's rows.
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @Override
            protected void onBindItem(
                    final ViewHolder holder,
                    final ColorGameResultModel.ColorGameResultRankModel rank,
                    final int position
            ) {
                ItemView itemView = (ItemView) holder.getItemView();
                // Positions 0 to 2 show a medal image and hide the number. Later rows show
                // position + 1, so position 3 reads "4". Rows are recycled, so each branch must
                // set both visibilities.
                if (position < 3) {
                    itemView.rankIcon.setVisibility(View.VISIBLE);
                    itemView.rankNumberTV.setVisibility(View.GONE);
                    if (position == 0) {
                        itemView.rankIcon.setImageResource(R.drawable.colors_turn_game_rank_first);
                    } else if (position == 1) {
                        itemView.rankIcon.setImageResource(R.drawable.colors_turn_game_rank_second);
                    } else if (position == 2) {
                        itemView.rankIcon.setImageResource(R.drawable.colors_turn_game_rank_third);
                    }
                } else {
                    itemView.rankIcon.setVisibility(View.GONE);
                    itemView.rankNumberTV.setVisibility(View.VISIBLE);
                    itemView.rankNumberTV.setText("" + (position + 1));
                }

                // The size 30 given to the loader matches the 30dp avatar view built in ItemView.
                ImageLoader.getInstance().loadCosHead(context, 30, itemView.avatarView, rank.getProfilePath());
                itemView.nameTV.setText(rank.getNickname());
                itemView.winCoinTV.setText(String.valueOf(rank.getWinCoin()));
                // The listener is replaced on every bind, so a recycled row opens the profile of
                // its current user, not of a user it showed earlier.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        MyUtils.openUserProfile(context, rank.getSsId());
                    }
                });
            }
        };
        rankRecyclerView.setAdapter(rankAdapter);

        // The daily tab starts as the selected tab before any click happens.
        dailyRankView.setVisibility(View.VISIBLE);
        weeklyRankView.setVisibility(View.GONE);

        dailyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dailyRankView.setVisibility(View.VISIBLE);
                weeklyRankView.setVisibility(View.GONE);

                // A cached list is shown at once without a request. Otherwise the adapter keeps
                // its current rows until the callback arrives.
                if (dailyRankList != null) {
                    rankAdapter.setData(dailyRankList);
                } else {
                    ColorGameServiceImpl.getInstance().fetchResultRanks(1,
                            new ResultCallback<List<ColorGameResultModel.ColorGameResultRankModel>>() {
                                @Override
                                public void onSuccess(final List<ColorGameResultModel.ColorGameResultRankModel> rankList) {
                                    dailyRankList = rankList;
                                    // The user may switch to weekly before this reply arrives. The
                                    // list is still cached, but it is only shown while daily is
                                    // the selected tab, so it cannot overwrite the weekly rows.
                                    if (dailyRankView.getVisibility() == View.VISIBLE) {
                                        rankAdapter.setData(dailyRankList);
                                    }
                                }

                                @Override
                                public void onError(final Exception e) {
                                    if (dailyRankView.getVisibility() == View.VISIBLE) {
                                        // An empty list replaces the rows only if daily is still
                                        // selected, so a late failure leaves the weekly rows
                                        // alone.
                                        rankAdapter.setData(new ArrayList<ColorGameResultModel.ColorGameResultRankModel>());
                                    }
                                }
                            }
                    );
                }

                // The shared list keeps its scroll offset across data swaps, so each tab switch
                // returns to the top.
                rankRecyclerView.scrollToPosition(0);
            }
        });

        weeklyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dailyRankView.setVisibility(View.GONE);
                weeklyRankView.setVisibility(View.VISIBLE);

                if (weeklyRankList != null) {
                    rankAdapter.setData(weeklyRankList);
                } else {
                    // Same flow as the daily handler, with 2 as the request type and
                    // weeklyRankList as the cache.
                    ColorGameServiceImpl.getInstance().fetchResultRanks(2,
                            new ResultCallback<List<ColorGameResultModel.ColorGameResultRankModel>>() {
                                @Override
                                public void onSuccess(final List<ColorGameResultModel.ColorGameResultRankModel> rankList) {
                                    weeklyRankList = rankList;
                                    // If the user went back to daily before this reply, the weekly
                                    // list is cached but not shown.
                                    if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                        rankAdapter.setData(weeklyRankList);
                                    }
                                }

                                @Override
                                public void onError(final Exception e) {
                                    if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                        rankAdapter.setData(new ArrayList<ColorGameResultModel.ColorGameResultRankModel>());
                                    }
                                }
                            }
                    );
                }

                rankRecyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Clearing both caches makes each showing fetch fresh data instead of reusing lists from
        // an earlier showing. callOnClick then runs the daily handler directly, which needs
        // dailyRankLayout already set by bindContent.
        weeklyRankList = null;
        dailyRankList = null;
        dailyRankLayout.callOnClick();
    }

    /**
     * Builds one 45dp horizontal ranking row in code. From start to end it holds a medal image or
     * rank number, a 30dp round avatar, a name that fills the remaining width, and a diamond icon
     * with the coin amount.
     */
    private class ItemView extends LinearLayout {
        private LayoutParams layoutParams;
        private ImageView rankIcon;
        private TextView rankNumberTV;
        private CircleImageView avatarView;
        private TextView nameTV;
        private TextView winCoinTV;

        public ItemView(Context context) {
            super(context);
            // The full-width row, 45dp tall, centres all children vertically.
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 45));
            this.setLayoutParams(layoutParams);
            this.setOrientation(HORIZONTAL);
            this.setGravity(Gravity.CENTER_VERTICAL);
            initChildViews(context);
        }

        private void initChildViews(final Context context) {
            rankIcon = new ImageView(context);
            // The medal image and the rank number get the same 21 by 23.5dp slot with an 18dp
            // start margin. Since only one of them is visible, the avatar and name columns stay
            // aligned across all rows.
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 21), DensityUtils.dpToPx(context, 23.5f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 18));
            rankIcon.setLayoutParams(layoutParams);
            this.addView(rankIcon);

            rankNumberTV = new TextView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 21),
                    DensityUtils.dpToPx(context, 23.5f));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 18));
            rankNumberTV.setLayoutParams(layoutParams);
            rankNumberTV.setGravity(Gravity.CENTER);
            rankNumberTV.setTextColor(Color.parseColor("#B16E42"));
            rankNumberTV.setTextSize(11);
            this.addView(rankNumberTV);

            avatarView = new CircleImageView(context);
            int avatarViewSize = DensityUtils.dpToPx(context, 30);
            layoutParams = new LayoutParams(avatarViewSize, avatarViewSize);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11.5f));
            avatarView.setLayoutParams(layoutParams);
            this.addView(avatarView);

            nameTV = new TextView(context);
            // A width of 0 with weight 1 gives the name whatever space the fixed-size views leave.
            // Showing one line with an end ellipsis stops a long name from pushing the coin group
            // off the row.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 9.5f));
            layoutParams.weight = 1;
            nameTV.setLayoutParams(layoutParams);
            nameTV.setTextColor(Color.parseColor("#B16E42"));
            nameTV.setTextSize(11);
            nameTV.setMaxLines(1);
            nameTV.setEllipsize(TextUtils.TruncateAt.END);
            this.addView(nameTV);

            // Groups the diamond icon and the coin amount into one unit with 16.5dp on each side,
            // so the amount stays next to its icon at the row's end.
            LinearLayout trophyLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 16.5f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 16.5f));
            trophyLayout.setLayoutParams(layoutParams);
            trophyLayout.setOrientation(HORIZONTAL);
            trophyLayout.setGravity(Gravity.CENTER_VERTICAL);
            this.addView(trophyLayout);

            ImageView trophyIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 17.5f),
                    DensityUtils.dpToPx(context, 17.5f));
            trophyIcon.setLayoutParams(layoutParams);
            trophyIcon.setImageResource(R.drawable.iv_diamond);
            trophyLayout.addView(trophyIcon);

            winCoinTV = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 0));
            winCoinTV.setLayoutParams(layoutParams);
            winCoinTV.setTextColor(Color.parseColor("#B16E42"));
            winCoinTV.setTextSize(11);
            trophyLayout.addView(winCoinTV);
        }
    }
}
