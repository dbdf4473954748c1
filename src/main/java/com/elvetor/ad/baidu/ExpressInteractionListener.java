/*
 * Forwards exposure and click events of one express ad to the NativeAdCallback held by the
 * ExpressLoadListener that created this listener. Every ad from one load shares that listener's
 * sdkInfo, so each exposure overwrites the eCPM level with the exposed ad's value before onAdShow.
 */
package com.elvetor.ad.baidu;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;

class ExpressInteractionListener implements NativeResponse.AdInteractionListener {
    final ExpressResponse response;
    final ExpressLoadListener loadListener;

    ExpressInteractionListener(ExpressLoadListener expressLoadListener, ExpressResponse expressResponse) {
        loadListener = expressLoadListener;
        response = expressResponse;
    }

    @Override
    public void onADExposed() {
        if (null != response) loadListener.sdkInfo.setECPMLevel(response.getECPMLevel());
        if (null != loadListener.callback)
            loadListener.callback.onAdShow(loadListener.sdkInfo);
    }

    /**
     * Exposure failures, union clicks and status changes are not forwarded.
     */
    @Override
    public void onADExposureFailed(int code) {
    }

    @Override
    public void onAdClick() {
        if (null != loadListener.callback)
            loadListener.callback.onAdClick(loadListener.sdkInfo);
    }

    @Override
    public void onAdUnionClick() {
    }

    @Override
    public void onADStatusChanged() {
    }
}
