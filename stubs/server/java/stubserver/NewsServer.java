// Stands in for the app's backend on this machine: the news server (RestApi, CommentsApi, MediaApi),
// the tweet endpoint the Twitter Kit stand-in reads and the welsara tracker. Plain HTTP (JDK HttpServer + Gson);
// posts, users and comments come from stubs/server/data (system property stub.data), port from stub.port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NewsServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final NewsStore store;
    private final Tracker tracker;
    private final int port;

    private NewsServer(int port, File dataDir) throws IOException {
        this.port = port;
        this.store = new NewsStore(dataDir);
        this.tracker = new Tracker(store);
        this.http = HttpServer.create(new InetSocketAddress(port), 0);
        this.pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the given port (> 0) with the data of stub.data (default stubs/server/data). */
    public static NewsServer start(int port) {
        if (port <= 0) {
            throw new IllegalArgumentException("port must be > 0");
        }
        try {
            return new NewsServer(port, new File(System.getProperty("stub.data", "stubs/server/data")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the server has counted, e.g. counter("pushDelivered", 114), for the tests and the start to read. */
    public int counter(String kind, int postId) {
        return store.counter(kind + ":" + postId);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        NewsServer server = start(Integer.getInteger("stub.port", 8380));
        System.out.println("News server stand-in on http://localhost:" + server.port + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** An answer other than 2xx, with a Yii-style error body. */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonElement body;

        HttpError(int status, JsonElement body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    static HttpError fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("name", status == 400 ? "Bad Request" : status == 401 ? "Unauthorized"
                : status == 403 ? "Forbidden" : status == 404 ? "Not Found" : "Error");
        o.addProperty("message", message);
        o.addProperty("code", 0);
        o.addProperty("status", status);
        return new HttpError(status, o);
    }

    /** 422 with the list of fields that failed validation. */
    static HttpError invalid(String field, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("field", field);
        o.addProperty("message", message);
        JsonArray a = new JsonArray();
        a.add(o);
        return new HttpError(422, a);
    }

    /** One request: method, path without trailing slash, query and form parameters, and the base URL. */
    static final class Req {
        final String method;
        final String path;
        final String base;
        final Map<String, List<String>> params = new LinkedHashMap<>();

        Req(HttpExchange ex, int port) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "localhost:" + port) + "/";
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            }
        }

        private void parse(String s) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String get(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String name) {
            return params.getOrDefault(name, Collections.emptyList());
        }

        String required(String name) {
            String v = get(name);
            if (v == null || v.trim().isEmpty()) {
                throw invalid(name, name + " cannot be blank.");
            }
            return v;
        }

        Long number(String name, boolean required) {
            String v = required ? required(name) : get(name);
            if (v == null || v.isEmpty()) {
                return null;
            }
            try {
                return Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw invalid(name, name + " must be an integer.");
            }
        }

        /** The last path segment as a number (404 if it is none). */
        long id() {
            try {
                return Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
            } catch (NumberFormatException e) {
                throw fail(404, "Page not found.");
            }
        }
    }

    private void handle(HttpExchange ex) {
        try {
            Req r;
            Object answer;
            try {
                r = new Req(ex, port);
                answer = route(r);
            } catch (HttpError e) {
                send(ex, e.status, "application/json; charset=UTF-8", e.body.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer instanceof JsonElement) {
                String json = GSON.toJson((JsonElement) answer).replace("{base}", r.base);
                send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof String) {
                send(ex, 200, "text/html; charset=UTF-8", ((String) answer).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof File) {
                File f = (File) answer;
                String n = f.getName();
                send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
                        : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", Files.readAllBytes(f.toPath()));
            } else {
                send(ex, 200, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "application/json; charset=UTF-8", fail(500, String.valueOf(e)).body.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        boolean empty = body == null || body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Returns a JsonElement (JSON answer), a String (HTML page), a File (image/media) or null (empty 200). */
    private Object route(Req r) {
        String p = r.path;
        boolean get = "GET".equals(r.method) || "HEAD".equals(r.method);
        boolean post = "POST".equals(r.method);
        // RestApi
        if (post && p.equals("/v2/users")) {
            return token(store.registerDevice(null, device(r)));
        } else if ("PUT".equals(r.method) && p.startsWith("/v2/users/")) {
            return token(store.registerDevice(p.substring("/v2/users/".length()), device(r)));
        } else if (get && p.equals("/post/deleted")) {
            return store.deleted(r.number("portal", true).intValue());
        } else if (get && p.equals("/v3/posts")) {
            Long offset = r.number("offsetPostId", false);
            Long perPage = r.number("per-page", false);
            return store.page(r.number("portal", true).intValue(), offset == null ? 0 : offset,
                    perPage == null ? 20 : (int) Math.max(1, Math.min(50, perPage)));
        } else if (get && p.startsWith("/v3/posts/")) {
            r.number("w", false);
            return store.post((int) r.id());
        } else if (post && p.equals("/v2/statistics")) {
            return store.statistics(r.all("views[]"), r.all("shares[]"), r.all("pushOpened[]"));
        } else if (get && (p.equals("/statistic/increase-delivered") || p.equals("/statistic/increase-opened"))) {
            r.number("portalId", false);
            store.countPush(p.endsWith("delivered"), r.number("postId", true).intValue());
            return null;
        }
        // CommentsApi
        if (get && p.startsWith("/comments/")) {
            Long limit = r.number("limit", false);
            return store.comments((int) r.id(), limit == null ? 50 : limit.intValue());
        } else if (post && p.equals("/comment/add")) {
            Long userTo = r.number("user_to", false);
            return store.addComment(r.get("access-token"), r.required("msg"), r.number("post_id", true).intValue(),
                    userTo == null ? null : userTo.intValue());
        } else if (post && p.equals("/account/login")) {
            return store.login(r.get("access-token"), "name:" + r.required("name") + "|" + r.get("hardwareId"), r.get("name"), false);
        } else if (post && p.equals("/account/facebook-login")) {
            r.required("token");
            String client = r.required("client_id");
            JsonObject user = store.login(r.get("access-token"), "facebook:" + client, "Facebook user " + client, true);
            JsonObject o = new JsonObject();
            o.addProperty("name", "OK");
            o.addProperty("code", "0");
            o.addProperty("status", 200);
            o.addProperty("access-token", r.get("access-token"));
            o.add("profile", user);
            o.addProperty("message", "Logged in with Facebook.");
            return o;
        } else if (post && p.equals("/account/google-login")) {
            String token = r.required("token");
            JsonObject o = new JsonObject();
            o.addProperty("access-token", r.get("access-token"));
            o.add("profile", store.login(r.get("access-token"), "google:" + token, "Google user", true));
            return o;
        }
        // MediaApi, tweets
        if (get && p.equals("/service/check_list_app")) {
            return store.videos(r.required("list"), r.required("site_id"), r.required("hash"));
        } else if (get && p.startsWith("/tweets/")) {
            return store.tweet(r.id());
        }
        // the tracker
        if (post && p.startsWith("/tracker/")) {
            return tracker.handle(p.substring("/tracker/".length()), r);
        }
        // files and pages the data links to
        if (get && (p.startsWith("/images/") || p.startsWith("/media/"))) {
            return store.file(p.substring(1));
        } else if (get && p.startsWith("/articles/")) {
            return store.article((int) r.id());
        }
        throw fail(404, "Page not found.");
    }

    private static JsonObject device(Req r) {
        JsonObject d = new JsonObject();
        d.addProperty("portal", r.number("portal", true));
        d.addProperty("deviceType", r.number("deviceType", true));
        d.addProperty("token", r.get("token"));
        d.addProperty("email", r.get("email"));
        d.addProperty("lang", r.get("lang"));
        d.addProperty("timeZone", r.get("timeZone"));
        d.addProperty("hardwareId", r.required("hardwareId"));
        d.addProperty("versionId", r.number("versionId", false));
        d.addProperty("versionName", r.get("versionName"));
        return d;
    }

    private static JsonObject token(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("access-token", token);
        return o;
    }
}
