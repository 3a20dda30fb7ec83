/*
 * Shows slot-game rankings in a bottom sheet with a daily tab and a weekly tab that share one
 * RecyclerView and one adapter. bindContent styles the sheet, sets up the list and wires the two
 * tab labels. show() clears both cached lists and simulates a click on the daily tab, so each
 * opening fetches fresh daily data. A tab click restyles the labels, records the selected tab, and
 * then either reuses that tab's cached list or fetches it from SlotGameServiceImpl. The fetch
 * callbacks read weeklyTabSelected, so a late response reaches the adapter only if its tab is
 * still selected.
 */
package com.elnetro.activity.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.SlotGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import app.dialog.BaseDialog;

import java.util.List;

public class SlotGameRanksDialog extends BaseDialog {

    private RecyclerView rankList;
    private TextView dailyRankText;
    private TextView weeklyRankText;
    private BaseRecyclerAdapter<IForestService.RankBean> rankAdapter;

    /**
     * Per-tab caches. Null means the list has not been fetched yet or the fetch failed, because
     * onError stores nothing, so the next click on that tab requests it again.
     */
    private List<IForestService.RankBean> dailyRanks;
    private List<IForestService.RankBean> weeklyRanks;
    /**
     * True while the weekly tab is active. The asynchronous callbacks read it to keep a response
     * for a tab the user has already left off the screen.
     */
    private boolean weeklyTabSelected;

    public SlotGameRanksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_slot_game_ranks;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // The height is 60% of the screen height in pixels, truncated to an int; a 2340px screen
        // gives a 1404px sheet.
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.6f);
        config.width = MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View view) {
        int radius = DensityUtils.dp2px(context, 15);
        GradientDrawableBuilder builder = new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#521DA7"), Color.parseColor("#3817A1")});
        // round only the top corners
        float[] radii = new float[8];
        // radius is 15dp converted to pixels, so at a density of 3 each rounded corner curves by
        // 45px.
        float cornerRadius = radius;
        radii[0] = cornerRadius;
        radii[1] = cornerRadius;
        radii[2] = cornerRadius;
        radii[3] = cornerRadius;
        radii[4] = 0.0F;
        radii[5] = 0.0F;
        radii[6] = 0.0F;
        radii[7] = 0.0F;
        builder.setCornerRadii(radii).applyTo(view);

        dailyRankText = view.findViewById(R.id.dailyRankTV);
        weeklyRankText = view.findViewById(R.id.weeklyRankTV);
        rankList = view.findViewById(R.id.recycler);

        rankList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,
                false));
        // Spacing depends on adapter position. With 3 items, positions 1 and 2 get 15dp above them
        // and position 2 also gets 30dp below it. With a single item, position 0 gets only the
        // 30dp bottom gap.
        rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0)
                    outRect.top = DensityUtils.dp2px(context, 15);
                if (position == parent.getAdapter().getItemCount() - 1)
                    outRect.bottom = DensityUtils.dp2px(context, 30);
            }
        });

        // Rows are built in code by ItemView rather than inflated, and the adapter supplies the
        // small empty layout for when it has no items.
        rankAdapter = new BaseRecyclerAdapter<IForestService.RankBean>(context) {
            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected void bindItem(BaseRecyclerAdapter<IForestService.RankBean>.ViewHolder holder,
                                    IForestService.RankBean rank, int position) {
                // The cast holds because createItemView always returns an ItemView.
                ItemView itemView = (ItemView) holder.getItemView();
                ImageLoader.getInstance().loadCosHead(context, 50, itemView.avatarView,
                        rank.getProfilePath());
                itemView.nicknameText.setText(rank.getNickname());
                itemView.scoreText.setText(String.valueOf(rank.getTotalResult()));
                // The listener is set again on every bind and captures this binding's rank, so a
                // recycled row opens the profile of the user it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyUtils.openUserProfile(context, rank.getSsId());
                    }
                });
            }
        };
        rankList.setAdapter(rankAdapter);

        dailyRankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tab is drawn bold at 17sp and the other plain at 15sp. invalidate
                // forces a redraw because the typeface is changed on the Paint directly, not
                // through the TextView's own setters.
                dailyRankText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                dailyRankText.setTextSize(17);
                dailyRankText.invalidate();
                weeklyRankText.getPaint().setTypeface(Typeface.DEFAULT);
                weeklyRankText.setTextSize(15);
                weeklyRankText.invalidate();
                // The flag is set before any fetch starts, so the callbacks below see the tab that
                // was just chosen.
                weeklyTabSelected = false;
                // A cached list is shown at once with no network call.
                if (dailyRanks != null)
                    rankAdapter.setData(dailyRanks);
                else {
                    // Daily data comes from getRankList. Errors are ignored, which leaves
                    // dailyRanks null so a later daily click retries.
                    SlotGameServiceImpl.getInstance().getRankList(0, Integer.MAX_VALUE,
                            new ResultCallback<List<IForestService.RankBean>>() {
                                @Override
                                public void onSuccess(List<IForestService.RankBean> ranks) {
                                    dailyRanks = ranks;
                                    // If the user switched to weekly before this returned, the
                                    // list is still cached but the adapter keeps the weekly ranks.
                                    if (!weeklyTabSelected)
                                        rankAdapter.setData(dailyRanks);
                                }

                                @Override
                                public void onError(Exception e) { }
                            });
                }
            }
        });
        weeklyRankText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyRankText.getPaint().setTypeface(Typeface.DEFAULT);
                dailyRankText.setTextSize(15);
                dailyRankText.invalidate();
                weeklyRankText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                weeklyRankText.setTextSize(17);
                weeklyRankText.invalidate();
                weeklyTabSelected = true;
                if (weeklyRanks != null)
                    rankAdapter.setData(weeklyRanks);
                else {
                    // Weekly data comes from getRankPage, with the same caching and
                    // retry-on-next-click behaviour as the daily tab.
                    SlotGameServiceImpl.getInstance().getRankPage(0, Integer.MAX_VALUE,
                            new ResultCallback<List<IForestService.RankBean>>() {
                                @Override
                                public void onSuccess(List<IForestService.RankBean> ranks) {
                                    weeklyRanks = ranks;
                                    // This guard mirrors the daily one: a weekly response that
                                    // arrives after the user moved back to daily is only cached.
                                    if (weeklyTabSelected)
                                        rankAdapter.setData(weeklyRanks);
                                }

                                @Override
                                public void onError(Exception e) { }
                            });
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Both caches are cleared before the simulated click, so the daily tab fetches again
        // instead of showing data from an earlier opening. The click also resets weeklyTabSelected
        // to false. dailyRankText must already be bound by bindContent.
        weeklyRanks = null;
        dailyRanks = null;
        dailyRankText.callOnClick();
    }

    /**
     * One ranking row: a circular avatar, a nickname that fills the remaining width, and a diamond
     * icon followed by the score.
     */
    private class ItemView extends LinearLayout {
        private CircleImageView avatarView;
        private TextView nicknameText;
        private TextView scoreText;
        /**
         * Reused as a scratch variable for each child's params. The row keeps the object it was
         * given first, so reassigning the field later does not change the row's size.
         */
        private LinearLayout.LayoutParams itemParams;

        public ItemView(Context context) {
            super(context);
            itemParams = new LinearLayout.LayoutParams(MATCH_PARENT,
                    DensityUtils.dp2px(context, 50));
            // Each row spans the full width and is 50dp tall, the same as the avatar.
            setLayoutParams(itemParams);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            buildViews(context);
        }

        private void buildViews(Context context) {
            avatarView = new CircleImageView(context);
            int avatarSize = DensityUtils.dp2px(context, 50);
            itemParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
            itemParams.setMarginStart(DensityUtils.dp2px(context, 20));
            avatarView.setLayoutParams(itemParams);
            addView(avatarView);

            nicknameText = new TextView(context);
            // Zero width with weight 1 gives the nickname all the space the avatar and score block
            // leave, and long names end in an ellipsis.
            itemParams = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
            itemParams.setMarginStart(DensityUtils.dp2px(context, 15));
            itemParams.weight = 1;
            nicknameText.setLayoutParams(itemParams);
            nicknameText.setTextColor(Color.WHITE);
            nicknameText.setTextSize(15);
            nicknameText.setMaxLines(1);
            nicknameText.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameText);

            LinearLayout scoreLayout = new LinearLayout(context);
            itemParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            itemParams.setMarginStart(DensityUtils.dp2px(context, 20));
            itemParams.setMarginEnd(DensityUtils.dp2px(context, 20));
            scoreLayout.setLayoutParams(itemParams);
            scoreLayout.setOrientation(HORIZONTAL);
            scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
            // The 60dp minimum keeps short scores from shrinking the score block, so nickname
            // widths stay more even across rows.
            scoreLayout.setMinimumWidth(DensityUtils.dp2px(context, 60));
            addView(scoreLayout);

            ImageView scoreDiamondImage = new ImageView(context);
            int scoreImageSize = DensityUtils.dp2px(context, 22);
            // Inside this LinearLayout subclass, LayoutParams resolves to
            // LinearLayout.LayoutParams through the inherited nested class.
            scoreDiamondImage.setLayoutParams(itemParams = new LayoutParams(scoreImageSize, scoreImageSize));
            scoreDiamondImage.setImageResource(R.drawable.iv_diamond);
            scoreLayout.addView(scoreDiamondImage);

            scoreText = new TextView(context);
            itemParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            itemParams.setMarginStart(DensityUtils.dp2px(context, 5));
            scoreText.setLayoutParams(itemParams);
            scoreText.setTextColor(Color.WHITE);
            scoreText.setTextSize(15);
            scoreText.setMaxLines(1);
            scoreText.setEllipsize(TextUtils.TruncateAt.END);
            scoreLayout.addView(scoreText);
        }
    }
}
