/*
 * Gates this custom mediation network on its runtime prerequisites and records the outcome in a
 * static code. The mediation SDK calls initializeADN, which passes the configured app id to init.
 * init runs its checks in a fixed order, stops at the first failure, stores a matching code and
 * reports through the listener. NativeAdapter reads the stored code through getsInitCode before
 * every load and refuses to load unless it equals the success code.
 */
package com.vallaria.ad.ads.adapter.yoyo;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.XLog;
import com.vallaria.common.utils.YSystemUtil;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;

import java.util.Map;

/**
 * 初始化SDK。初始化告诉YyAdManager一些必要的信息。
 */
public class AdapterConfig extends MediationCustomInitLoader {
    public static String TAG = "adapter_yy";

    /**
     * Starts at the not-initialised code, so loads fail until init has run; each init call
     * overwrites it, including a later failing call after an earlier success.
     */
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static int getsInitCode() {
        return sInitCode;
    }

    public static void init(String appId, ISdkInitListener listener) {
        XLog.d(TAG, "init appId = " + appId);
        // 检查环境
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            sInitCode = GmConstant.CODE_NOT_INSTALL_APP;
            XLog.d(TAG, "init 未安装微信不请求小游戏广告");
            if (listener != null) {
                listener.onFailed("未安装微信不请求小游戏广告");
            }
            return;
        }
        if (!YSystemUtil.hasClass("com.tencent.mm.opensdk.openapi.WXAPIFactory")) {
            sInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            XLog.d(TAG, "init 未集成微信开放SDK");
            if (listener != null) {
                listener.onFailed("未集成微信开放SDK");
            }
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            XLog.d(TAG, "init 广告AppId为空");
            if (listener != null) {
                listener.onFailed("广告AppId为空");
            }
            sInitCode = GmConstant.CODE_CONFIG_EMPTY;
            return;
        }
        // An id already held by YyAdManager takes priority; otherwise the ad app id is adopted
        // only if it starts with "wx", e.g. "wx12ab" is stored while "12ab" fails with the
        // no-appId code.
        if (TextUtils.isEmpty(YyAdManager.getWxAppId())) {
            if (appId.startsWith("wx")) {
                YyAdManager.setWxAppId(appId);
            } else {
                sInitCode = GmConstant.CODE_NO_WX_APPID;
                XLog.d(TAG, "init 没有微信appId");
                if (listener != null) {
                    listener.onFailed("没有微信appId");
                }
                return;
            }
        }
        sInitCode = GmConstant.CODE_SUCCESS;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + gmCustomInitConfig);
        // A null config returns without calling back, so the mediation SDK never receives success
        // for this network.
        if (gmCustomInitConfig == null) {
            return;
        }
        String appId = gmCustomInitConfig.getAppId();
        init(appId, new ISdkInitListener() {
            @Override
            public void onSuccess() {
                XLog.d(TAG, "init onSuccess");
                callInitSuccess();
            }

            @Override
            public void onFailed(String message) {
                XLog.d(TAG, "init onFailed = " + message);
            }
        });
    }

    /**
     * 当前自定义的适配器
     * 目的是获取当前对接sdk版本号
     *
     * @return 返回当前适配器对应的sdk版本号
     */
    @Override
    public String getNetworkSdkVersion() {
        return "1.0.0";
    }
}
