/*
 * Discovery calls for recommended and searched rooms, friend suggestions, hot honors, hot coin and
 * a user's hot result, plus the two serializable beans returned by getHotHonors and getHotResult.
 * Every method returns void and delivers its data through a typed ResultCallback. Several calls
 * take a size, or a page and a size, as their paging arguments. HotHonorBean is one element of the
 * getHotHonors list, and HotResult is the single value of getHotResult.
 */
package com.elnetro.service;

import callback.ResultCallback;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.SSMakingFriendModel;

import java.io.Serializable;
import java.util.List;

/**
 * Recommend, rooms, pairing, hot honors, coin, hot result.
 */
public interface IRecommendService {

    // ---------- JavaBeans ----------

    /**
     * getHotHonors: list element.
     */
    class HotHonorBean implements Serializable {
        private String desc;
        private String nickname;
        private String profilePath;
        /**
         * ssId and type are primitives, so a bean built without calling their setters reads 0 for
         * both rather than null.
         */
        private long ssId;
        private int type;

        public String getDesc() {
            return desc;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public long getSsId() {
            return ssId;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * getHotResult: {code, hours}
     */
    class HotResult implements Serializable {
        private int code;
        /**
         * The explicit 0 matches Java's default for an int field, so an unset hours and an hours
         * set to 0 cannot be told apart; code has no such initializer and also reads 0.
         */
        private int hours = 0;

        public int getCode() {
            return code;
        }

        public int getHours() {
            return hours;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }
    }

    // ---------- Methods ----------

    void getRecommendedRooms(int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callback);

    /**
     * This call yields one SSMakingFriendModel for the given size, while getFriendList below
     * yields a List of the same model.
     */
    void getRecommendedFriend(int size, ResultCallback<SSMakingFriendModel> callback);

    void getHotHonors(ResultCallback<List<HotHonorBean>> callback);

    void getHotCoin(int size, ResultCallback<Long> callback);

    void searchRooms(int keyword, int page, int size, ResultCallback<List<ChatRoomInfoDomain>> callback);

    void getFriendList(int size, ResultCallback<List<SSMakingFriendModel>> callback);

    void getHotResult(long ssId, ResultCallback<HotResult> callback);
}
