/*
 * Persists app settings, per-user flags, counters and small cached payloads in Android
 * SharedPreferences through static getter and setter pairs. Each method fetches a preferences file
 * from the application singleton, then either reads one key with a fallback default or writes it
 * with commit (synchronous, returns whether the write succeeded) or apply (queued, no result).
 * Most keys live in the file named after the package, while per-user, start-screen, room-text,
 * invite and veco data use their own file names, several of which append the current user's ssId.
 * Getters and setters share state only through these file and key strings, so a pair works only
 * while both sides build identical strings. Several once-a-day checks store a "yyyy-MM-dd" string
 * and compare it with today's formatted date.
 */
package com.elnetro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnetro.Sheng;
import com.elnetro.domain.InviteBean;
import com.elnetro.domain.ThridPartInfoDomain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All members are static and none hold state; every call reopens preferences through
 * Sheng.getInstance(), so results reflect whatever any other caller last wrote to the same file
 * and key.
 */
public class SharedPrefUtils {
    /**
     * Uses commit rather than apply so the caller gets a boolean telling whether the value reached
     * disk before returning.
     */
    public static boolean setChatRoomVersion(float chatRoomVersion) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("chat_room_version", chatRoomVersion);
        return editor.commit();
    }

    public static float getChatRoomVersion() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Falls back to 1.0f when nothing has been stored yet, so a fresh install reads version
        // 1.0.
        return preferences.getFloat("chat_room_version", 1.0f);
    }

    /**
     * Writes synchronously with commit but discards its result, so a failed write is invisible to
     * the caller.
     */
    public static void setChatSquareId(String isChatSquare) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ChatSquareId", isChatSquare);
        editor.commit();
    }

    public static String getChatSquareId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns the empty string, never null, when no id was saved, so callers test for
        // emptiness rather than null.
        return preferences.getString("ChatSquareId","");
    }
    
    public static void setGoogleDomain(ThridPartInfoDomain thridPartInfoDomain) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The object is stored as a Gson JSON string; passing null stores the text "null", which
        // Gson parses back to null in getGoogleDomain.
        editor.putString("google_domain", new Gson().toJson(thridPartInfoDomain));
        editor.apply();
    }

    public static ThridPartInfoDomain getGoogleDomain() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        String googleDomain = preferences.getString("google_domain", "");
        // Parsing is skipped when the stored string is reported empty, so an unset key yields null
        // instead of a Gson call on empty input.
        if (!StringUtils2.isEmpty(googleDomain)) {
            return new Gson().fromJson(googleDomain, ThridPartInfoDomain.class);
        }
        return null;
    }

    public static void setAlreadySendMessageNum(int num, long userSsId) {
        // Each user gets a separate preferences file named "alreadysendmessage" followed by the
        // ssId, so counts for user 42 and user 43 never share a key.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("alreadysendmessage" + userSsId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("alreadysendmessagenum", num);
        editor.commit();
    }

    public static int getAlreadySendMessageNum(long userSsId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("alreadysendmessage" + userSsId, Context.MODE_PRIVATE);
        // Returns 0 for a user whose file has never been written.
        return preferences.getInt("alreadysendmessagenum", 0);
    }

    public static void setCurrentLanguage(int lang) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("current_language", lang);
        // apply queues the write, so a read immediately afterwards in this process sees the new
        // value, but there is no success result to check.
        editor.apply();
    }

    public static int getCurrentLanguage() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Default 0 is returned until setCurrentLanguage runs once.
        return preferences.getInt("current_language", 0);
    }


    public static boolean setShareSongMode(int mode) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("share_song_mode", mode);
        // commit reports success; the value is stored as a plain int with no range check.
        return editor.commit();
    }

    public static int getShareSongMode() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Unset mode reads as 0.
        return preferences.getInt("share_song_mode", 0);
    }

    public static boolean setShareSongVolume(int volume) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("share_song_volume", volume);
        return editor.commit();
    }

    public static int getShareSongVolume() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Default -1 lets callers tell "never set" apart from a real volume of 0.
        return preferences.getInt("share_song_volume", -1);
    }

    public static boolean setVisitChangeMark(boolean visitChangeMark) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("visit_change_mark", visitChangeMark);
        // Synchronous write; the boolean returned is the commit result, not the stored flag.
        return editor.commit();
    }

    public static boolean getVisitChangeMark() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads false until a caller stores true.
        return preferences.getBoolean("visit_change_mark", false);
    }


    public static void setJalleryVisitMethod(int level) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key text is kept exactly as written; the getter must use the same spelling to find
        // the value.
        editor.putInt("jallery.visit.methed", level);
        editor.commit();
    }

    public static int getJalleryVisitMethod() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 marks "never chosen", distinct from any stored level.
        return preferences.getInt("jallery.visit.methed", -1);
    }

    public static boolean setViewMobile(String viewMobile) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.elnetro.viewMobile", viewMobile);
        // Stored as-is; an empty string is written rather than removing the key.
        return editor.commit();
    }

    public static String getViewMobile() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Empty string when unset.
        return preferences.getString("com.elnetro.viewMobile", "");
    }

    public static boolean setAccompanyVolume(float volume) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Float volumes are stored without clamping; whatever range the caller uses comes back
        // unchanged.
        editor.putFloat("app.kmusic.accomyVolume", volume);
        return editor.commit();
    }

    public static float getAccompanyVolume() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Default accompaniment volume is 0.3f when nothing was saved.
        return preferences.getFloat("app.kmusic.accomyVolume", 0.3f);
    }

    public static boolean setMicroVolume(float volume) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("app.kmusic.microVolume", volume);
        return editor.commit();
    }

    public static float getMicroVolume() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Default microphone volume is 1.3f, above the accompaniment default of 0.3f.
        return preferences.getFloat("app.kmusic.microVolume", 1.3f);
    }

    /**
     * 设置房间音效音量
     */
    public static boolean setEffectVolume(int volume) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("app.kmusic.effectVolume", volume);
        // Returns the commit result so callers can detect a failed write.
        return editor.commit();
    }

    /**
     * 获取房间音效音量
     */
    public static int getEffectVolume() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Reads 0 until a volume is saved.
        return preferences.getInt("app.kmusic.effectVolume", 0);
    }

    public static boolean setExpenseSumTime(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores a raw long; the unit is whatever the caller passes in.
        editor.putLong("ExpenseSumTime", time);
        return editor.commit();
    }

    public static long getExpenseSumTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // 0 means never stored.
        return preferences.getLong("ExpenseSumTime", 0);
    }

    public static boolean setMyMoneyTime(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Same pattern as the expense time: synchronous long write reporting success.
        editor.putLong("my_moneyTime", time);
        return editor.commit();
    }

    public static long getMyMoneyTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // 0 when unset.
        return preferences.getLong("my_moneyTime", 0);
    }

    /**
     * 是否显示所有麦位
     */
    public static boolean setRoomShowAllMic(boolean isShowAllMic) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("room_is_show_allmic", isShowAllMic);
        // Global flag in the package-named file, not keyed by user.
        return editor.commit();
    }

    public static boolean isRoomShowAllMic() {

        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to false, so all seats are hidden until enabled.
        return preferences.getBoolean("room_is_show_allmic", false);
    }

    /**
     * 每日房间发言次数
     */
    public static boolean isSendTextLimitReached(long roomId) {
        // Reads today's send count for the current user in one room from the
        // "room_send_text_record" file and reports whether the daily cap is reached.
        Sheng sheng = Sheng.getInstance();
        SharedPreferences preferences = sheng.getSharedPreferences("room_send_text_record", Context.MODE_PRIVATE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The key is ssId, a dash, the roomId, then today's date formatted with "yyyy-MM-dd" in
        // Locale.CHINA; for ssId 1001 and room 7 it starts "1001-7" and ends with the date, so
        // each day starts a fresh key at count 0.
        int inviteCount = preferences.getInt(sheng.getCurrentUser().getSsId() + "-" + roomId + sdf.format(System.currentTimeMillis()), 0);
        // Cap is 20 sends per room per day: a stored count of 19 returns false, 20 or more returns
        // true.
        return inviteCount >= 20;
    }

    /**
     * Adds one to today's send count for the current user and room; pair it with
     * isSendTextLimitReached, which reads the same key.
     */
    public static boolean incrementRoomSendTextCount(long roomId) {
        Sheng sheng = Sheng.getInstance();

        //sp编辑器
        SharedPreferences preferences = sheng.getSharedPreferences("room_send_text_record", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Reads the current count with default 0 and adds 1, so the first send of a day stores 1.
        int inviteCount = preferences.getInt(sheng.getCurrentUser().getSsId() + "-" + roomId + sdf.format(System.currentTimeMillis()), 0) + 1;

        // Rebuilds the same key format used for the read and writes the incremented value back
        // with commit, returning whether it was saved.
        editor.putInt(sheng.getCurrentUser().getSsId() + "-" + roomId + sdf.format(System.currentTimeMillis()), inviteCount);
        return editor.commit();
    }

    /**
     * Records the current time in milliseconds under a key made of the current user's ssId, roomId
     * and target joined by dashes, in the "room_share_invite_record" file; a repeat call for the
     * same triple overwrites the earlier time.
     */
    public static boolean markRoomShareInvite(String roomId, String target) {
        Sheng sheng = Sheng.getInstance();
        SharedPreferences preferences = sheng.getSharedPreferences("room_share_invite_record", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(sheng.getCurrentUser().getSsId() + "-" + roomId + "-" + target, System.currentTimeMillis());
        return editor.commit();
    }

    /**
     * Returns true only on the first call of a calendar day for the current user and records that
     * day; synchronized so two threads calling together cannot both see the old date and both
     * return true.
     */
    public static synchronized boolean isRoomFunctionNoticeDue() {
        //日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        //sp编辑器
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("isNeedShowRoomFunctionNoticeDialog" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        // The file name ends with the current user's ssId, so each user has an independent daily
        // notice marker.
        String lastDate = preferences.getString("lastDate", null);
//判断当前时间
        String currentTime = sdf.format(new Date(new Date().getTime()));
        // A missing date (first ever call) or a different day falls through to the write; only an
        // exact match with today's string returns false.
        if (lastDate != null && lastDate.equals(currentTime)) {
            return false;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("lastDate", currentTime);
        // The result is the commit outcome, so true means both "due today" and "marker saved"; a
        // failed commit returns false even though the notice was due.
        return editor.commit();
    }

    /**
     * 设置房间中服务的房间号
     */
    public static boolean setServiceRoomId(int roomId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("service_roomId", roomId);
        // Room id stored as an int with commit.
        return editor.commit();
    }

    /**
     * 获取当前房间号
     */
    public static int getServiceRoomId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 means no room id has been stored.
        return preferences.getInt("service_roomId", -1);
    }

    /**
     * 赠送cp的人的CP值加1
     */
    public static void incrementCpValue(int cp, long userssid) {
        // Increments the per-pair value by reading it through getCpValue and writing the result;
        // the first argument is not read here.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The key joins "cpValue", the current user's ssId and the other user's ssId with no
        // separator: current 12 and other 345 give "cpValue12345". Read then write is not atomic,
        // so concurrent calls can lose an increment.
        editor.putInt("cpValue" + Sheng.getInstance().getCurrentUser().getSsId() + userssid, getCpValue(userssid) + 1);
        editor.commit();
    }

    public static void resetCpValue(long userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes 0 under the same concatenated key that incrementCpValue and getCpValue use.
        editor.putInt("cpValue" + Sheng.getInstance().getCurrentUser().getSsId() + userssid, 0);
        editor.commit();
    }

    public static boolean setCpAddValueTime(long userssid, long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Unlike the value keys, this time key uses only the other user's ssId and not the current
        // user's.
        editor.putLong("cpAddValueTime" + userssid, time);
        return editor.commit();
    }

    /**
     * 获取赠送cp的人的值
     */
    public static int getCpValue(long userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when the pair key has never been written.
        return preferences.getInt("cpValue" + Sheng.getInstance().getCurrentUser().getSsId() + userssid, 0);
    }

    public static long getCpAddValueTime(long userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // 0 when no time has been stored for this ssId.
        return preferences.getLong("cpAddValueTime" + userssid, 0);
    }

    /**
     * 默认为V-1
     */
    public static String getEggGiftVersion() {
        // Reads from a separate file named the package name plus "egg_gift_version"; no method in
        // this class writes it, so the string default applies until something else does.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "egg_gift_version", Context.MODE_PRIVATE);
        return preferences.getString("egg_gift_version", "V-1");
    }

    /**
     * 读取计数，键不存在时为0
     */
    public static int getCount(String key) {
        // Generic int counter lookup in the package-named file; a missing key and a stored 0 both
        // read as 0.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    /**
     * 重置为0，或已有计数时加1，否则写入给定值
     */
    public static void updateCount(String key, int count, boolean reset) {
        // Chooses the value to store: reset forces 0; otherwise an existing nonzero count is
        // incremented, and only when the count reads 0 is the caller's count used. Example: stored
        // 3, count 9, reset false writes 4; stored 0, count 9 writes 9; any stored value with
        // reset true writes 0.
        if (!reset) {
            // getCount is called twice, so the check and the increment do two separate reads of
            // the same key.
            if (getCount(key) != 0) {
                count = getCount(key) + 1;
            }
        } else {
            count = 0;
        }
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, count);
        // Synchronous write; the result is ignored.
        editor.commit();
    }

    /**
     * Reads any boolean key from the package-named file, false when missing; the key must match
     * whatever setter stored it.
     */
    public static boolean getFlag(String key) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    public static void setHbRainSayComplete(boolean complete) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the completion flag with commit and ignores the result.
        editor.putBoolean("app_official_hb_rain_say_is_complete", complete);
        editor.commit();
    }

    public static void setHbRainShareComplete(boolean complete) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Separate key from the "say" flag above, so the two completion states are tracked
        // independently.
        editor.putBoolean("app_official_hb_rain_share_is_complete", complete);
        editor.commit();
    }

    /**
     * 标记是否推送CP值剩余
     */
    public static boolean setCallSurplusPush(boolean userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The boolean argument is stored directly under "CallSurplusPush" whatever its name
        // suggests; returns the commit result.
        editor.putBoolean("CallSurplusPush", userssid);
        return editor.commit();
    }

    /**
     * 是否推送CP值剩余
     */
    public static boolean isCallSurplusPush() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // false until a caller stores true.
        return preferences.getBoolean("CallSurplusPush", false);
    }

    /**
     * 设置剩余CP值显示时间
     */
    public static boolean setCallSurplusPushTime(long userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The long argument is saved as the push time; callers choose its unit.
        editor.putLong("CallSurplusPush_time", userssid);
        return editor.commit();
    }

    /**
     * 获取剩余CP值显示时间
     */
    public static long getCallSurplusPushTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // 0 means no push time has been recorded.
        return preferences.getLong("CallSurplusPush_time", 0);
    }

    /**
     * 是否今日已展示veco sign活动弹窗
     */
    public static boolean isVecoSignShownToday() {
        //日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // Per-user file whose name ends with the current user's ssId; markVecoSignShownToday
        // writes the same file and the "vecosignlastDate" key.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("show_veco_sign_dialog_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        String lastDate = preferences.getString("vecosignlastDate", null);

        //判断当前时间
        String currentTime = sdf.format(new Date(new Date().getTime()));

        // True only when a date was stored and equals today's "yyyy-MM-dd" string; a missing value
        // or any earlier day gives false.
        return lastDate != null && lastDate.equals(currentTime);
    }

    /**
     * 标记今日已展示slot banner
     */
    public static void markSlotBannerShownToday() {
        //日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        //sp编辑器
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("show_slot_banner_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores today's date string under "lastDate" in the per-user slot-banner file;
        // isSlotBannerShownToday compares against this same key.
        editor.putString("lastDate", sdf.format(new Date(new Date().getTime())));
        editor.commit();
    }

    /**
     * 是否今日已展示slot banner
     */
    public static boolean isSlotBannerShownToday() {
        //日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // Must open exactly the same file name as markSlotBannerShownToday, otherwise the check
        // would never see the mark.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("show_slot_banner_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        String lastDate = preferences.getString("lastDate", null);

        //判断当前时间
        String currentTime = sdf.format(new Date(new Date().getTime()));

        // Null-safe comparison: a never-marked user gets false.
        return lastDate != null && lastDate.equals(currentTime);
    }

    /**
     * 标记登录保存时间
     */
    public static void markLoginSaveTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Formats with the default locale, unlike the Locale.CHINA formatters elsewhere;
        // isLoginSavedToday uses the same pattern and default locale, so the two strings stay
        // comparable.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String str = df.format(new Date());
        // The key embeds the current user's ssId, so each account keeps its own saved date inside
        // the shared package-named file.
        editor.putString("login_save_time" + Sheng.getInstance().getCurrentUser().getSsId(), str);
        editor.commit();
    }

    /**
     * 查询是否今日保存登录状态
     */
    public static boolean isLoginSavedToday() {
        SharedPreferences lastSaveTime = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Empty string when this user never saved a login date.
        String lastSaveTime_ = lastSaveTime.getString("login_save_time" + Sheng.getInstance().getCurrentUser().getSsId(), "");
        //获取现在的时间
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String str = df.format(new Date());
        // TextUtils.equals compares the stored date with today's string; "" never matches a
        // formatted date, so an unmarked user gets false.
        return TextUtils.equals(lastSaveTime_, str);
    }

    /**
     * 弹幕预览默认开启
     */
    public static boolean isDanmuPreviewOpen() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so preview counts as open until a false value is stored under this
        // key.
        return preferences.getBoolean("DanmuPreviewIsOpen", true);
    }

    public static boolean setLoginPrivacy(int loginPrivacy) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("com.elnetro.loginprivacy", loginPrivacy);
        // Stored with commit; the result reports whether the write succeeded.
        return editor.commit();
    }

    public static int getLoginPrivacy() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 means no privacy choice stored.
        return preferences.getInt("com.elnetro.loginprivacy", -1);
    }

    public static boolean setLoginUserSsId(long userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("com.elnetro.loginuserssid", userssid);
        // Stored as a long so the full ssId range fits.
        return editor.commit();
    }

    public static long getLoginUserSsId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 signals that no login user has been saved.
        return preferences.getLong("com.elnetro.loginuserssid", -1);
    }

    /**
     * 上麦通知
     */
    public static boolean isNotificationCall() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Notification flag defaults to false.
        return preferences.getBoolean("notification_call", false);
    }

    public static boolean setNotificationCall(boolean onCall) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("notification_call", onCall);
        // Returns the commit outcome.
        return editor.commit();
    }

    public static boolean setKeepPassword(boolean keeppassword) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("com.elnetro.keeppassword", keeppassword);
        return editor.commit();
    }

    public static boolean isKeepPassword() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install behaves as if password keeping was chosen.
        return preferences.getBoolean("com.elnetro.keeppassword", true);
    }

    public static boolean setLoginMethod(int method) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("com.elnetro.loginmethod", method);
        // Login method stored as an int code with commit.
        return editor.commit();
    }

    public static int getLoginMethod() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 when no login method has been stored.
        return preferences.getInt("com.elnetro.loginmethod", -1);
    }

    public static void setCPVoiceFilter(String cpVoiceFilter) {
        // A non-empty value without the text "不限" is cut to its first two characters before
        // saving; an empty string or one containing "不限" is stored whole.
        if (!cpVoiceFilter.isEmpty() && !cpVoiceFilter.contains("不限")) {
            cpVoiceFilter = cpVoiceFilter.substring(0, 2);
        }
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cp_voice_filter", cpVoiceFilter);
        editor.commit();
    }

    public static String getCpVoiceFilter() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns the possibly shortened string written by setCPVoiceFilter, or "" when unset.
        return preferences.getString("cp_voice_filter", "");
    }

    public static boolean setSeatNum(int seatNum) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("seatNum", seatNum);
        // Seat count stored with commit.
        return editor.commit();
    }

    public static int getSeatNum() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 when no seat number has been stored.
        return preferences.getInt("seatNum", -1);
    }

    /**
     * 推荐新用户的开关
     */
    public static boolean isRecommendNewUserSwitchOn() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // The key ends with the current user's ssId, so each logged-in account has its own switch
        // within the shared file.
        return preferences.getBoolean("recommend_new_user_switch" + Sheng.getInstance().getCurrentUser().getSsId(), false);
    }

    /**
     * 推荐新用户的开关
     */
    public static boolean setRecommendNewUserSwitch(boolean on) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes under the same per-user key the reader builds; commit result returned.
        editor.putBoolean("recommend_new_user_switch" + Sheng.getInstance().getCurrentUser().getSsId(), on);
        return editor.commit();
    }

    /**
     * 会员信息保存时间
     */
    public static boolean setVipInfoSave(long time) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the caller's time value as a long with commit.
        editor.putLong("vip_info_save", time);
        return editor.commit();
    }

    public static long getVipInfoSave() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // 0 when no save time has been stored.
        return preferences.getLong("vip_info_save", 0);
    }

    public static void setNewRegister(long userId, boolean newRegister) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Key is "is_new_register" followed by the given userId; written asynchronously with
        // apply.
        editor.putBoolean("is_new_register" + userId, newRegister);
        editor.apply();
    }

    public static boolean isNewRegister(long userId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // false for any userId never written.
        return preferences.getBoolean("is_new_register" + userId, false);
    }

    public static void setStartActivityShowCount(int count) {
        // The start-screen values live in their own "StartActivity" file, separate from the
        // package-named settings.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("startActivityShowCount", count);
        edit.apply();
    }

    public static void setStartActivityShowRecord(long id, int count) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // The id argument goes under "startActivityShowTime", the key getStartActivityShowTime
        // reads, and the count goes under the same key setStartActivityShowCount writes; both are
        // queued in one apply.
        edit.putLong("startActivityShowTime", id);
        edit.putInt("startActivityShowCount", count);
        edit.apply();
    }

    /**
     * 每天只检查一次版本更新
     */
    public static boolean shouldCheckUpdate() {
        // Returns true at most once per calendar day and records the check time; a false return
        // leaves the stored time untouched.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        long time = System.currentTimeMillis();
        // 0 means no check has ever been recorded.
        long last_time = preferences.getLong("last_check_update", 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String curr_time = format.format(time);
        String last_time_ = format.format(last_time);
        // A stored 0 or a different formatted day triggers a check. Example: a last check stamped
        // late on one day and a call the next morning format to different strings, so the method
        // returns true even if under 24 hours passed.
        if (last_time == 0 || !curr_time.equals(last_time_)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("last_check_update", time);
            // The new time is committed before returning true, so a second call the same day
            // returns false.
            editor.commit();
            return true;
        } else {
            return false;
        }
    }

    public static void setRoomLightSetting(float currentDegree, long userSsId) {
        // Per-user file named "room_bg_light_setting" plus the ssId.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("room_bg_light_setting" + userSsId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("lightSettingValue", currentDegree);
        editor.commit();
    }

    public static float getRoomLightSetting(long userSsId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("room_bg_light_setting" + userSsId, Context.MODE_PRIVATE);
        // Default light value is 0.6f when this user has never saved one.
        return preferences.getFloat("lightSettingValue", 0.6f);
    }


    public static void setInviteUserName(String userName) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Name stored as given with commit; the result is ignored.
        editor.putString("inviteUserName", userName);
        editor.commit();
    }

    public static String getInviteUserName() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // "" when unset.
        return preferences.getString("inviteUserName", "");
    }

    public static boolean setInviteRefuseTime(long userSsId, String refuseTime) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Key is "refuse_invite_time" plus the ssId; the value must be a "yyyy-MM-dd" string for
        // isInviteRefusedToday to match it.
        editor.putString("refuse_invite_time" + userSsId, refuseTime);
        return editor.commit();
    }

    public static boolean isInviteRefusedToday(long userssid) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String refuseTime = preferences.getString("refuse_invite_time" + userssid, "");
        String currTime = format.format(System.currentTimeMillis());
        // Plain string equality with today's date in Locale.CHINA; a missing entry reads "" and
        // returns false.
        return refuseTime.equals(currTime);
    }


    public static void setGoogleRechargeOrderId(String orderId, long currentTimeMillis) {
        // Per-user file whose keys are the order ids themselves, each mapped to the time passed
        // in.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("google_recharge_order_id" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(orderId, currentTimeMillis);
        editor.apply();
    }

    public static Long getGoogleRechargeOrderId(String orderId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("google_recharge_order_id" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        // Boxes the stored long; an order id never recorded returns 0, not null.
        return preferences.getLong(orderId, 0);
    }

    public static void setUnreadMessageNum(int messagenum) {
        // Per-user file named "unreadmessage" plus the current ssId.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("unreadmessage" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("unreadmessagenum", messagenum);
        editor.commit();
    }

    public static void saveMessageList(List<InviteBean> inviteBeanList) {
        // Per-user file named "message" plus the current ssId; getMessageList reads the same file
        // and key.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("message" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String inviteBean = preferences.getString("message_list", "");
        if (!inviteBean.equals("")) {
            List<InviteBean> messagelist1 = new Gson().fromJson(inviteBean, new TypeToken<List<InviteBean>>() {
            }.getType());
            messagelist1.clear();
            inviteBeanList.addAll(messagelist1);
        }
        // The given list is serialised with Gson and committed under "message_list".
        editor.putString("message_list", new Gson().toJson(inviteBeanList));
        editor.commit();
    }

    public static List<InviteBean> getMessageList() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("message" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        String inviteBean = preferences.getString("message_list", "");
        // Starts with an empty ArrayList so an unset key returns an empty list rather than null.
        List<InviteBean> messagelist = new ArrayList<InviteBean>();
        if (!inviteBean.equals("")) {
            // Gson needs the TypeToken to rebuild List<InviteBean> with the element type; without
            // it the elements would not come back as InviteBean objects.
            messagelist = new Gson().fromJson(inviteBean, new TypeToken<List<InviteBean>>() {
            }.getType());
        }
        return messagelist;
    }

    public static int getLastVisitCount() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // -1 means no visit count stored for the current user.
        return preferences.getInt("last_visit_count" + Sheng.getInstance().getCurrentUser().getSsId(), -1);
    }

    public static void setLastVisitCount(int visitcount) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes under the same per-user key the getter reads.
        editor.putInt("last_visit_count" + Sheng.getInstance().getCurrentUser().getSsId(), visitcount);
        editor.commit();
    }

    public static void markVecoSignShownToday() {
        //日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        //sp编辑器
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("show_veco_sign_dialog_today" + Sheng.getInstance().getCurrentUser().getSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores today's date under "vecosignlastDate", the key isVecoSignShownToday compares.
        editor.putString("vecosignlastDate", sdf.format(new Date(new Date().getTime())));
        editor.commit();
    }

    public static boolean hasNewCoupon(long userSsId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Key is "havaNewCoupon" followed by the ssId, spelled exactly as the setter writes it.
        return preferences.getBoolean("havaNewCoupon" + userSsId, false);
    }

    public static boolean setHasNewCoupon(long HasCoupon) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The argument is only used to build the key and true is always the value written; no
        // method here stores false.
        editor.putBoolean("havaNewCoupon" + HasCoupon, true);
        return editor.commit();
    }

    public static Boolean getBeforeReview() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true until setBeforeReview stores a value.
        return preferences.getBoolean("before_review", true);
    }

    public static void setBeforeReview(Boolean beforeReview) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Queued with apply; no success result.
        editor.putBoolean("before_review", beforeReview);
        editor.apply();
    }

    public static String getUserName() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // "" when no user name stored.
        return preferences.getString("com.elnetro.username", "");
    }

    public static void setUserName(String userName) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.elnetro.username", userName);
        editor.commit();
    }

    public static String getUserPassword() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns the stored string, or "" when unset.
        return preferences.getString("com.elnetro.password", "");
    }

    public static void setUserPassword(String userPassword) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored as the given string with commit; the result is ignored.
        editor.putString("com.elnetro.password", userPassword);
        editor.commit();
    }

    public static String getUserAccount() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Account name is kept under its own key, separate from the user name key above.
        return preferences.getString("cn.agora.username", "");
    }

    public static void setUserAccount(String userAccount) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Writes the account with commit, ignoring the result.
        editor.putString("cn.agora.username", userAccount);
        editor.commit();
    }

    public static String getUserToken() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // "" when no token stored.
        return preferences.getString("cn.agora.token", "");
    }

    public static void setUserToken(String userToken) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        // Token saved with commit; no result returned to the caller.
        editor.putString("cn.agora.token", userToken);
        editor.commit();
    }

    public static void setRoomLayoutMethod(Boolean roomLayoutMethod) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored with apply after unboxing the Boolean argument.
        editor.putBoolean("room_layout_method", roomLayoutMethod);
        editor.apply();
    }

    public static Boolean getRoomLayoutMethod() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // false when no layout choice has been stored.
        return preferences.getBoolean("room_layout_method", false);
    }

    public static void setSVipUploadVideoAlbumHelpInfo(Boolean isNoRemind) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Saved asynchronously with apply.
        editor.putBoolean("svip_upload_video_album_help_info", isNoRemind);
        editor.apply();
    }

    public static Boolean getSVipUploadVideoAlbumHelpInfo() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // false until the no-remind flag is stored.
        return preferences.getBoolean("svip_upload_video_album_help_info", false);
    }

    public static SharedPreferences getGrabOrderChange() {
        // Hands out the package-named preferences object itself, so callers can read, write or
        // register listeners on any key in it.
        return Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getHBTokenStr() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns "" when unset; no method in this class writes this key.
        return preferences.getString("Chat_hbToken_str", "");
    }

    public static boolean setFullyOpenChatRoomTime(String cs_id, long currentTime) {
        // File name is the package name, "veco" and the current user's ssId, giving each user a
        // separate file; the key adds the chat room id.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "veco" + Sheng.getInstance().getCurrentUserSsId(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("fullyopenchatrom_" + cs_id, currentTime);
        return editor.commit();
    }

    public static long getFullyOpenChatRoomTime(String cs_id) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "veco" + Sheng.getInstance().getCurrentUserSsId(), Context.MODE_PRIVATE);

        // 0 when this chat room has no stored time for the current user.
        return preferences.getLong("fullyopenchatrom_" + cs_id, 0);

    }
    public static boolean setVecoLongPref(String key, long value) {
        // Unlike the per-user veco file above, this file name has no ssId, so its keys are shared
        // across accounts.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "veco", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static long getVecoLongPref(String key) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName() + "veco", Context.MODE_PRIVATE);
        // Default -100 marks a key that was never written.
        return preferences.getLong(key, -100);

    }

    public static void setKRoomSongInfoId(Integer songInfoId) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The Integer is unboxed into an int before storing.
        editor.putInt("kroom_songinfoId.click", songInfoId);
        editor.commit();
    }

    public static Integer getKRoomSongInfoId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // Returns 0 when no song id was stored.
        return preferences.getInt("kroom_songinfoId.click", 0);
    }

    public static void setRecommendRoomListCache(String cache) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Caches the recommended room list as an opaque string with commit.
        editor.putString("com.elnetro.recommend.room.list", cache);
        editor.commit();
    }

    public static String getRecommendRoomListCache() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences(Sheng.getInstance().getPackageName(), Context.MODE_PRIVATE);
        // "" signals an empty cache.
        return preferences.getString("com.elnetro.recommend.room.list", "");
    }

    //    参数保存
    public static void saveStartActivity(long id, int type, int duration, String url, String jumpUrl) {
        // Writes all five start-screen fields into the "StartActivity" file in one editor, so a
        // single commit saves them together.
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("startActivityId", id);
        editor.putInt("startActivityType", type);

        editor.putInt("startActivityDuration", duration);
        editor.putString("startActivityFileURL", url);
        editor.putString("startActivityURL", jumpUrl);
        editor.commit();
    }

    public static long getStartActivityType() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // The value is stored as an int and widened to the long return type.
        return preferences.getInt("startActivityType", 0);
    }

    public static int getStartActivityDuration() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // 0 when no duration stored.
        return preferences.getInt("startActivityDuration", 0);
    }

    public static String getStartActivityUrl() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // Shares the "startActivityFileURL" key with saveStartActivity and setStartActivityUrl, so
        // either can overwrite it.
        return preferences.getString("startActivityFileURL", "");
    }

    public static void setStartActivityUrl(String url) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Replaces only the file URL and leaves the other start-screen fields as they are.
        editor.putString("startActivityFileURL", url);
        editor.commit();
    }

    public static String getStartActivityJumpUrl() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // Reads the jump URL that saveStartActivity wrote.
        return preferences.getString("startActivityURL", "");
    }

    public static int getStartActivityShowCount() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // 0 when no show count stored; setStartActivityShowCount and setStartActivityShowRecord
        // both write this key.
        return preferences.getInt("startActivityShowCount", 0);
    }

    public static long getStartActivityId() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // 0 when no id has been saved.
        return preferences.getLong("startActivityId", 0);
    }

    public static void setStartActivityId(long id) {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("startActivityId", id);
        // Overwrites only the id, and uses apply while saveStartActivity uses commit.
        editor.apply();
    }

    public static long getStartActivityShowTime() {
        SharedPreferences preferences = Sheng.getInstance().getSharedPreferences("StartActivity", Context.MODE_PRIVATE);

        // Reads the long written as the first argument of setStartActivityShowRecord; 0 when none.
        return preferences.getLong("startActivityShowTime", 0);
    }

}
