package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.ExchangeIncomeDialog;
import com.elnetro.domain.FaMemberPaymentModel;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.service.impl.GiftServiceImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * A host's pay in an agency (family). Layla gives Noor two Castles (10000 diamonds);
 * at 1000 diamonds a dollar and the host's 70 %, Noor's pay this month is 7 USD, which she sees
 * on her own data page and her agency's head on the hosts' page. Noor exchanges 5 USD of it into
 * diamonds for her own account: this month's, as nothing is left of her pay of last month.
 */
public class AgencyJobTest extends PartyJobTestBase {

    @Test
    public void aHostsPayFromTheGiftsSheReceived() {
        loginAs(PHONE_1, PASSWORD);
        await(cb -> GiftServiceImpl.getInstance().sendRoomGift(100003L, 4L, "200001", 2, 2,
                String.valueOf(System.currentTimeMillis()), cb));

        // Noor: from the Me tab to her family's page, then her own data
        loginPastSplash("971500000003");
        PPFamilyCenterActivity page = open(tapFor(meEntry(meTab(mainScreen()), R.string.text_organize)), PPFamilyCenterActivity.class);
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
        // a host in an agency may exchange her income: its page opens on this month, the one open
        // to exchange, for her own account; 5 USD come to 5000 diamonds
        View exchange = mine.findViewById(R.id.exchangeMyIncomeButton);
        idleUntil(exchange::isShown);
        PPExchangeMyIncomeActivity income = open(tapFor(scrollTo(exchange)), PPExchangeMyIncomeActivity.class);
        assertEquals(income.getString(R.string.label_this_month), ((TextView) income.findViewById(R.id.currentMonth)).getText().toString());
        assertEquals(income.getString(R.string.label_last_month), ((TextView) income.findViewById(R.id.lastMonth)).getText().toString());
        View month = shownPage(income);
        TextView left = month.findViewById(R.id.totalAmounte);
        idleUntil(() -> "7".contentEquals(left.getText()));
        String period = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        assertEquals(period, ((TextView) month.findViewById(R.id.settlementPeriodTv)).getText().toString());
        assertEquals("ID:" + Sheng.getInstance().getCurrentUser().getUsername(),
                ((TextView) month.findViewById(R.id.userNameTv)).getText().toString());
        type(scrollTo(month.findViewById(R.id.inputSettlementAmount)), "5");
        TextView diamonds = month.findViewById(R.id.diamondNumTv);
        idleUntil(() -> "5000".contentEquals(diamonds.getText()));
        long coins = backend.getState().coins(100003L);
        tap(scrollTo(month.findViewById(R.id.exchangeButton)));
        ExchangeIncomeDialog confirm = shown(ExchangeIncomeDialog.class);
        assertEquals("5000", ((TextView) confirm.findViewById(R.id.num_text_view)).getText().toString());
        tap(confirm.findViewById(R.id.exchangeButton));
        idleUntil(() -> !confirm.isShowing());
        // the diamonds reach her account; 2 USD of her pay are left, which the page then shows
        assertEquals(coins + 5000, backend.getState().coins(100003L));
        FaMemberPaymentModel pay = await(cb -> FamilyServiceImpl.getInstance().loadMemberPayment(period, 100003L,
                Sheng.getInstance().getCurrentUser().getFamilyId(), cb));
        assertEquals(2L, pay.getUsdHostRemainSalary());
        idleUntil(() -> "2".contentEquals(left.getText()));
        assertEquals("5", ((TextView) month.findViewById(R.id.settled_amount_tv)).getText().toString());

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

    /** Noor leaves her income's exchange page at once, before its pay and its switch have come: nothing breaks when they come. */
    @Test
    public void leavingTheExchangePageBeforeItsAnswersCome() {
        loginPastSplash("971500000003");
        synchronized (backend.getState()) { // the server is slow to answer
            ActivityController<PPExchangeMyIncomeActivity> page = Robolectric.buildActivity(PPExchangeMyIncomeActivity.class).setup();
            idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                return sentTo("family/get/agency/switch/jform").size() == 2; // this month's page and last month's
            });
            page.get().onBackPressed();
            page.pause().stop().destroy();
        }
        idleFor(500);
    }

    /** In the agency's list, a shorter ID after a longer one shows again the users that it matches. */
    @Test
    public void theAgencyListWidensAgainAsTheIdShortens() {
        loginPastSplash("971500000003");
        View month = shownPage(launch(PPExchangeMyIncomeActivity.class, null));
        tap(scrollTo(month.findViewById(R.id.selectBsLayout)));
        RecyclerView users = month.findViewById(R.id.dataList);
        idleUntil(() -> users.getAdapter().getItemCount() == 2); // Omar 100002 and Noor 100003
        type(scrollTo(month.findViewById(R.id.inputSearchId)), "100003");
        assertEquals(1, users.getAdapter().getItemCount());
        type(scrollTo(month.findViewById(R.id.inputSearchId)), "10000");
        assertEquals(2, users.getAdapter().getItemCount());
    }

    /** The page of the pager that shows on the screen. */
    private static View shownPage(FragmentActivity screen) {
        View[] page = new View[1];
        idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().isShown() && f.getView().getGlobalVisibleRect(new Rect())) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }
}
