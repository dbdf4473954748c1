/*
 * Loads native ads from the yyplat platform through NativeAdLoader2 under the fixed source id 6.
 * loadNativeAd splits the place id into two integers for the loader. Results go to a
 * YpNativeLoadListener bound to that request, and destroy releases the loaders.
 */
package com.elvetor.ad.yp;

import android.content.Context;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.utils.XLog;
import com.elvetor.yyplat.ad.NativeAdLoader2;

public class YpAdFactory extends EmptyAdFactory{

    private final int sourceId;
    /**
     * Loader from the most recent loadNativeAd call, replaced on each call.
     */
    private NativeAdLoader2 nativeLoader;
    private NativeAdLoader2 backupLoader;
    public YpAdFactory(Context context){
        super(context);
        sourceId = 6;

    }

    @Override
    public void destroy() {
        // Exceptions from either destroy call are caught and printed, so destroy never throws. A
        // failure in nativeLoader.destroy skips backupLoader.destroy.
        try {
            if (nativeLoader != null) {
                nativeLoader.destroy();
            }
            if (backupLoader != null) {
                backupLoader.destroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getSdkVersion() {
        return "1.0";
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(this.sourceId);
    }

    @Override
    public void loadNativeAd(final RequestAdInfo requestAdInfo, final NativeAdCallback callback) {
        SdkInfo info = requestAdInfo.getSdkInfo();
        String adPlaceId = info.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        final long requestId = info.getRequestId();

        XLog.e("LogUtil", "start yy ad yp position = " + position + ", adPlaceId = " + adPlaceId);
        // The place id has the form first or first_second. For example, "123_456" gives 123 and
        // 456, "123" gives 123 and the default 10001, and any third part is ignored. A part that
        // is not an integer makes Integer.valueOf throw NumberFormatException.
        String[] id = adPlaceId.split("_");

        nativeLoader = new NativeAdLoader2(context,Integer.valueOf(id[0]),id.length>1?Integer.valueOf(id[1]): 10001,requestId);
        nativeLoader.setYyNativeListener(new YpNativeLoadListener(this,requestId,adPlaceId,callback,info));
        nativeLoader.requestAds();

    }
}
