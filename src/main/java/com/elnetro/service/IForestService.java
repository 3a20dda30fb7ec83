/*
 * Declares the client calls for the forest hunting, slot and diamond storm games with their
 * request URLs, and defines the result beans that ForestGameService and GameService reuse. Calls
 * return nothing and report through a ResultCallback, and every URL appends a forest path to
 * ApiEndpoints.apiBaseUrl. The nested beans are Serializable holders with public fields, some with
 * getters and some without.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.ForestHuntingDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.domain.StormAwardModel;

import java.io.Serializable;
import java.util.List;

/**
 * Slot and diamond storm game endpoints, served by SlotGameServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's. The beans are shared by the other betting games.
 */
public interface IForestService {

    /**
     * As interface fields, these are static final and fixed when the interface is initialised.
     */
    String AWARD_LIST_URL = ApiEndpoints.apiBaseUrl + "forest/get/award/list/jform";
    String AWARD_MODELS_URL = ApiEndpoints.apiBaseUrl + "forest/get/award/models/jform";
    String BETTING_RESULT_URL = ApiEndpoints.apiBaseUrl + "forest/get/betting/result/jform";
    String CLAIM_COMPENSATION_URL = ApiEndpoints.apiBaseUrl + "forest/claim/compensation/jform";
    String COIN_CONFIGS_URL = ApiEndpoints.apiBaseUrl + "forest/get/coin/configs/jform";
    String DIAMOND_STORM_RANKS_BY_KIND_URL = ApiEndpoints.apiBaseUrl + "forest/get/diamond/storm/ranks/by/kind/jform";
    String DIAMOND_STORM_RANKS_PAGED_URL = ApiEndpoints.apiBaseUrl + "forest/get/diamond/storm/ranks/paged/jform";
    String DIAMOND_STORM_RANKS_URL = ApiEndpoints.apiBaseUrl + "forest/get/diamond/storm/ranks/jform";
    String FOREST_HUNTING_LIST_URL = ApiEndpoints.apiBaseUrl + "forest/get/forest/hunting/list/jform";
    String GAME_INFO_URL = ApiEndpoints.apiBaseUrl + "forest/get/game/info/jform";
    String GAME_STATE_URL = ApiEndpoints.apiBaseUrl + "forest/get/game/state/jform";
    String HUNTING_RESULT_EXHIBITION_URL = ApiEndpoints.apiBaseUrl + "forest/get/hunting/result/exhibition/jform";
    String NAME_LIST_URL = ApiEndpoints.apiBaseUrl + "forest/get/name/list/jform";
    String QUERY_FLAG_URL = ApiEndpoints.apiBaseUrl + "forest/query/flag/jform";
    String RANK_LIST_URL = ApiEndpoints.apiBaseUrl + "forest/get/rank/list/jform";
    String RANK_PAGE_URL = ApiEndpoints.apiBaseUrl + "forest/get/rank/page/jform";
    String RECORDS_URL = ApiEndpoints.apiBaseUrl + "forest/get/records/jform";
    String SLOT_GAME_CONFIG_URL = ApiEndpoints.apiBaseUrl + "forest/get/slot/game/config/jform";
    String SLOT_RESULT_URL = ApiEndpoints.apiBaseUrl + "forest/get/slot/result/jform";
    String STORM_AWARD_BY_CR_ID_URL = ApiEndpoints.apiBaseUrl + "forest/get/storm/award/by/cr/id/jform";
    String STORM_AWARD_BY_TYPE_URL = ApiEndpoints.apiBaseUrl + "forest/get/storm/award/by/type/jform";
    String STORM_AWARD_INFO_URL = ApiEndpoints.apiBaseUrl + "forest/get/storm/award/info/jform";
    String STORM_AWARD_URL = ApiEndpoints.apiBaseUrl + "forest/get/storm/award/jform";

    void getForestHuntingList(ResultCallback<List<ForestHuntingDomain>> callback);

    /**
     * getDiamondStormRanks and getDiamondStormRanksByKind have identical signatures, so a call to
     * the wrong one still compiles.
     */
    void getDiamondStormRanks(int offset, int count, ResultCallback<List<DiamondStormGameRanksRankBean>> callback);

    void getCoinConfigs(ResultCallback<List<CoinConfig>> callback);

    void getNameList(long offset, long count, ResultCallback<List<String>> callback);

    void getRecords(int offset, int count, ResultCallback<List<RecordBean>> callback);

    void getRankList(int offset, int count, ResultCallback<List<RankBean>> callback);

    void getAwardList(ResultCallback<List<StormAwardModel.AwardModel>> callback);

    /**
     * The callback parameter is named i here and in getHuntingResultModel, queryCountByKey and
     * queryTimestampByKey, and it plays the same role as callback elsewhere.
     */
    void getHuntingAssistantFund(ResultCallback<ForestHuntingAssistantFund> i);

    void getHuntingResultModel(ResultCallback<ForestHuntingResultModel> i);

    void getHuntingResultExhibition(ResultCallback<List<HuntingResultExhibitionModel>> callback);

    void getDiamondStormRanksByKind(int offset, int count, ResultCallback<List<DiamondStormGameRanksRankBean>> callback);

    void getStormAwardByCrId(int type, long crId, ResultCallback<StormAwardModel> callback);

    void getSlotGameConfig(ResultCallback<SlotGameConfigBean> callback);

    void getGameState(ResultCallback<GameSate> callback);

    /**
     * queryCountByKey and queryTimestampByKey share the String key and the Long result, so the two
     * are easy to confuse at a call site.
     */
    void queryCountByKey(String key, ResultCallback<Long> i);

    void queryTimestampByKey(String key, ResultCallback<Long> i);

    void getBettingResult(long animalId, long bettingId, ResultCallback<Integer> callback);

    /**
     * Adds an int type before the paging pair used by getDiamondStormRanks and
     * getDiamondStormRanksByKind.
     */
    void getDiamondStormRanksPaged(int type, int offset, int count, ResultCallback<List<DiamondStormGameRanksRankBean>> callback);

    void getRankPage(int offset, int count, ResultCallback<List<RankBean>> callback);

    void getStormAward(ResultCallback<StormAwardModel> callback);

    /**
     * Has the same int type and long crId as getStormAwardByCrId, while claimCompensation takes
     * its crId as a String.
     */
    void getStormAwardByType(int type, long crId, ResultCallback<StormAwardModel> callback);

    void getAwardModels(ResultCallback<List<StormAwardModel.AwardModel>> callback);

    void getGameInfo(ResultCallback<GameInfo> callback);

    void getStormAwardInfo(ResultCallback<StormAwardModel> callback);

    void getSlotResult(ResultCallback<SlotResultBean> callback);

    void queryFlag(ResultCallback<Boolean> callback);

    void claimCompensation(String crId, ResultCallback<Long> callback);

    /**
     * One row of a game's ranking.
     */
    class RankBean implements Serializable {
        /**
         * Because they are nested in an interface, the beans are implicitly public and static.
         * None declares a serialVersionUID, so the JVM computes one from the class shape and any
         * field change stops earlier serialized copies from being read.
         */
        public long ssId;
        public String nickname;
        public String profilePath;
        public long totalResult;

        public long getSsId() {
            return ssId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public long getTotalResult() {
            return totalResult;
        }
    }

    /**
     * The player's state in the current game: prizes of the last round, stake, pool and profit.
     */
    class GameInfo implements Serializable {
        /**
         * animalIds stays null until it is set, so readers should check it before iterating.
         */
        public List<Long> animalIds;
        public long bettingCoin;
        public long pool;
        public long profit;
        /**
         * theseqtoday has no getter and can be read only as a public field.
         */
        public long theseqtoday;

        public List<Long> getAnimalIds() {
            return animalIds;
        }

        public long getBettingCoin() {
            return bettingCoin;
        }

        public long getPool() {
            return pool;
        }

        public long getProfit() {
            return profit;
        }
    }

    /**
     * One past round: the winning icon and result.
     */
    class RecordBean implements Serializable {
        public String icon;
        public String result;

        public String getIcon() {
            return icon;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * One selectable stake.
     */
    class CoinConfig implements Serializable {
        /**
         * CoinConfig, GameSate, HuntingResultExhibitionModel and HuntingBettingModel expose fields
         * only, with no getters.
         */
        public long id;
        public long coin;
        public String icon;
    }

    /**
     * The phase of the current round and the seconds left in it.
     */
    class GameSate implements Serializable {
        /**
         * status and endTime stay at 0 until set, which cannot be told apart from a real zero.
         */
        public int status;
        public long endTime;
    }

    /**
     * One finished round with the player's bets in it.
     */
    class HuntingResultExhibitionModel implements Serializable {
        public long roundId;
        public long addDate;
        public long result;
        public long resultV2;
        public String configIconV2;
        /**
         * The two list fields, iconList and betList, stay null until set; betList holds the
         * HuntingBettingModel entries declared below.
         */
        public List<String> iconList;
        public List<HuntingBettingModel> betList;
    }

    /**
     * One bet of a round.
     */
    class HuntingBettingModel implements Serializable {
        public String iconV2;
        public long bettingCoin;
    }

    /**
     * Outcome of the player's bets in the last round.
     */
    class ForestHuntingResultModel implements Serializable {
        /**
         * acState is an int in both this bean and ForestHuntingAssistantFund, and its codes are
         * not defined here.
         */
        public int acState;
        public long complementDiamonds;

        public int getAcState() {
            return acState;
        }

        public long getComplementDiamonds() {
            return complementDiamonds;
        }
    }

    /**
     * One row of the diamond storm ranking.
     */
    class DiamondStormGameRanksRankBean implements Serializable {
        public long ssId;
        public String nickname;
        public String profilePath;
        /**
         * Shares ssId, nickname and profilePath with RankBean but carries price where RankBean has
         * totalResult, so the two beans are not interchangeable.
         */
        public long price;

        public long getSsId() {
            return ssId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public long getPrice() {
            return price;
        }
    }

    /**
     * The assistance fund the player can claim.
     */
    class ForestHuntingAssistantFund implements Serializable {
        public int acState;
        public long diamonds;

        public int getAcState() {
            return acState;
        }

        public long getDiamonds() {
            return diamonds;
        }
    }
}
