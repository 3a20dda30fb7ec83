/*
 * Shows a bottom-anchored dialog whose content depends on dialogType: 1 opens a help web page in a
 * separate dialog, 2 shows a paged list of game records, and 3 shows a paged ranking. The
 * constructor sizes the window, inflates the layout, styles it for the type, builds an adapter
 * whose rows are the code-built RecordItemView or RankItemView, starts the first load and wires
 * the refresh listeners. Loaders and listeners share one offset field. A pull-to-refresh resets it
 * to 0 so the response replaces the list, while load-more appends the next page and advances the
 * offset by the number of items received.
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
import android.view.ViewGroup;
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
import com.elnetro.service.impl.ForestGameServiceImpl;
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

/**
 * 1) 玩法
 * 2) 战绩
 * 3) 排行榜
 */
public class FamousCarsDataDialog extends ResizableDialog {
    /**
     * Selects the screen (1 help, 2 records, 3 ranking) and is read again by the decoration, the
     * adapter, loadData and show, so it must not change after construction.
     */
    private final int dialogType;
    private ImageView closeBtn;
    private TextView titleTV;
    private TwinklingRefreshLayout twinkRFL;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private ScrollView contentSV;
    /**
     * Created only for type 1, where show() hands over to it instead of displaying this dialog.
     */
    private BottomFilletH5Dialog bottomFilletH5Dialog;
    private TextView bottomTV; // 战绩底部文字
    /**
     * offset counts the items already loaded and is the start position of the next request, and
     * pageSize is the number asked for per request. Example: after two full pages offset is 40,
     * and the next load-more asks for items 40 to 59.
     */
    private int offset = 0, pageSize = 20;

    public FamousCarsDataDialog(@NonNull Context context, int dialogType) {
        super(context);
        this.dialogType = dialogType;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed height of 419dp, converted to pixels for this screen. The help dialog created in
        // initViews uses the same height so the two sheets match.
        lp.height = DensityUtils.dp2px(context, 419);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attributes are written back only after width and height are set, because changing
        // the LayoutParams object alone does not resize the window.
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimBottom);

        // Inflated with a null parent, so the root's own layout params are not applied, and the
        // window attributes above decide the size.
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(rootView);
        setCancelable(true);
        // Must run before initRecyclerView and initListeners, because those dereference
        // recyclerView, twinkRFL and closeBtn, which are found here.
        initViews(rootView);
        // Also triggers the first network load, so data starts loading when the dialog is
        // constructed rather than when it is shown.
        initRecyclerView();
        initListeners();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private int getLayoutId() {
        return R.layout.dialog_famous_cars_game_data;
    }

    /**
     * Sets up the list: a vertical layout manager, spacing between rows, an adapter that builds
     * and binds a row view matching dialogType, and then the first loadData call.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10dp above it. Only record rows (type 2) also get 12.5dp on each
                // side, because ranking rows supply their own start and end margins.
                outRect.top = DensityUtils.dp2px(context, 10);
                if (dialogType == 2) {
                    outRect.left = outRect.right = DensityUtils.dp2px(context, 12.5f);
                }
            }
        });
        adapter = new BaseRecyclerAdapter(context) {

            @Override
            protected Object createItemView() {
                // Types other than 2 and 3 return null. Type 1 never loads data, so its adapter is
                // not expected to create rows.
                Object typeView = null;
                switch (dialogType) {
                    case 3: // 排行榜
                        typeView = new RankItemView(context);
                        break;
                    case 2: // 战绩
                        typeView = new RecordItemView(context);
                        break;
                }
                return typeView;
            }

            @Override
            protected Object getEmptyLayout() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected void bindItemView(ViewHolder holder, Object data, int position) {
                Object typeView = holder.getItemView();
                // Both the view and the data type are checked. A mismatched pair is skipped, and
                // the recycled row keeps whatever it showed before.
                if (typeView instanceof RecordItemView && data instanceof IForestService.RecordBean) {
                    RecordItemView itemView = (RecordItemView) typeView;
                    IForestService.RecordBean item = (IForestService.RecordBean) data;
                    // Requests the icon at 30x30, the same size as iconView in RecordItemView.
                    ImageLoader.getInstance().loadCosImage(context,30,30,item.getIcon(),itemView.iconView);
                    // The concatenation produces a String, so the value is shown as text. If the
                    // value were numeric and passed directly, setText would read it as a string
                    // resource id.
                    itemView.resultView.setText(item.getResult() + "");
                } else if (typeView instanceof RankItemView && data instanceof IForestService.RankBean) {
                    RankItemView itemView = (RankItemView) typeView;
                    IForestService.RankBean item = (IForestService.RankBean) data;
                    // Rank is the 1-based list position: position 0 shows the first-place icon,
                    // and position 3 shows the number 4.
                    itemView.setRank(position + 1);
                    itemView.nicknameView.setText(item.getNickname());
                    ImageLoader.getInstance().loadCosHead(context, 40, itemView.avatarView, item.getProfilePath());
                    itemView.scoreView.setText(item.getTotalResult() + "");
                }
            }
        };

        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the first response always has an adapter to fill.
        loadData();
    }

    private void loadData() {
        // Type 1 (help) and any unknown type load nothing here. The help content comes from the
        // web dialog in show().
        switch (dialogType) {
            case 3: // 排行榜
                loadRankData();
                break;
            case 2: // 战绩
                loadRecordData();
                break;
            default: // 玩法
                break;
        }
    }

    // 战绩
    private void loadRecordData() {
        // Captured before the request so onSuccess can tell whether a refresh or another load
        // changed offset while this call was pending.
        final int requestOffset = offset;
        ForestGameServiceImpl.getInstance().getRecords(requestOffset, pageSize, new ResultCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onSuccess(List<IForestService.RecordBean> data) {
                // This check must run before the offset is advanced below: a response for offset 0
                // replaces the list (first load or pull-to-refresh), and any later offset appends
                // a page. A response whose offset is no longer current is dropped.
                if (offset == requestOffset) {
                if (requestOffset == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                // A null list leaves offset unchanged, so the next load-more asks for the same
                // position again.
                if (data != null)
                    offset += data.size();
                }

                // Runs even when the response was dropped as stale, so the refresh and load-more
                // indicators always stop. finishLoadmore is called only while a load-more is in
                // progress.
                twinkRFL.finishRefreshing();
                if (twinkRFL.isLoadingMore()) {
                    twinkRFL.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request leaves offset and the list unchanged, so pulling again retries
                // from the same position.
                twinkRFL.finishRefreshing();
                if (twinkRFL.isLoadingMore()) {
                    twinkRFL.finishLoadmore();
                }
            }
        });
    }

    // 排行榜
    private void loadRankData() {
        // Same stale-response guard as the record loader. Example: a load-more for offset 20 is
        // pending when a refresh sets offset to 0; the load-more result arrives with requestOffset
        // 20, fails the check and is dropped.
        final int requestOffset = offset;
        ForestGameServiceImpl.getInstance().getRanks(requestOffset, pageSize, new ResultCallback<List<IForestService.RankBean>>() {
            @Override
            public void onSuccess(List<IForestService.RankBean> data) {
                if (offset == requestOffset) {
                if (requestOffset == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                if (data != null)
                    offset += data.size();
                }

                twinkRFL.finishRefreshing();
                if (twinkRFL.isLoadingMore()) {
                    twinkRFL.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                twinkRFL.finishRefreshing();
                if (twinkRFL.isLoadingMore()) {
                    twinkRFL.finishLoadmore();
                }
            }
        });
    }

    /**
     * Looks up the views, paints the sheet and the bottom text backgrounds, then sets the title
     * and which of the scroll content or refresh list is visible for dialogType.
     */
    private void initViews(View view) {
        closeBtn = view.findViewById(R.id.closeIV);
        titleTV = view.findViewById(R.id.titleTV);
        twinkRFL = view.findViewById(R.id.twinkRFL);
        recyclerView = view.findViewById(R.id.recyclerView);
        contentSV = view.findViewById(R.id.contentSV);
        bottomTV = view.findViewById(R.id.bottomTV);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{Color.parseColor("#512911"), Color.parseColor("#502503")});
        int topCorner = DensityUtils.dp2px(context, 15);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. Only the top corners are rounded (15dp) because the sheet sits on the
        // screen's bottom edge.
        drawable.setCornerRadii(new float[]{topCorner, topCorner,
                topCorner, topCorner, 0, 0, 0, 0});
        view.findViewById(R.id.rootLL).setBackground(drawable);

        GradientDrawable bottomBG = new GradientDrawable();
        bottomBG.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // A horizontal gradient that is clear at both ends and colored in the middle, so the
        // bottom text band fades out toward the sides.
        bottomBG.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#1CB6AE"), Color.TRANSPARENT});
        bottomTV.setBackground(bottomBG);

        // 根据类型设置UI
        switch (dialogType) {
            case 1: // 玩法
                titleTV.setText(R.string.help);
                contentSV.setVisibility(View.VISIBLE);
                twinkRFL.setVisibility(View.GONE);
                bottomTV.setVisibility(View.GONE);

                // Given the same 419dp height and the same 15dp top corner radius as this sheet,
                // so the web help looks like the other two screens.
                bottomFilletH5Dialog = new BottomFilletH5Dialog(context, DensityUtils.dp2px(context, 419), topCorner);
                break;
            case 2: // 战绩
                titleTV.setText(R.string.record);
                contentSV.setVisibility(View.GONE);
                twinkRFL.setVisibility(View.VISIBLE);
                bottomTV.setVisibility(View.VISIBLE);
                break;
            case 3: // 排行榜
                titleTV.setText(R.string.game_ranking_list);
                contentSV.setVisibility(View.GONE);
                bottomTV.setVisibility(View.GONE);
                twinkRFL.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 战绩布局
    class RecordItemView extends RelativeLayout {
        /**
         * Reassigned with a new object for each child in buildLayout, so no two children share one
         * params instance.
         */
        private LayoutParams layoutParams;
        private ImageView iconView;
        private TextView resultView;
        private final GradientDrawable background;

        public RecordItemView(Context context) {
            super(context);
            // Each record row is 65dp tall and fills the width. The item decoration adds the side
            // insets.
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 65));
            setLayoutParams(layoutParams);
            setPaddingRelative(DensityUtils.dp2px(context, 20), 0, 0, 0);
            background = new GradientDrawable();
            // Semi-transparent white with 5dp rounded corners, so rows show as light cards on the
            // brown sheet.
            background.setColor(Color.parseColor("#30FFFFFF"));
            background.setCornerRadius(DensityUtils.dp2px(context, 5));
            setBackground(background);

            buildLayout();
        }

        /**
         * Builds one record row in code: a vertically centred wrapper holding a single horizontal
         * line of icon, fixed "win" label, result text and diamond icon.
         */
        private void buildLayout() {

            LinearLayout layout = new LinearLayout(context);
            // CENTER_VERTICAL works here because this wrapper is a direct child of the
            // RelativeLayout row.
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_VERTICAL);
            layout.setLayoutParams(layoutParams);
            this.addView(layout);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout layout2 = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 3);
            layout2.setLayoutParams(layoutParams);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layout2.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(layout2);


            iconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30));
            layoutParams.topMargin = DensityUtils.dp2px(context, 1.8f);
            iconView.setLayoutParams(layoutParams);
            layout2.addView(iconView);

            TextView fixTextView = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            fixTextView.setLayoutParams(layoutParams);
            // Static label text. Only iconView and resultView are filled by the adapter.
            fixTextView.setText(context.getString(R.string.win));
            fixTextView.setTextSize(12);
            fixTextView.setTextColor(Color.WHITE);
            layout2.addView(fixTextView);

            resultView = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            resultView.setLayoutParams(layoutParams);
            resultView.setTextColor(Color.parseColor("#FFFEED3D"));
            resultView.setTextSize(12);
            // At most 20 ems on one line, ending with an ellipsis, so a long result cannot push
            // the diamond icon out of the row.
            resultView.setMaxEms(20);
            resultView.setMaxLines(1);
            resultView.setEllipsize(TextUtils.TruncateAt.END);
            layout2.addView(resultView);

            ImageView diamondIconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            diamondIconView.setLayoutParams(layoutParams);
            diamondIconView.setImageResource(R.drawable.iv_diamond);
            layout2.addView(diamondIconView);


        }
    }

    // 排行榜的item视图
    class RankItemView extends LinearLayout {
        /**
         * Stored because buildLayout is called from the constructor and creates every child view
         * with this context.
         */
        private final Context context;
        private LayoutParams layoutParams;
        private ImageView rankIconView, badgeView;
        private TextView rankNumberView, nicknameView, scoreView;
        private CircleImageView avatarView;

        public RankItemView(@NonNull Context context) {
            super(context);
            this.context = context;
            // Ranking rows are 40dp tall, the same as the avatar, with children laid out left to
            // right and centred vertically.
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(LinearLayout.HORIZONTAL);
            buildLayout();
        }

        /**
         * Switches between a medal image for ranks 1 to 3 and a numbered circle for higher ranks.
         * Both visibilities are set on every call because a recycled row may have shown the other
         * form before.
         */
        private void setRank(int rank) {
            // Ranks 0 or below would also take this branch, match no case, and keep the previous
            // image. Bound positions start at 0, so rank is always at least 1 here.
            if (rank <= 3) {
                rankIconView.setVisibility(VISIBLE);
                rankNumberView.setVisibility(GONE);
                switch (rank) {
                    case 1:
                        rankIconView.setImageResource(R.drawable.icon_first_new);
                        break;
                    case 2:
                        rankIconView.setImageResource(R.drawable.icon_second_new);
                        break;
                    case 3:
                        rankIconView.setImageResource(R.drawable.icon_third_new);
                        break;
                }
            } else {
                rankIconView.setVisibility(GONE);
                rankNumberView.setVisibility(VISIBLE);
                rankNumberView.setText(String.valueOf(rank));
            }
        }

        /**
         * Builds the row in code: rank icon or number, avatar, a weighted middle column with
         * nickname and badge, and the score at the end.
         */
        private void buildLayout() {
            rankIconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 26), DensityUtils.dp2px(context, 26));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15));
            rankIconView.setLayoutParams(layoutParams);
            this.addView(rankIconView);

            rankNumberView = new TextView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 26), DensityUtils.dp2px(context, 26));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 15));
            rankNumberView.setLayoutParams(layoutParams);
            rankNumberView.setGravity(Gravity.CENTER);
            rankNumberView.setTextSize(12);
            rankNumberView.setMaxLines(1);
            rankNumberView.setTextColor(Color.WHITE);
            GradientDrawable rankBg = new GradientDrawable();
            rankBg.setColor(Color.parseColor("#55FFFFFF"));
            // A radius of 13dp on a 26dp square makes the number background a full circle.
            rankBg.setCornerRadius(DensityUtils.dp2px(context, 13));
            rankNumberView.setBackground(rankBg);
            // Hidden by default. setRank decides which of the icon or the number is visible.
            rankNumberView.setVisibility(GONE);
            this.addView(rankNumberView);

            avatarView = new CircleImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 40), DensityUtils.dp2px(context, 40));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 11));
            avatarView.setLayoutParams(layoutParams);
            this.addView(avatarView);


            LinearLayout firstLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 lets the middle column take all the space left over, which
            // keeps the score at the row's end.
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
            firstLayout.setLayoutParams(layoutParams);
            firstLayout.setGravity(Gravity.CENTER_VERTICAL);
            firstLayout.setOrientation(LinearLayout.VERTICAL);
            this.addView(firstLayout);

            LinearLayout secondLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            secondLayout.setLayoutParams(layoutParams);
            secondLayout.setOrientation(LinearLayout.HORIZONTAL);
            secondLayout.setGravity(Gravity.CENTER_VERTICAL);
            firstLayout.addView(secondLayout);


            // Weighted within its own line so a long nickname is ellipsized before it can push the
            // badge out.
            nicknameView = new TextView(context);
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            nicknameView.setLayoutParams(layoutParams);
            nicknameView.setTextColor(Color.WHITE);
            nicknameView.setTextSize(12);
            nicknameView.setMaxLines(1);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            secondLayout.addView(nicknameView);

            badgeView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 16));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
            badgeView.setLayoutParams(layoutParams);
            secondLayout.addView(badgeView);

            scoreView = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 10));
            // The 15dp end margin mirrors the rank icon's 15dp start margin.
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 15));
            scoreView.setLayoutParams(layoutParams);
            scoreView.setMaxLines(1);
            scoreView.setTextSize(12);
            scoreView.setTextColor(Color.WHITE);
            this.addView(scoreView);

        }
    }

    @Override
    public void show() {
        // For type 1 this dialog is never shown. Once the web dialog exists, the help page is
        // loaded into it and it takes this dialog's place.
        if (dialogType == 1 && bottomFilletH5Dialog != null) { // 玩法
            // The page path is appended to the shared base URL from UrlConfig.
            bottomFilletH5Dialog.loadUrl(UrlConfig.API_SHARE_URL + "/activities/webapp/#/famousCarPartyHelp");
        } else {
            // Types 2 and 3 show this dialog. Their data request already started in the
            // constructor.
            super.show();
        }
    }

    private void initListeners() {
        // The close button only dismisses the dialog. Cancelling with back or an outside touch is
        // also allowed because the dialog is set cancelable.
        closeBtn.setOnClickListener(this::onCloseClick);
        twinkRFL.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Must be reset before loadData so the loader captures 0 as requestOffset and the
                // response replaces the list instead of appending to it.
                offset = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Uses the current offset, which is the number of items already shown, so the
                // response is appended after them.
                loadData();
            }
        });
    }
}
