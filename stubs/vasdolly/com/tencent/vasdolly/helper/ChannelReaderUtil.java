// Stand-in for VasDolly (com.tencent.vasdolly.helper, not served): this build carries no channel block, so no
// channel is found.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /**
     * Always null here; VasDolly reads the channel written into the APK.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
