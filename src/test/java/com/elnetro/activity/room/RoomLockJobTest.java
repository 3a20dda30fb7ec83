package com.elnetro.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPClearCharmDataActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.domain.SSMicrophoneUserModel;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.MD5Utils;

import app.dialog.RoomLockDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner buys a room lock from the settings' password row and sets the room's
 * password; the owner clears the charm of the users on the seats.
 */
public class RoomLockJobTest extends RoomExtrasJobTestBase {

    @Test
    public void buyLockAndSetPassword() {
        enterRoom(PHONE_1);
        long coins = backend.getState().coins(100001L);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = Robolectric.buildActivity(PPRoomSettingActivity.class, nextStarted()).setup().get();
        answered();
        tap(scrollTo(settings.findViewById(R.id.passwordLL))); // no lock yet: offers to buy one
        answered();
        tap(byText(shown(RoomLockDialog.class).getWindow().getDecorView(), settings.getString(R.string.OK)));
        PPRoomLockPurchaseActivity shop = Robolectric.buildActivity(PPRoomLockPurchaseActivity.class, nextStarted()).setup().get();
        answered();
        tap(row(shop.findViewById(R.id.recyclerView), 0));
        tap(shop.findViewById(R.id.confirmTV));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        answered();
        assertEquals(coins - 1000, backend.getState().coins(100001L));

        tap(scrollTo(settings.findViewById(R.id.passwordLL))); // a lock in force: the password editor
        answered();
        Dialog editor = ShadowDialog.getLatestDialog();
        type(editor.findViewById(R.id.inputET), "246810");
        tap(editor.findViewById(R.id.okTV));
        answered();
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        assertEquals(1, info.getIsPrivateRoom());
        assertEquals(MD5Utils.md5Hex16("246810"), info.getRoomPwd());

        // the owner goes back to the room and leaves it; a visitor gets in only with the password
        settings.onBackPressed();
        tap(room.findViewById(R.id.ivRoomTitleMore));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llRoomMoreExit));
        answered();
        tapCard(PHONE_2, ROOM);
        while (nextStarted() != null) {
            // the main screen's own start of the visitor's room, not the locked one
        }
        typePassword("135790");
        assertEquals(settings.getString(R.string.wrong_password),
                toast());
        assertNull(nextStarted());
        tap(((View) keysOf().getParent()).getRootView().findViewById(R.id.iv_cancel));
        tapCardAgain();
        typePassword("246810");
        assertEquals(PPGroupKRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** An unlock that doesn't go through keeps the password: the next saved setting leaves the room locked with it. */
    @Test
    public void aFailedUnlockKeepsThePassword() throws Exception {
        loginAs(PHONE_1, PASSWORD); // the owner buys a lock and sets the password
        JobTestBase.<Integer>await(cb -> ChatRoomServiceImpl.getInstance().getRoomStatusByType(200001L, 1L, cb));
        ChatRoomInfoDomain locked = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        locked.setIsPrivateRoom(1);
        locked.setRoomPwd(MD5Utils.md5Hex16("246810"));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().saveChatRoom(locked, cb));

        enterRoom(PHONE_1);
        tapMenu(R.id.llay_setting);
        PPRoomSettingActivity settings = Robolectric.buildActivity(PPRoomSettingActivity.class, nextStarted()).setup().get();
        answered();
        tap(scrollTo(settings.findViewById(R.id.passwordLL)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        backend.stop(); // the unlock doesn't reach the server
        tap(byText(dialog.getWindow().getDecorView(), settings.getString(R.string.cancel_password)));
        answered();
        backend.start();
        dialog.onBackPressed();
        tap(scrollTo(settings.findViewById(R.id.micCountLL))); // the mic count saves the room's settings
        Dialog counts = ShadowDialog.getLatestDialog();
        tap(row(counts.findViewById(R.id.optionRecycler), 3));
        tap(counts.findViewById(R.id.okTV));
        answered();
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        assertEquals(1, info.getIsPrivateRoom());
        assertEquals(MD5Utils.md5Hex16("246810"), info.getRoomPwd());
    }

    /** The key field of the room's password dialog on show. */
    private static EditText keysOf() {
        EditText keys = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.et) != null) {
                keys = d.findViewById(R.id.et);
            }
        }
        return keys;
    }

    private static void typePassword(String password) {
        EditText keys = keysOf();
        for (char c : password.toCharArray()) {
            type(keys, String.valueOf(c));
        }
    }

    @Test
    public void clearSeatCharm() {
        loginAs(PHONE_1, PASSWORD); // the owner on seat 1
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().setRoomFlag("200001", "1", cb));
        JobTestBase.<Long>await(cb -> ChatRoomServiceImpl.getInstance().inviteToMicrophone(0, "200001", 1, 0, cb));
        loginAs(PHONE_2, PASSWORD); // a rose for the owner
        JobTestBase.<Object>await(cb -> ChatRoomServiceImpl.getInstance().sendSsGift2(100001L, 1L, "200001", 1, 1, "1", cb));
        assertEquals(10L, seatCharm(1));

        enterRoom(PHONE_1);
        tapMenu(R.id.ll_clear_charm);
        PPClearCharmDataActivity screen = Robolectric.buildActivity(PPClearCharmDataActivity.class, nextStarted()).setup().get();
        answered();
        tap(screen.findViewById(R.id.clearAll));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn));
        answered();
        assertEquals(0L, seatCharm(1));
    }

    private static long seatCharm(int micId) {
        SSMicrophoneUserModel seats = await(cb -> ChatRoomServiceImpl.getInstance().getMicrophoneUser("200001", cb));
        for (ChatRoomMicPhoneDomain s : seats.getUserInfos()) {
            if (s.getMicrophoneId() == micId) {
                return s.getPhaseCharmValue();
            }
        }
        return -1;
    }

    /** The view under root that shows this text. */
    private static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
