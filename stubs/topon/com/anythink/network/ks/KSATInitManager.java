// Stand-in for the TopOn Kuaishou network adapter (not served): its init manager, holding the app's privacy controller.
package com.anythink.network.ks;

import com.anythink.core.api.ATInitMediation;

public class KSATInitManager extends ATInitMediation {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
        customController = controller;
    }
}
