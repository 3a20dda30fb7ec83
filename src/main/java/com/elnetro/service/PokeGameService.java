/*
 * Declares the poker-draw game requests as eight endpoint paths and eight callback methods. The
 * paths are built from ApiEndpoints.apiBaseUrl once, when the interface is initialized.
 * getPokeGameInfo and createPokeGame are keyed by crId; the other six methods are keyed by gameId,
 * which ties them to one game rather than to a room.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.PokeGameInfoDomain;
import com.elnetro.domain.drawPokeInfoDomain;
import com.elnetro.domain.openPokeInfoDomain;

/**
 * Poker draw game endpoints, served by PokeGameServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface PokeGameService {

    String createPokeGameUrl = ApiEndpoints.apiBaseUrl + "poke/create/poke/game/jform";
    String drawPokeInfoUrl = ApiEndpoints.apiBaseUrl + "poke/draw/poke/info/jform";
    String openPokeInfoUrl = ApiEndpoints.apiBaseUrl + "poke/get/open/poke/info/jform";
    String pokeGameCoinsUrl = ApiEndpoints.apiBaseUrl + "poke/get/poke/game/coins/jform";
    String pokeGameInfoUrl = ApiEndpoints.apiBaseUrl + "poke/get/poke/game/info/jform";
    String pokeGameResultUrl = ApiEndpoints.apiBaseUrl + "poke/get/poke/game/result/jform";
    String pokeGameRewardUrl = ApiEndpoints.apiBaseUrl + "poke/get/poke/game/reward/jform";
    String pokeGameStateUrl = ApiEndpoints.apiBaseUrl + "poke/get/poke/game/state/jform";

    void getPokeGameInfo(long crId, ResultCallback<PokeGameInfoDomain> callback);

    void getPokeGameState(long gameId, ResultCallback<Integer> callback);

    /**
     * playerNum and coins are passed as ints alongside the long crId. The answer is an Integer
     * delivered through the callback, not a game object.
     */
    void createPokeGame(long crId, int playerNum, int coins, ResultCallback<Integer> callback);

    void getPokeGameResult(long gameId, ResultCallback<Integer> callback);

    void getDrawPokeInfo(long gameId, ResultCallback<drawPokeInfoDomain> callback);

    void getOpenPokeInfo(long gameId, ResultCallback<openPokeInfoDomain> callback);

    void getPokeGameCoins(long gameId, ResultCallback<Integer> callback);

    void getPokeGameReward(long gameId, ResultCallback<Integer> callback);
}
