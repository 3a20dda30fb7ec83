/*
 * Shows a bottom-anchored dialog whose mode is fixed by the type passed to the constructor: help,
 * play records or a ranking list. The constructor styles the window. initViews then picks the
 * title and the visible panels, initRecyclerView builds a type-specific adapter and loads the
 * first page, and setListeners wires the close button and pull-to-refresh. For records and
 * ranking, pages of up to PAGE_SIZE rows come from ForestServiceImpl. The shared offset counts
 * rows already received, so a refresh replaces the list and a load-more appends to it. For help,
 * show() opens a separate web card instead of this dialog.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.ForestServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import refresh.RefreshListener;

import java.util.List;

/**
 * 美食摩天轮：帮助、记录与排行榜弹窗
 */
public class FoodFerrisWheelDataDialog extends ResizableDialog {
    private ImageView closeView;
    private TextView titleView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private ScrollView contentScroll;
    private TextView bottomView;
    // 1 帮助，2 记录，3 排行榜
    private int type;
    /**
     * Number of rows already received for the current list, sent as the start of the next request.
     * It is reset to 0 on refresh and advanced by each accepted page's size; pages of 20 and then
     * 7 rows take it from 0 to 20 to 27.
     */
    private int offset = 0;
    /**
     * Maximum rows asked for per request; offset advances by the rows actually returned, not by
     * this value.
     */
    private final int PAGE_SIZE = 20;

    /**
     * Only created for the help type; when set, show() opens it in place of this dialog.
     */
    private BottomFilletH5Dialog h5Dialog;

    /**
     * Steps run in a fixed order. initViews must fill the view fields and choose the panels before
     * initRecyclerView, whose first loadData callback uses refreshLayout, and listeners are
     * attached last.
     */
    public FoodFerrisWheelDataDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);//设置居底部显示
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A fully transparent window background lets the layout's own background show instead of a
        // filled rectangular window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width and height were changed on the fetched attributes object; setting it back applies
        // them to the window.
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.AnimBottom);
        View dialogView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(dialogView);
        setCancelable(true);
        initViews(dialogView);
        initRecyclerView();
        setListeners();
    }

    private int getLayoutId() {
        return R.layout.dialog_food_ferris_wheel_data;
    }

    private void initViews(View dialogView) {
        closeView = dialogView.findViewById(R.id.closeIV);
        titleView = dialogView.findViewById(R.id.titleTV);
        refreshLayout = dialogView.findViewById(R.id.twinkRFL);
        recyclerView = dialogView.findViewById(R.id.recordRV);
        contentScroll = dialogView.findViewById(R.id.contentSV);
        bottomView = dialogView.findViewById(R.id.bottomTV);

        GradientDrawable gdBg = new GradientDrawable();
        gdBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gdBg.setColors(new int[]{Color.parseColor("#02A4ED"), Color.parseColor("#24D7A7")});
        // 15dp converted to pixels; it is also handed to the help card constructor in the help
        // case below.
        int cornerRadius = DensityUtils.dp2px(context, 15);
        gdBg.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
        dialogView.findViewById(R.id.rootLL).setBackgroundResource(R.drawable.bg_food_ferris_wheel_help);

        // Horizontal gradient from transparent through the accent color back to transparent, so
        // the bottom bar fades out at both edges.
        GradientDrawable gdBottom = new GradientDrawable();
        gdBottom.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gdBottom.setColors(new int[]{0, Color.parseColor("#1CB6AE"), 0});
        bottomView.setBackground(gdBottom);

        // Each mode shows either the scrolling help panel or the refreshable list, and only
        // records show the bottom bar. With no default branch, any other type keeps the layout's
        // own title and visibility.
        switch (type) {
            case 1:
                titleView.setText(R.string.help);
                contentScroll.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);

                // The help card is only prepared here; it is displayed from show().
                h5Dialog = new BottomFilletH5Dialog(context, DensityUtils.dp2px(context, 418.5f), cornerRadius);
                break;
            case 2:
                titleView.setText(R.string.record);
                contentScroll.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleView.setText(R.string.game_ranking_list);
                contentScroll.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Every row gets 10dp of space above it. Record rows (type 2) are also inset 12.5dp on
        // each side, while rank rows keep the full width.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dp2px(context, 10f);
                if (type == 2) {
                    outRect.left = outRect.right = DensityUtils.dp2px(context, 12.5f);
                }
            }
        });
        // One adapter serves both list modes: createItemView picks the row class by type. bindItem
        // fills a row only when the view and the data object form a matching pair (record view
        // with RecordBean, rank view with RankBean); any other pairing is left unbound.
        adapter = new BaseRecyclerAdapter(context) {
            @Override
            protected void bindItem(ViewHolder holder, Object data, int pos) {
                View view = holder.getItemView();
                if (view instanceof RecordItemView && data instanceof IForestService.RecordBean) {
                    RecordItemView itemView = (RecordItemView) view;
                    IForestService.RecordBean record = (IForestService.RecordBean) data;
                    // The icon is requested at 30x30, the same size as iconView's layout params in
                    // RecordItemView.
                    ImageLoader.getInstance().loadCosImage(context, 30, 30, record.getIcon(), itemView.iconView);
                    // String concatenation turns the result into text before it is shown.
                    itemView.resultText.setText(record.getResult() + "");
                } else if (view instanceof RankItemView && data instanceof IForestService.RankBean) {
                    RankItemView itemView = (RankItemView) view;
                    IForestService.RankBean rankBean = (IForestService.RankBean) data;
                    // pos is zero-based, so the first row is rank 1. Rows appended by load-more
                    // continue the count, so the first row of a second 20-row page is rank 21.
                    itemView.setRank(pos + 1);
                    itemView.nameText.setText(rankBean.getNickname());
                    ImageLoader.getInstance().loadCosHead(context, 40, itemView.avatar, rankBean.getProfilePath());
                    itemView.scoreText.setText(rankBean.getTotalResult() + "");
                }
            }

            @Override
            protected Object createItemView() {
                // Stays null for any type other than 2 or 3, such as help, for which loadData
                // fetches nothing.
                Object itemView = null;
                switch (type) {
                    case 3: {
                        itemView = new RankItemView(context);
                        break;
                    }
                    case 2: {
                        itemView = new RecordItemView(context);
                        break;
                    }
                }
                return itemView;
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
        };
        recyclerView.setAdapter(adapter);

        // Fetches the first page right away; offset is still 0, so the response goes through
        // setItems.
        loadData();
    }

    private void setListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting offset to 0 before loading makes the response replace the list. It
                // also makes any older page still in flight fail its offset check and be dropped.
                offset = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Offset is kept, so the next page starts after the rows already received and is
                // appended.
                loadData();
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void loadData() {
        // Only the two list modes fetch data; help (type 1) and any other type do nothing here.
        switch (type) {
            case 3: {
                loadRankList();
                break;
            }
            case 2: {
                loadRecords();
                break;
            }
        }
    }

    private void loadRecords() {
        // Captures the offset this request is for, so the callback can compare it with the live
        // field and tell whether a refresh moved the list on meanwhile.
        final int requestOffset = offset;
        ForestServiceImpl.getInstance().getRecords(requestOffset, PAGE_SIZE, new ResultCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onSuccess(List<IForestService.RecordBean> list) {
                // Replace-or-append is decided from offset before it advances. Offset 0 means a
                // first load or a pull-to-refresh, so the page replaces the list; any other offset
                // appends. Moving the increment above this check would make a refresh append to
                // the old rows. A response whose offset is no longer current is dropped.
                if (offset == requestOffset) {
                if (requestOffset == 0) {
                    adapter.setItems(list);
                } else {
                    adapter.addItems(list);
                }
                // A null page leaves offset where it was.
                if (list != null) {
                    offset += list.size();
                }
                }
                // Both spinners are stopped whether or not the page was accepted.
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // Offset is left unchanged on failure, so the next load-more asks for the same
                // rows again.
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void loadRankList() {
        // Same paging rules as loadRecords: requestOffset is captured for the staleness check,
        // offset 0 replaces the list and any other offset appends to it.
        final int requestOffset = offset;
        ForestServiceImpl
                .getInstance()
                .getRankList(requestOffset, PAGE_SIZE, new ResultCallback<List<IForestService.RankBean>>() {
                    @Override
                    public void onSuccess(List<IForestService.RankBean> list) {
                        // A response for an offset that is no longer current is ignored; only an
                        // accepted page advances offset, by its own size.
                        if (offset == requestOffset) {
                        if (requestOffset == 0) {
                            adapter.setItems(list);
                        } else {
                            adapter.addItems(list);
                        }
                        if (list != null) {
                            offset += list.size();
                        }
                        }
                        refreshLayout.finishRefreshing();
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Failures only stop the spinners; the list and offset stay as they were.
                        refreshLayout.finishRefreshing();
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    @Override
    public void show() {
        // In help mode this dialog's own window is not shown, and the help page opens in the
        // separate web card instead. initViews always sets h5Dialog for type 1, so the else branch
        // is taken by the other types.
        if (type == 1 && h5Dialog != null) {
            h5Dialog.showCard(UrlConfig.API_SHARE_URL + "/h5Share/helptext-v3.html", true);
        } else {
            super.show();
        }
    }

    /**
     * Record row built in code: a 65dp rounded card holding a vertically centered line of icon,
     * win label, result value and diamond image. Only iconView and resultText change when bindItem
     * fills the row.
     */
    class RecordItemView extends RelativeLayout {
        private ImageView iconView;
        private TextView resultText;
        /**
         * Sizes the row itself first, then is reused as scratch params for each child in
         * initChildViews.
         */
        private RelativeLayout.LayoutParams layoutParams;
        private GradientDrawable background;

        public RecordItemView(Context context) {
            super(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 65f));
            setLayoutParams(layoutParams);
            setPaddingRelative(DensityUtils.dp2px(context, 20f), 0, 0, 0);
            background = new GradientDrawable();
            background.setColor(Color.parseColor("#30FFFFFF"));
            background.setCornerRadius(DensityUtils.dp2px(context, 5f));
            setBackground(background);
            initChildViews();

        }

        /**
         * Children are added in display order: the vertical leftLL centered in the row,
         * horizontalLL inside it, then icon, label, result and diamond from left to right.
         */
        private void initChildViews() {
            LinearLayout leftLL = new LinearLayout(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            leftLL.setLayoutParams(layoutParams);
            addView(leftLL);
            leftLL.setOrientation(LinearLayout.VERTICAL);
            leftLL.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout horizontalLL = new LinearLayout(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 3);
            horizontalLL.setLayoutParams(layoutParams);
            horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
            horizontalLL.setGravity(Gravity.CENTER_VERTICAL);
            leftLL.addView(horizontalLL);

            iconView = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 30f), DensityUtils.dp2px(context, 30f));
            layoutParams.topMargin = DensityUtils.dp2px(context, 1.8f);
            iconView.setLayoutParams(layoutParams);
            horizontalLL.addView(iconView);

            TextView winText = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            winText.setLayoutParams(layoutParams);
            winText.setText(context.getString(R.string.win));
            winText.setTextSize(12.0f);
            winText.setTextColor(Color.WHITE);
            horizontalLL.addView(winText);

            resultText = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            resultText.setLayoutParams(layoutParams);
            resultText.setTextColor(Color.parseColor("#FFFEED3D"));
            resultText.setTextSize(12.0f);
            // The result is capped to one line of at most 20 ems and cut with an ellipsis at the
            // end.
            resultText.setMaxEms(20);
            resultText.setMaxLines(1);
            resultText.setEllipsize(TextUtils.TruncateAt.END);
            horizontalLL.addView(resultText);

            ImageView diamondIV = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            diamondIV.setLayoutParams(layoutParams);
            diamondIV.setImageResource(R.drawable.iv_diamond);
            horizontalLL.addView(diamondIV);
        }
    }

    /**
     * Rank row built in code, 40dp high: a rank badge (medal image or numbered circle), a round
     * avatar, a weighted name column that takes the remaining width, and a score at the end.
     */
    class RankItemView extends LinearLayout {
        private LayoutParams layoutParams;
        private ImageView rankIcon;
        private TextView rankText;
        private CircleImageView avatar;
        private TextView nameText;
        private ImageView levelIcon;
        private TextView scoreText;
        /**
         * Own copy of the context, assigned in the constructor before initChildViews, which builds
         * every child from it; assigning it afterwards would leave it null while the children are
         * created.
         */
        private Context context;

        public RankItemView(Context context) {
            super(context);
            this.context = context;
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40f));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(LinearLayout.HORIZONTAL);
            initChildViews();
        }

        /**
         * Ranks 1 to 3 show a medal image and hide the number, and any higher rank shows the
         * number instead. Both visibilities are set on every call because a row view can be bound
         * again for a different position.
         */
        private void setRank(int rank) {
            if (rank <= 3) {
                rankIcon.setVisibility(VISIBLE);
                rankText.setVisibility(GONE);
                switch (rank) {
                    case 1:
                        rankIcon.setImageResource(R.drawable.icon_first_new);
                        break;
                    case 2:
                        rankIcon.setImageResource(R.drawable.icon_second_new);
                        break;
                    case 3:
                        rankIcon.setImageResource(R.drawable.icon_third_new);
                        break;
                }
            } else {
                rankIcon.setVisibility(GONE);
                rankText.setVisibility(VISIBLE);
                rankText.setText(String.valueOf(rank));
            }
        }

        private void initChildViews() {
            rankIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 26f), DensityUtils.dp2px(context, 26f));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15f));
            rankIcon.setLayoutParams(layoutParams);
            addView(rankIcon);

            rankText = new TextView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 26f), DensityUtils.dp2px(context, 26f));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15f));
            rankText.setLayoutParams(layoutParams);
            rankText.setGravity(Gravity.CENTER);
            rankText.setTextSize(12f);
            rankText.setMaxLines(1);
            rankText.setTextColor(Color.WHITE);
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setColor(Color.parseColor("#55FFFFFF"));
            bgDrawable.setCornerRadius(DensityUtils.dp2px(context, 13f));
            rankText.setBackground(bgDrawable);
            // Hidden until setRank decides which badge to show.
            rankText.setVisibility(GONE);
            addView(rankText);

            avatar = new CircleImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 40f), DensityUtils.dp2px(context, 40f));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 11f));
            avatar.setLayoutParams(layoutParams);
            addView(avatar);

            LinearLayout textWrapLL = new LinearLayout(context);
            // Zero width with weight 1 makes this column take the space left between the avatar
            // and the score.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10f));
            textWrapLL.setLayoutParams(layoutParams);
            textWrapLL.setGravity(Gravity.CENTER_VERTICAL);
            textWrapLL.setOrientation(LinearLayout.VERTICAL);
            addView(textWrapLL);

            LinearLayout topWrapLL = new LinearLayout(context);
            topWrapLL.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            topWrapLL.setOrientation(LinearLayout.HORIZONTAL);
            topWrapLL.setGravity(Gravity.CENTER_VERTICAL);
            textWrapLL.addView(topWrapLL);

            nameText = new TextView(context);
            // The name also uses weight 1 inside its line, so it takes the width beside the fixed
            // 50dp level icon and ellipsizes when it is too long.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            nameText.setLayoutParams(layoutParams);
            nameText.setTextColor(Color.WHITE);
            nameText.setTextSize(12f);
            nameText.setMaxLines(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
            topWrapLL.addView(nameText);

            levelIcon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 50f), DensityUtils.dp2px(context, 16f));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10f));
            levelIcon.setLayoutParams(layoutParams);
            topWrapLL.addView(levelIcon);

            scoreText = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10f));
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 15f));
            scoreText.setLayoutParams(layoutParams);
            scoreText.setMaxLines(1);
            scoreText.setTextSize(12f);
            scoreText.setTextColor(Color.WHITE);
            addView(scoreText);
        }
    }
}
