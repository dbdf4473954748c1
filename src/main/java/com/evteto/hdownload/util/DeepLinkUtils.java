/*
 * Turns a free-form "action" string into a startable target and launches it. The string may
 * contain the __PKG_NAME__ placeholder, which is replaced by the host app's own package name. It
 * is then tried as an activity in four forms (a VIEW data URI, an intent: URI, a plain action
 * name, a flattened component name). If none resolves, it is tried as a service, by action or
 * component, that must match exactly one service. resolveAction only reports whether something
 * resolves; startAction also starts the first result with startActivity or startService.
 */
package com.evteto.hdownload.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class DeepLinkUtils {
    /**
     * Placeholder token replaced by the host package name before resolution.
     */
    private static final String PKG_NAME = "__PKG_NAME__";
    private static final String TAG = "DeepLinkUtils";

    /**
     * Pairs the intent that will actually be started with the component the package manager chose
     * for it; only the intent is used for launching.
     */
    private static class ResolveResult {
        Intent intent;
        ComponentName componentName;

        ResolveResult(Intent intent, ComponentName componentName) {
            this.intent = intent;
            this.componentName = componentName;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ResolveResult : ");
            sb.append("intent = ").append(intent).append(", componentName = ").append(componentName);
            return sb.toString();
        }
    }

    /**
     * Queries services with no flags. Zero matches and several matches both yield null, so an
     * action exported by two apps is treated as unresolved. The copy keeps the original action,
     * data and extras, and only gains the component.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        // Retrieve all services that can match the given intent
        List<ResolveInfo> resInfo = pm.queryIntentServices(implicitIntent, 0);
        // Make sure only one match was found
        if (resInfo == null || resInfo.size() != 1) {
            return null;
        }
        // Get component info and create ComponentName
        ResolveInfo serviceInfo = resInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // Create a new intent. Use the old one for extras and such reuse
        Intent explicitIntent = new Intent(implicitIntent);
        // Set the component to be explicit
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * True only when the package is known and its application is enabled. GET_UNINSTALLED_PACKAGES
     * also finds packages uninstalled with their data kept, which then count by their enabled
     * flag. A lookup failure, such as an unknown name, gives false.
     */
    public static boolean isAppExist(Context context, String packageName) {
        boolean isExist = false;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            LogUtil.e(TAG, "isAppExist applicationInfo: " + info + ", enabled = " + info.enabled);
            if (info.enabled) {
                isExist = true;
            }
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }

    public static boolean resolveAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if (action.contains(PKG_NAME)) {
            action = action.replace(PKG_NAME, context.getPackageName());
        }
        ResolveResult result = resolveActivity(context, action);
        if (null == result) {
            result = resolveService(context, action);
        }
        if (null != result) {
            return true;
        }
        return false;
    }

    private static ResolveResult resolveActivity(Context context, String action) {
        return resolveActivity(context, action, null);
    }

    /**
     * Returns the component the platform would start, or null. Exceptions are caught, so a
     * malformed intent just counts as unresolved.
     */
    private static ComponentName resolveActivityFromIntent(Context context, Intent intent) {
        try {
            return intent.resolveActivity(context.getPackageManager());
        } catch (Exception e) {
            LogUtil.e(TAG, " resolveActivityFromIntent " + e);
            return null;
        }

    }

    /**
     * First treats the string as a service action. If that does not give a single match, it parses
     * the string as a flattened "package/class" name, e.g. "com.a/.Svc" for component
     * com.a/com.a.Svc. Both the single-match check and the later resolveService confirmation must
     * succeed.
     */
    private static ResolveResult resolveService(Context context, String action) {
        Intent serviceIntent;
        try {
            Intent intent = new Intent(action);
            serviceIntent = createExplicitFromImplicitIntent(context, intent);
            if (null == serviceIntent) {
                intent = new Intent();
                intent.setComponent(ComponentName.unflattenFromString(action));
                serviceIntent = createExplicitFromImplicitIntent(context, intent);
            }
            if (null != serviceIntent) {
                LogUtil.i(TAG, "resolveService: serviceIntent = " + serviceIntent + ", intent = " + intent);
                ComponentName componentName = resolveServiceFromIntent(context, serviceIntent);
                if (componentName != null) {
                    // Stores the explicit copy, so startService receives an intent that names its
                    // component.
                    return new ResolveResult(serviceIntent, componentName);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "resolveService: " + e);
        }
        return null;
    }

    /**
     * Uses MATCH_DEFAULT_ONLY and returns the best match's component, or null when nothing matches
     * or the call throws.
     */
    private static ComponentName resolveServiceFromIntent(Context context, Intent intent) {
        ResolveInfo resolveInfo = null;
        try {
            resolveInfo = context.getPackageManager().resolveService(intent, PackageManager.MATCH_DEFAULT_ONLY);
            LogUtil.i(TAG, "resolveServiceFromIntent: info = " + resolveInfo);
            if (resolveInfo != null) {
                return new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, " resolveServiceFromIntent " + e);
            return null;
        }

        return null;
    }

    /**
     * 启动 action 对应的 activity、service
     *
     * @param context
     * @param action
     * @return true : 启动action对应的 activity或service成功 false : action对应的 activity或service
     * 没有找到 或 启动失败
     */
    public static boolean startAction(Context context, String action) {
        return startAction(context, action, null);
    }

    /**
     * resolve deeplink 对应的 activity
     *
     * @param context
     * @param action
     * @param pkg     如果pkg存在，那么就需要匹配到相应的包名上
     * @return
     */
    private static ResolveResult resolveActivity(Context context, String action, String pkg) {

        // The forms are tried in a fixed order and the first that resolves wins. Each one is
        // restricted to pkg when pkg is non-empty. An empty action gives null immediately.
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        ComponentName componentName = null;

        Uri uri = Uri.parse(action);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the context may not be an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(pkg)) {
            intent.setPackage(pkg);
        }
        componentName = resolveActivityFromIntent(context, intent);
        if (componentName != null) {
            return new ResolveResult(intent, componentName);
        }
        try {

            // Second form: strings in the intent: scheme are parsed into a full intent. The
            // selector is cleared and URI-grant flags are removed from whatever flags the string
            // encoded, so starting it passes none of this app's URI permissions. Unlike the other
            // forms, it gets no NEW_TASK flag added here. A parse failure is logged and the next
            // form is tried.
            Intent light = Intent.parseUri(action, Intent.URI_INTENT_SCHEME);
            light.setSelector(null);
            light.setFlags(light.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

            if (!TextUtils.isEmpty(pkg)) {
                light.setPackage(pkg);
            }
            componentName = resolveActivityFromIntent(context, light);
            if (componentName != null) {
                return new ResolveResult(light, componentName);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "resolveActivity: " + e);
        }

        // Deal with Intent: action string
        intent = new Intent(action);
        if (!TextUtils.isEmpty(pkg)) {
            intent.setPackage(pkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        componentName = resolveActivityFromIntent(context, intent);
        if (componentName != null) {
            return new ResolveResult(intent, componentName);
        }

        try {
            intent = new Intent();
            if (!TextUtils.isEmpty(pkg)) {
                intent.setPackage(pkg);
            }
            // Fourth form: a flattened "package/class" component. Only this form also requires the
            // target package to exist and be enabled through isAppExist.
            intent.setComponent(ComponentName.unflattenFromString(action));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            componentName = resolveActivityFromIntent(context, intent);
            if (componentName != null && isAppExist(context, componentName.getPackageName())) {
                return new ResolveResult(intent, componentName);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "resolveActivity: " + e);
        }
        return null;
    }

    /**
     * 启动 action 对应的 activity、service
     *
     * @param context
     * @param action
     * @param pkg     如果pkg存在，那么就需要匹配到相应的包名上
     * @return true : 启动action对应的 activity或service成功 false : action对应的 activity或service
     * 没有找到 或 启动失败
     */
    public static boolean startAction(Context context, String action, String pkg) {
        // An empty action starts nothing and returns false; the placeholder is replaced exactly as
        // in resolveAction.
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if (action.contains(PKG_NAME)) {
            action = action.replace(PKG_NAME, context.getPackageName());
        }
        ResolveResult result = resolveActivity(context, action, pkg);
        // When pkg is given and nothing matched inside it, resolution is retried without the
        // restriction, so pkg acts as a preference rather than a requirement.
        if (!TextUtils.isEmpty(pkg)) {
            if (null == result) {
                // 指定包名下没有匹配的activity，不限定包名再解析一次
                result = resolveActivity(context, action);
            }
        }
        // Once an activity resolves, a failing startActivity returns false without falling back to
        // services.
        if (null != result) {
            try {
                context.startActivity(result.intent);
                return true;
            } catch (Exception e) {
                LogUtil.e(TAG, "startAction Exception: " + e);
                return false;
            }
        }

        //如果result为null，就是在action中找不到activity,那么再尝试去找service,而且最终action一定要是service类型
        result = resolveService(context, action);
        if (null != result) {
            try {
                // Starts the explicit copy built by resolveService; any exception from the start
                // returns false.
                context.startService(result.intent);
                return true;
            } catch (Exception e) {
                LogUtil.e(TAG, "startAction Exception: " + e);
                return false;
            }
        }
        return false;
    }
}
