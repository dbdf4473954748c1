// Stand-in for the cloud OCR the scan screens call (OcrService: oauth/2.0/token, rest/2.0/ocr/v1/*).
// Real recognition can't be had here: each answer is read from the picture received (its size and mean colour).
package replacement.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import javax.imageio.ImageIO;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

final class ScanRoutes {
    private static final String OCR = "/rest/2.0/ocr/v1/";
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final Map<String, List<String>> conversions = new ConcurrentHashMap<>();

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
        // ID cards: the picture holds the front above the back; each half comes back as one card's picture
        s.route(OCR + "multi_idcard", (q, user, path) -> withImage(q, image -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            int half = image.getHeight() / 2;
            for (int i = 0; i < 2; i++) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("card_type", i == 0 ? "idcard_front" : "idcard_back");
                card.put("card_location", Map.of("left", 0, "top", i * half, "width", image.getWidth(), "height", half));
                card.put("card_image", jpegBase64(image.getSubimage(0, i * half, image.getWidth(), half)));
                cards.add(Map.of("card_info", card));
            }
            return new ReplacementServer.Raw(Map.of("log_id", System.nanoTime(), "words_result", cards, "words_result_num", 2));
        }));
        // Word conversion: a task per picture, done at once; its Word file holds the picture's words
        s.route(OCR + "doc_convert/request", (q, user, path) -> withImage(q, image -> {
            String task = UUID.randomUUID().toString();
            conversions.put(task, words(image));
            return new ReplacementServer.Raw(Map.of("success", true, "code", 0, "log_id", System.nanoTime(), "result", Map.of("task_id", task)));
        }));
        s.route(OCR + "doc_convert/get_request_result", (q, user, path) -> {
            String task = q.values().stream().filter(conversions::containsKey).findFirst().orElse(null);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("task_id", task);
            result.put("ret_code", task == null ? 0 : 3);
            if (task != null) result.put("result_data", Map.of("word", s.url() + "doc_convert/file?task=" + task, "excel", ""));
            return new ReplacementServer.Raw(Map.of("success", task != null, "code", 0, "message", task == null ? "no such task" : "", "result", result));
        });
        s.route("/doc_convert/file", (q, user, path) -> {
            try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                for (String line : conversions.get(q.get("task"))) doc.createParagraph().createRun().setText(line);
                doc.write(out);
                return new ReplacementServer.Raw(out.toByteArray());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    interface Shape { Object of(List<String> words); }

    /** Checks the token, reads the picture of the form and shapes its words as the endpoint answers. */
    private static Object answer(Map<String, String> form, Shape shape) {
        return withImage(form, image -> new ReplacementServer.Raw(shape.of(words(image))));
    }

    private static Object withImage(Map<String, String> form, Function<BufferedImage, Object> then) {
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
        return then.apply(image);
    }

    private static String jpegBase64(BufferedImage image) {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(image, 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(rgb, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The words read from a picture: its size and mean colour. */
    private static List<String> words(BufferedImage image) {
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
        return List.of(image.getWidth() + " x " + image.getHeight(), colour);
    }

    private static Object error(int code, String message) {
        return new ReplacementServer.Raw(Map.of("error_code", code, "error_msg", message));
    }
}
