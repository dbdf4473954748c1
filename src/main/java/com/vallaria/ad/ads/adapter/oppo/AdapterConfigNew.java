/*
 * Starts the OPPO ad SDK at most once per process and passes its result to every waiting listener.
 * Each call checks that the SDK classes exist and the app id is not empty, then returns the stored
 * result if one exists. Otherwise it queues the listener and, unless a start is already under way,
 * begins one. The three static fields carry this state across calls.
 */
package com.vallaria.ad.ads.adapter.oppo;

import android.text.TextUtils;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.common.utils.YSystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * OPPO ad SDK init. The SDK is initialised once; listeners that arrive meanwhile wait for its result,
 * later ones get the stored result at once.
 */
public class AdapterConfigNew {
    public static String TAG = "adapter_oppo";
    /**
     * Listeners stay in the list after the result arrives. They are called from a copy, so changes
     * to the list during the callbacks cannot disturb the loop.
     */
    private static final List<ISdkInitListener> sInitCallbackList = new ArrayList<>();
    /**
     * Null until the SDK answers, then true or false from that point on, so a failed start is
     * never tried again.
     */
    private static Boolean sIsSuccess = null;
    /**
     * Set while the SDK's own init is pending, so a second call only queues its listener.
     */
    private static boolean sIniting = false;

    public static void init(String appId, ISdkInitListener listener) {
        if (!YSystemUtil.hasClass("com.heytap.msp.mobad.api.MobAdManager")) {
            if (listener != null) listener.onFailed("没有集成OPPO广告SDK");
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
        // The listener is queued even when a start is already running, so it receives that start's
        // result.
        if (listener != null) sInitCallbackList.add(listener);
        if (sIniting) return;
        sIniting = true;
        XLog.d(TAG, "init appId = " + appId);
        // The SDK's debug flag follows the app's log setting.
        InitParams params = new InitParams.Builder().setDebug(XPropertyUtils.isLogEnabled()).build();
        MobAdManager.getInstance().init(AdSdkManager.application, appId, params, new IInitListener() {
            @Override
            public void onSuccess() {
                XLog.d(TAG, "init onSuccess");
                // The result fields are set before the loop, so a listener that calls init again
                // gets the stored result at once.
                sIsSuccess = true;
                sIniting = false;
                for (ISdkInitListener l : new ArrayList<>(sInitCallbackList)) l.onSuccess();
            }

            @Override
            public void onFailed(String reason) {
                XLog.d(TAG, "init onFailed " + reason);
                sIsSuccess = false;
                sIniting = false;
                for (ISdkInitListener l : new ArrayList<>(sInitCallbackList)) l.onFailed(reason);
            }
        });
    }
}
