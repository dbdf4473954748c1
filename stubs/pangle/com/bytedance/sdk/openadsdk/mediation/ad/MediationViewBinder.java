// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Ids of the app's native-ad layout, handed to a custom native ad's registerView. */
public class MediationViewBinder {
}
