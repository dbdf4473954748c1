// Stand-in for the Xiaomi MiMo ads SDK (not served): init options.
package com.miui.zeus.mimo.sdk;

public class MimoSdkConfig {
    final boolean debug;

    MimoSdkConfig(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public MimoSdkConfig build() {
            return new MimoSdkConfig(debug);
        }
    }
}
