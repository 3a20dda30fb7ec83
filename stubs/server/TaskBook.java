// Part of the stand-in for the app's HTTP backend (see BackendServer): task progress and rewards.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The daily and new-user tasks of the starting data ("dailyTasks", "newUserTasks"): each has an
 * id, a remark, the event it counts ("sign", "gift", "room", "follow", "moment", "game"...), a goal,
 * and a reward (rewardType, rewardId, num, url). The handlers report events as they happen; a user's
 * progress is kept under "_tasks", daily tasks by day. A task's state is 0 open, 1 done, 2 rewarded.
 */
final class TaskBook {
    static final int OPEN = 0;
    static final int DONE = 1;
    static final int CLAIMED = 2;

    private TaskBook() {
    }

    /** Counts n of an event for the user in every task list. */
    static void progress(State st, JSONObject u, String event, int n) {
        for (String listName : new String[]{"dailyTasks", "newUserTasks", "integralTasks"}) {
            for (Object o : st.arr(listName)) {
                JSONObject t = (JSONObject) o;
                if (event.equals(t.getString("event"))) {
                    JSONObject p = entry(u, listName, t);
                    p.put("done", p.getIntValue("done") + n);
                }
            }
        }
    }

    /** The tasks of a list as TaskDomain, with the user's state. */
    static List<JSONObject> list(State st, JSONObject u, String listName) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.arr(listName)) {
            JSONObject t = (JSONObject) o;
            out.add(State.o("id", t.getLongValue("id"), "remark", t.getString("remark"), "num", t.getLongValue("num"),
                    "url", t.getString("url"), "state", state(u, listName, t)));
        }
        return out;
    }

    /**
     * Gives the reward of a done task: 1 given, 2 not done yet, 3 given already, 0 no such task.
     * Without rewards, the caller gives it.
     */
    static long claim(State st, JSONObject u, String listName, long taskId, AccountApi rewards) {
        for (Object o : st.arr(listName)) {
            JSONObject t = (JSONObject) o;
            if (t.getLongValue("id") != taskId) {
                continue;
            }
            int state = state(u, listName, t);
            if (state == OPEN) {
                return 2;
            }
            if (state == CLAIMED) {
                return 3;
            }
            entry(u, listName, t).put("claimed", true);
            if (rewards == null) {
                return 1;
            }
            rewards.giveReward(u, t.getIntValue("rewardType"), t.getLongValue("rewardId"), t.getIntValue("num"),
                    "task " + t.getString("remark"));
            return 1;
        }
        return 0;
    }

    private static int state(JSONObject u, String listName, JSONObject t) {
        JSONObject p = entry(u, listName, t);
        if (p.getBooleanValue("claimed")) {
            return CLAIMED;
        }
        return p.getIntValue("done") >= Math.max(1, t.getIntValue("goal")) ? DONE : OPEN;
    }

    private static JSONObject entry(JSONObject u, String listName, JSONObject t) {
        JSONObject all = u.getJSONObject("_tasks");
        if (all == null) {
            all = new JSONObject(new LinkedHashMap<String, Object>());
            u.put("_tasks", all);
        }
        boolean daily = "dailyTasks".equals(listName);
        String key = listName + ":" + t.getLongValue("id");
        JSONObject p = all.getJSONObject(key);
        if (p == null || daily && p.getLongValue("day") != AccountApi.day()) {
            p = State.o("day", AccountApi.day(), "done", 0, "claimed", false);
            all.put(key, p);
        }
        return p;
    }
}
