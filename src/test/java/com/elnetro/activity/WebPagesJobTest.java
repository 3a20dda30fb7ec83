package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elnetro.Sheng;
import com.elnetro.utils.UrlConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebPagesJobTest extends MeJobTestBase {

    private static PPWebViewActivity open(String url) {
        return launch(PPWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PPWebViewActivity.class).putExtra("weburltag", url));
    }

    private static String loaded(PPWebViewActivity page) {
        WebView web = field(page, "webView");
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void levelSvipAndInvitePagesOpenWithTheUsersKey() {
        loginAs(PHONE_1, PASSWORD);
        String key = Sheng.getInstance().getCurrentUser().getLoginKey();
        String site = "http://127.0.0.1:18080/activities/webapp/#/";
        assertEquals(site + "personalLevel?loginKey=" + key + "&lan=1&fromApp=1", loaded(open(UrlConfig.PERSONAL_LEVEL_URL)));
        assertEquals(site + "svip?loginKey=" + key + "&lan=1&fromApp=1", loaded(open(UrlConfig.SVIP_URL)));
        assertEquals(site + "inviteFriends?loginKey=" + key + "&lan=1&fromApp=1", loaded(open(UrlConfig.INVITE_FRIENDS_URL)));
    }

    @Test
    public void aKeyedPageAsksALoggedOutUserToLogIn() {
        PPWebViewActivity page = open(UrlConfig.PERSONAL_LEVEL_URL);
        assertEquals(null, loaded(page));
        assertEquals(com.elnetro.activity.login.PPLoginInputPhoneActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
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
