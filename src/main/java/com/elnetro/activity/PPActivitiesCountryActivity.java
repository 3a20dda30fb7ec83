/*
 * Shows a paged two-column grid of chat rooms, either for a family or for a country and language.
 * A nonzero "family_id" extra selects family rooms; otherwise the country and language extras are
 * used. Pull-to-refresh asks for the first page at offset 0 and replaces the adapter data.
 * Load-more uses the number of rooms held so far as its offset and appends the result. The two
 * loaders share the same callback shape: they update the adapter and the items list, then stop
 * whichever refresh or load-more indicator is active. onCreate reads the extras before initViews,
 * because the header text and the refresh listener depend on them.
 */
package com.elnetro.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.familyroom.HotRoomAdapter;
import callback.ResultCallback;
import refresh.RefreshListener;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.StatusBarUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class PPActivitiesCountryActivity extends PPBaseActivity {

    private View headerView;
    private TextView countryNameView;
    private RecyclerView recyclerView;
    private HotRoomAdapter adapter;
    private TwinklingRefreshLayout refreshLayout;

    private Context context;

    /**
     * Sum of the sizes of every page received since the screen was created.
     */
    private int totalCount = 0;
    /**
     * Number of rooms requested per page.
     */
    private final int pageSize = 20;
    /**
     * 0 selects country mode, and any other value selects family mode.
     */
    private long familyId;
    /**
     * Mirrors the rooms shown in the adapter, and its size is the next load-more offset. For
     * example, after two full pages it holds 40, so the third request starts at 40.
     */
    private final ArrayList<ChatRoomInfoDomain> items = new ArrayList<>();

    private Long languageCode;
    private Long countryCode;
    private String countryName;

    /**
     * Fetches one page of rooms for familyId. The offset decides whether the page replaces the
     * list or is appended to it.
     */
    private void loadChatRooms(Long language, int offset, int count) {
        ChatRoomServiceImpl.getInstance().getFamilyRooms(familyId, language, offset, count, new ResultCallback<List<ChatRoomInfoDomain>>(){
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                // Offset 0 means a refresh. The adapter data is replaced and items is cleared
                // before the addAll below, so items holds only the new first page.
                if (offset == 0) {
                    adapter.setData(data);
                    items.clear();
                } else {
                    adapter.addData(data);
                }

                // A null page still reaches the adapter above but leaves items unchanged, so the
                // next offset stays the same.
                if (data!=null) {
                    totalCount += data.size();
                    items.addAll(data);
                }

                // Only one indicator is active at a time, and isLoadingMore tells which one to
                // stop. The error branch does the same so the spinner never stays on.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception exp) {
                if (refreshLayout.isLoadingMore()) {
                   refreshLayout.finishLoadmore();
                } else {
                   refreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * Same flow as loadChatRooms, but the rooms are selected by country and language instead of by
     * family.
     */
    private void loadCountryChatRooms(Long country, Long language, int offset, int count) {
        ChatRoomServiceImpl.getInstance().getCountryChatRooms(country, language, offset, count, new ResultCallback<List<ChatRoomInfoDomain>>(){
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                if (offset == 0) {
                    adapter.setData(data);
                    items.clear();
                } else {
                    adapter.addData(data);
                }
                if (data!=null) {
                    totalCount += data.size();
                    items.addAll(data);
                }

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception exp) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void initViews() {
        countryNameView = (TextView) findViewById(R.id.countryName);
        countryNameView.setText(StringUtils2.isNotEmpty(countryName) ? countryName : "");

        recyclerView = (RecyclerView) findViewById(R.id.activitiesRV);
        adapter = new HotRoomAdapter(context);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The spacing is 15dp converted to pixels once, for use on every item.
            private int spacing = DensityUtils.dpToPx(context, 15.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Two-column grid: full spacing on the outer edge, half spacing between columns
                switch ((1 + parent.getChildAdapterPosition(view)) % 2) {
                    // Positions 0, 2, 4 give 1 and sit in the first column, while 1, 3, 5 give 0
                    // and sit in the second. In left-to-right layouts the first column gets the
                    // full spacing on the left and half on the right; right-to-left mirrors this.
                    // Half uses integer division, so 45 px becomes 22.
                    case 1:
                        if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            outRect.right = spacing;
                            outRect.left = spacing / 2;
                        } else {
                            outRect.right = spacing / 2;
                            outRect.left = spacing;
                        }
                        break;
                    case 0:
                        if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            outRect.right = spacing / 2;
                            outRect.left = spacing;
                        } else {
                            outRect.right = spacing;
                            outRect.left = spacing / 2;
                        }
                        break;
                }
                // Every item gets the full spacing below it, whichever column it is in.
                outRect.bottom = spacing;
            }
        });
        // The span count of 2 must match the parity test in the decoration above.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.pprv_activities);
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Country mode when no family id was passed in the intent.
                if (familyId == 0) {
                    loadCountryChatRooms(countryCode, languageCode, 0, pageSize);
                } else {
                    loadChatRooms(languageCode, 0, pageSize);
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (familyId == 0) {
                    // Continues from the number of rooms already held.
                    loadCountryChatRooms(countryCode, languageCode, items.size(), pageSize);
                } else {
                    loadChatRooms(languageCode, items.size(), pageSize);
                }
            }
        });
    }

    /**
     * Only the close icon is handled; any other view id is ignored.
     */
    public void mOnViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivXClose:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_country_layout);

        MyUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this);

        context = this;
        // Missing numeric extras default to 0, and a missing country name becomes an empty string.
        familyId = getIntent().getLongExtra("family_id", 0);
        countryCode = getIntent().getLongExtra("countryCode",0);
        languageCode = getIntent().getLongExtra("language",0);
        countryName = getIntent().getStringExtra("countryName") == null ? "" : getIntent().getStringExtra("countryName");

        headerView = findViewById(R.id.statusBar);
        // The placeholder is sized to the status bar height so that content starts below the
        // transparent status bar.
        headerView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);

        // Runs after the extras are read, because the header text and the refresh listener use
        // them.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
