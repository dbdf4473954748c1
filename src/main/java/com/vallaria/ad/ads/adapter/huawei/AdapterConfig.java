/*
 * Sets up the Huawei ads SDK at most once per process, hands the outcome to every caller, and
 * sends win or loss notices for Huawei bids. init turns away devices failing
 * YPhoneRomUtils.isEmui() and builds without the HwAds class. Otherwise it replays the cached
 * outcome in sIsSuccess, or runs the SDK setup and then notifies all queued listeners. The loaders
 * read getsInitCode() and refuse to load until it equals CODE_SUCCESS. initializeADN is the
 * mediation entry into init, and receiveBidResult fills placeholders in a BiddingInfo URL and
 * fires it through httpGet.
 */
package com.vallaria.ad.ads.adapter.huawei;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.HwAds;
import com.huawei.openalliance.ad.inter.HiAd;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.vallaria.common.utils.YSystemUtil;
import com.elvetor.ad.utils.YPhoneRomUtils;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.ISdkInitListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdapterConfig extends MediationCustomInitLoader {
    public static String TAG = "adapter_hw";
    /**
     * Listeners gathered by init; each is notified when setup finishes, and entries are never
     * removed afterwards.
     */
    private static List<ISdkInitListener> sInitCallbackList = new ArrayList<>();
    /**
     * Null means setup has not finished; true or false is the final outcome, which init then
     * replays without retrying.
     */
    private static Boolean sIsSuccess = null;
    /**
     * The early exits in init store a brand or missing-SDK code here without attempting setup.
     */
    private static int sInitCode = GmConstant.CODE_NOT_INIT;
    /**
     * While true, another init call only queues its listener instead of starting a second setup.
     */
    private static boolean sIniting = false;

    public static int getsInitCode() {
        return sInitCode;
    }

    /**
     * Built on the first httpGet and reused for every later request.
     */
    private static OkHttpClient client = null;

    public static void httpGet(String url, Callback callback) {
        XLog.d(TAG, "httpGet url = " + url);

        if (client == null) {
            client = new OkHttpClient.Builder().build();
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    /**
     * 华为sdk初始化
     */
    public static void init(String appId, ISdkInitListener listener) {
                // The brand check comes first, so on such devices the listener fails at once, is
                // never queued, and the SDK is never touched.
                if(!YPhoneRomUtils.isEmui()){
                    sInitCode = GmConstant.CODE_BRAND_ERROR;//非华为手机
                    XLog.d(TAG, "init 非华为手机不初始化华为广告");
                    if(listener != null){
                        listener.onFailed("非华为手机不初始化华为广告");
                    }
                    return;
                }

        // Checking the class by name keeps HwAds from loading when the SDK is absent; the
        // resulting Error would not be caught by the catch of Exception below.
        if (!YSystemUtil.hasClass("com.huawei.hms.ads.HwAds")) {
            XLog.d(TAG, "init 没有集成华为广告SDK");
            sInitCode = GmConstant.CODE_NOT_HAVE_SDK;
            if (listener != null) {
                listener.onFailed("没有集成华为广告SDK");
            }
            return;
        }

        // A finished setup is answered from the cache; a cached failure reports an empty message,
        // not the original exception text.
        if (sIsSuccess != null) {
            if (listener != null) {
                if (sIsSuccess) {
                    listener.onSuccess();
                } else {
                    listener.onFailed("");
                }
            }

            return;
        }

        // The listener is queued before the sIniting check, so a caller arriving mid-setup is
        // still notified when setup completes.
        if (listener != null) {
            sInitCallbackList.add(listener);
        }

        if (sIniting) {
            return;
        }

        sIniting = true;

        try {

            long start = System.currentTimeMillis();

            HwAds.init(AdSdkManager.application);
            HwAds.setAppInstalledNotify(true);

            HiAd.getInstance(AdSdkManager.application).enableUserInfo(true);
            // 仅在开启日志时初始化SDK日志
            if (XPropertyUtils.isLogEnabled()) {
                HiAd.getInstance(AdSdkManager.application).initLog(true, 4);
            }

            long end = System.currentTimeMillis();

            XLog.d(TAG, "Config int use =" + (end - start));
            // Flags change before listeners run, so a listener calling isInitSuccess or
            // getsInitCode already sees success.
            sInitCode = GmConstant.CODE_SUCCESS;
            sIsSuccess = true;
            sIniting = false;

            XLog.d(TAG, "Config Success");

            if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                for (ISdkInitListener listener2 : sInitCallbackList) {
                    if (listener2 != null) {
                        listener2.onSuccess();
                    }
                }
            }


        } catch (Exception e) {
            XLog.e(TAG, "Config failed: " + e);
            // Loaders keep refusing, and later init calls answer onFailed("") with no new attempt.
            sInitCode = GmConstant.CODE_NOT_INIT;
            sIsSuccess = false;
            sIniting = false;

            if (sInitCallbackList != null && !sInitCallbackList.isEmpty()) {
                for (ISdkInitListener listener2 : sInitCallbackList) {
                    if (listener2 != null) {
                        listener2.onFailed(e.getMessage());
                    }
                }
            }
        }

    }

    public static boolean isInitSuccess() {
        return sIsSuccess != null && sIsSuccess;
    }

    /**
     * On a win, SECOND_PRICE in the nurl becomes (winnerPrice - 1) / 100, so 1500 sends 14.99. On
     * a loss, the lurl gets AUCTION_PRICE as winnerPrice / 100 (1500 gives 15.0), AUCTION_CURRENCY
     * as CNY and AUCTION_LOSS as the mapped reason. Dividing by 100 mirrors the loaders
     * multiplying price by 100 when they report it.
     */
    public static void receiveBidResult(BiddingInfo biddingInfo, boolean win, double winnerPrice, int loseReason) {
        if (biddingInfo != null) {
            String url = "";
            if (win) {//竞价成功
                url = biddingInfo.getNurl();
                if (!TextUtils.isEmpty(url)) {
                    url = url.replace("SECOND_PRICE", String.valueOf((winnerPrice - 1) / 100));
                }
            } else {//竞价失败
                url = biddingInfo.getLurl();
                if (!TextUtils.isEmpty(url)) {
                    //竞败原因：
                    //    102，竞败；
                    //    4005，填充失败；
                    //    105，BidFloor过滤；
                    //{广告币种}替换为CNY
                    int loserReason = 102;
                    // Reasons 1, 2 and 10001 map to 102, 4005 and 105; any other value keeps the
                    // default 102.
                    switch (loseReason) {
                        case 1:
                            loserReason = 102;
                            break;
                        case 2:
                            loserReason = 4005;
                            break;
                        case 10001:
                            loserReason = 105;
                            break;
                    }
                    url = url.replace("AUCTION_PRICE", String.valueOf(winnerPrice / 100)).replace("AUCTION_CURRENCY", "CNY")
                            .replace("AUCTION_LOSS", String.valueOf(loserReason));
                }
            }

            // A missing or empty URL only logs, so no notice is sent.
            if (!TextUtils.isEmpty(url)) {
                httpGet(url, new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        XLog.d(TAG, "receiveBidResult onFailure Exception = " + e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        XLog.d(TAG, "receiveBidResult onResponse response = " + response);
                        // Closing the response releases its connection back to the client.
                        response.close();

                    }
                });
            } else {
                XLog.d(TAG, "receiveBidResult url is null");
            }

        } else {
            XLog.d(TAG, "receiveBidResult biddingInfo = null");
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        // Same by-name guard as init, giving an empty version when the SDK is absent.
        if (YSystemUtil.hasClass("com.huawei.hms.ads.HwAds")) {
            return HwAds.getSDKVersion();
        } else {
            return "";
        }
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig gmCustomInitConfig, Map<String, Object> networkInfo) {
        XLog.d(TAG, "initializeADN gmCustomInitConfig = " + gmCustomInitConfig);

        // With no config, init never runs and the mediation layer gets no init callback.
        if (gmCustomInitConfig == null) {
            return;
        }

        // Only success is forwarded through callInitSuccess; failures, including brand and
        // missing-SDK rejections, end here.
        AdapterConfig.init(gmCustomInitConfig.getAppId(), new ISdkInitListener() {
            @Override
            public void onSuccess() {
                callInitSuccess();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
