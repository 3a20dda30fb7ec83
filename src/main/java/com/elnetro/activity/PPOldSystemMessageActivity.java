/*
 * Shows a list of system or activity messages, chosen by the MESSAGE_KIND intent extra, and lets
 * the user clear them or open links from them. onCreate reads the extra, binds views, then
 * updateTitle builds the RecyclerView, which starts loading and marks messages read. Messages
 * always arrive through SystemMessageManager type 1 and are de-duplicated, reversed and filtered
 * locally by flag into the one list the adapter shares. That same list is emptied and refilled on
 * every reload, whether the reload comes from a confirmed clear or from an event with state 2001.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.SystemMessageAdapter;
import com.elnetro.domain.MessageEvent;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.FixLinearLayoutManager;
import callback.FollowCallback;
import app.media.SystemMessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// 旧的系统消息列表（“消息”中心版）
public class PPOldSystemMessageActivity extends PPBaseActivity implements View.OnClickListener, SystemMessageAdapter.OnDeleteClickListener {
    private ImageView backButton;
    private TextView clearAllView;
    private TextView titleView;

    private LinearLayout noDataLayout;

    private RecyclerView recyclerView;
    private SystemMessageAdapter adapter;

    /**
     * Created once in readIntentExtras and handed to the adapter, so later loads must clear and
     * refill this instance rather than assign a new list.
     */
    private List<SystemMessageDomain> messages; // data source

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_old_system_message);
        setTransparentStatusBar(true);

        // This order matters: messages must exist before updateTitle builds the adapter over it,
        // and messageKind must be read before loading filters by it.
        readIntentExtras();
        initViews();
        updateTitle();
    }

    // 0: 活动消息, 其他: 系统消息
    private int messageKind = -1;
    private void readIntentExtras() {
        // init variables
        messages = new ArrayList<>();

        Intent intent = this.getIntent() ;
        // Defaults to -1 when the extra is missing; the filter treats -1 like any non-zero kind,
        // so such a screen shows system messages but keeps the default title.
        messageKind = intent.getIntExtra("MESSAGE_KIND", -1);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = findViewWithId(R.id.title_back_image_view);
        clearAllView = findViewWithId(R.id.tv_system_message_clear_all);
        recyclerView = findViewWithId(R.id.fragment_system_message_recycler_view);
        noDataLayout = findViewWithId(R.id.no_data_layout);
        titleView = findViewWithId(R.id.tv_title);

        backButton.setOnClickListener(this);
        clearAllView.setOnClickListener(this);
    }

    /**
     * Builds the list before setting the title; only kinds 1 and 0 change the title and show the
     * clear-all view, and any other kind leaves both as the layout defines them.
     */
    private void updateTitle() {
        setupRecyclerView();
        switch (messageKind) {
            case 1: // 系统消息
                titleView.setText(getString(R.string.fragment_message_layout_system));
                clearAllView.setVisibility(View.VISIBLE);
                break;
            case 0: { // 活动消息
                titleView.setText(getString(R.string.fragment_message_layout_activity));
                clearAllView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new FixLinearLayoutManager(this));
        adapter = new SystemMessageAdapter(this, messages);
        adapter.setOnDeleteClickListener(this);
        recyclerView.setAdapter(adapter);

        // The adapter must be set first, because the load callback calls notifyDataSetChanged on
        // it.
        loadMessages();
        markMessagesRead();
    }

    /**
     * 加载消息列表，并按消息类型过滤
     */
    private void loadMessages() {
        messages.clear();

        // The waiting dialog is closed in both callbacks, on success and on failure.
        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.waitting_text));
        FollowCallback messageLoadedCallback = new FollowCallback() {
            @Override
            public void onMessagesLoaded(List<SystemMessageDomain> messages) {
                // The parameter shadows the field, so the field is reached through
                // PPOldSystemMessageActivity.this below; reversing works on the new de-duplicated
                // list, not on the list the manager passed in.
                messages = removeDuplicates(messages); // remove duplicate
                Collections.reverse(messages);

                // filter messages by message kind
                for (SystemMessageDomain dto : messages) {
                    // Kind 0 keeps only flag 3, and any other kind keeps every other flag; for
                    // example, flags [3, 1, 3] give two rows for kind 0 and one row for kind 1.
                    if (messageKind == 0 && dto.getFlag() == 3) {
                        PPOldSystemMessageActivity.this.messages.add(dto);
                    } else if (messageKind != 0 && dto.getFlag() != 3) {
                        PPOldSystemMessageActivity.this.messages.add(dto);
                    }
                }

                adapter.notifyDataSetChanged();

                // 需在数据加载完后在进行跳转，否则跳转无效
                try {
                    // Any exception here is swallowed: a layout manager that is not a
                    // LinearLayoutManager, a null one caught by requireNonNull, or a failure on an
                    // empty list where the position is -1.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    Objects.requireNonNull(linearLayoutManager).scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                } catch (Exception e) {
                    // do nothing.
                }

                DialogHelper.cancelWaitingDialog();

                // The empty view depends on the filtered field list, not on how many messages the
                // callback received.
                if (PPOldSystemMessageActivity.this.messages.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onQueryFailed() {
                // A failed query shows the empty view but leaves the list as it was cleared at the
                // start of the load.
                DialogHelper.cancelWaitingDialog();

                noDataLayout.setVisibility(View.VISIBLE);
            }
        };

        // Type 1 is requested for every kind; kinds are told apart only by the flag filter above.
        SystemMessageManager.getInstance().loadMessagesOfType(1, messageLoadedCallback);
    }

    /**
     * Keeps the first message for each messageId, because Set.add returns false for an id already
     * seen; for example, ids [a, b, a] give [a, b], and the caller reverses that to [b, a].
     */
    private List<SystemMessageDomain> removeDuplicates(List<SystemMessageDomain> list) {
        Set<String> addedKeys = new HashSet<>();
        List<SystemMessageDomain> deduplicatedList = new ArrayList<>();

        for (SystemMessageDomain message : list) {
            String messageId = message.getMessageId();
            if (addedKeys.add(messageId)) {
                deduplicatedList.add(message);
            }
        }
        addedKeys.clear();
        return deduplicatedList;
    }

    // 标记所有消息为已读
    private void markMessagesRead() {
        FollowCallback callback = new FollowCallback() {
            @Override
            public void onMarkReadSuccess() {}

            @Override
            public void onMarkReadFailed() {}
        };

        // Kind 0 passes -2 and every other kind passes -3; both callbacks ignore the outcome.
        if (messageKind == 0) {
            SystemMessageManager.getInstance().markAsRead(-2, callback);
        } else {
            SystemMessageManager.getInstance().markAsRead(-3, callback);
        }
    }

    /**
     * 清空所有消息
     */
    private void confirmClearAll() {
        DialogHelper.showMsgDialogWithCancel(this,
                getString(R.string.text_sure_clear_system_message), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                // With nothing currently listed, confirming does nothing and no request is sent.
                if (messages.size() == 0) return ;

                FollowCallback callback = new FollowCallback() {
                    @Override
                    public void onDeleteSuccess() {
                        DialogHelper.cancelWaitingDialog();
                        // loadMessages opens its own waiting dialog, so the one from the clear
                        // step is closed first.
                        loadMessages();
                    }
                };

                // Passes the same per-kind codes as markMessagesRead, -2 for kind 0 and -3
                // otherwise.
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.waitting_text));
                if (messageKind == 0) {
                    SystemMessageManager.getInstance().loadTypedMessages(-2, callback);
                } else {
                    SystemMessageManager.getInstance().loadTypedMessages(-3, callback);
                }
            }

            @Override
            public void onCancel2() {}
        });
    }

    @Override
    public void onDeleteClick() {
        // not support
    }

    @Override
    public void handleMessageEventMain(MessageEvent event) {
        switch (event.getState()) {
            // State 2001 triggers a full reload; every other state is ignored.
            case 2001:
                loadMessages();
                break;
            default: {
                // do nothing
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_image_view: //返回
                finish();
                break;
            case R.id.tv_system_message_clear_all: //清除全部
                confirmClearAll();
                break;
        }
    }

    @Override
    public void onUrlClick(String url) {
        // Empty or null URLs are dropped, so no blank page is opened.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 使用App内置浏览器打开
        Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
        // The URL goes to PPWebViewActivity under the key weburltag.
        intent.putExtra("weburltag", url);
        startActivity(intent);
    }
}
