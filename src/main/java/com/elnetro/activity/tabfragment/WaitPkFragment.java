/*
 * Shows a paged list of PK entries waiting to be joined, with pull-to-refresh and load-more driven
 * by a TwinklingRefreshLayout. onCreateView builds the list, the adapter and the listeners, then
 * makes the first request. Every request goes through loadData, which reads the shared offset
 * field and advances it by pageSize after each successful page. A refresh resets offset to 0
 * first, which makes the next success replace the list instead of appending to it. The two header
 * buttons close the host activity and post a MessageEvent with code 2029 carrying 1 or 2.
 */
package com.elnetro.activity.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPPkActivity;
import com.elnetro.adapter.WaitPkAdapter;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.PKListInfoBean;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;

public class WaitPkFragment extends BaseFragment {

    private View rootView;

    private RecyclerView recyclerView;
    private WaitPkAdapter adapter;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to the adapter, so it is only ever cleared and appended to,
     * never replaced.
     */
    private List<PKListInfoBean> pkList;

    private final int firstPage = 1;
    /**
     * Offset of the next page to request: 0, then 20, 40 and so on after each successful load.
     */
    private int offset = 0;
    private final int pageSize = 20;

    public WaitPkFragment() {
    }

    private void loadData() {
        // Captured before the request so the callback knows which page it answered; if this is 0,
        // the old entries are dropped first.
        final int currentOffset = offset;
        PKServiceImpl.PKListApi pkListApi = PKServiceImpl.PKListApi.getInstance();
        pkListApi.loadPkList(firstPage, currentOffset, pageSize, new ResultCallback<List<PKListInfoBean>>() {
            @Override
            public void onSuccess(List<PKListInfoBean> data) {
                if (currentOffset == 0) {
                    pkList.clear();
                }
                pkList.addAll(data);
                adapter.notifyDataSetChanged();
                // One callback serves both gestures, so it asks the layout which indicator is
                // running and stops that one.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
                // Advanced only on success, so after an error the next load-more asks for the same
                // offset again.
                offset += pageSize;
            }

            @Override
            public void onError(Exception e) {
                // On failure the list and offset stay as they were, and only the running indicator
                // is stopped.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wait_pk, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.wait_pk_recycle);
        pkList = new ArrayList<>();
        // Reset here too because the fragment object can outlive its view; a rebuilt view starts
        // again from the first page with a new empty list.
        offset = 0;
        adapter = new WaitPkAdapter(getActivity(), pkList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setListener(new WaitPkAdapter.PkJoinListener() {
            @Override
            public void onJoin(long pkId) {
                // The join request is forwarded only when the activity field holds a PPPkActivity;
                // otherwise the tap does nothing.
                if (activity instanceof PPPkActivity) {
                    ((PPPkActivity) activity).joinPk(pkId);
                }
            }
        });
        rootView.findViewById(R.id.pkPersonalRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

                // Subscribers tell the two buttons apart by the event int: 1 for this button and 2
                // for the room button.
                MessageEvent event = new MessageEvent(2029);
                event.setEventInt(1);
                EventBus.getDefault().post(event);
            }
        });
        rootView.findViewById(R.id.pkRoomRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

                MessageEvent event = new MessageEvent(2029);
                event.setEventInt(2);
                EventBus.getDefault().post(event);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout tkrefreshlayout) {
                super.onRefresh(tkrefreshlayout);
                // Starts from the first page so that a successful response replaces the whole
                // list.
                offset = 0;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout tkrefreshlayout) {
                super.onLoadMore(tkrefreshlayout);
                // Offset is left where the last success set it, so this fetches the page after
                // those already shown.
                loadData();
            }
        });
        // The first load runs with offset 0, so its response fills the empty list.
        loadData();
        return rootView;
    }
}
