// Stand-in for Huawei Ads (not served): per-slot bidding request parameters.
package com.huawei.hms.ads;

public class BiddingParam {
}
