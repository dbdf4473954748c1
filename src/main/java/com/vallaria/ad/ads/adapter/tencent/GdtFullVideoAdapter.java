/*
 * Adapts a GDT UnifiedInterstitialAD in full-screen mode to the mediation framework's custom
 * full-video loader. load validates its input, picks a host Activity, and then builds the ad on a
 * four-thread pool. It wires the ad, media and reward listeners to the framework's call* methods
 * and starts a full-screen load. The ad object lives in one volatile field shared by the load
 * worker, isReadyCondition, showAd, receiveBidResult and onDestroy, and each of them null-checks
 * it, so they do nothing before load creates it or after onDestroy clears it.
 */
package com.vallaria.ad.ads.adapter.tencent;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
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
public class GdtFullVideoAdapter extends MediationCustomFullVideoLoader {

    /**
     * Log tag made of the shared adapter tag plus a suffix, so full-video logs can be told apart
     * from the interstitial adapter's.
     */
    private static final String TAG = GdtAdapterConfig.TAG + "_FullVideo";
    /**
     * Assigned on a pool thread inside load and read from the caller's thread, pool threads and
     * the main thread; it is volatile so each reader sees the latest write, including the null
     * that onDestroy writes.
     */
    private volatile UnifiedInterstitialAD mUnifiedInterstitialAD;
    /**
     * Set true by onADReceive and false by onNoAD; receiveBidResult reads it to choose the loss
     * reason it sends to the SDK.
     */
    private boolean isAdLoadSuccess = false;

    /**
     * True only when the framework's bidding type is 1; in that case onADReceive reports the ad's
     * eCPM along with the success.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    //广告是否有效
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The validity check runs on the shared four-thread pool while the caller waits below, so
        // a busy pool delays the answer.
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
            // Waits at most 500 ms. A timeout, an interruption or an exception from the check
            // falls into the catch and yields AD_IS_NOT_READY, so a slow answer reads as not
            // ready.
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
        // Both arguments are required: adSlot carries the positionId and serviceConfig the network
        // slot id. If either is missing, the load fails at once with CODE_CONFIG_EMPTY.
        if (adSlot == null || serviceConfig == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(GdtAdapterConfig.TAG, "配置为空");
            return;
        }

        // A load that arrives before the SDK has finished initializing is refused with
        // CODE_NOT_INIT, and no ad object is created.
        if (!AdSdkManager.getInstance().isTencentInit()) {
            callLoadFail(GmConstant.CODE_NOT_INIT, "广点通SDK没有初始化完成");
            XLog.d(GdtAdapterConfig.TAG, "广点通SDK没有初始化完成");
            return;
        }
        Activity activity = null;
        // The host Activity is the passed context if it is an Activity that is not finishing;
        // otherwise it is whatever ActivityManager reports as current.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
        }

        // When neither source gives a live Activity, an AdActivity built on the application is
        // used, so the SDK constructor never receives null.
        if (activity == null || activity.isFinishing()) {
            activity = new AdActivity(AdSdkManager.application);
        }

        final Activity finalActivity = activity;

        // positionId is used only in failure reports. It stays 0 when the slot has no mediation
        // slot, no extra map or no positionId key.
        int positionId = 0;
        if (adSlot.getMediationAdSlot() != null
                && adSlot.getMediationAdSlot().getExtraObject() != null
                && adSlot.getMediationAdSlot().getExtraObject().containsKey("positionId")) {
            positionId = (int) adSlot.getMediationAdSlot().getExtraObject().get("positionId");
        }
        final String adPlaceId = serviceConfig.getADNNetworkSlotId();
        final int finalPositionId = positionId;
        // Creation and loading happen off the calling thread, so load returns before any callback
        // fires; success or failure arrives later through callLoadSuccess or callLoadFail.
        ThreadUtils.getFixedPool(4).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each SDK callback below is forwarded to the matching framework call* method,
                    // and callbacks with no framework counterpart are only logged.
                    mUnifiedInterstitialAD = new UnifiedInterstitialAD(finalActivity, adPlaceId, new UnifiedInterstitialADListener() {
                        @Override
                        public void onADClicked() {
                            XLog.i(TAG, "onADClicked");
                            callFullVideoAdClick();
                        }

                        @Override
                        public void onADClosed() {
                            XLog.i(TAG, "onADClosed");
                            callFullVideoAdClosed();
                        }

                        @Override
                        public void onADExposure() {
                            XLog.i(TAG, "onADExposure");
                            callFullVideoAdShow();
                        }

                        @Override
                        public void onADLeftApplication() {
                            XLog.i(TAG, "onADLeftApplication");
                        }

                        @Override
                        public void onADOpened() {
                            XLog.i(TAG, "onADOpened");
                        }

                        @Override
                        public void onADReceive() {
                            isAdLoadSuccess = true;
                            XLog.i(TAG, "onADReceive");
                            if (isBidding()) {
                                double ecpm = mUnifiedInterstitialAD.getECPM();
                                // A negative eCPM is reported as 0.0. For example, -1 becomes 0.0,
                                // while 150.0 passes through unchanged.
                                ecpm = ecpm >= 0 ? ecpm : 0.0;
                                XLog.e(TAG, "ecpm:" + ecpm);
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadSuccess();

                            }
                        }


                        @Override
                        public void onNoAD(AdError error) {
                            // Clearing the flag makes a later loss notification use reason 2. A
                            // non-null error passes its code and message both to the framework and
                            // to GmReportUtils, tagged with the gdt and 新插屏 labels.
                            isAdLoadSuccess = false;
                            if (error != null) {
                                XLog.i(GdtAdapterConfig.TAG, "onNoAD errorCode = " + error.getErrorCode() + " errorMessage = " + error.getErrorMsg());
                                callLoadFail(error.getErrorCode(), error.getErrorMsg());
                                GmReportUtils.adFailed(finalPositionId, adPlaceId, error.getErrorCode(), error.getErrorMsg(), "gdt", "新插屏");
                            } else {
                                // When the SDK gives no error object, the failure is reported as
                                // CODE_NO_AD with the message "no ad", both to the framework and
                                // in the failure report.
                                callLoadFail(GmConstant.CODE_NO_AD, "no ad");
                                GmReportUtils.adFailed(finalPositionId, adPlaceId, GmConstant.CODE_NO_AD, "no ad", "gdt", "新插屏");
                            }
                        }

                        @Override
                        public void onRenderFail() {
                            XLog.i(TAG, "onRenderFail");
                        }

                        @Override
                        public void onRenderSuccess() {
                            XLog.i(TAG, "onRenderSuccess");
                        }

                        @Override
                        public void onVideoCached() {
                            XLog.i(TAG, "onVideoCached");
                            // Tells the framework the video material is cached, which is a
                            // separate event from the load success sent by onADReceive.
                            callAdVideoCache();
                        }


                    });

                    mUnifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {

                        @Override
                        public void onVideoComplete() {
                            XLog.i(TAG, "onVideoComplete");
                            callFullVideoComplete();
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            XLog.i(TAG, "onVideoError");
                            callFullVideoError();
                        }

                        @Override
                        public void onVideoInit() {
                            XLog.i(TAG, "onVideoInit");
                        }

                        @Override
                        public void onVideoLoading() {
                            XLog.i(TAG, "onVideoLoading");
                        }


                        // 视频详情页关闭
                        @Override
                        public void onVideoPageClose() {
                            XLog.i(TAG, "onVideoPageClose");
                        }

                        // 视频详情页打开
                        @Override
                        public void onVideoPageOpen() {
                            XLog.i(TAG, "onVideoPageOpen");
                        }

                        @Override
                        public void onVideoPause() {
                            XLog.i(TAG, "onVideoPause");
                        }

                        @Override
                        public void onVideoReady(long l) {
                            XLog.i(TAG, "onVideoReady");
                        }

                        @Override
                        public void onVideoStart() {
                            XLog.i(TAG, "onVideoStart");
                        }
                    });
                    mUnifiedInterstitialAD.setRewardListener(new ADRewardListener() {

                        @Override
                        public void onReward(final Map<String, Object> map) {
                            XLog.e(TAG, "onReward");
                            // Every SDK reward event becomes a verified reward with a fixed amount
                            // of 1 and an empty name; only getCustomData reflects the event,
                            // returning the map the SDK passed in.
                            callFullVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public String getRewardName() {
                                    return "";
                                }

                                @Override
                                public float getAmount() {
                                    return 1;
                                }

                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return map;
                                }
                            });
                        }

                    });


                    mUnifiedInterstitialAD.loadFullScreenAD();

                } catch (Exception e) {
                    // Any exception thrown while building or loading the ad fails the load with
                    // CODE_EXCEPTION and the exception's message, which may be null.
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
                    // Once the field is cleared, later showAd calls do nothing and
                    // isReadyCondition answers not ready.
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
        XLog.d(GdtAdapterConfig.TAG, "receiveBidResult win = " + isWin + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        // The notification goes to a cached pool that then posts it to the main thread, so it runs
        // after this method returns and sees the field as it is at that moment.
        ThreadUtils.getCachedPool().submit(() -> ThreadUtils.runOnUiThread(() -> {
            if (mUnifiedInterstitialAD != null) {
                if (isWin) {
                    // The winning price is truncated to an int; for example, 12.8 becomes 12.
                    mUnifiedInterstitialAD.sendWinNotification((int) winnerPrice);
                } else {
                    // The loss reason sent to the SDK is 1 when the framework reports loseReason
                    // 1, otherwise 2 if this ad never loaded, otherwise 10001. For example,
                    // loseReason 3 gives 10001 for a loaded ad and 2 for an unloaded one.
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
        // Shows the ad on the main thread through the full-screen API that matches
        // loadFullScreenAD. If load has not created the ad yet, or onDestroy has cleared it,
        // nothing is shown and nothing reports the miss.
        ThreadUtils.getCachedPool().submit(() -> ThreadUtils.runOnUiThread(() -> {
            if (mUnifiedInterstitialAD != null) {
                mUnifiedInterstitialAD.showFullScreenAD(activity);
            }
        }));
    }
}
