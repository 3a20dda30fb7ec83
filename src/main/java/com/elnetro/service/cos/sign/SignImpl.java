/*
 * Requests the storage upload signature from ApiEndpoints.qcloudSigns through a lazily created
 * singleton. getSign posts the type as a form field, plus a checkSum header holding the Base64
 * encoding of the joined parameters. The answer's content goes to the callback only when
 * CommonDomain verifies it; otherwise the callback gets an error.
 */
package com.elnetro.service.cos.sign;

import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CosSignDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the file storage's upload signature: the token COSClient sends with uploads and the
 * storage's domain.
 */
public class SignImpl {

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes the fully
     * constructed object to other threads.
     */
    private static volatile SignImpl instance;

    private SignImpl() {
    }

    public static SignImpl getInstance() {
        if (instance == null) {
            synchronized (SignImpl.class) {
                if (instance == null) {
                    instance = new SignImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Asks for the signature of the given type. Only the type is signed and sent, so it works
     * before login too.
     */
    public void getSign(int type, final ResultCallback<CosSignDomain> callback) {
        // The checkSum is built from the same type value that is sent as the "type" parameter, so
        // the two must change together.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type));
        String url = ApiEndpoints.qcloudSigns;
        OkHttpUtils.post(url)
                .tag(url)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<CosSignDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<CosSignDomain> data, Request request, Response response) {
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            // A null answer, or one that fails verifyData, reaches onError as an
                            // Exception with no message. A transport failure, by contrast, is
                            // passed through unchanged with its own exception.
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
