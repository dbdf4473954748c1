/*
 * Loads a Huawei InterstitialAd for a mediation full-screen video slot and relays its events to
 * the mediation callbacks. load rejects an empty config or an unfinished AdapterConfig init, reads
 * an optional positionId from the slot extras, then attaches the listener and requests the ad with
 * a bidding parameter for the slot id. Under client bidding, the BiddingInfo captured on load
 * supplies the reported price. That same BiddingInfo is later handed to
 * AdapterConfig.receiveBidResult for the win or loss notice. showAd and onDestroy act on the
 * interstitialAd field, which each load call replaces.
 */
package com.vallaria.ad.ads.adapter.huawei;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.Map;

public class FullVideoAdapter extends MediationCustomFullVideoLoader {
    private InterstitialAd interstitialAd;
    /**
     * Captured at most once per instance, either right after loadAd or in onAdLoaded, and kept
     * until onDestroy for the bid notice.
     */
    private BiddingInfo biddingInfo;


    /**
     * Bidding type 1 counts as client bidding; any other type reports success without a price.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY, "配置为空");
            XLog.d(AdapterConfig.TAG, "FullVideo 配置为空");
            return;
        }

        //检查sdk是否初始化完成，如果未完成，返回广告加载错误信息
        int initCode = AdapterConfig.getsInitCode();
        // Any code other than CODE_SUCCESS, such as a brand or missing-SDK code, is passed on as
        // the load failure code.
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode, "华为 sdk没有初始化完成");
            XLog.d(AdapterConfig.TAG, "FullVideo 没有初始化完成, initCode = " + initCode);
            return;
        }

        int positionId = 0;
        if(adSlot.getMediationAdSlot() != null){
            Map<String, Object> map = adSlot.getMediationAdSlot().getExtraObject();
            if(map != null && map.containsKey("positionId")){
                // The cast unboxes, so the stored value must be a non-null Integer; without the
                // key, positionId stays 0 in failure reports.
                positionId = (int) map.get("positionId");
            }
        }

        final String adPlaceId = serviceConfig.getADNNetworkSlotId();
        XLog.d(AdapterConfig.TAG, "FullVideo load adid = " + adPlaceId);

        //创建插屏广告
        interstitialAd = new InterstitialAd(context);

        interstitialAd.setAdId(adPlaceId);
        final int finalPositionId = positionId;
        // A one-element array lets the listener keep state; whichever of impression or opened
        // fires first reports the show, and the other is ignored.
        final boolean[] isAdShow = {false};
        interstitialAd.setAdListener(new AdListener() {

            //广告曝光时回调
            @Override
            public void onAdImpression() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdShow");
                if (!isAdShow[0]) {
                    isAdShow[0] = true;
                    callFullVideoAdShow();
                }
            }

            //广告开始展示时回调
            @Override
            public void onAdOpened() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdOpened");
                if (!isAdShow[0]) {
                    isAdShow[0] = true;
                    callFullVideoAdShow();
                }
            }

            //用户点击广告后回调
            @Override
            public void onAdClicked() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdClick");
                callFullVideoAdClick();
            }

            //广告关闭时回调
            @Override
            public void onAdClosed() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdClose");
                callFullVideoAdClosed();
            }

            //广告加载失败时回调，返回失败码
            @Override
            public void onAdFailed(int errorCode) {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdFailed errorCode is " + errorCode);
                callLoadFail(errorCode, "errorCode is " + errorCode);
                GmReportUtils.adFailed(finalPositionId, adPlaceId, errorCode, "errorCode is " + errorCode, "huawei", "插屏");
            }

            //广告离开本应用时回调
            @Override
            public void onAdLeave() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdLeave");
            }

            //广告加载成功回调
            @Override
            public void onAdLoaded() {
                XLog.d(AdapterConfig.TAG, "FullVideo onAdLoaded");
                // A BiddingInfo price of 1.5 is reported as 150.0. A missing BiddingInfo or price
                // still reports success, only without a price.
                if (isClientBidding()) {
                    if (biddingInfo == null) {
                        if (interstitialAd == null || !interstitialAd.isLoaded()) {//判断广告是否加载
                            XLog.d(AdapterConfig.TAG, "FullVideo not isLoaded");
                        }else{
                            biddingInfo = interstitialAd.getBiddingInfo();
                        }
                    }

                    XLog.d(AdapterConfig.TAG, "FullVideo biddingInfo = " + biddingInfo);
                    if (biddingInfo != null) {
                        Float price = biddingInfo.getPrice();
                        XLog.d(AdapterConfig.TAG, "FullVideo Price = " + price);

                        if (price != null) {
                            callLoadSuccess(biddingInfo.getPrice() * 100);
                        } else {
                            callLoadSuccess();
                        }
                    } else {
                        callLoadSuccess();
                    }
                } else {
                    XLog.d(AdapterConfig.TAG, "FullVideo not isClientBidding");
                    callLoadSuccess();
                }
            }
        });

        AdParam.Builder builder = new AdParam.Builder();
        builder.addBiddingParamMap(adPlaceId, new BiddingParam());
        builder.setTMax(1000);

        //加载广告请求
        interstitialAd.loadAd(builder.build());

        // Covers an ad that is already loaded when loadAd returns; otherwise onAdLoaded captures
        // the BiddingInfo.
        if (biddingInfo == null) {
            if (interstitialAd == null || !interstitialAd.isLoaded()) {//判断广告是否加载
                XLog.d(AdapterConfig.TAG, "FullVideo not isLoaded2");
            }else{
                biddingInfo = interstitialAd.getBiddingInfo();
            }
        }

    }

    @Override
    public void showAd(Activity activity) {

        if (interstitialAd != null) {
            XLog.d(AdapterConfig.TAG, "FullVideo showAd activity = " + activity);
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Once both fields are cleared, showAd does nothing, and a later bid result passes a null
        // BiddingInfo that AdapterConfig only logs.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        biddingInfo = null;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        XLog.d(AdapterConfig.TAG, "FullVideo receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);

        // Without client bidding or a loaded ad, biddingInfo is null and no notice goes out.
        AdapterConfig.receiveBidResult(biddingInfo, win, winnerPrice, loseReason);
    }
}
