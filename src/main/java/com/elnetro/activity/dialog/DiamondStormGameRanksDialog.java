/*
 * Shows a centered leaderboard dialog with daily and weekly tabs that share one RecyclerView and
 * one adapter. Clicking a tab header shows that tab's indicator view and hides the other. It then
 * reuses that tab's cached list or fetches it from SlotGameServiceImpl. Fetch callbacks only hand
 * data to the adapter if their tab's indicator is still visible, so a late reply for the other tab
 * cannot replace the list on screen. show() clears both caches and then triggers the daily tab, so
 * each showing refetches and opens on daily rankings.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.SlotGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiamondStormGameRanksDialog extends BaseDialog {


    /**
     * The visibility of these two indicator views is the only record of which tab is selected; the
     * fetch callbacks read it to decide whether their result may be displayed.
     */
    private View dailyRankView;
    private View weeklyRankView;
    private RecyclerView rankList;
    private LinearLayout dailyRankLayout;
    private LinearLayout weeklyRankLayout;
    private BaseRecyclerAdapter<IForestService.DiamondStormGameRanksRankBean> rankAdapter;

    /**
     * Null means not yet loaded, or cleared by show(). A successful reply is cached even when it
     * is empty. onError stores nothing, so the next click on that tab fetches again.
     */
    private List<IForestService.DiamondStormGameRanksRankBean> cachedWeeklyRanks;
    private List<IForestService.DiamondStormGameRanksRankBean> cachedDailyRanks;

    public DiamondStormGameRanksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_new_diamonds_storm_game_ranks;
    }



    @Override
    protected void applyConfig(DialogConfig config) {
        // Width and height are converted from dp to pixels so the dialog keeps the same physical
        // size on screens of any density.
        config.width = DensityUtils.dpToPx(context, 294f);
        config.height = DensityUtils.dpToPx(context, 338.5f);
        config.animationRes = R.style.AnimCenter;
        config.gravity = Gravity.CENTER;
    }


    @Override
    protected void bindContent(View contentView) {
        dailyRankLayout = contentView.findViewById(R.id.dailyRankLayout);
        weeklyRankLayout = contentView.findViewById(R.id.weeklyRankLayout);
        dailyRankView = contentView.findViewById(R.id.dailyRankView);
        weeklyRankView = contentView.findViewById(R.id.weeklyRankView);
        // The daily tab starts selected. show() later reloads it through the daily click handler.
        dailyRankView.setVisibility(View.VISIBLE);
        weeklyRankView.setVisibility(View.GONE);
        rankList = contentView.findViewById(R.id.rank_list);
        rankList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A single adapter serves both tabs; switching tabs only swaps its data through setData,
        // and each row is a code-built ItemView.
        rankAdapter= new BaseRecyclerAdapter<IForestService.DiamondStormGameRanksRankBean>(context) {

            @Override
            protected void onBindItem(ViewHolder holder, IForestService.DiamondStormGameRanksRankBean item, int position) {
                ItemView itemView = (ItemView) holder.getItemView();
                // Rows alternate backgrounds starting with the drawable at position 0. Odd rows
                // are set to transparent explicitly because a recycled view would otherwise keep
                // the striped background from its previous position.
                if (position % 2 == 0) {
                    itemView.setBackgroundResource(R.drawable.item_new_diamonds_storm_rank_bg);
                } else {
                    itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                // The first three positions show a medal icon and hide the number. Later rows show
                // the 1-based rank, so position 3 displays "4". Both views get their visibility
                // set on every bind because recycled rows carry the previous state.
                if (position<3){
                    itemView.rankIcon.setVisibility(View.VISIBLE);
                    itemView.rankText.setVisibility(View.GONE);
                    if (position==0){
                        itemView.rankIcon.setImageResource(R.drawable.new_diamonds_storm_first);
                    }else if (position==1){
                        itemView.rankIcon.setImageResource(R.drawable.new_diamonds_storm_second);
                    }else if (position==2){
                        itemView.rankIcon.setImageResource(R.drawable.new_diamonds_storm_third);
                    }
                }else {
                    itemView.rankIcon.setVisibility(View.GONE);
                    itemView.rankText.setVisibility(View.VISIBLE);
                    itemView.rankText.setText(String.valueOf(position+1));
                }
                ImageLoader.getInstance().loadCosHead(context, 30, itemView.avatarView, item.getProfilePath());
                itemView.nicknameView.setText(item.getNickname());
                itemView.priceView.setText(String.valueOf(item.getPrice()));

                // A new listener is attached on each bind and captures this row's item, so a tap
                // opens the profile for this row's ssId rather than a stale one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.openUserProfile(context,item.getSsId());
                    }
                });
            }

            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }


            @Override
            protected Object getEmptyLayoutId() {
                // This layout is used when the data is empty, which includes the empty list set
                // after a failed fetch.
                return R.layout.adapter_empty_view_small;
            }



        };
        rankList.setAdapter(rankAdapter);

        dailyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyRankView.setVisibility(View.VISIBLE);
                weeklyRankView.setVisibility(View.GONE);
                // A cached list is shown immediately without a request; only a null cache leads to
                // a fetch.
                if (cachedDailyRanks != null) {
                    rankAdapter.setData(cachedDailyRanks);
                } else {
                    SlotGameServiceImpl.getInstance().getDiamondStormRanksByKind(0,Integer.MAX_VALUE, new ResultCallback<List<IForestService.DiamondStormGameRanksRankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.DiamondStormGameRanksRankBean> modes) {
                            cachedDailyRanks = modes;
                            // The user may have switched to the weekly tab before this reply
                            // arrived. The result is still cached, but it is only displayed if
                            // daily is still the selected tab.
                            if (dailyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(cachedDailyRanks);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failure clears the list to show the empty view, but only while
                            // daily is selected, so it cannot wipe the weekly list.
                            if (dailyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(new ArrayList<IForestService.DiamondStormGameRanksRankBean>());
                            }
                        }
                    });
                }
                // Scrolling runs right after the click, so it resets the position for cached data;
                // data that arrives later from a fetch replaces the list afterwards.
                rankList.scrollToPosition(0);
            }
        });
        // Mirrors the daily handler, using the weekly cache, the weekly indicator and
        // getDiamondStormRanks.
        weeklyRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyRankView.setVisibility(View.GONE);
                weeklyRankView.setVisibility(View.VISIBLE);
                if (cachedWeeklyRanks != null) {
                    rankAdapter.setData(cachedWeeklyRanks);
                } else {
                    SlotGameServiceImpl.getInstance().getDiamondStormRanks(0,Integer.MAX_VALUE, new ResultCallback<List<IForestService.DiamondStormGameRanksRankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.DiamondStormGameRanksRankBean> modes) {
                            cachedWeeklyRanks = modes;
                            if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(cachedWeeklyRanks);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(new ArrayList<IForestService.DiamondStormGameRanksRankBean>());
                            }
                        }
                    });
                }
                rankList.scrollToPosition(0);
            }
        });

    }

    /**
     * A 45dp horizontal row built in code. It holds a rank slot (icon or text), a circular avatar,
     * a nickname that takes the leftover width, and a diamond icon with the price at the end.
     */
    private class ItemView extends LinearLayout {
        private ImageView rankIcon;
        private TextView rankText;
        private CircleImageView avatarView;
        private TextView nicknameView;
        /**
         * Reused as scratch params while the children are built, so after construction it holds
         * the params of the last child added.
         */
        private LayoutParams layoutParams;
        private TextView priceView;

        public ItemView(Context context) {
            super(context);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 45f));
            setLayoutParams(layoutParams);
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            initChildViews(context);
        }

        private void initChildViews(Context context) {
            rankIcon = new ImageView(context);
            int rankTextWidth = DensityUtils.dpToPx(context, 21f);
            int rankTextHeight = DensityUtils.dpToPx(context, 23.5f);
            // The icon and the text get identical size and start margin so they fill the same
            // slot; only one of them is visible at a time.
            layoutParams = new LayoutParams(rankTextWidth,rankTextHeight);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 19.5f));
            rankIcon.setLayoutParams(layoutParams);
            addView(rankIcon);

            rankText = new TextView(context);
            layoutParams = new LayoutParams(rankTextWidth,rankTextHeight);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 19.5f));
            rankText.setLayoutParams(layoutParams);
            rankText.setTextColor(Color.parseColor("#710723"));
            rankText.setTextSize(11);
            rankText.setGravity(Gravity.CENTER);
            addView(rankText);

            // avatar view
            avatarView = new CircleImageView(context);
            int avatarDp = DensityUtils.dpToPx(context, 30f);
            layoutParams = new LayoutParams(avatarDp, avatarDp);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11.5f));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);

            // nickname view
            nicknameView = new TextView(context);
            // Zero width with weight 1 lets the nickname absorb whatever width is left. The single
            // line with an end ellipsis keeps long names from pushing the price group out of the
            // row.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 9.5f));
            layoutParams.weight = 1;
            nicknameView.setLayoutParams(layoutParams);
            nicknameView.setTextColor(Color.parseColor("#710723"));
            nicknameView.setTextSize(11);
            nicknameView.setMaxLines(1);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameView);

            // The price group is wrap-content with 15dp margins on both sides, which keeps it
            // against the row's end after the weighted nickname.
            LinearLayout priceLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15f));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 15f));
            priceLayout.setLayoutParams(layoutParams);
            priceLayout.setOrientation(LinearLayout.HORIZONTAL);
            priceLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(priceLayout);


            // The diamond icon is a fixed 17.5dp square in front of the price text inside the
            // nested horizontal group.
            ImageView ivDiamond = new ImageView(context);
            int iconSize = DensityUtils.dpToPx(context, 17.5f);
            ivDiamond.setLayoutParams(layoutParams = new LayoutParams(iconSize, iconSize));
            ivDiamond.setImageResource(R.drawable.iv_diamond);
            priceLayout.addView(ivDiamond);


            priceView = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 0f));
            priceView.setLayoutParams(layoutParams);
            priceView.setTextColor(Color.parseColor("#710723"));
            priceView.setTextSize(11);
            priceLayout.addView(priceView);
        }
    }



    @Override
    public void show() {
        super.show();
        // Both caches are cleared after super.show() so every showing fetches fresh rankings
        // instead of reusing lists from an earlier showing.
        cachedWeeklyRanks = null;
        cachedDailyRanks = null;
        // Runs the daily click handler directly. With the cache now null, it selects the daily
        // tab, starts the daily fetch and scrolls to the top.
        dailyRankLayout.callOnClick();
    }
}
