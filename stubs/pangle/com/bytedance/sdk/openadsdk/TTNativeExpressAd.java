// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A template ad: render() reports success with the placeholder view, which reports its show once on screen. */
public class TTNativeExpressAd {
    /** The interaction type reported with show and click: a plain landing page. */
    static final int INTERACTION_TYPE_BROWSER = 2;
    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener interactionListener;
    private View view;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.mediationManager = StandIn.manager(slot);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The placeholder is no video: this listener never hears from it. */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    /** The placeholder has no dislike button: this callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** A single placeholder has nothing to slide to. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandIn.placeholder(context, slot.getExpressViewAcceptedHeight(), () -> {
                if (interactionListener != null) {
                    interactionListener.onAdShow(view, INTERACTION_TYPE_BROWSER);
                }
            }, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(view, INTERACTION_TYPE_BROWSER);
                }
            });
        }
        return view;
    }

    public void render() {
        final View v = getExpressAdView();
        StandIn.post(() -> {
            if (interactionListener != null) {
                // Always success here, sized to the slot; the SDK can call onRenderFail instead.
                interactionListener.onRenderSuccess(v, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            }
        });
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        interactionListener = null;
    }
}
