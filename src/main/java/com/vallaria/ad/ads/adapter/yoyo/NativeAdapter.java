/*
 * Loads native ads for the mediation SDK from the custom ad server. load rejects a missing config,
 * an unsuccessful AdapterConfig init code or a null context, then splits the network slot id into
 * app id, ad id and position and calls requestYyAd, which sends a bid request on the IO scheduler.
 * Each returned bid becomes a NativeAd, priced when the slot uses client bidding, and success or
 * failure is delivered on the UI thread. receiveBidResult forwards the auction outcome to the ad
 * kept from the last single-ad load.
 */
package com.vallaria.ad.ads.adapter.yoyo;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.api.IAdApi;
import com.elvetor.ad.api.RetrofitClient2;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.adapter.yoyo.bean.BidResponseBean;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeAdapter extends MediationCustomNativeLoader {

    /**
     * Set only when a load returns exactly one ad; after a load with several ads it keeps its
     * earlier value, possibly null, and receiveBidResult reports to that ad.
     */
    private NativeAd mNativeAd = null;

    /**
     * 判断是否是bidding类型。
     *
     * @return true 是 bidding类型，false 不是 bidding类型。
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }


    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig customServiceConfig) {
        if (customServiceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "Native 配置为空");
            return;
        }
        int initCode = AdapterConfig.getsInitCode();
        // The init code itself is passed as the load failure code, e.g. the not-installed code
        // when the app check failed.
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "yy sdk没有初始化完成");
            XLog.d(AdapterConfig.TAG, "Native 没有初始化完成, initCode = " + initCode);
            return;
        }
        if (context == null) {
            callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "context is null");
            XLog.d(AdapterConfig.TAG, "Native context is null");
            return;
        }
        if (adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extraObj = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObj != null && extraObj.containsKey("positionId")) {
                ((Integer) extraObj.get("positionId")).intValue();
            }
        }
        String adId = customServiceConfig.getADNNetworkSlotId();
        // The slot id must contain an underscore: "abc_123_7" gives app id "abc", ad id "123" and
        // position 7; "abc_123" leaves position 0, as does a non-numeric third part such as
        // "abc_123_x".
        if (!TextUtils.isEmpty(adId) && adId.contains("_")) {
            XLog.d(AdapterConfig.TAG, "Native load adid = " + adId);
            String[] idList = adId.split("_");
            String aappId = "";
            String aadId = "";
            int positionId = 0;
            if (idList.length >= 3) {
                aappId = idList[0];
                aadId = idList[1];
                try {
                    positionId = Integer.valueOf(idList[2]);
                } catch (Exception e) {
                }
            } else if (idList.length >= 2) {
                aappId = idList[0];
                aadId = idList[1];
            } else {
                // Only a split with one part or none reaches this branch, e.g. "abc_", because
                // String.split drops the trailing empty string.
                callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "广告位为空");
                return;
            }
            // The slot's ad count is forwarded as the number of ads requested.
            requestYyAd(aappId, aadId, positionId, adSlot.getAdCount(), new NativeAdapter.YyAdLoadListener() {
                @Override
                public void onAdLoaded(ArrayList<BidResponseBean.BidBaseBean> bidList) {
                    XLog.d(AdapterConfig.TAG, "Native onAdLoaded");
                    List<MediationCustomNativeAd> mediationADList = new ArrayList<>();
                    for (BidResponseBean.BidBaseBean bean : bidList) {
                        MediationCustomNativeAd mediationAdNative = new NativeAd(bean);
                        if (isClientBidding()) {
                            // 竞价广告
                            int ecpm = bean.getPrice();
                            // Negative prices are clamped, so the bidding price handed to the SDK
                            // is never below 0.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            XLog.e(AdapterConfig.TAG, "ecpm:" + ecpm);
                            mediationAdNative.setBiddingPrice(ecpm);
                        }
                        mediationADList.add(mediationAdNative);
                    }
                    if (mediationADList.size() == 1) {
                        mNativeAd = (NativeAd) mediationADList.get(0);
                    }
                    // No observeOn is applied to the request, so this callback does not run on the
                    // UI thread; both outcomes are posted there before calling into the SDK.
                    ThreadUtils.runOnUiThread(() -> {
                        callLoadSuccess(mediationADList);
                    });
                }

                @Override
                public void onAdLoadFailed(int code, String message) {
                    XLog.d(AdapterConfig.TAG, "Native onAdLoadFailed " + message);
                    ThreadUtils.runOnUiThread(() -> {
                        callLoadFail(code, message);
                    });
                }
            });
        } else {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "广告位为空");
        }
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        XLog.d(AdapterConfig.TAG, "Native receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        // winnerPrice is truncated to an int before it is passed on; a win fires the ad's win
        // tracking at most once.
        if (mNativeAd != null) {
            if (win) {
                // 竞价胜利，上报竞胜埋点
                mNativeAd.notifyRankWin((int) winnerPrice);
            } else {
                // 竞价失败
                mNativeAd.notifyRankLoss(loseReason, "other", (int) winnerPrice);
            }
        }
    }

    /**
     * Builds the request with BeanUtils, sends it through the service created by RetrofitClient2
     * for YyNativeAdManager.HOST and subscribes on the IO scheduler. A null response or an empty
     * bid list maps to the empty-list code, and any error maps to the exception code with the
     * throwable's message. A null listener drops both outcomes.
     */
    public void requestYyAd(String appId, String adId, int positionId, int count, YyAdLoadListener listener) {
        RetrofitClient2.getInstance().createDefaultService(YyNativeAdManager.HOST, IAdApi.class)
                .getWxAd(BeanUtils.INSTANCE.buildBidRequestBean(appId, adId, positionId, count))
                .subscribeOn(Schedulers.io())
                .subscribe(responseBean -> {
                    if (XLog.DEBUG) {
                        XLog.d(AdapterConfig.TAG, "requestYyAd responseBean = " + responseBean);
                    }
                    if (responseBean == null || responseBean.getBidList() == null || responseBean.getBidList().size() <= 0) {
                        // 广告为空
                        if (listener != null) {
                            listener.onAdLoadFailed(GmConstant.CODE_AD_LIST_EMPTY, "广告列表为空");
                        }
                    } else {
                        // 有广告
                        if (listener != null) {
                            listener.onAdLoaded(responseBean.getBidList());
                        }
                    }
                }, throwable -> {
                    XLog.e(AdapterConfig.TAG, "getWxAd throwable: " + throwable);
                    if (listener != null) {
                        listener.onAdLoadFailed(GmConstant.CODE_EXCEPTION, throwable.getMessage());
                    }
                });
    }

    /**
     * Callback for requestYyAd; it receives either the non-empty bid list or a failure code with a
     * message.
     */
    public interface YyAdLoadListener {
        void onAdLoaded(ArrayList<BidResponseBean.BidBaseBean> bidList);

        void onAdLoadFailed(int code, String message);
    }
}
