/*
 * Lists ongoing PK sessions of list type 2 in a vertical RecyclerView, loading them page by page
 * from the PK service. onCreateView wires up the refresh layout and the two header buttons, builds
 * the shared pkList and its adapter, then fires the first request. Pull-to-refresh resets
 * pageOffset to 0 so the next response replaces the list, while responses at a later offset are
 * appended. Tapping a row asks the host to join that room when the host is a PPPkActivity.
 */
package com.elnetro.activity.tabfragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPPkActivity;
import com.elnetro.adapter.PKListAdapter;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.PKListInfoBean;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;

public class PkingFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * The adapter reads this list directly, so requestPkList changes it in place and then notifies
     * the adapter.
     */
    private List<PKListInfoBean> pkList;
    private PKListAdapter adapter;
    private View rootView;
    private final int pkType = 2;

    /**
     * This is the offset of the next page to request, and it advances by pageSize only after a
     * successful load.
     */
    private int pageOffset = 0;
    private final int pageSize = 20;

    private RelativeLayout leftButton, rightButton;
    private TwinklingRefreshLayout refreshLayout;

    private void requestPkList() {
        // The offset is captured at call time so the response can tell whether it answered a
        // first-page request, even if pageOffset is reset or advanced meanwhile.
        final int tempPageOffset = pageOffset;
        PKServiceImpl.Companion.getInstance().loadPkList(pkType, pageOffset, pageSize, new ResultCallback<List<PKListInfoBean>>() {
            @Override
            public void onSuccess(List<PKListInfoBean> list) {
                if (tempPageOffset == 0) {
                    pkList.clear();
                }
                pkList.addAll(list);
                adapter.notifyDataSetChanged();
                // Ends whichever gesture started this request, load-more or refresh.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
                // The offset advances even when fewer than pageSize rows came back: the first load
                // at 0 moves it to 20, and a load-more then asks for 20 and moves it to 40.
                pageOffset += pageSize;
            }

            @Override
            public void onError(Exception e) {
                // On failure the offset stays put, so the next attempt asks for the same page
                // again.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void initRefresh() {

        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // Load-more is switched off here, so loads come from pull-to-refresh and the initial
        // request.
        refreshLayout.setEnableLoadmore(false);

        leftButton = (RelativeLayout) rootView.findViewById(R.id.leftButton);
        rightButton = (RelativeLayout) rootView.findViewById(R.id.rightButton);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageOffset = 0;
                requestPkList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                requestPkList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) return;
        // Both buttons post a MessageEvent with code 2029 that differs only in its int, 2 for the
        // right button and 1 for the left, and then finish the host activity.
        switch (v.getId()) {
            case R.id.rightButton:
                MessageEvent event = new MessageEvent(2029);
                event.setEventInt(2);
                EventBus.getDefault().post(event);
                getActivity().finish();
                break;
            case R.id.leftButton:
                MessageEvent event2 = new MessageEvent(2029);
                event2.setEventInt(1);
                EventBus.getDefault().post(event2);
                getActivity().finish();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pk_ing, container, false);
        // This must run before requestPkList, whose callbacks use refreshLayout.
        initRefresh();


        pkList = new ArrayList<>();
        pageOffset = 0;
        recyclerView = rootView.findViewById(R.id.pk_ing_recycle);
        adapter = new PKListAdapter(getActivity(), pkList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 15dp below every row and 5dp above the first row only.
                outRect.bottom = DensityUtils.dpToPx(activity, 15);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(activity, 5);
                }
            }
        });

        adapter.setOnItemClickListener(new PKListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // Hosts of any other type ignore the tap.
                if (activity instanceof PPPkActivity) {
                    ((PPPkActivity) activity).confirmJoinOtherRoom(id);
                }
            }
        });

        // This runs last because its callbacks need pkList, the adapter and refreshLayout, which
        // now all exist.
        requestPkList();
        return rootView;
    }
}
