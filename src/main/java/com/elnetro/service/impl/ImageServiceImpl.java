/*
 * Sends signed form POSTs for photo-album images and hands each outcome back through a
 * ResultCallback. Each public method builds a checkSum header from the same values it posts, fills
 * in the endpoint template, tags the request with the unfilled template and runs it with a
 * ResponseCallBack. A parsed body counts as success only when it is non-null and verifyData()
 * accepts it; every other path ends in callback.onError. Login-keyed calls read the key from the
 * Sheng singleton when the request is built, so a current user must exist by then.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import app.api.ApiEndpoints;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ImageServiceImpl {
    private static ImageServiceImpl instance;

    /**
     * Looked up afresh on each call rather than cached, so requests always carry the key of
     * whichever user is current; one request reads it several times.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Lazy singleton: the outer null check skips the lock once the instance exists, and the inner
     * check, made under the class lock, stops two threads that both saw null from each building
     * one.
     */
    public static ImageServiceImpl getInstance() {
        if (instance == null) {
            synchronized (ImageServiceImpl.class) {
                if (instance == null) {
                    instance = new ImageServiceImpl();
                }
            }
        }
        return instance;
    }

    private ImageServiceImpl() {
    }

    public void uploadImage(String path, final ResultCallback<Long> callback) {

        // The checksum is built from the login key and then the path, the same values posted as
        // params below; keep the two lists in step if params are added or reordered.
        String token = ParamEncoder.joinParams(getLoginKey(), path);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = ApiEndpoints.insertPhotoAlbum;
        // String.format ignores arguments that have no placeholder in the template, so this call
        // works whether or not the endpoint embeds the login key.
        PostRequest request = (PostRequest) OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("imagePath", path)
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // status 501: the server rejected the uploaded image
                if (MyUtils.parseResponseStatusCode(response) == 501) {
                    // The waiting dialog is dismissed only on this branch; other failures leave it
                    // to the caller.
                    DialogHelper.cancelWaitingDialog();
                    CustomToast.showToast("\u4f60\u6240\u4e0a\u4f20\u7684\u56fe\u7247\u4e0d\u7b26\u8981\u6c42\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\u3002", 0);
                } else {
                    CustomToast.showShort("\u4e0a\u4f20\u5931\u8d25");
                }
                // Reached after either toast, so the caller always gets the original exception as
                // well as the on-screen message.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    // A null or unverified body becomes a message-less Exception, so callers
                    // cannot tell it from other failures by its message.
                    callback.onError(new Exception());
                }
            }
        });
    }

    public void getImageList(Long ssId, Integer offset, Integer count, final ResultCallback<List<String>> callback) {

        // Unlike the upload calls, the checksum here covers ssId, offset and count and no login
        // key.
        String token = ParamEncoder.joinParams(ssId, offset, count);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = ApiEndpoints.getPhotoList;
        // Each value is turned into text with + "", so a null Integer would be posted as the text
        // "null".
        PostRequest request = (PostRequest) OkHttpUtils.post(String.format(url, ssId, offset, count)).tag(url)
                .params("ssId", ssId + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonListDomain<String>>() {

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<String> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Same request shape as uploadImage, loginKey, imagePath and a checksum over both, but
     * failures show no toast and close no dialog; the error is passed straight on.
     */
    public void uploadPhoto(String path, final ResultCallback<Long> callback) {

        String token = ParamEncoder.joinParams(getLoginKey(), path);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = ApiEndpoints.deletePhoto;
        PostRequest request = (PostRequest) OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("imagePath", path)
                .headers("checkSum", encryptedToken);

        // The body is parsed as a CommonDomain of Long, and its content is what reaches onSuccess.
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }
}
