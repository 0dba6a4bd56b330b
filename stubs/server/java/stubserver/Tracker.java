// Stands in for the welsara tracker server (com.welsara.android.api.DataProvider): users by hardware_id + bundle_id,
// their sessions, and counts of ad clicks and opened posts by post_id (in the store, read through
// NewsServer.counter). Every field is a query parameter; answers are the tracker's User JSON.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.NewsServer.fail;

final class Tracker {

    private static final class User {
        long id;
        long cohort;
        int version;
        long sessionId;
    }

    private static final class Session {
        long id;
        long userId;
        String start;
    }

    private static final List<String> EVENTS = Arrays.asList("install", "session/start", "session/end", "click", "post/open");

    private final Map<String, User> byKey = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<Long, Session> sessions = new HashMap<>();
    private final NewsStore store;
    private long nextUser;
    private long nextSession;

    Tracker(NewsStore store) {
        this.store = store;
    }

    /** Handles tracker/{install, session/start, session/end, click, post/open}. */
    synchronized Object handle(String event, NewsServer.Req r) {
        if (!EVENTS.contains(event)) {
            throw fail(404, "Page not found.");
        }
        if ("install".equals(event)) {
            String key = r.required("hardware_id") + "|" + r.required("bundle_id");
            User u = byKey.get(key);
            if (u == null) {
                u = new User();
                u.id = ++nextUser;
                u.cohort = Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
                byKey.put(key, u);
                users.put(u.id, u);
            }
            Long v = r.number("v", false);
            u.version = v == null ? 2 : v.intValue();
            return open(u);
        }
        Long userId = r.number("user_id", false);
        User u = userId == null ? null : users.get(userId);
        if (u == null) {
            throw fail(400, "Unknown user_id.");
        }
        switch (event) {
            case "session/start":
                return open(u);
            case "session/end": {
                Long id = r.number("session_id", false);
                Session s = id == null ? null : sessions.get(id);
                return answer(u, s != null && s.userId == u.id ? s : sessions.get(u.sessionId));
            }
            case "click":
                store.count("adClick:" + r.get("post_id"));
                return answer(u, sessions.get(u.sessionId));
            default:
                store.count("openPost:" + r.get("post_id"));
                return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private JsonObject open(User u) {
        Session s = new Session();
        s.id = ++nextSession;
        s.userId = u.id;
        s.start = now();
        sessions.put(s.id, s);
        u.sessionId = s.id;
        return answer(u, s);
    }

    private static JsonObject answer(User u, Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("cohort_id", u.cohort);
        o.addProperty("v", u.version);
        if (s != null) {
            o.addProperty("session_id", s.id);
            o.addProperty("date_start", s.start);
        }
        return o;
    }
}
