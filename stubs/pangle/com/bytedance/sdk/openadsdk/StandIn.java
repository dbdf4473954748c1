// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served): no network; loads answer on the main thread with a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Shared pieces of the stand-in: main-thread delivery and the placeholder ad view. */
final class StandIn {
    static final int ERROR_NO_SLOT = 40006;
    static final int MIN_HEIGHT_DP = 60;

    private StandIn() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    static boolean noSlot(AdSlot slot) {
        return slot == null || TextUtils.isEmpty(slot.getCodeId());
    }

    static MediationBaseManager manager(AdSlot slot) {
        return new MediationBaseManager(slot.getCodeId());
    }

    /**
     * A solid view with the word "AD", heightDp high (at least MIN_HEIGHT_DP when 0) or, for -1, filling its parent;
     * onShow runs once when it first reaches a window, onClick on each click.
     */
    static View placeholder(Context context, float heightDp, final Runnable onShow, final Runnable onClick) {
        TextView view = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int height = heightDp < 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : heightDp > 0 ? Math.round(heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setMinHeight(Math.round(MIN_HEIGHT_DP * density));
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF5C6BC0);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        if (onShow != null) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private boolean shown;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        post(onShow);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
