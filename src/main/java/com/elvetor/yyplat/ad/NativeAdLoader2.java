/*
 * Loads native ads for one ad slot and tracks what happens after a user acts on one. The
 * constructor builds a request from device details and the already-installed packages in a saved
 * list. It also subscribes to the download/install bus channel keyed by requestId and to the trial
 * countdown channel, and registers a package receiver. requestAd posts the request and wraps each
 * returned item in an AdClickHandler. When a handler calls back it becomes mNativeResponse, the
 * one target that later bus events and package broadcasts report to. Call destroy to undo the
 * subscriptions and the receiver.
 */
package com.elvetor.yyplat.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.evteto.hdownload.util.HRxBus;
import com.elvetor.yyplat.bean.ARequestBean;
import com.elvetor.yyplat.bean.AdInfoBean;
import com.elvetor.yyplat.bean.DRequestBean;
import com.elvetor.yyplat.bean.DeviceDTO;
import com.elvetor.yyplat.bean.ImpDTO;
import com.elvetor.yyplat.bean.TrialEvent;
import com.elvetor.yyplat.serv.CountdownService;
import com.elvetor.yyplat.sign.SignHelper;
import com.elvetor.yyplat.util.CollectionUtil;
import com.elvetor.yyplat.util.DiskStringCache;
import com.elvetor.yyplat.util.HttpUtil;
import com.elvetor.yyplat.util.JsonUtil;
import com.elvetor.yyplat.util.LogUtil2;
import com.elvetor.yyplat.util.SpUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader2 {

    private final Observable<String> mObservable;
    private final Disposable mRegister;
    private Observable<TrialEvent> trialCountdown;
    private final Disposable trialSbuscription;
    private long requestId;
    private DRequestBean adRequest;
    private ARequestBean reportRequest;
    private DiskStringCache adCache;
    private PackageReceiver receiver;
    private AdLoadListener listener;
    private Context context;
    /**
     * Null until a handler from buildAdList calls back. Each event path returns without reporting
     * while it is null.
     */
    private AdClickHandler mNativeResponse;

    public NativeAdLoader2(Context context, int advertId, int adOsType, long requestId) {
        // Delegates with imgType 3.
        this(context, 3, advertId, adOsType, requestId);
    }

    public NativeAdLoader2(Context context, int imgType, int advertId, int adOsType, long requestId) {
        this.context = context;
        this.requestId = requestId;

        adCache = DiskStringCache.getDefault(context);

        receiver = new PackageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");

        // A registration failure is swallowed, so the loader still fetches ads without install
        // broadcasts. destroy likewise catches a failing unregister.
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            //empty
        }

        LogUtil2.debug("YYNative requestId = " + requestId);

        // The channel name includes requestId, so this subscription only sees events posted for
        // this request's id.
        mObservable = HRxBus.getInstance().register("HRxBus.action.DownLoadService_Install_" + requestId);

        LogUtil2.error("=YYNative= mRegister requestId = " + requestId + ", mNativeResponse = " + mNativeResponse);
        mRegister = mObservable.subscribe(this::handleMessage);

        // This channel name carries no requestId, so it is not tied to this loader's request.
        trialCountdown = HRxBus.getInstance().register("TrialCountdownService");
        trialSbuscription = trialCountdown.subscribe(trialEvent -> handleTrial(context, trialEvent));


        DeviceDTO deviceDTO = new DeviceDTO(context);

        adRequest = new DRequestBean();
        adRequest.setDevice(deviceDTO);

        List<String> adList = new ArrayList<>();

        // The saved value is parsed as a JSON list of package names, and only those installed here
        // go into the request. An empty value, a parse error or a non-string element leaves adList
        // empty or partly filled, since exceptions are swallowed.
        String adAppListStr = SpUtil.getAdAppList(context);
        LogUtil2.debug("adAppListStr = " + adAppListStr);

        if (!TextUtils.isEmpty(adAppListStr)) {
            try {
                List list = JsonUtil.fromJson(adAppListStr, List.class);
                if (list != null && list.size() > 0) {

                    for (String app : (List<String>) list) {
                        if (AdClickHandler.isPackageInstalled(context, app)) {
                            adList.add(app);
                        }
                    }
                }
            } catch (Exception e) {
                //empty
            }
        }

        // in debug mode the test advert id 70045 is requested
        ImpDTO impDTO = new ImpDTO(imgType, SignHelper.isDebug ? 70045 : advertId, adOsType, adList);
        adRequest.setImp(impDTO);

        reportRequest = new ARequestBean();
        reportRequest.setDevice(deviceDTO);
    }

    /**
     * Maps each bus action to a report code on the current handler. Download start gives 10002 and
     * download success 10003. Install start gives 10004, package added, package replaced and
     * install success give 10005. Install start also starts the countdown service with a trial
     * event, and any other action does nothing.
     */
    private void handleMessage(String action) throws Exception {
        LogUtil2.error("=YYNative= subscribe msg = " + action + ", mNativeResponse = " + mNativeResponse);

        if (mNativeResponse == null) {
            return;
        }

        switch (action) {
            case "com.evteto.hdownload.DownLoadNormalService.action.ACTION_DLE_START":
                mNativeResponse.reportDotType(10002);
                break;

            case "com.evteto.hdownload.DownLoadNormalService.action.ACTION_DLE_SUCCESS":
                mNativeResponse.reportDotType(10003);
                break;

            case Intent.ACTION_PACKAGE_REPLACED:
            case Intent.ACTION_PACKAGE_ADDED:
            case "com.evteto.hdownload.DownLoadNormalService.action.ACTION_INSTALL_SUCCESS":
                mNativeResponse.reportDotType(10005);
                break;

            case "com.evteto.hdownload.DownLoadNormalService.action.ACTION_INSTALL_START":
                mNativeResponse.reportDotType(10004);
                // trial countdown of 600000 ms
                CountdownService.start(context, new TrialEvent(2500, 1, 600000L));
                break;
        }
    }

    /**
     * Any non-null trial event makes the current handler check installation and report; the
     * event's fields are not read here.
     */
    private void handleTrial(Context context, TrialEvent trialEvent) throws Exception {
        if (mNativeResponse != null && trialEvent != null) {
            mNativeResponse.checkInstallAndReport(context);
        }
    }

    private void setNativeResponse(AdClickHandler mNativeResponse) {
        this.mNativeResponse = mNativeResponse;
    }

    /**
     * Releases what the constructor acquired: unregisters both bus channels, disposes both
     * subscriptions, and unregisters the receiver, ignoring the failure if it was never
     * registered. The listener is then dropped, so later responses reach no one.
     */
    public void destroy() {
        LogUtil2.error("=YYNative= destroy");
        if (mObservable != null) {
            HRxBus.getInstance().unregister("HRxBus.action.DownLoadService_Install_" + requestId, mObservable);
        }

        if (mRegister != null && !mRegister.isDisposed()) {
            mRegister.dispose();
        }

        if (trialCountdown != null) {
            HRxBus.getInstance().unregister("TrialCountdownService", trialCountdown);
        }

        if (trialSbuscription != null && !trialSbuscription.isDisposed()) {
            trialSbuscription.dispose();
        }

        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                //empty
            }
        }

        if (listener != null) {
            listener = null;
        }
    }

    public void setYyNativeListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void requestAds() {
        requestAd(true, false);
    }

    /**
     * bol decides whether the listener hears the outcome. With false the request still runs and a
     * splash response is still cached, but success and failure stay silent. requestAds passes true
     * and false.
     */
    public void requestAd(boolean bol, boolean isSplash) {
        HttpUtil.sendJson("POST", "https://ads.example/router/V100/getData", SignHelper.buildSignedParams(), adRequest,
                AdInfoBean.class, new HttpUtil.SuccessCallback2<AdInfoBean>() {
                    @Override
                    public void onSuccess(AdInfoBean result) {

                        // A null result is reported as code "-1" with no message. Any code other
                        // than "0" is reported with the server's code and error.
                        if (result == null || result.getCode() == null || !result.getCode().equals("0")) {
                            if (listener != null && bol)
                                listener.onFail(result == null ? "-1" : result.getCode(), result == null ? null : result.getError());

                            return;
                        }

                        // A "0" code with no data or an empty ad list is still a failure, reported
                        // with the message "ad is null".
                        if (result.getData() == null || CollectionUtil.isEmpty(result.getData().getAdList())) {

                            if (listener != null && bol)
                                listener.onFail(result.getCode(), "ad is null");

                            return;
                        }


                        List<NativeAd2> adInfo = buildAdList(result);

                        // Splash requests cache the whole response as JSON under "cache_base_ad",
                        // with 3000 passed as putValue's third argument.
                        if (isSplash == true && !CollectionUtil.isEmpty(adInfo))
                            adCache.putValue("cache_base_ad", JsonUtil.toJson(result), 3000);
                        if (listener != null && bol) {
                            listener.success(adInfo);
                        }
                    }

                    @Override
                    public void onError(int statusCode, Exception e) {
                        if (listener != null && bol) {
                            Throwable throwable = e.getCause();
                            listener.onFail(String.valueOf(statusCode), throwable == null ? "" : throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns null rather than an empty list when there is nothing to build. Each DO becomes one
     * AdClickHandler sharing the single reportRequest. Each handler's callback replaces
     * mNativeResponse, so whichever calls back last receives later reports.
     */
    public List<NativeAd2> buildAdList(AdInfoBean adInfo) {
        if (adInfo == null || adInfo.getData() == null || CollectionUtil.isEmpty(adInfo.getData().getAdList()))
            return null;

        List<NativeAd2> adInfos = new ArrayList<>(adInfo.getData().getAdList().size());

        for (AdInfoBean.DO adItem : adInfo.getData().getAdList()) {
            adInfos.add(new AdClickHandler(adItem, reportRequest, nativeResponse -> {
                setNativeResponse(nativeResponse);
            }));
        }

        return adInfos;
    }

    public interface AdLoadListener {
        void success(List<NativeAd2> adInfo);

        void onFail(String code, String message);
    }

    /**
     * Acts only on ACTION_PACKAGE_ADDED, although the filter also admits ACTION_PACKAGE_REPLACED.
     * getDataString returns the whole data URI, for example "package:com.example.app", which is
     * passed on as is.
     */
    private class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil2.error("=YYNative= onReceive action =  " + action);
            if (action == null) {
                return;
            }

            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                String packageName = intent.getDataString();
                LogUtil2.error("=YYNative= onReceive ACTION_PACKAGE_ADDED packageName =  " + packageName + ", mNativeResponse = " + mNativeResponse);
                if (mNativeResponse != null) {
                    mNativeResponse.onPackageInstalled(packageName);
                }
            }
        }
    }
}
