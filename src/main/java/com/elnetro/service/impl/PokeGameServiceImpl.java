/*
 * Drives a card game over HTTP: it fetches table info, creates a game, and queries its state,
 * draw, open, result, coin and reward data. Every method follows one pattern: build a checksum
 * from the values it will post, encode it, POST them as form params with the checksum in a
 * checkSum header, and parse the reply into a CommonDomain. Success is reported only when the
 * parsed body is non-null and passes verifyData(); otherwise, and on any transport error, the
 * callback gets a new, empty Exception. The instance is a lazily built singleton exposed through
 * the PokeGameService interface, and most calls need a signed-in user for the login key.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.PokeGameInfoDomain;
import com.elnetro.domain.drawPokeInfoDomain;
import com.elnetro.domain.openPokeInfoDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.PokeGameService;
import com.elnetro.utils.ParamEncoder;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PokeGameServiceImpl implements PokeGameService {
    /**
     * Declared volatile so a thread that reads it without the lock sees a fully built instance;
     * typed as the interface, so callers only reach the interface methods.
     */
    private static volatile PokeGameService instance;

    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops a duplicate when two threads race past the first.
     */
    public static PokeGameService getInstance() {
        if (instance == null) {
            synchronized (PokeGameServiceImpl.class) {
                if (instance == null) {
                    instance = new PokeGameServiceImpl();
                }
            }
        }
        return instance;
    }

    private PokeGameServiceImpl() {
    }

    /**
     * Loads game info for the room crId; the checksum covers the login key and then crId, matching
     * the posted params.
     */
    @Override
    public void getPokeGameInfo(long crId, final ResultCallback<PokeGameInfoDomain> callback) {
        String token = ParamEncoder.joinParams(getLoginKey(), crId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        // The URL constants are not declared in this class, so they come from the implemented
        // interface; the same value also serves as the request tag.
        String url = pokeGameInfoUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<PokeGameInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // The library's exception e is not passed on, so every failure reaches the caller
                // as a fresh Exception with no message or cause.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<PokeGameInfoDomain> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Fetches the game's state as an Integer; only the login key and gameId are posted.
     */
    @Override
    public void getPokeGameState(long gameId, final ResultCallback<Integer> callback) {
        String token = ParamEncoder.joinParams(getLoginKey(), gameId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = pokeGameStateUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("gameId", gameId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Creates a game in room crId for playerNum players with a stake of coins and returns the
     * server's Integer content.
     */
    @Override
    public void createPokeGame(long crId, int playerNum, int coins, final ResultCallback<Integer> callback) {
        // Checksum order is login key, crId, coins, playerNum, the same order as the posted params
        // crId, coin and players; note the param names coin and players differ from the argument
        // names.
        String token = ParamEncoder.joinParams(getLoginKey(), crId, coins, playerNum);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = createPokeGameUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId + "")
                .params("coin", coins + "")
                .params("players", playerNum + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Same request shape as getPokeGameState, aimed at the result endpoint, and the Integer
     * content is passed on unchanged.
     */
    @Override
    public void getPokeGameResult(long gameId, final ResultCallback<Integer> callback) {

        String token = ParamEncoder.joinParams(getLoginKey(), gameId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = pokeGameResultUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("gameId", gameId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * The reply is parsed into drawPokeInfoDomain, so a body of another shape arrives here as a
     * null or unverified domain and ends in onError.
     */
    @Override
    public void getDrawPokeInfo(long gameId, final ResultCallback<drawPokeInfoDomain> callback) {
        String token = ParamEncoder.joinParams(getLoginKey(), gameId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = drawPokeInfoUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("gameId", gameId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<drawPokeInfoDomain>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<drawPokeInfoDomain> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Sends no login key: the only param is gameId and the checksum covers gameId alone, so this
     * call does not read the current user.
     */
    @Override
    public void getOpenPokeInfo(long gameId, final ResultCallback<openPokeInfoDomain> callback) {

        String token = ParamEncoder.joinParams(gameId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = openPokeInfoUrl;
        // Fewer params than the other calls; any param added here must also be added to the
        // joinParams call above to keep the checksum consistent.
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("gameId", gameId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<openPokeInfoDomain>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<openPokeInfoDomain> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });

    }

    /**
     * Queries the coin figure for gameId with the same login key and gameId pair used by the state
     * and result calls.
     */
    @Override
    public void getPokeGameCoins(long gameId, final ResultCallback<Integer> callback) {
        String token = ParamEncoder.joinParams(getLoginKey(), gameId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = pokeGameCoinsUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("gameId", gameId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    /**
     * Last of the Integer queries; it differs from getPokeGameCoins only in the endpoint it posts
     * to.
     */
    @Override
    public void getPokeGameReward(long gameId, final ResultCallback<Integer> callback) {
        String token = ParamEncoder.joinParams(getLoginKey(), gameId);
        String encryptedToken = ParamEncoder.encodeBase64(token);

        String url = pokeGameRewardUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("gameId", gameId + "")
                .headers("checkSum", encryptedToken);

        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain, Request request, Response response) {
                // As in every method here, content is handed over only when verifyData() passes,
                // so a reply that fails the check never reaches onSuccess.
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }
}
