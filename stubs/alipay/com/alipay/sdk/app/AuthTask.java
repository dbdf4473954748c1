// Stand-in for the Alipay SDK (com.alipay.sdk.app; served, but Alipay cannot run here): authorisation answers
// "user cancelled" (resultStatus 6001) unless a test sets another result with setResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private static volatile Map<String, String> result;

    public AuthTask(Activity activity) {
    }

    /** The answer of the following authV2 calls; null goes back to "user cancelled". */
    public static void setResult(Map<String, String> next) {
        result = next;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.answer(result);
    }
}
