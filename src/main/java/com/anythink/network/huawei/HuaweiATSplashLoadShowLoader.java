/*
 * Loads a Huawei splash ad into a SplashView once the mediation SDK is initialized, then attaches
 * that view to a caller's container and relays show, click and dismiss events. loadCustomNetworkAd
 * checks the ad id and the Activity context, then initializes through HuaweiATInitManager. Only on
 * success does it call loadSplashAd, which builds the listeners, picks an orientation and starts
 * the load. show has an effect only after loadSplashAd has created the view, since it does nothing
 * while splashView is null. The fields splashView, the listener fields, splashShown and
 * adDismissed carry state between the load callbacks, show and destory.
 */
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

import java.util.Map;

/**
 * Splash loader that loads a Huawei splash ad and shows it inside a given container.
 */

public class HuaweiATSplashLoadShowLoader extends HuaweiATSplashBaseLoader {

    private static final String TAG = "HuaweiATSplashLoadShowLoader";


    /**
     * Created in loadSplashAd, added to the container in show, and set back to null when it is
     * detached from the window, so isAdReady then returns false.
     */
    SplashView splashView;
    private String placementId;

    public HuaweiATSplashLoadShowLoader(ATCustomLoadListener customNetworkLoadListener) {
        super(customNetworkLoadListener);
    }

    @Override
    public void destory() {
        // With splashEventListener cleared, any later dismiss or click callback finds it null and
        // reports nothing.
        loadListener2 = null;
        displayListener = null;
        splashEventListener = null;
        loadListener = null;

        if (splashView != null) {
            // A Throwable from the SDK while unregistering is only logged, and only when network
            // debug logging is on; the view itself is not removed or destroyed here.
            try {
                splashView.setAdListener(null);
                splashView.setSplashLoadListener(null);
                splashView.setAdDisplayListener(null);
            } catch (Throwable e) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.e(getClass().getSimpleName(), "destroy() >>> error: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdReady() {
        // A non-null view may still be loading or may have failed, so the SDK's isLoaded flag
        // decides.
        return splashView != null && splashView.isLoaded();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // TextUtils.isEmpty treats a missing (null) and an empty "ad_id" alike; both fail with an
        // empty error code.
        placementId = ATInitMediation.getStringFromMap(serverExtra, "ad_id");
        if (TextUtils.isEmpty(placementId) || context == null) {
            notifyLoadFailed("", context == null ? "context is null." : "AdId is empty.");
            return;
        }

        // Non-Activity contexts are rejected before any SDK initialization starts.
        if (!(context instanceof Activity)) {
            notifyLoadFailed("", "context must be activity.");
            return;
        }

        // loadSplashAd runs only from onSuccess; an init failure message is forwarded as the load
        // error, with an empty code.
        HuaweiATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadSplashAd(context, serverExtra, localExtra);
            }

            @Override
            public void onFail(String s) {
                notifyLoadFailed("", s);
            }
        });
    }

    @Override
    public void show(final Activity activity, final ViewGroup parent, CustomSplashEventListener customSplashEventListener) {
        this.splashEventListener = customSplashEventListener;
        // With no loaded view or a null parent, the listener is still stored, but nothing is
        // attached and no show event fires.
        if (splashView != null && parent != null) {
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // On detach it unregisters itself, destroys the SDK view and clears the field,
                    // so a later show does nothing and isAdReady returns false.
                    try {
                        if (splashView != null) {
                            splashView.removeOnAttachStateChangeListener(this);
                            splashView.destroyView();
                            splashView.removeAllViews();
                            splashView = null;
                        }
                    } catch (Throwable e) {

                    }
                }
            });
            // Registered before addView, so the first pre-draw after attachment reports the show.
            addPreDrawListener();
            parent.setVisibility(View.VISIBLE);
            parent.addView(splashView);
        }
    }

    /**
     * Ensures onSplashAdShow is reported at most once for this loader.
     */
    boolean splashShown = false;

    private void addPreDrawListener() {
        if (splashView != null) {
            splashView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {
                        if (splashView != null) {
                            // Removing itself on the first call keeps later frames from invoking
                            // it again.
                            splashView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (splashEventListener != null && !splashShown) {
                        splashShown = true;
                        splashEventListener.onSplashAdShow();
                    }
                    // Returning false cancels this draw pass; the view tree schedules another, by
                    // which time this listener is gone.
                    return false;
                }
            });
        }
    }

    SplashView.SplashAdLoadListener loadListener2;
    private SplashAdDisplayListener displayListener;

    /**
     * A landscape configuration yields SCREEN_ORIENTATION_LANDSCAPE, and anything else yields
     * portrait; used only when none of the orientation keys is present.
     */
    private static int getOrientation(Context context) {
        int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return mOrientation;
    }

    private void reportLoadFailure(String failedCode, String failedMessage) {
        notifyLoadFailed(failedCode, failedMessage);
    }

    boolean adDismissed = false;

    private void loadSplashAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        loadListener2 = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdLoaded() {
                // Bidding info is only read in bidding mode once the ad has been loaded.
                BiddingInfo adxBiddingInfo = bidding && splashView != null && splashView.isLoaded() ? splashView.getBiddingInfo() : null;
                // splashView, bidding, loadListener and biddingListener are the shared fields; the
                // base loader's listeners receive the result through the init manager.
                HuaweiATInitManager.getInstance().notifyLoadSucceed(splashView, bidding, adxBiddingInfo, loadListener, biddingListener);

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The SDK's int error code becomes its decimal string, for example 3 becomes "3",
                // with an empty message.
                reportLoadFailure(String.valueOf(i), "");
            }

            @Override
            public void onAdDismissed() {
                // Report the dismissal only once.
                if (!adDismissed) {
                    adDismissed = true;
                    if (splashEventListener != null) {
                        splashEventListener.onSplashAdDismiss();
                    }
                }
            }
        };
        displayListener = new SplashAdDisplayListener() {
            @Override
            public void onAdShowed() {
                // The show event is reported from the pre-draw listener added in show().

            }

            @Override
            public void onAdClick() {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdClicked();
                }
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        };

        // Built with the context that was already checked to be an Activity.
        splashView = new SplashView(context);

        // The default is SCREEN_ORIENTATION_LOCKED on API 18 and above and portrait below that; it
        // survives only when a found key holds a value other than 1 or 2.
        int mOrientation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Only the first present key is read: local "huawei_splash_orientation", then local
        // "ad_orientation", then server "orientation". For example, a local ad_orientation of 2
        // with a server orientation of 1 gives landscape. With no key present, the current
        // configuration decides.
        if (localExtra.containsKey("huawei_splash_orientation")) {
            switch (ATInitMediation.getIntFromMap(localExtra, "huawei_splash_orientation")) {
                case 1:
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 2:
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                default:
                    break;
            }
        } else if (localExtra.containsKey("ad_orientation")) {
            switch (ATInitMediation.getIntFromMap(localExtra, "ad_orientation")) {
                case 1:
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 2:
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                default:
                    break;
            }
        } else if (serverExtra.containsKey("orientation")) {
            switch (ATInitMediation.getIntFromMap(serverExtra, "orientation")) {
                case 1:
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 2:
                    mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                default:
                    break;
            }
        } else {
            mOrientation = getOrientation(context);
        }
        // This local copy shadows the field and is used for both the AdParam and the load call.
        String placementId = this.placementId;
        splashView.setAudioFocusType(1);
        // The display listener is set before load so that clicks reach splashEventListener; the
        // load listener is passed directly to load.
        splashView.setAdDisplayListener(displayListener);
        // The init manager builds the request from the bidding flag, the placement id and both
        // extra maps.
        AdParam adParam = HuaweiATInitManager.getInstance().createAdParam(bidding, placementId, localExtra, serverExtra);
        splashView.load(placementId, mOrientation, adParam, loadListener2);
    }


}
