// Stand-in for Baidu MobAds (not served): the placeholder native ad; exposure on register, clicks from the click views.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Content is fixed: title and description are "AD", icon and image URLs null, material type always
 * normal.
 */
public class XAdNativeResponse implements NativeResponse {
    AdDislikeListener dislikeListener;

    public String getTitle() { return "AD"; }

    public String getDesc() { return "AD"; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getMultiPicUrls() { return new ArrayList<>(); }

    public String getBrandName() { return null; }

    public String getActButtonString() { return ""; }

    public boolean isNeedDownloadApp() { return false; }

    public String getAdMaterialType() { return MaterialType.NORMAL.getValue(); }

    public String getECPMLevel() { return "0"; }

    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        StubAd.post(listener::onADExposed, 0);
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
        dislikeListener = listener;
    }
}
