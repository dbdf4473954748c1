/*
 * Dislike handler set on a loaded banner. When the user picks a dislike reason, it reports the
 * banner's SdkInfo to the banner callback through onAdError.
 */
package com.elvetor.ad.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final BannerLoadListener outer;

    BannerDislikeCallback(BannerLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSelected(int position, String s, boolean b) {
        // The position and reason arguments are not passed on. Without a callback the selection is
        // dropped.
        if (outer.callback == null) {
            return;
        }
        //用户选择不喜欢原因后回调
        outer.callback.onAdError(outer.sdkInfo);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
