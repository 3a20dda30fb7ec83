/*
 * Wraps a ChatRoomInfoDomain as a custom attachment. fastjson maps it to a JSONObject in packData
 * and back to a new domain instance in parseData, so adding a property to the domain class changes
 * the payload without any edit here.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.ChatRoomInfoDomain;

public class SingleChatRoomNewAttachment extends CustomAttachment {

    ChatRoomInfoDomain chatRoomInfoDomain;

    public SingleChatRoomNewAttachment(ChatRoomInfoDomain chatRoomInfoDomain) {
        this();
        this.chatRoomInfoDomain = chatRoomInfoDomain;
    }

    public ChatRoomInfoDomain getKRoomDomain() {
        return chatRoomInfoDomain;
    }

    @Override
    protected JSONObject packData() {
        // The string round trip produces a JSONObject whose keys are the domain's serialized
        // property names.
        String jsonString = JSON.toJSONString(chatRoomInfoDomain);
        return JSON.parseObject(jsonString);
    }

    @Override
    protected void parseData(JSONObject data) {
        String jsonString = data.toJSONString();
        chatRoomInfoDomain = JSON.parseObject(jsonString, ChatRoomInfoDomain.class);
    }

    /**
     * Package-private, so only this package can make an empty instance; the superclass receives
     * 37.
     */
    SingleChatRoomNewAttachment() {
        super(37);
    }
}
