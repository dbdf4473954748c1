/*
 * Shared base for this network's splash loaders. It holds the mediation load listener given at
 * construction, plus the bidding listener, bidding flag and splash event listener that subclasses
 * fill in, and it sends load failures to both listeners. A bidding request stores its listener and
 * sets the flag before it starts the subclass's load, so the subclass knows it is bidding while it
 * builds its request.
 */
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

public abstract class HuaweiATSplashBaseLoader {

    protected ATBiddingListener biddingListener;

    protected ATCustomLoadListener loadListener;
    protected boolean bidding;
    protected CustomSplashEventListener splashEventListener;

    public HuaweiATSplashBaseLoader(ATCustomLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

    abstract boolean isAdReady();

    abstract String getNetworkPlacementId();

    abstract void destory();

    abstract void show(Activity activity, ViewGroup viewGroup, CustomSplashEventListener splashEventListener);

    /**
     * Reports the failure to the bidding listener if a bid is in flight, then to the load
     * listener. For the bidding message the code is put in front, so code "3" with an empty
     * message becomes "3|", while an empty code passes the message alone.
     */
    protected final void notifyLoadFailed(String errCode, String errorMsg) {
        if (biddingListener != null) {
            String biddingErrorMsg = errorMsg;
            if (!TextUtils.isEmpty(errCode)) {
                biddingErrorMsg = errCode + "|" + errorMsg;
            }
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(biddingErrorMsg), null);
        }
        if (loadListener != null) {
            loadListener.onAdLoadError(errCode, errorMsg);
        }
    }

    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // These are set before the load starts because the subclass reads them while building the
        // request and on load success. The method always returns true; the real outcome arrives
        // later through the listener.
        this.biddingListener = biddingListener;
        bidding = true;
        loadCustomNetworkAd(context, serviceExtras, localExtras);
        return true;


    }
}
