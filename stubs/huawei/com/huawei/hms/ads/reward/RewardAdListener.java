// Stand-in for Huawei Ads (not served): reward ad events.
package com.huawei.hms.ads.reward;

public interface RewardAdListener {
    void onRewardAdLoaded();

    void onRewardAdFailedToLoad(int errorCode);

    void onRewardAdOpened();

    void onRewardAdStarted();

    void onRewardAdCompleted();

    void onRewarded(Reward reward);

    void onRewardAdLeftApp();

    void onRewardAdClosed();
}
