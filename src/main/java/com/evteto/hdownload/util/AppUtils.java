/*
 * Parses APK archives on disk with the platform package manager and answers questions about them:
 * whether the archive's package name matches an expected one, what that name is, and what label
 * the app shows. It can also launch an installed app by its package name. A single PackageManager
 * is kept in a static field and filled lazily from whichever Context first reaches a method that
 * sets it. getPackageInfo is the common path for every archive query and returns null when the
 * file is missing or cannot be parsed.
 */
package com.evteto.hdownload.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

public class AppUtils {

    public static final String TAG = "AppUtils";

    /**
     * Shared by every method and set without synchronization; once set it is reused, so a later
     * Context argument only matters while this is still null.
     */
    private static PackageManager mPackageManager;

    /**
     * Asks the package manager for the package's launcher intent and starts it from the given
     * context. Returns false when there is no launch intent (for example, the package is not
     * installed) or when the lookup or start throws.
     */
    public static boolean activeAppByPackageName(Context context, String packageName) {
        try {
            if (null == mPackageManager) {
                mPackageManager = context.getPackageManager();
            }
            Intent intent = mPackageManager.getLaunchIntentForPackage(packageName);
            if (intent == null) {
                LogUtil.d(TAG, "active app by package name failed. packageName:" + packageName);
                return false;
            } else {
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "active app by package name failed. error:" + e.getMessage());
        }
        return false;
    }


    /**
     * 检查Apk文件是否有效
     *
     * @param apkFile
     * @return true 有效 false 无效
     */
    public static boolean checkApkFileValid(Context context, File apkFile, String adPackageName) {

        // Three outcomes: null info means the archive could not be parsed, so it is invalid; a
        // non-empty expected name must equal the archive's package name exactly; with no expected
        // name, any archive reporting a non-empty package name passes. Example: expected "a.b"
        // against an archive declaring "a.c" gives false.
        PackageInfo packageInfo = AppUtils.getPackageInfo(context, apkFile);
        boolean isValid = false;
        if (null == packageInfo) {
            // 如果apk包解析失败，那么肯定是无效APK包
            LogUtil.d(TAG, "checkApkFileValid. packageInfo is null");
        } else if (!TextUtils.isEmpty(adPackageName)) {
            // 对比相同包名
            String apkFilePackageName = packageInfo.packageName;
            if (!TextUtils.equals(adPackageName, apkFilePackageName)) {
                // 包名不同那么为无效Apk包
                LogUtil.d(TAG, "checkApkFileValid. packageName is different. ad package name: " + adPackageName +
                        " apk file package name: " + apkFilePackageName);
            } else {
                isValid = true;
            }
        } else {
            //只做简单的检查，只要packageName不为空就认为有效
            isValid = !TextUtils.isEmpty(packageInfo.packageName);
            // Logged on this branch whatever the result; the message refers to the expected name
            // being empty, not the archive's.
            LogUtil.d(TAG, "checkApkFileValid. packageName is empty.");
        }
        LogUtil.d(TAG, "checkApkFileValid. isValid:" + isValid);
        return isValid;
    }


    /**
     * Returns the manifest package name, or null when the file is missing or cannot be parsed.
     */
    public static String getApkFilePkg(Context context, File apkFile) {
        PackageInfo packageInfo = AppUtils.getPackageInfo(context, apkFile);
        if (null == packageInfo) {
            // 如果apk包解析失败，那么肯定是无效APK包
            LogUtil.d(TAG, "getApkFilePkg. packageInfo is null");
            return null;
        }
        LogUtil.d(TAG, "getApkFilePkg pkg:" + packageInfo.packageName);
        return packageInfo.packageName;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @param apkFile
     * @return
     */
    public static String getAppName(Context context, File apkFile) {

        // Returns "" when the file is missing or cannot be parsed. The label call relies on
        // mPackageManager, which getPackageInfo sets whenever it returns non-null info.
        try {
            PackageInfo packageInfo = getPackageInfo(context, apkFile);
            if (packageInfo != null) {
                String appName = "";
                // The label is loaded from the archive's own resources once its paths are set; on
                // an exception the catch leaves "".
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                applicationInfo.sourceDir = apkFile.getAbsolutePath();
                applicationInfo.publicSourceDir = apkFile.getAbsolutePath();
                try {
                    appName = applicationInfo.loadLabel(mPackageManager).toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return appName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 从apk文件获取应用名称
     *
     * @param context
     * @param apkFile
     * @return
     */
    public static String getAppNameByFile(Context context, File apkFile) {

        // Sets the cached manager itself before loading the label; any exception from parsing or
        // label loading is logged and leaves the result "".
        String appName = "";

        try {
            PackageInfo packageInfo = getPackageInfo(context, apkFile);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // 必须设置 这两个属性后，才能通过加载 Label 来获取 APP 名称
                applicationInfo.sourceDir = apkFile.getAbsolutePath();
                applicationInfo.publicSourceDir = apkFile.getAbsolutePath();
                if (null == mPackageManager) {
                    mPackageManager = context.getPackageManager();
                }
                appName = (String) applicationInfo.loadLabel(mPackageManager);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getAppNameByFile Exception: " + e);
        }

        return appName;
    }

    /**
     * 解析apk文件的PackageInfo
     *
     * @param apkFile
     * @return
     */
    public static PackageInfo getPackageInfo(Context context, File apkFile) {
        // packageInfo 可能为null
        if (null != apkFile && apkFile.exists()) {
            // A null or missing file gives null before any parsing. The archive is parsed with
            // GET_ACTIVITIES, so the returned info also lists declared activities. Any exception
            // from parsing is turned into null, so callers only need a null check.
            String archiveFilePath = apkFile.getAbsolutePath();
            if (TextUtils.isEmpty(archiveFilePath)) {
                return null;
            }
            if (null == mPackageManager) {
                mPackageManager = context.getPackageManager();
            }
            try {
                return mPackageManager.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
