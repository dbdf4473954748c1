/*
 * Adapts the Baidu mobile ads SDK to the program's AdFactory contract. Each load method reads the
 * ad place id from the request's SdkInfo, builds the matching SDK object, and turns the SDK's
 * listener events into calls on the caller's callback or on a BaiduAd wrapper. Splash ads load and
 * show in one step into the given container. Interstitial and reward loads hand a BaiduAd to the
 * caller through onAdReady. Feed and express loads pass their results to FeedLoadListener or
 * ExpressLoadListener, which build BaiduAd lists. The splashAd, interstitialAd, rewardVideoAd and
 * currentAd fields hold only the latest object of each kind, and listener code that reads them
 * acts on that latest object.
 */
package com.elvetor.ad.baidu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.AdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.utils.XLog;

public class BaiduAdFactory extends EmptyAdFactory {

    /**
     * Latest splash ad. The splash listener reads this field, not a local, for the eCPM level, so
     * a later splash load changes which ad it reads.
     */
    private SplashAd splashAd;
    private RewardVideoAd rewardVideoAd;
    private ExpressInterstitialAd interstitialAd;
    /**
     * Wrapper of the latest reward video load. The reward listeners send show, click, close,
     * failure and reward events through it, and destroy releases it.
     */
    private BaiduAd currentAd;

    public BaiduAdFactory(Context context) {
        super(context);
    }

    /**
     * Builds the splash ad and calls loadAndShow at once, so no separate show call follows. The
     * SDK object is built with the factory context.
     */
    @Override
    public void loadSplashAd(final Activity activity, RequestAdInfo requestAdInfo, ViewGroup adContainer, final SplashAdCallback splashAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        XLog.e("BaiduAdFactory", "getSplashAd position = " + requestAdInfo.getPosition() + ", adPlaceId = " + adPlaceId);
        // One-element arrays let the anonymous listener change these flags. imgHasShown makes
        // onAdPresent and onAdExposed report only one onAdShow between them. isAdDismissed makes
        // onAdDismissed and onAdSkip report only one onAdClose, with false passed on dismiss and
        // true on skip.
        final boolean[] imgHasShown = {false};
        final boolean[] isAdDismissed = {false};
        splashAd = new SplashAd(context, adPlaceId, new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
                XLog.e("BaiduAdFactory", "getSplashAd onAdPresent " + splashAdCallback);
                if (!imgHasShown[0]) {
                    imgHasShown[0] = true;
                    // The eCPM level is copied into sdkInfo before onAdShow, so the callback sees
                    // the value of the shown ad.
                    if (null != splashAd) sdkInfo.setECPMLevel(splashAd.getECPMLevel());
                    if (null != splashAdCallback) splashAdCallback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdDismissed() {
                XLog.e("BaiduAdFactory", "getSplashAd onAdDismissed ");
                if (!isAdDismissed[0]) {
                    isAdDismissed[0] = true;
                    if (null != splashAdCallback) splashAdCallback.onAdClose(sdkInfo, false);
                }
            }

            @Override
            public void onAdFailed(String s) {
                XLog.e("BaiduAdFactory", "getSplashAd onAdFailed " + s);
                if (null != splashAdCallback) splashAdCallback.onAdFail(sdkInfo, s);
            }

            @Override
            public void onAdClick() {
                XLog.e("BaiduAdFactory", "getSplashAd onAdClick ");
                if (null != splashAdCallback) splashAdCallback.onAdClick(sdkInfo);
            }

            @Override
            public void onLpClosed() {
                XLog.e("BaiduAdFactory", "getSplashAd onLpClosed");
            }

            @Override
            public void onADLoaded() {
                XLog.e("BaiduAdFactory", "getSplashAd onADLoaded ");
                // The nested ifs forward onAdLoaded only when a callback exists and its
                // onAdSkip(sdkInfo) returns true. When onAdSkip returns false, the load event goes
                // no further.
                if (null == splashAdCallback || splashAdCallback.onAdSkip(sdkInfo))
                    if (null != splashAdCallback) splashAdCallback.onAdLoaded(sdkInfo);
            }

            @Override
            public void onAdCacheFailed() {
                XLog.e("BaiduAdFactory", "getSplashAd onAdCacheFailed ");
            }

            @Override
            public void onAdSkip() {
                if (!isAdDismissed[0]) {
                    isAdDismissed[0] = true;
                    if (null != splashAdCallback) splashAdCallback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onAdCacheSuccess() {
                XLog.e("BaiduAdFactory", "getSplashAd onAdCacheSuccess ");
            }

            @Override
            public void onAdExposed() {
                if (!imgHasShown[0]) {
                    imgHasShown[0] = true;
                    if (null != splashAd) sdkInfo.setECPMLevel(splashAd.getECPMLevel());
                    if (null != splashAdCallback) splashAdCallback.onAdShow(sdkInfo);
                }
            }
        });
        // loadAndShow runs after the splashAd field is assigned, so the null checks in the
        // listener find this ad.
        splashAd.loadAndShow(adContainer);
    }

    /**
     * Loads an express interstitial. The caller gets the wrapper only on onAdCacheSuccess, not on
     * onADLoaded. Later show, click and close events go to the wrapper rather than to the
     * callback.
     */
    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, final InteractionAdCallback interactionAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        XLog.e("BaiduAdFactory", "getInteraction2 position = " + requestAdInfo.getPosition() + ", adPlaceId = " + adPlaceId + ", mContext = " + context);
        // The application context is used when one is available. Otherwise the factory context is
        // passed as is, even when it is null.
        interstitialAd = new ExpressInterstitialAd(context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context, adPlaceId);
        final BaiduAd yyAd = new BaiduAd(interstitialAd);
        yyAd.setSdkInfo(sdkInfo);
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                XLog.e("BaiduAdFactory", "getInteraction2 onAdReady");
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheSuccess() {
                XLog.e("BaiduAdFactory", "getInteraction2 onAdCacheSuccess");
                if (null != interactionAdCallback)
                    interactionAdCallback.onAdReady(sdkInfo, yyAd);
            }

            @Override
            public void onAdClick() {
                XLog.e("BaiduAdFactory", "getInteraction2 onAdClick");
                if (null != yyAd) yyAd.setAdClick(sdkInfo);
            }

            @Override
            public void onAdFailed(int i, String s) {
                XLog.e("BaiduAdFactory", "getInteraction2 onAdFailed:" + s);
                if (null != interactionAdCallback) interactionAdCallback.onAdFail(sdkInfo, s);
            }

            @Override
            public void onAdCacheFailed() {
                XLog.e("BaiduAdFactory", "getInteraction2 onAdCacheFailed:" + "ad cache failed");
                if (null != interactionAdCallback)
                    interactionAdCallback.onAdFail(sdkInfo, "ad cache failed");
                // A cache failure is reported twice: to the caller through onAdFail and to the
                // wrapper as a show failure. Exposure failure does the same.
                if (null != yyAd) yyAd.setAdShowFailed(sdkInfo, "ad cache failed");
            }

            @Override
            public void onADExposureFailed() {
                XLog.e("BaiduAdFactory", "getInteraction2 onADExposureFailed:" + "ad exposure failed");
                if (null != interactionAdCallback)
                    interactionAdCallback.onAdFail(sdkInfo, "ad exposure failed");
                if (null != yyAd) yyAd.setAdShowFailed(sdkInfo, "ad exposure failed");
            }

            @Override
            public void onADExposed() {
                XLog.e("BaiduAdFactory", "getInteraction2 onADExposed");
                // The eCPM level is read from the interstitialAd field, which a later load may
                // already have replaced.
                if (null != interstitialAd) sdkInfo.setECPMLevel(interstitialAd.getECPMLevel());
                if (null != yyAd) yyAd.setAdShow(sdkInfo);
            }

            @Override
            public void onAdClose() {
                XLog.e("BaiduAdFactory", "getInteraction2 onAdClose");
                if (null != yyAd) yyAd.setAdClose(sdkInfo, true);
            }

            @Override
            public void onNoAd(int i, String s) {
                XLog.e("BaiduAdFactory", "getInteraction2 onNoAd:" + s);
                // onNoAd, like onAdFailed, ends in onAdFail with the SDK's message. The int code
                // is logged nowhere.
                AdCallback adCallback = interactionAdCallback;
                if (adCallback != null) adCallback.onAdFail(sdkInfo, s);
            }
        });
        interstitialAd.load();
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback interactionAdCallback) {
        // Both interaction load paths share one implementation.
        loadInteractionAd(requestAdInfo, interactionAdCallback);
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdCallback nativeAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        requestAdInfo.getPosition();
        // The download confirm policy is chosen from the static AdFactory.allowDownload flag: 2
        // when it is true, 1 when it is false.
        RequestParameters requestParameters1 = new RequestParameters.Builder().downloadAppConfirmPolicy(AdFactory.allowDownload ? 2 : 1).build();
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, adPlaceId);
        // The factory passes itself so FeedLoadListener can read its context when it wraps each
        // response.
        baiduNativeManager.loadFeedAd(requestParameters1, new FeedLoadListener(this, adPlaceId, nativeAdCallback, sdkInfo));
    }

    @Override
    public void destroy() {
        // super.destroy runs first. Any Exception from release is caught and printed, so destroy
        // does not throw from this step.
        super.destroy();
        try {
            if (null != currentAd)
                currentAd.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a reward video. Apart from the ready event, which delivers the wrapper of its own load,
     * the callbacks read the currentAd field when they fire, so they act on the latest reward wrapper.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, final RewardAdCallback rewardAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        XLog.e("BaiduAdFactory", "getRewardVideo position:" + position + ", adPlaceId = " + adPlaceId);
        // A one-element array is used because the wrapper is assigned only after the listener
        // object is built, and a captured local must stay effectively final.
        final BaiduAd[] loadedAd = {null};
        rewardVideoAd = new RewardVideoAd(context, adPlaceId, new RewardVideoAd.RewardVideoAdListener() {
            @SuppressLint("CheckResult")
            @Override
            public void playCompletion() {
                XLog.e("BaiduAdFactory", "getRewardVideo playCompletion");
            }

            @Override
            public void onAdFailed(String s) {
                XLog.e("BaiduAdFactory", "getRewardVideo onAdFailed:" + s);
                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdFail(sdkInfo, s);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                XLog.e("BaiduAdFactory", "getRewardVideo onVideoDownloadSuccess");
                // The wrapper of this load is passed as the ready ad. It was assigned right after
                // construction and before load(), so it is set by the time this fires.
                if (null != rewardAdCallback) rewardAdCallback.onAdReady(sdkInfo, loadedAd[0]);
            }

            @Override
            public void onVideoDownloadFailed() {
                XLog.e("BaiduAdFactory", "getRewardVideo onVideoDownloadFailed");
                if (null != rewardAdCallback)
                    rewardAdCallback.onAdFail(sdkInfo, "VideoDownloadFailed");
                if (null != currentAd) currentAd.setAdShowFailed(sdkInfo, "VideoDownloadFailed");
            }

            @Override
            public void onAdLoaded() {
                XLog.e("BaiduAdFactory", "getRewardVideo onAdLoaded");
            }

            @Override
            public void onAdShow() {
                XLog.e("BaiduAdFactory", "getRewardVideo onAdShow");
                // The eCPM level comes from the rewardVideoAd field, which holds the latest reward
                // ad.
                if (null != rewardVideoAd) sdkInfo.setECPMLevel(rewardVideoAd.getECPMLevel());
                if (null != currentAd) currentAd.setAdShow(sdkInfo);
            }

            @Override
            public void onAdClick() {
                XLog.e("BaiduAdFactory", "getRewardVideo onAdClick");
                if (null != currentAd) currentAd.setAdClick(sdkInfo);
            }

            @Override
            public void onAdClose(float v) {
                XLog.e("BaiduAdFactory", "getRewardVideo onAdClose");
                if (null != currentAd) currentAd.setAdClose(sdkInfo, true);
            }

            @Override
            public void onAdSkip(float v) {
                XLog.e("BaiduAdFactory", "getRewardVideo onAdSkip");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                XLog.e("getRewardVideo rewardVerify " + rewardVerify);
                // Only a true verification reaches the wrapper. A false one is logged only.
                if (rewardVerify && null != currentAd) currentAd.setRewardVerify(sdkInfo);
            }
        }, false);
        // Worked case: start load A, then load B before A finishes. currentAd is now B's wrapper,
        // so A's onAdReady still delivers A's wrapper, but a close from A marks B's wrapper
        // closed.
        currentAd = new BaiduAd(rewardVideoAd);
        loadedAd[0] = currentAd;
        // load is called only after both currentAd and loadedAd[0] hold the new wrapper.
        rewardVideoAd.load();
    }

    @Override
    public void loadNativeTemplateAd(RequestAdInfo requestAdInfo, final NativeAdCallback nativeAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        XLog.e("BaiduAdFactory", "getExpressAd ad position = " + requestAdInfo.getPosition() + ", adPlaceId = " + adPlaceId);
        RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(AdFactory.allowDownload ? 2 : 1).build();
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, adPlaceId);
        // Same request setup as loadNativeAd, but it calls loadExpressAd, and ExpressLoadListener
        // receives the results.
        baiduNativeManager.loadExpressAd(requestParameters, new ExpressLoadListener(this, adPlaceId, nativeAdCallback, sdkInfo));
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(1);
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

}
