/*
 * Wraps a loaded VivoNativeExpressView as a mediation custom native ad. The constructor forwards
 * the view's video start, pause, completion and error events to the mediation video callbacks.
 * getExpressView hands the view to mediation, callDislikeShow takes it out of its parent, and
 * onDestroy destroys it. When the view passed in is null, no listener is registered and
 * getExpressView returns null.
 */
package com.vallaria.ad.ads.adapter.vivo;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elvetor.ad.utils.XLog;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoNativeAd extends MediationCustomNativeAd {

    /**
     * Null when the constructor got null, and null again after onDestroy.
     */
    VivoNativeExpressView vivoNativeExpressView;

    public VivoNativeAd(VivoNativeExpressView vivoNativeExpressView) {
        if (vivoNativeExpressView != null) {
            this.vivoNativeExpressView = vivoNativeExpressView;

            this.vivoNativeExpressView.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                    VivoNativeAd.this.callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    VivoNativeAd.this.callVideoPause();
                }

                // onVideoPlay and onVideoCached forward nothing to mediation.
                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoCompletion() {
                    XLog.d(VivoAdapterConfig.TAG, "Native onVideoCompletion");
                    VivoNativeAd.this.callVideoCompleted();
                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    XLog.d(VivoAdapterConfig.TAG, "Native onVideoError");
                    // A null error is reported as code 0 with the message "未知".
                    if (vivoAdError != null){
                        VivoNativeAd.this.callVideoError(vivoAdError.getCode(),vivoAdError.getMsg());
                    }  else {
                        VivoNativeAd.this.callVideoError(0, "未知");
                    }
                }

                @Override
                public void onVideoCached() {

                }
            });
        }

    }

    @Override
    public void callDislikeShow() {
        try {
            if (vivoNativeExpressView != null) {
                if (vivoNativeExpressView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) vivoNativeExpressView.getParent()).removeView(vivoNativeExpressView);
                }
            }
        } catch (Exception e) {
            XLog.d(VivoAdapterConfig.TAG, "bindDislike onShow Exception = " + e);
        }
    }

    @Override
    public View getExpressView() {
        return vivoNativeExpressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set to null after destroy, so a second onDestroy call does nothing.
        if (vivoNativeExpressView != null) {
            vivoNativeExpressView.destroy();
            vivoNativeExpressView = null;
        }
    }
}
