// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Loads answer on the main thread: placeholder ads for a slot with a code id, onError for one without. */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private static final String NO_SLOT = "code id is empty";

    /**
     * timeoutMs is ignored: the real SDK calls onSplashLoadFail when no ad arrives in time, but
     * this stub never times out and fails only for a null slot or an empty code id.
     */
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        StandIn.post(() -> {
            if (StandIn.noSlot(slot)) {
                listener.onSplashLoadFail(new CSJAdError(StandIn.ERROR_NO_SLOT, NO_SLOT));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /**
     * Always yields Math.max(1, adCount) ads, so adCount 0 gives one ad and 5 gives five, while
     * the real SDK fetches over the network and can answer onError when no ad fills.
     */
    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.noSlot(slot)) {
                listener.onError(StandIn.ERROR_NO_SLOT, NO_SLOT);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new TTFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, Math.max(1, slot == null ? 1 : slot.getAdCount()), listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, 1, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, Math.max(1, slot == null ? 1 : slot.getAdCount()), listener);
    }

    private void loadExpress(final AdSlot slot, final int count, final NativeExpressAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.noSlot(slot)) {
                listener.onError(StandIn.ERROR_NO_SLOT, NO_SLOT);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * Both cached callbacks run right after the load here, while the real SDK calls them only once
     * the video has downloaded.
     */
    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.noSlot(slot)) {
                listener.onError(StandIn.ERROR_NO_SLOT, NO_SLOT);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.noSlot(slot)) {
                listener.onError(StandIn.ERROR_NO_SLOT, NO_SLOT);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
