package com.elnetro.service;

import com.elnetro.domain.HBDomain;
import com.elnetro.domain.ReceiveCoinResultDomain;
import com.elnetro.domain.RedPacketConfigDomain;

import java.util.List;
import callback.ResultCallback;

/**
 * Results arrive only through the callback argument. The same short names (hbm, hm, hb) are String
 * in some methods and long in others, so match each call to its own signature, not to a sibling's.
 */
public interface HongBaoService {
    void queryHongBaoStatus(long readId, ResultCallback<String> callback);
    void sendHongBao(String hbm, long code, ResultCallback<Long> callback);
    void queryHongBaoDetail(String hbm, ResultCallback<HBDomain> callback);
    void queryHongBaoCount(long hb, ResultCallback<Long> callback);
    void receiveHongBaoCoin(long read, ResultCallback<ReceiveCoinResultDomain> callback);
    void queryHongBaoInfo(String hbm, ResultCallback<HBDomain> callback);
    void queryHongBaoConfig(int hong, ResultCallback<List<RedPacketConfigDomain>> callback);
    void queryHongBaoTotal(String hm, long hb, ResultCallback<Long> callback);
    void queryHongBaoMessage(ResultCallback<String> callback);
    void queryHongBaoRecord(String hbm, ResultCallback callback);
    void queryHongBaoRank(long hbm, ResultCallback callback);
    void queryHongBaoById(long hb, ResultCallback callback);
    void queryHongBaoList(String hm, ResultCallback<List<HBDomain>> callback);
    void queryHongBaoLimit(long hm, ResultCallback callback);
    /**
     * hb and code are both String, and the two ints count and type sit between them. Swapping
     * count and type still compiles.
     */
    void sendHongBaoCoin(String hb, int count, int type, String code, ResultCallback callback);
    void queryHongBaoFee(String hb, long remark, String note, ResultCallback callback);
}
