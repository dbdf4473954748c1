/*
 * Wraps one loaded ad of a single kind: a popup or full-screen interstitial, a reward video,
 * native data or a template view. The constructors and setters fill the matching field. show()
 * plays whichever playable field is set, getView() renders the template view, and isValid() is
 * true while any field is held. release() destroys the native objects and clears all five ad
 * fields plus the SDK info and context, after which show() and isValid() both return false.
 */
package com.elvetor.ad.tencent;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * A GDT ad: interstitial (popup or full screen), reward video, native data or a template view.
 */
public class TencentAd extends YyAd {
    private UnifiedInterstitialAD interstitialAd;
    private UnifiedInterstitialAD secondInterstitialAd;
    private RewardVideoAD rewardVideoAd;
    private NativeUnifiedADData nativeData;
    private NativeExpressADView nativeExpressADView;

    public TencentAd(Context context, String adPlaceId) {
        this.mContext = context;
        setAdPlaceId(adPlaceId);
    }

    public TencentAd(Context context, String adPlaceId, NativeUnifiedADData nativeData) {
        this(context, adPlaceId);
        this.nativeData = nativeData;
    }

    public TencentAd(String adPlaceId, NativeExpressADView nativeExpressADView) {
        setAdPlaceId(adPlaceId);
        this.nativeExpressADView = nativeExpressADView;
        isNativeExpress = true;
    }

    /** Popup interstitial. */
    public void setInterstitialAd(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /** Full-screen interstitial. */
    public void setSecondInterstitialAd(UnifiedInterstitialAD interstitialAd) {
        this.secondInterstitialAd = interstitialAd;
    }

    public void setRewardVideoAd(RewardVideoAD rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    public NativeExpressADView getNativeExpressAdView() {
        return nativeExpressADView;
    }

    @Override
    public View getView() {
        // render() runs on every call before the view is handed out; with no template view the
        // result is null.
        if (nativeExpressADView != null) {
            nativeExpressADView.render();
        }
        return nativeExpressADView;
    }

    @Override
    public boolean show(Activity activity) {
        // The show start time is recorded before the kind is chosen, so it is set even when this
        // call returns false.
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
        // Priority is reward video, then full-screen, then popup interstitial; native data or a
        // template view alone has nothing to play here and gives false.
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        } else if (secondInterstitialAd != null) {
            secondInterstitialAd.showFullScreenAD(activity);
        } else if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean isValid() {
        return rewardVideoAd != null || secondInterstitialAd != null || interstitialAd != null
                || nativeData != null || nativeExpressADView != null;
    }

    @Override
    public int getSource() {
        // Source id 2 also keys the SDK version and source name lookups below.
        return 2;
    }

    @Override
    public String getSdkVersion() {
        return AdSdkManager.getSdkVersionName(2);
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(2);
    }

    @Override
    public void release() {
        // Only the native objects get destroy(); the other ads are just dropped.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (nativeData != null) {
            nativeData.destroy();
        }
        interstitialAd = null;
        secondInterstitialAd = null;
        rewardVideoAd = null;
        nativeData = null;
        nativeExpressADView = null;
        sdkInfo = null;
        mContext = null;
    }
}
