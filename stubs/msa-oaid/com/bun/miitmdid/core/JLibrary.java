// Stand-in for MSA OAID SDK (com.bun.miitmdid, not served): the native loader; nothing to load here.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {
    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
