/*
 * Declares the event-poster requests as twelve endpoint paths and twelve callback methods, plus
 * two serializable beans for subscriber answers and background-setting answers. Ten paths are
 * built from ApiEndpoints.apiBaseUrl once, when the interface is initialized, so they keep the
 * base that was read then. POSTER_INFO_URL and POSTER_LIST_FORMAT instead copy other ApiEndpoints
 * fields directly. None of these paths has a placeholder to fill.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.ActivityTagDomain;
import com.elnetro.domain.PosterDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Event poster endpoints, served by PosterServiceImpl. The paths are built on
 * ApiEndpoints.apiBaseUrl like ILudoService's.
 */
public interface IPosterService {

    String ACTIVITY_SETTING_URL = ApiEndpoints.apiBaseUrl + "poster/get/activity/setting/jform";
    String ACTIVITY_TAGS_URL = ApiEndpoints.apiBaseUrl + "poster/get/activity/tags/jform";
    String CREATE_POSTER_URL = ApiEndpoints.apiBaseUrl + "poster/create/poster/jform";
    String POSTER_BY_CR_ID_URL = ApiEndpoints.apiBaseUrl + "poster/get/poster/by/cr/id/jform";
    String POSTER_FEED_URL = ApiEndpoints.apiBaseUrl + "poster/get/poster/feed/jform";
    /**
     * Copies ApiEndpoints.activityInfo when the interface is initialized rather than extending
     * apiBaseUrl, so the address is whatever that field held at that moment.
     */
    String POSTER_INFO_URL = ApiEndpoints.activityInfo;
    /**
     * Copied from ApiEndpoints.activityList at initialization, like POSTER_INFO_URL, and not built
     * on apiBaseUrl.
     */
    String POSTER_LIST_FORMAT = ApiEndpoints.activityList;
    String POSTER_LIST_URL = ApiEndpoints.apiBaseUrl + "poster/get/poster/list/jform";
    String POSTER_STATUS_URL = ApiEndpoints.apiBaseUrl + "poster/get/poster/status/jform";
    String POSTER_TYPE_URL = ApiEndpoints.apiBaseUrl + "poster/get/poster/type/jform";
    String SUBSCRIBERS_URL = ApiEndpoints.apiBaseUrl + "poster/get/subscribers/jform";
    String VIEWED_USERS_URL = ApiEndpoints.apiBaseUrl + "poster/get/viewed/users/jform";

    void getActivitySetting(ResultCallback<ActivitySettingBean> callback);

    void getActivityTags(ResultCallback<List<ActivityTagDomain>> callback);

    void getPosterInfo(long posterId, ResultCallback<PosterDetailBean> callback);

    void getPosterByCrId(long crId, ResultCallback<PosterDetailBean> callback);

    void postPosterType(long posterId, int type, ResultCallback<Integer> callback);

    /**
     * getPosterStatus and postPosterType both take a posterId and an int type, and both report an
     * Integer through the callback.
     */
    void getPosterStatus(long posterId,int type, ResultCallback<Integer> callback);

    /**
     * getPosterList, getPosterListFormatted, getViewedUsers and getPosterFeed take a raw
     * ResultCallback, so the type they deliver is not fixed here. offset and count page their
     * results.
     */
    void getPosterList(int offset, int count, ResultCallback callback);

    void getPosterListFormatted(int offset, int count, ResultCallback callback);

    /**
     * crId is passed here as a String, while getPosterByCrId takes it as a long, so callers
     * convert between the two forms.
     */
    void createPoster(int language, String crId, long startDate, long endDate, int type, String title, String des, String background, ResultCallback<Integer> callback);

    void getSubscribers(long posterId, int offset, int count, ResultCallback<List<ActivitySubscriberBean>> callback);

    void getViewedUsers(long posterId, int offset, int count, ResultCallback callback);

    void getPosterFeed(int offset, int count, ResultCallback callback);

    /**
     * A user subscribed to an event.
     */
    class ActivitySubscriberBean implements Serializable {
        public long ssId;
        public String nickname;
        public String profilePath;
        public int sex;
        public long subDate;
        public long vipIsValid;
        public String vipIcoUrl;

        public long getSsId() {
            return ssId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public int getSex() {
            return sex;
        }

        public long getSubDate() {
            return subDate;
        }

        public long getVipIsValid() {
            return vipIsValid;
        }

        public String getVipIcoUrl() {
            return vipIcoUrl;
        }
    }

    /**
     * Settings of event posters: the backgrounds to choose from.
     */
    class ActivitySettingBean implements Serializable {
        public List<String> bgs;

        public List<String> getBgs() {
            return bgs;
        }
    }
}
