/*
 * Builds the signing text from the sorted, non-empty parameters plus the secret, and hashes it.
 */
package com.elvetor.yyplat.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/** Signs request parameters: MD5 (lower-case hex) of "k1=v1&k2=v2...&key=secret" with the keys sorted. */
public class ParamSigner {

    public static String sign(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the keys in natural String order: {b=2, a=1} with secret s gives
        // "a=1&b=2&key=s". A null key makes TreeMap throw.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // A null or empty value drops its whole pair, key included, from the signed text.
            if (e.getValue() == null || e.getValue().isEmpty()) continue;
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to support MD5, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}
