// Part of the stand-in for the app's HTTP backend (see BackendServer): one request as a handler sees it.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The form and query parameters of one request, the values in the path's %s/%d slots, and the
 * user its login key names. A parameter that is missing, empty or the text "null" reads as absent.
 */
final class Req {
    final String path;
    final Map<String, String> params;
    final List<String> vars;
    final State st;
    /** The files of a multipart request, by part name. */
    final Map<String, Files.Part> parts = new java.util.HashMap<>();

    Req(String path, Map<String, String> params, List<String> vars, State st) {
        this.path = path;
        this.params = params;
        this.vars = vars;
        this.st = st;
    }

    boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty() && !"null".equals(v);
    }

    String s(String key) {
        return has(key) ? params.get(key) : null;
    }

    String s(String key, String def) {
        return has(key) ? params.get(key) : def;
    }

    long l(String key) {
        return l(key, 0);
    }

    long l(String key, long def) {
        if (!has(key)) {
            return def;
        }
        try {
            return (long) Double.parseDouble(params.get(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int i(String key) {
        return (int) l(key, 0);
    }

    int i(String key, int def) {
        return (int) l(key, def);
    }

    /** The value in the n-th %s/%d slot of the path. */
    String var(int n) {
        return n < vars.size() ? vars.get(n) : null;
    }

    long lvar(int n) {
        try {
            return Long.parseLong(var(n));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The first of the given parameters that is present, as a number, else 0. */
    long any(String... keys) {
        for (String k : keys) {
            if (has(k)) {
                return l(k);
            }
        }
        return 0;
    }

    /** The user whose login key is the "loginKey" parameter or one of the path's slots; null if none. */
    JSONObject meOrNull() {
        JSONObject u = st.userByLoginKey(s("loginKey"));
        for (int n = 0; u == null && n < vars.size(); n++) {
            u = st.userByLoginKey(vars.get(n));
        }
        return u;
    }

    /** As meOrNull, but refuses the request when no user is logged in under that key. */
    JSONObject me() {
        JSONObject u = meOrNull();
        if (u == null) {
            throw new Fail(Fail.NOT_LOGGED_IN);
        }
        return u;
    }

    long myId() {
        return me().getLongValue("ssId");
    }

    /** The user named by the given ssId parameter, or refuses the request. */
    JSONObject user(String key) {
        return st.userOrFail(l(key));
    }

    int offset() {
        return Math.max(0, i("offset", 0));
    }

    int count() {
        int c = i("count", 20);
        return c <= 0 ? 20 : c;
    }

    /** The page of list that the offset and count parameters ask for. */
    <T> List<T> page(List<T> list) {
        return page(list, offset(), count());
    }

    static <T> List<T> page(List<T> list, int offset, int count) {
        if (offset >= list.size()) {
            return new ArrayList<>(Collections.<T>emptyList());
        }
        return new ArrayList<>(list.subList(offset, (int) Math.min(list.size(), (long) offset + count)));
    }
}
