/*
 * Wraps one loaded mobad SDK ad so shared YyAd code can show and release it without knowing its
 * concrete type. setAd stores the object. show and destroy each pick the matching SDK call from
 * the object's runtime type, and destroy then drops the reference.
 */
package com.elvetor.ad.oppo;

import android.app.Activity;

import com.elvetor.ad.main.YyAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.ad.SplashAd;

public class OppoAd extends YyAd {
    private Object ad;

    /** The loaded OPPO ad: SplashAd, InterstitialAd, InterstitialVideoAd, RewardVideoAd or NativeTempletAd. */
    public void setAd(Object ad) {
        this.ad = ad;
    }

    @Override
    public boolean show(Activity activity) {
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).showAd();
        } else if (ad instanceof InterstitialVideoAd) {
            ((InterstitialVideoAd) ad).showAd();
        } else if (ad instanceof RewardVideoAd) {
            ((RewardVideoAd) ad).showAd();
        } else {
            // A SplashAd, a NativeTempletAd or a null reference ends here, so show displays
            // nothing and reports false.
            return false;
        }
        return true;
    }

    @Override
    public int getSource() {
        return 16;
    }

    public void destroy() {
        if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).destroyAd();
        } else if (ad instanceof SplashAd) {
            ((SplashAd) ad).destroyAd();
        } else if (ad instanceof InterstitialVideoAd) {
            ((InterstitialVideoAd) ad).destroyAd();
        } else if (ad instanceof RewardVideoAd) {
            ((RewardVideoAd) ad).destroyAd();
        }
        // Clearing the field makes a repeated destroy do nothing and makes show return false
        // afterwards.
        ad = null;
    }
}
