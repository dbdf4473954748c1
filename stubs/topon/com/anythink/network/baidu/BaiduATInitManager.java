// Stand-in for the TopOn Baidu network adapter (not served): its init manager, holding the app's privacy controller.
package com.anythink.network.baidu;

import com.anythink.core.api.ATInitMediation;

public class BaiduATInitManager extends ATInitMediation {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BaiduATCustomController customController;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        customController = controller;
    }
}
