/*
 * Wraps one bid from the ad server as a native ad for the mediation SDK and sends its impression,
 * click and win tracking. The constructor copies the bid's creative fields into the base ad and
 * picks an image mode. registerView adds a show-checking empty view and click listeners: a show
 * sends impression tracking, and a click runs onClick, which opens a mini program, a deeplink or a
 * landing page and then reports the click. NativeAdapter calls notifyRankWin after a won bid. A
 * per-instance set lets each tracking type fire at most once, and after onDestroy drops the bid,
 * later calls only log.
 */
package com.vallaria.ad.ads.adapter.yoyo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.main.YyAdManager;
import com.evteto.hdownload.util.DeepLinkUtils;
import com.elvetor.ad.utils.XLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallaria.ad.ads.adapter.yoyo.bean.BidResponseBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NativeAd extends MediationCustomNativeAd {

    /**
     * Source of every creative field, jump target and tracking URL; it must be non-null when the
     * constructor runs, since it is read there without a check, and is cleared in onDestroy, after
     * which each method checks for null.
     */
    private BidResponseBean.BidBaseBean mBidBaseBean = null;

    public NativeAd(BidResponseBean.BidBaseBean bean) {
        super();
        mBidBaseBean = bean;
        // Without creative content none of the setters below run, including the image mode.
        BidResponseBean.BidAdContent content = mBidBaseBean.getBidAdContent();
        if (content != null) {
            setTitle(content.getTitle());
            setDescription(content.getDescription());
            setActionText(content.getActionText());
            setIconUrl(content.getIcon());
            setImageUrl(content.getImage());
            setImageList(content.getImgUrlList());
            setSource(content.getSource());
            // Mode 4 (group images) is used for an image list, mode 3 (large image) for a single
            // image, and mode 2 only when neither is present.
            if (content.getImgUrlList() != null && content.getImgUrlList().size() > 0) {
                setAdImageMode(4);
            } else if (!TextUtils.isEmpty(content.getImage())) {
                setAdImageMode(3);
            } else {
                setAdImageMode(2);
            }
            setInteractionType(3);
        }
    }

    /**
     * Launches the release build of the mini program named by the bid's origin id and path through
     * the WeChat OpenSDK, using the app id held by YyAdManager, which AdapterConfig.init fills
     * when it is empty.
     */
    private void jumpWx() {
        if (mBidBaseBean != null) {
            try {
                String appId = YyAdManager.getWxAppId();
                IWXAPI api = WXAPIFactory.createWXAPI(AdSdkManager.application, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = mBidBaseBean.getOriginId(); // 填小游戏原始id
                req.path = mBidBaseBean.getPath(); // 拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 打开正式版
                req.extData = mBidBaseBean.getExtData();
                api.sendReq(req);
                XLog.e(AdapterConfig.TAG, "jumpWx");
            } catch (Throwable e) {
                XLog.e(AdapterConfig.TAG, "jumpWx Exception " + e);
            }
        }
    }

    /**
     * 打开web页面
     */
    public static boolean openWebUrlNormal(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fills the bid price into the "{price}" macro of a tracking URL, e.g. "p={price}" with price
     * 150 becomes "p=150"; an empty input yields an empty string, and once the bid is cleared the
     * macro is left unreplaced.
     */
    private String replaceUrl(String url) {
        String str = url;
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (mBidBaseBean != null) {
            if (str.contains("{price}")) {
                str = str.replace("{price}", String.valueOf(mBidBaseBean.getPrice()));
            }
        }
        return str;
    }

    private void track(String url) {
        XLog.d(AdapterConfig.TAG, "track  url = " + url);
        if (TextUtils.isEmpty(url)) {
            XLog.d(AdapterConfig.TAG, "track url is null");
        } else {
            String newUrl = replaceUrl(url);
            // A new client is built for each tracking URL; the request is sent asynchronously and
            // its result is only logged, so a failed report is neither retried nor surfaced to
            // callers.
            OkHttpClient okHttpClient = new OkHttpClient();
            final Request request = new Request.Builder().url(newUrl).build();
            final Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    XLog.d(AdapterConfig.TAG, "track onFailure " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response != null) {
                        XLog.d(AdapterConfig.TAG, "track code = " + response.code() + ", message =" + response.message());
                        // The body is never read, so closing the response here releases the
                        // connection.
                        response.close();
                    } else {
                        XLog.d(AdapterConfig.TAG, "track onResponse response is null");
                    }
                }
            });

        }
    }

    /**
     * Keys stored in trackMap, which records the report types already sent for this ad.
     */
    private final int TRACK_TYPE_IMP = 1;
    private final int TRACK_TYPE_CLICK = 2;
    private final int TRACK_TYPE_WIN = 3;
    private HashSet<Integer> trackMap = new HashSet<>();

    private void trackClick() {
        if (trackMap.contains(TRACK_TYPE_CLICK)) {
            XLog.d(AdapterConfig.TAG, "trackClick 已经上报过");
            return;
        } else {
            if (mBidBaseBean != null) {
                trackMap.add(TRACK_TYPE_CLICK);
                BidResponseBean.TrackBean trackBean = mBidBaseBean.getTrack();
                if (trackBean != null) {
                    ArrayList<String> urlList = trackBean.getClk();
                    // Each click URL is requested once; a missing or empty list sends nothing, yet
                    // the click still counts as reported.
                    if (urlList != null && urlList.size() > 0) {
                        for (String url : urlList) {
                            track(url);
                        }
                    }
                }
            } else {
                XLog.d(AdapterConfig.TAG, "trackClick mBidBaseBean is null");
            }
        }
    }

    private void trackWin() {
        if (trackMap.contains(TRACK_TYPE_WIN)) {
            XLog.d(AdapterConfig.TAG, "trackWin 已经上报过");
            return;
        } else {
            // Here the win is marked as reported before the bid check, so a win notified after
            // onDestroy is consumed without sending anything.
            trackMap.add(TRACK_TYPE_WIN);
            if (mBidBaseBean != null) {
                BidResponseBean.TrackBean trackBean = mBidBaseBean.getTrack();
                if (trackBean != null) {
                    String url = trackBean.getWinUrl();
                    if (!TextUtils.isEmpty(url)) {
                        track(url);
                    }
                }
            } else {
                XLog.d(AdapterConfig.TAG, "trackWin mBidBaseBean is null");
            }
        }
    }

    /**
     * 展示时要上报的埋点
     */
    private void trackImp() {
        // The empty view's onAdShow and the public onShow both land here; the set keeps the
        // impression URLs from being sent twice.
        if (trackMap.contains(TRACK_TYPE_IMP)) {
            XLog.d(AdapterConfig.TAG, "trackImp 已经上报过");
            return;
        } else {
            if (mBidBaseBean != null) {
                trackMap.add(TRACK_TYPE_IMP);
                BidResponseBean.TrackBean trackBean = mBidBaseBean.getTrack();
                if (trackBean != null) {
                    ArrayList<String> urlList = trackBean.getImp();
                    if (urlList != null && urlList.size() > 0) {
                        for (String url : urlList) {
                            track(url);
                        }
                    }
                }
            } else {
                XLog.d(AdapterConfig.TAG, "trackImp mBidBaseBean is null");
            }
        }
    }

    /**
     * Types 5 and 6 open the mini program; other types try the deeplink first and fall back to the
     * landing URL. The click is reported on every path, including when the bid is gone or nothing
     * could be opened.
     */
    public void onClick() {
        if (mBidBaseBean != null) {
            int targetType = mBidBaseBean.getTargetType();
            XLog.d(AdapterConfig.TAG, "onClick targetType = " + targetType);
            // 这两种类型跳转微信小程序
            if (targetType == 5 || targetType == 6) {
                jumpWx();
            } else {
                BidResponseBean.BidAdContent content = mBidBaseBean.getBidAdContent();
                if (content != null) {
                    String deeplink = content.getDeeplink();
                    XLog.d(AdapterConfig.TAG, "onClick deeplink = " + deeplink);
                    if (TextUtils.isEmpty(deeplink)) {
                        // 没有deeplink
                    } else {
                        // A deeplink that fails to start falls through to the landing page rather
                        // than ending the click.
                        boolean ret = DeepLinkUtils.startAction(AdSdkManager.application, deeplink);
                        if (ret) {
                            XLog.d(AdapterConfig.TAG, "onClick open by deeplink");
                            // A click opened by deeplink is reported here before returning.
                            trackClick();
                            return;
                        }
                    }
                    String url = content.getLandingUrl();
                    XLog.d(AdapterConfig.TAG, "onClick url = " + url);
                    if (!TextUtils.isEmpty(url)) {
                        openWebUrlNormal(AdSdkManager.application, url);
                    } else {
                        XLog.d(AdapterConfig.TAG, "onClick url is empty");
                    }
                } else {
                    XLog.d(AdapterConfig.TAG, "onClick BidAdContent is empty");
                }
            }
        } else {
            XLog.d(AdapterConfig.TAG, "onClick mBidBaseBean is null");
        }
        // Reached by every branch except a successful deeplink; because of trackMap, repeated
        // clicks on the same ad send the click URLs only once.
        trackClick();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mBidBaseBean = null;
    }

    public void onShow() {
        trackImp();
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickView, List<View> creativeView, List<View> logoContainer, MediationViewBinder adLogo) {
        if (container != null) {
            // The empty view is added inside the container with show checking enabled; its
            // onAdShow callback tells the mediation SDK the ad was shown and sends impression
            // tracking.
            NativeEmptyView emptyView = new NativeEmptyView(AdSdkManager.application, container);
            emptyView.setCallback(new NativeEmptyView.EmptyViewCalback() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                }

                @Override
                public void onAttachedToWindow() {

                }

                @Override
                public void onDetachedFromWindow() {

                }

                @Override
                public void onAdShow(View view) {
                    callAdShow();
                    trackImp();
                }
            });
            container.addView(emptyView);
            emptyView.setNeedCheckingShow(true);
            // The container and every listed click view get the same handler, replacing any
            // listener they had: open the target and report the click, then notify the mediation
            // SDK through callAdClick.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeAd.this.onClick();
                    callAdClick();
                }
            });
        }

        if (clickView != null && clickView.size() > 0) {
            for (View view : clickView) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NativeAd.this.onClick();
                        callAdClick();
                    }
                });
            }
        }
    }

    public void notifyRankWin(int ecpm) {
        // The ecpm argument is not used; the win URL gets the bid's own price through replaceUrl.
        trackWin();
    }

    public void notifyRankLoss(int loseReason, String winBidder, int winnerPrice) {
    }
}
