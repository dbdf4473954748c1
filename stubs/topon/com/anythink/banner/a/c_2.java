// Stand-in for the TopOn (AnyThink) SDK (not served): obfuscated banner view base; timeUpRefreshView() reloads when the refresh timer fires.
package com.anythink.banner.a;

import android.content.Context;
import android.widget.FrameLayout;

public class c_2 extends FrameLayout {
    public c_2(Context context) {
        super(context);
    }

    public void timeUpRefreshView() {
    }
}
