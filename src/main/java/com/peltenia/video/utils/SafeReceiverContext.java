/*
 * Context wrapper that filters receiver registration. If a filter carries any of three resolved
 * actions and AppInfo.shouldShowAds() is false, the receiver is not registered and a blank Intent
 * is returned. Every other registration, and every unregister, goes straight to the base context.
 * A skipped registration therefore yields a non-null Intent, although registerReceiver normally
 * returns the sticky broadcast or null.
 */
package com.peltenia.video.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;

import com.peltenia.video.StringResolver;

public class SafeReceiverContext extends ContextWrapper {

    private static final String logTag = StringResolver.resolve("", "");

    public SafeReceiverContext(Context base) {
        super(base);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // A null receiver or filter skips the action check and is handed to the base context
        // unchanged.
        if (receiver != null && filter != null) {
            // Matching receivers are skipped (a dummy Intent is returned) unless ads are enabled
            if (matchesSpecialAction(filter) && !AppInfo.shouldShowAds()) {
                return new Intent();
            }
            return super.registerReceiver(receiver, filter);
        }
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        super.unregisterReceiver(receiver);
    }

    /**
     * Scans the actions in filter order and stops at the first match. An exception while reading
     * one action skips only that index.
     */
    private boolean matchesSpecialAction(IntentFilter filter) {
        boolean result = false;
        for (int i = 0; i < filter.countActions(); i++) {
            try {
                String action = filter.getAction(i);
                if (StringResolver.resolve("", "").equals(action)) {
                    result = true;
                    break;
                }
                if (StringResolver.resolve("", "").equals(action)) {
                    result = true;
                    break;
                }
                if (StringResolver.resolve("", "").equals(action)) {
                    result = true;
                    break;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }
}
