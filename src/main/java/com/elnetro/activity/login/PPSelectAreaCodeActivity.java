/*
 * Lists the countries' dialling codes fetched from the account service, with a "hot" group first
 * and the full list after it, in one RecyclerView with a sticky header at the start of each group.
 * A tapped row hands its bean to a static listener registered by start, then the screen closes.
 * The listener is shared by every instance and is only replaced when start gets a non-null one, so
 * a null argument keeps the earlier listener. Without any listener, taps do nothing. onCreate
 * builds the adapter before loading, because showAreaCodes writes into it.
 */
package com.elnetro.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.domain.AreaCodeModel;
import com.elnetro.domain.CountryCodeBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

public class PPSelectAreaCodeActivity extends PPBaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<CountryCodeBean> adapter;

    public interface AreaCodeSelectListener {
        void onAreaCodeSelected(CountryCodeBean countryCodeBean);
    }

    /**
     * Static, so it outlives the activity that start launches and is read by whichever instance's
     * row is tapped.
     */
    private static AreaCodeSelectListener selectListener;

    private void loadAreaCodes() {
        AccountServiceImpl.getInstance()
                .getAreaCodes(new ResultCallback<AreaCodeModel>() {
                    @Override
                    public void onSuccess(AreaCodeModel model) {
                        if (model != null) {
                            showAreaCodes(model.getHot(), model.getAll());
                        }
                    }

                    // A failed load leaves the list empty and shows no message.
                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    private void onBackClick(View view) {
        currentActivity.finish();
    }

    // Row showing a country's flag, name and dialling code.
    class ItemView extends RelativeLayout {
        /**
         * Reused as a scratch variable: each child gets a fresh instance assigned here before it
         * is added.
         */
        RelativeLayout.LayoutParams layoutParams;
        private final ImageView flagView;
        private final TextView nameView;
        private final TextView codeView;

        public ItemView(Context context) {
            super(context);
            setBackgroundResource(R.drawable.selector_country_select);
            // Rows are 42.5dp tall; the flag view's 30x22dp size matches the size passed to
            // loadCosImage in onBindItem.
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 42.5f));
            this.setLayoutParams(layoutParams);
            flagView = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 22));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 22));
            flagView.setLayoutParams(layoutParams);
            this.addView(flagView);

            nameView = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 67));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            nameView.setLayoutParams(layoutParams);
            nameView.setTextColor(Color.parseColor("#333333"));
            nameView.setTextSize(12);
            addView(nameView);

            codeView = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(DensityUtils.dp2px(context, 26.25f));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            codeView.setLayoutParams(layoutParams);
            codeView.setTextColor(Color.parseColor("#333333"));
            codeView.setTextSize(12);
            addView(codeView);

            // A 0.5dp divider along the bottom edge, inset 25dp on each side.
            View view = new View(context);
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 0.5f));
            layoutParams.setMarginStart(DensityUtils.dp2px(context,25));
            layoutParams.setMarginEnd(DensityUtils.dp2px(context,25));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(Color.parseColor("#F5F5F5"));
            addView(view);
        }
    }

    /**
     * Builds a combined list of hot entries followed by all entries and sets header positions at
     * the boundaries. For example, 5 hot and 200 other entries give 205 rows with headers at
     * positions 0 and 5.
     */
    private void showAreaCodes(List<CountryCodeBean> hotList, List<CountryCodeBean> allList) {
        if (hotList == null) {
            hotList = new ArrayList<>();
        }
        if (allList == null) {
            allList = new ArrayList<>();
        }
        // Captured before the decoration is built, so the header positions match the hot list in
        // use for this call.
        int hotCount = hotList.size();
        int decorationCount = recyclerView.getItemDecorationCount();
        // Clears earlier decorations so repeated loads do not stack headers; it always removes
        // index 0 because the remaining decorations shift down after each removal.
        for (int i = 0; i < decorationCount; i++) {
            recyclerView.removeItemDecorationAt(0);
        }

        final int inset = DensityUtils.dp2px(currentActivity, 22f);
        // Section headers above the first hot entry and the first entry of the full list.
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(DensityUtils.dp2px(currentActivity, 40)) {
            @Override
            protected void drawHeader(Canvas c, int position, Rect headerRect) {
                // When the hot list is empty, hotCount is 0, so position 0 matches the second test
                // as well and gets the "all" title.
                if (position == 0 || position == hotCount) {
                    c.drawColor(Color.parseColor("#F7F7F7"));
                    String text = position == hotCount ? currentActivity.getString(R.string.home_tab_title_all) : currentActivity.getString(R.string.home_tab_title_hot);
                    Path path = new Path();
                    path.reset();
                    // The text path runs along the header's vertical center, from inset to the
                    // screen width minus inset.
                    path.moveTo(0, headerRect.centerY());
                    path.rMoveTo(inset, 0);
                    path.lineTo(MyUtils.getScreenWidthPx(currentActivity) - inset, headerRect.centerY());
                    Paint headerPaint = new Paint();
                    headerPaint.setTextSize(MyUtils.spToPx(currentActivity, 14));
                    headerPaint.setColor(Color.BLACK);
                    headerPaint.setAntiAlias(true);
                    headerPaint.setStyle(Paint.Style.FILL);
                    // In right-to-left layouts, right alignment places the text at the far end of
                    // the path.
                    headerPaint.setTextAlign(Sheng.getInstance().isRtlLayout() ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    // A vertical offset of 14 pixels draws the text 14px below the path line.
                    c.drawTextOnPath(text, path, 0, 14, headerPaint);
                }
            }

            @Override
            protected List<Integer> computeHeaderPositions() {
                List<Integer> positions = new ArrayList<>();
                positions.add(0);
                // Holds the first entry of the full list; equals 0 when there are no hot entries,
                // giving two identical positions.
                positions.add(hotCount);
                return positions;
            }
        };

        recyclerView.addItemDecoration(decoration);
        List<CountryCodeBean> combined = new ArrayList<>();
        combined.addAll(hotList);
        combined.addAll(allList);
        adapter.setData(combined);
    }

    public static void start(Context context, AreaCodeSelectListener listener) {
        Intent intent = new Intent(context, PPSelectAreaCodeActivity.class);
        if (listener != null) {
            selectListener = listener;
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysselect_area_code);
        setTransparentStatusBar(true);
        backButton = findViewById(R.id.back_icon);
        recyclerView = findViewById(R.id.rv);
        // The layout manager must be set before the adapter and decorations take effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false));
        backButton.setOnClickListener(this::onBackClick);

        adapter = new BaseRecyclerAdapter<CountryCodeBean>(currentActivity) {
            @Override
            protected Object onCreateItemView() {
                return new ItemView(context);
            }

            @Override
            protected Object getHeaderView() {
                // No header view; group titles come only from the decoration.
                return null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onBindItem(BaseRecyclerAdapter<CountryCodeBean>.ViewHolder holder, CountryCodeBean codeBean, int position) {
                if (codeBean != null) {
                    ItemView itemView = (ItemView) holder.getItemView();
                    // The cast holds because onCreateItemView always returns an ItemView.
                    ImageLoader.getInstance().loadCosImage(context, 30, 22, codeBean.getCountryFlag(), itemView.flagView);
                    itemView.nameView.setText(codeBean.getAreaName());
                    itemView.codeView.setText(codeBean.getAreaCode());
                    // Rows are recycled, so the listener is set again on every bind to capture the
                    // current bean.
                    itemView.setOnClickListener(v -> onItemClick(codeBean, v));
                }
            }

            private void onItemClick(CountryCodeBean codeBean, View view) {
                // The activity only closes when a listener exists, so with none the tap is ignored
                // and the screen stays open.
                if (selectListener != null) {
                    selectListener.onAreaCodeSelected(codeBean);
                    PPSelectAreaCodeActivity.this.finish();
                }
            }
        };

        recyclerView.setAdapter(adapter);
        // Called after setAdapter because the callback passes the results to adapter.setData.
        loadAreaCodes();
    }
}
