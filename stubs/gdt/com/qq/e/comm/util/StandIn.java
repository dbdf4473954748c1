// Stand-in for the GDT / Tencent ad SDK (com.qq.e, not served): no network; loads answer on the main thread with a placeholder ad.
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Shared pieces of the stand-in (no part of the SDK's API): main-thread delivery and the placeholder ad. */
public final class StandIn {
    public static final int ERROR_NO_POS_ID = 4001;
    public static final String NO_POS_ID = "posId is empty";
    /** How long a splash shows before it dismisses itself. */
    public static final long SPLASH_SHOW_MS = 3000;

    private StandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    public static boolean noPosId(String posId) {
        return TextUtils.isEmpty(posId);
    }

    public static AdError noPosIdError() {
        return new AdError(ERROR_NO_POS_ID, NO_POS_ID);
    }

    /** A solid view with the word "AD". */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF26A69A);
        return view;
    }

    /** Runs onShow (posted) once, when the view first reaches a window. */
    public static void onFirstAttach(View view, final Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
