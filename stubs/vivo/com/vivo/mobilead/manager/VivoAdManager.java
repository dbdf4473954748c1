// Stand-in for the vivo ads SDK (not served): SDK entry; init succeeds through its callback.
package com.vivo.mobilead.manager;

import android.content.Context;
import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private VAdConfig config;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        this.config = config;
        if (callback != null) callback.suceeded();
    }
}
