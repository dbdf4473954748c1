// Stand-in for the app's own backend, account part (/yoyo-earn/account/*, /vip/*, /router/tradeAppPay and sdkCirclePaySign,
// suggestions, customer service, activity rules, the /app_h5 agreement pages) and the payment service's notice: keeps each user's logins, VIP, orders and suggestions.
// An order is paid only when the payment service tells the server so (/alipay/notify); nothing pays by itself.
package replacement.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AccountRoutes {
    /** What the server holds for one user beyond its login. */
    public static final class Account {
        public long vipUntil;
        public JsonObject vipCard;
        public boolean cancelled;
    }

    public static final class Order {
        public final String number;
        public final int userId;
        public final JsonObject card;
        public boolean paid;
        Order(String number, int userId, JsonObject card) { this.number = number; this.userId = userId; this.card = card; }
    }

    private static final Map<ReplacementServer, AccountRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final long DAY = 24L * 3600 * 1000;

    public final Map<Integer, Account> accounts = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Map<String, String>> suggestions = new ArrayList<>();
    /** Alipay / WeChat account (the code the sign-in gives) to the user it is bound to. */
    private final Map<String, ReplacementServer.User> bound = new HashMap<>();
    private final JsonObject config;
    /** The user last seen on this app: the app's hidden MMKV keys collide here, so its stored token is soon overwritten
     *  (by the user info, a VIP expiry...) and later requests come without a usable one; they count as this user's.
     *  A new login (visitorLogin) starts a new session. */
    private ReplacementServer.User session;
    private ReplacementServer.User loginSeen;

    private final ReplacementServer server;

    private AccountRoutes(JsonObject config, ReplacementServer server) { this.config = config; this.server = server; }

    public static AccountRoutes of(ReplacementServer server) { return BY_SERVER.get(server); }

    static void register(ReplacementServer s) {
        AccountRoutes r;
        try (InputStream in = AccountRoutes.class.getResourceAsStream("account-routes.json")) {
            r = new AccountRoutes(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BY_SERVER.put(s, r);
        s.route("/yoyo-earn/account/getAliSignature", (q, u, p) -> Map.of("url", "apiname=com.alipay.account.auth&target_id=" + r.live(u).id));
        s.route("/yoyo-earn/account/bindAliPay", (q, u, p) -> r.bind("alipay:", q.get("code"), u));
        s.route("/yoyo-earn/account/bindWx", (q, u, p) -> r.bind("wx:", q.get("code"), u));
        s.route("/yoyo-earn/account/getUserInfo", (q, u, p) -> r.accountInfo(r.live(u)));
        s.route("/yoyo-earn/account/cancellation", (q, u, p) -> r.cancel(r.live(u)));
        s.route("/yoyo-earn/vip/getVipConfig", (q, u, p) -> Map.of("vipCardConfigVOList", r.config.get("vipCards")));
        s.route("/yoyo-earn/config/getPayVipConfig", (q, u, p) -> r.config.get("payVipConfig"));
        s.route("/yoyo-earn/vip/getVipInfoListEffective", (q, u, p) -> Map.of("vipInfoList", r.vipList(r.live(u))));
        s.route("/yoyo-earn/router/tradeAppPay", (q, u, p) -> r.order(r.live(u), q.get("cardId"), "QUICK_MSECURITY_PAY"));
        s.route("/yoyo-earn/router/sdkCirclePaySign", (q, u, p) -> r.order(r.live(u), q.get("cardId"), "CYCLE_PAY_AUTH"));
        s.route("/alipay/notify", (q, u, p) -> r.paid(q));
        s.route("/yoyo-earn/report/submitSuggestion", (q, u, p) -> r.suggest(r.live(u), q));
        s.route("/yoyo-earn/config/getCustomerServiceCenterConfig", (q, u, p) -> r.config.get("serviceConfig"));
        s.route("/yoyo-earn/config/getActivityRuleConfig", (q, u, p) -> r.rule(q.get("ruleType")));
        for (JsonElement page : r.config.getAsJsonObject("pages").getAsJsonArray("paths")) {
            s.route(page.getAsString(), (q, u, p) -> r.page(q.get("app"), q.get("template")));
        }
    }

    private synchronized Account account(ReplacementServer.User u) {
        return accounts.computeIfAbsent(u.id, id -> new Account());
    }

    /** The user of the request, refused when there is none or its account was cancelled. */
    private synchronized ReplacementServer.User live(ReplacementServer.User u) {
        if (server.lastLogin != loginSeen) session = loginSeen = server.lastLogin;
        if (u != null) session = u;
        else u = session;
        if (u == null || account(u).cancelled) throw new ReplacementServer.ApiError(ReplacementServer.NOT_LOGGED_IN, "not logged in");
        return u;
    }

    /** Signs in with an Alipay/WeChat account: its first use binds it to the current user, later uses log into that user. */
    private synchronized Object bind(String kind, String code, ReplacementServer.User u) {
        if (code == null || code.isEmpty() || "null".equals(code)) throw new ReplacementServer.ApiError(ReplacementServer.ERROR, "no authorisation code");
        ReplacementServer.User user = bound.get(kind + code);
        if (user == null || account(user).cancelled) {
            user = live(u);
            bound.put(kind + code, user);
        } else {
            session = user;
            user.nickName = (kind.startsWith("wx") ? "WeChat user " : "Alipay user ") + user.id;
        }
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("userInfoVo", userInfo(user));
        login.put("userLevel", 1);
        login.put("userTotalAnswer", 0);
        login.put("userRightAnswer", 0);
        return login;
    }

    /** The user's account: its info, whether a WeChat account is bound to it, and the Alipay account bound (or ""). */
    private synchronized Object accountInfo(ReplacementServer.User u) {
        String alipay = "";
        int wx = 0;
        for (Map.Entry<String, ReplacementServer.User> b : bound.entrySet()) {
            if (b.getValue().id != u.id) continue;
            if (b.getKey().startsWith("wx:")) wx = 1;
            else alipay = b.getKey().substring("alipay:".length());
        }
        return Map.of("userInfoVo", userInfo(u), "userLevel", 1, "wxStatus", wx, "aliPayUserId", alipay);
    }

    private Map<String, Object> userInfo(ReplacementServer.User u) {
        Account a = account(u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", u.id);
        info.put("token", u.token);
        info.put("nickName", u.nickName);
        info.put("headImageUrl", "");
        info.put("memberType", isVip(a) ? a.vipCard.get("vipStyle").getAsInt() : 0);
        info.put("expireTime", isVip(a) ? date(a.vipUntil) : "");
        return info;
    }

    private synchronized Object cancel(ReplacementServer.User u) {
        Account a = account(u);
        a.cancelled = true;
        session = null;
        a.vipUntil = 0;
        bound.values().removeIf(b -> b.id == u.id);
        return true;
    }

    private boolean isVip(Account a) { return a.vipCard != null && a.vipUntil > System.currentTimeMillis(); }

    private synchronized List<Object> vipList(ReplacementServer.User u) {
        Account a = account(u);
        List<Object> list = new ArrayList<>();
        if (isVip(a)) {
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("id", u.id);
            vip.put("status", 1);
            vip.put("vipCardConfigId", a.vipCard.get("id").getAsLong());
            vip.put("expireTime", date(a.vipUntil));
            vip.put("vipCardConfig", a.vipCard);
            list.add(vip);
        }
        return list;
    }

    /** Opens an unpaid order for a VIP card; the answer is the order string the app hands to Alipay. */
    private synchronized Object order(ReplacementServer.User u, String cardId, String product) {
        JsonObject card = null;
        for (JsonElement c : config.getAsJsonArray("vipCards")) {
            if (String.valueOf(c.getAsJsonObject().get("id").getAsInt()).equals(cardId)) card = c.getAsJsonObject();
        }
        if (card == null) throw new ReplacementServer.ApiError(ReplacementServer.ERROR, "no such VIP card: " + cardId);
        Order o = new Order("T" + (orders.size() + 1) + "U" + u.id, u.id, card);
        orders.put(o.number, o);
        return Map.of("sign", "product_code=" + product + "&out_trade_no=" + o.number
                + "&total_amount=" + card.get("vipCardActualPrice").getAsString() + "&subject=" + card.get("name").getAsString());
    }

    /** The payment service's notice: a successful trade of the order's full amount makes its user VIP for the card's days. */
    private synchronized Object paid(Map<String, String> q) {
        Order o = orders.get(q.get("out_trade_no"));
        if (o == null) throw new ReplacementServer.ApiError(ReplacementServer.ERROR, "unknown order");
        if (!"TRADE_SUCCESS".equals(q.get("trade_status")) || o.paid
                || Double.parseDouble(q.getOrDefault("total_amount", "0")) != o.card.get("vipCardActualPrice").getAsDouble()) {
            return false;
        }
        o.paid = true;
        Account a = accounts.computeIfAbsent(o.userId, id -> new Account());
        a.vipUntil = Math.max(a.vipUntil, System.currentTimeMillis()) + o.card.get("vipDuration").getAsLong() * DAY;
        a.vipCard = o.card;
        return true;
    }

    private synchronized Object suggest(ReplacementServer.User u, Map<String, String> q) {
        if (q.getOrDefault("problemDescription", "").isEmpty()) throw new ReplacementServer.ApiError(ReplacementServer.ERROR, "empty description");
        Map<String, String> s = new LinkedHashMap<>(q);
        s.put("userId", String.valueOf(u.id));
        suggestions.add(s);
        return true;
    }

    /** The rule of the given type (e.g. the ICP number) as the app's item list; an unknown type has no items. */
    private Object rule(String type) {
        JsonElement value = config.getAsJsonObject("activityRules").get(String.valueOf(type));
        List<Object> items = new ArrayList<>();
        if (value != null) items.add(Map.of("key", type, "value", value.getAsString()));
        return Map.of("items", items);
    }

    /** The web page of an agreement (/app_h5/...?app=..&template=UserAgreement|Privacy), titled by its template. */
    private Object page(String app, String template) {
        JsonElement title = config.getAsJsonObject("pages").getAsJsonObject("templates").get(String.valueOf(template));
        if (title == null) throw new ReplacementServer.ApiError("404", "no such page: " + template);
        return new ReplacementServer.Raw("<html><head><title>" + title.getAsString() + "</title></head><body><h1>"
                + title.getAsString() + "</h1><p>" + title.getAsString() + " of the app " + app + ".</p></body></html>");
    }

    private static String date(long time) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)); }
}
