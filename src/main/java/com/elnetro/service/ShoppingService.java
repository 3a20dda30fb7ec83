/*
 * Shop calls for paged commodity listings, search, shop items, wearing owned items and two buy
 * paths. purchaseCommodity takes a payment id and payment source and answers with a
 * CodeMemoDomain. buyCommodity takes only the rechargeId and type and answers with a Long, as
 * wearCommodity also does. All listing calls deliver ShoppingCommodityDomain elements through
 * typed callbacks.
 */
package com.elnetro.service;

import callback.ResultCallback;
import com.elnetro.domain.CodeMemoDomain;
import com.elnetro.domain.ShoppingCommodityDomain;

import java.util.List;

/** Shopping: commodities, balance, purchase, shop items. */
public interface ShoppingService {

    void getCommodities(int page, int size, int type,
                        ResultCallback<List<ShoppingCommodityDomain>> callback);

    void getCommoditiesByType(int page, int size, int type,
                              ResultCallback<List<ShoppingCommodityDomain>> callback);

    /** Puts an owned item of the class on (wear 1) or takes it off (wear 2): shopping/wear/commodity2. */
    void wearCommodity(long commodityId, int classify, int wear,
                       ResultCallback<Long> callback);

    void purchaseCommodity(long ssId, long payId, int rechargeId, String payResource,
                           ResultCallback<CodeMemoDomain> callback);

    void getShopItems(int size, int type,
                      ResultCallback<List<ShoppingCommodityDomain>> callback);

    void searchCommodities(int keyword, int page, int size, int type,
                           ResultCallback<List<ShoppingCommodityDomain>> callback);

    void buyCommodity(long ssId, int rechargeId, int type,
                      ResultCallback<Long> callback);
}
