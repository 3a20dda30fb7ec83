/*
 * Sends each game query as an HTTP POST through OkHttpUtils and hands the decoded result to the
 * caller's ResultCallback. Every request carries a checkSum header built by passing the same
 * values sent as form params, in the same order, to ParamEncoder.joinParams and then
 * ParamEncoder.encodeBase64. The forest hunting list signs and sends only the app mode, as
 * language; each other request sends the current user's login key, read through getLoginKey10 at
 * the moment it is built. Responses arrive as CommonDomain wrappers. Transport failures pass the
 * library's exception straight on, a null or unverified wrapper becomes onError with a bare
 * Exception, and the rank and record queries instead report a null wrapper as onSuccess(null). The
 * class is a lazily built singleton reached through getInstance and keeps no other state.
 */
package com.elnetro.service.impl;

import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.ForestHuntingDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.domain.StormAwardModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.IForestService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements IForestService. The URL constants such as FOREST_HUNTING_LIST_URL are used
 * unqualified but are neither declared here nor statically imported, so they are inherited through
 * the implemented interface.
 */
public class SlotGameServiceImpl implements IForestService {

    /**
     * The one shared instance. Only getInstance assigns it, and nothing here clears or replaces it
     * once set.
     */
    private static SlotGameServiceImpl instance;
    /**
     * Reads the login key from the current user on every call instead of caching it. Each request
     * therefore uses whichever user is current when it is built. Most methods call this twice,
     * once for the checksum and once for the loginKey param, and the two reads must agree for the
     * header to match the params.
     */
    private String getLoginKey10() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }
    /**
     * Returns the lazily created singleton, typed as the interface so callers depend only on
     * IForestService.
     */
    public static IForestService getInstance() {
        if (instance == null) {
            synchronized(SlotGameServiceImpl.class) {
                // The second null test runs while holding the class lock. If two threads both saw
                // null at the first test, only the one that enters the lock first builds the
                // instance, and the other then finds it set. The unlocked first test lets calls
                // made after creation skip the lock.
                if (instance == null) {
                    instance = new SlotGameServiceImpl();
                }
            }
        }

        return instance;
    }

    /**
     * Private, so instances come only from getInstance. The explicit super() adds nothing beyond
     * the implicit call.
     */
    private SlotGameServiceImpl() {
        super();
    }


    @Override
    public void getForestHuntingList(final ResultCallback<List<ForestHuntingDomain>> callback) {

        // This request sends no login key. The app mode is turned into text once for the checksum
        // and once for the language param, so both carry the same value; with mode 3, for example,
        // language=3 is sent and the checksum input is the single value 3.
        String checkSum = ParamEncoder.joinParams(String.valueOf(Sheng.getInstance().getAppMode()));
        String url = FOREST_HUNTING_LIST_URL;
        // Each request is tagged with its own endpoint URL. Calls to the same endpoint therefore
        // share a tag, and calls to different endpoints do not.
        OkHttpUtils.post(url).tag(url)
                .params("language", String.valueOf(Sheng.getInstance().getAppMode()))
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<ForestHuntingDomain>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        // Transport failures forward the library's exception unchanged. This lets
                        // callers tell them apart from the message-less exceptions created below
                        // for unusable payloads.
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<ForestHuntingDomain>> result, Request request, Response response) {
                        // A null wrapper and a wrapper that fails verifyData both end in onError
                        // with a bare Exception. getContent is read only after this check passes.
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    @Override
    public void getDiamondStormRanks(int offset, int count, final ResultCallback<List<DiamondStormGameRanksRankBean>> callback) {
        // The type value 2 is written literally twice: here in the checksum input and again in the
        // type param below. Both must change together, or the signed values and the sent values
        // will differ.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                getLoginKey10(),
                2,
                offset,
                count));
        String url = DIAMOND_STORM_RANKS_URL;
        // The params follow the checksum input order: loginKey, type, offset, count. With offset 0
        // and count 20, for example, the body carries type=2, offset=0 and count=20, and the
        // checksum input is the key followed by 2, 0 and 20.
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("type", String.valueOf(2))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<DiamondStormGameRanksRankBean>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<DiamondStormGameRanksRankBean>> result, Request request, Response response) {
                        // The outcome has three branches. A verified wrapper delivers its content,
                        // a null wrapper delivers onSuccess(null), and a non-null wrapper that
                        // fails verifyData reaches onError. A caller's onSuccess must therefore
                        // accept null here.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    @Override
    public void getCoinConfigs(final ResultCallback<List<CoinConfig>> callback) {
        // The checksum input is the login key alone, encoded when the header is set. The other
        // parameterless queries below use the same one-value pattern.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = COIN_CONFIGS_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<CoinConfig>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<CoinConfig>> result, Request request, Response response) {
                        // A null wrapper is treated as an error here, not as an empty success as
                        // in the rank queries.
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    @Override
    public void getNameList(long offset, long count, final ResultCallback<List<String>> callback) {
        // offset and count are longs here and are turned into text by string concatenation. With
        // offset 40 and count 20, for example, the body carries offset=40 and count=20, and those
        // two numbers follow the login key in the checksum input.
        String checkSum = ParamEncoder.joinParams(getLoginKey10(),
                offset, count);
        String url = NAME_LIST_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("offset", offset + "")
                .params("count", count + "")
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<String>> result, Request request, Response response) {
                        // Strict handling: a missing or unverified list is an error, never an
                        // empty success.
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    //查询我的战绩
    @Override
    public void getRecords(int offset, int count, final ResultCallback<List<RecordBean>> callback) {
        // The checksum is encoded up front and passed straight to the header. With offset 0 and
        // count 10, for example, joinParams receives the key, then 0, then 10, matching the order
        // of the three params below.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                getLoginKey10(),
                offset,
                count
        ));
        String url = RECORDS_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RecordBean>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<RecordBean>> result, Request request, Response response) {
                        // Same three outcomes as the rank queries: a verified wrapper gives its
                        // content, a null wrapper gives onSuccess(null), and an unverified wrapper
                        // gives onError.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getRankList(int offset, int count, final ResultCallback<List<RankBean>> callback) {

        // Built the same way as getRecords: the key, offset and count are signed in that order and
        // the encoded checksum is passed straight to the header. Only the endpoint and the element
        // type differ.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                getLoginKey10(),
                offset,
                count));
        String url = RANK_LIST_URL;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RankBean>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<RankBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {

                            callback.onSuccess(result.getContent());

                        } else if (result == null) {
                            // A null wrapper is delivered as a successful null list rather than as
                            // an error.
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getAwardList(final ResultCallback<List<StormAwardModel.AwardModel>> callback) {
        // Sends only the login key. It returns the same award-list element type as getAwardModels
        // but reads it from AWARD_LIST_URL.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = AWARD_LIST_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<StormAwardModel.AwardModel>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<StormAwardModel.AwardModel>> result, Request request, Response response) {
                        // A missing or unverified wrapper ends the call here, so onSuccess never
                        // receives content from an unchecked wrapper.
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    @Override
    public void getHuntingAssistantFund(ResultCallback<ForestHuntingAssistantFund> i) {

    }

    @Override
    public void getHuntingResultModel(ResultCallback<ForestHuntingResultModel> i) {
    }

    @Override
    public void getHuntingResultExhibition(final ResultCallback<List<HuntingResultExhibitionModel>> callback) {
        // Same one-value request shape as getAwardList, against HUNTING_RESULT_EXHIBITION_URL,
        // decoding a list of exhibition models.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = HUNTING_RESULT_EXHIBITION_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<HuntingResultExhibitionModel>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<HuntingResultExhibitionModel>> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    @Override
    public void getDiamondStormRanksByKind(int offset, int count, final ResultCallback<List<DiamondStormGameRanksRankBean>> callback) {
        // The same request as getDiamondStormRanks, except that the literal type value is 1 and
        // the URL differs. The literal appears twice, in the checksum and in the type param, and
        // the two must stay equal.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                getLoginKey10(),
                1,
                offset,
                count));
        String url = DIAMOND_STORM_RANKS_BY_KIND_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("type", String.valueOf(1))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<DiamondStormGameRanksRankBean>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<DiamondStormGameRanksRankBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            // As in the other rank queries, a null wrapper counts as success with
                            // null content.
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getStormAwardByCrId(int type, long crId, final ResultCallback<StormAwardModel> callback) {
        // type and crId go into joinParams as numbers but are sent as their String.valueOf text.
        // With type 1 and crId 1001, for example, the body carries type=1 and crId=1001, and the
        // checksum input is the key followed by 1 and 1001.
        String checkSum = ParamEncoder.joinParams(getLoginKey10(), type, crId);
        String url = STORM_AWARD_BY_CR_ID_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("type", String.valueOf(type))
                .params("crId", String.valueOf(crId))
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<StormAwardModel>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<StormAwardModel> result, Request request, Response response) {
                        // Strict: a single award model is returned only from a verified wrapper.
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });


    }
    @Override
    public void getSlotGameConfig(final ResultCallback<SlotGameConfigBean> callback) {
        // One-value login-key request decoding a SlotGameConfigBean.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = SLOT_GAME_CONFIG_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<SlotGameConfigBean> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void getGameState(final ResultCallback<GameSate> callback) {
        // One-value login-key request whose content is decoded as GameSate, the type name used
        // here.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = GAME_STATE_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<GameSate>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<GameSate> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void queryCountByKey(String key, ResultCallback<Long> i) {

    }

    @Override
    public void queryTimestampByKey(String key, ResultCallback<Long> i) {

    }

    @Override
    public void getBettingResult(long animalId, long bettingId, final ResultCallback<Integer> callback) {
        // animalId and bettingId follow the login key in the checksum in the same order as the
        // params. Betting 12 on animal 5, for example, sends animalId=5 and bettingId=12.
        String checkSum = ParamEncoder.joinParams(
                getLoginKey10(), animalId, bettingId
                );
        String url = BETTING_RESULT_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("animalId", animalId + "")
                .params("bettingId", bettingId + "")

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<Integer> result, Request request, Response response) {
                        // This is the strictest check in the class: a verified wrapper is still
                        // rejected when the leading boolean is true. For example, valid data
                        // arriving with offline true goes to onError with a bare Exception. A null
                        // wrapper is also an error here.
                        if (result != null && result.verifyData() && !offline) {

                            callback.onSuccess(result.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }
    @Override
    public void getDiamondStormRanksPaged(int type, int offset, int count, final ResultCallback<List<DiamondStormGameRanksRankBean>> callback) {
        // The caller supplies type here, where getDiamondStormRanks and getDiamondStormRanksByKind
        // hard-code 2 and 1. The value is signed and sent the same way they send it, between the
        // key and offset.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                getLoginKey10(),
                type,
                offset,
                count));
        String url = DIAMOND_STORM_RANKS_PAGED_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<DiamondStormGameRanksRankBean>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<DiamondStormGameRanksRankBean>> result, Request request, Response response) {
                        // Same null-tolerant outcome as the fixed-type rank queries.
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
    @Override
    public void getRankPage(int offset, int count, final ResultCallback<List<RankBean>> callback) {

        // Same request shape and signing order as getRankList, sent to RANK_PAGE_URL.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(
                getLoginKey10(),
                offset,
                count));
        String url = RANK_PAGE_URL;

        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RankBean>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean offline, CommonDomain<List<RankBean>> result, Request request, Response response) {
                        if (result != null && result.verifyData()) {
                            callback.onSuccess(result.getContent());
                        } else if (result == null) {
                            // A null wrapper gives onSuccess(null), so the page consumer must
                            // handle a null list.
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
    @Override
    public void getStormAward(final ResultCallback<StormAwardModel> callback) {
        // Parameterless award query: the login key is the only signed and sent value.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = STORM_AWARD_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<StormAwardModel>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<StormAwardModel> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void getStormAwardByType(int type, long crId, final ResultCallback<StormAwardModel> callback) {
        // Same params, signing order and strict handling as getStormAwardByCrId; only the URL
        // differs.
        String checkSum = ParamEncoder.joinParams(getLoginKey10(),type,crId);
        String url = STORM_AWARD_BY_TYPE_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .params("type", String.valueOf(type))
                .params("crId", String.valueOf(crId))
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<StormAwardModel>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<StormAwardModel> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void getAwardModels(final ResultCallback<List<StormAwardModel.AwardModel>> callback) {
        // Same request and handling as getAwardList, sent to AWARD_MODELS_URL.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = AWARD_MODELS_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<StormAwardModel.AwardModel>>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<List<StormAwardModel.AwardModel>> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void getGameInfo(final ResultCallback<GameInfo> callback) {
        // One-value login-key request whose verified content is handed over as a GameInfo.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = GAME_INFO_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<GameInfo>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response,
                        Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache,
                            CommonDomain<GameInfo> result, Request request,
                            Response response) {
                        // Strict: both a null wrapper and an unverified wrapper end in onError.
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void getStormAwardInfo(final ResultCallback<StormAwardModel> callback) {
        // One-value login-key request, handled strictly like getStormAward but sent to
        // STORM_AWARD_INFO_URL.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = STORM_AWARD_INFO_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<StormAwardModel>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<StormAwardModel> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }
    @Override
    public void getSlotResult(final ResultCallback<SlotResultBean> callback) {
        // One-value login-key request decoding a SlotResultBean, with strict handling.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = SLOT_RESULT_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())

                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<SlotResultBean> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    @Override
    public void queryFlag(final ResultCallback<Boolean> callback) {
        // The Boolean content is passed to onSuccess exactly as getContent returns it once the
        // wrapper verifies.
        String checkSum = ParamEncoder.joinParams(getLoginKey10());
        String url = QUERY_FLAG_URL;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean offline, Call call, Response response, Exception e) {
                        callback.onError(e);

                    }

                    @Override
                    public void onResponse(boolean fromCache, CommonDomain<Boolean> result, Request request, Response response) {
                        if (result == null || !result.verifyData()) {
                            callback.onError(new Exception());
                            return;
                        }
                        callback.onSuccess(result.getContent());
                    }
                });

    }

    /**
     * Claims the compensation of the round in room crId. The content is the server's result code.
     */
    @Override
    public void claimCompensation(String crId, final ResultCallback<Long> callback) {
        // crId is a String here and is sent as given, unlike the long crId of the award queries.
        // The checksum input is the key followed by that same string, encoded before the request
        // is built.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey10(), crId));
        String url = CLAIM_COMPENSATION_URL;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> data, Request request, Response response) {
                        // There is no null-success branch: a null wrapper, like an unverified one,
                        // ends in onError, and only a verified wrapper delivers the Long content.
                        if (data != null && data.verifyData()) {
                            callback.onSuccess(data.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
