/*
 * Schedules periodic refreshes for one banner view, which it holds only through a weak reference.
 * b() cancels any running timer and, when the placement's strategy allows it, starts a new c_2
 * with the refresh interval and the runnable e. When e fires, it clears f and either asks the live
 * view to refresh or cancels the timer if the view has been garbage-collected. The placement ID
 * must be set through a(String) before b() does anything.
 */
package com.anythink.banner.b;

import android.text.TextUtils;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.common.d.t;
import com.anythink.core.common.h.bt;
import com.anythink.core.common.s.c_2;
import com.anythink.core.d.k;
import com.anythink.core.d.m;

import java.lang.ref.WeakReference;

public class a_2 {
    WeakReference<com.anythink.banner.a.c_2> b;
    c_2 c;
    private Runnable e;
    String a;

    CustomBannerAdapter d;

    //是否正在刷新
    private boolean f = false;

    public a_2(com.anythink.banner.a.c_2 bannerView) {
        this.b = new WeakReference<>(bannerView);
        e = new Runnable() {
            @Override
            public final void run() {
                a_2.this.f = false;
                a_2.this.d();
            }
        };
    }

    private void d() {
        WeakReference<com.anythink.banner.a.c_2> weakReference = this.b;
        com.anythink.banner.a.c_2 bannerView = weakReference != null ? weakReference.get() : null;
        if (bannerView != null) {
            bannerView.timeUpRefreshView();
        } else {
            c();
        }
    }

    public final synchronized void b() {
        if (TextUtils.isEmpty(this.a)) {
            return;
        }
        k strategy = m.a(t.b().g()).a(this.a);
        if (this.c != null) {
            c();
        }
        if (strategy != null && strategy.ag() == 1) {
            f = true;
            long interval = 0;
            if (strategy.c() == 2 && this.d != null) {
                bt unitGroupInfo = this.d.getUnitGroupInfo();
                if (unitGroupInfo != null) {
                    interval = unitGroupInfo.aE();
                }
            }
            // The unit-group interval is used only when strategy.c() == 2 and an adapter is set. A
            // non-positive value falls back to strategy.ah(), and the result is raised to at least
            // 2000, so 1500 becomes 2000 while 30000 is kept.
            if (interval <= 0) {
                interval = strategy.ah();
            }
            if (interval <= 2000) {
                interval = 2000;
            }
            this.c = new c_2(interval, this.e, false);
            this.c.a();
        }
    }

    public final synchronized void c() {
        if (this.c != null) {
            this.c.c();
        }
        this.c = null;
    }

    public final void a(String str) {
        this.a = str;
    }

    public final boolean a() {
        return f;
    }

    public final void a(CustomBannerAdapter customBannerAdapter) {
        this.d = customBannerAdapter;
    }
}
