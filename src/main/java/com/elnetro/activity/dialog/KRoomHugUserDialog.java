/*
 * Shows a dialog listing the chat room's online users so that one can be picked. Picking a user
 * asks the presenter to send a room gift to that user's account ID, then closes the dialog.
 * setData must run before the dialog is shown, because loading reads roomId and the click handler
 * uses presenter. onCreate inflates the layout, wires the views and list, and loads users. The
 * list is fetched again by show each time the dialog appears, and again by pull-to-refresh.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.elnetro.R;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.OnlineUserAdapter;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.service.ChatRoomCallback;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;
import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class KRoomHugUserDialog extends ResizableDialog implements View.OnClickListener {

    private GroupKRoomPresenter presenter;
    private List<ChatRoomUserInfoDomain> users;

    private ChatRoomCallback roomService;
    private RecyclerView userRecyclerView;
    private OnlineUserAdapter adapter;
    private ImageView closeButton;
    private TwinklingRefreshLayout refreshLayout;
    private ImageView emptyView;
    /**
     * Slot value from setData. The item click sends this value, not the row index of the tapped
     * user.
     */
    private int position;

    private ChatRoomInfo roomInfo;
    private String roomId;

    public KRoomHugUserDialog(Context context) {
        super(context, R.style.send_gift_dialog);
    }

    private void initUserList(){
        users = new ArrayList<>();
    }

    private void findViews(){
        closeButton = (ImageView) findView(R.id.iv_kroom_hug_user_close);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_kroom_hug_user);
        userRecyclerView = (RecyclerView) findView(R.id.rv_kroom_hug_user);
        emptyView = (ImageView) findView(R.id.empty_hug_user);
        closeButton.setOnClickListener(this);
    }

    private void setupList(){
        // Only pull-down refresh is used, so the isLoadingMore checks in loadUsers always pass
        // while load-more stays off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout tkRefreshLayout) {
                loadUsers();
            }

        });
        adapter = new OnlineUserAdapter(getContext());
        adapter.setOnItemClickListener(new OnlineUserAdapter.OnlineUserClickListener() {

            @Override
            public void onItemClick(ChatRoomUserInfoDomain domain,int position) {
                // A null row is ignored and the dialog stays open.
                if (domain != null){
                    presenter.sendRoomGift(domain.getAccId(),KRoomHugUserDialog.this.position);
                    dismiss();
                }
            }
        });

        userRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userRecyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the users for roomId and replaces the adapter's contents. The empty image shows when
     * the result has zero entries. Both outcomes stop the refresh animation, so a failed fetch
     * does not leave the spinner running; on failure the previous list stays.
     */
    private void loadUsers(){
        ChatRoomServiceImpl.getInstance().getChatRoomUsers2(roomId, new ResultCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> data) {
                adapter.setOnLineUsers(data);
                if (data.size() > 0) {
                    emptyView.setVisibility(View.GONE);

                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // end the pull-to-refresh animation
                if (!refreshLayout.isLoadingMore()){
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                // Same stop as on success. Errors show no message to the user.
                if (!refreshLayout.isLoadingMore()){
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }


    private void init() {
        setupList();
        loadUsers();
    }

    /**
     * Stores the context the dialog needs and must be called before show. pos is passed unchanged
     * to sendRoomGift for whichever user is tapped.
     */
    public void setData(GroupKRoomPresenter presenter, ChatRoomCallback roomService, ChatRoomInfo chatRoomInfo, int pos, String roomId){
        this.position = pos;
        this.presenter = presenter;
        this.roomService = roomService;
        this.roomInfo = chatRoomInfo;
        this.roomId = roomId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_kroom_hug_user_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kroom_hug_user);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravityPosition(2);

        setWidthRatio(0.0);
        setHeight2(-1.0f);

        applyLayoutParams();
        // These calls must follow setContentView, since findViews looks up views in that layout
        // and setupList and loadUsers then use them.
        initUserList();
        findViews();
        init();
    }

    @Override
    public void show() {
        // Refetches on every show, so a reopened dialog lists the current users rather than those
        // from the previous fetch.
        loadUsers();
        super.show();
    }
}
