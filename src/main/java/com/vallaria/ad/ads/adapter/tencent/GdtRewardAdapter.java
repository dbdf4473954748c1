/*
 * Bridges a GDT rewarded-video ad into the mediation SDK as a custom loader. load checks the slot
 * and config and that the GDT SDK reports itself initialized, then builds and loads a
 * RewardVideoAD on a pool thread. Its listener forwards GDT events to the matching mediation
 * callbacks and records load failures through GmReportUtils. isReadyCondition, receiveBidResult
 * and showAd all work on the ad held in mRewardVideoAD, and do nothing useful before load sets it
 * or after onDestroy clears it. isAdLoadSuccess, set by the listener, picks the loss reason sent
 * after a lost bid.
 */
package com.vallaria.ad.ads.adapter.tencent;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtRewardAdapter extends MediationCustomRewardVideoLoader {
    private final static String TAG = GdtAdapterConfig.TAG + "_Reward";
    /**
     * Written on a pool thread in load and read from pool and UI threads; volatile so those
     * threads see the latest instance, or the null set by onDestroy.
     */
    private volatile RewardVideoAD mRewardVideoAD;
    /**
     * True after onADLoad and false after onError; it stays false if neither ran, which
     * receiveBidResult reports as loss reason 2.
     */
    private boolean isAdLoadSuccess;

    /**
     * Bidding type 1 marks a bidding slot, and then a load success carries the ad's eCPM.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        // The validity check runs on a pool thread while the caller blocks on the Future, so the
        // caller's wait has a limit.
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadUtils.getFixedPool(4).submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mRewardVideoAD != null && mRewardVideoAD.isValid()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // Waits at most 500 ms; a timeout, interruption or error in the check falls into the
            // catch and reports not ready.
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
        // A null slot or config goes straight to the config-empty failure in the else branch.
        if (config != null && adSlot != null) {
            // Returns before any ad object is made, so mRewardVideoAD keeps whatever it held
            // before.
            if (!AdSdkManager.getInstance().isTencentInit()) {
                callLoadFail(GmConstant.CODE_NOT_INIT, "广点通SDK没有初始化完成");
                XLog.d(TAG, "广点通SDK没有初始化完成");
                return;
            }
            // positionId defaults to 0 and is used only in failure reports; it is read from the
            // mediation slot's extra map when that key is present, and the cast needs the stored
            // value to be an Integer.
            int positionId = 0;
            if (adSlot.getMediationAdSlot() != null) {
                Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
                if (extraObject != null) {
                    if (extraObject.containsKey("positionId")) {
                        positionId = (int) extraObject.get("positionId");
                    }
                }
            }
            // Copied into a final local because positionId is reassigned above, and the anonymous
            // listener can only capture an effectively final variable.
            final int finalPositionId = positionId;
            String adPlaceId = config.getADNNetworkSlotId();
            ThreadUtils.getFixedPool(4).submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The ad is created and loaded on the pool thread, and any exception there
                        // becomes a CODE_EXCEPTION load failure instead of escaping the task.
                        mRewardVideoAD = new RewardVideoAD(context, adPlaceId, new RewardVideoADListener() {
                            @Override
                            public void onADClick() {
                                XLog.i(TAG, "onADClick");
                                callRewardVideoAdClick();
                            }

                            @Override
                            public void onADClose() {
                                XLog.i(TAG, "onADClose");
                                callRewardVideoAdClosed();
                            }

                            @Override
                            public void onADExpose() {
                                XLog.i(TAG, "onADExpose");
                            }

                            @Override
                            public void onADLoad() {
                                isAdLoadSuccess = true;
                                XLog.i(TAG, "onADLoad");
                                if (isBidding()) {
                                    double ecpm = mRewardVideoAD.getECPM();
                                    // For a bidding slot a negative eCPM is clamped before it is
                                    // passed as the price, e.g. -1 is sent as 0.
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    XLog.e(TAG, "ecpm:" + ecpm);
                                    callLoadSuccess(ecpm);
                                } else {
                                    callLoadSuccess();
                                }
                            }

                            @Override
                            public void onADShow() {
                                XLog.i(TAG, "onADShow");
                                callRewardVideoAdShow();
                            }

                            @Override
                            public void onError(AdError adError) {
                                // Each failure goes both to mediation and to GmReportUtils with
                                // the position and slot ids; a null error falls back to CODE_NO_AD
                                // with the message "no ad".
                                isAdLoadSuccess = false;
                                if (adError != null) {
                                    XLog.i(TAG, "onNoAD errorCode = " + adError.getErrorCode() + " errorMessage = " + adError.getErrorMsg());
                                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                                    GmReportUtils.adFailed(finalPositionId, adPlaceId, adError.getErrorCode(), adError.getErrorMsg(), "gdt", "激励视频");

                                } else {
                                    callLoadFail(GmConstant.CODE_NO_AD, "no ad");
                                    GmReportUtils.adFailed(finalPositionId, adPlaceId, GmConstant.CODE_NO_AD, "no ad", "gdt", "激励视频");
                                }
                            }

                            @Override
                            public void onReward(Map<String, Object> map) {
                                XLog.i(TAG, "onReward");
                                // Every reward callback is passed on as a verified reward of
                                // amount 1 with an empty name, carrying GDT's map as custom data.
                                callRewardVideoRewardVerify(new MediationRewardItem() {
                                    @Override
                                    public Map<String, Object> getCustomData() {
                                        return map;
                                    }

                                    @Override
                                    public float getAmount() {
                                        return 1;
                                    }

                                    @Override
                                    public String getRewardName() {
                                        return "";
                                    }

                                    @Override
                                    public boolean rewardVerify() {
                                        return true;
                                    }
                                });
                            }

                            @Override
                            public void onVideoCached() {
                                XLog.i(TAG, "onVideoCached");
                                callAdVideoCache();
                            }

                            @Override
                            public void onVideoComplete() {
                                XLog.i(TAG, "onVideoComplete");
                                callRewardVideoComplete();
                            }
                        }, adSlot.getMediationAdSlot() == null || !adSlot.getMediationAdSlot().isMuted());
                        mRewardVideoAD.loadAD();
                    } catch (Exception e) {
                        callLoadFail(GmConstant.CODE_EXCEPTION, e.getMessage());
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
        // Once cleared, readiness checks report not ready, and showAd and receiveBidResult skip
        // the ad.
        mRewardVideoAD = null;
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
        XLog.d(TAG, "receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        // Goes through the cached pool and then to the UI thread, so the notification is sent
        // after this method returns; if the ad was never created or was destroyed, nothing is
        // sent.
        ThreadUtils.getCachedPool().submit(() -> {
            ThreadUtils.runOnUiThread(() -> {
                if (mRewardVideoAD != null) {
                    if (win) {
                        // The int cast truncates winnerPrice, e.g. 12.9 is sent as 12.
                        mRewardVideoAD.sendWinNotification((int) winnerPrice);
                    } else {
                        // map the mediation lose reason to the loss reason reported to GDT
                        int reason = 10001;
                        // Trace: loseReason 1 sends 1; any other loseReason sends 2 if the ad
                        // never loaded and 10001 if it did.
                        if (loseReason == 1) {
                            reason = 1;
                        } else if (!isAdLoadSuccess) {
                            reason = 2;
                        }
                        mRewardVideoAD.sendLossNotification((int) winnerPrice, reason, "2");

                    }
                }
            });
        });
    }

    @Override
    public void showAd(Activity activity) {
        XLog.i(TAG, "自定义的showAd");
        ThreadUtils.getCachedPool().submit(() -> {
            ThreadUtils.runOnUiThread(() -> {
                // Runs on the UI thread; if load has not yet created the ad, or onDestroy cleared
                // it, the call is dropped without notice.
                if (mRewardVideoAD != null) mRewardVideoAD.showAD(activity);
            });
        });
    }
}
