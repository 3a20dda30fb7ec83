/*
 * Keeps the chat square list in step with incoming chat room messages. It appends to the same list
 * the adapter displays, then tells the adapter and the RecyclerView about the new last row. No
 * activity is passed to the base, so activity is null here.
 */
package com.elnetro.activity.ipresenter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elnetro.adapter.ChatSquareListAdapter;

import java.util.Comparator;
import java.util.List;

public class ChatSquarePresenter extends BasePresenter {
    private RecyclerView recyclerView;
    private ChatSquareListAdapter adapter;
    private List<IMMessage> messages;
    private String curPlayMsgId;
    /**
     * Orders messages oldest first by time. It returns the sign instead of the long difference so
     * a gap too big for int can't flip the result; e.g. 5000 vs 3000 gives 2000 and returns 1.
     */
    private static final Comparator<IMMessage> messageComparator = new Comparator<IMMessage>() {

        @Override
        public int compare(IMMessage o1, IMMessage o2) {
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time < 0 ? -1 : 1);
        }
    };

    public ChatSquarePresenter(RecyclerView recyclerView, ChatSquareListAdapter adapter, List<IMMessage> messages) {
        super(null);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.messages = messages;
    }

    /**
     * The list must be the one backing the adapter, or the announced index won't match its data;
     * e.g. a list of 3 grows to 4 and row 3 is announced.
     */
    public void addMessage(ChatRoomMessage message, boolean needScrollToBottom) {
        try {
            // Appends at the end, scrolls to it when asked, and announces that new last index. Any exception
            // is swallowed so the caller never sees it.
            messages.add(message);
            if (needScrollToBottom) {
                recyclerView.smoothScrollToPosition(messages.size() - 1);
            }
            adapter.notifyItemInserted(messages.size() - 1);
        } catch (Exception e) {
        }
    }

    public void setCurPlayMsgId(String msgId) {
        curPlayMsgId = msgId;
    }
}
