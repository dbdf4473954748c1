// Stand-in for EasyHttp (com.hjq.http, not served): a lifecycle owner that lives as long as the app (always resumed).
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ApplicationLifecycle implements LifecycleOwner {
    private static volatile ApplicationLifecycle instance;
    private LifecycleRegistry registry;

    public static ApplicationLifecycle getInstance() {
        if (instance == null) {
            synchronized (ApplicationLifecycle.class) {
                if (instance == null) instance = new ApplicationLifecycle();
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public synchronized Lifecycle getLifecycle() {
        if (registry == null) {
            registry = LifecycleRegistry.createUnsafe(this);
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }
        return registry;
    }
}
