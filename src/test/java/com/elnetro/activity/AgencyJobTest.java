package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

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
        PPAgencyDataActivity mine = open(tapForScreen(page.findViewById(R.id.broadcast_income_layout)), PPAgencyDataActivity.class);
        TextView salary = mine.findViewById(R.id.host_salary);
        idleUntil(() -> "7".contentEquals(salary.getText()));
        assertEquals("10000", ((TextView) mine.findViewById(R.id.complete_diamonds)).getText().toString());
        assertEquals("7 USD", ((TextView) mine.findViewById(R.id.hostCurrentIncomeTv)).getText().toString());
        // a host in an agency may exchange her income: its page opens on her with its ratio row
        View exchange = mine.findViewById(R.id.exchangeMyIncomeButton);
        idleUntil(exchange::isShown);
        PPExchangeMyIncomeActivity income = open(tapForScreen(exchange), PPExchangeMyIncomeActivity.class);
        idleUntil(() -> income.findViewById(R.id.exchangeRatioLayout).isShown());
        assertEquals("ID:" + Sheng.getInstance().getCurrentUser().getUsername(),
                ((TextView) income.findViewById(R.id.userNameTv)).getText().toString());

        // Omar, the head: the hosts' page lists Noor with her pay, and the agency's totals
        loginAs(PHONE_2, PASSWORD);
        PPFamilyCenterActivity head = FamilyJobTest.familyPage();
        idleUntil(() -> head.findViewById(R.id.host_income_layout).isShown());
        PPHostIncomeDetailActivity hosts = open(tapForScreen(head.findViewById(R.id.host_income_layout)), PPHostIncomeDetailActivity.class);
        RecyclerView list = hosts.findViewById(R.id.recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        String noor = ((TextView) row(list, 1, R.id.hostSalary).findViewById(R.id.hostSalary)).getText().toString();
        assertEquals(Html.fromHtml(hosts.getString(R.string.host_salary) + "：  7").toString(), noor);
        assertEquals("7 USD", ((TextView) hosts.findViewById(R.id.totalIncomeTv)).getText().toString());
        // the head sees the agency's bills
        idleUntil(() -> hosts.findViewById(R.id.recordBtn).getVisibility() == View.VISIBLE);
    }
}
