/*
 * Pairs an int type with tip text; RiskConfigManager.getRiskTips returns the text of the first
 * entry whose type matches and whose text is non-empty.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;

public class RiskTipsBean implements Serializable {
    private int type;
    private String tips;

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringResolver.resolve("", "") + type + StringResolver.resolve("", "") + tips + "";
    }
}
