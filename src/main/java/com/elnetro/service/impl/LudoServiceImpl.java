/*
 * Wraps each Ludo game request as an asynchronous form POST through OkHttpUtils, behind one lazily
 * created shared instance. Every method follows the same path: it reads the current user's login
 * key, builds a checksum from the key and the request values with ParamEncoder, sends the values
 * as form parameters with the checksum as a header, and reports through the caller's
 * ResultCallback. A reply counts as success only when it parsed and passes verifyData, and then
 * its content goes to the caller. Transport failures and rejected replies both reach the caller as
 * a new Exception with no message. The one shared state is the singleton field; all other data
 * lives per request.
 */
package com.elnetro.service.impl;

import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.LudoGameInfoBean;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.cache.CacheMode;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.service.ILudoService;
import com.elnetro.utils.ParamEncoder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stateless apart from the singleton field, so one instance can serve every screen; each call
 * builds a fresh request and a fresh anonymous ResponseCallBack that holds only the caller's
 * callback.
 */
public class LudoServiceImpl implements ILudoService {

    /**
     * Holds the single shared instance; it stays null until the first getInstance call creates it.
     */
    private static ILudoService instance;

    /**
     * Returns the one shared instance, creating it on first use with a check, a lock on the class
     * object and a second check, so the common path after creation takes no lock.
     */
    public static ILudoService getInstance() {
        if (instance == null) {
            synchronized (LudoServiceImpl.class) {
                // The second check is needed because two threads can both see null before either
                // enters the lock, and without it the second thread would replace the instance the
                // first one had already built.
                if (instance == null) {
                    instance = new LudoServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the login key from the current user each time it is called, so a request always
     * carries the key of whoever is logged in at that moment. Every method calls it twice, once
     * for the checksum and once for the loginKey parameter, and both reads must return the same
     * key for the two to match.
     */
    private String getLoginKey6() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }



    /**
     * 该请求用于请求重连
     */
    @Override
    public void connectAgain(long gameId,
                             long chessId,
                             long moves,
                             final ResultCallback<Integer> callback) {

        // The checksum joins the login key, gameId, chessId and moves in exactly this order and
        // Base64-encodes the result. For gameId 42, chessId 3 and moves 5 it covers the key, 42, 3
        // and 5 in that sequence. The form parameters that follow must carry the same values, or
        // the checksum no longer describes the request.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId, chessId, moves));
        // The URL doubles as the request tag, so every request sent to the same endpoint shares
        // one tag.
        OkHttpUtils.post(ILudoService.connectAgainUrl)
                .tag(ILudoService.connectAgainUrl)
                .params("gameId", String.valueOf(gameId))
                .params("chessId", String.valueOf(chessId))
                .params("moves", String.valueOf(moves))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    // The original exception and the raw response are dropped here. The caller
                    // only learns that the call failed, not whether the cause was the network or
                    // the server.
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        // Success needs both a parsed body and a true verifyData result. A null
                        // body, for example from an empty or unparsable reply, goes to onError
                        // exactly like a rejected one, so onSuccess only ever receives content
                        // from a verified reply.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 该请求用于创建游戏
     */
    @Override
    public void createGame(long gameId, final ResultCallback<Integer> callback) {

        // Same checksum scheme as the other single-game calls: the login key followed by gameId,
        // Base64-encoded.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        OkHttpUtils.post(ILudoService.createGameUrl)
                .tag(ILudoService.createGameUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts gameId alone to joinGameUrl: the current user joins the waiting game.
     */
    @Override
    public void noticeWhoQuit(long gameId,
                              final ResultCallback<Integer> callback) {

        // Sends only gameId and the login key, and the request goes to joinGameUrl. The checksum
        // covers the key and gameId, in that order.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        OkHttpUtils.post(ILudoService.joinGameUrl)
                .tag(ILudoService.joinGameUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends gameId and the login key to quitGameUrl, with the same two-value checksum and the same
     * Integer result handling as the other single-game calls.
     */
    @Override
    public void roomGameInfoVersion(long gameId,
                                    final ResultCallback<Integer> callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        OkHttpUtils.post(ILudoService.quitGameUrl)
                .tag(ILudoService.quitGameUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,

                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 该请求用于通知服务器移动
     */
    @Override
    public void moveChess(long ssId, long gameId,
                          final ResultCallback<Integer> callback) {

        // The checksum order is ssId then gameId, while the form lists gameId, loginKey and then
        // ssId. The checksum follows its own argument order, not the order of the form. For ssId 7
        // and gameId 42, it covers the key, 7 and 42 in that order. Swapping the two arguments
        // here would change the checksum even though the form stays the same.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), ssId, gameId));
        OkHttpUtils.post(moveChessUrl)
                .tag(moveChessUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .params("ssId", String.valueOf(ssId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {

                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取配置列表
     */
    @Override
    public void getConfigList(final ResultCallback<LudoConfigListBean> callback) {

        // With no game values, the checksum covers the login key alone.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6()));
        OkHttpUtils.post(ILudoService.configListUrl)
                .tag(ILudoService.configListUrl)
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<LudoConfigListBean>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {

                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<LudoConfigListBean> response,
                                           Request request,
                                           Response raw) {
                        // The content is passed on as it arrived, so the LudoConfigListBean the
                        // caller receives is whatever the reply carried once it passed verifyData.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 获取游戏信息，不使用缓存
     */
    @Override
    public void getGameInfo(long gameId, final ResultCallback<LudoGameInfoBean> callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        // This is the only request that sets a cache mode. NO_CACHE keeps a stored earlier reply
        // from being delivered, so the caller always gets the server's current game state.
        OkHttpUtils.post(ILudoService.gameInfoUrl)
                .tag(ILudoService.gameInfoUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallBack<CommonDomain<LudoGameInfoBean>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {

                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<LudoGameInfoBean> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends ssId, type and gameId to noticeWhoQuitUrl. type is an int, while the other values are
     * longs.
     */
    @Override
    public void joinGame(long ssId, int type, long gameId,
                         final ResultCallback<Integer> callback) {

        // The checksum order is the login key, ssId, type and then gameId, while the form lists
        // ssId, gameId and then type. For ssId 7, type 1 and gameId 42, it covers the key, 7, 1
        // and 42.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), ssId, type, gameId));
        OkHttpUtils.post(ILudoService.noticeWhoQuitUrl)
                .tag(ILudoService.noticeWhoQuitUrl)
                .params("ssId", String.valueOf(ssId))
                .params("gameId", String.valueOf(gameId))
                .params("type", String.valueOf(type))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {

                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 开始游戏
     */
    @Override
    public void startGame(long gameId,
                          final ResultCallback<Integer> callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        // Posts to moveChessAutoUrl. The form puts loginKey before gameId, while the checksum
        // still starts with the login key and ends with gameId. Only the checksum order matters
        // for the header.
        OkHttpUtils.post(ILudoService.moveChessAutoUrl)
                .tag(ILudoService.moveChessAutoUrl)
                .params("loginKey", getLoginKey6())
                .params("gameId", String.valueOf(gameId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        // As in every method, an unverified reply ends in onError rather than
                        // handing the caller a partial result.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 退出游戏
     */
    @Override
    public void quitGame(long gameId,
                         final ResultCallback<Integer> callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        // Posts gameId and the login key to rollDiceUrl, with the standard key-plus-gameId
        // checksum.
        OkHttpUtils.post(ILudoService.rollDiceUrl)
                .tag(ILudoService.rollDiceUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void moveChessAuto(long gameId,
                              final ResultCallback<Integer> callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        // Posts to startGameUrl with the same two values and checksum as the other single-game
        // calls.
        OkHttpUtils.post(ILudoService.startGameUrl)
                .tag(ILudoService.startGameUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 该请求用于获取游戏排名
     */
    @Override
    public void getGameRank(long gameId,
                            final ResultCallback<List<RankInfo>> callback) {

        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), gameId));
        // Unlike the other calls, the expected body here is a list. The response type parameter
        // must stay CommonDomain of a list of RankInfo so the parsed content matches the
        // callback's type.
        OkHttpUtils.post(ILudoService.gameRankUrl)
                .tag(gameRankUrl)
                .params("gameId", String.valueOf(gameId))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<RankInfo>>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {

                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<List<RankInfo>> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            // The list from a verified reply is handed over directly. The caller
                            // gets the same list object the parser produced.
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void endRound(long crId, long coin, long players,
                         final ResultCallback<Integer> callback) {

        // Uses crId, coin and players in place of a game id. The checksum covers the login key,
        // crId, coin and players, in the same order as the form. For crId 9, coin 100 and players
        // 4, it covers the key, 9, 100 and 4.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(getLoginKey6(), crId, coin, players));
        OkHttpUtils.post(endRoundUrl)
                .tag(endRoundUrl)
                .params("crId", String.valueOf(crId))
                .params("coin", String.valueOf(coin))
                .params("players", String.valueOf(players))
                .params("loginKey", getLoginKey6())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {

                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * 校验和只包含 crId 与版本号，不含 loginKey
     */
    @Override
    public void rollDice(long crId,
                         final ResultCallback<Integer> callback) {

        // The checksum joins crId with the fixed version string. The same literal is sent as the
        // version parameter below, so the two must stay identical.
        String checkSum = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId, "v1.40.15216.870000"));
        // Posts to roomGameInfoVersionUrl and sends no loginKey parameter. The request carries
        // only crId, the version and the checksum header.
        OkHttpUtils.post(roomGameInfoVersionUrl)
                .tag(ILudoService.roomGameInfoVersionUrl)
                .params("crId", String.valueOf(crId))
                .params("version", "v1.40.15216.870000")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache,
                                        Call call,
                                        Response response,
                                        Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache,
                                           CommonDomain<Integer> response,
                                           Request request,
                                           Response raw) {

                        // Same rule as the other calls: only a non-null, verified reply delivers
                        // its content. Anything else reports a new Exception.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Private, so getInstance is the only way to obtain an instance, and it returns the shared
     * one.
     */
    private LudoServiceImpl() {
    }
}
