/*
 * Callbacks a family chat screen provides so a presenter can hand over the message adapter, ask
 * about paging, set unread count and loading state, update single rows and scroll.
 */
package com.elnetro.activity.ipresenter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.adapter.FamilyChatMsgListAdapter;

public interface FamilyChatView {

    void setMsgAdapter(FamilyChatMsgListAdapter adapter);

    boolean hasMoreMessages();

    void setUnreadCount(int unreadNum);

    void clearMessages();

    void refreshList();

    void setLoading(boolean isLoading);

    void updateMessage(int position, IMMessage message);

    void onMsgItemClick(FamilyChatMsgListAdapter.ChatItemViewHolder holder);

    void scrollToLatest();

}
