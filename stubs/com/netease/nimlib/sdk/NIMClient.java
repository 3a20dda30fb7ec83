// Stand-in for the NetEase NIM SDK's entry point NIMClient (com.netease.nimlib.sdk): services of the in-process NIM stand-in (com.netease.nimlib.local).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.LocalImClient;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The app's IM client. There is no NIM server here: {@link com.netease.nimlib.local.LocalImServer}
 * keeps accounts, messages, chat rooms and teams in this process, and the services returned by
 * {@link #getService} talk to it.
 */
public final class NIMClient {

    private NIMClient() {
    }

    /**
     * Starts the client. With a non-null login info it logs in at once, as the SDK's auto login
     * does; the outcome shows only through {@link #getStatus()} and the online-status observers.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        LocalImClient.get().init(context, loginInfo, options);
    }

    /**
     * One of AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, ChatRoomService,
     * ChatRoomServiceObserver, UserService, UserServiceObserve.
     */
    public static <T> T getService(Class<T> service) {
        return LocalImClient.get().getService(service);
    }

    public static StatusCode getStatus() {
        return LocalImClient.get().getStatus();
    }

    /** Turns status bar notifications of incoming messages on or off. */
    public static void toggleNotification(boolean on) {
        LocalImClient.get().toggleNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        LocalImClient.get().updateStatusBarNotificationConfig(config);
    }
}
