/*
 * Assembles the query string of device, app and network fields that requests carry, then hands it
 * to a native routine for encryption. buildCommonParams starts from buildTimestampBuilder, so the
 * timestamp is always the first key. It then appends values from shared preferences, build
 * constants and the init-mode singleton, and logs the result. encryptParams passes the finished
 * builder to encryptWithMode with a fixed mode of 2. Values are appended as they are, without URL
 * encoding.
 */
package com.yy.common.safe.retrofit;

import android.os.Build;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.yy.common.safe.DebugFlags;
import com.yy.common.safe.InitModeUtil;
import com.yy.common.safe.Logger;

import java.util.Locale;

/**
 * 公共参数
 */
public class CommonParams {

    // 计算给定时间戳距今的天数
    public static long daysSince(long firstInstallTime) {
        // A stored time of 0 means no install time was saved, so the result is 0 days rather than
        // the days since the epoch.
        if (firstInstallTime == 0) {
            return 0;
        }
        long currentTime = System.currentTimeMillis();
        long diffMillis = currentTime - firstInstallTime;
        // Integer division truncates toward zero, so 36 hours gives 1 day; a time in the future
        // gives a negative count.
        return diffMillis / (1000 * 60 * 60 * 24); // 毫秒转换为天
    }

    public static StringBuilder buildTimestampBuilder() {
        StringBuilder builder = new StringBuilder();

        // 添加时间戳到builder
        builder.append("timestamp=");
        builder.append(getTimestamp());

        return builder;
    }

    public static StringBuilder buildCommonParams() {
        StringBuilder builder = buildTimestampBuilder();
        //网络状态字段 1-wifi 2-移动网络 其他为空
        String networkType = NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI ? "1" : (NetworkUtils.isMobileData() ? "2" : "");

        // Blankj's getString returns an empty string when the key is absent, so a missing
        // preference leaves the key with an empty value rather than the text "null".
        builder.append("&productType=").append(SPUtils.getInstance().getString("init_mode_product_type"));
        builder.append("&channel=").append(SPUtils.getInstance().getString("init_mode_channel"));
        builder.append("&imei=").append(SPUtils.getInstance().getString("init_mode_imei"));
        builder.append("&oaid=").append(SPUtils.getInstance().getString("init_mode_oaid"));
        builder.append("&androidId=").append(InitModeUtil.Companion.getInstance().getDeviceAndroidId());
        builder.append("&androidVersion=").append(Build.VERSION.SDK_INT + "");
        builder.append("&appVersion=").append(AppUtils.getAppVersionName());
        builder.append("&appVersionInt=").append(AppUtils.getAppVersionCode());

        builder.append("&phoneModel=").append(Build.MODEL);
        builder.append("&phoneBrand=").append(Build.BRAND);
        builder.append("&apiVersion=0");
        builder.append("&networkType=").append(networkType);
        builder.append("&riskLevel=").append(InitModeUtil.Companion.getInstance().getRiskLevel());
        builder.append("&traceId=").append(SPUtils.getInstance().getString("user_local_traceIds"));
        builder.append("&deviceKey=").append(InitModeUtil.Companion.getInstance().getUuidYoyo());
        long activeDays = SPUtils.getInstance().getLong("mode_install_time");
        // The stored time goes through daysSince, and Math.abs makes any negative day count
        // positive.
        builder.append("&userActiveDays=").append(Math.abs(daysSince(activeDays)));

        // The openCommand key is added only while the white-list debug flag is on; otherwise it is
        // left out.
        if (DebugFlags.isWhiteListEnabled()) {
            builder.append("&openCommand=").append("1");
        }
        Logger.log("=yysafe===","公共参数 builder：" + builder);
        return builder;
    }

    public static String encryptParams(StringBuilder builder) {
        // Every caller of this shortcut gets mode 2; use encryptWithMode directly to pick another
        // mode.
        return encryptWithMode(builder, 2);
    }

    public static String encryptWithMode(StringBuilder builder, int mode) {
        return NativeLib.encryptString(Utils.getApp(), builder.toString(), mode);
    }

    public static String getTimestamp() {
        // The time comes from DebugFlags, not the system clock used by daysSince, and is
        // zero-padded to ten digits: 42 seconds becomes 0000000042. Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "%010d", DebugFlags.currentTimeMillis() / 1000);
    }
}
