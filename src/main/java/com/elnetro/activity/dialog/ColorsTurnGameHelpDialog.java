/*
 * Bottom-anchored, full-width dialog, 434dp tall, with a close button, a title, a scrollable
 * content area and a pull-to-refresh list. The constructor sets up the window, inflates the
 * layout, then calls bindViews, setupRecyclerView and setupListeners in that order; the later two
 * use the view fields that bindViews fills. When type is 1, bindViews switches to the scroll view
 * and creates an H5 card dialog, and show() then opens that card instead of this dialog's own
 * window. Pull-to-refresh resets pageIndex to 0 before loading, while load-more keeps the current
 * page.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.ResizableDialog;

import refresh.RefreshListener;
import adapter.BaseRecyclerAdapter;

public class ColorsTurnGameHelpDialog extends ResizableDialog {

    private ImageView closeButton;
    private TextView titleView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Created only when type is 1 and stays null otherwise, so show() then falls back to the plain
     * dialog.
     */
    private BottomFilletH5Dialog h5Dialog;

    /**
     * Page counter: pull-to-refresh sets it back to 0, and load-more leaves it as it is.
     */
    private int pageIndex = 0;
    private final int pageSize = 20;

    private BaseRecyclerAdapter adapter;

    private ScrollView contentScrollView;
    private TextView bottomView;

    // 1: help
    private int type;

    public ColorsTurnGameHelpDialog(Context ctx, int type) {
        super(ctx);
        this.type = type;

        // Gravity is bottom, padding is cleared and width is MATCH_PARENT, so the sheet runs edge
        // to edge along the bottom. Its 434dp height is the same height passed to the H5 card in
        // bindViews.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dpToPx(ctx, 434);
        // 背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Changes to lp only reach the window once the attributes are written back here.
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        View layout = LayoutInflater.from(ctx).inflate(getLayoutId(), null);
        setContentView(layout);
        setCancelable(true);
        bindViews(layout);
        setupRecyclerView();
        setupListeners();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void bindViews(View root) {
        closeButton = root.findViewById(R.id.ibt_back);
        titleView = root.findViewById(R.id.titleTV);
        refreshLayout = root.findViewById(R.id.twinkRFL);
        recyclerView = root.findViewById(R.id.rcl);
        contentScrollView = root.findViewById(R.id.contentSV);
        bottomView = root.findViewById(R.id.bottomTV);

        // Corner radius of 25dp in pixels, also passed to the H5 card so that its corners match.
        int rad = DensityUtils.dpToPx(context, 25);

        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gd.setColors(new int[]{Color.parseColor("#02A4ED"), Color.parseColor("#24D7A7")});
        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two top corners are rounded.
        gd.setCornerRadii(new float[]{rad, rad, rad, rad, 0, 0, 0, 0});
        root.findViewById(R.id.rootLL).setBackgroundResource(R.drawable.bg_colors_turn_game_help);

        GradientDrawable gd2 = new GradientDrawable();
        gd2.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // The horizontal gradient runs transparent, then teal, then transparent again, so the bar
        // fades out at both ends.
        gd2.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#1CB6AE"), Color.TRANSPARENT});
        bottomView.setBackground(gd2);

        // In help mode the static scroll content replaces the list and the bottom bar, and an H5
        // card of the same height and radius is prepared for show().
        if (type == 1) {
            titleView.setText(R.string.help);
            contentScrollView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            h5Dialog = new BottomFilletH5Dialog(context, DensityUtils.dpToPx(context, 434), rad);
        }

    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 10dp top gap, the first item included.
                outRect.top = DensityUtils.dpToPx(context, 10);
            }
        });

        adapter = new BaseRecyclerAdapter(context) {
            @Override
            protected void bindItem(ViewHolder holder, Object o, int position) {
                View itemView = holder.getItemView();
            }

            @Override
            protected Object getEmptyLayoutId() {
                return R.layout.adapter_empty_view_small;
            }

            @Override
            protected Object getEmptyData() {
                // Every type, 0 included, reaches the default branch, so no empty-state data is
                // returned.
                switch (type) {
                    case 0:
                    default:
                        return null;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        loadData();

    }

    private void setupListeners() {
        closeButton.setOnClickListener(view -> onCloseClicked(view));
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before loading so that a refresh starts again from the first page.
                pageIndex = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadData();
            }
        });
    }

    private int getLayoutId() {
        return R.layout.dialog_colors_turn_game_data;
    }

    private void loadData() {
    }

    @Override
    public void show() {
        // In help mode this dialog's own window is never shown; only the H5 card opens, with a URL
        // made from the share base plus a fixed help page path.
        if (type == 1 && h5Dialog != null) {
            String url = UrlConfig.API_SHARE_URL + "/h5Share/veco_help_1.html";
            h5Dialog.showCard(url, false);
        } else {
            super.show();
        }
    }

}
