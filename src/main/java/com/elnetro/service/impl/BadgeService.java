/*
 * Wraps the badge endpoints of BadgeApi in POST requests and turns each reply into a
 * ResultCallback outcome, with one shared instance created lazily. Each request method reads the
 * login key, and most also read the app mode, from the Sheng singleton. It builds a checkSum
 * header by joining the same values it sends as form fields and Base64-encoding the joined text,
 * then passes the login key as the format argument of the endpoint template. Replies arrive
 * wrapped in CommonDomain: a non-null reply that passes verifyData has its content handed to
 * onSuccess, and every other outcome ends in onError. Sheng must hold a current user before any
 * request method is called.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.BadgeBean;
import com.elnetro.domain.BadgeListDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.BadgeApi;
import com.elnetro.utils.ParamEncoder;

import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BadgeService implements BadgeApi {

    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile BadgeApi instance;

    /**
     * The first null check skips locking once the instance exists; the second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static BadgeApi getInstance() {
        if (instance == null) {
            synchronized (BadgeService.class) {
                if (instance == null) {
                    instance = new BadgeService();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the service.
     */
    private BadgeService() {

    }

    @Override
    public void getBadges(long ssId, final ResultCallback<List<BadgeBean>> callback) {
        // The app mode is sent as text under the field name language; the same string goes into
        // the checksum, so header and body carry identical values.
        String language = String.valueOf(Sheng.getInstance().getAppMode());
        // The checksum inputs and their order are ssId then language, matching the form fields
        // below. For example, ssId 42 with app mode 1 joins 42 and "1", then Base64-encodes the
        // result. Changing a form field without changing this list makes header and body disagree.
        String checkSum = ParamEncoder.joinParams(ssId, language);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        // The login key is only the URL format argument and is not part of this checksum. The tag
        // is the URL template itself, so every request from this method carries the same tag
        // value.
        OkHttpUtils.post(String.format(BADGES_URL, getLoginKey()))
                .tag(BADGES_URL)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Failures reported by OkHttpUtils are forwarded to the caller unchanged.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> response, Request request, Response reponse) {
                        // A null reply, or one that fails verifyData, is reported as an Exception
                        // with no message, so callers cannot tell these two cases apart. The
                        // isFromCache flag is not consulted.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void wearBadges(String badgeIdStr, final ResultCallback<Integer> callback) {
        // Unlike the read methods, this checksum covers the login key and badgeIdStr, in that
        // order, matching the loginKey and badgeIdStr form fields. badgeIdStr is passed through as
        // given, with no parsing here.
        String checkSum = ParamEncoder.joinParams(getLoginKey(), badgeIdStr);
        checkSum = ParamEncoder.encodeBase64(checkSum);

        // getLoginKey is called here and again for the form field, and each call reads Sheng's
        // current user afresh.
        OkHttpUtils.post(String.format(WEAR_BADGES_URL, getLoginKey()))
                .tag(WEAR_BADGES_URL)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey())
                .params("badgeIdStr", badgeIdStr)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getBadgeList(long ssId, final ResultCallback<List<BadgeBean>> callback) {
        String language = String.valueOf(Sheng.getInstance().getAppMode());
        // Here ssId is converted to text before joining, and the form field carries the same text.
        String checkSum = ParamEncoder.joinParams(String.valueOf(ssId), language);
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils.post(String.format(BADGE_LIST_URL, getLoginKey()))
                .tag(BADGE_LIST_URL)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getBadgeDetail(long ssId, int badgeType, final ResultCallback<BadgeListDomain> callback) {
        String language = String.valueOf(Sheng.getInstance().getAppMode());
        // Three values feed the checksum: ssId, language and badgeType, in the same order as the
        // form fields.
        String checkSum = ParamEncoder.joinParams(ssId, language, badgeType);
        checkSum = ParamEncoder.encodeBase64(checkSum);

        OkHttpUtils.post(String.format(BADGE_DETAIL_URL, getLoginKey()))
                .tag(BADGE_DETAIL_URL)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .params("badgeType", String.valueOf(badgeType))
                .execute(new ResponseCallBack<CommonDomain<BadgeListDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<BadgeListDomain> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            // The content is a single BadgeListDomain rather than a list.
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getFirstBadgePage(long ssId, final ResultCallback<List<BadgeBean>> callback) {
        String language = String.valueOf(Sheng.getInstance().getAppMode());
        // Offset "0" and count "100" are fixed literals that appear both here and in the form
        // fields. The request therefore always asks for 100 entries starting at offset 0. Editing
        // one copy without the other breaks the match between checksum and body.
        String checkSum = ParamEncoder.joinParams(ssId, language, "0", "100");
        checkSum = ParamEncoder.encodeBase64(checkSum);

        OkHttpUtils.post(String.format(FIRST_BADGE_PAGE_URL, getLoginKey()))
                .tag(FIRST_BADGE_PAGE_URL)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .params("offset", "0")
                .params("count", "100")
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Reads the key from Sheng's current user on each call, so a change of user takes effect on
     * the next request. If getCurrentUser() returns null, this throws NullPointerException before
     * any request is sent.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void getBadgesByType(long ssId, int type, final ResultCallback<List<BadgeBean>> callback) {
        String language = String.valueOf(Sheng.getInstance().getAppMode());
        // The checksum order is ssId, language, type, "0", "100", matching the form fields. The
        // type argument goes out under the field name badgeType.
        String checkSum = ParamEncoder.joinParams(ssId, language, type, "0", "100");
        checkSum = ParamEncoder.encodeBase64(checkSum);
        OkHttpUtils.post(String.format(BADGES_BY_TYPE_URL, getLoginKey()))
                .tag(BADGES_BY_TYPE_URL)
                .headers("checkSum", checkSum)
                .params("ssId", String.valueOf(ssId))
                .params("language", language)
                .params("badgeType", String.valueOf(type))
                .params("offset", "0")
                .params("count", "100")
                .execute(new ResponseCallBack<CommonDomain<List<BadgeBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<BadgeBean>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
