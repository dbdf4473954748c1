/*
 * Tencent network init loader for custom mediation: reports the integrated SDK version and, on
 * request, starts the Tencent SDK via AdSdkManager on the UI thread, then signals success.
 */
package com.vallaria.ad.ads.adapter.tencent;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.vallaria.common.utils.YSystemUtil;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class GdtAdapterConfig extends MediationCustomInitLoader {

    public static boolean TEST_MODE = false;
    public static String TAG = "adapter_gdt";


    @Override
    public String getNetworkSdkVersion() {
        // Yields an empty string instead of calling SDKStatus when hasClass does not find that
        // class.
        if (YSystemUtil.hasClass("com.qq.e.comm.managers.status.SDKStatus")) {
            return SDKStatus.getIntegrationSDKVersion();
        }
        return "";

    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + mediationCustomInitConfig);
        // Without a config there is no app id, so this returns without ever calling
        // callInitSuccess.
        if (mediationCustomInitConfig == null) {
            return;
        }
        // initTencent and the success callback run later as one UI-thread task, not inside this
        // call.
        ThreadUtils.getCachedPool().submit(() -> {
            ThreadUtils.runOnUiThread(() -> {
                AdSdkManager.getInstance().initTencent(context, mediationCustomInitConfig.getAppId());
                callInitSuccess();
            });
        });


    }
}
