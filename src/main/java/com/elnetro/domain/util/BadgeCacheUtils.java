package com.elnetro.domain.util;

import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.VipModelCostomDomain;

/**
 * Keeps, in memory, the signed-in user's account info as the server last returned it: badges,
 * VIP level and the display switches (floating banners, room notices). The account info is
 * merged into the app's current user when it is cached.
 */
public final class BadgeCacheUtils {

    /** The account info last cached, or null when none has been loaded since start or clear(). */
    private static UserDomain cachedUser;

    private BadgeCacheUtils() {
    }

    /**
     * Merges account info fetched from the server into the current user and caches it. The
     * fetched info replaces the current user when both are the same account; the login key, token
     * and IM account the account info does not carry are kept from the current user.
     *
     * @return the merged user, now the app's current user; the current user when nothing was fetched
     */
    public static synchronized UserDomain mergeUser(UserDomain current, UserDomain fetched) {
        if (fetched == null) {
            return current;
        }
        if (current != null && current.getSsId() == fetched.getSsId()) {
            if (fetched.getLoginKey() == null) {
                fetched.setLoginKey(current.getLoginKey());
            }
            if (fetched.getToken() == null) {
                fetched.setToken(current.getToken());
            }
            if (fetched.getAccId() == null) {
                fetched.setAccId(current.getAccId());
            }
            Sheng.getInstance().setCurrentUser(fetched);
        }
        cachedUser = fetched;
        return fetched;
    }

    /** Merges and caches the account info loaded after signing in. */
    public static void syncUserInfo(UserDomain current, UserDomain fetched) {
        mergeUser(current, fetched);
    }

    /** Merges and caches reloaded account info. */
    public static void cacheUser(UserDomain current, UserDomain fetched) {
        mergeUser(current, fetched);
    }

    /** Merges and caches account info with its badges; returns the merged user. */
    public static UserDomain mergeBadgeInfo(UserDomain current, UserDomain fetched) {
        return mergeUser(current, fetched);
    }

    /** Merges and caches a reloaded profile; returns the merged user. */
    public static UserDomain updateUserInfo(UserDomain current, UserDomain fetched) {
        return mergeUser(current, fetched);
    }

    /**
     * Stores the display switches of fetched account info in the current user and caches it.
     */
    public static synchronized void saveSwitchState(UserDomain current, UserDomain fetched) {
        if (fetched == null) {
            return;
        }
        if (current != null) {
            current.setFloatSwitch(fetched.getFloatSwitch());
            current.setScreenNotice(fetched.getScreenNotice());
            cachedUser = current;
        } else {
            cachedUser = fetched;
        }
    }

    /** Drops the cached account info, so that it is loaded again. */
    public static synchronized void clear() {
        cachedUser = null;
    }

    /** @return true once account info has been cached */
    public static synchronized boolean isLoaded() {
        return cachedUser != null;
    }

    /** Records a new VIP level in the cached account info. */
    public static synchronized void updateVipLevel(int vipLevel) {
        if (cachedUser != null) {
            cachedUser.setVip(vipLevel);
        }
    }

    /**
     * @return the name of a VIP level, from the app's VIP list
     * @throws NullPointerException when the VIP list holds no such level
     */
    public static String getVipName(int vipLevel) {
        VipModelCostomDomain vip = Sheng.getInstance().getmVipInfoMap().get((long) vipLevel);
        return vip.getVipName();
    }

    /**
     * Floating banners (gift banners across the screen) are on while floatSwitch is 0, and until
     * account info is cached.
     */
    public static synchronized boolean isFloatSwitchEnabled() {
        return cachedUser == null || cachedUser.getFloatSwitch() == 0;
    }

    /** Room notices are on while screenNotice is 0, and until account info is cached. */
    public static synchronized boolean isRoomNotifyEnabled() {
        return cachedUser == null || cachedUser.getScreenNotice() == 0;
    }

    /** Whether floating gift banners are shown. */
    public static boolean isBannerEnabled() {
        return isFloatSwitchEnabled();
    }

    /** Whether floating gift banners are shown. */
    public static boolean isEnabled() {
        return isFloatSwitchEnabled();
    }

    /** Whether room notices (win and lottery notices in the room) are shown. */
    public static boolean isBarrageEnabled() {
        return isRoomNotifyEnabled();
    }

    /** Whether room notice banners (lottery winners) are shown. */
    public static boolean isBadgeEnabled() {
        return isRoomNotifyEnabled();
    }
}
