package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.service.impl.GiftServiceImpl;

import org.junit.Test;

/**
 * Job 61: a host's pay in an agency (family). Layla gives Noor two Castles (10000 diamonds);
 * at 1000 diamonds a dollar and the host's 70 %, Noor's pay this month is 7 USD, which she sees
 * on her own data page and her agency's head on the hosts' page.
 */
public class AgencyJobTest extends PartyJobTestBase {

    @Test
    public void aHostsPayFromTheGiftsSheReceived() {
        loginAs(PHONE_1, PASSWORD);
        await(cb -> GiftServiceImpl.getInstance().sendRoomGift(100003L, 4L, "200001", 2, 2,
                String.valueOf(System.currentTimeMillis()), cb));

        // Noor: her family's page, then her own data
        loginAs("971500000003", PASSWORD);
        PPFamilyCenterActivity page = FamilyJobTest.familyPage();
        idleUntil(() -> page.findViewById(R.id.broadcast_income_layout).isShown());
        PPAgencyDataActivity mine = open(tapFor(scrollTo(page.findViewById(R.id.broadcast_income_layout))), PPAgencyDataActivity.class);
        TextView salary = mine.findViewById(R.id.host_salary);
        idleUntil(() -> "7".contentEquals(salary.getText()));
        assertEquals("10000", ((TextView) mine.findViewById(R.id.complete_diamonds)).getText().toString());
        assertEquals("7 USD", ((TextView) mine.findViewById(R.id.hostCurrentIncomeTv)).getText().toString());
        // the month's page: her row of the month, with the diamonds of the gifts
        tap(scrollTo(mine.findViewById(R.id.monthList)));
        RecyclerView months = ((androidx.fragment.app.Fragment) mine.getSupportFragmentManager().getFragments().get(1))
                .requireView().findViewById(R.id.dataList);
        idleUntil(() -> months.getAdapter().getItemCount() > 0);
        assertEquals("10000", ((TextView) row(months, 0).findViewById(R.id.gift_price)).getText().toString());
        // a host in an agency may exchange her income: its page opens on her with its ratio row;
        // 7 USD come to 7000 diamonds, which the exchange then offers
        View exchange = mine.findViewById(R.id.exchangeMyIncomeButton);
        idleUntil(exchange::isShown);
        PPExchangeMyIncomeActivity income = open(tapFor(scrollTo(exchange)), PPExchangeMyIncomeActivity.class);
        idleUntil(() -> income.findViewById(R.id.exchangeRatioLayout).isShown());
        assertEquals("ID:" + Sheng.getInstance().getCurrentUser().getUsername(),
                ((TextView) income.findViewById(R.id.userNameTv)).getText().toString());
        type(scrollTo(income.findViewById(R.id.inputSettlementAmount)), "7");
        TextView diamonds = income.findViewById(R.id.diamondNumTv);
        idleUntil(() -> "7000".contentEquals(diamonds.getText()));
        tap(scrollTo(income.findViewById(R.id.exchangeButton)));
        idleFor(500);
        assertNotEquals(income.getString(R.string.PP_exchange_my_income_please_input_diamonds_num), toast());

        // Omar, the head: the hosts' page lists Noor with her pay, and the agency's totals
        loginAs(PHONE_2, PASSWORD);
        PPFamilyCenterActivity head = FamilyJobTest.familyPage();
        idleUntil(() -> head.findViewById(R.id.host_income_layout).isShown());
        PPHostIncomeDetailActivity hosts = open(tapFor(scrollTo(head.findViewById(R.id.host_income_layout))), PPHostIncomeDetailActivity.class);
        RecyclerView list = hosts.findViewById(R.id.recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        String noor = ((TextView) row(list, 1).findViewById(R.id.hostSalary)).getText().toString();
        assertEquals(Html.fromHtml(hosts.getString(R.string.host_salary) + "：  7").toString(), noor);
        assertEquals("7 USD", ((TextView) hosts.findViewById(R.id.totalIncomeTv)).getText().toString());
        // the head sees the agency's bills
        idleUntil(() -> hosts.findViewById(R.id.recordBtn).getVisibility() == View.VISIBLE);
    }
}
