// Stand-in for the Xiaomi MiMo ads SDK (not served): SDK entry; init succeeds for a non-empty app id, on the main thread.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

import com.miui.zeus.mimo.sdk.api.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MimoSdkConfig config,
                            IMediationConfigInitListener listener) {
        StubAd.post(() -> {
            if (StubAd.hasSlot(appId)) listener.onSuccess(); else listener.onFailed(-1);
        }, 0);
    }
}
