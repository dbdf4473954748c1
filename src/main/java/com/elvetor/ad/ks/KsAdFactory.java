/*
 * Turns the app's ad requests into Kwad SDK load calls, with one method per ad format. Each SDK
 * reply goes to a load listener for that format, which wraps the results as KsAd objects and
 * reports to the app callback. Each load method reads the placement id from the request's SdkInfo
 * and parses it to a long for a KsScene. If the SDK gave no load manager, the method reports "not
 * init" to the callback instead. Feed and native loads store their wrapped ads in the
 * package-visible ads field, and destroy later releases that list.
 */
package com.elvetor.ad.ks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.YyAd;

import java.util.List;

public class KsAdFactory extends EmptyAdFactory {
    /**
     * Log tag shared with the listeners, which read it through their factory reference.
     */
    String tag = KsAdFactory.class.getSimpleName();

    /**
     * Fetched once in the constructor. When it is null, every load method fails at once with "not
     * init" instead of calling the SDK.
     */
    private final KsLoadManager loadManager;

    /**
     * KsFeedLoadListener and KsNativeLoadListener replace this list, rather than add to it, on
     * each non-empty load, so it holds only the latest list. It stays null until the first such
     * load.
     */
    List<YyAd> ads;

    public KsAdFactory(Context context) {
        super(context);
        loadManager = KsAdSDK.getLoadManager();
    }

    @Override
    public void destroy() {
        // Releases only the ads from the most recent feed or native load. Ads passed on by the
        // interaction, reward and splash listeners are not stored in this list.
        super.destroy();
        if (ads != null && ads.size() > 0) {
            for (YyAd ad : ads) {
                ad.release();
            }
        }
    }

    @Override
    public String getSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(10);

    }

    @Override
    public void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, NativeAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        requestAdInfo.getPosition();
        int adNum = requestAdInfo.getAdCount();
        int widthPx = requestAdInfo.getWidth();
        int widthDp;
        // A positive width from the request becomes the scene width unchanged. Zero or a negative
        // width falls back to ScreenUtils.getScreenWidth().
        if (widthPx > 0) {
            widthDp = widthPx;
        } else {
            widthDp = ScreenUtils.getScreenWidth() ;
        }

        if (null != loadManager) {
            // Long.parseLong throws NumberFormatException for a non-numeric placement id, and that
            // exception reaches the caller without any callback. Example: a width of 720 and a
            // count of 3 build a scene 720 wide that asks for 3 ads.
            KsScene scene = new KsScene.Builder(Long.parseLong(adPlaceId)).width(widthDp).adNum(adNum).build();
            loadManager.loadConfigFeedAd(scene, new KsFeedLoadListener(this, callback, sdkInfo, adPlaceId));
        }else {
            if (callback != null){
                callback.onAdFail(sdkInfo, "not init");
            }
        }
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        if (null != loadManager) {
            // No width or count is set for full-screen video, and the listener keeps only the
            // first ad returned.
            KsScene scene = new KsScene.Builder(Long.parseLong(adPlaceId)).build();
            loadManager.loadFullScreenVideoAd(scene, new KsFullScreenLoadListener(this,callback,sdkInfo,adPlaceId));
        }else {
            if (callback != null){
                callback.onAdFail(sdkInfo, "not init");
            }
        }
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        requestAdInfo.getPosition();
        int adCount = requestAdInfo.getAdCount();
        if (null != loadManager) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adPlaceId)).adNum(adCount).build();
            loadManager.loadNativeAd(scene, new KsNativeLoadListener(this,callback,sdkInfo,adPlaceId));
        }else {
            if (callback != null){
                callback.onAdFail(sdkInfo,"not init");
            }
        }
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        // Both interaction formats share one path, so a new-style interaction request also loads a
        // full-screen video ad.
        loadInteractionAd(requestAdInfo, callback);
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        requestAdInfo.getPosition();
        if (null != loadManager) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adPlaceId)).build();
            loadManager.loadRewardVideoAd(scene, new KsRewardLoadListener(this,callback,sdkInfo,adPlaceId));
        }else {
            if (callback != null){
                callback.onAdFail(sdkInfo, "not init");
            }
        }
    }

    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup viewGroup, SplashAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        requestAdInfo.getPosition();
        if (null != loadManager) {
            KsScene scene = new KsScene.Builder(Long.parseLong(adPlaceId)).build();
            // The splash listener gets the container instead of the placement id, because it
            // attaches the ad view itself once the ad has loaded.
            loadManager.loadSplashScreenAd(scene, new KsSplashLoadListener(this,callback,sdkInfo,viewGroup));
        }else {
            if (callback != null){
                callback.onAdFail(sdkInfo, "not init");
            }
        }
    }
}
