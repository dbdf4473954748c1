/*
 * Holds third-party risk settings nested in RiskConfigBean: three long interval values, a list of
 * integer risk levels, and int strategy and time fields, alongside punishment type constants. The
 * class only stores values and applies no units or checks.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;
import java.util.List;

public class RiskThirdPartyConfigBean implements Serializable {
    /**
     * Punishment type codes; RiskConfigManager.handlePunishment acts on 7 by setting
     * AdFactory.forbidAd and compares none of the others.
     */
    public static final int EXECUTION_TYPE_DISABLE_AD = 7;
    public static final int EXECUTION_TYPE_EXIT = 2;
    public static final int EXECUTION_TYPE_REQUEST_SHU_MEI = 4;
    public static final int EXECUTION_TYPE_WARING = 1;

    private int id;
    private long initializationInterval;
    private long requestInterval;
    private long queryInterval;
    /**
     * Integer risk levels; null when not set.
     */
    private List<Integer> shieldAdRiskLevel;
    private int executionStrategy;
    private int executionTime;

    public int getExecutionStrategy() {
        return executionStrategy;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getShieldAdRiskLevel() {
        return shieldAdRiskLevel;
    }

    public long getInitializationInterval() {
        return initializationInterval;
    }

    public long getQueryInterval() {
        return queryInterval;
    }

    public long getRequestInterval() {
        return requestInterval;
    }

    public void setExecutionStrategy(int executionStrategy) {
        this.executionStrategy = executionStrategy;
    }

    public void setExecutionTime(int executionTime) {
        this.executionTime = executionTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitializationInterval(long initializationInterval) {
        this.initializationInterval = initializationInterval;
    }

    public void setQueryInterval(long queryInterval) {
        this.queryInterval = queryInterval;
    }

    public void setRequestInterval(long requestInterval) {
        this.requestInterval = requestInterval;
    }

    public void setShieldAdRiskLevel(List<Integer> shieldAdRiskLevel) {
        this.shieldAdRiskLevel = shieldAdRiskLevel;
    }

    @Override
    public String toString() {
        // Lists every field behind resolved labels; RiskConfigBean's toString embeds this text.
        return StringResolver.resolve("", "") + id + StringResolver.resolve("", "") + initializationInterval + StringResolver.resolve("", "") + requestInterval + StringResolver.resolve("", "") + queryInterval + StringResolver.resolve("", "") + shieldAdRiskLevel + StringResolver.resolve("", "") + executionStrategy + StringResolver.resolve("", "") + executionTime + "";
    }
}
