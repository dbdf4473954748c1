/*
 * Serializable record describing one ad event: integer codes for where and how the ad was served,
 * string identifiers for the request and platform, and a price value. Every field sits behind a
 * getter and setter with no checks or derived values, and two fields start from non-default
 * values.
 */
package com.peltenia.video.data.model.bean;

import com.peltenia.video.StringResolver;

import java.io.Serializable;

public class EcpmBean implements Serializable {

    private int adSource;
    private int adType;
    /**
     * The price is kept as a String, not a number, so it passes through unparsed; callers that
     * need arithmetic must parse it themselves and handle null or non-numeric text.
     */
    private String ecpm;
    private int biddingType;
    private String requestId;
    /**
     * A bean that never has setDisplayMode called reports 2, not the int default of 0.
     */
    private int displayMode = 2;
    private int adPlacement;
    private int adId;
    private String platformAdId;
    /**
     * Starts from a resolved constant instead of null, so getPkgChannel returns that value until
     * setPkgChannel replaces it, possibly with null.
     */
    private String pkgChannel = StringResolver.resolve("", "");

    public int getAdId() {
        return adId;
    }

    public int getAdPlacement() {
        return adPlacement;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getAdType() {
        return adType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPkgChannel() {
        return pkgChannel;
    }

    public String getPlatformAdId() {
        return platformAdId;
    }

    public String getRequestId() {
        return requestId;
    }


    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdPlacement(int adPlacement) {
        this.adPlacement = adPlacement;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setPkgChannel(String pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    public void setPlatformAdId(String platformAdId) {
        this.platformAdId = platformAdId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
