/*
 * Holds a ChatRoomInfoDomain as a custom attachment, with 32 passed to the superclass by both
 * constructors. packData converts the domain to a JSONObject through fastjson, and parseData
 * rebuilds a domain object from such a JSONObject. A setter lets the held domain be swapped after
 * construction.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.ChatRoomInfoDomain;

public class SingleRoomChangeModeAttach extends CustomAttachment {

    private ChatRoomInfoDomain mChatRoomInfoDomain;

    public SingleRoomChangeModeAttach(ChatRoomInfoDomain chatRoomInfoDomain) {
        // Passes 32 directly instead of chaining through this(); the no-arg constructor passes the
        // same value.
        super(32);
        this.mChatRoomInfoDomain = chatRoomInfoDomain;
    }

    public ChatRoomInfoDomain getChatRoomInfoDomain() {
        return mChatRoomInfoDomain;
    }

    @Override
    protected JSONObject packData() {
        String jsonString = JSON.toJSONString(mChatRoomInfoDomain);
        return JSON.parseObject(jsonString);
    }

    @Override
    protected void parseData(JSONObject data) {
        String jsonString = data.toJSONString();
        // Replaces the held domain with a fresh instance built from the payload, discarding any
        // object set earlier.
        mChatRoomInfoDomain = JSON.parseObject(jsonString, ChatRoomInfoDomain.class);
    }

    public void setChatRoomInfoDomain(ChatRoomInfoDomain mChatRoomInfoDomain) {
        this.mChatRoomInfoDomain = mChatRoomInfoDomain;
    }

    public SingleRoomChangeModeAttach() {
        super(32);
    }
}
