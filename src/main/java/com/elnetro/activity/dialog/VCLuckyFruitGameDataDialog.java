/*
 * Shows a bottom-anchored dialog whose mode comes from the type passed in: a help page (1), a
 * paged list of records (2) or a paged ranking list (3). The constructor sizes the window,
 * inflates the layout, then runs view setup, list setup and listener setup in that order, and list
 * setup also starts the first load. Both loaders share the offset field. A pull-to-refresh resets
 * it to zero so the reply replaces the list, while load-more keeps it so the reply is appended and
 * offset grows by the number of items received. Rows are built in code by the two inner view
 * classes and filled in the adapter's convert.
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
import com.elnetro.service.impl.GameServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;
import refresh.RefreshListener;
import adapter.BaseRecyclerAdapter;

import java.util.List;

public class VCLuckyFruitGameDataDialog extends ResizableDialog {
    /**
     * Selects the mode: 1 help, 2 records, 3 ranking. Any other value matches none of the switches
     * here, so no title or visibility is set and nothing is loaded.
     */
    private final int type;
    private ImageView closeButton;
    private TextView titleView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ScrollView contentScrollView;
    private TextView bottomTextView;
    /**
     * Created in initRecyclerView. Both loaders write into it, with setData for the first page and
     * addData for later pages.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Number of items received so far, and the start position of the next request. Example: a
     * first reply of 20 items moves it from 0 to 20, a load-more reply of 7 then moves it to 27,
     * and a refresh puts it back to 0.
     */
    private int offset = 0;
    /**
     * Items asked for per request. A reply may hold fewer, and offset advances by the count
     * actually received, not by this value.
     */
    private final int pageSize = 20;
    /**
     * Only created for type 1. show() loads the help page into it instead of displaying this
     * dialog.
     */
    private BottomFilletH5Dialog helpDialog;

    public VCLuckyFruitGameDataDialog(@NonNull Context context, int type) {
        super(context);

        this.type = type;

        // Anchors the window to the bottom edge at full width and 540 dp height. The transparent
        // window background lets the rounded corners drawn on the root layout show through.
        Window wd = getWindow();
        wd.setGravity(Gravity.BOTTOM);
        wd.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = wd.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dp2px(context, 540);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width and height set on lp above are applied by writing the attributes back here.
        wd.setAttributes(lp);
        wd.setWindowAnimations(R.style.AnimBottom);

        View root = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(root);

        setCancelable(true);

        // Order matters. initViews fills the view fields that initRecyclerView and initListeners
        // use, and initRecyclerView already starts the first load, which finishes through
        // refreshLayout.
        initViews(root);
        initRecyclerView();
        initListeners();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void loadRankList() {
        // Fetches one page of rankings starting at offset. The callback branches on the offset
        // it was requested with, and is ignored if offset has changed since.
        final int requestOffset = offset;
        GameServiceImpl.getInstance().getRanks(requestOffset, pageSize, new ResultCallback<List<IForestService.RankBean>>() {
            @Override
            public void onSuccess(List<IForestService.RankBean> data) {

                if (offset == requestOffset) {
                if (requestOffset == 0) {
                    // The first page replaces the list, so a refresh drops earlier pages. Any
                    // later page is appended.
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }

                // A null reply leaves offset unchanged, so the next load-more asks for the same
                // position again.
                if (data != null) {
                    offset += data.size();
                }
                }

                // This runs whether or not the reply was applied, so the pull indicator also stops
                // after a stale reply.
                refreshLayout.finishRefreshing();

                // Load-more is only ended when one is in progress, while the refresh indicator is
                // ended unconditionally.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the list and offset are kept, so pulling again asks for the same page.
                refreshLayout.finishRefreshing();

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Type 1 shows static help content and loads nothing here.
     */
    private void loadData() {
        if (type == 2) {
            loadRecordList();
        } else if (type == 3) {
            loadRankList();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Every row gets a 10 dp gap above it. Record rows (type 2) also get 12.5 dp on the left
        // and right, so their rounded backgrounds stand apart from the dialog edges.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dp2px(context, 10);

                if (type == 2) {
                    outRect.left = outRect.right = DensityUtils.dp2px(context, 12.5f);
                }
            }
        });

        adapter = new BaseRecyclerAdapter(context) {
            @Override
            protected Object getEmptyLayoutRes() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected Object createItemView() {
                // The row class matches the mode. Other types get null because they show no list.
                if (type == 2) {
                    return new RecordItemView(context);
                } else if (type == 3) {
                    return new RankItemView(context);
                }
                return null;
            }

            @Override
            protected void convert(ViewHolder holder, Object model, int position) {
                View view = holder.getItemView();
                // Both the view class and the model class are checked, so a row is filled only
                // when it matches the bean type. Any other pairing leaves the row as it was.
                if (view instanceof RecordItemView && model instanceof IForestService.RecordBean) {
                    RecordItemView recordItemView = (RecordItemView) view;
                    IForestService.RecordBean bean = (IForestService.RecordBean) model;

                    ImageLoader.getInstance().loadCosImage(context, 30, 30, bean.getIcon(), recordItemView.iconView);
                    // Concatenating with an empty string turns the result value into text,
                    // whatever its numeric type.
                    recordItemView.resultView.setText("" + bean.getResult());
                } else if (view instanceof RankItemView && model instanceof IForestService.RankBean) {
                    RankItemView rankItemView = (RankItemView) view;
                    IForestService.RankBean bean = (IForestService.RankBean) model;

                    // The rank comes from the list position, not from the bean. Position 0 shows
                    // rank 1, and position 4 shows rank 5.
                    rankItemView.setRank(position + 1);

                    rankItemView.nicknameView.setText(bean.getNickname());
                    ImageLoader.getInstance().loadCosHead(context, 40, rankItemView.avatarView, bean.getProfilePath());
                    rankItemView.scoreView.setText("" + bean.getTotalResult());
                }
            }
        };

        recyclerView.setAdapter(adapter);

        // Starts the first page while offset is still 0, so the reply goes through setData.
        loadData();
    }

    private void initViews(View root) {
        closeButton = root.findViewById(R.id.closeIV);
        titleView = root.findViewById(R.id.titleTV);
        refreshLayout = root.findViewById(R.id.twinkRFL);
        recyclerView = root.findViewById(R.id.rankingListRV);
        contentScrollView = root.findViewById(R.id.contentSV);
        bottomTextView = root.findViewById(R.id.bottomTV);

        // The top corners are rounded by 20 dp and the bottom corners are square. The radii array
        // holds x/y pairs for top-left, top-right, bottom-right and bottom-left, and the two equal
        // colours make the gradient a flat fill.
        GradientDrawable topBg = new GradientDrawable();
        topBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        topBg.setColors(new int[]{Color.parseColor("#E6000000"), Color.parseColor("#E6000000")});
        int r = DensityUtils.dp2px(context, 20);
        topBg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.findViewById(R.id.rootLL).setBackground(topBg);

        // A horizontal fade from transparent through the solid colour and back, so the band behind
        // bottomTextView fades out at both ends.
        GradientDrawable bottomBg = new GradientDrawable();
        bottomBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bottomBg.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#1CB6AE"), Color.TRANSPARENT});
        bottomTextView.setBackground(bottomBg);

        // Each mode shows either the scroll content or the refreshable list. The bottom text
        // appears only for records.
        switch (type) {
            case 1: {
                titleView.setText(R.string.help);
                contentScrollView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomTextView.setVisibility(View.GONE);

                // The help dialog gets the same 540 dp height and the same 20 dp corner radius as
                // this window.
                helpDialog = new BottomFilletH5Dialog(context, DensityUtils.dp2px(context, 540), r);
            }
            break;

            case 2: {
                titleView.setText(R.string.record);
                contentScrollView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomTextView.setVisibility(View.VISIBLE);
            }
            break;

            case 3: {
                titleView.setText(R.string.game_ranking_list);
                contentScrollView.setVisibility(View.GONE);
                bottomTextView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Same paging and stale-reply handling as loadRankList, but for record beans.
     */
    private void loadRecordList() {
        final int requestOffset = offset;
        GameServiceImpl.getInstance().getRecords(requestOffset, pageSize, new ResultCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onSuccess(List<IForestService.RecordBean> data) {
                if (offset == requestOffset) {
                if (requestOffset == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }

                if (data != null) {
                    offset += data.size();
                }
                }

                refreshLayout.finishRefreshing();

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void initListeners() {
        closeButton.setOnClickListener(v -> onCloseClicked(v));

        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Reset before loading, so the request asks for the first page and its reply
                // replaces the list. A reply still pending for the old offset is then discarded by
                // the offset check in the loader.
                offset = 0;

                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Offset is left as is, so the request continues after the items already shown.
                loadData();
            }
        });
    }

    @Override
    public void show() {
        // For help, the page is loaded into helpDialog and this dialog itself is not shown.
        // helpDialog is only non-null for type 1, so other types always fall through to
        // super.show().
        if (type == 1 && helpDialog != null) {
            helpDialog.loadUrl(UrlConfig.API_SHARE_URL + "/h5Share/help.html");
        } else {
            super.show();
        }
    }

    private int getLayoutId() {
        return R.layout.dialog_lucky_fruit_game_data;
    }

    /**
     * A record row built in code: a 65 dp high card with a translucent, 5 dp rounded background.
     * It holds one vertically centred line of icon, win label, result value and diamond image.
     */
    class RecordItemView extends RelativeLayout {
        private ImageView iconView;
        private TextView resultView;
        /**
         * Reused as scratch. Each child gets a fresh instance assigned here before it is attached,
         * so no two views share one params object.
         */
        private LayoutParams layoutParams;
        private final GradientDrawable backgroundDrawable;

        public RecordItemView(Context context) {
            super(context);

            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 65));
            setLayoutParams(layoutParams);
            setPaddingRelative(DensityUtils.dp2px(context, 20), 0, 0, 0);

            backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setColor(Color.parseColor("#30FFFFFF"));
            backgroundDrawable.setCornerRadius(DensityUtils.dp2px(context, 5));
            setBackground(backgroundDrawable);

            initChildViews();
        }

        private void initChildViews() {
            // 中间 start
            LinearLayout midLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            midLayout.setLayoutParams(layoutParams);
            addView(midLayout);
            {
                midLayout.setOrientation(LinearLayout.VERTICAL);
                midLayout.setGravity(Gravity.CENTER_VERTICAL);

                // The single content row sits inside a vertical column that is centred vertically
                // in the card by the CENTER_VERTICAL rule above.
                LinearLayout rowLayout = new LinearLayout(context);
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DensityUtils.dp2px(context, 3);
                rowLayout.setLayoutParams(layoutParams);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setGravity(Gravity.CENTER_VERTICAL);
                midLayout.addView(rowLayout);
                {
                    iconView = new ImageView(context);
                    layoutParams = new LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30));
                    layoutParams.topMargin = DensityUtils.dp2px(context, 1.8f);
                    iconView.setLayoutParams(layoutParams);
                    rowLayout.addView(iconView);
                }

                {
                    TextView winLabel = new TextView(context);
                    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
                    winLabel.setLayoutParams(layoutParams);
                    winLabel.setText(context.getString(R.string.win));
                    winLabel.setTextSize(12);
                    winLabel.setTextColor(Color.WHITE);
                    rowLayout.addView(winLabel);
                }

                // Kept as a field because convert writes the result into it for each bound record.
                resultView = new TextView(context);
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
                resultView.setLayoutParams(layoutParams);
                resultView.setTextColor(Color.parseColor("#FFFEED3D"));
                resultView.setTextSize(12);
                // Long results are cut to one line at most 20 ems wide, ending in an ellipsis.
                resultView.setMaxEms(20);
                resultView.setMaxLines(1);
                resultView.setEllipsize(TextUtils.TruncateAt.END);
                rowLayout.addView(resultView);

                {
                    ImageView diamondView = new ImageView(context);
                    layoutParams = new LayoutParams(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15));
                    layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
                    diamondView.setLayoutParams(layoutParams);
                    diamondView.setImageResource(R.drawable.iv_diamond);
                    rowLayout.addView(diamondView);
                }
            }
            // 中间 end
        }
    }

    /**
     * A ranking row laid out as one 40 dp high horizontal line: a rank badge or number, a round
     * avatar, a stretching nickname column, and the score at the end.
     */
    class RankItemView extends LinearLayout {
        private LayoutParams layoutParams;
        /**
         * Stored here because initChildViews, called from the constructor, builds every child view
         * with it.
         */
        private final Context context;
        private ImageView rankIconView;
        private TextView rankNumberView;
        private CircleImageView avatarView;
        private TextView nicknameView;
        private ImageView tagView;
        private TextView scoreView;

        public RankItemView(Context context) {
            super(context);

            this.context = context;

            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(LinearLayout.HORIZONTAL);

            initChildViews();
        }

        /**
         * Both branches set both visibilities, so a recycled row that showed the rank 2 medal
         * switches correctly to the number for rank 7. Ranks 1 to 3 pick a medal image, and higher
         * ranks show the number in the circle.
         */
        private void setRank(int rank) {
            if (rank <= 3) {
                rankIconView.setVisibility(VISIBLE);
                rankNumberView.setVisibility(GONE);

                switch (rank) {
                    case 1: {
                        rankIconView.setImageResource(R.drawable.icon_first_new);
                    }
                    break;
                    case 2: {
                        rankIconView.setImageResource(R.drawable.icon_second_new);
                    }
                    break;
                    case 3: {
                        rankIconView.setImageResource(R.drawable.icon_third_new);
                    }
                    break;
                }
            } else {
                rankIconView.setVisibility(GONE);
                rankNumberView.setVisibility(VISIBLE);
                rankNumberView.setText(String.valueOf(rank));
            }
        }

        private void initChildViews() {
            // The icon and the number occupy the same 26 dp slot with the same 15 dp start margin.
            // setRank shows one and hides the other.
            rankIconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 26), DensityUtils.dp2px(context, 26));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15));
            rankIconView.setLayoutParams(layoutParams);
            addView(rankIconView);

            rankNumberView = new TextView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 26), DensityUtils.dp2px(context, 26));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15));
            rankNumberView.setLayoutParams(layoutParams);
            rankNumberView.setGravity(Gravity.CENTER);
            rankNumberView.setTextSize(12);
            rankNumberView.setMaxLines(1);
            rankNumberView.setTextColor(Color.WHITE);
            GradientDrawable rectShape = new GradientDrawable();
            rectShape.setColor(Color.parseColor("#55FFFFFF"));
            // The 13 dp radius is half of the 26 dp side, so the background is a circle.
            rectShape.setCornerRadius(DensityUtils.dp2px(context, 13));
            rankNumberView.setBackground(rectShape);
            // Hidden at first. setRank decides which of icon or number shows once a position is
            // bound.
            rankNumberView.setVisibility(GONE);
            addView(rankNumberView);

            avatarView = new CircleImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 40), DensityUtils.dp2px(context, 40));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 11));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);

            // 中间 start
            LinearLayout midLayout = new LinearLayout(context);
            // Zero width with weight 1 lets this column take all the space left between the avatar
            // and the score, which pushes the score to the end.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
            midLayout.setLayoutParams(layoutParams);
            midLayout.setGravity(Gravity.CENTER_VERTICAL);
            midLayout.setOrientation(LinearLayout.VERTICAL);
            addView(midLayout);
            {
                LinearLayout nameRow = new LinearLayout(context);
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                nameRow.setLayoutParams(layoutParams);
                nameRow.setOrientation(LinearLayout.HORIZONTAL);
                nameRow.setGravity(Gravity.CENTER_VERTICAL);
                midLayout.addView(nameRow);
                {
                    // Limited to one line with an ellipsis, so a long nickname cannot grow the row
                    // beyond its fixed 40 dp height.
                    nicknameView = new TextView(context);
                    layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1;
                    nicknameView.setLayoutParams(layoutParams);
                    nicknameView.setTextColor(Color.WHITE);
                    nicknameView.setTextSize(12);
                    nicknameView.setMaxLines(1);
                    nicknameView.setEllipsize(TextUtils.TruncateAt.END);
                    nameRow.addView(nicknameView);

                    tagView = new ImageView(context);
                    layoutParams = new LayoutParams(DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 16));
                    layoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
                    tagView.setLayoutParams(layoutParams);
                    nameRow.addView(tagView);
                }
            }
            // 中间 end

            scoreView = new TextView(context);
            // The score follows the weighted column, so it stays at the end of the row with a 15
            // dp gap to the edge.
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 15));
            scoreView.setLayoutParams(layoutParams);
            scoreView.setMaxLines(1);
            scoreView.setTextSize(12);
            scoreView.setTextColor(Color.WHITE);
            addView(scoreView);
        }
    }
}
