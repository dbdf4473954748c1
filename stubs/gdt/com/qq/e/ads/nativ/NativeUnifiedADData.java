// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.ads.nativ;

/** One self-rendered ad; the app renders it through its own wrapper. */
public class NativeUnifiedADData {
    private NativeADEventListener eventListener;

    NativeUnifiedADData() {
    }

    /**
     * Stored but never called here; the SDK reports exposures and clicks through it.
     */
    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /** No bidding price: nothing the app passes gives one. */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public void destroy() {
        eventListener = null;
    }
}
