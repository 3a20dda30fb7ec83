// Stand-in for the NetEase NIM SDK's AudioAttachment (com.netease.nimlib.sdk.msg.attachment).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The recording of an audio message. The in-process server keeps the file where it is, so a
 * receiver's copy points at the same file.
 */
public class AudioAttachment implements MsgAttachment {

    private final String path;
    private final long duration;

    /**
     * @param duration length in milliseconds
     */
    public AudioAttachment(File file, long duration) {
        this.path = file.getAbsolutePath();
        this.duration = duration;
    }

    /** The local file. */
    public String getPath() {
        return path;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("dur", duration).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
