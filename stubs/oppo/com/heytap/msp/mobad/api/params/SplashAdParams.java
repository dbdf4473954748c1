// Stand-in for the OPPO ads SDK (not served): splash parameters.
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    long fetchTimeout;
    String title, desc;

    public static class Builder {
        private final SplashAdParams p = new SplashAdParams();

        public Builder setFetchTimeout(long ms) { p.fetchTimeout = ms; return this; }

        public Builder setTitle(String title) { p.title = title; return this; }

        public Builder setDesc(String desc) { p.desc = desc; return this; }

        public SplashAdParams build() { return p; }
    }
}
