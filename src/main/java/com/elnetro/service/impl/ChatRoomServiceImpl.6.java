package com.elnetro.service.impl;
import com.elnetro.activity.CityModel;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.CountryRankBean;
import com.elnetro.domain.PrivateRoomBgBean;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.domain.SSUserRoomBroadcastDomain;
import com.elnetro.domain.SumPriceRankDomain;
import com.elnetro.domain.UserInfoDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.widget.CustomToast;
import app.api.ApiEndpoints;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method posts to one endpoint and reports back through the given callback. Every request
 * carries a checkSum header: the Base64 of joinParams over the same values sent as form params, in
 * the same order. Any param added, removed or reordered must change the joinParams arguments to
 * match. Each request is tagged with its endpoint url, so all calls to one endpoint share a tag.
 */
public class ChatRoomServiceImpl implements IChatRoomService {
    @Override
    public void checkRoomState(long shenguangId, final ApiCallbacks.ResultCallback<Long> callback) {
        final String loginKey = currentLoginKey();
        // The checksum uses the login key read once above, so the header and the loginKey param
        // always match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, shenguangId));

        String url = ApiEndpoints.onMicrophoneRequest5;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("crId", shenguangId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        // Unlike setRoomAdmin and similar calls, a null content counts as failure
                        // here, so onSuccess never receives null.
                        if (response == null || !response.verifyData() || response.getContent() == null){
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void setRoomAdmin(final String shenguangId, final int tag, final Long shenguangUserId, final ApiCallbacks.ResultCallback callback) {
        // The checksum reads currentLoginKey() separately from the loginKey param below. Both
        // calls must return the same key for the checksum to match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), shenguangId, shenguangUserId, tag));

        String url = ApiEndpoints.setRoomAdmin;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", shenguangId)
                .params("type", tag + "")
                .params("adminUserId", shenguangUserId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        // The content may be null here, since only verifyData() is checked.
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getCurrentUserDetail(final ApiCallbacks.ResultCallback<UserInfoDomain> callback) {
        final String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));

        String url = ApiEndpoints.getHallTopMsg;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserInfoDomain>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<UserInfoDomain> response, Request request, Response reponse) {
                        // A redirected response counts as failure even when its body verifies.
                        if (response == null || !response.verifyData() || response.getContent() == null || redirect) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getCountryRank(final int tag, final long countryCode, final ApiCallbacks.ResultCallback<CountryRankBean> callback) {
        // The checksum order is type, then countryCode, matching the params below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), tag, countryCode));

        String url = ApiEndpoints.countryCharmRank;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("type", tag + "")
                .params("countryCode", countryCode + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<CountryRankBean>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<CountryRankBean> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void setRoomImage(final String imgUrl, final ApiCallbacks.ResultCallback<Long> callback) {
        String checkSum1 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), imgUrl));

        String url = ApiEndpoints.publicScreenImage;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("imgUrl", imgUrl)
                .headers("checkSum", checkSum1)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Uses the caller's loginKey rather than currentLoginKey(), so the checksum and param follow
     * whatever key is passed in.
     */
    @Override
    public void verifyRoomEntry(final String roomId_str, final String loginKey, final ApiCallbacks.ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId_str));

        String url = ApiEndpoints.offRoomControl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId_str)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }

                        // -500 signals an expired login session
                        if (null != response.getContent() && -500l == response.getContent().longValue()) {
                            CustomToast.showShort("登录已过期，请重新登录");
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void sendGift(final long toSsId, final long treasureId, final long roomId, final int type, final String timeStamp,
                         final ApiCallbacks.ResultCallback<SSGiftAjaxModelDomain> callback) {
        // The caller supplies timeStamp, and it is both signed and sent. The same value must go in
        // both places.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), toSsId, treasureId, roomId, type, timeStamp));

        String url = ApiEndpoints.sendTreasureBox;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", toSsId + "")
                .params("treasureId", treasureId + "")
                .params("roomId", roomId + "")
                .params("type", type + "")
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<SSGiftAjaxModelDomain> response, Request request, Response reponse) {
                        // On a redirect this returns without calling the callback at all. Callers
                        // get neither onSuccess nor onError, so any waiting state they keep stays
                        // pending.
                        if (redirect) {
                            return;
                        }

                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getCityList(final long language, final ApiCallbacks.ResultCallback<List<CityModel>> callback) {
        String url;
        // Signs only the language. This request carries no login key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(language));

        // The review flag picks between two country-list endpoints. Both take the same params and
        // checksum.
        if (!SharedPrefUtils.getBeforeReview()) {
            url = ApiEndpoints.countryList3And;
        } else {
            url = ApiEndpoints.countryList3AndNoZhicai;
        }

        OkHttpUtils.post(url).tag(url)
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<CityModel>>>() {

                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        // The original exception is dropped, so callers see a bare Exception with
                        // no cause. The same holds in getChatRoomList and getRoomBroadcastList.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<CityModel>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getChatRoomList(final Long countryCode, final Long language, final int offset, final int count,
                                final ApiCallbacks.ResultCallback<List<ChatRoomInfoDomain>> callback) {
        // countryCode and language are boxed Longs. A null one is sent as the text "null" through
        // string concatenation.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(countryCode, language, offset, count));

        String url = ApiEndpoints.roomByCountry;
        // String.format with no arguments returns the url unchanged as long as it holds no '%'.
        // The tag uses the raw url.
        OkHttpUtils.post(String.format(url)).tag(url)
                .params("countryCode", countryCode + "")
                .params("language", language + "")
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<ChatRoomInfoDomain>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getTreasureStatus(final long roomId, final long type, final int level,
                                  final ApiCallbacks.ResultCallback<SumPriceRankDomain> callback) {
        final String loginKey = currentLoginKey();
        // The checksum signs roomId, type and level in that order. They go out as toSsId, type and
        // cycle.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, type, level));

        String url = ApiEndpoints.totalTopUserInfoV2;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(roomId))
                .params("type", String.valueOf(type))
                .params("cycle", String.valueOf(level))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SumPriceRankDomain>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<SumPriceRankDomain> response, Request request, Response reponse) {
                        // A null content counts as failure here, so onSuccess always gets a
                        // non-null ranking.
                        if (response == null || !response.verifyData() || response.getContent() == null) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getExpenseList(final int type, final int cycle, final int levelId, final long countryCode,
                               final ApiCallbacks.ResultCallback<List<ChatRoomExpenseInfoBean>> callback) {
        // No login key is signed or sent for this list.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(type, cycle, levelId, countryCode));

        String url = ApiEndpoints.totalTopListCountryV2;
        OkHttpUtils.post(url).tag(url)
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(cycle))
                .params("count", String.valueOf(levelId))
                .params("countryCode", String.valueOf(countryCode))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonListDomain<ChatRoomExpenseInfoBean> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getMicrophoneUser(final String timestamp, final String roomId, final int selectTab,
                                  final ApiCallbacks.ResultCallback callback) {
        // Signs roomId and timestamp only. No login key goes with this request.
        String checkSum1 = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, timestamp));

        // selectTab picks the endpoint: 4, 5, 7, 8, 9 and 10 have their own, and any other value,
        // including 6, uses the default. All variants share the same params and checksum.
        String url = ApiEndpoints.microphoneList2Check;
        if (selectTab == 4) {
            url = ApiEndpoints.microphoneListV12Check;
        } else if (selectTab == 5) {
            url = ApiEndpoints.microphoneListV5;
        } else if (selectTab == 7) {
            url = ApiEndpoints.microphoneListV15Check;
        } else if (selectTab == 8) {
            url = ApiEndpoints.microphoneListV20Check;
        } else if (selectTab == 9) {
            url = ApiEndpoints.microphoneListVV12Check;
        } else if (selectTab == 10) {
            url = ApiEndpoints.microphoneListV30Check;
        }
        OkHttpUtils.post(url).tag(url)
                .params("crId", roomId)
                .params("timestamp", String.valueOf(timestamp))
                .headers("checkSum", checkSum1)
                .execute(new ResponseCallBack<CommonDomain<SSMicrophoneUserModel>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<SSMicrophoneUserModel> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void sendRoomMessage3(final long roomId, final String context, final ApiCallbacks.ResultCallback<Long> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, context));

        String url = ApiEndpoints.sendBroadcastHeadlinesV2;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", String.valueOf(roomId))
                .params("context", context)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<Long> response, Request request, Response reponse) {
                        // A redirected response counts as failure, the same as in
                        // getCurrentUserDetail.
                        if (response == null || !response.verifyData() || redirect) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getPrivateRoomBgList(final long roomId, final ApiCallbacks.ResultCallback callback) {
        // The checksum reads currentLoginKey() separately from the param below. Both must return
        // the same key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId));

        String url = ApiEndpoints.customBgList;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", roomId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<PrivateRoomBgBean>>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<PrivateRoomBgBean>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getRoomBroadcastList(final int offset, final int count, final ApiCallbacks.ResultCallback callback) {
        // A fresh timestamp is made on every call and both signed and sent. Two calls with the
        // same offset and count still carry different checksums.
        String timeStamp = MyUtils.getStringDate();
        // Signs timeStamp, offset, count in the same order as the params. No login key is sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(timeStamp, offset, count));

        String url = ApiEndpoints.userRoomBroadcastList2;
        OkHttpUtils.post(url).tag(url)
                .params("timeStamp", timeStamp)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSUserRoomBroadcastDomain>>>() {
                    @Override
                    public void onError(boolean redirect, Call call, Response response, Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean redirect, final CommonDomain<List<SSUserRoomBroadcastDomain>> response, Request request, Response reponse) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

}
