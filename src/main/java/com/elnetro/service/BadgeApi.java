/*
 * Declares the badge calls as paths plus methods whose results arrive through a ResultCallback
 * rather than a return value. The base URL is read when these fields are initialized, so a later
 * change to ApiEndpoints.apiBaseUrl does not reach them.
 */
package com.elnetro.service;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import com.elnetro.domain.BadgeBean;
import com.elnetro.domain.BadgeListDomain;

import java.util.List;

/**
 * Badge endpoints, served by BadgeService. The paths are built on ApiEndpoints.apiBaseUrl like
 * ILudoService's.
 */
public interface BadgeApi {

    /**
     * Each path here holds one %s placeholder, which must be filled in before the string is a
     * usable URL.
     */
    String BADGES_BY_TYPE_URL = ApiEndpoints.apiBaseUrl + "badge/get/badges/by/type/%s/jform";
    String BADGES_URL = ApiEndpoints.apiBaseUrl + "badge/get/badges/%s/jform";
    String BADGE_DETAIL_URL = ApiEndpoints.apiBaseUrl + "badge/get/badge/detail/%s/jform";
    String BADGE_LIST_URL = ApiEndpoints.apiBaseUrl + "badge/get/badge/list/%s/jform";
    String FIRST_BADGE_PAGE_URL = ApiEndpoints.apiBaseUrl + "badge/get/first/badge/page/%s/jform";
    String WEAR_BADGES_URL = ApiEndpoints.apiBaseUrl + "badge/wear/badges/%s/jform";

    void getBadges(long ssId, ResultCallback<List<BadgeBean>> callback);

    /**
     * Takes the badge ids as one string, not as one argument per badge.
     */
    void wearBadges(String badgeIdStr, ResultCallback<Integer> callback);

    void getBadgeList(long ssId, ResultCallback<List<BadgeBean>> callback);

    void getBadgeDetail(long ssId, int badgeType, ResultCallback<BadgeListDomain> callback);

    void getFirstBadgePage(long ssId, ResultCallback<List<BadgeBean>> callback);

    void getBadgesByType(long ssId, int type, ResultCallback<List<BadgeBean>> callback);
}
