/*
 * Registers a broadcast receiver for one action and passes the string extra of matching intents to
 * a StateListener as home or recent-apps callbacks. setListener must run before register, because
 * it creates the receiver; calling register first does nothing.
 */
package com.peltenia.video.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.peltenia.video.StringResolver;

public class ReceiverRegistrar {
    private static final String EXTRA_KEY = StringResolver.resolve("", "");

    public interface StateListener {
        void onHomePressed();

        void onRecentAppsPressed();
    }

    private Context context;
    private IntentFilter filter;
    private StateListener listener;
    private ActionReceiver receiver;

    public ReceiverRegistrar(Context context) {
        this.context = context;
        filter = new IntentFilter(StringResolver.resolve("", ""));
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
        // A new receiver is built on each call, so one registered earlier is not the one a later
        // register call adds.
        receiver = new ActionReceiver();
    }

    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * As an inner class it reads the outer listener field when each intent arrives, not when
     * registered.
     */
    class ActionReceiver extends BroadcastReceiver {

        final String extraKey = StringResolver.resolve("", "");
        final String reasonKey = StringResolver.resolve("", "");
        final String recentAppsReason = StringResolver.resolve("", "");
        final String homeKeyReason = StringResolver.resolve("", "");

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(StringResolver.resolve("", ""))) {
                String reason = intent.getStringExtra(extraKey);
                // Intents without the extra, or with a reason matching neither key, are ignored.
                if (reason != null && listener != null) {
                    if (reason.equals(homeKeyReason)) {
                        listener.onHomePressed();
                    } else if (reason.equals(recentAppsReason)) {
                        listener.onRecentAppsPressed();
                    }
                }
            }
        }
    }
}
