/*
 * Adapts the app's ad requests onto the WindMill SDK for native, interstitial, rewarded and splash
 * ads. Each load method reads the placement id from the request's SdkInfo and calls
 * updateSegmentInfo to register targeting parameters for that placement. It then builds an SDK
 * request keyed by a user id that is cached for the whole process. Finally it attaches a listener
 * that turns SDK events into calls on the app's callback interfaces. Interstitial and rewarded
 * loads need an Activity and resolve one from the context, the foreground activity or a new
 * AdActivity. The splash ad is kept in a field so that destroy() can tear it down.
 */
package com.elvetor.ad.tobid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.EcpmUtils;
import com.elvetor.ad.utils.SPUtils;
import com.elvetor.ad.utils.XLog;
import com.vallaria.common.utils.YSystemUtil;
import com.elvetor.yyplat.util.LogUtil2;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class WindmillAdFactory extends EmptyAdFactory {
    private final String logTag = "WindmillAdFactory";
    private final int ADS_TYPE = 1;
    /**
     * Static, so every factory instance in the process shares one id; the empty string marks it as
     * not computed yet.
     */
    private static String cachedUserId = "";

    private List<YyAd> ads;
    private WMSplashAd splashAd;
    private WindmillYyAd nativeAd;
    private WindmillYyAd interactionAd;
    /**
     * Screen size in pixels, read once at construction: splash requests send both values as is,
     * and native requests fall back to the width.
     */
    private int screenWidth;
    private int screenHeight;

    public WindmillAdFactory(Context context) {
        super(context);
        LogUtil2.debug(this.logTag, "create");

        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }


    // Prefers the OAID, then the Android ID, then a random UUID; the result is cached for the process
    private String getUserId(Context context) {
        if (TextUtils.isEmpty(cachedUserId)) {
            String userId = PermissionSettings.getOaid();
            if (TextUtils.isEmpty(userId)) {
                userId = YSystemUtil.getAndroidId(context);
            }
            if (TextUtils.isEmpty(userId)) {
                // The last fallback guarantees a non-empty id, but with neither OAID nor Android
                // ID it is random, so it differs from one process to the next.
                userId = UUID.randomUUID().toString();
            }
            cachedUserId = userId;
        }
        return cachedUserId;
    }

    /**
     * Builds a string map of targeting values and registers it with WindMill for adPlaceId; every
     * load method calls this before building its SDK request. Any exception is swallowed, so a
     * failure here never stops the load that follows.
     */
    private void updateSegmentInfo(String adPlaceId, RequestAdInfo mRequestAdInfo) {
        try {
            Map<String, String> customParams = new HashMap<>();
            int scenarios;
            int attributionType = PermissionSettings.getAttributionType();
            // strategy_id is sent only for a positive attribution type; zero or negative values
            // leave the key out.
            if (attributionType > 0) {
                customParams.put("strategy_id", attributionType + "");
            }
            if (mRequestAdInfo != null) {
                scenarios = mRequestAdInfo.getRequestPlace();
                // Request place 1 is sent as the word "splash"; any other place is sent as its
                // number, e.g. 3 becomes "3".
                if (scenarios == 1) {
                    customParams.put("scenarios", "splash");
                } else {
                    customParams.put("scenarios", scenarios + "");
                }

                XLog.d(logTag, "=scenarios= updateUserInfoForSegment attributionType = "
                        + attributionType + ", scenarios = " + scenarios);

                int position = mRequestAdInfo.getPosition();
                // etimes is the stored show count for this position, added only when the position
                // is positive.
                if (position > 0) {
                    int etimes = SPUtils.getAdShowTimes(position);
                    customParams.put("etimes", String.valueOf(etimes));

                    XLog.d(logTag,
                            "=scenarios= updateUserInfoForSegment etimes = " + etimes);
                }

                SdkInfo sdkInfo = mRequestAdInfo.getSdkInfo();
                if (sdkInfo != null) {
                    int requestTimes = sdkInfo.getRequestTimes();
                    XLog.d(logTag, "=scenarios= updateUserInfoForSegment requestTimes = " + requestTimes);
                    // A request count of zero or less is sent as "1", e.g. 0 becomes "1" and 4
                    // stays "4".
                    if (requestTimes > 0) {
                        customParams.put("requestTimes", String.valueOf(requestTimes));
                    } else {
                        customParams.put("requestTimes", "1");
                    }
                }

                Map<String, String> customMap = mRequestAdInfo.getCustomMap();
                if (customMap != null && customMap.size() > 0) {
                    XLog.d(logTag, "=scenarios= customMap = " + customMap);
                    // The caller's map is merged after the computed keys, so a caller key such as
                    // "scenarios" replaces the computed value; value_id below is put later still
                    // and wins over the caller.
                    customParams.putAll(customMap);
                }
            } else {
                XLog.d(logTag, "=scenarios= updateUserInfoForSegment attributionType = "
                        + attributionType + ", scenarios = null");
            }

            int groupId = 0;
            if (mRequestAdInfo != null) {
                groupId = mRequestAdInfo.getCacheGroupId();
            }
            // With no request info the group id stays 0, and the highest recorded eCPM for that
            // group and placement is looked up.
            int valueId = EcpmUtils.getMaxEcpm(groupId, adPlaceId);
            // value_id is sent only when a positive eCPM has been recorded for this group and
            // placement.
            if (valueId > 0) {
                XLog.d(logTag, "=scenarios= updateUserInfoForSegment value_id = " + valueId);
                customParams.put("value_id", String.valueOf(valueId));
            }

            WindMillAd.sharedAds().initPlacementCustomMap(adPlaceId, customParams);
        } catch (Exception e) {

        }

    }

    @Override
    public void loadNativeTemplateAd(RequestAdInfo mRequestAdInfo, NativeAdCallback nativeAdCallback) {
        loadNativeExpressAd(mRequestAdInfo, nativeAdCallback, 1);
    }

    @Override
    public void destroy() {
        super.destroy();
        try {
            if (nativeAd != null) {
                nativeAd.release();
            }

            if (ads != null && ads.size() > 0) {
                for (YyAd ad : ads) {
                    ad.release();
                }
            }
            if (nativeAd != null) {
                nativeAd.release();
            }

            if (interactionAd != null) {
                interactionAd.release();
            }

            if (splashAd != null) {
                splashAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests a native ad whose width is given in dp and whose height is 0, and on success
     * delivers the SDK's best ad as the only element of a list. Errors pass the SDK message to
     * onAdFail.
     */
    public void loadNativeExpressAd(RequestAdInfo mRequestAdInfo, NativeAdCallback nativeAdCallback, int adsType) {
        final SdkInfo sdkInfo = mRequestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = mRequestAdInfo.getPosition();
        LogUtil2.debug(logTag, "getExpressAd position = " + position + ", adPlaceId = " + adPlaceId);

        int width = mRequestAdInfo.getWidth();
        // A negative width means "use the screen", e.g. -1 on a 1080 px wide screen with density 3
        // becomes 1080 px, which px2dp turns into 360 dp.
        if (width < 0) {
            width = screenWidth;
        }

        String userId = getUserId(context);
        updateSegmentInfo(adPlaceId, mRequestAdInfo);

        Map<String, Object> mapParam = new HashMap<>();
        // The SDK option takes dp, so the pixel width is converted here, while the splash request
        // passes raw pixels.
        mapParam.put("ad_key_width", com.blankj.utilcode.util.ConvertUtils.px2dp(width));
        mapParam.put("ad_key_height", 0);
        mapParam.put("user_id", userId);

        WMNativeAdRequest request = new WMNativeAdRequest(adPlaceId, userId, 1, mapParam);
        WMNativeAd nativeAd = new WMNativeAd(context, request);
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onAdLoadFail(WMNativeAd wmNativeAd, WMAdapterError wmAdapterError) {
                LogUtil2.debug(logTag, "onAdLoadFail position = " + position + ", adPlaceId = " + adPlaceId);
                String errMsg = wmAdapterError.getMessage();
                if (nativeAdCallback != null) {
                    nativeAdCallback.onAdFail(sdkInfo, errMsg);
                }
            }

            @Override
            public void onAdLoadSuccess(WMNativeAd wmNativeAd) {
                LogUtil2.debug(logTag, "onAdLoadSuccess position = " + position + ", adPlaceId = " + adPlaceId);

                // Only the best-ranked ad is wrapped; any other ad the SDK loaded is not passed
                // on.
                WMNativeAdData nativeAdData = wmNativeAd.getBestAd();
                WindmillAdObject adObject = new WindmillAdObject(nativeAdData);
                if (nativeAdCallback != null) {
                    // The callback gets a one-element list that cannot be modified.
                    nativeAdCallback.onAdListLoaded(sdkInfo, java.util.Collections.singletonList(adObject));
                }
            }
        });
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(20);
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback interactionAdCallback) {
        // Loads an interstitial for the placement and maps its events onto InteractionAdCallback.
        // Both load errors and show errors arrive as onAdFail, while play errors and play end are
        // ignored.
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        LogUtil2.debug(logTag, "getInteraction2 position = " + position + ", adPlaceId = " + adPlaceId);

        Activity ac;

        // The factory context is used only if it is an Activity that is not finishing; otherwise
        // the foreground activity is used, and if none is alive an AdActivity is built from the
        // context.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ac = (Activity) context;
        } else {
            ac = ActivityManager.getInstance().getCurrentActivity();
            if (ac == null || ac.isFinishing()) {
                ac = new AdActivity(context);
            }
        }
        updateSegmentInfo(adPlaceId, requestAdInfo);

        String userId = getUserId(context);

        Map<String, Object> extraSdkObject = new HashMap<>();
        extraSdkObject.put("user_id", userId);
        WMInterstitialAdRequest interstitialAdRequest = new WMInterstitialAdRequest(adPlaceId, userId, extraSdkObject);
        WMInterstitialAd interstitialAd = new WMInterstitialAd(ac, interstitialAdRequest);
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadError(WMAdapterError wmAdapterError, String s) {
                String errMsg = wmAdapterError.getMessage();
                LogUtil2.debug(logTag, "onInterstitialAdLoadError position = " + position
                        + ", adPlaceId = " + adPlaceId + ", errMsg = " + errMsg);

                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdFail(sdkInfo, errMsg);
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                LogUtil2.debug(logTag, "onInterstitialAdPreLoadSuccess position = " + position
                        + ", adPlaceId = " + adPlaceId);
                if (interactionAdCallback != null) {
                    // Preload success and play start both report onAdVideoCached with null, so the
                    // callback can receive it twice for one ad.
                    interactionAdCallback.onAdVideoCached(null);
                }

            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                LogUtil2.debug(logTag, "onInterstitialAdLoadSuccess position = " + position
                        + ", adPlaceId = " + adPlaceId);

                // The wrapper keeps the SDK interstitial, and showing it later goes through this
                // object.
                NewIntersititalObj obj = new NewIntersititalObj(interstitialAd);
                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdReady(sdkInfo, obj);
                }
            }

            @Override
            public void onInterstitialAdShow(String s) {
                LogUtil2.debug(logTag, "interstitialAd onAdShow");
                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onInterstitialAdShowError(WMAdapterError wmAdapterError, String s) {
                String errStr = wmAdapterError.getMessage();

                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdFail(sdkInfo, errStr);
                }
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdVideoCached(null);
                }
            }

            @Override
            public void onInterstitialAdPlayError(WMAdapterError wmAdapterError, String s) {

            }

            @Override
            public void onInterstitialAdClicked(String s) {
                if (interactionAdCallback != null) {
                    // Clicks are reported with null rather than sdkInfo, unlike onAdShow and
                    // onAdClose.
                    interactionAdCallback.onAdClick(null);
                }
            }

            @Override
            public void onInterstitialAdClose(String s) {
                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {

            }
        });
        // The listener is attached before loadAd, so load results from this call reach it.
        interstitialAd.loadAd();
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdCallback nativeAdCallback) {
        loadNativeExpressAd(requestAdInfo, nativeAdCallback, 0);
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback interactionAdCallback) {
        // The new-interaction entry uses exactly the same interstitial path.
        loadInteractionAd(requestAdInfo, interactionAdCallback);
    }

    /**
     * Loads a rewarded video with the same Activity resolution as interstitials, and adds the
     * caller's custom data plus request ids to the SDK extras. Its events map onto
     * RewardAdCallback, and a granted reward becomes onRewardVerify.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardAdCallback rewardAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        LogUtil2.debug(logTag, "getRewardVideo position = " + position + ", adPlaceId = " + adPlaceId);

        Activity ac;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ac = (Activity) context;
        } else {
            ac = ActivityManager.getInstance().getCurrentActivity();
            if (ac == null || ac.isFinishing()) {
                ac = new AdActivity(context);
            }
        }
        updateSegmentInfo(adPlaceId, requestAdInfo);

        Map<String, Object> extraSdkObject = new HashMap<>();
        // The custom data is copied first, so user_id, adRequestId and adSource, put after it,
        // replace any custom keys with the same names.
        Map<String, String> userInfo = getCustomData();
        try {
            if (userInfo != null) {
                Set<Map.Entry<String, String>> entries = userInfo.entrySet();
                for (Map.Entry<String, String> data : entries) {
                    extraSdkObject.put(data.getKey(), data.getValue());
                }
            }
        } catch (Exception e) {
        }
        String userId = getUserId(context);
        extraSdkObject.put("user_id", userId);
        extraSdkObject.put("adRequestId", sdkInfo.getRequestIdStr());
        // adSource is the same index 20 that getSource() passes to AdSdkManager.
        extraSdkObject.put("adSource", String.valueOf(20));


        WMRewardAdRequest rewardAdRequest = new WMRewardAdRequest(adPlaceId, userId, extraSdkObject);
        WMRewardAd rewardedVideoAd = new WMRewardAd(ac, rewardAdRequest);
        rewardedVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onRewardAdLoadError(WMAdapterError wmAdapterError, String s) {
                LogUtil2.debug(logTag, "onAdLoadError position = " + position + ", adPlaceId = " + adPlaceId);
                // The error text joins code and message with a comma, e.g. code 600 with message
                // "no fill" gives "600,no fill".
                String errMsg = wmAdapterError.getCode() + "," + wmAdapterError.getMessage();

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdFail(sdkInfo, errMsg);
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) {
                LogUtil2.debug(logTag, "onPreLoadSuccess position = " + position + ", adPlaceId = " + adPlaceId);

                if (rewardAdCallback != null) {
                    // As with interstitials, preload success and play start both send
                    // onAdVideoCached, here with sdkInfo.
                    rewardAdCallback.onAdVideoCached(sdkInfo);
                }
            }

            @Override
            public void onRewardAdLoadSuccess(String s) {
                LogUtil2.debug(logTag, "onAdLoadSuccess position = " + position + ", adPlaceId = " + adPlaceId);

                // The wrapper keeps the SDK reward ad, and showing it later goes through this
                // object.
                NewRewardObj obj = new NewRewardObj(rewardedVideoAd);
                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdReady(sdkInfo, obj);
                }
            }

            @Override
            public void onRewardAdShow(String s) {
                LogUtil2.debug(logTag, "mEventListener onAdShow");

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onRewardAdShowError(WMAdapterError wmAdapterError, String s) {
                String errMsg = wmAdapterError.getCode() + "," + wmAdapterError.getMessage();
                LogUtil2.debug(logTag, "onVideoError position = " + position + ", adPlaceId = " + adPlaceId + ", errMsg = " + errMsg);

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdFail(sdkInfo, errMsg);
                }
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                LogUtil2.debug(logTag, "mEventListener onVideoCached position = " + position + ", adPlaceId = " + adPlaceId);

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdVideoCached(sdkInfo);
                }
            }

            @Override
            public void onRewardAdPlayError(WMAdapterError wmAdapterError, String s) {

            }

            @Override
            public void onRewardAdClicked(String s) {
                LogUtil2.debug(logTag, "mEventListener onAdClicked");

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onRewardAdClose(String s) {
                LogUtil2.debug(logTag, "mEventListener onAdClosed");

                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onReward(String s, Map<String, Object> map) {
                LogUtil2.debug(logTag, "mEventListener onAdReward");

                if (rewardAdCallback != null) {
                    // The reward details map from the SDK is not passed on; the callback only
                    // learns that the reward was verified.
                    rewardAdCallback.onRewardVerify(sdkInfo);
                }
            }

            @Override
            public void onRewardAdPlayEnd(String s) {

            }
        });
        rewardedVideoAd.loadAd();
    }

    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, SplashAdCallback splashAdCallback) {
        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        LogUtil2.debug(logTag, "getSplashAd activity = " + activity + ", position = " + position
                + ", adPlaceId = " + adPlaceId
                + ", mWidth = " + screenWidth + ", mHeight = " + screenHeight);

        final int adTimeout = requestAdInfo.getSdkTimeOutMillis();
        if (activity == null) {
            if (splashAdCallback != null) {
                splashAdCallback.onAdFail(sdkInfo, "activity is null");
            }

            return;
        }
        updateSegmentInfo(adPlaceId, requestAdInfo);

        String userId = getUserId(context);
        Map<String, Object> options = new HashMap<>();
        options.put("user_id", userId);
        // The splash size is the raw pixel screen size read at construction, not converted to dp.
        options.put("ad_key_width", screenWidth);
        options.put("ad_key_height", screenHeight);
        WMSplashAdRequest request = new WMSplashAdRequest(adPlaceId, userId, options);
        request.setDisableAutoHideAd(true);
        // Stored in the field so that the listener can call showAd and destroy() can destroy it; a
        // later splash load replaces this reference.
        splashAd = new WMSplashAd(activity, request, new WMSplashAdListener() {
            @Override
            public void onSplashAdLoadSuccess(String s) {
                LogUtil2.debug(logTag, "onSplashAdLoadSuccess position = " + position + ", adPlaceId = " + adPlaceId);
                if (splashAdCallback != null) {
                    splashAdCallback.onAdLoaded(sdkInfo);
                }
                // As in the other splash loaders, the loaded splash is shown unless onAdSkip
                // answers false.
                if (splashAdCallback == null || splashAdCallback.onAdSkip(sdkInfo)) {
                    splashAd.showAd(container);
                }
            }

            @Override
            public void onSplashAdLoadFail(WMAdapterError wmAdapterError, String s) {
                // Splash errors use "code, message" with a space after the comma, e.g. "600, no
                // fill", unlike the rewarded format.
                String errMsg = wmAdapterError.getCode() + ", " + wmAdapterError.getMessage();
                LogUtil2.debug(logTag, "onSplashAdLoadFail position = " + position + ", adPlaceId = " + adPlaceId
                        + ", errMsg = " + errMsg);
                if (splashAdCallback != null) {
                    splashAdCallback.onAdFail(sdkInfo, errMsg);
                }
            }

            @Override
            public void onSplashAdShow(String s) {
                LogUtil2.debug(logTag, "onSplashAdShow position = " + position + ", adPlaceId = " + adPlaceId);
                if (splashAdCallback != null) {
                    splashAdCallback.onAdShow(sdkInfo);
                }

            }

            @Override
            public void onSplashAdShowError(WMAdapterError wmAdapterError, String s) {
                String errMsg = wmAdapterError.getCode() + ", " + wmAdapterError.getMessage();
                LogUtil2.debug(logTag, "onSplashAdDisplayError position = " + position + ", adPlaceId = " + adPlaceId
                        + ", errMsg = " + errMsg);
                if (splashAdCallback != null) {
                    splashAdCallback.onAdFail(sdkInfo, errMsg);
                }
            }

            @Override
            public void onSplashAdLoadTimeout(String s) {
                // A timeout is not a separate callback: it reaches onAdFail with this fixed
                // message.
                String msg = "超时";
                LogUtil2.debug(logTag, "onSplashAdLoadTimeout position = " + position + ", adPlaceId = " + adPlaceId
                        + ", errMsg = " + msg);
                if (splashAdCallback != null) {
                    splashAdCallback.onAdFail(sdkInfo, msg);
                }
            }

            @Override
            public void onSplashAdClicked(String s, String s1, String s2) {
                // The three strings passed with a click are not used; only sdkInfo is reported.
                LogUtil2.debug(logTag, "onSplashAdClicked position = " + position + ", adPlaceId = " + adPlaceId);
                if (splashAdCallback != null) {
                    splashAdCallback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onSplashAdClose(String s) {
                LogUtil2.debug(logTag, "onSplashAdClose position = " + position + ", adPlaceId = " + adPlaceId);
                if (splashAdCallback != null) {
                    // Close of the splash, by skip or by finishing, is reported as onAdClose.
                    splashAdCallback.onAdClose(sdkInfo, true);
                }
            }
        });
        // Only loads; the splash is shown once the load succeeds.
        splashAd.loadAdOnly();
    }

    @Override
    public String getSdkVersion() {
        // The version comes from a fixed string rather than from the SDK at run time.
        return "4.4.25";
    }

}
