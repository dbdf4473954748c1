// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> extra);
}
