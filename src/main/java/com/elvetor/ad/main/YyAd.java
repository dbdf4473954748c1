/*
 * Base ad object that source-specific subclasses extend. Most content getters return empty
 * defaults: "", null, 0 or true. It keeps two listeners plus a list of Callback observers. Each
 * setAd… event method dispatches first to the effective listener from getAdListener(), then to
 * every registered Callback. The exception is setAdShowFailed, which reaches only the callbacks.
 * Metadata such as SdkInfo, place id, cache time and request time is stored through plain setters,
 * and getAdEcpm derives an integer price from the SdkInfo.
 */
package com.elvetor.ad.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告基类
 */
public class YyAd {

    public static final int AD_TYPE_BIG_NATIVE = 1;//大图模式
    public static final int AD_TYPE_TOP_IMG_BOTTOM_TEXT_NATIVE = 4;//顶部图片；底部文字

    public Context mContext;

    /**
     * Duplicates are allowed, so a Callback added twice receives each event twice. Null entries
     * are skipped during dispatch.
     */
    private List<YyAd.Callback> mCallbacks;

    /**
     * This stays 0 until setRequestSuccessTime is called.
     */
    private long requestSuccessTime;

    private int adType;

    /**
     * This is the fallback listener. getAdListener returns it only while realAdListener is null.
     */
    private AdCallback iAdListener;

    /**
     * When set, this listener takes precedence over iAdListener for every dispatched event.
     */
    private AdCallback realAdListener;

    private long cacheTime;

    public SdkInfo sdkInfo;

    private String adPlaceId;

    public boolean isNativeExpress;//是否是模板广告

    /**
     * The callback list is created here, so addCallback and the dispatch loops never see a null
     * list.
     */
    public YyAd() {
        mCallbacks = new ArrayList<>();
        this.requestSuccessTime = 0L;
        this.sdkInfo = null;
        this.adType = 0;
        this.iAdListener = null;
        this.realAdListener = null;
    }

    /**
     * Callbacks must not call addCallback while an event is being dispatched. The for-each over
     * the ArrayList would then throw ConcurrentModificationException.
     */
    public void addCallback(Callback callback) {
        this.mCallbacks.add(callback);
    }

    public void bindDislike(final Activity activity, final DislikeInteractionCallback dislikeInteractionCallback) {

    }

    /**
     * 广告是否有效 ， 可能给定时间失效
     *
     * @return 返回广告是否有效，true 有效，false 失效
     */
    public boolean isValid() {
        // By default the ad counts as valid forever, and show reports success without doing
        // anything.
        return true;
    }

    /**
     * 释放广告资源
     */
    public void release() {

    }

    /**
     * 展示广告 activity 为nul的时候 表示 此广告为非全屏展示类的广告 广告已经自己展示，无需调用
     *
     * @param activity
     * @return
     */
    public boolean show(Activity activity) {
        return true;
    }


    /**
     * 获取广告图标
     *
     * @return 返回广告图标地址
     */
    public String getIconUrl() {
        return "";
    }

    /**
     * Returns the value stored by setAdPlaceId, or "" when none was set.
     */
    public String getAdPlaceId() {
        return adPlaceId == null ? "" : adPlaceId;
    }

    /**
     * 获取广告Logo，注意不是品牌Logo
     *
     * @return 广告Logo图标地址
     */
    public String getLogoUrl() {
        return "";
    }

    /**
     * 获取广告标题
     *
     * @return 广告标题
     */
    public String getTitle() {
        return "";
    }

    /**
     * 获取广告描述/副标题
     *
     * @return 广告描述/副标题
     */
    public String getDescription() {
        return "";
    }

    /**
     * 获取品牌名称
     * 可为广告主，可为广告平台
     *
     * @return 品牌名称
     */
    public String getBrandName() {
        return "";
    }

    /**
     * 获取行为类型，例如：下载App，联系客服，拨打电话等
     *
     * @return 行为类型
     */
    public String getActionType() {
        return "";
    }

    /**
     * 获取下载类型原生大图广告的按钮文本，非下载类型的广告返回空
     *
     * @return 按钮文本
     */
    public String getButtonText() {
        return "";
    }

    //设置广告类型
    public void setAdType(int type) {
        this.adType = type;
    }

    public int getAdType() {
        return this.adType;
    }

    /**
     * 获取此广告来源
     *
     * @return 返回广告来源
     */
    public int getSource() {
        return 0;
    }


    public String getSdkVersion() {
        return "";
    }

    public String getSourceName() {
        return "";
    }

    public Bitmap getLogo() {
        return null;
    }

    public void setAdListener(AdCallback adListener) {
        this.iAdListener = adListener;
    }

    /**
     * Example: after setAdListener(a) and setRealAdListener(b), events go to b. After
     * setRealAdListener(null), they go to a again.
     */
    public AdCallback getAdListener() {
        AdCallback LAdListener = realAdListener;
        if (LAdListener != null) {
            return LAdListener;
        }
        return iAdListener;
    }

    public void setRealAdListener(AdCallback adListener) {
        realAdListener = adListener;
    }

    public AdCallback getRealAdListener() {
        return realAdListener;
    }

    public View getView() {
        return null;
    }

    public void setNativeExpress(boolean nativeExpress) {
        isNativeExpress = nativeExpress;
    }

    public boolean isNativeExpress() {
        return isNativeExpress;
    }

    public void setCacheTime(long l) {
        this.cacheTime = l;
    }

    public long getCacheTime() {
        return this.cacheTime;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setRequestSuccessTime(long l) {
        this.requestSuccessTime = l;
    }

    public long getRequestSuccessTime() {
        return this.requestSuccessTime;
    }

    public void setAdPlaceId(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /**
     * Only one listener is notified, never both. Callbacks then run in the order they were added.
     */
    public void setAdClick(SdkInfo sdkInfo) {
        AdCallback LAdListener = getAdListener();
        if (LAdListener != null) {
            LAdListener.onAdClick(sdkInfo);
        }

        for (Callback callback : mCallbacks) {
            if (callback != null) {
                callback.onAdClick(sdkInfo);
            }
        }
    }

    public void setAdShow(SdkInfo sdkInfo) {
        AdCallback LAdListener = getAdListener();
        if (LAdListener != null) {
            LAdListener.onAdShow(sdkInfo);
        }
        for (Callback callback : mCallbacks) {
            if (callback != null) {
                callback.onAdShow(sdkInfo);
            }
        }
    }

    /**
     * No listener is told about a show failure. Only the registered Callbacks hear of it.
     */
    public void setAdShowFailed(SdkInfo sdkInfo, String msg) {
        for (Callback callback : mCallbacks) {
            if (callback != null) {
                callback.onAdShowFailed(sdkInfo, msg);
            }
        }
    }

    public void setAdClose(SdkInfo sdkInfo, boolean hasReward) {
        AdCallback LAdListener = getAdListener();
        if (LAdListener != null) {
            LAdListener.onAdClose(sdkInfo, hasReward);
        }
        for (Callback callback : mCallbacks) {
            if (callback != null) {
                callback.onAdClose(sdkInfo, hasReward);
            }
        }
    }

    public void setRewardVerify(SdkInfo sdkInfo) {
        AdCallback LAdListener = getAdListener();
        // The listener hears about the reward only if it implements RewardAdCallback. Every
        // non-null Callback hears of it in any case.
        if (LAdListener != null && LAdListener instanceof RewardAdCallback) {
            ((RewardAdCallback) LAdListener).onRewardVerify(sdkInfo);
        }
        for (Callback callback : mCallbacks) {
            if (callback != null) {
                callback.onRewardVerify(sdkInfo);
            }
        }
    }

    /**
     * This returns 0, which matches none of the AdModelType constants.
     */
    public int getModel() {
        return 0;
    }

    public void exposure(View view) {

    }

    public void bindMediaView(YyMediaView mediaView) {

    }

    /**
     * These are observer hooks fed by the setAd… and setRewardVerify methods.
     */
    public interface Callback {
        void onAdClick(SdkInfo sdkInfo);

        void onAdShow(SdkInfo sdkInfo);

        void onAdShowFailed(SdkInfo sdkInfo, String msg);

        void onRewardVerify(SdkInfo sdkInfo);

        void onAdClose(SdkInfo sdkInfo, boolean hasReward);
    }

    public void sendWinNotification(int secondPrice) {

    }

    public void sendLossNotification(int winnerEcpm, int adnId, String reason) {

    }

    /**
     * The result is 0 when sdkInfo is null, when the value cannot be parsed or when it is not
     * above zero.
     */
    public int getAdEcpm() {
        if (sdkInfo != null) {
            XLog.e("YyAdCacheUtils", "getAdEcpm ecpm: " + sdkInfo.getECPM());
            try {
                // The parsed double is truncated toward zero, so 12.7 becomes 12 and 0.5 becomes
                // 0, which then falls through to return 0.
                int ecpm = (int) Double.valueOf(sdkInfo.getECPM()).doubleValue();
                if(ecpm > 0){
                    return ecpm;
                }
            } catch (Exception e) {

            }

        }
        return 0;
    }

    public void onAdClicked(ViewGroup viewGroup, View... clickViews) {

    }

    public String getImgUrl1() {
        return "";
    }

    public String getImgUrl2() {
        return "";
    }

    public String getImgUrl3() {
        return "";
    }
}
