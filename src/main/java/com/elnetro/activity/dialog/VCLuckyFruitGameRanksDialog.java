/*
 * Shows a bottom dialog listing players of a daily or a weekly ranking, switched by two tab
 * labels. bindContent builds the rounded background, the list with its spacing and adapter, and
 * the tab listeners. Each tab restyles both labels, sets dailySelected, and shows its cached list
 * or fetches it through GameServiceImpl. show() clears both caches and then selects the daily tab.
 * Rows are ItemView instances built in code instead of inflated.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.GameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import app.dialog.BaseDialog;
import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

import java.util.List;

public class VCLuckyFruitGameRanksDialog extends BaseDialog {
    private TextView dailyTab;
    private TextView weeklyTab;
    private RecyclerView rankList;
    private BaseRecyclerAdapter rankAdapter;
    private List<IForestService.RankBean> weeklyRanks;
    private List<IForestService.RankBean> dailyRanks;
    private boolean dailySelected;

    public VCLuckyFruitGameRanksDialog(Context context) {
        super(context);
    }

    @Override protected Object createContentView(){
        return R.layout.dialog_lucky_fruit_game_ranks;
    }

    @Override protected void applyConfig(DialogConfig config) {
        // Takes 60% of the screen height, e.g. 1200 px on a 2000 px screen, at full width and
        // anchored to the bottom.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.6f);
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override protected void bindContent(View content) {
        int dp15 = DensityUtils.dpToPx(context, 15);
        // Both gradient stops use the same color, so the fill is uniform; the radii round only the
        // top-left and top-right corners by 15dp.
        new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{ Color.parseColor("#E6000000"), Color.parseColor("#E6000000") })
                .setCornerRadii(new float[]{ dp15, dp15, dp15, dp15, 0, 0, 0, 0 })
                .into(content);
        dailyTab = content.findViewById(R.id.dailyRankTV);
        weeklyTab = content.findViewById(R.id.weeklyRankTV);
        rankList = content.findViewById(R.id.recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rankList.setLayoutManager(layoutManager);
        rankList.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Every row but the first gets 15dp above it and the last row 30dp below; with
                // three rows, rows 1 and 2 get the gap and row 2 the bottom padding.
                if(position != 0) {
                    outRect.top = DensityUtils.dpToPx(context, 15);
                }
                if(position == parent.getAdapter().getItemCount()-1) {
                    outRect.bottom = DensityUtils.dpToPx(context, 30);
                }
            }
        });

        rankAdapter = new BaseRecyclerAdapter<IForestService.RankBean>(context) {
            // layout shown when the list is empty
            @Override protected Object getItemLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
            @Override protected Object createItemView() {
                // Rows come from ItemView, which lays out avatar, nickname and score in code.
                return new ItemView(context);
            }
            @Override protected void bindItem(BaseRecyclerAdapter<IForestService.RankBean>.ViewHolder holder, IForestService.RankBean rank, int position) {
                ItemView itemView = (ItemView) holder.getItemView();
                ImageLoader.getInstance().loadCosHead(context, 50, itemView.avatar, rank.getProfilePath());
                itemView.nicknameText.setText(rank.getNickname());
                itemView.scoreText.setText(String.valueOf(rank.getTotalResult()));
                // The listener is replaced on every bind, so a recycled row opens the profile of
                // the rank it now shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        MyUtils.openUserProfile(context, rank.getSsId());
                    }
                });
            }
        };
        rankList.setAdapter(rankAdapter);
        dailyTab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The selected tab is bold at 17sp and the other normal at 15sp; invalidate
                // redraws each label after its paint changes.
                dailyTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                dailyTab.setTextSize(17);
                dailyTab.invalidate();
                weeklyTab.getPaint().setTypeface(Typeface.DEFAULT);
                weeklyTab.setTextSize(15);
                weeklyTab.invalidate();
                // Set before any fetch so the callback can tell whether the daily tab is still
                // selected when the result arrives.
                dailySelected = true;
                if(dailyRanks != null) {
                    rankAdapter.setItems(dailyRanks);
                } else {
                    // Daily data comes through getRankPage; the result is cached but shown only if
                    // the user has not switched to weekly while waiting.
                    GameServiceImpl.getInstance().getRankPage(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override public void onSuccess(List<IForestService.RankBean> ranks) {
                            dailyRanks = ranks;
                            if(dailySelected) {
                                rankAdapter.setItems(dailyRanks);
                            }
                        }
                        // A failed fetch leaves dailyRanks null, so the next click on this tab
                        // requests again.
                        @Override public void onError(Exception e) {
                        }
                    });
                }
            }
        });
        weeklyTab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dailyTab.getPaint().setTypeface(Typeface.DEFAULT);
                dailyTab.setTextSize(15);
                dailyTab.invalidate();
                weeklyTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                weeklyTab.setTextSize(17);
                weeklyTab.invalidate();
                dailySelected = false;
                if(weeklyRanks != null) {
                    rankAdapter.setItems(weeklyRanks);
                } else {
                    // Weekly data comes through getRanks and is shown only while dailySelected is
                    // still false.
                    GameServiceImpl.getInstance().getRanks(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override public void onSuccess(List<IForestService.RankBean> ranks) {
                            weeklyRanks = ranks;
                            if(!dailySelected) {
                                rankAdapter.setItems(weeklyRanks);
                            }
                        }
                        @Override public void onError(Exception e) {
                        }
                    });
                }
            }
        });
    }

    @Override public void show() {
        // Clearing both caches makes every showing fetch fresh lists; the simulated daily click
        // then styles the tabs and loads daily data. dailyTab and its listener come from
        // bindContent and must exist by this point.
        super.show();
        weeklyRanks = null;
        dailyRanks = null;
        dailyTab.callOnClick();
    }

    /**
     * A 50dp-high horizontal row: a circular avatar, a nickname stretching over the free width,
     * and a diamond icon followed by the score.
     */
    private class ItemView extends LinearLayout {
        private CircleImageView avatar;
        private TextView nicknameText;
        private TextView scoreText;

        private LinearLayout.LayoutParams layoutParams;
        public ItemView(Context context) {
            super(context);
            // The row's own params are applied here, before buildLayout reuses the field for each
            // child.
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 50));
            setLayoutParams(layoutParams);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            buildLayout(context);
        }

        private void buildLayout(Context context) {
            avatar = new CircleImageView(context);
            int wh = DensityUtils.dpToPx(context, 50);
            // Each child gets a newly created params object, so no two views share one.
            layoutParams = new LinearLayout.LayoutParams(wh, wh);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 20));
            avatar.setLayoutParams(layoutParams);
            addView(avatar);

            nicknameText = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15));
            // Width 0 with weight 1 lets the nickname take whatever the avatar and score group
            // leave, ellipsizing at the end when too long.
            layoutParams.weight = 1;
            nicknameText.setLayoutParams(layoutParams);
            nicknameText.setTextColor(Color.WHITE);
            nicknameText.setTextSize(15);
            nicknameText.setMaxLines(1);
            nicknameText.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameText);

            LinearLayout scoreLayout = new LinearLayout(context);
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 20));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 20));
            scoreLayout.setLayoutParams(layoutParams);
            scoreLayout.setOrientation(HORIZONTAL);
            scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
            // At least 60dp wide plus 20dp margins on each side, so even a short score reserves
            // that space.
            scoreLayout.setMinimumWidth(DensityUtils.dpToPx(context, 60));
            addView(scoreLayout);

            ImageView diamond = new ImageView(context);
            int tempWidth = DensityUtils.dpToPx(context, 22);
            int tempHeight = DensityUtils.dpToPx(context, 22);
            layoutParams = new LinearLayout.LayoutParams(tempWidth, tempHeight);
            diamond.setLayoutParams(layoutParams);
            diamond.setImageResource(R.drawable.iv_diamond);
            scoreLayout.addView(diamond);

            scoreText = new TextView(context);
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Separates the score from the 22dp diamond by 5dp.
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            scoreText.setLayoutParams(layoutParams);
            scoreText.setTextColor(Color.WHITE);
            scoreText.setTextSize(15);
            scoreText.setMaxLines(1);
            scoreText.setEllipsize(TextUtils.TruncateAt.END);
            scoreLayout.addView(scoreText);
        }
    }
}
