/*
 * This is the contract a chat message list screen implements so that a presenter can page in
 * history, scroll, change single rows by position, swap the adapter, and show the item menu or
 * empty state.
 */
package com.elnetro.activity.ipresenter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.adapter.ChatMsgListAdapter;

public interface ChatListView {
    boolean hasMoreMessages();

    void setRefreshing(boolean refreshing);

    void loadHistory();

    void scrollToBottom();

    void scrollToPosition(int position);

    void removeMessage(int position);

    void updateMessage(int position, IMMessage message);

    void clearMessages();

    void notifyDataChanged();

    void resetList();

    void setMsgAdapter(ChatMsgListAdapter adapter);

    void showItemMenu(ChatMsgListAdapter.ChatItemViewHolder clickedView);

    void showEmptyState();
}
