// Part of the stand-in for the app's HTTP backend (see BackendServer): families (agencies), their hosts and their pay.
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Families: made with an agent's (BD's) invitation code, joined by application that the owner or
 * an admin accepts, with roles (1 owner, 2 admin, 3 member), notice, cover and member limit. As an
 * agency, a family's members are hosts: what they receive in gifts ("diamonds") over a period turns
 * into pay in USD by the rates of the seed ("agency"); the agency asks for settlement, and a host
 * exchanges her pay, month by month, into diamonds for an account; both are recorded. Invitation
 * codes (a user's number) bind new users to their inviter, who gets the seed's invitation reward;
 * agents (BD) open families with their code.
 */
final class FamilyApi {
    private static final int OWNER = 1;
    private static final int ADMIN = 2;
    private static final int MEMBER = 3;

    private final State st;
    private final Map<Long, JSONObject> families = new LinkedHashMap<>();
    /** Settlement applications (SettlementRecordDomain) and hosts' exchanges of their pay. */
    private final List<JSONObject> applications = new ArrayList<>();
    private final List<JSONObject> payments = new ArrayList<>();
    private final List<JSONObject> activities = new ArrayList<>();

    FamilyApi(State st) {
        this.st = st;
        for (Object o : st.arr("families")) {
            JSONObject f = (JSONObject) o;
            families.put(f.getLongValue("familyId"), f);
            JSONObject roles = members(f);
            roles.put(f.getString("ssId"), State.o("role", OWNER, "state", 1, "joined", State.now()));
            for (Object m : f.getJSONArray("_memberIds") != null ? f.getJSONArray("_memberIds") : new com.alibaba.fastjson.JSONArray()) {
                roles.put(String.valueOf(m), State.o("role", MEMBER, "state", 1, "joined", State.now()));
            }
            st.userOrFail(f.getLongValue("ssId")).put("familyId", f.getLongValue("familyId"));
            for (String id : roles.keySet()) {
                st.userOrFail(Long.parseLong(id)).put("familyId", f.getLongValue("familyId"));
            }
        }
    }

    void register(BackendServer.Routes on) {
        // ---- making and finding families ------------------------------------------------------
        // 1 made, 3 the user has a family already, 15 the agent's code can't be used, 25 no country
        on.on("family/create/family/jform", r -> {
            JSONObject me = r.me();
            if (familyOf(me) != null) {
                return code(3);
            }
            if (!r.has("countryCode")) {
                return code(25);
            }
            JSONObject bd = r.has("code") ? byInviteCode(r.s("code")) : null;
            if (r.has("code") && (bd == null || !bd.getBooleanValue("_bd"))) {
                return code(15);
            }
            long id = st.newId();
            JSONObject c = st.country(r.s("countryCode"));
            JSONObject f = State.o("familyId", id, "ssId", me.getLongValue("ssId"), "titile", r.s("titile", ""),
                    "notice", r.s("notice", ""), "familyCover", r.s("icon", ""), "familyIcon", r.s("icon", ""),
                    "countryFlag", c != null ? c.getString("countryFlag") : "", "familyLevel", 1,
                    "upperLimit", st.cfg("agency").getIntValue("memberLimit"), "groupLimit", 1,
                    "_bd", bd != null ? bd.getLongValue("ssId") : 0L, "_created", State.now(),
                    "_owner", State.o("name", r.s("ownerName"), "mobile", r.s("ownerMobile"),
                            "whatsapp", r.s("ownerWhatapp"), "email", r.s("ownerEmail"), "hosts", r.s("hostNumber")));
            members(f).put(me.getString("ssId"), State.o("role", OWNER, "state", 1, "joined", State.now()));
            families.put(id, f);
            me.put("familyId", id);
            return code(1);
        });
        on.on("chat/get/family/info/jform", r -> info(family(r.l("familyId"))));
        on.on("family/get/family/list/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : families.values()) {
                out.add(info(f));
            }
            return r.page(out);
        });
        on.on("family/get/my/family/member/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = familyOf(me);
            JSONObject pending = pendingOf(me);
            JSONObject out = f != null ? member(f, me.getLongValue("ssId")) : pending == null ? State.o("familyId", 0L, "state", 0)
                    : State.o("familyId", pending.getLongValue("familyId"), "state", 2);
            // what making a family holds back, shown on the making screen
            out.put("familyCoinForzen", st.cfg("agency").getString("createDeposit"));
            out.put("familyCoinDescEn", st.cfg("texts").getString("familyDeposit"));
            out.put("familyCoinDescAl", st.cfg("texts").getString("familyDeposit"));
            return out;
        });
        // an agent's code: 1 it may make a family
        on.on("family/check/invitation/code/jform", r -> {
            JSONObject bd = byInviteCode(r.s("code"));
            return bd != null && bd.getBooleanValue("_bd") ? 1L : 0L;
        });

        // ---- members --------------------------------------------------------------------------
        // type 1 asks to join, 2 leaves, 4/5 the head lets an applicant (toSsId) in or refuses; a map with code
        BackendServer.Handler operate = r -> {
            JSONObject me = r.me();
            JSONObject f = family(r.l("familyId"));
            long id = me.getLongValue("ssId");
            switch (r.i("type")) {
                case 1: {
                    if (familyOf(me) != null) {
                        return code(familyOf(me).getLongValue("ssId") == id ? 10 : 3);
                    }
                    JSONObject m = members(f).getJSONObject(String.valueOf(id));
                    if (m != null) {
                        return code(3);
                    }
                    if (count(f) >= f.getIntValue("upperLimit")) {
                        return code(12);
                    }
                    members(f).put(String.valueOf(id), State.o("role", MEMBER, "state", 2, "joined", State.now()));
                    return code(1);
                }
                case 2: {
                    if (f.getLongValue("ssId") == id) {
                        return code(10);
                    }
                    members(f).remove(String.valueOf(id));
                    me.put("familyId", 0L);
                    return code(1);
                }
                case 4:
                case 5: {
                    // the head or an admin answers the application of toSsId: 4 lets them in, 5 refuses
                    mustManage(f, me);
                    JSONObject m = members(f).getJSONObject(r.s("toSsId"));
                    if (m == null || m.getIntValue("state") != 2) {
                        return code(16);
                    }
                    if (r.i("type") == 5) {
                        members(f).remove(r.s("toSsId"));
                        return code(1);
                    }
                    if (count(f) >= f.getIntValue("upperLimit")) {
                        return code(12);
                    }
                    JSONObject u = st.userOrFail(r.l("toSsId"));
                    if (familyOf(u) != null) {
                        members(f).remove(r.s("toSsId"));
                        return code(0);
                    }
                    m.put("state", 1);
                    m.put("joined", State.now());
                    u.put("familyId", f.getLongValue("familyId"));
                    st.message(u.getLongValue("ssId"), 8, f.getString("titile"), st.cfg("texts").getString("familyJoined"), me);
                    return code(1);
                }
                default:
                    mustManage(f, me);
                    if (r.has("titile") && !"none".equals(r.s("titile"))) {
                        f.put("titile", r.s("titile"));
                    }
                    if (r.has("notice") && !"none".equals(r.s("notice"))) {
                        f.put("notice", r.s("notice"));
                    }
                    if (r.has("icon") && !"none".equals(r.s("icon"))) {
                        f.put("familyCover", r.s("icon"));
                        f.put("familyIcon", r.s("icon"));
                    }
                    return code(1);
            }
        };
        on.on("family/get/family/operate/jform", operate);
        // the head or an admin answers a member's wish to leave (type 1 lets them go, else keeps
        // them; the wish itself travels as a private message): 1 done, 16 no such member
        on.on("family/set/family/member/type/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            mustManage(f, r.me());
            JSONObject m = members(f).getJSONObject(r.s("toSsId"));
            if (m == null || m.getIntValue("state") != 1 || m.getIntValue("role") == OWNER) {
                return 16;
            }
            if (r.i("type") == 1) {
                members(f).remove(r.s("toSsId"));
                st.userOrFail(r.l("toSsId")).put("familyId", 0L);
            }
            return 1;
        });
        // the invited user answers the family's invitation (agreeFlag 1 joins): code 1 in, 20 none
        on.on("family/respond/family/apply/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = family(r.l("familyId"));
            JSONObject m = members(f).getJSONObject(me.getString("ssId"));
            if (m == null || m.getIntValue("state") != 3) {
                return State.o("code", 20);
            }
            if (r.i("agreeFlag") != 1) {
                members(f).remove(me.getString("ssId"));
                return State.o("code", 1);
            }
            if (familyOf(me) != null) {
                return State.o("code", 0);
            }
            m.put("state", 1);
            me.put("familyId", f.getLongValue("familyId"));
            return State.o("code", 1);
        });
        // invites a user (waits for their answer); 1 sent
        on.on("family/add/family/member/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = family(r.l("familyId"));
            mustManage(f, me);
            JSONObject u = st.userOrFail(r.l("toSsId"));
            if (familyOf(u) != null) {
                return 0L;
            }
            members(f).put(u.getString("ssId"), State.o("role", MEMBER, "state", 3, "joined", State.now()));
            JSONObject msg = st.message(u.getLongValue("ssId"), 8, f.getString("titile"),
                    st.cfg("texts").getString("familyInvite"), me);
            msg.put("familyId", f.getLongValue("familyId"));
            return 1L;
        });
        on.on("family/add/ss/ids/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = family(r.l("familyId"));
            mustManage(f, me);
            int n = 0;
            for (String id : r.s("ssIds", "").split(",")) {
                JSONObject u = id.trim().isEmpty() ? null : st.user(Long.parseLong(id.trim()));
                if (u != null && familyOf(u) == null) {
                    members(f).put(u.getString("ssId"), State.o("role", MEMBER, "state", 3, "joined", State.now()));
                    n++;
                }
            }
            return n > 0 ? 1 : 0;
        });
        // the head or an admin removes the listed members (comma-joined ssIds; never the head): 1 any removed
        on.on("family/remove/ss/ids/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            mustManage(f, r.me());
            int n = 0;
            for (String id : r.s("ssIds", "").split(",")) {
                JSONObject m = members(f).getJSONObject(id.trim());
                if (m != null && m.getIntValue("role") != OWNER) {
                    members(f).remove(id.trim());
                    st.userOrFail(Long.parseLong(id.trim())).put("familyId", 0L);
                    n++;
                }
            }
            return n > 0 ? 1 : 0;
        });
        // the owner gives or takes the admin role (type 2 admin, 3 member), or removes (type 0)
        on.on("family/update/member/type/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = family(r.l("familyId"));
            if (f.getLongValue("ssId") != me.getLongValue("ssId")) {
                return 2;
            }
            JSONObject m = members(f).getJSONObject(r.s("toSsId"));
            if (m == null || m.getIntValue("role") == OWNER) {
                return 3;
            }
            if (r.i("type") == 0) {
                members(f).remove(r.s("toSsId"));
                st.userOrFail(r.l("toSsId")).put("familyId", 0L);
            } else {
                m.put("role", r.i("type") == ADMIN ? ADMIN : MEMBER);
            }
            return 1;
        });
        on.on("family/get/family/member/list/jform", r -> {
            if (r.has("crId") || r.has("userName")) {
                // a room's family members (SSFamilyModel): the family of the room's owner
                JSONObject room = st.room(r.l("crId"));
                JSONObject owner = room != null ? st.user(room.getLongValue("ssId")) : null;
                JSONObject f = owner != null ? familyOf(owner) : null;
                List<JSONObject> out = new ArrayList<>();
                if (f != null) {
                    for (JSONObject m : memberList(f, 1)) {
                        if (!r.has("userName") || r.s("userName").equals(st.user(m.getLongValue("ssId")).getString("username"))) {
                            out.add(State.o("ssId", m.getLongValue("ssId"), "nickName", m.getString("nickname"),
                                    "profilePath", m.getString("profilePath"), "role", m.getIntValue("role"),
                                    "sex", m.getIntValue("sex"), "age", m.getIntValue("age"),
                                    "userName", st.user(m.getLongValue("ssId")).getString("username")));
                        }
                    }
                }
                return r.page(out);
            }
            // the members (type 2 the page's list, 1 its first few)
            return r.page(memberList(family(r.l("familyId")), 1));
        });
        on.on("family/get/family/members/by/page/jform", r -> r.page(memberList(family(r.l("familyId")), 1)));
        on.on("family/get/family/admins/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : memberList(family(r.l("familyId")), 1)) {
                if (m.getIntValue("role") != MEMBER) {
                    out.add(m);
                }
            }
            return out;
        });
        on.on("family/search/family/admins/jform", r -> {
            JSONObject f = familyOf(r.me());
            List<JSONObject> out = new ArrayList<>();
            if (f != null) {
                for (JSONObject m : memberList(f, 1)) {
                    if (r.s("username", "").equals(st.user(m.getLongValue("ssId")).getString("username"))) {
                        out.add(m);
                    }
                }
            }
            return out;
        });
        on.on("family/get/family/count/jform", r -> (long) count(family(r.l("familyId"))));
        on.on("family/update/family/info/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            mustManage(f, r.me());
            if (r.has("familyCover")) {
                f.put("familyCover", r.s("familyCover"));
            }
            if (r.has("notice")) {
                f.put("notice", r.s("notice"));
            }
            return 1;
        });
        on.on("family/update/family/notice/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            mustManage(f, r.me());
            f.put("notice", r.s("notice", ""));
            return 1L;
        });
        on.on("family/get/family/chat/rooms/jform", r -> r.page(rooms(family(r.l("familyId")), false)));
        // the rooms that the family's members are in now
        on.on("family/get/fa/member/on/crId/list/jform", r -> r.page(rooms(family(r.l("familyId")), true)));
        on.on("family/get/family/link/jform", r -> st.cfg("texts").getString("familyLink") + r.s("familyId", ""));

        // ---- ranks ----------------------------------------------------------------------------
        on.on("family/get/family/rank/jform", r -> r.page(ranks(0)));
        // type 1 today, 2 this week, 3 this month, else all
        on.on("family/get/family/rank/by/type/jform", r -> r.page(ranks(RankApi.since(r.i("type")))));
        on.on("family/get/family/rank/item/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            for (JSONObject e : ranks(0)) {
                if (e.getLongValue("familyId") == f.getLongValue("familyId")) {
                    return e;
                }
            }
            return null;
        });
        // whether the caller heads the family, whose bills they may see: 1 yes, 0 no
        on.on("family/get/family/total/jform", r -> family(r.l("familyId")).getLongValue("ssId") == r.myId() ? 1L : 0L);
        on.on("family/get/rank/notice/jform", r -> st.cfg("texts").getString("familyRank"));
        // the family's income by the share levels of the seed
        on.on("family/get/family/scale/country/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            long coin = receivedByFamily(f, RankApi.since(3), Long.MAX_VALUE);
            List<JSONObject> out = new ArrayList<>();
            for (Object o : st.arr("agencyScales")) {
                JSONObject s = (JSONObject) o;
                out.add(State.o("coin", coin, "coin2", s.getIntValue("coin2"), "scale", s.getIntValue("scale"),
                        "usd", (int) (coin * s.getIntValue("scale") / 100 / Math.max(1, rate()))));
            }
            return out;
        });

        // ---- the agency: hosts' data and pay ---------------------------------------------------
        on.on("family/get/switch/status/jform", r -> familyOf(r.me()) != null);
        // whether this month's pay is the one open to exchange: true once nothing is left of the
        // caller's pay of last month (false while some is, which is exchanged first)
        on.on("family/get/agency/switch/jform", r -> period(State.now()).equals(openPeriod(r.me())));
        on.on("family/get/rebate/switch/jform", r -> r.me().getLongValue("_invitedBy") != 0 || invitees(r.myId()).size() > 0);
        on.on("family/get/platform/config/jform", r -> State.o("code", st.cfg("agency").getIntValue("platform")));
        // the host's data for the periods: days with gifts, what they received, fans
        on.on("family/get/user/live/data/by/type/jform", r -> liveData(r.me(), r.l("start"), end(r)));
        on.on("family/get/user/live/data/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : memberList(f, 1)) {
                JSONObject u = st.user(m.getLongValue("ssId"));
                if (!r.has("username") || r.s("username").equals(u.getString("username"))) {
                    JSONObject d = liveData(u, r.l("start"), end(r));
                    d.put("familyTitle", f.getString("titile"));
                    out.add(d);
                }
            }
            if ("desc".equals(r.s("sort")) || "1".equals(r.s("sort"))) {
                Collections.sort(out, (a, b) -> Long.compare(b.getLongValue("giftPrice"), a.getLongValue("giftPrice")));
            }
            return r.page(out);
        });
        BackendServer.Handler settlements = r -> {
            JSONObject f = family(r.l("familyId"));
            List<JSONObject> out = new ArrayList<>();
            long from = r.has("start") ? r.l("start") : RankApi.since(3);
            for (JSONObject m : memberList(f, 1)) {
                JSONObject u = st.user(m.getLongValue("ssId"));
                if (r.has("username") && !r.s("username").equals(u.getString("username"))
                        || r.has("toSSId") && r.l("toSSId") != 0 && r.l("toSSId") != u.getLongValue("ssId")) {
                    continue;
                }
                out.add(settlement(u, from, end(r)));
            }
            return r.page(out);
        };
        on.on("family/get/settlements/jform", settlements);
        on.on("family/get/settlements/by/range/jform", settlements);
        // the caller's own settlement this period (type 1) or last (else)
        on.on("family/get/settlement/by/type/jform", r -> {
            long monthStart = RankApi.since(3);
            return r.i("type") == 1 ? settlement(r.me(), monthStart, Long.MAX_VALUE)
                    : settlement(r.me(), monthStart - 30L * 86400000L, monthStart);
        });
        // whether the caller has a BD centre: 1 an agent (BD) or a family's head, 0 no
        on.on("family/get/settlement/total/jform", r -> {
            JSONObject f = familyOf(r.me());
            return r.me().getBooleanValue("_bd") || f != null && f.getLongValue("ssId") == r.myId() ? 1L : 0L;
        });
        // the caller's standing as agent: 3 an agent (BD), 0 not yet
        on.on("family/get/long/stat/jform", r -> r.me().getBooleanValue("_bd") ? 3L : 0L);
        // the agency asks to be paid for a period
        on.on("family/submit/family/apply/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = family(r.l("familyId"));
            if (f.getLongValue("ssId") != me.getLongValue("ssId")) {
                throw new Fail(Fail.FORBIDDEN);
            }
            applications.add(State.o("agencyid", f.getLongValue("familyId"), "userid", me.getLongValue("ssId"),
                    "nickname", me.getString("nickname"), "applyusd", r.i("applyusd"), "applystate", 0,
                    "applytime", date(State.now()), "peroid", period(State.now()), "bsusername", r.s("bsId", ""),
                    "_id", st.newId()));
            return 1L;
        });
        on.on("family/get/settlement/records/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : applications) {
                if (a.getLongValue("userid") == r.myId()) {
                    out.add(0, a);
                }
            }
            return r.page(out);
        });
        BackendServer.Handler salaries = r -> {
            JSONObject f = r.has("familyId") ? family(r.l("familyId")) : familyOf(r.me());
            List<JSONObject> out = new ArrayList<>();
            if (f != null) {
                for (JSONObject m : memberList(f, 1)) {
                    out.add(salary(f, st.user(m.getLongValue("ssId")), period(State.now())));
                }
            }
            return r.page(out);
        };
        on.on("family/get/salary/details/jform", salaries);
        on.on("family/get/salary/details/all/jform", salaries);
        on.on("family/get/agency/payment/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            int total = 0;
            int received = 0;
            for (JSONObject m : memberList(f, 1)) {
                JSONObject s = salary(f, st.user(m.getLongValue("ssId")), period(State.now()));
                total += s.getIntValue("usdhostsalary");
                received += s.getIntValue("receivedusd_host");
            }
            return State.o("totalHostNumber", count(f), "totalSalary", total, "totalReceivedSalary", received,
                    "totalRemainSalary", total - received);
        });
        on.on("family/get/agency/host/payment/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            JSONObject s = salary(f, st.userOrFail(r.l("ssId")), period(State.now()));
            return State.o("usdHostSalary", s.getIntValue("usdhostsalary"), "receivedUsdHost", s.getIntValue("receivedusd_host"),
                    "targetDiamonds", s.getIntValue("targetdiamonds"));
        });
        on.on("family/get/member/payment/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            String period = r.s("peroId", period(State.now()));
            JSONObject s = salary(f, st.userOrFail(r.l("ssId")), period);
            return State.o("agencyId", f.getLongValue("familyId"), "agencyTitle", f.getString("titile"), "peroId", period,
                    "userId", r.s("ssId"), "usdHostSalary", s.getIntValue("usdhostsalary"),
                    "receivedUsdHost", s.getIntValue("receivedusd_host"),
                    "usdHostRemainSalary", (long) s.getIntValue("remainusd_host"));
        });
        // a host exchanges usd of her pay of a period (peroId, the open one) into diamonds for an
        // account (toSsId: hers or another's): 1 done, 2 more than is left of that pay, 3 a period
        // not open to exchange
        on.on("family/submit/pero/payment/jform", r -> {
            JSONObject me = r.me();
            JSONObject f = familyOf(me);
            if (f == null) {
                throw new Fail(Fail.FORBIDDEN);
            }
            JSONObject to = st.userOrFail(r.l("toSsId"));
            String period = r.s("peroId", period(State.now()));
            if (!period.equals(openPeriod(me))) {
                return 3L;
            }
            if (r.i("usd") > salary(f, me, period).getIntValue("remainusd_host")) {
                return 2L;
            }
            long diamonds = r.l("usd") * rate();
            payments.add(State.o("familyId", f.getLongValue("familyId"), "hostId", me.getLongValue("ssId"),
                    "toUserId", to.getLongValue("ssId"), "peroid", period, "usd", r.i("usd"), "diamonds", diamonds,
                    "time", State.now()));
            st.credit(to, diamonds, "income exchange");
            return 1L;
        });
        on.on("family/get/host/payment/list/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : payments) {
                if (p.getLongValue("hostId") == r.myId()) {
                    JSONObject host = st.user(p.getLongValue("hostId"));
                    out.add(0, State.o("hostId", p.getLongValue("hostId"), "hostNickName", host.getString("nickname"),
                            "peroid", p.getString("peroid"), "usd", p.getIntValue("usd"), "toUserId", p.getLongValue("toUserId"),
                            "diamonds", p.getIntValue("diamonds")));
                }
            }
            return out;
        });
        // the diamonds that an amount of USD (usd) exchanges for, at the agency's rate
        on.on("family/get/usd/balance/jform", r -> r.l("usd") * rate());
        on.on("family/get/agency/settle/users/jform", r -> {
            JSONObject f = familyOf(r.me());
            List<JSONObject> out = new ArrayList<>();
            if (f != null) {
                for (JSONObject m : memberList(f, 1)) {
                    JSONObject u = st.user(m.getLongValue("ssId"));
                    out.add(State.pick(u, "ssId", "nickname", "profilePath", "username"));
                }
            }
            return r.page(out);
        });
        on.on("family/get/ss/info/jform", r -> {
            JSONObject f = family(r.l("familyId"));
            JSONObject m = members(f).getJSONObject(r.s("ssId"));
            return State.o("code", m == null ? 0 : m.getIntValue("state") == 1 ? m.getIntValue("role") : 0);
        });
        on.on("gift/computerfamily/mysalary/jform", r -> {
            JSONObject u = st.userOrFail(r.l("ssId"));
            JSONObject f = familyOf(u);
            JSONObject m = f == null ? null : members(f).getJSONObject(u.getString("ssId"));
            return State.o("helpMsg", st.cfg("texts").getString("hostHelp"),
                    "joinTime", m != null ? date(m.getLongValue("joined")) : "",
                    "timeZone", u.getString("_timezone") != null ? u.getString("_timezone") : "GMT");
        });
        on.on("family/publish/activity/jform", r -> {
            JSONObject me = r.me();
            JSONObject a = new JSONObject(new LinkedHashMap<String, Object>(r.params));
            a.remove("loginKey");
            a.put("_ssId", me.getLongValue("ssId"));
            activities.add(a);
            return 1L;
        });

        // ---- agents (BD) and invitations -------------------------------------------------------
        on.on("family/get/bd/code/and/info/client/jform", r -> {
            JSONObject bd = byInviteCode(r.s("code"));
            if (bd == null || !bd.getBooleanValue("_bd")) {
                throw new Fail(Fail.NOT_FOUND);
            }
            return State.pick(bd, "nickname", "profilePath");
        });
        on.on("family/get/ss/user/bd/info/jform", r -> {
            JSONObject me = r.me();
            int agents = 0;
            long month = 0;
            long week = 0;
            long today = 0;
            long yesterday = 0;
            for (JSONObject f : families.values()) {
                if (f.getLongValue("_bd") == me.getLongValue("ssId")) {
                    agents++;
                    month += receivedByFamily(f, RankApi.since(3), Long.MAX_VALUE);
                    week += receivedByFamily(f, RankApi.since(2), Long.MAX_VALUE);
                    today += receivedByFamily(f, RankApi.since(1), Long.MAX_VALUE);
                    yesterday += receivedByFamily(f, RankApi.since(1) - 86400000L, RankApi.since(1));
                }
            }
            return State.o("agentNum", agents, "diamondsMonth", (int) month, "weekDiamonds", (int) week,
                    "toDayCoin", (int) today, "yesterDayCoin", (int) yesterday, "coin", (int) month,
                    "usdTotalSalary", (int) usd(month), "duration", 0.0);
        });
        on.on("family/get/binding/code/jform", r -> inviteCode(r.me()));
        on.on("family/get/invitation/link/jform", r -> st.cfg("texts").getString("inviteLink") + inviteCode(r.me()));
        // binds the caller to the inviter of the code: 1 bound, 2 bound already, 3 no such code
        on.on("family/check/code/status/jform", r -> {
            JSONObject me = r.me();
            if (me.getLongValue("_invitedBy") != 0) {
                return 2;
            }
            JSONObject inviter = byInviteCode(r.s("code"));
            if (inviter == null || inviter == me) {
                return 3;
            }
            me.put("_invitedBy", inviter.getLongValue("ssId"));
            st.credit(inviter, st.cfg("agency").getLongValue("inviteReward"), "invitation");
            return 1;
        });
        on.on("family/get/user/invitation/binding/jform", r -> {
            JSONObject inviter = st.user(r.me().getLongValue("_invitedBy"));
            return State.o("code", inviter != null ? 1L : 0L, "inviteCode", inviter != null ? inviteCode(inviter) : "");
        });
        on.on("family/get/family/invitation/info/jform", r -> {
            List<JSONObject> mine = invitees(r.myId());
            return State.o("peopleTotal", mine.size(),
                    "coinTotal", (int) (mine.size() * st.cfg("agency").getLongValue("inviteReward")));
        });
        on.on("family/get/invitation/rebates/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : invitees(r.myId())) {
                JSONObject c = State.pick(u, "ssId", "nickname", "profilePath", "username");
                c.put("id", u.getLongValue("ssId"));
                c.put("coin", st.cfg("agency").getLongValue("inviteReward"));
                c.put("addDate", u.getLongValue("_created"));
                out.add(c);
            }
            return r.page(out);
        });
        on.on("family/get/invitation/coin/record/jform", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject b : st.bills) {
                if (b.getLongValue("ssId") == r.myId() && "invitation".equals(b.getString("memo"))) {
                    list.add(State.o("coin", b.getLongValue("coin"), "addDate", b.getLongValue("time")));
                }
            }
            return State.o("list", list, "status", list.isEmpty() ? 0L : 1L);
        });
        on.on("family/get/invitation/rewards/jform", r -> st.arr("invitationRewards"));
        // the families made with the caller's (the agent's) code, with what their members received
        // in the period (type 1 today, 2 this week, 3 this month)
        on.on("family/get/inviter/summary/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : families.values()) {
                if (f.getLongValue("_bd") == r.myId()) {
                    long coins = receivedByFamily(f, RankApi.since(r.i("type")), Long.MAX_VALUE);
                    out.add(State.o("title", f.getString("titile"), "profilePath", f.getString("familyIcon"),
                            "persons", count(f), "coins", (int) coins, "usdMonth", (int) usd(coins), "duration", 0.0));
                }
            }
            return r.page(out);
        });
    }

    // -------------------------------------------------------------------------------------------

    private static Map<String, String> code(int code) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("code", String.valueOf(code));
        return m;
    }

    private JSONObject family(long id) {
        JSONObject f = families.get(id);
        if (f == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return f;
    }

    private static JSONObject members(JSONObject f) {
        JSONObject m = f.getJSONObject("_members");
        if (m == null) {
            m = new JSONObject(new LinkedHashMap<String, Object>());
            f.put("_members", m);
        }
        return m;
    }

    /** The family the user is a member of, or null. */
    private JSONObject familyOf(JSONObject u) {
        for (JSONObject f : families.values()) {
            JSONObject m = members(f).getJSONObject(u.getString("ssId"));
            if (m != null && m.getIntValue("state") == 1) {
                return f;
            }
        }
        return null;
    }

    private JSONObject pendingOf(JSONObject u) {
        for (JSONObject f : families.values()) {
            JSONObject m = members(f).getJSONObject(u.getString("ssId"));
            if (m != null && m.getIntValue("state") == 2) {
                return f;
            }
        }
        return null;
    }

    private void mustManage(JSONObject f, JSONObject u) {
        JSONObject m = members(f).getJSONObject(u.getString("ssId"));
        if (m == null || m.getIntValue("state") != 1 || m.getIntValue("role") == MEMBER) {
            throw new Fail(Fail.FORBIDDEN);
        }
    }

    private int count(JSONObject f) {
        int n = 0;
        for (String id : members(f).keySet()) {
            n += members(f).getJSONObject(id).getIntValue("state") == 1 ? 1 : 0;
        }
        return n;
    }

    /** The family as FamilyInfoBean, with its members active this week. */
    private JSONObject info(JSONObject f) {
        JSONObject c = State.pick(f, "familyId", "ssId", "titile", "notice", "familyCover", "familyIcon", "countryFlag",
                "familyLevel", "upperLimit", "groupLimit", "authenticationIcon", "authenticationIconA");
        int active = 0;
        long week = RankApi.since(2);
        for (String id : members(f).keySet()) {
            JSONObject u = st.user(Long.parseLong(id));
            active += u != null && u.getLongValue("_lastLogin") >= week ? 1 : 0;
        }
        c.put("activeNumber", active);
        c.put("groupNumbers", 1);
        return c;
    }

    private JSONObject member(JSONObject f, long ssId) {
        JSONObject m = members(f).getJSONObject(String.valueOf(ssId));
        JSONObject u = st.user(ssId);
        JSONObject c = State.pick(u, "ssId", "nickname", "profilePath", "sex", "age", "vipIcoUrl2", "vipIsValid");
        c.put("familyId", f.getLongValue("familyId"));
        c.put("role", m.getIntValue("role"));
        c.put("state", m.getIntValue("state"));
        c.put("contribution", (int) received(u, 0, Long.MAX_VALUE));
        return c;
    }

    /** Members in a state (1 in, 2 applying), owner and admins first. */
    private List<JSONObject> memberList(JSONObject f, int state) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : members(f).keySet()) {
            if (members(f).getJSONObject(id).getIntValue("state") == state && st.user(Long.parseLong(id)) != null) {
                out.add(member(f, Long.parseLong(id)));
            }
        }
        Collections.sort(out, (a, b) -> Integer.compare(a.getIntValue("role"), b.getIntValue("role")));
        return out;
    }

    /** The rooms of the family's members (owned), or those they are in now. */
    private List<JSONObject> rooms(JSONObject f, boolean whereTheyAre) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : members(f).keySet()) {
            if (members(f).getJSONObject(id).getIntValue("state") != 1) {
                continue;
            }
            JSONObject room = whereTheyAre ? st.roomWith(Long.parseLong(id)) : st.roomOf(Long.parseLong(id));
            if (room != null) {
                out.add(st.roomInfo(room));
            }
        }
        return out;
    }

    /** What a user received in gifts between two times. */
    private long received(JSONObject u, long from, long until) {
        long sum = 0;
        for (JSONObject g : st.giftLog) {
            long t = g.getLongValue("time");
            if (g.getLongValue("toSsId") == u.getLongValue("ssId") && t >= from && t < until) {
                sum += g.getLongValue("price");
            }
        }
        return sum;
    }

    /** What a family's members received between two times (a family: summed over its members). */
    private long receivedByFamily(JSONObject f, long from, long until) {
        long sum = 0;
        for (String id : members(f).keySet()) {
            JSONObject u = st.user(Long.parseLong(id));
            if (u != null && members(f).getJSONObject(id).getIntValue("state") == 1) {
                sum += received(u, from, until);
            }
        }
        return sum;
    }

    private List<JSONObject> ranks(long since) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : families.values()) {
            out.add(State.o("familyId", f.getLongValue("familyId"), "ssId", f.getLongValue("ssId"),
                    "familyTitle", f.getString("titile"), "familyCover", f.getString("familyCover"),
                    "charm", receivedByFamily(f, since, Long.MAX_VALUE), "memberCount", count(f),
                    "upperLimit", f.getIntValue("upperLimit"), "authenticationIcon", f.getString("authenticationIcon"),
                    "authenticationIconA", f.getString("authenticationIconA")));
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getLongValue("charm"), a.getLongValue("charm")));
        return out;
    }

    private long rate() {
        return Math.max(1, st.cfg("agency").getLongValue("diamondsPerUsd"));
    }

    /** Diamonds into USD at the host's share. */
    private long usd(long diamonds) {
        return diamonds / rate() * st.cfg("agency").getLongValue("hostShare") / 100;
    }

    private static long end(Req r) {
        return r.l("end") > 0 ? r.l("end") : Long.MAX_VALUE;
    }

    private JSONObject liveData(JSONObject u, long from, long until) {
        java.util.Set<Long> days = new java.util.HashSet<>();
        for (JSONObject g : st.giftLog) {
            long t = g.getLongValue("time");
            if (g.getLongValue("toSsId") == u.getLongValue("ssId") && t >= from && t < until) {
                days.add(t / 86400000L);
            }
        }
        JSONObject f = familyOf(u);
        return State.o("ssId", u.getLongValue("ssId"), "nickname", u.getString("nickname"), "username", u.getString("username"),
                "profilePath", u.getString("profilePath"), "giftPrice", received(u, from, until), "days", (long) days.size(),
                "fansNum", (long) st.fans(u.getLongValue("ssId")).size(), "duration", 0.0,
                "faMemCount", f != null ? count(f) : 0, "familyTitle", f != null ? f.getString("titile") : "");
    }

    private JSONObject settlement(JSONObject u, long from, long until) {
        long diamonds = received(u, from, until);
        JSONObject room = st.roomOf(u.getLongValue("ssId"));
        long roomGifts = room == null ? 0 : RankApi.roomSum(st, room.getLongValue("crId"), from);
        JSONObject d = liveData(u, from, until);
        d.put("giftPrice", diamonds);
        d.put("charmNum", (int) u.getLongValue("charmNum"));
        d.put("coin", u.getLongValue("coin"));
        d.put("roomGiftPrice", (int) roomGifts);
        d.put("hostTarget", st.cfg("agency").getIntValue("hostTarget"));
        d.put("hostSalary", (int) usd(diamonds));
        d.put("addDate", date(from));
        return d;
    }

    private JSONObject salary(JSONObject f, JSONObject host, String period) {
        long[] month = month(period);
        long diamonds = received(host, month[0], month[1]);
        int hostUsd = (int) usd(diamonds);
        int agentUsd = (int) (diamonds / rate() * st.cfg("agency").getLongValue("agencyShare") / 100);
        int paid = 0;
        for (JSONObject p : payments) {
            if (p.getLongValue("hostId") == host.getLongValue("ssId") && period.equals(p.getString("peroid"))) {
                paid += p.getIntValue("usd");
            }
        }
        return State.o("userid", host.getLongValue("ssId"), "nickname", host.getString("nickname"),
                "targetdiamonds", (int) diamonds, "usdhostsalary", hostUsd, "usdagentsalary", agentUsd,
                "receivedusd_host", paid, "remainusd_host", Math.max(0, hostUsd - paid), "receivedusd_agent", 0,
                "remainusd_agent", agentUsd, "jsstate", (long) (paid >= hostUsd ? 1 : 0), "applytime", date(State.now()),
                "usdhostsalary_gold", hostUsd, "usdanencysalary_gold", agentUsd);
    }

    /** The period ("yyyy-MM") whose pay the user may exchange: last month's while some is left, else this month's. */
    private String openPeriod(JSONObject u) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(State.now());
        c.add(Calendar.MONTH, -1);
        String last = period(c.getTimeInMillis());
        JSONObject f = familyOf(u);
        return f != null && salary(f, u, last).getIntValue("remainusd_host") > 0 ? last : period(State.now());
    }

    /** The start of a period ("yyyy-MM") and of the next. */
    private static long[] month(String period) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM").parse(period));
        } catch (java.text.ParseException e) {
            throw new Fail(Fail.NOT_FOUND);
        }
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new long[] {from, c.getTimeInMillis()};
    }

    private static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    private static String period(long t) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(t));
    }

    /** The user's invitation code: their user number. */
    private static String inviteCode(JSONObject u) {
        return u.getString("username");
    }

    private JSONObject byInviteCode(String code) {
        return code == null ? null : st.userByUsername(code);
    }

    private List<JSONObject> invitees(long ssId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : st.users.values()) {
            if (u.getLongValue("_invitedBy") == ssId) {
                out.add(u);
            }
        }
        return out;
    }
}
