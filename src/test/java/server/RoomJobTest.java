package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import java.util.List;

import org.junit.Test;

/** Job 14 and 8: a user makes their room, names it, and finds it in the country's list. */
public class RoomJobTest extends BackendTestBase {

    @Test
    public void createdRoomIsListedByCountry() {
        UserDomain me = login("971500000003", "123456");

        // the user's own room, made on the first ask (RoomModeSelectDialog / PPRoomModeSettingActivity)
        ChatRoomInfoDomain room = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(cb));
        assertEquals(me.getSsId(), room.getSsId());
        room.setRoomTitle("Noor's garden");
        room.setRoomTagId(3);
        room.setCountryCode(971);
        Long saved = await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom2(room, cb));
        assertEquals(Long.valueOf(1), saved);

        List<ChatRoomInfoDomain> listed = await(cb -> ChatRoomServiceImpl.getInstance()
                .getCountryChatRooms(971L, 1L, 0, 20, cb));
        boolean found = false;
        for (ChatRoomInfoDomain r : listed) {
            if (r.getCrId() == room.getCrId()) {
                found = true;
                assertEquals("Noor's garden", r.getRoomTitle());
                assertEquals(3, r.getRoomTagId());
            }
        }
        assertTrue(found);
    }
}
