/*
 * Video-playback listener set on each draw-feed express ad. Every method body is empty, so load,
 * start, pause, resume, progress, completion, error and retry events are accepted without any
 * effect on the ad, the callback or SdkInfo.
 */
package com.elvetor.ad.toutiao;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class ExpressDrawVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    final ExpressDrawLoadListener outer;

    ExpressDrawVideoListener(ExpressDrawLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay() {
    }

    @Override
    public void onVideoAdPaused() {
    }

    @Override
    public void onVideoAdContinuePlay() {
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
    }

    @Override
    public void onVideoAdComplete() {
    }

    @Override
    public void onClickRetry() {
    }
}
