/*
 * Client contract for the Ludo game, made of endpoint URLs, two serializable result beans and the
 * asynchronous calls that deliver them. The URL constants are implicitly public static final and
 * are fixed once, when the interface is first initialized, by appending a path to
 * ApiEndpoints.apiBaseUrl, so they keep whatever base that field held at that moment. The calls
 * cover reading the config, creating or joining a game, starting it, rolling and moving, quits and
 * reconnects, ending a round and reading the rank. Each call returns void and reports through a
 * ResultCallback, most of them typed Integer.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.domain.LudoGameInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ludo game API.
 */
public interface ILudoService {

    // ---------- URL constants ----------

    String baseUrl = ApiEndpoints.apiBaseUrl;

    /**
     * Each URL is a plain concatenation with no separator added, so apiBaseUrl must end in the
     * slash that joins it to flight/chess/; a base of api/ gives api/flight/chess/switch/jform.
     */
    String switchUrl = baseUrl + "flight/chess/switch/jform";
    String configListUrl = baseUrl + "flight/chess/config/list/jform";
    String createGameUrl = baseUrl + "flight/chess/create/game/jform";
    String gameInfoUrl = baseUrl + "flight/chess/game/info/jform";
    String joinGameUrl = baseUrl + "flight/chess/join/game/jform";
    String startGameUrl = baseUrl + "flight/chess/start/game/jform";
    String rollDiceUrl = baseUrl + "flight/chess/roll/the/dice/jform";
    String moveChessUrl = baseUrl + "flight/chess/move/the/chess/jform";
    String moveChessAutoUrl = baseUrl + "flight/chess/move/the/chess/auto/jform";
    String roomGameInfoVersionUrl = baseUrl + "flight/chess/room/game/info/version/jform";
    String noticeWhoQuitUrl = baseUrl + "flight/chess/notice/who/quit/jform";
    String connectAgainUrl = baseUrl + "flight/chess/connect/again/jform";
    String quitGameUrl = baseUrl + "flight/chess/quit/game/jform";
    String endRoundUrl = baseUrl + "flight/chess/end/the/round/jform";
    String endRoundOfflineUrl = baseUrl + "flight/chess/end/the/round/offline/jform";
    String gameRankUrl = baseUrl + "flight/chess/game/rank/jform";

    // ---------- JavaBeans ----------

    /**
     * getConfigList: feeLists + four tracks (each track is a List<Integer>).
     */
    class LudoConfigListBean implements Serializable {
        /**
         * Every list starts as an empty ArrayList, so a bean whose setter is never called yields
         * an empty list rather than null; a setter can still store null.
         */
        private List<Integer> feeLists = new ArrayList<Integer>();
        private List<Integer> trackFour = new ArrayList<Integer>();
        private List<Integer> trackOne = new ArrayList<Integer>();
        private List<Integer> trackThree = new ArrayList<Integer>();
        private List<Integer> trackTwo = new ArrayList<Integer>();

        /**
         * Getters hand back the stored list itself, not a copy, so a caller that modifies it
         * changes the bean.
         */
        public List<Integer> getFeeLists() {
            return feeLists;
        }

        public List<Integer> getTrackFour() {
            return trackFour;
        }

        public List<Integer> getTrackOne() {
            return trackOne;
        }

        public List<Integer> getTrackThree() {
            return trackThree;
        }

        public List<Integer> getTrackTwo() {
            return trackTwo;
        }

        public void setFeeLists(List<Integer> feeLists) {
            this.feeLists = feeLists;
        }

        public void setTrackFour(List<Integer> trackFour) {
            this.trackFour = trackFour;
        }

        public void setTrackOne(List<Integer> trackOne) {
            this.trackOne = trackOne;
        }

        public void setTrackThree(List<Integer> trackThree) {
            this.trackThree = trackThree;
        }

        public void setTrackTwo(List<Integer> trackTwo) {
            this.trackTwo = trackTwo;
        }
    }

    /**
     * One getGameRank entry holding the player's nickname, profile string, reward coin and ssId;
     * the long fields read 0 and the strings null until their setters run.
     */
    class RankInfo implements Serializable {
        private String nickname;
        private String profile;
        private long rewardCoin;
        private long ssId;

        public String getNickname() {
            return nickname;
        }

        public String getProfile() {
            return profile;
        }

        public long getRewardCoin() {
            return rewardCoin;
        }

        public long getSsId() {
            return ssId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setRewardCoin(long rewardCoin) {
            this.rewardCoin = rewardCoin;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }
    }

    // ---------- Methods ----------

    void getConfigList(ResultCallback<LudoConfigListBean> callback);

    void createGame(long ssId, ResultCallback<Integer> callback);

    /**
     * Only this call returns the full LudoGameInfoBean; roomGameInfoVersion answers for the same
     * gameId with just an Integer.
     */
    void getGameInfo(long gameId, ResultCallback<LudoGameInfoBean> callback);

    void roomGameInfoVersion(long gameId, ResultCallback<Integer> callback);

    void joinGame(long gameId, int seatNum, long ssId, ResultCallback<Integer> callback);

    void quitGame(long gameId, ResultCallback<Integer> callback);

    void startGame(long gameId, ResultCallback<Integer> callback);

    void rollDice(long gameId, ResultCallback<Integer> callback);

    void moveChess(long gameId, long chessId, ResultCallback<Integer> callback);

    void moveChessAuto(long gameId, ResultCallback<Integer> callback);

    void noticeWhoQuit(long gameId, ResultCallback<Integer> callback);

    void connectAgain(long gameId, long ssId, long operateTime, ResultCallback<Integer> callback);

    void endRound(long gameId, long ssId, long reason, ResultCallback<Integer> callback);

    /**
     * The result elements are the nested RankInfo bean, typed through the callback rather than a
     * raw ResultCallback.
     */
    void getGameRank(long gameId, ResultCallback<List<RankInfo>> callback);
}
