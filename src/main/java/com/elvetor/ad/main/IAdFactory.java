package com.elvetor.ad.main;

import android.app.Activity;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;

import java.util.Map;

/**
 * One implementation per ad network, each loading every ad format through that network's own SDK.
 */
public interface IAdFactory {

    /**
     * 设置禁用广告源
     * @param adSource
     */
    void setDisableAdSource(int adSource);

    /**
     * 设置自定义数据
     * @param customData
     */
    void setCustomData(Map<String, String> customData);

    /**
     * 加载开屏广告
     * @param activity
     * @param requestAdInfo
     * @param view
     * @param callback
     */
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup view, SplashAdCallback callback);

    /**
     * 加载插屏广告
     * @param adInfo
     * @param callback
     */
    public void loadInteractionAd(RequestAdInfo adInfo, InteractionAdCallback callback);

    /**
     * 加载插屏广告
     * @param adInfo
     * @param callback
     */
    public void loadNewInteractionAd(RequestAdInfo adInfo, InteractionAdCallback callback);

    /**
     * 加载激励视频
     * @param adInfo
     * @param callback
     */
    public void loadRewardVideoAd(RequestAdInfo adInfo, RewardAdCallback callback);

    /**
     * 加载横幅广告
     * @param viewGroup
     * @param adInfo
     * @param callback
     */
    public void loadBannerAd(ViewGroup viewGroup, RequestAdInfo adInfo, ActivityAdCallback callback);

    /**
     * 加载原生
     * @param adInfo
     * @param callback
     */
    public void loadNativeAd(RequestAdInfo adInfo, NativeAdCallback callback);

    /**
     * 获取sdk版本
     * @return
     */
    String getSdkVersion();

    /**
     * 加载feed draw信息流广告
     * @param requestAdInfo
     * @param callback
     */
    public void loadExpressDrawFeedAd(RequestAdInfo requestAdInfo, NativeAdCallback callback);

    /**
     * 释放资源
     */
    void destroy();

    /**
     * Network identifier as a string, separate from the int source used by setDisableAdSource.
     */
    String getSource();

}
