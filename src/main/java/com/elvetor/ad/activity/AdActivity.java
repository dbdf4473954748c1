/*
 * Wraps a supplied Context as an Activity: the constructor attaches it as the base context,
 * getApplicationContext returns it, and system service lookups try it first, falling back to the
 * Activity's own lookup only when it returns null.
 */
package com.elvetor.ad.activity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.elvetor.ad.utils.XLog;

public class AdActivity extends Activity {
    Context context;

    public AdActivity(Context context) {
        this.context = context;
        attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        Object object = context.getSystemService(name);
        XLog.e("AdActivity", "getSystemService name = " + name + ", object = " + object);
        if (object == null) {
            object = super.getSystemService(name);
            XLog.e("AdActivity", "getSystemService name = " + name + ", object2 = " + object);
        }
        return object;
    }

}
