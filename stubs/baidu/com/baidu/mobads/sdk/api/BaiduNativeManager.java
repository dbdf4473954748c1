// Stand-in for Baidu MobAds (not served): loads one placeholder feed or express ad per request.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/**
 * Nothing is fetched: each load posts one placeholder ad to the main thread, or onNoAd(-1) for a
 * blank slot id; request parameters are ignored.
 */
public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String msg, NativeResponse response);

        void onNoAd(int code, String msg, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String msg, ExpressResponse response);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters params, final FeedAdListener listener) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adPlaceId)) listener.onNoAd(-1, "no ad: empty slot id", null);
            else listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse()));
        }, 0);
    }

    public void loadExpressAd(RequestParameters params, final ExpressAdListener listener) {
        StubAd.post(() -> {
            if (!StubAd.hasSlot(adPlaceId)) listener.onNoAd(-1, "no ad: empty slot id", null);
            else listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
        }, 0);
    }
}
