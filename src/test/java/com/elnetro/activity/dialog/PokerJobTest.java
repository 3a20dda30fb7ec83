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
        view(create, R.id.addGamePrice).performClick(); // 20 a player
        androidx.recyclerview.widget.RecyclerView seats = create.findViewById(R.id.joinGameUserList);
        for (int i = 2; i < 8; i++) { // two players
            seats.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.userSitIcon).performClick();
        }
        view(create, R.id.createPokeGame).performClick();
        answered();
        assertEquals("Start game", text(create, R.id.createPokeGame));
        assertEquals(before - 20, coins());

        String gameId = post(other, "poke/get/poke/game/info/jform", "crId", ROOM).replaceAll(".*\"gameId\":(\\d+).*", "$1");
        assertTrue(post(other, "poke/get/poke/game/coins/jform", "gameId", gameId).contains("\"content\":1")); // joins
        view(create, R.id.createPokeGame).performClick();
        answered();
        DrawPokeDialog draw = shown(DrawPokeDialog.class);
        assertNotNull(draw);
        assertEquals("20", text(draw, R.id.gamePriceTv));
        view(draw, R.id.drawPoke).performClick();
        passTime(1000);
        assertEquals("Open cards", text(draw, R.id.drawPoke));
        view(draw, R.id.drawPoke).performClick();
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

    /** Without a game running, one can only be created from a seat: off the seats the +menu's poker item opens nothing. */
    @Test
    public void noGameWithoutASeat() {
        enterRoom(PHONE_2);
        room.presenter.hideMicView(); // what the +menu's poker item calls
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
        view(game, R.id.createPokeGame).performClick();
        answered();
        assertEquals(before - 20, coins());
        assertEquals("Exit game", text(game, R.id.createPokeGame));
        view(game, R.id.createPokeGame).performClick();
        answered();
        assertEquals(before, coins());
        assertEquals("Join game", text(game, R.id.createPokeGame));
    }
}
