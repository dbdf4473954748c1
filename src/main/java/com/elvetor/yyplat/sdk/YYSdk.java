package com.elvetor.yyplat.sdk;

/** Marks the yyplat ad network as present: the ad layer (AdSdkManager) starts it only when this class exists. */
public final class YYSdk {
    /**
     * No instances: only the class's presence matters.
     */
    private YYSdk() {
    }
}
