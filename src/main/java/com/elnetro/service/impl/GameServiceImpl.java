/*
 * Fetches game data and places bets through signed form POSTs, handing each outcome to a caller's
 * ResultCallback. Every method follows the same path: it reads the current user's login key, joins
 * it with any request arguments through ParamEncoder.joinParams, Base64-encodes that string into a
 * "checkSum" header, and posts the same values as form parameters to its own URL. The reply is
 * parsed as a CommonDomain envelope, and its content reaches onSuccess only when verifyData
 * passes; transport failures and rejected bodies go to onError. The only shared state is the
 * lazily created singleton, and a current user must already exist before any request is made.
 */
package com.elnetro.service.impl;

import callback.ResultCallback;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.LuckyFruitGameMessageBean;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.GameService;
import com.elnetro.service.IForestService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GameServiceImpl implements GameService {
	/**
	 * Created on first use by getInstance and then returned to every caller.
	 */
	private static GameServiceImpl instance;

	/**
	 * Double-checked creation. The outer test skips the lock once the instance exists, and the
	 * inner test stops a second object from being built when two threads both pass the outer test
	 * before either takes the lock.
	 */
	public static GameService getInstance(){
         if (instance==null){
             synchronized (GameServiceImpl.class){
                 if (instance==null){
                      instance=new GameServiceImpl();
                 }
             }
         }
		return instance;
	}
	/**
	 * Private so that instances are only obtained through getInstance.
	 */
	private GameServiceImpl(){

	}
	/**
	 * Reads the key from the current user on every call instead of caching it, so each request
	 * signs with whoever is logged in at that moment. It dereferences getCurrentUser directly, so
	 * calling any request method with no current user would fail here.
	 */
	private String currentLoginKey(){
		return  Sheng.getInstance().getCurrentUser().getLoginKey();
	}

	@Override
	public void getLuckyFruitGame(final ResultCallback<LuckyFruitGameMessageBean> callback) {
		// The checksum covers exactly the values sent as parameters, in the same order. Here that
		// is only the login key.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = LUCKY_FRUIT_GAME_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<LuckyFruitGameMessageBean>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						// Network and parse failures pass the library's exception through
						// unchanged, so callers can inspect the real cause.
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<LuckyFruitGameMessageBean> resultDomain, Request request, Response response) {
						// Unlike most calls here, this one also requires the flag isFromCache to be false. A
						// verified body arriving with isFromCache true is reported as an error.
						if (resultDomain != null && resultDomain.verifyData() && !isFromCache) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							// A null body and a body that fails verifyData both end here with the
							// same message-less Exception, so callers cannot tell the two apart.
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getCoinConfigs(final ResultCallback<List<IForestService.CoinConfig>> callback) {
		// Same signing as the other no-argument calls: only the login key goes into the checksum
		// and the body.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = COIN_CONFIG_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<List<IForestService.CoinConfig>>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.CoinConfig>> resultDomain, Request request, Response response) {
						// No isFromCache test here, so a cached coin-config reply that passes
						// verifyData is accepted.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}
	@Override
	public void getTextList(long offset, long count,final ResultCallback<List<String>> callback) {
		// The checksum joins key, offset and count in that order, which matches the order of the
		// params below. For example, offset 0 and count 20 gives joinParams(key, 0, 20).
		String paramStr = ParamEncoder.joinParams(currentLoginKey(),offset,count);
		final String url = TEXT_LIST_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey",currentLoginKey() )
				.params("offset", offset+"" )
				.params("count", count+"" )
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<List<String>>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<List<String>> resultDomain, Request request, Response response) {
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});

	}
	@Override
	public void getRecords(int start, int pageSize, final ResultCallback<List<IForestService.RecordBean>> callback) {
		// Builds and encodes the checksum in two steps into one variable. The header value is the
		// same as the inline encodeBase64(joinParams(...)) form used elsewhere.
		String checkSum = ParamEncoder.joinParams(currentLoginKey(), start, pageSize);
		checkSum = ParamEncoder.encodeBase64(checkSum);
		final String url = RECORDS_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey",currentLoginKey() )
				.params("offset",start+"")
				.params("count", pageSize+"")
				.headers("checkSum", checkSum)
				.execute(new ResponseCallBack<CommonDomain<List<IForestService.RecordBean>>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RecordBean>> resultDomain, Request request, Response response) {
						// Three-way outcome. A verified body passes its content on, a null body
						// still reports success with null, and only a non-null body that fails
						// verifyData is an error. Callers of getRecords must therefore handle a
						// null list on success.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else if (resultDomain == null) {
							callback.onSuccess(null);
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getRanks(int offset, int count, final ResultCallback<List<IForestService.RankBean>> callback) {

		// Same key, offset, count checksum layout as getRecords, with offset and count taken as
		// ints.
		String checkSum = ParamEncoder.joinParams(currentLoginKey(), offset, count);
		checkSum = ParamEncoder.encodeBase64(checkSum);
		final String url = RANK_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey",  currentLoginKey())
				.params("offset", offset+"")
				.params("count", count+"")
				.headers("checkSum", checkSum)
				.execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> resultDomain, Request request, Response response) {
						// A null body counts as success with null content. A non-null body that
						// fails verifyData goes to onError.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else if (resultDomain == null) {
							callback.onSuccess(null);
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getHuntingResults(final ResultCallback<List<IForestService.HuntingResultExhibitionModel>> callback) {
		// Single-key signed call. A result is accepted whether or not it came from cache.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = HUNTING_RESULTS_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<List<IForestService.HuntingResultExhibitionModel>>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {

						// The failure is forwarded as is, with no retry here.
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.HuntingResultExhibitionModel>> resultDomain, Request request, Response response) {
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {

							callback.onError(new Exception());
						}
					}

				});
	}
	@Override
	public void getSlotGameConfig(final ResultCallback<SlotGameConfigBean> callback) {
		// Signs only the login key, like the other configuration lookups.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url =SLOT_GAME_CONFIG_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<SlotGameConfigBean>>() {
					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<SlotGameConfigBean> resultDomain, Request request, Response response) {
						// The slot configuration is delivered only when the envelope verifies, and
						// a null body is treated as an error rather than an empty config.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getGameState(final ResultCallback<IForestService.GameSate> callback) {
		// Game state requests carry no arguments beyond the login key.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = GAME_STATE_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<IForestService.GameSate>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {

						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameSate> resultDomain, Request request, Response response) {
						// A state read from cache is accepted, unlike the bet and lucky-fruit
						// replies.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {

							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void placeBet(long animalId, long bettingId, final ResultCallback<Integer> callback) {
		// The checksum joins key, animalId and bettingId in that order, matching the order of the
		// params sent. For example, animal 3 with betting option 5 signs joinParams(key, 3, 5).
		String paramStr = ParamEncoder.joinParams(currentLoginKey(), animalId, bettingId);
		final String url = PLACE_BET_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey",  currentLoginKey())
				.params("animalId", animalId+"")
				.params("bettingId", bettingId+"")
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<Integer>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<Integer> resultDomain, Request request, Response response) {
						// As with getLuckyFruitGame, the flag isFromCache must be false before the bet
						// result is accepted.
						if (resultDomain != null && resultDomain.verifyData() && !isFromCache) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getRankPage(int offset, int count, final ResultCallback<List<IForestService.RankBean>> callback) {
		// Same request shape and null handling as getRanks, but it is posted to its own URL.
		String checkSum = ParamEncoder.joinParams(currentLoginKey(), offset, count);
		checkSum = ParamEncoder.encodeBase64(checkSum);
		final String url = RANK_PAGE_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("offset", offset+"")
				.params("count", count+"")
				.headers("checkSum", checkSum)
				.execute(new ResponseCallBack<CommonDomain<List<IForestService.RankBean>>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<List<IForestService.RankBean>> resultDomain, Request request, Response response) {
						// A null body counts as success with null content. A non-null body that
						// fails verifyData goes to onError.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else if (resultDomain == null) {
							callback.onSuccess(null);
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getGameInfo(final ResultCallback<IForestService.GameInfo> callback) {
		// Another login-key-only request. Its content is passed to the callback without further
		// checks.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = GAME_INFO_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<IForestService.GameInfo>>() {

					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<IForestService.GameInfo> resultDomain, Request request, Response response) {
						// Only a verified envelope counts as success. A null body is an error
						// here, unlike the ranking and record calls.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getSlotResult(final ResultCallback<SlotResultBean> callback) {
		// The slot result is fetched with the same single-key signature as the slot config.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = SLOT_RESULT_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<SlotResultBean>>() {
					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<SlotResultBean> resultDomain, Request request, Response response) {
						// Cached slot results are accepted, because isFromCache is not tested.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void queryFlag(final ResultCallback<Boolean> callback) {
		// Signed with the login key alone, like the other argument-free calls.
		String paramStr = ParamEncoder.joinParams(currentLoginKey());
		final String url = FLAG_URL;
		OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.headers("checkSum", ParamEncoder.encodeBase64(paramStr))
				.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
					@Override
					public void onError(boolean isFromCache, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean isFromCache, CommonDomain<Boolean> resultDomain, Request request, Response response) {
						// The Boolean content is handed on exactly as parsed, so onSuccess can
						// receive whatever value the envelope holds, null included.
						if (resultDomain != null && resultDomain.verifyData()) {
							callback.onSuccess(resultDomain.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}
}
