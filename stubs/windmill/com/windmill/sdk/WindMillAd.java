// Stand-in for the Windmill (ToBid) SDK (not served): SDK entry holding the app's settings; start needs no network.
package com.windmill.sdk;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    String wxOpenAppId, appId, strategyAssetPath;
    boolean adult, personalized, started;
    WindMillUserAgeStatus ageStatus;
    WindMillConsentStatus consentStatus;
    Map<String, Object> customMap = new HashMap<>();
    final Map<String, Map<String, String>> placementCustomMaps = new HashMap<>();

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setWxOpenAppId(String id) { wxOpenAppId = id; }

    public void setAdult(boolean b) { adult = b; }

    public void setPersonalizedAdvertisingOn(boolean b) { personalized = b; }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus s) { ageStatus = s; }

    public void setUserGDPRConsentStatus(WindMillConsentStatus s) { consentStatus = s; }

    public void initCustomMap(Map<String, Object> map) { customMap = map; }

    public void initPlacementCustomMap(String placementId, Map<String, String> map) { placementCustomMaps.put(placementId, map); }

    public void setLocalStrategyAssetPath(Context context, String path) { strategyAssetPath = path; }

    /**
     * Ignores the context and config and returns true every time with no network work, unlike the
     * real SDK's start.
     */
    public boolean startWithAppId(Context context, String appId, WMAdConfig config) {
        this.appId = appId;
        started = true;
        return true;
    }
}
