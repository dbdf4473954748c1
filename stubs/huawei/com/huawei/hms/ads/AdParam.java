// Stand-in for Huawei Ads (not served): request parameters.
package com.huawei.hms.ads;

import java.util.HashMap;
import java.util.Map;

public class AdParam {
    int tMax;
    final Map<String, BiddingParam> biddingParams = new HashMap<>();

    public static class Builder {
        private final AdParam p = new AdParam();

        public Builder setTMax(int tMax) { p.tMax = tMax; return this; }

        public Builder addBiddingParamMap(String slotId, BiddingParam param) { p.biddingParams.put(slotId, param); return this; }

        public AdParam build() { return p; }
    }
}
