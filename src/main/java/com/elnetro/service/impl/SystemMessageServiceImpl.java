/*
 * Fetches the current user's system messages and invites with signed form POSTs and returns parsed
 * lists through ResultCallback. Each call builds a checksum from the values it posts, sends it in
 * a checkSum header, and counts the reply as a success only when the body is non-null and
 * verifyData() accepts it. Transport errors pass the library's exception straight through, while
 * bad bodies become an empty Exception. The service is a lazily built singleton and reads the
 * login key from Sheng at request time.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.InviteBean;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.InviteService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The class implements InviteService, so its invite method is reachable through that interface as
 * well as through getInstance.
 */
public class SystemMessageServiceImpl implements InviteService {
    private static volatile SystemMessageServiceImpl instance;

    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * The volatile field plus a second null check under the class lock ensure only one instance is
     * built even when threads race.
     */
    public static SystemMessageServiceImpl getInstance() {
        if (instance == null) {
            synchronized (SystemMessageServiceImpl.class) {
                if (instance == null) {
                    instance = new SystemMessageServiceImpl();
                }
            }
        }
        return instance;
    }

    private SystemMessageServiceImpl() {
    }

    public void fetchSystemMessages(final ResultCallback<List<SystemMessageDomain>> callback) {

        // With no other inputs, the checksum covers only the login key.
        String token = ParamEncoder.joinParams(getLoginKey());
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = systemMessageUrl;
        // String.format still parses the template with no arguments, so a literal percent sign in
        // the URL would be read as a format specifier.
        PostRequest request = (PostRequest) OkHttpUtils.post(String.format(url)).tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<List<SystemMessageDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The original exception reaches the caller here, unlike the unverified-body path
                // below.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SystemMessageDomain>> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    public void getInvites(final Integer type, final ResultCallback<List<InviteBean>> callback) {
        // The checksum covers the login key and then type, the same values posted as params.
        String token = ParamEncoder.joinParams(getLoginKey(), type);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = invitesUrl;
        // String.format with the boxed type fills any placeholder in the template; a null type is
        // formatted and posted as the text "null".
        PostRequest request = (PostRequest) OkHttpUtils.post(String.format(url, type)).tag(url)
                .params("loginKey", getLoginKey())
                .params("type", type + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<List<InviteBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Failures are passed on without any toast, so the caller decides what to show.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<InviteBean>> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }
}
