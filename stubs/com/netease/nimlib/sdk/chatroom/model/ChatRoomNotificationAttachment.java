// Stand-in for the NetEase NIM SDK's ChatRoomNotificationAttachment (com.netease.nimlib.sdk.chatroom.model).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The attachment of a notification message the server sends to a room when a member comes in,
 * leaves, is kicked or (un)muted.
 */
public class ChatRoomNotificationAttachment implements MsgAttachment {

    private final NotificationType type;
    private final String operator;
    private final String operatorNick;
    private final List<String> targets;
    private final List<String> targetNicks;
    private final Map<String, Object> extension;

    public ChatRoomNotificationAttachment(NotificationType type, String operator, String operatorNick,
                                          List<String> targets, List<String> targetNicks,
                                          Map<String, Object> extension) {
        this.type = type;
        this.operator = operator;
        this.operatorNick = operatorNick;
        this.targets = new ArrayList<>(targets);
        this.targetNicks = new ArrayList<>(targetNicks);
        this.extension = extension;
    }

    public NotificationType getType() {
        return type;
    }

    /** The account that caused it (the member who came in, the one who kicked...). */
    public String getOperator() {
        return operator;
    }

    public String getOperatorNick() {
        return operatorNick;
    }

    /** The accounts it is about. */
    public List<String> getTargets() {
        return targets;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    /** For ChatRoomMemberIn: the notify extension the member entered with; else null. */
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type.name());
            json.put("operator", operator);
            json.put("opeNick", operatorNick);
            json.put("target", new JSONArray(targets));
            json.put("tarNick", new JSONArray(targetNicks));
            if (extension != null) {
                json.put("ext", new JSONObject(extension));
            }
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
