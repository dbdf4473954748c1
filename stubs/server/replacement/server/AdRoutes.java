// Stand-in for the ad configuration server (/datacenter/config/getAdConfigList) and the backend's ad reports
// (/yoyo-earn/report/adShowReport, adCloseReport, reportRisk): answers the ad sources and the slots of each ad position
// from ads.json beside this file; keeps the reports and each user's risk punishments, which the reports answer with. The request's sign is AesLib-encoded by a native library that isn't
// here (it arrives empty), so the answer is sent as the decoded config object (RespAdConfig.adConfig), not as data.
package replacement.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AdRoutes {
    static void register(ReplacementServer s) {
        JsonObject ads = JsonParser.parseReader(new InputStreamReader(
                AdRoutes.class.getResourceAsStream("ads.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long configTime = System.currentTimeMillis();
        s.route("/datacenter/config/getAdConfigList", (q, user, path) -> {
            JsonObject config = ads.deepCopy();
            config.addProperty("haschange", true);
            config.getAsJsonObject("media").addProperty("lastConfigTime", configTime);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 200);
            answer.put("message", "ok");
            answer.put("adConfig", config);
            return new ReplacementServer.Raw(answer);
        });
        Map<Integer, List<Map<String, Object>>> punishments = new HashMap<>();
        s.route("/yoyo-earn/report/reportRisk", (q, user, path) -> {
            synchronized (punishments) {
                List<Map<String, Object>> list = punishments.computeIfAbsent(user == null ? 0 : user.id, k -> new ArrayList<>());
                int minutes = Integer.parseInt(q.getOrDefault("minute", "0"));
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", q.get("rickConfigId") + "-" + q.get("rickRuleId") + "-" + (list.size() + 1));
                record.put("type", Integer.parseInt(q.get("type")));
                record.put("punishTime", minutes > 0 ? minutes : -1);
                record.put("cutOffTime", minutes > 0 ? System.currentTimeMillis() + minutes * 60000L : 0);
                record.put("uid", user == null ? 0 : user.id);
                record.put("sort", list.size() + 1);
                list.add(record);
            }
            return null;
        });
        for (String report : new String[]{"adShowReport", "adCloseReport"}) {
            s.route("/yoyo-earn/report/" + report, (q, user, path) -> {
                synchronized (punishments) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("id", (q.get("adRequestId") + q.get("adId")).hashCode() & 0x7fffffff);
                    answer.put("riskPunishRecord", new ArrayList<>(punishments.getOrDefault(user == null ? 0 : user.id, List.of())));
                    return answer;
                }
            });
        }
    }
}
