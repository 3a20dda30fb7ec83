// Part of the stand-in for the app's HTTP backend (see BackendServer): accounts, logins, profiles and settings.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registering and logging in (SMS code, password, user number or ID, third party, saved login
 * key), the profile and its edits, phone and password, device reports, switches, labels, album,
 * system messages, check-in and tasks.
 */
final class AccountApi {
    /** How long an SMS code stays valid. */
    private static final long CODE_MILLIS = 10 * 60 * 1000L;
    /** How long a user waits between two changes of country. */
    private static final long COUNTRY_WAIT_MILLIS = 30L * 86400000L;

    private final State st;
    private final Map<String, Long> codeTimes = new LinkedHashMap<>();
    /** Reports, feedback and device data as they came in. */
    private final List<JSONObject> reports = new ArrayList<>();

    AccountApi(State st) {
        this.st = st;
    }

    void register(BackendServer.Routes on) {
        // ---- SMS codes ------------------------------------------------------------------------
        on.on("account/get/sms/code/jform", r -> {
            sendCode(r.s("mobile"));
            return 1L;
        });
        on.on("account/get/sms/code/v3/jform", r -> {
            sendCode(r.s("mobile"));
            return "1";
        });
        // 1 the code is right, 2 it is wrong, 3 none was sent or it expired
        on.on("account/code/is/right/jform", r -> (long) codeState(r.s("mobile"), r.s("code")));

        // ---- logins ---------------------------------------------------------------------------
        on.on("login/phone/check/isRegist/jform", r -> byPhone(r.s("phone")) != null ? 1 : 0);
        on.on("login/sms/login/jform", r -> {
            String mobile = r.s("mobile");
            checkCode(mobile, r.s("code"));
            JSONObject u = byPhone(mobile);
            if (u == null) {
                u = newUser(State.o("mobile", mobile, "viewMobile", mobile, "isFirst", 1));
            }
            return st.login(u);
        });
        // username + password (md5Hex16); the phone screen sends the area code and number
        on.on("login/v1/jform", r -> {
            JSONObject u = st.userByAccount(r.s("username"));
            if (u == null) {
                throw new Fail(Fail.NO_USER);
            }
            if (u.getString("_pwd") == null || !u.getString("_pwd").equals(r.s("password"))) {
                throw new Fail(Fail.WRONG_PASSWORD);
            }
            return st.login(u);
        });
        // the saved login: phone (the shown mobile) and the login key handed out before
        on.on("login/phone/auto/jform", r -> {
            JSONObject u = st.userByLoginKey(r.s("loginKey"));
            if (u == null || !(r.s("phone", "").equals(u.getString("viewMobile"))
                    || r.s("phone", "").equals(u.getString("mobile")))) {
                throw new Fail(Fail.NO_USER);
            }
            if (u.getIntValue("frozen") != 0) {
                throw new Fail(Fail.FROZEN);
            }
            st.registerIm(u);
            return st.self(u);
        });
        on.on("login/third/party/login5/jform", this::thirdPartyLogin);
        on.on("login/third/party/login6/jform", this::thirdPartyLogin);
        // a key that a later login replaced has no session left to end: signed out all the same
        on.on("login/logout/%s/jform", r -> {
            JSONObject me = r.meOrNull();
            if (me != null) {
                st.logout(me);
            }
            return 1L;
        });
        on.on("login/save/login/time/jform", r -> {
            r.me().put("_lastLogin", State.now());
            return State.now();
        });
        // deleting the account: it can no longer log in (the app logs out with its key right after)
        on.on("login/user/cancellation/jform", r -> {
            JSONObject u = r.me();
            u.put("frozen", 1);
            u.put("_deleted", true);
            u.remove("mobile");
            u.remove("viewMobile");
            return 1L;
        });
        on.on("login/get/plat/form/des/jform", r -> st.cfg("texts").getString("platform" + r.s("id", "")) != null
                ? st.cfg("texts").getString("platform" + r.s("id", "")) : st.cfg("texts").getString("platform"));

        // ---- profile --------------------------------------------------------------------------
        on.on("account/info/%d/jform", r -> st.profile(st.userOrFail(r.lvar(0))));
        // the account that private chats never limit (its one caller, PPSendPrivateMsgActivity, lifts
        // the limit when it is the user or the peer): the official account
        on.on("account/get/send/private/msg/user/jform", r -> {
            r.me();
            for (JSONObject u : st.users.values()) {
                if (u.getBooleanValue("_official")) {
                    return st.profile(u);
                }
            }
            return null;
        });
        on.on("account/info3/username/jform", r -> {
            r.me();
            JSONObject u = st.userByUsername(r.s("username"));
            return u != null ? State.pick(u, "ssId", "username", "nickname", "profilePath") : State.o("ssId", 0L);
        });
        on.on("account/edit2/%s/jform", r -> edit(r, false));
        on.on("account/edit5/%s/jform", r -> edit(r, true));
        on.on("account/get/country/modify/time/jform", r -> {
            long since = State.now() - r.me().getLongValue("_countryChanged");
            return r.me().containsKey("_countryChanged") && since < COUNTRY_WAIT_MILLIS
                    ? (COUNTRY_WAIT_MILLIS - since) / 1000 : 0L;
        });
        on.on("account/search/users/%d/%d/jform", r -> {
            String key = r.s("key", "").toLowerCase();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : st.users.values()) {
                if (!u.getBooleanValue("_deleted") && (u.getString("username").equals(key)
                        || u.getString("nickname") != null && u.getString("nickname").toLowerCase().contains(key))) {
                    out.add(st.profile(u));
                }
            }
            return Req.page(out, (int) r.lvar(0), (int) r.lvar(1) <= 0 ? 20 : (int) r.lvar(1));
        });
        // the register guide's people: others of the country asked for
        on.on("IOSCheck/get/radom/user/jform", r -> {
            JSONObject me = r.me();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : st.users.values()) {
                if (u != me && !u.getBooleanValue("_deleted")
                        && (!r.has("countryCode") || r.s("countryCode").equals(u.getString("countryCode")))) {
                    out.add(State.pick(u, "ssId", "nickname", "profilePath"));
                }
            }
            Collections.shuffle(out, st.random);
            return Req.page(out, 0, 9);
        });
        // the profile's likes: 1 liked now, 2 liked already
        on.on("account/save/user/home/page/like/jform", r -> {
            JSONObject me = r.me();
            JSONObject to = r.user("toSsId");
            if (!State.set(to, "_likedBy").add(me.getLongValue("ssId"))) {
                return 2;
            }
            to.put("homepageLikesCount", State.set(to, "_likedBy").size());
            return 1;
        });
        on.on("account/get/is/user/home/page/like/jform", r ->
                State.set(r.user("toSsId"), "_likedBy").contains(r.myId()) ? 1 : 0);
        on.on("account/get/user/home/page/like/list/jform", r -> {
            List<Long> ids = new ArrayList<>(State.set(r.me(), "_likedBy"));
            Collections.reverse(ids);
            return r.page(st.cards(ids));
        });
        on.on("account/update/float/switch/jform", r -> {
            r.me().put("floatSwitch", r.i("floatSwitch"));
            return 1L;
        });
        on.on("account/update/screen/ntice/jform", r -> {
            r.me().put("screenNotice", r.i("screenNotice"));
            return 1L;
        });
        on.on("account/get/user/time/zone/v2/jform", r -> {
            r.me().put("_timezone", r.s("timezone"));
            r.me().put("_language", r.s("lan"));
            return 1L;
        });
        on.on("account/heart/beat/%s/jform", r -> {
            JSONObject u = r.me();
            u.put("_seen", State.now());
            return u.getIntValue("frozen") != 0;
        });
        // not within the country of the service's own market
        on.on("account/isCountryCode/jform", r -> {
            if (r.has("crId")) {
                return roomLockInfo(r);
            }
            r.me();
            return 0L;
        });
        // may the user ban others (an official account)
        on.on("account/query/authority/jform", r -> r.me().getBooleanValue("_official"));
        on.on("account/ban/account/jform", r -> {
            if (!r.me().getBooleanValue("_official")) {
                throw new Fail(Fail.FORBIDDEN);
            }
            JSONObject u = r.user("toSsId");
            u.put("frozen", 1);
            u.put("_banUntil", r.l("banDuration") > 0 ? State.now() + r.l("banDuration") * 60000L : 0L);
            st.logout(u);
            return 1L;
        });
        on.on("account/get/user/cp/unband/jform", r -> {
            JSONObject me = r.me();
            JSONObject cp = st.user(me.getLongValue("cpSSId"));
            if (cp == null || cp.getLongValue("ssId") != r.any("tossId", "ssId")) {
                throw new Fail(Fail.CONFLICT);
            }
            for (JSONObject u : new JSONObject[]{me, cp}) {
                u.put("cpSSId", 0L);
                u.remove("cpNickname");
                u.remove("cpProfilePath");
                u.remove("cpUsername");
            }
            return 1L;
        });

        // ---- phone and password ---------------------------------------------------------------
        on.on("account/bind/phone/%s/jform", r -> {
            JSONObject u = r.me();
            checkCode(r.s("mobile"), r.s("code"));
            bindMobile(u, r.s("mobile"));
            return true;
        });
        on.on("account/bind/phoneV2/%s/jform", r -> {
            JSONObject u = r.me();
            checkCode(r.s("mobile"), r.s("code"));
            bindMobile(u, r.s("mobile"));
            setPassword(u, r.s("newPwd"));
            return true;
        });
        // 5 changed, 1 the old password does not match, 2 no phone is bound
        on.on("account/edit/password/by/oldPassword%s/jform", r -> {
            JSONObject u = r.me();
            if (u.getString("mobile") == null) {
                return 2;
            }
            if (u.getString("_pwd") != null && !u.getString("_pwd").equals(r.s("oldPwd"))) {
                return 1;
            }
            setPassword(u, r.s("newPwd"));
            return 5;
        });
        // the password by SMS code, also for a user who has none yet ("true" when set)
        on.on("account/update/password/mobile/jform", r -> {
            checkCode(r.s("mobile"), r.s("code"));
            JSONObject u = byPhone(r.s("mobile"));
            if (u == null) {
                throw new Fail(Fail.NO_USER);
            }
            setPassword(u, r.s("newPwd"));
            return "true";
        });
        // the same for the logged-in user (setNewPassword with a login key)
        on.on("account/edit/password/%s/jform", r -> {
            JSONObject u = r.me();
            checkCode(r.s("mobile"), r.s("code"));
            setPassword(u, r.s("newPwd"));
            return "true";
        });
        on.on("account/set/password/jform", r -> {
            setPassword(r.me(), r.s("newPwd"));
            return 1L;
        });
        // 1 the user has no password yet, 2 it has one
        on.on("account/passWord/is/reset/jform", r -> r.me().getString("_pwd") == null ? 1L : 2L);
        on.on("account/reset/mobile/%s/jform", r -> {
            JSONObject u = r.me();
            if (!r.s("oldMobile", "").equals(u.getString("mobile"))
                    || u.getString("_pwd") != null && !u.getString("_pwd").equals(r.s("password"))) {
                throw new Fail(Fail.WRONG_PASSWORD);
            }
            checkCode(r.s("newMobile"), r.s("code"));
            bindMobile(u, r.s("newMobile"));
            return 1L;
        });
        on.on("account/third/party/is/tying/jform", r -> {
            JSONObject u = r.me();
            JSONObject ids = u.getJSONObject("_openIds");
            return State.o("mobile", u.getString("mobile") != null ? 1 : 0,
                    "facebook", ids != null && ids.containsKey("5") ? 1 : 0,
                    "google", ids != null && ids.containsKey("6") ? 1 : 0);
        });
        // 1 bound, 2 that account is bound to another user
        on.on("account/third/party/tying/jform", r -> {
            JSONObject u = r.me();
            String party = r.s("thirdPartyId");
            JSONObject other = byOpenId(party, r.s("openId"));
            if (other != null && other != u) {
                return 2;
            }
            openIds(u).put(party, r.s("openId"));
            return 1;
        });

        // ---- device reports, feedback ---------------------------------------------------------
        on.on("account/save/phoine/info/jform", r -> {
            r.me().put("_device", new JSONObject(new LinkedHashMap<String, Object>(r.params)));
            return 1;
        });
        on.on("account/save/user/ext/info/%s/jform", r -> {
            report("ext", r);
            return true;
        });
        on.on("complaint/opinion/%s/jform", r -> {
            r.me();
            report("feedback", r);
            return 1L;
        });
        on.on("chat/inform/jform", r -> {
            r.me();
            report("report", r);
            return 1L;
        });

        // ---- countries, dictionary, texts -----------------------------------------------------
        on.on("account/area/code/listV2/jform", r -> {
            List<JSONObject> all = new ArrayList<>();
            List<JSONObject> hot = new ArrayList<>();
            for (Object o : st.arr("countries")) {
                JSONObject c = (JSONObject) o;
                JSONObject b = areaCode(c);
                all.add(b);
                if (c.getBooleanValue("hot")) {
                    hot.add(b);
                }
            }
            return State.o("all", all, "hot", hot);
        });
        // "-1" (what the phone screens send) asks for the caller's own country: here the first one
        on.on("account/get/area/code/jform", r -> {
            JSONObject c = "-1".equals(r.s("countryCode", "")) ? (JSONObject) st.arr("countries").get(0)
                    : st.country(r.s("countryCode", ""));
            return c != null ? areaCode(c) : null;
        });
        on.on("dictionary/data/by/parent/code/jform", r -> st.cfg("dictionary").getJSONArray(r.s("enumCode", "")) != null
                ? st.cfg("dictionary").getJSONArray(r.s("enumCode")) : new JSONArray());
        on.on("message/get/private/letter/msg/jform", r -> st.arr("greetings"));
        on.on("vip/get/vip/colors/jform", r -> st.arr("vipColors"));

        // ---- switches -------------------------------------------------------------------------
        on.on("res/switch/function/switch/info/jform", r -> {
            if (r.has("code")) {
                List<JSONObject> out = new ArrayList<>();
                for (Object o : st.arr("functionSwitches")) {
                    JSONObject sw = (JSONObject) o;
                    if (r.s("code").equals(sw.getString("code"))) {
                        if (sw.getString("actionUrl").startsWith("/")) {
                            // the page is on this server
                            sw = new JSONObject(new LinkedHashMap<String, Object>(sw));
                            sw.put("actionUrl", "http://" + r.s("_host") + sw.getString("actionUrl"));
                        }
                        out.add(sw);
                    }
                }
                return out;
            }
            JSONObject sw = st.cfg("switches").getJSONObject(r.s("type", ""));
            return sw != null ? sw : State.o("state", false, "vipLimit", 0L, "vipLimitRoomBgs", 0L);
        });
        on.on("res/switch/get/switch/show/jform", r -> st.arr("functionSwitches"));
        on.on("res/switch/activity/switch/rechargeSwitch/jform", r -> {
            r.me();
            JSONObject sw = st.cfg("rechargeSwitches").getJSONObject(r.s("type", ""));
            if (sw != null && sw.getString("actionUrl").startsWith("/")) {
                // the offer's page is on this server
                sw = State.o("status", sw.getIntValue("status"), "actionUrl", "http://" + r.s("_host") + sw.getString("actionUrl"));
            }
            return sw != null ? sw : State.o("status", 0, "actionUrl", "");
        });
        on.on("res/switch/personal/privacy/switch/list/jform", r -> personalSwitches(st.userOrFail(r.l("ssId"))));
        on.on("res/switch/personal/switch/list/jform", r -> personalSwitches(st.userOrFail(r.l("ssId", r.myId()))));
        BackendServer.Handler personalSwitch = r -> {
            JSONObject u = r.me();
            JSONObject mine = u.getJSONObject("_switches");
            if (mine == null) {
                mine = new JSONObject();
                u.put("_switches", mine);
            }
            mine.put(r.s("type"), r.i("state"));
            return true;
        };
        on.on("res/switch/update/personal/switch/jform", personalSwitch);
        // the settings screen's toggle of the personal switch of that type
        on.on("send/order/person/info/switch/jform", personalSwitch);
        on.on("account/get/user/bs/entrance/jform", r -> r.me().getString("_bsEntrance") != null
                ? r.me().getString("_bsEntrance") : "");

        // ---- labels ---------------------------------------------------------------------------
        on.on("user/label/get/all/label/list/v2/jform", r -> labels(r.me()));
        on.on("user/label/get/all/label/list/v3/jform", r -> {
            r.me();
            // the same groups, their labels in childLabelList (TagLabelSelectNewActivity and Edit profile)
            List<JSONObject> out = labels(st.userOrFail(r.l("ssId")));
            for (JSONObject group : out) {
                group.put("childLabelList", group.remove("signTaskList"));
            }
            return out;
        });
        on.on("user/label/save/user/label/jform", r -> {
            JSONObject u = r.me();
            List<Long> ids = new ArrayList<>();
            List<JSONObject> names = new ArrayList<>();
            List<String> plain = new ArrayList<>();
            for (String id : r.s("labelIdStr", "").split(",")) {
                for (JSONObject l : allLabels()) {
                    if (id.trim().equals(l.getString("labelId"))) {
                        ids.add(l.getLong("labelId"));
                        names.add(State.o("labelName1", l.getString("labelName1"), "labelName2", l.getString("labelName2")));
                        plain.add(l.getString("labelName1"));
                    }
                }
            }
            u.put("_labels", ids);
            u.put("labelListV2", names);
            // the chat screen's profile card shows the names alone
            u.put("labelList", plain);
            return 1L;
        });

        // ---- album ----------------------------------------------------------------------------
        on.on("photo/insert/photo/album/%s/jform", r -> {
            List<String> album = album(r.me());
            album.add(0, r.s("imagePath"));
            return 1L;
        });
        on.on("photo/delete/photo/%s/jform", r -> album(r.me()).remove(r.s("imagePath")) ? 1L : 0L);
        on.on("photo/get/photo/list/%s/%d/%d/jform", r -> {
            JSONObject u = st.userOrFail(r.l("ssId", r.lvar(0)));
            return r.page(album(u));
        });

        // ---- system messages ------------------------------------------------------------------
        // the messages not fetched before: the main screen stores each fetched one once (its id is
        // the local store's key) and counts them as new
        on.on("message/get/system/message/list/jform", r -> {
            List<JSONObject> box = new ArrayList<>(st.messagesOf(r.myId()));
            Collections.reverse(box);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : box) {
                if (!m.getBooleanValue("isRead")) {
                    out.add(new JSONObject(new LinkedHashMap<String, Object>(m)));
                    m.put("isRead", true);
                }
            }
            return out;
        });
        // unread system messages
        on.on("account/get/red/point/count/jform", r -> {
            int n = 0;
            for (JSONObject m : st.messagesOf(r.myId())) {
                if (!m.getBooleanValue("isRead")) {
                    n++;
                }
            }
            return n;
        });
        // the invites (type 11: the follow notices) not handed to this type (the path's number)
        // before: both callers keep what they get and count it as new
        on.on("message/get/invites/%s/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            String handed = "_handed" + r.lvar(0);
            int kind = r.lvar(0) == 11 ? SocialApi.MSG_FOLLOW : SocialApi.MSG_INVITE;
            for (JSONObject m : st.messagesOf(r.myId())) {
                if (m.getIntValue("type") == kind && m.put(handed, true) == null) {
                    out.add(State.o("content", m.getString("content"), "fromProfilePath", m.getString("fromProfilePath"),
                            "fromSsId", m.getLongValue("fromSsId"), "publishDate", m.getLongValue("publishDate")));
                }
            }
            Collections.reverse(out);
            return out;
        });

        // ---- uploads --------------------------------------------------------------------------
        on.on("qcloud/get/signs/jform", r -> {
            String token = State.token();
            st.uploadTokens.add(token);
            return State.o("signStr", token, "cosPath", "/cos/files/");
        });

        // ---- check-in and tasks ---------------------------------------------------------------
        on.on("activity/getSignActivity/v4/jform", r -> {
            JSONObject u = r.me();
            return State.o("isShow", signedToday(u) ? 0 : 1, "signDays", u.getIntValue("_signDays"),
                    "signRewardList", st.arr("signRewards"));
        });
        // 1 signed now (the list holds the day's reward), 2 signed already today
        on.on("activity/saveSignActivity/v5/jform", r -> {
            JSONObject u = r.me();
            if (signedToday(u)) {
                return State.o("code", 2, "list", new JSONArray());
            }
            boolean streak = u.getLongValue("_signDay") == day() - 1;
            int days = (streak ? u.getIntValue("_signDays") : 0) % Math.max(1, st.arr("signRewards").size()) + 1;
            u.put("_signDays", days);
            u.put("_signDay", day());
            JSONObject reward = (JSONObject) st.arr("signRewards").get(days - 1);
            giveReward(u, reward.getIntValue("rewardTypeId"), reward.getLongValue("rewardId"), reward.getIntValue("rewardNum"),
                    "check-in day " + days);
            TaskBook.progress(st, u, "sign", 1);
            List<JSONObject> got = new ArrayList<>();
            got.add(reward);
            return State.o("code", 1, "list", got);
        });
        on.on("activity/get/daily/task/list/jform", r -> TaskBook.list(st, r.me(), "dailyTasks"));
        on.on("activity/get/newUser/task/list/jform", r -> TaskBook.list(st, r.me(), "newUserTasks"));
        // 1 when every new-user task has been rewarded
        on.on("activity/isCompleteNewuserTask/jform", r -> {
            for (JSONObject t : TaskBook.list(st, r.me(), "newUserTasks")) {
                if (t.getIntValue("state") != TaskBook.CLAIMED) {
                    return 0;
                }
            }
            return 1;
        });
        on.on("activity/receive/newUsertask/reward/jform", r -> TaskBook.claim(st, r.me(), "newUserTasks", r.l("taskId"), this));
        on.on("activity/receive/task/reward/jform", r -> TaskBook.claim(st, r.me(), "dailyTasks", r.l("taskId"), this));
    }

    // -------------------------------------------------------------------------------------------

    private void sendCode(String mobile) {
        if (mobile == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        String code = String.format("%04d", st.random.nextInt(10000));
        st.smsCodes.put(mobile, code);
        codeTimes.put(mobile, State.now());
        // The code is only printed to standard output here rather than sent to the phone as a text
        // message, so a phone login or a password reset against this backend needs the code read
        // from this output.
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
    }

    private int codeState(String mobile, String code) {
        String sent = mobile == null ? null : st.smsCodes.get(mobile);
        if (sent == null || State.now() - codeTimes.get(mobile) > CODE_MILLIS) {
            return 3;
        }
        return sent.equals(code) ? 1 : 2;
    }

    private void checkCode(String mobile, String code) {
        if (codeState(mobile, code) != 1) {
            throw new Fail(Fail.WRONG_CODE);
        }
    }

    private JSONObject byPhone(String phone) {
        for (JSONObject u : st.users.values()) {
            if (phone != null && phone.equals(u.getString("mobile"))) {
                return u;
            }
        }
        return null;
    }

    private void bindMobile(JSONObject u, String mobile) {
        JSONObject other = byPhone(mobile);
        if (other != null && other != u) {
            throw new Fail(Fail.CONFLICT);
        }
        u.put("mobile", mobile);
        u.put("viewMobile", mobile);
        u.put("mobileExists", 1);
    }

    private static void setPassword(JSONObject u, String md5) {
        if (md5 == null) {
            throw new Fail(Fail.WRONG_PASSWORD);
        }
        u.put("_pwd", md5);
        u.put("isFirst", 0);
    }

    private JSONObject newUser(JSONObject fields) {
        JSONObject u = st.createUser(fields);
        st.message(u.getLongValue("ssId"), 1, st.cfg("texts").getString("welcomeTitle"),
                st.cfg("texts").getString("welcome"), null);
        return u;
    }

    private static JSONObject openIds(JSONObject u) {
        JSONObject ids = u.getJSONObject("_openIds");
        if (ids == null) {
            ids = new JSONObject();
            u.put("_openIds", ids);
        }
        return ids;
    }

    private JSONObject byOpenId(String party, String openId) {
        for (JSONObject u : st.users.values()) {
            JSONObject ids = u.getJSONObject("_openIds");
            if (openId != null && ids != null && openId.equals(ids.getString(party))) {
                return u;
            }
        }
        return null;
    }

    /** Facebook (5) or Google (6): the user of that account, made on its first login. */
    private Object thirdPartyLogin(Req r) {
        String party = r.s("thirdPartyId", "");
        String openId = r.s("openId");
        if (openId == null) {
            throw new Fail(Fail.NO_USER);
        }
        JSONObject u = byOpenId(party, openId);
        // registerUser: 1 a user made now, 2 one who had come before
        int registerUser = u == null ? 1 : 2;
        if (u == null) {
            u = newUser(State.o("nickname", r.s("nickname"), "profilePath", r.s("profilePath"),
                    "sex", r.i("gender", 1), "isFirst", 0));
            openIds(u).put(party, openId);
            JSONObject inviter = st.userByUsername(r.s("username"));
            if (inviter != null) {
                u.put("_invitedBy", inviter.getLongValue("ssId"));
            }
        }
        JSONObject self = st.login(u);
        self.put("registerUser", registerUser);
        return self;
    }

    private Object edit(Req r, boolean withCountry) {
        JSONObject u = r.me();
        for (String k : new String[]{"nickname", "profilePath", "bgPath", "info", "audioInfo"}) {
            if (r.has(k)) {
                u.put(k, r.s(k));
            }
        }
        if (r.has("sex")) {
            u.put("sex", r.i("sex"));
        }
        if (r.has("audioDuration")) {
            u.put("audioDuration", r.i("audioDuration"));
        }
        if (r.has("birthday")) {
            long birthday = r.l("birthday");
            if (birthday == 0) {
                try {
                    birthday = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(r.s("birthday")).getTime();
                } catch (java.text.ParseException e) {
                    throw new Fail(Fail.CONFLICT);
                }
            }
            u.put("birthday", birthday);
            u.put("age", (int) ((State.now() - birthday) / (365L * 86400000L)));
        }
        if (withCountry && r.has("countryCode") && !r.s("countryCode").equals(u.getString("countryCode"))) {
            JSONObject c = st.country(r.s("countryCode"));
            if (c == null) {
                throw new Fail(Fail.NOT_FOUND);
            }
            if (u.containsKey("countryCode") && State.now() - u.getLongValue("_countryChanged") < COUNTRY_WAIT_MILLIS) {
                throw new Fail(Fail.CONFLICT);
            }
            if (u.containsKey("countryCode")) {
                u.put("_countryChanged", State.now());
            }
            u.put("countryCode", c.getString("countryCode"));
            u.put("country", c.getString("country"));
            u.put("countryFlag", c.getString("countryFlag"));
        }
        u.put("infoComplete", u.getString("nickname") != null && u.getString("profilePath") != null ? 1 : 0);
        st.registerIm(u);
        return st.self(u);
    }

    private static JSONObject areaCode(JSONObject c) {
        return State.o("areaCode", c.getString("countryCode"), "areaName", c.getString("country"),
                "countryFlag", c.getString("countryFlag"));
    }

    private List<JSONObject> personalSwitches(JSONObject u) {
        JSONObject mine = u.getJSONObject("_switches");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.arr("personalSwitches")) {
            JSONObject sw = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) o));
            if (mine != null && mine.containsKey(sw.getString("type"))) {
                sw.put("state", mine.getIntValue(sw.getString("type")));
            }
            out.add(sw);
        }
        return out;
    }

    private List<JSONObject> labels(JSONObject u) {
        List<Object> mine = u.getJSONArray("_labels") != null ? u.getJSONArray("_labels")
                : u.get("_labels") instanceof List ? new ArrayList<Object>((List<?>) u.get("_labels")) : new ArrayList<>();
        // the groups, each with its labels in signTaskList (TagLabelSelectActivity's list)
        List<JSONObject> out = new ArrayList<>();
        for (Object g : st.arr("labels")) {
            JSONObject group = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) g));
            JSONArray labels = new JSONArray();
            for (Object o : ((JSONObject) g).getJSONArray("signTaskList")) {
                JSONObject l = new JSONObject(new LinkedHashMap<String, Object>((JSONObject) o));
                boolean checked = false;
                for (Object id : mine) {
                    checked |= String.valueOf(id).equals(l.getString("labelId"));
                }
                l.put("checked", checked);
                labels.add(l);
            }
            group.put("signTaskList", labels);
            out.add(group);
        }
        return out;
    }

    /** Every label of every group. */
    private List<JSONObject> allLabels() {
        List<JSONObject> out = new ArrayList<>();
        for (Object g : st.arr("labels")) {
            for (Object o : ((JSONObject) g).getJSONArray("signTaskList")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> album(JSONObject u) {
        Object a = u.get("_album");
        if (!(a instanceof List)) {
            a = new ArrayList<String>();
            u.put("_album", a);
        }
        return (List<String>) a;
    }

    /** The room's lock (RoomLockBean): the days left on its bought password and the lock prices. */
    private Object roomLockInfo(Req r) {
        r.me();
        JSONObject room = st.roomOrFail(r.l("crId"));
        long left = room.getLongValue("_pwdUntil") - State.now();
        return State.o("effectiveDays", left > 0 ? (int) ((left + 86399999L) / 86400000L) : 0,
                "rtList", st.arr("roomLockPrices"));
    }

    private void report(String kind, Req r) {
        JSONObject rep = new JSONObject(new LinkedHashMap<String, Object>(r.params));
        rep.put("_kind", kind);
        rep.put("_time", State.now());
        reports.add(rep);
    }

    static long day() {
        return State.now() / 86400000L;
    }

    private static boolean signedToday(JSONObject u) {
        return u.getLongValue("_signDay") == day();
    }

    /**
     * Gives a reward of the starting data's kinds: 1 coins, 2 a gift into the bag (rewardId the
     * gift), 3 a store item for rewardNum days (rewardId the item), 4 charm.
     */
    void giveReward(JSONObject u, int type, long id, int num, String memo) {
        switch (type) {
            case 2:
                st.bagAdd(u.getLongValue("ssId"), id, num);
                break;
            case 3:
                StoreApi.grant(st, u, id, num);
                break;
            case 4:
                u.put("charmNum", u.getLongValue("charmNum") + num);
                break;
            default:
                st.credit(u, num, memo);
                break;
        }
    }
}
