/*
 * Shows a list of countries loaded from ChatRoomServiceImpl and returns the tapped one to the
 * caller when save is pressed. The adapter is built over the same cities list that the load
 * callback later fills, so the rows appear once notifyDataSetChanged runs. loadCities also
 * records, for each start code, the row where that code begins, and the side letter bar uses these
 * rows to jump to a section. A window-level TextView overlay flashes the chosen letter and is
 * hidden 500 ms later by HideOverlayTask through the Handler. onCreate must add the overlay and
 * bind the views before initData, because the load callback and the letter listener use them.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListActivity extends PPBaseActivity implements View.OnClickListener {
    private ListView cityListView;
    private ImageView backButton;
    private MyLetterListView letterListView;
    /**
     * Maps each start code to the index of the row that begins its section. If a code comes back
     * after another code, the later index replaces the earlier one.
     */
    private final HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
    /**
     * Sized to the number of loaded rows, but only section-start indices get a value; every other
     * slot stays null.
     */
    private String[] sections;
    private Handler handler;
    private TextView overlayText;
    private BaseAdapter adapter;
    /**
     * The same instance is passed to CityAdapter, so rows appended here show up in the list after
     * a notifyDataSetChanged call.
     */
    private final ArrayList<CityModel> cities = new ArrayList<>();
    private HideOverlayTask hideOverlayTask;
    private TextView saveButton;
    private String selectedCountry = "";
    private String selectedCountryCode = "";
    private String selectedFlagUrl = "";
    /**
     * -1 means no row is picked yet; getView colours the row at this index.
     */
    private int selectedIndex = -1;

    /**
     * The overlay is added straight to the WindowManager rather than to the layout, so it floats
     * above the list. The not-focusable and not-touchable flags let touches pass through it to the
     * views underneath. It starts INVISIBLE and must be removed again in onDestroy.
     */
    private void addOverlay() {
        overlayText = (TextView) LayoutInflater.from(currentActivity).inflate(R.layout.overlay, null);
        overlayText.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(overlayText, lp);
    }

    private void initViews() {
        cityListView = findViewById(R.id.city_list);
        letterListView = findViewById(R.id.cityLetterListView);
        backButton = findViewById(R.id.back);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cityListView.setOnItemClickListener(new CityItemClickListener());
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
    }

    private void setupAdapter(List<CityModel> cities) {
        // initData passes the cities field here, so the adapter exists before any load result
        // arrives.
        if (cities != null) {
            adapter = new CityAdapter(this, cities);
            cityListView.setAdapter(adapter);
        }
    }

    private void loadCities() {
        // Results are appended to cities, and the section tables are built from the same list in
        // the same order.
        ChatRoomServiceImpl.getInstance().getCityList(1L, new ResultCallback<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> result) {
                cities.addAll(result);
                sections = new String[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    String currentAlpha = result.get(i).getStartCode();
                    // Row 0 is compared against " ", so it starts a section unless its code is a
                    // single space. Example: codes A, A, B give letterPositions {A:0, B:2} and
                    // sections [A, null, B].
                    String preAlpha = (i - 1) >= 0 ? result.get(i - 1).getStartCode() : " ";
                    // A row whose start code is null never starts a section.
                    if (currentAlpha != null && preAlpha != null && !preAlpha.equals(currentAlpha)) {
                        String tag = result.get(i).getStartCode();
                        letterPositions.put(tag, i);
                        sections[i] = tag;
                    }
                }
                // This refers to the adapter set up in initData, which must run before this
                // callback.
                adapter.notifyDataSetChanged();
            }

            // On failure the list stays empty and the letter bar finds no positions.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void initData() {
        // Handler() binds to the looper of the calling thread, which is the UI thread during
        // onCreate, so HideOverlayTask runs where it may touch views.
        handler = new Handler();
        hideOverlayTask = new HideOverlayTask();
        // The adapter has to exist before loadCities, because its success callback calls
        // adapter.notifyDataSetChanged.
        setupAdapter(cities);
        loadCities();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The activity finishes without calling setResult, so the caller receives
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_save:
                Intent cityIntent = new Intent();
                // The "cityName" extra carries the row's getCountry value, not a separate city
                // field.
                cityIntent.putExtra("cityName", selectedCountry);
                cityIntent.putExtra("countryCode", selectedCountryCode);
                cityIntent.putExtra("flagUrl", selectedFlagUrl);
                // With no row picked, all three extras are empty strings.
                setResult(RESULT_OK, cityIntent);
                CityListActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_list);
        setTransparentStatusBar(true);
        addOverlay();
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The overlay was added to the WindowManager and not to the activity layout, so it has to
        // be detached here or it would stay attached after the activity is gone.
        windowManager.removeView(overlayText);
        super.onDestroy();
    }

    private class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String letter) {
            // A letter that matches no loaded start code is ignored, and the overlay stays as it
            // is.
            if (letterPositions.get(letter) != null) {
                int position = letterPositions.get(letter);
                cityListView.setSelection(position);
                // sections holds a value at this index, because loadCities writes letterPositions
                // and sections at the same indices.
                overlayText.setText(sections[position]);
                overlayText.setVisibility(View.VISIBLE);
                // Removing the pending hide before posting a new one keeps the overlay visible
                // while the finger moves across letters. It disappears 500 ms after the last
                // change.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 500);
            }
        }
    }

    private class HideOverlayTask implements Runnable {
        @Override
        public void run() {
            // GONE is used here, while addOverlay starts the view as INVISIBLE; both keep it off
            // screen until the next letter touch.
            overlayText.setVisibility(View.GONE);
        }
    }

    /**
     * Reads from the list it was given without copying it, so changes to cities reach the ListView
     * after a notify call.
     */
    private class CityAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final List<CityModel> cityList;

        public CityAdapter(Context context, List<CityModel> cData) {
            this.inflater = LayoutInflater.from(context);
            this.cityList = cData;
        }

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem(int position) {
            return cityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The ViewHolder is created only when a fresh row is inflated. Recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, null);
                holder = new ViewHolder();
                holder.letterText = convertView.findViewById(R.id.alpha);
                holder.nameText = convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set a colour, so a recycled row never keeps the highlight from a row
            // it showed before.
            if (position == selectedIndex) {
                holder.nameText.setTextColor(Color.parseColor("#79F1FE"));
            } else {
                holder.nameText.setTextColor(Color.parseColor("#333333"));
            }
            holder.nameText.setText(this.cityList.get(position).getCountry());
            String currentStartCode = this.cityList.get(position).getStartCode();
            // This uses the same rule as loadCities, so headers appear exactly at the rows that
            // letterPositions points to.
            String previousStartCode = (position - 1) >= 0 ? this.cityList.get(position - 1).getStartCode() : " ";
            if (currentStartCode != null && previousStartCode != null && !previousStartCode.equals(currentStartCode)) {
                holder.letterText.setVisibility(View.VISIBLE);
                holder.letterText.setText(currentStartCode);
            } else {
                holder.letterText.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView letterText;
            TextView nameText;
        }
    }

    class CityItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The position is resolved through the adapter, which reads from cities.
            CityModel cityModel = (CityModel) cityListView.getAdapter().getItem(position);
            selectedCountry = cityModel.getCountry();
            selectedCountryCode = cityModel.getCountryCode();
            selectedFlagUrl = cityModel.getCountryFlag();
            selectedIndex = position;
            // The full refresh recolours both the previously selected row and the new one.
            adapter.notifyDataSetChanged();
        }
    }
}
