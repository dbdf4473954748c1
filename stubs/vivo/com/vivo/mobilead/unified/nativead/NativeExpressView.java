// Stand-in for the vivo ads SDK (not served): template ad view holding the placeholder.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class NativeExpressView extends FrameLayout {
    MediaListener mediaListener;

    NativeExpressView(Context context) {
        super(context);
        StubAd.into(this, StubAd.view(context));
    }

    /**
     * Always 0 in this stub, unlike the vivo SDK, which returns the bid price.
     */
    public int getPrice() { return 0; }

    public void sendWinNotification(int price) {}

    public void sendLossNotification(int reason, int winPrice) {}

    public void setMediaListener(MediaListener l) { mediaListener = l; }

    public void destroy() { removeAllViews(); }
}
