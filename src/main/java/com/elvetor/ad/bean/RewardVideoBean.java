/*
 * Holds the result of one rewarded video: whether the reward was verified, how much was granted
 * and the name of the reward unit. The constructor sets all three at once and each setter can
 * change one later. Being Serializable lets an instance travel whole wherever Java serialization
 * is used.
 */
package com.elvetor.ad.bean;

import java.io.Serializable;

public class RewardVideoBean implements Serializable {
    //是否验证激励
    boolean rewardVerify;
    //奖励数量
    int rewardAmount;
    //奖励货币名称
    String rewardName;

    public RewardVideoBean(boolean rewardVerify, int rewardAmount, String rewardName) {
        this.rewardVerify = rewardVerify;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isRewardVerify() {
        return rewardVerify;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardVerify(boolean rewardVerify) {
        this.rewardVerify = rewardVerify;
    }

    /**
     * Wraps the name in single quotes, so an empty name prints as '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "RewardVideoBean{" +
                "rewardVerify=" + rewardVerify +
                ", rewardAmount=" + rewardAmount +
                ", rewardName='" + rewardName + '\'' +
                '}';
    }
}
