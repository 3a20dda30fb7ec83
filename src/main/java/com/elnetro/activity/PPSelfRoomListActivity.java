/*
 * Lists the chat rooms owned by the user whose id arrives in the "mainpageyyid" extra, with a
 * title that depends on whether that id is the current user. onCreate reads the id, binds views,
 * builds the adapter and refresh listener, and then starts a refresh. That refresh is the only
 * trigger for the first load, so it relies on startRefresh calling the onRefresh listener, which
 * calls loadRooms. The adapter is built over the rooms list, which loadRooms changes in place
 * before notifying it. Tapping a row opens that room by its crId, and only pull-to-refresh reloads
 * the list.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;
import refresh.RefreshListener;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PPSelfRoomListActivity extends PPBaseActivity implements View.OnClickListener {

    /**
     * 0 when the extra is missing; 0 never matches the current user, so the other-user title is
     * shown.
     */
    private long ownerId;

    private ImageView backButton;
    private TextView titleText;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView roomList;
    private LinearLayout emptyLayout;
    private BaseListAdapter<ChatRoomInfoDomain> roomAdapter;
    private final List<ChatRoomInfoDomain> rooms = new ArrayList<>();

    private void initViews() {
        backButton = findViewWithId(R.id.yys_back);
        titleText = findViewWithId(R.id.yys_tab_name);
        refreshLayout = findViewWithId(R.id.refreshLayout);
        roomList = findViewWithId(R.id.room_list);
        emptyLayout = findViewWithId(R.id.no_data_layout);

        backButton.setOnClickListener(this);
        // The own-rooms title appears only for a positive id equal to the current user's id.
        if (ownerId > 0 && ownerId == Sheng.getInstance().getCurrentUser().getSsId()){
            titleText.setText("我的房间");
        }
        else {
            titleText.setText("TA的房间");
        }
    }

    private void loadRooms() {
        // Fetches the owner's complete room list in one call; there is no offset or paging.
        ChatRoomServiceImpl.getInstance().getChatRoomList(ownerId, new ResultCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> info) {

                // Only a non-empty result replaces the rooms; a null or empty one leaves the
                // previous list on screen.
                if (info != null && info.size() > 0) {
                    rooms.clear();
                    rooms.addAll(info);
                    roomAdapter.notifyDataSetChanged();
                }

                // Load-more is disabled, so normally the refresh spinner is the one being stopped.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
                else {
                    refreshLayout.finishRefreshing();
                }

                // The empty view depends on what rooms holds after the update, so an earlier list
                // keeps the empty view hidden.
                if (rooms.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            // On error the current rooms stay, and only the spinner and the empty view are
            // updated.
            @Override
            public void onError(Exception e) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
                else {
                    refreshLayout.finishRefreshing();
                }

                if (rooms.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupRoomList() {
        roomList.setLayoutManager(new FixLinearLayoutManager(this));
        // The adapter keeps a reference to the final rooms list, which is why loadRooms clears and
        // refills it instead of assigning a new list.
        roomAdapter = new BaseListAdapter<ChatRoomInfoDomain>(currentActivity, rooms) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, ChatRoomInfoDomain item) {
                if (item != null) {
                    String headPath = item.getRoomImage();
                    String name = item.getRoomTitle();
                    // Asks COSClient for a 60x60 version of the room image, and fail_default_img
                    // is shown if loading fails.
                    String IMG_URL = COSClient.pullSizeImagePath(context, headPath, 60, 60);
                    ImageLoader.getInstance().loadWithError(context, IMG_URL, R.drawable.fail_default_img, holder.getImageView(R.id.iv_header));
                    if (name != null) {
                        holder.setText2(R.id.tv_name, name);
                    }
                    TextView tv_roomId = holder.getTextView(R.id.tv_roomId);
                    tv_roomId.setText("房间ID:" + item.getShowId());
                    // A value of 1 marks a private room and shows the lock icon; any other value
                    // hides it.
                    if (item.getIsPrivateRoom() == 1) {
                        // 私密房间
                        holder.getImageView(R.id.iv_lock).setVisibility(View.VISIBLE);
                    } else {
                        holder.getImageView(R.id.iv_lock).setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(item.getVestRemark())){
                        // 马甲房间
                        holder.getImageView(R.id.iv_majia).setVisibility(View.VISIBLE);
                        // The vest remark is used directly as the image source for the badge.
                        ImageLoader.getInstance().loadWithError(context, item.getVestRemark(), R.drawable.fail_default_img,
                                holder.getImageView(R.id.iv_majia));
                    } else {
                        holder.getImageView(R.id.iv_majia).setVisibility(View.GONE);
                    }

                    if (item.getState() == -1) { // 未开放
                        holder.getView(R.id.ll_roomOpen).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_noOpen).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ll_roomOpen).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_noOpen).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_userroom_list;
            }
        };
        roomList.setAdapter(roomAdapter);

        roomAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checks the position against the current list, which a refresh may have changed
                // since the row was drawn.
                if (rooms != null && rooms.size() > 0 && position < rooms.size()) {
                    ChatRoomInfoDomain info = rooms.get(position);
                    if (info != null) {
                        // Opens the room with its crId and null as the second argument.
                        openPrivateChat(info.getCrId(), null);
                    }
                }
            }
        });

        // Load-more is off because the whole list arrives in one call.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadRooms();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yys_back) {
            // The toolbar back button behaves like system back.
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfroom_list);

        // Must be read before initViews, which uses it to choose the title.
        ownerId = getIntent().getLongExtra("mainpageyyid", 0L);

        initViews();
        setupRoomList();
        // Performs the first load through the onRefresh listener registered in setupRoomList.
        refreshLayout.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
