/*
 * Declares hong bao operations that report their outcome through a ResultCallback instead of a
 * return value. They cover claiming, grabbing and sending, querying status, detail, history and
 * records, and reading rules, text content and category configs. Every method returns void, so a
 * caller can act on the outcome only inside the callback it passes.
 */
package com.elnetro.service;

import com.elnetro.domain.HBDomain;
import com.elnetro.domain.ReceiveCoinResultDomain;
import com.elnetro.domain.RedPacketConfigDomain;

import java.util.List;
import callback.ResultCallback;

public interface HongBaoService {

    void claimHongBao(long crId, ResultCallback<Long> resultCallback);

    void getRainHongBaoResult(long hbId, ResultCallback<ReceiveCoinResultDomain> callback);

    void getHongBaoCategories(int hbType, ResultCallback<List<RedPacketConfigDomain>> callback);

    void grabHongBao(String id, long crId, ResultCallback<Long> callback);

    void getHongBaoRules(ResultCallback<String> callback);

    /**
     * The callback here is a raw ResultCallback, so the signature fixes no result type.
     * getHongBaoTotal, getHongBaoDetailById, getHongBaoRecord, sendHongBao and sendHongBaoMessage
     * share this, and their callers must cast whatever the implementation delivers.
     */
    void getHongBaoList(String origin, ResultCallback resultCallback);

    void getHongBaoTotal(long crId, ResultCallback resultCallback);

    void getHongBaoDetailById(long crId, ResultCallback resultCallback);

    void getHongBaoHistory(String crId, ResultCallback<List<HBDomain>> resultCallback);

    void getHongBaoRecord(long crId, ResultCallback resultCallback);

    void sendHongBao(String toId, int hbType, int coinCount, String message, ResultCallback resultCallback);

    void sendHongBaoMessage(String toId, long configId, String message, ResultCallback resultCallback);

    void getHongBaoTextContent(long content, ResultCallback<String> callback);

    void queryHongBaoStatus(String toId, long configId, ResultCallback<Long> callback);

    void getHongBaoDetail(String id, ResultCallback<HBDomain> callback);

    void getHongBaoInfo(String origin, ResultCallback<HBDomain> callback);
}
