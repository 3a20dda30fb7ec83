/*
 * Fetches game data from a remote server for the logged-in user, one asynchronous POST request per
 * public method, and hands each result to a caller-supplied ResultCallback. Every method follows
 * the same path: it reads the current login key from Sheng, joins it with any request arguments
 * through ParamEncoder.joinParams, Base64-encodes that string into a "checkSum" header, and sends
 * the login key and arguments as form params. The reply arrives as a CommonDomain envelope; the
 * callback gets the envelope's content if verifyData passes and an error otherwise. The only state
 * held is the single shared instance, and the login key is read again on every call.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.ForestGameService;
import com.elnetro.service.IForestService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stateless singleton: a private constructor blocks direct construction, so callers obtain it
 * through getInstance. The endpoint constants used below (COIN_CONFIGS, RANKS and so on) are not
 * declared here and must be inherited from the implemented interface.
 */
public class ForestGameServiceImpl implements ForestGameService {

    /**
     * Created lazily by getInstance and never reassigned after that.
     */
    private static ForestGameServiceImpl instance;

    /**
     * Looked up fresh each time instead of cached, so a request always carries the key of whoever
     * is logged in at that moment. Each request method calls it twice, once for the checksum and
     * once for the "loginKey" param.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test, inside the class lock, stops two threads that both passed the outer test from
     * each building an instance.
     */
    public static ForestGameService getInstance() {
        if (instance == null) {
            synchronized (ForestGameServiceImpl.class) {
                if (instance == null) {
                    instance = new ForestGameServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void getCoinConfigs(final ResultCallback<List<IForestService.CoinConfig>> callback) {

        // The checksum is built from exactly the values sent as params, in the same order, here
        // just the login key.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(COIN_CONFIGS);
        // Tagging the request with its own endpoint constant lets all requests to one endpoint be
        // identified by a shared tag.
        post.tag(COIN_CONFIGS).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.CoinConfig>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Network and parsing failures reach the caller unchanged, with the
                        // original exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.CoinConfig>> response, Request request, Response response2) {
                        // A missing body and an envelope that fails verifyData both become the
                        // same message-less Exception, so the caller cannot tell them apart.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        // Only the payload is forwarded; the envelope itself is dropped.
                        callback.onSuccess(response.getContent());
                    }
                });

    }

    @Override
    public void loadStringPage(long offset, long count, final ResultCallback<List<String>> callback) {
        // Offset and count join the checksum in the same order they are sent as params. With
        // offset 20 and count 10, the params are "20" and "10" ("" + long gives the decimal form).
        String checkSum = ParamEncoder.joinParams(currentLoginKey(), offset, count);
        PostRequest post = OkHttpUtils.post(STRING_PAGE);
        post.tag(STRING_PAGE).params("loginKey", currentLoginKey())
                .params("offset", "" + offset).params("count", "" + count)
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> response, Request request, Response response2) {
                        // Same rule as getCoinConfigs: no body or a failed check goes to onError,
                        // and only a verified envelope reaches onSuccess.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getRecords(int offset, int count, final ResultCallback<List<IForestService.RecordBean>> callback) {
        // Unlike the methods above, the Base64 encoding happens here, before the request is built.
        // The header value comes out the same as encoding inline.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        PostRequest post = OkHttpUtils.post(RECORDS);
        post.tag(RECORDS).params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset)).params("count", String.valueOf(count))
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<IForestService.RecordBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RecordBean>> response, Request request, Response response2) {
                // This handler treats a missing body differently from a failed check. A verified
                // envelope yields its content.
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    // A null response is reported as success with a null list, so callers of
                    // getRecords must handle null in onSuccess. Only a non-null envelope that
                    // fails verifyData goes to onError.
                    if (response == null) {
                        callback.onSuccess(null);
                    } else {
                        callback.onError(new Exception());
                    }
                }
            }
        });
    }

    @Override
    public void getRanks(int offset, int count, final ResultCallback<List<IForestService.RankBean>> callback) {
        // Built the same way as in getRecords: login key, offset and count are joined, then
        // encoded once.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        PostRequest post = OkHttpUtils.post(RANKS);
        post.tag(RANKS).params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset)).params("count", String.valueOf(count))
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> response, Request request, Response response2) {
                // Same three-way split as getRecords: verified content goes to onSuccess, a
                // missing body gives onSuccess(null), and a rejected envelope gives onError.
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    if (response == null) {
                        callback.onSuccess(null);
                    } else {
                        callback.onError(new Exception());
                    }
                }
            }
        });
    }

    @Override
    public void getHuntingResults(final ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback) {
        // Takes no arguments besides the login key, so the checksum covers only that key.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(HUNTING_RESULTS);
        post.tag(HUNTING_RESULTS).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.HuntingResultExhibitionModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.HuntingResultExhibitionModel>> response, Request request, Response response2) {
                        // Unlike getRecords and getRanks, a missing body here goes to onError,
                        // never to a null success.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getSlotConfig(final ResultCallback<SlotGameConfigBean> callback) {
        // Login-key-only request, like getHuntingResults. The content is a single
        // SlotGameConfigBean, not a list.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(SLOT_CONFIG);
        post.tag(SLOT_CONFIG).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotGameConfigBean> response, Request request, Response response2) {
                        // A null response or failed verifyData means the callback never receives a
                        // null config through onSuccess from this branch.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getGameState(final ResultCallback<IForestService.GameSate> callback) {
        // Login-key-only request whose content is a single GameSate object.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(GAME_STATE);
        post.tag(GAME_STATE).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameSate>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameSate> response, Request request, Response response2) {
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getBettingResult(long animalId, long bettingId, final ResultCallback<Integer> callback) {
        // Both ids join the checksum after the login key, in the same order as the "animalId" and
        // "bettingId" params.
        String checkSum = ParamEncoder.joinParams(currentLoginKey(), animalId, bettingId);
        PostRequest post = OkHttpUtils.post(BETTING_RESULT);
        post.tag(BETTING_RESULT).params("loginKey", currentLoginKey())
                .params("animalId", "" + animalId).params("bettingId", "" + bettingId)
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> response, Request request, Response response2) {
                        // This is the only handler that also rejects a cached response. A betting
                        // result served from cache goes to onError, so onSuccess only ever
                        // receives an Integer from a fresh network reply.
                        if (response == null || !response.verifyData() || isFromCache) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getRankPage(int offset, int count, final ResultCallback<List<IForestService.RankBean>> callback) {
        // Same parameters and checksum layout as getRanks, but sent to the RANK_PAGE endpoint.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        PostRequest post = OkHttpUtils.post(RANK_PAGE);
        post.tag(RANK_PAGE).params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset)).params("count", String.valueOf(count))
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> response, Request request, Response response2) {
                // Like getRanks, a null body is reported as onSuccess(null), not as an error.
                if (response != null && response.verifyData()) {
                    callback.onSuccess(response.getContent());
                } else {
                    if (response == null) {
                        callback.onSuccess(null);
                    } else {
                        callback.onError(new Exception());
                    }
                }
            }
        });
    }

    @Override
    public void getGameInfo(final ResultCallback<IForestService.GameInfo> callback) {
        // Login-key-only request returning one GameInfo object.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(GAME_INFO);
        post.tag(GAME_INFO).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameInfo> response, Request request, Response response2) {
                        // The usual strict check: any missing or unverified reply becomes onError.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    @Override
    public void getSlotResult(final ResultCallback<SlotResultBean> callback) {
        // Login-key-only request returning one SlotResultBean. Unlike getBettingResult, cached
        // replies are accepted here.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(SLOT_RESULT);
        post.tag(SLOT_RESULT).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> response, Request request, Response response2) {
                        // A reply that fails verifyData reaches the caller only as a message-less
                        // Exception.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }


    @Override
    public void getStatus(final ResultCallback<Boolean> callback) {
        // Login-key-only request whose payload is a Boolean.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        PostRequest post = OkHttpUtils.post(STATUS);
        post.tag(STATUS).params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, Request request, Response response2) {
                        // The Boolean is forwarded as received inside a verified envelope. A false
                        // value still arrives through onSuccess, so false is not treated as an
                        // error.
                        if (response == null || !response.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(response.getContent());
                    }
                });
    }

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private ForestGameServiceImpl() {
    }

}
