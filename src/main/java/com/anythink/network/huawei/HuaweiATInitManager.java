package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.HwAds;

import java.util.Map;
import java.util.UUID;

/**
 * Init manager of the Huawei network plug-in that TopOn loads: starts the Huawei SDK once, builds
 * the request parameters of the splash loaders and reports their load result to TopOn.
 */
public class HuaweiATInitManager extends ATInitMediation {

    /**
     * Lazy singleton; getInstance creates it under the class lock.
     */
    private static HuaweiATInitManager sInstance;
    private boolean hasInit;

    private HuaweiATInitManager() {
    }

    public static synchronized HuaweiATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new HuaweiATInitManager();
        }
        return sInstance;
    }

    /**
     * Synchronized together with hasInit, so HwAds.init runs at most once even under concurrent
     * loads. Later calls only report success.
     */
    public synchronized void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        try {
            if (!hasInit) {
                HwAds.init(context.getApplicationContext());
                // The flag is set only after init returns. An init that throws is reported through
                // onFail and tried again on the next call.
                hasInit = true;
            }
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFail(e.getMessage());
            }
        }
    }

    /**
     * A bidding request asks the SDK for a price for this placement within 1 s.
     */
    public AdParam createAdParam(boolean bidding, String placementId, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        AdParam.Builder builder = new AdParam.Builder();
        if (bidding) {
            builder.addBiddingParamMap(placementId, new BiddingParam());
            // 1000 ms. A plain request sets neither a bidding param nor a time limit.
            builder.setTMax(1000);
        }
        return builder.build();
    }

    /**
     * A bidding load answers TopOn with the price from the bidding info (0 without one); a plain
     * load reports the ad as cached.
     */
    public void notifyLoadSucceed(Object ad, boolean bidding, BiddingInfo biddingInfo, ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        if (bidding) {
            if (biddingListener != null) {
                // Either a missing bidding info or a missing price is reported as price 0.
                Float price = biddingInfo != null ? biddingInfo.getPrice() : null;
                // Each result gets a fresh random id.
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price != null ? price : 0, UUID.randomUUID().toString()), ad);
            }
            // A bidding load never calls onAdCacheLoaded; TopOn learns of it only through the
            // bidding listener.
            return;
        }
        if (loadListener != null) {
            loadListener.onAdCacheLoaded();
        }
    }
}
