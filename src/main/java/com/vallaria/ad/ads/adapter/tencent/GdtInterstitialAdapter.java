/*
 * Adapts a GDT UnifiedInterstitialAD in ordinary interstitial mode to the mediation framework's
 * custom interstitial loader. Like the full-video adapter, load checks the configuration and SDK
 * state, picks a host Activity, builds the ad on a four-thread pool and calls loadAD, forwarding
 * SDK callbacks to the framework's call* methods. Unlike that adapter it registers no media or
 * reward listener, forwards the left-application and opened events, and accepts a null AdSlot. Its
 * volatile ad field is shared by the load worker, isReadyCondition, showAd, receiveBidResult and
 * onDestroy, and each of them null-checks it.
 */
package com.vallaria.ad.ads.adapter.tencent;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广点通聚合插屏广告
 */
public class GdtInterstitialAdapter extends MediationCustomInterstitialLoader {

    /**
     * Log tag made of the shared adapter tag plus the interstitial suffix.
     */
    private static final String TAG = GdtAdapterConfig.TAG + "_Interstitial";
    /**
     * Written on a pool thread in load and cleared in onDestroy; it is volatile so the readiness
     * check, showAd and the bid notifications see the latest value.
     */
    private volatile UnifiedInterstitialAD mUnifiedInterstitialAD;
    /**
     * Set true on onADReceive and false on onNoAD; it decides whether a losing bid is reported
     * with reason 2.
     */
    private boolean isAdLoadSuccess = false;

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    //广告是否有效
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The check runs on the shared pool, and the result is awaited for at most 500 ms below. A
        // timeout or any exception gives AD_IS_NOT_READY.
        Future<MediationConstant.AdIsReadyStatus> task = ThreadUtils.getFixedPool(4).submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mUnifiedInterstitialAD != null && mUnifiedInterstitialAD.isValid()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = task.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    // 广告号加载成功调用callLoadSuccess()
    // 广告物料加载失败调用callLoadFail()
    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // Only serviceConfig is required, because it supplies the slot id. A null adSlot is
        // allowed and just leaves positionId at 0.
        if (serviceConfig == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(TAG, "配置为空");
            return;
        }

        if (!AdSdkManager.getInstance().isTencentInit()) {
            callLoadFail(GmConstant.CODE_NOT_INIT, "广点通SDK没有初始化完成");
            XLog.d(TAG, "广点通SDK没有初始化完成");
            return;
        }
        Activity activity = null;
        // The host is the given Activity if it is not finishing, then the current activity, and
        // finally an AdActivity on the application, so the constructor always gets a non-null
        // Activity.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
        }

        if (activity == null || activity.isFinishing()) {
            activity = new AdActivity(AdSdkManager.application);
        }

        final Activity finalActivity = activity;


        // positionId feeds only the failure reports. It is 0 unless the slot's extra map holds a
        // positionId key.
        int positionId = 0;
        if (adSlot != null
                && adSlot.getMediationAdSlot() != null
                && adSlot.getMediationAdSlot().getExtraObject() != null
                && adSlot.getMediationAdSlot().getExtraObject().containsKey("positionId")) {
            positionId = (int) adSlot.getMediationAdSlot().getExtraObject().get("positionId");
        }
        final String adPlaceId = serviceConfig.getADNNetworkSlotId();
        final int finalPositionId = positionId;

        // The ad is built and loaded asynchronously; the outcome reaches the framework later
        // through callLoadSuccess or callLoadFail.
        ThreadUtils.getFixedPool(4).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    mUnifiedInterstitialAD = new UnifiedInterstitialAD(finalActivity, adPlaceId, new UnifiedInterstitialADListener() {

                        @Override
                        public void onADClicked() {
                            XLog.i(TAG, "onADClicked");
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onADClosed() {
                            XLog.i(TAG, "onADClosed");
                            callInterstitialClosed();
                        }

                        @Override
                        public void onADExposure() {
                            XLog.i(TAG, "onADExposure");
                            callInterstitialShow();
                        }

                        @Override
                        public void onADLeftApplication() {
                            XLog.i(TAG, "onADLeftApplication");
                            // Unlike the full-video adapter, this adapter reports leaving the app
                            // and opening the ad to the framework.
                            callInterstitialAdLeftApplication();

                        }

                        @Override
                        public void onADOpened() {
                            XLog.i(TAG, "onADOpened");
                            callInterstitialAdOpened();
                        }


                        @Override
                        public void onADReceive() {
                            isAdLoadSuccess = true;
                            XLog.i(TAG, " onADReceive");
                            if (isBidding()) {
                                double ecpm = mUnifiedInterstitialAD.getECPM();
                                // Only in bidding mode is the eCPM attached to the success, and
                                // negative values are clamped; for example, -5 is reported as 0.0.
                                ecpm = ecpm >= 0 ? ecpm : 0.0;
                                XLog.e(TAG, "ecpm:" + ecpm);
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadSuccess();
                            }
                        }


                        @Override
                        public void onNoAD(com.qq.e.comm.util.AdError error) {
                            // Clearing the flag makes a later loss use reason 2. The failure goes
                            // to the framework and to GmReportUtils with the gdt and 插屏 labels.
                            isAdLoadSuccess = false;
                            if (error != null) {
                                XLog.i(TAG, "onNoAD errorCode = " + error.getErrorCode() + " errorMessage = " + error.getErrorMsg());
                                callLoadFail(error.getErrorCode(), error.getErrorMsg());
                                GmReportUtils.adFailed(finalPositionId, adPlaceId, error.getErrorCode(), error.getErrorMsg(), "gdt", "插屏");
                            } else {
                                // A missing error object is reported as CODE_NO_AD with the
                                // message "no ad".
                                callLoadFail(GmConstant.CODE_NO_AD, "no ad");
                                GmReportUtils.adFailed(finalPositionId, adPlaceId, GmConstant.CODE_NO_AD, "no ad", "gdt", "插屏");
                            }
                        }


                        // Render results are ignored; load success is reported only from
                        // onADReceive.
                        @Override
                        public void onRenderFail() {

                        }

                        @Override
                        public void onRenderSuccess() {

                        }

                        @Override
                        public void onVideoCached() {
                            XLog.i(TAG, "onVideoCached");
                        }

                    });
                    // Ordinary interstitial load, which matches the show(activity) call in showAd
                    // rather than the full-screen pair.
                    mUnifiedInterstitialAD.loadAD();
                } catch (Exception e) {
                    // Any exception thrown while constructing or loading the ad fails the load
                    // with CODE_EXCEPTION and the exception's message, which may be null.
                    callLoadFail(GmConstant.CODE_EXCEPTION, e.getMessage());
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XLog.i(TAG, "onDestroy");
        ThreadUtils.getFixedPool(4).submit(new Runnable() {
            @Override
            public void run() {
                if (mUnifiedInterstitialAD != null) {
                    mUnifiedInterstitialAD.destroy();
                    // Once the field is cleared, later showAd calls do nothing and the readiness
                    // check reports not ready.
                    mUnifiedInterstitialAD = null;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        XLog.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        XLog.i(TAG, "onResume");
    }


    /**
     * 竞价结果回调
     */
    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        XLog.d(TAG, "receiveBidResult win = " + isWin + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        // The notification is posted to the main thread through a cached pool. If the ad was never
        // created or has already been destroyed, nothing is sent.
        ThreadUtils.getCachedPool().submit(() -> ThreadUtils.runOnUiThread(() -> {
            if (mUnifiedInterstitialAD != null) {
                if (isWin) {
                    mUnifiedInterstitialAD.sendWinNotification((int) winnerPrice);
                } else {
                    // The loss reason is 1 when the framework's loseReason is 1, otherwise 2 if
                    // this ad never loaded, otherwise 10001. The price is truncated to an int, so
                    // 8.9 is sent as 8.
                    int handleLoseReason = 10001;
                    if (loseReason == 1) {
                        handleLoseReason = 1;
                    } else if (!isAdLoadSuccess) {
                        handleLoseReason = 2;
                    }
                    mUnifiedInterstitialAD.sendLossNotification((int) winnerPrice, handleLoseReason, "2");
                }
            }
        }));
    }

    @Override
    public void showAd(Activity activity) {
        XLog.i(TAG, "自定义的showAd");
        // Shows the ad on the main thread with the given Activity; when the field is null, the
        // call silently does nothing.
        ThreadUtils.getCachedPool().submit(() -> ThreadUtils.runOnUiThread(() -> {
            if (mUnifiedInterstitialAD != null) {
                mUnifiedInterstitialAD.show(activity);
            }
        }));
    }
}
