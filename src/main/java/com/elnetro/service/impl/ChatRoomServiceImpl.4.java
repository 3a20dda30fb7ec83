package com.elnetro.service.impl;

import com.google.gson.Gson;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomToast;

import java.util.List;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each call posts form params tagged with its endpoint URL and adds a "checkSum" header. The
 * header is the Base64 of ParamEncoder.joinParams over the same values that are sent as params, so
 * keep the two in step when a param is added or removed. Results go back through the
 * ResultCallback from the library's callback thread.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

    /**
     * Fetches the BuyChatMemberPrice for the current login key. onSuccess only ever receives
     * non-null content.
     */
    @Override
    public void getBuyChatMemberPrice(final ResultCallback<BuyChatMemberPrice> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        final String url = ApiEndpoints.buyChatMemberPrice;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<BuyChatMemberPrice>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<BuyChatMemberPrice> trendListDomain, Request request, Response response) {
                // A valid response with null content is reported as an error, not as a null
                // success.
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    if (trendListDomain.getContent() != null) {
                        callback.onSuccess(trendListDomain.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches one page of recommended rooms for a tag and language, starting at offset and holding
     * up to count entries. A response may come from the one-minute cache.
     */
    @Override
    public void getRecommendRoomList(final int roomTagId, final int language,
                                     final int offset, final int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // Only this method turns a missing login key into an empty string, and it does so before
        // signing. Elsewhere the key is signed and sent as returned.
        String loginKey = currentLoginKey();
        if (loginKey == null) {
            loginKey = "";
        }
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomTagId, language, offset, count));

        final String url = ApiEndpoints.recommendRoomV4c;
        ParamEncoder.joinParams(roomTagId, language, offset, count);
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(60 * 1000)
                .params("loginKey", loginKey)
                .params("roomTagId", "" + roomTagId)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Only this method tolerates a null callback.
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    if (callback != null) {
                        // The content may be null here and is passed on as is.
                        callback.onSuccess(trendListDomain.getContent());
                    }
                } else {
                    if (callback != null) {
                        // This is the only failure that carries a message; the others use a blank
                        // Exception.
                        callback.onError(new Exception("服务端异常"));
                    }
                }

                // The cache is written only for network responses and after the callback has run,
                // so the caller sees the data first. A failed or null result is still stored, and
                // Gson writes a null result as the text "null".
                if (!isFromCache) {
                    SharedPrefUtils.setRecommendRoomListCache(new Gson().toJson(trendListDomain));
                }
            }
        });
    }


    /**
     * Posts crId to the gamechipJoin endpoint and returns its Long content, which may be null.
     */
    @Override
    public void getRoomLongValue(final Long crId, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        // A null crId is sent as the text "null" in the param.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        final String url = ApiEndpoints.gamechipJoin;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Loads one room's info. The language sent is the current app mode.
     */
    @Override
    public void getChatRoomInfo(final String crId, final ResultCallback callback) {
        int language = Sheng.getInstance().getAppMode();
        long timeStamp = System.currentTimeMillis();
        // The checksum takes crId before loginKey, which is not the order of the params below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId, currentLoginKey(), language));
        final String url = ApiEndpoints.getRoom;
        // The tag is the unformatted endpoint, so requests for different rooms share one tag.
        PostRequest params = OkHttpUtils.post(String.format(url, crId))
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", crId)
                .params("language", "" + language)
                .headers("checkSum", checkSum);

        params.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    // A content code of -500 is treated as an expired login: a toast is shown, the
                    // waiting dialog is closed and the method returns without calling the
                    // callback, so the caller gets neither onSuccess nor onError.
                    if (trendListDomain.getContent() != null && -500L == trendListDomain.getContent().getCode()) {
                        CustomToast.showShort("登录已过期，请重新登录");
                        DialogHelper.cancelWaitingDialog();
                        return;
                    }
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches a page of rooms for a country and language. No login key is sent or signed.
     */
    @Override
    public void getCountryChatRooms(final Long countryCode, final Long language, final int offset, final int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(countryCode, language, offset, count));

        final String url = ApiEndpoints.roomByCountry;
        PostRequest post = OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("countryCode", "" + countryCode)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum);


        post.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The library's exception is replaced by a blank one, so the cause is not passed
                // on.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Fetches the current user's room from roomHall. onSuccess only ever receives non-null
     * content.
     */
    @Override
    public void getMyChatRoom(final ResultCallback<ChatRoomInfoDomain> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        final String url = ApiEndpoints.roomHall;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    if (trendListDomain.getContent() != null) {
                        callback.onSuccess(trendListDomain.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches the lastWeekTopList list. It is parsed as a CommonListDomain, not as a CommonDomain
     * holding a List.
     */
    @Override
    public void getChatRoomExpenseList(final ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));

        final String url = ApiEndpoints.lastWeekTopList;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> chatRoomExpenseInfoBeanCommonDomain, Request request, Response response) {
                if (chatRoomExpenseInfoBeanCommonDomain != null && chatRoomExpenseInfoBeanCommonDomain.verifyData()) {
                    callback.onSuccess(chatRoomExpenseInfoBeanCommonDomain.getContent());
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
     * Fetches the mic list for a room. Only crId is sent and signed.
     */
    @Override
    public void getChatRoomMicList(String crId, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));

        final String url = ApiEndpoints.microphoneCharmPk;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("crId", crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> trendListDomain, Request request, Response response) {
                if (trendListDomain != null && trendListDomain.verifyData()) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Posts toSsId and crId to roomAddBlack. The Long content is the outcome code and may be null.
     */
    @Override
    public void setRoomManager(long toSsId, String crId, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, crId));
        final String url = ApiEndpoints.roomAddBlack;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> result, Request request, Response response) {
                if (result != null && result.verifyData()) {
                    callback.onSuccess(result.getContent());
                    // The toasts come after onSuccess, so the caller always receives the code. 3
                    // shows the no-permission text and 0 the failure text; any other value or null
                    // shows nothing.
                    if (result.getContent() != null && result.getContent().intValue() == 3) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.No_permission));
                    } else if (result.getContent() != null && result.getContent().intValue() == 0) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.fail));
                    }
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Sends a gift. The caller supplies timeStamp as a string, and it is both sent and signed.
     */
    @Override
    public void sendRoomGift(long toSsId, long giftId, String roomId, int number, int type, String timeStamp, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, giftId, roomId, number, type, timeStamp));
        final String url = ApiEndpoints.sendBagGift;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> sSGiftAjaxModelDomainAjaxDomain, Request request, Response response) {
                // Cached responses are dropped without calling the callback, so a gift send is
                // reported only from a network response.
                if (isFromCache) {
                    return;
                }
                if (sSGiftAjaxModelDomainAjaxDomain != null && sSGiftAjaxModelDomainAjaxDomain.verifyData()) {
                    callback.onSuccess(sSGiftAjaxModelDomainAjaxDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }

            }
        });
    }

    /**
     * Posts crId to roomPwdLock and returns its Integer content unchanged.
     */
    @Override
    public void getChatRoomStatus(long crId, final ResultCallback<Integer> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId));
        final String url = ApiEndpoints.roomPwdLock;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, Response response) {
                        if (integerCommonDomain != null && integerCommonDomain.verifyData()) {
                            callback.onSuccess(integerCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts crId to gamechipQuit and returns its Long content, which may be null.
     */
    @Override
    public void getChatRoomTotal(final Long crId, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        final String url = ApiEndpoints.gamechipQuit;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> trendListDomain, Request request, Response response) {
                        if (trendListDomain != null && trendListDomain.verifyData()) {
                            callback.onSuccess(trendListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Fetches a page of expense entries for ssId. Only ssId, offset and count are sent and signed.
     */
    @Override
    public void getSsChatRoomExpenses(long ssId, long offset, long count, final ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId, offset, count));

        final String url = ApiEndpoints.totalTopUserReceived;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomExpenseInfoBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomExpenseInfoBean>> trendListDomain, Request request, Response response) {
                // Null content counts as a failure here.
                if (trendListDomain != null && trendListDomain.verifyData() && trendListDomain.getContent() != null) {
                    callback.onSuccess(trendListDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches the country expense list for a type and country code, parsed as a CommonListDomain.
     */
    @Override
    public void getChatRoomExpenseByCountry(int type, long countryCode, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type, countryCode));

        final String url = ApiEndpoints.totalTopMonthlyCountryV2;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("type", String.valueOf(type))
                .params("countryCode", String.valueOf(countryCode))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> chatRoomExpenseInfoBeanCommonDomain, Request request, Response response) {
                if (chatRoomExpenseInfoBeanCommonDomain != null && chatRoomExpenseInfoBeanCommonDomain.verifyData()) {
                    callback.onSuccess(chatRoomExpenseInfoBeanCommonDomain.getContent());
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

}
