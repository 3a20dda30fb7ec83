/*
 * Runs the first step of group creation: a vertical list of group types and a next-step button.
 * Nothing is set up until lazyLoad runs, and it wires the views before starting the two requests,
 * so their callbacks find the adapter already in place. Tapping a type stores its id on the Sheng
 * singleton and moves the host activity to page 1. The next-step button instead uses the chat room
 * id fetched for the current user: it either enters that room or opens the main tab screen.
 */
package com.elnetro.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPCreateGroupActivity;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.domain.GroupTypeDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.service.impl.GroupService;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.RoomJoinManager;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class FirstCreateGroupFragment extends LazyFragment {
    /**
     * Backing list handed to the adapter; it starts empty and shows nothing until the group-type
     * request fills the adapter.
     */
    private final List<GroupTypeDomain> groupTypes = new ArrayList<>();
    private BaseListAdapter<GroupTypeDomain> adapter;
    private RecyclerView recyclerView;
    private TextView nextStepView;
    private PPCreateGroupActivity activity;
    /**
     * Sentinel for "no room known"; only a successful member lookup with a non-null result
     * replaces it.
     */
    private long chatRoomId = -1;
    /**
     * Left empty; all view setup happens in initViews, called from lazyLoad.
     */
    @Override
    protected void initView(View mRootView) {

    }
    /**
     * The host context is cast to PPCreateGroupActivity, so this fragment must live in that
     * activity or the cast throws.
     */
    private void initViews() {
        activity = (PPCreateGroupActivity) getContext();
        nextStepView = rootView.findViewById(R.id.create_group_first_step);
        recyclerView = rootView.findViewById(R.id.first_recycleView);
        adapter = new BaseListAdapter<GroupTypeDomain>(getContext(), groupTypes) {
            @Override
            public void bindItem(CommonViewHolder holder, int position, GroupTypeDomain item) {
                ImageView chatRoomHead = holder.getImageView(R.id.label_view);
                TextView name = holder.getTextView(R.id.label_name);
                ImageLoader.getInstance().loadRounded(FirstCreateGroupFragment.this.getContext(), item.getUrl(), R.drawable.default_head_img, chatRoomHead);
                name.setText(item.getGroupNameEn());
                // The item is kept on the row view so the click listener reads it back from the
                // view rather than from the position.
                holder.itemView.setTag(item);
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_group_kind;
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupTypeDomain selectedGroup = (GroupTypeDomain) view.getTag();
                // The chosen id goes onto the Sheng singleton rather than to the activity; only
                // then is page index 1 shown.
                Sheng.getInstance().selectedGroupId = selectedGroup.getGroupId();
                activity.setCurrentPage(1);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10dp below it, and the first row also gets 5dp above: row 0 has
                // top 5dp and bottom 10dp, and later rows have only bottom 10dp.
                outRect.bottom = DensityUtils.dpToPx(mActivity, 10.0f);
                if (parent.getChildAdapterPosition(view) == 0 )
                outRect.top = DensityUtils.dpToPx(mActivity, 5.0f);
            }
        });
        nextStepView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only -1 opens the main tab screen. It stays -1 until the member lookup answers
                // with a room, so a failed or empty lookup also opens the main tab screen.
                if (chatRoomId == -1){
                    Intent intent = new Intent(mActivity, PPMainTabNewActivity.class);
                    startActivity(intent);
                }else {
                    RoomJoinManager.enterRoomWithoutFlag(mActivity, String.valueOf(chatRoomId));
                }
            }
        });
    }
    private void loadChatRoomId() {
        GroupService.getInstance().getSsChatRoomMember(Sheng.getInstance().getCurrentUser().getSsId(), new ResultCallback<SSChatRoomMemberModel>() {
            @Override
            public void onSuccess(SSChatRoomMemberModel result) {
                // A null result leaves chatRoomId at -1, and errors are ignored in the same way.
                if (result != null){
                    chatRoomId = result.getCrId();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * On success the adapter's items are replaced with the result; on error the list stays as it
     * was, empty on first load.
     */
    private void loadGroupTypes() {
        GroupService.getInstance().getGroupTypes(new ResultCallback<List<GroupTypeDomain>>() {
            @Override
            public void onSuccess(List<GroupTypeDomain> result) {
                adapter.setItems(result);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.first_create_group_fragment;
    }

    @Override
    protected void lazyLoad() {
        // Views must exist first: both requests' callbacks use the adapter and fields that
        // initViews sets up.
        initViews();
        loadGroupTypes();
        loadChatRoomId();
    }
}
