// Stand-in for the Windmill (ToBid) SDK (not served): start configuration.
package com.windmill.sdk;

public class WMAdConfig {
    WMCustomController customController;

    public static class Builder {
        private final WMAdConfig c = new WMAdConfig();

        public Builder customController(WMCustomController controller) { c.customController = controller; return this; }

        public WMAdConfig build() { return c; }
    }
}
