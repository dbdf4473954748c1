/*
 * Bridges a GDT splash ad into the mediation SDK as a custom loader. load checks the slot, the
 * config and GDT initialization, then on a pool thread creates a SplashAD and only fetches it. The
 * listener turns the fetch result into a mediation load success or failure and relays click,
 * exposure and dismiss events. The ad is displayed later, when showAd places the fetched ad in a
 * container on the UI thread. mSplashAD is shared with isReadyCondition and receiveBidResult, and
 * isAdLoadSuccess picks the loss reason after a lost bid.
 */
package com.vallaria.ad.ads.adapter.tencent;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtSplashAdapter extends MediationCustomSplashLoader {
    private final static String TAG = GdtAdapterConfig.TAG + "_Splash";
    /**
     * volatile because the pool thread in load writes it while pool and UI threads read it;
     * onDestroy sets it back to null.
     */
    private volatile SplashAD mSplashAD;
    /**
     * Set by onADLoaded or onNoAD; an ad that arrives too close to its expiry counts as not
     * loaded.
     */
    private boolean isAdLoadSuccess;
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The validity test runs on a pool thread; the caller waits at most 500 ms, and a timeout
        // or error falls into the catch as not ready.
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadUtils.getFixedPool(4).submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mSplashAD != null && mSplashAD.isValid()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500L, TimeUnit.MILLISECONDS);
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

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        if (adSlot != null && config != null) {
            if (!AdSdkManager.getInstance().isTencentInit()) {
                callLoadFail(GmConstant.CODE_NOT_INIT, "广点通SDK没有初始化完成");
                XLog.d(TAG, "广点通SDK没有初始化完成");
                return;
            }
            // positionId defaults to 0 and appears only in failure reports; the cast needs the map
            // to hold an Integer.
            int positionId = 0;
            if (adSlot.getMediationAdSlot() != null) {
                Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
                if (extraObject != null) {
                    if (extraObject.containsKey("positionId")) {
                        positionId = (int) extraObject.get("positionId");
                    }
                }
            }
            // Final copy of positionId so the anonymous listener can capture it.
            final int finalExtras = positionId;
            String adPlaceId = config.getADNNetworkSlotId();
            ThreadUtils.getFixedPool(4).submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        mSplashAD = new SplashAD(context, adPlaceId, new SplashADListener() {
                            @Override
                            public void onADClicked() {
                                XLog.i(TAG, "onADClicked");
                                callSplashAdClicked();
                            }

                            @Override
                            public void onADDismissed() {
                                XLog.i(TAG, "onADDismissed");
                                callSplashAdDismiss();
                            }

                            @Override
                            public void onADExposure() {
                                XLog.i(TAG, "onADExposure");
                                // Exposure, not onADPresent, is the event that reports the show to
                                // mediation.
                                callSplashAdShow();
                            }

                            @Override
                            public void onADLoaded(long expireTimestamp) {
                                XLog.i(TAG, "onADLoaded");
                                // Accepts the ad only if more than 1000 ms remain before its
                                // expiry on the elapsedRealtime clock; e.g. an expiry at now+1500
                                // loads, while one at now+800 fails as CODE_EXPRIED.
                                if (expireTimestamp - SystemClock.elapsedRealtime() > 1000) {
                                    isAdLoadSuccess = true;
                                    if (isBidding()) {
                                        double ecpm = mSplashAD.getECPM();
                                        // In bidding a negative eCPM is sent as 0.
                                        if (ecpm < 0) {
                                            ecpm = 0;
                                        }
                                        XLog.e(TAG, "ecpm:" + ecpm);
                                        callLoadSuccess(ecpm);
                                    } else {
                                        callLoadSuccess();
                                    }
                                } else {
                                    isAdLoadSuccess = false;
                                    callLoadFail(GmConstant.CODE_EXPRIED, "ad has expired");
                                }
                            }

                            @Override
                            public void onADPresent() {
                                XLog.i(TAG, "onADPresent");
                            }

                            @Override
                            public void onADTick(long millisUntilFinished) {
                                XLog.i(TAG, "onADTick");
                            }

                            @Override
                            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                                // Failures are reported with the splash label; a null error falls
                                // back to CODE_NO_AD.
                                isAdLoadSuccess = false;
                                if (adError != null) {
                                    XLog.i(GdtAdapterConfig.TAG, "onNoAD errorCode = " + adError.getErrorCode() + " errorMessage = " + adError.getErrorMsg());
                                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                                    GmReportUtils.adFailed(finalExtras, adPlaceId, adError.getErrorCode(), adError.getErrorMsg(), "gdt", "开屏");
                                } else {
                                    callLoadFail(GmConstant.CODE_NO_AD, "no ad");
                                    GmReportUtils.adFailed(finalExtras, adPlaceId,GmConstant.CODE_NO_AD, "no ad", "gdt", "开屏");
                                }
                            }
                        }, 5000);
                        // Only fetches the ad; nothing is displayed until showAd.
                        mSplashAD.fetchAdOnly();
                    } catch (Exception e) {
                        // Errors in construction or fetch are reported as load failure code 2 with
                        // the exception message.
                        callLoadFail(2, e.getMessage());
                    }
                }
            });
        } else {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(TAG, "配置为空");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XLog.i(TAG, "onDestroy");
        // After this, isReadyCondition reports not ready, and showAd and receiveBidResult do
        // nothing.
        mSplashAD = null;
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

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        XLog.d(TAG, "RewardVideo receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        // Runs later on the UI thread, and nothing is sent if the splash was never created or was
        // already destroyed. winnerPrice is truncated to int, e.g. 8.6 becomes 8.
        ThreadUtils.getCachedPool().submit(() -> {
            ThreadUtils.runOnUiThread(() -> {
                if (mSplashAD != null) {
                    if (win) {
                        mSplashAD.sendWinNotification((int) winnerPrice);
                    } else {
                        // map the mediation lose reason to the loss reason reported to GDT
                        int reason = 10001;
                        // Trace: loseReason 1 sends 1; otherwise 2 when the fetch failed or the ad
                        // expired, else 10001.
                        if (loseReason == 1) {
                            reason = 1;
                        } else if (!isAdLoadSuccess) {
                            reason = 2;
                        }
                        mSplashAD.sendLossNotification((int) winnerPrice, reason, "2");
                    }
                }
            });
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadUtils.getCachedPool().submit(() -> {
            ThreadUtils.runOnUiThread(() -> {
                // Both the ad and the container must exist; the container's earlier views are
                // removed before the splash is shown in it.
                if (mSplashAD != null && container != null) {
                    container.removeAllViews();
                    mSplashAD.showAd(container);
                }
            });
        });
    }


}
