/*
 * Adds to AdCallback the delivery of a loaded batch of ads as a list.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.YyAd;

import java.util.List;

/**
 * 信息流广告
 */

public interface NativeAdCallback extends AdCallback {

    void onAdListLoaded(SdkInfo sdkInfo, List<YyAd> mYyAdList);
}
