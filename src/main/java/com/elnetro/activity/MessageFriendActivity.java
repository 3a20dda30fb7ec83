/*
 * Screen that merges system messages of types 11 and 13 into one list and shows an empty-state
 * image when there are none. initViews resets one messaging session's unread count, marks both
 * types read and wires the back and clear buttons. loadFollowData then fetches type 11, and only
 * inside that callback fetches type 13. It appends both results to the shared dataList before
 * calling showMessages and toggling the empty-state image. The clear button, after confirmation,
 * sends a request for each type, and each success empties the list, refreshes the adapter and
 * reloads.
 */
package com.elnetro.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.FollowCallback;
import app.media.SystemMessageManager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.elnetro.R;
import com.elnetro.adapter.FriendNoticeAdapter;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageFriendActivity extends PPBaseActivity {
    private RecyclerView recyclerView;
    private FriendNoticeAdapter adapter;
    private ImageView back;
    private TextView clear;
    private ImageView imageView;
    /**
     * Final, so it is only ever cleared and appended to. Every adapter built in showMessages is
     * given this same object.
     */
    private final List<SystemMessageDomain> dataList = new ArrayList<SystemMessageDomain>();

    private void initViews() {
        // Resets the unread count of one fixed P2P session in the messaging SDK each time the
        // screen opens.
        NIMClient.getService(MsgService.class).clearUnreadCount("vc100303334", SessionTypeEnum.P2P);
        // Marks both message types read on open.
        removeCallbacks();
        clear = findViewById(R.id.clear_text);
        back = findViewById(R.id.back_btn);
        recyclerView = findViewById(R.id.messageFriendFollowRecycle);
        // The empty-state view, shown or hidden once both types have loaded.
        imageView = findViewById(R.id.no_data_layout);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showHtmlConfirmDialog(MessageFriendActivity.this,
                        getString(R.string.text_deleteall_chat),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // Two separate requests are sent, one for type 11 and one for type
                                // 13. Each success handler independently clears the list, notifies
                                // the adapter and calls loadFollowData again.
                                SystemMessageManager.getInstance().loadTypedMessages(11,
                                        new FollowCallback() {
                                            @Override
                                            public void onDeleteSuccess() {
                                                dataList.clear();
                                                adapter.notifyDataSetChanged();
                                                loadFollowData();
                                            }
                                        });
                                SystemMessageManager.getInstance().loadTypedMessages(13,
                                        new FollowCallback() {
                                            @Override
                                            public void onDeleteSuccess() {
                                                dataList.clear();
                                                adapter.notifyDataSetChanged();
                                                loadFollowData();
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
    }

    private void loadFollowData() {
        SystemMessageManager.getInstance().loadMessagesOfType(11,
                new FollowCallback() {
                    @Override
                    public void onMessagesLoaded(List<SystemMessageDomain> data) {
                        // Non-empty results are appended to whatever the list already holds; the
                        // list is not cleared here.
                        if (data.size() > 0) {
                            dataList.addAll(data);
                        }
                        // Type 13 is requested only after type 11 answers, so type 11 entries
                        // always come first in the list.
                        SystemMessageManager.getInstance().loadMessagesOfType(13,
                                new FollowCallback() {
                                    @Override
                                    public void onMessagesLoaded(List<SystemMessageDomain> data) {
                                        if (data.size() > 0) {
                                            dataList.addAll(data);
                                        }
                                        // Runs only after both types are in, so the list is shown
                                        // once per load with the combined result.
                                        showMessages(dataList);
                                        // The image shows only when neither type returned
                                        // anything.
                                        if (dataList.size() > 0) {
                                            imageView.setVisibility(View.GONE);
                                        } else {
                                            imageView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Each call builds a new adapter over the shared list; the decoration is added only once.
     */
    private void showMessages(List<SystemMessageDomain> data) {
        adapter = new FriendNoticeAdapter(MessageFriendActivity.this, data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(MessageFriendActivity.this, RecyclerView.VERTICAL, false));
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 15 dp below it, and the first item gets an extra 5 dp above it.
                outRect.bottom = DensityUtils.dpToPx(MessageFriendActivity.this, 15.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(MessageFriendActivity.this, 5.0F);
                }
            }
        });
    }

    private void removeCallbacks() {
        // One callback instance serves both mark-as-read calls, and both of its handlers are
        // empty, so results are ignored.
        FollowCallback callback = new FollowCallback() {
            @Override
            public void onMarkReadSuccess() {

            }

            @Override
            public void onMarkReadFailed() {

            }
        };
        SystemMessageManager.getInstance().markAsRead(11, callback);
        SystemMessageManager.getInstance().markAsRead(13, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_new_friend);
        setTransparentStatusBar(true);
        // initViews must run first, because loadFollowData's callbacks use recyclerView and
        // imageView.
        initViews();
        loadFollowData();
    }
}
