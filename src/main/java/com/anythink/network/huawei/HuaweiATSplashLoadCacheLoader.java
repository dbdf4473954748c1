/*
 * Loads and shows a Huawei splash ad under the mediation adapter contract. Loading checks the ad
 * id and that the context is an Activity, waits for the shared SDK init, then builds a SplashAd
 * with an orientation, ad parameters and listeners and starts the load; results return through the
 * base class listeners. Showing takes the loaded ad's SplashView, attaches a display listener,
 * adds the view to the given container, and tears the view down once it leaves its window. The
 * dismissed and showFailed flags each let one event through, and destory clears the listeners held
 * here and on the SDK objects.
 */
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.splash.SplashAd;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.huawei.hms.ads.splash.listener.SplashListener;
import com.huawei.hms.ads.splash.listener.SplashLoadListener;

import java.util.Map;

public class HuaweiATSplashLoadCacheLoader extends HuaweiATSplashBaseLoader {
    private static final String TAG = HuaweiATSplashLoadCacheLoader.class.getSimpleName();

    SplashAd splashAd;
    private String placementId;
    /**
     * Set on the first dismissal, so the SDK's own dismiss callback and the delayed dismiss after
     * a click report onSplashAdDismiss only once between them.
     */
    boolean dismissed = false;
    private boolean showFailed = false;
    private SplashLoadListener splashLoadListener;
    private SplashAdDisplayListener displayListener;
    private SplashView splashView;

    public HuaweiATSplashLoadCacheLoader(ATCustomLoadListener loadCustomNetworkListener) {
        super(loadCustomNetworkListener);
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        placementId = ATInitMediation.getStringFromMap(serverExtras, "ad_id");

        // A missing ad id and a null context both fail with an empty error code, so the bidding
        // listener receives the plain message.
        if (TextUtils.isEmpty(placementId) || context == null) {
            notifyLoadFailed("", context == null ? "context is null." : "AdId is empty.");
            return;
        }

        if (!(context instanceof Activity)) {
            notifyLoadFailed("", "context must be activity.");
            return;
        }

        // Loading continues only from the init success callback; an init failure is forwarded as a
        // load failure carrying the init error text.
        HuaweiATInitManager.getInstance().initSDK(context, serverExtras, new MediationInitCallback() {

            @Override
            public void onSuccess() {
                loadSplashAd(context, serverExtras, localExtras);
            }

            @Override
            public void onFail(String error) {
                notifyLoadFailed("", error);
            }
        });

    }


    @Override
    public boolean isAdReady() {
        // Ready only after a load has created the ad and the SDK reports it loaded; destory nulls
        // the ad, so this is false afterwards.
        return splashAd != null && splashAd.isLoaded();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public void destory() {
        // Listeners are nulled first so that late SDK callbacks find nothing to notify. The splash
        // view's listeners are cleared as well, but the view itself is destroyed only when it
        // detaches from its window.
        splashLoadListener = null;
        displayListener = null;
        splashEventListener = null;
        loadListener = null;
        try {
            if (splashAd != null) {
                splashAd.setSplashListener(null);
                splashAd = null;
            }
        } catch (Throwable ignored) {
        }

        if (splashView != null) {
            try {
                splashView.setAdListener(null);
                splashView.setSplashLoadListener(null);
                splashView.setAdDisplayListener(null);
            } catch (Throwable throwable) {
                if (ATSDK.isNetworkLogDebug()) {
                    Log.e(getClass().getSimpleName(), "destroy() >>> splashView error: " + throwable.getMessage());
                }
            }
        }

    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup, CustomSplashEventListener eventListener) {
        this.splashEventListener = eventListener;

        // Each early failure goes through notifyShowFailed, so only the first one reaches the
        // event listener.
        if (splashAd == null || viewGroup == null) {
            notifyShowFailed("splashAd or container is null.");
            return;
        }
        splashView = splashAd.getSplashView();
        if (splashView == null) {
            notifyShowFailed("splashView is null.");
            return;
        }

        // When the container drops the view, this unregisters itself, then destroys and empties
        // the splash view; the null check makes the teardown run once.
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (splashView != null) {
                    splashView.removeOnAttachStateChangeListener(this);
                    splashView.destroyView();
                    splashView.removeAllViews();
                    splashView = null;
                }
            }
        });

        displayListener = new SplashAdDisplayListener() {

            @Override
            public void onAdClick() {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdClicked();
                }

                // A click also schedules a dismiss on the main thread after 500 ms; if the SDK has
                // already dismissed the ad, the dismissed flag turns this into a no-op.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyDismissed();
                    }
                }, 500);
            }

            @Override
            public void onAdShowed() {
                if (splashEventListener != null) {
                    splashEventListener.onSplashAdShow();
                }
            }
        };
        splashView.setAdDisplayListener(displayListener);
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.addView(splashView);
        splashAd.showAd(false);
    }

    private void loadSplashAd(Context context, final Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        int screenOrientation;

        splashAd = new SplashAd(context);
        // Orientation values passed to the SDK: 1 portrait, 0 landscape
        if (Build.VERSION.SDK_INT >= 18) {
            screenOrientation = 14;
        } else {
            screenOrientation = 1;
        }

        //Find the screen direction
        if (localExtras.containsKey("huawei_splash_orientation")) {
            int adOrientation = ATInitMediation.getIntFromMap(localExtras, "huawei_splash_orientation");
            switch (adOrientation) {
                case 1:
                    screenOrientation = 1;
                    break;

                case 2:
                    screenOrientation = 0;
                    break;
            }

        } else if (localExtras.containsKey("ad_orientation")) {
            int adOrientation = ATInitMediation.getIntFromMap(localExtras, "ad_orientation");
            switch (adOrientation) {
                case 1:
                    screenOrientation = 1;
                    break;

                case 2:
                    screenOrientation = 0;
                    break;
            }
        } else if (serverExtras.containsKey("orientation")) {
            int adOrientation = ATInitMediation.getIntFromMap(serverExtras, "orientation");
            switch (adOrientation) {
                case 1:
                    screenOrientation = 1;
                    break;

                case 2:
                    screenOrientation = 0;
                    break;
            }
        } else {
            screenOrientation = getScreenOrientation(context);
        }


        final String adId = placementId;
        splashAd.setAudioFocusType(1);
        // 设置开屏广告的参数
        AdParam adParam = HuaweiATInitManager.getInstance().createAdParam(bidding, placementId, localExtras, serverExtras);
        splashAd.setAdParam(adId, screenOrientation, adParam);

        // 设置开屏广告事件监听器


        splashAd.setSplashListener(new SplashListener() {

            @Override
            public void onAdDismissed() {
                notifyDismissed();
            }

            @Override
            public void onAdShowStart() {

            }

            @Override
            public void onAdError(int i) {

                if (splashEventListener != null) {
                    splashEventListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", String.valueOf(i), "splash ad show error"));
                }
            }
        });

        // Kept in a field so destory can drop the reference.
        splashLoadListener = new SplashLoadListener() {

            @Override
            public void onAdFailed(int i) {
                // Only the numeric SDK code is passed, with an empty message, so the bidding
                // listener gets the code followed by a bare separator.
                notifyLoadFailed(String.valueOf(i), "");
            }

            @Override
            public void onAdLoaded() {
                // Bidding info is read only for a bidding load whose ad reports loaded; otherwise
                // null is handed to the init manager along with both listeners.
                BiddingInfo biddingInfo = bidding ? (splashAd != null && splashAd.isLoaded() ? splashAd.getBiddingInfo() : null) : null;
                HuaweiATInitManager.getInstance().notifyLoadSucceed(splashAd, bidding, biddingInfo, loadListener, biddingListener);
            }
        };

        // 手动加载Splash广告
        splashAd.loadAd(splashLoadListener);
    }

    private void notifyDismissed() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (splashEventListener != null) {
            splashEventListener.onSplashAdDismiss();
        }
    }

    private void notifyShowFailed(String msg) {
        // Guards the event listener so repeated show failures from show() produce a single
        // onSplashAdShowFail.
        if (showFailed) {
            return;
        }
        showFailed = true;
        if (splashEventListener != null) {
            splashEventListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", msg));
        }
    }

    private static int getScreenOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        // Configuration.ORIENTATION_LANDSCAPE (2) maps to 0; anything else, including portrait and
        // undefined, maps to 1.
        return orientation == 2 ? 0 : 1;
    }
}
