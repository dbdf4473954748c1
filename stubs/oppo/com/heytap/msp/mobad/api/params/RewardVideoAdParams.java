// Stand-in for the OPPO ads SDK (not served): reward video parameters.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    public static class Builder {
        public RewardVideoAdParams build() { return new RewardVideoAdParams(); }
    }
}
