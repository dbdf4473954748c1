/*
 * Handles exposure and click handling for one ad, and sends its tracking reports. onExposure saves
 * the view's measured size and density in a shared TrackBean and reports dot type 10000. onClick
 * merges the click's TrackBean with those saved values, reports 10001, notifies the ClickCallback,
 * and then routes by the ad's CType: a web page, a launch-or-download of an app, or a deeplink
 * with a fallback. Every report runs through reportTrackUrls, which picks the ad's URL list for
 * the dot type, fills in macros from the TrackBean, and sends each URL as a GET. Install-success
 * reports (10005) go through reportDotType, and two flags limit them to one, sent only after an
 * install-start (10004).
 */
package com.elvetor.yyplat.ad;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evteto.hdownload.activity.AdWebViewActivity;
import com.evteto.hdownload.serv.DownLoadNormalService;
import com.elvetor.yyplat.bean.ARequestBean;
import com.elvetor.yyplat.bean.AdInfoBean;
import com.elvetor.yyplat.bean.AppBean;
import com.elvetor.yyplat.bean.Fallback;
import com.elvetor.yyplat.bean.ImgsBean;
import com.elvetor.yyplat.bean.ResponseBean;
import com.elvetor.yyplat.bean.TrackBean;
import com.elvetor.yyplat.serv.CountdownService;
import com.elvetor.yyplat.util.CollectionUtil;
import com.elvetor.yyplat.util.DisplayUtil;
import com.elvetor.yyplat.util.HttpUtil;
import com.elvetor.yyplat.util.LogUtil2;
import com.elvetor.yyplat.util.StringUtil2;

import java.util.ArrayList;
import java.util.List;

public class AdClickHandler implements NativeAd2 {

    /** interactive listener */
    private ClickCallback clickCallback;

    /**
     * Supplies the ad id, key, creative and click types, app data and tracking URL lists used by
     * every report.
     */
    private AdInfoBean.DO adInfo;

    /**
     * Created on the first exposure and replaced by the click's bean when a click supplies one.
     * reportDotType reuses whichever bean was stored last.
     */
    private TrackBean trackBean;

    /**
     * reportDotType takes the report id and key from here, and clearCoordinates resets its touch
     * coordinates before every report.
     */
    private ARequestBean request;

    /**
     * When non-null, download requests go to this listener instead of starting
     * DownLoadNormalService.
     */
    private AdReportListener downloadCallback;

    /**
     * Saved at exposure and copied onto the click's TrackBean. They stay 0 if a click arrives
     * before any exposure.
     */
    private int measuredWidth, measuredHeight;

    private float density;

    AdClickHandler(AdInfoBean.DO adInfo, ARequestBean request, ClickCallback clickCallback) {
        this.adInfo = adInfo;
        this.request = request;
        this.clickCallback = clickCallback;
    }

    /**exposure*/
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onExposure(View view) {

        // Measured sizes are 0 if the view has not been measured yet. An existing bean is reused,
        // so only size and density change and any touch data already in it is kept.
        measuredWidth = view.getMeasuredWidth();
        measuredHeight = view.getMeasuredHeight();
        density = DisplayUtil.getDensity(view.getContext());

        if (trackBean == null){
            trackBean = new TrackBean();
        }
        trackBean.setWidth(measuredWidth);
        trackBean.setHeigh(measuredHeight);
        trackBean.setDensity(density);

        // Dot type 10000 sends the ad's tk_imp URL list.
        reportTrack(adInfo.getId(), adInfo.getKey(), 10000, trackBean);
        if (adInfo.getCreativeType() == 8) {
            reportTrack(adInfo.getId(), adInfo.getKey(), 10006, trackBean);
        }
    }

    /**
     * The incoming trackBean carries the click's data. Its width, height and density are
     * overwritten with the values saved at exposure.
     */
    @Override
    public void onClick(View view,TrackBean trackBean) {

        Context context = view.getContext();
        if(trackBean != null ) {
            trackBean.setDensity(DisplayUtil.getDensity(context));
            trackBean.setWidth(measuredWidth);
            trackBean.setHeigh(measuredHeight);
            trackBean.setDensity(density);
        }
        LogUtil2.error("handleClick trackBean = " + trackBean);

        // The click's track data, when given, replaces the exposure data for every later report,
        // including install reports.
        if (trackBean == null) {
            // If the click has no data, the exposure bean is used, or a blank one if there was no
            // exposure.
            trackBean = this.trackBean != null ? this.trackBean : new TrackBean();
        }
        this.trackBean = trackBean;

        // Dot type 10001 sends the tk_clk URL list, and this happens before the callback and any
        // navigation.
        reportTrack(adInfo.getId(), adInfo.getKey(), 10001, trackBean);

        LogUtil2.error("handleClick mDownloadCallBack = " + downloadCallback);
        // interactive listener

        clickCallback.onClicked(this);
        // CType 0 opens the landing page's target URL in AdWebViewActivity. Every other CType
        // needs the app data below.
        if (adInfo.getCType() == 0) {
            // jump into uri
            AdWebViewActivity.newInstance(context, adInfo.getLandingPage().getTargetUrl(), false);
        } else {

            // A missing app or an empty deeplinkUrl ends the click here, after the click report.
            // For CType 1 the deeplinkUrl is also the URL that gets downloaded.
            AppBean app = adInfo.getApp();
            if ( app == null) {
                return;
            }
            String deeplinkUrl = app.getDeeplinkUrl();
            if (TextUtils.isEmpty(deeplinkUrl)) {
                return;
            }
            String appname = app.getAppname();
            String packageName = app.getPackageName();

            // CType values other than 1, 2 and 3 do nothing more.
            switch (adInfo.getCType()) {
                case 1:
                    LogUtil2.error("打开类型：dotType: " + " 下载");
                    LogUtil2.debug("TYPE_DOWNLOAD requestId = " + requestId);

                    // An installed app is launched directly. If no launcher activity is found for
                    // the package, the click falls back to the same download path used for an app
                    // that is not installed.
                    boolean isInstall = isPackageInstalled(context, packageName);
                    if (isInstall) {

                        Intent intent = buildLaunchIntent(context, packageName);
                        if (intent == null) {
                            if ( downloadCallback != null) {
                                downloadCallback.onReport(deeplinkUrl, packageName, appname, requestId);
                            } else {

                                // The service receives the download URL, title, package name and
                                // the requestId set by setCountdownMillis.
                                context.startService(new Intent(context, DownLoadNormalService.class).putExtra("apk", deeplinkUrl).putExtra("title", appname).putExtra("packname", packageName).putExtra("requestId", requestId));
                            }
                        } else {
                            context.startActivity(intent);
                        }
                    } else if (downloadCallback != null) {
                        downloadCallback.onReport(deeplinkUrl,packageName,appname, requestId);
                    } else {

                        context.startService(new Intent(context, DownLoadNormalService.class).putExtra("apk", deeplinkUrl).putExtra("title", appname).putExtra("packname", packageName).putExtra("requestId", requestId));
                    }

                    break;
                case 2:
                case 3:
                    // jump in to deep link

                    LogUtil2.error("打开类型：dotType:  deeplink");
                    // CType 2 and 3 open the deeplink with ACTION_VIEW. NEW_TASK is added because
                    // the view's context may not be an Activity, and Android requires that flag
                    // when starting from a non-Activity context.
                    Uri uri = Uri.parse(deeplinkUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (canResolveIntent(context, intent)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Dot type 10020 sends the deeplink_nouse_success list. It is sent only
                        // after startActivity returns without throwing.
                        reportTrack(adInfo.getId(), adInfo.getKey(),10020,trackBean);
                    } else {
                        // Used only when no activity can handle the deeplink. A missing fallback
                        // or an empty fallback URL reports 10021 and stops.
                        Fallback fallback = app.getFallback();
                        if ( fallback == null || TextUtils.isEmpty(fallback.getUrl())) {
                            reportDotType(10021);

                            return;
                        }
                        // jump to landing page
                        int type = fallback.getType();
                        // Fallback type 0 opens a web page and type 1 downloads. Any other type
                        // reports 10021.
                        switch (type) {
                            case 0:
                                LogUtil2.error("打开类型：退化 dotType:  H5");
                                AdWebViewActivity.newInstance(context, fallback.getUrl(),false);
                                break;
                            case 1:
                                LogUtil2.error("打开类型：退化 dotType:  下载");
                                // Unlike CType 1, the download listener is checked before the
                                // install check here. With a listener set, it gets the fallback
                                // URL even when the app is already installed.
                                if ( downloadCallback != null) {
                                    downloadCallback.onReport(fallback.getUrl(),packageName,appname, requestId);
                                } else {

                                    boolean isInstall2 = isPackageInstalled(context, packageName);
                                    if (isInstall2) {

                                        Intent intent1 = buildLaunchIntent(context, packageName);
                                        if (intent1 == null) {
                                            context.startService(new Intent(context, DownLoadNormalService.class).putExtra("apk", fallback.getUrl()).putExtra("title", appname).putExtra("packname", packageName).putExtra("requestId", requestId));
                                        } else {
                                            // Only this launch swallows an exception from
                                            // startActivity. The other launches in this method let
                                            // it propagate to the caller.
                                            try {
                                                context.startActivity(intent1);
                                            } catch (Exception e) {
                                            }
                                        }
                                    } else {
                                        context.startService(new Intent(context, DownLoadNormalService.class).putExtra("apk", fallback.getUrl()).putExtra("title", appname).putExtra("packname", packageName).putExtra("requestId", requestId));
                                    }

                                }
                                break;
                            default:
                                reportDotType(10021);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Returns true when at least one activity matches the intent. Any exception from the package
     * manager is treated as no match.
     */
    private boolean canResolveIntent(Context context,Intent intent){
        boolean canResolve = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            canResolve = !packageManager.queryIntentActivities(intent, 0).isEmpty();//通过intent获取到app的相关信息列表(ResoleInfo)
        } catch (Exception e) {
            canResolve = false;
        }
        return canResolve;
    }

    /**
     * Lists every launcher activity on the device and takes the first one whose package equals
     * packageName. It returns null when none matches, for example when the app is not installed,
     * has no launcher activity, or packageName is null.
     */
    public static Intent buildLaunchIntent(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 1);

        String className = null;
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo ri = apps.get(i);
            if (ri.activityInfo.packageName.equals(packageName)) {
                className = ri.activityInfo.name;
                break;
            }
        }

        if (TextUtils.isEmpty(className)) {
            return null;
        }
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        return intent;
    }

    /**
     * Null or empty names give false. A missing package makes getPackageInfo throw, and that
     * exception is caught and turned into false.
     */
    public static synchronized boolean isPackageInstalled(Context context, String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(str, 16384) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Runs before every report. It does nothing when request is null.
     */
    private void clearCoordinates() {
        if (request != null) {
            request.setDownX(null);
            request.setDownY(null);

            request.setUpX(null);
            request.setUpX(null);
        }
    }

    private void reportTrack(String advId,String key,int dotType,TrackBean trackBean){
        reportTrackUrls(advId, key, dotType,trackBean);
    }

    /**
     * Each dot type maps to one URL list on the ad's track data. For example, 10003 selects
     * tk_dle_success. A type with no branch, a null adInfo or track, or an empty list leaves urls
     * empty, so nothing is sent.
     */
    private void reportTrackUrls(String advId,String key,int dotType,TrackBean trackBean){
        clearCoordinates();

        List<String> urls = new ArrayList<>();
        if (adInfo != null && adInfo.getTrack() != null) {
            if (dotType == 10000) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getTk_imp())) {
                    urls = adInfo.getTrack().getTk_imp();
                }
            } else if (dotType == 10001) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getTk_clk())) {
                    urls = adInfo.getTrack().getTk_clk();
                }
            } else if (dotType == 10002) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getTk_dle_start())) {
                    urls = adInfo.getTrack().getTk_dle_start();
                }
            } else if (dotType == 10003) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getTk_dle_success())) {
                    urls = adInfo.getTrack().getTk_dle_success();
                }
            } else if (dotType == 10004) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getTk_install_start())) {
                    urls = adInfo.getTrack().getTk_install_start();
                }
            } else if (dotType == 10005) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getTk_install_success())) {
                    urls = adInfo.getTrack().getTk_install_success();
                }
            }  else if (dotType == 10020) {
                if (!CollectionUtil.isEmpty(adInfo.getTrack().getDeeplink_nouse_success())) {
                    urls = adInfo.getTrack().getDeeplink_nouse_success();
                }
            }
        }

        for (String track : urls) {
           sendTrackRequest(track, advId, key, dotType,trackBean);
        }
    }

    /**
     * Macros are filled in separately for each URL, so __TS__ can differ between the URLs of one
     * report. The response is only logged, and a failure is logged without a retry here.
     */
    private void sendTrackRequest(final String url, String advId,String key,int dotType,TrackBean trackBean) {
        final String trackUrl = replaceMacros(url, advId, key, dotType,trackBean);
        LogUtil2.error("上报：dotType: " + dotType + "  url  " + trackUrl);


        HttpUtil.sendRequest("GET", trackUrl, "", "",true, ResponseBean.class, new HttpUtil.SuccessCallback2<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean responseBean) {

                if (responseBean != null) {
                    LogUtil2.error("NativeResponseImpl","onSuccess  url  " + trackUrl + ", " + responseBean.toString());
                } else {
                    LogUtil2.error("NativeResponseImpl","onSuccess  url  " + trackUrl);
                }


            }

            @Override
            public void onError(int failureCode, Exception ex) {

                LogUtil2.error("NativeResponseImpl","onFailure  url  " + trackUrl + ", " + ((ex != null && ! TextUtils.isEmpty(ex.getMessage())) ? ex.getMessage() : ""));
            }
        });
    }

    /**
     * trackBean must be non-null whenever url is non-empty. Width, height and __TS__
     * (milliseconds) are always substituted. The other macros are substituted only when their
     * value is greater than 0, so a downX of 0 leaves the literal __DOWNX__ in the URL. __AZCTS__
     * takes upTime and __AZMTS__ takes downTime.
     */
    private String replaceMacros(String url,String advId,String key,int dotType,TrackBean trackBean){
        if(TextUtils.isEmpty(url)){
            return "";
        }
        if(url.contains("__WIDTH__")){
            url = url.replace("__WIDTH__", String.valueOf(trackBean.getWidth()));
        }
        if(url.contains("__HEIGHT__")){
            url = url.replace("__HEIGHT__", String.valueOf(trackBean.getHeigh()));
        }
        if(url.contains("__TS__")){
            url = url.replace("__TS__", String.valueOf(System.currentTimeMillis()));
        }
        if(url.contains("__DOWNX__")){
            if (trackBean.getDownX() > 0){
                url = url.replace("__DOWNX__", String.valueOf(trackBean.getDownX()));
            }
        }
        if(url.contains("__DOWNY__")){
            if (trackBean.getDownY() > 0){
                url = url.replace("__DOWNY__", String.valueOf(trackBean.getDownY()));
            }
        }
        if(url.contains("__UPX__")){
            if (trackBean.getUpX() > 0){
                url = url.replace("__UPX__", String.valueOf(trackBean.getUpX()));
            }
        }
        if(url.contains("__UPY__")){
            if (trackBean.getUpY() > 0){
                url = url.replace("__UPY__", String.valueOf(trackBean.getUpY()));
            }
        }
        if(url.contains("__AZCTS__")){
            if (trackBean.getUpTime() > 0){
                url = url.replace("__AZCTS__", String.valueOf(trackBean.getUpTime()));
            }
        }
        if(url.contains("__AZMTS__")){
            if (trackBean.getDownTime() > 0){
                url = url.replace("__AZMTS__", String.valueOf(trackBean.getDownTime()));
            }
        }
        if(url.contains("__DENSITY__")){
            if (trackBean.getDensity() > 0){
                url = url.replace("__DENSITY__", String.valueOf(trackBean.getDensity()));
            }
        }
        return url;
    }

    /**
     * 获取按钮上的文字
     * @return 广告的描述
     */
    @Override
    public String getButtonText() {
        return adInfo.getSubTitle();
    }

    /**
     * 获取广告小图标
     * @return 小图标路径
     */
    @Override
    public String getIconUrl() {
        return adInfo.getAdIcon();
    }

    /**
     * 获取广告图片列表
     * @return 图片路径列表
     */
    @Override
    public List<ImgsBean> getImgList() {
        return adInfo.getImgs();
    }

    @Override
    public String getTitle() {
        return adInfo.getTitle();
    }

    /**
     * The value becomes requestId, which is passed as the requestId extra on every download this
     * handler starts.
     */
    @Override
    public void setCountdownMillis(long countdownMillis) {
        LogUtil2.debug( "setRequestId requestId = " + countdownMillis + ", this = " + this);
        this.requestId = countdownMillis;
    }

    /**
     * Set when 10004 is reported. A 10005 report is sent only after this has become true.
     */
    private boolean installStarted;
    /**
     * Ensures that at most one 10005 report is sent from this handler.
     */
    private boolean installReported;

    /**
     * The event is ignored only when the given package and the ad's package are both non-empty and
     * differ. An empty given name, or an ad with no package name, still leads to a report, which
     * reportDotType may then suppress.
     */
    void onPackageInstalled(String packageName) {
        LogUtil2.error("dotInstalled pkg = " + packageName);
        if (!TextUtils.isEmpty(packageName)) {
            if (adInfo != null) {
                if (adInfo.getApp() != null && !StringUtil2.isEmptyOrNull(adInfo.getApp().getPackageName())) {
                    LogUtil2.error("dotInstalled pkg = " + packageName + ", " + adInfo.getApp().getPackageName());
                    if (!adInfo.getApp().getPackageName().equals(packageName)) {
                        return;
                    }
                }
            }
        }
        reportDotType(10005);
    }

    /**
     * Stops CountdownService whenever the ad's package is installed, even if reportDotType then
     * suppresses the 10005 report because it was already sent or no install had started.
     */
    public void checkInstallAndReport(Context context) {
        if (request == null) {
            return;
        }
        if (adInfo != null && adInfo.getApp() != null && !StringUtil2.isEmptyOrNull(adInfo.getApp().getPackageName())) {
            if (isPackageInstalled(context, adInfo.getApp().getPackageName())) {
                CountdownService.stop(context);
                reportDotType(10005);
            }
        }
    }

    /**
     * Uses the request's id and key rather than the ad's, so request must be non-null here. Trace:
     * 10005 first is dropped; 10004 then 10005 sends both; a second 10005 is dropped. Other dot
     * types pass straight through.
     */
    void reportDotType(int dotType) {

        if (dotType == 10004) {
            installStarted = true;
        } else if (dotType == 10005) {
            if (installReported || ! installStarted) {
                LogUtil2.error( "not start install or installed, not report install success");
                return;
            }
            installReported = true;
        }
        reportTrack(request.getId(), request.getKey(), dotType,trackBean);
    }

    /**
     * Marked volatile because setCountdownMillis writes it and onClick reads it, possibly on
     * different threads.
     */
    private volatile long requestId;

    /**
     * Called on every click after the 10001 report and before any navigation starts.
     */
    public interface ClickCallback {
         void onClicked(AdClickHandler adClickHandler);
    }
}
