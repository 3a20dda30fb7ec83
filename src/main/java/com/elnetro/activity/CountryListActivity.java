/*
 * Screen that shows a country list fetched from the chat room service and hands back the row the
 * user taps. onCreate binds the views, then setupRecyclerView builds the adapter and starts
 * loadCountries. Its success callback passes the data to populateList, which replaces the sticky
 * "Hot" and "All" header decoration and sets the combined list on the adapter. A tap goes to the
 * static cityListener when one is set; otherwise it becomes an activity result with three extras.
 * The screen finishes in both cases.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

public class CountryListActivity extends PPBaseActivity {
    /**
     * Receives the tapped entry instead of the activity result whenever the static listener field
     * is non-null.
     */
    public interface OnCitySelectListener {
        void onCitySelected(CityModel cityModel);
    }

    private ImageView backButton;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<CityModel> adapter;
    /**
     * Static, so one value is shared by every instance of this activity, and it outlives any
     * single instance.
     */
    private static OnCitySelectListener cityListener;

    private void setupRecyclerView() {
        // Plain vertical list that is not reversed, so adapter position 0 is at the top, where the
        // first header sits.
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter<CityModel>(currentActivity) {
            @Override
            protected Object createItemView() {
                // Rows are built in code by ItemView rather than inflated, and the holder later
                // casts its item view back to ItemView.
                return new ItemView(currentActivity);
            }

            @Override
            protected void bindItem(ViewHolder holder, CityModel item, int position) {
                // Null entries are skipped, so nothing is bound for them.
                if (item != null) {
                    ItemView itemView = (ItemView) holder.getItemView();
                    // The 30 and 22 passed here match the 30 by 22 dp size given to the flag view
                    // in ItemView.
                    ImageLoader.getInstance().loadCosImage(currentActivity, 30, 22,
                            item.getCountryFlag(), itemView.flagView);
                    itemView.nameView.setText(item.getCountry());
                    // A new listener is set on every bind, so a recycled row always reports the
                    // item it currently shows.
                    itemView.setOnClickListener(v -> onItemClick(item, v));
                }
            }

            @Override
            protected Object createFooter() {
                // Returning null means the list has no footer row.
                return null;
            }

            private void onItemClick(CityModel cityModel, View view) {
                if (cityListener != null) {
                    cityListener.onCitySelected(cityModel);
                } else {
                    Intent intent = new Intent();
                    // The country name goes under the "cityName" key. The caller reads the code
                    // and flag URL from the other two keys.
                    intent.putExtra("cityName", cityModel.getCountry());
                    intent.putExtra("countryCode", cityModel.getCountryCode());
                    intent.putExtra("flagUrl", cityModel.getCountryFlag());
                    setResult(Activity.RESULT_OK, intent);
                }
                // Runs on both branches, so the screen closes after either the listener call or
                // setResult.
                currentActivity.finish();
            }
        };
        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter exists, because populateList calls
        // adapter.setData.
        loadCountries();
    }

    private void loadCountries() {
        // The 1L argument is passed through to the service as is.
        ChatRoomServiceImpl.getInstance().getCityList(1L,
                new ResultCallback<List<CityModel>>() {
                    // Takes up to the first five entries. Those also stay in the full list, so
                    // they are shown twice.
                    @Override
                    public void onSuccess(List<CityModel> data) {
                        // The first five entries are shown again as the "Hot" section
                        populateList(data.subList(0, Math.min(5, data.size())), data);
                    }

                    // Failures are ignored, so the list stays empty with no message shown.
                    @Override
                    public void onError(Exception throwable) {

                    }
                });
    }

    private void initViews() {
        recyclerView = findViewById(R.id.country_list_recyclerview);
        backButton = findViewById(R.id.nav_back);
    }

    /**
     * With a null hot list, hotCount is 0, so both header positions are 0.
     */
    private void populateList(List<CityModel> hotCities, List<CityModel> allCities) {
        if (hotCities == null) {
            hotCities = new ArrayList<>();
        }
        int hotCount = hotCities.size();
        // The count is read once before the loop and index 0 is removed each time, because the
        // indices shift after every removal. This clears any earlier header decoration so repeated
        // loads don't stack headers.
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            recyclerView.removeItemDecorationAt(0);
        }
        // The 22 dp inset matches the flag's start margin in ItemView, so the header text lines up
        // with the flags.
        int startPadding = DensityUtils.dpToPx(currentActivity, 22);
        StickyHeaderDecoration headerDecoration = new StickyHeaderDecoration(
                DensityUtils.dpToPx(currentActivity, 40)) {
            @Override
            protected List<Integer> computeHeaderPositions() {
                // Headers sit before the hot section and before the full list
                List<Integer> positions = new ArrayList<>();
                positions.add(0);
                // For example, if the service returns 12 entries, hotCount is 5. The headers sit
                // at 0 and 5, and the adapter gets 17 rows, with the "All" header before index 5.
                positions.add(hotCount);
                return positions;
            }

            @Override
            protected void drawHeader(Canvas c, int position, Rect rect) {
                // Only the two header positions get drawn; any other position passed in is left
                // blank.
                if (position == 0 || position == hotCount) {
                    c.drawColor(Color.parseColor("#F7F7F7"));
                    // The hotCount test comes first, so when hotCount is 0 and both positions are
                    // 0, the single header reads "All".
                    String title = position == hotCount ? "All" : "Hot";
                    Path path = new Path();
                    path.reset();
                    // The path is a horizontal line through the band's vertical center. It runs
                    // from startPadding to the screen width minus startPadding, and the text is
                    // laid along it.
                    path.moveTo(0, rect.centerY());
                    path.rMoveTo(startPadding, 0);
                    path.lineTo(MyUtils.getScreenWidthPx(currentActivity) - startPadding, rect.centerY());
                    Paint paint = new Paint();
                    paint.setTextSize(MyUtils.spToPx(currentActivity, 14));
                    paint.setColor(Color.BLACK);
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);
                    // A vertical offset of 14 pixels moves the text baseline below the center
                    // line.
                    c.drawTextOnPath(title, path, 0, 14, paint);
                }
            }
        };
        recyclerView.addItemDecoration(headerDecoration);

        // Hot entries come first, so the adapter positions match the header positions computed
        // above.
        List<CityModel> allData = new ArrayList<>();
        allData.addAll(hotCities);
        allData.addAll(allCities);
        adapter.setData(allData);
    }

    private void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each row is 42.5 dp tall, with a flag, a country name and a bottom divider.
     */
    class ItemView extends RelativeLayout {
        private final ImageView flagView;
        private final TextView nameView;
        /**
         * Each assignment below creates a new params object, so the child views don't share one
         * instance.
         */
        RelativeLayout.LayoutParams layoutParams;

        public ItemView(Context context) {
            super(context);

            setBackgroundResource(R.drawable.selector_country_select);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 42.5F));
            setLayoutParams(layoutParams);

            flagView = new ImageView(context);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 30.0f),
                    DensityUtils.dpToPx(context, 22.0F));
            layoutParams.addRule(CENTER_VERTICAL);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 22));
            flagView.setLayoutParams(layoutParams);
            addView(flagView);

            nameView = new TextView(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // 67 dp is the 22 dp flag margin plus the 30 dp flag width plus a 15 dp gap.
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 67));
            layoutParams.addRule(CENTER_VERTICAL);
            nameView.setLayoutParams(layoutParams);
            nameView.setTextColor(Color.parseColor("#333333"));
            // The single-argument setTextSize takes scaled pixels, so this is 12 sp.
            nameView.setTextSize(12);
            addView(nameView);

            View divider = new View(context);
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 0.5F));
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 25F));
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 25F));
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            divider.setLayoutParams(layoutParams);
            divider.setBackgroundColor(Color.parseColor("#F5F5F5"));
            addView(divider);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews looks up views, and initViews must run before
        // setupRecyclerView, which uses recyclerView.
        setContentView(R.layout.activity_country_list);
        setTransparentStatusBar(true);
        initViews();
        setupRecyclerView();
        setupListeners();
    }
}
