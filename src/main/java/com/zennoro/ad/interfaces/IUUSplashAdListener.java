/*
 * Callbacks for a splash ad's load success or failure code, then its show, click and close.
 */
package com.zennoro.ad.interfaces;

import com.zennoro.ad.utils.UUSplashAd;

/**
 * 开屏监听
 */
public interface IUUSplashAdListener {

    void onAdLoadSuccess(UUSplashAd uuSplashAd);

    void onAdLoadFailed(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose(boolean isSkip);

}
