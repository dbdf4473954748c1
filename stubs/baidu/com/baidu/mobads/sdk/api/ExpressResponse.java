// Stand-in for Baidu MobAds (not served): a template (express) ad holding the placeholder view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * render draws no template: it posts onAdRenderSuccess with width -1 and height -2, then
 * onAdExposed, whatever the view's real size.
 */
public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    private final View view;
    private ExpressInteractionListener listener;
    ExpressDislikeListener dislikeListener;

    ExpressResponse(Context context) {
        view = StubAd.view(context);
        view.setOnClickListener(x -> { if (listener != null) listener.onAdClick(); });
    }

    public View getExpressAdView() { return view; }

    public void setInteractionListener(ExpressInteractionListener listener) { this.listener = listener; }

    public void setAdDislikeListener(ExpressDislikeListener listener) { dislikeListener = listener; }

    public void render() {
        StubAd.post(() -> {
            if (listener == null) return;
            listener.onAdRenderSuccess(view, -1, -2);
            listener.onAdExposed();
        }, 0);
    }

    public String getECPMLevel() { return "0"; }
}
