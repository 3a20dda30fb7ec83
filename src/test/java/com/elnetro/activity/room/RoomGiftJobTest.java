package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.room.ranking.RoomRankingDialog;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPSendPrivateMsgActivity;
import com.elnetro.adapter.GiftAdapter;
import com.elnetro.domain.GiftDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.GiftComboButtonView;
import com.elnetro.widget.GiftDialog;
import com.netease.nimlib.local.LocalImServer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user opens the gift board, picks the user on seat 1, the first gift and a count of 7,
 * and sends them: the sender's coins go down by 7 gifts, the receiver's charm up, and the gift
 * message (X7) reaches the room. The board then gives way to the combo button, which sends the
 * gift again in the count picked on it. Each tab of the board lists the gifts of its class.
 */
public class RoomGiftJobTest extends RoomJobTestBase {

    @Test
    public void sendGiftToSeat() {
        long coins = backend.getState().coins(100002L);
        long charm = backend.getState().charm(100001L);
        Dialog board = openBoard();
        int before = history(200001L).size();
        idleUntil(() -> firstGrid(board.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        // each tab lists the gifts of its class: gifts, lucky, blind boxes, CP, flag, PK
        for (String[] tab : new String[][]{{"allGifts", "Rose"}, {"allGifts2", "Lucky Clover"},
                {"historyGifts", "Treasure Box"}, {"gridGifts", "Couple Ring"}, {"hotGifts", "Flag"}, {"bagGifts", "PK Sword"}}) {
            idleUntil(() -> names(board, tab[0]).contains(tab[1]));
        }
        RecyclerView users = board.findViewById(R.id.rv_user);
        RecyclerView grid = gridOf(board.getWindow().getDecorView(), field(board, "freeGiftAdapter")); // the gifts tab's
        View send = board.findViewById(R.id.btn_sendGift);
        idleUntil(() -> users.getHeight() > 0 && grid.getHeight() > 0 && send.getHeight() > 0);
        assertTrue(send.getBottom() <= board.getWindow().getDecorView().getHeight());
        // the board shows the coins it checks the price against (loaded apart from the gifts)
        TextView balance = board.findViewById(R.id.tv_yuanbaoNum);
        idleUntil(() -> String.valueOf(coins).equals(balance.getText().toString()));
        long price = ((GiftAdapter) grid.getAdapter()).getGift(0).getPrice();
        tap(row(users, 0));
        idleUntil(() -> users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_state)
                .getVisibility() == View.VISIBLE); // the user is marked
        tap(row(grid, 0));
        tap(board.findViewById(R.id.ll_gift_num)); // the count picker: 7
        tap(board.findViewById(R.id.rb_11));
        TextView count = board.findViewById(R.id.tv_giftNum);
        idleUntil(() -> "7".equals(count.getText().toString()));
        answered();
        // frames follow the test's clock until the combo is tapped: its 10 s countdown doesn't end at the first frame
        ShadowChoreographer.setPaused(true);
        tap(send);

        idleUntil(() -> backend.getState().coins(100002L) < coins);
        assertEquals(coins - 7 * price, backend.getState().coins(100002L));
        assertEquals(charm + 7 * price, backend.getState().charm(100001L));

        // the board gives way to the combo button, whose 17 sends the same gift 17 times more
        GiftComboButtonView combo = room.get().getComboButton();
        idleUntil(() -> combo.isShown() && !board.isShowing());
        tap(combo.findViewById(R.id.tv_num3));
        tap(combo.findViewById(R.id.iv_combo));
        ShadowChoreographer.setPaused(false);
        idleFor(100); // the frame that takes the tap
        idleUntil(() -> backend.getState().coins(100002L) < coins - 7 * price);
        assertEquals(coins - 24 * price, backend.getState().coins(100002L));

        idleUntil(() -> history(200001L).size() > before + 1);
        List<ChatRoomMessage> messages = history(200001L);
        Object type = messages.get(1).getRemoteExtension().get("type");
        assertTrue(type.equals(8) || type.equals(44));
        assertEquals("X7", messages.get(1).getContent());
        assertEquals("X17", messages.get(0).getContent());
    }

    /**
     * After a gift the room's ranking (the title row's word) lists the giver first on its wealth page and
     * the receiver on its charm page, and the giver's own rank.
     */
    @Test
    public void rankingAfterGift() {
        long charm = backend.getState().charm(100001L);
        Dialog board = boardWithSeat1();
        tap(row(shownGrid(board, "freeGiftAdapter"), 0));
        tap(board.findViewById(R.id.btn_sendGift));
        idleUntil(() -> backend.getState().charm(100001L) > charm);
        board.onBackPressed();
        tap(room.get().findViewById(R.id.messageRanking));
        RoomRankingDialog ranking = shown(RoomRankingDialog.class);
        View page = ranking.getWindow().getDecorView();
        assertEquals("Omar", firstOnShownPage(page));
        idleUntil(() -> "My rank: No. 1".contentEquals(((TextView) onScreen(page, R.id.tv_my_ranking)).getText()));
        tap(ranking.findViewById(R.id.rb_charm));
        ViewPager pages = ranking.findViewById(R.id.pager_ranking);
        for (int i = 0; i < 50 && pages.getScrollX() != pages.getWidth(); i++) { // the pages slide as the screen draws
            page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
            idleFor(100);
        }
        assertEquals("Layla", firstOnShownPage(page));
    }

    /** The name in the first row of the ranking page on show, once it lists someone. */
    private static String firstOnShownPage(View page) {
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> (list[0] = onScreen(page, R.id.recyclerView)) != null && list[0].getAdapter().getItemCount() > 0);
        View first = row(list[0], 0);
        assertTrue(onScreen(first, R.id.tv_nickname) != null);
        return ((TextView) first.findViewById(R.id.tv_nickname)).getText().toString();
    }

    /**
     * The all-mic icon offers the batch send by its words, All on mic and All in room; All on mic picks everyone on
     * mic and is the choice in use when the icon is tapped again.
     */
    @Test
    public void batchSendToAllOnMic() {
        Dialog board = openBoard();
        RecyclerView users = board.findViewById(R.id.rv_user);
        idleUntil(() -> users.getHeight() > 0);
        tap(board.findViewById(R.id.fl_allMic));
        PopupWindow popup = (PopupWindow) field(board, "gridHolder");
        TextView allMic = popup.getContentView().findViewById(R.id.tv_all_mic);
        TextView allUser = popup.getContentView().findViewById(R.id.tv_all_user);
        assertEquals(board.getContext().getString(R.string.gift_board_all_mic), allMic.getText().toString());
        assertEquals(board.getContext().getString(R.string.gift_board_all_user), allUser.getText().toString());
        tap(allMic);
        assertFalse(popup.isShowing());
        assertEquals(View.VISIBLE, row(users, 0).findViewById(R.id.img_state).getVisibility());
        tap(board.findViewById(R.id.fl_allMic)); // the choice shows as the one in use
        assertEquals(0xFF84C4FF, allMic.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, allUser.getCurrentTextColor());
    }

    /** A box gift that the owner sends to user 2 plays its box animation in user 2's room. */
    @Test
    public void boxGiftFromOwnerPlays() throws Exception {
        room = enter(PHONE_2, 200001L);
        File box = new File(RuntimeEnvironment.getApplication().getCacheDir(), "box.svga"); // the box's animation
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(box))) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"fps\":20,\"frames\":20}}".getBytes(StandardCharsets.UTF_8));
        }
        ChatRoomMessage gift = ChatRoomMessageBuilder.createChatRoomTextMessage("200001", "X1");
        Map<String, Object> ext = new HashMap<>();
        ext.put("type", 43);
        ext.put("giftId", 1);
        ext.put("ssId", 100001);
        ext.put("toSsId", 100002);
        ext.put("toName", "Omar");
        ext.put("boxUrl", box.toURI().toString());
        gift.setRemoteExtension(ext);
        SVGAImageView animation = room.get().findViewById(R.id.svga_image_view);
        assertFalse(animation.getDrawable() instanceof SVGADrawable);
        LocalImServer.get().enterChatRoom("200001", "vc100001", null);
        LocalImServer.get().sendChatRoomMessage("vc100001", gift);

        idleUntil(() -> animation.getDrawable() instanceof SVGADrawable); // the box's animation on show
    }

    private ActivityController<PPGroupKRoomActivity> room;

    /**
     * The owner on seat 1 of room 200001, user 2 enters it and taps the gift button: the board the
     * tap opens (another dialog of the room may come up after it).
     */
    private Dialog openBoard() {
        loginAs(PHONE_1, PASSWORD);
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, "200001", 1, 0, cb));
        room = enter(PHONE_2, 200001L);
        int shown = ShadowDialog.getShownDialogs().size();
        tap(room.get().getRoomUI().getBottomView().findViewById(R.id.ibt_gift_admin));
        Dialog[] opened = new Dialog[1];
        idleUntil(() -> (opened[0] = boardShownSince(shown)) != null);
        return opened[0];
    }

    /** The first gift board shown after the first shown dialogs, or null. */
    private static Dialog boardShownSince(int first) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = first; i < shown.size(); i++) {
            if (shown.get(i) instanceof GiftDialog) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * A free gift goes to one seat one at a time, whatever the size of the gift list; the count
     * picker reopens on the count in use.
     */
    @Test
    public void sendFreeGiftToSeat() {
        Dialog board = boardWithSeat1();
        int before = history(200001L).size();
        tap(row(shownGrid(board, "freeGiftAdapter"), names(board, "allGifts").indexOf("Free Star")));
        tap(board.findViewById(R.id.ll_gift_num));
        tap(board.findViewById(R.id.rb_11));
        tap(board.findViewById(R.id.ll_gift_num));
        assertTrue(((RadioButton) board.findViewById(R.id.rb_11)).isChecked());
        tap(board.findViewById(R.id.rb_8));
        tap(board.findViewById(R.id.btn_sendGift));

        idleUntil(() -> history(200001L).size() > before);
        assertEquals("X1", history(200001L).get(0).getContent());
    }

    /** The board opens with everyone on mic picked: a gift sent at once goes to the owner on seat 1. */
    @Test
    public void sendGiftToAllOnMicAtOpening() {
        long charm = backend.getState().charm(100001L);
        Dialog board = openBoard();
        idleUntil(() -> names(board, "allGifts").contains("Free Star"));
        RecyclerView grid = shownGrid(board, "freeGiftAdapter");
        long price = ((GiftAdapter) grid.getAdapter()).getGift(0).getPrice();
        tap(row(grid, 0));
        tap(board.findViewById(R.id.btn_sendGift));

        idleUntil(() -> backend.getState().charm(100001L) > charm);
        assertEquals(charm + price, backend.getState().charm(100001L));
    }

    /** The board opened again shows a count of 1, whatever was picked before it closed, and sends that count. */
    @Test
    public void reopenedBoardSendsCountShown() {
        long coins = backend.getState().coins(100002L);
        Dialog board = boardWithSeat1();
        tap(board.findViewById(R.id.ll_gift_num));
        tap(board.findViewById(R.id.rb_11));
        board.onBackPressed();
        tap(room.get().getRoomUI().getBottomView().findViewById(R.id.ibt_gift_admin));
        idleUntil(board::isShowing);
        assertEquals("1", ((TextView) board.findViewById(R.id.tv_giftNum)).getText().toString());
        RecyclerView grid = shownGrid(board, "freeGiftAdapter");
        long price = ((GiftAdapter) grid.getAdapter()).getGift(0).getPrice();
        tap(row(board.findViewById(R.id.rv_user), 0));
        tap(row(grid, 0));
        tap(board.findViewById(R.id.btn_sendGift));

        idleUntil(() -> backend.getState().coins(100002L) < coins);
        assertEquals(coins - price, backend.getState().coins(100002L));
    }

    /** In the private room's gift board a count picked is kept and the tab stays as it was. */
    @Test
    public void pickCountInPrivateRoom() {
        loginAs(PHONE_2, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPSendPrivateMsgActivity.class);
        intent.putExtra("private_msg_ssid", 100001L);
        intent.putExtra("private_msg_accid", "vc100001");
        PPSendPrivateMsgActivity chat = launch(PPSendPrivateMsgActivity.class, intent);
        answered();
        tap(chat.findViewById(R.id.enter_private_room));
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted()) != null);
        PPSingleKRoomActivity single = Robolectric.buildActivity(PPSingleKRoomActivity.class, started[0]).setup().get();
        answered();
        tap(single.findViewById(R.id.ibt_liwu));
        Dialog board = ShadowDialog.getLatestDialog();
        tap(board.findViewById(R.id.rb_gift));
        tap(board.findViewById(R.id.tv_giftNum));
        tap(board.findViewById(R.id.rb_11));

        assertEquals("7", ((TextView) board.findViewById(R.id.tv_giftNum)).getText().toString());
        assertEquals(R.id.rb_gift, ((RadioGroup) board.findViewById(R.id.rg_giftBag)).getCheckedRadioButtonId());
    }

    /** User 2 in room 200001 with its owner on seat 1; the gift board open, its lists in, seat 1 picked. */
    private Dialog boardWithSeat1() {
        Dialog board = openBoard();
        RecyclerView users = board.findViewById(R.id.rv_user);
        idleUntil(() -> names(board, "allGifts").contains("Free Star") && users.getHeight() > 0);
        tap(row(users, 0));
        return board;
    }

    /** The board's grid of that adapter, once it is laid out. */
    private static RecyclerView shownGrid(Dialog board, String adapter) {
        idleUntil(() -> gridOf(board.getWindow().getDecorView(), field(board, adapter)).getHeight() > 0);
        return gridOf(board.getWindow().getDecorView(), field(board, adapter));
    }

    /** The names of the gifts in a list of the board's. */
    private static List<String> names(Dialog board, String list) {
        List<String> out = new ArrayList<>();
        for (Object gift : (List<?>) field(board, list)) {
            out.add(((GiftDomain) gift).getGiftName());
        }
        return out;
    }

    /** A field the board keeps to itself. */
    private static Object field(Dialog board, String name) {
        try {
            Field f = board.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(board);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The grid of the board that shows this adapter's gifts. */
    private static RecyclerView gridOf(View view, Object adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = gridOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
