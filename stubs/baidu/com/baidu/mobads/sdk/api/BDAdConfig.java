// Stand-in for Baidu MobAds (not served): SDK configuration; init succeeds through its listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/**
 * init just calls the listener's success at once and never fail; the SDK initialises itself from
 * these settings.
 */
public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }

    String appsid, wxAppId;
    boolean debug;
    BDDialogParams dialogParams;
    BDAdInitListener listener;
    final Map<String, String> extras = new HashMap<>();
    Context context;

    public void init() {
        if (listener == null) return;
        listener.success();
    }

    public static class Builder {
        private final BDAdConfig c = new BDAdConfig();

        public Builder setAppsid(String appsid) { c.appsid = appsid; return this; }

        public Builder setDialogParams(BDDialogParams params) { c.dialogParams = params; return this; }

        public Builder setDebug(boolean debug) { c.debug = debug; return this; }

        public Builder setWXAppid(String wxAppId) { c.wxAppId = wxAppId; return this; }

        public Builder setBDAdInitListener(BDAdInitListener listener) { c.listener = listener; return this; }

        public Builder putExtraParam(String key, String value) { c.extras.put(key, value); return this; }

        public BDAdConfig build(Context context) { c.context = context; return c; }
    }
}
