/*
 * Wraps a Huawei NativeAd as a mediation native ad, forwards dislike events to callDislikeShow and
 * builds its display view on demand. getExpressView picks a NativeViewFactory builder from the
 * creative type and caches the result until onDestroy, which also destroys the NativeAd.
 */
package com.vallaria.ad.ads.adapter.huawei;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.elvetor.ad.utils.XLog;

public class HuaweiNativeAd extends MediationCustomNativeAd {
    private NativeAd nativeAd;
    private View expressView;
    private Context context;

    public HuaweiNativeAd(Context context, NativeAd nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
        // Registered in the constructor, so a null nativeAd throws here before the null check in
        // getExpressView can apply.
        nativeAd.setDislikeAdListener(new DislikeAdListener() {//设置不喜欢的回调
            @Override
            public void onAdDisliked() {
                callDislikeShow();
            }
        });
    }

    @Override
    public View getExpressView() {
        // Only a non-null view is cached; an unmapped creative type leaves it null, so each later
        // call repeats the lookup.
        if(expressView != null){
            return expressView;
        }

        if (nativeAd == null) {
            XLog.d(AdapterConfig.TAG, "getExpressView nativeAd is null");
            return null;
        }

        //根据返回广告的创意类型，选择期望要展示的样式。
        int createType = nativeAd.getCreativeType();
        XLog.d(AdapterConfig.TAG, "getExpressView Native ad createType is " + createType);
        // Each pair of creative types shares one builder; for example, both 103 and 106 yield the
        // app download button view.
        switch (createType) {
            case 2:
            case 102:
                expressView = NativeViewFactory.createImageOnlyAdView(context, nativeAd);
                break;
            case 3:
            case 6:
                expressView = NativeViewFactory.createMediuiAdListener(context, nativeAd);
                break;
            case 103:
            case 106:
                expressView = NativeViewFactory.createAppDownloadButtonAdView(context, nativeAd);
                break;
            case 7:
            case 107:
                expressView = NativeViewFactory.createSmallImageAdView(context, nativeAd);
                break;
            case 8:
            case 108:
                expressView= NativeViewFactory.createThreeImagesAdView(context, nativeAd);
                break;
            default:
                XLog.d(AdapterConfig.TAG, "getExpressView Undefined creative type");
                break;
        }

        return expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (expressView != null) {
            expressView = null;
        }

    }
}
