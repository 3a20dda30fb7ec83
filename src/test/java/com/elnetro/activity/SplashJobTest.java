package com.elnetro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.im.account.NimChatHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.elnetro.utils.FileDownloader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.UrlConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The splash screen logs a saved account in again and hands a shared room link on. */
public class SplashJobTest extends JobTestBase {

    /** Lets the splash's clock run (it moves on 1.5 s after the server's answers) until it starts the next screen. */
    private static Intent screenAfterSplash() {
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            idleFor(100);
            return (next[0] = nextStarted()) != null;
        });
        return next[0];
    }

    @Test
    public void aSavedLoginIsRenewedAndTheRoomLinkReachesTheMainScreen() {
        // what the ID screen leaves after a login
        loginAs(PHONE_1, PASSWORD);
        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setLoginMethod(1);
        SharedPrefUtils.setUserName("100001");
        SharedPrefUtils.setUserPassword(PASSWORD);
        String oldKey = Sheng.getInstance().getCurrentUser().getLoginKey();
        Sheng.getInstance().setCurrentUser(null);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("elnetro://share/room?roomId=200001"))
                .setClass(RuntimeEnvironment.getApplication(), PPStartNewActivity.class);
        launch(PPStartNewActivity.class, link);
        idleUntil(() -> !oldKey.equals(Sheng.getInstance().getCurrentUser().getLoginKey()));

        Intent next = screenAfterSplash();
        assertEquals(PPMainTabNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200001", next.getStringExtra("chatroomid"));
        assertEquals(100001L, Sheng.getInstance().getCurrentUser().getSsId());
    }

    @Test
    public void aSavedCodeLoginIsRenewedWithItsLoginKey() {
        UserDomain me = loginAs(PHONE_2, PASSWORD);
        // what the code screen leaves: login method 7, the shown number and the user's login key
        SharedPrefUtils.setKeepPassword(true);
        SharedPrefUtils.setLoginMethod(7);
        // a new process: nobody in memory, the IM client logged out
        Sheng.getInstance().setCurrentUser(null);
        NIMClient.getService(AuthService.class).logout();
        NimChatHelper.clear();

        launch(PPStartNewActivity.class, null);
        idleUntil(() -> NIMClient.getStatus() == StatusCode.LOGINED && NimChatHelper.getAccount() != null);
        assertEquals(PPMainTabNewActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
        assertEquals(me.getLoginKey(), Sheng.getInstance().getCurrentUser().getLoginKey());
    }

    /** The served splash ad, its image cached by an earlier start, shows with its countdown before the main screen. */
    @Test
    public void theServedAdShowsWithItsCountdown() throws Exception {
        loginAs(PHONE_1, PASSWORD);
        String url = "http://127.0.0.1:18080/cos/files/advert/7.png";
        Field seed = Class.forName("server.State").getDeclaredField("seed");
        seed.setAccessible(true);
        ((JSONObject) seed.get(backend.getState())).put("splashAd", new JSONObject()
                .fluentPut("advertId", 7).fluentPut("advertFormat", 1).fluentPut("advertDuration", 3)
                .fluentPut("targetUrl", "").fluentPut("fileUrl", url));
        // what an earlier start left: the ad's file downloaded and its address kept
        new File(UrlConfig.ADVERT_CACHE_DIR).mkdirs();
        new File(UrlConfig.ADVERT_CACHE_DIR + "7.png").createNewFile();
        SharedPrefUtils.setStartActivityUrl(url);

        PPStartNewActivity splash = launch(PPStartNewActivity.class, null);
        TextView skip = splash.findViewById(R.id.tv_time_start);
        idleUntil(() -> skip.getText().length() > 0);
        assertEquals("3" + splash.getString(R.string.Skip), skip.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_start).getVisibility());
        // Skip, in its corner over the ad, goes on at once
        tap(skip);
        assertEquals(PPMainTabNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A served ad whose file the server doesn't have (404) is not kept for the next start. */
    @Test
    public void anAdFileTheServerLacksIsNotKept() throws Exception {
        loginAs(PHONE_1, PASSWORD);
        String url = "http://127.0.0.1:18080/cos/files/advert/8.png";
        Field seed = Class.forName("server.State").getDeclaredField("seed");
        seed.setAccessible(true);
        ((JSONObject) seed.get(backend.getState())).put("splashAd", new JSONObject()
                .fluentPut("advertId", 8).fluentPut("advertFormat", 1).fluentPut("advertDuration", 3)
                .fluentPut("targetUrl", "").fluentPut("fileUrl", url));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        launch(PPStartNewActivity.class, null);
        screenAfterSplash();
        // the download, on the downloader's own client, has been answered
        Field instance = FileDownloader.class.getDeclaredField("instance");
        Field client = FileDownloader.class.getDeclaredField("client");
        instance.setAccessible(true);
        client.setAccessible(true);
        idleUntil(() -> {
            try {
                return instance.get(null) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        ThreadPoolExecutor downloads = (ThreadPoolExecutor) ((OkHttpClient) client.get(instance.get(null)))
                .dispatcher().executorService();
        idleUntil(() -> downloads.getCompletedTaskCount() > 0);

        assertEquals("", SharedPrefUtils.getStartActivityUrl());
        assertFalse(new File(UrlConfig.ADVERT_CACHE_DIR + "8.png").exists());
    }
}
