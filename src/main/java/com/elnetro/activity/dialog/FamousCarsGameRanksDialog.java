/*
 * Shows a bottom-anchored dialog with two ranking lists that share one RecyclerView and adapter,
 * switched by clicking dailyTab or weeklyTab. A tab click makes that tab's indicator view visible,
 * then either hands its cached list to the adapter or fetches it from ForestGameServiceImpl and
 * caches the result. The indicator visibility also records which tab is current, so a late
 * callback only pushes its data if its own tab is still selected. show() clears both caches and
 * selects dailyTab, so each showing fetches again. ItemView builds each row in code, and the
 * adapter fills it from a RankBean.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Rect;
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
import com.elnetro.service.impl.ForestGameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.List;

public class FamousCarsGameRanksDialog extends BaseDialog {

    /**
     * Cached result from getRankPage. It is null until a fetch succeeds with a non-null list, and
     * while it is null each dailyTab click issues a new request.
     */
    private List<IForestService.RankBean> dailyRanks;
    /**
     * Cached result from getRanks, with the same null-means-not-loaded rule as dailyRanks.
     */
    private List<IForestService.RankBean> weeklyRanks;
    /**
     * One adapter serves both tabs, and clicking a tab swaps its data with setData.
     */
    private BaseRecyclerAdapter<IForestService.RankBean> rankAdapter;
    private RecyclerView rankRecyclerView;
    /**
     * The visibility of this view and weeklyRankView marks the selected tab, and the fetch
     * callbacks read it for that purpose.
     */
    private View dailyRankView;
    private View weeklyRankView;
    private LinearLayout dailyTab;
    private LinearLayout weeklyTab;
    private ImageView emptyView;

    public FamousCarsGameRanksDialog(Context context) {
        super(context);
    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_famous_car_game_ranks;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // The dialog is 419dp tall, spans the full width and sits at the bottom with the
        // AnimBottom animation.
        config.height = MyUtils.dpToPxGlobal(419.0F);
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
        config.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void bindContent(View v) {
        dailyRankView = v.findViewById(R.id.dailyRankView);
        weeklyRankView = v.findViewById(R.id.weeklyRankView);

        dailyTab = v.findViewById(R.id.dailyRankLayout);
        weeklyTab = v.findViewById(R.id.weeklyRankLayout);

        emptyView = v.findViewById(R.id.no_room_image_view);

        rankRecyclerView = v.findViewById(R.id.rv_room_list);

        // bindContent wires the list, its spacing, the adapter and both tab listeners. The tab
        // listeners must exist before show() simulates the first click.
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rankRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets 15dp above it, and the last row also gets 30dp
                // below. With three items, row 0 gets no top gap, rows 1 and 2 get 15dp on top,
                // and row 2 gets 30dp on the bottom. With a single item, row 0 gets only the 30dp
                // bottom gap.
                int idx = parent.getChildAdapterPosition(view);
                if (idx != 0) {
                    outRect.top = DensityUtils.dpToPx(context, 15.0F);
                }
                if (idx == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DensityUtils.dpToPx(context, 30.0F);
                }
            }
        });
        rankAdapter = new BaseRecyclerAdapter<IForestService.RankBean>(context) {
            @Override
            protected void onBindItem(ViewHolder hd, IForestService.RankBean rb, int pos) {
                ItemView itemView = (ItemView) hd.getItemView();

                // The avatar loads from the bean's profile path through ImageLoader, with 30
                // passed alongside the target view.
                ImageLoader.getInstance().loadWithPlaceholder(context, 30, itemView.avatarView, rb.getProfilePath());

                itemView.nameText.setText(rb.getNickname());
                itemView.scoreText.setText(String.valueOf(rb.getTotalResult()));

                // A new listener is set on every bind and replaces the old one. A recycled row
                // therefore opens the profile for the bean it currently shows, because rb is
                // captured per bind.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyUtils.openUserProfile(context, rb.getSsId());
                    }
                });
            }

            @Override
            protected Object getEmptyLayout() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected Object createItemView() {
                // Each row is built in code as an ItemView instead of being inflated, which is why
                // onBindItem can cast getItemView() to ItemView.
                return new ItemView(context);
            }
        };
        rankRecyclerView.setAdapter(rankAdapter);

        dailyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indicators switch before any data arrives, so a pending callback for the
                // other tab sees its view GONE and does not overwrite this tab's list.
                dailyRankView.setVisibility(View.VISIBLE);
                weeklyRankView.setVisibility(View.GONE);
                if (dailyRanks != null) {
                    rankAdapter.setData(dailyRanks);
                    if (dailyRanks.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // On a cache miss, nothing is assigned to the adapter here, so the list keeps
                    // showing its previous contents until the callback arrives.
                    ForestGameServiceImpl.getInstance().getRankPage(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.RankBean> rankBeans) {
                            // The cache is filled even when this tab is no longer selected, so
                            // switching back later reuses it without another request.
                            dailyRanks = rankBeans;
                            if (dailyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(dailyRanks);
                            }
                            if (dailyRanks != null && dailyRanks.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (dailyRankView.getVisibility() == View.VISIBLE) {
                                // On failure the adapter is cleared only if this tab is still
                                // selected. dailyRanks is left as it was, so the next click
                                // retries.
                                rankAdapter.setData(null);
                            }
                            if (dailyRanks != null && dailyRanks.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // Scrolling resets to the top on every tab switch, including while a fetch is
                // still pending.
                rankRecyclerView.scrollToPosition(0);
            }
        });
        weeklyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyRankView.setVisibility(View.GONE);
                weeklyRankView.setVisibility(View.VISIBLE);
                if (weeklyRanks != null) {
                    rankAdapter.setData(weeklyRanks);
                    if (weeklyRanks.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // The weekly tab repeats the daily flow but loads through getRanks and caches
                    // the result in weeklyRanks.
                    ForestGameServiceImpl.getInstance().getRanks(0, Integer.MAX_VALUE, new ResultCallback<List<IForestService.RankBean>>() {
                        @Override
                        public void onSuccess(List<IForestService.RankBean> rankBeans) {
                            // The result is cached whether or not this tab is still visible, so a
                            // later switch back to it skips the request.
                            weeklyRanks = rankBeans;
                            if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                rankAdapter.setData(weeklyRanks);
                            }
                            if (weeklyRanks == null || weeklyRanks.size() <= 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (weeklyRankView.getVisibility() == View.VISIBLE) {
                                // The list is cleared only while the weekly indicator is still
                                // visible, and weeklyRanks stays unset so the next click retries.
                                rankAdapter.setData(null);
                            }
                            if (weeklyRanks == null || weeklyRanks.size() <= 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // Like the daily tab, the list returns to the top right after the switch, before
                // any fetch completes.
                rankRecyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Both caches are cleared before selecting dailyTab, so every show() fetches the daily
        // list again and fetches the weekly list on its first click.
        weeklyRanks = null;
        dailyRanks = null;
        dailyTab.callOnClick();
    }

    /**
     * A 30dp-high horizontal row holding a 30dp avatar, a name that fills the remaining width, and
     * a group with an icon and the score. The single params field is reused and reassigned for
     * each child.
     */
    private class ItemView extends LinearLayout {

        private LayoutParams params;
        private CircleImageView avatarView;
        private TextView nameText;
        private TextView scoreText;

        public ItemView(Context context) {
            super(context);
            params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 30.0F));
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            addChildViews(context);
        }

        private void addChildViews(Context context) {
            avatarView = new CircleImageView(context);
            int size = DensityUtils.dpToPx(context, 30.0F);
            params = new LayoutParams(size, size);
            params.setMarginStart(DensityUtils.dpToPx(context, 25.0F));
            avatarView.setLayoutParams(params);
            addView(avatarView);

            nameText = new TextView(context);
            // A zero width with weight 1 makes the name take all the space left after the avatar
            // and score group, and it ellipsizes at the end on overflow.
            params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 9.5f));
            params.weight = 1;
            nameText.setLayoutParams(params);
            nameText.setTextColor(0xFFFFFFFF);
            nameText.setTextSize(11);
            nameText.setMaxLines(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
            addView(nameText);

            // This wrap-content group, with 25dp margins on both sides, keeps the icon and score
            // together at the end of the row.
            LinearLayout lay = new LinearLayout(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 25.0F));
            params.setMarginEnd(DensityUtils.dpToPx(context, 25.0F));
            lay.setLayoutParams(params);
            lay.setOrientation(HORIZONTAL);
            lay.setGravity(Gravity.CENTER_VERTICAL);
            addView(lay);

            ImageView icon = new ImageView(context);
            // The icon is 17.5dp square and sits inside lay, not in the row itself.
            params = new LayoutParams(DensityUtils.dpToPx(context, 17.5f), DensityUtils.dpToPx(context, 17.5f));
            icon.setLayoutParams(params);
            icon.setImageResource(R.drawable.iv_diamond);
            lay.addView(icon);

            // scoreText follows the icon directly, with a 0dp start margin, and shows
            // String.valueOf(getTotalResult()) on a single line.
            scoreText = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginStart(DensityUtils.dpToPx(context, 0.0F));
            scoreText.setLayoutParams(params);
            scoreText.setTextColor(0xFFFFFFFF);
            scoreText.setTextSize(11);
            scoreText.setMaxLines(1);
            scoreText.setEllipsize(TextUtils.TruncateAt.END);
            lay.addView(scoreText);
        }
    }
}
