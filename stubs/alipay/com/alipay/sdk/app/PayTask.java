// Stand-in for the Alipay SDK (com.alipay.sdk.app; served, but Alipay cannot run here): payment answers
// "user cancelled" (resultStatus 6001) unless a test sets another result with setResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> result;

    public PayTask(Activity activity) {
    }

    /** The answer of the following payV2 calls; null goes back to "user cancelled". */
    public static void setResult(Map<String, String> next) {
        result = next;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return answer(result);
    }

    static HashMap<String, String> answer(Map<String, String> set) {
        HashMap<String, String> map = new HashMap<>();
        if (set != null) {
            map.putAll(set);
        } else {
            map.put("resultStatus", "6001");
            map.put("result", "");
            map.put("memo", "用户中途取消");
        }
        return map;
    }
}
