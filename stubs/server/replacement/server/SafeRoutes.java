// Stand-in for the install-mode (risk control) server behind /yy-rc/router/*: reads the signed common parameters
// (NativeLib's encoding, URL-safe Base64, as the native stand-in stubs/nativelib does it) and answers from the
// "installMode" data of own-ads.json and what each device reported, encoded (that encoding, then gzip) as the app decodes.
package replacement.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

final class SafeRoutes {
    /** The data file of the own ad networks and install mode, beside this class. */
    static JsonObject data() {
        return JsonParser.parseReader(new InputStreamReader(
                SafeRoutes.class.getResourceAsStream("own-ads.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(ReplacementServer s) {
        JsonObject mode = data().getAsJsonObject("installMode");
        Map<String, Map<String, String>> devices = new ConcurrentHashMap<>(); // deviceKey → what it reported
        s.route("/yy-rc/router/queryProductMode", (q, u, p) -> {
            Map<String, String> d = params(q);
            Map<String, Object> out = new LinkedHashMap<>();
            String reported = devices.getOrDefault(d.get("deviceKey"), Map.of()).get("productMode");
            out.put("productMode", reported == null ? 0 : Integer.parseInt(reported));
            out.put("modeDesc", "normal");
            for (JsonElement e : mode.getAsJsonArray("productModes")) {
                JsonObject rule = e.getAsJsonObject();
                boolean match = true;
                for (Map.Entry<String, JsonElement> w : rule.getAsJsonObject("when").entrySet())
                    match &= w.getValue().getAsString().equals(d.get(w.getKey()));
                if (!match) continue;
                for (String k : new String[]{"productMode", "modeDesc", "riskLevel", "attributeSource"}) out.put(k, rule.get(k));
                break;
            }
            return answer(s, out);
        });
        s.route("/yy-rc/router/getProductList", (q, u, p) -> answer(s, Map.of("packageNames", mode.get("products"))));
        s.route("/yy-rc/router/v2/queryRegionData", (q, u, p) -> {
            Map<String, String> d = params(q);
            JsonObject out = mode.getAsJsonObject("region").deepCopy();
            boolean listed = false;
            for (JsonElement id : mode.getAsJsonArray("blacklist"))
                listed |= id.getAsString().equals(d.get("androidId")) || id.getAsString().equals(d.get("oaid"));
            out.addProperty("blacklist", listed);
            long days = mode.get("protectionDays").getAsLong() - Long.parseLong(d.getOrDefault("userActiveDays", "0"));
            out.addProperty("termOfProtection", String.valueOf(Math.max(0, days)));
            return answer(s, out);
        });
        s.route("/yy-rc/router/v2/productModeConfig", (q, u, p) -> answer(s, Map.of("modeList", mode.get("modeList"))));
        s.route("/yy-rc/router/v2/productModeReport", (q, u, p) -> report(s, devices, params(q)));
        s.route("/yy-rc/router/v2/reportAppInstall", (q, u, p) -> report(s, devices, params(q)));
        s.route("/yy-rc/router/reportAdTrace", (q, u, p) -> report(s, devices, params(q)));
    }

    private static Object report(ReplacementServer s, Map<String, Map<String, String>> devices, Map<String, String> d) {
        Map<String, String> known = devices.computeIfAbsent(d.getOrDefault("deviceKey", ""), k -> new ConcurrentHashMap<>());
        known.putAll(d);
        return answer(s, Map.of("deviceKey", d.getOrDefault("deviceKey", "")));
    }

    /** The request's common parameters: the "sign" query parameter decoded. */
    static Map<String, String> params(Map<String, String> q) {
        String plain = new String(Base64.getUrlDecoder().decode(q.getOrDefault("sign", "")), StandardCharsets.UTF_8);
        Map<String, String> d = new LinkedHashMap<>();
        for (String pair : plain.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) d.put(pair.substring(0, i), pair.substring(i + 1));
        }
        return d;
    }

    /** The safe server's envelope, its data encoded then gzipped (encrypt_compress_resp_data). */
    private static ReplacementServer.Raw answer(ReplacementServer s, Object data) {
        String encoded = Base64.getUrlEncoder().encodeToString(s.gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(encoded.getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("resp_status", ReplacementServer.SUCCESS);
        out.put("resp_info", "ok");
        out.put("encrypt_compress_resp_data", new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
        return new ReplacementServer.Raw(out);
    }
}
