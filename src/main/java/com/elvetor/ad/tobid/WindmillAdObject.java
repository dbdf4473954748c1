/*
 * Holds the native ad data of a Windmill load; it counts as valid until release() drops the data,
 * and reports source id 20.
 */
package com.elvetor.ad.tobid;

import com.windmill.sdk.natives.WMNativeAdData;

/**
 * The best ad of a Windmill native load.
 */
public class WindmillAdObject extends WindmillYyAd {
    private WMNativeAdData nativeAdData;

    public WindmillAdObject(WMNativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    @Override
    public boolean isValid() {
        return nativeAdData != null;
    }

    @Override
    public int getSource() {
        return 20;
    }

    @Override
    public void release() {
        nativeAdData = null;
    }
}
