/*
 * Builds a plain-text profile of the device and app for anti-fraud requests, then encrypts it
 * through a native library. buildDeviceInfo starts from newInfoBuilder, which is a resolved prefix
 * plus a server-time stamp. It then appends labelled fields in a fixed order: version data, SDK
 * level, device identifiers, model, brand, channel, build number, OAID, days since first launch,
 * root and debuggable flags, optional extras and a stored app list. Callers pass the finished
 * builder to encrypt or encryptWithVersion to get the ciphertext. The version code is cached in a
 * static field across calls.
 */
package com.peltenia.video.commonfunction.antifraud;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.LogUtils;
import com.vallaria.common.utils.YSystemUtil;
import com.elvetor.yyplat.sign.SignHelper;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.app.util.DeviceUtil;
import com.peltenia.video.app.util.MmkvStore;
import com.peltenia.video.state.AppState;
import com.peltenia.video.utils.AdConfigManager;
import com.peltenia.video.utils.AppInfo;
import com.peltenia.video.utils.AnalyticsUtil;
import com.peltenia.video.utils.PropertyReader;

public class DeviceInfoCollector {
    /**
     * Zero means the version code has not been read yet.
     */
    private static int cachedVersionCode;

    public static int getVersionCode() {
        // Only positive values are kept. A zero or negative result is fetched again on the next
        // call.
        if (cachedVersionCode > 0) return cachedVersionCode;
        cachedVersionCode = com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        // Codes above 100,000,000 lose their last two digits, so 123456789 becomes 1234567.
        if (cachedVersionCode > 100000000) cachedVersionCode = cachedVersionCode / 100;
        return cachedVersionCode;
    }

    public static long daysSince(long timestamp) {
        // A zero timestamp is treated as unknown and gives 0 days.
        if (timestamp == 0) return 0;
        // The absolute difference also counts timestamps in the future. Integer division floors
        // the result: 216,000,000 ms / 86,400,000 ms per day gives 2, not 2.5.
        return Math.abs(System.currentTimeMillis() - timestamp) / (1000 * 60 * 60 * 24);
    }

    public static StringBuilder newInfoBuilder() {
        return new StringBuilder()
                .append(StringResolver.resolve("", ""))
                .append(formatTimestamp());
    }

    /**
     * 构建设备信息（不加密，返回明文）
     */
    public static StringBuilder collectDeviceInfo(Context context) {
        // Passes type 1, so the business-type field is always appended.
        return buildDeviceInfo(context, 1);
    }

    /**
     * 构建设备信息扩展版，支持指定类型(type)
     * @param context 上下文
     * @param businessType 类型，大于0时追加到结果中
     */
    public static StringBuilder buildDeviceInfo(Context context, int businessType) {
        // When the feature switch is off, nothing is collected and an empty builder is returned.
        if (!AppState.FeatureSwitch.isEnabled()) {
            LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            return new StringBuilder();
        }
        StringBuilder builder = newInfoBuilder();
        builder.append(StringResolver.resolve("", ""));
        builder.append("");
        // Called before getFirstLaunchTime is read for the days-since field further down.
        AnalyticsUtil.ensureFirstLaunchTime();
        builder.append(StringResolver.resolve("", ""))
                .append(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        builder.append(StringResolver.resolve("", ""))
                .append(getVersionCode());
        builder.append(StringResolver.resolve("", ""))
                .append(Build.VERSION.SDK_INT);
        builder.append(StringResolver.resolve("", ""))
                .append(YSystemUtil.getAndroidId(context));
        builder.append(StringResolver.resolve("", ""))
                .append(Build.MODEL);
        builder.append(StringResolver.resolve("", ""))
                .append(Build.BRAND);
        builder.append(StringResolver.resolve("", ""));
        builder.append(StringResolver.resolve("", ""));
        builder.append(StringResolver.resolve("", ""))
                .append(YSystemUtil.getIMEI(context));
        builder.append(StringResolver.resolve("", ""))
                .append(AppInfo.getChannelType());
        builder.append(StringResolver.resolve("", ""))
                .append(AppInfo.getBuildNumber());
        builder.append(StringResolver.resolve("", ""))
                .append(PropertyReader.getProperty(StringResolver.resolve("", ""), StringResolver.resolve("", "")));
        builder.append(StringResolver.resolve("", ""))
                .append(App.instance.getOAID());
        builder.append(StringResolver.resolve("", ""))
                .append(Math.abs(DeviceInfoCollector.daysSince(AnalyticsUtil.getFirstLaunchTime())));
        builder.append(StringResolver.resolve("", "")).append(AntifraudHelper.getCachedValue());
        builder.append(StringResolver.resolve("", ""))
                .append(MmkvStore.INSTANCE.getBoolean(StringResolver.resolve("", ""))
                        ? StringResolver.resolve("", "")
                        : StringResolver.resolve("", ""));
        builder.append(StringResolver.resolve("", ""))
                .append(DeviceUtil.INSTANCE.isRooted()
                        ? StringResolver.resolve("", "")
                        : StringResolver.resolve("", ""));
        builder.append(StringResolver.resolve("", ""))
                .append(DeviceUtil.INSTANCE.isDebuggable()
                        ? StringResolver.resolve("", "")
                        : StringResolver.resolve("", ""));
        boolean feature2 = PropertyReader.isFeatureTwo();
        // When the property reader reports feature two, a single fixed token is added with no
        // value.
        if (feature2) {
            builder.append(StringResolver.resolve("", ""));
        }
        // The attribution source is appended only when it is positive.
        if (AdConfigManager.getInstance().getAttributeSource() > 0) {
            builder.append(StringResolver.resolve("", "")).append(AdConfigManager.getInstance().getAttributeSource());
        }
        // A businessType of zero or less is left out entirely.
        if (businessType > 0) {
            builder.append(StringResolver.resolve("", "")).append(businessType);
        }
        String sessionKey = SignHelper.getSessionKey();
        // TextUtils.isEmpty covers both null and zero length, so a missing session key adds
        // nothing.
        if (!TextUtils.isEmpty(sessionKey)) {
            builder.append(StringResolver.resolve("", "")).append(sessionKey);
        }
        // The app list comes from MMKV and falls back to an empty default. Its label is appended
        // either way.
        String appList = MmkvStore.INSTANCE.getString(StringResolver.resolve("", ""), "");
        builder.append(StringResolver.resolve("", "")).append(appList);
        return builder;
    }

    /**
     * Encrypts with version 1.
     */
    public static String encrypt(StringBuilder builder) {
        // Shortcut that always uses encryption version 1.
        return encryptWithVersion(builder, 1);
    }

    public static String encryptWithVersion(StringBuilder builder, int version) {
        // The builder's text is passed to the native encryptor together with the application
        // context and the version number.
        return NativeLib.encryptString(App.instance.getApplicationContext(), builder.toString(), version);
    }

    /**
     * 格式化当前时间戳的辅助方法
     */
    public static String formatTimestamp() {
        // Server time in milliseconds becomes whole seconds, so 5,500 ms gives 5, before
        // formatting with a resolved pattern.
        long currentTimestamp = AdConfigManager.currentServerTime() / 1000;
        String formattedTimestamp = String.format(StringResolver.resolve("", ""), currentTimestamp);
        return formattedTimestamp;
    }
}
