/*
 * Adapts the Xiaomi ad SDK (com.miui.zeus.mimo) to EmptyAdFactory for native templates,
 * interstitials and rewarded video. Each load method creates a fresh SDK object and starts the
 * load with the place id from the request's SdkInfo. SDK events are forwarded to the caller's
 * callback together with that SdkInfo. The interstitial and reward methods also store the new
 * object in a public field, but their listeners wrap the local object of the same load, so
 * overlapping loads each hand back their own ad. loadNewInteractionAd simply reuses
 * loadInteractionAd.
 */
package com.elvetor.ad.xiaomi;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.miui.zeus.mimo.sdk.BuildConfig;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.TemplateAdBean;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.elvetor.ad.R;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.main.YyNativeExpressAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.AnalysisUtil;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class XiaomiAdFactory extends EmptyAdFactory {
    private final String tag = "xiaomiAdFactoty";
    /**
     * Most recent reward ad started by loadRewardVideoAd. It is public and replaced on every call.
     */
    public RewardVideoAd rewardVideoAd;
    private XiaomiAd firstAd, secondAd, thirdAd, fourthAd;

    /**
     * Most recent interstitial started by loadInteractionAd, replaced on every call.
     */
    public InterstitialAd interstitialAd;

    public XiaomiAdFactory(Context context) {
        super(context);
        XLog.d(tag, "create");

    }

    /**
     * Loads template ads through a new TemplateAd and does not need an Activity; only a null
     * context aborts, with onAdFail("context is null"). Each TemplateAdBean becomes a
     * YyXiaomiExpressAd carrying the request's SdkInfo, and the list goes to onAdListLoaded. An
     * empty list is reported through onAdFail with the ad_err_doque string, read from
     * AdSdkManager.application.
     */
    @Override
    public void loadNativeTemplateAd(final RequestAdInfo requestAdInfo, final NativeAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        XLog.d(tag, "getExpressAd position = " + position + ", adPlaceId = " + adPlaceId);
        if (context == null) {
            if (callback != null) {
                callback.onAdFail(sdkInfo, "context is null");
            }
            XLog.d(tag, "Native context is null");
            return;
        }

        TemplateAd templateAd = new TemplateAd();
        templateAd.load(adPlaceId, new TemplateAd.TemplateAdLoadListener() {

            @Override
            public void onAdLoaded(@NonNull List<TemplateAdBean> list) {
                XLog.d(tag, "Mi Native onAdLoaded:" + list.size());
                if (list == null || list.size() == 0) {
                    if (callback != null) {
                        callback.onAdFail(requestAdInfo.getSdkInfo(), AdSdkManager.application.getResources().getString(R.string.ad_err_doque));
                    }
                    return;
                }
                List<YyAd> yyAdList = new ArrayList<>(list.size());
                for (TemplateAdBean templateAdBean : list) {
                    YyNativeExpressAd yyXiaomiExpressAd = new YyXiaomiExpressAd(templateAdBean, adPlaceId);
                    yyXiaomiExpressAd.setSdkInfo(requestAdInfo.getSdkInfo());
                    yyAdList.add(yyXiaomiExpressAd);
                }
                XLog.d(tag, "yyXiaomiExpressAdList size = " + yyAdList.size());
                if (callback != null) {
                    callback.onAdListLoaded(sdkInfo, yyAdList);
                }
            }

            @Override
            public void onAdError(@NonNull MimoAdError error) {
                XLog.d(tag, "Mi Native error:" + error.getErrorCode() + " ~~" + error.getErrorMessage());
                if (callback != null) {
                    callback.onAdFail(requestAdInfo.getSdkInfo(), "errorMsg:" + error.getErrorCode() + " errorMessage:" + error.getErrorMessage());
                }
            }
        });

    }

    @Override
    public void destroy() {
        super.destroy();
        if (firstAd != null) {
            throw null;
        }
        if (secondAd != null) {
            throw null;
        }

        if (thirdAd != null) {
            throw null;
        }

        if (fourthAd != null) {
            throw null;
        }
    }

    /**
     * The version comes from the SDK's own BuildConfig, so it follows whichever SDK build is
     * linked.
     */
    @Override
    public String getSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(19);
    }

    /**
     * Loads an interstitial without looking up an Activity. Both SDK outcomes go through the
     * private fAdCallback. On success it wraps the ad in YyXiaomiInteractionAd and sends
     * onAdReady; on failure it passes the formatted code and message to onAdFail.
     */
    @Override
    public void loadInteractionAd(final RequestAdInfo requestAdInfo, final InteractionAdCallback callback) {

        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        XLog.d(tag, "getInteraction2 position = " + position + ", adPlaceId = " + adPlaceId);
        final InterstitialAd loadingInterstitialAd = new InterstitialAd();
        // The field is set before loadAd starts, so anything reading interstitialAd during the
        // load sees the new object.
        interstitialAd = loadingInterstitialAd;
        loadingInterstitialAd.loadAd(adPlaceId, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded() {
                fAdCallback(true, "");
            }

            @Override
            public void onAdError(MimoAdError mimoAdError) {
                fAdCallback(false, "errorCode:" + mimoAdError.getErrorCode() + " errorMsg:" + mimoAdError.getErrorMessage());
            }

            // Single exit for both listener outcomes. errorMsg is ignored when success is true.
            private void fAdCallback(boolean success, String errorMsg) {
                if (success) {
                    XLog.d(tag, "interaction ad is success");
                    if (callback != null) {
                        // Wraps the interstitial object created by this load, even if a later
                        // load has replaced the field.
                        YyXiaomiInteractionAd xiaomiInteractionAd = new YyXiaomiInteractionAd(loadingInterstitialAd, adPlaceId);
                        xiaomiInteractionAd.setSdkInfo(requestAdInfo.getSdkInfo());
                        callback.onAdReady(requestAdInfo.getSdkInfo(), xiaomiInteractionAd);
                    }
                } else {
                    XLog.d(tag, "interaction2 ad is fail errorMsg = "+errorMsg);
                    if (callback != null) {
                        callback.onAdFail(requestAdInfo.getSdkInfo(), errorMsg);
                    }
                }
            }
        });

    }

    /**
     * Delegates unchanged, so both interstitial kinds share the same load path and the same
     * interstitialAd field.
     */
    @Override
    public void loadNewInteractionAd(final RequestAdInfo requestAdInfo, final InteractionAdCallback callback) {
        loadInteractionAd(requestAdInfo, callback);
    }

    /**
     * Loads a rewarded video, but only once an Activity is known to be available, although that
     * Activity is never passed to the SDK. The factory context qualifies if it is an Activity that
     * is not finishing. Otherwise the current Activity from ActivityManager must exist and not be
     * finishing. If neither holds, the callback gets onAdFail("must activity") and no load starts.
     * Readiness is reported at onAdLoaded, which also counts the request-success event.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, final RewardAdCallback callback) {

        final SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        XLog.d(tag, "getRewardVideo position = " + position + ", adPlaceId = " + adPlaceId);

        // Empty branch: a live Activity context passes the check with nothing else to do.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {

        } else {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFail(sdkInfo, "must activity");
                }
                XLog.d(tag, "getInteraction2 不是activity");
                return;
            }
        }

        final RewardVideoAd loadingRewardVideoAd = new RewardVideoAd();
        rewardVideoAd = loadingRewardVideoAd;
        loadingRewardVideoAd.loadAd(adPlaceId, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onRewardVideoCached(@NonNull RewardVideoAd rewardVideoAd) {
                if (callback != null) {
                    XLog.d(tag, "rewardVideo onRewardVideoCached");
                } else {
                    XLog.d(tag, "callback is null");
                }
            }

            @Override
            public void onAdPresent() {
                XLog.d(tag, "onAdPresent");
                if (null != callback) {
                    callback.onAdShow(requestAdInfo.getSdkInfo());
                } else {
                    XLog.d(tag, "onAdPresent callback is null");
                }
            }

            @Override
            public void onAdClick() {
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onAdDismissed() {
                XLog.d(tag, "onAdDismissed");
                if (callback != null) {
                    callback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onVideoPlayStart() {
                XLog.d(tag, "onVideoPlayStart");
            }

            @Override
            public void onVideoPlayComplete() {
                XLog.d(tag, "onVideoPlayComplete");
                if (callback != null) {
                    callback.onAdVideoCompleted(sdkInfo);
                }
            }

            @Override
            public void onVideoPlayError() {
                // Playback errors are logged only, not sent to onAdFail.
                XLog.d(tag, "onVideoPlayError");
            }

            @Override
            public void onAdLoaded() {
                XLog.d(tag, "onAdLoaded");
                // Counted before the callback check, so the event is recorded even when there is
                // no callback.
                AnalysisUtil.addEventCount(context, sdkInfo, AnalysisUtil.ADEVENT_REQUESTSUCCESS);
                if (callback != null) {
                    // Uses the object created by this load, even if a newer load replaced the
                    // field. Unlike the other wrappers, this one gets no SdkInfo.
                    YyXiaomiEncourageAd yyXiaomiEncourageAd = new YyXiaomiEncourageAd(loadingRewardVideoAd, adPlaceId);
                    callback.onAdReady(requestAdInfo.getSdkInfo(), yyXiaomiEncourageAd);
                }
            }

            @Override
            public void onAdFailed(MimoAdError mimoAdError) {
                XLog.d(tag, "rewardVideo onAdFailed mimoAdError = " + mimoAdError);
                if (callback != null) {
                    callback.onAdFail(requestAdInfo.getSdkInfo(), "errorCode:" + mimoAdError.getErrorCode() + " errorMsg:" + mimoAdError.getErrorMessage());
                }
            }

            @Override
            public void onRewarded() {
                XLog.d(tag, "onRewarded");
                if (callback != null) {
                    callback.onRewardVerify(requestAdInfo.getSdkInfo());
                }
            }
        });
    }
}
