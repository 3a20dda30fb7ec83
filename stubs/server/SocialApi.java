// Part of the stand-in for the app's HTTP backend (see BackendServer): relations between users, and moments.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Following, fans, friends, the blacklist, profile visitors, people one may know and matching,
 * CP (couple) requests; moments: posting, the feeds, likes, comments, views and their gifts.
 */
final class SocialApi {
    /** System message types. */
    static final int MSG_INVITE = 3;
    static final int MSG_CP = 4;
    static final int MSG_FOLLOW = 5;

    private final State st;
    /** Moments (DynamicListDomain), by id. */
    private final Map<Long, JSONObject> works = new LinkedHashMap<>();

    SocialApi(State st) {
        this.st = st;
        for (Object o : st.arr("moments")) {
            JSONObject w = (JSONObject) o;
            works.put(w.getLongValue("workId"), w);
        }
    }

    void register(BackendServer.Routes on) {
        // ---- following ------------------------------------------------------------------------
        // 1 followed now, -1 followed already
        on.on("person/followV2/%s/jform", r -> {
            JSONObject me = r.me();
            JSONObject to = r.user("ssId");
            if (to == me) {
                throw new Fail(Fail.CONFLICT);
            }
            if (!st.followsOf(me.getLongValue("ssId")).add(to.getLongValue("ssId"))) {
                return -1L;
            }
            st.message(to.getLongValue("ssId"), MSG_FOLLOW, me.getString("nickname"),
                    String.format(st.cfg("texts").getString("followed"), me.getString("nickname")), me);
            TaskBook.progress(st, me, "follow", 1);
            return 1L;
        });
        // 1 unfollowed, -1 not followed
        on.on("person/unfollow/%s/jform", r -> st.followsOf(r.myId()).remove(r.l("ssId")) ? 1L : -1L);
        // the relation of the caller to the user (the chat screen lets only friends write):
        // 2 they follow each other, 1 the caller follows, 0 not
        on.on("person/userFRLetter/%s/jform", r -> {
            int rel = st.relation(r.myId(), r.user("ssId").getLongValue("ssId"));
            return rel == 3 ? 2L : (rel & 1) != 0 ? 1L : 0L;
        });
        // 0 the caller does not follow the user, 1 follows, 2 they follow each other
        on.on("person/userfollowrelation/%s/jform", r -> {
            int rel = st.relation(r.myId(), r.l("ssId"));
            return (rel & 1) == 0 ? 0L : rel == 3 ? 2L : 1L;
        });
        on.on("person/getfollowlist/%s/%d/%d/%d/jform", r ->
                page(follows(r.myId(), st.followsOf(r.lvar(1))), r.lvar(2), r.lvar(3)));
        on.on("person/getfanslist/%s/%s/%d/%d/jform", r -> {
            long id = r.lvar(1) != 0 ? r.lvar(1) : r.myId();
            return page(follows(r.myId(), st.fans(id)), r.lvar(2), r.lvar(3));
        });
        on.on("person/getmutualfollowlist/%s/%d/%d/jform", r ->
                page(follows(r.myId(), st.friends(r.myId())), r.lvar(1), r.lvar(2)));
        // users to get to know: neither followed by the user nor the user
        on.on("person/get/new/friend/%d/%d/%d/jform", r -> {
            long me = r.lvar(0);
            Set<Long> ids = new LinkedHashSet<>();
            for (JSONObject u : st.users.values()) {
                long id = u.getLongValue("ssId");
                if (id != me && !st.followsOf(me).contains(id) && !u.getBooleanValue("_deleted")) {
                    ids.add(id);
                }
            }
            return page(follows(me, ids), r.lvar(1), r.lvar(2));
        });
        // friends of friends first, then the rest
        on.on("person/get/people/list/who/may/know/jform", r -> {
            long me = r.myId();
            Set<Long> ids = new LinkedHashSet<>();
            for (Long f : st.friends(me)) {
                ids.addAll(st.friends(f));
            }
            for (JSONObject u : st.users.values()) {
                ids.add(u.getLongValue("ssId"));
            }
            ids.remove(me);
            ids.removeAll(st.followsOf(me));
            List<JSONObject> out = new ArrayList<>();
            for (Long id : ids) {
                JSONObject u = st.user(id);
                if (!u.getBooleanValue("_deleted")) {
                    out.add(st.profile(u));
                }
            }
            return r.page(out);
        });

        // ---- blacklist ------------------------------------------------------------------------
        // 0 added
        on.on("person/adduserblacklist/%s/%d/jform", r -> {
            long me = r.myId();
            long id = st.userOrFail(r.lvar(1)).getLongValue("ssId");
            st.blacklistOf(me).add(id);
            st.followsOf(me).remove(id);
            st.followsOf(id).remove(me);
            return 0L;
        });
        on.on("person/canceluserblacklist/%s/%d/jform", r -> st.blacklistOf(r.myId()).remove(r.lvar(1)) ? 0L : 1L);
        on.on("person/getuserblacklist/%s/%d/%d/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Long id : st.blacklistOf(r.myId())) {
                JSONObject u = st.user(id);
                if (u != null) {
                    out.add(State.pick(u, "ssId", "nickname", "profilePath", "sex", "age"));
                }
            }
            return page(out, r.lvar(1), r.lvar(2));
        });
        // 1 when that user has put the caller on their blacklist
        on.on("person/isBlackUser/%s/%d/jform", r -> st.blacklistOf(r.lvar(1)).contains(r.myId()) ? 1L : 0L);

        // ---- visitors -------------------------------------------------------------------------
        on.on("IOSCheck/visit/insert/log/new/jform", r -> {
            long from = r.l("fromSsId", r.myId());
            long to = r.user("ssId").getLongValue("ssId");
            if (from != to) {
                st.visits.add(State.o("fromSsId", from, "ssId", to, "time", State.now()));
            }
            return 1L;
        });
        on.on("IOSCheck/visitLog/list/jform", r -> {
            long me = r.myId();
            Map<Long, JSONObject> latest = new LinkedHashMap<>();
            for (JSONObject v : st.visits) {
                if (v.getLongValue("ssId") == me) {
                    latest.remove(v.getLongValue("fromSsId"));
                    latest.put(v.getLongValue("fromSsId"), v);
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : latest.values()) {
                JSONObject u = st.user(v.getLongValue("fromSsId"));
                JSONObject c = State.pick(u, "ssId", "username", "nickname", "profilePath", "sex", "vip",
                        "vipIcoUrl", "vipIsValid");
                c.put("age", u.getLongValue("age"));
                c.put("addDate", v.getLongValue("time"));
                JSONObject room = st.roomWith(u.getLongValue("ssId"));
                c.put("currentRoomId", room != null ? room.getLongValue("crId") : 0L);
                out.add(0, c);
            }
            return out;
        });

        // ---- matching -------------------------------------------------------------------------
        on.on("recommend/star/match/pool/jform", r -> matches(r.me(), r.i("sex", -1)));
        on.on("recommend/star/1v1/match/jform", r -> {
            List<JSONObject> pool = matches(r.me(), r.i("sex", -1));
            return pool.isEmpty() ? null : pool.get(st.random.nextInt(pool.size()));
        });

        // ---- CP (couples) ---------------------------------------------------------------------
        // asks a user to be the caller's couple
        on.on("cp/get/cp/index/jform", r -> {
            JSONObject me = r.me();
            JSONObject to = r.user("toSsId");
            if (to == me) {
                throw new Fail(Fail.CONFLICT);
            }
            JSONObject m = st.message(to.getLongValue("ssId"), MSG_CP, me.getString("nickname"),
                    st.cfg("texts").getString("cpAsk"), me);
            m.put("_cpState", 0);
            return State.o("cpNum", cpCount());
        });
        on.on("cp/get/cp/messages2/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            JSONObject me = r.me();
            for (JSONObject m : st.messagesOf(me.getLongValue("ssId"))) {
                if (m.getIntValue("type") == MSG_CP && !m.getBooleanValue("_cpDeleted")) {
                    JSONObject from = st.user(m.getLongValue("fromSsId"));
                    out.add(0, State.o("msgId", m.getLongValue("id"), "ssId", from.getLongValue("ssId"),
                            "nickname", from.getString("nickname"), "profilePath", from.getString("profilePath"),
                            "sex", from.getIntValue("sex"), "age", from.getIntValue("age"),
                            "state", m.getIntValue("_cpState"), "toProfilePath", me.getString("profilePath")));
                }
            }
            return r.page(out);
        });
        // type 1 accepts (both become each other's couple), else declines
        on.on("cp/reply/cp/message2/jform", r -> {
            JSONObject me = r.me();
            for (JSONObject m : st.messagesOf(me.getLongValue("ssId"))) {
                if (m.getLongValue("id") == r.l("msgId") && m.getIntValue("type") == MSG_CP) {
                    JSONObject from = st.userOrFail(m.getLongValue("fromSsId"));
                    if (r.i("type") == 1) {
                        if (me.getLongValue("cpSSId") != 0 || from.getLongValue("cpSSId") != 0) {
                            throw new Fail(Fail.CONFLICT);
                        }
                        pair(me, from);
                        pair(from, me);
                        me.put("_cpSince", State.now());
                    }
                    m.put("_cpState", r.i("type") == 1 ? 1 : 2);
                    return 1L;
                }
            }
            throw new Fail(Fail.NOT_FOUND);
        });
        on.on("cp/del/cp/messages/jform", r -> {
            for (JSONObject m : st.messagesOf(r.myId())) {
                if (m.getIntValue("type") == MSG_CP) {
                    m.put("_cpDeleted", true);
                }
            }
            return 1L;
        });
        // adds to the couple's score; the number of couples
        on.on("cp/increase/cp/num/jform", r -> {
            JSONObject me = r.me();
            if (me.getLongValue("cpSSId") != r.l("toSsId")) {
                throw new Fail(Fail.CONFLICT);
            }
            me.put("_cpScore", me.getLongValue("_cpScore") + r.l("score"));
            return cpCount();
        });
        // the couple with the highest score
        on.on("activity/get/cp/top/one/info/jform", r -> {
            JSONObject best = null;
            for (JSONObject u : st.users.values()) {
                if (u.getLongValue("cpSSId") != 0 && (best == null || u.getLongValue("_cpScore") > best.getLongValue("_cpScore"))) {
                    best = u;
                }
            }
            if (best == null) {
                // no couple yet: two empty avatars (the gift board reads the answer without a check)
                return State.o("profilePath1", "", "profilePath2", "");
            }
            JSONObject other = st.user(best.getLongValue("cpSSId"));
            return State.o("profilePath1", best.getString("profilePath"), "profilePath2",
                    other != null ? other.getString("profilePath") : "");
        });

        // ---- moments --------------------------------------------------------------------------
        on.on("graphic/save/graphic/work/v2/jform", r -> {
            JSONObject me = r.me();
            long id = st.newId();
            String photos = r.s("photoUrls", "");
            String video = r.s("videoUrl", "");
            JSONObject w = State.o("workId", id, "ssId", me.getLongValue("ssId"), "workDes", r.s("content", ""),
                    "workUrl", photos, "workVideo", video, "workDuration", r.i("videoDuration"),
                    "workType", video.isEmpty() ? 1 : 2, "location", r.s("netAddress", ""), "addDate", State.now(),
                    "_privacy", r.i("privacyType"), "_atUsers", r.s("atUsers", ""));
            List<JSONObject> topics = new ArrayList<>();
            String[] ids = r.s("topicIds", "").split(",");
            String[] names = r.s("topicValues", "").split(",");
            for (int n = 0; n < ids.length; n++) {
                if (!ids[n].trim().isEmpty()) {
                    topics.add(State.o("topicId", Long.parseLong(ids[n].trim()), "topic", n < names.length ? names[n] : ""));
                }
            }
            w.put("rt", topics);
            works.put(id, w);
            TaskBook.progress(st, me, "moment", 1);
            return id;
        });
        on.on("graphic/get/dynamic/list/jform", r -> feed(r, all(r.myId())));
        on.on("graphic/get/recommend/dynamics/jform", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : all(r.myId())) {
                if (w.getLongValue("ssId") != r.myId()) {
                    out.add(w);
                }
            }
            return feed(r, out);
        });
        on.on("graphic/get/hot/dynamics/jform", r -> {
            List<JSONObject> out = all(r.myId());
            Collections.sort(out, (a, b) -> Integer.compare(heat(b), heat(a)));
            return feed(r, out);
        });
        BackendServer.Handler ofFollowed = r -> {
            Set<Long> follows = st.followsOf(r.myId());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : all(r.myId())) {
                if (follows.contains(w.getLongValue("ssId"))) {
                    out.add(w);
                }
            }
            return feed(r, out);
        };
        on.on("graphic/get/follow/dynamics/%s/jform", ofFollowed);
        // the moments tab's "following" page (its only caller) asks this one
        on.on("graphic/get/my/dynamics/jform", ofFollowed);
        BackendServer.Handler ofUser = r -> feed(r, byUser(r.l("belongSSId"), r.myId()));
        on.on("graphic/get/belong/ss/dynamics/%s/jform", ofUser);
        on.on("graphic/get/ss/circle/dynamics/%s/jform", ofUser);
        on.on("graphic/get/dynamic/detail/jform", r -> view(work(r.l("workId")), r.myId()));
        // addFlag "1" likes, else takes the like back; 1 done
        on.on("graphic/update/work/add/flag/jform", r -> {
            JSONObject me = r.me();
            JSONObject w = work(r.l("workId"));
            Set<Long> likes = State.set(w, "_likes");
            if ("1".equals(r.s("addFlag"))) {
                likes.add(me.getLongValue("ssId"));
            } else {
                likes.remove(me.getLongValue("ssId"));
            }
            return 1L;
        });
        BackendServer.Handler likers = r -> {
            JSONObject w = work(r.l("workId"));
            List<Long> ids = new ArrayList<>(State.set(w, "_likes"));
            Collections.reverse(ids);
            List<JSONObject> out = new ArrayList<>();
            for (Long id : ids) {
                JSONObject u = st.user(id);
                out.add(State.o("ssId", id, "nickName", u.getString("nickname"), "profilePath", u.getString("profilePath")));
            }
            return r.page(out);
        };
        on.on("graphic/get/work/like/list/%s/jform", likers);
        on.on("graphic/get/work/praises/jform", likers);
        // a comment, or a reply to the comment commentId; the new comment's id
        on.on("graphic/add/work/comment/jform", r -> {
            JSONObject me = r.me();
            JSONObject w = work(r.l("workId"));
            long id = st.newId();
            JSONObject c = State.o("commentId", id, "ssId", me.getLongValue("ssId"), "content", r.s("content", ""),
                    "parentCommentId", r.l("commentId"), "addDate", State.now());
            if (r.l("commentId") != 0) {
                for (JSONObject p : State.list(w, "_comments")) {
                    if (p.getLongValue("commentId") == r.l("commentId")) {
                        c.put("replySsId", p.getLongValue("ssId"));
                    }
                }
            }
            State.list(w, "_comments").add(c);
            if (w.getLongValue("ssId") != me.getLongValue("ssId")) {
                JSONObject m = st.message(w.getLongValue("ssId"), 6, me.getString("nickname"), r.s("content", ""), me);
                m.put("workId", w.getLongValue("workId"));
            }
            return id;
        });
        on.on("graphic/get/work/comments/jform", r -> {
            JSONObject w = work(r.l("workId"));
            List<JSONObject> top = new ArrayList<>();
            for (JSONObject c : State.list(w, "_comments")) {
                if (c.getLongValue("parentCommentId") == 0) {
                    JSONObject v = comment(c);
                    List<JSONObject> children = new ArrayList<>();
                    for (JSONObject d : State.list(w, "_comments")) {
                        if (d.getLongValue("parentCommentId") == c.getLongValue("commentId")) {
                            children.add(comment(d));
                        }
                    }
                    v.put("childCommentList", children);
                    top.add(0, v);
                }
            }
            return r.page(top);
        });
        on.on("graphic/add/work/browse/jform", r -> {
            JSONObject w = work(r.l("workId"));
            State.set(w, "_browsers").add(r.myId());
            w.put("_views", w.getLongValue("_views") + 1);
            return w.getLongValue("_views");
        });
        on.on("graphic/get/work/gift/list/jform", r -> {
            long workId = r.l("workId");
            Set<Long> senders = new LinkedHashSet<>();
            for (int i = st.giftLog.size() - 1; i >= 0; i--) {
                if (st.giftLog.get(i).getLongValue("workId") == workId) {
                    senders.add(st.giftLog.get(i).getLongValue("fromSsId"));
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Long id : senders) {
                out.add(State.o("profilePath", st.user(id).getString("profilePath")));
            }
            return r.page(out);
        });
        on.on("graphic/remove/works/jform", r -> {
            long me = r.myId();
            int n = 0;
            for (String id : r.s("workIds", "").split(",")) {
                JSONObject w = id.trim().isEmpty() ? null : works.get(Long.parseLong(id.trim()));
                if (w != null && w.getLongValue("ssId") == me) {
                    works.remove(w.getLongValue("workId"));
                    n++;
                }
            }
            return (long) n;
        });
        on.on("graphic/get/topics/jform", r -> st.arr("momentTopics"));
    }

    // -------------------------------------------------------------------------------------------

    private static List<JSONObject> page(List<JSONObject> list, long offset, long count) {
        return Req.page(list, (int) offset, count <= 0 ? 20 : (int) count);
    }

    /** Users as the follow lists show them (UserFollowDomain), with the caller's relation. */
    private List<JSONObject> follows(long me, Collection<Long> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (Long id : ids) {
            JSONObject u = st.user(id);
            if (u == null) {
                continue;
            }
            JSONObject c = st.card(u);
            // as the app reads it (TabSoulOnlineFragment, FriendApplyAdapter, PPNewFriendActivity): 1 the caller follows
            c.put("relation", st.followsOf(me).contains(id) ? 1 : 0);
            JSONObject room = st.roomWith(id);
            c.put("currentRoomId", room != null ? room.getLongValue("crId") : 0L);
            c.put("onlineSate", State.now() - u.getLongValue("_seen") < 120000L ? "1" : "0");
            c.put("location", u.getString("country"));
            out.add(c);
        }
        return out;
    }

    private List<JSONObject> matches(JSONObject me, int sex) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : st.users.values()) {
            // the filter's sex: -1 anyone, 1 men, 0 women (a user's sex: 1 man, 2 woman)
            if (u == me || u.getBooleanValue("_deleted") || sex >= 0 && u.getIntValue("sex") != (sex == 1 ? 1 : 2)) {
                continue;
            }
            JSONObject c = State.pick(u, "ssId", "nickname", "profilePath", "sex", "age", "audioInfo", "audioDuration",
                    "countryFlag", "newnobleicoUrl", "vipIcoUrl2", "vipIsValid");
            JSONObject room = st.roomWith(u.getLongValue("ssId"));
            c.put("onChatRoom", room != null ? 1 : 0);
            c.put("onlineSate", State.now() - u.getLongValue("_seen") < 120000L ? 1 : 0);
            c.put("relation", st.followsOf(me.getLongValue("ssId")).contains(u.getLongValue("ssId")) ? 1 : 0);
            c.put("similarity", 50 + (int) (Math.abs(u.getLongValue("ssId") * 31 + me.getLongValue("ssId")) % 50));
            out.add(c);
        }
        Collections.shuffle(out, st.random);
        return out;
    }

    private static void pair(JSONObject u, JSONObject cp) {
        u.put("cpSSId", cp.getLongValue("ssId"));
        u.put("cpNickname", cp.getString("nickname"));
        u.put("cpProfilePath", cp.getString("profilePath"));
        u.put("cpUsername", cp.getString("username"));
    }

    private long cpCount() {
        long n = 0;
        for (JSONObject u : st.users.values()) {
            if (u.getLongValue("cpSSId") != 0) {
                n++;
            }
        }
        return n / 2;
    }

    private JSONObject work(long id) {
        JSONObject w = works.get(id);
        if (w == null) {
            throw new Fail(Fail.NOT_FOUND);
        }
        return w;
    }

    /** Every moment the viewer may see (private ones only its author), newest first. */
    private List<JSONObject> all(long viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : works.values()) {
            boolean mine = w.getLongValue("ssId") == viewer;
            if (mine || w.getIntValue("_privacy") == 0
                    || w.getIntValue("_privacy") == 1 && st.friends(w.getLongValue("ssId")).contains(viewer)) {
                if (!st.blacklistOf(w.getLongValue("ssId")).contains(viewer)) {
                    out.add(0, w);
                }
            }
        }
        return out;
    }

    private List<JSONObject> byUser(long ssId, long viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : all(viewer)) {
            if (w.getLongValue("ssId") == ssId) {
                out.add(w);
            }
        }
        return out;
    }

    private static int heat(JSONObject w) {
        return State.set(w, "_likes").size() * 2 + State.list(w, "_comments").size() * 3 + w.getIntValue("_views");
    }

    private List<JSONObject> feed(Req r, List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        long viewer = r.myId();
        for (JSONObject w : r.page(list)) {
            out.add(view(w, viewer));
        }
        return out;
    }

    /** A moment as the feeds show it (DynamicListDomain): its author, counts and the viewer's marks. */
    private JSONObject view(JSONObject w, long viewer) {
        JSONObject v = new JSONObject(new LinkedHashMap<String, Object>(w));
        JSONObject u = st.user(w.getLongValue("ssId"));
        if (u != null) {
            v.put("nickName", u.getString("nickname"));
            v.put("profilePath", u.getString("profilePath"));
            v.put("profilePathPriority", u.getString("profilePathPriority"));
            v.put("sex", u.getIntValue("sex"));
            v.put("age", u.getIntValue("age"));
            v.put("countryFlag", u.getString("countryFlag"));
            v.put("headdressUrl", u.getString("headdressUrl"));
            v.put("vipIcoUrl2", u.getString("vipIcoUrl2"));
            v.put("vipIsValid", u.getLongValue("vipIsValid"));
            v.put("info", u.getString("info"));
            JSONObject room = st.roomWith(u.getLongValue("ssId"));
            v.put("inRoomId", room != null ? room.getIntValue("crId") : 0);
            v.put("roomTitle", room != null ? room.getString("roomTitle") : "");
        }
        Set<Long> likes = State.set(w, "_likes");
        v.put("pointNum", likes.size());
        v.put("praiseFlag", likes.contains(viewer) ? "1" : "0");
        v.put("commentNum", State.list(w, "_comments").size());
        v.put("browseNum", w.getIntValue("_views"));
        v.put("isBrowse", State.set(w, "_browsers").contains(viewer) ? 1 : 0);
        v.put("followFlag", st.followsOf(viewer).contains(w.getLongValue("ssId")) ? 1 : 0);
        int gifts = 0;
        for (JSONObject g : st.giftLog) {
            if (g.getLongValue("workId") == w.getLongValue("workId")) {
                gifts += g.getIntValue("number");
            }
        }
        v.put("workGiftNum", gifts);
        List<JSONObject> comments = State.list(w, "_comments");
        if (!comments.isEmpty()) {
            v.put("ssGraphicCommentModel", comment(comments.get(comments.size() - 1)));
        }
        return v;
    }

    private JSONObject comment(JSONObject c) {
        JSONObject u = st.user(c.getLongValue("ssId"));
        JSONObject v = State.pick(c, "commentId", "ssId", "content", "parentCommentId", "addDate", "replySsId");
        v.put("nickName", u.getString("nickname"));
        v.put("profilePath", u.getString("profilePath"));
        v.put("sex", u.getIntValue("sex"));
        v.put("age", u.getIntValue("age"));
        JSONObject reply = st.user(c.getLongValue("replySsId"));
        if (reply != null) {
            v.put("replyNickName", reply.getString("nickname"));
        }
        v.put("childCommentList", new JSONArray());
        return v;
    }
}
