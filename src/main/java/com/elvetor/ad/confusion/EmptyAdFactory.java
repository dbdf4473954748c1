/*
 * Implements IAdFactory as a source that serves no ads. Each load method with a non-null listener
 * builds an SdkInfo through createSdkInfo and copies the request's dialog action and notice type
 * onto it. It then calls onAdLoad followed at once by onAdFail with a not-supported message. A
 * null listener makes a load call do nothing. getSource reports AD_EMPTY and getSdkVersion an
 * empty string, and both values are stamped into every SdkInfo it creates; destroy and
 * setDisableAdSource do nothing.
 */
package com.elvetor.ad.confusion;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.IAdFactory;

import java.util.Map;

public class EmptyAdFactory implements IAdFactory {

    /**
     * Held only for getCustomData; no load method reads it.
     */
    private Map<String, String> customData;

    /**
     * Stored by the one-argument constructor and left null by the no-argument one; no method here
     * reads it.
     */
    public Context context;

    public EmptyAdFactory() {

    }


    public EmptyAdFactory(Context context) {
        this.context = context;
    }

    /**
     * Combines this factory's version and source with the caller's app id, position index, ad type
     * code and request place; every load method here passes app id "0".
     */
    public SdkInfo createSdkInfo(String appId, int index, int adType, int requestFrom) {
        return new SdkInfo(getSdkVersion(), getSource(), appId, index, adType, requestFrom);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setDisableAdSource(int mAdSourceType) {

    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getSource() {
        return "AD_EMPTY";
    }

    public void loadNativeTemplateAd(RequestAdInfo adInfo, NativeAdCallback listener) {
        if (listener != null) {
            // onAdLoad and then onAdFail are called synchronously on the caller's thread, before
            // this method returns. Type code 2 is also used by loadExpressDrawFeedAd and
            // loadNativeAd.
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 2, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持原生模板广告");
        }
    }

    @Override
    public void loadBannerAd(ViewGroup mBannerContainer, RequestAdInfo adInfo, ActivityAdCallback listener) {
        if (listener != null) {
            // The banner container is ignored; only the listener receives the SdkInfo, tagged with
            // type code 3.
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 3, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持Banner广告");
        }
    }

    @Override
    public void loadExpressDrawFeedAd(RequestAdInfo adInfo, NativeAdCallback listener) {
        if (listener != null) {
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 2, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持ExpressDraw广告");
        }
    }

    @Override
    public void loadInteractionAd(RequestAdInfo adInfo, InteractionAdCallback listener) {
        if (listener != null) {
            // Type code 4 here and 5 in loadNewInteractionAd keep the two interaction paths apart
            // in the SdkInfo they report.
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 4, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持插屏广告");
        }
    }

    @Override
    public void loadNativeAd(RequestAdInfo adInfo, NativeAdCallback listener) {
        if (listener != null) {
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 2, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持原生自渲染广告");
        }
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo adInfo, InteractionAdCallback listener) {
        if (listener != null) {
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 5, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持新插屏广告");
        }
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo adInfo, RewardAdCallback listener) {
        if (listener != null) {
            // Uses type code 6; only load and fail are raised, with no reward-specific callback.
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 6, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持激励视频广告");
        }
    }

    @Override
    public void loadSplashAd(Activity mActivity, RequestAdInfo adInfo, ViewGroup mContainer, SplashAdCallback listener) {
        if (listener != null) {
            // The Activity and container are left untouched; type code 1 is used only by this
            // method.
            SdkInfo sdkInfo = createSdkInfo("0", adInfo.getPosition(), 1, adInfo.getRequestPlace());
            sdkInfo.setDialogAction(adInfo.getDialogAction());
            sdkInfo.setNoticeType(adInfo.getNoticeType());
            listener.onAdLoad(sdkInfo);
            listener.onAdFail(sdkInfo, "不支持开屏广告");
        }
    }

    @Override
    public void setCustomData(Map<String, String> customData) {
        this.customData = customData;
    }


}
