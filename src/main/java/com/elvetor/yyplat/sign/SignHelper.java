/*
 * Holds process-wide signing settings in static fields and builds the signed token parameters that
 * requests carry. buildSignedParams returns a token, a timestamp in seconds, a nonce in
 * milliseconds, and a sign computed by ParamSigner over the token and timestamp only.
 */
package com.elvetor.yyplat.sign;

import com.elvetor.yyplat.util.ParamSigner;

import java.util.HashMap;
import java.util.Map;

public class SignHelper {
    /**
     * Read only while the class initializes. Changing it later does not switch signSecret or
     * token, which were already chosen.
     */
    public static Boolean isDebug = Boolean.FALSE;


    public static String appKey;

    public static String signSecret = isDebug ? "YOUR_DEBUG_SIGN_SECRET" : "YOUR_SIGN_SECRET";
    public static String token = isDebug ? "YOUR_DEBUG_TOKEN" : "YOUR_TOKEN";
    public static String signature = "";


    public static String sessionKey;

    /** The device's IP address, set by IpAddressUtil.loadIpInfoAsync. */
    public static String clientIp;

    public static int timeoutMillis = 2000;



    public static String getSessionKey() {
        return sessionKey;
    }

    /**
     * The nonce is the current time in milliseconds, so two calls in the same millisecond give the
     * same value.
     */
    private static String generateNonce() {
        long currentTimeMillis = System.currentTimeMillis();
        return String.valueOf(currentTimeMillis);
    }

    private static String signParams(String timestamp) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("timestamp", timestamp);
        return ParamSigner.sign(params, signSecret);
    }

    /**
     * Reads the clock twice. At about 5,000,123 ms, timestamp is "5000" and nonce is "5000123".
     * The nonce is not part of the signed input.
     */
    public static Map<String, String> buildSignedParams() {
        Map<String, String> params = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("token", token);
        params.put("timestamp", timestamp);
        params.put("nonce", generateNonce());
        params.put("sign", signParams(timestamp));
        return params;
    }
}
