package server;

import static org.junit.Assert.assertEquals;

import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.SSGiftAjaxModelDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;
import com.elnetro.utils.ParamEncoder;

import org.junit.Test;

/** Job 18: a gift takes its price from the sender's coins and gives it to the receiver as charm. */
public class GiftJobTest extends BackendTestBase {

    @Test
    public void giftMovesCoinsToCharm() {
        login("966500000001", "123456");
        long receiver = 100003L;
        MoneyDomain before = await(cb -> AccountServiceImpl.getInstance().getMoneyInfo(cb));
        UserDomain receiverBefore = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(receiver, cb));

        String sent = String.valueOf(System.currentTimeMillis());
        // 3 Crowns (price 500) in room 200001
        SSGiftAjaxModelDomain result = await(cb -> GiftServiceImpl.getInstance()
                .sendRoomGift(receiver, 3L, "200001", 3, 2, sent, cb));
        assertEquals(1, result.getGiftCode());
        // the memo the app checks before it announces the gift
        assertEquals(ParamEncoder.encodeBase64(ParamEncoder.joinParams(receiver, 3L, "200001", 3, 2, sent, 1)),
                result.getGiftMemo());

        MoneyDomain after = await(cb -> AccountServiceImpl.getInstance().getMoneyInfo(cb));
        UserDomain receiverAfter = await(cb -> AccountServiceImpl.getInstance().getAccountInfo(receiver, cb));
        assertEquals(before.getCoin() - 1500, after.getCoin());
        assertEquals(receiverBefore.getCharmNum() + 1500, receiverAfter.getCharmNum());
    }
}
