// Stands in for the news backend's storage: posts, removed posts, devices, users, comments and counters, loaded from
// stubs/server/data/posts.json and kept in memory while the server runs. "{base}" in the data becomes the server's
// own address when an answer is sent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static stubserver.NewsServer.fail;
import static stubserver.NewsServer.invalid;

final class NewsStore {

    private final File dir;
    private final int portal;
    private final String siteId;
    private final TreeMap<Integer, JsonObject> posts = new TreeMap<>();
    private final Set<Integer> deleted = new LinkedHashSet<>();
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<String, Integer> userKeys = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, String> deviceByHardware = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<Long, JsonObject> tweets = new HashMap<>();
    private final JsonObject videos;
    private int nextUserId;
    private int nextCommentId;

    NewsStore(File dir) throws IOException {
        this.dir = dir;
        JsonObject data;
        try (Reader in = Files.newBufferedReader(new File(dir, "posts.json").toPath(), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        portal = data.get("portal").getAsInt();
        siteId = data.get("site_id").getAsString();
        videos = data.getAsJsonObject("videos");
        for (JsonElement t : data.getAsJsonArray("tweets")) {
            tweets.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
        }
        for (JsonElement d : data.getAsJsonArray("deleted")) {
            deleted.add(d.getAsInt());
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("id").getAsInt(), user);
            nextUserId = Math.max(nextUserId, user.get("id").getAsInt());
        }
        for (JsonElement c : data.getAsJsonArray("comments")) {
            comments.add(c.getAsJsonObject());
            nextCommentId = Math.max(nextCommentId, c.getAsJsonObject().get("id").getAsInt());
        }
        for (JsonElement p : data.getAsJsonArray("posts")) {
            JsonObject post = p.getAsJsonObject();
            if (!post.has("full_content")) {
                StringBuilder html = new StringBuilder();
                for (JsonElement e : post.getAsJsonArray("content")) {
                    html.append(html(e.getAsJsonObject()));
                }
                post.addProperty("full_content", html.toString());
            }
            posts.put(post.get("id").getAsInt(), post);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(new Date());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The HTML of one content element, used for full_content and the article page. */
    private String html(JsonObject e) {
        String tag = str(e, "tagName");
        JsonObject attrs = e.has("attributes") && e.get("attributes").isJsonObject() ? e.getAsJsonObject("attributes") : new JsonObject();
        if ("twitter".equals(tag)) {
            JsonObject t = tweets.get(Long.parseLong(str(attrs, "id")));
            return t == null ? "" : "<blockquote>" + str(t, "text") + " &mdash; @" + str(t.getAsJsonObject("user"), "screen_name") + "</blockquote>";
        } else if ("instagram".equals(tag)) {
            return "<p><a href=\"" + str(attrs, "url") + "\">Instagram</a></p>";
        } else if ("list".equals(tag)) {
            tag = "ol".equals(str(attrs, "type")) ? "ol" : "ul";
        }
        StringBuilder s = new StringBuilder("<").append(tag);
        for (Map.Entry<String, JsonElement> a : attrs.entrySet()) {
            if (!"type".equals(a.getKey())) {
                s.append(' ').append(a.getKey()).append("=\"").append(a.getValue().getAsString()).append('"');
            }
        }
        s.append('>');
        if ("img".equals(tag)) {
            return s.toString();
        }
        if (e.has("children")) {
            for (JsonElement c : e.getAsJsonArray("children")) {
                s.append(html(c.getAsJsonObject()));
            }
        }
        String content = str(e, "content");
        return s.append(content == null ? "" : content).append("</").append(tag).append('>').toString();
    }

    private JsonObject live(int id) {
        JsonObject p = deleted.contains(id) ? null : posts.get(id);
        if (p == null) {
            throw fail(404, "Post " + id + " not found.");
        }
        return p;
    }

    private JsonObject render(JsonObject post) {
        JsonObject o = post.deepCopy();
        int id = post.get("id").getAsInt();
        o.addProperty("views", post.get("views").getAsInt() + counters.getOrDefault("views:" + id, 0));
        int count = 0;
        for (JsonObject c : comments) {
            count += c.get("post_id").getAsInt() == id ? 1 : 0;
        }
        o.addProperty("count_comment", count);
        return o;
    }

    // posts

    synchronized int counter(String key) {
        return counters.getOrDefault(key, 0);
    }

    synchronized void count(String key) {
        counters.merge(key, 1, Integer::sum);
    }

    synchronized JsonArray page(int portalId, long offsetPostId, int perPage) {
        JsonArray a = new JsonArray();
        if (portalId != portal) {
            return a;
        }
        for (JsonObject p : (offsetPostId > 0 ? posts.headMap((int) Math.min(offsetPostId, Integer.MAX_VALUE), false) : posts).descendingMap().values()) {
            if (a.size() == perPage) {
                break;
            }
            if (!deleted.contains(p.get("id").getAsInt())) {
                a.add(render(p));
            }
        }
        return a;
    }

    synchronized JsonObject post(int id) {
        return render(live(id));
    }

    synchronized String article(int id) {
        JsonObject p = live(id);
        String title = str(p, "title").replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + str(p, "author") + ", " + str(p, "public_date") + "</p>" + str(p, "full_content") + "</body></html>\n";
    }

    synchronized JsonArray deleted(int portalId) {
        JsonArray a = new JsonArray();
        if (portalId == portal) {
            deleted.forEach(a::add);
        }
        return a;
    }

    // statistics

    synchronized JsonObject statistics(List<String> views, List<String> shares, List<String> pushOpened) {
        JsonObject o = new JsonObject();
        o.addProperty("views", count("views", views));
        o.addProperty("shares", count("shares", shares));
        o.addProperty("pushOpened", count("pushOpened", pushOpened));
        return o;
    }

    private int count(String kind, List<String> ids) {
        int n = 0;
        for (String s : ids) {
            try {
                int id = Integer.parseInt(s.trim());
                if (posts.containsKey(id) && !deleted.contains(id)) {
                    counters.merge(kind + ":" + id, 1, Integer::sum);
                    n++;
                }
            } catch (NumberFormatException ignored) {
                // not a post id: not counted
            }
        }
        return n;
    }

    synchronized void countPush(boolean delivered, int postId) {
        live(postId);
        counters.merge((delivered ? "pushDelivered:" : "pushOpenedNotification:") + postId, 1, Integer::sum);
    }

    // devices, users, comments

    /** Registers a device (token null) or updates the one with the token; gives back its access token. */
    synchronized String registerDevice(String token, JsonObject device) {
        if (device.get("portal").getAsInt() != portal) {
            throw invalid("portal", "Unknown portal.");
        }
        if (token == null) {
            token = deviceByHardware.get(str(device, "hardwareId"));
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
        } else if (!devices.containsKey(token)) {
            throw fail(404, "Device not found.");
        }
        JsonObject old = devices.get(token);
        if (old != null && old.has("user_id")) {
            device.add("user_id", old.get("user_id"));
        }
        devices.put(token, device);
        deviceByHardware.put(str(device, "hardwareId"), token);
        return token;
    }

    private JsonObject device(String accessToken) {
        JsonObject d = accessToken == null ? null : devices.get(accessToken);
        if (d == null) {
            throw fail(401, "Your request was made with invalid credentials.");
        }
        return d;
    }

    /** Finds or creates the user with the key and makes it the device's user. */
    synchronized JsonObject login(String accessToken, String key, String name, boolean withPhoto) {
        JsonObject device = device(accessToken);
        Integer id = userKeys.get(key);
        if (id == null) {
            id = ++nextUserId;
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("name", name);
            if (withPhoto) {
                u.addProperty("photo", "{base}images/avatar.png");
            }
            users.put(id, u);
            userKeys.put(key, id);
        }
        device.addProperty("user_id", id);
        return users.get(id).deepCopy();
    }

    private JsonObject author(int userId) {
        JsonObject u = users.get(userId);
        JsonObject a = new JsonObject();
        a.addProperty("id", userId);
        a.addProperty("name", str(u, "name"));
        return a;
    }

    synchronized JsonArray comments(int postId, int limit) {
        live(postId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (c.get("post_id").getAsInt() == postId) {
                list.add(c);
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject c : list.subList(Math.max(0, list.size() - Math.max(0, limit)), list.size())) {
            JsonObject o = new JsonObject();
            int sender = c.get("user_id").getAsInt();
            o.addProperty("id", c.get("id").getAsInt());
            o.addProperty("date", str(c, "date"));
            o.addProperty("msg", str(c, "msg"));
            o.addProperty("avatar", str(users.get(sender), "photo"));
            o.add("sender", author(sender));
            if (c.has("user_to")) {
                o.add("recipient", author(c.get("user_to").getAsInt()));
            }
            a.add(o);
        }
        return a;
    }

    /** Stores a comment of the device's user; userTo names the comment (or user) it answers. */
    synchronized JsonObject addComment(String accessToken, String msg, int postId, Integer userTo) {
        JsonObject device = device(accessToken);
        if (!device.has("user_id")) {
            throw fail(403, "Log in to comment.");
        }
        live(postId);
        JsonObject c = new JsonObject();
        if (userTo != null) {
            Integer to = users.containsKey(userTo) ? userTo : null;
            for (JsonObject old : comments) {
                if (old.get("id").getAsInt() == userTo && old.get("post_id").getAsInt() == postId) {
                    to = old.get("user_id").getAsInt();
                }
            }
            if (to == null) {
                throw invalid("user_to", "Nothing to answer with this id.");
            }
            c.addProperty("user_to", to);
        }
        c.addProperty("id", ++nextCommentId);
        c.addProperty("post_id", postId);
        c.addProperty("user_id", device.get("user_id").getAsInt());
        c.addProperty("msg", msg);
        c.addProperty("date", now());
        comments.add(c);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("status", 200);
        o.addProperty("id", nextCommentId);
        return o;
    }

    // media, tweets, files

    JsonObject videos(String list, String site, String hash) {
        if (!md5(list + site).equals(hash.toLowerCase(Locale.ROOT))) {
            throw fail(403, "Wrong hash.");
        }
        if (!siteId.equals(site)) {
            throw fail(404, "Unknown site.");
        }
        JsonObject o = new JsonObject();
        for (String id : list.split(",")) {
            JsonObject v = videos.getAsJsonObject(id.trim());
            if (v != null) {
                JsonObject m = new JsonObject();
                m.addProperty("video_url_main", "{base}media/" + str(v, "file"));
                m.addProperty("video_url_backup", "{base}media/" + str(v, "file") + "?mirror=backup");
                m.addProperty("video_poster", "{base}" + str(v, "poster"));
                o.add(id.trim(), m);
            }
        }
        return o;
    }

    JsonObject tweet(long id) {
        JsonObject t = tweets.get(id);
        if (t == null) {
            throw fail(404, "No status found with that ID.");
        }
        return t.deepCopy();
    }

    File file(String relative) {
        String name = relative.substring(relative.indexOf('/') + 1);
        File f = new File(new File(dir, relative.substring(0, relative.indexOf('/'))), name);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !f.isFile()) {
            throw fail(404, "File not found.");
        }
        return f;
    }
}
