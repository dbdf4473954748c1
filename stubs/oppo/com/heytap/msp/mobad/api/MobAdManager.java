// Stand-in for the OPPO ads SDK (not served): SDK entry (the app tests this class's presence and reads the version).
package com.heytap.msp.mobad.api;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public String getSdkVerName() {
        return "5.6.0";
    }
}
