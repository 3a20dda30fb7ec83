package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.service.impl.ChatRoomServiceImpl;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 18: a user opens the gift board, picks the user on seat 1 and the first gift, and sends it:
 * the sender's coins go down, the receiver's charm up, and the gift message reaches the room.
 */
public class RoomGiftJobTest extends RoomJobTestBase {

    @Test
    public void sendGiftToSeat() {
        loginAs(PHONE_1, PASSWORD); // the owner is in the room, on seat 1
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, "200001", 1, 0, cb));
        long coins = backend.getState().coins(100002L);
        long charm = backend.getState().charm(100001L);

        ActivityController<PPGroupKRoomActivity> room = enter(PHONE_2, 200001L);
        int before = history(200001L).size();
        room.get().getRoomUI().getBottomView().findViewById(R.id.ibt_gift_admin).performClick();
        idleUntil(() -> firstGrid(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        Dialog board = ShadowDialog.getLatestDialog();
        RecyclerView users = board.findViewById(R.id.rv_user);
        RecyclerView grid = firstGrid(board.getWindow().getDecorView());
        View send = board.findViewById(R.id.btn_sendGift);
        idleUntil(() -> users.getHeight() > 0 && grid.getHeight() > 0 && send.getHeight() > 0);
        assertTrue(send.getBottom() <= board.getWindow().getDecorView().getHeight());
        // the board shows the coins it checks the price against (loaded apart from the gifts)
        TextView balance = board.findViewById(R.id.tv_yuanbaoNum);
        idleUntil(() -> String.valueOf(coins).equals(balance.getText().toString()));
        long price = ((GiftAdapter) grid.getAdapter()).getGift(0).getPrice();
        row(users, 0).performClick();
        row(grid, 0).performClick();
        idleFor(500);
        send.performClick();

        idleUntil(() -> backend.getState().coins(100002L) < coins);
        assertEquals(coins - price, backend.getState().coins(100002L));
        assertEquals(charm + price, backend.getState().charm(100001L));
        idleUntil(() -> history(200001L).size() > before);
        Object type = history(200001L).get(0).getRemoteExtension().get("type");
        assertTrue(type.equals(8) || type.equals(44));
    }

    /** The gift page on show: the first gift grid of the board. */
    private static RecyclerView firstGrid(View view) {
        if (view.getId() == R.id.gridview) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
