package com.elvetor.ad.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its callback weakly, so a pending message doesn't keep the owner alive.
 */
public class SafeHandler extends Handler {
    private final WeakReference<Handler.Callback> callback;

    public SafeHandler(Handler.Callback callback) {
        // Always uses the main looper, so messages run on the main thread whichever thread created
        // the handler.
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback c = callback.get();
        // Once the callback is collected, messages are dropped silently. The owner must hold the
        // callback strongly for as long as it wants messages.
        if (c != null) c.handleMessage(msg);
    }
}
