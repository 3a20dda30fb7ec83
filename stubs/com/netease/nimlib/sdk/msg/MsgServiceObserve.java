// Stand-in for the NetEase NIM SDK's MsgServiceObserve (com.netease.nimlib.sdk.msg).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;

import java.util.List;

/**
 * Observers of P2P and team traffic. Each call registers the observer, or with false removes it.
 */
public interface MsgServiceObserve {

    /** Incoming P2P and team messages, also those that arrived while logged out. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Status changes of the account's own messages (sent, failed). */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    /** Read receipts from peers. */
    void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

    void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register);
}
