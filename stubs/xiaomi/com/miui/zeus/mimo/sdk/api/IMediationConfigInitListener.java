// Stand-in for the Xiaomi MiMo ads SDK (not served): init result callback.
package com.miui.zeus.mimo.sdk.api;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
