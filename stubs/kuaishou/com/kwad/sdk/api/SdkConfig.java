// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final String appName;
    final KsInitCallback initCallback;
    final KsCustomController customController;

    SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        initCallback = b.initCallback;
        customController = b.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private KsInitCallback initCallback;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        /** The stand-in posts no notifications and writes no debug log either way. */
        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            this.initCallback = callback;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
