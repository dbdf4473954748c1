/*
 * Requests native ads for a placement from a bid server and returns them as YyNativeAd objects
 * through a YyAdLoadListener. The placement string is split into app key, tag id and optional
 * category, the request runs on an RxJava io thread, and both success and failure are delivered on
 * the UI thread.
 */
package com.vallaria.ad.ads.adapter.yoyo;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvetor.ad.api.IAdApi;
import com.elvetor.ad.api.RetrofitClient2;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.adapter.yoyo.bean.BidResponseBean;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class YyNativeAdManager {

    public static String TAG = "YyNativeAdManager";
    /**
     * Chosen once when the class loads, from the debug-mode property.
     */
    public static String HOST = XPropertyUtils.isDebugMode() ? "http://test.ad-server.example" : "https://ad-server.example";

    public interface YyAdLoadListener {
        void onAdLoaded(ArrayList<YyNativeAd> ads);

        void onAdLoadFailed(int code, String message);
    }

    /**
     * adTagId must be non-null. With "k_t_5" appKey is k, tagId t and category 5; a non-numeric
     * third part as in "k_t_x" leaves category 0, and parts after the third are ignored. Java's
     * split drops trailing empty strings, so "k_t_" counts as two parts and "k" as one, which
     * fails with CODE_CONFIG_EMPTY before any request.
     */
    public void requestYyAd(String adTagId, int adCount, final YyAdLoadListener mYyAdLoadListener) {
        XLog.d(TAG, "requestYyAd adPlaceId = " + adTagId + ", adCount = " + adCount);
        String appKey;
        String tagId;
        int category = 0;

        String[] arr = adTagId.split("_");
        if(arr.length >= 3){
            appKey = arr[0];
            tagId = arr[1];
            try {
                category = Integer.valueOf(arr[2]);
            } catch (Exception e) {
            }
        } else if(arr.length >= 2){
            appKey = arr[0];
            tagId = arr[1];
        } else {
            if(mYyAdLoadListener != null){
                mYyAdLoadListener.onAdLoadFailed(GmConstant.CODE_CONFIG_EMPTY, "广告位为空");
            }
            return;
        }
        RetrofitClient2.getInstance()
                .createDefaultService(HOST, IAdApi.class)
                .getWxAd(BeanUtils.INSTANCE.buildBidRequestBean(appKey, tagId, category, adCount))
                .subscribeOn(Schedulers.io())
                .subscribe(bidResponseBean -> {
                    // The success result is handed to ThreadUtils.f before the listener is called.
                    // The error branch also posts to the UI thread before calling the listener.
                    ThreadUtils.runOnUiThread(() -> {
                        // Runs on the UI thread through ThreadUtils.runOnUiThread; with no
                        // listener the response is dropped. A null or empty bid list becomes a
                        // CODE_AD_LIST_EMPTY failure, otherwise each bid becomes one YyNativeAd in
                        // response order.
                        if (mYyAdLoadListener != null) {
                            if (bidResponseBean != null && bidResponseBean.getBidList() != null && bidResponseBean.getBidList().size() > 0) {
                                ArrayList<YyNativeAd> arrayData = new ArrayList<>();
                                for (BidResponseBean.BidBaseBean bidAd : bidResponseBean.getBidList()) {
                                    YyNativeAd nativeAd = new YyNativeAd(bidAd);
                                    arrayData.add(nativeAd);
                                }
                                mYyAdLoadListener.onAdLoaded(arrayData);
                            } else {
                                mYyAdLoadListener.onAdLoadFailed(GmConstant.CODE_AD_LIST_EMPTY, "广告列表为空");
                            }
                        }

                    });
                }, throwable -> {
                    XLog.e(TAG, "getWxAd throwable: " + throwable);
                    ThreadUtils.runOnUiThread(() -> {
                        if (mYyAdLoadListener != null) {
                            // The throwable's message may be null and is passed on as is.
                            mYyAdLoadListener.onAdLoadFailed(GmConstant.CODE_EXCEPTION, throwable.getMessage());
                        }
                    });
                });
    }
}
