/*
 * Connects the AnyThink ad SDK to the EmptyAdFactory interface. It loads splash, native,
 * interstitial, banner and reward video ads for the placement id taken from each request's
 * SdkInfo. Each load that goes ahead calls updatePlacementCustomMap to register segment values for
 * the placement, builds or reuses an SDK ad object, attaches a listener, and starts loading. The
 * listeners turn SDK events into calls on the request's callback or on a TopOnAdWrapper tracker,
 * and at show time they copy eCPM and network details into the request's SdkInfo. Native results
 * go through NativeAdLoadListener, and destroy releases the splash, interstitial tracker, native
 * wrappers and banner that the fields still hold.
 */
package com.elvetor.ad.topon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.EcpmUtils;
import com.elvetor.ad.utils.SPUtils;
import com.elvetor.ad.utils.XLog;
import com.vallaria.common.utils.YSystemUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopOnAdFactory extends EmptyAdFactory {

    private ATSplashAd splashAd = null;
    /**
     * Package-visible so NativeAdLoadListener can fetch the loaded ad from it. Every loadNativeAd
     * call replaces it.
     */
    ATNative nativeAd = null;
    private ATInterstitial interstitialAd = null;
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Read once when the factory is built. It supplies the default width for native and banner
     * requests that give no width of their own.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();
    private int screenHeight = ScreenUtils.getScreenHeight();
    /**
     * Set when an interstitial finishes loading and used by the later click, show and close
     * events. Each successful load replaces it.
     */
    private TopOnAdWrapper interstitialTracker;
    /**
     * Set when a reward video finishes loading. Reward, show, click and close events go to
     * whichever tracker is current.
     */
    private TopOnAdWrapper rewardVideoTracker;
    private Activity activity;
    private ATBannerView bannerView;

    /**
     * Filled by NativeAdLoadListener with one wrapper per successful native load. destroy releases
     * each entry and then nulls the field.
     */
    List<YyAd> nativeAds;

    public TopOnAdFactory(Context context) {
        super(context);
    }

    @Override
    public String getSource() {
        // 17 is also the adSource value that interstitial and reward requests write into their
        // custom data.
        return AdSdkManager.getAdSourceName(17);
    }

    @Override
    public String getSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    // Maps a TopOn network firm id to this SDK's own ad source id
    final String getNetworkSource(int networkid){
        // Firm ids not listed keep 0, so getAdSourceName(0) is returned for them. For example,
        // firm id 66 maps to getAdSourceName(17), the same value getSource returns, and firm id 8
        // maps to getAdSourceName(2).
        int id = 0;
        switch (networkid) {
            case 8: {
                id = 2;
                break;
            }
            case 66: {
                id = 17;
                break;
            }
            case 28: {
                id = 10;
                break;
            }
            case 29: {
                id = 13;
                break;
            }
            case 15: {
                id = 3;
                break;
            }
            case 22: {
                id = 1;
                break;
            }
            case 49: {
                id = 19;
                break;
            }
            case 50: {
                id = 12;
                break;
            }
            case 79: {
                id = 15;
                break;
            }
            case 80: {
                id = 16;
                break;
            }
            case 39: {
                id = 22;
                break;
            }
        }
        return AdSdkManager.getAdSourceName(id);
    }

    @Override
    public void destroy() {
        // The base class is destroyed first. The SDK releases below share one try block, so an
        // exception in one step skips the remaining steps and is only printed.
        super.destroy();
        try {
            if (splashAd != null) {
                splashAd.onDestory();
            }
            if (interstitialTracker != null) {
                interstitialTracker.release();
            }
            // Each wrapper is released before the list is cleared and the field is nulled. The
            // next successful native load creates a new list anyway.
            if (nativeAds != null && nativeAds.size() > 0) {
                for (YyAd gmAd : nativeAds) {
                    gmAd.release();
                }
                nativeAds.clear();
                nativeAds = null;
            }
            // The banner view is destroyed and dropped, so a later loadBannerAd builds a new one.
            if(bannerView != null){
                bannerView.destroy();
                bannerView = null;
            }
            activity = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadSplashAd(final Activity hostActivity, final RequestAdInfo adInfo,
                             final ViewGroup viewGroup, final SplashAdCallback callback) {
        // This is the request's own SdkInfo. The listener below writes show-time eCPM and network
        // details into it, so callers see them in later callbacks.
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = adInfo.getPosition();
        // Passed to the ATSplashAd constructor. Both timeout paths in the listener,
        // onAdLoaded(true) and onAdLoadTimeout, are reported through onAdFail.
        int sdkTimeOutMillis = adInfo.getSdkTimeOutMillis();
        XLog.e("TopOnAdFactory", "SplashAd position = " + position + ", adPlaceId = " + adPlaceId);
        // A null activity fails at once, before the placement map is updated or any SDK object is
        // created.
        if(hostActivity == null) {
            if (callback != null) {
                callback.onAdFail(sdkInfo, "activity is null");
            }
            return;
        }
        updatePlacementCustomMap(adPlaceId, adInfo);
        // The new ATSplashAd replaces the field, so destroy and the show in onAdLoaded only reach
        // the latest splash.
        splashAd = new ATSplashAd(hostActivity, adPlaceId, new ATSplashAdListener() {

            @Override
            public void onAdLoaded(boolean isTimeOut) {
                XLog.e("TopOnAdFactory", "SplashAd onAdLoaded isTimeout = " + isTimeOut + ", adPlaceId " + adPlaceId);
                // A load that is flagged as timed out becomes a failure and is never shown.
                if(isTimeOut){
                    if (callback != null) {
                        callback.onAdFail(sdkInfo, "Timeout");
                    }
                }else{
                    // When onAdSkip returns false, the ad is dropped here: neither onAdLoaded nor
                    // show is called. With a null callback, the check passes and the ad is still
                    // shown.
                    if(callback != null && !callback.onAdSkip(sdkInfo)){
                        XLog.e("TopOnAdFactory", "SplashAd 不需要展示, adPlaceId " + adPlaceId);
                        return;
                    }
                    // onAdLoaded is invoked here on the success path, just before showing.
                    if (callback != null) {
                        callback.onAdLoaded(sdkInfo);
                    }
                    if (splashAd != null) {
                        // requestPlace chooses the scenario. A value of 1 enters and shows with
                        // "splash", any other positive value uses its decimal text (3 gives "3"),
                        // and 0 or a negative value shows with no scenario.
                        int requestPlace = adInfo != null?adInfo.getRequestPlace():0;
                        XLog.d("TopOnAdFactory", "=scenarios=  splash onAdLoaded requestPlace = " + requestPlace + ", adPlaceId = " + adPlaceId);
                        if(requestPlace > 0) {
                            if(requestPlace == 1) {
                                ATSplashAd.entryAdScenario(adPlaceId, "splash");
                            }else{
                                // The same text is used for entryAdScenario and for the show call
                                // below, so both refer to one scenario name.
                                ATSplashAd.entryAdScenario(adPlaceId, "" + requestPlace);
                            }
                            splashAd.show(hostActivity, viewGroup, requestPlace == 1 ? "splash" : ""+requestPlace);
                        }else {
                            splashAd.show(hostActivity, viewGroup);
                        }
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                XLog.e("TopOnAdFactory", "SplashAd onAdLoadTimeout, adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, "onAdLoadTimeout");
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                XLog.e("TopOnAdFactory", "SplashAd onError " + (adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown") + ", adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown");
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "SplashAd onAdShow, adPlaceId " + adPlaceId);
                if (atAdInfo != null) {
                    XLog.d("TopOnAdFactory",
                            "SplashAd position = " + position + ", Ecpm = " + (atAdInfo.getEcpm() * 100) + ", SdkName = " + atAdInfo.getNetworkName() +
                                    ", SdkId = " + atAdInfo.getNetworkFirmId() + ", SlotId = " + atAdInfo.getNetworkPlacementId());
                    // The eCPM is stored multiplied by 100 as text; for example, 2.0 becomes
                    // "200.0". The firm id is translated by getNetworkSource.
                    sdkInfo.setECPM(String.valueOf(atAdInfo.getEcpm() * 100));
                    sdkInfo.setGromoreSource(getNetworkSource(atAdInfo.getNetworkFirmId()));
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "SplashAd onAdClicked, adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // Every dismissal is passed on as onAdClose(sdkInfo, true); the extra-info
                // argument is not read.
                XLog.e("TopOnAdFactory", "SplashAd onAdSkip, adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdClose(sdkInfo, true);
                }
            }
        }, sdkTimeOutMillis);
        // The listener was attached through the constructor, so loading can start now. Showing
        // happens later, inside onAdLoaded.
        splashAd.loadAd();
    }

    @Override
    public void loadNativeAd(final RequestAdInfo adInfo, final NativeAdCallback callback) {
        SdkInfo sdkInfo = adInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = adInfo.getPosition();
        // A width of 0 or less defaults to screen width minus 24dp. For example, a 1080 px screen
        // at density 3 gives 1080 - 72 = 1008 px.
        int width = adInfo.getWidth();
        if(width <= 0){
            width = screenWidth - com.blankj.utilcode.util.ConvertUtils.dp2px(24.0F);
        }
        updatePlacementCustomMap(adPlaceId, adInfo);
        // The nativeAd field is replaced before the request is made, and NativeAdLoadListener
        // later reads the loaded ad back through this field. Two overlapping requests therefore
        // share whichever ATNative was set last.
        nativeAd = new ATNative(context, adPlaceId, new NativeAdLoadListener(this, adPlaceId, position, sdkInfo, callback));
        Map<String, Object> localExtra = new HashMap<>();
        // These local extras are sent to the SDK with the request. key_width carries the computed
        // width, and the other two entries are fixed numbers passed as given.
        localExtra.put("key_width", width);
        localExtra.put("tt_image_height", 0);
        localExtra.put("gdtad_height", -2);
        nativeAd.setLocalExtra(localExtra);
        nativeAd.makeAdRequest();
    }

    @Override
    public void loadInteractionAd(final RequestAdInfo adInfo, final InteractionAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = adInfo.getPosition();
        final long requestId = sdkInfo.getRequestId();
        XLog.e("TopOnAdFactory", "Interaction position:" + position + ", adPlaceId " + adPlaceId);
        // A null result from getCustomData becomes an empty map. The four request keys added next
        // overwrite any entries with the same names.
        Map<String, String> customData = getCustomData();
        if(customData == null){
            customData = new HashMap<>();
        }
        customData.put("adRequestId", sdkInfo.getRequestIdStr());
        customData.put("adSource", String.valueOf(17));
        customData.put("requestId", String.valueOf(requestId));
        customData.put("positionId", String.valueOf(position));
        // Created only on the first call. Later calls reuse it with the placement id it was built
        // with, and only its local extras and listener are replaced.
        if (interstitialAd == null) {
            interstitialAd = new ATInterstitial(context, adPlaceId);
        }
        // The JSON is sent as user_custom_data and, once loaded, is also stored on the tracker
        // through setCustomExt.
        String ext = GsonUtils.toJson(customData);
        Map<String, Object> localExtra = new HashMap<>();
        // user_id is the device's Android ID from YSystemUtil.
        localExtra.put("user_id", YSystemUtil.getAndroidId(context));
        localExtra.put("user_custom_data", ext);
        interstitialAd.setLocalExtra(localExtra);
        // The placement map is updated before load() is called at the end, so the SDK receives it
        // with this request.
        updatePlacementCustomMap(adPlaceId, adInfo);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                XLog.e("TopOnAdFactory", "onInterstitialAdLoaded adPlaceId:" + adPlaceId);
                // Each successful load creates a new tracker and replaces the previous one. The
                // click, show and close events below go only to the current tracker.
                interstitialTracker = new TopOnAdWrapper(context, interstitialAd, adPlaceId);
                ATAdStatusInfo statusInfo = interstitialAd.checkAdStatus();
                if(statusInfo != null){
                    ATAdInfo atAdInfo = statusInfo.getATTopAdInfo();
                    if(atAdInfo != null) {
                        // The top ad from checkAdStatus gives a load-time eCPM, multiplied by 100
                        // (0.8 becomes 80.0). It is copied only when positive, so a 0 leaves
                        // earlier SdkInfo values in place.
                        double ecpm = atAdInfo.getEcpm() * 100;
                        XLog.d("TopOnAdFactory",
                                "onInterstitialAdLoaded position = " + position + ", Ecpm = " + ecpm + ", SdkName = " + atAdInfo.getNetworkName() +
                                        ", SdkId = " + atAdInfo.getNetworkFirmId() + ", SlotId = " + atAdInfo.getNetworkPlacementId());
                        if (ecpm > 0) {
                            sdkInfo.setECPM(String.valueOf(ecpm));
                            sdkInfo.setGromoreSource(getNetworkSource(atAdInfo.getNetworkFirmId()));
                            sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                            sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                        }
                    }
                }
                // SdkInfo and the JSON ext are attached before the tracker is handed out through
                // onAdReady.
                interstitialTracker.setSdkInfo(sdkInfo);
                interstitialTracker.setCustomExt(ext);
                if (callback != null) {
                    callback.onAdReady(sdkInfo, interstitialTracker);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                XLog.e("TopOnAdFactory", "onInterstitialAdLoadFail adPlaceId:" + adPlaceId + ",onError " + (adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown"));
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown");
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "Interaction onAdVideoBarClick, adPlaceId " + adPlaceId);
                // Clicks and closes go only to the tracker, not to the callback. Shows go to both.
                if (interstitialTracker != null) {
                    interstitialTracker.setAdClick(sdkInfo);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "Interaction onAdShow, adPlaceId " + adPlaceId);
                // The show-time eCPM overwrites the value recorded at load, even when it is 0.
                if (atAdInfo != null) {
                    XLog.d("TopOnAdFactory",
                            "Interaction position = " + position + ", Ecpm = " + (atAdInfo.getEcpm() * 100) + ", SdkName = " + atAdInfo.getNetworkName() +
                                    ", SdkId = " + atAdInfo.getNetworkFirmId()+ ", SlotId = " + atAdInfo.getNetworkPlacementId());
                    sdkInfo.setECPM(String.valueOf(atAdInfo.getEcpm() * 100));
                    sdkInfo.setGromoreSource(getNetworkSource(atAdInfo.getNetworkFirmId()));
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                if (interstitialTracker != null) {
                    interstitialTracker.setAdShow(sdkInfo);
                }
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                XLog.e("TopOnAdFactory", "Interaction onAdClose, adPlaceId " + adPlaceId);
                if (interstitialTracker != null) {
                    interstitialTracker.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video errors are reported through onAdFail, the same as load failures.
                XLog.e("TopOnAdFactory", "onInterstitialAdVideoError adPlaceId:" + adPlaceId + ",onError " + (adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown"));
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown");
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });

        interstitialAd.load();
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo adInfo, InteractionAdCallback callback) {
        // Takes the same path as loadInteractionAd, sharing its interstitial object and tracker
        // fields.
        loadInteractionAd(adInfo, callback);
    }

    @Override
    public void loadBannerAd(final ViewGroup bannerContainer, final RequestAdInfo adInfo, final ActivityAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = adInfo.getPosition();
        final long requestId = sdkInfo.getRequestId();
        final int sdkTimeOutMillis = adInfo.getSdkTimeOutMillis();
        int width = adInfo.getWidth();
        int height = adInfo.getHeight();
        // Width defaults to the screen width. Only a negative height is derived, as width / 6.4
        // truncated, so 1080 gives 168; a height of 0 is passed through unchanged.
        if(width <= 0){
            width = screenWidth;
        }
        if(height < 0){
            height = (int)(width/6.4f);
        }
        // The container is hidden and emptied until onBannerLoaded adds the view back, so a failed
        // load leaves it hidden.
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();
        // The field is replaced on every call, so destroy only reaches the latest banner view.
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(adPlaceId);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", width);
        localExtra.put("key_height", height);
        bannerView.setLocalExtra(localExtra);
        updatePlacementCustomMap(adPlaceId, adInfo);
        ATBannerExListener listener = new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean isSuccess, ATAdInfo atAdInfo, boolean isRefresh) {
                XLog.d("TopOnAdFactory", "banner onDeeplinkCallback");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                XLog.d("TopOnAdFactory", "banner onDownloadConfirm");
            }

            @Override
            public void onBannerLoaded() {
                XLog.d("TopOnAdFactory", "banner onBannerLoaded");
                // Loading only attaches and reveals the view. The callback hears nothing until
                // onBannerShow, onBannerClicked, onBannerClose or a failure.
                if (bannerView != null && bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerView);
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                XLog.e("TopOnAdFactory", "banner onBannerFailed " + (adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown") + ", adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown");
                }
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "banner onBannerClicked");
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "banner onBannerShow");
                if (atAdInfo != null) {
                    XLog.d("TopOnAdFactory",
                            "banner position = " + position + ", Ecpm = " + (atAdInfo.getEcpm() * 100) + ", SdkName = " + atAdInfo.getNetworkName() +
                                    ", SdkId = " + atAdInfo.getNetworkFirmId() + ", SlotId = " + atAdInfo.getNetworkPlacementId());
                    // Same handling as the other formats: eCPM is multiplied by 100 and stored as
                    // text, and the firm id is translated through getNetworkSource.
                    sdkInfo.setECPM(String.valueOf(atAdInfo.getEcpm() * 100));
                    sdkInfo.setGromoreSource(getNetworkSource(atAdInfo.getNetworkFirmId()));
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "banner onBannerClose");
                if (callback != null) {
                    callback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                // Successful auto-refreshes are only logged and send nothing to the callback.
                XLog.d("TopOnAdFactory", "banner onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                // Refresh failures reach onAdFail in the same way as a failed first load, so the
                // callback can see onAdFail after an earlier onAdShow.
                XLog.e("TopOnAdFactory", "banner onBannerAutoRefreshFail " + (adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown") + ", adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError != null ? "code is " + adError.getCode() + ", msg is " + adError.getDesc() : "unknown");
                }
            }
        };
        bannerView.setBannerAdListener(listener);
        bannerView.loadAd();
    }

    @Override
    public void loadRewardVideoAd(final RequestAdInfo adInfo, final RewardAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = adInfo.getPosition();
        final long requestId = sdkInfo.getRequestId();
        XLog.e("TopOnAdFactory", "RewardVideo position:" + position + ", adPlaceId " + adPlaceId);
        // This builds the same custom data as loadInteractionAd: the base map, or an empty one
        // when it is null, plus the four request keys.
        Map<String, String> customData = getCustomData();
        if(customData == null){
            customData = new HashMap<>();
        }
        customData.put("adRequestId", sdkInfo.getRequestIdStr());
        customData.put("adSource", String.valueOf(17));
        customData.put("requestId", String.valueOf(requestId));
        customData.put("positionId", String.valueOf(position));
        // Built only once and then reused. Later calls keep the first placement id and replace
        // only the local extras and the listener.
        if (rewardVideoAd == null) {
            rewardVideoAd = new ATRewardVideoAd(context, adPlaceId);
        }
        String ext = GsonUtils.toJson(customData);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", YSystemUtil.getAndroidId(context));
        localExtra.put("user_custom_data", ext);
        rewardVideoAd.setLocalExtra(localExtra);
        updatePlacementCustomMap(adPlaceId, adInfo);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Reward confirmation goes to the current tracker's setRewardVerify. The callback
                // gets no direct call.
                XLog.d("TopOnAdFactory", "RewardVideo onRewardVerify adPlaceId " + adPlaceId + ", atAdInfo = " + atAdInfo);
                if (rewardVideoTracker != null) {
                    rewardVideoTracker.setRewardVerify(sdkInfo);
                }
            }

            @Override
            public void onRewardFailed(ATAdInfo atAdInfo) {
                // Reward failures and the replay events that follow are only logged.
                XLog.d("TopOnAdFactory", "RewardVideo onRewardFailed");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                XLog.d("TopOnAdFactory", "RewardVideo onDeeplinkCallback");
            }


            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAgainReward");
            }

            @Override
            public void onAgainRewardFailed(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAgainRewardFailed");
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayStart");
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayEnd");
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayFailed");
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdAgainPlayClicked");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                XLog.e("TopOnAdFactory", "RewardVideo onRewardedVideoAdLoaded adPlaceId " + adPlaceId);
                // Each successful load replaces the tracker, and later reward, show, click and
                // close events target only the new one.
                rewardVideoTracker = new TopOnAdWrapper(context, rewardVideoAd, adPlaceId);
                ATAdStatusInfo statusInfo = rewardVideoAd.checkAdStatus();
                if(statusInfo != null){
                    ATAdInfo atAdInfo = statusInfo.getATTopAdInfo();
                    if(atAdInfo != null) {
                        // The eCPM is multiplied by 100 and copied into SdkInfo only when
                        // positive, as in the interstitial path.
                        double ecpm = atAdInfo.getEcpm() * 100;
                        XLog.d("TopOnAdFactory",
                                "onRewardedVideoAdLoaded position = " + position + ", Ecpm = " + ecpm + ", SdkName = " + atAdInfo.getNetworkName() +
                                        ", SdkId = " + atAdInfo.getNetworkFirmId() + ", SlotId = " + atAdInfo.getNetworkPlacementId());
                        if (ecpm > 0) {
                            sdkInfo.setECPM(String.valueOf(ecpm));
                            sdkInfo.setGromoreSource(getNetworkSource(atAdInfo.getNetworkFirmId()));
                            sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                            sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                        }
                    }
                }
                // SdkInfo and the JSON ext are attached before the tracker is handed to onAdReady.
                rewardVideoTracker.setSdkInfo(sdkInfo);
                rewardVideoTracker.setCustomExt(ext);
                if (callback != null) {
                    callback.onAdReady(sdkInfo, rewardVideoTracker);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                XLog.e("TopOnAdFactory", "RewardVideo onError " + (error != null ? "code is " + error.getCode() + ", msg is " + error.getDesc() : "unknown") + ", adPlaceId " + adPlaceId);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, error != null ? "code is " + error.getCode() + ", msg is " + error.getDesc() : "unknown");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // Play start counts as the show event. SdkInfo is refreshed and the tracker's
                // setAdShow is called. On this path, the callback itself only ever receives
                // onAdReady and onAdFail.
                XLog.d("TopOnAdFactory", "RewardVideo onAdShow, adPlaceId " + adPlaceId);
                if (atAdInfo != null) {
                    XLog.d("TopOnAdFactory",
                            "RewardVideo position = " + position + ", Ecpm = " + (atAdInfo.getEcpm() * 100) + ", SdkName = " + atAdInfo.getNetworkName() +
                                    ", SdkId = " + atAdInfo.getNetworkFirmId() + ", SlotId = " + atAdInfo.getNetworkPlacementId());
                    sdkInfo.setECPM(String.valueOf(atAdInfo.getEcpm() * 100));
                    sdkInfo.setGromoreSource(getNetworkSource(atAdInfo.getNetworkFirmId()));
                    sdkInfo.setGromoreCustomSource(atAdInfo.getNetworkName());
                    sdkInfo.setGromoreAdPlaceId(atAdInfo.getNetworkPlacementId());
                }
                if (rewardVideoTracker != null) {
                    rewardVideoTracker.setAdShow(sdkInfo);
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // Play failures are only logged and do not reach onAdFail.
                XLog.d("TopOnAdFactory", "RewardVideo onRewardedVideoAdPlayFailed adError = " + adError);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAdClose, adPlaceId " + adPlaceId);
                if (rewardVideoTracker != null) {
                    rewardVideoTracker.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onAdVideoBarClick, adPlaceId " + adPlaceId);
                if (rewardVideoTracker != null) {
                    rewardVideoTracker.setAdClick(sdkInfo);
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                XLog.d("TopOnAdFactory", "RewardVideo onDownloadConfirm");
            }
        });
        rewardVideoAd.load();
    }

    @Override
    public void loadNativeTemplateAd(RequestAdInfo adInfo, NativeAdCallback callback) {
        // Template requests use the same native path, sharing the nativeAd field and its
        // NativeAdLoadListener handling.
        loadNativeAd(adInfo, callback);
    }

    /**
     * Builds the segment values for one placement and passes them to ATSDK.initPlacementCustomMap
     * before each ad request. Any exception is swallowed, so a failure here never stops the load.
     * A null adInfo still sends strategy_id and value_id when they are positive.
     */
    private void updatePlacementCustomMap(String adPlaceId, RequestAdInfo adInfo){
        try {
            Map<String, Object> segmentMap = new HashMap<>();
            int attributionType = PermissionSettings.getAttributionType();
            // strategy_id is sent only for a positive attribution type.
            if(attributionType > 0){
                segmentMap.put("strategy_id", "" + attributionType);
            }
            if(adInfo != null){
                int requestPlace = adInfo.getRequestPlace();
                // requestPlace 1 maps to "splash" and any other value to its decimal text,
                // including 0 as "0". The splash show uses the same mapping for positive values.
                if(requestPlace == 1){
                    segmentMap.put("scenarios", "splash");
                }else{
                    segmentMap.put("scenarios", "" + requestPlace);
                }
                XLog.d("TopOnAdFactory", "=scenarios= updateUserInfoForSegment attributionType = " + attributionType + ", scenarios = " + requestPlace);
                // etimes is sent only for positive positions, using SPUtils.getAdShowTimes for
                // that position.
                if(adInfo.getPosition() > 0) {
                    int etimes = SPUtils.getAdShowTimes(adInfo.getPosition());
                    segmentMap.put("etimes", etimes);
                    XLog.d("TopOnAdFactory", "=scenarios= updateUserInfoForSegment etimes = " + etimes);
                }
                SdkInfo sdkInfo = adInfo.getSdkInfo();
                if(sdkInfo != null){
                    int requestTimes = sdkInfo.getRequestTimes();
                    XLog.d("TopOnAdFactory", "=scenarios= updateUserInfoForSegment requestTimes = " + requestTimes);
                    // A request count that is 0 or negative is sent as 1, so requestTimes is
                    // always present when SdkInfo is.
                    if(requestTimes > 0){
                        segmentMap.put("requestTimes", requestTimes);
                    }else{
                        segmentMap.put("requestTimes", 1);
                    }
                }
                Map<String, String> customMap = adInfo.getCustomMap();
                // The request's own custom map is added after the earlier keys, so its entries
                // overwrite strategy_id, scenarios, etimes or requestTimes when names match.
                // value_id is added after it and takes precedence.
                if(customMap != null && customMap.size() > 0){
                    XLog.d("TopOnAdFactory", "=scenarios= customMap = " + customMap);
                    segmentMap.putAll(customMap);
                }
            }else{
                XLog.d("TopOnAdFactory", "=scenarios= updateUserInfoForSegment attributionType = " + attributionType + ", scenarios = " + null);
            }
            //自身Ecpm回传
            int groupId = adInfo != null?adInfo.getCacheGroupId():0;
            // The result of EcpmUtils.getMaxEcpm for the cache group and placement is sent as
            // value_id only when positive. Without adInfo, group 0 is used.
            int ecpm = EcpmUtils.getMaxEcpm(groupId, adPlaceId);
            if(ecpm > 0){
                XLog.d("TopOnAdFactory", "=scenarios= updateUserInfoForSegment value_id = " + ecpm);
                segmentMap.put("value_id", ecpm);
            }
            // Called on every load, so the map the SDK receives reflects this request's values
            // rather than an earlier one's.
            ATSDK.initPlacementCustomMap(adPlaceId, segmentMap);
        }catch (Exception e){}
    }
}
