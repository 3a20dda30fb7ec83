// Stand-in for the NetEase NIM SDK's ImageAttachment (com.netease.nimlib.sdk.msg.attachment).
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The picture of an image message. The in-process server keeps the file where it is, so the url is
 * the file's own and a receiver's copy points at the same file.
 */
public class ImageAttachment implements MsgAttachment {

    private final String path;
    private final String url;

    public ImageAttachment(File file) {
        this.path = file.getAbsolutePath();
        this.url = Uri.fromFile(file).toString();
    }

    /** The local file. */
    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("url", url).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
