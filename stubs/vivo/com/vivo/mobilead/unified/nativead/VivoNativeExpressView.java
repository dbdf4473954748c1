// Stand-in for the vivo ads SDK (not served): unified template ad view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;

public class VivoNativeExpressView extends NativeExpressView {
    VivoNativeExpressView(Context context) {
        super(context);
    }
}
