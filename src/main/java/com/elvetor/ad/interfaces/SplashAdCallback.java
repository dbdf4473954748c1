/*
 * Adds a loaded notice and a skip event that returns a boolean to AdCallback.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

/**
 * 开屏广告
 */
public interface SplashAdCallback extends AdCallback {

    void onAdLoaded(SdkInfo sdkInfo);

    boolean onAdSkip(SdkInfo sdkInfo);
}
