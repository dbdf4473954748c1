// Stand-in for the cloud OCR the scan screens call (OcrService: oauth/2.0/token, rest/2.0/ocr/v1/*).
// Recognition is Debian's tesseract (packages tesseract-ocr, tesseract-ocr-eng, tesseract-ocr-chi-sim): each endpoint
// runs it on the picture received and answers, in that endpoint's shape, with the lines of text it read.
package replacement.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import com.peltenia.video.StringResolver;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

final class ScanRoutes {
    private static final String OCR = "/rest/2.0/ocr/v1/";
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final Map<String, List<String>> conversions = new ConcurrentHashMap<>();
    /** The key the app's invoice extractors read each field's text under (hidden; "word" in the cloud's answers). */
    private static final String WORD = StringResolver.resolve("", "");

    static void register(ReplacementServer s) {
        // Any request gets a new token here, since the form's client credentials and grant type
        // are never read. A standard OAuth 2.0 token endpoint answers an unknown client with an
        // error instead.
        s.route("/oauth/2.0/token", (q, user, path) -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", token);
            // 2592000 seconds is 30 days (30 × 86400). A token issued here still stays in tokens
            // for as long as the server runs, unlike an OAuth 2.0 token, which lapses expires_in
            // seconds after it is issued.
            answer.put("expires_in", 2592000);
            return new ReplacementServer.Raw(answer);
        });
        // Text: a result per line; numbers: the digits of each line that holds any
        for (String kind : new String[]{"accurate_basic", "webimage", "numbers"}) {
            s.route(OCR + kind, (q, user, path) -> answer(q, words -> {
                List<Map<String, Object>> result = new ArrayList<>();
                for (String w : words) {
                    String text = "numbers".equals(kind) ? w.replaceAll("\\D", "") : w;
                    if (!text.isEmpty()) result.add(Map.of("words", text));
                }
                return Map.of("log_id", System.nanoTime(), "words_result", result, "words_result_num", result.size());
            }));
        }
        // Tables: a row a line
        s.route(OCR + "table", (q, user, path) -> answer(q, words -> {
            List<Map<String, Object>> body = new ArrayList<>();
            for (int row = 0; row < words.size(); row++) {
                body.add(Map.of("row_start", row, "row_end", row + 1, "col_start", 0, "col_end", 1, "words", words.get(row)));
            }
            Map<String, Object> table = Map.of("header", List.of(), "body", body);
            return Map.of("log_id", System.nanoTime(), "table_num", 1, "tables_result", List.of(table));
        }));
        // The special types, each in its endpoint's shape. Office documents: a result per line.
        s.route(OCR + "doc_analysis_office", (q, user, path) -> answer(q, words -> {
            List<Map<String, Object>> results = new ArrayList<>();
            for (String w : words) results.add(Map.of("words", Map.of("word", w)));
            return Map.of("log_id", System.nanoTime(), "results", results, "results_num", results.size());
        }));
        // Seals: one seal whose major text is the first line and whose minor texts are the lines after it
        s.route(OCR + "seal", (q, user, path) -> answer(q, words -> {
            List<Map<String, Object>> seals = new ArrayList<>();
            if (!words.isEmpty()) seals.add(Map.of("major", Map.of("words", words.get(0)), "minor",
                    words.subList(1, words.size()).stream().map(w -> Map.of("words", w)).collect(Collectors.toList())));
            return Map.of("log_id", System.nanoTime(), "result", seals, "result_num", seals.size());
        }));
        // Bank cards: the number is the longest run of digits (spaces between groups kept), the bank the first line
        // without digits, the valid date the first MM/YY
        s.route(OCR + "bankcard", (q, user, path) -> answer(q, words -> {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("bank_card_number", find(words, "\\d[\\d ]*\\d|\\d").stream()
                    .max((a, b) -> a.replace(" ", "").length() - b.replace(" ", "").length()).orElse(""));
            card.put("bank_name", words.stream().filter(w -> !w.matches(".*\\d.*")).findFirst().orElse(""));
            card.put("valid_date", find(words, "\\d\\d/\\d\\d").stream().findFirst().orElse(""));
            card.put("bank_card_type", 0);
            return Map.of("log_id", System.nanoTime(), "result", card);
        }));
        // Licence plates: the first line, without its spaces
        s.route(OCR + "license_plate", (q, user, path) -> answer(q, words -> Map.of("log_id", System.nanoTime(),
                "words_result", words.stream().limit(1).map(w -> Map.of("number", w.replace(" ", ""))).collect(Collectors.toList()))));
        // Invoices (a list of invoices) and medical invoices (one): see invoice()
        s.route(OCR + "multiple_invoice", (q, user, path) -> answer(q, words -> {
            List<Object> invoices = words.isEmpty() ? List.of() : List.of(invoice(words, "TotalAmount"));
            return Map.of("log_id", System.nanoTime(), "words_result", invoices, "words_result_num", invoices.size());
        }));
        s.route(OCR + "medical_invoice", (q, user, path) -> answer(q, words -> {
            Map<String, Object> fields = invoice(words, "AmountInFiguers");
            return Map.of("log_id", System.nanoTime(), "words_result", fields, "words_result_num", fields.size());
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

    /**
     * An invoice's fields from its lines: the type is the first line, each line after it an item (CommodityName, by
     * row), and the amount (under amountKey) the last number on the picture.
     */
    private static Map<String, Object> invoice(List<String> words, String amountKey) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (words.isEmpty()) return fields;
        fields.put("InvoiceType", List.of(field(words.get(0), null)));
        List<Object> items = new ArrayList<>();
        for (int i = 1; i < words.size(); i++) items.add(field(words.get(i), String.valueOf(i)));
        if (!items.isEmpty()) fields.put("CommodityName", items);
        List<String> numbers = find(words, "\\d+(\\.\\d+)?");
        if (!numbers.isEmpty()) fields.put(amountKey, List.of(field(numbers.get(numbers.size() - 1), null)));
        return fields;
    }

    private static Map<String, String> field(String text, String row) {
        Map<String, String> field = new LinkedHashMap<>();
        if (row != null) field.put("row", row);
        field.put("word", text);
        field.put(WORD, text);
        return field;
    }

    /** Every match of a pattern in the lines, in order. */
    private static List<String> find(List<String> words, String regex) {
        List<String> found = new ArrayList<>();
        Pattern pattern = Pattern.compile(regex);
        for (String w : words) {
            for (Matcher m = pattern.matcher(w); m.find(); ) found.add(m.group());
        }
        return found;
    }

    /** The non-blank lines tesseract reads in a picture (Chinese and English); none for a picture without words. */
    static List<String> words(BufferedImage image) {
        Path png = null;
        try {
            png = Files.createTempFile("scan", ".png");
            ImageIO.write(image, "png", png.toFile());
            ProcessBuilder tesseract = new ProcessBuilder("tesseract", png.toString(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            tesseract.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = tesseract.start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException("tesseract exited with " + p.exitValue());
            return text.lines().map(String::strip).filter(l -> !l.isEmpty()).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            if (png != null) png.toFile().delete();
        }
    }

    private static Object error(int code, String message) {
        return new ReplacementServer.Raw(Map.of("error_code", code, "error_msg", message));
    }
}
