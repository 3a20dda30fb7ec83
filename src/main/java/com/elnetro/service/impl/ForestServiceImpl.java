/*
 * Provides the game's server calls as a lazily created singleton; each method that sends a request
 * posts one asynchronous request and reports back through a ResultCallback. Each such method
 * follows the same path: read the current user's login key (the hunting list uses the app mode
 * instead), post it with any extra values as form fields, set a checkSum header to the Base64 of
 * those same values joined in the same order, and tag the call with its URL. Responses arrive
 * wrapped in CommonDomain; a non-null body that passes verifyData() yields onSuccess with its
 * content, and transport errors are forwarded unchanged to onError. The three paged list methods
 * also report a null body as success with null, and the class keeps no state besides the singleton
 * reference.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.ForestHuntingDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.FerrisWheelGameService;
import com.elnetro.service.IForestService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Declared against FerrisWheelGameService while its signatures use types nested in IForestService.
 * The URL constants are used unqualified and not declared here, so they resolve through the
 * implemented interface or its superinterfaces.
 */
public class ForestServiceImpl implements FerrisWheelGameService {
	/**
	 * Shared instance, created on the first getInstance() call and never reset.
	 */
	private static ForestServiceImpl instance;

	private ForestServiceImpl() {
	}

	/**
	 * Double-checked creation: the outer check skips locking once the instance exists, and the
	 * inner check stops two threads that both saw null from each constructing one.
	 */
	public static FerrisWheelGameService getInstance() {
		if (instance == null) {
			synchronized (ForestServiceImpl.class) {
				if (instance == null) {
					instance = new ForestServiceImpl();
				}
			}
		}
		return instance;
	}

    /**
     * Reads the key afresh on each call, so every request uses whoever is logged in when it is
     * built. If getCurrentUser() returns null this throws NullPointerException before any request
     * is sent, and the callback is never called.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void getForestHuntingList(ResultCallback<List<ForestHuntingDomain>> callback) {
        // Unlike the other requests, this one is keyed by the app mode, sent as the language field
        // rather than a login key. The checksum covers just that one value.
        String checkSum = ParamEncoder.joinParams(String.valueOf(Sheng.getInstance().getAppMode()));
        // The URL doubles as the request tag, so all calls to one endpoint carry the same tag.
        String tag = HUNTING_LIST_URL;
        OkHttpUtils.post(HUNTING_LIST_URL)
                .tag(tag)
                .params("language", String.valueOf(Sheng.getInstance().getAppMode()))
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<ForestHuntingDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Network and parsing failures pass through with the original exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ForestHuntingDomain>> response, Request request, Response responseOriginal) {
                        // A null body and one failing verifyData() both become a bare Exception,
                        // so the caller cannot tell them apart from the error alone.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getCoinConfigs(ResultCallback<List<IForestService.CoinConfig>> callback) {
        // Checksum input is the login key alone, matching the single loginKey field posted below.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = COIN_CONFIGS_URL;
        // The header value is the Base64 of the joined string, not the raw join.
        OkHttpUtils.post(COIN_CONFIGS_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.CoinConfig>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.CoinConfig>> response, Request request, Response responseOriginal) {
                        // Only verified content reaches onSuccess; the content itself may still be
                        // whatever the server put there.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getRecordIds(long offset, long count, ResultCallback<List<String>> callback) {
        // Checksum covers loginKey, offset and count in that order, the same order the fields are
        // posted. For example, offset 0 and count 20 are sent as the form strings "0" and "20" and
        // also joined after the key before encoding.
        String checkSum = ParamEncoder.joinParams(currentLoginKey(), offset, count);
        String tag = RECORD_IDS_URL;
        // offset and count are longs here but ints in the other paged methods; both are sent as
        // decimal strings.
        OkHttpUtils.post(RECORD_IDS_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<String>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<String>> response, Request request, Response responseOriginal) {
                        // Here a null body is an error, unlike getRecords, which reports it as
                        // success with null.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getRecords(int offset, int count, ResultCallback<List<IForestService.RecordBean>> callback) {
        // The checksum is encoded up front rather than inside headers(); the header still carries
        // the same Base64 form as the other methods.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        String tag = RECORDS_URL;
        // Field order below must stay in step with the joinParams order above, or the header will
        // not match the posted values.
        OkHttpUtils.post(RECORDS_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RecordBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RecordBean>> response, Request request, Response responseOriginal) {
                        // A verified body delivers its list.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else if (response == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void onHuntingResult(ResultCallback<IForestService.ForestHuntingResultModel> callback) {

    }

    @Override
    public void getRankList(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback) {
        // Same checksum scheme as getRecords: loginKey, offset, count, then Base64.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        String tag = RANK_LIST_URL;
        OkHttpUtils.post(RANK_LIST_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> response, Request request, Response responseOriginal) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else if (response == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getResultExhibition(ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback) {
        // Checksum and form both carry only the login key.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = RESULT_EXHIBITION_URL;
        OkHttpUtils.post(RESULT_EXHIBITION_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.HuntingResultExhibitionModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.HuntingResultExhibitionModel>> response, Request request, Response responseOriginal) {
                        // A null or unverified body is an error here, with no null-success case.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getSlotConfig(ResultCallback<SlotGameConfigBean> callback) {
        // Single-value checksum over the login key, as in getSlotResult and checkEligibility.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = SLOT_CONFIG_URL;
        OkHttpUtils.post(SLOT_CONFIG_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotGameConfigBean> response, Request request, Response responseOriginal) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getGameState(ResultCallback<IForestService.GameSate> callback) {
        // Same login-key-only checksum as the other parameterless requests.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = GAME_STATE_URL;
        OkHttpUtils.post(GAME_STATE_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameSate>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameSate> response, Request request, Response responseOriginal) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void placeBet(long animalId, long bettingId, ResultCallback<Integer> callback) {
        // Checksum covers loginKey, animalId and bettingId in the order they are posted.
        String checkSum = ParamEncoder.joinParams(currentLoginKey(), animalId, bettingId);
        String tag = PLACE_BET_URL;
        OkHttpUtils.post(PLACE_BET_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("animalId", String.valueOf(animalId))
                .params("bettingId", String.valueOf(bettingId))
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> response, Request request, Response responseOriginal) {
                        // A response served from cache counts as failure even when it verifies, so
                        // only a non-cached response reaches onSuccess with the returned Integer.
                        if (response != null && response.verifyData() && !isFromCache) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getWeeklyRank(int offset, int count, ResultCallback<List<IForestService.RankBean>> callback) {
        // Checksum over loginKey, offset and count, encoded before it is attached.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), offset, count));
        String tag = WEEKLY_RANK_URL;
        OkHttpUtils.post(WEEKLY_RANK_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> response, Request request, Response responseOriginal) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else if (response == null) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getGameInfo(ResultCallback<IForestService.GameInfo> callback) {
        // Login-key-only checksum, posted with the same key.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = GAME_INFO_URL;
        OkHttpUtils.post(GAME_INFO_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<IForestService.GameInfo>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameInfo> response, Request request, Response responseOriginal) {
                        // Verified content is passed on unchanged.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void getSlotResult(ResultCallback<SlotResultBean> callback) {
        // Login-key-only checksum, posted with the same key.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = SLOT_RESULT_URL;
        OkHttpUtils.post(SLOT_RESULT_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> response, Request request, Response responseOriginal) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void checkEligibility(ResultCallback<Boolean> callback) {
        // Login-key-only checksum, posted with the same key.
        String checkSum = ParamEncoder.joinParams(currentLoginKey());
        String tag = CHECK_ELIGIBILITY_URL;
        OkHttpUtils.post(CHECK_ELIGIBILITY_URL)
                .tag(tag)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", ParamEncoder.encodeBase64(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> response, Request request, Response responseOriginal) {
                        // The verified Boolean content is handed to the callback as is.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
