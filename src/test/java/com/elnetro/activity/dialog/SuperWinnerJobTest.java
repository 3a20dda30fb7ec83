package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.service.impl.RouletteServiceImpl;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The super winner game (RouletteDialog) as the room drives it: the server's room messages reach
 * GroupKRoomPresenter through the chat room, the user joins, bets and sees the wheel and winners.
 */
public class SuperWinnerJobTest extends GameJobTestBase {
    private static final long OTHER = 100003;

    /**
     * No game: the entry shows the winners' board. Another player opens a game; the wheel opens,
     * the user joins with the first chip (100 coins) and sits beside that player, bets 100 on that
     * player (each player of the round listed, none bet on yet); that player is spun out, and the
     * winner (the user), announced during the spin, shows once the wheel stops.
     */
    @Test
    public void joinedBetSpunOutWinnerShown() {
        enterRoom(PHONE_2);
        tapGame(7);
        answered();
        assertNotNull(shown(SuperWinnerDialog.class));

        assertEquals(1L, (long) this.<Long>asOther(cb -> ChatRoomServiceImpl.getInstance().placeGameBet(200001L, 1L, 0L, cb)));
        answered(); // the server's OPEN_ROULETTE (72) opens the wheel
        RouletteDialog wheel = shown(RouletteDialog.class);
        idleUntil(() -> wheel.getAlivePlayers().size() == 1);
        long before = coins();
        tap(scrollTo(view(wheel, R.id.img_join)));
        Dialog panel = ShadowDialog.getLatestDialog();
        tap(view(panel, R.id.btn_start));
        idleUntil(() -> wheel.getAlivePlayers().size() == 2 && !panel.isShowing());
        assertEquals(before - 100, coins());

        answered(); // the server's JOIN_ROULETTE (40) of the user's join opened the bets
        assertEquals(View.VISIBLE, view(wheel, R.id.ll_betting).getVisibility());
        tap(scrollTo(view(wheel, R.id.ll_betting_btn)));
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.rv_record);
        idleUntil(() -> records.getAdapter().getItemCount() == 2); // both players, none bet on yet
        tap(row(records, 0).findViewById(R.id.ll_betting_btn)); // the other player, first in
        idleUntil(() -> coins() == before - 200);
        answered();
        assertEquals(100, number(ShadowDialog.getLatestDialog(), R.id.tv_total_betting));

        ShadowChoreographer.setPaused(true);
        roomMessage(75, "ssId", (int) OTHER);
        assertTrue(wheel.isAnimating());
        roomMessage(114, "ssId", (int) me, "nickName", "Winner", "rewardUrl", "", "rewardNum", 300);
        assertEquals(View.GONE, view(wheel, R.id.rl_winner).getVisibility());
        assertFalse(view(wheel, R.id.tv_nickname).isShown()); // a winner's name shows with the notice
        idleFor(4000);
        ShadowChoreographer.setPaused(false);
        assertFalse(wheel.isAnimating());
        assertEquals(1, wheel.getAlivePlayers().size());
        assertEquals(me, wheel.getAlivePlayers().get(0).getSsId());
        assertEquals(View.VISIBLE, view(wheel, R.id.rl_winner).getVisibility());
        assertTrue(view(wheel, R.id.tv_nickname).isShown());
        assertEquals("Winner", text(wheel, R.id.tv_nickname));
    }

    /**
     * The chip picked (the second, 1000 coins) is the one paid. Winners announced while the wheel
     * turns (here an automatic game's eliminations) wait for it and then show one at a time, in
     * order, the automatic game's reward of the user last; only a type-1 join with a grade icon is
     * announced; an elimination while the wheel is hidden takes the player off without a spin.
     */
    @Test
    public void winnersWaitForTheWheelOneAtATime() {
        enterRoom(PHONE_2);
        this.<Long>asOther(cb -> ChatRoomServiceImpl.getInstance().placeGameBet(200001L, 1L, 0L, cb));
        answered();
        RouletteDialog wheel = shown(RouletteDialog.class);
        idleUntil(() -> wheel.getAlivePlayers().size() == 1);
        long before = coins();
        tap(scrollTo(view(wheel, R.id.img_join)));
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView chips = panel.findViewById(R.id.recycler_view_chip);
        tap(row(chips, 1));
        tap(view(panel, R.id.btn_start));
        idleUntil(() -> wheel.getAlivePlayers().size() == 2);
        assertEquals(before - 1000, coins());

        roomMessage(40, "ssId", (int) OTHER, "type", 1, "gradeIcoUrl", "");
        roomMessage(40, "ssId", (int) OTHER, "type", 0, "gradeIcoUrl", "g.png");
        assertEquals(View.GONE, view(wheel, R.id.ll_out_user).getVisibility());
        roomMessage(40, "ssId", (int) OTHER, "type", 1, "gradeIcoUrl", "g.png");
        assertEquals(View.VISIBLE, view(wheel, R.id.ll_out_user).getVisibility());

        ShadowChoreographer.setPaused(true);
        roomMessage(5, "ssIds", java.util.Arrays.asList((int) OTHER));
        roomMessage(114, "ssId", (int) me, "nickName", "First", "rewardUrl", "", "rewardNum", 1);
        roomMessage(6, "rewardUrl", "", "rewardNum", 500);
        assertTrue(wheel.isAnimating());
        assertEquals(View.GONE, view(wheel, R.id.rl_winner).getVisibility());
        idleFor(4000);
        ShadowChoreographer.setPaused(false);
        assertFalse(wheel.isAnimating());
        assertEquals("First", text(wheel, R.id.tv_nickname));
        idleFor(RouletteDialog.WINNER_SHOW_MS);
        assertEquals("x500", text(wheel, R.id.tv_gift_num));
        idleFor(RouletteDialog.WINNER_SHOW_MS);
        assertEquals(View.GONE, view(wheel, R.id.rl_winner).getVisibility());

        wheel.dismiss();
        roomMessage(75, "ssId", (int) me);
        assertFalse(wheel.isAnimating());
        assertTrue(wheel.getAlivePlayers().isEmpty());
    }

    /** A chip beyond the coins (5000 with 3000) joins nothing: the shortage is told, no coin is taken. */
    @Test
    public void aChipBeyondTheCoinsIsRefused() {
        enterRoom("962700000005");
        this.<Long>asOther(cb -> ChatRoomServiceImpl.getInstance().placeGameBet(200001L, 1L, 0L, cb));
        answered();
        RouletteDialog wheel = shown(RouletteDialog.class);
        idleUntil(() -> wheel.getAlivePlayers().size() == 1);
        long before = coins();
        tap(scrollTo(view(wheel, R.id.img_join)));
        Dialog panel = ShadowDialog.getLatestDialog();
        tap(row(panel.findViewById(R.id.recycler_view_chip), 2));
        tap(view(panel, R.id.btn_start));
        answered();
        assertEquals(before, coins());
        assertEquals(1, wheel.getAlivePlayers().size());
    }

    /**
     * The game the server runs: once joining is over (a minute) one of the two players is spun
     * out and the other, the winner, shows on the wheel, as the server's room messages tell it.
     */
    @Test
    public void theServerSpinsAPlayerOutAndShowsTheWinner() {
        enterRoom(PHONE_2);
        this.<Long>asOther(cb -> ChatRoomServiceImpl.getInstance().placeGameBet(200001L, 1L, 0L, cb));
        answered();
        RouletteDialog wheel = shown(RouletteDialog.class);
        idleUntil(() -> wheel.getAlivePlayers().size() == 1);
        tap(scrollTo(view(wheel, R.id.img_join)));
        tap(view(ShadowDialog.getLatestDialog(), R.id.btn_start));
        idleUntil(() -> wheel.getAlivePlayers().size() == 2);

        passUntil(() -> view(wheel, R.id.rl_winner).getVisibility() == View.VISIBLE);
        assertEquals(1, wheel.getAlivePlayers().size());
        assertEquals(wheel.getAlivePlayers().get(0).getNickname(), text(wheel, R.id.tv_nickname));
    }

    /** The server's room message of that type flag, with the room's id and these extension values. */
    private void roomMessage(int typeFlag, Object... keyValues) {
        Map<String, Object> ext = new HashMap<>();
        ext.put("typeFlag", typeFlag);
        ext.put("crId", Integer.parseInt(ROOM));
        for (int i = 0; i < keyValues.length; i += 2) {
            ext.put((String) keyValues[i], keyValues[i + 1]);
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(ROOM, null);
        message.setRemoteExtension(ext);
        LocalImServer.get().sendChatRoomSystemMessage(message);
        answered();
    }

    /** Runs a request as the other player (logged in on another phone). */
    private <T> T asOther(Call<T> request) {
        UserDomain mine = Sheng.getInstance().getCurrentUser();
        Object other = await(cb -> LoginServiceImpl.getInstance().updateProfile("971500000003", PASSWORD, 3,
                "v1.40.15216.870000", "robolectric", "", cb));
        Sheng.getInstance().setCurrentUser((UserDomain) other);
        try {
            return await(request);
        } finally {
            Sheng.getInstance().setCurrentUser(mine);
        }
    }
}
