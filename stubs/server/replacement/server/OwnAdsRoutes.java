// Stand-in for the maker's own ad servers: yy_plat's getData (signed POST), yyhl's getAd and yoyo's bid endpoint, with
// their tracking URLs, and the attribution server, from the "yyPlat", "yyhl", "yoyo" and "attribution" data of own-ads.json beside this file; the install-mode server (SafeRoutes) is registered with them.
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OwnAdsRoutes {
    static void register(ReplacementServer s) {
        SafeRoutes.register(s);
        JsonObject data = SafeRoutes.data();
        JsonObject yp = data.getAsJsonObject("yyPlat");
        s.route("/router/V100/getData", (q, u, p) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            String expected = md5("timestamp=" + q.get("timestamp") + "&token=" + q.get("token") + "&key="
                    + yp.get("signSecret").getAsString());
            if (!expected.equals(q.get("sign")) || !yp.get("token").getAsString().equals(q.get("token"))) {
                out.put("code", "401");
                out.put("error", "bad sign");
                return new ReplacementServer.Raw(out);
            }
            JsonObject imp = JsonParser.parseString(q.getOrDefault("body", "{}")).getAsJsonObject().getAsJsonObject("imp");
            int impId = imp.get("impId").getAsInt();
            JsonArray installed = imp.has("installedPkgs") ? imp.getAsJsonArray("installedPkgs") : new JsonArray();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : yp.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("impId").getAsInt() != impId || installed.contains(ad.get("package"))) continue;
                String id = ad.get("id").getAsString();
                String track = s.url() + "yyplat/track?ad=" + id + "&ev=";
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id);
                item.put("key", q.get("nonce"));
                item.put("title", ad.get("title"));
                item.put("subTitle", ad.get("subTitle"));
                item.put("cType", ad.get("cType"));
                item.put("imgs", List.of(Map.of("url", ad.get("img").getAsString())));
                item.put("app", Map.of("appname", ad.get("buttonText").getAsString(), "packageName", ad.get("package").getAsString()));
                item.put("landingPage", Map.of("targetUrl", ad.get("targetUrl").getAsString()));
                item.put("track", Map.of(
                        "tk_imp", List.of(track + "imp&w=__WIDTH__&h=__HEIGHT__"),
                        "tk_clk", List.of(track + "clk&dx=__DOWNX__&dy=__DOWNY__&ux=__UPX__&uy=__UPY__")));
                list.add(item);
            }
            out.put("code", list.isEmpty() ? "204" : "0");
            out.put("error", list.isEmpty() ? "no ad for " + impId : "");
            out.put("data", Map.of("adList", list));
            return new ReplacementServer.Raw(out);
        });
        s.route("/yyplat/track", (q, u, p) -> new ReplacementServer.Raw(Map.of("code", "0", "ad", q.get("ad"), "ev", q.get("ev"))));
        // yyhl: one ad for the place and type asked, each answer with its own request id
        JsonArray yyhl = data.getAsJsonObject("yyhl").getAsJsonArray("ads");
        s.route("/yyhl-ad/router/getAd", (q, u, p) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("resp_status", ReplacementServer.SUCCESS);
            for (JsonElement e : yyhl) {
                JsonObject ad = e.getAsJsonObject();
                if (!ad.get("placeId").getAsString().equals(q.get("placeId")) || !ad.get("adType").getAsString().equals(q.get("adType"))) continue;
                JsonObject bean = ad.deepCopy();
                bean.addProperty("requestId", q.get("pkgName") + "-" + System.nanoTime());
                out.put("data", bean);
                return new ReplacementServer.Raw(out);
            }
            out.put("resp_info", "no ad for place " + q.get("placeId") + " type " + q.get("adType"));
            return new ReplacementServer.Raw(out);
        });
        // yoyo: the bids of the slot (app key) and template (tag) asked, at most the count asked (sent as platform)
        JsonArray bids = data.getAsJsonObject("yoyo").getAsJsonArray("bids");
        s.route("/adx/router/V100/channel/yoyo_app", (q, u, p) -> {
            JsonObject imp = JsonParser.parseString(q.getOrDefault("body", "{}")).getAsJsonObject().getAsJsonArray("imp").get(0).getAsJsonObject();
            String slot = imp.get("slotId").getAsString();
            String tag = imp.getAsJsonArray("template").get(0).getAsJsonObject().get("templateId").getAsString();
            int count = Math.max(1, imp.get("platform").getAsInt());
            JsonArray list = new JsonArray();
            for (JsonElement e : bids) {
                JsonObject bid = e.getAsJsonObject();
                if (list.size() >= count || !bid.get("slotId").getAsString().equals(slot) || !bid.get("tagId").getAsString().equals(tag)) continue;
                JsonObject b = bid.deepCopy();
                String track = s.url() + "yoyo/track?tag=" + tag + "&ev=";
                JsonObject t = new JsonObject();
                t.add("imp", JsonParser.parseString("[\"" + track + "imp\"]"));
                t.add("clk", JsonParser.parseString("[\"" + track + "clk\"]"));
                t.addProperty("winUrl", track + "win&price=" + bid.get("price").getAsInt());
                b.add("track", t);
                list.add(b);
            }
            JsonObject out = new JsonObject();
            out.add("bidList", list);
            return new ReplacementServer.Raw(out);
        });
        s.route("/yoyo/track", (q, u, p) -> new ReplacementServer.Raw(Map.of("tag", q.get("tag"), "ev", q.get("ev"))));
        // attribution (/yy-monitor/router/*): the device's source by the package its signed payload names; each report kept,
        // the first one of a device with a source answered as the match
        JsonObject attribution = data.getAsJsonObject("attribution");
        List<String> reports = new ArrayList<>();
        s.route("/yy-monitor/router/userAttributeSource", (q, u, p) -> monitor(Map.of("source", sourceOf(attribution, q),
                "areaType", attribution.get("areaType").getAsInt(), "systemTime", System.currentTimeMillis())));
        s.route("/yy-monitor/router/report", (q, u, p) -> {
            boolean match;
            synchronized (reports) {
                match = sourceOf(attribution, q) > 0 && reports.isEmpty();
                reports.add(payload(q));
            }
            return monitor(Map.of("matchReport", match, "isSuccess", true, "systemTime", System.currentTimeMillis()));
        });
        s.route("/yy-monitor/router/adReport", (q, u, p) -> monitor(Map.of("ecpm", attribution.get("ecpm").getAsDouble(),
                "systemTime", System.currentTimeMillis())));
    }

    /** The signed payload of an attribution request (its keys are the app's hidden strings, so it is read as a whole). */
    private static String payload(Map<String, String> q) {
        return new String(java.util.Base64.getUrlDecoder().decode(q.getOrDefault("sign", "")), StandardCharsets.UTF_8);
    }

    private static int sourceOf(JsonObject attribution, Map<String, String> q) {
        String text = payload(q);
        for (Map.Entry<String, JsonElement> e : attribution.getAsJsonObject("sources").entrySet())
            if (text.contains(e.getKey())) return e.getValue().getAsInt();
        return 0;
    }

    private static ReplacementServer.Raw monitor(Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("resp_status", ReplacementServer.SUCCESS);
        out.put("resp_data", data);
        return new ReplacementServer.Raw(out);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
