package com.elnetro.activity.dialog;

import static org.junit.Assert.*;

import android.app.Dialog;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMsgDomain;

import org.junit.Test;

public class PokerJobTest extends TableGameJobTestBase {
    /** A seated user creates a two-player game, the other joins, the creator starts, draws and opens: the pot goes to the best hand. */
    @Test
    public void createJoinStartDrawOpen() {
        enterSeated();
        long before = coins();
        Dialog create = openGame(27, CreatePokeGameDialog.class);
        assertEquals("Create game", text(create, R.id.createPokeGame));
        assertEquals(create.getContext().getString(R.string.game_price_sub), text(create, R.id.subGamePrice));
        tap(view(create, R.id.addGamePrice)); // 20 a player
        androidx.recyclerview.widget.RecyclerView seats = create.findViewById(R.id.joinGameUserList);
        for (int i = 2; i < 8; i++) { // two players
            tap(row(seats, i).findViewById(R.id.userSitIcon));
        }
        tap(scrollTo(view(create, R.id.createPokeGame)));
        answered();
        assertEquals("Start game", text(create, R.id.createPokeGame));
        assertEquals(before - 20, coins());

        String gameId = post(other, "poke/get/poke/game/info/jform", "crId", ROOM).replaceAll(".*\"gameId\":(\\d+).*", "$1");
        assertTrue(post(other, "poke/get/poke/game/coins/jform", "gameId", gameId).contains("\"content\":1")); // joins
        tap(scrollTo(view(create, R.id.createPokeGame)));
        answered();
        DrawPokeDialog draw = shown(DrawPokeDialog.class);
        assertNotNull(draw);
        assertEquals(room.getWindow().getDecorView().getWidth(), draw.getWindow().getDecorView().getWidth()); // the cards fit
        assertEquals("20", text(draw, R.id.gamePriceTv));
        tap(view(draw, R.id.drawPoke));
        passTime(1000);
        assertEquals("Open cards", text(draw, R.id.drawPoke));
        tap(view(draw, R.id.drawPoke));
        answered();
        assertFalse(draw.isShowing());
        long after = coins();
        assertTrue(after == before - 20 || after == before + 20);
        for (ChatRoomMsgDomain msg : room.presenter.chatMessageList) { // the cards are shown to the room
            if (msg.getMsg() != null && msg.getMsg().split(",").length == 3) {
                return;
            }
        }
        fail("no cards told");
    }

    /**
     * Another player's game, joined from the + menu's dialog: when its creator deals, the room's poker
     * message opens the user's draw dialog; when the creator shows the hands, the user sees the result.
     */
    @Test
    public void aJoinerDrawsAndSeesTheResult() {
        enterSeated();
        String gameId = post(other, "poke/create/poke/game/jform", "crId", ROOM, "coin", "20", "players", "2")
                .replaceAll(".*\"content\":(\\d+).*", "$1");
        Dialog game = openGame(27, CreatePokeGameDialog.class);
        tap(scrollTo(view(game, R.id.createPokeGame))); // join
        answered();
        post(other, "poke/get/poke/game/reward/jform", "gameId", gameId); // the creator deals
        idleUntil(() -> shown(DrawPokeDialog.class) != null && shown(DrawPokeDialog.class).isShowing());
        DrawPokeDialog draw = shown(DrawPokeDialog.class);
        tap(view(draw, R.id.drawPoke));
        passTime(1000);
        post(other, "poke/get/poke/game/state/jform", "gameId", gameId); // the creator shows the hands
        idleUntil(() -> shown(PokeResultDialog.class) != null);
        assertFalse(draw.isShowing());
    }

    /** Without a game running, one can only be created from a seat: off the seats the +menu's poker item opens nothing. */
    @Test
    public void noGameWithoutASeat() {
        enterRoom(PHONE_2);
        tapGame(27);
        answered();
        assertNull(shown(CreatePokeGameDialog.class));
    }

    /** Another player's game: the user joins from the dialog (the stake paid) and exits before the deal (the stake back). */
    @Test
    public void joinAndExitAGame() {
        enterSeated();
        post(other, "poke/create/poke/game/jform", "crId", ROOM, "coin", "20", "players", "3");
        long before = coins();
        Dialog game = openGame(27, CreatePokeGameDialog.class);
        assertEquals("Join game", text(game, R.id.createPokeGame));
        tap(scrollTo(view(game, R.id.createPokeGame)));
        answered();
        assertEquals(before - 20, coins());
        assertEquals("Exit game", text(game, R.id.createPokeGame));
        tap(scrollTo(view(game, R.id.createPokeGame)));
        answered();
        assertEquals(before, coins());
        assertEquals("Join game", text(game, R.id.createPokeGame));
    }
}
