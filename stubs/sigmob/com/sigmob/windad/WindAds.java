// Stand-in for the Sigmob SDK (not served): SDK entry; start succeeds without network when an app id and key are given.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private boolean adult, personalized, init;
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        // Fixed here; Sigmob reports its bundled SDK version.
        return "4.19.0";
    }

    public void setAdult(boolean b) { adult = b; }

    public void setPersonalizedAdvertisingOn(boolean b) { personalized = b; }

    public boolean isInit() { return init; }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        init = options != null && options.appId != null && !options.appId.isEmpty();
        return init;
    }
}
