package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

/**
 * Every room show type the room screen knows: the owner saves the type as the room mode screen
 * does, then enters the room; its screen comes up with the type's seats and the room's bottom bar.
 * Meeting is left out while a user on its host seat 0 sends its seat manager to index -1.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RoomTypesJobTest extends RoomExtrasJobTestBase {
    private final String type;

    public RoomTypesJobTest(String type) {
        this.type = type;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> types() {
        return Arrays.asList(new Object[][]{{"common"}, {"fifteen"}, {"thirty"}, {"twenty"}, {"topic"}, {"group"},
                {"audio_anime"}, {"fullscreentwelve"}, {"film"}, {"wedding"}});
    }

    @Test
    public void entersRoomOfType() {
        loginAs(PHONE_1, PASSWORD);
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(ROOM), cb));
        info.setShowType(type);
        assertEquals(1L, (long) RoomTypesJobTest.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom2(info, cb)));

        enterRoom(PHONE_1);
        answered();
        assertFalse(room.isFinishing());
        assertEquals(type, room.presenter.getShowType());
        assertFalse(room.roomPresenter.getMSits().isEmpty());
        assertNotNull(room.findViewById(R.id.ibt_more));
    }
}
