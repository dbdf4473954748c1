// Stand-in for the TopOn (AnyThink) SDK (not served): network init result.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String error);
}
