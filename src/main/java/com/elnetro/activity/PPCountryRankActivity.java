/*
 * Shows one country's ranking screen: a podium of up to three top rooms, up to three top-user
 * avatars, and a paged two-column grid of that country's chat rooms. start passes the country code
 * and name as intent extras. onCreate sizes the status bar spacer, then findViews styles the
 * podium, initList reads the extras, sets up the grid and fires both requests, and bindListeners
 * wires pull-to-refresh and load-more. The offset field is shared by loadChatRooms and the refresh
 * listener: refresh resets it to zero so the next page replaces the grid, and each loaded page
 * advances it so load-more appends.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import app.familyroom.HotRoomAdapter;

import refresh.RefreshListener;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.CountryRankBean;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PPCountryRankActivity extends PPBaseActivity {

    /**
     * The extra keys here must match the ones initList reads; if countryCode is missing, initList
     * falls back to 0.
     */
    public static void start(Context context, int countryCode, String countryName) {
        Intent intent = new Intent(context, PPCountryRankActivity.class);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("countryName", countryName);
        context.startActivity(intent);
    }

    private ImageView backIV;
    private TextView titleTV;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private RelativeLayout rankRL;
    private LinearLayout top1LL,top2LL, top3LL;
    private RoundImageView top2HeadRIV, top1HeadRIV, top3HeadRIV;
    private TextView top2NickTV, top1NickTV, top3NickTV;
    private CircleImageView rankCIV1, rankCIV2, rankCIV3;

    private HotRoomAdapter adapter;
    private View top2BgView, top1BgView,top3BgView;

    private void findViews() {
        backIV = findViewById(R.id.ibt_live_back);
        titleTV = findViewById(R.id.titleTV);
        refreshLayout = findViewById(R.id.twinkRFL);
        recyclerView = findViewById(R.id.recycler_view);

        rankRL = findViewById(R.id.rankRL);
        top2LL = findViewById(R.id.top2LL);
        top1LL = findViewById(R.id.top1LL);
        top3LL = findViewById(R.id.top3LL);
        top2BgView = findViewById(R.id.top2BgView);
        top1BgView = findViewById(R.id.top1BgView);
        top3BgView = findViewById(R.id.top3BgView);
        top2HeadRIV = findViewById(R.id.top2HeadRIV);
        top1HeadRIV = findViewById(R.id.top1HeadRIV);
        top3HeadRIV = findViewById(R.id.top3HeadRIV);
        top2NickTV = findViewById(R.id.top2NickTV);
        top1NickTV = findViewById(R.id.top1NickTV);
        top3NickTV = findViewById(R.id.top3NickTV);
        rankCIV1 = findViewById(R.id.rankCIV1);
        rankCIV2 = findViewById(R.id.rankCIV2);
        rankCIV3 = findViewById(R.id.rankCIV3);

        // Two-stop vertical gradient from opaque purple to fully transparent, shared by all three
        // podium backgrounds.
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#D142FF");
        colors[1] = 0x00000000;
        int radius = DensityUtils.dpToPx(currentActivity, 15);
        // Corner radii are four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Second place rounds only its top-left corner in left-to-right layouts and
        // only its top-right corner in RTL.
        new GradientDrawableBuilder().setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setCornerRadii(Sheng.getInstance().isRtlLayout() ? new float[]{0f, 0f, radius, radius, 0, 0, 0, 0} : new float[]{radius, radius, 0f, 0f, 0, 0, 0, 0})
                .setColors(colors).applyTo(top2BgView);
        // First place rounds both top corners, so it needs no RTL branch.
        new GradientDrawableBuilder().setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}).setColors(colors).applyTo(top1BgView);
        // Mirror image of second place: top-right in left-to-right layouts, top-left in RTL.
        new GradientDrawableBuilder().setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setCornerRadii(Sheng.getInstance().isRtlLayout() ? new float[]{radius, radius, 0f, 0f, 0, 0, 0, 0} : new float[]{0f, 0f, radius, radius, 0, 0, 0, 0}).setColors(colors).applyTo(top3BgView);

        new GradientDrawableBuilder().setCornerRadius(DensityUtils.dpToPx(currentActivity, 15))
                .setColor(Color.parseColor("#33FFFFFF")).applyTo(findViewById(R.id.arrowAIV));

        // Three-stop horizontal gold gradient with a 32.5dp radius for the rank banner, which
        // bindListeners makes open the detailed rank screen.
        new GradientDrawableBuilder().setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#FFB901"), Color.parseColor("#F9CC02"), Color.parseColor("#FFB901")})
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 32.5f)).applyTo(rankRL);
    }

    private int countryCode;
    private String countryName;

    /**
     * Number of chat rooms loaded so far; it is the start of the next page request and is reset to
     * 0 on refresh.
     */
    private int offset = 0;
    private final int pageSize = 20;
    private void initList() {
        // Falls back to 0 when the extra is absent.
        countryCode = getIntent().getIntExtra("countryCode", 0);
        countryName = getIntent().getStringExtra("countryName");
        titleTV.setText(countryName);

        // The layout manager reports that it cannot scroll vertically, so the grid itself never
        // scrolls.
        recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int spacing = DensityUtils.dpToPx(currentActivity, 15);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adding one makes the position 1-based, so odd values land in the first column.
                // Example: adapter position 0 becomes 1 and takes case 1; position 1 becomes 2 and
                // takes case 0.
                int position = parent.getChildAdapterPosition(view) + 1;
                // Two columns: the outer edge gets the full spacing, the inner edge half of it
                switch (position % 2) {
                    // Second-column item: in left-to-right layouts the full spacing goes on its
                    // right and half on its left; RTL swaps the sides.
                    case 0:
                        if (Sheng.getInstance().isRtlLayout()) {
                            outRect.left = spacing;
                            outRect.right = spacing / 2;
                        } else {
                            outRect.left = spacing / 2;
                            outRect.right = spacing;
                        }
                        break;
                    // First-column item: the full spacing goes on its left in left-to-right
                    // layouts and on its right in RTL, with half on the other side.
                    case 1:
                        if (Sheng.getInstance().isRtlLayout()) {
                            outRect.left = spacing / 2;
                            outRect.right = spacing;
                        } else {
                            outRect.right = spacing / 2;
                            outRect.left = spacing;

                        }
                        break;
                }
                // 1-based positions 1 and 2 form the first row, which gets an extra 25dp gap at
                // the top.
                if (position <= 2) {
                    outRect.top = DensityUtils.dpToPx(currentActivity, 25);
                }
                outRect.bottom = spacing;
            }
        });
        adapter = new HotRoomAdapter(currentActivity);
        recyclerView.setAdapter(adapter);

        // The two requests run independently, so the podium and the grid can each finish, or fail,
        // without the other.
        loadCountryRank();
        loadChatRooms();
    }


    /**
     * Takes entries off the front of the list to fill first, second and third place in that order.
     * The caller passes a copy, so removing entries leaves the response untouched. A place with no
     * entry only has its click listener cleared; its earlier image and title stay. Example: with
     * two rooms, third place gets a null listener.
     */
    private void loadTopRooms(List<CountryRankBean.Bean> top3RoomBean) {
        if (top3RoomBean == null) return;
        if (top3RoomBean.size() > 0) {
            CountryRankBean.Bean room = top3RoomBean.remove(0);
            // First place passes a size argument of 75, while the second and third places pass 50.
            ImageLoader.getInstance().loadCosHead(currentActivity, 75, top1HeadRIV, room.getRoomIcon());
            top1NickTV.setText(room.getTitle());
            // Tapping the avatar enters that room, passing its id converted to a string.
            top1HeadRIV.setOnClickListener(v -> RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(room.getCrId())));
        } else {
            top1HeadRIV.setOnClickListener(null);
        }

        if (top3RoomBean.size() > 0) {
            CountryRankBean.Bean room = top3RoomBean.remove(0);
            ImageLoader.getInstance().loadCosHead(currentActivity, 50, top2HeadRIV, room.getRoomIcon());
            top2NickTV.setText(room.getTitle());
            top2HeadRIV.setOnClickListener(v -> RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(room.getCrId())));
        } else {
            top2HeadRIV.setOnClickListener(null);
        }

        if (top3RoomBean.size() > 0) {
            CountryRankBean.Bean room = top3RoomBean.remove(0);
            ImageLoader.getInstance().loadCosHead(currentActivity, 50, top3HeadRIV, room.getRoomIcon());
            top3NickTV.setText(room.getTitle());
            top3HeadRIV.setOnClickListener(v -> RoomJoinManager.enterRoomWithoutFlag(currentActivity, String.valueOf(room.getCrId())));
        } else {
            top3HeadRIV.setOnClickListener(null);
        }
    }


    /**
     * Uses the same take-from-the-front pattern for up to three user avatars. There is no null
     * check because loadCountryRank only calls this with a non-null copy. Places without an entry
     * are left unchanged.
     */
    private void loadTopPersons(List<CountryRankBean.Bean> top3UserBean) {
        if (top3UserBean.size() > 0) {
            CountryRankBean.Bean user = top3UserBean.remove(0);
            ImageLoader.getInstance().loadHeadCos(currentActivity, 32, user.getSex(), rankCIV1, user.getProfilePath());
        }
        if (top3UserBean.size() > 0) {
            CountryRankBean.Bean user = top3UserBean.remove(0);
            ImageLoader.getInstance().loadHeadCos(currentActivity, 32, user.getSex(), rankCIV2, user.getProfilePath());
        }
        if (top3UserBean.size() > 0) {
            CountryRankBean.Bean user = top3UserBean.remove(0);
            ImageLoader.getInstance().loadHeadCos(currentActivity, 32, user.getSex(), rankCIV3, user.getProfilePath());
        }
    }

    /**
     * Requests one page of pageSize rooms starting at offset, passing the country code and the app
     * mode widened to long.
     */
    private void loadChatRooms() {
        ChatRoomServiceImpl.getInstance().getCountryChatRooms((long)countryCode, (long) Sheng.getInstance().getAppMode(), offset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                // An offset of zero means a first load or a refresh, so the page replaces the
                // adapter contents; any other offset appends to them.
                if (offset == 0) {
                    adapter.setData(data);
                } else {
                    adapter.addData(data);
                }
                // A null page leaves offset unchanged. Example: after two full pages offset is 40,
                // and the next request starts there.
                if (data != null) offset += data.size();
                // Success and error both stop the refresh indicator, and the load-more one if it
                // is active, so the layout never stays in a loading state.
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

    private void loadCountryRank() {
        // The room podium and the user avatars both come from this one response.
        ChatRoomServiceImpl.getInstance().getCountryRank(3, countryCode, new ResultCallback<CountryRankBean>() {
            @Override
            public void onSuccess(CountryRankBean data) {
                if (data != null) {
                    List<CountryRankBean.Bean> top3Room = data.getRoomModel();
                    if (top3Room != null) {
                        // The list is copied because loadTopRooms removes entries as it consumes
                        // them.
                        List<CountryRankBean.Bean> top3RoomBean = new ArrayList<>(top3Room);
                        loadTopRooms(top3RoomBean);
                    }
                    List<CountryRankBean.Bean> top3User = data.getPersonModel();
                    if (top3User != null) {
                        List<CountryRankBean.Bean> top3UserBean = new ArrayList<>(top3User);
                        loadTopPersons(top3UserBean);
                    }
                }
            }

            // Errors are ignored, so the podium keeps whatever it showed before.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void bindListeners() {
        backIV.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // offset is reset before loadChatRooms so that its success callback takes the
                // replace path.
                loadCountryRank();
                offset = 0;
                loadChatRooms();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more continues from the current offset.
                loadChatRooms();
            }

        });
        // Opens the detailed rank screen for the same country code.
        rankRL.setOnClickListener(v -> RaRankActivity.launch(currentActivity, countryCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyscountry_rank);
        setFullScreenMode(false);

        // The spacer is made visible and given the status bar height, so the content starts below
        // the status bar.
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Order matters: initList uses titleTV and recyclerView from findViews, and bindListeners
        // uses refreshLayout and rankRL.
        findViews();
        initList();
        bindListeners();
    }
}
