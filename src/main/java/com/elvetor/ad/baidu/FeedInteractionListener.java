/*
 * Forwards exposure and click events of one feed ad to the NativeAdCallback held by the
 * FeedLoadListener that created this listener. Each exposure writes the ad's eCPM level into the
 * load's shared sdkInfo before onAdShow, so the last exposed ad's value stays there.
 */
package com.elvetor.ad.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

class FeedInteractionListener implements NativeResponse.AdInteractionListener {
    final NativeResponse response;
    final FeedLoadListener loadListener;

    FeedInteractionListener(FeedLoadListener feedLoadListener, NativeResponse nativeResponse) {
        loadListener = feedLoadListener;
        response = nativeResponse;
    }

    @Override
    public void onADExposed() {
        if (null != response)
            loadListener.sdkInfo.setECPMLevel(response.getECPMLevel());
        if (null != loadListener.callback)
            loadListener.callback.onAdShow(loadListener.sdkInfo);
    }

    /**
     * Exposure failures, status changes and union clicks are not forwarded.
     */
    @Override
    public void onADExposureFailed(int reason) {

    }

    @Override
    public void onAdClick() {
        if (null != loadListener.callback)
            loadListener.callback.onAdClick(loadListener.sdkInfo);
    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onAdUnionClick() {

    }
}
