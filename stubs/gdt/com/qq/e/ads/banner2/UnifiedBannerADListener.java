// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
