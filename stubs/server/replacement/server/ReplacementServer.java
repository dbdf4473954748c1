// Stand-in for the app's own servers (backend /yoyo-earn/*, and later the OCR, report, risk and ad servers):
// one small HTTP server on a free localhost port. It keeps users and tokens and what the app reports, and answers
// from that state and from its configuration, replacement-server.json beside this file.
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltenia.video.StringResolver;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ReplacementServer {
    /** Header that carries the user's token (the app's HeaderInterceptor sets it). */
    public static final String TOKEN_HEADER = "token";
    /** The status the app counts as success: its ApiResponse compares with this hidden constant. */
    public static final String SUCCESS = StringResolver.resolve("", "");
    public static final String ERROR = "500";
    public static final String NOT_LOGGED_IN = "401";

    public static final class User {
        public final int id;
        public final String token;
        public String nickName;
        User(int id, String token) { this.id = id; this.token = token; this.nickName = "visitor" + id; }
    }

    public static final class ApiError extends RuntimeException {
        final String code;
        public ApiError(String code, String message) { super(message); this.code = code; }
    }

    /** An answer sent as it is, without the backend's envelope (the cloud OCR answers so); a String is sent as an HTML page. */
    static final class Raw {
        final Object body;
        Raw(Object body) { this.body = body; }
    }

    interface Route { Object answer(Map<String, String> query, User user, String path); }

    private final HttpServer http;
    private final JsonObject config;
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** Every request the server answered, path first: reports and tests read it. */
    public final List<String> requests = new ArrayList<>();
    public final List<Map<String, String>> criticalBehaviors = new ArrayList<>();
    private int nextUserId = 10001;
    /** The user the app last logged in as (AccountRoutes takes a request without a usable token as this user's). */
    volatile User lastLogin;

    private ReplacementServer(HttpServer http) throws IOException {
        this.http = http;
        try (InputStream in = ReplacementServer.class.getResourceAsStream("replacement-server.json")) {
            config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("/yoyo-earn/account/visitorLogin", (q, user, p) -> visitorLogin(user));
        routes.put("/yoyo-earn/config/getTabConfig", (q, user, p) -> config.get("tabConfig"));
        routes.put("/yoyo-earn/config/getCommonAdConfig", (q, user, p) -> config.get("commonAdConfig"));
        routes.put("/yoyo-earn/config/getRiskConfig", (q, user, p) -> config.get("riskConfig"));
        routes.put("/yoyo-earn/config/getRtaInfo", (q, user, p) -> config.get("rtaInfo"));
        routes.put("/yoyo-earn/report/addCriticalBehavior", (q, user, p) -> {
            synchronized (criticalBehaviors) { criticalBehaviors.add(q); }
            return null;
        });
        TrainRoutes.register(this);
        AccountRoutes.register(this);
        ScanRoutes.register(this);
        AdRoutes.register(this);
        OwnAdsRoutes.register(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Adds the answer to one path; each job's routes class registers its paths through this. */
    void route(String path, Route route) { routes.put(path, route); }

    Gson gson() { return gson; }

    JsonObject config() { return config; }

    /** Starts a server on a free port of this machine. */
    public static ReplacementServer start() throws IOException {
        return new ReplacementServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() { http.stop(0); }

    /** Lets a test make one path answer with an error status. */
    public void failWith(String path, String code, String message) {
        routes.put(path, (q, user, p) -> { throw new ApiError(code, message); });
    }

    /** The user of a token; the app's stored token may hold the user id instead (its hidden MMKV keys collide here). */
    public User userOf(String token) {
        if (token == null) return null;
        User user = usersByToken.get(token);
        if (user == null) for (User u : usersByToken.values()) if (String.valueOf(u.id).equals(token)) user = u;
        return user;
    }

    private synchronized Object visitorLogin(User known) {
        boolean isNew = known == null;
        User user = known;
        if (isNew) {
            user = new User(nextUserId++, UUID.randomUUID().toString().replace("-", ""));
            usersByToken.put(user.token, user);
        }
        lastLogin = user;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("token", user.token);
        info.put("nickName", user.nickName);
        info.put("isNewUser", isNew);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("userInfoVo", info);
        login.put("userTotalAnswer", 0);
        login.put("userRightAnswer", 0);
        return login;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.contains("=") && !body.trim().startsWith("{")) query.putAll(parseQuery(body));
            else if (!body.isEmpty()) query.put("body", body);
        }
        User user = userOf(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
        synchronized (requests) { requests.add(path + (user == null ? "" : " user=" + user.id) + (query.isEmpty() ? "" : " " + query)); }
        Route route = routes.get(path);
        Map<String, Object> envelope = new LinkedHashMap<>();
        int httpStatus = 200;
        Object raw = null;
        if (route == null) {
            httpStatus = 404;
            envelope.put("respStatus", "404");
            envelope.put("respInfo", "no such path: " + path);
        } else {
            try {
                Object data = route.answer(query, user, path);
                if (data instanceof Raw) raw = ((Raw) data).body;
                envelope.put("respStatus", SUCCESS);
                envelope.put("respInfo", "ok");
                envelope.put("respData", data instanceof JsonElement ? data : gson.toJsonTree(data));
            } catch (ApiError e) {
                envelope.put("respStatus", e.code);
                envelope.put("respInfo", e.getMessage());
            } catch (RuntimeException e) {
                envelope.put("respStatus", ERROR);
                envelope.put("respInfo", String.valueOf(e));
            }
        }
        envelope.put("timeStamp", System.currentTimeMillis());
        byte[] out = raw instanceof byte[] ? (byte[]) raw
                : (raw instanceof String ? (String) raw : gson.toJson(raw != null ? raw : envelope)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw instanceof byte[] ? "application/octet-stream"
                : (raw instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
