/*
 * Shows the rooms a given user belongs to in a paged, pull-to-refresh list, with rooms the user
 * administers grouped above rooms where they are a plain member, each group under a sticky header.
 * loadRooms fetches a page from the current offset, merges it with what the adapter already holds,
 * re-sorts admin rooms first and passes the header positions to updateSectionHeaders.
 * updateSectionHeaders rebuilds the header decoration unless those positions are unchanged.
 * Refresh resets offset to zero, and load-more continues from it. Tapping a room asks for
 * confirmation and leaves it, then shifts offset and headers to match the shorter list.
 */
package com.elnetro.activity.tabfragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.StickyHeaderDecoration;

import callback.ResultCallback;

import app.familyroom.RoomListListenerHost;

import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FragmentMeJoinedRooms extends LazyNewFragment {
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private ImageView emptyView;
    /**
     * Number of rooms fetched so far, sent as the start index of the next page. It is reset to 0
     * on refresh, grows by each page's size and drops by one for each room left, so later pages do
     * not skip an entry.
     */
    private int offset;
    /**
     * Whose rooms are listed; read from the "ssId" argument and compared with the logged-in user
     * to choose the adapter mode.
     */
    private long userSsId;
    private final String adminRole = "admin";
    private final String memberRole = "member";

    /**
     * Last header map applied, keyed by role, with the adapter position where that role's header
     * sits; used to skip rebuilding identical headers.
     */
    private HashMap<String, Integer> roleCounts;

    private RoomListListenerHost adapter;

    private StickyHeaderDecoration itemDecoration;

    /**
     * True while a leave-room request is in flight, and while it is set, taps, refresh and
     * load-more are all ignored. loadRooms itself never sets it.
     */
    private boolean loading = false;

    private final int pageSize = 10;


    /**
     * Shows a waiting dialog and requests up to pageSize rooms of userSsId starting at offset;
     * both callbacks close the dialog and stop the refresh and load-more animations.
     */
    private void loadRooms() {
        DialogHelper.showWaitingDialog(activity, "Loading...");
        ChatRoomServiceImpl
                .getInstance()
                .getRoomsByScene(userSsId, offset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> result) {
                        DialogHelper.cancelWaitingDialog();
                        refreshLayout.finishRefreshing();
                        if (refreshLayout.isLoadingMore())
                            refreshLayout.finishLoadmore();
                        // The empty placeholder is only updated for a first page; a blank later
                        // page leaves it as it was.
                        if (offset == 0) {
                            if (result == null || result.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                        // A null or empty page returns before merging, so offset stays as it was;
                        // on offset 0 the shown list is cleared, otherwise it stays as it was.
                        if (result == null || result.isEmpty()) {
                            if (offset == 0) {
                                adapter.setData(new ArrayList<>());
                            }
                            return;
                        }
                        // Later pages are appended to the adapter's current list so the whole list
                        // is re-sorted, not just the new page.
                        List<ChatRoomInfoDomain> allRooms = new ArrayList<>();
                        if (offset != 0) {
                            allRooms.addAll(adapter.getList());
                        }
                        allRooms.addAll(result);
                        // offset counts every room the server returned, including any dropped
                        // below by the admin type filter, so it stays in step with server paging.
                        offset += result.size();
                        Iterator<ChatRoomInfoDomain> iterator = allRooms.iterator();
                        List<ChatRoomInfoDomain> membersRooms = new ArrayList<>();
                        List<ChatRoomInfoDomain> adminsRooms = new ArrayList<>();
                        // Splits by admin type: 0 is a member room and any positive value an admin
                        // room; other values fall in neither list and are not shown. Order within
                        // each group is kept.
                        while (iterator.hasNext()) {
                            ChatRoomInfoDomain room = iterator.next();
                            if (room.getAdminType() == 0) {
                                membersRooms.add(room);
                            } else if (room.getAdminType() > 0) {
                                adminsRooms.add(room);
                            }
                        }
                        List<ChatRoomInfoDomain> newAllRooms = new ArrayList<>();
                        newAllRooms.addAll(adminsRooms);
                        newAllRooms.addAll(membersRooms);
                        adapter.setData(newAllRooms);
                        // Header positions are the admin header at 0 and the member header right
                        // after the last admin room. With 3 admin and 5 member rooms this gives
                        // {admin: 0, member: 3}; with only member rooms it gives {member: 0}.
                        HashMap<String, Integer> counts = new HashMap<>();
                        if (!adminsRooms.isEmpty()) {
                            counts.put(adminRole, 0);
                        }
                        if (!membersRooms.isEmpty()) {
                            counts.put(memberRole, adminsRooms.size());
                        }
                        updateSectionHeaders(counts);
                    }

                    @Override
                    public void onError(Exception error) {
                        DialogHelper.cancelWaitingDialog();
                        refreshLayout.finishRefreshing();
                        if (refreshLayout.isLoadingMore())
                            refreshLayout.finishLoadmore();
                    }
                });
    }


    /**
     * Replaces the sticky header decoration with one built from counts. A null or empty map leaves
     * whatever headers are already there.
     */
    private void updateSectionHeaders(HashMap<String, Integer> counts) {
        if (counts == null || counts.isEmpty()) return;
        // Skips the rebuild only when the stored map has both roles and both positions match; if
        // either role is absent, the decoration is rebuilt every time.
        if (roleCounts != null) {
            if (roleCounts.get(adminRole) != null && roleCounts.get(adminRole).equals(counts.get(adminRole))
                    && roleCounts.get(memberRole) != null && roleCounts.get(memberRole).equals(counts.get(memberRole))) return;
        }
        // The stored map is the same object the new decoration reads, since counts is captured by
        // the anonymous class below.
        roleCounts = counts;
        // The old decoration is removed first; otherwise both would draw headers and add their
        // offsets.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        int headerSpace = DensityUtils.dpToPx(activity, 10.0F);
        int startOffset = DensityUtils.dpToPx(activity, 15.0F);
        // Headers are 45dp tall, and every item also gets a 10dp top gap from getItemOffsets.
        itemDecoration = new StickyHeaderDecoration(DensityUtils.dpToPx(activity, 45.0F)) {
            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                super.getItemOffsets(outRect, position, parent);
                outRect.top = headerSpace;
            }

            @Override
            protected List<Integer> computeHeaderPositions() {
                List<Integer> positions = new ArrayList<>();
                if (counts.get(adminRole) != null) {
                    positions.add(counts.get(adminRole));
                }
                if (counts.get(memberRole) != null) {
                    positions.add(counts.get(memberRole));
                }
                return positions;
            }

            @Override
            protected void drawHeader(Canvas c, int position, Rect headerRect) {
                c.drawColor(Color.parseColor("#F7F7F7"));
                // The text path runs along the header's vertical centre, from 15dp in to the
                // screen width minus 30dp. Alignment follows the layout direction, so text starts
                // at the left or right end.
                Path path = new Path();
                path.moveTo(startOffset, headerRect.centerY());
                path.lineTo(MyUtils.getScreenWidthPx(activity) - startOffset * 2, headerRect.centerY());
                Paint paint = new Paint();
                paint.setTextAlign(!Sheng.getInstance().isRtlLayout() ? Paint.Align.LEFT : Paint.Align.RIGHT);
                paint.setTextSize(MyUtils.spToPx(activity, 15.0F));
                paint.setColor(0xFF333333);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(3);
                String text = null;
                // Title is picked by matching position against the header positions: the admin
                // header gets the home page room title, the member header the joined room title.
                if (counts.get(adminRole) != null && counts.get(adminRole).equals(position)) {
                    text = activity.getString(R.string.home_page_room);
                } else if (counts.get(memberRole) != null && counts.get(memberRole).equals(position)) {
                    text = activity.getString(R.string.Joined_room);
                }
                // Moves the text 7.5sp, half its 15sp size, below the path so it sits about
                // centred on the header line.
                float vOffset = MyUtils.spToPx(activity, 7.5f);
                c.drawTextOnPath(text, path, 0, vOffset, paint);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
    }


    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twink_recyler;
    }

    @Override
    protected void setupViews() {

    }

    /**
     * Refresh starts again from offset 0, and load-more asks for the next page from the current
     * offset. Both are ignored while a leave request runs, with the spinner stopped at once.
     */
    @Override
    protected void loadData() {
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (loading) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                offset = 0;
                loadRooms();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (loading) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                loadRooms();
            }
        });
    }


    @Override
    protected void parseArguments(Bundle argument) {
        // getLong returns 0 when the "ssId" key is missing.
        userSsId = argument.getLong("ssId");

    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.twi_refresh);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setBackgroundColor(0xfff7f7f7);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Mode 1 when the listed user is the logged-in user, 0 when viewing someone else.
        adapter = new RoomListListenerHost(activity, Sheng.getInstance().getCurrentUser().getSsId() != userSsId ? 0 : 1);
        recyclerView.setAdapter(adapter);
        adapter.setItemClick(new RoomListListenerHost.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain roomInfo, int position) {
                // Ignores taps while a previous leave request is still pending.
                if (loading) return;
                DialogUtils.showDialog(activity, getString(R.string.text_remove_my_member_hint), new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        loading = true;
                        // Leaves the room as the logged-in user, not as userSsId.
                        AccountServiceImpl
                                .getInstance()
                                .kickFromRoom(Sheng.getInstance().getCurrentUser().getSsId(),
                                        roomInfo.getCrId(), new ResultCallback<Long>() {
                                            @Override
                                            public void onSuccess(Long result) {
                                                // Only a result of 1 counts as success; any other
                                                // value keeps the list unchanged and shows no toast,
                                                // but still clears loading.
                                                if (result == 1L) {
                                                    adapter.removeItem(position);
                                                    // With one room fewer on the server, the next page
                                                    // must start one earlier, or a room would be
                                                    // skipped.
                                                    offset--;
                                                    // Admin rooms are still sorted first, so their count
                                                    // is the member header position. For example, 2
                                                    // admin and 4 member rooms left give {admin: 0,
                                                    // member: 2}.
                                                    int adminCount = 0;
                                                    for (ChatRoomInfoDomain room : adapter.getList()) {
                                                        if (room.getAdminType() > 0) adminCount++;
                                                    }
                                                    HashMap<String, Integer> counts = new HashMap<>();
                                                    if (adminCount > 0) {
                                                        counts.put(adminRole, 0);
                                                    }
                                                    if (adapter.getList().size() > adminCount) {
                                                        counts.put(memberRole, adminCount);
                                                    }
                                                    updateSectionHeaders(counts);
                                                    showToast(activity.getResources().getString(R.string.room_member_canceled));
                                                }
                                                loading = false;
                                            }

                                            @Override
                                            public void onError(Exception error) {
                                                showToast(activity.getResources().getString(R.string.room_member_fail));
                                                loading = false;
                                            }
                                        });
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                });
            }
        });
        // The empty view must be found before loadRooms, whose success callback shows or hides it.
        emptyView = view.findViewById(R.id.noDataView);
        loadRooms();
    }
}
