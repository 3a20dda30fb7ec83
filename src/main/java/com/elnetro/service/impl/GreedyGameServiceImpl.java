/*
 * Sends game requests as POSTs through OkHttpUtils and passes each decoded result to a
 * caller-supplied ResultCallback. Each method that sends a request joins its request values with
 * ParamEncoder.joinParams and Base64-encodes them into a checkSum header. It also sends those
 * values as form parameters. Replies arrive wrapped in CommonDomain, and their content goes to
 * onSuccess only when verifyData passes. Transport failures forward the library's exception to
 * onError. The only shared state is the lazily created instance from getInstance, and the current
 * user and app mode are read from Sheng on each call.
 */
package com.elnetro.service.impl;

import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.ForestHuntingDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.ForestApi;
import com.elnetro.service.IForestService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no per-request fields, so every method builds its request entirely from its arguments and
 * from what Sheng reports at the moment it is called.
 */
public class GreedyGameServiceImpl implements ForestApi {

    /**
     * Set on the first getInstance call and reused afterwards; the private constructor leaves
     * getInstance as the only way to obtain an object of this class.
     */
    private static GreedyGameServiceImpl instance;

    /**
     * The outer null check skips locking once the instance exists. The second check inside the
     * synchronized block stops two threads that both saw null from each creating one. The result
     * is typed as the ForestApi interface.
     */
    public static ForestApi getInstance(){
        if (instance == null) {
            synchronized (GreedyGameServiceImpl.class){
                if (instance == null) {
                    instance = new GreedyGameServiceImpl();
                }
            }
        }
        return instance;
    }

    private GreedyGameServiceImpl() {
    }

    /**
     * Read fresh on every call rather than cached, so a request carries the login key of whichever
     * user is current when it is built. If getCurrentUser returned null, this would throw
     * NullPointerException before any request is sent.
     */
    private String getCurrentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }


    @Override
    public void loadHuntingList(final ResultCallback<List<ForestHuntingDomain>> callback) {
        // This request does not read the current user. The app mode is the only signed value and
        // is also sent as the language parameter, so the header and the form field carry the same
        // value.
        String apiHeader = ParamEncoder.joinParams(String.valueOf(Sheng.getInstance().getAppMode()));
        // The request is tagged with its own URL, so every call to this endpoint shares one tag
        // value.
        OkHttpUtils.post(huntingListUrl)
                .tag(huntingListUrl)
                .params("language",String.valueOf(Sheng.getInstance().getAppMode()))
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<List<ForestHuntingDomain>>>() {
                    // Network or parsing failures pass the library's exception through unchanged,
                    // so the caller sees the original cause.
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ForestHuntingDomain>> obj, Request request, Response response) {
                        // A null body and a body failing verifyData are both reported as a bare
                        // Exception with no message. Callers cannot tell these two cases apart
                        // from the exception alone.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });

    }


    @Override
    public void loadHuntingResult(ResultCallback<IForestService.ForestHuntingResultModel> callback) {

    }

    @Override
    public void loadCoinConfigs(final ResultCallback<List<IForestService.CoinConfig>> callback) {
        // The checksum covers only the login key, which is the single form parameter, so header
        // and body are built from the same value.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(coinConfigsUrl)
                .tag(coinConfigsUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.CoinConfig>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.CoinConfig>> obj, Request request, Response response) {
                        // Same rule as the other single-check methods: the content is delivered
                        // only when the wrapper exists and passes verifyData.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });

    }



    @Override
    public void loadPagedIds(long page, long offset, final ResultCallback<List<String>> callback) {
        // The checksum joins loginKey, page and offset in that order. The page argument is posted
        // as the offset field and the offset argument as the count field. For example,
        // loadPagedIds(2, 20, cb) posts offset=2 and count=20, with a checksum over the key, 2 and
        // 20.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey(),page,offset);
        OkHttpUtils.post(pagedIdsUrl)
                .tag(pagedIdsUrl)
                .params("loginKey",getCurrentLoginKey())
                .params("offset",page + "")
                .params("count",offset + "")
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> obj, Request request, Response response) {
                        // A verified reply hands its list of ids to onSuccess as is, and no paging
                        // bookkeeping happens here.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    @Override
    public void loadRecords(int offset, int count, final ResultCallback<List<IForestService.RecordBean>> callback) {
        // The Base64 step is applied here before the builder chain, and the finished string is
        // passed straight to headers. Other methods encode inside the headers call, but the header
        // is built from the same joined values either way.
        String apiHeader = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getCurrentLoginKey(),offset,count));
        OkHttpUtils.post(recordsUrl)
                .tag(recordsUrl)
                .params("loginKey",getCurrentLoginKey())
                .params("offset",offset + "")
                .params("count",count + "")
                .headers("checkSum", apiHeader)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RecordBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Transport errors are forwarded directly, independent of the null-body
                        // handling below.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RecordBean>> obj, Request request, Response response) {
                        // a response that fails verification is reported to the callback as an error
                        if (obj!= null){
                            if (obj.verifyData()) {
                                callback.onSuccess(obj.getContent());
                            }else{
                                callback.onError(new Exception());
                            }
                        }else{
                            // A missing body counts as success with a null list, unlike most
                            // methods here that treat it as an error. Callers of loadRecords must
                            // therefore handle onSuccess(null).
                            callback.onSuccess(null);
                        }
                    }
                });

    }



    @Override
    public void loadRankList(int offset, int count, final ResultCallback<List<IForestService.RankBean>> callback) {
        // Signs loginKey, offset and count in the same order as the form fields. Here offset and
        // count keep their own names, unlike loadPagedIds.
        String apiHeader = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getCurrentLoginKey(),offset,count));
        OkHttpUtils.post(rankListUrl)
                .tag(rankListUrl)
                .params("loginKey",getCurrentLoginKey())
                .params("offset",offset + "")
                .params("count",count + "")
                .headers("checkSum", apiHeader)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> obj, Request request, Response response) {
                        // a response that fails verification is reported to the callback as an error
                        if (obj!= null){
                            // Verification failure still ends in onError, so only a present but
                            // unverified wrapper is treated as an error for rankings.
                            if (obj.verifyData()) {
                                callback.onSuccess(obj.getContent());
                            }else{
                                callback.onError(new Exception());
                            }
                        }else{
                            // As in loadRecords, an absent body reaches onSuccess with null rather
                            // than onError, so the success handler sees null instead of a list.
                            callback.onSuccess(null);
                        }
                    }
                });

    }

    @Override
    public void loadHuntingResults(final ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback) {

        // Only the login key is signed and sent; the hunting results carry no paging arguments.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(huntingResultsUrl)
                .tag(huntingResultsUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.HuntingResultExhibitionModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.HuntingResultExhibitionModel>> obj, Request request, Response response) {
                        // The list inside a verified wrapper is passed on without filtering, so an
                        // empty or null content value still reaches onSuccess.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void loadSlotConfig(final ResultCallback<SlotGameConfigBean> callback) {
        // The slot configuration request is signed over the login key alone, like the other
        // parameterless user requests.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(slotConfigUrl)
                .tag(slotConfigUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotGameConfigBean> obj, Request request, Response response) {
                        // Only a verified wrapper yields a SlotGameConfigBean; every other outcome
                        // becomes an Exception without detail.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void loadGameState(final ResultCallback<IForestService.GameSate> callback) {
        // The game state is requested with just the login key, so its checksum matches that of
        // loadGameInfo and loadSlotResult for the same user.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(gameStateUrl)
                .tag(gameStateUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameSate>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameSate> obj, Request request, Response response) {
                        if (obj != null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    @Override
    public void submitBet(long animalId,long bettingId,final ResultCallback<Integer> callback) {
        // The checksum joins loginKey, animalId and bettingId in that order, matching the form
        // fields. The numbers are sent as decimal strings; for example, animalId 7 becomes "7".
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey(),animalId,bettingId);
        OkHttpUtils.post(submitBetUrl)
                .tag(submitBetUrl)
                .params("loginKey",getCurrentLoginKey())
                .params("animalId",animalId + "")
                .params("bettingId",bettingId + "")
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> obj, Request request, Response response) {
                        // A cached reply is rejected even when it verifies, so only a response
                        // fetched from the network confirms a bet. For example, isFromCache true
                        // with valid data still reaches onError.
                        if (obj != null && obj.verifyData() && !isFromCache) {
                                callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void loadRankPage(int offset, int count, final ResultCallback<List<IForestService.RankBean>> callback) {
        // Built the same way as loadRankList, with the checksum pre-encoded, but posted to
        // rankPageUrl. The two methods share their parameters and null handling and differ only in
        // endpoint.
        String apiHeader = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getCurrentLoginKey(),offset,count));
        OkHttpUtils.post(rankPageUrl)
                .tag(rankPageUrl)
                .params("loginKey",getCurrentLoginKey())
                .params("offset",offset + "")
                .params("count",count + "")
                .headers("checkSum", apiHeader)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> obj, Request request, Response response) {
                        // a response that fails verification is reported to the callback as an error
                        if (obj!= null){
                            // Verified content goes to onSuccess; an unverified wrapper becomes an
                            // error, matching the two other paged list methods.
                            if (obj.verifyData()) {
                                callback.onSuccess(obj.getContent());
                            }else{
                                callback.onError(new Exception());
                            }
                        }else{
                            // The absent-body branch again reports success with null, so this
                            // method, loadRecords and loadRankList share that contract.
                            callback.onSuccess(null);
                        }
                    }
                });

    }

    @Override
    public void loadGameInfo(final ResultCallback<IForestService.GameInfo> callback) {
        // Signed over the login key alone; no game identifier is sent, so the reply describes
        // whatever the server associates with the current user.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(gameInfoUrl)
                .tag(gameInfoUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameInfo> obj, Request request, Response response) {
                        // Both a null wrapper and a failed verifyData go to onError, so onSuccess
                        // here always receives content from a verified reply.
                        if (obj != null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void loadSlotResult(final ResultCallback<SlotResultBean> callback) {
        // The slot result request carries no spin or bet arguments, only the signed login key.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(slotResultUrl)
                .tag(slotResultUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> obj, Request request, Response response) {
                        // A verified wrapper's SlotResultBean is delivered directly; anything else
                        // becomes a message-less Exception.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });

    }


    @Override
    public void loadBoolStatus(final ResultCallback<Boolean> callback) {
        // The status flag is fetched with the same single-key checksum used by the other
        // parameterless methods.
        String apiHeader = ParamEncoder.joinParams(getCurrentLoginKey());
        OkHttpUtils.post(boolStatusUrl)
                .tag(boolStatusUrl)
                .params("loginKey",getCurrentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(apiHeader))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> obj, Request request, Response response) {
                        // The Boolean content is passed through as received, so onSuccess gets the
                        // wrapper's value without unboxing here.
                        if (obj!= null && obj.verifyData()) {
                            callback.onSuccess(obj.getContent());
                        }else{
                            callback.onError(new Exception());
                        }
                    }
                });
    }

}
