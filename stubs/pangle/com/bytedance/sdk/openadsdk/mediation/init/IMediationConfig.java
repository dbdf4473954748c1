// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

import java.util.Map;

public interface IMediationConfig {
    JSONObject getCustomLocalConfig();

    String getPublisherDid();

    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();

    boolean getHttps();

    Map<String, Object> getLocalExtra();

    boolean isOpenAdnTest();

    boolean isSupportH265();

    boolean isSupportSplashZoomout();

    String wxAppId();

    boolean isWxInstalled();

    String getOpensdkVer();
}
