package com.elnetro.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 45: the user's fans list; blocking a fan from their profile menu, then lifting it in the blacklist. */
public class RelationListsJobTest extends JobTestBase {

    @Test
    public void blockedFanLeavesFansAndIsUnblockedFromBlacklist() {
        loginAs(PHONE_1, PASSWORD);
        Intent contacts = new Intent(RuntimeEnvironment.getApplication(), PPLlinkManActivity.class);
        contacts.putExtra("type", PPLlinkManActivity.Type.Fans);
        RecyclerView fans = launch(PPLlinkManActivity.class, contacts).findViewById(R.id.rv_fans_contact_fragment);
        idleUntil(() -> fans.getAdapter().getItemCount() == 2);

        // the profile's "more" menu, then "block"
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PPUserZoneActivity.class);
        profile.putExtra("userzonessid", 100003L);
        PPUserZoneActivity zone = launch(PPUserZoneActivity.class, profile);
        View more = zone.findViewById(R.id.moreLL);
        TextView id = zone.findViewById(R.id.info_label_view);
        idleUntil(() -> more.getTag() != null && id.getText().toString().contains("100003"));
        more.performClick();
        Intent menu = nextStarted();
        assertEquals(PersonPopDialogActivity.class.getName(), menu.getComponent().getClassName());
        launch(PersonPopDialogActivity.class, menu).findViewById(R.id.layout_block).performClick();

        PPUserBlackActivity black = launch(PPUserBlackActivity.class, null);
        RecyclerView blocked = black.findViewById(R.id.black_list_recyclerview);
        idleUntil(() -> blocked.getChildCount() == 1);
        assertEquals("Noor", ((TextView) blocked.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        blocked.getChildAt(0).findViewById(R.id.iv_unlock).performClick();
        View empty = black.findViewById(R.id.no_data_layout);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE && blocked.getAdapter().getItemCount() == 0);

        // blocking ended the follow both ways
        Intent again = new Intent(contacts);
        RecyclerView fansNow = launch(PPLlinkManActivity.class, again).findViewById(R.id.rv_fans_contact_fragment);
        idleUntil(() -> fansNow.getAdapter().getItemCount() == 1);
    }
}
