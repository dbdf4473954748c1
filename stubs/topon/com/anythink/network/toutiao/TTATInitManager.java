// Stand-in for the TopOn Pangle network adapter (not served): its init manager, holding the app's privacy controller.
package com.anythink.network.toutiao;

import com.anythink.core.api.ATInitMediation;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager extends ATInitMediation {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private TTCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController controller) {
        customController = controller;
    }
}
