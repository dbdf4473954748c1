/*
 * Wraps one bid from a bid response as a native ad: getters expose its text, image and price
 * fields with empty-string fallbacks, and a caller binds it to a container with onAdClicked.
 * Binding adds a NativeEmptyView that detects when the container is really visible, which reports
 * impression URLs and notifies the registered Callbacks, and sets a click listener that tries to
 * open a WeChat mini program, reports click URLs and notifies the Callbacks. Tracking URLs get
 * price and position macros filled in and are sent asynchronously with OkHttp, and trackMap keeps
 * impression, click and win reporting to at most once per instance.
 */
package com.vallaria.ad.ads.adapter.yoyo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.XLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallaria.ad.ads.adapter.yoyo.bean.BidResponseBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class YyNativeAd implements Serializable {

    public static String TAG = "YyNativeAd";
    private BidResponseBean.BidBaseBean mBidBaseBean = null;
    private List<Callback> mCallbacks = new ArrayList<>();

    /**
     * Track types already sent for this ad; checked before reporting so each type goes out at most
     * once even when shows or clicks repeat.
     */
    private HashSet<Integer> trackMap = new HashSet<>();
    private final int TRACK_TYPE_IMP = 1;
    private final int TRACK_TYPE_CLICK = 2;
    private final int TRACK_TYPE_WIN = 3;
    private long clickTime;

    public YyNativeAd(BidResponseBean.BidBaseBean mBidBaseBean) {
        this.mBidBaseBean = mBidBaseBean;
    }

    public interface Callback {
        void onAdShow();

        void onAdClick();
    }

    /**
     * Fills the macros of a tracking URL: {price} with the bid price, __posCard__ and
     * __posInCard__ with the positions. A position replaces only when above zero, so for posCard 2
     * and posInCard 0 the URL gets 2 in place of __posCard__ while the __posInCard__ text is sent
     * as is. An empty or null URL yields an empty string.
     */
    private String replaceUrl(String url, int posCard, int posInCard) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (mBidBaseBean != null && url.contains("{price}")) {
            url = url.replace("{price}", String.valueOf(mBidBaseBean.getPrice()));
        }
        if (posCard > 0 && url.contains("__posCard__")) {
            url = url.replace("__posCard__", String.valueOf(posCard));
        }
        if (posInCard > 0 && url.contains("__posInCard__")) {
            url = url.replace("__posInCard__", String.valueOf(posInCard));
        }
        return url;
    }

    /**
     * Fire-and-forget GET: a new OkHttpClient is built per call, the request is queued, and the
     * outcome is only logged with no retry. The callbacks run on an OkHttp worker thread, not the
     * caller's.
     */
    private void track(String url, int posCard, int posInCard) {
        XLog.d(TAG, "track  url = " + url);
        if (!TextUtils.isEmpty(url)) {

            String replaceUrl = replaceUrl(url, posCard, posInCard);
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder().url(replaceUrl).build();
            Call call = client.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    XLog.d(TAG, "track onFailure " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response != null) {
                        XLog.d(TAG, "track code = " + response.code() + ", message =" + response.message());
                        response.close();
                    } else {
                        XLog.d(TAG, "track onResponse response is null");
                    }
                }
            });

        } else {
            XLog.d(TAG, "track url is null");
        }
    }

    /**
     * Null callbacks are dropped; the same callback added twice is notified twice.
     */
    public void addCallback(Callback mCallback) {
        if (mCallback != null) {
            mCallbacks.add(mCallback);
        }
    }

    /**
     * The launch is tried before the click is tracked; onClick catches its own failures and
     * returns normally, so click URLs are still reported when the launch fails or no WeChat app id
     * is set.
     */
    public void callAdClick(int posCard, int posInCard) {
        onClick();
        trackClick(posCard, posInCard);
    }

    public void callAdShow(int posCard, int posInCard) {
        trackImp(posCard, posInCard);
    }

    public String getAdPlaceId() {
        if (mBidBaseBean != null) {
            return mBidBaseBean.getTagId();
        } else {
            return "";
        }
    }

    public String getAppIcon() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            return mBidBaseBean.getBidAdContent().getAppIcon();
        } else {
            return "";
        }
    }

    public String getAppName() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            return mBidBaseBean.getBidAdContent().getAppName();
        } else {
            return "";
        }
    }

    public String getButtonText() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            return mBidBaseBean.getBidAdContent().getActionText();
        } else {
            return "";
        }
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getDescription() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            return mBidBaseBean.getBidAdContent().getDescription();
        } else {
            return "";
        }
    }

    public String getEcpm() {
        if (mBidBaseBean != null) {
            return String.valueOf(mBidBaseBean.getPrice());
        } else {
            return "";
        }
    }

    public String getIconUrl() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            return mBidBaseBean.getBidAdContent().getIcon();
        } else {
            return "";
        }
    }

    /**
     * Falls back in order: the single image, then the first image-list entry, then the icon URL;
     * only a missing bid or content gives an empty string.
     */
    public String getImgUrl1() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            String image = mBidBaseBean.getBidAdContent().getImage();
            if (!TextUtils.isEmpty(image)) {
                return image;
            } else {
                if (mBidBaseBean.getBidAdContent().getImgUrlList() != null && mBidBaseBean.getBidAdContent().getImgUrlList().size() >= 1) {
                    return mBidBaseBean.getBidAdContent().getImgUrlList().get(0);
                } else {
                    return getIconUrl();
                }
            }
        } else {
            return "";
        }
    }

    /**
     * Second image-list entry, or empty when the list has fewer than two entries; unlike
     * getImgUrl1 there is no fallback.
     */
    public String getImgUrl2() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            if (mBidBaseBean.getBidAdContent().getImgUrlList() != null && mBidBaseBean.getBidAdContent().getImgUrlList().size() >= 2) {
                return mBidBaseBean.getBidAdContent().getImgUrlList().get(1);
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public String getImgUrl3() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            if (mBidBaseBean.getBidAdContent().getImgUrlList() != null && mBidBaseBean.getBidAdContent().getImgUrlList().size() >= 3) {
                return mBidBaseBean.getBidAdContent().getImgUrlList().get(2);
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public String getOriginId() {
        if (mBidBaseBean != null) {
            return mBidBaseBean.getOriginId();
        } else {
            return "";
        }
    }

    /**
     * Fixed source id; getSourceName maps it to a name through AdSdkManager.
     */
    public int getSource() {
        return 6;
    }

    public String getSourceName() {
        return AdSdkManager.getAdSourceName(getSource());
    }

    public String getTitle() {
        if (mBidBaseBean != null && mBidBaseBean.getBidAdContent() != null) {
            return mBidBaseBean.getBidAdContent().getTitle();
        } else {
            return "";
        }
    }

    /**
     * Binds the ad to its container: adds a NativeEmptyView watching adView and replaces adView's
     * click listener; a null container is ignored. Each call adds another NativeEmptyView, so
     * impression URLs are still sent once per ad through trackMap but every helper that detects
     * the ad notifies the Callbacks.
     */
    public void onAdClicked(ViewGroup adView, final int posCard, final int posInCard) {
        if (adView != null) {
            NativeEmptyView nativeEmptyView = new NativeEmptyView(AdSdkManager.application, adView);
            nativeEmptyView.setCallback(new NativeEmptyView.EmptyViewCalback() {

                @Override
                public void onAttachedToWindow() {

                }

                @Override
                public void onDetachedFromWindow() {

                }

                @Override
                public void onAdShow(View adView) {
                    callAdShow(posCard, posInCard);
                    if (mCallbacks != null && mCallbacks.size() > 0) {
                        for (YyNativeAd.Callback cb : mCallbacks) {
                            if (cb != null) {
                                cb.onAdShow();
                            }
                        }
                    }
                }

                @Override
                public void onWindowFocusChanged(boolean hasWindowFocus) {

                }
            });
            // Adding the helper first ties its attach and detach to the container;
            // setNeedCheckingShow(true) then starts polling whether or not the container is on
            // screen yet, and the poll retries every second until the container is visible.
            adView.addView(nativeEmptyView);
            nativeEmptyView.setNeedCheckingShow(true);
            // Replaces any click listener already set on the container.
            adView.setOnClickListener(v -> {
                callAdClick(posCard, posInCard);
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    for (Callback cb : mCallbacks) {
                        if (cb != null) {
                            cb.onAdClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Records the click time first, so it is set even when there is no bid, no WeChat app id or
     * the launch fails. The mini program is picked by the bid's origin id, with its path and
     * extData; Throwable is caught so nothing from the SDK call reaches the click handler.
     */
    public void onClick() {
        clickTime = System.currentTimeMillis();
        if (mBidBaseBean != null) {
            try {
                String wxAppId = YyAdManager.getWxAppId();
                if (TextUtils.isEmpty(wxAppId)) {
                    XLog.e(TAG, "wxAppId is null");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(AdSdkManager.application, wxAppId);
                WXLaunchMiniProgram.Req req2 = new WXLaunchMiniProgram.Req();
                req2.userName = mBidBaseBean.getOriginId(); // 填小程序原始Id
                req2.path = mBidBaseBean.getPath();////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req2.miniprogramType = 0;//可选打开 开发版/体验版/正式版
                req2.extData = mBidBaseBean.getExtData(); // optional
                api.sendReq(req2);
                XLog.e(TAG, "jumpWx");
            } catch (Throwable e) {
                XLog.e(TAG, "jumpWx Exception " + e);
            }
        }
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * Marks the impression as sent only when a bid exists, before sending, then sends to every URL
     * in the imp list; later calls only log.
     */
    private void trackImp(int posCard, int posInCard) {
        if (!trackMap.contains(TRACK_TYPE_IMP)) {
            if (mBidBaseBean != null) {
                trackMap.add(TRACK_TYPE_IMP);
                BidResponseBean.TrackBean trackUrl = mBidBaseBean.getTrack();
                if (trackUrl != null) {
                    ArrayList<String> impUrls = trackUrl.getImp();
                    if (impUrls != null && impUrls.size() > 0) {
                        for (String url : impUrls) {
                            track(url, posCard, posInCard);
                        }
                    }
                }
            } else {
                XLog.d(TAG, "trackImp mBidBaseBean is null");
            }
        } else {
            XLog.d(TAG, "trackImp 已经上报过");
        }
    }

    /**
     * Unlike impression and click, the win type is marked as sent even when there is no bid, and
     * only the single win URL is sent.
     */
    private void trackWin(int posCard, int posInCard) {
        if (!trackMap.contains(TRACK_TYPE_WIN)) {
            trackMap.add(TRACK_TYPE_WIN);
            if (mBidBaseBean != null) {
                BidResponseBean.TrackBean trackUrl = mBidBaseBean.getTrack();
                if (trackUrl != null) {
                    String winUrl = trackUrl.getWinUrl();
                    if (!TextUtils.isEmpty(winUrl)) {
                        track(winUrl, posCard, posInCard);
                    }
                }
            } else {
                XLog.d(TAG, "trackWin mBidBaseBean is null");
            }
        } else {
            XLog.d(TAG, "trackWin 已经上报过");
        }
    }

    /**
     * Same pattern as trackImp, over the click URL list.
     */
    private void trackClick(int posCard, int posInCard) {
        if (!trackMap.contains(TRACK_TYPE_CLICK)) {
            if (mBidBaseBean != null) {
                trackMap.add(TRACK_TYPE_CLICK);
                BidResponseBean.TrackBean trackUrl = mBidBaseBean.getTrack();
                if (trackUrl != null) {
                    ArrayList<String> clkUrls = trackUrl.getClk();
                    if (clkUrls != null && clkUrls.size() > 0) {
                        for (String url : clkUrls) {
                            track(url, posCard, posInCard);
                        }
                    }
                }
            } else {
                XLog.d(TAG, "trackClick mBidBaseBean is null");
            }
        } else {
            XLog.d(TAG, "trackClick 已经上报过");
        }
    }
}
