// Stand-in for the TopOn (AnyThink) SDK (not served): receives a network adapter's bidding result.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object baseAd);
}
