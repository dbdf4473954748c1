/*
 * Every string lookup goes through one shared `StringDecoder`. `resolve` runs both arguments
 * through `TextDecoder.decode` with 0 and passes the two results to `decoder.decode`. The
 * one-argument `resolve`, `decode` and `from` all end in that same call.
 */
package com.peltenia.video;

import text.codec.core.util.TextDecoder;
import text.codec.core.util.cipher.StringDecoder;

final public class StringResolver {

    final private static StringDecoder decoder = new StringDecoder();

    public static String resolve(String xs, String ys) {
        return decoder.decode(TextDecoder.decode(xs, 0), TextDecoder.decode(ys, 0));
    }

    public static String resolve(String xs) {
        return resolve(xs, "");
    }

    public static String decode(String xs, String ys) {
        return resolve(xs, ys);
    }

    public static String from(String xs, String ys) {
        return resolve(xs, ys);
    }
}
