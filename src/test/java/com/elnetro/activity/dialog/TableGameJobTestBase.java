package com.elnetro.activity.dialog;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.RippleViewLayout;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The games between the users of a room: the owner (user 1) opens the seats and stays logged in on
 * the backend as the other player; user 2 plays through the app from seat 1.
 */
public abstract class TableGameJobTestBase extends GameJobTestBase {
    /** The other player's login key. */
    protected String other;

    /** User 1 opens the room's seats; user 2 enters the room and takes the first seat. */
    protected void enterSeated() {
        other = loginAs(PHONE_1, PASSWORD).getLoginKey();
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(ROOM, cb));
        info.setFreeMicrophone(1);
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(info, cb));
        enterRoom(PHONE_2);
        RippleViewLayout seat = room.getRoomUI().getSeat(0);
        tap(seat.findViewById(R.id.iv_imgUpMai));
        idleUntil(() -> !seat.isMicAvailable());
        answered();
    }

    /** The other player's request to the backend: the answer's text. */
    protected static String post(String loginKey, String path, String... params) {
        try {
            StringBuilder form = new StringBuilder("loginKey=" + loginKey);
            for (int i = 0; i < params.length; i += 2) {
                form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
