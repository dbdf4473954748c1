/*
 * Static entry point for the host app. init stores the channel, sub-channel and personalization
 * flag in the AdSdkManager singleton before it asks that singleton to initialize the chosen ad
 * sources. getAdFactory hands back the factory used to load ads. getConfig and getConfigOnline
 * each start a fresh AdConfigPresenter, which reports its results to the given view. The
 * WeChat-style app id is kept only as a static string for other code to read.
 */
package com.elvetor.ad.main;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.elvetor.ad.confusion.AdConfigLookup;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.GroMoreAdManagerHolder;
import com.elvetor.ad.contract.AdContract;
import com.elvetor.ad.presenter.AdConfigPresenter;
import com.elvetor.ad.utils.ConfigUtils;
import com.elvetor.ad.utils.XLog;

import java.util.Map;
import java.util.Set;

public class YyAdManager {

    private static final String TAG = "YyAdManager";

    public interface IAdInitCallBack {
        void initEnd(Map<String, Long> initResultMap);
    }

    /**
     * This defaults to "". setWxAppId stores whatever it is given, null included.
     */
    private static String wxAppId = "";

    public static String getWxAppId() {
        return wxAppId;
    }

    public static void setWxAppId(String id) {
        YyAdManager.wxAppId = id;
    }

    private static void checkPermissionIfNecessary(Context context) {
        // This runs only when AdSdkManager reports the TouTiao SDK ready. Exceptions are printed
        // and not rethrown.
        if (AdSdkManager.getInstance().isTouTiaoSdkReady()) {
            try {
                //如果需要就判断有是是否已经有权限
                GroMoreAdManagerHolder.getAdManager().requestPermissionIfNecessary(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean hasAdByPosition(Context context, int channel) {
        // The result is true when ConfigUtils finds a config entry for this channel value.
        return ConfigUtils.getAdConfigListBean(context, channel) != null;
    }

    public static void init(Application application, String channel, boolean personalizedAdsAllowed, Set<Integer> initSources, String server, IAdInitCallBack callBack) {
        AdSdkManager.getInstance().setChannel(channel);
        AdSdkManager.getInstance().setSubChannel(server);
        AdSdkManager.getInstance().setPersonalizedAdsAllowed(personalizedAdsAllowed);
        // The three values above are set before initialization starts. callBack is passed on to
        // initAllSources.
        AdSdkManager.getInstance().initAllSources(application, initSources, callBack);
    }

    @Nullable
    public static AdFactory getAdFactory(Context mContext) {
        // This returns null both when the lookup yields nothing and when it throws; a Throwable is
        // logged, not rethrown. Callers must check for null.
        AdFactory adFactory = null;
        try {
            adFactory = AdConfigLookup.initAdManager(mContext);
            XLog.e(TAG, "yy getAdFactory");
            if (adFactory == null) {
                XLog.e(TAG, "yy getAdFactory null");
            }
        } catch (Throwable throwable) {
            XLog.e(TAG, "yy getAdFactory err" + throwable);
        }
        return adFactory;
    }

    public static void getConfig(Context mContext, AdContract.View adView) {
        AdConfigPresenter adConfigPresenter = new AdConfigPresenter(mContext, adView);
        adConfigPresenter.qryAdConfigList();
    }

    public static void getConfigOnline(Context mContext, AdContract.View adView) {
        AdConfigPresenter adConfigPresenter = new AdConfigPresenter(mContext, adView);
        // This differs from getConfig only in setting isCallBackAd before calling requestAdConfig
        // instead of qryAdConfigList.
        adConfigPresenter.isCallBackAd = true;
        adConfigPresenter.requestAdConfig();
    }

}
