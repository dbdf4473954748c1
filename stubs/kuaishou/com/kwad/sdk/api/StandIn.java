// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): no network; loads answer on the main thread with a placeholder ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shared pieces of the stand-in: main-thread delivery and the placeholder ad view. */
final class StandIn {
    static final int ERROR_NO_POS_ID = 40003;
    static final String NO_POS_ID = "posId is not set";
    static final long SPLASH_SHOW_MS = 3000;
    static final int MIN_HEIGHT_DP = 60;

    private StandIn() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /**
     * A solid view with the word "AD" (filling its parent's width, at least MIN_HEIGHT_DP high); onShow runs (posted)
     * once when it first reaches a window, onClick on each click.
     */
    static View placeholder(Context context, final Runnable onShow, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMinHeight(Math.round(MIN_HEIGHT_DP * context.getResources().getDisplayMetrics().density));
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFEF6C00);
        view.setOnClickListener(v -> onClick.run());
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
        return view;
    }
}
