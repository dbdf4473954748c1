// Stand-in for the OPPO ads SDK (not served): template ad size.
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {
    int widthInDp;

    public static class Builder {
        private final NativeAdSize s = new NativeAdSize();

        public Builder setWidthInDp(int dp) { s.widthInDp = dp; return this; }

        public NativeAdSize build() { return s; }
    }
}
