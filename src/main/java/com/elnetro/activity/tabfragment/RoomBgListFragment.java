/*
 * Shows a two-column grid of background choices, either room backgrounds or private-room
 * backgrounds depending on the "type" argument. The host must be a PPRoomBgSettingActivity, which
 * holds the current selection. Each cell reads that selection to draw its check mark and writes it
 * when tapped, after which the host refreshes its fragments. setupViews builds the grid, the
 * adapter and the shared dataCallback, and loadBgList can only request data once that callback
 * exists. Each successful response replaces the adapter's data, and every response ends the
 * refresh spinner.
 */
package com.elnetro.activity.tabfragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPRoomBgSettingActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.ChatRoomBgDomain;
import com.elnetro.domain.PrivateRoomBgBean;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.RoundImageView;

import callback.ResultCallback;

import java.util.List;

import refresh.RefreshListener;

import adapter.BaseRecyclerAdapter;

public class RoomBgListFragment extends LazyNewFragment {

    /**
     * Re-binds every cell so the check marks follow a selection made elsewhere; this does nothing
     * before setupViews has created the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    // 1 表示房间背景，2 表示私密房背景
    private int bgType = 1;

    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private BaseRecyclerAdapter<Object> adapter;
    /**
     * Both request kinds share this callback, and a non-null value means the views are ready.
     */
    private ResultCallback<List<Object>> dataCallback;

    private PPRoomBgSettingActivity settingActivity;

    @Override
    protected void loadData() {
        // Registers pull-to-refresh and loads the list now that its views exist; the host's
        // later loadBgList (once the room's answer is in) loads it again with the selection.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadBgList();
            }
        });
        loadBgList();
    }

    @Override
    protected void parseArguments(Bundle data) {
        if (data != null) {
            // A bundle without "type" yields 0, which matches neither kind, so loadBgList then
            // requests nothing.
            bgType = data.getInt("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twink_recyler;
    }

    @Override
    protected void initView(View rootView) {
        // The cast is unconditional, so hosting this fragment in any other activity throws here.
        settingActivity = (PPRoomBgSettingActivity) activity;

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);

        recyclerView = rootView.findViewById(R.id.recycler);
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every cell gets 5dp above it; the last row gets 98dp below and the others 10dp.
                // With 4 items positions 2 and 3 form the last row, and with 5 items only position
                // 4 does.
                outRect.top = DensityUtils.dpToPx(activity, 5);
                int itemCount = parent.getAdapter().getItemCount();
                if ((itemCount % 2 == 0 && parent.getChildAdapterPosition(view) >= itemCount - 2) ||
                    (itemCount % 2 == 1 && parent.getChildAdapterPosition(view) == itemCount - 1)) {
                    outRect.bottom = DensityUtils.dpToPx(activity, 98);
                } else {
                    outRect.bottom = DensityUtils.dpToPx(activity, 10);
                }

                // Even adapter positions map to 1 (left column) and odd ones to 2 (right column).
                // Outer edges get 20dp and inner edges 7.5dp, so the two cells sit 15dp apart.
                int position = parent.getChildAdapterPosition(view) % 2 + 1;
                switch (position) {
                    case 1:
                        outRect.left = DensityUtils.dpToPx(activity, 20);
                        outRect.right = DensityUtils.dpToPx(activity, 7.5f);
                        break;
                    case 2:
                        outRect.left = DensityUtils.dpToPx(activity, 7.5f);
                        outRect.right = DensityUtils.dpToPx(activity, 20);
                        break;
                }
            }
        });

        // The 55dp is the 20 + 7.5 + 7.5 + 20 of horizontal insets across both columns. On a
        // 1080px screen at 3x density the width is (1080 - 165) / 2 = 457px, and dividing by
        // 0.8648649 gives about 528px of height.
        int itemW = (MyUtils.getScreenWidthPx(activity) - DensityUtils.dpToPx(activity, 55)) / 2;
        int itemH = (int) (itemW / 0.8648649f);

        adapter = new BaseRecyclerAdapter<Object>(activity) {

            @Override
            protected void convert(ViewHolder holder, Object item, int pos) {
                RoundImageView ivSmallImg = holder.getView(R.id.riv_small_img);
                ImageView ivChoose = holder.getView(R.id.iv_choose);

                // The selection is read fresh on every bind so the check mark reflects the host's
                // latest choice.
                PPRoomBgSettingActivity.BgSelection bgSelection = settingActivity.getSelectedBg();

                // Room backgrounds are matched by id, converted to a string and compared with the
                // selection's roomBg.
                if (bgType == 1 && item instanceof ChatRoomBgDomain) {
                    ChatRoomBgDomain domain = (ChatRoomBgDomain) item;
                    ImageLoader.getInstance().loadCosImage(activity, itemW, itemH, domain.getAndroidRadioStationUrl(), ivSmallImg);
                    if (bgSelection.getType() == 1 &&
                    bgSelection.getRoomBg() != null && bgSelection.getRoomBg().equals(String.valueOf(domain.getId()))) {
                        ivChoose.setVisibility(View.VISIBLE);
                    } else {
                        ivChoose.setVisibility(View.INVISIBLE);
                    }
                } else if (bgType == 2 && item instanceof PrivateRoomBgBean) {
                    PrivateRoomBgBean domain = (PrivateRoomBgBean) item;
                    ImageLoader.getInstance().loadCosImage(activity, itemW, itemH, domain.getBgUrl(), ivSmallImg);
                    // Private backgrounds are matched by URL, and a match writes the selection
                    // back with this item's id. A selection known only by its URL thus gains an id
                    // when its cell is bound.
                    if (bgSelection.getType() == 2 &&
                            bgSelection.getBgUrl() != null && bgSelection.getBgUrl().equals(domain.getBgUrl())) {
                        ivChoose.setVisibility(View.VISIBLE);
                        settingActivity.setSelectedBg(2, null, (int) domain.getId(), domain.getBgUrl());
                    } else {
                        ivChoose.setVisibility(View.INVISIBLE);
                    }
                }

                // A tap records the item as the selection, by id string for room backgrounds or by
                // id and URL for private ones. It then asks the host to refresh its fragments so
                // every check mark updates.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bgType == 1 && item instanceof ChatRoomBgDomain) {
                            ChatRoomBgDomain domain = (ChatRoomBgDomain) item;
                            settingActivity.setSelectedBg(bgType, String.valueOf(domain.getId()), 0, null);
                        } else if (bgType == 2 && item instanceof PrivateRoomBgBean) {
                            PrivateRoomBgBean domain = (PrivateRoomBgBean) item;
                            settingActivity.setSelectedBg(bgType, null, (int) domain.getId(), String.valueOf(domain.getBgUrl()));
                        }
                        settingActivity.refreshFragments();
                    }
                });
            }

            @Override
            protected Object createItemView() {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_room_bg, null);
                // Each cell gets the computed size, so the grid and the thumbnail load use the
                // same dimensions.
                view.setLayoutParams(new RelativeLayout.LayoutParams(itemW, itemH));
                return view;
            }

            @Override
            protected Object createEmptyView() {
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.adapter_empty_view_small, null);
                if (Sheng.getInstance().isRtlLayout()) {
                    // Shifts the empty view by the distance between the left column's centre (20dp
                    // margin plus half a cell) and the screen centre. In RTL the first column sits
                    // on the right, so the shift is negated.
                    emptyView.setTranslationX(-(MyUtils.getScreenWidthPx(activity) / 2 - (DensityUtils.dpToPx(activity, 20) + itemW / 2)));
                } else {
                    emptyView.setTranslationX(MyUtils.getScreenWidthPx(activity) / 2 - (DensityUtils.dpToPx(activity, 20) + itemW / 2));
                }

                return emptyView;
            }
        };
        recyclerView.setAdapter(adapter);

        dataCallback = new ResultCallback<List<Object>>() {
            @Override
            public void onSuccess(List<Object> bgs) {
                // The response replaces the whole list; on error the current data stays.
                adapter.setData(bgs);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefreshing();
            }
        };
    }

    @Override
    protected void lazyLoad() {
    }

    public void loadBgList() {
        if (dataCallback == null) {
            return; // no views yet: loadData loads the list once they exist
        }
        if (bgType == 1) {
            // Room backgrounds are requested with -1 and a second value of 3, or 4 when the cached
            // room's show type is "meeting".
            long bf = 3;
            if ("meeting".equals(Sheng.getRoomTempCache().getChatRoomInfoDomain().getShowType())) {
                bf = 4;
            }
            ChatRoomServiceImpl.getInstance().getChatRoomBackgrounds(-1L, bf, dataCallback);
        } else if (bgType == 2) {
            // Private backgrounds are requested for the host's room id from getRoomId4.
            ChatRoomServiceImpl.getInstance().getPrivateRoomBgList(settingActivity.getRoomId4(), dataCallback);
        }
    }

}
