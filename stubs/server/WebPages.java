// Part of the stand-in for the app's HTTP backend (see BackendServer): the H5 pages under
// activities/webapp/ that the app's web views open (UrlConfig, the room menu's pages).
package server;

import com.alibaba.fastjson.JSONObject;

/**
 * The app opens its pages as activities/webapp/#/route?query; the part after # never reaches a
 * server, so activities/webapp/ answers a page whose script goes on to
 * activities/webapp/page/route?query, and that answers a plain page made from the state: the
 * logged-in user's level, SVIP, invitation code and first-recharge offer, the video link, the
 * room's level, the games.
 */
final class WebPages {
    /** A page's answer: HTML, written as it is. */
    static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private final State st;

    WebPages(State st) {
        this.st = st;
    }

    void register(BackendServer.Routes on) {
        on.on("activities/webapp/", r -> new Html(page("Elnetro",
                "<script>location.replace('/activities/webapp/page/' + location.hash.replace(/^#\\/?/, ''));</script>")));
        on.on("activities/webapp/page/%s", r -> {
            String route = r.var(0);
            JSONObject me = r.meOrNull();
            switch (route) {
                case "personalLevel":
                    return new Html(page("Level", line("Level", String.valueOf(r.me().getIntValue("grade")))));
                case "svip": {
                    JSONObject u = r.me();
                    JSONObject level = StoreApi.vipLevel(st, u);
                    return new Html(page("SVIP", line("SVIP", level != null ? level.getString("vipName") : "none")
                            + line("Spent", String.valueOf(u.getLongValue("consumeTotalNum")))));
                }
                case "inviteFriends": {
                    JSONObject u = r.me();
                    int invited = 0;
                    for (JSONObject other : st.users.values()) {
                        if (other.getLongValue("_invitedBy") == u.getLongValue("ssId")) {
                            invited++;
                        }
                    }
                    return new Html(page("Invite friends", line("Invitation code", u.getString("username"))
                            + line("Friends invited", String.valueOf(invited))));
                }
                case "firstRecharge": {
                    JSONObject u = r.me();
                    boolean done = false;
                    for (JSONObject b : st.bills) {
                        done |= b.getLongValue("ssId") == u.getLongValue("ssId") && b.getString("memo").startsWith("recharge ");
                    }
                    JSONObject offer = st.arr("rechargeItems").getJSONObject(0);
                    return new Html(page("First recharge", done ? line("First recharge", "done")
                            : line("Offer", offer.getLongValue("coin") + " coins for " + offer.getString("usd") + " USD")));
                }
                case "youtube": {
                    String url = r.s("url", "");
                    return new Html(page("Video", "<p><a href=\"" + escape(url) + "\">" + escape(url) + "</a></p>"));
                }
                case "roomEvent": {
                    JSONObject room = st.roomInfo(st.roomOrFail(r.l("crId")));
                    return new Html(page("Room events", line("Room", room.getString("roomTitle"))
                            + line("Level", room.getString("roomLevel"))));
                }
                case "roomGame": {
                    StringBuilder games = new StringBuilder();
                    for (String game : st.cfg("games").keySet()) {
                        games.append(line("Game", game));
                    }
                    return new Html(page("Games", (me != null ? line("Coins", me.getString("coin")) : "") + games));
                }
                default:
                    throw new Fail(Fail.NOT_FOUND);
            }
        });
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String line(String name, String value) {
        return "<p>" + escape(name) + ": <b>" + escape(value) + "</b></p>";
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
