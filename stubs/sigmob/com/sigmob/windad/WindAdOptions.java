// Stand-in for the Sigmob SDK (not served): start options.
package com.sigmob.windad;

public class WindAdOptions {
    final String appId, appKey;
    WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public WindAdOptions setCustomController(WindCustomController controller) {
        customController = controller;
        return this;
    }
}
