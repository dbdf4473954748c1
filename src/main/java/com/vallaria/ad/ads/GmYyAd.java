/*
 * Wraps one loaded ad, of one of three kinds, in the shared YyAd type so callers can show, query
 * and release it the same way. Each constructor fills only its own ad field, and whichever field
 * is non-null decides the behaviour. show plays the two video kinds, while getView, getTitle,
 * getDescription and onAdClicked serve the feed kind. The source number is fixed at construction
 * and handed to AdSdkManager for the version and name lookups.
 */
package com.vallaria.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.DislikeInteractionCallback;
import com.elvetor.ad.main.IAdClick;
import com.elvetor.ad.main.YyAd;

import java.util.Arrays;

/**
 * A Pangle/GroMore ad (full-screen video, reward video or feed) as a YyAd; source is 3 (Pangle) or
 * 12 (GroMore).
 */
public class GmYyAd extends YyAd {
    /**
     * A constructor sets exactly one of the three ad fields; the other two stay null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTRewardVideoAd rewardVideoAd;
    private TTFeedAd feedAd;
    private final int source;
    /**
     * Read each time an SDK event arrives, so it may be set before or after onAdClicked registers
     * the views.
     */
    private IAdClick adClick;

    public GmYyAd(Context context, TTFullScreenVideoAd ad, String adPlaceId, int source) {
        this.mContext = context;
        this.fullScreenVideoAd = ad;
        this.source = source;
        setAdPlaceId(adPlaceId);
    }

    public GmYyAd(Context context, TTRewardVideoAd ad, String adPlaceId, int source) {
        this.mContext = context;
        this.rewardVideoAd = ad;
        this.source = source;
        setAdPlaceId(adPlaceId);
    }

    public GmYyAd(Context context, TTFeedAd ad, String adPlaceId, int source, DislikeInteractionCallback dislikeCallback) {
        this.mContext = context;
        this.feedAd = ad;
        this.source = source;
        setAdPlaceId(adPlaceId);
    }

    public void setIAdClick(IAdClick adClick) {
        this.adClick = adClick;
    }

    @Override
    public boolean show(Activity activity) {
        // Records the show start time on sdkInfo, when one is attached, before anything is played.
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
        // Reward video is checked first. A feed ad falls through and returns false, because it has
        // no full-screen show.
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(activity);
            return true;
        } else if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(activity);
            return true;
        }
        return false;
    }

    @Override
    public View getView() {
        // Null for the video kinds, which are shown through show instead.
        return feedAd != null ? feedAd.getAdView() : null;
    }

    @Override
    public String getTitle() {
        // Video ads return empty text, not null.
        return feedAd != null ? feedAd.getTitle() : "";
    }

    @Override
    public String getDescription() {
        return feedAd != null ? feedAd.getDescription() : "";
    }

    /** Registers the feed ad's views; its show and clicks go to the IAdClick. */
    @Override
    public void onAdClicked(ViewGroup container, View... clickViews) {
        // Nothing is registered for a video ad or when no container is given.
        if (feedAd == null || container == null) {
            return;
        }
        // The same click views are passed as both the click list and the creative list. Both click
        // events call onAdClick with the tapped view, and the impression event calls onAdShow.
        feedAd.registerViewForInteraction(container, Arrays.asList(clickViews), Arrays.asList(clickViews),
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        if (adClick != null) adClick.onAdClick(view);
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        if (adClick != null) adClick.onAdClick(view);
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        if (adClick != null) adClick.onAdShow();
                    }
                });
    }

    @Override
    public boolean isValid() {
        // True while any ad is held; release makes this false.
        return fullScreenVideoAd != null || rewardVideoAd != null || feedAd != null;
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public String getSdkVersion() {
        return AdSdkManager.getSdkVersionName(source);
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(source);
    }

    @Override
    public void release() {
        // Only the feed ad gets a destroy call; the video ads are just dropped.
        if (feedAd != null) {
            feedAd.destroy();
        }
        feedAd = null;
        fullScreenVideoAd = null;
        rewardVideoAd = null;
        adClick = null;
        // sdkInfo and mContext are YyAd fields, cleared as well so the wrapper keeps no context
        // after release.
        sdkInfo = null;
        mContext = null;
    }
}
