package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.BannerDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.UrlConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class WebPagesJobTest extends PartyJobTestBase {

    private static PPWebViewActivity open(String url) {
        return launch(PPWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPWebViewActivity.class).putExtra("weburltag", url));
    }

    private static String loaded(PPWebViewActivity page) {
        WebView web = field(page, "webView");
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The Me tab's Level, SVIP and Invite friends entries open their pages with the user's key. */
    @Test
    public void levelSvipAndInvitePagesOpenWithTheUsersKey() {
        loginPastSplash(PHONE_1);
        String key = Sheng.getInstance().getCurrentUser().getLoginKey();
        String site = "http://127.0.0.1:18080/activities/webapp/#/";
        View me = meTab(mainScreen());
        Intent level = tapFor(meEntry(me, R.string.personals_level));
        Intent svip = tapFor(meEntry(me, R.string.new_mine_svip_setting_title));
        Intent invite = tapFor(meEntry(me, R.string.invite_friends));
        assertEquals(site + "personalLevel?loginKey=" + key + "&lan=1&fromApp=1", loaded(launch(PPWebViewActivity.class, level)));
        assertEquals(site + "svip?loginKey=" + key + "&lan=1&fromApp=1", loaded(launch(PPWebViewActivity.class, svip)));
        assertEquals(site + "inviteFriends?loginKey=" + key + "&lan=1&fromApp=1", loaded(launch(PPWebViewActivity.class, invite)));
    }

    /** The Party tab's banner, tapped (its click handler), opens its page on this server, not an empty address. */
    @Test
    public void theBannerOpensItsPage() throws IOException {
        loginPastSplash(PHONE_1);
        String key = Sheng.getInstance().getCurrentUser().getLoginKey();
        PPMainTabNewActivity main = mainScreen();
        List<BannerDomain> banners = await(cb -> AccountServiceImpl.getInstance().getBanners(2L, cb));
        while (nextStarted() != null) { } // what opened before
        MyUtils.handleBannerClick(main, banners.get(0));
        PPWebViewActivity page = launch(PPWebViewActivity.class, nextStarted());
        assertEquals("http://127.0.0.1:18080/activities/webapp/#/inviteFriends?loginKey=" + key + "&lan=1&fromApp=1", loaded(page));
        assertTrue(get(loaded(page)).contains("Invitation code: <b>100001</b>"));
        // a secure page's insecure scripts are blocked, so they never reach the page's bridge
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, ((WebView) field(page, "webView")).getSettings().getMixedContentMode());
    }

    /**
     * What a web view gets for a page the app opens: the site's page, whose script asks the
     * route's page (the part after # never leaves the web view), which shows the user's state.
     */
    @Test
    public void theSitesPagesShowTheUsersState() throws IOException {
        loginAs(PHONE_1, PASSWORD);
        String key = Sheng.getInstance().getCurrentUser().getLoginKey();
        assertTrue(get(loaded(open(UrlConfig.PERSONAL_LEVEL_URL))).contains("<b>1</b>"));
        assertTrue(get(loaded(open(UrlConfig.SVIP_URL))).contains("SVIP: <b>none</b>"));
        assertTrue(get(loaded(open(UrlConfig.INVITE_FRIENDS_URL))).contains("Invitation code: <b>100001</b>"));
        assertTrue(get(UrlConfig.API_SHARE_URL + "/activities/webapp/#/firstRecharge?loginKey=" + key)
                .contains("1000 coins for 0.99 USD"));
        assertTrue(get(UrlConfig.API_SHARE_URL + "/activities/webapp/#/youtube?url=https://youtu.be/x1")
                .contains("href=\"https://youtu.be/x1\""));
    }

    /** The page a web view ends on for the URL: the site's page, then the one its script goes to. */
    private static String get(String url) throws IOException {
        int hash = url.indexOf("#/");
        assertTrue(read(url.substring(0, hash)).contains("location.replace('/activities/webapp/page/'"));
        return read(url.substring(0, hash) + "page/" + url.substring(hash + 2));
    }

    private static String read(String url) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        assertTrue(http.getContentType().startsWith("text/html"));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aKeyedPageAsksALoggedOutUserToLogIn() {
        PPWebViewActivity page = open(UrlConfig.PERSONAL_LEVEL_URL);
        assertEquals(null, loaded(page));
        assertEquals(com.elnetro.activity.login.PPLoginInputPhoneActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A keyed page that sent a logged-out user to log in opens when they come back to it logged in. */
    @Test
    public void aKeyedPageOpensOnceTheUserHasLoggedIn() {
        ActivityController<PPWebViewActivity> page = Robolectric.buildActivity(PPWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPWebViewActivity.class).putExtra("weburltag", UrlConfig.PERSONAL_LEVEL_URL)).setup();
        assertEquals(null, loaded(page.get()));
        page.pause(); // the login screen is on top
        loginAs(PHONE_1, PASSWORD);
        page.resume();
        String key = Sheng.getInstance().getCurrentUser().getLoginKey();
        assertEquals(UrlConfig.PERSONAL_LEVEL_URL + key + "&lan=1&fromApp=1", loaded(page.get()));
    }

    @Test
    public void arabicPagesAskForLanguageTwoAndOthersForOne() {
        loginAs(PHONE_1, PASSWORD);
        Sheng.getInstance().setAppModeSilently(2);
        assertEquals(UrlConfig.HELP_URL + "?lan=2&fromApp=1", loaded(open(UrlConfig.HELP_URL)));
        Sheng.getInstance().setAppModeSilently(3);
        assertEquals(UrlConfig.HELP_URL + "?lan=1&fromApp=1", loaded(open(UrlConfig.HELP_URL)));
    }
}
