/*
 * Opens two web-based room games from the room's menu and drives each page's WebView without
 * loading a real page. Type 19 is an events dialog and type 31 is a half-size game fragment inside
 * the room. The helper web() finds the WebView in either one. The tests call the WebViewClient's
 * link handling and the pages' JavaScript interfaces by reflection, then check started intents,
 * shown dialogs and whether the fragments are still added. The helper fragment() looks up
 * fragments in the room's support fragment manager.
 */
package com.elnetro.activity.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elnetro.R;
import com.elnetro.activity.PPWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class H5GamesJobTest extends GameJobTestBase {
    /** The events page opens at the backend with language and room; its links open a profile; the page closes itself. */
    @Test
    public void eventsPageOpensProfilesAndClosesItself() throws Exception {
        enterRoom(PHONE_2);
        BottomFilletH5Dialog events = openGame(19, BottomFilletH5Dialog.class);
        // The WebView sits somewhere under the dialog's decor view, so web() searches that tree
        // for it.
        ShadowWebView page = shadowOf(web(events.getWindow().getDecorView()));
        // The URL carries lan=1 and the room's id as crId.
        assertEquals("http://127.0.0.1:18080/activities/webapp/#/roomEvent?lan=1&crId=" + ROOM, page.getLastLoadedUrl());

        // A true return means the client handled the link itself instead of loading it; the
        // profile intent carries the ssId from the query, 100001, in the "userzonessid" extra.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web(events.getWindow().getDecorView()),
                "http://127.0.0.1:18080/info.html?ssId=100001"));
        Intent profile = nextStarted();
        assertNotNull(profile);
        assertEquals(100001L, profile.getLongExtra("userzonessid", 0));

        // The bridge is registered under the name "game", and its class is not visible to the
        // test, so closePage is called by reflection.
        Object bridge = page.getJavascriptInterface("game");
        bridge.getClass().getMethod("closePage").invoke(bridge);
        idleFor(100);
        assertFalse(events.isShowing());
    }

    /** A half-size game page asks for a recharge through the bridge once the game runs; its prize (name, days, kind) shows in the room. */
    @Test
    public void gamePageBridge() throws Exception {
        enterRoom(PHONE_2);
        // Dialog.class is passed only to wait for the menu's result; the test then works on the
        // game's fragment, found in the room.
        openGame(31, android.app.Dialog.class);
        HalfSizeWebViewFragment game = (HalfSizeWebViewFragment) fragment(HalfSizeWebViewFragment.class);
        ShadowWebView page = shadowOf(web(game.getView()));
        assertEquals("http://127.0.0.1:18080/activities/webapp/#/roomGame?lan=1", page.getLastLoadedUrl());

        Object bridge = page.getJavascriptInterface("webJsInstence");
        // This first emptyWallet call comes before automationFlag, so no recharge is asked and the
        // fragment stays added.
        bridge.getClass().getMethod("emptyWallet", String.class).invoke(bridge, "true");
        idleFor(100);
        assertTrue(game.isAdded()); // no game running yet: nothing asked
        bridge.getClass().getMethod("automationFlag", String.class).invoke(bridge, "true");
        // One prize is sent as a JSON array whose fields are all strings; its day text, name and
        // kind must then appear on the award fragment.
        bridge.getClass().getMethod("capsuleToysInfo", String.class).invoke(bridge,
                "[{\"awardLevel\":\"2\",\"awardName\":\"Rose car\",\"awardDes\":\"Car\",\"dayNum\":\"7 days\",\"awardUrl\":\"\"}]");
        idleFor(100);
        android.view.View prize = fragment(CapsoultToysAwardFragment.class).getView();
        assertEquals("7 days", ((android.widget.TextView) prize.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("Rose car", ((android.widget.TextView) prize.findViewById(R.id.tv_award_name)).getText().toString());
        assertTrue(prize.findViewById(R.id.tv_award_name).isShown()); // one prize: the prize's own card
        assertEquals("Car", ((android.widget.TextView) prize.findViewById(R.id.tv_award_type)).getText().toString());
        // Now that the game runs, the same call raises a dialog, and its OK button starts the
        // wallet and removes the game fragment.
        bridge.getClass().getMethod("emptyWallet", String.class).invoke(bridge, "true");
        idleFor(100);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        idleFor(100);
        Intent wallet = nextStarted();
        assertEquals(PPWalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertFalse(game.isAdded());
    }

    /** A half-size game page's profile link opens the profile, also with more parameters after the user's id. */
    @Test
    public void gamePageProfileLinkWithMoreParameters() throws Exception {
        enterRoom(PHONE_2);
        openGame(31, android.app.Dialog.class);
        WebView web = web(((HalfSizeWebViewFragment) fragment(HalfSizeWebViewFragment.class)).getView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://127.0.0.1:18080/person.html?ssId=100001&lan=1"));
        assertEquals(100001L, nextStarted().getLongExtra("userzonessid", 0));
    }

    /**
     * Only the room's top-level fragments are searched; the first instance of the type is
     * returned, or null if there is none.
     */
    private Fragment fragment(Class<?> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * The search is depth-first in child order and returns the first WebView met, or null when the
     * tree has none.
     */
    private static WebView web(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
