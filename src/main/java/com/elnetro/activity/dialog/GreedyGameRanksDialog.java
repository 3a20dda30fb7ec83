/*
 * A bottom-anchored dialog that shows one of two ranking lists in a single RecyclerView, switched
 * by two tab labels. The daily tab loads through loadRankList and the weekly tab through
 * loadRankPage, and each result is cached in its own field. The dailySelected flag records the
 * active tab, and the async callbacks check it before touching the adapter. show() clears both
 * caches and then simulates a click on the daily tab. That click needs the views that bindContent
 * assigns, so bindContent must have run before show().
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.GreedyGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GreedyGameRanksDialog extends BaseDialog {

    private TextView dailyRankView;
    private TextView weeklyRankView;
    private RecyclerView rankList;

    /**
     * A null value means "not loaded since the last show()". A successful empty list is still
     * cached, so it is not fetched again.
     */
    private List<IForestService.RankBean> dailyRanks;
    private List<IForestService.RankBean> weeklyRanks;

    /**
     * Callbacks compare against this flag, so a response that arrives after the user has switched
     * tabs is kept in its cache but does not replace the list on screen.
     */
    private boolean dailySelected;

    private BaseRecyclerAdapter<IForestService.RankBean> rankAdapter;

    public GreedyGameRanksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() { return R.layout.dialog_slot_game_ranks; }

    @Override
    protected void applyConfig(DialogConfig config) {
        // Takes 60% of the screen height, truncated by the int cast; a 2000 px screen gives a 1200
        // px dialog.
        config.height = (int) (MyUtils.getScreenHeightPx(context) *0.6f);
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View view) {
        int radius = DensityUtils.dpToPx(context, 15);
        GradientDrawableBuilder builder = new GradientDrawableBuilder();
        builder.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        builder.setColors(new int[] { Color.parseColor("#521DA7"), Color.parseColor("#3817A1")});
        // In GradientDrawable's x/y-pair order (top-left, top-right, bottom-right, bottom-left),
        // this rounds only the top two corners, which suits a sheet sliding up from the bottom.
        builder.setCornerRadii(new float[] { radius, radius, radius, radius, 0, 0, 0, 0 });
        builder.applyTo(view);

        dailyRankView = view.findViewById(R.id.dailyRankTV);
        weeklyRankView = view.findViewById(R.id.weeklyRankTV);
        rankList = view.findViewById(R.id.recycler);

        rankList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets 15dp of space above it, and the last row also
                // gets 30dp below it. For three rows the top gaps are 0, 15 and 15, with 30 under
                // the third. A single row gets only the 30dp bottom gap.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = DensityUtils.dpToPx(context, 15);
                }
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(context, 30);
                }
            }
        });

        rankAdapter = new BaseRecyclerAdapter<IForestService.RankBean>(context) {
            @Override
            protected Object createItemView() { return new ItemView(context); }
            @Override
            protected void bindItemView(ViewHolder viewHolder, final IForestService.RankBean rank, int position) {
                ItemView itemView = (ItemView) viewHolder.getItemView();
                ImageLoader.getInstance().loadCosHead(context, 50, itemView.avatarView, rank.getProfilePath());
                itemView.nicknameView.setText(rank.getNickname());
                itemView.scoreView.setText(String.valueOf(rank.getTotalResult()));
                // The listener is reset on every bind and captures the final rank, so a recycled
                // row always opens the profile of the entry it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { MyUtils.openUserProfile(context, rank.getSsId()); }
                });
            }
            @Override
            protected Object getEmptyLayoutRes() { return R.layout.adapter_empty_view_small; }
        };

        rankList.setAdapter(rankAdapter);

        dailyRankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before any request starts, so the callbacks of this click
                // already see this tab as selected.
                dailySelected = true;
                // The typeface is changed on the Paint directly rather than through
                // TextView.setTypeface, so invalidate() is called to force a redraw. The selected
                // tab is bold at 17sp and the other is regular at 15sp.
                dailyRankView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                dailyRankView.setTextSize(17);
                dailyRankView.invalidate();
                weeklyRankView.getPaint().setTypeface(Typeface.DEFAULT);
                weeklyRankView.setTextSize(15);
                weeklyRankView.invalidate();

                // A cached list is shown immediately with no request. Otherwise the old rows stay
                // visible until the callback fires.
                if (dailyRanks != null) { rankAdapter.setData(dailyRanks); }
                else {
                    // The cache is filled only on success, so repeated clicks while a request is
                    // pending each start another request.
                    GreedyGameServiceImpl.getInstance().loadRankList(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.RankBean> ranks) {
                            // The result is cached even if the user has left this tab, so
                            // returning to it needs no new request.
                            dailyRanks = ranks;
                            if (dailySelected) { rankAdapter.setData(dailyRanks); }
                        }
                        @Override
                        public void onError(Exception e) {
                            // On failure the list is emptied rather than left showing the other
                            // tab's rows. The cache stays null, so the next click on this tab
                            // retries.
                            if (dailySelected) { rankAdapter.setData(new ArrayList<IForestService.RankBean>()); }
                        }
                    });
                }

            }
        });

        weeklyRankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the daily listener with the flag and the styles reversed.
                dailySelected = false;
                dailyRankView.getPaint().setTypeface(Typeface.DEFAULT);
                dailyRankView.setTextSize(15);
                dailyRankView.invalidate();
                weeklyRankView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                weeklyRankView.setTextSize(17);
                weeklyRankView.invalidate();

                // Same caching rule as the daily tab, but this tab loads through loadRankPage.
                if (weeklyRanks != null) {rankAdapter.setData(weeklyRanks); }
                else {
                    GreedyGameServiceImpl.getInstance().loadRankPage(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.RankBean> ranks) {
                            weeklyRanks = ranks;
                            // The negated flag means only the weekly tab, when current, shows this
                            // result.
                            if (!dailySelected) { rankAdapter.setData(weeklyRanks); }
                        }
                        @Override
                        public void onError(Exception e) {
                            // The cache stays null after an error, so the next weekly click tries
                            // again.
                            if (!dailySelected) { rankAdapter.setData(new ArrayList<IForestService.RankBean>()); }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Clearing both caches on every opening makes each show fetch fresh lists instead of
        // reusing data from a previous opening.
        dailyRanks = null; weeklyRanks = null;
        // This runs the daily listener, which selects and styles that tab and shows or loads its
        // list. It throws if bindContent has not yet assigned dailyRankView.
        dailyRankView.callOnClick();
    }

    /**
     * 列表项视图
     */
    private class ItemView extends LinearLayout {

        private CircleImageView avatarView;
        private TextView nicknameView;
        private TextView scoreView;

        /**
         * This field is reused as scratch for each child built in buildLayout. After construction
         * it holds the score text's params, not the row's.
         */
        private LinearLayout.LayoutParams params;

        public ItemView(Context context) {
            super(context);
            // Each row is full width and 50dp high, the same height as the avatar, so the other
            // children are centred against it.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context,50));
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            buildLayout(context);
        }

        private void buildLayout(Context context) {
            avatarView = new CircleImageView(context);
            int imageWidth = DensityUtils.dpToPx(context, 50);
            params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
            params.setMarginStart(DensityUtils.dpToPx(context, 20));
            avatarView.setLayoutParams(params);
            addView(avatarView);

            nicknameView = new TextView(context);
            // A zero width with weight 1 gives the nickname all the space between the avatar and
            // the score group. Single-line end ellipsizing keeps a long name from pushing the
            // score off the row.
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 15));
            params.weight = 1;
            nicknameView.setLayoutParams(params);
            nicknameView.setTextColor(Color.WHITE);
            nicknameView.setTextSize(15);
            nicknameView.setMaxLines(1);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            addView(nicknameView);

            LinearLayout scoreLayout = new LinearLayout(context);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 20));
            params.setMarginEnd(DensityUtils.dpToPx(context, 20));
            scoreLayout.setLayoutParams(params);
            scoreLayout.setOrientation(HORIZONTAL);
            scoreLayout.setGravity(Gravity.CENTER_VERTICAL);
            // The 60dp minimum width keeps the score column from shrinking for short scores.
            scoreLayout.setMinimumWidth(DensityUtils.dpToPx(context,60));
            addView(scoreLayout);

            ImageView diamondImageView = new ImageView(context);
            // The assignment inside the call also updates the shared params field, but that value
            // is replaced at once by the score text's params.
            diamondImageView.setLayoutParams(params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 22), DensityUtils.dpToPx(context, 22)));
            diamondImageView.setImageResource(R.drawable.iv_diamond);
            scoreLayout.addView(diamondImageView);

            scoreView = new TextView(context);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 5));
            scoreView.setLayoutParams(params);
            scoreView.setTextColor(Color.WHITE);
            scoreView.setTextSize(15);
            scoreView.setMaxLines(1);
            scoreView.setEllipsize(TextUtils.TruncateAt.END);
            scoreLayout.addView(scoreView);

        }
    }

}
