// Stand-in for the cloud OCR the scan screens call (OcrService: oauth/2.0/token, rest/2.0/ocr/v1/*).
// Real recognition can't be had here: each answer is read from the picture received (its size and mean colour).
package replacement.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class ScanRoutes {
    private static final String OCR = "/rest/2.0/ocr/v1/";
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

    static void register(ReplacementServer s) {
        s.route("/oauth/2.0/token", (q, user, path) -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", token);
            answer.put("expires_in", 2592000);
            return new ReplacementServer.Raw(answer);
        });
        for (String kind : new String[]{"accurate_basic", "webimage", "numbers"}) {
            s.route(OCR + kind, (q, user, path) -> answer(q, words -> {
                List<Map<String, Object>> result = new ArrayList<>();
                for (String w : "numbers".equals(kind) ? List.of(words.get(0).replaceAll("\\D", "")) : words) {
                    result.add(Map.of("words", w));
                }
                return Map.of("log_id", System.nanoTime(), "words_result", result, "words_result_num", result.size());
            }));
        }
        s.route(OCR + "table", (q, user, path) -> answer(q, words -> {
            List<Map<String, Object>> body = new ArrayList<>();
            for (int row = 0; row < words.size(); row++) {
                body.add(Map.of("row_start", row, "row_end", row + 1, "col_start", 0, "col_end", 1, "words", words.get(row)));
            }
            Map<String, Object> table = Map.of("header", List.of(Map.of("words", "picture")), "body", body);
            return Map.of("log_id", System.nanoTime(), "table_num", 1, "tables_result", List.of(table));
        }));
    }

    interface Shape { Object of(List<String> words); }

    /** Checks the token, reads the picture of the form and shapes its words as the endpoint answers. */
    private static Object answer(Map<String, String> form, Shape shape) {
        if (!tokens.contains(form.get("access_token"))) return error(110, "Access token invalid or no longer valid");
        BufferedImage image = null;
        for (String value : form.values()) {
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(value)));
            } catch (Exception notAPicture) {
                continue;
            }
            if (image != null) break;
        }
        if (image == null) return error(216201, "image format error");
        long r = 0, g = 0, b = 0;
        int n = image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        String colour = String.format("#%02X%02X%02X", r / n, g / n, b / n);
        return new ReplacementServer.Raw(shape.of(List.of(image.getWidth() + " x " + image.getHeight(), colour)));
    }

    private static Object error(int code, String message) {
        return new ReplacementServer.Raw(Map.of("error_code", code, "error_msg", message));
    }
}
