/*
 * Holds one ad-click risk rule from the server config: strategy, count, time and number-range
 * integers plus lists of ad type and ad platform codes. RiskConfigBean carries these as a list
 * that RiskConfigManager.getRiskAdClickConfigs hands out. The class sets no defaults or checks, so
 * unset ints read 0 and unset lists read null.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;
import java.util.List;

/**
 * 艾德接口返回的风控配置
 */
public class RiskAdClickConfigBean implements Serializable {
    //植入类型
    private int singleRepeatedExecutionStrategy;
    //重复指定广告类型
    private List<Integer> singleRepeatedClickAdType;
    //执行次数
    private int singleRepeatedNum;
    //重复计算植入广告时间
    private int singleRepeatedExecutionTime;
    //重复指定广告平台
    private List<Integer> singleRepeatedAdPlatform;
    //同一广告名称次数
    private int singleRepeatedJudgeAdNumRange;
    /**
     * Identifier of the rule; it leads the toString output.
     */
    private int id;

    public int getId() {
        return id;
    }

    /**
     * List getters return the stored lists themselves, so changes made by a caller show in the
     * bean.
     */
    public List<Integer> getSingleRepeatedAdPlatform() {
        return singleRepeatedAdPlatform;
    }

    public List<Integer> getSingleRepeatedClickAdType() {
        return singleRepeatedClickAdType;
    }

    public int getSingleRepeatedExecutionStrategy() {
        return singleRepeatedExecutionStrategy;
    }

    public int getSingleRepeatedExecutionTime() {
        return singleRepeatedExecutionTime;
    }

    public int getSingleRepeatedJudgeAdNumRange() {
        return singleRepeatedJudgeAdNumRange;
    }

    public int getSingleRepeatedNum() {
        return singleRepeatedNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSingleRepeatedAdPlatform(List<Integer> singleRepeatedAdPlatform) {
        this.singleRepeatedAdPlatform = singleRepeatedAdPlatform;
    }

    public void setSingleRepeatedClickAdType(List<Integer> singleRepeatedClickAdType) {
        this.singleRepeatedClickAdType = singleRepeatedClickAdType;
    }

    public void setSingleRepeatedExecutionStrategy(int singleRepeatedExecutionStrategy) {
        this.singleRepeatedExecutionStrategy = singleRepeatedExecutionStrategy;
    }

    public void setSingleRepeatedExecutionTime(int singleRepeatedExecutionTime) {
        this.singleRepeatedExecutionTime = singleRepeatedExecutionTime;
    }

    public void setSingleRepeatedJudgeAdNumRange(int singleRepeatedJudgeAdNumRange) {
        this.singleRepeatedJudgeAdNumRange = singleRepeatedJudgeAdNumRange;
    }

    public void setSingleRepeatedNum(int singleRepeatedNum) {
        this.singleRepeatedNum = singleRepeatedNum;
    }

    /**
     * Concatenates all seven fields behind resolved labels for logging; null lists print as null.
     */
    @Override
    public String toString() {
        return StringResolver.resolve("", "") + id + StringResolver.resolve("", "") + singleRepeatedAdPlatform + StringResolver.resolve("", "") + singleRepeatedClickAdType + StringResolver.resolve("", "") + singleRepeatedExecutionStrategy + StringResolver.resolve("", "") + singleRepeatedExecutionTime + StringResolver.resolve("", "") + singleRepeatedJudgeAdNumRange + StringResolver.resolve("", "") + singleRepeatedNum + "";
    }
}
