/*
 * Shows a bottom-anchored dialog that, depending on the type passed to the constructor, lists
 * paged game records, lists a paged ranking, or passes a help page to a separate web dialog. The
 * constructor sizes the window, inflates the layout, binds and styles the views, builds the
 * RecyclerView adapter, fetches the first page at once and then wires the close button and
 * pull-to-refresh. Both loaders use loadedCount as the offset of the next page: at zero a result
 * replaces the list, otherwise it is appended. Row views are built in code by the two inner
 * classes, and the adapter fills whichever one matches the data type.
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
import com.elnetro.service.impl.GreedyGameServiceImpl;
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
 * The dialogType passed in selects one of the three modes below; any other value leaves the title
 * and visibilities as inflated and loads nothing.
 */
public class GreedyDataDialog extends ResizableDialog {

    /*** 游戏记录*/
    private static final int RECORD_TYPE = 2;
    /*** 游戏规则*/
    private static final int RULE_TYPE = 1;
    /*** 排行榜*/
    private static final int RANK_TYPE = 3;


    /**
     * Number of items requested per page from the service on each refresh or load-more.
     */
    private final int pageSize = 20;

    /**
     * Offset sent with the next request and the switch between replacing and appending results;
     * reset to zero only by a pull-to-refresh.
     */
    private int loadedCount = 0;
    private final int dialogType;
    private TwinklingRefreshLayout refreshLayout;
    private TextView titleView;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private BottomFilletH5Dialog helpDialog;
    private TextView bottomView;
    private ScrollView contentScrollView;

    public GreedyDataDialog(@NonNull Context context, int dialogType) {
        super(context);
        this.dialogType = dialogType;
        // Window setup must happen before setContentView so the bottom gravity, full width and
        // fixed 540dp height apply to the first show.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dpToPx(context,540);
        // 解除window的背景窗口，设置透明
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimBottom);
        // The order below matters: bindViews fills the view fields that setupRecyclerView and
        // setListeners use, and setupRecyclerView already starts the first load, which calls
        // finishRefreshing on refreshLayout.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setCancelable(true);
        bindViews(view);
        setupRecyclerView();
        setListeners();
    }

    /**
     * Used by the close button; dismissing only hides this dialog and does not cancel a request
     * already in flight.
     */
    private void dismissOnClick(View view) {dismiss();}

    /**
     * Requests one page of the ranking starting at loadedCount. Example: the first call asks for
     * offset 0 and gets 20 rows, so loadedCount becomes 20; a load-more then asks for offset 20,
     * gets 7 rows, appends them and leaves loadedCount at 27.
     */
    private void loadRanks() {
        GreedyGameServiceImpl.getInstance().loadRankList(loadedCount, pageSize, new ResultCallback<List<IForestService.RankBean>>() {
            @Override
            public void onSuccess(List<IForestService.RankBean> data) {
                if (loadedCount == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                // A null result leaves the offset unchanged, so the next load-more asks for the
                // same page again.
                if (data != null) {
                    loadedCount += data.size();
                }
                // Both the refresh and load-more indicators are stopped whichever gesture started
                // the request, since the callback cannot tell them apart.
                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Routes the shared refresh and load-more gestures to the loader for the current mode; the
     * rule mode has no list and does nothing here.
     */
    private void loadData(){
        switch (dialogType){
            case RECORD_TYPE:
                loadRecords();
                break;
            case RANK_TYPE:
                loadRanks();
                break;
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds a 10dp gap above every row, and for record rows a 12.5dp inset on both sides so
        // their rounded cards do not touch the edges.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dpToPx(context, 10);
                if (dialogType == RECORD_TYPE) {
                    outRect.left = outRect.right = DensityUtils.dpToPx(context, 12.5f);
                }
            }
        });
        adapter = new BaseRecyclerAdapter(context) {
            @Override
            protected void bindItem(ViewHolder viewHolder, Object data, int position) {
                View itemView = viewHolder.getItemView();
                // Each branch checks both the view class and the bean class, so a row whose view
                // and data disagree is left unbound rather than cast wrongly.
                if (itemView instanceof RecordItemView && data instanceof IForestService.RecordBean) {
                    RecordItemView recordItemView = (RecordItemView) itemView;
                    IForestService.RecordBean recordBean = (IForestService.RecordBean) data;
                    ImageLoader.getInstance().loadCosImage(context, 30, 30, recordBean.getIcon(), recordItemView.iconView);
                    // Concatenating with an empty string turns the value into text, so the
                    // CharSequence overload of setText is used rather than an int resource-id
                    // overload if the result is numeric.
                    recordItemView.resultView.setText(recordBean.getResult() + "");
                } else if (itemView instanceof RankItemView && data instanceof IForestService.RankBean) {
                    RankItemView rankItemView = (RankItemView) itemView;
                    IForestService.RankBean rankBean = (IForestService.RankBean) data;
                    // Rank is the adapter position plus one, so the first row shows rank 1 and the
                    // order is exactly the order the service returned.
                    rankItemView.setRank(position + 1);
                    rankItemView.nicknameView.setText(rankBean.getNickname());
                    ImageLoader.getInstance().loadCosHead(context, 40, rankItemView.avatarView, rankBean.getProfilePath());
                    rankItemView.scoreView.setText(rankBean.getTotalResult() + "");
                }
            }

            @Override
            protected Object createItemView() {
                switch (dialogType){
                    case RECORD_TYPE:
                        return new RecordItemView(context);
                    case RANK_TYPE:
                        return new RankItemView(context);
                }
                return null;
            }

            @Override
            protected Object getEmptyLayoutId() {
                // Layout the adapter shows when it has no items, for example before the first page
                // arrives or after an empty result.
                return R.layout.adapter_empty_view_small;
            }
        };
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void bindViews(View view) {
        closeButton = view.findViewById(R.id.closeBtn);
        titleView = view.findViewById(R.id.titleTV);
        refreshLayout = view.findViewById(R.id.twinkRFL);
        recyclerView = view.findViewById(R.id.recyclerView);
        contentScrollView = view.findViewById(R.id.contentSV);
        bottomView = view.findViewById(R.id.bottomTV);

        // Gradient from top to bottom for the whole dialog body; the radii array holds x/y pairs
        // for top-left, top-right, bottom-right and bottom-left, so only the two top corners are
        // rounded by 20dp while the bottom sits flush with the screen edge.
        GradientDrawable background = new GradientDrawable();
        background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        background.setColors(new int[]{Color.parseColor("#02A4ED"), Color.parseColor("#24D7A7")});
        int cornerRadius = DensityUtils.dpToPx(context,20);
        background.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
        view.findViewById(R.id.rootLL).setBackground(background);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // The first and last colors are zero, which is fully transparent, so the bottom strip
        // fades in from both sides to a solid middle.
        gradientDrawable.setColors(new int[]{0, Color.parseColor("#1CB6AE"), 0});
        bottomView.setBackground(gradientDrawable);

        // Each mode shows either the scrollable help content or the refreshable list, and only the
        // record mode shows the bottom strip.
        switch (dialogType) {
            case RULE_TYPE:
                titleView.setText(R.string.help);
                contentScrollView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                // The help dialog gets the same 540dp height and corner radius as this one so it
                // looks the same when opened in its place.
                helpDialog = new BottomFilletH5Dialog(context, DensityUtils.dpToPx(context, 540), cornerRadius);
                break;
            case RANK_TYPE:
                titleView.setText(R.string.game_ranking_list);
                contentScrollView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case RECORD_TYPE:
                titleView.setText(R.string.record);
                contentScrollView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same paging rules as loadRanks, but for the player's records; see the trace there for how
     * loadedCount moves.
     */
    private void loadRecords() {
        GreedyGameServiceImpl.getInstance().loadRecords(loadedCount, pageSize, new ResultCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onSuccess(List<IForestService.RecordBean> data) {
                if (loadedCount == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                if (data != null) {
                    loadedCount += data.size();
                }
                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isEnableLoadmore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void setListeners() {
        closeButton.setOnClickListener(v -> dismissOnClick(v));
        // Both listeners call the superclass method first and then load; only the refresh resets
        // the offset, so the next result replaces the list instead of being appended.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadedCount = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadData();
            }
        });
    }

    @Override
    public void show() {
        if (dialogType == 1) {
            if (helpDialog != null) {
                helpDialog.loadUrl(com.elnetro.utils.UrlConfig.API_SHARE_URL + "/h5Share/helptext-v2.html");
                return;
            }
        }
        super.show();
    }

    private int getLayoutId() {
        return R.layout.dialog_slot_data;
    }

    /**
     * One 40dp ranking row built in code: a medal icon or a number badge, the avatar, a column
     * with the nickname and a badge image that takes the spare width, then the score at the end.
     */
    class RankItemView extends LinearLayout {

        private final Context context;

        private ImageView rankIcon;
        private TextView rankText;
        private CircleImageView avatarView;
        private TextView nicknameView;
        private ImageView badgeView;
        private TextView scoreView;

        /**
         * Reused for each child as it is built; every assignment creates a new params object, and
         * the children keep their own objects, so this field only ever holds the last one made.
         */
        private LayoutParams layoutParams;

        public RankItemView(Context context) {
            super(context);
            this.context = context;
            setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 40))
            );
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(HORIZONTAL);
            initViews();
        }

        /**
         * Ranks 1 to 3 show a medal drawable in the icon slot; anything above 3 hides the icon and
         * shows the number in the round badge instead. Example: setRank(4) shows the text "4" and
         * hides rankIcon.
         */
        private void setRank(int rank) {
            if (rank > 3) {
                rankIcon.setVisibility(View.GONE);
                rankText.setVisibility(View.VISIBLE);
                rankText.setText(String.valueOf(rank));
            } else {
                rankIcon.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);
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
            }
        }

        private void initViews() {
            rankIcon = new ImageView(context);
            rankIcon.setLayoutParams(layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 26),
                    DensityUtils.dpToPx(context, 26)
            ));
            // The margin is set after setLayoutParams; this still works because the view keeps
            // this same params object and reads it at layout time.
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15));
            addView(rankIcon);

            rankText = new TextView(context);
            rankText.setLayoutParams(layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 26),
                    DensityUtils.dpToPx(context, 26)
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 15));
            rankText.setGravity(Gravity.CENTER);
            rankText.setTextSize(12);
            rankText.setMaxLines(1);
            rankText.setTextColor(Color.WHITE);
            // A 13dp corner radius on a 26dp square makes the translucent badge behind the rank
            // number a full circle.
            GradientDrawable ovalBg = new GradientDrawable();
            ovalBg.setColor(Color.parseColor("#55FFFFFF"));
            ovalBg.setCornerRadius(DensityUtils.dpToPx(context, 13));
            rankText.setBackground(ovalBg);
            // Hidden by default; setRank decides which of the icon and the text slot is visible
            // for each bound row.
            rankText.setVisibility(View.GONE);
            addView(rankText);

            avatarView = new CircleImageView(context);
            avatarView.setLayoutParams(layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 40),
                    DensityUtils.dpToPx(context, 40)
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 11));
            addView(avatarView);

            LinearLayout layout = new LinearLayout(context);
            // Zero width with weight 1 lets this column take all the width left between the avatar
            // and the score.
            layout.setLayoutParams(layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT));
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10));
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setOrientation(VERTICAL);
            addView(layout);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            linearLayout.setOrientation(HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(linearLayout);

            nicknameView = new TextView(context);
            // Zero width with weight 1 lets the nickname shrink first, ending in an ellipsis, so
            // the badge next to it keeps its full 50dp.
            nicknameView.setLayoutParams(layoutParams = new LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            layoutParams.weight = 1;
            nicknameView.setLayoutParams(layoutParams);
            nicknameView.setTextColor(Color.WHITE);
            nicknameView.setTextSize(12);
            nicknameView.setMaxLines(1);
            nicknameView.setEllipsize(TextUtils.TruncateAt.END);
            linearLayout.addView(nicknameView);

            badgeView = new ImageView(context);
            badgeView.setLayoutParams(layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 50),
                    DensityUtils.dpToPx(context, 16)
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10));
            badgeView.setLayoutParams(layoutParams);
            linearLayout.addView(badgeView);

            scoreView = new TextView(context);
            scoreView.setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 10));
            // The end margin keeps the score 15dp from the row edge, matching the start margin of
            // the rank slot.
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 15));
            scoreView.setLayoutParams(layoutParams);
            scoreView.setMaxLines(1);
            scoreView.setTextSize(12);
            scoreView.setTextColor(Color.WHITE);
            addView(scoreView);
        }
    }

    /**
     * One 65dp record card built in code: a translucent rounded background with a vertically
     * centred row of the result icon, the win label, the result amount and a diamond image.
     */
    class RecordItemView extends RelativeLayout {
        private RelativeLayout.LayoutParams layoutParams;
        private final GradientDrawable background;

        private ImageView iconView;
        private TextView resultView;

        public RecordItemView(Context context) {
            super(context);
            setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 65)
            ));
            // Only the start side is padded, so the content starts 20dp in from the card edge
            // while the card itself is inset by the item decoration.
            setPaddingRelative(DensityUtils.dpToPx(context, 20), 0, 0, 0);
            background = new GradientDrawable();
            background.setColor(Color.parseColor("#30FFFFFF"));
            background.setCornerRadius(DensityUtils.dpToPx(context, 5));
            setBackground(background);
            initViews();
        }

        private void initViews() {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            // Centres the content column vertically inside the fixed 65dp card.
            layoutParams.addRule(CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            addView(linearLayout);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            layoutParams.bottomMargin = DensityUtils.dpToPx(context, 3);
            linearLayout1.setLayoutParams(layoutParams);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(linearLayout1);

            iconView = new ImageView(context);
            iconView.setLayoutParams(layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 30),
                    DensityUtils.dpToPx(context, 30)
            ));
            // A small top margin shifts the icon down slightly against the text next to it.
            layoutParams.topMargin = DensityUtils.dpToPx(context, 1.8f);
            iconView.setLayoutParams(layoutParams);
            linearLayout1.addView(iconView);

            TextView winView = new TextView(context);
            winView.setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            winView.setLayoutParams(layoutParams);
            winView.setText(context.getString(R.string.win));
            winView.setTextSize(12);
            winView.setTextColor(Color.WHITE);
            linearLayout1.addView(winView);

            resultView = new TextView(context);
            resultView.setLayoutParams(layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            resultView.setLayoutParams(layoutParams);
            resultView.setTextColor(Color.parseColor("#FFFEED3D"));
            resultView.setTextSize(12);
            // Caps the result at 20 ems on one line with an ellipsis so a long value cannot push
            // the diamond image out of the row.
            resultView.setMaxEms(20);
            resultView.setMaxLines(1);
            resultView.setEllipsize(TextUtils.TruncateAt.END);
            linearLayout1.addView(resultView);

            ImageView diamondView = new ImageView(context);
            diamondView.setLayoutParams(layoutParams = new LayoutParams(
                    DensityUtils.dpToPx(context, 15),
                    DensityUtils.dpToPx(context, 15)
            ));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 5));
            diamondView.setLayoutParams(layoutParams);
            // A fixed image placed after the result amount; it is set here once and not changed by
            // bindItem.
            diamondView.setImageResource(R.drawable.iv_diamond);
            linearLayout1.addView(diamondView);
        }
    }
}
