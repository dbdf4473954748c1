/*
 * Declares the lifecycle events every ad callback receives, from request and load through show,
 * click, close or failure, each tagged with its SdkInfo.
 */
package com.elvetor.ad.interfaces;

import com.elvetor.ad.bean.SdkInfo;

public interface AdCallback {
    void onAdRequest(SdkInfo sdkInfo);

    void onAdLoad(SdkInfo sdkInfo);

    void onAdFail(SdkInfo sdkInfo, String errorMsg);

    void onAdClick(SdkInfo sdkInfo);

    void onAdClose(SdkInfo sdkInfo, boolean isDownloadCompleted);

    void onAdShow(SdkInfo sdkInfo);
}
