package text.codec.core.util.cipher;

/** Placeholder: the hidden strings stay hidden, so this decodes nothing and returns its first input. */
public class StringDecoder {
    public String decode(String data, String key) {
        // key is ignored; data is returned as it came in.
        return data;
    }
}
