/*
 * Extends the base ad callback with load and error notices, plus access to the hosting Activity.
 */
package com.elvetor.ad.interfaces;

import android.app.Activity;

import com.elvetor.ad.bean.SdkInfo;

/**
 * 广告状态提供给App上层监听
 */

public interface ActivityAdCallback extends AdCallback {

    void onAdLoaded(SdkInfo sdkInfo);
    void onAdError(SdkInfo sdkInfo);

    Activity getActivity();
}
