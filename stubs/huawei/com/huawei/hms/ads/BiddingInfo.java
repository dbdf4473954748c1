// Stand-in for Huawei Ads (not served): bidding result of a loaded ad (no price is configured, so 0; no notice URLs).
package com.huawei.hms.ads;

public class BiddingInfo {
    private final Float price;

    public BiddingInfo(Float price) {
        this.price = price;
    }

    public Float getPrice() { return price; }

    public String getNurl() { return null; }

    public String getLurl() { return null; }
}
