/*
 * Callbacks for an interaction ad's load success or failure code, then its show, click and close.
 */
package com.zennoro.ad.interfaces;

import com.zennoro.ad.utils.UUInteractionAd;

public interface IUUInteractionAdListener {

    void onAdLoadSuccess(UUInteractionAd uuInteractionAd);

    void onAdLoadFailed(int code, String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose(boolean isSkip);

}
