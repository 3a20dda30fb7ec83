/*
 * Builds a bottom sheet dialog for the slot game. Its integer type picks the view: 1 shows help, 2
 * shows a paged list of the player's records and 3 shows a paged ranking list. The constructor
 * sizes the window and inflates one shared layout. bindViews then hides or shows the scroll view
 * or the refresh list by type, setupRecyclerView builds a type-dependent adapter and starts the
 * first load, and setListeners wires pull-to-refresh and load-more. Both loaders share dataOffset:
 * a refresh resets it so the next page goes through setData, while load-more keeps it so pages go
 * through addData. For type 1, show hands a URL to a separate help dialog instead.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.SlotGameServiceImpl;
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

//水果机排行和记录dialog
public class SlotDataDialog extends ResizableDialog {

    /*
    type为1的时候帮助
    type为2的时候显示历史记录
    type为3是显示排行榜
     */
    private final int dialogType;
    private ImageView closeButton;
    private TextView titleView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private TextView bottomText;


    // 水果机帮助
    private ScrollView contentScrollView;
    /**
     * Only created for type 1 in bindViews; show depends on it being set before the dialog is
     * shown.
     */
    private BottomFilletH5Dialog helpDialog;


    /**
     * Count of items received so far, sent as the offset of the next request. For example, pages
     * of 20 and then 7 leave it at 47, and the next load-more asks from 47.
     */
    private int dataOffset = 0;
    /**
     * Sent with every rank and record request as the page length.
     */
    private final int pageSize = 20;

    /**
     * The order of calls matters: bindViews assigns recyclerView and refreshLayout, which
     * setupRecyclerView and the first loadData callback use, and setListeners needs closeButton
     * and refreshLayout.
     */
    public SlotDataDialog(Context context, int type) {
        super(context);
        this.dialogType = type;

        Window window = getWindow();
        // Bottom gravity with zero decor padding makes the sheet sit flush with the bottom and
        // sides of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed 540dp height, converted to pixels, is also passed to the help dialog so both
        // sheets match.
        lp.height = DensityUtils.dp2px(context, 540);

        //background
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The edited attributes only apply to the window once they are set back here.
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimBottom);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(getLayoutId(), null);
        setContentView(contentView);
        setCancelable(true);
        bindViews(contentView);
        setupRecyclerView();
        setListeners();

    }


    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Asks the service for one page of ranks starting at dataOffset. Both callbacks end the
     * refresh indicator and, when enabled, the load-more indicator, so neither stays spinning
     * after a failure.
     */
    private void loadRank() {
        SlotGameServiceImpl.getInstance().getRankList(dataOffset, pageSize, new ResultCallback<List<IForestService.RankBean>>() {
            @Override
            public void onSuccess(List<IForestService.RankBean> result) {
                // dataOffset is zero after construction or a refresh, so that page goes through
                // setData and later pages go through addData.
                if (dataOffset == 0) {
                    adapter.setData(result);
                } else {
                    adapter.addData(result);
                }
                // A null result leaves the offset unchanged, so the next load-more asks for the
                // same page again.
                if (result != null) {
                    // For example, an offset of 20 plus a page of 20 moves the next request to 40.
                    dataOffset = dataOffset + result.size();
                }
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadMoreEnable()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadMoreEnable()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Type 1 and unknown types load nothing, so a refresh gesture in those modes only runs the
     * listener's own handling.
     */
    private void loadData() {
        switch (dialogType) {
            case 3 -> loadRank();
            case 2 -> loadRecords();
            default -> {
            }
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 10dp gap above it, and record rows (type 2) also get 12.5dp
                // insets on both sides.
                outRect.top = DensityUtils.dp2px(context, 10);
                if (dialogType == 2) {
                    outRect.right = outRect.left = DensityUtils.dp2px(context, 12.5f);
                }
            }
        });
        adapter = new BaseRecyclerAdapter(context) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                View contentView = holder.getItemView();
                // Both the view class and the item class are checked, so a view paired with the
                // other type's bean is left unbound.
                if (contentView instanceof RecordItemView && item instanceof IForestService.RecordBean) {
                    RecordItemView recordItemView = (RecordItemView) contentView;
                    IForestService.RecordBean recordBean = (IForestService.RecordBean) item;
                    ImageLoader.getInstance().loadCosImage(context, 30, 30, recordBean.getIcon(), recordItemView.iconView);
                    // Concatenating with an empty string passes a String, so setText never treats
                    // the value as a resource id.
                    recordItemView.resultText.setText(recordBean.getResult() + "");
                } else if (contentView instanceof RankItemView && item instanceof IForestService.RankBean) {
                    RankItemView rankItemView = (RankItemView) contentView;
                    IForestService.RankBean bean = (IForestService.RankBean) item;
                    // The rank comes from list order: position 0 shows rank 1 as a medal icon, and
                    // position 3 shows the number 4.
                    rankItemView.setRank(position + 1);
                    rankItemView.nicknameText.setText(bean.getNickname());
                    ImageLoader.getInstance().loadCosHead(context, 40, rankItemView.avatarView, bean.getProfilePath());
                    rankItemView.scoreText.setText("" + bean.getTotalResult());
                }
            }

            @Override
            protected Object createItemView() {
                // Help mode (1) and unknown types produce no item view, because their list is
                // hidden in bindViews.
                return switch (dialogType) {
                    case 1 -> null;
                    case 2 -> new RecordItemView(context);
                    case 3 -> new RankItemView(context);
                    default -> null;
                };
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }
        };
        recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, since the callback
        // writes into adapter.
        loadData();
    }

    private void bindViews(View contentView) {
        closeButton = contentView.findViewById(R.id.close_iv);
        titleView = contentView.findViewById(R.id.titleTV);
        refreshLayout = contentView.findViewById(R.id.twinkRFL);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        contentScrollView = contentView.findViewById(R.id.contentSV);
        bottomText = contentView.findViewById(R.id.bottomTV);

        // A vertical two-colour gradient fills the root layout.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(new int[]{Color.parseColor("#02A4ED"), Color.parseColor("#24D7A7")});
        int cornerRadius = DensityUtils.dp2px(context, 20);
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded, which suits a bottom-anchored sheet.
        drawable.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0, 0,
                0, 0});
        contentView.findViewById(R.id.rootLL).setBackground(drawable);

        GradientDrawable bottomTextDrawable = new GradientDrawable();
        bottomTextDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // A horizontal fade that is transparent at both ends and coloured in the middle.
        bottomTextDrawable.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#1CB6AE"), Color.TRANSPARENT});
        bottomText.setBackground(bottomTextDrawable);

        // Types outside 1 to 3 keep the layout's default title and visibility.
        switch (dialogType) {
            case 1 -> { //help
                titleView.setText(R.string.help);
                contentScrollView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                bottomText.setVisibility(View.GONE);
                // The help dialog gets the same 540dp height and the same corner radius as this
                // sheet.
                helpDialog = new BottomFilletH5Dialog(context, DensityUtils.dp2px(context, 540), cornerRadius);
            }
            case 2 -> { //history
                titleView.setText(R.string.record);
                contentScrollView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomText.setVisibility(View.VISIBLE);
            }
            case 3 -> { //rank
                titleView.setText(com.elnetro.R.string.game_ranking_list);
                contentScrollView.setVisibility(View.GONE);
                bottomText.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /*
    游戏历史记录
     */
    private void loadRecords() {
        // Requests one page of records starting at dataOffset and handles it the same way as
        // loadRank: setData on the first page, addData after that, the offset grows by the page
        // size, and both indicators are closed on success or error.
        SlotGameServiceImpl.getInstance().getRecords(dataOffset, pageSize, new ResultCallback<List<IForestService.RecordBean>>() {
            @Override
            public void onSuccess(List<IForestService.RecordBean> result) {
                if (dataOffset == 0) {
                    adapter.setData(result);
                } else {
                    adapter.addData(result);
                }
                if (result != null) {
                    dataOffset = dataOffset + result.size();
                }
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadMoreEnable()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
                if (refreshLayout.isLoadMoreEnable()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * A refresh resets dataOffset to zero before reloading, so the list is rebuilt from the first
     * page. Load-more keeps the offset and fetches the next page.
     */
    private void setListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                dataOffset = 0;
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
        // In help mode this dialog is never shown; the help page URL is loaded into helpDialog
        // instead. Every other type shows this dialog normally.
        if (this.dialogType == 1 && this.helpDialog != null) {
            this.helpDialog.loadUrl(UrlConfig.API_SHARE_URL + "/h5Share/helptext.html");
        } else {
            super.show();
        }

    }

    /**
     * All three types share one layout, and bindViews toggles its parts by type.
     */
    private int getLayoutId() {
        return R.layout.dialog_slot_data;
    }

    /*
    游戏记录item
     */
    class RecordItemView extends RelativeLayout {
        private final GradientDrawable drawable;
        private ImageView iconView;
        private TextView resultText;
        /**
         * Reused as a scratch field: each child in initViews gets a fresh instance assigned here
         * before it is attached.
         */
        private LayoutParams layoutParams;

        public RecordItemView(Context context) {
            super(context);
            // Each record row is 65dp tall and fills the list width.
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 65));
            setLayoutParams(layoutParams);
            setPaddingRelative(DensityUtils.dp2px(context, 20), 0, 0, 0);
            drawable = new GradientDrawable();
            // An ARGB colour with a low alpha gives a translucent white card with 5dp rounded
            // corners.
            drawable.setColor(Color.parseColor("#30FFFFFF"));
            drawable.setCornerRadius(DensityUtils.dp2px(context, 5));
            setBackground(drawable);
            initViews();
        }

        /**
         * Builds one horizontal row that is centred vertically in the card: the result icon, the
         * win label, the result value and a diamond image. Only iconView and resultText are kept
         * for binding.
         */
        private void initViews() {
            LinearLayout linearLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            addView(linearLayout);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            //item
            LinearLayout itemLayout = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 3);
            itemLayout.setLayoutParams(layoutParams);
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(itemLayout);

            //icon
            iconView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30));
            // A small 1.8dp top margin lines the 30dp icon up with the text beside it.
            layoutParams.topMargin = DensityUtils.dp2px(context, 1.8f);
            iconView.setLayoutParams(layoutParams);
            itemLayout.addView(iconView);
            //win text
            TextView rateText = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            rateText.setLayoutParams(layoutParams);
            rateText.setText(context.getString(R.string.win));
            rateText.setTextSize(12);
            rateText.setTextColor(Color.WHITE);
            itemLayout.addView(rateText);

            resultText = new TextView(context);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            resultText.setLayoutParams(layoutParams);
            resultText.setTextColor(Color.parseColor("#FFFEED3D"));
            resultText.setTextSize(12);
            // The value is limited to one line of up to 20 ems and ends with an ellipsis, so long
            // results cannot widen the row.
            resultText.setMaxEms(20);
            resultText.setMaxLines(1);
            resultText.setEllipsize(TextUtils.TruncateAt.END);
            itemLayout.addView(resultText);
            ImageView diamondView = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15));
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 5));
            diamondView.setLayoutParams(layoutParams);
            diamondView.setImageResource(R.drawable.iv_diamond);
            itemLayout.addView(diamondView);


        }
    }

    /*
    排行item
     */
    class RankItemView extends LinearLayout {

        private ImageView rankIcon;
        private TextView rankText;
        private CircleImageView avatarView;
        private TextView scoreText;
        private ImageView coinIcon;
        private LayoutParams layoutParams;
        private TextView nicknameText;
        /**
         * The context is kept so the child views in initViews can be built with it.
         */
        private final Context ownerContext;

        public RankItemView(Context context) {
            super(context);
            this.ownerContext = context;
            // Each rank row is 40dp tall, matching the 40dp avatar.
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40));
            setLayoutParams(layoutParams);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(HORIZONTAL);
            initViews();
        }

        /**
         * Ranks 1 to 3 show a medal icon and hide the number bubble. Any higher rank hides the
         * icon and shows its number, for example "7".
         */
        private void setRank(int rank) {
            if (rank <= 3) {
                rankIcon.setVisibility(VISIBLE);
                rankText.setVisibility(GONE);
                switch (rank) {
                    case 1 -> rankIcon.setImageResource(R.drawable.icon_first_new);
                    case 2 -> rankIcon.setImageResource(R.drawable.icon_second_new);
                    case 3 -> rankIcon.setImageResource(R.drawable.icon_third_new);
                }
            } else {
                rankIcon.setVisibility(GONE);
                rankText.setVisibility(VISIBLE);
                rankText.setText(rank + "");
            }
        }

        private void initViews() {

            //排行图标或者数字
            rankIcon = new ImageView(ownerContext);
            // The icon and the number bubble share the same 26dp slot and margin, and setRank
            // keeps only one of them visible.
            layoutParams = new LayoutParams(DensityUtils.dp2px(ownerContext, 26), DensityUtils.dp2px(ownerContext, 26));
            layoutParams.setMarginStart(DensityUtils.dp2px(ownerContext, 15));
            rankIcon.setLayoutParams(layoutParams);
            addView(rankIcon);
            rankText = new TextView(ownerContext);
            layoutParams = new LayoutParams(DensityUtils.dp2px(ownerContext, 26), DensityUtils.dp2px(ownerContext, 26));
            layoutParams.setMarginStart(DensityUtils.dp2px(ownerContext, 15));
            rankText.setLayoutParams(layoutParams);
            rankText.setGravity(Gravity.CENTER);
            rankText.setTextSize(12);
            rankText.setMaxLines(1);
            rankText.setTextColor(Color.WHITE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#55FFFFFF"));
            // A 13dp radius is half of the 26dp size, so the bubble is drawn as a circle.
            drawable.setCornerRadius(DensityUtils.dp2px(ownerContext, 13));
            rankText.setBackground(drawable);
            // The bubble starts hidden until setRank chooses between it and the icon.
            rankText.setVisibility(GONE);
            addView(rankText);
            // circular avatar
            avatarView = new CircleImageView(ownerContext);
            layoutParams = new LayoutParams(DensityUtils.dp2px(ownerContext, 40), DensityUtils.dp2px(ownerContext, 40));
            layoutParams.setMarginStart(DensityUtils.dp2px(ownerContext, 11));
            avatarView.setLayoutParams(layoutParams);
            addView(avatarView);
            //nick name layout
            LinearLayout linearLayout = new LinearLayout(ownerContext);
            // Zero width with weight 1 makes the nickname column take up all the space left over,
            // which pushes the score to the row's end.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DensityUtils.dp2px(ownerContext, 10));
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setOrientation(VERTICAL);
            addView(linearLayout);

            // nickname row
            LinearLayout rateLayout = new LinearLayout(ownerContext);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rateLayout.setLayoutParams(layoutParams);
            rateLayout.setOrientation(HORIZONTAL);
            rateLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(rateLayout);
            //昵称
            nicknameText = new TextView(ownerContext);
            // Weight 1 inside the row places the nickname before the coin icon, and it ends with
            // an ellipsis when it is too long.
            layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            nicknameText.setLayoutParams(layoutParams);
            nicknameText.setTextColor(Color.WHITE);
            nicknameText.setTextSize(12);
            nicknameText.setMaxLines(1);
            nicknameText.setEllipsize(TextUtils.TruncateAt.END);
            rateLayout.addView(nicknameText);

            coinIcon = new ImageView(ownerContext);
            layoutParams = new LayoutParams(DensityUtils.dp2px(ownerContext, 50), DensityUtils.dp2px(ownerContext, 16));
            layoutParams.setMarginStart(DensityUtils.dp2px(ownerContext, 10));
            coinIcon.setLayoutParams(layoutParams);
            rateLayout.addView(coinIcon);

            scoreText = new TextView(ownerContext);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(ownerContext, 10));
            // The 15dp end margin mirrors the 15dp start margin of the rank slot.
            layoutParams.setMarginEnd(DensityUtils.dp2px(ownerContext, 15));
            scoreText.setLayoutParams(layoutParams);
            scoreText.setMaxLines(1);
            scoreText.setTextSize(12);
            scoreText.setTextColor(Color.WHITE);
            addView(scoreText);
        }
    }
}
