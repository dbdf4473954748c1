/*
 * Wraps one loaded template ad and reports the source id it was built with, so one class serves
 * both networks: getSource(), getSdkVersion() and getSourceName() all follow that id. getView()
 * hands out the SDK's view, and release() destroys the ad and clears the context and SDK info.
 */
package com.elvetor.ad.toutiao;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.DislikeInteractionCallback;
import com.elvetor.ad.main.YyAd;

/**
 * A Pangle/GroMore template (express) feed or draw ad; source is 3 (Pangle) or 12 (GroMore).
 */
public class ToutiaoAdBase extends YyAd {
    private TTNativeExpressAd expressAd;
    private final int source;

    public ToutiaoAdBase(Context context, TTNativeExpressAd expressAd, String adPlaceId, int source,
                         DislikeInteractionCallback dislikeCallback) {
        this.mContext = context;
        this.expressAd = expressAd;
        this.source = source;
        setAdPlaceId(adPlaceId);
        isNativeExpress = true;
    }

    @Override
    public View getView() {
        return expressAd != null ? expressAd.getExpressAdView() : null;
    }

    @Override
    public boolean isValid() {
        return expressAd != null;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public String getSdkVersion() {
        return AdSdkManager.getSdkVersionName(source);
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(source);
    }

    @Override
    public void release() {
        // The null check makes a second release() a no-op, and afterwards getView() returns null
        // and isValid() false.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        sdkInfo = null;
        mContext = null;
    }
}
