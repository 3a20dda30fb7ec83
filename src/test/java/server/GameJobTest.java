package server;

import static org.junit.Assert.assertEquals;

import com.elnetro.domain.MoneyDomain;
import com.elnetro.domain.SlotGameConfigBean;
import com.elnetro.domain.SlotPrizeBean;
import com.elnetro.domain.SlotResultBean;
import com.elnetro.service.IForestService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.GameServiceImpl;

import java.util.List;

import org.junit.Test;

/** Job 32: a lucky fruit bet is taken, and paid by the prize table when its item is drawn. */
public class GameJobTest extends BackendTestBase {

    @Test
    public void betIsPaidByThePrizeTable() {
        login("966500000002", "123456");
        List<IForestService.CoinConfig> coins = await(cb -> GameServiceImpl.getInstance().getCoinConfigs(cb));
        SlotGameConfigBean table = await(cb -> GameServiceImpl.getInstance().getSlotGameConfig(cb));
        IForestService.CoinConfig coin = coins.get(0);
        SlotPrizeBean item = table.getConfigListBe().get(0);
        MoneyDomain before = await(cb -> AccountServiceImpl.getInstance().getMoneyInfo(cb));

        Integer placed = await(cb -> GameServiceImpl.getInstance().placeBet(item.getId(), coin.id, cb));
        assertEquals(Integer.valueOf(1), placed);
        MoneyDomain betTaken = await(cb -> AccountServiceImpl.getInstance().getMoneyInfo(cb));
        assertEquals(before.getCoin() - coin.coin, betTaken.getCoin());

        // betting ends: the round's item is drawn
        State.skew += 31000;
        SlotResultBean result = await(cb -> GameServiceImpl.getInstance().getSlotResult(cb));
        // several slots of the wheel pay one bet item: a bet wins when the drawn slot's type2 is its item's
        long win = 0;
        for (SlotPrizeBean p : table.getConfigListOut()) {
            if (p.getId() == result.getOutId() && p.getType2() == item.getType2()) {
                win = coin.coin * p.getMultiply();
            }
        }
        assertEquals(coin.coin, result.getBettingCoin());
        assertEquals(win, result.getResult());
        MoneyDomain after = await(cb -> AccountServiceImpl.getInstance().getMoneyInfo(cb));
        assertEquals(before.getCoin() - coin.coin + win, after.getCoin());
    }
}
