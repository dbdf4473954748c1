/*
 * Ad factory that builds AdSlot requests through TTAdSdk for banner, splash, native feed, native
 * express, full-screen interaction, reward video and draw-feed ads, and hands each result to a
 * listener object. The listeners write the loaded ads back into the package-private fields here.
 * The interaction listeners read those fields later and destroy() releases them, so each field
 * holds only the most recent ad of its kind. Each request refreshes segment user info through
 * GroMoreAdManagerHolder just before the SDK call. adType selects the reported source name and
 * whether template native requests take the express path.
 */
package com.elvetor.ad.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.confusion.GroMoreAdManagerHolder;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmYyAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToutiaoAdFactory extends EmptyAdFactory {
    /**
     * Compared with 3 in getSource and loadNativeTemplateAd, and passed to every GmYyAd and
     * ToutiaoAdBase wrapper this factory's listeners build.
     */
    int adType;
    /**
     * Set by BannerLoadListener from the banner callback and used when the dislike handler is
     * attached; destroy() sets it to null.
     */
    Activity activity;
    /**
     * The most recent banner ad from BannerLoadListener. BannerShowListener reads it at event
     * time, and destroy() calls its destroy().
     */
    TTNativeExpressAd bannerExpressAd;
    /**
     * The most recent reward ad stored by RewardVideoLoadListener. Both reward interaction
     * listeners read it for the show eCPM.
     */
    TTRewardVideoAd rewardVideoAd;
    /**
     * Written by the full-screen cached callback in loadInteractionAd. destroy() only drops this
     * reference, while the wrapper in fullScreenAd is released.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    private GmYyAd fullScreenAd;
    /**
     * The wrapper handed to the reward caller through onAdReady. The reward listeners send show,
     * click, close, failure and reward events to it.
     */
    GmYyAd rewardAd;
    /**
     * Wrappers from the most recent feed, express or draw load. Each load replaces the list, and
     * destroy() releases every wrapper, clears the list and sets it to null.
     */
    List<YyAd> nativeAds;
    /**
     * The most recent draw-feed ad. ExpressDrawShowListener keeps its own reference, taken when it
     * was created, so that listener does not follow later changes to this field.
     */
    TTNativeExpressAd drawFeedAd;

    public ToutiaoAdFactory(Context context, int adType) {
        super(context);
        this.adType = adType;
    }

    @Override
    public String getSource() {
        // adType 3 maps to source id 3 and any other adType maps to 12; AdSdkManager resolves both
        // to names.
        return adType == 3 ? AdSdkManager.getAdSourceName(3) : AdSdkManager.getAdSourceName(12);
    }

    @Override
    public String getSdkVersion() {
        // Asks the SDK's ad manager for its version string.
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    @Override
    public void destroy() {
        // The superclass teardown runs first. A single try covers every later step, so an
        // exception in one release skips the steps after it but does not escape destroy().
        super.destroy();
        try {
            if (fullScreenAd != null) {
                fullScreenAd.release();
            }
            // Each wrapper is released before the list is cleared and dropped, so the next load
            // starts from a new list.
            if (nativeAds != null && nativeAds.size() > 0) {
                for (YyAd ad : nativeAds) {
                    ad.release();
                }
                nativeAds.clear();
                nativeAds = null;
            }
            if (bannerExpressAd != null) {
                bannerExpressAd.destroy();
            }
            if (fullScreenVideoAd != null) {
                this.fullScreenVideoAd = null;
            }
            if (drawFeedAd != null) {
                drawFeedAd.destroy();
                drawFeedAd = null;
            }
            this.activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadBannerAd(ViewGroup adLayout, RequestAdInfo requestAdInfo, ActivityAdCallback bannerAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        requestAdInfo.getAdCount();
        int positionId = requestAdInfo.getPosition();
        int adWidth = requestAdInfo.getWidth();
        int adHeight = requestAdInfo.getHeight();
        long callBackId = sdkInfo.getRequestId();
        // The width falls back to the screen width in pixels. A negative height becomes 3/20 of
        // the width, e.g. 1080 px wide gives 1080 * 3 / 20 = 162 px, while a height of 0 is passed
        // through unchanged.
        if (adWidth <= 0) adWidth = ScreenUtils.getScreenWidth();
        if (adHeight < 0) adHeight = (adWidth * 3 / 20);

        // The container stays hidden and empty until BannerShowListener.onRenderSuccess adds the
        // rendered view and makes it visible.
        adLayout.setVisibility(View.GONE);
        adLayout.removeAllViews();
        // The express size is given in dp, so the pixel sizes are converted; for example, 1080 x
        // 162 px at density 3 becomes 360 x 54 dp. The mediation slot carries the SdkInfo request
        // id and the position as extras.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位 Id
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                //期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(adWidth), ConvertUtils.px2dp(adHeight))
                //符合场景的宽高比例
                .setImageAcceptedSize(640, 320)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //透传给CSJ信息
                        .setExtraObject("requestId", callBackId)
                        .setExtraObject("positionId", positionId)
                        //开启竞价结果通知
                        .setBidNotify(true)
                        .build())
                .build();
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        // A new AdNative is created from the factory context for each request. The listener
        // carries the callback, SdkInfo, position and container into the result path.
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, new BannerLoadListener(this, bannerAdCallback, sdkInfo, positionId, adLayout));
    }

    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup adContainer, SplashAdCallback splashAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        int positionId = requestAdInfo.getPosition();
        long callBackId = sdkInfo.getRequestId();
        int timeOut = requestAdInfo.getSdkTimeOutMillis();
        XLog.e("TouTiaoAdFactory", "SplashAd position = " + positionId + ", adPlaceId = " + slotId);
        // A splash request is made only with an Activity. Without one, the caller gets onAdFail
        // with "activity is null" and no request is sent.
        if (activity == null) {
            if (splashAdCallback != null) {
                splashAdCallback.onAdFail(sdkInfo, "activity is null");
            }
            return;
        }
        // The names are crossed here and crossed again in setImageAcceptedSize(height, width), so
        // the slot receives the requested width first and height second. For example, a 1080 x
        // 1920 request gives setImageAcceptedSize(1080, 1920).
        int width = requestAdInfo.getHeight();
        int height = requestAdInfo.getWidth();
        // The request size is used only if both dimensions are positive. Otherwise the container's
        // laid-out size is tried, with the same crossed naming.
        if (width <= 0 || height <= 0) {
            width = adContainer.getHeight();
            height = adContainer.getWidth();
        }
        // The screen size is the last fallback, used when the container has not been laid out yet
        // and reports 0.
        if (width <= 0 || height <= 0) {
            height = ScreenUtils.getScreenWidth();
            width = ScreenUtils.getScreenHeight();
        }
        //創建廣告位
        AdSlot adSlot = new AdSlot.Builder().setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(height, width)
                //-----------------聚合設置---------------------
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setSplashPreLoad(true)
                        .setUseSurfaceView(true)
                        //透传给CSJ信息
                        .setExtraObject("requestId", callBackId)
                        .setExtraObject("positionId", positionId)
                        //开启竞价结果通知
                        .setBidNotify(true)
                        .build())
                .build();
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        // The AdNative is created from the given Activity, and getSdkTimeOutMillis is passed as
        // the SDK's load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new SplashLoadListener(this, slotId, splashAdCallback, sdkInfo, positionId, adContainer), timeOut);
    }

    @Override
    public void loadNativeAd(RequestAdInfo requestAdInfo, NativeAdCallback nativeAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        int positionId = requestAdInfo.getPosition();
        // This variable holds the requested ad count, which is capped at 3 below: a count of 5
        // requests 3 ads, and a count of 2 requests 2.
        int requestId = requestAdInfo.getAdCount();
        int width = requestAdInfo.getWidth();
        long callBackId = sdkInfo.getRequestId();
        // The default width is the screen width minus 24 dp, in pixels; for example, at density 3
        // it is 1080 - 72 = 1008 px.
        if (width <= 0) width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24.0F);
        // The width is sent both in dp as the express size and in pixels as the nativeAdWidth
        // extra. A width that is still not positive is sent as 0 dp.
        AdSlot.Builder builder = new AdSlot.Builder()
                //广告位 Id
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(Math.min(requestId, 3))
                //期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(width > 0 ? ConvertUtils.px2dp(width) : 0, 0)
                //-----------------聚合設置---------------------
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //透传给CSJ信息
                        .setExtraObject("requestId", callBackId)
                        .setExtraObject("positionId", positionId)
                        .setExtraObject("nativeAdWidth", width)
                        //开启竞价结果通知
                        .setBidNotify(true)
                        .build());
        String userData = requestAdInfo.getUserData();
        // 透传用户信息
        if (!TextUtils.isEmpty(userData)) {
            // TextUtils.isEmpty is true for both null and a zero-length string, so user data is
            // attached only when it has content.
            builder.setUserData(userData);
        }

        AdSlot adSlot = builder.build();
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        // Feed ads are handled by FeedLoadListener, which wraps each one in a GmYyAd.
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(adSlot, new FeedLoadListener(this, slotId, nativeAdCallback, sdkInfo, positionId));
    }

    @Override
    public void loadNativeTemplateAd(RequestAdInfo requestAdInfo, NativeAdCallback nativeAdCallback) {
        // Only adType 3 uses the express template request; every other adType goes through
        // loadNativeAd with the same arguments.
        if (adType != 3) {
            loadNativeAd(requestAdInfo, nativeAdCallback);
            return;
        }
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        int positionId = requestAdInfo.getPosition();
        int requestId = requestAdInfo.getAdCount();
        int width = requestAdInfo.getWidth();
        if (width <= 0) width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24.0F);
        // Unlike loadNativeAd, this slot carries no mediation extras and no user data, and the
        // width is converted without a positivity check.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位 Id
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setAdCount(Math.min(requestId, 3))
                //期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(width), 0)
                //符合场景的宽高比例
                .setImageAcceptedSize(640, 320)
                .build();
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, new ExpressLoadListener(this, nativeAdCallback, sdkInfo, positionId, slotId));
    }

    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback interactionAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        int positionId = requestAdInfo.getPosition();
        long callBackId = sdkInfo.getRequestId();
        XLog.e("TouTiaoAdFactory", "Interaction position:" + positionId + ", adPlaceId " + slotId);
        Activity activity;
        // The Activity is chosen in order: the factory context if it is an Activity that is not
        // finishing, then the current Activity from ActivityManager, then a new AdActivity built
        // on the application. The reward and draw loaders repeat this choice.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }
        // getCustomData() may return null, in which case a new map is used. The ids added here are
        // serialized with GsonUtils into the gromoreExtra extra.
        Map<String, String> customData = getCustomData();
        if (customData == null) {
            customData = new HashMap<>();
        }
        customData.put("adRequestId", sdkInfo.getRequestIdStr());
        customData.put("adSource", String.valueOf(12));
        customData.put("requestId", String.valueOf(callBackId));
        customData.put("positionId", String.valueOf(positionId));
        // The express size is the screen width and the app screen height, both converted to dp.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位 Id
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                .setOrientation(1)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(ScreenUtils.getScreenWidth()), ConvertUtils.px2dp(ScreenUtils.getAppScreenHeight()))
                .setImageAcceptedSize(640, 320)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //透传给CSJ信息
                        .setExtraObject("requestId", callBackId)
                        .setExtraObject("positionId", positionId)
                        .setExtraObject("adRequestId", sdkInfo.getRequestIdStr())
                        .setExtraObject("adSource", String.valueOf(12))
                        .setExtraObject("gromoreExtra", GsonUtils.toJson(customData))
                        //开启竞价结果通知
                        .setBidNotify(true)
                        .build())
                .build();
        Activity finalActivity = activity;
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        // The ad is taken over only in the cached callback with an ad argument. The load event and
        // the cached event without an argument only log, so onAdReady waits until the video is
        // cached.
        TTAdSdk.getAdManager().createAdNative(finalActivity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                XLog.e("TouTiaoAdFactory", "Interaction adPlaceId:" + slotId + ",onError " + s + ",i:" + i);
                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdFail(sdkInfo, s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                XLog.e("TouTiaoAdFactory", "Interaction onFullScreenVideoAdLoad, adPlaceId " + slotId + ", ad = " + ad);
            }

            @Override
            public void onFullScreenVideoCached() {
                XLog.d("TouTiaoAdFactory", "Interaction onFullScreenVideoCached(), adPlaceId " + slotId);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                XLog.d("TouTiaoAdFactory", "Interaction onFullScreenVideoCached, adPlaceId " + slotId + ", ad = " + ad);
                // The best-bid eCPM is written before the ad is stored, and the show listener
                // later overwrites it with the shown eCPM.
                if (ad != null && ad.getMediationManager() != null) {
                    MediationAdEcpmInfo bestEcpm = ad.getMediationManager().getBestEcpm();
                    if (bestEcpm != null) {
                        XLog.d("TouTiaoAdFactory", "Interaction onFullScreenVideoCached position = " + positionId
                                + ", Ecpm = " + bestEcpm.getEcpm() + ", SdkName = " + bestEcpm.getSdkName() + ", SlotId = "
                                + bestEcpm.getSlotId() + ", ReqBiddingType = " + bestEcpm.getReqBiddingType());
                        sdkInfo.setECPM(bestEcpm.getEcpm());
                        sdkInfo.setGromoreSource(bestEcpm.getSdkName());
                        sdkInfo.setGromoreCustomSource(bestEcpm.getCustomSdkName());
                        sdkInfo.setGromoreAdPlaceId(bestEcpm.getSlotId());
                        sdkInfo.setGromoreBiddingType(bestEcpm.getReqBiddingType());
                    }
                }
                // The cached ad and its new wrapper replace the previous full-screen pair on the
                // factory. The interaction listener below reads these fields when each event
                // fires.
                fullScreenVideoAd = ad;
                fullScreenAd = new GmYyAd(context, fullScreenVideoAd, slotId, adType);
                fullScreenAd.setSdkInfo(sdkInfo);
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        XLog.e("TouTiaoAdFactory", "Interaction onAdShow, adPlaceId " + slotId);
                        // If the ad or its mediation manager is missing, the best-bid values
                        // written above stay in SdkInfo.
                        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null) {
                            MediationAdEcpmInfo showEcpm = fullScreenVideoAd.getMediationManager().getShowEcpm();
                            if (showEcpm != null) {
                                XLog.d("TouTiaoAdFactory", "Interaction onAdShow position = " + positionId
                                        + ", Ecpm = " + showEcpm.getEcpm() + ", SdkName = " + showEcpm.getSdkName() + ", SlotId = "
                                        + showEcpm.getSlotId() + ", ReqBiddingType = " + showEcpm.getReqBiddingType());
                                sdkInfo.setECPM(showEcpm.getEcpm());
                                sdkInfo.setGromoreSource(showEcpm.getSdkName());
                                sdkInfo.setGromoreCustomSource(showEcpm.getCustomSdkName());
                                sdkInfo.setGromoreAdPlaceId(showEcpm.getSlotId());
                                sdkInfo.setGromoreBiddingType(showEcpm.getReqBiddingType());
                            }
                        }
                        if (fullScreenAd != null) {
                            fullScreenAd.setAdShow(sdkInfo);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        XLog.e("TouTiaoAdFactory", "Interaction onAdVideoBarClick, adPlaceId " + slotId);
                        if (fullScreenAd != null) {
                            fullScreenAd.setAdClick(sdkInfo);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        XLog.e("TouTiaoAdFactory", "Interaction onAdClose, adPlaceId " + slotId);
                        // The wrapper receives true on every close. Skip and completion are only
                        // logged.
                        if (fullScreenAd != null) {
                            fullScreenAd.setAdClose(sdkInfo, true);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        XLog.d("TouTiaoAdFactory", "Interaction FullVideoAd skipped, adPlaceId " + slotId);
                    }

                    @Override
                    public void onVideoComplete() {
                        XLog.d("TouTiaoAdFactory", "Interaction FullVideoAd complete, adPlaceId " + slotId);
                    }
                });
                // The caller receives the wrapper after the interaction listener is in place, so
                // events from a show started inside onAdReady are routed.
                if (interactionAdCallback != null) {
                    interactionAdCallback.onAdReady(sdkInfo, fullScreenAd);
                }
            }
        });
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardAdCallback rewardAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        int positionId = requestAdInfo.getPosition();
        long callBackId = sdkInfo.getRequestId();
        // Decides whether RewardVideoLoadListener hands the ad over on the load event or waits for
        // the cached event.
        boolean isCallBackAtCached = requestAdInfo.isCallbackWhenCached();
        XLog.e("TouTiaoAdFactory", "RewardVideo position:" + positionId + ", adPlaceId " + slotId);
        Activity activity;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }
        Map<String, String> customData = getCustomData();
        if (customData == null) {
            customData = new HashMap<>();
        }
        customData.put("adRequestId", sdkInfo.getRequestIdStr());
        customData.put("adSource", String.valueOf(12));
        customData.put("requestId", String.valueOf(callBackId));
        customData.put("positionId", String.valueOf(positionId));
        // The express size is the screen width and the full screen height in dp, whereas
        // loadInteractionAd uses the app screen height.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位 Id
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setUserID("")
                //符合场景的宽高比例
                .setImageAcceptedSize(640, 320)
                //期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(ScreenUtils.getScreenWidth()), ConvertUtils.px2dp(ScreenUtils.getScreenHeight()))
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //透传给CSJ信息
                        .setExtraObject("requestId", callBackId)
                        .setExtraObject("positionId", positionId)
                        .setExtraObject("adRequestId", sdkInfo.getRequestIdStr())
                        .setExtraObject("adSource", String.valueOf(12))
                        .setExtraObject("gromoreExtra", GsonUtils.toJson(customData))
                        //开启竞价结果通知
                        .setBidNotify(true)
                        .build())
                .build();
        Activity finalActivity = activity;
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        // Everything the result path needs, including the delivery mode, travels in the listener;
        // the AdNative is built from the Activity chosen above.
        TTAdSdk.getAdManager().createAdNative(finalActivity).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, slotId, rewardAdCallback, sdkInfo, isCallBackAtCached, positionId));
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback interactionAdCallback) {
        // Delegates unchanged, so both entry points send the same full-screen request and reuse
        // fullScreenAd.
        loadInteractionAd(requestAdInfo, interactionAdCallback);
    }

    @Override
    public void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, NativeAdCallback drawAdCallback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        String slotId = sdkInfo.getAdPlaceId();
        int positionId = requestAdInfo.getPosition();
        // Here the request code, not the SdkInfo request id, goes into the custom data under
        // requestId.
        int requestId = requestAdInfo.getRequestCode();
        int width = requestAdInfo.getWidth();
        // Missing dimensions fall back to the full screen size in pixels, and both are converted
        // to dp for the slot.
        if (width <= 0) width = ScreenUtils.getScreenWidth();
        int height = requestAdInfo.getHeight();
        if (height <= 0) height = ScreenUtils.getScreenHeight();
        XLog.e("LogUtil", "yy ExpressDrawFeedAd getExpressDrawFeedAd start");
        Activity activity;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }
        Map<String, String> customData = getCustomData();
        if (customData == null) {
            customData = new HashMap<>();
        }
        customData.put("adRequestId", sdkInfo.getRequestIdStr());
        customData.put("adSource", String.valueOf(12));
        customData.put("requestId", String.valueOf(requestId));
        customData.put("positionId", String.valueOf(positionId));
        XLog.e("LogUtil", "yy ExpressDrawFeedAd width = " + width + ", height =" + height);
        // The draw request asks for one ad with the PRELOAD load type and carries no mediation
        // slot and no image size.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位 Id
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setAdCount(1)// 广告数量
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(width), ConvertUtils.px2dp(height))
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注为预加载
                .build();
        GroMoreAdManagerHolder.updateUserInfoForSegment(slotId, requestAdInfo);
        // ExpressDrawLoadListener stores the result in drawFeedAd, renders it and delivers its
        // wrapper through drawAdCallback.
        TTAdSdk.getAdManager().createAdNative(activity).loadExpressDrawFeedAd(adSlot, new ExpressDrawLoadListener(this, drawAdCallback, sdkInfo, positionId, slotId));
    }


}
