/*
 * Fetches the ad configuration from a remote endpoint and reports a single result to the view.
 * When the cached config is fresh, the view hears success at once and a background refresh runs
 * without further view calls. Otherwise the view waits for whichever comes first: a 4-second
 * timeout, a network error, a non-200 reply or an applied config. isCallBackAd marks that a result
 * is still owed. Each path reports only while it is true and clears it first, so later paths stay
 * quiet.
 */
package com.elvetor.ad.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvetor.ad.api.IAdApi;
import com.elvetor.ad.api.RetrofitClient2;
import com.elvetor.ad.bean.RespAdConfig;
import com.elvetor.ad.confusion.AdConfigCache;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.contract.AdContract;
import com.elvetor.ad.utils.AesLib;
import com.elvetor.ad.utils.BasePresenter;
import com.elvetor.ad.utils.ConfigUtils;
import com.elvetor.ad.utils.SafeHandler;
import com.elvetor.ad.utils.StringUtil;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;

import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class AdConfigPresenter extends BasePresenter<AdContract.View> implements AdContract.Presenter {
    /**
     * Failure text given to onAdFail when the request fails and no local config exists to fall
     * back on.
     */
    private final String networkBusyMsg = "网络繁忙";
    /**
     * Message code for the timeout, used both to post it and to cancel it.
     */
    private final int configTimeoutWhat = 0x111;
    /**
     * Set by loadAdConfigOffline before requestAdConfig runs. requestAdConfig arms the timeout
     * only when this is true.
     */
    public boolean isCallBackAd;
    private long appVersionCode;
    /**
     * Created on the first request that owes a result, then reused by later ones.
     */
    private SafeHandler timeoutHandler;

    public AdConfigPresenter(Context context, AdContract.View view) {
        super(context, view);
        appVersionCode = getAppVersionCode(context);
    }

    @Override
    public void qryAdConfigList() {
        loadAdConfigOffline();
    }

    /**
     * 获取广告配置
     */
    private void loadAdConfigOffline() {
        XLog.e("AdPresenter", "getAdConfigOffline");
        // The fresh-cache path reports success and clears the flag before submitting the refresh,
        // so the background request never reaches the view.
        if (AdConfigCache.isAdRequestConfigFresh(mContext)) {
            if (mView != null) {
                XLog.e("AdPresenter", "getAdConfigOffline==缓存");
                mView.onAdSuccess();
            }
            isCallBackAd = false;
            ThreadUtils.getCachedPool().submit(new Runnable() {
                @Override
                public void run() {
                    requestAdConfig();
                }
            });
        } else {
            XLog.e("AdPresenter", "getAdConfigOffline==在线");
            // The flag is set before the request is built, which makes requestAdConfig arm the
            // timeout.
            isCallBackAd = true;
            requestAdConfig();
        }
    }

    public static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is read through PackageInfoCompat. Older
            // versions use the int field.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                appVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
            } else {
                appVersionCode = packageInfo.versionCode;
            }
            // Codes above 100000000 lose their last two digits, so 123456789 becomes 1234567,
            // while smaller codes pass unchanged. Any failure, such as a missing package, leaves
            // 0.
            if (appVersionCode > 100000000) {
                appVersionCode /= 100;
            }
        } catch (Exception e) {
            XLog.e("", e.getMessage());
        }
        return appVersionCode;
    }

    /**
     * 获取广告配置
     */
    public void requestAdConfig() {
        // Decides lastUpdateTime below: with no local config it sends 0 instead of the cached
        // time.
        boolean hasLocalConfig = ConfigUtils.getLocalConfig(mContext) != null;

        StringBuilder builder = new StringBuilder();
        // Channel details are added only when a channel is set and personalized ads are allowed,
        // giving for example pkgName=a.b.ch&channelCode=ch. Otherwise the query starts with just
        // pkgName=a.b.
        if (!StringUtil.isNull(AdSdkManager.getInstance().getChannel()) && AdSdkManager.getInstance().getPersonalizedAdsAllowed()) {
            //带渠道的 包名
            builder.append("pkgName=");
            builder.append(mContext.getPackageName());
            builder.append(".");
            builder.append(AdSdkManager.getInstance().getChannel());

            //带渠道的名称
            builder.append("&channelCode=");
            builder.append(AdSdkManager.getInstance().getChannel());
        } else {
            //正常的 包名
            builder.append("pkgName=");
            builder.append(mContext.getPackageName());
        }

        //sdk版本号
        builder.append("&versionCode=");
        // versionCode is fixed at 2 whatever the app; the app's own code follows as
        // appVersionCode.
        builder.append(2);
        builder.append("&appVersionCode=");
        builder.append(appVersionCode);

        builder.append("&lastUpdateTime=");
        builder.append(hasLocalConfig ? AdConfigCache.getAdConfigTime(mContext) : 0L);

        if (isCallBackAd) {
            if (timeoutHandler == null) {
                // Captured when the handler is first created, so later requests reuse this first
                // snapshot rather than their own.
                boolean hasLocalConfigSnapshot = hasLocalConfig;
                timeoutHandler = new SafeHandler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        if (msg.what == configTimeoutWhat) {
                            XLog.d("openPushAuthority==", "MSG_GET_AD_CONFIG_TIME_OUT mIsCallBackAd = " + isCallBackAd + ", mIsCallBackAd = " + isCallBackAd);
                            // Once 4 seconds pass with a result still owed, success is reported
                            // only if local config existed. Without it the view keeps waiting for
                            // the network result.
                            if (isCallBackAd && hasLocalConfigSnapshot) {
                                isCallBackAd = false;
                                mView.onAdSuccess();
                            }
                        }
                        return false;
                    }
                });
            }
            // Removing before sending keeps at most one pending timeout and restarts the 4-second
            // window.
            timeoutHandler.removeMessages(configTimeoutWhat);
            timeoutHandler.sendEmptyMessageDelayed(configTimeoutWhat, 4 * 1000);
        }
        XLog.i("openPushAuthority==", "builder = " + builder.toString());

        // The whole query string is encrypted and sent as the single key parameter.
        String key = AesLib.e(builder.toString(), 4);
        XLog.i("openPushAuthority==", "key = " + key);

        String host = XPropertyUtils.getDebugHost();
        // A debug host override wins when set; otherwise the fixed host is used.
        if (TextUtils.isEmpty(host)) {
            host = "http://config.example";
        }
        XLog.i("openPushAuthority==", "host = " + host);

        boolean hasLocalConfigFinal = hasLocalConfig;
        // No observeOn is applied, so the handlers below, and the view calls inside them, run on
        // the scheduler thread rather than being switched to the main thread.
        RetrofitClient2.getInstance()
                .createDefaultService(host,
                        IAdApi.class)
                .qryAdConfigList(key)
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    XLog.i("openPushAuthority==", "responseBody = " + responseBody);
                    // A null body falls back like a failed reply: success with local config,
                    // networkBusyMsg without. The pending timeout is left in place.
                    if (responseBody == null) {
                        XLog.e("AdPresenter", "openPushAuthority== 请求失败, responseBody is null");
                        if (mView != null && isCallBackAd) {
                            if (hasLocalConfigFinal) {
                                isCallBackAd = false;
                                mView.onAdSuccess();
                            } else {
                                isCallBackAd = false;
                                mView.onAdFail(networkBusyMsg);
                            }
                        }
                        return;
                    }
                    if (timeoutHandler != null) {
                        timeoutHandler.removeMessages(configTimeoutWhat);
                    }
                    // Only code 200 is applied. applyAdConfig saves the config and reports success
                    // if a result is still owed.
                    if (responseBody.getCode() == 200) {
                        XLog.e("AdPresenter", "openPushAuthority==请求成功");
                        applyAdConfig(responseBody, false);
                    } else {
                        XLog.e("AdPresenter", "openPushAuthority==请求失败");
                        if (mView != null && isCallBackAd) {
                            if (hasLocalConfigFinal) {
                                isCallBackAd = false;
                                mView.onAdSuccess();
                            } else {
                                isCallBackAd = false;
                                mView.onAdFail(networkBusyMsg);
                            }
                        }
                    }
                }, throwable -> {
                    XLog.e("AdPresenter", "openPushAuthority==" + throwable);
                    // Errors report only while a result is owed: success if local config exists,
                    // otherwise networkBusyMsg.
                    if (mView != null && isCallBackAd) {
                        if (timeoutHandler != null) {
                            timeoutHandler.removeMessages(configTimeoutWhat);
                        }
                        if (hasLocalConfigFinal) {
                            isCallBackAd = false;
                            mView.onAdSuccess();
                        } else {
                            isCallBackAd = false;
                            mView.onAdFail(networkBusyMsg);
                        }
                    }
                });
        XLog.i("openPushAuthority==", "qryAdConfigList ");
    }

    private void applyAdConfig(RespAdConfig responseBody, boolean isImmediate) {
        // Checks the code again, so a bad reply reaching this method ends in onAdFail with an
        // empty message.
        if (responseBody != null && responseBody.getCode() == 200) {
            // isImmediate is handed straight to ConfigUtils; the only call shown passes false.
            ConfigUtils.updateConfig(mContext, responseBody, isImmediate);
            XLog.e("AdPresenter", "getAdConfigOffline5请求成功");
            if (mView != null && isCallBackAd) {
                isCallBackAd = false;
                mView.onAdSuccess();
            }
        } else {
            if (mView != null && isCallBackAd) {
                isCallBackAd = false;
                mView.onAdFail("");
            }
        }
    }
}
