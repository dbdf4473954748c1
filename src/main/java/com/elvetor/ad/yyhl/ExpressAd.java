/*
 * Wraps one ad from the zennoro SDK, either a native express ad or an interaction ad, as a YyAd so
 * the ad framework can treat both kinds the same way. The constructor you call decides which kind
 * it is. A native ad supplies a view through getView, which is built once and then cached. An
 * interaction ad is shown through show, which posts the SDK call to the UI thread. Both kinds
 * stamp the show start time on the inherited sdkInfo. setAdClose detaches the cached view, and
 * release drops the SDK references.
 */
package com.elvetor.ad.yyhl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;
import com.zennoro.ad.utils.UUInteractionAd;
import com.zennoro.ad.utils.UUNativeAd;

public class ExpressAd extends YyAd {

    private String TAG = "YyhlYyAd";
    /**
     * Built on the first getView call and reused afterwards. release does not clear it, so a later
     * getView still returns the old view.
     */
    private View cachedView = null;

    public UUInteractionAd interactionAd;
    private UUNativeAd nativeAd;

    /**
     * Used for native express ads. interactionAd stays null, so show returns false for this
     * instance.
     */
    public ExpressAd(String planId,UUNativeAd ad) {
        setNativeExpress(true);
        nativeAd = ad;
        setAdPlaceId(planId);
    }
    /**
     * Used for interaction ads. nativeAd stays null, so getView returns null for this instance.
     */
    public ExpressAd(String planId, UUInteractionAd ad) {
        interactionAd = ad;
        setAdPlaceId(planId);
    }

    @Override
    public int getSource() {
        return 31;
    }

    /**
     * Looks up the display name for source code 31 through AdSdkManager.
     */
    @Override
    public String getSourceName() {
        return AdSdkManager.getAdSourceName(getSource());
    }

    @Override
    public String getSdkVersion() {
        return "1.0";
    }

    /**
     * Runs the base close handling first, then removes the cached view from its parent so a closed
     * ad no longer takes up layout space. Failures are only logged.
     */
    @Override
    public void setAdClose(SdkInfo sdkInfo, boolean isUserClick) {
        super.setAdClose(sdkInfo, isUserClick);

        try {
            if ( cachedView != null ) {
                if (cachedView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) cachedView.getParent()).removeView(cachedView);
                }
            }
        } catch (Exception e ) {
            XLog.d(TAG, "bindDislike onShow Exception = " + e);
        }
    }

    /**
     * Creates the view lazily from the application context held by AdSdkManager. It returns null
     * when this wraps an interaction ad, or when nativeAd was released before the first call.
     */
    @Override
    public View getView() {
        if (cachedView != null) {
            return cachedView;
        }
        if (nativeAd != null ) {
            cachedView =  nativeAd.getExpressAdView(AdSdkManager.application);
        }

        return cachedView;
    }

    /**
     * Returns true for both constructors, even though only the native constructor calls
     * setNativeExpress(true).
     */
    @Override
    public boolean isNativeExpress() {
        return true;
    }


    @Override
    public void exposure(View view) {
        if ( sdkInfo != null) {
            sdkInfo.setShowStartTime(System.currentTimeMillis());
        }
    }

    /**
     * Stays true until release clears both SDK references.
     */
    @Override
    public boolean isValid() {
        return nativeAd != null || interactionAd != null;
    }

    @Override
    public void release() {
        XLog.d(TAG, "release");
        if (nativeAd != null ) {
            nativeAd = null;
        }
        if ( interactionAd != null ) {
            interactionAd = null;
        }

        mContext = null;
    }

    /**
     * Returns true as soon as the work is posted, before the ad is actually shown. It returns
     * false only when there is no interaction ad.
     */
    @Override
    public boolean show(Activity activity) {

        if (interactionAd != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sdkInfo != null) {
                        sdkInfo.setShowStartTime(System.currentTimeMillis());
                    }

                    // Checked again inside the runnable because release may clear interactionAd
                    // between posting and running.
                    if (interactionAd != null) {
                        interactionAd.showAd(activity);
                    }
                }
            });
            return true;
        }
        return false;
    }

}
