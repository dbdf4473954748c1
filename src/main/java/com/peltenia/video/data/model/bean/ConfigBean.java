/*
 * Holds one configuration payload: a common config object, two separate lists of ad configs, a
 * list of risk tips and an attribute-source number. Each is reached through a plain getter and
 * setter pair, and the setters store the given list reference as is, with no checks.
 */
package com.peltenia.video.data.model.bean;

import com.peltenia.video.StringResolver;
import com.peltenia.video.commonfunction.antifraud.bean.RiskTipsBean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    private CommonConfigBean commonConfig;
    private List<AdConfigBean> adConfig;
    private List<AdConfigBean> adConfigs;
    private List<RiskTipsBean> riskTips;
    /**
     * Starts at -1 rather than 0, so it reads -1 until setAttributeSource assigns a value; code
     * that looks for an unset source must test for -1.
     */
    private int attributeSource = -1;

    public List<AdConfigBean> getAdConfig() {
        return adConfig;
    }

    public List<AdConfigBean> getAdConfigs() {
        return adConfigs;
    }

    public int getAttributeSource() {
        return attributeSource;
    }

    public CommonConfigBean getCommonConfig() {
        return commonConfig;
    }

    public List<RiskTipsBean> getRiskTips() {
        return riskTips;
    }

    public void setAdConfig(List<AdConfigBean> adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdConfigs(List<AdConfigBean> adConfigs) {
        this.adConfigs = adConfigs;
    }

    public void setAttributeSource(int attributeSource) {
        this.attributeSource = attributeSource;
    }

    public void setCommonConfig(CommonConfigBean commonConfig) {
        this.commonConfig = commonConfig;
    }

    public void setRiskTips(List<RiskTipsBean> riskTips) {
        this.riskTips = riskTips;
    }

    @Override
    public String toString() {
        // Joins commonConfig, adConfig and riskTips, each after a resolved label; a null field
        // appears as the text null.
        return StringResolver.resolve("", "") + commonConfig + StringResolver.resolve("", "")
                + adConfig + StringResolver.resolve("", "")
                + riskTips + "";
    }
}
