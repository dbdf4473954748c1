// Stand-in for Huawei Ads (not served): the reward a reward ad grants.
package com.huawei.hms.ads.reward;

public class Reward {
    public String getName() { return "reward"; }

    public int getAmount() { return 1; }
}
