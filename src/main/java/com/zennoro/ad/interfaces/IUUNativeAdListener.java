/*
 * Callbacks for a native ad's load success or failure code, then its show, click and close.
 */
package com.zennoro.ad.interfaces;

import com.zennoro.ad.utils.UUNativeAd;

public interface IUUNativeAdListener {

    void onAdLoadSuccess(UUNativeAd uuNativeAd);

    void onAdLoadFailed(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose(boolean isSkip);

}
