// Stand-in for the TopOn (AnyThink) SDK (not served): obfuscated core holder; b() is the instance, g() the app context set by ATSDK.init.
package com.anythink.core.common.d;

import android.content.Context;

public class t {
    private static final t INSTANCE = new t();
    private Context context;

    public static t b() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context;
    }

    public Context g() {
        return context;
    }
}
