// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * A self-rendered ad the app lays out itself. The placeholder has text only (no network, so no image or icon URL):
 * a single-image ad (material type 2) with an empty image list. Show is reported once the registered container is
 * on screen, clicks on the registered views.
 */
public class KsNativeAd {
    /** Material types: 1 video, 2 single image, 3 image group. */
    static final int MATERIAL_TYPE_SINGLE_IMG = 2;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsNativeAd() {
    }

    public String getAdDescription() {
        return "AD";
    }

    public String getAppName() {
        return "AD";
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getAdSourceLogoUrl(int style) {
        return null;
    }

    public int getMaterialType() {
        return MATERIAL_TYPE_SINGLE_IMG;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        if (container.isAttachedToWindow()) {
            StandIn.post(() -> listener.onAdShow(this));
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    StandIn.post(() -> listener.onAdShow(KsNativeAd.this));
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
    }

    /** Play reports go to the ad server; there is none here. */
    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }
}
