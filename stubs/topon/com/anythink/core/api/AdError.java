// Stand-in for the TopOn (AnyThink) SDK (not served): ad error.
package com.anythink.core.api;

public class AdError {
    private final String code, platformCode, desc;

    AdError(String code, String platformCode, String desc) {
        this.code = code;
        this.platformCode = platformCode;
        this.desc = desc;
    }

    public String getCode() { return code; }

    public String getPlatformCode() { return platformCode; }

    public String getDesc() { return desc; }
}
