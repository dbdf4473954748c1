/*
 * Sends numbered attribution events, built from device details, the event code, the package name
 * and optional extra data, to a remote endpoint, and records per code when each was sent so it is
 * not sent twice. requestAttribution sends an event straight away the first time, and once it has
 * a stored send time it hands the event's follow-up codes to scheduleAttribution.
 * scheduleAttribution sends a follow-up only when its reference time, from getLastTime, falls in a
 * set window. Both first pass isActive, which needs the feature switch, the enabled flag and a
 * first matched report no more than three days old. Send times live in static caches backed by
 * SPUtils storage.
 */
package com.peltenia.video.commonfunction.attribution;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvetor.yyplat.util.DateUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.commonfunction.antifraud.DeviceInfoCollector;
import com.peltenia.video.state.AppState;
import com.peltenia.video.utils.AdConfigManager;
import com.peltenia.video.utils.AnalyticsUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AttributionReporter {

    private static final String logTag = StringResolver.resolve("", "");
    /**
     * Time of the first report the server flagged as matched. Null means storage has not been read
     * yet and 0 means no match is stored. The success handler writes it only while it is null or
     * 0, so the first match wins.
     */
    private static Long matchReportTime = null;
    private static Long cachedTime = null;
    private static Long cachedValue = null;
    /**
     * In-memory mirror of each code's stored send time. A missing key means storage has not been
     * consulted. A value of 0 means not sent, and any positive value makes both request paths skip
     * the code.
     */
    private static Map<Integer, Long> requestTimes = new HashMap<>();

    /**
     * isActive returns false while this is false, and sets it back to false once the three-day
     * window has passed. It then stays off until something assigns it again.
     */
    public static boolean enabled = false;

    /**
     * Maps codes to labels for logs and analytics. A code with no branch falls back to its decimal
     * text, so 100120 or 100207 appears as the bare number.
     */
    private static String describeCode(int code) {
        String desc = String.valueOf(code);
        if (code == 1001) {
            desc = StringResolver.resolve("", "");
        } else if (code == 1002) {
            desc = StringResolver.resolve("", "");
        } else if (code == 1003) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100101) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100102) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100103) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100104) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100105) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100106) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100107) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100108) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100109) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100110) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100111) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100112) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100113) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100114) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100115) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100116) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100117) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100118) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100119) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100121) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100122) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100123) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100124) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100201) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100202) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100203) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100204) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100205) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100206) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100210) {
            desc = StringResolver.resolve("", "");
        } else if (code == 100211) {
            desc = StringResolver.resolve("", "");
        }
        return desc;
    }

    // Reference time for follow-up events: 100201/100204 depend on event 100104, all others on the first matched report.
    private static long getLastTime(int code) {
        long time = 0;
        if (code == 100201 || code == 100204) {
            // The result is cached under key 100104, and a stored 0 is cached too. A 0 makes
            // scheduleAttribution give up, and later calls keep getting it until
            // requestAttribution records a real send time for 100104.
            Long value = requestTimes.get(100104);
            if (value == null) {
                time = SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", ""), 0L);
                requestTimes.put(100104, time);
            } else {
                time = value;
            }
        } else {
            // Loaded lazily from storage. A 0 here means no match yet, which also makes
            // scheduleAttribution give up.
            if (matchReportTime == null) {
                matchReportTime = SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", ""), 0L);
            }
            time = matchReportTime;
        }
        return time;
    }

    public static boolean isActive() {
        // The feature switch is checked before the enabled flag, so when it is off the call logs
        // an error and returns false whatever enabled holds.
        if (!AppState.FeatureSwitch.isEnabled()) {
            LogUtils.e(logTag, StringResolver.resolve("", ""));
            return false;
        }

        if (!enabled) {
            return false;
        }

        if (matchReportTime == null) {
            matchReportTime = SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", ""), 0L);
        }
        // Reporting stops three days after the first matched report.
        if (matchReportTime > 0) {
            // Three days is 259,200,000 ms, which still fits in an int. Math.abs also ends the
            // window if the clock has moved more than three days before the match time. Example: a
            // match at T and now at T plus three days and 1 ms disables reporting.
            if ((Math.abs(System.currentTimeMillis() - matchReportTime) > 3 * 24 * 3600 * 1000)) {
                enabled = false;
                return false;
            }
        }
        return true;
    }

    /**
     * Does no isActive, stored-time or network check of its own. Callers make those checks before
     * calling.
     */
    public static void reportAttribution(Context context, int code, boolean retry) {
        sendAttribution(context, code, retry, null);
    }

    public static void sendAttribution(Context context, int code, boolean retry, Map<String, String> data) {
        LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));

        // Parameters are appended to the device-info builder in a fixed order: code, package name,
        // a separator, then each extra entry as separator, key, separator, value. If an entry
        // throws, the rest of that entry is skipped and the others continue.
        StringBuilder params = DeviceInfoCollector.collectDeviceInfo(context);

        params.append(StringResolver.resolve("", "") + code);
        params.append(StringResolver.resolve("", "") + context.getPackageName());
        params.append(StringResolver.resolve("", ""));

        if (data != null) {
            for (String key : data.keySet()) {
                try {
                    params.append(StringResolver.resolve("", ""));
                    params.append(key);
                    params.append(StringResolver.resolve("", ""));
                    params.append(data.get(key));
                } catch (Exception exp) {

                }
            }
        }

        LogUtils.i(logTag, StringResolver.resolve("", "") + params.toString());

        Map<String, String> eventData = new HashMap<>();
        // A single map labels every analytics event for this send. The failure paths add a second
        // entry to it before reporting.
        eventData.put(StringResolver.resolve("", ""), describeCode(code));

        // An analytics event is logged before the request, so it appears even when the request
        // later fails.
        AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventData);

        // The parameters are encrypted with version 3 and posted on the io scheduler. The response
        // is handled on the main thread, so the static fields are updated there.
        RetrofitClient2.getRetrofit().create(AttributionApi.class).reportAdAttribution((DeviceInfoCollector.encryptWithVersion(params, 3)), StringResolver.resolve("", "")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    if (baseResp != null) {
                        LogUtils.i(logTag, StringResolver.resolve("", "") + baseResp);
                        // For this accepted status, codes 100101 to 100106 whose result carries
                        // the match flag set the first-match time in memory and in storage. That
                        // starts isActive's three-day window and gives later scheduled events
                        // their reference time.
                        if (StringResolver.resolve("", "").equals(baseResp.getResp_status())) {
                            AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventData);


                            if ((code >= 100101 && code <= 100106) && baseResp.getAdAttributionResultBean() != null
                                    && (baseResp.getAdAttributionResultBean().isMatchReport())) {
                                LogUtils.i(logTag, StringResolver.resolve("", "") + matchReportTime);
                                if (matchReportTime == null || matchReportTime == 0) {
                                    matchReportTime = System.currentTimeMillis();
                                    SPUtils.getInstance(StringResolver.resolve("", "")).put(StringResolver.resolve("", ""), matchReportTime);
                                }
                            }
                        } else if (StringResolver.resolve("", "").equals(baseResp.getResp_status())) {
                            AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventData);


                            if ((code >= 100101 && code <= 100106) && baseResp.getAdAttributionResultBean() != null
                                    && (baseResp.getAdAttributionResultBean().isMatchReport())) {
                                LogUtils.i(logTag, StringResolver.resolve("", "") + matchReportTime);
                                if (matchReportTime == null || matchReportTime == 0) {
                                    matchReportTime = System.currentTimeMillis();
                                    SPUtils.getInstance(StringResolver.resolve("", "")).put(StringResolver.resolve("", ""), matchReportTime);
                                }
                            }
                        } else {
                            // Resends only when retry is true and the status matches. The resend
                            // passes false, so each original call produces at most one extra
                            // request.
                            if (retry && (StringResolver.resolve("", "").equals(baseResp.getResp_status()))) {
                                // Adopt the server's clock before the single retry.
                                if (baseResp.getAdAttributionResultBean() != null
                                        && baseResp.getAdAttributionResultBean().getSystemTime() > 0) {

                                    AdConfigManager.getInstance();
                                    AdConfigManager.syncServerTime(baseResp.getAdAttributionResultBean().getSystemTime());
                                }
                                // The resend goes through reportAttribution directly, so the
                                // stored send time from the first attempt is kept as is.
                                reportAttribution(context, code, false);
                            } else {
                                // Any other status is sent as a failure event that carries the
                                // status text.
                                eventData.put(StringResolver.resolve("", ""), StringResolver.resolve("", "") + baseResp.getResp_status());
                                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventData);
                            }
                        }
                    } else {
                        // A null response is also reported as a failure event.
                        eventData.put(StringResolver.resolve("", ""), (baseResp != null ? StringResolver.resolve("", "") + baseResp.getResp_status() : StringResolver.resolve("", "")));
                        AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventData);
                    }
                }, throwable -> {
                    eventData.put(StringResolver.resolve("", ""), throwable.getMessage());
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), eventData);

                    // Resets the stored send time to 0 so the code can be sent again once the
                    // in-memory cache is rebuilt from storage. Within this process requestTimes
                    // still holds the earlier time, so the code is not resent yet.
                    SPUtils.getInstance(StringResolver.resolve("", "")).put(StringResolver.resolve("", "") + code, 0L);
                });
    }

    /**
     * First call for a code sends it immediately. Later calls, once a send time exists, fan out to
     * the dependent events instead.
     */
    public static void requestAttribution(Context context, int code) {
        if (!isActive()) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
            return;
        }

        Long value = requestTimes.get(code);
        if (value == null) {
            value = SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + code, 0L);
            requestTimes.put(code, value);
        }
        // Already reported: move on to the dependent events.
        if (value != null && value > 0) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));

            // 100101 schedules 100202 and 100205, and 100104 schedules 100201 and 100204. 100109,
            // 100111, 100113 and 100116 each first request the next immediate code, which recurses
            // through this method, then schedule a follow-up. 100119 and 100121 only schedule.
            if (code == 100101) {
                scheduleAttribution(context, 100202);
                scheduleAttribution(context, 100205);
            } else if (code == 100104) {
                scheduleAttribution(context, 100201);
                scheduleAttribution(context, 100204);
            } else if (code == 100109) {
                requestAttribution(context, 100110);
                scheduleAttribution(context, 100207);
            } else if (code == 100111) {
                requestAttribution(context, 100112);
                scheduleAttribution(context, 100208);
            } else if (code == 100113) {
                requestAttribution(context, 100114);
                scheduleAttribution(context, 100208);
            } else if (code == 100116) {
                requestAttribution(context, 100117);
                scheduleAttribution(context, 100209);
            } else if (code == 100119) {
                scheduleAttribution(context, 100210);
            } else if (code == 100121) {
                scheduleAttribution(context, 100211);
            }
            return;
        }

        // On the first send of 100101 with a match already stored, four follow-ups are tried at
        // once. scheduleAttribution's own window checks decide whether each one goes out.
        if (code == 100101) {
            if (matchReportTime == null) {
                matchReportTime = SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", ""), 0L);
            }

            if (matchReportTime != null && matchReportTime > 0) {
                scheduleAttribution(context, 100202);
                scheduleAttribution(context, 100205);
                scheduleAttribution(context, 100203);
                scheduleAttribution(context, 100206);
            }
        }
        // Returns before any time is stored, so the next call tries again.
        if (!NetworkUtils.isConnected()) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
            return;
        }

        // The time is stored before the request goes out, so a repeat call skips the code even
        // while the request is in flight or after it fails.
        long time = System.currentTimeMillis();
        SPUtils.getInstance(StringResolver.resolve("", "")).put(StringResolver.resolve("", "") + code, time);

        reportAttribution(context, code, true);
        requestTimes.put(code, time);
    }

    /**
     * Sends a follow-up event once, only when its reference time from getLastTime lies in the
     * allowed window.
     */
    public static void scheduleAttribution(Context context, int code) {
        if (!isActive()) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
            return;
        }
        Long value = requestTimes.get(code);
        if (value == null) {
            value = SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + code, 0L);
        }
        if (value != null && value > 0) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
            return;
        }

        // A stored 0 is cached here. Later calls still pass the value > 0 check until a send or a
        // missed window replaces it.
        requestTimes.put(code, value);

        // 0 means the event this one depends on has no recorded time yet, so nothing is sent and a
        // later call may try again.
        long lastTime = getLastTime(code);

        if (lastTime == 0) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
            return;
        }

        long time = System.currentTimeMillis();
        LogUtils.i(logTag, StringResolver.resolve("", "") + lastTime + StringResolver.resolve("", "") + time);



        // Calendar-day events are checked by date, the others by elapsed time (one to two days).
        if (code == 100201 || code == 100202 || code == 100203 || code == 100207 || code == 100209 || code == 100208 || code == 100210 || code == 100211) {
            // A reference time from today is too early, so the method returns without marking the
            // code and leaves room for a retry on a later call.
            if (DateUtils.isToday(lastTime)) {
                LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
                return;
            }

            // A reference time that is neither today nor yesterday means the window is missed.
            // Putting the current time in requestTimes makes later calls in this process skip the
            // code.
            if (!DateUtils.isYesterday(lastTime)) {
                LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
                SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + code, time);
                requestTimes.put(code, time);
                return;
            }
        } else {
            // Example: a reference time 30 hours ago gives an interval of 108,000,000 ms. That
            // lies between 86,400,000 and 172,800,000, so the event is sent.
            long interval = time - lastTime;
            if (Math.abs(interval) < 1 * 24 * 3600 * 1000) {
                LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
                return;
            } else if (Math.abs(interval) > 2 * 24 * 3600 * 1000) {
                LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
                SPUtils.getInstance(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + code, time);
                requestTimes.put(code, time);
                return;
            }
        }


        // Checked after the window tests. Going offline here leaves the code unmarked, so a later
        // call inside the window can still send it.
        if (!NetworkUtils.isConnected()) {
            LogUtils.i(logTag, StringResolver.resolve("", "") + describeCode(code));
            return;
        }

        // The time is recorded in storage and memory before sending, as in requestAttribution.
        SPUtils.getInstance(StringResolver.resolve("", "")).put(StringResolver.resolve("", "") + code, time);
        requestTimes.put(code, time);

        reportAttribution(context, code, true);
    }

}
