/*
 * Registers vivo with the GroMore mediation as a custom network. The mediation calls
 * initializeADN, which starts the SDK through AdSdkManager and records the outcome in a static
 * code that other code reads through getsInitCode.
 */
package com.vallaria.ad.ads.adapter.vivo;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmConstant;

import java.util.Map;

/**
 * GroMore custom-network init loader for vivo: initialises the SDK through AdSdkManager and keeps the
 * result code that the vivo adapters check before loading.
 */
public class VivoAdapterConfig extends MediationCustomInitLoader {
    public static String TAG = "adapter_vivo";
    /**
     * CODE_NOT_INIT until a result arrives, then CODE_SUCCESS or the failure code that was passed
     * back.
     */
    private static int sInitCode = GmConstant.CODE_NOT_INIT;

    public static int getsInitCode() {
        return sInitCode;
    }

    @Override
    public String getNetworkSdkVersion() {
        return AdSdkManager.getSdkVersionName(15);
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map) {
        XLog.d(TAG, "initializeADN config = " + config);
        // With no config there is no app id, so nothing starts and the code keeps its previous
        // value.
        if (config == null) {
            return;
        }
        AdSdkManager.getInstance().initVivoSdk(config.getAppId(), new AdSdkManager.VivoInitCallback() {
            @Override
            public void onSuccess() {
                sInitCode = GmConstant.CODE_SUCCESS;
                // callInitSuccess reports to the mediation that the network is ready, after the
                // code has been set.
                callInitSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure code replaces the previous value, so later reads show why the start
                // failed.
                sInitCode = code;
            }
        });
    }
}
