/*
 * Lets a ComponentActivity be built by hand around a context, defaulting to the static
 * AdSdkManager.application. Construction attaches that context as the base, then writes the SDK
 * application into Activity's private mApplication field by reflection. Application context and
 * system service lookups go to the wrapped context. Window and window manager lookups fall back to
 * the current activity tracked by ActivityManager when this instance returns none.
 */
package com.elvetor.ad.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;

import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;

import java.lang.reflect.Field;

@SuppressLint("RestrictedApi")
public class ComponentAdActivity extends ComponentActivity {

    private final String tag = "ComponentAdActivity";
    Context context;

    public ComponentAdActivity() {
        // The no-argument form uses whatever AdSdkManager.application holds at construction time,
        // both as the base context and as the injected application.
        context = AdSdkManager.application;
        attachBaseContext(context);
        injectApplication(AdSdkManager.application);
    }

    public ComponentAdActivity(Context context) {
        this.context = context;
        attachBaseContext(context);
        injectApplication(AdSdkManager.application);
    }


    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        Object object = context.getSystemService(name);
        XLog.e(tag, "getSystemService name = " + name + ", object = " + object);
        // A null from the wrapped context falls through to the Activity's own lookup, and both
        // results are logged.
        if (object == null) {
            object = super.getSystemService(name);
            XLog.e(tag, "getSystemService name = " + name + ", object2 = " + object);
        }
        return object;
    }

    @Override
    public Window getWindow() {
        Window window = super.getWindow();
        // When this instance has no window, the tracked current activity lends its own, unless it
        // is absent or finishing; in that case null is returned.
        if (window == null) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity != null && !activity.isFinishing()){
                window = activity.getWindow();
            }
        }
        XLog.d(tag,"getWindow : " + window);
        return window;
    }

    @Override
    public WindowManager getWindowManager() {
        WindowManager windowManager = super.getWindowManager();
        // Same fallback as getWindow: the tracked activity supplies the manager only if it exists
        // and is not finishing.
        if (windowManager == null) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity != null && !activity.isFinishing()){
                windowManager = activity.getWindowManager();
            }
        }
        XLog.d(tag,"getWindowManager : " + windowManager);
        return windowManager;
    }

    /**
     * Always returns null, so no view can be looked up through this activity.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return null;
    }

    /**
     * Climbs the superclass chain recursively and returns stop once reached; for
     * ComponentAdActivity it steps to ComponentActivity, whose superclass is Activity, and returns
     * Activity.
     */
    private Class<?> findAncestor(Class<?> clazz, Class stop) {
        if (clazz == stop) {
            return clazz;
        }
        Class superC = clazz.getSuperclass();
        XLog.e(tag, "getClassJ  cls = " + clazz + ", superclass = " + superC);
        if (superC != stop) {
            return findAncestor(superC, stop);
        }
        return superC;
    }

    // Sets Activity.mApplication through reflection
    private void injectApplication(Application application) {
        try {
            Class<?> clazz = ComponentAdActivity.this.getClass();
            // mApplication is declared on Activity itself, so getDeclaredField must be called on
            // that class rather than on the runtime subclass.
            Class<?> clazzA = findAncestor(clazz, Activity.class);
            XLog.e(tag, "setApplication clazzA : " + clazzA);
            Field fieldApplication =
                    clazzA.getDeclaredField("mApplication");
            fieldApplication.setAccessible(true);
            fieldApplication.set(ComponentAdActivity.this, application);

            XLog.e(tag,
                    "setApplication  fieldApplication get= "
                            + fieldApplication.get(ComponentAdActivity.this));
        } catch (Throwable e) {
            // Any reflection failure is only logged; mApplication keeps its previous value and
            // construction carries on.
            XLog.e(tag, "setApplication  Throwable " + e);
        }
    }
}
