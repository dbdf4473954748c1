/*
 * Wraps one vivo template native ad view as the ad's view, reporting source id 15; release()
 * destroys the view.
 */
package com.elvetor.ad.vivo;

import android.view.View;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyNativeExpressAd;
import com.vivo.mobilead.unified.nativead.NativeExpressView;

/**
 * A vivo template native ad; its NativeExpressView is the ad view.
 */
public class YyVivoExpressAd extends YyNativeExpressAd {
    private NativeExpressView expressView;

    public YyVivoExpressAd(NativeExpressView expressView, String adPlaceId, int position) {
        this.expressView = expressView;
        setAdPlaceId(adPlaceId);
    }

    @Override
    public View getView() {
        // The view is returned as is, with no render step, and is null after release().
        return expressView;
    }

    @Override
    public int getSource() {
        return 15;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(15);
    }

    @Override
    public void release() {
        // The null check makes a repeated release() a no-op.
        if (expressView != null) {
            expressView.destroy();
            expressView = null;
        }
    }
}
