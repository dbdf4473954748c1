/*
 * Callback for the result of an ad SDK start: onSuccess with no data, or onFailed with a message.
 */
package com.vallaria.ad.ads;

public interface ISdkInitListener {
    void onSuccess();

    void onFailed(String msg);
}
