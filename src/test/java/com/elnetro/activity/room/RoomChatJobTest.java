package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.widget.RoomBottomView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: a user writes in the room's chat bar and picks an expression; both reach the room. */
public class RoomChatJobTest extends RoomJobTestBase {

    @Test
    public void chatAndExpression() {
        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        int before = history(200001L).size(); // the IM stand-in lives as long as the test JVM
        RoomBottomView bar = room.get().getRoomUI().getBottomView();
        bar.findViewById(R.id.tv_liaotian).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.private_msg_content)).setText("hello room");
        input.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> history(200001L).size() == before + 1);
        assertEquals("hello room", history(200001L).get(0).getContent());
        boolean shown = false;
        for (ChatRoomMsgDomain m : room.get().presenter.getChatRoomMsgList()) {
            shown |= "hello room".equals(m.getMsg());
        }
        assertTrue(shown);

        bar.findViewById(R.id.ibt_expression).performClick();
        idleFor(2000);
        RecyclerView faces = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        faces.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Laugh"
        idleUntil(() -> history(200001L).size() == before + 2);
        ChatRoomMessage face = history(200001L).get(0);
        assertEquals(11, face.getRemoteExtension().get("type"));
        assertEquals("Laugh", face.getRemoteExtension().get("expressionName"));
    }
}
