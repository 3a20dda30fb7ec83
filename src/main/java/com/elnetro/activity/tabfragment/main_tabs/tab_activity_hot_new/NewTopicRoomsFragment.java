/*
 * Shows the chat rooms for one room tag taken from the fragment arguments, fetched 20 at a time
 * from TopicRoomService into a TopicRoomAdapter. Pull-to-refresh resets the paging offset and
 * reloads the first page, and load-more fetches from the current offset. A response is applied
 * only if it answers the newest request, and the first page replaces the list and is kept in rooms
 * so that a rebuilt view can show it again without fetching. A MessageEvent with state 2026
 * scrolls the visible list to the top and starts a refresh.
 */
package com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;

import callback.ResultCallback;

import java.util.List;

import refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.familyroom.TopicRoomAdapter;

@SuppressLint("ValidFragment")
public class NewTopicRoomsFragment extends LazyNewFragment
{
    /**
     * Count of rooms loaded so far, used as the start index of the next page request.
     */
    private int offset = 0;
    private final int pageSize = 20;
    private SSChatRoomTagModelDomain roomTag;
    private RecyclerView roomList;
    private TwinklingRefreshLayout refreshLayout;
    private TopicRoomAdapter adapter;
    private List<ChatRoomInfoDomain> rooms;
    /**
     * Counts page requests; only the response to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    protected void parseArguments(Bundle bundle)
    {
        if (bundle != null)
        {
            // If there is no bundle or no "bean" entry, roomTag stays null and loadRooms never
            // sends a request.
            roomTag = (SSChatRoomTagModelDomain) bundle.getSerializable("bean");
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_twink_recyler;
    }

    @Override
    protected void initView(View view)
    {
        refreshLayout = view.findViewById(R.id.refresh);
        roomList = view.findViewById(R.id.list);
    }

    @Override
    protected void lazyLoad()
    {
    }

    @Override
    protected void loadData()
    {
        refreshLayout.setOnRefreshListener(new RefreshListener()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                super.onRefresh(refreshLayout);
                // Resetting to 0 makes the response replace the adapter items instead of appending
                // to them.
                offset = 0;
                loadRooms();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                super.onLoadMore(refreshLayout);
                // Offset is left as is, so the next page starts right after the last loaded room.
                loadRooms();
            }
        });
    }

    @Override
    protected void setupViews()
    {
        roomList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        roomList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first item gets 15dp above it, and every item gets 10dp below it.
                if (parent.getChildAdapterPosition(view) == 0)
                {
                    outRect.top = DensityUtils.dpToPx(activity, 15);
                }

                outRect.bottom = DensityUtils.dpToPx(activity, 10);
            }
        });
        adapter = new TopicRoomAdapter(activity);
        roomList.setAdapter(adapter);

        // rooms holds the first page from an earlier load, so a recreated view reuses it and
        // load-more continues after its last item.
        if (rooms != null)
        {
            offset = rooms.size();
            adapter.setItems(rooms);
        }
        else
        {
            offset = 0;
            loadRooms();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Registration here and unregistration in onDestroyView limit event delivery to the time
        // the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event)
    {
        if (event.getState() == 2026)
        {
            // Only the fragment the user can see reacts, and the refresh starts 250 ms after the
            // scroll to the top begins.
            if (getUserVisibleHint() && refreshLayout != null && roomList != null)
            {
                roomList.smoothScrollToPosition(0);
                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        refreshLayout.startRefresh();
                    }
                }, 250);
            }
        }
    }

    private void loadRooms()
    {
        if (roomTag != null)
        {
            // Each request captures its own offset and sequence number. For example, a load-more
            // sent at offset 20 gets seq 1; a refresh sent before it returns gets seq 2, so the
            // late seq 1 response is dropped.
            final int requestOffset = offset;
            final int seq = ++requestSeq;
            TopicRoomService.getInstance().getTagRooms(roomTag.getRoomTagId(), offset, pageSize, new ResultCallback<List<ChatRoomInfoDomain>>()
            {
                @Override
                public void onSuccess(List<ChatRoomInfoDomain> entity)
                {
                    if (seq != requestSeq)
                    {
                        return;
                    }

                    // Offset is the one the request was sent with.
                    if (requestOffset == 0)
                    {
                        adapter.setItems(entity);
                        rooms = entity;
                    }
                    else
                    {
                        adapter.addItems(entity);
                    }

                    if (entity != null)
                    {
                        // Offset is derived from the request's offset, not the current one: a
                        // request sent at 20 that returns 20 rooms sets it to 40. A null list
                        // leaves it unchanged.
                        offset = requestOffset + entity.size();
                    }

                    // Both indicators are finished because the request may have come from either
                    // refresh or load-more.
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isEnableLoadmore())
                    {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onError(Exception e)
                {
                    // On failure the items and offset stay as they were, so the next attempt asks
                    // for the same page.
                    refreshLayout.finishRefreshing();
                    if (refreshLayout.isEnableLoadmore())
                    {
                        refreshLayout.finishLoadmore();
                    }
                }
            });
        }
    }
}
