/*
 * Bridges click and show events from YpNativeAd back to the NativeAdCallback and SdkInfo held by
 * the YpNativeLoadListener that loaded the ad. As a result, every ad from one load reports against
 * the same request. Either event is dropped when that callback is null.
 */
package com.elvetor.ad.yp;

import android.view.View;

import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.utils.XLog;

class YpNativeClickListener implements IAdClick {

    final YpNativeLoadListener loadListener;

    YpNativeClickListener(YpNativeLoadListener loadListener){
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClick(View adParent) {
        if (loadListener.callback != null) {
            loadListener.callback.onAdClick(loadListener.sdkInfo);
        }
    }

    @Override
    public void onAdShow() {
        XLog.e("LogUtil", "yy ad yp show");

        if (loadListener.callback != null) {
            loadListener.callback.onAdShow(loadListener.sdkInfo);
        }
    }
}
