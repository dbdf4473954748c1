/*
 * Wraps one ad-SDK object (an interstitial, a rewarded video or a native ad) behind the YyAd
 * interface, so callers can show it, read its material and measure its value without knowing which
 * kind it holds. Each constructor fills exactly one ad field, and that field decides which branch
 * show, isValid and getAdEcpm take. For native ads the caller first uses getView and bindDislike,
 * then passes its own view to exposure, which renders the ad and posts the prepare step. release
 * drops every SDK reference, after which the getters fall back to empty or default values.
 */
package com.elvetor.ad.topon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShowConfig;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.elvetor.ad.R;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.DislikeInteractionCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class TopOnAdWrapper extends YyAd {
    /**
     * In self-rendered mode this is looked up inside the caller's view during exposure; in express
     * mode it is created on demand by bindDislike or exposure and reused by later calls.
     */
    private volatile ATNativeAdView nativeAdView;
    private ATInterstitial interstitialAd;
    private ATRewardVideoAd rewardVideoAd;
    private NativeAd nativeAd;
    private final String logTag = "TopOnYyAd";

    /**
     * Read once from the native ad at construction; every text, image and logo getter reads from
     * it and returns its default while it is null.
     */
    private ATNativeMaterial adMaterial;
    /**
     * Created lazily by getView; exposure attaches the express ad view into it, so getView must
     * run before exposure for the rendered ad to appear in it.
     */
    private FrameLayout expressContainer;

    /**
     * Leaves the reward and native fields null, so show and isValid treat this wrapper as an
     * interstitial.
     */
    public TopOnAdWrapper(Context mContext, ATInterstitial interstitialAd, String placeId) {
        this.mContext = mContext;
        this.interstitialAd = interstitialAd;
        setAdPlaceId(placeId);
    }

    public TopOnAdWrapper(Context mContext, ATRewardVideoAd rewardVideoAd, String placeId) {
        this.mContext = mContext;
        this.rewardVideoAd = rewardVideoAd;
        setAdPlaceId(placeId);
    }

    /**
     * The material is read only when the native ad is non-null, so a null ad leaves every getter
     * on its default value.
     */
    public TopOnAdWrapper(Context mContext, NativeAd nativeAd, String placeId) {
        this.mContext = mContext;
        this.nativeAd = nativeAd;
        if (nativeAd != null) {
            adMaterial = nativeAd.getAdMaterial();
        }
        setAdPlaceId(placeId);
    }


    private void prepareNativeAd() {
        // This only runs from the post in exposure, after both were checked, but release() nulls
        // them and could run before the post fires, so the step is skipped if either is null.
        ATNativeAdView view = nativeAdView;
        NativeAd ad = nativeAd;
        if (view == null || ad == null) return;
        XLog.d(logTag, "exposure context = " + view.getContext());
        ad.prepare(view, prepareInfo);
    }


    /**
     * Only exposure's self-rendered branch sets this; in express mode nothing assigns it, so
     * prepare receives null there.
     */
    private ATNativePrepareInfo prepareInfo = null;

    @Override
    public void bindDislike(final Activity activity, final DislikeInteractionCallback dislikeCallback) {
        XLog.d(logTag, "bindDislike activity = " + activity);
        if (nativeAdView == null && isNativeExpress()) {
            nativeAdView = new ATNativeAdView(activity);
            XLog.d(logTag, "bindDislike mATNativeAdView = " + nativeAdView);
        }
        if (nativeAd != null) {
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    XLog.d(logTag, "onAdCloseButtonClick dislikeInteractionCallback = " + dislikeCallback);
                    if (dislikeCallback != null) {
                        dislikeCallback.onShow();
                    }
                    try {
                        View view = TopOnAdWrapper.this.getView();
                        if (view != null && view.getParent() instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view.getParent();
                            viewGroup.removeView(view);
                        }
                    } catch (Exception e) {
                        XLog.d(logTag, "bindDislike onShow Exception = " + e);
                    }
                }
            });
        }

    }

    /**
     * Sent with every interstitial or rewarded show through the show config; it stays empty unless
     * setCustomExt is called first.
     */
    private String customExt = "";

    public void setCustomExt(String extras) {
        this.customExt = extras;
    }

    @Override
    public void exposure(View clickView) {
        XLog.d(logTag, "exposure view = " + clickView + ", mNativeAd = " + nativeAd);
        if (clickView != null && nativeAd != null) {
            if (sdkInfo != null) {
                sdkInfo.setShowStartTime(System.currentTimeMillis());
                int requestPlace = sdkInfo.getRequestPlace();
                String adPlaceId = sdkInfo.getAdPlaceId();
                XLog.d(logTag, "=scenarios=  show InterstitialAd requestPlace = " + requestPlace + ", adPlaceId = " + adPlaceId);
                // A scenario is entered only for a positive place number with a non-empty id; for
                // example, place 3 with an id calls entryAdScenario(id, "3").
                if (requestPlace > 0 && !TextUtils.isEmpty(adPlaceId)) {
                    ATNative.entryAdScenario(adPlaceId, "" + requestPlace);
                }
            }
            if (!nativeAd.isNativeExpress()) {
                //普通自渲染广告
                nativeAdView = clickView.findViewById(R.id.topon_native_view);
                View topon_native_self_view = clickView.findViewById(R.id.topon_native_self_view);
                if (nativeAdView == null) {
                    XLog.e(logTag, "exposure mATNativeAdView is null");
                    return;
                }

                prepareInfo = new ATNativePrepareInfo();
                // The list holds only the whole caller view, so any tap inside it counts as an ad
                // click.
                List<View> clickViewList = new ArrayList<>();
                clickViewList.add(clickView);
                prepareInfo.setClickViewList(clickViewList);
                nativeAd.renderAdContainer(nativeAdView, topon_native_self_view);
            } else {
                //模板渲染
                XLog.d(logTag, "exposure mATNativeAdView = " + nativeAdView);
                if (nativeAdView == null) {
                    nativeAdView = new ATNativeAdView(clickView.getContext());
                }
                if (expressContainer != null) {
                    // Android throws if a view that already has a parent is added again, so the ad
                    // view is first detached from any earlier container.
                    if (nativeAdView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
                    }
                    expressContainer.addView(nativeAdView);
                }
                nativeAd.renderAdContainer(nativeAdView, null);
            }
            nativeAdView.post(() -> prepareNativeAd());
        }
    }

    @Override
    public String getActionType() {
        String actionText = "点击查看";
        if (adMaterial != null) {
            final int networkType = adMaterial.getNativeAdInteractionType();
            switch (networkType) {
                case 1:
                    actionText = "点击下载";
                    break;
                case 3:
                    actionText = "点击打开";
                    break;
            }
        }
        return actionText;
    }

    @Override
    public int getAdEcpm() {
        if (interstitialAd != null) {
            ATAdStatusInfo atAdStatusInfo = interstitialAd.checkAdStatus();
            if (atAdStatusInfo != null) {
                ATAdInfo atTopAdInfo = atAdStatusInfo.getATTopAdInfo();
                if (atTopAdInfo != null) {
                    // The SDK's eCPM is scaled by 100 and truncated: 12.345 becomes 1234, while
                    // anything under 0.01 becomes 0 and falls through to the next check.
                    int ecpmLevel = (int) (atTopAdInfo.getEcpm() * 100);
                    XLog.d("YyAdCacheUtils", "InterstitialAd getAdEcpm , Ecpm = " + ecpmLevel + ", SdkName = " + atTopAdInfo.getNetworkName()
                            + ", SdkId = " + atTopAdInfo.getNetworkFirmId() + ", SlotId = " + atTopAdInfo.getNetworkPlacementId());
                    if (ecpmLevel > 0) return ecpmLevel;
                }
            }
        }
        if (rewardVideoAd != null) {
            ATAdStatusInfo atAdStatusInfo = rewardVideoAd.checkAdStatus();
            if (atAdStatusInfo != null) {
                ATAdInfo atTopAdInfo = atAdStatusInfo.getATTopAdInfo();
                if (atTopAdInfo != null) {
                    int ecpmLevel = (int) (atTopAdInfo.getEcpm() * 100);
                    XLog.d("YyAdCacheUtils", "RewardVideoAd getAdEcpm , Ecpm = " + ecpmLevel + ", SdkName = " + atTopAdInfo.getNetworkName()
                            + ", SdkId = " + atTopAdInfo.getNetworkFirmId() + ", SlotId = " + atTopAdInfo.getNetworkPlacementId());
                    if (ecpmLevel > 0) return ecpmLevel;
                }
            }
        }
        // Reached for native ads, and for full-screen ads whose status or top-ad info is missing
        // or whose scaled value is 0 or less.
        return super.getAdEcpm();
    }

    @Override
    public String getBrandName() {
        // Checking for null here keeps the return non-null, with an empty string when the material
        // has no source.
        if (adMaterial != null && adMaterial.getAdFrom() != null) {
            return adMaterial.getAdFrom();
        }
        return "";
    }

    @Override
    public String getButtonText() {
        return adMaterial != null ? adMaterial.getCallToActionText() : "";
    }

    @Override
    public String getDescription() {
        return adMaterial != null ? adMaterial.getDescriptionText() : "";
    }

    @Override
    public String getIconUrl() {
        return adMaterial != null ? adMaterial.getIconImageUrl() : "";
    }

    @Override
    public String getImgUrl1() {
        // The main image is preferred; an empty main URL falls back to the first entry of the
        // image list.
        if (adMaterial != null) {
            String mainImageUrl = adMaterial.getMainImageUrl();
            if (!TextUtils.isEmpty(mainImageUrl)) return mainImageUrl;

            List<String> imageUrlList = adMaterial.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 0) {
                return imageUrlList.get(0);
            }
        }
        return "";
    }

    @Override
    public String getImgUrl2() {
        if (adMaterial != null) {
            List<String> imageUrlList = adMaterial.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 1) {
                return imageUrlList.get(1);
            }
        }
        return "";
    }

    @Override
    public String getImgUrl3() {
        if (adMaterial != null) {
            List<String> imageUrlList = adMaterial.getImageUrlList();
            if (imageUrlList != null && imageUrlList.size() > 2) {
                return imageUrlList.get(2);
            }
        }
        return "";
    }

    @Override
    public String getLogoUrl() {
        return "";
    }

    @Override
    public Bitmap getLogo() {
        if (adMaterial != null) {
            return adMaterial.getAdLogo();
        }
        return null;
    }

    @Override
    public int getModel() {
        if (adMaterial != null) {
            String adType = adMaterial.getAdType();
            if (!TextUtils.isEmpty(adType)) {
                switch (adType) {
                    case "1":
                        return 1;
                    case "2":
                        return 2;
                }
            }
        }
        return -1;
    }

    @Override
    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    @Override
    public String getSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public int getSource() {
        return 17;
    }

    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(getSource());
    }

    @Override
    public String getTitle() {
        return adMaterial != null ? adMaterial.getTitle() : "";
    }

    @Override
    public View getView() {
        if (nativeAd != null && nativeAd.isNativeExpress()) {
            if (expressContainer == null) {
                expressContainer = new FrameLayout(AdSdkManager.application);
            }
            return expressContainer;
        }
        return null;
    }

    @Override
    public boolean isNativeExpress() {
        if (nativeAd != null) {
            boolean nativeExpress = nativeAd.isNativeExpress();
            XLog.d(logTag, "isNativeExpress = " + nativeExpress);
            return nativeExpress;
        } else {
            XLog.d(logTag, "isNativeExpress getMediationManager is null");
        }
        return false;
    }

    @Override
    public boolean isValid() {
        return (nativeAd != null && nativeAd.isValid()) || (interstitialAd != null && interstitialAd.isAdReady()) || (rewardVideoAd != null && rewardVideoAd.isAdReady());
    }

    @Override
    public void release() {
        if (nativeAd != null) {
            nativeAd.destory();
            nativeAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        sdkInfo = null;
        mContext = null;
        nativeAdView = null;
        adMaterial = null;
    }

    @Override
    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public boolean show(Activity activity) {
        if (sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
        XLog.d(logTag, "show activity = " + activity);
        if (interstitialAd != null) {
            // Without SDK info the place number is 0, so the branch without a scenario is taken.
            int requestPlace = sdkInfo != null ? sdkInfo.getRequestPlace() : 0;
            String adPlaceId = sdkInfo != null ? sdkInfo.getAdPlaceId() : "";
            XLog.d(logTag, "=scenarios=  show InterstitialAd requestPlace = " + requestPlace + ", adPlaceId = " + adPlaceId);
            if (requestPlace > 0 && !TextUtils.isEmpty(adPlaceId)) {
                ATInterstitial.entryAdScenario(adPlaceId, "" + requestPlace);
                // The scenario id passed to show is the same place number string that was just
                // entered as the ad scenario.
                ATShowConfig build = new ATShowConfig.Builder().scenarioId("" + requestPlace)
                        .showCustomExt(customExt).build();
                interstitialAd.show(activity, build);
            } else {
                ATShowConfig build = new ATShowConfig.Builder()
                        .showCustomExt(customExt).build();
                interstitialAd.show(activity, build);
            }
            return true;
        }
        if (rewardVideoAd != null) {
            // Uses the same scenario rule as the interstitial branch, but with the rewarded
            // video's scenario entry.
            int requestPlace = sdkInfo != null ? sdkInfo.getRequestPlace() : 0;
            String adPlaceId = sdkInfo != null ? sdkInfo.getAdPlaceId() : "";
            XLog.d(logTag, "=scenarios=  show RewardVideoAd requestPlace = " + requestPlace + ", adPlaceId = " + adPlaceId);
            if (requestPlace > 0 && !TextUtils.isEmpty(adPlaceId)) {
                ATShowConfig build = new ATShowConfig.Builder().scenarioId("" + requestPlace)
                        .showCustomExt(customExt).build();
                ATRewardVideoAd.entryAdScenario(adPlaceId, "" + requestPlace);
                rewardVideoAd.show(activity, build);
            } else {
                ATShowConfig build = new ATShowConfig.Builder().showCustomExt(customExt).build();
                rewardVideoAd.show(activity, build);
            }
            return true;
        }
        // Reached only when neither full-screen ad is held; native ads are shown through exposure
        // instead.
        XLog.d(logTag, "show failed");
        return false;
    }
}
