/*
 * Top-level risk config that RiskConfigManager fetches, keeps in memory and stores as JSON. It
 * nests one RiskThirdPartyConfigBean and a list of RiskAdClickConfigBean rules beside an id.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;
import java.util.List;

public class RiskConfigBean implements Serializable {
    private RiskThirdPartyConfigBean riskThirdPartyConfig;
    private List<RiskAdClickConfigBean> riskAdClickConfig;
    private int id;

    public int getId() {
        return id;
    }

    public List<RiskAdClickConfigBean> getRiskAdClickConfig() {
        return riskAdClickConfig;
    }

    public RiskThirdPartyConfigBean getRiskThirdPartyConfig() {
        return riskThirdPartyConfig;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRiskAdClickConfig(List<RiskAdClickConfigBean> riskAdClickConfig) {
        this.riskAdClickConfig = riskAdClickConfig;
    }

    public void setRiskThirdPartyConfig(RiskThirdPartyConfigBean riskThirdPartyConfig) {
        this.riskThirdPartyConfig = riskThirdPartyConfig;
    }

    @Override
    public String toString() {
        // Embeds the children's own toString text; RiskConfigManager logs this when a fetch
        // succeeds.
        return StringResolver.resolve("", "") + id + StringResolver.resolve("", "") + riskThirdPartyConfig + StringResolver.resolve("", "") + riskAdClickConfig + "";
    }
}
