// Stand-in for the train data service behind /yoyo-earn/comprehensive/aliYunTrain*: answers from the timetable in
// trains.json beside this file, by the stations, date and train number asked.
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrainRoutes {
    private static final String[] SEATS = {"sw", "yd", "ed", "rw", "yw", "yz", "wz"};

    private static JsonObject timetable() {
        return JsonParser.parseReader(new InputStreamReader(
                TrainRoutes.class.getResourceAsStream("trains.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Makes the server's tab config offer the train app's tabs (ticket query 85, stops 97, mine 86). */
    public static void offerTrainTabs(ReplacementServer s) {
        JsonObject tabs = timetable().getAsJsonObject("tabConfig");
        s.route("/yoyo-earn/config/getTabConfig", (q, user, path) -> tabs);
    }

    static void register(ReplacementServer s) {
        JsonObject timetable = timetable();
        JsonObject rates = timetable.getAsJsonObject("rates");
        JsonArray trains = timetable.getAsJsonArray("trains");
        s.route("/yoyo-earn/comprehensive/aliYunTrainTicket", (q, user, path) -> {
            String start = q.getOrDefault("start", ""), end = q.getOrDefault("end", ""), date = q.getOrDefault("date", "");
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement e : trains) {
                JsonObject train = e.getAsJsonObject();
                JsonArray stops = train.getAsJsonArray("stops");
                int from = stopOf(stops, start, 0), to = from < 0 ? -1 : stopOf(stops, end, from + 1);
                if (to < 0 || !runsOn(train, date, dayOf(stops, from))) continue;
                JsonArray a = stops.get(from).getAsJsonArray(), b = stops.get(to).getAsJsonArray();
                Map<String, String> info = new LinkedHashMap<>();
                info.put("trainno", train.get("trainno").getAsString());
                info.put("type", train.get("type").getAsString());
                info.put("station", a.get(0).getAsString());
                info.put("endstation", b.get(0).getAsString());
                info.put("departuretime", a.get(2).getAsString());
                info.put("arrivaltime", b.get(1).getAsString());
                info.put("costtime", hhmm(minutes(stops, from, to)));
                int km = b.get(3).getAsInt() - a.get(3).getAsInt();
                JsonObject seats = train.getAsJsonObject("seats");
                for (String seat : SEATS) {
                    boolean has = seats.has(seat);
                    String price = has ? String.valueOf(Math.round(rates.get(seat).getAsDouble() * km * 10) / 10.0) : "";
                    info.put("price" + seat + (seat.equals("rw") || seat.equals("yw") ? "1" : ""), price);
                    info.put("num" + seat, has ? seats.get(seat).getAsString() : "");
                }
                list.add(info);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("start", start);
            result.put("end", end);
            result.put("date", date);
            result.put("list", list);
            return Map.of("result", result);
        });
        s.route("/yoyo-earn/comprehensive/aliYunTrainLine", (q, user, path) -> {
            String trainNo = q.getOrDefault("trainno", ""), date = q.getOrDefault("date", "");
            for (JsonElement e : trains) {
                JsonObject train = e.getAsJsonObject();
                if (!train.get("trainno").getAsString().equalsIgnoreCase(trainNo) || !runsOn(train, date, 0)) continue;
                JsonArray stops = train.getAsJsonArray("stops");
                List<Map<String, String>> list = new ArrayList<>();
                for (int i = 0; i < stops.size(); i++) {
                    JsonArray stop = stops.get(i).getAsJsonArray();
                    Map<String, String> st = new LinkedHashMap<>();
                    st.put("sequenceno", String.valueOf(i + 1));
                    st.put("station", stop.get(0).getAsString());
                    st.put("day", String.valueOf(dayOf(stops, i) + 1));
                    st.put("arrivaltime", stop.get(1).getAsString());
                    st.put("departuretime", stop.get(2).getAsString());
                    boolean stays = !stop.get(1).getAsString().isEmpty() && !stop.get(2).getAsString().isEmpty();
                    st.put("stoptime", stays ? String.valueOf(Math.floorMod(clock(stop.get(2)) - clock(stop.get(1)), 1440)) : "");
                    st.put("costtime", i == 0 ? "" : hhmm(minutes(stops, 0, i)));
                    st.put("distance", stop.get(3).getAsString());
                    st.put("isend", i == stops.size() - 1 ? "1" : "0");
                    for (String k : new String[]{"pricesw", "pricetd", "pricegr1", "pricegr2", "pricerw1", "pricerw2",
                            "priceyw1", "priceyw2", "priceyw3", "priceyd", "priceed"}) st.put(k, "");
                    list.add(st);
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("trainno", train.get("trainno").getAsString());
                result.put("type", train.get("type").getAsString());
                result.put("list", list);
                return Map.of("result", result);
            }
            throw new ReplacementServer.ApiError("404", "no train " + trainNo + " on " + date);
        });
    }

    /** First stop from index `from` on whose station name starts with the city asked. */
    private static int stopOf(JsonArray stops, String city, int from) {
        for (int i = from; i < stops.size() && !city.isEmpty(); i++) {
            if (stops.get(i).getAsJsonArray().get(0).getAsString().startsWith(city)) return i;
        }
        return -1;
    }

    /** Does the train pass its stop (`day` days after leaving its first stop) on this date (none given: today)? */
    private static boolean runsOn(JsonObject train, String date, int day) {
        LocalDate d;
        try { d = (date.isEmpty() ? LocalDate.now() : LocalDate.parse(date)).minusDays(day); } catch (RuntimeException e) { return false; }
        if (!train.has("weekdays")) return true;
        for (JsonElement w : train.getAsJsonArray("weekdays")) if (w.getAsInt() == d.getDayOfWeek().getValue()) return true;
        return false;
    }

    private static int clock(JsonElement time) {
        String[] p = time.getAsString().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** Minutes from leaving stop `from` to reaching stop `to`, across midnights. */
    private static int minutes(JsonArray stops, int from, int to) {
        int total = 0, last = clock(stops.get(from).getAsJsonArray().get(2));
        for (int i = from + 1; i <= to; i++) {
            JsonArray stop = stops.get(i).getAsJsonArray();
            int arrive = clock(stop.get(1));
            total += Math.floorMod(arrive - last, 1440);
            last = i < to ? clock(stop.get(2)) : arrive;
            if (i < to) total += Math.floorMod(last - arrive, 1440);
        }
        return total;
    }

    /** Days after leaving the first stop at which the train leaves (or, at the last, reaches) stop i. */
    private static int dayOf(JsonArray stops, int i) {
        return i == 0 ? 0 : (clock(stops.get(0).getAsJsonArray().get(2)) + minutes(stops, 0, i)) / 1440;
    }

    private static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
