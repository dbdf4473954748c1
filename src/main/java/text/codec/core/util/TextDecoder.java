package text.codec.core.util;

/** Placeholder: the hidden strings stay hidden, so this decodes nothing and returns its input. */
public final class TextDecoder {
    private TextDecoder() {}

    public static String decode(String text, int flags) {
        // flags is ignored; the same text comes back.
        return text;
    }
}
