/*
 * Turns a payment call's raw result map into typed fields. The map constructor matches each key
 * against three resolved names and stores the status and memo directly. It passes the third
 * entry's string to URLRequest, which splits it into key/value pairs, and reads the auth code,
 * result code, user id and success flag from those pairs. The no-arg constructor and setters let
 * callers build or adjust an instance by hand.
 */
package com.peltenia.video.data.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.peltenia.video.StringResolver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PayResult implements Serializable {

    private String resultCode;
    private String resultStatus;
    private String memo;
    private String authCode;
    private String userId;
    private boolean isSuccess;

    public PayResult() {

    }

    /**
     * A null map returns at once, leaving every String null and isSuccess false. Keys that match
     * none of the three names are ignored, and because map keys are unique each field is set at
     * most once.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringResolver.resolve("", ""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringResolver.resolve("", ""))) {

                String rawResultData = rawResult.get(key);
                // the raw result data carries the auth code, so it is not written to the log
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                Map<String, String> rawResultDataMap = URLRequest(rawResultData);
                if (rawResultDataMap != null) {
                    authCode = rawResultDataMap.get(StringResolver.resolve("", ""));
                    resultCode = rawResultDataMap.get(StringResolver.resolve("", ""));
                    userId = rawResultDataMap.get(StringResolver.resolve("", ""));
                    // The constant is the receiver of equals, so a missing success entry gives
                    // false instead of throwing.
                    isSuccess = StringResolver.resolve("", "").equals(rawResultDataMap.get(StringResolver.resolve("", "")));

                }
            } else if (TextUtils.equals(key, StringResolver.resolve("", ""))) {
                memo = rawResult.get(key);
            }
        }

    }

    /**
     * Splits url on one resolved delimiter into pieces, then splits each piece on another; both
     * are regular expressions, since String.split takes a regex. A piece that splits into k, v, w
     * stores k mapped to v and drops w. A lone non-empty k, including one whose trailing empty
     * value split removed, stores k with an empty value, and an empty piece is skipped. Later
     * duplicate keys overwrite earlier ones, and a null url throws NullPointerException.
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> mapRequest = new HashMap<>();

        String[] parts = url.split(StringResolver.resolve("", ""));
        for (String part : parts) {

            String[] arrTemp = part.split(StringResolver.resolve("", ""));
            if (arrTemp.length > 1) {
                mapRequest.put(arrTemp[0], arrTemp[1]);
            } else {
                if (!arrTemp[0].isEmpty()) {
                    mapRequest.put(arrTemp[0], "");
                }
            }

        }
        return mapRequest;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Joins all six fields, each after a resolved label; null strings print as the text null.
        return StringResolver.resolve("", "") + resultStatus + ""
                + StringResolver.resolve("", "") + memo + ""
                + StringResolver.resolve("", "") + authCode + ""
                + StringResolver.resolve("", "") + resultCode + ""
                + StringResolver.resolve("", "") + userId + ""
                + StringResolver.resolve("", "") + isSuccess + "";
    }
}
