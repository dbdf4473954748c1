// Stand-in for the TopOn (AnyThink) SDK (not served): a loaded native ad, rendered as a template holding the placeholder; prepare registers clicks and reports the impression.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.StubAd;
import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean valid = true, impressed;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial() {
            public String getTitle() { return "AD"; }

            public String getDescriptionText() { return ""; }

            public String getIconImageUrl() { return null; }

            public String getMainImageUrl() { return null; }

            public List<String> getImageUrlList() { return new ArrayList<>(); }

            public String getCallToActionText() { return ""; }

            public String getAdFrom() { return null; }

            public Bitmap getAdLogo() { return null; }

            public String getAdType() { return "2"; }

            public int getNativeAdInteractionType() { return 0; }
        };
    }

    /**
     * This stub always returns true, so callers always take the template path; the real SDK
     * answers this for each loaded ad.
     */
    public boolean isNativeExpress() { return true; }

    public boolean isValid() { return valid; }

    public void setNativeEventListener(ATNativeEventListener l) { eventListener = l; }

    public void setDislikeCallbackListener(ATNativeDislikeListener l) { dislikeListener = l; }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view == null) return;
        View content = selfRenderView != null ? selfRenderView : StubAd.view(view.getContext());
        if (content.getParent() != view) StubAd.into(view, content);
    }

    public void prepare(final ATNativeAdView view, ATNativePrepareInfo info) {
        if (view == null) return;
        List<View> clicks = info != null && info.getClickViewList() != null ? info.getClickViewList() : java.util.Collections.singletonList(view);
        for (View v : clicks) v.setOnClickListener(x -> { if (eventListener != null) eventListener.onAdClicked(view, StubAd.info(placementId)); });
        // In this stub, the impression is reported as soon as prepare first runs with a listener
        // set, not when the ad is actually seen on screen as with the real SDK.
        if (!impressed && eventListener != null) {
            impressed = true;
            eventListener.onAdImpressed(view, StubAd.info(placementId));
        }
    }

    public void destory() {
        valid = false;
        eventListener = null;
        dislikeListener = null;
    }
}
