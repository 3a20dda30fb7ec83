package com.elnetro.service;

import com.elnetro.domain.HBDomain;
import com.elnetro.domain.ReceiveCoinResultDomain;
import com.elnetro.domain.RedPacketConfigDomain;

import java.util.List;

/**
 * Results arrive only through the callback argument. The same short names (hbm, hm, hb) are String
 * in some methods and long in others, so match each call to its own signature, not to a sibling's.
 */
public interface HongBaoService {
    void queryHongBaoStatus(long readId, ApiCallbacks.ResultCallback<String> callback);
    void sendHongBao(String hbm, long code, ApiCallbacks.ResultCallback<Long> callback);
    void queryHongBaoDetail(String hbm, ApiCallbacks.ResultCallback<HBDomain> callback);
    void queryHongBaoCount(long hb, ApiCallbacks.ResultCallback<Long> callback);
    void receiveHongBaoCoin(long read, ApiCallbacks.ResultCallback<ReceiveCoinResultDomain> callback);
    void queryHongBaoInfo(String hbm, ApiCallbacks.ResultCallback<HBDomain> callback);
    void queryHongBaoConfig(int hong, ApiCallbacks.ResultCallback<List<RedPacketConfigDomain>> callback);
    void queryHongBaoTotal(String hm, long hb, ApiCallbacks.ResultCallback<Long> callback);
    void queryHongBaoMessage(ApiCallbacks.ResultCallback<String> callback);
    void queryHongBaoRecord(String hbm, ApiCallbacks.ResultCallback callback);
    void queryHongBaoRank(long hbm, ApiCallbacks.ResultCallback callback);
    void queryHongBaoById(long hb, ApiCallbacks.ResultCallback callback);
    void queryHongBaoList(String hm, ApiCallbacks.ResultCallback<List<HBDomain>> callback);
    void queryHongBaoLimit(long hm, ApiCallbacks.ResultCallback callback);
    /**
     * hb and code are both String, and the two ints count and type sit between them. Swapping
     * count and type still compiles.
     */
    void sendHongBaoCoin(String hb, int count, int type, String code, ApiCallbacks.ResultCallback callback);
    void queryHongBaoFee(String hb, long remark, String note, ApiCallbacks.ResultCallback callback);
}
