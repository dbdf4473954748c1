/*
 * Lists the events of a full-screen video ad, declared apart from AdCallback: request, load, show,
 * start, click, completion, failure with a message, and close with a completed flag.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

/**
 * 全屏视频广告
 */
public interface FullAdCallback {

    void onAdLoaded(SdkInfo sdkInfo);

    void onAdStart(SdkInfo sdkInfo);

    void onAdComplete(SdkInfo sdkInfo);

    void onAdFail(SdkInfo sdkInfo, String errorMsg);

    void onAdRequest(SdkInfo sdkInfo);

    void onAdClose(SdkInfo sdkInfo, boolean isCompleted);

    void onAdShow(SdkInfo sdkInfo);

    void onAdClick(SdkInfo sdkInfo);
}
