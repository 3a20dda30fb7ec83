package com.elnetro.service.impl;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.R;
import com.elnetro.domain.ChatRoomExpenseInfoBean;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.MicListInfo;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ChatRoomServiceImpl implements IChatRoomService {

    @Override
    public void updateRoomDuration(int toSsId, String crId, long duration, final ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, toSsId, crId, duration);
        String checkSum = ParamEncoder.encodeBase64(args);
        String kickUrl = ApiEndpoints.kickMemberV2;
        PostRequest request = OkHttpUtils.post(kickUrl).tag(kickUrl)
                .headers("checkSum", checkSum)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", crId)
                .params("duration", String.valueOf(duration));
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    resultCallback.onSuccess(domain.getContent());
                    if (domain.getContent().intValue() == 3) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.No_permission));
                    } else if (domain.getContent().intValue() == 0) {
                        CustomToast.showShort(MyUtils.getStringResource(R.string.fail));
                    }
                } else {
                    resultCallback.onError(new Exception("接口异常"));
                }
            }
        });
    }

    @Override
    public void queryRoomSlot(final long crId, final long toSsId, final ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, crId, toSsId);
        String sign = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.refuseOnMicrophone2;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("toSsId", toSsId + "")
                .headers("checkSum", sign);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, Response response) {
                if (domain != null && domain.verifyData() && domain.getContent() != null)
                    resultCallback.onSuccess(domain.getContent());
                else
                    resultCallback.onError(new Exception());
            }
        });
    }

    @Override
    public void setMicrophoneType(String crId, String toSsId, String loginKey, String microphoneId, String type, ResultCallback resultCallback) {
        String args = ParamEncoder.joinParams(loginKey, toSsId, crId, microphoneId, type);
        String segment = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.muteUser;
        PostRequest request = OkHttpUtils.post(url).tag(url).
                params("loginKey", loginKey).
                params("toSsId", toSsId).
                params("crId", crId).
                params("microphoneId", microphoneId).
                params("type", type)
                .headers("checkSum", segment);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null &&
                        commonDomain.verifyData()) {

                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void setRoomState(String chatRoomId, final int type, final ResultCallback<Integer> resultCallback) {
        String loginKey = currentLoginKey();
        final String args = ParamEncoder.joinParams(loginKey, chatRoomId, type);
        final String segment = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.enterEffectSwitch;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", chatRoomId)
                .params("state", String.valueOf(type))
                .headers("checkSum", segment);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, Response response) {
                if (isFromCache) {
                    return;
                }
                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void setRoomFlag(String crId, String flag, ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args2 = ParamEncoder.joinParams(loginKey, crId, flag);
        String sign = ParamEncoder.encodeBase64(args2);
        String url = ApiEndpoints.comeAndOutRoom;

        String str = "args=" + args2 + "checkSum=" + sign;
        PostRequest request = OkHttpUtils.post(url).tag(url).
                params("loginKey", loginKey).
                params("crId", crId).
                params("flag", flag)
                .headers("checkSum", sign);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null &&
                        commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void inviteToChatRoom(final long ssId, final long crId, final ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, ssId, crId);
        String checkSum = ParamEncoder.encodeBase64(args);
        String invite2Room = ApiEndpoints.shareRoomV2;
        PostRequest request = OkHttpUtils.post(invite2Room)
                .tag(invite2Room)
                .params("loginKey", currentLoginKey())
                .params("toSsId", String.valueOf(ssId))
                .params("crId", String.valueOf(crId))
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> responses, Request request, Response response) {
                if (responses == null || !responses.verifyData()) {
                    resultCallback.onError(new Exception());
                } else {
                    resultCallback.onSuccess(responses.getContent());
                }
            }
        });
    }

    @Override
    public void getChatRoomList(long ssId, final ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(ssId));
        String url = ApiEndpoints.manageRoomList;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    resultCallback.onSuccess(domain.getContent());
                } else {
                    resultCallback.onError(new Exception("服务端异常"));
                }
            }
        });
    }

    @Override
    public void startSieve(final long crId, final ResultCallback<Integer> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, crId);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.startSieve;
        PostRequest request = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).params("crId", crId + "")
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> integerCommonDomain, Request request, Response response) {
                if (integerCommonDomain != null
                        && integerCommonDomain.verifyData()
                        && integerCommonDomain.getContent() != null) {
                    resultCallback.onSuccess(integerCommonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getChatRoomUsers3(String roomId, final ResultCallback<List<ChatRoomUserInfoDomain>> resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));
        String apiEndpoint = ApiEndpoints.roomAdminUser;
        GetRequest request = OkHttpUtils.get(String.format(apiEndpoint, roomId))
                .tag(apiEndpoint).headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> responses, Request request, Response response) {

                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getRoomExpenseList(int type, int offset, int count, ResultCallback<List<ChatRoomExpenseInfoBean>> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, type, offset, count);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.totalTopListV3;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> responses, Request request, Response response) {

                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                resultCallback.onError(exception);
            }
        });

    }


    @Override
    public void getGiftList(final ResultCallback<List<GiftDomain>> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.giftBagListV2;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> responses, Request request, Response response) {

                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                resultCallback.onError(exception);
            }
        });

    }


    @Override
    public void getChatRoomsByCountry(String countryCode, Long language, int offset, int count, final ResultCallback<List<ChatRoomInfoDomain>> resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(countryCode, language, offset, count));
        String url = ApiEndpoints.roomByCountryV2;
        PostRequest request = OkHttpUtils.post(String.format(url))
                .tag(url).params("countryCode", countryCode).params("language", language + "").params("offset", offset + "").params("count", count + "").headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> responses, Request request, Response response) {
                if (responses != null
                        && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void placeGameBet(Long crId, Long bet, Long isFill, ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, crId, bet, isFill);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.gamechipInit;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).params("crId", crId + "").params("gameChipId", bet + "")
                .params("automatic", isFill + "").headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    @Override
    public void checkUserPermission(long roomId, long type, ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, roomId, type);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.userRoomState;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).params("urId", String.valueOf(roomId)).params("type", String.valueOf(type)).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> commonDomain, Request request, Response response) {

                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });

    }

    @Override
    public void getExpenseByType(int type, int i, int i1, ResultCallback resultCallback) {
        String loginKey = currentLoginKey();
        String args = ParamEncoder.joinParams(loginKey, type);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.totalTopMonthlyV3;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("loginKey", currentLoginKey()).params("type", String.valueOf(type)).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> responses, Request request, Response response) {
                if (responses != null && responses.verifyData()) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                resultCallback.onError(exception);
            }
        });
    }

    @Override
    public void getMicList(long crId, ResultCallback<List<MicListInfo>> resultCallback) {
        String args = ParamEncoder.joinParams(crId);
        String checkSum = ParamEncoder.encodeBase64(args);
        String url = ApiEndpoints.allMicrophoneListV2;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url).params("crId", String.valueOf(crId)).headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<List<MicListInfo>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<MicListInfo>> responses, Request request, Response response) {
                // Cached responses are reported as errors
                if (responses != null && responses.verifyData() && !isFromCache) {
                    resultCallback.onSuccess(responses.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }
        });


    }

}
