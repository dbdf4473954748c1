// Stand-in for Huawei Ads (not served): dislike event.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
