/*
 * Starts the Xiaomi ad SDK at most once per process and passes its result to every waiting
 * listener. A call fails at once when the SDK classes are absent or the app id is empty. Otherwise
 * it returns a stored result if there is one, or queues the listener and starts the SDK unless a
 * start is already pending. Unlike the OPPO version, it also passes the app name and turns the
 * SDK's int error code into the reason text.
 */
package com.vallaria.ad.ads.adapter.xiaomi;

import android.text.TextUtils;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.miui.zeus.mimo.sdk.MiMoNewSdk;
import com.miui.zeus.mimo.sdk.MimoSdkConfig;
import com.miui.zeus.mimo.sdk.api.IMediationConfigInitListener;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.common.utils.YSystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Xiaomi ad SDK init. The SDK is initialised once; listeners that arrive meanwhile wait for its result,
 * later ones get the stored result at once.
 */
public class AdapterConfig {
    public static String TAG = "adapter_xiaomi";
    /**
     * The listeners are kept after the result and are looped over through a copy.
     */
    private static final List<ISdkInitListener> sInitCallbackList = new ArrayList<>();
    /**
     * Null until the SDK answers, then fixed, so a failed start is not retried.
     */
    private static Boolean sIsSuccess = null;
    private static boolean sIniting = false;

    public static void init(String appId, ISdkInitListener listener) {
        // The SDK counts as present only when its BuildConfig class can be found.
        if (!YSystemUtil.hasClass("com.miui.zeus.mimo.sdk.BuildConfig")) {
            if (listener != null) listener.onFailed("没有集成Xiaomi广告SDK");
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            if (listener != null) listener.onFailed("广告AppId为空");
            return;
        }
        if (sIsSuccess != null) {
            if (listener != null) {
                if (sIsSuccess) listener.onSuccess();
                else listener.onFailed("");
            }
            return;
        }
        // The listener is queued even while another call's start is pending, so it receives that
        // start's result.
        if (listener != null) sInitCallbackList.add(listener);
        if (sIniting) return;
        sIniting = true;
        XLog.d(TAG, "init appId = " + appId);
        // The SDK's debug flag follows the app's log setting.
        MimoSdkConfig config = new MimoSdkConfig.Builder().setDebug(XPropertyUtils.isLogEnabled()).build();
        // Along with the id and config, the SDK receives the application and the name AdSdkManager
        // reads from it.
        MiMoNewSdk.init(AdSdkManager.application, appId, AdSdkManager.getAppName(AdSdkManager.application), config,
                new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                XLog.d(TAG, "init onSuccess");
                sIsSuccess = true;
                sIniting = false;
                for (ISdkInitListener l : new ArrayList<>(sInitCallbackList)) l.onSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                // The int error code becomes the reason text, so -1 reaches listeners as "-1".
                String reason = String.valueOf(errorCode);
                XLog.d(TAG, "init onFailed " + reason);
                sIsSuccess = false;
                sIniting = false;
                for (ISdkInitListener l : new ArrayList<>(sInitCallbackList)) l.onFailed(reason);
            }
        });
    }
}
