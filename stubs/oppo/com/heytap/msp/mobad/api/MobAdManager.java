// Stand-in for the OPPO ads SDK (not served): SDK entry; init succeeds for a non-empty app id, on the main thread.
package com.heytap.msp.mobad.api;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * A fixed string in this stub, unlike the real SDK, which reports its own version.
     */
    public String getSdkVerName() {
        return "5.6.0";
    }

    public void init(android.content.Context context, String appId, InitParams params,
                     com.heytap.msp.mobad.api.listener.IInitListener listener) {
        StubAd.post(() -> {
            if (StubAd.hasSlot(appId)) listener.onSuccess(); else listener.onFailed("empty app id");
        }, 0);
    }
}
