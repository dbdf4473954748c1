/*
 * Loads a vivo express native ad for the mediation custom native loader. load checks the config,
 * the vivo init code and an Activity, using ActivityManager's current Activity when the context is
 * not one. It then builds AdParams from the slot's size and supports only express rendering. When
 * the ad is ready, the view is wrapped in VivoNativeAd and delivered as a one-item list, and later
 * close, click and show events go through that wrapper. The stored view is also where
 * receiveBidResult sends the win or loss notice.
 */
package com.vallaria.ad.ads.adapter.vivo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VivoNativeAdapter extends MediationCustomNativeLoader {

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Set only in onAdReady, so receiveBidResult does nothing until a load succeeds.
     */
    private VivoNativeExpressView nativeExpressView;
    private VivoNativeAd vivoNativeAd;
    /**
     * Set in onAdReady and never reset. A loss with an unmapped reason becomes code 3 only while
     * this flag is false.
     */
    private boolean isAdLoadSuccess = false;

    /**
     * A bidding type of 1 counts as client bidding, and only then is the view's price attached to
     * the wrapper.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        if (serviceConfig == null || adSlot == null) {
            callLoadFail(GmConstant.CODE_CONFIG_EMPTY,"配置为空");
            XLog.d(VivoAdapterConfig.TAG, "Native 配置为空");
            return;
        }

        int initCode = VivoAdapterConfig.getsInitCode();
        if (initCode != GmConstant.CODE_SUCCESS) {
            callLoadFail(initCode,"vivo sdk没有初始化完成");
            XLog.d(VivoAdapterConfig.TAG, "Native 没有初始化完成, initCode = " + initCode);
            return;
        }

        // A non-Activity context falls back to the current Activity from ActivityManager; the load
        // fails only if there is none.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null) {
                callLoadFail(GmConstant.CODE_NOT_ACTIVITY, "不是activity");
                XLog.d(VivoAdapterConfig.TAG, "Native 不是activity");
                return;
            }
        }

        // positionId defaults to 0 and is used only in failure reports. The extra value must be an
        // Integer, or the cast throws ClassCastException.
        int positionId = 0;
        if (adSlot.getMediationAdSlot() != null) {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null && extraObject.containsKey("positionId")) {
                positionId = (int) extraObject.get("positionId");
            }
        }
        String adid = serviceConfig.getADNNetworkSlotId();
        XLog.d(VivoAdapterConfig.TAG, "Native load adid = " + adid);

        // A width or height of 0 or less is not passed to the builder, so that size stays unset.
        int expressWidth = adSlot.getImgAcceptedWidth();
        int expressHeight = adSlot.getImgAcceptedHeight();
        XLog.d(VivoAdapterConfig.TAG, "Native load width = " + expressWidth + ", height = " + expressHeight);

        AdParams.Builder builder = new AdParams.Builder(adid);
        builder.setVideoPolicy(1);

        if (expressWidth > 0) {
            builder.setNativeExpressWidth(expressWidth);
        }
        if (expressHeight > 0) {
            builder.setNativeExpressHegiht(expressHeight);
        }

        // Only express rendering is supported; a self-render request fails right away and creates
        // no vivo ad.
        if (isExpressRender()) {
            final int finalPositionId = positionId;
            final String finalAdid = adid;
            nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
                @Override
                public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                    XLog.d(VivoAdapterConfig.TAG, "Native onAdReady");
                    // Each ready callback replaces the stored view and the wrapper, so later
                    // events and bid results go to the latest ad.
                    isAdLoadSuccess = true;
                    nativeExpressView = vivoNativeExpressView;
                    vivoNativeAd = new VivoNativeAd(nativeExpressView);
                    if (isClientBidding()) {
                        // The price falls back to 0.0 when the callback gives a null view.
                        double ecpm = nativeExpressView != null?nativeExpressView.getPrice():0.0d;
                        vivoNativeAd.setBiddingPrice(ecpm);
                    }
                    List<MediationCustomNativeAd> nativeAds = new ArrayList<>();
                    nativeAds.add(vivoNativeAd);
                    callLoadSuccess(nativeAds);
                }

                @Override
                public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                    // A close is mapped to callDislikeShow, which takes the view out of its
                    // parent.
                    XLog.d(VivoAdapterConfig.TAG, "Native onAdClose");
                    if (vivoNativeAd != null) {
                        vivoNativeAd.callDislikeShow();
                    }
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    // Reports the failure to mediation and to GmReportUtils, tagged "vivo" and
                    // "原生". A null error is reported as CODE_UNKNOWN.
                    XLog.d(VivoAdapterConfig.TAG, "Native onAdFailed " + vivoAdError);
                    if (vivoAdError != null){
                        callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                        GmReportUtils.adFailed(finalPositionId,finalAdid,vivoAdError.getCode(), vivoAdError.getMsg(),"vivo","原生");
                    } else {
                        callLoadFail(GmConstant.CODE_UNKNOWN, "未知");
                        GmReportUtils.adFailed(finalPositionId,finalAdid,GmConstant.CODE_UNKNOWN, "未知","vivo","原生");
                    }
                }

                @Override
                public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                    XLog.d(VivoAdapterConfig.TAG, "Native onAdClick");
                    if (vivoNativeAd != null) {
                        vivoNativeAd.callAdClick();
                    }
                }

                @Override
                public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                    XLog.d(VivoAdapterConfig.TAG, "Native onAdShow");
                    if (vivoNativeAd != null) {
                        vivoNativeAd.callAdShow();
                    }
                }
            });
            nativeExpressAd.loadAd();
        } else {
            callLoadFail(GmConstant.CODE_AD_TYPE_ERROR,"不支持自渲染广告");
            XLog.d(VivoAdapterConfig.TAG, "Native 不支持自渲染广告");
        }
    }

    /**
     * 接收bidding 竞价结果
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The notices go to the stored view, not to nativeExpressAd. The mapping is the same as
        // for interstitials: reasons 1 and 2 pass through, any other reason becomes 3 before
        // onAdReady and 10001 after it, and winnerPrice is cut to an int.
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        XLog.d(VivoAdapterConfig.TAG, "Native receiveBidResult win = " + win + ", winnerPrice = " + winnerPrice + ", loseReason = " + loseReason);
        if (nativeExpressView != null) {
            if (win){
                nativeExpressView.sendWinNotification((int) winnerPrice);
            } else {
                int lost = 10001;
                switch (loseReason) {
                    case 1:
                        lost = 1;
                        break;
                    case 2:
                        lost = 2;
                        break;
                    default:
                        if (!isAdLoadSuccess){
                            lost = 3;
                        }
                        break;
                }
                nativeExpressView.sendLossNotification(lost,(int) winnerPrice);
            }
        }
    }
}
