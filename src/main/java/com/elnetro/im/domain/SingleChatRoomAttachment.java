/*
 * Wraps a whole ChatRoomInfoDomain as a custom attachment and converts it to and from JSON with
 * fastjson instead of listing fields by hand. The payload therefore follows the domain class's
 * serializable properties.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnetro.domain.ChatRoomInfoDomain;

public class SingleChatRoomAttachment extends CustomAttachment {

    ChatRoomInfoDomain chatRoomInfoDomain;

    public SingleChatRoomAttachment(ChatRoomInfoDomain chatRoomInfoDomain) {
        this();
        this.chatRoomInfoDomain = chatRoomInfoDomain;
    }

    public ChatRoomInfoDomain getKRoomDomain() {
        return chatRoomInfoDomain;
    }

    @Override
    protected JSONObject packData() {
        // Serializes the domain to a string and parses that string back into a JSONObject, giving
        // a map form of the object.
        String jsonString = JSON.toJSONString(chatRoomInfoDomain);
        return JSON.parseObject(jsonString);
    }

    @Override
    protected void parseData(JSONObject data) {
        String jsonString = data.toJSONString();
        chatRoomInfoDomain = JSON.parseObject(jsonString, ChatRoomInfoDomain.class);
    }

    /**
     * Package-private; the public constructor reaches it through this() to pass 21.
     */
    SingleChatRoomAttachment() {
        super(21);
    }
}
