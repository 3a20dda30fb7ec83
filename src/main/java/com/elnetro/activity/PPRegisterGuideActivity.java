/*
 * A post-registration guide screen that shows a horizontal strip of suggested users and a
 * two-column grid of chat rooms, both for the current user's country and both fetched through
 * callback-based service calls. onCreate sets the layout, binds views, sets up both lists (which
 * also starts the first loads) and then attaches the refresh and skip listeners. Room paging lives
 * in pageOffset: each successful page moves it forward, and pull-to-refresh resets it to 0 so the
 * next result replaces the grid instead of being appended. Tapping a person or the skip label
 * opens the main tab screen and finishes this one, and these are the only ways to leave because
 * back is swallowed.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;
import refresh.RefreshListener;
import app.familyroom.HotRoomAdapter;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.RegisterGuidePeopleBean;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.CircleImageView;

import java.util.List;

public class PPRegisterGuideActivity extends PPBaseActivity {

    /**
     * Needs no extras, because the country comes from the current user at load time.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PPRegisterGuideActivity.class);
        context.startActivity(intent);

    }

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView peopleRecycler;
    private RecyclerView roomRecycler;
    private TextView skipText;

    /**
     * Count of rooms already loaded, sent as the offset of the next request; after a full first
     * page it goes from 0 to 20, so load-more then asks for rows 20 to 39.
     */
    private int pageOffset = 0;
    private final int pageSize = 20;

    private void initViews() {
        // Looked up by a numeric resource id rather than an R constant; it must name the
        // TwinklingRefreshLayout in activity_yys_register_guide, or the later refresh calls fail.
        refreshLayout = findViewById(2131301167);
        peopleRecycler = findViewById(R.id.recycler1);
        roomRecycler = findViewById(R.id.recycler2);
        skipText = findViewById(R.id.skipTV);
    }

    /**
     * Must run after initViews, because it uses the view fields; it ends by starting both first
     * loads.
     */
    private void setupRecyclerViews() {
        // --- 1. Setup 'People' RecyclerView (Horizontal Slider) ---
        peopleRecycler.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));

        // Add spacing between items
        peopleRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each item gets a 10dp gap on its trailing side and the first item also gets one
                // on its leading side, so the strip has 10dp at both ends and between items; in
                // RTL the trailing side is the left.
                if (Sheng.getInstance().isRtlLayout()){
                    outRect.left = DensityUtils.dp2px(currentActivity, 10);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == 0) {
                        outRect.right = DensityUtils.dp2px(currentActivity, 10);
                    }
                }
                else {
                    outRect.right = DensityUtils.dp2px(currentActivity, 10);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == 0) {
                        outRect.left = DensityUtils.dp2px(currentActivity, 10);
                    }
                }


            }
        });

        // Item views are built in code, and onBindItem reads child 0 as the avatar and child 1 as
        // the name in the order createItemView adds them, so both methods must change together.
        peopleRecycler.setAdapter(new BaseRecyclerAdapter<RegisterGuidePeopleBean>(currentActivity) {
            @Override
            protected void onBindItem(ViewHolder vh, RegisterGuidePeopleBean peopleItem, int i) {
                ViewGroup container = (ViewGroup) vh.getItemView();
                CircleImageView imageView = (CircleImageView)container.getChildAt(0);
                TextView textView = (TextView)container.getChildAt(1);

                ImageLoader.getInstance().loadCosHead(currentActivity, 65, imageView, peopleItem.getProfilePath());
                textView.setText(peopleItem.getNickname());

                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing here takes the guide off the back stack, so back from the user
                        // zone does not return to it.
                        PPMainTabNewActivity.startWithUserZone(currentActivity, peopleItem.getSsId());
                        PPRegisterGuideActivity.this.finish();
                    }
                });
            }

            @Override
            protected Object createItemView() {
                LinearLayout container = new LinearLayout(currentActivity);
                // A fixed 100x115dp card that holds a 65dp avatar, a 10dp margin and one line of
                // 12sp text, centred.
                LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(DensityUtils.dp2px(currentActivity, 100), DensityUtils.dp2px(currentActivity, 115));
                container.setLayoutParams(cp);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setGravity(Gravity.CENTER);

                new GradientDrawableBuilder().cornerRadius(DensityUtils.dp2px(currentActivity, 15)).solidColor(0xfff7f7f7).applyTo(container);

                CircleImageView imageView = new CircleImageView(currentActivity);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(currentActivity, 65), DensityUtils.dp2px(currentActivity, 65)));
                container.addView(imageView);

                TextView textView = new TextView(currentActivity);
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(-2, -2);
                tp.topMargin = DensityUtils.dp2px(currentActivity, 10);
                textView.setLayoutParams(tp);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(12);
                textView.setTextColor(0xff000000);
                container.addView(textView);
                return container;
            }

            @Override
            protected Object createHeaderView() {
                return null;
            }
        });

        // --- 2. Setup 'Rooms' RecyclerView (Grid) ---
        roomRecycler.setLayoutManager(new GridLayoutManager(currentActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        roomRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int gutter = DensityUtils.dp2px(currentActivity, 15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Made 1-based, so odd values are the first column. In LTR, adapter position 0
                // becomes 1 (case 1): left 15dp, right 7dp. Position 1 becomes 2 (case 0): left
                // 7dp, right 15dp. This gives 15dp outer edges and about 15dp between the columns.
                // RTL swaps the sides because the first column sits on the right.
                int pos = parent.getChildAdapterPosition(view) + 1;
                switch (pos % 2) {
                    case 0:
                        if (Sheng.getInstance().isRtlLayout()){
                            // Sets left to the full gutter first, then sets right to half of that
                            // value.
                            outRect.right = (outRect.left = gutter) / 2;
                        }
                        else {
                            outRect.left = gutter / 2;
                            outRect.right = gutter;
                        }
                        break;
                    case 1:
                        if (Sheng.getInstance().isRtlLayout()){
                            outRect.left = gutter / 2;
                            outRect.right = gutter;
                        }
                        else {
                            outRect.right = (outRect.left = gutter) / 2;
                        }
                        break;
                }
                // Only the first row (pos 1 and 2) gets a top gap, and every item gets a bottom
                // gutter, so rows are 15dp apart.
                if (pos <= 2) outRect.top = DensityUtils.dp2px(currentActivity, 15);
                outRect.bottom = gutter;
            }
        });
        // The grid's adapter is cast back to HotRoomAdapter in loadRooms, so it must stay this
        // type.
        roomRecycler.setAdapter(new HotRoomAdapter(currentActivity, 1));

        // Load data for both sections
        loadPeople();
        // The two loads run independently, and whichever callback returns first stops the refresh
        // animation.
        loadRooms();
    }

    private void loadRooms() {
        ChatRoomServiceImpl.getInstance().getChatRoomsByCountry(
                Sheng.getInstance().getCurrentUser().getCountryCode(),
                (long) Sheng.getInstance().getAppMode(),
                pageOffset, pageSize,
                new ResultCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> info) {
                        HotRoomAdapter adapter = (HotRoomAdapter) roomRecycler.getAdapter();
                        // An offset of 0 means a first load or a pull-to-refresh, so the page
                        // replaces the grid; any other offset appends it.
                        if (pageOffset == 0) {
                            adapter.setItems(info);
                        } else {
                            adapter.addItems(info);
                        }

                        // A null result leaves the offset unchanged, so the next load-more asks
                        // for the same page again.
                        if (info != null) {
                            pageOffset += info.size();
                        }
                        // Stops both the refresh and the load-more spinners, since either gesture
                        // may have started this call.
                        refreshLayout.finishRefreshing();
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // The offset is not advanced on error, so a retry requests the same page.
                        refreshLayout.finishRefreshing();

                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    private void setListeners() {
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                loadPeople();

                // Reset before the call so that the rooms callback sees 0 and replaces the grid.
                pageOffset = 0;
                loadRooms();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Load-more fetches only the next room page from the current offset; the people
                // strip is not reloaded.
                loadRooms();
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip opens the main tab screen with no extras and removes this guide.
                Intent intent = new Intent(currentActivity, PPMainTabNewActivity.class);
                startActivity(intent);
                PPRegisterGuideActivity.this.finish();
            }
        });
    }

    private void loadPeople() {
        // Each success replaces the whole strip through setData; this call has no paging.
        AccountServiceImpl.getInstance().getRegisterGuideUsers(Sheng.getInstance().getCurrentUser().getCountryCode(), new ResultCallback<List<RegisterGuidePeopleBean>>() {
            @Override
            public void onSuccess(List<RegisterGuidePeopleBean> info) {
                ((BaseRecyclerAdapter) peopleRecycler.getAdapter()).setData(info);
                refreshLayout.finishRefreshing();
                // People and rooms share one refresh layout, so this callback also stops a
                // load-more that the room list started.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views in it.
        setContentView(R.layout.activity_yys_register_guide);
        setTransparentStatusBar(true);

        initViews();
        setupRecyclerViews();
        setListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key leaves a person tap or the skip label as the only ways off this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 既不执行父类，也不关闭
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also ignores back requests that do not arrive through onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }
}
