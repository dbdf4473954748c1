/*
 * Forwards show, click and error events for one native ad to the owning NativeDataListener's
 * callback and to the TencentAd that wraps the ad. It keeps no state of its own: sdkInfo and
 * callback are read through dataListener on each event, so every ad of one load reports with the
 * same SdkInfo.
 */
package com.elvetor.ad.tencent;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

class NativeEventListener implements NativeADEventListener {
    final NativeUnifiedADData data;
    final TencentAd tencentAd;

    final NativeDataListener dataListener;

    NativeEventListener(NativeDataListener dataListener, NativeUnifiedADData data, TencentAd tencentAd) {
        this.dataListener = dataListener;
        this.data = data;
        this.tencentAd = tencentAd;
    }

    @Override
    public void onADExposed() {
        // ECPM is read again at exposure so that sdkInfo carries this ad's values, which another
        // ad of the same load may have overwritten in NativeDataListener.
        if (data != null) {
            dataListener.sdkInfo.setECPM(String.valueOf(data.getECPM()));
            dataListener.sdkInfo.setECPMLevel(data.getECPMLevel());
        }
        if (dataListener.callback != null) {
            dataListener.callback.onAdShow(dataListener.sdkInfo);
        }
        if (tencentAd != null) {
            tencentAd.setAdShow(dataListener.sdkInfo);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onADError(AdError adError) {
        if (null != adError && null != dataListener.sdkInfo) {
            dataListener.sdkInfo.setErrorCode(adError.getErrorCode());
        }
        if (dataListener.callback != null) {
            dataListener.callback.onAdFail(dataListener.sdkInfo, "no ad");
        }
    }

    @Override
    public void onADClicked() {
        if (dataListener.callback != null) {
            dataListener.callback.onAdClick(dataListener.sdkInfo);
        }
        if (tencentAd != null) {
            tencentAd.setAdClick(dataListener.sdkInfo);
        }
    }
}
