/*
 * Sends the colour game's requests to the server and turns each reply into a call on the caller's
 * ResultCallback. Each method builds a POST to an endpoint constant inherited from
 * ColorGameService. It adds its form parameters and a checkSum header, the Base64 of the same
 * values joined by ParamEncoder, then runs the request asynchronously. Replies arrive wrapped in
 * CommonDomain: a non-null envelope that passes verifyData yields its content through onSuccess,
 * and most other outcomes become onError. One shared instance is handed out by getInstance, and
 * the class holds no other state.
 */
package com.elnetro.service.impl;

import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.ColorGameAnimalListModel;
import com.elnetro.domain.ColorGameBettingConfigModel;
import com.elnetro.domain.ColorGameResultModel;
import com.elnetro.domain.ColorGameStatusModel;
import com.elnetro.domain.CommonDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.ColorGameService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ColorGameServiceImpl implements ColorGameService {

    /**
     * Lazily created shared instance; it is set at most once, under the class lock in getInstance,
     * and never reset.
     */
    private static ColorGameServiceImpl instance;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building an instance.
     */
    public static ColorGameService getInstance(){
        if (instance == null) {
            synchronized (ColorGameServiceImpl.class) {
                if (instance == null) {
                    instance = new ColorGameServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the login key of whoever is the current user at call time. Each request calls this
     * twice, once for the checksum and once for the form parameter, so both come from the same
     * user unless the current user changes in between.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }


    @Override
    public void fetchBettingConfigs(final ResultCallback<List<ColorGameBettingConfigModel>> callback) {
        // The checksum is built from the same values, in the same order, as the form parameters
        // sent below. If a parameter is added to the request, it has to be added here too or the
        // header no longer covers what is sent.
        String params = ParamEncoder.joinParams(currentLoginKey());
        String url = BETTING_CONFIGS_URL;
        // The URL doubles as the request tag, so every call to this endpoint carries the same tag.
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<List<ColorGameBettingConfigModel>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Errors from the HTTP layer are forwarded unchanged, whether or not the reply
                // came from cache.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ColorGameBettingConfigModel>> domain, Request request, Response response){
                // A null envelope or one that fails verifyData is reported as a bare Exception
                // with no message, so callers cannot tell this case apart by its text.
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchResults(final ResultCallback<List<ColorGameResultModel>> callback) {
        // Same request shape as fetchBettingConfigs: the login key is the only parameter, and the
        // checksum covers that key alone.
        String params = ParamEncoder.joinParams(currentLoginKey());
        String url = RESULTS_URL;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<List<ColorGameResultModel>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ColorGameResultModel>> domain, Request request, Response response){
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchAnimalList(final ResultCallback<ColorGameAnimalListModel> callback) {
        // Login key only, as in the other fetches; the difference is that the content is a single
        // animal-list model rather than a list.
        String params = ParamEncoder.joinParams(currentLoginKey());
        String url = ANIMAL_LIST_URL;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<ColorGameAnimalListModel>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ColorGameAnimalListModel> domain, Request request, Response response){
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchStatus(final ResultCallback<ColorGameStatusModel> callback) {
        // Built like the other login-keyed fetches; the reply content is one status model.
        String params = ParamEncoder.joinParams(currentLoginKey());
        String url = STATUS_URL;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<ColorGameStatusModel>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ColorGameStatusModel> domain, Request request, Response response){
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    @Override
    public void placeBet(final long animalId, final long bettingId, final ResultCallback<Integer> callback) {
        // The checksum covers login key, animalId and bettingId in that order, matching the three
        // form parameters. For example, ids 3 and 7 are sent as the strings "3" and "7" and joined
        // after the key for the checksum.
        String params = ParamEncoder.joinParams(currentLoginKey(), animalId, bettingId);
        String url = PLACE_BET_URL;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("animalId", "" + animalId)
                .params("bettingId", "" + bettingId)
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response){
                // Unlike the fetches, a reply served from cache counts as a failure here, so a
                // stored earlier answer is never reported as the outcome of this bet.
                if (domain != null && domain.verifyData() && !isFromCache) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    @Override
    public void fetchResultRanks(int type, final ResultCallback<List<ColorGameResultModel.ColorGameResultRankModel>> callback) {
        // Rank lookups send no login key: the checksum is built from type alone, and type goes out
        // as its decimal string, so 2 becomes "2".
        String params = ParamEncoder.joinParams(type);
        String resultRanksUrl = RESULT_RANKS_URL;
        PostRequest request = OkHttpUtils.post(resultRanksUrl)
                .tag(resultRanksUrl)
                .params("type", String.valueOf(type))
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<List<ColorGameResultModel.ColorGameResultRankModel>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ColorGameResultModel.ColorGameResultRankModel>> domain, Request request, Response response){
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else if (domain == null){
                    callback.onSuccess(null);
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void fetchLatestResult(final ResultCallback<ColorGameResultModel> callback) {
        // Login key only, checksum over that key; the content is a single result model rather than
        // the list that fetchResults returns.
        String params = ParamEncoder.joinParams(currentLoginKey());
        String url = LATEST_RESULT_URL;
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(params))
                ;
        request.execute(new ResponseCallBack<CommonDomain<ColorGameResultModel>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ColorGameResultModel> domain, Request request, Response response){
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }



    /**
     * Private, so getInstance is the only way to obtain the service.
     */
    private ColorGameServiceImpl() {
    }
}
