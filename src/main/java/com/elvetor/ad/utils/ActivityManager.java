/*
 * Keeps one process-wide registry of activities in a Stack and answers lookups and finish requests
 * against it. addActivity fills the registry and removeActivity or finishAllActivity empties it.
 * Callers share one instance through getInstance. The stack is created by the first addActivity,
 * so methods that use it without a null check need that call first. getCurrentActivity picks an
 * activity by focus through getFocusActivity and falls back to getActiveActivity. A separate weak
 * reference holds whatever setCurrentActivity last stored, apart from the stack.
 */
package com.elvetor.ad.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityManager {

    private static final String TAG = "AppManager";

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static ActivityManager sInstance;

    /**
     * 此处使用弱引用防止内存溢出
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;

    //Activity栈
    public Stack<Activity> mActivityStack;

    private ActivityManager() {
    }

    /**
     * 获取栈中第一个未结束的Activity
     *
     * @return activity
     */
    private Activity getActiveActivity() {
        // A null stack means addActivity has never run; an empty one means every entry was removed
        // or cleared.
        if (mActivityStack == null || mActivityStack.empty()) {
            return null;
        }
        // A for-each over a Stack walks from the first added entry to the last, so this returns
        // the oldest entry that is non-null and not finishing.
        for (Activity activity : mActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityManager();
        }
        return sInstance;
    }

    /**
     * activity是否获焦
     */
    private boolean isFocusActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            try {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // The extra defaults to true, so only an explicit false counts as focused. For
                    // example, an intent carrying onActivityStopped=false returns true, and an
                    // intent without that extra returns false.
                    boolean isStop = intent.getBooleanExtra("onActivityStopped", true);
                    XLog.d(TAG, "onActivityStopped = " + isStop);
                    if (!isStop) {
                        return true;
                    }
                } else {
                    // Window focus is checked only when the activity has no intent at all.
                    boolean hasFocus = activity.hasWindowFocus();
                    if (hasFocus) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the intent or focus counts as not focused.
                return false;
            }
        }
        return false;
    }

    /**
     * 添加Activity到Activity栈
     */
    public void addActivity(Activity activity) {
        // The stack is created here on first use, and no duplicate check is made, so adding one
        // activity twice leaves two entries.
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        XLog.e(TAG, "addActivity: " + activity);
        mActivityStack.add(activity);
    }

    /**
     * 退出应用程序
     */
    public void appExit(Context context) {
        try {
            finishAllActivity();
            android.app.ActivityManager activityMgr = (android.app.ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            // Reached only when the steps above did not throw; an exception goes to the catch, and
            // the process keeps running.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈中所有指定类型的Activity
     *
     * @param activityClass 所要关闭的Activity的类类型
     */
    public void finishActivity(Class activityClass) {
        // Only an exact class match counts, so subclasses are not finished, and matching entries
        // stay in the stack.
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                if (activity != null && activity.getClass().equals(activityClass)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 结束Activity栈中最后加入的Activity
     */
    public void finishActivity() {
        // lastElement returns the newest entry and throws NoSuchElementException on an empty
        // stack, so at least one activity must be registered.
        Activity activity = mActivityStack.lastElement();
        //结束该Activity
        finishActivity(activity);
    }

    /**
     * 结束一个类型相关的Activity以及子Activity
     */
    public void finishActivityAndChild(Class activityClass) {
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                if (activity != null && activity.getClass() != null) {
                    String className = activity.getClass().getSimpleName();
                    // Matches on a simple-name prefix as well as on the exact class, in any
                    // package. For a class Home, both HomeDetail and Home itself are finished.
                    if ((!TextUtils.isEmpty(className) && className.startsWith(activityClass.getSimpleName())) ||
                            activity.getClass().equals(activityClass)) {
                        finishActivity(activity);
                    }
                }
            }
        }
    }

    public void finishAdPage() {
        // Each entry whose full component class name passes isAdPage is finished and its task
        // removed, through finishAndRemoveTask.
        for (Activity activity : mActivityStack) {
            ComponentName componentName = activity.getComponentName();
            if (componentName != null) {
                String className = componentName.getClassName();
                if (!TextUtils.isEmpty(className) && isAdPage(className)) {
                    finishAndRemoveTask(activity);
                }
            }
        }
    }

    public void finishAndRemoveTask(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // finishAndRemoveTask is available from API 21; older releases only finish the
            // activity and leave its task.
            if (Build.VERSION.SDK_INT >= 21) {
                activity.finishAndRemoveTask();
            } else {
                activity.finish();
            }
        }
    }

    public boolean isAdPage(String className) {
        if (TextUtils.isEmpty(className)) return false;
        // Checks against a fixed list of package prefixes, so it needs a full class name with its
        // package, as ComponentName.getClassName returns.
        return className.startsWith("com.qq.e.ads.") ||
                className.startsWith("com.kwad.sdk.") ||
                className.startsWith("com.baidu.mobads.sdk.") ||
                className.startsWith("com.bytedance.sdk.openadsdk.") ||
                className.startsWith("com.ss.android.") ||
                className.startsWith("com.opos.") ||
                className.startsWith("com.vivo.mobilead.") ||
                className.startsWith("com.miui.zeus.") ||
                className.startsWith("com.huawei.openalliance.ad.") ||
                className.startsWith("com.anythink.");
    }

    public void removeActivity(Activity activity) {
        XLog.e(TAG, "removeActivity: " + activity);
        // Removes the first matching entry; an activity not in the stack leaves it unchanged.
        mActivityStack.remove(activity);
    }

    /**
     * 获取相应Activity实例
     */
    public Activity getActivity(Class activityClass) {
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                // Exact class match only; returns the oldest such entry even when it is already
                // finishing.
                if (activity.getClass().equals(activityClass)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 查询栈中是否存在指定的Activity
     *
     * @return 存在则返回true
     */
    public boolean isActivityExistsInStack(@NonNull Class<? extends Activity> activityClass) {
        for (Activity activity : mActivityStack) {
            if (activity.getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRunning(Class activityClass) {
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                // Finishing activities also count, because only null and the exact class are
                // checked.
                if (activity != null && activity.getClass().equals(activityClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否运行或运行子Activity
     */
    public boolean isRunningOrChild(Class activityClass) {
        // Uses the same prefix-or-exact rule as finishActivityAndChild; the loop keeps going after
        // a match but never sets the result back to false.
        boolean isRunning = false;
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                if (activity != null && activity.getClass() != null) {
                    String className = activity.getClass().getSimpleName();
                    if ((!TextUtils.isEmpty(className) && className.startsWith(activityClass.getSimpleName())) ||
                            activity.getClass().equals(activityClass)) {
                        isRunning = true;
                    }
                }
            }
        }
        return isRunning;
    }

    /**
     * 判断指定的activity是否正在顶部运行
     */
    public boolean isTopRunning(Class compareClass) {
        // Compares against getCurrentActivity, which may return a focused or oldest unfinished
        // entry rather than the top of the stack.
        Activity current = getCurrentActivity();
        return current != null && current.getClass() != null && current.getClass().equals(compareClass);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (mActivityStack != null) {
            // finish is called on every entry, including ones already finishing, and the stack is
            // then emptied so later lookups find nothing.
            for (Activity activity : mActivityStack) {
                if (activity != null) {
                    activity.finish();
                }
            }
            mActivityStack.clear();
        }
    }

    /**
     * 获取当前activity
     */
    public Activity getCurrentActivity() {
        Activity focusActivity = getFocusActivity();
        if (focusActivity != null) {
            return focusActivity;
        }
        return getActiveActivity();
    }

    /**
     * 获取当前最接近获焦点Activity
     *
     * @return activity
     */
    public Activity getFocusActivity() {
        if (mActivityStack == null || mActivityStack.empty()) {
            return null;
        }
        // The newest entry is tried first; if it fails, the loop scans from oldest to newest and
        // checks the newest entry once more at the end.
        Activity activity = mActivityStack.peek();
        XLog.d(TAG, "getCurrentActivity Activity = " + activity);
        if (isFocusActivity(activity)) {
            return activity;
        }
        for (Activity a : mActivityStack) {
            XLog.d(TAG, "getCurrentActivity Activity = " + a);
            if (isFocusActivity(a)) {
                return a;
            }
        }
        return null;
    }

    /**
     * 获取上一次设置的当前Activity
     */
    public Activity getLastFocusActivity() {
        // Null before setCurrentActivity is first called, and also after the referenced activity
        // has been garbage collected.
        if (sCurrentActivityWeakRef != null) {
            return sCurrentActivityWeakRef.get();
        }
        return null;
    }

    /**
     * 设置当前Activity
     */
    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }
}
