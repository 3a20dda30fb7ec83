/*
 * Base for the custom attachments: it stores the type number, wraps the subclass's packData output
 * in the {"type","data"} envelope, and routes incoming data to parseData.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /*
     * 解析附加消息
     */
    public void fromJson(JSONObject data) {
        // Null data, as when the envelope had no "data" key, leaves every field at its default.
        if (data != null)
            parseData(data);
    }

    public int getType() {
        return type;
    }

    /*
     * 打包附加消息
     */
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    /*
     * 子类解析拓展字段
     */
    protected abstract void parseData(JSONObject data);

    /*
     * 子类封装拓展字段
     */
    protected abstract JSONObject packData();
}
