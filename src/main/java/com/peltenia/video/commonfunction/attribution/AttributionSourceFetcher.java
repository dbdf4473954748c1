/*
 * Asks the server which attribution source applies to this device and applies the answer to
 * AdConfigManager. The request body is device info built in mode 1, plus the package name,
 * encrypted with version 3 and sent via Retrofit on the io scheduler. Results are handled on the
 * main thread. A matching status with a non-negative source stores the source and area type, then
 * loads cached config and refreshes. A retry status resends once after syncing server time, and
 * every other outcome is reported as an analytics failure event.
 */
package com.peltenia.video.commonfunction.attribution;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.commonfunction.antifraud.DeviceInfoCollector;
import com.peltenia.video.utils.AdConfigManager;
import com.peltenia.video.utils.AnalyticsUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/** 请求归因来源(attribution_source) */
public class AttributionSourceFetcher {
  private static final String logTag = StringResolver.resolve("", "");

  /** 请求归因来源 */
  public static void fetchAttribution(Context context, boolean retry) {
    // 埋点上报获取广告来源接口
    AnalyticsUtil.reportEvent(StringResolver.resolve("", ""));

    // 构建设备信息
    StringBuilder deviceInfo = DeviceInfoCollector.buildDeviceInfo(context, 1);
    // Only the package name is added here, unlike the ad report, which also adds event and ad
    // details.
    deviceInfo.append(StringResolver.resolve("", "") + context.getPackageName());

    LogUtils.i(logTag, StringResolver.resolve("", "") + deviceInfo.toString());
    // 带版本号加密
    String encryptedContent = DeviceInfoCollector.encryptWithVersion(deviceInfo, 3);

    Single<AttributionSourceResp> attributionSourceRespSingle =
        RetrofitClient2.getRetrofit()
            .create(AttributionApi.class)
            .getAttributionSource(encryptedContent,StringResolver.resolve("", ""));
    attributionSourceRespSingle
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            attributionSourceResp -> {
              if (attributionSourceResp != null) {
                LogUtils.i(logTag, StringResolver.resolve("", "") + attributionSourceResp);
                if (StringResolver.resolve("", "")
                    .equals(attributionSourceResp.getResp_status())) {
                  // 解析返回的AttributionSourceBean数据
                  AttributionSourceResp.AttributionSourceBean attributionSourceBean = attributionSourceResp.getAttributionSourceBean();
                  LogUtils.i(logTag,StringResolver.resolve("", "") + attributionSourceBean);
                  // A null bean or negative source skips the config update, yet the completion
                  // event below still fires because the status matched.
                  if (attributionSourceBean != null && attributionSourceBean.getSource() >= 0) {
                    // Both values are written before the cached config is loaded and a refresh is
                    // started.
                    AdConfigManager.getInstance().updateAttributeSource(attributionSourceBean.getSource());
                    AdConfigManager.getInstance().saveAttributeSource(attributionSourceBean.getAreaType());
                    // 加载缓存配置并刷新
                    AdConfigManager.getInstance().loadCachedConfig(context);
                    AdConfigManager.getInstance().refresh(context);
                  }
                  AnalyticsUtil.reportEvent(StringResolver.resolve("", ""));
                } else {
                  // The resend passes retry false, so at most one retry follows a first failure.
                  if (retry && StringResolver.resolve("", "").equals(attributionSourceResp.getResp_status())) {
                    if (attributionSourceResp.getAttributionSourceBean() != null && attributionSourceResp.getAttributionSourceBean().getSystemTime() > 0) {
                      AdConfigManager.getInstance().syncServerTime(attributionSourceResp.getAttributionSourceBean().getSystemTime());
                      fetchAttribution(context, false);
                    } else {
                      Map<String, String> map = new HashMap<>();
                      map.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                      AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);
                    }
                  } else {
                    // Other statuses are recorded as a failure event carrying the status.
                    Map<String, String> map = new HashMap<>();
                    map.put(StringResolver.resolve("", ""), StringResolver.resolve("", "") + attributionSourceResp.getResp_status());
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);
                  }
                }
              } else {
                // A null response is reported as a failure event with a fallback value.
                Map<String, String> map = new HashMap<>();
                map.put(StringResolver.resolve("", ""), attributionSourceResp != null ? StringResolver.resolve("", "") + attributionSourceResp.getResp_status() : StringResolver.resolve("", ""));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);
              }
            },
            (t) -> {
                // 通信异常埋点
              Map<String, String> map = new HashMap<>();
              // Network or parse errors report the throwable's message.
              map.put(StringResolver.resolve("", ""),t.getMessage());
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);
              LogUtils.i(logTag, StringResolver.resolve("", "") + t);
            });
  }
}
