/*
 * Receives the result of one NativeAdLoader2 request and keeps that request's id, place id,
 * callback and SdkInfo for the ads it creates. A failure becomes onAdFail with the platform's code
 * and message. A success wraps each NativeAd2 in a YpNativeAd tied to a YpNativeClickListener
 * built on this listener.
 */
package com.elvetor.ad.yp;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;
import com.elvetor.yyplat.ad.NativeAdLoader2;
import com.elvetor.yyplat.ad.NativeAd2;

import java.util.ArrayList;
import java.util.List;

class YpNativeLoadListener  implements NativeAdLoader2.AdLoadListener {
    final YpAdFactory factory;
    final long requestId;
    final String adPlaceId;
    final NativeAdCallback callback;
    final SdkInfo sdkInfo;

    YpNativeLoadListener(YpAdFactory factory,long requestId,String adPlaceId,
                         NativeAdCallback callback,SdkInfo sdkInfo){

        this.factory = factory;
        this.requestId = requestId;
        this.adPlaceId = adPlaceId;
        this.callback = callback;
        this.sdkInfo = sdkInfo;

    }

    @Override
    public void onFail(String code, String msg) {
        XLog.e("LogUtil", "yy ad yp fail");
        if(callback != null){
            callback.onAdFail(sdkInfo,"错误码:"+code+"  错误原因:"+msg);
        }
    }

    @Override
    public void success(List<NativeAd2> dataList) {
        final int len = dataList.size();
        List<YyAd> list = new ArrayList<>(len);

        for (NativeAd2 nativeAd2 : dataList) {
            // The request id is passed to setCountdownMillis on every ad before it is wrapped.
            nativeAd2.setCountdownMillis(requestId);
            list.add(new YpNativeAd(nativeAd2,adPlaceId,new YpNativeClickListener(this)));
        }

        XLog.e("LogUtil", "yy ad yp success main");
        // An empty dataList is still delivered through onAdListLoaded as an empty list, not
        // reported as a failure.
        if (callback != null) {
            callback.onAdListLoaded(sdkInfo, list);
        }

    }
}
