package com.elnetro.service.impl;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.MicrophoneOnOffResultModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;
import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method sends one request with a checkSum header and maps its reply the same way. If
 * verifyData passes, content goes to onSuccess; otherwise onError gets a bare Exception. A
 * transport failure passes the library's exception straight through.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

    @Override
    public void moveSeat(long crId, long toSsId, final ResultCallback<Long> result) {
        String loginKey = currentLoginKey();
        // The checksum joins loginKey, crId and toSsId in this order, the same values sent as
        // params. Adding, removing or reordering a param means changing this join to match.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, toSsId));
        String path = ApiEndpoints.moveSeat2;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("toSsId", "" + toSsId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // Null content becomes an error, so onSuccess here never receives
                            // null.
                            if (null != domain.getContent()) {
                                result.onSuccess(domain.getContent());
                            } else {
                                result.onError(new Exception());
                            }
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void getChatRoomList(long chatRoomTagId, long language, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> callback) {
        String loginKey = currentLoginKey();
        // A null login key is replaced by "" so the checksum and the loginKey param carry the same
        // empty value.
        if (loginKey == null) {
            loginKey = "";
        }
        // Checksum order is loginKey, tag, language, offset, count, while the tag is sent under
        // the name roomTagId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, chatRoomTagId, language, offset, count));
        String path = ApiEndpoints.recommendRoomV3;
        // The cache key leaves out loginKey, so a cached page is reused whatever the current login
        // key is. Each tag, language, offset and count combination gets its own entry.
        String cacheKey = path + "?" + ParamEncoder.joinParams(chatRoomTagId, language, offset, count);
        // cacheTime is 15 * 1000 = 15000. A repeated request for the same page within that time
        // may be answered from cache, which is why isFromCache can be true below.
        OkHttpUtils.post(path).tag(path)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(15 * 1000)
                .cacheKey(cacheKey)
                .params("loginKey", loginKey)
                .params("roomTagId", "" + chatRoomTagId)
                .params("language", "" + language)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // The callback may be null here; the request is still sent and its
                            // result is dropped.
                            if (null != callback) {
                                callback.onSuccess(domain.getContent());
                            }
                        } else {
                            if (null != callback) {
                                // Unlike the other methods, this error carries a fixed message
                                // instead of a bare Exception.
                                callback.onError(new Exception("服务端异常"));
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        if (null != callback) {
                            callback.onError(e);
                        }
                    }
                });
    }

    @Override
    public void getRoomListBySsId(long ssId, int offset, int count, ResultCallback callback) {
        String path = ApiEndpoints.identityRooms;
        // The language comes from the app mode, not from a caller argument. It is joined last,
        // after ssId, offset and count, matching the param order. No login key is sent.
        int language = Sheng.getInstance().getAppMode();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId, offset, count, language));
        OkHttpUtils.post(path).tag(path)
                .params("ssId", String.valueOf(ssId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .params("language", String.valueOf(language))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The callback must not be null; nothing guards it in this method.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                        // a cached response is reported as an error
                        if (null != domain && domain.verifyData() && !isFromCache) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void checkSession(final ResultCallback result) {
        // The checksum covers the login key alone, the only param sent.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String path = ApiEndpoints.personalChatRoom;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void requestMicrophone2(String chatRoomId, int microphoneId, String loginKey, final ResultCallback result) {
        // The caller's loginKey argument is used for both the checksum and the param, not the
        // current login key.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, chatRoomId, microphoneId));
        String path = ApiEndpoints.offMicrophone;
        new StringBuilder().append("loginkey = ").append(loginKey).append("crId = ").append(chatRoomId)
                .append("microphoneId=").append(microphoneId).append("checkSum=").append(checkSum);
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", chatRoomId)
                .params("microphoneId", "" + microphoneId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // A content of -500 shows a toast asking the user to log in again. It
                            // is still delivered through onSuccess, so callers see -500 as a
                            // normal result. Null content also reaches onSuccess.
                            if (null != domain.getContent() && -500 == domain.getContent()) {
                                CustomToast.showShort("登录已过期，请重新登录");
                            }
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void updateRoomImage(long roomId, String imgUrl, final ResultCallback<Long> result) {
        // Checksum order is login key, roomId, imgUrl; roomId is sent as crId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId, imgUrl));
        String path = ApiEndpoints.makeCustomBackground;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("crId", String.valueOf(roomId))
                .params("imgUrl", imgUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // Content may be null here.
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void getMembershipFee(long coin, long crId, int type, final ResultCallback<MembershipFeeModel> result) {
        // The checksum joins coin before crId, but the params send crId first. The join order, not
        // the param order, is what the checksum reflects.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), coin, crId, type));
        String path = ApiEndpoints.setMembership;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .params("coin", "" + coin)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<MembershipFeeModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<MembershipFeeModel> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void queryRoomInfo(Long crId, final ResultCallback<Long> result) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
        String path = ApiEndpoints.gamechipStart;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void createChatRoom(long ssId, String roomType, String roomTitle, String roomAffiche, String
            roomTag, int type, ResultCallback callback) {
        // Checksum order is loginKey, ssId, roomType, roomTitle, roomAffiche, roomTag, type. ssId
        // is sent under the name urId.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, roomType, roomTitle, roomAffiche, roomTag, type));
        String path = ApiEndpoints.updateUserRoom;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("urId", String.valueOf(ssId))
                .params("roomType", roomType)
                .params("roomTitle", roomTitle)
                .params("roomAffiche", roomAffiche)
                .params("roomTag", roomTag)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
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

    @Override
    public void getRoomUserList2(String crId, int offset, int count, ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId, offset, count));
        String path = ApiEndpoints.roomOnlineUser;
        // path is a format template filled with crId, offset and count in that order, so its
        // placeholders must match. The tag keeps the unformatted template, so every page shares
        // one tag. Only the checkSum header is added, and it has no login key.
        OkHttpUtils.get(String.format(path, crId, offset, count)).tag(path)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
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

    @Override
    public void occupyMicrophone(long crId, long microphoneId, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, microphoneId));
        String path = ApiEndpoints.topSeat;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("microphoneId", "" + microphoneId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request
                            request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            // As in moveSeat, null content is turned into an error.
                            if (null != domain.getContent()) {
                                callback.onSuccess(domain.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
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

    @Override
    public void updateRoomCover(long urId, String roomCover, int type, ResultCallback<Long> result) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), urId, roomCover, type));
        String path = ApiEndpoints.updateUserRoomBackground;
        OkHttpUtils.post(path).tag(path)
                .params("loginKey", currentLoginKey())
                .params("urId", String.valueOf(urId))
                .params("roomCover", roomCover)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain, Request request, Response response) {
                        if (null != domain && domain.verifyData()) {
                            result.onSuccess(domain.getContent());
                        } else {
                            result.onError(new Exception());
                        }

                    }

                    @Override
                    public void onError(boolean b, Call call, Response response, Exception e) {
                        result.onError(e);
                    }
                });
    }

    @Override
    public void inviteToMicrophone(int type, String crId, int microphoneId, int invited, final ResultCallback<Long> result) {
        // Type 0 calls onFreeMicrophone2 and reads a plain Long. Types 1 to 5 pick a freeMicCheck
        // endpoint by type, add a time value, and read a wrapped result. Any other type value
        // makes no request.
        if (type == 0) {
            String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, microphoneId, invited));
            String path = ApiEndpoints.onFreeMicrophone2;
            OkHttpUtils.post(path).tag(path)
                    .params("loginKey", currentLoginKey())
                    .params("crId", crId)
                    .params("microphoneId", "" + microphoneId)
                    .params("invited", "" + invited)
                    .headers("checkSum", checkSum)
                    .execute(new ResponseCallBack<CommonDomain<Long>>() {
                        @Override
                        public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                            if (null != domain && domain.verifyData()) {
                                if (null != domain.getContent() && -500 == domain.getContent()) {
                                    // Same -500 handling as requestMicrophone2: the toast is shown
                                    // and the value still goes to onSuccess.
                                    CustomToast.showShort("登录已过期，请重新登录");
                                }
                                result.onSuccess(domain.getContent());
                            } else {
                                result.onError(new Exception());
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            result.onError(e);
                        }
                    });
        } else if (type == 1 || type == 2 || type == 3 || type == 4 || type==5) {
            // The time is captured once so the checksum and the time param carry the identical
            // string. Being milliseconds since the epoch, it makes each call's checksum differ
            // even with the same other values.
            String time = "" + System.currentTimeMillis();
            // Checksum order is login key, crId, microphoneId, invited, time, matching the param
            // order.
            String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, microphoneId, invited, time));
            // Type 1 keeps this default path; types 2 to 5 replace it below.
            String path = ApiEndpoints.freeMicCheckV12;
            if (type == 2) {
                path = ApiEndpoints.freeMicCheckV15;
            } else if (type == 3) {
                path = ApiEndpoints.freeMicCheckV20;
            } else if (type == 4) {
                path = ApiEndpoints.freeMicCheckVV12;
            } else if(type == 5){
                path = ApiEndpoints.freeMicCheckV30;
            }
            OkHttpUtils.post(path).tag(path)
                    .params("loginKey", currentLoginKey())
                    .params("crId", crId)
                    .params("microphoneId", "" + microphoneId)
                    .params("invited", "" + invited)
                    .params("time", time)
                    .headers("checkSum", checkSum)
                    .execute(new ResponseCallBack<CommonDomain<MicrophoneOnOffResultModel>>() {
                        @Override
                        public void onResponse(boolean isFromCache, CommonDomain<MicrophoneOnOffResultModel> domain, Request request, Response response) {
                            if (null != domain && domain.verifyData()) {
                                // Here -500 is read from the wrapped result rather than the
                                // content itself.
                                if (null != domain.getContent() && -500L == domain.getContent().getResult()) {
                                    CustomToast.showShort("登录已过期，请重新登录");
                                }
                                // Null content yields onSuccess(null), not an error.
                                result.onSuccess(null != domain.getContent() ? domain.getContent().getResult() : null);
                            } else {
                                result.onError(new Exception());
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            result.onError(e);
                        }
                    });

        }

    }

}
