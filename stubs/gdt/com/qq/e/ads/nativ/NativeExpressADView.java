// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandIn;

/** One template ad, itself the view: render() reports success, exposure comes once it is on screen. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        int width = adSize.getWidth() > 0 ? Math.round(adSize.getWidth() * density) : LayoutParams.MATCH_PARENT;
        int height = adSize.getHeight() > 0 ? Math.round(adSize.getHeight() * density) : Math.round(90 * density);
        setLayoutParams(new LayoutParams(width, height));
        addView(StandIn.placeholder(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> listener.onADClicked(this));
        StandIn.onFirstAttach(this, () -> listener.onADExposure(this));
    }

    /**
     * Always reports success in this stub; the SDK renders the template and may call onRenderFail
     * instead.
     */
    public void render() {
        StandIn.post(() -> listener.onRenderSuccess(this));
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }
}
