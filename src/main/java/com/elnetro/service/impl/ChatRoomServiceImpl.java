package com.elnetro.service.impl;

import api.Api;
import callback.ResultCallback;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.GameChipAutoResultBean;
import com.elnetro.domain.GiftDomain;
import com.elnetro.domain.LuckyGiftDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ChatRoomServiceImpl implements IChatRoomService {

    private static IChatRoomService instance;

    private ChatRoomServiceImpl() {
    }

    public static IChatRoomService getInstance() {
        if (instance == null) {
            synchronized (ChatRoomServiceImpl.class) {
                instance = new ChatRoomServiceImpl();
            }
        }
        return instance;
    }

    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void sendGift(long giftId, String roomId, long number, int type, final ResultCallback<Long> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, giftId, roomId, number, type));
        String url = Api.SEND_GIFT_V6;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (isFromCache) {
                    return;
                }
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }


    @Override
    public void sendSsGift(Long toSsId, Long giftId, String roomId, int number, int type, String timeStamp, final ResultCallback callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, toSsId, giftId, roomId, number, type, timeStamp));
        String url = Api.SEND_GIFT_NEW;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> commonDomain, Request request, Response response) {
                if (isFromCache) {
                    return;
                }
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }


    @Override
    public void getChatRoomInfoByLanguage(final ResultCallback resultCallback) {
        int appMode = Sheng.getInstance().getAppMode();
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, appMode));
        String url = Api.CHATROOMBYLANGUAGE;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("language", "" + appMode)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData()) {
                    resultCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }

    @Override
    public void fetchLongByString(String crId, final ResultCallback resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));
        String url = Api.expenseSumWeek;
        GetRequest postRequest = OkHttpUtils.get(String.format(url, crId)).tag(url)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData()) {
                    resultCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }

    @Override
    public void getRoomUserList(String roomId, int page, int pageSize, final ResultCallback callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId, page, pageSize));
        String url = Api.hallRoomOnlineUser;
        GetRequest getRequest = OkHttpUtils.get(String.format(url, roomId, page, pageSize)).tag(url)
                .headers("checkSum", checkSum);
        getRequest.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> commonListDomain, Request request, Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    callback.onSuccess(commonListDomain.getContent());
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
    public void setSieveNum(long crId, int sieveNum, final ResultCallback<Integer> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, sieveNum));
        String url = Api.updateSieve;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .params("sieveNum", "" + sieveNum)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    callback.onSuccess(commonModelDomain.getContent());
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
    public void applyMicrophone(long crId, int microphoneId, final ResultCallback<Long> resultCallback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, microphoneId));
        String url = Api.offSeat;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + crId)
                .params("microphoneId", "" + microphoneId)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    resultCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }


    @Override
    public void getGiftsByClassify(int classify, final ResultCallback<List<GiftDomain>> getGiftsByClassifyCallback) {
        String signSource = ParamEncoder.joinParams(classify);
        String url = Api.chatroomGiftList5;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("classify", "" + classify)
                .headers("checkSum", ParamEncoder.encodeBase64(signSource));
        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                getGiftsByClassifyCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    getGiftsByClassifyCallback.onSuccess(commonListDomain.getContent());
                } else {
                    getGiftsByClassifyCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getGiftListByOrder(int orderBy, final ResultCallback<List<GiftDomain>> giftListByOrderCallback) {
        String classify = "101";
        String signSource = ParamEncoder.joinParams(classify, orderBy);
        String url = Api.chatroomGiftList7;
        PostRequest postRequest = OkHttpUtils.post(url).tag(url)
                .params("classify", classify)
                .params("orderBy", "" + orderBy)
                .headers("checkSum", ParamEncoder.encodeBase64(signSource));
        postRequest.execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                giftListByOrderCallback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, Response response) {
                if (commonListDomain != null && commonListDomain.verifyData()) {
                    giftListByOrderCallback.onSuccess(commonListDomain.getContent());
                } else {
                    giftListByOrderCallback.onError(new Exception());
                }
            }
        });
    }


    @Override
    public void submitRoomTypeAction(long roomId, long uId, int handUp, final ResultCallback<Long> handsUpCallback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, uId, handUp));
        String url = Api.agreeRefuseSeat;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + roomId)
                .params("ssId", "" + uId)
                .params("type", "" + handUp)
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                handsUpCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    handsUpCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    handsUpCallback.onError(new Exception());
                }
            }
        });
    }


    @Override
    public void getMicPhoneList(long roomId, final ResultCallback<List<ChatRoomMicPhoneDomain>> microPhoneCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(roomId));
        String url = Api.microphoneRequestListById;
        GetRequest getRequest = OkHttpUtils.get(String.format(Locale.CHINA, url, roomId)).tag(url)
                .params("crId", "" + roomId).headers("checkSum", checkSum);
        getRequest.execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                microPhoneCallback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    microPhoneCallback.onSuccess(commonModelDomain.getContent());
                } else {
                    microPhoneCallback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getDiceNumbers(final ResultCallback<List<DiceNumBean>> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey()));
        String url = Api.sieveNumConfig;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<DiceNumBean>>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<DiceNumBean>> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData() && commonModelDomain.getContent() != null) {
                    callback.onSuccess(commonModelDomain.getContent());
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
    public void getRoomStatusByType(long crId, long type, final ResultCallback<Integer> callback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, type));
        String url = Api.purchaseRoomPwd;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("crId", "" + crId)
                .params("type", "" + type)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonModelDomain, Request request, Response response) {
                if (commonModelDomain != null && commonModelDomain.verifyData()) {
                    callback.onSuccess(commonModelDomain.getContent());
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
    public void submitSsToRoom(long ssId, long crId, final ResultCallback<Long> resultCallback) {
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), ssId, crId));
        String url = Api.shareRoomV3;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("toSsId", String.valueOf(ssId))
                .params("crId", String.valueOf(crId))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    resultCallback.onSuccess(commonDomain.getContent());
                } else {
                    resultCallback.onError(new Exception());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                resultCallback.onError(e);
            }
        });
    }

    @Override
    public void getLuckyGiftInfo(long luckyGiftId, final ResultCallback<LuckyGiftDomain> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, luckyGiftId));
        String url = Api.luckyGiftInfo;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("luckyGiftId", "" + luckyGiftId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<LuckyGiftDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<LuckyGiftDomain> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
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
    public void getGameChipAutoResult(long roomId, final ResultCallback<GameChipAutoResultBean> callback) {
        String loginKey = currentLoginKey();
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId));
        String url = Api.gamechip_auto;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + roomId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<GameChipAutoResultBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonDomain<GameChipAutoResultBean> commonDomain, Request request, Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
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
