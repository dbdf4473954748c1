/*
 * Builds an ad-event report from device info and SDK ad details, encrypts it and posts it through
 * a Retrofit attribution API. The request runs on the io scheduler, and its result is handled on
 * the main thread. Two outputs are filled side by side: a text buffer that is sent to the server,
 * and a map that goes to analytics events. A matching status fires a success event. A retry status
 * resyncs server time and resends once. Two other statuses refresh remote config at most once a
 * minute, using the static lastRefreshTime. Anything else is reported as a failure event.
 */
package com.peltenia.video.commonfunction.attribution;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.elvetor.ad.bean.SdkInfo;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.commonfunction.antifraud.DeviceInfoCollector;
import com.peltenia.video.utils.AdConfigManager;
import com.peltenia.video.utils.AnalyticsUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/** 广告归因上报器 */
public class AdAttributionReporter {
  private static final String logTag = "";
  /**
   * Set to true the first time a report carries a positive request place; nothing in this class
   * clears it.
   */
  public static boolean hasRequestPlace = false;
  /**
   * Epoch milliseconds of the last config refresh triggered by a response; starting at 0 means the
   * first qualifying response always refreshes.
   */
  public static long lastRefreshTime = 0;

  /**
   * 上报广告数据到后台
   *
   * @param context 上下文
   * @param sdkInfo 广告SDK信息
   * @param retry 是否重试
   * @param eventId 事件ID
   */
  public static void reportAttribution(Context context, SdkInfo sdkInfo, boolean retry, int eventId) {
    // 收集设备信息
    StringBuilder deviceInfo = DeviceInfoCollector.collectDeviceInfo(context);

    // 添加包名信息
    deviceInfo.append(StringResolver.resolve("", "") + context.getPackageName());
    // This map carries a subset of the buffer's values to analytics; the response callbacks
    // capture it and add a failure reason before reporting.
    Map<String, String> adMap = new HashMap<>();
    adMap.put(StringResolver.resolve("", ""), String.valueOf(eventId));
    // 添加事件ID
    deviceInfo.append(StringResolver.resolve("", "") + eventId);

    // Without SDK info, only device info, package name and event ID are sent.
    if (sdkInfo != null) {
      // 广告类型
      String adType = AdTypeFormatter.formatAdType(sdkInfo.getAdType());
      deviceInfo.append(StringResolver.resolve("", "") + adType);

      // 广告ID
      deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getUuAdId());

      // The mediation source wins when nonzero, otherwise the SDK's own source is written under
      // the same key, so exactly one source value is sent.
      if (sdkInfo.getGromoreSourceInt() != 0) {
        deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getGromoreSourceInt());
        adMap.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getGromoreSourceInt()));
      } else {
        deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getSourceInt());
        adMap.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getSourceInt()));
      }
      // An empty or null mediation placement ID falls back to the plain placement ID.
      if (!TextUtils.isEmpty(sdkInfo.getGromoreAdPlaceId())) {
        deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getGromoreAdPlaceId());
        adMap.put(StringResolver.resolve("", ""), sdkInfo.getGromoreAdPlaceId());
      } else {
        deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getAdPlaceId());
        adMap.put(StringResolver.resolve("", ""), sdkInfo.getAdPlaceId());
      }
      String ecpm = sdkInfo.getECPM();
      if (!TextUtils.isEmpty(ecpm)) {
        deviceInfo.append(StringResolver.resolve("", "") + ecpm);
        adMap.put(StringResolver.resolve("", ""), ecpm);
      }
      if (sdkInfo.getRequestPlace() > 0) {
        deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getRequestPlace());
        adMap.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getRequestPlace()));
        hasRequestPlace = true;
      } else {
        // When the request place is zero or below, the text gets an empty value while the map
        // records 100, so the two outputs differ here.
        deviceInfo.append(StringResolver.resolve("", "") + "");
        adMap.put(StringResolver.resolve("", ""), String.valueOf(100));
      }
      // Bidding type goes only into the text, and only when zero or above.
      if (sdkInfo.getGromoreBiddingType() >= 0) {
        deviceInfo.append(StringResolver.resolve("", "") + sdkInfo.getGromoreBiddingType());
      }

      // 额外信息：广告类型、广告ID等
      adMap.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getAdType()));
      adMap.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getUuAdId()));
      adMap.put(StringResolver.resolve("", ""),StringResolver.resolve("", ""));
      deviceInfo.append(StringResolver.resolve("", ""));
    }

    LogUtils.i(logTag, StringResolver.resolve("", "") + deviceInfo.toString());
    // 上报前埋点
    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""),adMap);
    // 带版本号加密
    String encryptedContent = DeviceInfoCollector.encryptWithVersion(deviceInfo, 3);

    Single<AdReportResp> adReportRespSingle =
        RetrofitClient2.getRetrofit()
            .create(AttributionApi.class)
            .reportAdERCM(encryptedContent, StringResolver.resolve("", ""));
    adReportRespSingle
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            adReportResp -> {
              if (adReportResp != null) {
                LogUtils.i(logTag, StringResolver.resolve("", "") + adReportResp);
                if (StringResolver.resolve("", "").equals(adReportResp.getResp_status())) {
                  AnalyticsUtil.reportEventWithParams(
                      StringResolver.resolve("", ""),adMap);
                  logResponse(adReportResp);
                } else {
                  // A retry needs retry true and a positive server time: the clock is synced and
                  // the report resent with retry false, so one call makes at most one extra
                  // request.
                  if (retry && StringResolver.resolve("", "").equals(adReportResp.getResp_status())) {
                    if (adReportResp.getAdReportBean() != null && adReportResp.getAdReportBean().getSystemTime() > 0) {
                      AdConfigManager.getInstance().syncServerTime(adReportResp.getAdReportBean().getSystemTime());
                      reportAttribution(context, sdkInfo, false, eventId);
                    }
                  } else if(StringResolver.resolve("", "").equals(adReportResp.getResp_status())
                          || StringResolver.resolve("", "").equals(adReportResp.getResp_status())){
                    // Math.abs makes a backwards clock change count as elapsed time; with
                    // lastRefreshTime 1000 and now 50000 the gap is 49000, under 60000, so no
                    // refresh.
                    if (Math.abs(System.currentTimeMillis() - lastRefreshTime) > 60000) {
                      AdConfigManager.getInstance().fetchConfig(App.instance.getApplicationContext(), false);
                      lastRefreshTime = System.currentTimeMillis();
                    }
                    logResponse(adReportResp);
                  } else {
                    // Any other status becomes a failure event carrying the status.
                    adMap.put(StringResolver.resolve("", ""), StringResolver.resolve("", "") + adReportResp.getResp_status());
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), adMap);
                  }
                }
              } else {
                adMap.put(StringResolver.resolve("", ""), adReportResp != null ? StringResolver.resolve("", "") + adReportResp.getResp_status() : StringResolver.resolve("", ""));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), adMap);
              }
            },
            (t) -> {
                // 通信异常埋点
              adMap.put(StringResolver.resolve("", ""),t.getMessage());
                // Network or parse errors report the throwable's message through the same map.
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), adMap);
              LogUtils.i(logTag, StringResolver.resolve("", "") + t);
            });
  }

  private static void logResponse(AdReportResp adReportResp) {
    LogUtils.i(logTag, StringResolver.resolve("", "") + adReportResp);
  }
}
