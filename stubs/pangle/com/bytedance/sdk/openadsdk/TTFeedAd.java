// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

/** A feed ad: its placeholder view (getAdView) or the app's own registered views report show and clicks. */
public class TTFeedAd implements TTNativeAd {
    private final Context context;
    private final MediationBaseManager mediationManager;
    private AdInteractionListener listener;
    private View view;
    private boolean shown;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.mediationManager = StandIn.manager(slot);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public String getTitle() {
        // Always "AD" in this stub; the SDK gives the loaded ad's own title and description.
        return "AD";
    }

    public String getDescription() {
        return "AD";
    }

    public View getAdView() {
        if (view == null) {
            view = StandIn.placeholder(context, 0, this::reportShow, () -> {
                if (listener != null) {
                    listener.onAdClicked(view, this);
                }
            });
        }
        return view;
    }

    /** Show is reported once the container is on screen; clicks on clickViews and creativeViews are reported. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        this.listener = listener;
        if (container.isAttachedToWindow()) {
            StandIn.post(this::reportShow);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    StandIn.post(TTFeedAd.this::reportShow);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> this.listener.onAdClicked(clicked, this));
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> this.listener.onAdCreativeClick(clicked, this));
            }
        }
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        listener = null;
    }

    /** Once per ad, whichever view reaches the screen first. */
    private void reportShow() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(this);
        }
    }
}
