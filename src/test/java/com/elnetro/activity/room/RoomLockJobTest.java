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
import com.elnetro.utils.RoomJoinManager;

import app.dialog.RoomLockDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21: the owner buys a room lock from the settings' password row and sets the room's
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
        settings.findViewById(R.id.passwordLL).performClick(); // no lock yet: offers to buy one
        answered();
        byText(shown(RoomLockDialog.class).getWindow().getDecorView(), settings.getString(R.string.OK)).performClick();
        PPRoomLockPurchaseActivity shop = Robolectric.buildActivity(PPRoomLockPurchaseActivity.class, nextStarted()).setup().get();
        answered();
        row(shop.findViewById(R.id.recyclerView), 0).performClick();
        shop.findViewById(R.id.confirmTV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        answered();
        assertEquals(coins - 1000, backend.getState().coins(100001L));

        settings.findViewById(R.id.passwordLL).performClick(); // a lock in force: the password editor
        answered();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.inputET)).setText("246810");
        editor.findViewById(R.id.okTV).performClick();
        answered();
        ChatRoomInfoDomain info = await(cb -> ChatRoomServiceImpl.getInstance().getChatRoomInfo("200001", cb));
        assertEquals(1, info.getIsPrivateRoom());
        assertEquals(MD5Utils.md5Hex16("246810"), info.getRoomPwd());

        // a visitor gets in only with the password
        loginAs(PHONE_2, PASSWORD);
        RoomJoinManager.enterRoomWithoutFlag(settings, "200001");
        answered();
        typePassword("135790");
        assertEquals(settings.getString(R.string.wrong_password),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content)).getText().toString());
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        RoomJoinManager.enterRoomWithoutFlag(settings, "200001");
        answered();
        typePassword("246810");
        assertEquals(PPGroupKRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void typePassword(String password) {
        EditText keys = ShadowDialog.getLatestDialog().findViewById(R.id.et);
        for (char c : password.toCharArray()) {
            keys.setText(String.valueOf(c));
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
        screen.findViewById(R.id.clearAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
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
