/*
 * Wraps the lucky-wheel HTTP endpoints behind a lazily created singleton, turning each call into a
 * signed POST and reporting the parsed result through a ResultCallback. Every request method reads
 * the current user's login key from the Sheng singleton and joins it with the request values via
 * ParamEncoder. It Base64-encodes that string and sends it as the checkSum header beside the same
 * values as form parameters. Responses arrive as CommonDomain wrappers: a null or unverified
 * wrapper becomes an error, otherwise its content goes to onSuccess. Each call depends on Sheng
 * returning a current user.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.LuckyTurntableHandLuckRankBean;
import com.elnetro.domain.LuckyWheelInfoBean;
import com.elnetro.domain.LuckyWheelPrizeBean;
import com.elnetro.domain.LuckyWheelResultBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.LuckyWheelService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 幸运转盘Service 实现类
 */

public class LuckyWheelServiceImpl implements LuckyWheelService {


    /**
     * Read on every use instead of cached, so each request carries the login key of whoever is
     * current at call time.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * volatile makes the fully constructed instance visible to other threads once the
     * double-checked lock below publishes it.
     */
    private static volatile LuckyWheelServiceImpl sharedInstance;

    private LuckyWheelServiceImpl() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check under the class lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static LuckyWheelServiceImpl getInstance() {
        if (sharedInstance == null) {
            synchronized (LuckyWheelServiceImpl.class) {
                if (sharedInstance == null) {
                    sharedInstance = new LuckyWheelServiceImpl();
                }
            }
        }
        return sharedInstance;
    }


    @Override
    public void getPrizeList(final ResultCallback<List<LuckyWheelPrizeBean>> callback) {

        // The checksum is built from the same values sent as parameters, in a fixed order; with
        // only the login key here, the signed string is the joined key alone.
        String base64sum = ParamEncoder.joinParams(currentLoginKey());

        PostRequest request = (PostRequest) OkHttpUtils.post(PRIZE_LIST_URL)
                .tag(PRIZE_LIST_URL)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(base64sum));

        request.execute(new ResponseCallBack<CommonDomain<List<LuckyWheelPrizeBean>>>() {
            @Override
            public void onError(boolean isError, Call call, Response response, Exception e) {
                // Transport errors are replaced with a bare Exception that has no message, so the
                // underlying cause is not passed on.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isError, CommonDomain<List<LuckyWheelPrizeBean>> bean, Request request, Response response) {
                // The wrapper's verifyData decides whether the response is usable; failing it is
                // reported to the caller like a transport error.
                if (bean == null || !bean.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }

    @Override
    public void receiveReward(final long id, final int type, final ResultCallback<Integer> callback) {
        // Signing order is login key, reward id, then type, matching the order the parameters are
        // added below.
        String strInfo = ParamEncoder.joinParams(currentLoginKey(), id, type);
        String checkSum = ParamEncoder.encodeBase64(strInfo);
        PostRequest request = (PostRequest) OkHttpUtils.post(REWARD_URL)
                .tag(REWARD_URL)
                .params("loginKey", currentLoginKey())
                .params("rewardId", id + "")
                .params("type", type + "")
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Unlike most methods here, the original exception is forwarded to the caller.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, Response response) {
                // Besides the usual checks, a response whose first flag (named isFromCache) is
                // true is rejected, so only a fresh server answer counts as a received reward.
                if (bean == null || !bean.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }

    @Override
    public void getPrizeRecords(int type, final int offset, final int count, final ResultCallback<List<LuckyWheelPrizeBean>> callback) {
        // offset and count page through the records; all four values go into the checksum in the
        // order login key, type, offset, count.
        String strInfo = ParamEncoder.joinParams(currentLoginKey(), type, offset, count);
        PostRequest request = (PostRequest) OkHttpUtils.post(PRIZE_RECORDS_URL)
                .tag(PRIZE_RECORDS_URL)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", ParamEncoder.encodeBase64(strInfo));

        request.execute(new ResponseCallBack<CommonDomain<List<LuckyWheelPrizeBean>>>() {
            @Override
            public void onError(boolean isError, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isError, CommonDomain<List<LuckyWheelPrizeBean>> bean, Request request, Response response) {
                if (bean == null || !bean.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }

    @Override
    public void getLuckRank(final int offset, final int count, final ResultCallback<LuckyTurntableHandLuckRankBean> callback) {
        // Signs login key, offset and count. Like receiveReward, it forwards transport exceptions
        // unchanged and rejects responses flagged as from cache.
        String info = ParamEncoder.joinParams(currentLoginKey(), offset, count);
        String checksum = ParamEncoder.encodeBase64(info);
        PostRequest request = (PostRequest) OkHttpUtils.post(LUCK_RANK_URL)
                .tag(LUCK_RANK_URL)
                .params("loginKey", currentLoginKey())
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", checksum);
        request.execute(new ResponseCallBack<CommonDomain<LuckyTurntableHandLuckRankBean>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<LuckyTurntableHandLuckRankBean> bean, Request request, Response response) {
                if (bean == null || !bean.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }

    @Override
    public void getWheelInfo(final ResultCallback<LuckyWheelInfoBean> callback) {
        String strInfo = ParamEncoder.joinParams(currentLoginKey());
        String sum = ParamEncoder.encodeBase64(strInfo);
        PostRequest infoRequest = (PostRequest) OkHttpUtils.post(WHEEL_INFO_URL)
                .tag(WHEEL_INFO_URL)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(strInfo));
        infoRequest.execute(new ResponseCallBack<CommonDomain<LuckyWheelInfoBean>>() {

            @Override
            public void onError(boolean isError, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isError, CommonDomain<LuckyWheelInfoBean> bean, Request request, Response response) {
                if (bean == null || !bean.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }

    /**
     * 获取积分余额
     */
    @Override
    public void getPointBalance(int type, final ResultCallback<Long> callback) {
        // The type argument is sent under the parameter name num, while the checksum uses its
        // value directly after the login key.
        String info = ParamEncoder.joinParams(currentLoginKey(), type);
        PostRequest request = (PostRequest) OkHttpUtils.post(POINT_BALANCE_URL)
                .tag(POINT_BALANCE_URL)
                .params("loginKey", currentLoginKey())
                .params("num", String.valueOf(type))
                .headers("checkSum", ParamEncoder.encodeBase64(info));

        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isError, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isError, CommonDomain<Long> bean, Request request, Response response) {
                if (bean == null || !bean.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }


    /**
     * 抽奖
     */
    @Override
    public void drawPrize(int type, final String roomId, final ResultCallback<LuckyWheelResultBean> callback) {
        // The timestamp is read once and reused for both the checksum and the timeStamp parameter,
        // so the signed value and the sent value always match.
        String time = String.valueOf(System.currentTimeMillis());
        // Signing order is login key, type, room id, timestamp, the same values sent below as num,
        // roomId and timeStamp.
        String info = ParamEncoder.joinParams(currentLoginKey(), type, roomId, time);
        PostRequest request = (PostRequest) OkHttpUtils.post(DRAW_URL)
                .tag(DRAW_URL)
                .params("loginKey", currentLoginKey())
                .params("num", String.valueOf(type))
                .params("roomId", roomId)
                .params("timeStamp", time)
                .headers("checkSum", ParamEncoder.encodeBase64(info));

        request.execute(new ResponseCallBack<CommonDomain<LuckyWheelResultBean>>() {
            @Override
            public void onError(boolean isError, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isError, CommonDomain<LuckyWheelResultBean> bean, Request request, Response response) {
                // A successful draw hands back the LuckyWheelResultBean content; every failure
                // reaches the caller as a plain Exception with no message.
                if (bean == null || !bean.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(bean.getContent());
            }
        });
    }
}
