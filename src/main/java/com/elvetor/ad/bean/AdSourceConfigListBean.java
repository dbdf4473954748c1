/*
 * Holds one ad source's platform id, source id, app id and app key. Reading the source id does not
 * return the stored value directly; it passes that value through AdSdkManager.convertAdSourceId.
 */
package com.elvetor.ad.bean;

import com.elvetor.ad.confusion.AdSdkManager;

import java.io.Serializable;

public class AdSourceConfigListBean implements Serializable {
    private long platformId;
    private int adSourceId;
    private String appId;
    private String appKey;

    public int getAdSourceId() {
        // The conversion runs on every read, while setAdSourceId stores the raw value, so a set
        // followed by a get may differ, and toString prints the raw field.
        return AdSdkManager.convertAdSourceId(adSourceId);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public long getPlatformId() {
        return platformId;
    }

    public void setAdSourceId(int adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    @Override
    public String toString() {
        return "AdSourceConfigListBean{" +
                "platformId=" + platformId +
                ", adSourceId=" + adSourceId +
                ", appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                '}';
    }
}
